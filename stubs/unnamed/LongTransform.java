// Stand-in for a long-to-long conversion between two units, as IdentityLongFunction extends it.
package unnamed;

public abstract class LongTransform {
    public final ValueUnit from;
    public final ValueUnit to;
    public final int flags;

    public LongTransform(ValueUnit from, ValueUnit to, int flags) {
        this.from = from;
        this.to = to;
        this.flags = flags;
    }

    public abstract long invoke(long value);
}
