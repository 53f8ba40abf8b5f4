package unnamed;

/** Stand-in for the scroll scope a Measure consumes in. */
public interface Spec {
}
