/*
 * A function from index to content type that never reads kind or items.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's content type by index for the items of list, as items(list) builds it when no
 * content type is given (kind 3: the channel list, 12: the list picker): none, for every item.
 */
public final class ItemBinder implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemBinder(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Always null, for any index, even one out of range.
        return null;
    }
}
