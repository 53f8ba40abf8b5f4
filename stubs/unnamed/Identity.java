package unnamed;

/** Stand-in for a Firebase library-version component value: a name and its version. */
public final class Identity {
    public final String name;
    public final String version;

    public Identity(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
