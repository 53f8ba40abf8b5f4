package unnamed;

/** Stand-in for a scroll animation's stop test on the distance consumed; check returns a Boolean. */
public interface Condition {
    Object check(float value);
}
