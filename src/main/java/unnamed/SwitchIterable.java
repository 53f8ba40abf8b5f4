/*
 * Iterates either an Iterable or a CharSequence, chosen by kind: 0 returns the source's own
 * iterator, and any other value wraps the source in a CharSequenceIterator. The source must match
 * its kind, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements IterableSource {
    public final int kind;
    public final Object source;

    public SwitchIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;

        switch (kind) {
            case 0:
                return ((Iterable)source).iterator();
            default:
                return new CharSequenceIterator(((CharSequence)source));
        }
    }
}
