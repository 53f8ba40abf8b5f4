package unnamed;

/** Stand-in for Compose's SizeTransform: whether content is clipped while the size animates. */
public final class Options {
    public final boolean clip;
    /** okio's Options under the same name, as the merged buildOptions makes it: the options and their trie. */
    public final Option[] options;
    public final int[] trie;

    public Options(boolean clip) {
        this.clip = clip;
        this.options = null;
        this.trie = null;
    }

    public Options(Option[] options, int[] trie) {
        this.clip = false;
        this.options = options;
        this.trie = trie;
    }
}
