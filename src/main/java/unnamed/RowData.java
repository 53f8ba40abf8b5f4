/*
 * An immutable description of one movies-screen row, fixed at construction.
 */
package unnamed;

import java.util.List;

/**
 * A row of the movies screen: its type, id (what its focus callback reports), genre, items and the
 * items' key. Bit 1 of defaults leaves the id at its default, none.
 */
public final class RowData {
    public final RowType rowType;
    public final Object id;
    public final Object genre;
    public final List items;
    public final ListBinder key;

    public RowData(RowType rowType, Object id, Object genre, List items, ListBinder key, int defaults) {
        this.rowType = rowType;
        // For example, defaults of 2 or 3 store null whatever id was passed, while defaults of 1
        // keep id, because only the bit with value 2 is tested.
        this.id = (defaults & 2) != 0 ? null : id;
        this.genre = genre;
        this.items = items;
        this.key = key;
    }
}
