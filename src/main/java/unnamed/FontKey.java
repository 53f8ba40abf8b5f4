/*
 * Key that wraps a FontFile. Equality compares the fonts with FieldWriter.equalsNullable, the hash
 * is the font's hash times 31, and toString always reports loaderKey=null.
 */
package unnamed;

public final class FontKey {
    public final FontFile font;
    public FontKey(FontFile f) {
        this.font = f;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontKey)) {
            return false;
        }
        FontKey otherFont = (FontKey) other;
        return FieldWriter.equalsNullable(this.font, otherFont.font);
    }
    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }
    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
