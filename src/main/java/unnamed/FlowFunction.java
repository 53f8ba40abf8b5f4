/*
 * Runs one of thirteen callbacks from a single Action, chosen by kind, with the callback's
 * captured objects read from the four slots stateT to stateW. Each typed constructor fixes kind
 * and puts its arguments into particular slots. The matching branch of invoke casts those slots
 * back, so a slot's type is set only by the branch that reads it. Kinds 1, 4, 6, 7, 9, 10, 11 and
 * every kind above 11 can only be built through the five-argument general constructor. The fields
 * are final, so the branches change state only through the captured objects and the argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Shared callback whose behaviour is chosen by {@code kind}; the four state slots hold
 * whatever that behaviour captured.
 */
public final class FlowFunction implements Action {
    /**
     * Branch selector for invoke: values 0 to 11 pick a case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind, and a constructor must put each object in the slot
     * that the matching branch casts it from, or invoke throws ClassCastException.
     */
    public final Object stateT;
    public final Object stateU;
    public final Object stateV;
    public final Object stateW;

    /**
     * Builds kind 2, the per-frame animation driver, with cursor in T, scale holder in U, scope in
     * V and latest-time state in W, which is the layout case 2 reads back.
     */
    public FlowFunction(MutableState latestTime, PlaybackCursor cursor, FloatHolder scaleHolder, TaskScope scope) {
        this.kind = 2;
        this.stateT = cursor;
        this.stateW = latestTime;
        this.stateV = scope;
        this.stateU = scaleHolder;
    }

    /**
     * Builds kind 0, with the first set in T, the element to add in V, the second set in U and the
     * flow state in W.
     */
    public FlowFunction(Set set, Object object, Set set2, MutableState flow) {
        this.kind = 0;
        this.stateT = set;
        this.stateU = set2;
        this.stateV = object;
        this.stateW = flow;
    }

    /**
     * Builds kind 5, where the captured route is compared against the route of each event.
     */
    public FlowFunction(Route route, MutableState pendingDismiss, Action onNavigate, MutableState navigated) {
        this.kind = 5;
        this.stateT = route;
        this.stateW = pendingDismiss;
        this.stateU = onNavigate;
        this.stateV = navigated;
    }

    /**
     * Builds kind 8, focus activation for one row.
     */
    public FlowFunction(BiAction onActivated, RowData row, MutableState wasActive, ConfigSource config) {
        this.kind = 8;
        this.stateT = onActivated;
        this.stateU = row;
        this.stateW = wasActive;
        this.stateV = config;
    }

    /**
     * Builds kind 3, which totals the measured sizes along the orientation of layout.
     */
    public FlowFunction(ArrayList arrayList, BufferRef counter, List list, int unused, LayoutConfig layout) {
        this.kind = 3;
        this.stateT = arrayList;
        this.stateU = counter;
        this.stateV = list;
        this.stateW = layout;
    }

