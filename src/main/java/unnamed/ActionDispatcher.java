/*
 * A single Action whose behaviour is chosen by the index fixed at construction. Each case casts
 * the argument to the type it expects, null-checks it and adds a matching route to the shared
 * event sink. String cases build list routes tagged genres, search or similar. Catalog items,
 * genres, ids, playback requests and channel numbers each get their own route type. Only case 8
 * can clear the sink first, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Pushes the route that matches the selected variant onto the event sink. */
public final class ActionDispatcher implements Action {

    public final int index;
    public final EventSink flow;

    public ActionDispatcher(EventSink mutableSharedFlow, int index) {
        this.index = index;
        this.flow = mutableSharedFlow;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        EventSink eventSink = this.flow;
        // An argument of the wrong type for the index throws ClassCastException at its cast.
        switch (i) {
            case 0:
                String genreKey = (String) value;
                genreKey.getClass();
                eventSink.add(new ListRoute(genreKey, "genres", null));
                return unit;
            case 1:
                CatalogItem item = (CatalogItem) value;
                item.getClass();
                eventSink.add(new ItemRoute(item));
                break;
            case 2:
                String query = (String) value;
                query.getClass();
                eventSink.add(new ListRoute(query, "search", null));
                break;
            case 3:
                // Unboxing a null Long throws NullPointerException, so cases 3 and 4 need no
                // getClass check.
                long longValue = (Long) value;
                eventSink.add(new DetailRoute(new DetailKey(longValue, null)));
                break;
            case 4:
                long longValue2 = (Long) value;
                eventSink.add(new DetailRoute(new DetailKey(longValue2, null)));
                break;
            case 5:
                CatalogItem item2 = (CatalogItem) value;
                item2.getClass();
                eventSink.add(new ItemRoute(item2));
                break;
            case 6:
                String similarKey = (String) value;
                similarKey.getClass();
                eventSink.add(new ListRoute(similarKey, "similar", null));
                break;
            case 7:
                Genre genre = (Genre) value;
                genre.getClass();
                eventSink.add(new GenreRoute(genre));
                break;
            case 8:
                Route route = (Route) value;
                route.getClass();
                // Any route other than a nested one replaces the whole stack.
                if (!(route instanceof NestedRoute)) {
                    eventSink.clear();
                }
                eventSink.add(route);
                break;
            case 9:
                Genre genre2 = (Genre) value;
                genre2.getClass();
                eventSink.add(new GenreRoute(genre2));
                break;
            case 10:
                CatalogItem item3 = (CatalogItem) value;
                item3.getClass();
                eventSink.add(new ItemRoute(item3));
                break;
            case 11:
                PlaybackRequest request = (PlaybackRequest) value;
                request.getClass();
                // All seven request fields are copied into the playback route.
                eventSink.add(new PlaybackRoute(request.id, request.title, request.type, request.extra, request.position, request.source, request.selectionId));
                return unit;
            case 12:
                PlaybackRequest request2 = (PlaybackRequest) value;
                request2.getClass();
                eventSink.add(new PlaybackRoute(request2.id, request2.title, request2.type, request2.extra, request2.position, request2.source, request2.selectionId));
                return unit;
            case 13:
                Integer num = (Integer) value;
                num.getClass();
                eventSink.add(new ChannelKey(num));
                return unit;
            // Any index outside 0..13 behaves exactly like 13.
            default:
                Integer num2 = (Integer) value;
                num2.getClass();
                eventSink.add(new ChannelKey(num2));
                return unit;
        }
        return unit;
    }
}
