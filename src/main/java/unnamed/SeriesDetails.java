/*
 * Immutable movie or series record with kotlinx.serialization support, holding identity, text
 * metadata, ratings, flags and lists of genres, videos and images. detectQuality and findVideo
 * search videos by their quality string. Instances come from a plain constructor taking every
 * value, from a constructor that swaps in defaults for each bit set in a mask, or from a
 * deserialization constructor that requires id and defaults every field whose bit is clear.
 * copy$default changes only poster, the two flags, seasonNum and videos. equals, hashCode and
 * toString cover all fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Serializable
public final class SeriesDetails {
    /**
     * There is one slot per element, indexed like the fields. Only indices 18 to 20, the three
     * lists, hold lazy serializers; the other slots are null.
     */
    public static final Lazy[] childSerializers;
    public static final SeriesDetailsCompanion Companion = new SeriesDetailsCompanion();
    /**
     * id is the only field the deserialization constructor requires. hashCode calls id.hashCode()
     * without a null check, so a null id makes hashCode throw.
     */
    public final String id;
    public final String name;
    public final String nameOrig;
    public final String description;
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
    public final String rateImdb;
    public final String rateKinopoisk;
    public final String rateMpaa;
    public final boolean passProtect;
    public final List genres;
    /**
     * The elements are treated as ContentItem, and detectQuality and findVideo read only their
     * quality field.
     */
    public final List<ContentItem> videos;
    public final List images;

    /**
     * Picks the best known quality among the videos, preferring "hd", then "dvd", then "tv". It
     * returns null when videos is empty, when no video has a quality, or when no quality matches
     * one of the three. For example, qualities [tv, hd] give "hd" and [sd] gives null.
     */
    public final String detectQuality() {
        List videos = this.videos;
        if (!videos.isEmpty()) {
            // Videos with a null quality are dropped first, so only real quality strings reach the
            // checks below.
            ArrayList withQuality = new ArrayList();
            for (Object video : videos) {
                if (((ContentItem) video).quality != null) {
                    withQuality.add(video);
                }
            }

            // collectionSizeOrDefault only presizes the list, using 10 if the argument is not a
            // Collection.
            Collection qualities = new ArrayList(CollectionsKt.collectionSizeOrDefault(withQuality, 10));
            for (Object video : withQuality) {
                qualities.add(((ContentItem) video).quality);
            }

            List qualityList = ListUtils.toList(qualities);
            // The checks run in priority order, so a list holding both "dvd" and "hd" returns "hd"
            // whatever the list order.
            if (qualityList.contains("hd")) {
                return "hd";
            }
            if (qualityList.contains("dvd")) {
                return "dvd";
            }
            if (qualityList.contains("tv")) {
                return "tv";
            }
        }
        return null;
    }

    /**
     * Returns the first video whose quality matches the argument according to
     * FieldWriter.areEqual, or null if none does. When several videos share a quality, list order
     * decides which one is returned.
     */
    public final ContentItem findVideo(String quality) {
        for (Object video : videos) {
            if (FieldWriter.areEqual(((ContentItem) video).quality, quality)) {
                return (ContentItem) video;
            }
        }
        return null;
    }

    /**
     * Stores every argument exactly as given, with no defaults or null checks; the other
     * constructors and copy$default all end here.
     */
    public SeriesDetails(
        String id,
        String name,
        String nameOrig,
        String description,
        Integer year,
        Integer viewed,
        String country,
        String poster,
        String slider,
        String genreStr,
        Integer length,
        boolean isFavorite,
        boolean isSerial,
        Integer seasonNum,
        String rateImdb,
        String rateKinopoisk,
        String rateMpaa,
        boolean passProtect,
        List genres,
        List videos,
        List images
    ) {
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
    }

    // Fields whose bit in mask is set take their default value.
    public SeriesDetails(
        String id,
        String name,
        String nameOrig,
        String description,
        Integer year,
        Integer viewed,
        String country,
        String poster,
        String slider,
        String genreStr,
        Integer length,
        boolean isFavorite,
        boolean isSerial,
        Integer seasonNum,
        String rateImdb,
        String rateKinopoisk,
        String rateMpaa,
        boolean passProtect,
        ArrayList genres,
        List videos,
        ArrayList images,
        int mask
    ) {
        // Defaults are "" for strings, 0 for year, viewed and length, false for flags, null for
        // seasonNum and an empty list for lists. id and name have no bit and are always taken as
        // passed. For example, mask 16|2048 = 2064 makes year 0 and isFavorite false and keeps
        // every other argument.
        this(
            id,
            name,
            (mask & 4) != 0 ? "" : nameOrig,
            (mask & 8) != 0 ? "" : description,
            (mask & 16) != 0 ? Integer.valueOf(0) : year,
            (mask & 32) != 0 ? Integer.valueOf(0) : viewed,
            (mask & 64) != 0 ? "" : country,
            (mask & 128) != 0 ? "" : poster,
            (mask & 256) != 0 ? "" : slider,
            (mask & 512) != 0 ? "" : genreStr,
            (mask & 1024) != 0 ? Integer.valueOf(0) : length,
            (mask & 2048) != 0 ? false : isFavorite,
            (mask & 4096) != 0 ? false : isSerial,
            (mask & 8192) != 0 ? null : seasonNum,
            (mask & 16384) != 0 ? "" : rateImdb,
            (mask & 32768) != 0 ? "" : rateKinopoisk,
            (mask & 65536) != 0 ? "" : rateMpaa,
            (mask & 131072) != 0 ? false : passProtect,
            (mask & 262144) != 0 ? EmptyList.INSTANCE : genres,
            (mask & 524288) != 0 ? EmptyList.INSTANCE : videos,
            (mask & 1048576) != 0 ? EmptyList.INSTANCE : images
        );
    }

    /**
     * Builds a new instance. poster, isFavorite, isSerial, seasonNum and videos come from source
     * when their bit (128, 2048, 4096, 8192, 524288) is set in mask and from the arguments
     * otherwise. Every other field is taken from source. For example, mask 128|4096|8192|524288 =
     * 536704 with isFavorite true gives a copy that differs from source only in isFavorite.
     */
    public static SeriesDetails copy$default(
        SeriesDetails source,
        String poster,
        boolean isFavorite,
        boolean isSerial,
        Integer seasonNum,
        List videos,
        int mask
    ) {
        if ((mask & 128) != 0) {
            poster = source.poster;
        }

        if ((mask & 2048) != 0) {
            isFavorite = source.isFavorite;
        }

        if ((mask & 4096) != 0) {
            isSerial = source.isSerial;
        }

        if ((mask & 8192) != 0) {
            seasonNum = source.seasonNum;
        }

        if ((mask & 524288) != 0) {
            videos = source.videos;
        }

        // The genres and images lists are shared with source rather than copied, and so is videos
        // when its bit is set.
        return new SeriesDetails(
            source.id,
            source.name,
            source.nameOrig,
            source.description,
            source.year,
            source.viewed,
            source.country,
            poster,
            source.slider,
            source.genreStr,
            source.length,
            isFavorite,
            isSerial,
            seasonNum,
            source.rateImdb,
            source.rateKinopoisk,
            source.rateMpaa,
            source.passProtect,
            source.genres,
            videos,
            source.images
        );
    }

    @Override
    public final String toString() {
        // The text starts with "Movie(" rather than the class name, then lists each field in
        // declaration order and ends with ")".
        StringBuilder builder = StringBuilderFactory.create("Movie(id=", this.id, ", name=", this.name, ", nameOrig=");
        StringBuilderAppender.appendPairs(builder, this.nameOrig, ", description=", this.description, ", year=");
        builder.append(this.year);
        builder.append(", viewed=");
        builder.append(this.viewed);
        builder.append(", country=");
        StringBuilderAppender.appendPairs(builder, this.country, ", poster=", this.poster, ", slider=");
        StringBuilderAppender.appendPairs(builder, this.slider, ", genreStr=", this.genreStr, ", length=");
        builder.append(this.length);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", isSerial=");
        builder.append(this.isSerial);
        builder.append(", seasonNum=");
        builder.append(this.seasonNum);
        builder.append(", rateImdb=");
        StringBuilderAppender.appendPairs(builder, this.rateImdb, ", rateKinopoisk=", this.rateKinopoisk, ", rateMpaa=");
        return builder.append(this.rateMpaa).append(", passProtect=").append(this.passProtect).append(", genres=")
            .append(this.genres).append(", videos=").append(this.videos).append(", images=").append(this.images)
            .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with factor 31 over the fields in declaration order. A null nullable
        // field adds 0, and each boolean adds 1231 or 1237, the same values Boolean.hashCode uses.
        int result = this.id.hashCode() * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.nameOrig == null ? 0 : this.nameOrig.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.viewed == null ? 0 : this.viewed.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.poster == null ? 0 : this.poster.hashCode())) * 31;
        result = (result + (this.slider == null ? 0 : this.slider.hashCode())) * 31;
        result = (result + (this.genreStr == null ? 0 : this.genreStr.hashCode())) * 31;
        result = (result + (this.length == null ? 0 : this.length.hashCode())) * 31;
        result = (result + (this.isFavorite ? 1231 : 1237)) * 31;
        result = (result + (this.isSerial ? 1231 : 1237)) * 31;
        result = (result + (this.seasonNum == null ? 0 : this.seasonNum.hashCode())) * 31;
        result = (result + (this.rateImdb == null ? 0 : this.rateImdb.hashCode())) * 31;
        result = (result + (this.rateKinopoisk == null ? 0 : this.rateKinopoisk.hashCode())) * 31;
        result = (result + (this.rateMpaa == null ? 0 : this.rateMpaa.hashCode())) * 31;
        result = (result + (this.passProtect ? 1231 : 1237)) * 31;
        // genres and videos are mixed in through HashUtils.mixHash with factor 31, and the hash of
        // images is added last with no further multiply.
        result = HashUtils.mixHash(HashUtils.mixHash(result, 31, this.genres), 31, this.videos);
        return this.images.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false. Booleans
        // use == and every other field uses FieldWriter.areEqual, so the result is true only when
        // all 21 comparisons pass.
        if (this == other) {
            return true;
        } else if (!(other instanceof SeriesDetails)) {
            return false;
        } else {
            SeriesDetails otherDetails = (SeriesDetails) other;
            if (!FieldWriter.areEqual(this.id, otherDetails.id)) {
                return false;
            } else if (!FieldWriter.areEqual(this.name, otherDetails.name)) {
                return false;
            } else if (!FieldWriter.areEqual(this.nameOrig, otherDetails.nameOrig)) {
                return false;
            } else if (!FieldWriter.areEqual(this.description, otherDetails.description)) {
                return false;
            } else if (!FieldWriter.areEqual(this.year, otherDetails.year)) {
                return false;
            } else if (!FieldWriter.areEqual(this.viewed, otherDetails.viewed)) {
                return false;
            } else if (!FieldWriter.areEqual(this.country, otherDetails.country)) {
                return false;
            } else if (!FieldWriter.areEqual(this.poster, otherDetails.poster)) {
                return false;
            } else if (!FieldWriter.areEqual(this.slider, otherDetails.slider)) {
                return false;
            } else if (!FieldWriter.areEqual(this.genreStr, otherDetails.genreStr)) {
                return false;
            } else if (!FieldWriter.areEqual(this.length, otherDetails.length)) {
                return false;
            } else if (this.isFavorite != otherDetails.isFavorite) {
                return false;
            } else if (this.isSerial != otherDetails.isSerial) {
                return false;
            } else if (!FieldWriter.areEqual(this.seasonNum, otherDetails.seasonNum)) {
                return false;
            } else if (!FieldWriter.areEqual(this.rateImdb, otherDetails.rateImdb)) {
                return false;
            } else if (!FieldWriter.areEqual(this.rateKinopoisk, otherDetails.rateKinopoisk)) {
                return false;
            } else if (!FieldWriter.areEqual(this.rateMpaa, otherDetails.rateMpaa)) {
                return false;
            } else if (this.passProtect != otherDetails.passProtect) {
                return false;
            } else if (!FieldWriter.areEqual(this.genres, otherDetails.genres)) {
                return false;
            } else if (!FieldWriter.areEqual(this.videos, otherDetails.videos)) {
                return false;
            } else {
                return FieldWriter.areEqual(this.images, otherDetails.images);
            }
        }
    }

    static {
        // The list serializers depend on element serializers and are built lazily. PUBLICATION
        // mode lets concurrent first calls each compute a value, but all callers then see the one
        // value that was published.
        kotlin.jvm.functions.Function0 genresSerializer = () -> BuiltinSerializersKt.ListSerializer(NameValue.Companion.serializer());
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Indices 18, 19 and 20 map to genres, videos and images, matching the positions of those
        // fields in the constructor.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, genresSerializer), LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(ContentItem.Companion.serializer())), LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(Image.Companion.serializer()))};
    }

    /**
     * Deserialization constructor in which seen1 has bit n set when element n was present in the
     * input. For example, seen1 = 1|2|524288 = 524291 keeps id, name and videos and gives every
     * other field its default.
     */
    public SeriesDetails(int seen1, String id, String name, String nameOrig, String description, Integer year, Integer viewed, String country, String poster, String slider, String genreStr, Integer length, boolean isFavorite, boolean isSerial, Integer seasonNum, String rateImdb, String rateKinopoisk, String rateMpaa, boolean passProtect, List genres, List videos, List images) {
        // Bit 0 is id; when it is clear, the missing field is reported through ErrorUtils with the
        // serializer's descriptor.
        if ((seen1 & 1) != 1) {
            ErrorUtils.throwMissingFieldException(seen1, 1, SeriesDetailsSerializer.INSTANCE.descriptor());
            // the call above always throws
            throw null;
        }
        this.id = id;
        // Unlike the mask constructor, name has a bit here (2) and becomes "" when absent.
        if ((seen1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen1 & 4) == 0) {
            this.nameOrig = "";
        } else {
            this.nameOrig = nameOrig;
        }

        if ((seen1 & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }

        if ((seen1 & 16) == 0) {
            this.year = 0;
        } else {
            this.year = year;
        }

        if ((seen1 & 32) == 0) {
            this.viewed = 0;
        } else {
            this.viewed = viewed;
        }

        if ((seen1 & 64) == 0) {
            this.country = "";
        } else {
            this.country = country;
        }

        if ((seen1 & 128) == 0) {
            this.poster = "";
        } else {
            this.poster = poster;
        }

        if ((seen1 & 256) == 0) {
            this.slider = "";
        } else {
            this.slider = slider;
        }

        if ((seen1 & 512) == 0) {
            this.genreStr = "";
        } else {
            this.genreStr = genreStr;
        }

        if ((seen1 & 1024) == 0) {
            this.length = 0;
        } else {
            this.length = length;
        }

        if ((seen1 & 2048) == 0) {
            this.isFavorite = false;
        } else {
            this.isFavorite = isFavorite;
        }

        if ((seen1 & 4096) == 0) {
            this.isSerial = false;
        } else {
            this.isSerial = isSerial;
        }

        if ((seen1 & 8192) == 0) {
            // seasonNum is the only field whose absent value is null rather than an empty string,
            // zero, false or empty list.
            this.seasonNum = null;
        } else {
            this.seasonNum = seasonNum;
        }

        if ((seen1 & 16384) == 0) {
            this.rateImdb = "";
        } else {
            this.rateImdb = rateImdb;
        }

        if ((seen1 & 32768) == 0) {
            this.rateKinopoisk = "";
        } else {
            this.rateKinopoisk = rateKinopoisk;
        }

        if ((seen1 & 65536) == 0) {
            this.rateMpaa = "";
        } else {
            this.rateMpaa = rateMpaa;
        }

        if ((seen1 & 131072) == 0) {
            this.passProtect = false;
        } else {
            this.passProtect = passProtect;
        }

        // The same EmptyList instance is used for all three lists when they are absent.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen1 & 262144) == 0) {
            this.genres = emptyList;
        } else {
            this.genres = genres;
        }

        if ((seen1 & 524288) == 0) {
            this.videos = emptyList;
        } else {
            this.videos = videos;
        }

        if ((seen1 & 1048576) == 0) {
            this.images = emptyList;
        } else {
            this.images = images;
        }
    }
}
