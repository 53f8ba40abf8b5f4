/*
 * A lazy row calls this for each slot with the item, the index as an Integer, the composer and
 * change flags; the flags are not read. Every slot gets a focus listener, so config follows the
 * focused slot. Only the slot whose position equals index is tied to rowState, which is how focus
 * returns to the remembered card. index and config hold the same kind of value, a slot position,
 * so the caller can feed the stored position back in as index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One slot of a Home row, given (item, index): the item as a focusable card that opens it through
 * itemClickHandler (kind, item), or for the null item after the last the row's "see all" button,
 * when the row has an action. The card at index, the row's remembered item, takes rowState, so
 * focus comes back to it; the card in focus is remembered in config.
 */
public final class RowItemBinder implements Function4 {
    public final int index;
    public final FocusRequester rowState;
    public final CompiledLambda2 itemClickHandler;
    public final CompiledLambda1 action;
    public final ConfigSource config;
    public final int kind;

    public RowItemBinder(int index, FocusRequester rowState, CompiledLambda2 itemClickHandler, CompiledLambda1 action, ConfigSource config, int kind) {
        this.index = index;
        this.rowState = rowState;
        this.itemClickHandler = itemClickHandler;
        this.action = action;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object position, Object c, Object changed) {
        Composer composer = (Composer) c;
        int i = (Integer) position;
        // If index is out of range, no slot carries rowState, and a focus request on it finds no
        // card.
        Modifier modifier = i == index ? FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, rowState) : Modifier.Companion.INSTANCE;
        modifier = FocusModifiers.onFocusChanged(modifier, state -> {
            if (((FocusState) state).isFocused) {
                // This writes on every focus gain, the See all slot included. With three items,
                // focusing See all stores 3.
                config.setIntValue(i);
            }
            return Unit.INSTANCE;
        });
        // A null item with no action emits no node, so that slot holds nothing and cannot take
        // focus.
        if (item != null) {
            // kind goes to j as the first argument and the item as the second.
            LayoutNode.emit(label(item), FocusModifiers.clickable(modifier, () -> itemClickHandler.j(kind, item)), composer);
        } else if (action != null) {
            LayoutNode.emit("See all", FocusModifiers.clickable(modifier, () -> action.a(kind)), composer);
        }
        return Unit.INSTANCE;
    }

    /** The name a card shows. */
    static String label(Object item) {
        // The checks run in order and the first match wins. An unknown type falls back to
        // String.valueOf.
        if (item instanceof SeriesDetails) {
            return ((SeriesDetails) item).name;
        }
        if (item instanceof VodRecommendation) {
            return ((VodRecommendation) item).name;
        }
        if (item instanceof VodFavoriteEntity) {
            return ((VodFavoriteEntity) item).name;
        }
        if (item instanceof VodItem) {
            return ((VodItem) item).title;
        }
        if (item instanceof ChannelEntity) {
            return ((ChannelEntity) item).name;
        }
        if (item instanceof TvBookmarkTemporaryWithIcon) {
            return ((TvBookmarkTemporaryWithIcon) item).bookmark.progname;
        }
        if (item instanceof TvBookmarkPermanentWithIcon) {
            return ((TvBookmarkPermanentWithIcon) item).bookmark.progname;
        }
        if (item instanceof ChannelFavoriteEntity) {
            return ((ChannelFavoriteEntity) item).channelId;
        }
        if (item instanceof ChannelGroupEntry) {
            return ((ChannelGroupEntry) item).getName();
        }
        return String.valueOf(item);
    }
}
