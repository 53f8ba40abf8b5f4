// Stand-in for Compose foundation's TraversablePrefetchStateNode: the node holding a lazy layout's
// prefetch state.
package unnamed;

public final class PrefetchNode extends ModifierNode {
    public HeartBeatSource prefetchState;
}
