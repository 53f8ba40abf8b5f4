/*
 * Fills a lazy list scope with up to six home rows in a fixed order: recommendations, TV
 * bookmarks, VOD bookmarks, favourite channels, favourite movies and all channels. A row is added
 * only when its item list c is non-empty, under its own fixed string key. For each added row the
 * code fetches, or lazily creates, two FocusRequester objects keyed by row type, one in stateCache
 * and one in viewCache, so later invocations reuse the same objects. The row whose type is
 * focusedKey gets focusedTransform and extra padding. Every row gets the shared click handler and
 * title formatter plus its own layout, state, index and action.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

/**
 * Captures all per-row inputs as final fields. a() reads them each time it runs, so the rows
 * follow the current contents of each HomeRow.
 */
public final class HomeScreenRows implements CompiledLambda1 {
    public final HomeRow recommendationRow;
    public final HomeRow tvBookmarksRow;
    public final HomeRow vodBookmarksRow;
    public final HomeRow favoriteChannelsRow;
    public final HomeRow favoriteMoviesRow;
    public final HomeRow allChannelsRow;
    /**
     * Maps row type to FocusRequester. a() adds any missing entry, so the caller's map changes in
     * place and its entries outlive a single call.
     */
    public final Map stateCache;
    public final Modifier dispatcherScope;
    /**
     * Compared with ==, so only the identical HomeRowType object marks a row as focused.
     */
    public final HomeRowType focusedKey;
    public final Modifier focusedTransform;
    /**
     * Passed as the second padding value, for the focused row only.
     */
    public final float focusedScale;
    /**
     * A second map from row type to FocusRequester, filled the same lazy way as stateCache; its
     * requesters go to RowRenderer.
     */
    public final Map viewCache;
    public final MovieClient recommendationLayout;
    public final float rowPadding;
    public final CompiledLambda2 titleFormatter;
    public final ConfigSource recommendationState;
    /**
     * Passed to the recommendation row's RowItemBinder; each row has its own index field.
     */
    public final int recommendationIndex;
    public final CompiledLambda2 itemClickHandler;
    public final CompiledLambda1 recommendationAction;
    public final MovieClient tvBookmarksLayout;
    public final ConfigSource tvBookmarksState;
    public final int tvBookmarksIndex;
    public final CompiledLambda1 tvBookmarksAction;
    public final MovieClient vodBookmarksLayout;
    public final ConfigSource vodBookmarksState;
    public final int vodBookmarksIndex;
    public final CompiledLambda1 vodBookmarksAction;
    public final MovieClient favoriteChannelsLayout;
    public final ConfigSource favoriteChannelsState;
    public final int favoriteChannelsIndex;
    public final CompiledLambda1 favoriteChannelsAction;
    public final MovieClient favoriteMoviesLayout;
    public final ConfigSource favoriteMoviesState;
    public final int favoriteMoviesIndex;
    public final MovieClient allChannelsLayout;
    public final ConfigSource allChannelsState;
    public final int allChannelsIndex;
    public final CompiledLambda1 allChannelsAction;

