/*
 * Packs an Android key code into the high 32 bits of a long, as Compose UI's Key does on Android,
 * so the digit key code 7 becomes 7L << 32 and the low 32 bits stay zero.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose UI's Key: a platform key code kept in the high 32 bits of a long.
 */
public final class KeyCode {
    public static final long ENTER = fromAndroidKeyCode(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long SELECT = fromAndroidKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long DPAD_UP = fromAndroidKeyCode(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DPAD_DOWN = fromAndroidKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long ESCAPE = fromAndroidKeyCode(KeyEvent.KEYCODE_ESCAPE);
    public static final long BACK = fromAndroidKeyCode(KeyEvent.KEYCODE_BACK);
    public static final long BACKWARD = fromAndroidKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND);
    public static final long FORWARD = fromAndroidKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    /** Key.DirectionLeft and DirectionRight: an option carousel's previous and next (KeyNavigationHandler). */
    public static final long PREVIOUS = fromAndroidKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long NEXT = fromAndroidKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIGIT_0 = fromAndroidKeyCode(KeyEvent.KEYCODE_0);
    public static final long DIGIT_1 = fromAndroidKeyCode(KeyEvent.KEYCODE_1);
    public static final long DIGIT_2 = fromAndroidKeyCode(KeyEvent.KEYCODE_2);
    public static final long DIGIT_3 = fromAndroidKeyCode(KeyEvent.KEYCODE_3);
    public static final long DIGIT_4 = fromAndroidKeyCode(KeyEvent.KEYCODE_4);
    public static final long DIGIT_5 = fromAndroidKeyCode(KeyEvent.KEYCODE_5);
    public static final long DIGIT_6 = fromAndroidKeyCode(KeyEvent.KEYCODE_6);
    public static final long DIGIT_7 = fromAndroidKeyCode(KeyEvent.KEYCODE_7);
    public static final long DIGIT_8 = fromAndroidKeyCode(KeyEvent.KEYCODE_8);
    public static final long DIGIT_9 = fromAndroidKeyCode(KeyEvent.KEYCODE_9);
    public static final long NUMPAD_0 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long NUMPAD_1 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_2 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_3 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_4 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_5 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_5);
    public static final long NUMPAD_6 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_7 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_8 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_9 = fromAndroidKeyCode(KeyEvent.KEYCODE_NUMPAD_9);

    public final long value;

    public KeyCode(long value) {
        this.value = value;
    }

    public static long fromAndroidKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyCode && ((KeyCode) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
