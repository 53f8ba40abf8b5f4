/*
 * A Runnable whose action is chosen by kind, which is set by the constructor used. Kind 0 sets the
 * player's flagEnabled to the given flag. Kind 1 quietly closes the current load job's source and
 * may restart loading. The flag is fixed when the task is built and read only when run executes.
 */
package unnamed;

import java.io.IOException;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public DeferredTask(PlayerCallback target, boolean flag) {
      this.kind = 0;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean flag = this.flag;
      Object target = this.target;
      switch (kind) {
         case 0: {
            PlayerBridge bridge = ((PlayerCallback) target).bridge;
            String deviceInfo = DeviceInfo.DESCRIPTION;
            PlayerImpl player = bridge.player;
            // A change is applied only when the value differs, so a repeated task with the same
            // flag sends no event 23.
            if (player.flagEnabled != flag) {
               player.flagEnabled = flag;
               player.listeners.sendEvent(23, new FlagChangedEvent(flag));
            }
            return;
         }
         default: {
            LoadCallbackHolder holder = ((LoaderHost) ((LoadCallbackHolder) target).owner).callbackHolder;
            LoadJob job = (LoadJob) holder.owner;
            ThreadUtils.closeQuietly(job.source);
            // Loading restarts only when the flag is set and the job has no recorded error.
            // Otherwise the source stays closed.
            if (flag && job.currentError == null) {
               job.startLoading();
            }
            return;
         }
      }
   }

   public DeferredTask(LoadCallbackHolder target, IOException e, boolean flag) {
      this.kind = 1;
      this.target = target;
      this.flag = flag;
   }
}
