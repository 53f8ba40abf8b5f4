package unnamed;

/** Stand-in for androidx.core's FontsContractCompat.FontInfo: the weight and italic flag a font is chosen by. */
public final class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
