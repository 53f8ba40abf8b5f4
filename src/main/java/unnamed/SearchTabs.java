/*
 * Lays out one node per entry of tabs, each in its own group, all inside one replaceable group.
 * For each tab it chains focus, key and click modifiers and emits a label made of title and count.
 * contentFocus is attached only to the current tab, so callers such as SearchSubmitHandler that
 * request it focus that tab.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search result tabs: one focusable node per tab showing its title and count. The current tab
 * holds contentFocus; a focused tab goes to onTabFocused, a clicked one to onTabSelected, and
 * keyHandler sees each tab's keys. Tabs are focusable only while enabled.
 */
public final class SearchTabs {
    private SearchTabs() {
    }

    public static void render(Modifier modifier, List tabs, SearchTab currentTab, Modifier tabModifier, Action title, Action count,
                              Action onTabSelected, Action onTabFocused, FocusHandle contentFocus, Callback0 onFocusUp,
                              Callback0 keyHandler, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1304);
        LayoutNode.layout(modifier == null ? Modifier.Companion.INSTANCE : modifier, (c, ignored) -> {
            Composer inner = (Composer) c;
            for (Object tab : tabs) {
                // Every tab's group uses key -1, so groups are told apart only by position.
                inner.startReplaceGroup(-1);
                Modifier m = Modifier.Companion.INSTANCE;
                // The comparison is by reference, which holds for enum constants.
                if (tab == currentTab) {
                    m = FocusModifiers.focusRequester(m, contentFocus);
                }
                m = FocusModifiers.onFocusChanged(m, state -> {
                    if (((FocusState) state).isFocused) {
                        onTabFocused.invoke(tab);
                    }
                    return Unit.INSTANCE;
                });
                // keyHandler must also implement Function1, otherwise ClassCastException.
                m = FocusModifiers.onKeyEvent(m, (Function1) keyHandler);
                // Disabled tabs are made unfocusable and get no click handler.
                m = enabled ? FocusModifiers.clickable(m, () -> onTabSelected.invoke(tab)) : FocusModifiers.focusable(m, false);
                // The label joins the two results with a space, e.g. title "VOD" and count 12 give
                // "VOD 12".
                LayoutNode.emit(title.invoke(tab) + " " + count.invoke(tab), m, inner);
                inner.end(false);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    /** Guava's Preconditions.checkNotNull under the merged name: value, or a NullPointerException with message. */
    public static Object checkNotNull(Object value, String message) {
        // Throws NullPointerException carrying message when value is null; any other value is
        // returned as is.
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
