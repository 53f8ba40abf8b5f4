package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Lottie's LottieComposition (not served on Maven Central): its image assets by id. */
public final class LottieComposition {
    private final Map<String, LottieImageAsset> images = new HashMap<>();

    public Map<String, LottieImageAsset> getImages() {
        return images;
    }
}
