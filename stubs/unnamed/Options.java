package unnamed;

/**
 * Stand-in for okio's Options: the byte strings to select from, in the caller's order, and the
 * trie that maps input prefixes to their indexes.
 */
public final class Options {
    public final Option[] byteStrings;
    public final int[] trie;

    public Options(Option[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
