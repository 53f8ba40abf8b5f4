/*
 * An immutable value of seventeen fields, set once by the constructor; size, width, height and
 * lenght are held as strings, while idContent, seriaNum and seasonNum are nullable Integers.
 */
package unnamed;

/** A row of episodes: one episode of a series. */
public final class ChannelEntry {
    public final String id;
    public final Integer idContent;
    public final String num;
    public final String title;
    public final String size;
    public final String width;
    public final String height;
    public final String lenght;
    public final String url;
    public final String format;
    public final String codec;
    public final String epgTitle;
    public final String epgDescription;
    public final String epgCategory;
    public final Integer seriaNum;
    /**
     * A season has both a text id and a nullable number, and either can be null on its own.
     */
    public final String seasonId;
    public final Integer seasonNum;

    /**
     * Stores each argument as given with no checks, so nulls and empty strings pass straight into
     * the fields.
     */
    public ChannelEntry(String id, Integer idContent, String num, String title, String size, String width, String height, String lenght, String url, String format, String codec, String epgTitle, String epgDescription, String epgCategory, Integer seriaNum, String seasonId, Integer seasonNum) {
        this.id = id;
        this.idContent = idContent;
        this.num = num;
        this.title = title;
        this.size = size;
        this.width = width;
        this.height = height;
        this.lenght = lenght;
        this.url = url;
        this.format = format;
        this.codec = codec;
        this.epgTitle = epgTitle;
        this.epgDescription = epgDescription;
        this.epgCategory = epgCategory;
        this.seriaNum = seriaNum;
        this.seasonId = seasonId;
        this.seasonNum = seasonNum;
    }
}
