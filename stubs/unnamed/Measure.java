package unnamed;

/** Stand-in for a scroll consumer: consume returns the part of delta it used, given the spec it scrolls with. */
public interface Measure {
    float consume(Spec scope, float delta);
}
