/*
 * Builds an on-screen keyboard as Compose composables. KeyboardPanel slides the keyboard in and
 * out, driven by keepTopPadding, and hands its body to a remembered PanelContent lambda.
 * KeyboardContent builds one of two fixed four-row layouts and keeps parallel lists derived from
 * it: focus requesters, flat indices and key bounds. It then emits a column of rows, calling Key
 * for every real entry and an empty box for every spacer. Key draws one key and wires directional
 * focus to the neighbours chosen by findVerticalNeighbor and findHorizontalNeighbor. Each
 * composable records parameter changes in a bit word, may skip its body, and registers a renderer
 * that reruns it with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public abstract class KeyboardKt {
    /**
     * Spring animation spec built once when the class is loaded and shared as a static constant.
     */
    public static final Object sizeRange = Transitions.spring(1.0f, 10000.0f, null, 4);

    /**
     * Draws one 60dp key. An outer box reports its layout coordinates to onPress. An inner
     * full-size layer gets focus properties built from the four neighbour requesters and hands
     * keyboardItem, isFocused, myLazyItem, a focus-state wrapper and onClick to
     * ComposeUtils2.collectKey. KeyboardContent may pass null for the up, down, left and right
     * requesters when no neighbour exists.
     */
    public static final void Key(
            KeyboardItem keyboardItem, boolean isFocused,
            FocusRequester myLazyItem,
            FocusRequester upLazyItem, FocusRequester downLazyItem,
            FocusRequester leftLazyItem, FocusRequester rightLazyItem,
            CompiledLambda0 onFocusChanged,
            CompiledLambda1 onPress,
            CompiledLambda0 onClick,
            Composer composer, int i
    ) {
        composer.startRestartGroup(-1027457551);
        // Each parameter gets a three-bit slot in dirty, starting at bit 1. changed() adds the
        // slot's upper value (4, 32, 256, ...) when the argument differs from the last composition
        // and the lower one (2, 16, 128, ...) when it matches. i carries the caller's own flags.
        int dirty = i | (composer.changed(keyboardItem) ? 4 : 2);
        dirty |= composer.changed(isFocused) ? 32 : 16;
        dirty |= composer.changed(myLazyItem) ? 256 : 128;
        dirty |= composer.changed(upLazyItem) ? 2048 : 1024;
        dirty |= composer.changed(downLazyItem) ? 16384 : 8192;
        dirty |= composer.changed(leftLazyItem) ? 131072 : 65536;
        dirty |= composer.changed(rightLazyItem) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onFocusChanged) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onPress) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        // The mask keeps bit 0 and each slot's lower "same" bit. The result equals 306783378 only
        // when bit 0 is clear and all ten arguments reported the same value; only then may
        // shouldExecute skip the body in favour of skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            // 60dp is also the size of the spacer boxes in KeyboardContent, so keys and gaps take
            // equal room in each row.
            final float sizeDp = Dimens.dp(60, composer);
            Modifier myModifier = SizeModifiers.size(Modifier.Companion.INSTANCE, sizeDp);
            // onPress is called with this box's layout coordinates when it is positioned;
            // KeyboardContent passes a FocusHandler here that is bound to the key's flat index and
            // the shared bounds list.
            Modifier focusModifier = SizeModifiers.onGloballyPositioned(myModifier, onPress);
            LayoutPolicy columnMeasurePolicy = BoxLayout.policy(Alignments.contentAlignment, false);
            long j = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves,
            // the form the key-hash setter below takes.
            int hash = (int) (j ^ (j >>> 32));

            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier flowModifierA = ComposeUiHelpers.materialize(composer, focusModifier);

            // The existing layout node is reused on recomposition and created only while the
            // composer is inserting new content. The node then receives its measure policy,
            // locals, key hash and modifier before its child is emitted, and composer.end(true)
            // closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(Updater.setMeasurePolicy, composer, columnMeasurePolicy);
            Updater.set(Updater.setLocals, composer, compositionLocalMap);
            Updater.set(Updater.setCompositeKeyHash, composer, hash);
            Updater.applyKeyHash(composer);
            Updater.set(Updater.setModifier, composer, flowModifierA);

            Modifier fillModifier = SizeModifiers.fillMaxSize(Modifier.Companion.INSTANCE, 1.0f);
            // Each test is true only when that slot carries its "changed" value. 7168 covers
            // upLazyItem's three bits and 2048 is its changed bit; 57344/16384, 458752/131072 and
            // 3670016/1048576 do the same for down, left and right.
            boolean changed = (dirty & 7168) == 2048;
            boolean changed2 = (dirty & 57344) == 16384;
            boolean changed3 = (dirty & 458752) == 131072;
            boolean changed4 = (dirty & 3670016) == 1048576;
            // rememberedValue reads the next slot of this group; Composer.Empty there means the
            // slot has never been written.
            Object keyboardControl = composer.rememberedValue();
            Object empty = Composer.Empty;
            // The focus-properties lambda is rebuilt only when a neighbour requester changed or on
            // first use. Otherwise the remembered FlowFunction is reused, so the modifier receives
            // the same instance.
            if (changed | changed2 | changed3 | changed4 || keyboardControl == empty) {
                FlowFunction flowFunction = new FlowFunction(upLazyItem, downLazyItem, leftLazyItem, rightLazyItem, 9);
                composer.updateRememberedValue(flowFunction);
                keyboardControl = flowFunction;
            }
            Modifier keyboardControlModifier = FocusModifiers.focusProperties(fillModifier, (CompiledLambda1) keyboardControl);
            // 29360128 covers onFocusChanged's slot and 8388608 is its changed bit, so the wrapper
            // is rebuilt only for a new callback instance.
            boolean focusChanged = (dirty & 29360128) == 8388608;
            Object focusCallback = composer.rememberedValue();
            if (focusChanged || focusCallback == empty) {
                focusCallback = new FocusStateCallback(3, onFocusChanged);
                composer.updateRememberedValue(focusCallback);
            }
            // The last argument repacks change bits for collectKey. dirty << 3 moves the slots of
            // keyboardItem, isFocused and myLazyItem (bits 1-9) to bits 4-12, and dirty >> 12
            // moves onClick's slot (bits 28-30) to bits 16-18. Those are their argument positions
            // in this call.
            ComposeUtils2.collectKey(keyboardControlModifier, keyboardItem, isFocused, myLazyItem, (CompiledLambda1) focusCallback, onClick, composer, ((dirty >> 12) & 458752) | ((dirty << 3) & 8176));
            composer.end(true);
        } else {
            // Every argument matched, so the node and its child keep their previous output.
            composer.skipToGroupEnd();
        }
        // When a recompose scope is returned, it gets a KeyRenderer that calls Key again with the
        // same arguments, so this key can recompose on its own.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new KeyRenderer(keyboardItem, isFocused, myLazyItem, upLazyItem, downLazyItem, leftLazyItem, rightLazyItem, onFocusChanged, onPress, onClick, i);
        }
    }

    /**
     * Builds the key grid for layoutType, where 3 selects digits and symbols and any other value
     * selects letters. It remembers the lists derived from that grid and emits a column with one
     * row per list. Only the top row's keys fall back to upLazyItem for upward focus.
     * onTextResult, onTextChanged, onKeyEvent, onFocusChanged and selectedText reach each key
     * through remembered handlers.
     */
    public static final void KeyboardContent(final int layoutType, final String selectedText,
                                             final CompiledLambda1 onTextChanged, final CompiledLambda1 onKeyEvent,
                                             final CompiledLambda0 onFocusChanged,
                                             final FocusRequester upLazyItem, final CompiledLambda1 onTextResult,
                                             Composer composer, final int i) {

        // Local aliases for the four node setters, reused by the column and by every row below.
        NodeSetter focusView = Updater.setModifier;
        NodeSetter hashKey = Updater.setCompositeKeyHash;
        NodeSetter children = Updater.setLocals;
        NodeSetter bindMapper = Updater.setMeasurePolicy;
        // Mapper that marks the layout-switch key; its flat position is searched for further down.
        KeyboardTypesSwitch typesSwitchKey = KeyboardTypesSwitch.INSTANCE;

        composer.startRestartGroup(-1028823236);
        // Only layoutType, selectedText, onTextChanged and onFocusChanged are compared here; the
        // remaining slots keep whatever bits the caller put in i.
        int dirty = i | (composer.changed(layoutType) ? 4 : 2);
        dirty |= composer.changed(selectedText) ? 32 : 16;
        dirty |= composer.changedInstance(onTextChanged) ? 256 : 128;
        dirty |= composer.changedInstance(onFocusChanged) ? 16384 : 8192;
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // typeDirty is layoutType's slot; the value 4 means the layout type differs from the
            // last composition, which forces the rows to be rebuilt.
            int typeDirty = dirty & 14;
            boolean typeChanged = typeDirty == 4;

            Object rememberedRows = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (typeChanged || rememberedRows == empty) {
                List rows;
                // Both branches produce four rows of eleven entries, 44 in total; for example, the
                // first row here is ten digits plus one icon key. Equal row lengths line keys up
                // into columns.
                if (layoutType == 3) {
                    List listM = CollectionsKt.createListBuilder();
                    for (char c : "1234567890".toCharArray()) {
                        listM.add(new CharKey(c));
                    }
                    // iconKey receives a small integer first and a drawable resource second, then
                    // binds the key to its action object.
                    listM.add(iconKey(29, R.drawable.ic_round_backspace, SwitchToNumbersKey.INSTANCE));
                    List listO = CollectionsKt.build(listM);

                    List listM2 = CollectionsKt.createListBuilder();
                    for (char c : ".,:()&!?@-".toCharArray()) {
                        listM2.add(new CharKey(c));
                    }
                    listM2.add(iconKey(29, R.drawable.ic_baseline_backspace, BackspaceKey.INSTANCE));
                    List listO2 = CollectionsKt.build(listM2);

                    List listM3 = CollectionsKt.createListBuilder();
                    // Eight symbols, then two spacers and the symbol-action icon, keep this row at
                    // eleven entries.
                    for (char c : "+#@$%\u00a7\"/".toCharArray()) {
                        listM3.add(new CharKey(c));
                    }
                    listM3.add(SpacerKey.INSTANCE);
                    listM3.add(SpacerKey.INSTANCE);
                    listM3.add(iconKey(30, R.drawable.ic_round_arrow_back, SymbolKey.INSTANCE));
                    List listO3 = CollectionsKt.build(listM3);

                    // Nine spacers push the layout-switch key to column 9 and the shift icon to
                    // column 10 of the last row.
                    List listM4 = CollectionsKt.createListBuilder();
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    // The layout-switch key renders a KeyboardSectionContent for the current
                    // layoutType and is found later by its KeyboardTypesSwitch mapper.
                    listM4.add(new ContentKey(new ComposableLambda(-1351356487, true, new KeyboardSectionContent(layoutType)), typesSwitchKey));
                    listM4.add(iconKey(24, R.drawable.ic_round_expand_less, ShiftKey.INSTANCE));

                    rows = CollectionsKt.listOf(new List[]{listO, listO2, listO3, CollectionsKt.build(listM4)});
                } else {
                    List listM = CollectionsKt.createListBuilder();
                    // Lower-casing with Locale.ROOT makes the result independent of the device's
                    // default locale; each row string holds ten characters, and each character
                    // becomes one CharKey.
                    String firstRow = "A\u0104BC\u0106DE\u0118FG".toLowerCase(Locale.ROOT);
                    for (char c : firstRow.toCharArray()) {
                        listM.add(new CharKey(c));
                    }
                    listM.add(iconKey(29, R.drawable.ic_round_backspace, SwitchToNumbersKey.INSTANCE));
                    List listO = CollectionsKt.build(listM);

                    List listM2 = CollectionsKt.createListBuilder();
                    String secondRow = "HIJKL\u0141MN\u0143O".toLowerCase(Locale.ROOT);
                    for (char c : secondRow.toCharArray()) {
                        listM2.add(new CharKey(c));
                    }
                    listM2.add(iconKey(29, R.drawable.ic_baseline_backspace, BackspaceKey.INSTANCE));
                    List listO2 = CollectionsKt.build(listM2);

                    List listM3 = CollectionsKt.createListBuilder();
                    String thirdRow = "\u00d3PQRS\u015aTUVW".toLowerCase(Locale.ROOT);
                    for (char c : thirdRow.toCharArray()) {
                        listM3.add(new CharKey(c));
                    }
                    listM3.add(iconKey(30, R.drawable.ic_round_arrow_back, SymbolKey.INSTANCE));
                    List listO3 = CollectionsKt.build(listM3);

                    // Three spacers, five letters, a spacer, the switch key and shift. As in the
                    // other layout, the switch key sits in column 9 of row 3, so its flat index is
                    // 3 * 11 + 9 = 42.
                    List listM4 = CollectionsKt.createListBuilder();
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(SpacerKey.INSTANCE);
                    String fourthRow = "XYZ\u0179\u017b".toLowerCase(Locale.ROOT);
                    for (char c : fourthRow.toCharArray()) {
                        listM4.add(new CharKey(c));
                    }
                    listM4.add(SpacerKey.INSTANCE);
                    listM4.add(new ContentKey(new ComposableLambda(-1351356487, true, new KeyboardSectionContent(layoutType)), typesSwitchKey));
                    listM4.add(iconKey(24, R.drawable.ic_round_expand_less, ShiftKey.INSTANCE));

                    rows = CollectionsKt.listOf(new List[]{listO, listO2, listO3, CollectionsKt.build(listM4)});
                }
                // Stored in the slot, so later compositions with the same layoutType reuse these
                // exact list objects; the changed(keyRows) checks below compare against them.
                rememberedRows = rows;
                composer.updateRememberedValue(rememberedRows);
            }

            List keyRows = (List) rememberedRows;

            // Each derived value below is keyed on the list it comes from, so rebuilding the rows
            // also rebuilds the count, the focus grid and the switch index.
            boolean rowsChanged = composer.changed(keyRows);
            Object rememberedCount = composer.rememberedValue();
            if (rowsChanged || rememberedCount == empty) {
                Iterator iterator = keyRows.iterator();
                // Sums the row sizes; both layouts give 4 * 11 = 44.
                int keyTotal = 0;

                while (iterator.hasNext()) {
                    keyTotal = keyTotal + ((List) iterator.next()).size();
                }

                rememberedCount = keyTotal;
                composer.updateRememberedValue(rememberedCount);
            }
            int keyCount = ((Number) rememberedCount).intValue();

            boolean rowsChanged2 = composer.changed(keyRows);
            Object rememberedFocusRows = composer.rememberedValue();
            if (rowsChanged2 || rememberedFocusRows == empty) {
                // One FocusRequester per entry, spacers included, so focusRows.get(r).get(c) pairs
                // with keyRows.get(r).get(c) for every row and column.
                ArrayList focusRowList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyRows, 10));
                rememberedFocusRows = focusRowList;

                Iterator iterator = keyRows.iterator();
                while (iterator.hasNext()) {
                    int rowSize = ((List) iterator.next()).size();
                    ArrayList rowFocus = new ArrayList<>(rowSize);

                    for (int column = 0; column < rowSize; column++) {
                        rowFocus.add(new FocusRequester());
                    }

                    focusRowList.add(rowFocus);
                }

                composer.updateRememberedValue(rememberedFocusRows);
            }

            List focusRows = (List) rememberedFocusRows;

            boolean focusRowsChanged = composer.changed(focusRows);
            Object rememberedFlat = composer.rememberedValue();
            if (focusRowsChanged || rememberedFlat == empty) {
                // Row-major concatenation: an entry's index here is the number of entries in
                // earlier rows plus its column, the same flatBindingIndex that the row loop
                // computes.
                ArrayList flatFocus = new ArrayList<>();
                rememberedFlat = flatFocus;

                Iterator iterator = focusRows.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(flatFocus, (Iterable) iterator.next());
                }

                composer.updateRememberedValue(rememberedFlat);
            }

            List focusSwitchKeysFlat = (List) rememberedFlat;

            boolean rowsChanged3 = composer.changed(keyRows);
            Object rememberedSwitchIndex = composer.rememberedValue();
            if (rowsChanged3 || rememberedSwitchIndex == empty) {
                // Flattens the keys in the same order, so switchIndex lines up with positions in
                // focusSwitchKeysFlat.
                ArrayList flatListAlt = new ArrayList<>();
                Iterator iterator = keyRows.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(flatListAlt, (Iterable) iterator.next());
                }
                // Position of the layout switch key in the flattened key list, or -1 if absent.
                int switchIndex = -1;
                int position = 0;
                for (Object item : flatListAlt) {
                    KeyboardItem keyboardItem = (KeyboardItem) item;
                    // Only ContentKey entries carry a mapper, and the first one equal to
                    // typesSwitchKey is taken.
                    if (keyboardItem instanceof ContentKey && ((ContentKey) keyboardItem).mapper.equals(typesSwitchKey)) {
                        switchIndex = position;
                        break;
                    }
                    position++;
                }
                rememberedSwitchIndex = switchIndex;
                composer.updateRememberedValue(rememberedSwitchIndex);
            }
            // Both shown layouts give 42 here.
            int typeSwitcherIndex = ((Number) rememberedSwitchIndex).intValue();

            Object rememberedFocusChanged = composer.rememberedValue();
            if (rememberedFocusChanged == empty) {
                // Whether the keyboard column holds focus; it starts false and is shared by the
                // column's focus-change callback and its draw-behind lambda.
                rememberedFocusChanged = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocusChanged);
            }

            MutableState focusChangedState = (MutableState) rememberedFocusChanged;

            Object rememberedSelected = composer.rememberedValue();
            // Flat index of the selected key, starting at 0; it picks both the highlighted key and
            // the bounds entry read below.
            MutableIntState selectedIndexState = (MutableIntState) (rememberedSelected == empty ? StateFactory.rememberIntState(0, composer) : rememberedSelected);

            boolean countChanged = composer.changed(keyCount);
            Object rememberedPositions = composer.rememberedValue();
            Bounds2 initialPosition = Bounds2.ZERO;
            // One bounds entry per key, all starting at Bounds2.ZERO. The list is replaced
            // whenever keyCount changes, so every flatBindingIndex below has an entry.
            if (countChanged || rememberedPositions == empty) {
                EventSink positions = new EventSink();
                rememberedPositions = positions;
                // With 44 keys this adds 44 ZERO entries.
                for (int index = 0; index < keyCount; index++) {
                    positions.add(initialPosition);
                }

                composer.updateRememberedValue(rememberedPositions);
            }

            EventSink itemPositions = (EventSink) rememberedPositions;

            Object rememberedActive = composer.rememberedValue();
            if (rememberedActive == empty) {
                // Nullable state starting at null, shared by the column's positioned callback and
                // every key's FocusHandler.
                rememberedActive = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedActive);
            }

            MutableState isActive = (MutableState) rememberedActive;

            Object rememberedSupplier = composer.rememberedValue();
            if (rememberedSupplier == empty) {
                LambdaPair converter = ComposeUtils2.converters16And17;

                // Animatable over Bounds2 that starts at ZERO and uses the converter pair from
                // ComposeUtils2; it is created once and kept across layout changes.
                rememberedSupplier = new Animatable(initialPosition, converter, null, 12);
                composer.updateRememberedValue(rememberedSupplier);
            }

            Animatable positionSupplier = (Animatable) rememberedSupplier;

            Object rememberedSwitchState = composer.rememberedValue();
            if (rememberedSwitchState == empty) {
                rememberedSwitchState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSwitchState);
            }

            MutableState typeSwitcherIndexState = (MutableState) rememberedSwitchState;

            // changed() records its argument in the slot table, so the non-short-circuit | makes
            // both checks run on every composition.
            boolean switchChanged = composer.changed(typeSwitcherIndex) | composer.changedInstance(focusSwitchKeysFlat);
            Object switchEffect = composer.rememberedValue();
            if (switchChanged || switchEffect == empty) {
                switchEffect = new SuspendingTaskContinuation(typeSwitcherIndex, focusSwitchKeysFlat, typeSwitcherIndexState, null);
                composer.updateRememberedValue(switchEffect);
            }

            // Keyed on keyRows, so the effect restarts when the row lists change; it receives the
            // switch key's flat index, the flat focus list and typeSwitcherIndexState.
            Effects.LaunchedEffect((kotlin.jvm.functions.Function2) switchEffect, composer, keyRows);

            // getOrNull gives null instead of throwing when the selected index has no stored
            // bounds.
            Bounds2 selectedPos = (Bounds2) CollectionsKt.getOrNull(itemPositions, selectedIndexState.getIntValue());

            boolean positionChanged = composer.changed(selectedPos) | composer.changedInstance(positionSupplier);
            Object positionEffect = composer.rememberedValue();
            if (positionChanged || positionEffect == empty) {
                positionEffect = new SuspendingTaskContinuation(selectedPos, positionSupplier, null, 13);
                composer.updateRememberedValue(positionEffect);
            }

            // Relaunched whenever the selected key's stored bounds change, including when the
            // selection moves to another key.
            Effects.LaunchedEffect((kotlin.jvm.functions.Function2) positionEffect, composer, selectedPos);
            Modifier.Companion columnModifierB = Modifier.Companion.INSTANCE;

            Modifier modifierB = SizeModifiers.fillMaxWidth(columnModifierB, 1.0f);
            Object positionedCallback = composer.rememberedValue();
            if (positionedCallback == empty) {
                // Created once and bound to isActive; it runs with the full-width column's
                // coordinates on each placement.
                positionedCallback = new ActionCallback(isActive, 25);
                composer.updateRememberedValue(positionedCallback);
            }
            Modifier flowFocusRender = SizeModifiers.onGloballyPositioned(modifierB, (CompiledLambda1) positionedCallback);

            boolean supplierChanged = composer.changedInstance(positionSupplier);
            Object drawCallback = composer.rememberedValue();
            if (supplierChanged || drawCallback == empty) {
                // Draws behind the column from the animatable and the focus flag; rebuilt only
                // when the animatable instance changes.
                drawCallback = new ScopeLambda(25, positionSupplier, focusChangedState);
                composer.updateRememberedValue(drawCallback);
            }

            Modifier flowModifierB = DrawModifiers.drawBehind(flowFocusRender, (CompiledLambda1) drawCallback);

            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new ActionCallback(focusChangedState, 26);
                composer.updateRememberedValue(focusCallback);
            }

            // The column is one focus group, and its focus changes go to the remembered callback
            // bound to focusChangedState.
            Modifier flowModifierC = FocusModifiers.focusGroup(FocusModifiers.onFocusChanged(flowModifierB, (CompiledLambda1) focusCallback));
            HorizontalAlign arrangementForKeyboard = Alignments.centerHorizontally;
            float horizontalKeyboardPadding = Dimens.dp(10, composer);
            State focusedState = focusChangedState;

            CoroutineErrors errorHandler = new CoroutineErrors(2);

            // Rows are stacked with 10dp between them and centred horizontally.
            LayoutPolicy underlyingColumnMeasurePolicy = ColumnLayout.policy(new SpacedArrangement(horizontalKeyboardPadding, errorHandler), arrangementForKeyboard, composer, 48);
            long recompositionTimestamp = composer.compoundKeyHash;
            // Same 64-to-32-bit fold of the compound key hash as in Key.
            int stableKeyboardHash = (int) (recompositionTimestamp ^ (recompositionTimestamp >>> 32));

            CompositionLocalMap providedLocalStateMap = composer.currentCompositionLocalMap();
            Modifier rememberedFlowModifierC = ComposeUiHelpers.materialize(composer, flowModifierC);

            // The column node follows the same create-or-reuse sequence as Key; composer.end(true)
            // after the row loop closes it.
            composer.startReusableNode();
            kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(bindMapper, composer, underlyingColumnMeasurePolicy);
            Updater.set(children, composer, providedLocalStateMap);
            StateUtil.updateComposition(stableKeyboardHash, composer, hashKey, composer);
            Updater.set(focusView, composer, rememberedFlowModifierC);

            // Replace group around all rows; each row then opens its own node and a nested replace
            // group for its entries.
            composer.startReplaceGroup(937557113);
            Iterator rowIterator = keyRows.iterator();
            int mainRowIndex = 0;
            while (rowIterator.hasNext()) {
                Object rowContent = rowIterator.next();

                int rowIndex2 = mainRowIndex + 1;

                // Index overflow guard of an indexed loop: a negative counter means it wrapped
                // past Int.MAX_VALUE, and throwIndexOverflow throws.
                if (mainRowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();

                    throw null;
                }

                Iterable currentRowList = (List) rowContent;
                // Counts the entries in earlier rows to turn a column into a flat index; for row 2
                // this is 11 + 11 = 22, so its column 4 becomes 26.
                Iterator iterator2 = CollectionsKt.take(keyRows, mainRowIndex).iterator();

                int itemsBeforeThisBinding = 0;

                while (iterator2.hasNext()) {
                    itemsBeforeThisBinding = ((List) iterator2.next()).size() + itemsBeforeThisBinding;
                }

                // Each row is its own focus group, with 40dp between entries.
                Modifier flowModifierD = FocusModifiers.focusGroup(columnModifierB);
                float horizontalEdgePadding = Dimens.dp(40, composer);

                CoroutineErrors coroutineErrors = new CoroutineErrors(2);

                LayoutPolicy rowSpecificMeasurePolicy = RowLayout.policy(new SpacedArrangement(horizontalEdgePadding, coroutineErrors), Alignments.rowAlignment, composer, 0);
                long stableItemRowKey = composer.compoundKeyHash;

                int contentDescriptionIndex = (int) (stableItemRowKey ^ (stableItemRowKey >>> 32));

                CompositionLocalMap rememberedLocalStateMap = composer.currentCompositionLocalMap();
                Modifier modifierOverride = ComposeUiHelpers.materialize(composer, flowModifierD);

                // Row node: same setter sequence as the column, closed by composer.end(true) after
                // its entries.
                composer.startReusableNode();

                if (composer.inserting) composer.createNode(constructor);
                else composer.useNode();

                Updater.set(bindMapper, composer, rowSpecificMeasurePolicy);
                Updater.set(children, composer, rememberedLocalStateMap);
                StateUtil.updateComposition(contentDescriptionIndex, composer, hashKey, composer);
                Updater.set(focusView, composer, modifierOverride);

                composer.startReplaceGroup(-697443647);
                int bindingRowIndex = 0;

                for (Object bindingRowKeyboardItem : currentRowList) {

                    int bindingColIndex = bindingRowIndex + 1;

                    if (bindingRowIndex < 0) {
                        CollectionsKt.throwIndexOverflow();

                        throw null;
                    }

                    KeyboardItem keyboardItem = (KeyboardItem) bindingRowKeyboardItem;
                    // flatBindingIndex ties this entry to its bounds slot, to the selected index
                    // and to its place in focusSwitchKeysFlat.
                    int flatBindingIndex = itemsBeforeThisBinding + bindingRowIndex;

                    // Spacers get an empty 60dp box the size of a key, so later entries keep their
                    // column; they get no focus wiring, and the neighbour searches skip them.
                    if (keyboardItem instanceof SpacerKey) {

                        // Spacer and key branches use different group keys, so an entry that
                        // changes type does not reuse the other branch's slots.
                        composer.startReplaceGroup(-1815272059);

                        BoxLayout.box(SizeModifiers.size(columnModifierB, Dimens.dp(60, composer)), composer, 0);
                        composer.end(false);
                    } else {

                        composer.startReplaceGroup(-1815075798);
                        // A key shows focus only while the column has focus and the selected flat
                        // index is this entry's.
                        boolean isCurrentlyFocused = (Boolean) focusedState.getValue() && selectedIndexState.getIntValue() == flatBindingIndex;
                        // Taken from the grid that parallels keyRows, so row and column indices
                        // carry over directly.
                        FocusRequester currentItem = (FocusRequester) ((List) focusRows.get(mainRowIndex)).get(bindingRowIndex);

                        FocusRequester upItem = findVerticalNeighbor(keyRows, focusRows, mainRowIndex, bindingRowIndex, -1);

                        // Only on the top row does a missing upward neighbour fall back to
                        // upLazyItem; the other edges can stay null.
                        if (upItem == null && mainRowIndex == 0) {
                            upItem = upLazyItem;
                        }

                        FocusRequester downItem = findVerticalNeighbor(keyRows, focusRows, mainRowIndex, bindingRowIndex, 1);
                        FocusRequester leftItem = findHorizontalNeighbor(keyRows, focusRows, mainRowIndex, bindingRowIndex, -1);
                        FocusRequester rightItem = findHorizontalNeighbor(keyRows, focusRows, mainRowIndex, bindingRowIndex, 1);

                        // Recreated when the flat index, the flat focus list or onTextResult
                        // changes; passed to Key as its focus-change callback.
                        boolean selectionChanged = composer.changed(flatBindingIndex) | composer.changedInstance(focusSwitchKeysFlat) | composer.changedInstance(onTextResult);
                        Object selectionHandler = composer.rememberedValue();

                        if (selectionChanged || selectionHandler == empty) {

                            selectionHandler = new SelectionHandler(flatBindingIndex, onTextResult, focusSwitchKeysFlat, selectedIndexState);
                            composer.updateRememberedValue(selectionHandler);
                        }

                        CompiledLambda0 onFocusUpdated = (CompiledLambda0) selectionHandler;

                        boolean positionsChanged = composer.changed(itemPositions) | composer.changed(flatBindingIndex);
                        Object focusHandler = composer.rememberedValue();

                        if (positionsChanged || focusHandler == empty) {

                            // Passed to Key as onPress, so it runs with this key's layout
                            // coordinates, together with isActive, the shared bounds list and the
                            // flat index.
                            focusHandler = new FocusHandler(isActive, itemPositions, flatBindingIndex, 2);
                            composer.updateRememberedValue(focusHandler);
                        }

                        CompiledLambda1 onClickFlat = (CompiledLambda1) focusHandler;

                        // Rebuilt when onTextChanged, selectedText, onFocusChanged or layoutType
                        // reported a change in their slots (896 to 256, 112 to 32, 57344 to 16384,
                        // typeDirty to 4), or when the item or onKeyEvent differ; the single |
                        // keeps every changed() call running.
                        boolean handlerChanged = (dirty & 896) == 256 | (dirty & 112) == 32 | (dirty & 57344) == 16384 | typeDirty == 4 | composer.changed(keyboardItem) | composer.changedInstance(onKeyEvent);
                        Object keyClickHandler = composer.rememberedValue();

                        if (handlerChanged || keyClickHandler == empty) {
                            // Click handler capturing the layout type, the item, the current text
                            // and the callbacks; Key receives it as onClick.
                            keyClickHandler = new KeyClickHandler(layoutType, 1, onTextChanged, keyboardItem, selectedText, onFocusChanged, onKeyEvent);
                            composer.updateRememberedValue(keyClickHandler);
                        }

                        // Key gets 0 as its incoming flags, so its skipping depends only on its
                        // own changed() checks.
                        Key(keyboardItem, isCurrentlyFocused, currentItem, upItem, downItem, leftItem, rightItem, onFocusUpdated, onClickFlat, (CompiledLambda0) keyClickHandler, composer, 0);
                        composer.end(false);
                    }

                    // bindingRowIndex counts every entry, spacers included, so it stays equal to
                    // the column index.
                    bindingRowIndex = bindingColIndex;
                }

                composer.end(false);
                composer.end(true);
                mainRowIndex = rowIndex2;
            }

            // Closes the rows' replace group, then the column node.
            composer.end(false);
            composer.end(true);
        } else {

            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScopeY = composer.endRestartGroup();
        if (recomposeScopeY != null) {

            // A returned recompose scope gets a KeyboardContentRenderer that calls this function
            // again with the same arguments.
            recomposeScopeY.block = new KeyboardContentRenderer(layoutType, selectedText, onTextChanged, onKeyEvent, onFocusChanged, upLazyItem, onTextResult, i);
        }
    }

    /**
     * Shows the keyboard while keepTopPadding is true, sliding it in and out vertically. The body
     * is a remembered PanelContent lambda that receives the text, the key matrix, the callbacks, a
     * remembered focus requester, the ShiftMarker state and a nullable index state.
     */
    public static final void KeyboardPanel(Modifier modifierA, boolean keepTopPadding,
                                           String rawText,
                                           List keyMatrix,
                                           CompiledLambda1 onKeyEvent,
                                           CompiledLambda1 onTextChanged,
                                           CompiledLambda0 onFocusChanged,
                                           CompiledLambda0 onClick,
                                           Composer composer, final int i) {

        composer.startRestartGroup(-239318607);

        // The modifier is not compared: i | 6 fills its slot, and the other slots follow the same
        // changed/same pattern as in Key.
        final int i4 = i | 6 | (composer.changed(keepTopPadding) ? 32 : 16) | (composer.changed(rawText) ? 256 : 128) | (composer.changed(keyMatrix) ? 2048 : 1024) | (composer.changedInstance(onKeyEvent) ? 16384 : 8192) | (composer.changedInstance(onTextChanged) ? 131072 : 65536) | (composer.changedInstance(onFocusChanged) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 8388608 : 4194304);

        Modifier gridModifier;
        if (composer.shouldExecute(i4 & 1, (4793491 & i4) != 4793490)) {

            Object mutableLayoutDirectionState = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (mutableLayoutDirectionState == empty) {

                // Created once with ShiftMarker(1) and handed to PanelContent.
                mutableLayoutDirectionState = StateFactory.mutableStateOf(new ShiftMarker(1));
                composer.updateRememberedValue(mutableLayoutDirectionState);
            }

            MutableState shiftStateNullable = (MutableState) mutableLayoutDirectionState;

            Object rememberedFocus = composer.rememberedValue();
            // Reused when a value is already in the slot; otherwise obtained from
            // UtilsKt.createFocusHandle.
            FocusRequester focusRequesterRemember = (FocusRequester) (rememberedFocus == empty ? UtilsKt.createFocusHandle(composer) : rememberedFocus);

            Object rememberedShiftIndex = composer.rememberedValue();
            if (rememberedShiftIndex == empty) {

                // Nullable state starting at null, shared by the launched task below and
                // PanelContent.
                rememberedShiftIndex = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedShiftIndex);
            }

            MutableState shiftIndexStateNullable = (MutableState) rememberedShiftIndex;
            // Repacks change bits for BackHandling.register: >> 3 moves keepTopPadding's slot
            // (bits 4-6) to bits 1-3, and on the next line >> 18 moves onClick's slot (bits 22-24)
            // to bits 4-6.
            int visibleFlags = i4 >> 3 & 14;
            BackHandling.register(keepTopPadding, onClick, composer, visibleFlags | (i4 >> 18 & 112), 0);

            // The effect is keyed on emptiness, not on the list. It restarts only when keyMatrix
            // switches between empty and non-empty; a new matrix that is empty or non-empty like
            // the old one only replaces the remembered task object.
            Boolean isKeyboardEmpty = keyMatrix.isEmpty();

            // True when keyMatrix's slot carries its changed bit, 2048 within the mask 7168.
            boolean z7 = (i4 & 7168) == 2048;
            Object focusHeavyRightPaddingObj = composer.rememberedValue();
            if (z7 || focusHeavyRightPaddingObj == empty) {

                focusHeavyRightPaddingObj = new DownloadTask(keyMatrix, shiftIndexStateNullable, null, 12);
                composer.updateRememberedValue(focusHeavyRightPaddingObj);
            }

            Effects.LaunchedEffect((kotlin.jvm.functions.Function2) focusHeavyRightPaddingObj, composer, isKeyboardEmpty);

            // Enter animation: a vertical slide whose offset comes from a remembered ClickAction,
            // combined with a second enter transition, each built on a tween spec.
            Object enterSpec = Transitions.tween(300, 6, null);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {

                enterOffset = new ClickAction(26);
                composer.updateRememberedValue(enterOffset);
            }

            EnterTransitionSpec rowContentB = Transitions.slideInVertically(enterSpec, (CompiledLambda1) enterOffset).combine(Transitions.enter(Transitions.tween(300, 6, null), 2));

            // Exit mirrors the enter side with a slide-out and a matching exit transition.
            Object exitSpec = Transitions.tween(300, 6, null);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {

                exitOffset = new ClickAction(26);
                composer.updateRememberedValue(exitOffset);
            }

            ExitTransitionSpec columnContentB = Transitions.slideOutVertically(exitSpec, (CompiledLambda1) exitOffset).combine(Transitions.exit(Transitions.tween(300, 6, null), 2));

            // Content lambda remembered under a fixed key; it captures the text, key matrix,
            // callbacks, focus requester and both states.
            ComposableLambda gridContent = ComposeUtils2.rememberComposableLambda(-436511095, new PanelContent(rawText, onKeyEvent, onFocusChanged, focusRequesterRemember, keyMatrix, onTextChanged, shiftIndexStateNullable, shiftStateNullable), composer);
            gridModifier = Modifier.Companion.INSTANCE;
            // keepTopPadding drives visibility; its change bits from visibleFlags are merged with
            // fixed flags for the other arguments.
            AnimatedVisibility.animatedVisibility(keepTopPadding, gridModifier, rowContentB, columnContentB, null, gridContent, composer, visibleFlags | 0x30db0, 16);
        } else {

            composer.skipToGroupEnd();
            gridModifier = modifierA;
        }

        RecomposeScope recomposeScopeY = composer.endRestartGroup();

        if (recomposeScopeY != null) {

            // The restart block reruns KeyboardPanel with the modifier used in this pass.
            recomposeScopeY.block = new KeyboardPanelRenderer(gridModifier, keepTopPadding, rawText, keyMatrix, onKeyEvent, onTextChanged, onFocusChanged, onClick, i);

        }
    }

    /**
     * Wraps an IconContent built from both ints in a restartable ComposableLambda and pairs it
     * with mapper, so the key draws the icon and is found by its action. Each call site passes a
     * small integer first and an R.drawable resource second.
     */
    public static final ContentKey iconKey(int contentDescription, int keyWidthDp, KeyAction mapper) {

        IconContent iconContent = new IconContent(contentDescription, keyWidthDp);

        ComposableLambda renderAction = new ComposableLambda(1724462734, true, iconContent);

        return new ContentKey(renderAction, mapper);

    }

    // Walks along the row in the given direction to the next key that is not a spacer.
    public static final FocusRequester findHorizontalNeighbor(List<? extends List<? extends Object>> rowContents, List<? extends List<FocusRequester>> flatList,
                                                   int startRowIndex, int startColIndex, int step) {

        // Only the start row is searched; the result is the requester at the same row and column
        // of flatList.
        List<? extends Object> rowContent = rowContents.get(startRowIndex);

        int index = startColIndex + step;

        // Example: the digits layout's row at index 2 holds eight symbols, two spacers and an
        // icon; from column 7 with step 1 the walk passes spacers at 8 and 9 and returns the
        // requester at column 10. Running past either end of the row gives null.
        while (index >= 0 && index < rowContent.size()) {

            if (!(rowContent.get(index) instanceof SpacerKey)) {

                return flatList.get(startRowIndex).get(index);
            }
            index += step;
        }
        return null;
    }

    // Walks across rows in the given direction to the next row holding a non-spacer key in this column.
    public static final FocusRequester findVerticalNeighbor(List<? extends List<? extends Object>> rowContents,
                                                 List<? extends List<FocusRequester>> flatList,
                                                 int startRowIndex, int startColIndex, int step) {

        // Rows too short for the column count as spacers through getOrNull, and the walk continues
        // past them.
        int rowIndex = startRowIndex + step;

        // Example: in the letters layout, stepping down from row 2 column 3 reaches row 3, whose
        // column 3 holds a letter, so that requester is returned; in the digits layout the same
        // walk from column 0 meets a spacer in row 3, leaves the grid and gives null.
        while (rowIndex >= 0 && rowIndex < rowContents.size()) {

            KeyboardItem item = (KeyboardItem) CollectionsKt.getOrNull(rowContents.get(rowIndex), startColIndex);

            // A null item means this row has no entry in that column.
            if (item == null || (item instanceof SpacerKey)) {

                rowIndex += step;
            } else {
                return flatList.get(rowIndex).get(startColIndex);
            }
        }
        return null;
    }

}