    /**
     * Stores every argument unchanged. Nothing is checked here, so a null row or map fails only
     * when a() uses it.
     */
    public HomeScreenRows(HomeRow recommendationRow, HomeRow tvBookmarksRow, HomeRow vodBookmarksRow, HomeRow favoriteChannelsRow,
            HomeRow favoriteMoviesRow, HomeRow allChannelsRow, Map stateCache, Modifier dispatcherScope, HomeRowType focusedKey,
            Modifier focusedTransform, float focusedScale, Map viewCache, MovieClient recommendationLayout, float rowPadding,
            CompiledLambda2 titleFormatter, ConfigSource recommendationState, int recommendationIndex, CompiledLambda2 itemClickHandler,
            CompiledLambda1 recommendationAction, MovieClient tvBookmarksLayout, ConfigSource tvBookmarksState, int tvBookmarksIndex,
            CompiledLambda1 tvBookmarksAction, MovieClient vodBookmarksLayout, ConfigSource vodBookmarksState, int vodBookmarksIndex,
            CompiledLambda1 vodBookmarksAction, MovieClient favoriteChannelsLayout, ConfigSource favoriteChannelsState,
            int favoriteChannelsIndex, CompiledLambda1 favoriteChannelsAction, MovieClient favoriteMoviesLayout,
            ConfigSource favoriteMoviesState, int favoriteMoviesIndex, MovieClient allChannelsLayout,
            ConfigSource allChannelsState, int allChannelsIndex, CompiledLambda1 allChannelsAction) {
        this.recommendationRow = recommendationRow;
        this.tvBookmarksRow = tvBookmarksRow;
        this.vodBookmarksRow = vodBookmarksRow;
        this.favoriteChannelsRow = favoriteChannelsRow;
        this.favoriteMoviesRow = favoriteMoviesRow;
        this.allChannelsRow = allChannelsRow;
        this.stateCache = stateCache;
        this.dispatcherScope = dispatcherScope;
        this.focusedKey = focusedKey;
        this.focusedTransform = focusedTransform;
        this.focusedScale = focusedScale;
        this.viewCache = viewCache;
        this.recommendationLayout = recommendationLayout;
        this.rowPadding = rowPadding;
        this.titleFormatter = titleFormatter;
        this.recommendationState = recommendationState;
        this.recommendationIndex = recommendationIndex;
        this.itemClickHandler = itemClickHandler;
        this.recommendationAction = recommendationAction;
        this.tvBookmarksLayout = tvBookmarksLayout;
        this.tvBookmarksState = tvBookmarksState;
        this.tvBookmarksIndex = tvBookmarksIndex;
        this.tvBookmarksAction = tvBookmarksAction;
        this.vodBookmarksLayout = vodBookmarksLayout;
        this.vodBookmarksState = vodBookmarksState;
        this.vodBookmarksIndex = vodBookmarksIndex;
        this.vodBookmarksAction = vodBookmarksAction;
        this.favoriteChannelsLayout = favoriteChannelsLayout;
        this.favoriteChannelsState = favoriteChannelsState;
        this.favoriteChannelsIndex = favoriteChannelsIndex;
        this.favoriteChannelsAction = favoriteChannelsAction;
        this.favoriteMoviesLayout = favoriteMoviesLayout;
        this.favoriteMoviesState = favoriteMoviesState;
        this.favoriteMoviesIndex = favoriteMoviesIndex;
        this.allChannelsLayout = allChannelsLayout;
        this.allChannelsState = allChannelsState;
        this.allChannelsIndex = allChannelsIndex;
        this.allChannelsAction = allChannelsAction;
    }

