/*
 * An identity function: invoke returns the full size it is given, whatever kind was passed in.
 */
package unnamed;

/** A slide's offset from the full size of the content; kind 26 keeps it as it is. */
public final class OffsetFunction implements Action {
    public final int kind;

    public OffsetFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        return fullSize;
    }
}
