/*
 * A lazily created, process-wide DrawableManager. On first creation it gives the tint manager
 * lists of resource ids, then forwards drawable lookups to it. Both static methods lock on the
 * class, so the instance is created and configured at most once. TINT_MODE is fixed to SRC_IN.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static final PorterDuff.Mode TINT_MODE;
    public static DrawableManager instance;
    public ResourceTintManager tintManager;

    /**
     * The class-level lock makes the null check and creation atomic, so callers always get the
     * configured instance.
     */
    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            createInstance();
        }

        return DrawableManager.instance;
    }

    public static synchronized void createInstance() {
        if (DrawableManager.instance == null) {
            instance = new DrawableManager();
            // The tint manager is taken from ResourceTintManager.getInstance and configured
            // through setHooks before createInstance returns.
            instance.tintManager = ResourceTintManager.getInstance();
            ResourceTintManager tintManager = instance.tintManager;
            TintResourceLists lists = new TintResourceLists();
            // Each id array goes into a separate TintResourceLists field, and setHooks receives
            // them all at once.
            lists.filterIds = new int[]{2131165274, 2131165272, 2131165198};
            lists.tintIds = new int[]{2131165222, 2131165257, 2131165229, 2131165224, 2131165225, 2131165228, 2131165227};
            lists.activatedFilterIds = new int[]{2131165271, 2131165273, 2131165215, 2131165267, 2131165268, 2131165269, 2131165270};
            lists.multiplyFilterIds = new int[]{2131165247, 2131165213, 2131165246};
            lists.stateListIds = new int[]{2131165265, 2131165275};
            lists.buttonIds = new int[]{2131165201, 2131165207, 2131165202, 2131165208};
            tintManager.setHooks(lists);
        }

    }

    /**
     * The lock is on this instance, so drawable lookups through this manager run one at a time.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.tintManager.getDrawable(context, resId);
    }

    static {
        TINT_MODE = PorterDuff.Mode.SRC_IN;
    }
}
