package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListPickerUtils {
    public static final int DEFAULT_INDEX;
    public static final long TIMEOUT;

    static {
        DEFAULT_INDEX = 0;
        // 7000 milliseconds, converted once at class load.
        TIMEOUT = ItemValidator.durationOf(7000, TimeUnitKind.MILLISECONDS);
    }

    public static final void ListPicker(Flow2 modifier, List items, ListItem selected, ActionFunction onSelect, ActionFunction onCancel, ValueProvider2 filter, LazyItem lazy, cj composer, int changed) {
        // Only these parameters are null-checked. selected and lazy may be null.
        items.getClass();
        onSelect.getClass();
        onCancel.getClass();
        filter.getClass();
        composer.b0(-1057876280);
        // Each parameter gets a 3-bit slot: modifier uses 4/2, items 32/16, selected 256/128, and
        // so on up to lazy at 1048576/524288.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(items) ? 32 : 16) | (composer.h(selected) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)
                | (composer.h(onCancel) ? 16384 : 8192) | (composer.h(filter) ? 131072 : 65536) | (composer.f(lazy) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low two bits of each slot. 599186 is 0x92492, the value when
        // every slot holds its lower marker and bit 0 is clear.
        if (composer.Q(dirty & 1, (0x92493 & dirty) != 599186)) {
            MovieClient client = ClientFactory.create(0, composer, 3);
            Object rememberedState = composer.L();
            ContextKey empty = rc0.a;
            if (rememberedState == empty) {
                rememberedState = FormBuilders.createState(Boolean.FALSE);
                composer.j0(rememberedState);
            }
            Flow3 showDialog = (Flow3) rememberedState;
            int itemsBits = dirty & 0x70;
            // The index is recomputed when the items or selected slot bits differ, or when nothing
            // is remembered yet.
            int selectionChanged = (itemsBits != 32 ? 0 : 1) | ((dirty & 0x380) != 256 && !composer.f(selected) ? 0 : 1);
            Object rememberedIndex = composer.L();
            if (selectionChanged != 0 || rememberedIndex == empty) {
                Iterator iterator = items.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reaching the end means selected was null or no id matched.
                        index = -1;
                        break;
                    }
                    ListItem item = (ListItem) iterator.next();
                    if (selected != null && item.id == selected.id) {
                        break;
                    }
                    index++;
                }
                // A missing match is stored as 0. If selected matches the third item, the stored
                // index is 2.
                rememberedIndex = index < 0 ? 0 : index;
                composer.j0(rememberedIndex);
            }
            int selectedIndex = ((Number) rememberedIndex).intValue();
            boolean sizeChanged = composer.d(items.size());
            Object rememberedItems = composer.L();
            if (sizeChanged || rememberedItems == empty) {
                int size = items.size();
                // One LazyItem per item. The list is rebuilt only when the item count changes, so
                // a same-size list keeps its old entries.
                ArrayList created = new ArrayList<>(size);
                rememberedItems = created;
                for (int k = 0; k < size; k++) {
                    created.add(new LazyItem());
                }
                composer.j0(rememberedItems);
            }
            List lazyItems = (List) rememberedItems;
            Boolean dialogShown = (Boolean) showDialog.getValue();
            dialogShown.booleanValue();
            int filterChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | (itemsBits != 32 ? 0 : 1);
            Object rememberedLoader = composer.L();
            if (filterChanged != 0 || rememberedLoader == empty) {
                // The loader is recreated when the filter slot or the items slot differs.
                rememberedLoader = new SuspendTaskRunner(items, filter, showDialog, null, 9);
                composer.j0(rememberedLoader);
            }
            ir5.j(selected, dialogShown, (SuspendInvoker) rememberedLoader, composer);
            Integer indexKey = selectedIndex;
            boolean scrollChanged = composer.f(client) | composer.d(selectedIndex) | composer.h(lazyItems);
            Object rememberedScroll = composer.L();
            if (scrollChanged || rememberedScroll == empty) {
                // The scroll task is rebuilt when the client, the index or lazyItems change.
                rememberedScroll = new ChannelListLoader(client, selectedIndex, lazyItems, showDialog, null, 5);
                composer.j0(rememberedScroll);
            }
            ir5.i((SuspendInvoker) rememberedScroll, composer, indexKey);
            Flow2 weighted = Weights.weight(modifier, 1.0F);
            Flow2 base = ModifierCompanion.INSTANCE;
            Flow2 clickableModifier = LayoutUtils.attach(weighted.then(lazy != null ? FieldWriter.withHandler(base, lazy) : base), LazyItem.DEFAULT);
            Object rememberedAction = composer.L();
            // The action is created once and never replaced.
            if (rememberedAction == empty) {
                rememberedAction = new StateMapper(showDialog, 9);
                composer.j0(rememberedAction);
            }
            Flow2 clickableModifier2 = ItemValidator.withAction(clickableModifier, (ActionFunction) rememberedAction);
            Padding contentPadding = HttpStatus.toPadding(Dimens.resolve(72, composer), 2);
            float verticalArrangementSpacePx = Dimens.resolve(10, composer);
            Spec verticalArrangement = new Spec(verticalArrangementSpacePx, new ErrorLog(2));
            // The content is rebuilt when items, lazyItems, onSelect or onCancel change.
            boolean contentChanged = itemsBits == 32 | composer.h(lazyItems) | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object rememberedContent = composer.L();
            if (contentChanged || rememberedContent == empty) {
                FlowFunction content = new FlowFunction(items, lazyItems, onSelect, onCancel, 10);
                composer.j0(content);
                rememberedContent = content;
            }
            FieldWriter.renderButton(clickableModifier2, client, contentPadding, verticalArrangement, null, null, false, null, (ActionFunction) rememberedContent, composer, 0, 488);
        } else {
            composer.T();
        }
        ScopeUpdater updateScope = composer.s();
        if (updateScope != null) {
            // The update block captures the caller's changed value, not dirty.
            updateScope.block = new UpdateBlock(modifier, items, selected, onSelect, onCancel, filter, lazy, changed, 4);
        }
    }
}
