/*
 * A Throwable whose mode decides whether fillInStackTrace captures a trace: modes 0 and 1 return
 * the instance without capturing one, and others use the normal behaviour. Throwable's constructor
 * calls fillInStackTrace before mode is assigned, while mode is still 0, so construction never
 * captures a trace and mode only affects later calls.
 */
package unnamed;

public final class ModalThrowable extends Throwable {
    public ModalThrowable(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    private synchronized Throwable lockedSelf() {
        return this;
    }

    private synchronized Throwable lockedSelfCopy() {
        return this;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.mode) {
            default: {
                return super.fillInStackTrace();
            }
            case 1: {
                return this.lockedSelfCopy();
            }
            case 0: 
        }
        return this.lockedSelf();
    }

    public final int mode;
}
