/*
 * Runnable that sets the shared AtomicBoolean to true when it runs. Every kind, including 0, does
 * the same, and the atomic write is visible to other threads that read the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;
    public FlagSetter(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.flag.set(true);
                break;
            }
            default: {
                this.flag.set(true);
                break;
            }
        }
    }
}
