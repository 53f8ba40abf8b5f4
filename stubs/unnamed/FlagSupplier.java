// Stands in for Guava's memoizing supplier over a Play services flags holder.
package unnamed;

public final class FlagSupplier {
    public final Object value;

    public FlagSupplier(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
