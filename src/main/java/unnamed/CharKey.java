/*
 * A keyboard key identified by one char. equals compares that char, and hashCode uses
 * Character.hashCode, so equal keys hash alike.
 */
package unnamed;

/**
 * A keyboard key that types one character.
 */
public final class CharKey extends KeyboardItem {
    public final char character;

    public CharKey(char character) {
        this.character = character;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharKey && ((CharKey) other).character == character;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(character);
    }

    @Override
    public String toString() {
        // A key that types x prints as Char(char=x).
        return "Char(char=" + character + ")";
    }
}
