/*
 * run unboxes arg as an Integer, so arg must be a non-null Integer. The change reaches the
 * delegate on whichever thread runs the task.
 */
package unnamed;

/** Kind 0: hands one audio focus change (arg) on to the FocusChangeRelay's (owner) delegate. */
public final class FocusTask implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public FocusTask(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FocusChangeRelay) owner).delegate.onAudioFocusChange((Integer) arg);
    }
}
