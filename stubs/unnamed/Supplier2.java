package unnamed;

/** Stand-in for a Compose State read through get(). */
public interface Supplier2 extends State<Object> {
    default Object get() {
        return getValue();
    }
}
