/*
 * invoke switches on the id fixed at construction. Any id other than 11, 13 or 14 throws
 * IllegalStateException with the id in its message.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One Action type whose behaviour is chosen by id, as DispatchFunction4. Id 11 reads the
 * channel_favorite rows for BookmarkRepository.observeFavorites; ids 13 and 14 are the animated
 * panel's slide offsets (entering from, and leaving by, its own height below).
 */
public final class FavoriteMapper implements Action {
    public final int id;

    public FavoriteMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object param) {
        switch (id) {
            case 11: {
                Statement result = ((Database) param).prepare("SELECT * FROM channel_favorite");
                try {
                    // Column positions are looked up by name once, before stepping, so the query's
                    // column order does not matter. A missing column throws here.
                    int place = CursorUtils.columnIndexOrThrow(result, "place");
                    int channelId = CursorUtils.columnIndexOrThrow(result, "channelId");
                    ArrayList arrayList = new ArrayList();
                    // An empty table yields an empty list.
                    while (result.step()) {
                        arrayList.add(new ChannelFavoriteEntity(result.getText(place), result.getText(channelId)));
                    }
                    return arrayList;
                } finally {
                    // finally closes the statement even when a lookup or read throws.
                    result.close();
                }
            }
            case 13:
            case 14:
                // Both slides return the height unchanged, so a panel 120 high moves from or to an
                // offset of 120.
                return param;
            default:
                throw new IllegalStateException("FavoriteMapper " + id);
        }
    }
}
