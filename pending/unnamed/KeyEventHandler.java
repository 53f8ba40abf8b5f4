/*
 * Routes a wrapped Android key event to one of several fixed key tests, chosen by an integer type.
 * When the test matches, it runs a stored callback and returns a Boolean telling the caller
 * whether the event was consumed. The constructor fixes both the test and the callback, so an
 * instance always applies the same binding. invoke is the only entry point and expects a
 * KeyEventWrapper. Most types translate the Android key code through KeyCode.fromAndroidKeyCode,
 * while types 8 and 6 match the value from StateUtil.getKeyShortcut instead.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Action {
    /**
     * Selects the case in invoke: 0 through 11 have their own cases, and every other value,
     * negative ones included, uses the default case.
     */
    public final int type;
    /**
     * Run at most once per matching event; only type 6 checks it for null, and it returns false
     * instead of invoking it.
     */
    public final ValueProvider2 callback;

    public KeyEventHandler(int type, ValueProvider2 valueProvider2) {
        this.type = type;
        this.callback = valueProvider2;
    }

    // Each type is one key binding: on a key-down of a matching key the callback runs
    // and the event is reported as handled.
    @Override
    public final Object invoke(final Object obj) {
        // Never set to true, so every path that does not return early reports the event as not
        // handled.
        boolean z = false;
        final ValueProvider2 valueProvider2 = this.callback;
        switch (type) {
            case 10:
                // The cast throws ClassCastException for anything but a KeyEventWrapper, and the
                // getClass call below throws NullPointerException for a null event before any
                // matching starts.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                keyEvent.getClass();
                // The repeat count is not checked here, unlike types 5, 6 and 8, so every repeat
                // of a held matching key runs the callback again.
                if (BitmapUtils.getAction(keyEvent) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent.getKeyCode()), KeyCode.KEY_2)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 9:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                keyEvent2.getClass();
                if (BitmapUtils.getAction(keyEvent2) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent2.getKeyCode()), KeyCode.KEY_3)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 8:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).event;
                // The shortcut value is compared rather than the raw key code; with the repeat
                // count required to be 0, only the first event of a held key fires, and the checks
                // short-circuit left to right.
                long keyShortcut3 = StateUtil.getKeyShortcut(keyEvent3);
                if ((KeyCode.matches(keyShortcut3, KeyCode.KEY_2) || KeyCode.matches(keyShortcut3, KeyCode.KEY_6))
                    && keyEvent3.getRepeatCount() == 0 && BitmapUtils.getAction(keyEvent3) == 2) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 7:
                KeyEvent keyEvent4 = ((KeyEventWrapper) obj).event;
                keyEvent4.getClass();
                if (BitmapUtils.getAction(keyEvent4) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent4.getKeyCode()), KeyCode.KEY_2)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 6:
                KeyEvent keyEvent5 = ((KeyEventWrapper) obj).event;
                if (KeyCode.matches(StateUtil.getKeyShortcut(keyEvent5), KeyCode.KEY_5) &&
                    BitmapUtils.getAction(keyEvent5) == 2) {
                    // Repeats of a matched key are reported as handled without running the
                    // callback, so repeats are swallowed; for example, a repeat count of 3 returns
                    // true and invokes nothing.
                    if (keyEvent5.getRepeatCount() != 0) {
                        return Boolean.valueOf(true);
                    } else if (valueProvider2 != null) {
                        valueProvider2.invoke();
                        return Boolean.valueOf(true);
                    } else {
                        return Boolean.valueOf(z);
                    }
                }
                // A non-matching event returns false here directly instead of breaking to the
                // shared return at the end.
                return Boolean.valueOf(z);
            case 5:
                KeyEvent keyEvent6 = ((KeyEventWrapper) obj).event;
                keyEvent6.getClass();
                // Accepts the same key pair as type 11, but requires a repeat count of 0, so
                // repeats fall through to false.
                if (BitmapUtils.getAction(keyEvent6) == 2 && keyEvent6.getRepeatCount() == 0 && (KeyCode.matches(
                    KeyCode.fromAndroidKeyCode(keyEvent6.getKeyCode()),
                    KeyCode.KEY_3) || KeyCode.matches(
                    KeyCode.fromAndroidKeyCode(keyEvent6.getKeyCode()),
                    KeyCode.KEY_4))) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 4:
                KeyEvent keyEvent7 = ((KeyEventWrapper) obj).event;
                keyEvent7.getClass();
                if (BitmapUtils.getAction(keyEvent7) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent7.getKeyCode()), KeyCode.KEY_2)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 3:
                KeyEvent keyEvent8 = ((KeyEventWrapper) obj).event;
                keyEvent8.getClass();
                // Types 3 and 0 share this KEY_1 test, while 10, 7, 4, 2 and 1 share the KEY_2
                // test; each copy differs only in the constant.
                if (BitmapUtils.getAction(keyEvent8) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent8.getKeyCode()), KeyCode.KEY_1)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 2:
                KeyEvent keyEvent9 = ((KeyEventWrapper) obj).event;
                keyEvent9.getClass();
                if (BitmapUtils.getAction(keyEvent9) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent9.getKeyCode()), KeyCode.KEY_2)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 1:
                KeyEvent keyEvent10 = ((KeyEventWrapper) obj).event;
                keyEvent10.getClass();
                if (BitmapUtils.getAction(keyEvent10) == 2
                    && KeyCode.matches(KeyCode.fromAndroidKeyCode(keyEvent10.getKeyCode()), KeyCode.KEY_2)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 0:
                KeyEvent keyEvent11 = ((KeyEventWrapper) obj).event;
                keyEvent11.getClass();
                if (BitmapUtils.getAction(keyEvent11) == 2 && KeyCode.matches(
                    KeyCode.fromAndroidKeyCode(keyEvent11.getKeyCode()),
                    KeyCode.KEY_1)) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            case 11:
                KeyEvent keyEvent12 = ((KeyEventWrapper) obj).event;
                keyEvent12.getClass();
                // Membership is tested by wrapping each code in a KeyCode and calling
                // List.contains, so the result depends on KeyCode's equals; no repeat-count check
                // applies.
                if (BitmapUtils.getAction(keyEvent12) == 2 && BitmapUtils.listOf(new KeyCode[]{
                    new KeyCode(KeyCode.KEY_3),
                    new KeyCode(KeyCode.KEY_4)}).contains(new KeyCode(KeyCode.fromAndroidKeyCode(keyEvent12.getKeyCode())))) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
            default:
                KeyEvent keyEvent13 = ((KeyEventWrapper) obj).event;
                keyEvent13.getClass();
                // Reached for any type outside 0 to 11; accepts KEY_5 or KEY_2 by the same list
                // test as type 11.
                if (BitmapUtils.getAction(keyEvent13) == 2 && BitmapUtils.listOf(new KeyCode[]{
                    new KeyCode(KeyCode.KEY_5),
                    new KeyCode(KeyCode.KEY_2)}).contains(new KeyCode(KeyCode.fromAndroidKeyCode(keyEvent13.getKeyCode())))) {
                    valueProvider2.invoke();
                    return Boolean.valueOf(true);
                }
                break;
        }

        return Boolean.valueOf(z);
    }
}
