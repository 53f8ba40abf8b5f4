// Stand-in for appcompat's SearchView: its text field, edit frame, drop-down anchor and
// the iconified-by-default flag, the fields SearchViewLayoutListener reads; SearchAutoComplete is its text field type.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final SearchAutoComplete searchSrcTextView;
    public final LinearLayout searchEditFrame;
    public final View dropDownAnchor;
    /**
     * False by default here; the library's SearchView is iconified by default.
     */
    public boolean iconifiedByDefault;

    public SearchView(Context context) {
        super(context);
        searchSrcTextView = new SearchAutoComplete(context);
        searchEditFrame = new LinearLayout(context);
        dropDownAnchor = new View(context);
        searchEditFrame.addView(searchSrcTextView);
        addView(searchEditFrame);
        addView(dropDownAnchor);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
