package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

/**
 * The paged grid's content (TypefaceCompatBase.renderSection): a card per item, showing its name
 * and its count when the map has one. Focus on a card keeps its index and its page (its row of the
 * six columns); centre opens it through onItemClick.
 */
public final class GridContent implements Action {
    public final List items;
    public final Map counts;
    public final Action onItemClick;
    public final Action onItemAction;
    public final ConfigSource page;
    public final ConfigSource focused;

    public GridContent(List items, Map counts, Action onItemClick, Action onItemAction, ConfigSource page, ConfigSource focused, int kind) {
        this.items = items;
        this.counts = counts;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.page = page;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object scope) {
        ((ListContentScope) scope).items(items.size(), null, index -> null, new ComposableLambda(-1, true, (Function4) (itemScope, position, c, changed) -> {
            int index = (Integer) position;
            Object item = items.get(index);
            Object count = counts.get(item);
            Modifier modifier = FocusModifiers.onFocusChanged(Modifier.Companion.INSTANCE, state -> {
                if (((FocusState) state).isFocused) {
                    focused.setIntValue(index);
                    page.setIntValue(index / 6);
                }
                return Unit.INSTANCE;
            });
            String label = RowItemBinder.label(item) + (count != null ? " " + count : "");
            LayoutNode.emit(label, FocusModifiers.clickable(modifier, () -> onItemClick.invoke(item)), (Composer) c);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
