// Stands in for Play services' consent flags holder: one supplier of ConsentFlagsImpl.
package unnamed;

public final class ConsentFlags {
    public static final ConsentFlags instance = new ConsentFlags();

    public final FlagSupplier supplier = new FlagSupplier(new ConsentFlagsImpl());
}
