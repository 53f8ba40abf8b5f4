package unnamed;

/** Stand-in for Compose's ContentTransform: how new content enters and old content leaves, and its size transform. */
public final class BidirectionalMapping {
    public final ContentComposable enter;
    public final ContentComposable exit;
    public Options sizeTransform;

    public BidirectionalMapping(ContentComposable enter, ContentComposable exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
