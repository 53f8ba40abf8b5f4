// Stand-in for Media3's Cea608Decoder.CueStyle: a style change (color index, 7 italics, 8 unchanged) from a
// position in the caption row.
package unnamed;

public final class StyleMark {
    public final int style;
    public final boolean underline;
    public int start;

    public StyleMark(int style, boolean underline, int start) {
        this.style = style;
        this.underline = underline;
        this.start = start;
    }
}
