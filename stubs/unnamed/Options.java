package unnamed;

/** Stand-in for Compose's SizeTransform: whether content is clipped while the size animates. */
public final class Options {
    public final boolean clip;

    public Options(boolean clip) {
        this.clip = clip;
    }
}
