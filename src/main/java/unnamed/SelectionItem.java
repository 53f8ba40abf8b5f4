/*
 * A destination with the fixed values 7 and "selections" plus an optional selection id.
 */
package unnamed;

public final class SelectionItem extends Destination2 {
    public final Integer selectionId;

    public SelectionItem(Integer selectionId) {
        super(7, "selections");
        this.selectionId = selectionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionItem)) {
            return false;
        }
        SelectionItem other = (SelectionItem) o;
        // Only selectionId is compared; nothing from the parent class takes part in equality.
        if (!FieldWriter.areEqual(selectionId, other.selectionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer selectionId = this.selectionId;
        // A null id hashes to 0; otherwise the Integer's own hash is used.
        if (selectionId == null) {
            return 0;
        }
        return selectionId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Selection(id=5), or as Selection(id=null) without an id.
        return "Selection(id=" + selectionId + ")";
    }
}
