package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/**
 * Stand-in for the renderer a draw group draws into; put is Coil's weak memory cache set (key,
 * bitmap, extras, size), as HeartBeatStore.store calls it.
 */
public interface Renderer {
    void put(ImageRequest key, Bitmap bitmap, Map<String, Object> extras, int size);
}
