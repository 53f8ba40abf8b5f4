/*
 * A stateless singleton; every use shares INSTANCE.
 */
package unnamed;

/** The login change that clears the handled outcome and its error. */
public final class ClearOutcome {
    public static final ClearOutcome INSTANCE = new ClearOutcome();

    private ClearOutcome() {
    }
}
