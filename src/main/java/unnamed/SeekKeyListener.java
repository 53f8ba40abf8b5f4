/*
 * Key handler for the backward and forward seek keys that runs one of two variants. Variant 0
 * dispatches PlayerAction.Seek, and any other variant dispatches TvPlayerAction.Seek. On the first
 * event of a press it calls onPress and onStart, cancels any running seek job, dispatches a single
 * 10-unit seek in the key's direction, then launches a SeekLoop and stores its Job in seekJob.
 * Repeated press events only call onPress. The other handled action cancels and clears the job,
 * then calls onRelease. The return value says whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlinx.coroutines.Job;

public final class SeekKeyListener implements Action {
    /**
     * 0 selects the PlayerAction path; every other value selects the TvPlayerAction path.
     */
    public final int variant;
    public final boolean enabled;
    public final ValueProvider2 onPress;
    public final ValueProvider2 onStart;
    public final Action dispatcher;
    public final CoroutineScope2 scope;
    public final ValueProvider2 onRelease;
    /**
     * Holds the Job of the running seek loop, or null when no seek is running. It is shared state
     * across events.
     */
    public final MutableState seekJob;

    public SeekKeyListener(boolean enabled, ValueProvider2 onPress, ValueProvider2 onStart, Action dispatcher, CoroutineScope2 scope, ValueProvider2 onRelease, MutableState seekJob, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onPress = onPress;
        this.onStart = onStart;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.onRelease = onRelease;
        this.seekJob = seekJob;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ValueProvider2 onRelease = this.onRelease;
        CoroutineScope2 scope = this.scope;
        ValueProvider2 onStart = this.onStart;
        ValueProvider2 onPress = this.onPress;
        boolean enabled = this.enabled;
        MutableState flow = this.seekJob;
        // The two variants differ in three ways: when enabled is checked, whether a release with
        // no running job is consumed, and which Seek action and SeekLoop argument they use.
        switch (variant) {
            case 0: {
                final KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                // Only these two keys are handled. Any other key returns false, so the event is
                // left for other handlers.
                final List seekKeys = BitmapUtils.listOf(new KeyCode[] { new KeyCode(KeyCode.BACKWARD), new KeyCode(KeyCode.FORWARD) });
                if (seekKeys.contains(new KeyCode(KeyCode.fromAndroidKeyCode(keyEvent.getKeyCode())))) {
                    // Action 1 takes the release path and action 2 the press path. Any other
                    // action value is not consumed.
                    switch (BitmapUtils.actionOf(keyEvent)) {
                        case 1: {
                            // Nothing to stop when no seek is running
                            if ((Job) flow.getValue() == null) {
                                return false;
                            }
                            // Cancels the running job before clearing the state, so no stale loop
                            // keeps dispatching seeks after release.
                            final Job runningJob = (Job) flow.getValue();
                            if (runningJob != null) {
                                runningJob.cancel(null);
                            }
                            flow.setValue(null);
                            onRelease.invoke();
                            return true;
                        }
                        case 2: {
                            // In this variant enabled is checked only on the press path. A running
                            // seek can still be stopped while disabled.
                            if (!enabled) {
                                return false;
                            }
                            onPress.invoke();
                            // Only the first event of a press (repeat count 0) starts a seek.
                            // Auto-repeat events call onPress and are consumed without launching
                            // anything.
                            if (keyEvent.getRepeatCount() == 0) {
                                onStart.invoke();
                                // Cancelling the previous job first ensures that at most one seek
                                // loop runs at a time.
                                final Job previousJob = (Job) flow.getValue();
                                if (previousJob != null) {
                                    previousJob.cancel(null);
                                }
                                // -1 for the backward key, 1 for the forward key
                                final long direction = KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent.getKeyCode()), KeyCode.BACKWARD) ? -1L : 1L;
                                // Fires one immediate step before the loop starts. The backward
                                // key gives -1 * 10 = -10 and the forward key gives 10.
                                this.dispatcher.invoke(new PlayerAction.Seek(direction * 10L));
                                // Launches a SeekLoop with the same dispatcher and direction, and
                                // stores its Job so a later release can cancel it.
                                flow.setValue(CoroutineUtils.launch(scope, null, null, new SeekLoop(this.dispatcher, direction, null, 0), 3));
                                return true;
                            }
                            return true;
                        }
                        default: {
                            return false;
                        }
                    }
                }
                else {
                    return false;
                }
            }
            default: {
                final KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                // Unlike variant 0, enabled is checked up front here, so while disabled both press
                // and release return false.
                if (enabled && BitmapUtils.listOf(new KeyCode[] { new KeyCode(KeyCode.BACKWARD), new KeyCode(KeyCode.FORWARD) }).contains(new KeyCode(KeyCode.fromAndroidKeyCode(keyEvent.getKeyCode())))) {
                    switch (BitmapUtils.actionOf(keyEvent)) {
                        case 1: {
                            // In this variant the release is consumed and onRelease runs even when
                            // no job is running.
                            final Job runningJob = (Job) flow.getValue();
                            if (runningJob != null) {
                                runningJob.cancel(null);
                            }
                            flow.setValue(null);
                            onRelease.invoke();
                            return true;
                        }
                        case 2: {
                            onPress.invoke();
                            if (keyEvent.getRepeatCount() == 0) {
                                onStart.invoke();
                                final Job previousJob = (Job) flow.getValue();
                                if (previousJob != null) {
                                    previousJob.cancel(null);
                                }
                                final long direction = KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent.getKeyCode()), KeyCode.BACKWARD) ? -1L : 1L;
                                // Same step size as variant 0, but dispatched as a
                                // TvPlayerAction.Seek.
                                this.dispatcher.invoke(new TvPlayerAction.Seek(direction * 10L));
                                // Launched with 1 as the last SeekLoop argument, where variant 0
                                // passes 0.
                                flow.setValue(CoroutineUtils.launch(scope, null, null, new SeekLoop(this.dispatcher, direction, null, 1), 3));
                                return true;
                            }
                            return true;
                        }
                        default: {
                            return false;
                        }
                    }
                }
                else {
                    return false;
                }
            }
        }
    }
}
