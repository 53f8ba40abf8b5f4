package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's EnterTransition/ExitTransition: slideInVertically (create),
 * slideOutVertically (wrap), fadeIn (empty) and fadeOut (none) with their defaults, joined by
 * build (plus). It keeps its parts; the stand-in renderer does not animate.
 */
public final class ContentComposable {
    public final List<Object> parts = new ArrayList<>();

    private ContentComposable(Object part) {
        parts.add(part);
    }

    public static ContentComposable create(Function1 initialOffsetY) {
        return new ContentComposable(initialOffsetY);
    }

    public static ContentComposable wrap(Function1 targetOffsetY) {
        return new ContentComposable(targetOffsetY);
    }

    public static ContentComposable empty(Object animationSpec, int defaults) {
        // animationSpec and defaults are ignored and the part is a plain marker, while Compose's
        // fadeIn builds a fade with that spec.
        return new ContentComposable("fadeIn");
    }

    public static ContentComposable none(Object animationSpec, int defaults) {
        return new ContentComposable("fadeOut");
    }

    public ContentComposable build(ContentComposable other) {
        ContentComposable joined = new ContentComposable(parts.get(0));
        joined.parts.addAll(parts.subList(1, parts.size()));
        joined.parts.addAll(other.parts);
        return joined;
    }
}
