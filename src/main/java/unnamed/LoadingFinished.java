/*
 * A stateless singleton; INSTANCE is the only value the private constructor allows.
 */
package unnamed;

/** The login call finished. */
public final class LoadingFinished extends LoginChange {
    public static final LoadingFinished INSTANCE = new LoadingFinished();

    private LoadingFinished() {
    }
}
