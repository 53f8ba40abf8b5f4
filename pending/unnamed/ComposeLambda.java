/*
 * Acts as one two-argument callback for many composable call sites: invoke receives a Composer in
 * o and switches on id. Cases 0, 4 and 6 unbox o2 as an Integer mask and run their body only when
 * the composer allows it. Those bodies keep helper objects in remembered slots and then emit
 * layout nodes or call a renderer. Every other case casts the five captures and forwards them to
 * one rendering function, with a constant passed through RecomposeUtils.changedFlags. Each
 * constructor that fixes id lists its parameters in the order invoke passes them on, and every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * A single Function2 that serves several composable call sites. The five capture fields hold
 * different types depending on id, and invoke casts them for the case that id selects. If a
 * constructor's captures do not fit the casts of its id's case, the first invoke fails with
 * ClassCastException.
 */
public final class ComposeLambda implements Function2 {
    // Selects which of the captured calls invoke performs.
    public final int id;
    /**
     * The five capture fields are set only by the constructors and read only through the casts in
     * invoke. The same field holds different types under different ids. For example, capture1 is a
     * FocusRequester for case 0 but a Movie for case 1.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;

    /**
     * This constructor always builds case 8, and its parameter types match the casts in that case.
     */
    public ComposeLambda(Modifier capture2, Channel capture3, FocusRequester capture1, Action capture4, Action capture5,
            final int i) {
        // The parameter order (capture2, capture3, capture1, capture4, capture5) is the order in
        // which case 8 hands the values to FlowBuilder.render.
        id = 8;

        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
        this.capture4 = capture4;
        this.capture5 = capture5;
    }

    /**
     * The caller picks id, so the captures passed here must match the casts of the case that id
     * selects.
     */
    public ComposeLambda(int i, int id, Action capture4, Object capture1, Object capture2, Object capture3,
            Object capture5) {

        // capture4 is typed Action here. That fits cases 0 to 9, 11 and the default branch, which
        // all read capture4 as Action. It does not fit cases 10, 12, 13 and 14, which cast
        // capture4 to FocusRequester, Function2, DetailExtras and Float.
        this.id = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
    }

    /**
     * Builds case 6.
     */
    public ComposeLambda(SectionData capture2, Action capture4, FocusRequester capture1, ValueProvider2 capture5,
            MutableState capture3) {

        // Case 6 unboxes o2, so a lambda built here must be invoked with a non-null Integer in o2.
        // A null o2 throws NullPointerException during unboxing.
        this.id = 6;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture1 = capture1;
        this.capture5 = capture5;
        this.capture3 = capture3;
    }

