/*
 * Immutable holder of one title, readable by field or by accessor.
 */
package unnamed;

/** A named category of a menu list. */
public final class Category {
    public final String title;

    public Category(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
