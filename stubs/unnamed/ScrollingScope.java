package unnamed;

/**
 * Stand-in for Compose foundation's ScrollScope, the receiver of a scrollable state's scroll block.
 */
public interface ScrollingScope {
}
