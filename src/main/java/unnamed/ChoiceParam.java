/*
 * A named setting whose subclasses supply the item list, the current item and a label source; the
 * label source is an Integer, so it can be null.
 */
package unnamed;

import java.util.List;

/**
 * A player setting chosen from a list (its name, e.g. "bitrate"): the label, the items and the
 * current item.
 */
public abstract class ChoiceParam {
    public final String name;

    protected ChoiceParam(String name) {
        this.name = name;
    }

    public abstract ItemEntry getCurrentItem();

    public abstract List getItems();

    public abstract Integer getLabelSource();
}
