package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the change callback SeekableTransitionState's observer is given; the stand-in observer never calls it. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static final Function1<Object, Unit> beatCallback = changed -> Unit.INSTANCE;
}