    /**
     * Builds case 9.
     */
    public ComposeLambda(SearchViewModel capture1, Callback0 capture5, Action capture4, Callback2 capture2,
            Action capture3, int i) {

        // The parameters appear in the same order as the arguments case 9 passes to
        // ComposeUtils2.SearchScreen: state, items, onProgramClick, lambda3, onFilterClick.
        this.id = 9;
        this.capture1 = capture1;
        this.capture5 = capture5;
        this.capture4 = capture4;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Builds case 14.
     */
    public ComposeLambda(Engine capture1, Task capture2, Float capture4, Float capture3, DirectionSpec capture5,
            int i) {

        // The two Float captures are passed boxed to SharedUtils.animatedSlide. invoke only casts
        // them, so a null stored here reaches animatedSlide as null.
        this.id = 14;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture3 = capture3;
        this.capture5 = capture5;
    }

    /**
     * Sets id 15, which invoke handles in its default branch.
     */
    public ComposeLambda(SectionItem capture1, ValueProvider2 capture5, Function2 capture2, Action capture4,
            Modifier capture3, int i) {

        this.id = 15;
        // The parameters are in the order the default branch passes them to
        // SectionViews.renderSection: capture1, capture5, capture2, capture4, capture3.
        this.capture1 = capture1;
        this.capture5 = capture5;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture3 = capture3;
    }

    /**
     * The caller picks id. A FocusRequester capture1 with ValueProvider2 capture3 and capture5 fits the
     * casts in cases 10 and 13.
     */
    public ComposeLambda(Object capture2, FocusRequester capture1, Object capture4, ValueProvider2 capture5,
            ValueProvider2 capture3, int i, int id) {

        // For case 10, capture2 must be a String and capture4 a FocusRequester. For case 13, they
        // must be a DetailModel and a DetailExtras.
        this.id = id;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture3 = capture3;
    }

    /**
     * The caller picks id, so the captures must match the casts of that id's case.
     */
    public ComposeLambda(Object capture1, Object capture2, Action capture4, Object capture3, Marker capture5,
            int id) {

        // capture1, capture2 and capture3 are untyped here, so only the casts of the chosen id's
        // case check them, at the first invoke.
        this.id = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture3 = capture3;
        this.capture5 = capture5;
    }

    /**
     * Builds case 7.
     */
    public ComposeLambda(String capture1, Action capture4, Modifier capture2, ValueProvider2 capture5,
            SearchBarState capture3, int i) {

        // The parameters are in the order case 7 passes them to SearchBars.searchBar: hint,
        // onEnter, searchQuery, onSearchChanged, onBackClick.
        this.id = 7;
        this.capture1 = capture1;
        this.capture4 = capture4;
        this.capture2 = capture2;
        this.capture5 = capture5;
        this.capture3 = capture3;
    }

    /**
     * Builds case 12.
     */
    public ComposeLambda(List capture1, SizedBase capture2, Function2 capture4, ValueProvider2 capture5,
            ValueProvider2 capture3, int i) {

        // Case 12 calls the same ComposeUiHelpers.itemList that case 0 calls for its second child.
        // It passes changedFlags(65) where case 0 passes the literal 64.
        this.id = 12;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture3 = capture3;
    }

    /**
     * Only cases 0, 4 and 6 read o2. All cases cast o to Composer, so a non-Composer o throws
     * ClassCastException in whichever branch runs.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // companion is the bare starting modifier used to build the handler modifiers in cases 0
        // and 6.
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        // EMPTY marks a remembered slot that has not been written yet, and every remember block
        // below compares against it by identity.
        EmptySlot empty = Slots.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Only the three constants above are fetched before the switch, so an id with no label
        // goes straight to the default branch with no side effects.
        switch (id) {
            case 0: {
                // capture1 is read as the key handler, capture2 as the PageState whose items feed
                // both child lists, capture3 as the MutableState behind the scroll action, and
                // capture5 as the header provider.
                FocusRequester onKeyDown = (FocusRequester) capture1;
                PageState itemsToRender = (PageState) capture2;
                Action action = (Action) capture4;
                MutableState headerScrollableState = (MutableState) capture3;
                ValueProvider2 stableHeader = (ValueProvider2) capture5;
                Composer composer = (Composer) o;
                // Unboxing needs a non-null Integer. For o2 = 2, shouldExecute gets (0, false).
                // For o2 = 3, it gets (1, true).
                int flags = (Integer) o2;
                // The low two bits of flags decide whether the body runs. On the skip path,
                // skipToGroupEnd keeps the group's earlier output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Outer box node
                    LayoutElement layout = LayoutElements.DEFAULT;
                    LayoutAlignment alignment = Alignments.PRIMARY;
                    // This policy and the grid box's policy further down are built with the same
                    // alignment and false.
                    LayoutPolicy boxPolicy = BoxLayout.policy(alignment, false);
                    // Each of the three nodes reads its own key hash, locals and materialized
                    // modifier just before its startReusableNode, and this sequence is repeated
                    // for every node.
                    long hash = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int. For example, hash 0x0000000100000002
                    // gives 2 ^ 1 = 3.
                    int keyHash = (int) (hash ^ hash >>> 32);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUiHelpers.materialize(composer, layout);
                    // Every startNode in this case is paired with an end(true) further down. Three
                    // nodes are opened and closed innermost first, so adding or removing a node
                    // means changing both sides.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    // The same node constructor serves all three nodes in this case.
                    kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
                    // On the first pass a new node is created. On later passes the existing node
                    // is reused and only the setters below update it.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The four setters are fetched once here and reused for the two inner nodes.
                    NodeSetter setMeasurePolicy = Updater.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = Updater.setLocals;
                    NodeUpdates.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = Updater.setCompositeKeyHash;
                    NodeUpdates.set(setKeyHash, composer, boxedKeyHash);
                    // Only the outer node calls NodeUpdates.refresh. The two inner nodes write
                    // their key hash through NodeHelpers.setKeyHash instead.
                    NodeUpdates.refresh(composer);
                    NodeSetter setModifier = Updater.setModifier;
                    NodeUpdates.set(setModifier, composer, modifier);

                    // Spaced line node holding both lists
                    float spacing = UiKit.dimension(20, composer);
                    LinePolicy linePolicy = LinePolicies.create(
                            new SpacedArrangement(spacing, new ArrangementAnchor(2)), Alignments.SECONDARY, composer, 48);
                    long lineHash = composer.compoundKeyHash;
                    int lineKeyHash = (int) (lineHash ^ lineHash >>> 32);
                    CompositionLocalMap lineLocals = composer.currentCompositionLocalMap();
                    Modifier lineModifier = ComposeUiHelpers.materialize(composer, layout);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, linePolicy);
                    NodeUpdates.set(setLocals, composer, lineLocals);
                    NodeHelpers.setKeyHash(lineKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, lineModifier);

                    // Box around the image grid
                    Modifier handled = FieldWriter.withHandler(companion, onKeyDown);
                    // rememberedValue takes no key, so each remember block is matched by position.
                    // Keep these blocks in the same order on every pass. This one is built once
                    // and then reused.
                    Object scrollAction = composer.rememberedValue();
                    if (scrollAction == empty) {
                        // No changed check guards this block, so the stored ItemState keeps the
                        // headerScrollableState it was first built with.
                        scrollAction = new ItemState(headerScrollableState, 7);
                        composer.updateRememberedValue(scrollAction);
                    }
                    Modifier itemModifier = Flow3Helpers.decorate(ComposeUtils.attach(handled, (Action) scrollAction));
                    // The grid box gets a fresh box policy with the same arguments as the outer
                    // box.
                    LayoutPolicy itemPolicy = BoxLayout.policy(alignment, false);
                    long itemHash = composer.compoundKeyHash;
                    int itemKeyHash = (int) (itemHash ^ itemHash >>> 32);
                    CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
                    Modifier materializedItem = ComposeUiHelpers.materialize(composer, itemModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, itemPolicy);
                    NodeUpdates.set(setLocals, composer, itemLocals);
                    NodeHelpers.setKeyHash(itemKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, materializedItem);

                    // items and base are read here and again after the grid box closes. Both
                    // children therefore draw on the fields of the same PageState object.
                    List items = itemsToRender.items;
                    SizedBase base = itemsToRender.base;
                    boolean actionChanged = composer.changed(action);
                    Object clickHandler = composer.rememberedValue();
                    // This handler is rebuilt when action changes or the slot is empty, so onClick
                    // always wraps the current action.
                    if (actionChanged || clickHandler == empty) {
                        clickHandler = new CoroutineErrors51(action, 8);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The remembered slot holds an Object, so it is cast back to Action before it
                    // is handed to the grid.
                    Action onClick = (Action) clickHandler;
                    boolean headerChanged = composer.changed(stableHeader);
                    Object headerCallback = composer.rememberedValue();
                    if (headerChanged || headerCallback == empty) {
                        // This uses the same ValueCallback class as case 6, with tag 9 instead of
                        // 8, and is rebuilt only when stableHeader changes.
                        headerCallback = new ValueCallback(9, stableHeader);
                        composer.updateRememberedValue(headerCallback);
                    }
                    // Passes null as the first argument and the literal 512 as the mask. Case 11
                    // calls the same renderImageGrid with its own Modifier and changedFlags(513).
                    MarkingActions.renderImageGrid(null, items, base, onClick, (ValueProvider2) headerCallback, composer, 512);
                    // Closes the grid box, which makes the item list below its sibling inside the
                    // spaced line.
                    composer.end(true);

                    List listItems = itemsToRender.items;
                    SizedBase listBase = itemsToRender.base;
                    // action is checked four times in this case: three times alone and once
                    // combined with itemsToRender. Each check sits next to its own remembered
                    // slot.
                    boolean bindingChanged = composer.changed(action);
                    Object binding = composer.rememberedValue();
                    if (bindingChanged || binding == empty) {
                        binding = new ActionBinding(action, 4);
                        composer.updateRememberedValue(binding);
                    }
                    Function2 itemContent = (Function2) binding;
                    boolean valueChanged = composer.changed(action);
                    Object value = composer.rememberedValue();
                    if (valueChanged || value == empty) {
                        // ActionValue receives the same action as ActionBinding above, with tag
                        // 15, and is rebuilt under the same condition.
                        value = new ActionValue(action, 15);
                        composer.updateRememberedValue(value);
                    }
                    ValueProvider2 actionValue = (ValueProvider2) value;
                    // Uses | rather than || so both changed calls run on every pass. The callback
                    // is rebuilt if either itemsToRender or action differs.
                    boolean stateChanged = composer.changedInstance(itemsToRender) | composer.changed(action);
                    Object stateCallback = composer.rememberedValue();
                    if (stateChanged || stateCallback == empty) {
                        stateCallback = new PageStateCallback(2, itemsToRender, action);
                        composer.updateRememberedValue(stateCallback);
                    }
                    // itemList receives the items, base, the two action-based wrappers and the
                    // state callback, with the literal mask 64.
                    ComposeUiHelpers.itemList(listItems, listBase, itemContent, actionValue, (ValueProvider2) stateCallback, composer, 64);
                    // Closes the spaced line and then the outer box, matching the first two
                    // startNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // None of the captures is read on this path, and no remembered slot is
                    // touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Cases 1 and 2 cast the first four captures identically. They differ only in
                // capture5 (Screen or ContentViewModel) and in the function they call.
                Movie movie = (Movie) capture1;
                String title = (String) capture2;
                Integer fixedPart = (Integer) capture3;
                Action leadingContent = (Action) capture4;
                Screen speedPresets = (Screen) capture5;
                // Like the other single-call cases, this one passes fixed flags rather than
                // reading o2.
                SharedUtils.AboutScreen(movie, title, fixedPart, leadingContent, speedPresets, (Composer) o, RecomposeUtils.changedFlags(9));
                return unit;
            }
            case 2: {
                Movie movie = (Movie) capture1;
                String title = (String) capture2;
                Integer fixedPart = (Integer) capture3;
                Action leadingContent = (Action) capture4;
                ContentViewModel eventStream = (ContentViewModel) capture5;
                // Uses the same constant 9 through changedFlags as case 1.
                UiKit.ContentScreen(movie, title, fixedPart, leadingContent, eventStream, (Composer) o, RecomposeUtils.changedFlags(9));
                return unit;
            }
            case 3: {
                Route top = (Route) capture1;
                List swipeHandler = (List) capture2;
                List screenFactory = (List) capture3;
                Action observeLifecycle = (Action) capture4;
                ComposableLambda current = (ComposableLambda) capture5;
                // The constant is held in a local before changedFlags. Case 5 handles 24585 the
                // same way.
                final int i = 24577;
                ComposeUiHelpers.routeContent(top, swipeHandler, screenFactory, observeLifecycle, current, (Composer) o, RecomposeUtils.changedFlags(i));
                return unit;
            }
            case 4: {
                OptionsTarget target = (OptionsTarget) capture1;
                OptionsHandler handler = (OptionsHandler) capture2;
                // firstAction comes from capture4 and secondAction from capture3. OptionsAction
                // receives them in that order, followed by capture5.
                Action firstAction = (Action) capture4;
                Action secondAction = (Action) capture3;
                Action thirdAction = (Action) capture5;
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Rebuilt on every executing pass; this list is not remembered.
                    List options = Lists.listOf(new OptionEntry[]{PrimaryOptions.build(composer), SecondaryOptions.build(composer)});
                    // Non-short-circuit | makes all four changed checks run. A change in any of
                    // them replaces the remembered OptionsAction.
                    boolean changed = composer.changedInstance(handler) | composer.changed(firstAction)
                            | composer.changed(secondAction) | composer.changed(thirdAction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        OptionsAction optionsAction = new OptionsAction(handler, firstAction, secondAction, thirdAction, 7);
                        composer.updateRememberedValue(optionsAction);
                        // Assigning the new object to remembered means this same pass already
                        // passes the fresh OptionsAction to renderOptions.
                        remembered = optionsAction;
                    }
                    // Of the ten arguments before the action, only target (first) and options
                    // (fifth) are non-null. They are followed by the composer and the masks 0, 0
                    // and 4078.
                    FieldWriter.renderOptions(target, null, null, null, options, null, null, null, null, null, (Action) remembered, composer, 0, 0, 4078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Movie movie = (Movie) capture1;
                Route navHandle = (Route) capture2;
                List scope = (List) capture3;
                Action screenFactory = (Action) capture4;
                ComposableLambda horizontalPaddingPx = (ComposableLambda) capture5;
                final int i2 = 24585;
                MarkingActions.renderMovieRoute(movie, navHandle, scope, screenFactory, horizontalPaddingPx, (Composer) o, RecomposeUtils.changedFlags(i2));

                return unit;
            }
            case 6: {
                // capture2 is read as the SectionData that supplies items and selection, and
                // capture3 as the MutableState wrapped by StateAction.
                SectionData section = (SectionData) capture2;
                Action action = (Action) capture4;
                FocusRequester item = (FocusRequester) capture1;
                ValueProvider2 provider = (ValueProvider2) capture5;
                MutableState flow = (MutableState) capture3;
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object stateAction = composer.rememberedValue();
                    // Created on the first pass only and reused after that.
                    if (stateAction == empty) {
                        // StateAction wraps flow with tag 22. Because no changed check guards it,
                        // a different MutableState on a later pass is not picked up.
                        stateAction = new StateAction(flow, 22);
                        composer.updateRememberedValue(stateAction);
                    }
                    // Unlike case 0, the modifier here is only the companion plus the remembered
                    // state action, with no decoration.
                    Modifier modifier = ComposeUtils.attach(companion, (Action) stateAction);
                    List items = section.items;
                    Selection selection = section.selection;
                    Object indexed = composer.rememberedValue();
                    if (indexed == empty) {
                        // Has no inputs, so it is created once and never rebuilt.
                        indexed = new IndexedAction(14);
                        composer.updateRememberedValue(indexed);
                    }
                    Action indexedAction = (Action) indexed;
                    boolean firstChanged = composer.changed(action);
                    Object firstForward = composer.rememberedValue();
                    if (firstChanged || firstForward == empty) {
                        // The two forwarding wrappers below take the same action and differ only
                        // in their int tag. Each one has its own slot, and both are rebuilt when
                        // action changes.
                        firstForward = new ForwardingAction(action, 24);
                        composer.updateRememberedValue(firstForward);
                    }
                    Action firstForwardAction = (Action) firstForward;
                    boolean secondChanged = composer.changed(action);
                    Object secondForward = composer.rememberedValue();
                    if (secondChanged || secondForward == empty) {
                        secondForward = new ForwardingAction(action, 25);
                        composer.updateRememberedValue(secondForward);
                    }
                    Action secondForwardAction = (Action) secondForward;
                    // The provider callback is the last remember block in this case and is rebuilt
                    // only when provider changes.
                    boolean providerChanged = composer.changed(provider);
                    Object callback = composer.rememberedValue();
                    if (providerChanged || callback == empty) {
                        callback = new ValueCallback(8, provider);
                        composer.updateRememberedValue(callback);
                    }
                    // items and selection are reread from section on every executing pass, while
                    // the four action objects and the callback come from remembered slots. The
                    // trailing ints are passed as literals.
                    GridScreens.render(modifier, items, selection, null, indexedAction, null, firstForwardAction, secondForwardAction,
                            item, (ValueProvider2) callback, null, false, composer, 100688384, 0, 3112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String hint = (String) capture1;
                Action onEnter = (Action) capture4;
                Modifier searchQuery = (Modifier) capture2;
                ValueProvider2 onSearchChanged = (ValueProvider2) capture5;
                SearchBarState onBackClick = (SearchBarState) capture3;
                // Cases 7, 8, 9, 10 and 14 all pass changedFlags(1).
                int i12 = 1;
                SearchBars.searchBar(hint, onEnter, searchQuery, onSearchChanged, onBackClick, (Composer) o, RecomposeUtils.changedFlags(i12));
                return unit;
            }
            case 8: {
                Modifier content = (Modifier) capture2;
                Channel paddingValues = (Channel) capture3;
                // capture1 is read as a FocusRequester and passed third, after the Modifier in
                // capture2 and the Channel in capture3.
                FocusRequester onSignIn = (FocusRequester) capture1;
                Action onRemoveMovieRating = (Action) capture4;
                Action onAddMovieRating = (Action) capture5;
                int i13 = 1;
                FlowBuilder.render(content, paddingValues, onSignIn, onRemoveMovieRating, onAddMovieRating, (Composer) o, RecomposeUtils.changedFlags(i13));
                return unit;
            }
            case 9: {
                SearchViewModel state = (SearchViewModel) capture1;
                Callback0 items = (Callback0) capture5;
                Action onProgramClick = (Action) capture4;
                Callback2 lambda3 = (Callback2) capture2;
                Action onFilterClick = (Action) capture3;
                int i14 = 1;
                ComposeUtils2.SearchScreen(state, items, onProgramClick, lambda3, onFilterClick, (Composer) o, RecomposeUtils.changedFlags(i14));
                return unit;
            }
            case 10: {
                // This case reads capture4 as a FocusRequester, so it needs a constructor with an
                // untyped capture4, such as the one taking FocusRequester capture1 and an id.
                String onClick = (String) capture2;
                FocusRequester enabled = (FocusRequester) capture1;
                FocusRequester modifier = (FocusRequester) capture4;
                ValueProvider2 interactionSource = (ValueProvider2) capture5;
                ValueProvider2 videoAspect = (ValueProvider2) capture3;
                int i15 = 1;
                FieldWriter.renderChipText(onClick, enabled, modifier, interactionSource, videoAspect, (Composer) o, RecomposeUtils.changedFlags(i15));
                return unit;
            }
            case 11: {
                // capture1 must be a Modifier here. Case 0 makes the same renderImageGrid call
                // with null in this position.
                Modifier state = (Modifier) capture1;
                List modifier = (List) capture2;
                SizedBase children = (SizedBase) capture3;
                Action contentColor = (Action) capture4;
                ValueProvider2 style = (ValueProvider2) capture5;
                final int i16 = 513;
                MarkingActions.renderImageGrid(state, modifier, children, contentColor, style, (Composer) o, RecomposeUtils.changedFlags(i16));
                return unit;
            }
            case 12: {
                // capture1 must be a List and capture2 a SizedBase, matching the parameter types
                // of the case-12 constructor.
                List brush = (List) capture1;
                SizedBase remainingTime = (SizedBase) capture2;
                Function2 lambda4 = (Function2) capture4;
                ValueProvider2 share = (ValueProvider2) capture5;
                ValueProvider2 onBrowseClick = (ValueProvider2) capture3;
                final int i18 = 65;
                ComposeUiHelpers.itemList(brush, remainingTime, lambda4, share, onBrowseClick, (Composer) o, RecomposeUtils.changedFlags(i18));
                return unit;
            }
            case 13: {
                // capture2 is read as a DetailModel and capture4 as DetailExtras, and both are
                // passed straight to DetailViews.detailPane.
                DetailModel model = (DetailModel) capture2;
                FocusRequester item = (FocusRequester) capture1;
                DetailExtras extras = (DetailExtras) capture4;
                ValueProvider2 firstCallback = (ValueProvider2) capture5;
                ValueProvider2 secondCallback = (ValueProvider2) capture3;
                final int i19 = 9;
                DetailViews.detailPane(model, item, extras, firstCallback, secondCallback, (Composer) o, RecomposeUtils.changedFlags(i19));
                return unit;
            }
            case 14: {
                // capture4 is read as alphaRange and capture3 as offsetRange, so swapping them in
                // a constructor swaps the two ranges.
                Engine engine = (Engine) capture1;
                Task task = (Task) capture2;
                Float alphaRange = (Float) capture4;
                Float offsetRange = (Float) capture3;
                DirectionSpec layoutDirection = (DirectionSpec) capture5;
                int i11 = 1;
                SharedUtils.animatedSlide(engine, task, alphaRange, offsetRange, layoutDirection, (Composer) o, RecomposeUtils.changedFlags(i11));
                return unit;
            }
            // Handles id 15 as well as any id outside 0–14.
            default: {
                // A non-null capture1 that is not a SectionItem throws ClassCastException here. An
                // id above 15 therefore only works if it was built with captures that match this
                // case.
                SectionItem modifier = (SectionItem) capture1;
                ValueProvider2 bounds = (ValueProvider2) capture5;
                Function2 onSearchClick = (Function2) capture2;
                Action title = (Action) capture4;
                Modifier visible = (Modifier) capture3;
                // The constant 49 goes through changedFlags before it reaches renderSection.
                final int i21 = 49;
                SectionViews.renderSection(modifier, bounds, onSearchClick, title, visible, (Composer) o, RecomposeUtils.changedFlags(i21));
                return unit;
            }
        }
    }
}
