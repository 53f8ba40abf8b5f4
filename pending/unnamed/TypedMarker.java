package unnamed;

/**
 * Adds no members and only narrows Marker by type.
 */
public interface TypedMarker extends Marker {
}
