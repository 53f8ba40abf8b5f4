/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only value.
 */
package unnamed;

/** The login call was cancelled. */
public final class LoadingCancelled extends LoginChange {
    public static final LoadingCancelled INSTANCE = new LoadingCancelled();

    private LoadingCancelled() {
    }
}
