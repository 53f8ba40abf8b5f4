/*
 * A login change with no state, used only as the shared INSTANCE because the constructor is
 * private.
 */
package unnamed;

/** Submit was asked for. */
public final class SubmitRequested extends LoginChange {
    public static final SubmitRequested INSTANCE = new SubmitRequested();

    private SubmitRequested() {
    }
}
