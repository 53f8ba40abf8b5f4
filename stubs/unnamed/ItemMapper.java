package unnamed;

/**
 * Stand-in for the mapping a lambda's method reference calls; its body is not among the recovered
 * files, so the item passes through as it is.
 */
public final class ItemMapper {
    private ItemMapper() {
    }

    public static Object map(Object item) {
        return item;
    }

    /** WorkManager's Data.toByteArray under the name a lambda calls it by. */
    public static byte[] toBytes(WorkOutput output) {
        return output.toByteArray();
    }
}
