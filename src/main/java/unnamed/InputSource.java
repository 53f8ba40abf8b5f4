/*
 * Wraps an int input type; equality and hash rely on that int alone.
 */
package unnamed;

public final class InputSource {

    public final int type;

    public InputSource(int type) {
        this.type = type;
    }

    public boolean equals(Object other) {
        boolean isSame = other instanceof InputSource;
        if (!isSame) return false;
        int otherType = ((InputSource) other).type;
        if (this.type != otherType) return false;

        return true;
    }

    public int hashCode() {
        return this.type;
    }

    public String toString() {
        int mask = this.type;
        // Type 1 prints Touch, type 2 prints Keyboard, and anything else, such as 0 or 3, prints
        // Error.
        return mask == 1 ? "Touch" : mask == 2 ? "Keyboard" : "Error";
    }
}
