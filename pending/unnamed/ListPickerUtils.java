/*
 * Compose-style list picker that keeps its state across recompositions and hands the final layout
 * to FieldWriter.renderButton. Each argument is compared with its value from the previous call to
 * build a bitmask. Cached values (a dialog flag, the selected index, one focus requester per item,
 * a loader, a scroll effect, a click action and the content function) are rebuilt only when their
 * inputs change or their slot is still empty. The restart scope keeps an update block so the
 * picker can run again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListPickerUtils {
    public static final int DEFAULT_INDEX;
    public static final long TIMEOUT;

    static {
        DEFAULT_INDEX = 0;
        // TIMEOUT holds a 7000-millisecond duration in the long form that ItemValidator.durationOf
        // returns.
        TIMEOUT = ItemValidator.durationOf(7000, TimeUnitKind.MILLISECONDS);
    }

    /**
     * lazy may be null, and then no focus handler is attached; changed carries the caller's own
     * change bits for each parameter.
     */
    public static final void ListPicker(Modifier modifier, List items, ListItem selected, ActionFunction onSelect, ActionFunction onCancel, ValueProvider2 filter, FocusRequester lazy, Composer composer, int changed) {
        // These getClass calls act as null checks: a null items, onSelect, onCancel or filter
        // throws NullPointerException before any group starts.
        items.getClass();
        onSelect.getClass();
        onCancel.getClass();
        filter.getClass();
        composer.startRestartGroup(-1057876280);
        // Each parameter gets its own pair of bits, whose lower bit is 2 for modifier, then 16,
        // 128 and so on; the higher bit of the pair (4, 32, 256...) means the composer saw a
        // change. For example, a changed items list sets 32, so dirty & 0x70 equals 32 further
        // down.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changedInstance(selected) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onCancel) ? 16384 : 8192) | (composer.changedInstance(filter) ? 131072 : 65536) | (composer.changed(lazy) ? 1048576 : 524288);
        // When shouldExecute is false the body is skipped and skipToGroupEnd reuses the earlier
        // output.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            MovieClient client = ClientFactory.create(0, composer, 3);
            // rememberedValue takes no key, so slots are matched by position; the order of these
            // remember blocks must stay the same on every call.
            Object rememberedState = composer.rememberedValue();
            ContextKey empty = Composer.Empty;
            if (rememberedState == empty) {
                // The dialog flag starts false and is created only once.
                rememberedState = FormBuilders.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showDialog = (MutableState) rememberedState;
            int itemsBits = dirty & 0x70;
            // The index is recomputed if items changed or selected changed; when selected's bits
            // already read 256, composer.changed(selected) is not called.
            int selectionChanged = (itemsBits != 32 ? 0 : 1) | ((dirty & 0x380) != 256 && !composer.changed(selected) ? 0 : 1);
            Object rememberedIndex = composer.rememberedValue();
            if (selectionChanged != 0 || rememberedIndex == empty) {
                Iterator iterator = items.iterator();
                int index = 0;
                // This is a linear search by id. With ids 5, 8 and 9, selected id 8 gives 1; a
                // null selected, or id 4, runs off the end, gives -1 and is then clamped to 0.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ListItem item = (ListItem) iterator.next();
                    if (selected != null && item.id == selected.id) {
                        break;
                    }
                    index++;
                }
                rememberedIndex = index < 0 ? 0 : index;
                composer.updateRememberedValue(rememberedIndex);
            }
            int selectedIndex = ((Number) rememberedIndex).intValue();
            boolean sizeChanged = composer.changed(items.size());
            Object rememberedItems = composer.rememberedValue();
            if (sizeChanged || rememberedItems == empty) {
                int size = items.size();
                // One FocusRequester per item. The list is rebuilt only when the item count changes, so
                // a same-size list keeps its old entries.
                ArrayList created = new ArrayList<>(size);
                rememberedItems = created;
                for (int k = 0; k < size; k++) {
                    created.add(new FocusRequester());
                }
                composer.updateRememberedValue(rememberedItems);
            }
            List lazyItems = (List) rememberedItems;
            Boolean dialogShown = (Boolean) showDialog.getValue();
            dialogShown.booleanValue();
            // The loader is rebuilt when filter or items change, and it captures items, filter and
            // the dialog flag.
            int filterChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | (itemsBits != 32 ? 0 : 1);
            Object rememberedLoader = composer.rememberedValue();
            if (filterChanged != 0 || rememberedLoader == empty) {
                rememberedLoader = new SuspendTaskRunner(items, filter, showDialog, null, 9);
                composer.updateRememberedValue(rememberedLoader);
            }
            ir5.j(selected, dialogShown, (SuspendInvoker) rememberedLoader, composer);
            Integer indexKey = selectedIndex;
            // The scroll effect is rebuilt when the client, the index or the focus list changes.
            boolean scrollChanged = composer.changed(client) | composer.changed(selectedIndex) | composer.changedInstance(lazyItems);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new ChannelListLoader(client, selectedIndex, lazyItems, showDialog, null, 5);
                composer.updateRememberedValue(rememberedScroll);
            }
            // The boxed index is the effect's key, so a new selected index launches the effect
            // again.
            Effects.LaunchedEffect((SuspendInvoker) rememberedScroll, composer, indexKey);
            Modifier weighted = Weights.weight(modifier, 1.0F);
            Modifier base = Modifier.Companion.INSTANCE;
            // The focus handler from lazy is added only when lazy is non-null; the modifier is
            // given weight 1.0 first.
            Modifier clickableModifier = LayoutUtils.attach(weighted.then(lazy != null ? FieldWriter.withHandler(base, lazy) : base), FocusRequester.Default);
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                // The click action is created once and bound to the dialog flag.
                rememberedAction = new StateMapper(showDialog, 9);
                composer.updateRememberedValue(rememberedAction);
            }
            Modifier clickableModifier2 = ItemValidator.withAction(clickableModifier, (ActionFunction) rememberedAction);
            // Padding of 72 and spacing of 10 both go through Dimens.resolve with this composer.
            Padding contentPadding = HttpStatus.toPadding(Dimens.resolve(72, composer), 2);
            float verticalArrangementSpacePx = Dimens.resolve(10, composer);
            Spec verticalArrangement = new Spec(verticalArrangementSpacePx, new ErrorLog(2));
            // The non-short-circuit | makes every changedInstance call run, so the composer
            // records each check on every pass. The content is rebuilt when items, the focus list,
            // onSelect or onCancel changes.
            boolean contentChanged = itemsBits == 32 | composer.changedInstance(lazyItems) | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                FlowFunction content = new FlowFunction(items, lazyItems, onSelect, onCancel, 10);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            FieldWriter.renderButton(clickableModifier2, client, contentPadding, verticalArrangement, null, null, false, null, (ActionFunction) rememberedContent, composer, 0, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update block stores the original changed bits, not dirty, so a later run
            // compares the arguments afresh.
            updateScope.block = new UpdateBlock(modifier, items, selected, onSelect, onCancel, filter, lazy, changed, 4);
        }
    }
}
