// Stand-in for appcompat's ResourceManagerInternal, as DrawableManager (AppCompatDrawableManager)
// calls it: one shared instance, the tint hooks it is given, and drawables loaded from the
// context's resources (no tint is applied: nothing is drawn).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceTintManager {
    private static ResourceTintManager instance;
    public TintResourceLists hooks;

    public static synchronized ResourceTintManager getInstance() {
        if (instance == null) {
            instance = new ResourceTintManager();
        }
        return instance;
    }

    public synchronized void setHooks(TintResourceLists hooks) {
        this.hooks = hooks;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        // hooks is stored but never read here, where ResourceManagerInternal consults them for
        // each drawable it loads.
        return context.getDrawable(resId);
    }
}
