/*
 * Stores one timestamp that starts at 0 and is replaced whole by each recordTime call.
 */
package unnamed;

/** When a held Up or Down key last went through (SwitchCallback case 22 lets repeats through every 100 ms). */
public final class ThrottleState {
    private long lastTime;

    public long lastTime() {
        return lastTime;
    }

    public void recordTime(long time) {
        lastTime = time;
    }
}
