// Stand-in for appcompat's SearchView: its text field (H), edit frame (J), drop-down anchor (P) and
// the iconified-by-default flag (iconifiedByDefault), the fields SearchViewLayoutListener reads; SearchAutoComplete is its text field type.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final SearchAutoComplete H;
    public final LinearLayout J;
    public final View P;
    public boolean iconifiedByDefault;

    public SearchView(Context context) {
        super(context);
        H = new SearchAutoComplete(context);
        J = new LinearLayout(context);
        P = new View(context);
        J.addView(H);
        addView(J);
        addView(P);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
