/*
 * An immutable value record of one schedule entry: identifiers, several forms of start and end
 * times, descriptive text, an optional rating and a type. equals, hashCode and toString cover all
 * 21 fields in declaration order, so two instances are equal only when every field matches.
 */
package unnamed;

public final class ProgramEntity {
    public final long epgId;
    public final int channelId;
    public final String day;
    public final long ut24Start;
    public final long ut24End;
    public final String t24Start;
    public final String t24End;
    public final int duration;
    public final long utStart;
    public final long utEnd;
    public final String tStart;
    public final String tEnd;
    public final long start;
    public final long end;
    public final String name;
    public final String description;
    public final String category;
    public final String longDescription;
    public final String mainIcon;
    public final Integer rating;
    public final String type;

    /**
     * Stores each argument as given, with no checks. rating is the only boxed number, and null is
     * handled for it and for type in hashCode.
     */
    public ProgramEntity(long epgId, int channelId, String day, long ut24Start, long ut24End, String t24Start,
            String t24End, int duration, long utStart, long utEnd, String tStart, String tEnd, long start, long end,
            String name, String description, String category, String longDescription, String mainIcon,
            Integer rating, String type) {
        this.epgId = epgId;
        this.channelId = channelId;
        this.day = day;
        this.ut24Start = ut24Start;
        this.ut24End = ut24End;
        this.t24Start = t24Start;
        this.t24End = t24End;
        this.duration = duration;
        this.utStart = utStart;
        this.utEnd = utEnd;
        this.tStart = tStart;
        this.tEnd = tEnd;
        this.start = start;
        this.end = end;
        this.name = name;
        this.description = description;
        this.category = category;
        this.longDescription = longDescription;
        this.mainIcon = mainIcon;
        this.rating = rating;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        // Each long field is folded to an int as x ^ (x >>> 32), the same as Long.hashCode.
        // Example: epgId = 2^32 + 5 gives 1 ^ 5 = 4. Ints are added directly. String fields are
        // combined with the running total through HashUtils.mixHash with 31. Between fields the
        // running total is multiplied by 31, so the field order changes the result.
        int result = HashUtils.mixHash(((int) (epgId ^ epgId >>> 32) * 31 + channelId) * 31, day, 31);
        result = (HashUtils.mixHash(HashUtils.mixHash(((result + (int) (ut24Start ^ ut24Start >>> 32)) * 31
                + (int) (ut24End ^ ut24End >>> 32)) * 31, t24Start, 31), t24End, 31) + duration) * 31;
        result = HashUtils.mixHash(HashUtils.mixHash(((result + (int) (utStart ^ utStart >>> 32)) * 31
                + (int) (utEnd ^ utEnd >>> 32)) * 31, tStart, 31), tEnd, 31);
        result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(
                HashUtils.mixHash(((result + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32)) * 31,
                        name, 31),
                description, 31), category, 31), longDescription, 31), mainIcon, 31);
        // rating and type are the reference fields checked for null here; a null rating adds 0.
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        // A null type adds 0, matching equals, which treats type as nullable.
        return (type == null ? 0 : type.hashCode()) + result;
    }

    /**
     * Returns false for null and for any other class, because instanceof fails for them. Primitive
     * fields sit early in the chain and fail fast before the string comparisons.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramEntity)) {
            return false;
        }
        ProgramEntity other = (ProgramEntity) obj;
        // Primitives compare with ==, references through Intrinsics.areEqual, in constructor order. A field
        // added to the class must be added here, in hashCode and in toString, or equal objects can
        // hash differently.
        return this.epgId == other.epgId && this.channelId == other.channelId && FieldWriter.equalsNullable(this.day, other.day)
                && this.ut24Start == other.ut24Start && this.ut24End == other.ut24End
                && FieldWriter.equalsNullable(this.t24Start, other.t24Start) && FieldWriter.equalsNullable(this.t24End, other.t24End)
                && this.duration == other.duration && this.utStart == other.utStart && this.utEnd == other.utEnd
                && FieldWriter.equalsNullable(this.tStart, other.tStart) && FieldWriter.equalsNullable(this.tEnd, other.tEnd) && this.start == other.start
                && this.end == other.end && FieldWriter.equalsNullable(this.name, other.name)
                && FieldWriter.equalsNullable(this.description, other.description) && FieldWriter.equalsNullable(this.category, other.category)
                && FieldWriter.equalsNullable(this.longDescription, other.longDescription) && FieldWriter.equalsNullable(this.mainIcon, other.mainIcon)
                && FieldWriter.equalsNullable(this.rating, other.rating) && FieldWriter.equalsNullable(this.type, other.type);
    }

    @Override
    public final String toString() {
        // Writes each field as name=value, in declaration order, separated by ", ". A null String
        // or rating appears as null. Example: ProgramEntity(epgId=1, channelId=2, day=null, ...).
        StringBuilder builder = new StringBuilder("ProgramEntity(epgId=");
        builder.append(this.epgId);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", ut24Start=");
        builder.append(this.ut24Start);
        builder.append(", ut24End=");
        builder.append(this.ut24End);
        builder.append(", t24Start=");
        builder.append(this.t24Start);
        builder.append(", t24End=");
        builder.append(this.t24End);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", utStart=");
        builder.append(this.utStart);
        builder.append(", utEnd=");
        builder.append(this.utEnd);
        builder.append(", tStart=");
        builder.append(this.tStart);
        builder.append(", tEnd=");
        builder.append(this.tEnd);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", longDescription=");
        builder.append(this.longDescription);
        builder.append(", mainIcon=");
        builder.append(this.mainIcon);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
