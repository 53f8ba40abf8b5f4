/*
 * Captures the arguments for one composable call and, when invoked with a Composer, passes them to
 * LazyFactory.content or LazyFactory.contentVariant. The two constructors take the same values
 * with sortOrder and adult in swapped positions and differ only in the variant they record, which
 * is the sole thing j uses to pick the target. Every call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class GameplayRequest implements CompiledLambda2 {
    public final boolean enabled;
    public final SeriesDetails provider;
    public final ContentItem session;
    public final long startTime;
    public final long endTime;
    public final boolean live;
    public final FocusRequester titleFilter;
    public final FocusRequester categoryFilter;
    public final boolean adult;
    public final ValueProvider2 onStart;
    public final Action sortOrder;
    public final ValueProvider2 onStop;
    public final ValueProvider2 onError;
    public final ValueProvider2 onRetry;
    public final ValueProvider2 onEmpty;
    public final ValueProvider2 onComplete;
    public final Modifier observer;
    /**
     * 0 from the first constructor and 1 from the second; j switches on it.
     */
    public final int variant;

    public GameplayRequest(boolean enabled, SeriesDetails provider, ContentItem session, long startTime, long endTime, boolean live, FocusRequester titleFilter, FocusRequester categoryFilter, boolean adult, ValueProvider2 onStart, Action sortOrder, ValueProvider2 onStop, ValueProvider2 onError, ValueProvider2 onRetry, ValueProvider2 onEmpty, ValueProvider2 onComplete, Modifier observer, int flags) {
        // Takes adult before sortOrder; the other constructor takes sortOrder first, so which
        // parameter order a caller uses selects the variant.
        this.variant = 0;
        this.enabled = enabled;
        this.provider = provider;
        this.session = session;
        this.startTime = startTime;
        this.endTime = endTime;
        this.live = live;
        this.titleFilter = titleFilter;
        this.categoryFilter = categoryFilter;
        this.adult = adult;
        this.onStart = onStart;
        this.sortOrder = sortOrder;
        this.onStop = onStop;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onEmpty = onEmpty;
        this.onComplete = onComplete;
        this.observer = observer;
    }

    public GameplayRequest(boolean enabled, SeriesDetails provider, ContentItem session, long startTime, long endTime, boolean live, FocusRequester titleFilter, FocusRequester categoryFilter, Action sortOrder, boolean adult, ValueProvider2 onStart, ValueProvider2 onStop, ValueProvider2 onError, ValueProvider2 onRetry, ValueProvider2 onEmpty, ValueProvider2 onComplete, Modifier observer, int flags) {
        this.variant = 1;
        this.enabled = enabled;
        this.provider = provider;
        this.session = session;
        this.startTime = startTime;
        this.endTime = endTime;
        this.live = live;
        this.titleFilter = titleFilter;
        this.categoryFilter = categoryFilter;
        this.sortOrder = sortOrder;
        this.adult = adult;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onEmpty = onEmpty;
        this.onComplete = onComplete;
        this.observer = observer;
    }

    @Override
    public final Object j(Object composerObject, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Any variant other than 1, which here can only be 0, renders through
            // LazyFactory.content with the value from iv3.h(819462209).
            default: {
                // Casts composerObject to Composer; the next line throws unless changed is a
                // non-null Integer, though its value is not passed on.
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // Arguments run in a different order from the fields: the two times, both filters,
                // the six callbacks, sortOrder, composer, observer, then provider, session and the
                // three booleans.
                LazyFactory.content(iv3.h(819462209), this.startTime, this.endTime, this.titleFilter, this.categoryFilter, this.onStart, this.onStop, this.onError, this.onRetry, this.onEmpty, this.onComplete, this.sortOrder, composer, this.observer, this.provider, this.session, this.enabled, this.live, this.adult);
                return unit;
            }
            // Variant 1 leaves the switch and falls to the contentVariant call below.
            case 1: 
        }
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Same arguments in the same order as the other branch, but with the value from iv3.h(65)
        // and the contentVariant target.
        LazyFactory.contentVariant(iv3.h(65), this.startTime, this.endTime, this.titleFilter, this.categoryFilter, this.onStart, this.onStop, this.onError, this.onRetry, this.onEmpty, this.onComplete, this.sortOrder, composer, this.observer, this.provider, this.session, this.enabled, this.live, this.adult);
        return unit;
    }
}
