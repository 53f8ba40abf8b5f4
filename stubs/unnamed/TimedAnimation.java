package unnamed;

/**
 * Stand-in for Compose animation's Animation (TargetBasedAnimation): from initialValue to
 * targetValue over durationNanos, with the converter between values and velocity vectors. The value
 * is not interpolated: it is the initial value until the duration is over, then the target.
 */
public final class TimedAnimation {
    /** Compose animation's TwoWayConverter, its convertFromVector as fromVector. */
    public interface Converter {
        Object fromVector(Object vector);
    }

    public final Object initialValue;
    public final Object targetValue;
    public final long durationNanos;
    public final Converter converter;

    public TimedAnimation(Object initialValue, Object targetValue, long durationNanos, Converter converter) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
        this.converter = converter;
    }

    public Object valueAt(long playTimeNanos) {
        return isFinishedAt(playTimeNanos) ? targetValue : initialValue;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
