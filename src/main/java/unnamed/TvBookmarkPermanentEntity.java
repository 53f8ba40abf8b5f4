/*
 * Value record of a TV bookmark with fourteen fields: id and cid, position and duration, EPG id
 * with start and end, six strings and passProtect. The constructor rejects null for each of the
 * six strings, equals compares every field, hashCode folds the same fields with multiplier 31, and
 * toString lists them in constructor order.
 */
package unnamed;

public final class TvBookmarkPermanentEntity {
    public final String progname;
    public final String category;
    public final long cid;
    public final String chName;
    public final long epgId;
    public final int passProtect;
    public final String image;
    public final int position;
    public final String channelIcon;
    public final long epgEnd;
    public final String description;
    public final long epgStart;
    public final int duration;
    public final long id;

    /**
     * Parameter names differ from field names: programName is stored in progname and channelName
     * in chName.
     */
    public TvBookmarkPermanentEntity(long id, long cid, int position, int duration, long epgId, long epgStart, long epgEnd, String description, String programName, String image, String category, String channelName, String channelIcon, int passProtect) {
        // Each getClass() throws NullPointerException on a null string before any field is set.
        description.getClass();
        programName.getClass();
        image.getClass();
        category.getClass();
        channelName.getClass();
        channelIcon.getClass();
        this.id = id;
        this.cid = cid;
        this.position = position;
        this.duration = duration;
        this.epgId = epgId;
        this.epgStart = epgStart;
        this.epgEnd = epgEnd;
        this.description = description;
        this.progname = programName;
        this.image = image;
        this.category = category;
        this.chName = channelName;
        this.channelIcon = channelIcon;
        this.passProtect = passProtect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvBookmarkPermanentEntity)) {
            return false;
        }
        TvBookmarkPermanentEntity that = (TvBookmarkPermanentEntity) other;
        // The seven numeric fields are compared first with plain comparisons; the strings follow
        // through FieldWriter.equalsNullable.
        if (this.id != that.id) {
            return false;
        }
        if (this.cid != that.cid) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.epgId != that.epgId) {
            return false;
        }
        if (this.epgStart != that.epgStart) {
            return false;
        }
        if (this.epgEnd != that.epgEnd) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.description, that.description)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.progname, that.progname)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.image, that.image)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.category, that.category)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.chName, that.chName)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.channelIcon, that.channelIcon)) {
            return false;
        }
        return this.passProtect == that.passProtect;
    }

    @Override
    public final int hashCode() {
        long value = this.id;
        // Each long is folded as (int)(v ^ v >>> 32); id 5 gives 5 and id 2^32 gives 1.
        int result = (int) (value ^ value >>> 32);
        value = this.cid;
        // value is reused: it holds cid here and is loaded with epgId inside the next statement.
        result = (((result * 31 + (int) (value ^ value >>> 32)) * 31 + this.position) * 31 + this.duration) * 31;
        long start = this.epgStart;
        long end = this.epgEnd;
        // The assignment inside the expression loads epgId into value before it is folded,
        // followed by epgStart and epgEnd.
        result = (((result + (int) ((value = this.epgId) ^ value >>> 32)) * 31 + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32)) * 31;
        result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(result, this.description, 31), this.progname, 31), this.image, 31), this.category, 31), this.chName, 31), this.channelIcon, 31);
        // passProtect is added without a further multiply, so two entities differing only by 1 in
        // passProtect differ by 1 in hash.
        return result + this.passProtect;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startWithLong(this.id, "TvBookmarkPermanentEntity(id=", ", cid=");
        sb.append(this.cid);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", epgId=");
        sb.append(this.epgId);
        HashUtils.appendLong(sb, ", epgStart=", this.epgStart, ", epgEnd=");
        sb.append(this.epgEnd);
        sb.append(", description=");
        sb.append(this.description);
        UtilsKt.appendFour(sb, ", progname=", this.progname, ", image=", this.image);
        UtilsKt.appendFour(sb, ", category=", this.category, ", chName=", this.chName);
        sb.append(", channelIcon=");
        sb.append(this.channelIcon);
        sb.append(", passProtect=");
        sb.append(this.passProtect);
        sb.append(")");
        return sb.toString();
    }
}
