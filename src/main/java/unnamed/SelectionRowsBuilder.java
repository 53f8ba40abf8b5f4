/*
 * Fills a lazy list with one row per VodSelection, then an optional recommended row, then a bottom
 * spacer. For each selection its API items become SeriesDetails with resolved poster URLs, and
 * per-row state is looked up by row id in the caller's maps (scroll state, focus requesters,
 * focused index, expanded flag), created only when absent so later invocations reuse it. The
 * shared selectedItemByRow map, keyed by row type rather than id, decides which requester receives
 * restored focus. Each row's modifier, focus handler and content lambda are wrapped into a
 * LazyRowItem and added under a key derived from the row id.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SelectionRowsBuilder implements Action {
    public final Map<Integer, MovieClient> $rowListStates;
    public final Action $recommendedRowContent;
    public final ClickHandler $onRecommendedRowClick;
    public final MovieClient $scrollTarget;
    public final CompiledLambda2 $onSeriesClick;
    public final List<VodSelection> $rows;
    public final RowData $recommendedRow;
    public final Map<Integer, List<FocusRequester>> $itemsByRowIndex;
    /**
     * Snapshot-backed state keyed by row id; entries written here stay in the caller's map across
     * invocations.
     */
    public final SnapshotMap<Integer, Integer> $focusedItemByRowIndex;
    public final Modifier $modifier;
    public final SnapshotMap<Integer, Boolean> $rowExpandedState;
    public final float $trailingRowSpacer;
    public final Modifier $focusedRowModifier;
    public final RowKey $focusedRow;
    public final MoviesItemFocusTarget $focusTarget;
    public final Map<RowType, FocusRequester> $selectedItemByRow;
    public final List<FocusRequester> $recommendedItems;
    public final ConfigSource $recommendedPageIndex;
    public final MutableState $layoutDirection;

    public SelectionRowsBuilder(List<VodSelection> rows, RowData recommendedRow, MoviesItemFocusTarget focusTarget, Map<Integer, MovieClient> rowListStates, Map<Integer, List<FocusRequester>> itemsByRowIndex, SnapshotMap<Integer, Integer> focusedItemByRowIndex, SnapshotMap<Integer, Boolean> rowExpandedState, Map<RowType, FocusRequester> selectedItemByRow, Modifier modifier, RowKey focusedRow, Modifier focusedRowModifier, float trailingRowSpacer, float startSpacer, float endSpacer, CompiledLambda2 onSeriesClick, ClickHandler onRecommendedRowClick, MovieClient scrollTarget, List<FocusRequester> recommendedItems, ConfigSource recommendedPageIndex, MutableState layoutDirection, Action recommendedRowContent) {
        this.$rows = rows;
        this.$recommendedRow = recommendedRow;
        this.$focusTarget = focusTarget;
        this.$rowListStates = rowListStates;
        this.$itemsByRowIndex = itemsByRowIndex;
        this.$focusedItemByRowIndex = focusedItemByRowIndex;
        this.$rowExpandedState = rowExpandedState;
        this.$selectedItemByRow = selectedItemByRow;
        this.$modifier = modifier;
        this.$focusedRow = focusedRow;
        this.$focusedRowModifier = focusedRowModifier;
        this.$trailingRowSpacer = trailingRowSpacer;
        this.$onSeriesClick = onSeriesClick;
        this.$onRecommendedRowClick = onRecommendedRowClick;
        this.$scrollTarget = scrollTarget;
        this.$recommendedItems = recommendedItems;
        this.$recommendedPageIndex = recommendedPageIndex;
        this.$layoutDirection = layoutDirection;
        this.$recommendedRowContent = recommendedRowContent;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        // The receiver must be a ListContentScope; the cast fails otherwise and getClass rejects
        // null.
        ListContentScope lazyListItems = (ListContentScope) obj;
        lazyListItems.getClass();
        List<VodSelection> rows = this.$rows;
        MoviesItemFocusTarget focusTarget = this.$focusTarget;
        Map<Integer, MovieClient> rowListStates = this.$rowListStates;
        Map<Integer, List<FocusRequester>> itemsByRowIndex = this.$itemsByRowIndex;
        SnapshotMap<Integer, Integer> focusedItemByRowIndex = this.$focusedItemByRowIndex;
        SnapshotMap<Integer, Boolean> rowExpandedState = this.$rowExpandedState;
        Map<RowType, FocusRequester> selectedItemByRow = this.$selectedItemByRow;
        Modifier modifier = this.$modifier;
        RowKey focusedRow = this.$focusedRow;
        Modifier focusedRowModifier = this.$focusedRowModifier;
        float trailingRowSpacer = this.$trailingRowSpacer;
        CompiledLambda2 onSeriesClick = this.$onSeriesClick;
        ClickHandler onRecommendedRowClick = this.$onRecommendedRowClick;
        for (VodSelection row : rows) {
            String genre = row.name;
            int id = row.id;
            List<ApiItem> items = row.items;
            // Both lists are preallocated from the source item count.
            ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
            for (ApiItem entry : items) {
                entry.getClass();
                // Only id (as text), title, year, poster and backdrop are carried over; the
                // remaining fields are left empty or false.
                list.add(new SeriesDetails(String.valueOf(entry.id), entry.title, null, null, Integer.valueOf(entry.year), null, null, entry.poster, null, entry.backdrop, null, false, false, null, null, null, null, false, null, null, null, 2096492));
            }
            List<SeriesDetails> items2 = list;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(items2, 10));
            for (SeriesDetails item : items2) {
                // A second pass replaces each poster with the URL resolved against the API base,
                // leaving the other fields as copied.
                arrayList.add(SeriesDetails.copy$default(item, ResolveUrlKt.resolveUrl("https://api.tvservice.example", item.poster), false, false, null, null, 2097023));
            }
            List<SeriesDetails> seriesList = arrayList;
            // A null focusTarget gives a null row type, so initialIndex is 0 and the matching
            // block below is skipped.
            RowType rowType = focusTarget != null ? focusTarget.rowType : null;
            RowType selectionRowType = RowType.SELECTION_MOVIES;
            int initialIndex;
            if (rowType == selectionRowType) {
                // Start the row at the focused item, or at the first item when it is not in this row.
                int selectionIndex = -1;
                for (int i = 0; i < seriesList.size(); i++) {
                    SeriesDetails next = seriesList.get(i);
                    next.getClass();
                    if (FieldWriter.equalsNullable(next.id.toString(), focusTarget.itemId)) {
                        selectionIndex = i;
                        break;
                    }
                }
                // Example: itemId "42" at position 3 gives 3; no match leaves -1 and gives 0.
                initialIndex = selectionIndex < 0 ? 0 : selectionIndex;
            } else {
                initialIndex = 0;
            }
            // Created only on the first visit to this row id, so initialIndex matters once and
            // later calls keep the existing scroll state.
            MovieClient selectionListState = rowListStates.get(id);
            if (selectionListState == null) {
                selectionListState = new MovieClient(initialIndex, 2, 0);
                rowListStates.put(id, selectionListState);
            }
            // One FocusRequester per item, built once per row id with the item count of that first
            // visit.
            List<FocusRequester> selectionRowItems = itemsByRowIndex.get(id);
            if (selectionRowItems == null) {
                int size = seriesList.size();
                selectionRowItems = new ArrayList<>(size);
                for (int i4 = 0; i4 < size; i4++) {
                    selectionRowItems.add(new FocusRequester());
                }
                itemsByRowIndex.put(id, selectionRowItems);
            }
            // The remembered focus index starts at initialIndex and is not reset by later calls.
            Integer focusIndexValue = focusedItemByRowIndex.get(id);
            if (focusIndexValue == null) {
                focusIndexValue = initialIndex;
                focusedItemByRowIndex.put(id, focusIndexValue);
            }
            int selectionFocusIndex = focusIndexValue.intValue();
            Boolean expandedValue = rowExpandedState.get(id);
            if (expandedValue == null) {
                expandedValue = Boolean.FALSE;
                rowExpandedState.put(id, expandedValue);
            }
            boolean selectionExpanded = expandedValue.booleanValue();
            boolean selectionMatched = false;
            // selectedItemByRow has one SELECTION_MOVIES entry for all selection rows, so each row
            // containing the target item overwrites it, and the last such row wins.
            if ((focusTarget != null ? focusTarget.rowType : null) == selectionRowType) {
                for (SeriesDetails item : seriesList) {
                    if (FieldWriter.equalsNullable(item.id, focusTarget.itemId)) {
                        // An index outside the requester list, e.g. 5 with 5 items, gets a fresh
                        // requester that is not in this row's list.
                        selectedItemByRow.put(selectionRowType, (selectionFocusIndex >= 0 && selectionFocusIndex < selectionRowItems.size()) ? selectionRowItems.get(selectionFocusIndex) : new FocusRequester());
                        selectionMatched = true;
                        break;
                    }
                }
            }
            // Fallback seeding happens only while the entry is absent, so the first selection row
            // processed fills it when no row matches.
            if (!selectionMatched && selectedItemByRow.get(selectionRowType) == null) {
                selectedItemByRow.put(selectionRowType, (selectionFocusIndex >= 0 && selectionFocusIndex < selectionRowItems.size()) ? selectionRowItems.get(selectionFocusIndex) : new FocusRequester());
            }
            // The focused-row modifier is added only when focusedRow equals this row's key;
            // otherwise the plain modifier is chained.
            Modifier focusedRowTarget = LayoutUtils.restoreFocus(modifier.then(FieldWriter.equalsNullable(focusedRow, new RowKeyValue(id)) ? focusedRowModifier : Modifier.Companion.INSTANCE), FocusRequester.Default);
            // Focus changes go to a handler holding this row's expanded flag, requesters, focus
            // index and click callback.
            RowFocusHandler itemProvider = new RowFocusHandler(selectionExpanded, selectedItemByRow, selectionRowItems, selectionFocusIndex, onSeriesClick, rowExpandedState, row);
            Modifier canvas = FocusModifiers.onFocusChanged(focusedRowTarget, itemProvider);
            Modifier rowPadding = Modifier.Companion.INSTANCE;
            // Only the focused row receives trailingRowSpacer padding; others keep the plain
            // modifier.
            if (FieldWriter.equalsNullable(focusedRow, new RowKeyValue(id))) {
                rowPadding = PlatformUtils.paddingWithDefaults(rowPadding, 0.0f, trailingRowSpacer, 0.0f, 0.0f, 13);
            }
            RowData rd2 = new RowData(selectionRowType, null, genre, seriesList, new RowLambda(15), 2);
            RowContent rc = new RowContent(selectionRowItems, row, selectedItemByRow, onRecommendedRowClick, focusedItemByRowIndex);
            // Item keys are built from the row id, so they stay distinct only while row ids are
            // distinct.
            String rowKey = UtilsKt.appendInt(id, "selection_movies_row_");
            LazyRowItem rowDetails = new LazyRowItem(rowPadding, rd2, canvas, new RowLambda(14), selectionListState, new ComposableLambda(-146900581, true, rc));
            UtilsKt.addSingleItem(lazyListItems, rowKey, new ComposableLambda(404597133, true, rowDetails));
        }
        RowData recommendedRowData = this.$recommendedRow;
        // The recommended row is emitted only when it has items.
        if ((!recommendedRowData.items.isEmpty() ? recommendedRowData : null) != null) {
            RowType recommendedRowType = recommendedRowData.rowType;
            FocusRequester initialState = selectedItemByRow.get(recommendedRowType);
            List<FocusRequester> recommendedItems = this.$recommendedItems;
            ConfigSource configSource = this.$recommendedPageIndex;
            // Seeded from the page index only when absent: index 2 with 5 items picks requester 2,
            // while index 5 or -1 gets a fresh one.
            if (initialState == null) {
                int pageIndexValue = configSource.getValue();
                selectedItemByRow.put(recommendedRowType, (pageIndexValue >= 0 && pageIndexValue < recommendedItems.size()) ? recommendedItems.get(pageIndexValue) : new FocusRequester());
            }
            // This row compares focusedRow against RowKeys.GENRES instead of an id-based key.
            Modifier focusedRowTarget2 = LayoutUtils.restoreFocus(modifier.then(FieldWriter.equalsNullable(focusedRow, RowKeys.GENRES) ? focusedRowModifier : Modifier.Companion.INSTANCE), FocusRequester.Default);
            // Its focus handler also receives the layout-direction state and the page-index
            // source.
            FlowFunction recommendedOnFocused = new FlowFunction(onSeriesClick, recommendedRowData, this.$layoutDirection, configSource);
            Modifier recommendedModifier = FocusModifiers.onFocusChanged(focusedRowTarget2, recommendedOnFocused);
            RowContent rc2 = new RowContent(recommendedItems, selectedItemByRow, recommendedRowData, this.$recommendedRowContent, configSource);
            String recommendedRowKey = "genres_row";
            // Scroll state comes from the supplied scrollTarget instead of rowListStates.
            LazyRowItem rowDetails2 = new LazyRowItem(Modifier.Companion.INSTANCE, recommendedRowData, recommendedModifier, new RowLambda(14), this.$scrollTarget, new ComposableLambda(759903798, true, rc2));
            UtilsKt.addSingleItem(lazyListItems, recommendedRowKey, new ComposableLambda(404597133, true, rowDetails2));
        }
        // The spacer is added last on every call, even with no rows.
        UtilsKt.addSingleItem(lazyListItems, "bottom_spacer", KeyCodeMapper.SPACER);
        return Unit.INSTANCE;
    }
}
