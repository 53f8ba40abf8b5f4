/*
 * Serializable movie record with twelve required fields, value equality and a readable toString.
 * The constructor checks a bitmask of the fields that were present.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * DTO for movie selection data.
 */
@Serializable
public final class MovieSelectionDto {

    /**
     * Companion object, created once when the class loads.
     */
    public static final MovieSelectionDtoCompanion Companion = new MovieSelectionDtoCompanion();

    public final int contentId;
    public final String name;
    public final int year;
    public final float rateImdb;
    public final float rateBlood;
    public final float rateViolence;
    public final float rateObscene;
    public final float ratePorn;
    public final float rateHorror;
    public final int passProtect;
    public final String posterUrl;
    public final String genres;

    public MovieSelectionDto(int seen, int contentId, String name, int year,
                             float rateImdb, float rateBlood, float rateViolence, float rateObscene,
                             float ratePorn, float rateHorror, int passProtect, String posterUrl, String genres) {
        // 4095 has twelve low bits set, one per field, so every field is required. For example, a
        // mask of 4093 (bit 1 clear) fails and throws.
        if (4095 != (seen & 4095)) {
            PlatformUtils.throwMissingFields(seen, 4095, MovieSelectionDtoSerializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so construction stops even if the
            // helper returns normally.
            throw null;
        }
        this.contentId = contentId;
        this.name = name;
        this.year = year;
        this.rateImdb = rateImdb;
        this.rateBlood = rateBlood;
        this.rateViolence = rateViolence;
        this.rateObscene = rateObscene;
        this.ratePorn = ratePorn;
        this.rateHorror = rateHorror;
        this.passProtect = passProtect;
        this.posterUrl = posterUrl;
        this.genres = genres;
    }

    /**
     * Float fields use Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieSelectionDto)) return false;
        MovieSelectionDto dto = (MovieSelectionDto) other;
        if (this.contentId != dto.contentId) return false;
        if (!FieldWriter.equalsNullable(this.name, dto.name)) return false;
        if (this.year != dto.year) return false;
        if (Float.compare(this.rateImdb, dto.rateImdb) != 0) return false;
        if (Float.compare(this.rateBlood, dto.rateBlood) != 0) return false;
        if (Float.compare(this.rateViolence, dto.rateViolence) != 0) return false;
        if (Float.compare(this.rateObscene, dto.rateObscene) != 0) return false;
        if (Float.compare(this.ratePorn, dto.ratePorn) != 0) return false;
        if (Float.compare(this.rateHorror, dto.rateHorror) != 0) return false;
        if (this.passProtect != dto.passProtect) return false;
        if (!FieldWriter.equalsNullable(this.posterUrl, dto.posterUrl)) return false;
        if (!FieldWriter.equalsNullable(this.genres, dto.genres)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the result with the multiplier 31, in declaration order; the last
        // field is added without a final multiply.
        int result = HashUtils.mixString(contentId * 31, name, 31);
        result = (result + year) * 31;
        result = UtilsKt.hash(rateImdb, result, 31);
        result = UtilsKt.hash(rateBlood, result, 31);
        result = UtilsKt.hash(rateViolence, result, 31);
        result = UtilsKt.hash(rateObscene, result, 31);
        result = UtilsKt.hash(ratePorn, result, 31);
        result = UtilsKt.hash(rateHorror, result, 31);
        result = (result + passProtect) * 31;
        result = HashUtils.mixString(result, posterUrl, 31);
        result = genres.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order in the form name=value.
        StringBuilder sb = new StringBuilder("MovieSelectionDto(contentId=");
        sb.append(contentId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", year=");
        sb.append(year);
        sb.append(", rateImdb=");
        sb.append(rateImdb);
        sb.append(", rateBlood=");
        sb.append(rateBlood);
        sb.append(", rateViolence=");
        sb.append(rateViolence);
        sb.append(", rateObscene=");
        sb.append(rateObscene);
        sb.append(", ratePorn=");
        sb.append(ratePorn);
        sb.append(", rateHorror=");
        sb.append(rateHorror);
        sb.append(", passProtect=");
        sb.append(passProtect);
        sb.append(", posterUrl=");
        sb.append(posterUrl);
        sb.append(", genres=");
        sb.append(genres);
        sb.append(")");
        return sb.toString();
    }
}
