/*
 * Immutable record of a favorited video title: its id, sort position, names, description, viewed
 * and year values, three rating strings, country, a protection flag, poster and genres as one
 * string. equals compares all fourteen fields, and hashCode folds all of them, so equal entities
 * hash alike.
 */
package unnamed;

public final class VodFavoriteEntity {

    /**
     * Hashed by XOR-ing its high 32 bits into the low 32. For example, id 5 contributes 5.
     */
    public final long id;
    public final int sortIndex;
    public final String name;
    public final String nameOrig;
    public final String description;
    public final int viewed;
    public final int year;
    public final String rateImdb;
    public final String rateKinopoisk;
    public final String rateMpaa;
    public final String country;
    public final boolean passProtect;
    public final String poster;
    public final String genreStr;

    /**
     * Parameters follow the field order and are stored as given, with no checks.
     */
    public VodFavoriteEntity(long id, int sortIndex, String name, String nameOrig, String description, int viewed, int year,
                             String rateImdb, String rateKinopoisk, String rateMpaa, String country, boolean passProtect, String poster,
                             String genreStr) {
        this.id = id;
        this.sortIndex = sortIndex;
        this.name = name;
        this.nameOrig = nameOrig;
        this.description = description;
        this.viewed = viewed;
        this.year = year;
        this.rateImdb = rateImdb;
        this.rateKinopoisk = rateKinopoisk;
        this.rateMpaa = rateMpaa;
        this.country = country;
        this.passProtect = passProtect;
        this.poster = poster;
        this.genreStr = genreStr;
    }

    @Override
    public final String toString() {
        return "VodFavoriteEntity(id=" + this.id + ", sortIndex=" + this.sortIndex + ", name=" + this.name + ", nameOrig=" + this.nameOrig + ", description=" + this.description + ", viewed=" + this.viewed + ", year=" + this.year + ", rateImdb=" + this.rateImdb + ", rateKinopoisk=" + this.rateKinopoisk + ", rateMpaa=" + this.rateMpaa + ", country=" + this.country + ", passProtect=" + this.passProtect + ", poster=" + this.poster + ", genreStr=" + this.genreStr + ")";
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Standard fold that multiplies by 31 in field order, with the boolean contributing 1231
        // or 1237. Each string field's hashCode is called directly, so all string fields must be
        // non-null here, even though equals accepts nulls.
        return ((((((((((((((((((((((((((((int) (id ^ (id >>> 32)))) * 31) + this.sortIndex) * 31) + this.name.hashCode()) * 31) + this.nameOrig.hashCode()) * 31) + this.description.hashCode()) * 31) + this.viewed) * 31) + this.year) * 31) + this.rateImdb.hashCode()) * 31) + this.rateKinopoisk.hashCode()) * 31) + this.rateMpaa.hashCode()) * 31) + this.country.hashCode()) * 31) + (this.passProtect ? 1231 : 1237)) * 31) + this.poster.hashCode()) * 31) + this.genreStr.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodFavoriteEntity)) {
            return false;
        }
        VodFavoriteEntity vodFavoriteEntity = (VodFavoriteEntity) obj;
        // Primitive fields are compared with == and strings through FieldWriter.equalsNullable.
        // Because id and sortIndex are checked first, a mismatch there ends the comparison before
        // any string is examined.
        return this.id == vodFavoriteEntity.id && this.sortIndex == vodFavoriteEntity.sortIndex && FieldWriter.equalsNullable(this.name, vodFavoriteEntity.name) && FieldWriter.equalsNullable(this.nameOrig, vodFavoriteEntity.nameOrig) && FieldWriter.equalsNullable(this.description, vodFavoriteEntity.description) && this.viewed == vodFavoriteEntity.viewed && this.year == vodFavoriteEntity.year && FieldWriter.equalsNullable(this.rateImdb, vodFavoriteEntity.rateImdb) && FieldWriter.equalsNullable(this.rateKinopoisk, vodFavoriteEntity.rateKinopoisk) && FieldWriter.equalsNullable(this.rateMpaa, vodFavoriteEntity.rateMpaa) && FieldWriter.equalsNullable(this.country, vodFavoriteEntity.country) && this.passProtect == vodFavoriteEntity.passProtect && FieldWriter.equalsNullable(this.poster, vodFavoriteEntity.poster) && FieldWriter.equalsNullable(this.genreStr, vodFavoriteEntity.genreStr);
    }
}
