package unnamed;

import android.content.Context;

/** Stand-in for Coil's ImageLoader of an application context; the stand-in loads nothing, painters keep the model. */
public final class FontFamily {
    public final Context context;

    public FontFamily(Context context) {
        this.context = context;
    }
}
