package unnamed;

import java.util.ArrayList;

/**
 * One Action type whose behaviour is chosen by id, as DispatchFunction4. Id 11 reads the
 * channel_favorite rows for BookmarkRepository.observeFavorites.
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
                    int place = CursorUtils.columnIndexOrThrow(result, "place");
                    int channelId = CursorUtils.columnIndexOrThrow(result, "channelId");
                    ArrayList arrayList = new ArrayList();
                    while (result.step()) {
                        arrayList.add(new ChannelFavoriteEntity(result.getText(place), result.getText(channelId)));
                    }
                    return arrayList;
                } finally {
                    result.close();
                }
            }
            default:
                throw new IllegalStateException("FavoriteMapper " + id);
        }
    }
}
