/*
 * Draws one cell: invoke takes the cell's index as its second argument and the Composer as its
 * third, and shows the entry's id as text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/** The option carousel's content for an index (TypefaceCompatBase.renderRow): the item there, by its id. */
public final class CarouselItemContent implements Marker, Function4 {
    public final List items;
    public final MutableState focused;

    public CarouselItemContent(List items, MutableState focused) {
        this.items = items;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object scope, Object target, Object c, Object changed) {
        ItemEntry item = (ItemEntry) CollectionHelpers.getOrNull(TypefaceCompatBase.wrapIndex((Integer) target, items), items);
        // A null entry draws nothing; the colour follows focus as read at draw time, Palette.dark
        // when focused and Palette.light otherwise.
        if (item != null) {
            TextLabel.render(String.valueOf(item.id), null, ((Boolean) focused.getValue()) ? Palette.dark : Palette.light, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, (Composer) c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
