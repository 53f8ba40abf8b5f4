// Stand-in for Compose foundation's LazyLayoutMeasuredItem: what the lazy layout reads of a
// measured item (LazyMeasuredItem implements it).
package unnamed;

import java.util.List;

public interface MeasuredItem {
    int getExtraSpace();

    void position(int mainAxisOffset, int layoutWidth, int layoutHeight);

    long getOffset(int placeableIndex);

    int getSpan();

    int getLane();

    int getMainAxisSize();

    int getCrossAxisSize();

    int getIndex();

    Object getKey();

    void markNonScrollable();

    List getPlaceables();

    int getMainAxisSpacing();
}
