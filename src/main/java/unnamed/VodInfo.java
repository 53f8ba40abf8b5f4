/*
 * Holds one stored movie's details exactly as they are passed in; nothing is checked or converted.
 */
package unnamed;

import java.util.List;

/** A row of vod_info: a movie's details; genres, videos and images are kept as JSON. */
public final class VodInfo {
    public final String id;
    public final String name;
    public final String nameOrig;
    public final String description;
    /**
     * Boxed Integer fields may be null, unlike the primitive booleans and updatedAt.
     */
    public final Integer year;
    public final Integer viewed;
    public final String country;
    public final String poster;
    public final String slider;
    public final String genreStr;
    public final Integer length;
    public final boolean isFavorite;
    public final boolean isSerial;
    public final Integer seasonNum;
    /**
     * The three ratings are held as text, not as numbers.
     */
    public final String rateImdb;
    public final String rateKinopoisk;
    public final String rateMpaa;
    public final boolean passProtect;
    /**
     * These are raw List types, so element types are not checked here.
     */
    public final List genres;
    public final List videos;
    public final List images;
    public final long updatedAt;

    /**
     * Arguments are stored in parameter order. Many String and Integer parameters sit side by
     * side, so swapped arguments still compile, and callers must keep the order, e.g. name before
     * nameOrig and rateImdb before rateKinopoisk.
     */
    public VodInfo(String id, String name, String nameOrig, String description, Integer year, Integer viewed, String country, String poster, String slider, String genreStr, Integer length, boolean isFavorite, boolean isSerial, Integer seasonNum, String rateImdb, String rateKinopoisk, String rateMpaa, boolean passProtect, List genres, List videos, List images, long updatedAt) {
        this.id = id;
        this.name = name;
        this.nameOrig = nameOrig;
        this.description = description;
        this.year = year;
        this.viewed = viewed;
        this.country = country;
        this.poster = poster;
        this.slider = slider;
        this.genreStr = genreStr;
        this.length = length;
        this.isFavorite = isFavorite;
        this.isSerial = isSerial;
        this.seasonNum = seasonNum;
        this.rateImdb = rateImdb;
        this.rateKinopoisk = rateKinopoisk;
        this.rateMpaa = rateMpaa;
        this.passProtect = passProtect;
        this.genres = genres;
        this.videos = videos;
        this.images = images;
        this.updatedAt = updatedAt;
    }
}
