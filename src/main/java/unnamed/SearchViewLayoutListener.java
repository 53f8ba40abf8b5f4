/*
 * Resizes and repositions the SearchView's suggestion dropdown on each layout change so that it
 * lines up with the dropDownAnchor view. onLayoutChange reads the anchor width, the edit frame's
 * left padding, the dropdown background padding and, when the view is iconified by default, the
 * icon width plus text padding. It then sets the dropdown's horizontal offset and width from these
 * values.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    
    /**
     * Source of all views and resources read on each layout change; the layout arguments passed to
     * onLayoutChange are not used.
     */
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        super();

        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int i, int j, int k, int l0) {
        SearchView searchView = this.searchView;
        AutoCompleteTextView mSearchAutoComplete = searchView.searchSrcTextView;
        View dropDownAnchor = searchView.dropDownAnchor;
        // Skipped while the anchor is at most 1 pixel wide, which leaves the previous offset and
        // width in place.
        if (dropDownAnchor.getWidth() > 1) {
            Resources res = searchView.getContext().getResources();
            int anchorPadding = searchView.searchEditFrame.getPaddingLeft();
            // Places the dropdown relative to the anchor and the background padding
            final Rect dropDownPadding = new Rect();
            final int offset;
            // offset is only a flag: 1 for right-to-left layout, 0 otherwise.
            if (searchView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                offset = 1;
            } else {
                offset = 0;
            }
            int extraWidth = 0;
            // With iconifiedByDefault set, the dropdown is widened by the icon width plus the text left padding.
            if (searchView.iconifiedByDefault) {
                int searchIconWidth =  res.getDimensionPixelSize(
                        R.dimen.abc_dropdownitem_icon_width)
                        + res.getDimensionPixelSize(
                        R.dimen.abc_dropdownitem_text_padding_left);
                extraWidth = searchIconWidth;
            }
            // Fills dropDownPadding from the background drawable before both calculations below
            // use it.
            mSearchAutoComplete.getDropDownBackground().getPadding(dropDownPadding);
            // In right-to-left layout the offset only cancels the background's left padding;
            // otherwise it also subtracts the extra width and adds the frame padding. Example:
            // frame padding 16, background padding 8 left and 8 right, extra width 40 and anchor
            // width 300 give offset 16 - 48 = -32 and width 300 + 8 + 8 + 40 - 16 = 340.
            // Right-to-left gives offset -8 with the same width.
            int dropDownPaddingOffset = offset != 0 ? -dropDownPadding.left : anchorPadding
                    - (dropDownPadding.left + extraWidth);
            mSearchAutoComplete.setDropDownHorizontalOffset(dropDownPaddingOffset);
            mSearchAutoComplete.setDropDownWidth(dropDownAnchor.getWidth() + dropDownPadding.left
                    + dropDownPadding.right + extraWidth - anchorPadding);
        }
    }
}
