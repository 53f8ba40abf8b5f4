package unnamed;

/** Stand-in for a file-backed store named by its canonical path. */
public final class Suspendable {
    public final String path;

    public Suspendable(String path) {
        this.path = path;
    }
}
