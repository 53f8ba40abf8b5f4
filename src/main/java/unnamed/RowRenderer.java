/*
 * Composes one Home row: a padded column with the title above a lazy row. The lazy row has one
 * slot per item plus a trailing slot, and every slot is drawn by content. The trailing slot gets a
 * null item, which RowItemBinder turns into See all. viewState is attached to the whole lazy row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * One Home row as a lazy list item: its title, then a lazy row of its items under their keys, each
 * drawn by content (item, index), and one more slot (a null item) for the row's "see all".
 */
public final class RowRenderer implements Function3 {
    public final Modifier padding;
    public final HomeRow row;
    public final Modifier rowModifier;
    public final FocusRequester viewState;
    public final ItemSpacing spacing;
    public final float rowPadding;
    public final MovieClient layout;
    public final ComposableLambda content;

    public RowRenderer(Modifier padding, HomeRow row, Modifier rowModifier, FocusRequester viewState, ItemSpacing spacing, float rowPadding, MovieClient layout, ComposableLambda content) {
        this.padding = padding;
        this.row = row;
        this.rowModifier = rowModifier;
        this.viewState = viewState;
        this.spacing = spacing;
        this.rowPadding = rowPadding;
        this.layout = layout;
        this.content = content;
    }

    @Override
    public Object invoke(Object itemScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        LayoutNode.layout(padding, (Function2) (c1, ignored) -> {
            Composer inner = (Composer) c1;
            // The title is row.b when that is non-null, and otherwise the constant name of the
            // enum row.a.
            TextLabel.render(row.b != null ? row.b : row.a.name(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 0);
            // size is read once, so the slot count and the bounds checks below use the same
            // number.
            int size = row.c.size();
            ComposableLambda item = new ComposableLambda(row.a.ordinal(), true, (Function4) (scope, index, c2, flags) ->
                    content.invoke((Integer) index < size ? row.c.get((Integer) index) : null, index, c2, 0));
            LazyLists.list(FocusModifiers.focusRequester(rowModifier, viewState), builder -> {
                ((ListContentScope) builder).items(size + 1, index -> index < size ? row.key.bind(index, row.c.get(index)) : "see_all", index -> null, item);
                return Unit.INSTANCE;
            }, inner);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
