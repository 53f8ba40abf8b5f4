package unnamed;

/** Stand-in for Compose foundation's LazyGridState: the stand-in grid composes every item, so it holds no scroll position. */
public final class GridState {
}
