// Stands in for Coil's Size: a width and a height dimension.
package unnamed;

public final class ItemPair {
    public final ComposeUiHelpers first;
    public final ComposeUiHelpers second;

    public ItemPair(ComposeUiHelpers first, ComposeUiHelpers second) {
        this.first = first;
        this.second = second;
    }
}
