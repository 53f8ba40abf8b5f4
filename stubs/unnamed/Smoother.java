package unnamed;

/** Stand-in for Compose foundation's ScrollScope: smooth is scrollBy, returning the distance consumed. */
public interface Smoother {
    float smooth(float delta);
}
