/*
 * Offers static helpers: string joins for toString text, one Compose updater call, a modifier
 * pass-through, and thin wrappers over key-code and animation reads.
 */
package unnamed;

/** The states' and values' toString helpers, and the key code and animation-end reads the key and frame lambdas call. */
public final class StateUtil {
    private StateUtil() {
    }

    /** A builder holding the five texts in order. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        // A null first text throws from the StringBuilder constructor, while later nulls are
        // appended as the word null; the builder is returned open for more appends.
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static String concat(String a, String b) {
        // + turns null into the text null, so concat(null, "x") gives "nullx".
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        // Built through startBuilder, so a null first text throws here, unlike with the two- and
        // three-text concat.
        return startBuilder(a, b, c, d, e).toString();
    }

    /** Sets the current node's key hash through setter, as Updater.set does, when it is new or changed. */
    public static void updateComposition(int hash, Composer composer, NodeSetter setter, Composer target) {
        Updater.set(setter, target, hash);
    }

    /** The framed box modifier; its corner and colour only change drawing, which the stand-in does not do. */
    public static Modifier rememberCached(int corner, int color, Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose UI's KeyEvent.key: the event's key code as a KeyCode value. */
    public static long keyCodeOf(android.view.KeyEvent event) {
        return KeyCode.fromAndroidKeyCode(event.getKeyCode());
    }

    public static boolean isFinishedAt(TimedAnimation animation, long playTimeNanos) {
        return animation.isFinishedAt(playTimeNanos);
    }
}
