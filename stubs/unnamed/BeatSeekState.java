package unnamed;

/** Stand-in for SeekableTransitionState's running animation: progress, duration, spec, start value and spec duration. */
public class BeatSeekState {
    public long position;
    public long duration;
    public Object target;
    public FloatVector1 progress;
    public long remaining;
}
