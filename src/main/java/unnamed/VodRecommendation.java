/*
 * Immutable value holder: the constructor copies its five arguments into public final fields,
 * keeping the genres as one string and the IMDb rate as a float.
 */
package unnamed;

/** A row of vod_recommendation. */
public final class VodRecommendation {
    public final long id;
    public final String name;
    public final float rateImdb;
    public final String genres;
    public final String imageUrl;

    public VodRecommendation(long id, String name, float rateImdb, String genres, String imageUrl) {
        this.id = id;
        this.name = name;
        this.rateImdb = rateImdb;
        this.genres = genres;
        this.imageUrl = imageUrl;
    }
}
