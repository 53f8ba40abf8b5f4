// Stands in for Coil's Dimension.Pixels: a dimension of count pixels.
package unnamed;

public final class CountedItem extends ComposeUiHelpers {
    public final int count;

    public CountedItem(int count) {
        this.count = count;
    }
}
