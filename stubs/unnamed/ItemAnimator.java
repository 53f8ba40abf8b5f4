// Stand-in for Compose foundation's LazyLayoutItemAnimator: the placement animation of an item's
// placeable by key. No item animation modifier is set in this app, so there is none.
package unnamed;

public final class ItemAnimator {
    public Object animationFor(int placeableIndex, Object key) {
        return null;
    }
}
