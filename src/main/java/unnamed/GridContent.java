/*
 * invoke adds one lazy item for each element of items. Each item builds its own focus handler and
 * click action, which capture its index and element, so focus and clicks always report the right
 * card. Focus updates the shared focused and page sources before onItemFocus runs, so the key
 * handler sees the new row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

/**
 * The paged grid's content (TypefaceCompatBase.renderSection, six columns; kind 2 ComposeLazySection's,
 * four): a card per item, with its entry in selection when it has one. Focus on a card keeps its index
 * and its page (its row of the grid) and tells onItemFocus; centre opens it through onItemClick.
 */
public final class GridContent implements Action {
    public final List items;
    public final Map selection;
    public final Action onItemClick;
    public final Action onItemFocus;
    public final ConfigSource page;
    public final ConfigSource focused;
    public final int columns;

    public GridContent(List items, Map selection, Action onItemClick, Action onItemFocus, ConfigSource page, ConfigSource focused, int kind) {
        this.items = items;
        this.selection = selection;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.page = page;
        this.focused = focused;
        // Kind 2 gives four columns and any other kind six; the page number is derived from this.
        this.columns = kind == 2 ? 4 : 6;
    }

    @Override
    public Object invoke(Object scope) {
        ((ListContentScope) scope).items(items.size(), null, index -> null, new ComposableLambda(-1, true, (Function4) (itemScope, position, c, changed) -> {
            int index = (Integer) position;
            Object item = items.get(index);
            // An item with no entry gets null, and its card shows the label alone.
            Object selected = selection.get(item);
            Modifier modifier = FocusModifiers.onFocusChanged(Modifier.Companion.INSTANCE, state -> {
                if (((FocusState) state).isFocused()) {
                    focused.setIntValue(index);
                    // Integer division gives the row: index 13 is on page 2 with six columns and
                    // on page 3 with four, and items 0 to 5 share page 0 with six columns.
                    page.setIntValue(index / columns);
                    onItemFocus.invoke(item);
                }
                return Unit.INSTANCE;
            });
            // A label A with selection entry 3 shows as A 3.
            String label = RowItemBinder.label(item) + (selected != null ? " " + selected : "");
            LayoutNode.emit(label, FocusModifiers.clickable(modifier, () -> onItemClick.invoke(item)), (Composer) c);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
