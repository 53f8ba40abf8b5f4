/*
 * Holds a title's id, display title and image, as passed, for list rows.
 */
package unnamed;

/** A title in the search results and the recent-VOD row. */
public final class VodItem {
    public final String id;
    public final String title;
    public final String image;

    public VodItem(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }
}
