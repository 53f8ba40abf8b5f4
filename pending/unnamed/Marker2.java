package unnamed;

/**
 * Declares no members of its own and only extends Marker.
 */
public interface Marker2 extends Marker {
}
