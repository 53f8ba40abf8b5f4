/*
 * Declares four accessors whose values the implementer decides; titleRes is a boxed Integer and
 * may be null.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's current index; as a settings row's section (Section), also its first selection,
 * its title string and its options.
 */
public interface LazyIndex {
    int current();

    Object initialSelection();

    Integer titleRes();

    List items();
}
