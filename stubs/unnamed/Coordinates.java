package unnamed;

/** Stand-in for Compose's LayoutCoordinates: the coordinator that owns them. */
public final class Coordinates {
    public final OuterCoordinator owner;

    public Coordinates(OuterCoordinator owner) {
        this.owner = owner;
    }
}
