package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    static final char[] LETTERS = {'a', 'b', 'c'};

    /** A focusable Row showing an icon, the app name and the selected key; DPAD_RIGHT selects the next. */
    static Object row(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            held = StateFactory.mutableIntStateOf(0);
            composer.updateRememberedValue(held);
        }
        MutableIntState selected = (MutableIntState) held;
        CharKey key = new CharKey(LETTERS[selected.getIntValue() % LETTERS.length]);
        Modifier modifier = FocusModifiers.onKeyEvent(FocusModifiers.focusable(Modifier.Companion.INSTANCE, true), e -> {
            KeyEvent event = ((KeyEventWrapper) e).event;
            if (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT) {
                return false;
            }
            selected.setIntValue(selected.getIntValue() + 1);
            return true;
        });
        LayoutNode.layout(modifier, (c, f) -> {
            Composer inner = (Composer) c;
            Updater.set(Updater.setMeasurePolicy, inner, RowLayout.policy(new SpacedArrangement(20f, null), null, inner, 0));
            IconLabel.render(RecomposeUtils.painter(android.R.drawable.ic_delete, inner), null, SizeModifiers.size(Modifier.Companion.INSTANCE, 22f), 0L, inner, 48);
            TextLabel.render(Strings.resource(R.string.app_name, inner), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 0);
            TextLabel.render(String.valueOf(key.character), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }

    @Test
    public void keyOnTheFocusedRowRecomposesItsText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, new ComposableLambda(1, true, (Function2) ShellTest::row));
        ComposeView view = find(activity);
        String before = view.printTree();
        System.out.println(before);
        assertTrue(before.contains("\"[ic_delete]\""));
        assertTrue(before.contains("\"Lanlatro TV\""));
        assertTrue(before.contains("\"a\""));

        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        String after = view.printTree();
        System.out.println(after);
        assertNotEquals(before, after);
        assertTrue(after.startsWith("> [focusable]"));
        assertTrue(after.contains("\"b\""));
    }

    private static ComposeView find(ComponentActivity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return (ComposeView) content.getChildAt(0);
    }

    @Test
    public void singletonScreensEncodeAsEmptyObjects() {
        assertEquals("{}", Json.Default.encodeToString(SplashScreen.INSTANCE.serializer(), SplashScreen.INSTANCE));
        assertEquals("tv.lanlatro.androidtv.core.navigation.Screen.Login", LoginObject.INSTANCE.serializer().getDescriptor().getSerialName());
        assertEquals(MoviesRoute.INSTANCE, Json.Default.decodeFromString(MoviesRoute.INSTANCE.serializer(), "{}"));
    }
}
