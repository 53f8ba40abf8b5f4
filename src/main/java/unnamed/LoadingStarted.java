/*
 * A stateless singleton; no value other than INSTANCE can exist.
 */
package unnamed;

/** The login call started. */
public final class LoadingStarted extends LoginChange {
    public static final LoadingStarted INSTANCE = new LoadingStarted();

    private LoadingStarted() {
    }
}
