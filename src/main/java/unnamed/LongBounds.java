/*
 * Tolerance window for snapping a requested position to one of two candidates. offsetBefore and
 * offsetAfter must both be non-negative and bound how far below or above the requested start the
 * result may land. The preset none (0, 0) returns the start unchanged, and atStart accepts
 * anything earlier but nothing later.
 */
package unnamed;

public final class LongBounds {
    public static final LongBounds none;
    public static final LongBounds atStart;
    public final long offsetAfter;
    public final long offsetBefore;

    public LongBounds(long offsetBefore, long offsetAfter) {
        ArgumentChecks.checkArgument(offsetBefore >= 0L);
        ArgumentChecks.checkArgument(offsetAfter >= 0L);
        this.offsetBefore = offsetBefore;
        this.offsetAfter = offsetAfter;
    }

    /**
     * Window is [start - before, start + after], saturating at the long limits. If both candidates
     * fall inside it, the one closer to the start wins; if only one does, that one; if neither
     * does, the lower bound. E.g. before 100, after 100, start 1000, end 950, duration 1080: the
     * window is 900..1100, both are inside, and 50 is not more than 80, so 950 is returned.
     */
    public final long snapOffset(long requestedStartOffset, long requestedEndOffset, long mediaDuration) {
        if (offsetBefore == 0L && offsetAfter == 0L) {
            return requestedStartOffset;
        }

        String info = StringUtil.description;

        long difference = requestedStartOffset - offsetBefore;
        long offset1;
        // saturating subtraction
        if ((((offsetBefore ^ requestedStartOffset) >= 0L ? 1 : 0) | ((requestedStartOffset ^ difference) >= 0L ? 1 : 0)) != 0) {
            offset1 = difference;
        } else {
            // On overflow the result becomes Long.MAX_VALUE when the wrapped difference is
            // negative and Long.MIN_VALUE when it is not.
            offset1 = (difference >>> 63 ^ 1L) + Long.MAX_VALUE;
        }

        // A value clamped to either extreme, so differing from the raw difference, is forced to
        // Long.MIN_VALUE, leaving the window unbounded below after overflow.
        if (offset1 == Long.MIN_VALUE && difference != Long.MIN_VALUE ||
            offset1 == Long.MAX_VALUE && difference != Long.MAX_VALUE) {
            offset1 = Long.MIN_VALUE;
        }

        long offset2 = StringUtil.saturatedAdd(requestedStartOffset, offsetAfter);

        int firstInRange = 0;
        if (offset1 <= requestedEndOffset && requestedEndOffset <= offset2) {
            firstInRange = 1;
        }

        int secondInRange = 0;
        if (offset1 <= mediaDuration && mediaDuration <= offset2) {
            secondInRange = 1;
        }

        if (firstInRange != 0 && secondInRange != 0) {
            // Ties return requestedEndOffset, because mediaDuration wins only when strictly closer
            // to the start.
            if (Math.abs(requestedEndOffset - requestedStartOffset) > Math.abs(mediaDuration - requestedStartOffset)) {
                return mediaDuration;
            }
            return requestedEndOffset;
        } else if (firstInRange == 0) {
            if (secondInRange != 0) {
                return mediaDuration;
            }
            return offset1;
        }

        return requestedEndOffset;
    }

    @Override
    public final boolean equals(Object duration) {
        if (this == duration) {
            return true;
        }
        if (duration == null || LongBounds.class != duration.getClass()) {
            return false;
        }
        LongBounds longBounds = (LongBounds) duration;
        return offsetBefore == longBounds.offsetBefore && offsetAfter == longBounds.offsetAfter;
    }

    @Override
    public final int hashCode() {
        // Both offsets are truncated to int before mixing, while equals compares the full long
        // values.
        return (int)offsetBefore * 31 + (int)offsetAfter;
    }

    static {
        LongBounds exact = new LongBounds(0L, 0L);
        new LongBounds(Long.MAX_VALUE, Long.MAX_VALUE);
        atStart = new LongBounds(Long.MAX_VALUE, 0L);
        new LongBounds(0L, Long.MAX_VALUE);
        none = exact;
    }
}
