/*
 * Single method returning a display name string, resolved with an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DisplayNameProvider {

    String getDisplayName(Context context);

}
