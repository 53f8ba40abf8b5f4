package unnamed;

/** Stand-in for Compose foundation's scroll consumer: consume returns the part of delta it used. */
public interface Measure {
    float consume(Spec scope, float delta);
}
