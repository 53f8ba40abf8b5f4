package unnamed;

import kotlin.math.MathKt;

/** Stand-in name for kotlin.math's roundToLong, and for the check that a URL is fetched over HTTP. */
public final class LayoutUtils {
    /** A view model's lazy map key marker, as MetadataRegistry reads it. */
    public static int marker;

    private LayoutUtils() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static boolean isMatch(ParsedUrl url) {
        String scheme = url.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }
}
