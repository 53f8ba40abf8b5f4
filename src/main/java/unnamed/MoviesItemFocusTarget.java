/*
 * Value object naming a movie item to focus by row type and item id, both required non-null.
 * Equality and hashing cover exactly these two fields.
 */
package unnamed;

public final class MoviesItemFocusTarget {
    public final RowType rowType;
    public final String itemId;

    public MoviesItemFocusTarget(final RowType rowType, final String itemId) {
        // The getClass calls throw a NullPointerException on a null argument before any field is
        // set.
        rowType.getClass();
        itemId.getClass();
        this.rowType = rowType;
        this.itemId = itemId;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("MoviesItemFocusTarget(");
        builder.append("rowType=");
        builder.append(this.rowType);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        final int rowTypeHash = this.rowType.hashCode();
        // Combines as rowTypeHash * 31 + itemIdHash, so the same id in two different rows usually
        // hashes differently.
        return this.itemId.hashCode() + rowTypeHash * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof MoviesItemFocusTarget)) {
            return false;
        }
        else {
            // rowType is compared by reference, while itemId goes through the null-tolerant
            // equality helper below.
            if (this.rowType != ((MoviesItemFocusTarget)other).rowType) {
                return false;
            }
            if (!FieldWriter.equalsNullable(this.itemId, ((MoviesItemFocusTarget)other).itemId)) {
                return false;
            }
            return true;
        }
    }
}
