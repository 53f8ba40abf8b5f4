// Stand-in for arch-core ArchTaskExecutor's main-thread executor (kind 0), which posts through
// MainThreadExecutor.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunner implements Executor {
    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        MainThreadExecutor.getInstance().post(runnable);
    }
}