    /**
     * General form used for all remaining kinds; the arguments fill T, U, V and W in that order,
     * with kind last.
     */
    public FlowFunction(Object stateT, Object stateU, Object stateV, Object stateW, int kind) {
        this.kind = kind;
        this.stateW = stateW;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Adds the captured element to the first set before building the SetCollector, so the
            // collector receives a set that already holds it; the argument is only type-checked by
            // its cast.
            case 0: {
                MutableState flow = (MutableState) this.stateW;
                Effects.DisposableEffectScope continuation = (Effects.DisposableEffectScope) obj;
                ((Set) this.stateT).add(this.stateV);
                SetCollector setCollector = new SetCollector((Set) this.stateT, this.stateV, (Set) this.stateU, flow);
                return setCollector;
            }
            // Tracks a drag step by step: f is the movement since the previous call, and lastValue
            // then moves to the current position so the next call measures from here.
            case 1: {
                FloatHolder lastValue = (FloatHolder) this.stateT;
                Smoother smoother = (Smoother) this.stateU;
                FloatHolder velocity = (FloatHolder) this.stateV;
                ScrollTracker tracker = (ScrollTracker) this.stateW;
                DragGesture gesture = (DragGesture) obj;
                float f = ((Number) gesture.currentValue.getValue()).floatValue() - lastValue.value;
                float smoothed = smoother.smooth(f);
                lastValue.value = ((Number) gesture.currentValue.getValue()).floatValue();
                // Velocity is converted from the gesture's vector form back to a float on every
                // call, whether or not the gesture is then cancelled.
                velocity.value = ((Number) gesture.animation.converter.fromVector(gesture.velocityVector)).floatValue();
                // Cancels when smoothing changes the step by more than half a unit; last 4 and
                // current 10 give f 6, and a smoothed 5 differs by 1, so the gesture stops.
                if (Math.abs(f - smoothed) > 0.5f) {
                    gesture.cancel();
                }
                // Only null-checks the tracker; a null tracker throws NullPointerException here.
                tracker.getClass();
                return kotlin.Unit.INSTANCE;
            }
            // Frame callback with the frame time as argument; now uses the value stored inside the
            // latest-time state when that state holds one, and the frame time otherwise.
            case 2: {
                MutableState latestTime = (MutableState) this.stateW;
                PlaybackCursor cursor = (PlaybackCursor) this.stateT;
                FloatHolder scaleHolder = (FloatHolder) this.stateU;
                TaskScope scope = (TaskScope) this.stateV;
                long frameTime = (long) (((Long) obj));
                MutableState latest = (MutableState) latestTime.getValue();
                long now = latest == null ? frameTime : ((Number) latest.getValue()).longValue();
                long startTime = cursor.startTime;
                ItemList items = cursor.items;
                // Restart every animation on the first frame or when the duration scale changed.
                if (startTime == 0x8000000000000000L || scaleHolder.value != CursorUtils.durationScale(scope.context())) {
                    // A startTime of Long.MIN_VALUE marks a cursor that has never run; resetting
                    // it to this frame restarts playTime from zero, and needsRestart gives each
                    // unfinished controller a new startOffset below, while controllers already
                    // marked finished stay finished.
                    cursor.startTime = frameTime;
                    Object[] content = items.content;
                    int size = items.size;
                    for (int i = 0; i < size; ++i) {
                        ItemController controller = (ItemController) content[i];
                        controller.needsRestart = true;
                    }

                    // Stored after the restart so that later frames compare against the new scale
                    // and do not restart again.
                    scaleHolder.value = CursorUtils.durationScale(scope.context());
                }

                float scale = scaleHolder.value;
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    Object[] content = items.content;
                    int size = items.size;
                    for (int i = 0; i < size; ++i) {
                        ItemController controller = (ItemController) content[i];
                        Object targetValue = controller.animation.targetValue;
                        controller.state.setValue(targetValue);
                        // needsRestart stays set so that, once the scale becomes non-zero, each
                        // controller starts fresh from the playTime of that frame; isRunning is
                        // not updated in this branch.
                        controller.needsRestart = true;
                    }
                }
                else {
                    // Play time is real elapsed time divided by the scale: 1000 ms since startTime
                    // gives 500 at scale 2 and 2000 at scale 0.5.
                    long playTime = (long) ((now - cursor.startTime) / scale);
                    Object[] content = items.content;
                    int size = items.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; ++i) {
                        ItemController controller = (ItemController) content[i];
                        boolean finished = controller.finished;
                        if (!finished) {
                            // The transition of each unfinished controller is taken out of seeking
                            // on every frame it is driven.
                            controller.transition.seeking.setValue(false);
                            if (controller.needsRestart) {
                                controller.needsRestart = false;
                                controller.startOffset = playTime;
                            }
                            // elapsed counts from the frame this controller last restarted, so
                            // controllers restarted on different frames run on their own
                            // timelines.
                            long elapsed = playTime - controller.startOffset;
                            Object value = controller.animation.valueAt(elapsed);
                            controller.state.setValue(value);
                            finished = StateUtil.isFinishedAt(controller.animation, elapsed);
                            controller.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }

                    // isRunning is true while at least one controller is unfinished; with no
                    // controllers allFinished stays true and it is set false.
                    cursor.isRunning.setValue(!allFinished);
                }

                return kotlin.Unit.INSTANCE;
            }
            // Sums one dimension over every measured item and appends the total to the list when
            // one was given; a null sizes array counts as zero items, so 0 is appended.
            case 3: {
                List list = (List) this.stateT;
                BufferRef counter = (BufferRef) this.stateU;
                List list2 = (List) this.stateV;
                LayoutConfig layout = (LayoutConfig) this.stateW;
                MeasureResult result = (MeasureResult) obj;
                SizeArray sizes = result.sizes;
                int count = sizes == null ? 0 : sizes.count();
                int total = 0;
                // Sum the item heights (vertical) or widths (horizontal) from the packed sizes.
                for (int i = 0; i < count; ++i) {
                    long packed = 0L;
                    if (layout.orientation == ScrollAxis.Vertical) {
                        SizeArray current = result.sizes;
                        if (current != null) {
                            packed = current.packedAt(i);
                        }
                        // The low 32 bits of each packed value carry the vertical extent and the
                        // high 32 bits the horizontal one; a value packed as (200 << 32) | 50 adds
                        // 50 here and 200 in the other branch.
                        total += ((int) (packed & 0xFFFFFFFFL));
                    }
                    else {
                        SizeArray current = result.sizes;
                        if (current != null) {
                            packed = current.packedAt(i);
                        }
                        total += ((int) (packed >> 0x20));
                    }
                }

                if (list != null) {
                    list.add(total);
                }

                // The counter grows by one per call until it equals the size of the second list,
                // then stays there.
                if (counter.count != list2.size()) {
                    ++counter.count;
                }

                return kotlin.Unit.INSTANCE;
            }
            // Ignores the argument, installs a new KeyHandler on the holder and returns the holder
            // wrapped in a Holder2, so each call replaces the previous handler.
            case 4: {
                ClientHolder holder = (ClientHolder) this.stateT;
                RequestSource requests = (RequestSource) this.stateU;
                ResponseSink responses = (ResponseSink) this.stateV;
                ErrorHandler errors = (ErrorHandler) this.stateW;
                holder.keyHandler = new KeyHandler(requests, responses, errors);
                return new Holder2(3, holder);
            }
            case 5: {
                Route current = (Route) this.stateT;
                MutableState pendingDismiss = (MutableState) this.stateW;
                Action onNavigate = (Action) this.stateU;
                MutableState navigated = (MutableState) this.stateV;
                RouteEvent event = (RouteEvent) obj;
                event.getClass();
                Route target = event.route;
                // Same route, with null equal to null: runs the pending dismiss action if the
                // state holds one and changes nothing else.
                if (FieldWriter.equalsNullable(target, current)) {
                    ValueProvider2 dismiss = (ValueProvider2) pendingDismiss.getValue();
                    if (dismiss != null) {
                        dismiss.invoke();
                    }
                }
                else {
                    // navigated is set first, so it is already true while onNavigate handles the
                    // target route.
                    navigated.setValue(true);
                    onNavigate.invoke(target);
                }

                return kotlin.Unit.INSTANCE;
            }
            // Feeds each drag step to measure and keeps consumedTotal at the position the measure
            // has fully accepted.
            case 6: {
                Condition shouldStop = (Condition) this.stateW;
                FloatHolder consumedTotal = (FloatHolder) this.stateT;
                Measure measure = (Measure) this.stateU;
                Spec spec = (Spec) this.stateV;
                DragGesture gesture = (DragGesture) obj;
                float delta = ((Number) gesture.currentValue.getValue()).floatValue() - consumedTotal.value;
                if (!ComposeUiHelpers.isNearZero(delta)) {
                    // A step counts only if measure consumes nearly all of it; with total 10 and
                    // current 14 the delta is 4, a return of 4 moves the total to 14, while a
                    // return of 1 leaves 3 and cancels.
                    if (ComposeUiHelpers.isNearZero(delta - measure.consume(spec, delta))) {
                        float previous = consumedTotal.value;
                        consumedTotal.value = previous + delta;
                    }
                    else {
                        gesture.cancel();
                        // Returning here skips the stop check, since the gesture is already
                        // cancelled.
                        return kotlin.Unit.INSTANCE;
                    }
                }

                // The stop condition is checked on the running total even when the step was too
                // small to pass to measure.
                if (((Boolean) shouldStop.check(consumedTotal.value))) {
                    gesture.cancel();
                }

                return kotlin.Unit.INSTANCE;
            }
            // Maps a details-screen key to a keyed entry; each recognised key type gets its own
            // fixed block key and a ScreenContent variant from 0 to 3.
            case 7: {
                Screen screen = (Screen) this.stateT;
                Action onMovieAction = (Action) this.stateU;
                Action onSeriesAction = (Action) this.stateV;
                Action onEpisodeAction = (Action) this.stateW;
                Key key = (Key) obj;
                key.getClass();
                KeyedEntry entry = null;
                if (key instanceof MovieDetailsKey) {
                    ScreenContent content = new ScreenContent(screen, onMovieAction, 0);
                    ComposableBlock block = new ComposableBlock(866263933, true, content);
                    entry = new KeyedEntry(key, block);
                }
                else if (key instanceof SeriesKey) {
                    ScreenContent content = new ScreenContent(screen, onSeriesAction, 1);
                    ComposableBlock block = new ComposableBlock(60026740, true, content);
                    entry = new KeyedEntry(key, block);
                }
                else if (key instanceof EpisodeKey) {
                    ScreenContent content = new ScreenContent(screen, onEpisodeAction, 2);
                    ComposableBlock block = new ComposableBlock(1885662517, true, content);
                    entry = new KeyedEntry(key, block);
                }
                else if (key instanceof TrailerKey) {
                    // Trailer keys reuse the movie action, with variant 3.
                    ScreenContent content = new ScreenContent(screen, onMovieAction, 3);
                    ComposableBlock block = new ComposableBlock(-583669002, true, content);
                    entry = new KeyedEntry(key, block);
                }
                else {
                    // Unrecognised keys are reported, and entry stays null if the report returns.
                    Errors.reportUnknown(key, "Unknown MovieDetailsScreen key: ");
                }

                return entry;
            }
            case 8: {
                BiAction onActivated = (BiAction) this.stateT;
                RowData row = (RowData) this.stateU;
                MutableState wasActive = (MutableState) this.stateW;
                ConfigSource config = (ConfigSource) this.stateV;
                FocusState state = (FocusState) obj;
                state.getClass();
                // Active counts both direct focus and focus held by a descendant.
                boolean active = state.isFocused() || state.getHasFocus();
                // Fire only on the transition from inactive to active.
                if (active && !((Boolean) wasActive.getValue()).booleanValue()) {
                    onActivated.invoke(row.id, config.read());
                }

                // Written on every call, so losing focus resets the flag and the next gain fires
                // again: false then true fires, true then true does not.
                wasActive.setValue(active);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                FocusRequester up = (FocusRequester) this.stateT;
                FocusRequester down = (FocusRequester) this.stateU;
                FocusRequester left = (FocusRequester) this.stateV;
                FocusRequester right = (FocusRequester) this.stateW;
                FocusProperties layout = (FocusProperties) obj;
                layout.getClass();
                // A null up or down leaves that direction as the properties already had it, while
                // a null left or right is overwritten with FocusRequester.Default.
                if (up != null) {
                    layout.setUp(up);
                }

                if (down != null) {
                    layout.setDown(down);
                }

                layout.setLeft((left == null ? FocusRequester.Default : left));
                layout.setRight((right == null ? FocusRequester.Default : right));
                return kotlin.Unit.INSTANCE;
            }
            // Registers every item with the list builder in one call, passing key and type
            // factories and the row content; the counter is shared only with the key factory.
            case 10: {
                List items = (List) this.stateT;
                List selected = (List) this.stateU;
                Action primaryAction = (Action) this.stateV;
                Action secondaryAction = (Action) this.stateW;
                ListContentScope builder = (ListContentScope) obj;
                builder.getClass();
                Counter2 counter = new Counter2(24);
                int size = items.size();
                SwitchCallback keyFactory = new SwitchCallback(24, counter, items);
                ItemBinder typeFactory = new ItemBinder(12, items);
                ListCallback content = new ListCallback(items, selected, primaryAction, secondaryAction);
                builder.items(size, keyFactory, typeFactory, new ComposableBlock(2039820996, true, content));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                TaskScope scope = (TaskScope) this.stateT;
                MutableState enabled = (MutableState) this.stateU;
                EventStream events = (EventStream) this.stateV;
                Effect effect = (Effect) this.stateW;
                FocusState state = (FocusState) obj;
                // When focus has left this node and enabled is true, launches a collector of
                // events into effect in the captured scope; each such focus change launches
                // another one.
                if (!state.getHasFocus() && ((Boolean) enabled.getValue()).booleanValue()) {
                    Launcher.launch(scope, null, null, new Collector(events, effect, null, 3), 3);
                }

                return kotlin.Unit.INSTANCE;
            }
            // Any kind outside 0 to 11: maps an EPG overlay key to a keyed entry, reports any
            // other key and returns null if the report returns.
            default: {
                EventSink sink = (EventSink) this.stateT;
                BiAction onSelect = (BiAction) this.stateU;
                ValueProvider2 onDismiss = (ValueProvider2) this.stateV;
                Action onChannel = (Action) this.stateW;
                Key key = (Key) obj;
                key.getClass();
                KeyedEntry entry = null;
                if (key instanceof EpgKey) {
                    EpgContent content = new EpgContent(key, sink, onSelect, onDismiss, 2);
                    ComposableBlock block = new ComposableBlock(-1152371168, true, content);
                    entry = new KeyedEntry(key, block);
                }
                else if (key instanceof ChannelKey) {
                    // Channel entries receive onDismiss and onChannel in place of onSelect and
                    // onDismiss, in that order.
                    EpgContent content = new EpgContent(key, sink, onDismiss, onChannel, 3);
                    ComposableBlock block = new ComposableBlock(810862487, true, content);
                    entry = new KeyedEntry(key, block);
                }
                else {
                    Errors.reportUnknown(key, "Unknown TvPlayerEpgOverlay key: ");
                }

                return entry;
            }
        }
    }
}