    /**
     * Adds rows to the ListContentScope passed in. A row with no items is skipped entirely: no
     * FocusRequester is created for it and no key is added to the scope.
     */
    @Override
    public final Object a(Object object) {
        ListContentScope scope = (ListContentScope)object;
        Map stateCache = this.stateCache;
        Modifier dispatcherScope = this.dispatcherScope;
        HomeRowType focusedKey = this.focusedKey;
        Modifier focusedTransform = this.focusedTransform;
        float focusedScale = this.focusedScale;
        Map viewCache = this.viewCache;
        float rowPadding = this.rowPadding;
        CompiledLambda2 titleFormatter = this.titleFormatter;
        CompiledLambda2 itemClickHandler = this.itemClickHandler;
        CompiledLambda1 recommendationAction = this.recommendationAction;
        // Compose's empty modifier, used in place of the focus transform and the padding for rows
        // that are not focused.
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;

        HomeRow recommendations = this.recommendationRow;
        // Recommendation row, under recommendation_row. Each block below follows the same steps
        // and changes only the row, its state, index, action and layout, the small int passed to
        // StateChangeHandler and RowItemBinder, and the content lambda key.
        if (!recommendations.c.isEmpty()) {
            HomeRowType key = recommendations.a;
            // Fetches or creates the row's FocusRequester so the same object is reused across
            // invocations. A key mapped to null is also replaced.
            Object state = stateCache.get(key);
            if (state == null) {
                state = new FocusRequester();
                stateCache.put(key, state);
            }
            FocusRequester rowState = (FocusRequester)state;
            ConfigSource config = this.recommendationState;
            // dispatcherScope is always the base, with focusedTransform chained after it only for
            // the focused row. The focus-change callback gets the title formatter, the row and its
            // state, with 0 as this row's value.
            Modifier rowModifier = FocusModifiers.onFocusChanged(dispatcherScope.then(focusedKey == key ? focusedTransform : modifierCompanion), new StateChangeHandler(titleFormatter, recommendations, config, 0));
            // Only the focused row gets padding, with focusedScale as its second value and zero
            // for the others.
            Modifier padding = focusedKey == key ? PlatformUtils.paddingWithDefaults(modifierCompanion, 0.0f, focusedScale, 0.0f, 0.0f, 13) : modifierCompanion;
            Object view = viewCache.get(key);
            if (view == null) {
                view = new FocusRequester();
                viewCache.put(key, view);
            }
            FocusRequester viewState = (FocusRequester)view;
            // The binder takes the row's index, its stateCache requester, the shared click
            // handler, the row action and the state. The final 3 is this row's value and differs
            // from the 0 given to StateChangeHandler; keep each pair with its row.
            RowItemBinder rowItemBinder = new RowItemBinder(this.recommendationIndex, rowState, itemClickHandler, recommendationAction, config, 3);
            // Each row's content lambda has its own numeric key, while every row wrapper uses the
            // same one; keep them as they are when copying a block.
            ComposableLambda content = new ComposableLambda(781780535, true, rowItemBinder);
            // Every row uses the same item spacing.
            ItemSpacing spacing = new ItemSpacing(12, (byte)0);
            // RowRenderer gets the viewCache requester, while the stateCache requester went to the
            // binder.
            RowRenderer renderer = new RowRenderer(padding, recommendations, rowModifier, viewState, spacing, rowPadding, this.recommendationLayout, content);
            // Each row is added with a distinct item key string.
            UtilsKt.addSingleItem(scope, "recommendation_row", new ComposableLambda(-309024246, true, renderer));
        }

        HomeRow tvBookmarks = this.tvBookmarksRow;
        // TV bookmarks row under tv_bookmarks_row, with 3 for the focus callback, 4 for the
        // binder, and its own action.
        if (!tvBookmarks.c.isEmpty()) {
            HomeRowType key = tvBookmarks.a;
            Object state = stateCache.get(key);
            if (state == null) {
                state = new FocusRequester();
                stateCache.put(key, state);
            }
            FocusRequester rowState = (FocusRequester)state;
            ConfigSource config = this.tvBookmarksState;
            Modifier rowModifier = FocusModifiers.onFocusChanged(dispatcherScope.then(focusedKey == key ? focusedTransform : modifierCompanion), new StateChangeHandler(titleFormatter, tvBookmarks, config, 3));
            Modifier padding = focusedKey == key ? PlatformUtils.paddingWithDefaults(modifierCompanion, 0.0f, focusedScale, 0.0f, 0.0f, 13) : modifierCompanion;
            Object view = viewCache.get(key);
            if (view == null) {
                view = new FocusRequester();
                viewCache.put(key, view);
            }
            FocusRequester viewState = (FocusRequester)view;
            RowItemBinder rowItemBinder = new RowItemBinder(this.tvBookmarksIndex, rowState, itemClickHandler, this.tvBookmarksAction, config, 4);
            ComposableLambda content = new ComposableLambda(-1919869434, true, rowItemBinder);
            ItemSpacing spacing = new ItemSpacing(12, (byte)0);
            RowRenderer renderer = new RowRenderer(padding, tvBookmarks, rowModifier, viewState, spacing, rowPadding, this.tvBookmarksLayout, content);
            UtilsKt.addSingleItem(scope, "tv_bookmarks_row", new ComposableLambda(-309024246, true, renderer));
        }

        HomeRow vodBookmarks = this.vodBookmarksRow;
        // VOD bookmarks row under vod_bookmarks_row, with values 4 and 5 and its own action.
        if (!vodBookmarks.c.isEmpty()) {
            HomeRowType key = vodBookmarks.a;
            Object state = stateCache.get(key);
            if (state == null) {
                state = new FocusRequester();
                stateCache.put(key, state);
            }
            FocusRequester rowState = (FocusRequester)state;
            ConfigSource config = this.vodBookmarksState;
            Modifier rowModifier = FocusModifiers.onFocusChanged(dispatcherScope.then(focusedKey == key ? focusedTransform : modifierCompanion), new StateChangeHandler(titleFormatter, vodBookmarks, config, 4));
            Modifier padding = focusedKey == key ? PlatformUtils.paddingWithDefaults(modifierCompanion, 0.0f, focusedScale, 0.0f, 0.0f, 13) : modifierCompanion;
            Object view = viewCache.get(key);
            if (view == null) {
                view = new FocusRequester();
                viewCache.put(key, view);
            }
            FocusRequester viewState = (FocusRequester)view;
            RowItemBinder rowItemBinder = new RowItemBinder(this.vodBookmarksIndex, rowState, itemClickHandler, this.vodBookmarksAction, config, 5);
            ComposableLambda content = new ComposableLambda(449152316, true, rowItemBinder);
            ItemSpacing spacing = new ItemSpacing(12, (byte)0);
            RowRenderer renderer = new RowRenderer(padding, vodBookmarks, rowModifier, viewState, spacing, rowPadding, this.vodBookmarksLayout, content);
            UtilsKt.addSingleItem(scope, "vod_bookmarks_row", new ComposableLambda(-309024246, true, renderer));
        }

        HomeRow favoriteChannels = this.favoriteChannelsRow;
        // Favourite channels row under favorite_channels_row, with values 5 and 0.
        if (!favoriteChannels.c.isEmpty()) {
            HomeRowType key = favoriteChannels.a;
            Object state = stateCache.get(key);
            if (state == null) {
                state = new FocusRequester();
                stateCache.put(key, state);
            }
            FocusRequester rowState = (FocusRequester)state;
            ConfigSource config = this.favoriteChannelsState;
            Modifier rowModifier = FocusModifiers.onFocusChanged(dispatcherScope.then(focusedKey == key ? focusedTransform : modifierCompanion), new StateChangeHandler(titleFormatter, favoriteChannels, config, 5));
            Modifier padding = focusedKey == key ? PlatformUtils.paddingWithDefaults(modifierCompanion, 0.0f, focusedScale, 0.0f, 0.0f, 13) : modifierCompanion;
            Object view = viewCache.get(key);
            if (view == null) {
                view = new FocusRequester();
                viewCache.put(key, view);
            }
            FocusRequester viewState = (FocusRequester)view;
            RowItemBinder rowItemBinder = new RowItemBinder(this.favoriteChannelsIndex, rowState, itemClickHandler, this.favoriteChannelsAction, config, 0);
            ComposableLambda content = new ComposableLambda(-1458956217, true, rowItemBinder);
            ItemSpacing spacing = new ItemSpacing(12, (byte)0);
            RowRenderer renderer = new RowRenderer(padding, favoriteChannels, rowModifier, viewState, spacing, rowPadding, this.favoriteChannelsLayout, content);
            UtilsKt.addSingleItem(scope, "favorite_channels_row", new ComposableLambda(-309024246, true, renderer));
        }

        HomeRow favoriteMovies = this.favoriteMoviesRow;
        // Favourite movies row under favorite_movies_row, with 1 for both the focus callback and
        // the binder.
        if (!favoriteMovies.c.isEmpty()) {
            HomeRowType key = favoriteMovies.a;
            Object state = stateCache.get(key);
            if (state == null) {
                state = new FocusRequester();
                stateCache.put(key, state);
            }
            FocusRequester rowState = (FocusRequester)state;
            ConfigSource config = this.favoriteMoviesState;
            Modifier rowModifier = FocusModifiers.onFocusChanged(dispatcherScope.then(focusedKey == key ? focusedTransform : modifierCompanion), new StateChangeHandler(titleFormatter, favoriteMovies, config, 1));
            Modifier padding = focusedKey == key ? PlatformUtils.paddingWithDefaults(modifierCompanion, 0.0f, focusedScale, 0.0f, 0.0f, 13) : modifierCompanion;
            Object view = viewCache.get(key);
            if (view == null) {
                view = new FocusRequester();
                viewCache.put(key, view);
            }
            FocusRequester viewState = (FocusRequester)view;
            // This row shares the recommendation row's action.
            RowItemBinder rowItemBinder = new RowItemBinder(this.favoriteMoviesIndex, rowState, itemClickHandler, recommendationAction, config, 1);
            ComposableLambda content = new ComposableLambda(-596777551, true, rowItemBinder);
            ItemSpacing spacing = new ItemSpacing(12, (byte)0);
            RowRenderer renderer = new RowRenderer(padding, favoriteMovies, rowModifier, viewState, spacing, rowPadding, this.favoriteMoviesLayout, content);
            UtilsKt.addSingleItem(scope, "favorite_movies_row", new ComposableLambda(-309024246, true, renderer));
        }

        HomeRow allChannels = this.allChannelsRow;
        // All channels row under all_channels_row, added last, with 2 for both calls.
        if (!allChannels.c.isEmpty()) {
            HomeRowType key = allChannels.a;
            Object state = stateCache.get(key);
            if (state == null) {
                state = new FocusRequester();
                stateCache.put(key, state);
            }
            FocusRequester rowState = (FocusRequester)state;
            ConfigSource config = this.allChannelsState;
            Modifier rowModifier = FocusModifiers.onFocusChanged(dispatcherScope.then(focusedKey == key ? focusedTransform : modifierCompanion), new StateChangeHandler(titleFormatter, allChannels, config, 2));
            Modifier padding = focusedKey == key ? PlatformUtils.paddingWithDefaults(modifierCompanion, 0.0f, focusedScale, 0.0f, 0.0f, 13) : modifierCompanion;
            Object view = viewCache.get(key);
            if (view == null) {
                view = new FocusRequester();
                viewCache.put(key, view);
            }
            FocusRequester viewState = (FocusRequester)view;
            RowItemBinder rowItemBinder = new RowItemBinder(this.allChannelsIndex, rowState, itemClickHandler, this.allChannelsAction, config, 2);
            ComposableLambda content = new ComposableLambda(-1210552827, true, rowItemBinder);
            ItemSpacing spacing = new ItemSpacing(12, (byte)0);
            RowRenderer renderer = new RowRenderer(padding, allChannels, rowModifier, viewState, spacing, rowPadding, this.allChannelsLayout, content);
            UtilsKt.addSingleItem(scope, "all_channels_row", new ComposableLambda(-309024246, true, renderer));
        }
        // Returns Unit whether or not any row was added.
        return Unit.INSTANCE;
    }
}
