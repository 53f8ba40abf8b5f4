/*
 * Runnable whose task id is chosen at construction. Id 0 loads EmojiLoader inside a trace section
 * when it is configured. Any other id, including the 2 used by COUNTER_TASK, increments
 * PausableExecutor.taskCount.
 */
package unnamed;

import android.os.Trace;

public final class TraceRunnable implements Runnable {
   public static final TraceRunnable INIT_TASK = new TraceRunnable(0);
   public static final TraceRunnable COUNTER_TASK = new TraceRunnable(2);
   public final int taskId;

   public TraceRunnable(int taskId) {
      this.taskId = taskId;
   }

   public final void run() {
      switch (this.taskId) {
         case 0:
            try {
               int apiLevel = TraceSupport.apiLevel;
               Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
               if (EmojiLoader.isConfigured()) {
                  EmojiLoader.getInstance().load();
               }
            } catch (Throwable e) {
               int apiLevel = TraceSupport.apiLevel;
               // Ends the section before rethrowing, so beginSection and endSection stay paired on
               // failure just as on success.
               Trace.endSection();
               throw e;
            }

            Trace.endSection();
            return;
         case 1:
            PausableExecutor.taskCount.incrementAndGet();
            break;
         default:
            PausableExecutor.taskCount.incrementAndGet();
      }

   }
}
