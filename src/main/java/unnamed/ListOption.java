package unnamed;

/** An entry of an option list, found by its key. */
public final class ListOption {
    public final String key;

    public ListOption(String key) {
        this.key = key;
    }
}
