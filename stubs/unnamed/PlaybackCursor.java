package unnamed;

/**
 * Stand-in for Compose animation's InfiniteTransition: the frame its animations started on
 * (Long.MIN_VALUE before the first), its animations (ItemController), whether any still runs, and
 * whether it is being seeked.
 */
public final class PlaybackCursor {
    public long startTime = Long.MIN_VALUE;
    public final ItemList items = new ItemList(new Object[16]);
    public final MutableState isRunning = StateFactory.mutableStateOf(false);
    public final MutableState seeking = StateFactory.mutableStateOf(false);
}
