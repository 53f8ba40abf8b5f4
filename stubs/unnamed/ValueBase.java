// Stand-in for a lazily evaluated string value's base (a flag and two context values), as
// CallableStringValue extends it.
package unnamed;

public abstract class ValueBase {
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ValueBase(boolean flag, Object first, Object second) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public abstract String evaluate();
}
