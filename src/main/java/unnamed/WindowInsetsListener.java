/*
 * Callback that receives a view and its window insets and returns a WindowInsetsValue.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue insets);
}
