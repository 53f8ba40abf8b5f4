/*
 * Immutable bitrate choice registered with ChoiceParam under the name "bitrate": an optional label
 * source, the list of items and an optional current item. Equality and hashing cover all three
 * values.
 */
package unnamed;

import java.util.List;

public final class BitrateParam extends ChoiceParam {
  
  public final Integer labelSource;
  public final List items;
  public final ItemEntry currentItem;

  public BitrateParam(Integer labelSource, List items, ItemEntry currentItem) {
    super("bitrate");
    this.labelSource = labelSource;
    this.items = items;
    this.currentItem = currentItem;
  }

  @Override
  public final ItemEntry getCurrentItem() {
    return this.currentItem;
  }

  @Override
  public final List getItems() {
    return this.items;
  }

  @Override
  public final Integer getLabelSource() {
    return this.labelSource;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BitrateParam)) {
      return false;
    }
    BitrateParam that = (BitrateParam) other;
    // labelSource and currentItem may be null and are compared null-safely; items is compared with
    // equals.
    if (!FieldWriter.equalsNullable(this.labelSource, that.labelSource)) {
      return false;
    }
    if (!this.items.equals(that.items)) {
      return false;
    }
    return FieldWriter.equalsNullable(this.currentItem, that.currentItem);
  }

  @Override
  public final int hashCode() {
    Integer num = this.labelSource;
    // Null labelSource and currentItem count as 0 in the hash.
    int result = HashUtils.combine((num != null ? num.hashCode() : 0) * 31, 31, this.items);
    ItemEntry itemEntry = this.currentItem;
    return result + (itemEntry != null ? itemEntry.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "BitrateParam(labelSource=" + this.labelSource + ", items=" + this.items + ", currentItem=" + this.currentItem + ")";
  }
}
