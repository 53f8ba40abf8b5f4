/*
 * Builds the TV player screen in Jetpack Compose. TvPlayerScreen resolves a TvPlayerViewModel from
 * the current ViewModelStoreOwner and collects its state. It starts effects bound to the view, the
 * context and the launch task, then hands the state, the ExoPlayer, a reference to the view
 * model's intent method and its event flow to TvPlayerContent. TvPlayerContent keeps focus,
 * overlay and seek state in remembered MutableStates and routes key events through two listeners
 * into intent calls. It draws a Box holding the video surface, the loading and buffering labels,
 * the controls, any overlay and the message bar, and shows a confirmation dialog outside that Box.
 */
package unnamed;

import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.Map;

/**
 * Holds the screen composables as static functions, plus a shared table of digit keys.
 */
public abstract class PlayerScreenKt {
    // Digit keys of the main row and of the numeric keypad, each mapped to the digit it enters
    public static final Map DIGIT_KEYS = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(new KeyCode(KeyCode.DIGIT_0), 0), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_1), 1), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_2), 2), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_3), 3), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_4), 4), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_5), 5), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_6), 6), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_7), 7), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_8), 8), new kotlin.Pair(new KeyCode(KeyCode.DIGIT_9), 9), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_0), 0), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_1), 1), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_2), 2), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_3), 3), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_4), 4), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_5), 5), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_6), 6), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_7), 7), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_8), 8), new kotlin.Pair(new KeyCode(KeyCode.NUMPAD_9), 9));

    /**
     * Composable entry point. It computes the dirty flags, resolves the view model when defaults
     * must be computed, wires up the effects and delegates all drawing to TvPlayerContent. On exit
     * it registers a restarter holding the same arguments, so this function can be recomposed on
     * its own.
     */
    public static final void TvPlayerScreen(TvPlayerAction launchTask, Modifier modifier, TvPlayerViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-76578194);
        int dirty = changed | (composer.changed(launchTask) ? 4 : 2) | 0xb0;
        Modifier modifier2;
        TvPlayerViewModel viewModel2;
        // Runs the body unless the group can be skipped
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirty2;
            // When the caller's flags allow it and the defaults are still valid, the values passed
            // in are kept. Otherwise a view model is resolved, and the modifier is set to the
            // empty Modifier.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
                modifier2 = modifier;
                viewModel2 = viewModel;
            } else {
                StoreOwner viewModelStoreOwner = ViewModelOwners.current(composer);
                // Without an owner there is no store to resolve the view model from, so the body
                // stops here.
                if (viewModelStoreOwner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                InjectionScope launchTaskView = SharedHelpers.rememberScope(ComposerUpdater.scopeOf(viewModelStoreOwner), composer);
                ExtrasBundle viewModelOwnerState = ComposerUpdater.extrasOf(viewModelStoreOwner);
                // The view model is looked up through the owner's store and its creation extras,
                // so repeated compositions under the same owner get the same instance back.
                viewModel2 = (TvPlayerViewModel) ViewModelResolver.resolve(Reflection.classOf(TvPlayerViewModel.class), viewModelStoreOwner, launchTaskView, viewModelOwnerState, composer);
                dirty2 = dirty & ~0x380;
                modifier2 = Modifier.Companion.INSTANCE;
            }
            composer.endDefaults();
            MutableState lifecycle = StateCollect.collectAsState(viewModel2.getState(), composer);
            View view = (View) composer.consume(CompositionLocals.localView);
            boolean zChanged = composer.changedInstance(view);
            Object rememberedValue = composer.rememberedValue();
            Object companion = Composer.Empty;
            // The effect object is rebuilt only when a different View instance is supplied. The
            // DisposableEffect keyed on that view then disposes the old one and runs the new one.
            if (zChanged || rememberedValue == companion) {
                rememberedValue = new KeepScreenOnEffect(view, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Effects.DisposableEffect(view, (Action) rememberedValue, composer);
            boolean zChanged2 = composer.changedInstance(viewModel2) | (dirty2 & 0xe) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (zChanged2 || rememberedValue2 == companion) {
                rememberedValue2 = new CoroutineAction(viewModel2, launchTask, null, 18);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on launchTask, so the coroutine is cancelled and relaunched each time a
            // different task arrives.
            Effects.LaunchedEffect((CompiledLambda2) rememberedValue2, composer, launchTask);
            android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
            boolean zChanged3 = composer.changedInstance(viewModel2) | composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (zChanged3 || rememberedValue3 == companion) {
                rememberedValue3 = new PlayerResumeEffect(14, context, viewModel2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Effects.DisposableEffect(context, (Action) rememberedValue3, composer);
            PlayerState playerState = (PlayerState) lifecycle.getValue();
            ExoPlayer notifyState = viewModel2.getExoPlayer();
            boolean zChanged4 = composer.changedInstance(viewModel2);
            Object rememberedValue4 = composer.rememberedValue();
            if (zChanged4 || rememberedValue4 == companion) {
                // Wraps the view model's intent method as a one-argument function reference.
                // Because it is remembered per view model instance, the content keeps receiving
                // the same Action object across recompositions.
                FunctionReference intentReference = new FunctionReference(1, viewModel2, TvPlayerViewModel.class, "intent", "intent(Ltv/example/androidtv/feature/tvplayer/TvPlayerAction;)V", 0, 20);
                composer.updateRememberedValue(intentReference);
                rememberedValue4 = intentReference;
            }
            // Passes the modifier chosen above, the current state snapshot, the player, the intent
            // reference and the view model's event flow.
            TvPlayerContent(modifier2, playerState, notifyState, (Action) rememberedValue4, viewModel2.getEvents(), composer, 6);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TvPlayerScreenRestarter(launchTask, modifier2, viewModel2, changed, 10);
        }
    }

    /**
     * Draws the player and wires its keys. Every piece of interaction state lives in remembered
     * slots, so it survives recomposition but is lost when this composable leaves the composition.
     * The remember calls must run in the same order on every pass, because the composer matches
     * remembered values by their position.
     */
    public static final void TvPlayerContent(Modifier modifier, PlayerState state, ExoPlayer notifyState, Action intent, SharedFlow intentSuspend, Composer composer, int changed) {
        AlignmentValue bottomAlignment = Alignment.BottomCenter;
        composer.startRestartGroup(2023883846);
        int dirty;
        // For each parameter whose slot the caller left empty, one of two bits is set: the higher
        // one when the composer sees a change, the lower one when it does not. For example,
        // modifier gets 4 if changed and 2 if not, and state gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // When bit 64 of the caller's flags is set, state is compared by instance instead of
            // through changed().
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(notifyState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(intent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((32768 & changed) == 0 ? composer.changed(intentSuspend) : composer.changedInstance(intentSuspend)) ? 16384 : 8192;
        }
        // Runs the body unless the group can be skipped
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Shifts notifyState's slot down to the lowest position. 256 becomes 4 and 128 becomes
            // 2, so the callee reads the same changed or unchanged answer.
            int notifyStateFlags = dirty >> 6 & 14;
            ComposeSizeHolder sizeHolder = ir5.N(notifyState, composer, notifyStateFlags);
            Object objRememberedValue3 = composer.rememberedValue();
            Object companion = Composer.Empty;
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState flow3 = (MutableState) objRememberedValue3;
            boolean zChanged = (dirty & 57344 ^ 24576) > 16384 && composer.changedInstance(intentSuspend) || (dirty & 24576) == 16384;
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == companion) {
                objRememberedValue4 = new PlayerEventCollector(intentSuspend, flow3, null, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Effects.LaunchedEffect((CompiledLambda2) objRememberedValue4, composer, intentSuspend);
            PlaybackState playbackState = state.status;
            Channel channel = state.channel;
            boolean controlsEnabled = state.controlsEnabled;
            boolean showDialog = state.pinRequired;
            // Both flags come from the status of the current snapshot. notError later gates the
            // controls and the key listener, and buffering gates seek key interception.
            boolean notError = playbackState != PlaybackState.ERROR;
            PlaybackState playbackState2 = PlaybackState.BUFFERING;
            boolean buffering = playbackState == playbackState2;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == companion) {
                objRememberedValue5 = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState focusable = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            ConfigSource configSource = (ConfigSource) (objRememberedValue6 == companion ? StateFactory.rememberIntState(0, composer) : objRememberedValue6);
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == companion) {
                objRememberedValue7 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            MutableState focusState = (MutableState) objRememberedValue7;
            Object buffer = composer.rememberedValue();
            FocusRequester lazyItemFocus7 = (FocusRequester) (buffer == companion ? FocusRequester.remember(composer) : buffer);
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == companion) {
                objRememberedValue8 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue8);
            }
            MutableState focusableState = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == companion) {
                objRememberedValue9 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue9);
            }
            MutableState focusGroupState = (MutableState) objRememberedValue9;
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == companion) {
                objRememberedValue10 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue10);
            }
            MutableState hiddenState = (MutableState) objRememberedValue10;
            Object objRememberedValue11 = composer.rememberedValue();
            if (objRememberedValue11 == companion) {
                objRememberedValue11 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue11);
            }
            MutableState disabledState = (MutableState) objRememberedValue11;
            Object objRememberedValue12 = composer.rememberedValue();
            FocusRequester lazyItemFocus9 = (FocusRequester) (objRememberedValue12 == companion ? FocusRequester.remember(composer) : objRememberedValue12);
            Object objRememberedValue13 = composer.rememberedValue();
            FocusRequester lazyItemFocus10 = (FocusRequester) (objRememberedValue13 == companion ? FocusRequester.remember(composer) : objRememberedValue13);
            Object objRememberedValue14 = composer.rememberedValue();
            FocusRequester lazyItemFocus11 = (FocusRequester) (objRememberedValue14 == companion ? FocusRequester.remember(composer) : objRememberedValue14);
            Object objRememberedValue15 = composer.rememberedValue();
            if (objRememberedValue15 == companion) {
                // The coroutine scope is tied to this composition, so coroutines started by
                // SeekRelease are cancelled when the screen leaves.
                objRememberedValue15 = Effects.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue15);
            }
            EffectScope coroutineScope = (EffectScope) objRememberedValue15;
            Object objRememberedValue16 = composer.rememberedValue();
            if (objRememberedValue16 == companion) {
                objRememberedValue16 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue16);
            }
            MutableState flow32 = (MutableState) objRememberedValue16;
            boolean zChanged2 = composer.changedInstance(coroutineScope);
            int intentFlags = dirty & 7168;
            boolean z5 = zChanged2 | intentFlags == 2048;
            Object objRememberedValue17 = composer.rememberedValue();
            if (z5 || objRememberedValue17 == companion) {
                // Built from the scope, the flow32 slot and intent. It is recreated only when the
                // scope or the intent changes, so seek callbacks always call the current intent.
                objRememberedValue17 = new SeekRelease(coroutineScope, flow32, intent, 1);
                composer.updateRememberedValue(objRememberedValue17);
            }
            ValueProvider2 getter = (ValueProvider2) objRememberedValue17;
            boolean zChangedInstance = composer.changed(buffering) | intentFlags == 2048 | composer.changed(getter);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue18 == companion) {
                objRememberedValue18 = new SeekPress(buffering, intent, getter, 1);
                composer.updateRememberedValue(objRememberedValue18);
            }
            Action action = (Action) objRememberedValue18;
            Channel lastChannel = state.lastChannel;
            int stateFlags = dirty & 112;
            boolean zChanged3 = stateFlags == 32 || (dirty & 64) != 0 && composer.changedInstance(state);
            Object objRememberedValue19 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue19 == companion) {
                objRememberedValue19 = new CoroutineAction(state, focusGroupState, null, 19);
                composer.updateRememberedValue(objRememberedValue19);
            }
            // Keyed on lastChannel, so this coroutine reruns only when the previous channel in the
            // state changes, not on every state update.
            Effects.LaunchedEffect((CompiledLambda2) objRememberedValue19, composer, lastChannel);
            Object[] objArr = {((Boolean) focusable.getValue()).booleanValue(), controlsEnabled, configSource.currentIndex(), (PlayerOverlay) focusState.getValue()};
            boolean zChanged4 = stateFlags == 32 || (dirty & 64) != 0 && composer.changedInstance(state);
            Object objRememberedValue20 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue20 == companion) {
                SuspendTaskRunner nv3Var = new SuspendTaskRunner(state, focusable, focusState, null, 14);
                composer.updateRememberedValue(nv3Var);
                objRememberedValue20 = nv3Var;
            }
            Effects.LaunchedEffect(objRememberedValue20, composer, objArr);
            Boolean bool = (Boolean) focusable.getValue();
            Object a20VarRememberedValue = composer.rememberedValue();
            if (a20VarRememberedValue == companion) {
                a20VarRememberedValue = new ControlsHiddenFocus(lazyItemFocus7, focusable, null, 21);
                composer.updateRememberedValue(a20VarRememberedValue);
            }
            Effects.LaunchedEffect((CompiledLambda2) a20VarRememberedValue, composer, bool);
            Object objRememberedValue21 = composer.rememberedValue();
            if (objRememberedValue21 == companion) {
                // Seeded with pinRequired only on the first composition. Later values reach it
                // only through DialogFocusEffect, which is keyed on showDialog and receives this
                // slot.
                objRememberedValue21 = StateFactory.mutableStateOf(showDialog);
                composer.updateRememberedValue(objRememberedValue21);
            }
            MutableState flow33 = (MutableState) objRememberedValue21;
            Boolean showDialogKey = showDialog;
            boolean zChangedInstance2 = stateFlags == 32 || (dirty & 64) != 0 && composer.changedInstance(state);
            Object objRememberedValue22 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue22 == companion) {
                DialogFocusEffect w11Var = new DialogFocusEffect(state, flow33, focusable, focusState, lazyItemFocus10, lazyItemFocus7, null, 5);
                composer.updateRememberedValue(w11Var);
                objRememberedValue22 = w11Var;
            }
            Effects.LaunchedEffect((CompiledLambda2) objRememberedValue22, composer, showDialogKey);
            // Seek keys are intercepted only when all of these hold: a channel with an archive is
            // showing, controls are enabled, no overlay is open, focusGroupState is false,
            // hiddenState is true and nothing is buffering. If any one of them fails, the preview
            // listener gets false.
            boolean interceptKeys = channel != null && channel.haveArchive && controlsEnabled && ((PlayerOverlay) focusState.getValue()) == null && !((Boolean) focusGroupState.getValue()) && ((Boolean) hiddenState.getValue()) && !buffering;
            // The root Box fills the space and carries the root focus requester. It can take focus
            // only while no overlay is open, so an open overlay keeps focus inside itself.
            Modifier modifierValue = FocusModifiers.focusable(FocusModifiers.focusRequester(SizeModifiers.fillMaxSize(modifier, 1.0f), lazyItemFocus7), ((PlayerOverlay) focusState.getValue()) == null);
            // The key listener holds notError, intent, state and many state slots. It is rebuilt
            // when notError flips, the intent changes or the state changes, so it never reads an
            // old snapshot.
            boolean zChanged5 = composer.changed(notError) | intentFlags == 2048 | (stateFlags == 32 || (dirty & 64) != 0 && composer.changedInstance(state));
            Object objRememberedValue23 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue23 == companion) {
                PlayerKeyListener y35Var = new PlayerKeyListener(notError, intent, lazyItemFocus10, state, lazyItemFocus9, focusState, focusableState, configSource, focusable, focusGroupState, hiddenState, disabledState);
                composer.updateRememberedValue(y35Var);
                objRememberedValue23 = y35Var;
            }
            Modifier modifierA3 = FocusModifiers.onKeyEvent(modifierValue, (Action) objRememberedValue23);
            Object objRememberedValue24 = composer.rememberedValue();
            if (objRememberedValue24 == companion) {
                // Both getters are remembered once. One reads configSource and the other is built
                // over flow32, so they stay valid because the slots they wrap never change
                // identity.
                objRememberedValue24 = new SeekKeyInteraction(2, configSource);
                composer.updateRememberedValue(objRememberedValue24);
            }
            ValueProvider2 getter2 = (ValueProvider2) objRememberedValue24;
            Object objRememberedValue25 = composer.rememberedValue();
            if (objRememberedValue25 == companion) {
                objRememberedValue25 = new PlayerStateClearer(flow32, 16);
                composer.updateRememberedValue(objRememberedValue25);
            }
            ValueProvider2 getter3 = (ValueProvider2) objRememberedValue25;
            // Adds fixed bits only outside the intent slot, since 24960 is 16384 + 8192 + 256 +
            // 128. As a result keyFlags & 7168 still equals intentFlags.
            int keyFlags = intentFlags | 24960;
            Object objRememberedValue26 = composer.rememberedValue();
            if (objRememberedValue26 == companion) {
                objRememberedValue26 = Effects.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue26);
            }
            EffectScope coroutineScope2 = (EffectScope) objRememberedValue26;
            Object objRememberedValue27 = composer.rememberedValue();
            if (objRememberedValue27 == companion) {
                objRememberedValue27 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue27);
            }
            MutableState flow34 = (MutableState) objRememberedValue27;
            // For the intent part, a slot value of 2048 counts as changed and 1024 or 3072 as
            // unchanged. Any other value makes the XOR with 3072 exceed 2048, which then asks the
            // composer. For example, 0 XOR 3072 is 3072, so composer.changed(intent) decides.
            boolean zChangedInstance3 = composer.changed(interceptKeys) | ((keyFlags & 7168 ^ 3072) > 2048 && composer.changed(intent) || (keyFlags & 3072) == 2048) | composer.changedInstance(coroutineScope2) | composer.changed(getter);
            Object objRememberedValue28 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue28 == companion) {
                SeekKeyListener f13Var = new SeekKeyListener(interceptKeys, getter2, getter3, intent, coroutineScope2, getter, flow34, 1);
                composer.updateRememberedValue(f13Var);
                objRememberedValue28 = f13Var;
            }
            // The preview handler is added after the onKeyEvent handler. Preview handlers see a
            // key event before ordinary key handlers, so seek interception can consume a key
            // before PlayerKeyListener receives it.
            Modifier modifierZ = FocusModifiers.onPreviewKeyEvent(modifierA3, (Action) objRememberedValue28);
            // Emits the layout node that hosts the player and its overlays
            LayoutPolicy measurePolicy = BoxLayout.policy(Alignment.TopStart, false);
            long groupKey = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its high half into its low half.
            int compositeKeyHash = (int) (groupKey ^ groupKey >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposeUiHelpers.materialize(composer, modifierZ);
            composer.startReusableNode();
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused, and the setters below update only values that changed.
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            KeyedGroup.update(Updater.setMeasurePolicy, composer, measurePolicy);
            KeyedGroup.update(Updater.setLocals, composer, locals);
            KeyedGroup.update(Updater.setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
            KeyedGroup.applyKey(composer);
            KeyedGroup.update(Updater.setModifier, composer, materializedModifier);
            ComposeUnit.render(notifyState, BoxAlign.align(FrameModifiers.sizedTo((PackedPointAlt) sizeHolder.sizeState.getValue(), composer), Alignment.Center), 0, composer, notifyStateFlags);
            // The replace groups keep slot positions stable whether or not the loading indicator
            // is emitted.
            if ((Boolean) sizeHolder.visibleState.getValue()) {
                composer.startReplaceGroup(-243526853);
                LoadingIndicator.show(0, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-243489374);
                composer.end(false);
            }
            Modifier.Companion modifier4 = Modifier.Companion.INSTANCE;
            switch (playbackState) {
                case BUFFERING: {
                    composer.startReplaceGroup(-243395692);
                    // The buffering label sits at the bottom center, lifted 100 dp. A null
                    // loadingMessage falls back to the loading string resource.
                    Modifier t = SurfacePadding.padding(BoxAlign.align(modifier4, bottomAlignment), 0.0f, 0.0f, 0.0f, Dimens.dp(100, composer), 7);
                    String strK = state.loadingMessage;
                    if (strK == null) {
                        composer.startReplaceGroup(-7845075);
                        strK = StringRes.stringRes(R.string.loading, composer);
                    } else {
                        composer.startReplaceGroup(-7845664);
                    }
                    composer.end(false);
                    FlavorBase.label(0, 0, composer, t, strK);
                    composer.end(false);
                    break;
                }
                default:
                    composer.startReplaceGroup(-243100448);
                    composer.end(false);
                    break;
            }
            // The controls appear only when playback is not in error and no overlay is open.
            if (notError && ((PlayerOverlay) focusState.getValue()) == null) {
                composer.startReplaceGroup(-242980106);
                boolean zBooleanValue = (Boolean) focusable.getValue();
                boolean z8 = playbackState == playbackState2;
                boolean zBooleanValue2 = (Boolean) focusGroupState.getValue();
                Channel channel2 = state.channel;
                Channel lastChannel2 = state.lastChannel;
                Program direction = state.program;
                Long seekPosition = state.seekPosition;
                long position;
                // While a seek is in progress, the pending seekPosition is shown in place of the
                // playback position.
                if (seekPosition != null) {
                    position = seekPosition;
                } else {
                    position = state.position;
                }
                boolean controlsEnabled2 = state.controlsEnabled;
                Program direction2 = state.program;
                // Whether the programme is on air is checked against the current time in seconds,
                // shifted back by timeOffset. For example, a clock of 1,000,000 ms with an offset
                // of 60 tests second 940.
                boolean zD = direction2 != null && direction2.isOnAir(System.currentTimeMillis() / 1000L - state.timeOffset);
                // The channel counts as marked when its id is among favoriteIds. With no channel,
                // the lookup is for null.
                boolean marked = kotlin.collections.CollectionsKt.contains(state.favoriteIds, channel != null ? Integer.valueOf(channel.id) : null);
                String info = state.notice;
                boolean zBooleanValue3 = (Boolean) disabledState.getValue();
                Object objRememberedValue29 = composer.rememberedValue();
                if (objRememberedValue29 == companion) {
                    objRememberedValue29 = new PlayerStateClearer(disabledState, 17);
                    composer.updateRememberedValue(objRememberedValue29);
                }
                ValueProvider2 getter4 = (ValueProvider2) objRememberedValue29;
                Object objRememberedValue30 = composer.rememberedValue();
                if (objRememberedValue30 == companion) {
                    objRememberedValue30 = new ThumbnailLoadedCallback(hiddenState, 13);
                    composer.updateRememberedValue(objRememberedValue30);
                }
                Action action2 = (Action) objRememberedValue30;
                boolean zChanged6 = intentFlags == 2048;
                Object objRememberedValue31 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue31 == companion) {
                    objRememberedValue31 = new PlayerControlCallback(intent, 17);
                    composer.updateRememberedValue(objRememberedValue31);
                }
                ValueProvider2 getter5 = (ValueProvider2) objRememberedValue31;
                boolean zChanged7 = composer.changed(action);
                Object objRememberedValue32 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue32 == companion) {
                    objRememberedValue32 = new PlayerControlCallback(action, 18);
                    composer.updateRememberedValue(objRememberedValue32);
                }
                ValueProvider2 getter6 = (ValueProvider2) objRememberedValue32;
                boolean zChanged8 = composer.changed(action);
                Object objRememberedValue33 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue33 == companion) {
                    objRememberedValue33 = new PlayerControlCallback(action, 19);
                    composer.updateRememberedValue(objRememberedValue33);
                }
                ValueProvider2 getter7 = (ValueProvider2) objRememberedValue33;
                boolean zChanged9 = intentFlags == 2048;
                Object objRememberedValue34 = composer.rememberedValue();
                if (zChanged9 || objRememberedValue34 == companion) {
                    objRememberedValue34 = new PlayerControlCallback(intent, 20);
                    composer.updateRememberedValue(objRememberedValue34);
                }
                PlayerControls.render(zBooleanValue, z8, zBooleanValue2, channel2, lastChannel2, direction, position, zD, controlsEnabled2, lazyItemFocus9, lazyItemFocus10, lazyItemFocus11, marked, info, zBooleanValue3, getter4, action2, getter5, getter6, getter7, (ValueProvider2) objRememberedValue34, null, composer, 805306368);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-241636318);
                composer.end(false);
            }
            // When an overlay is present it is shown with a callback built over the overlay slot,
            // plus two callbacks that forward choices to intent.
            PlayerOverlay overlay = (PlayerOverlay) focusState.getValue();
            if (overlay == null) {
                composer.startReplaceGroup(-241598313);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-241598312);
                Object a20VarRememberedValue2 = composer.rememberedValue();
                if (a20VarRememberedValue2 == companion) {
                    a20VarRememberedValue2 = new PlayerStateClearer(focusState, 18);
                    composer.updateRememberedValue(a20VarRememberedValue2);
                }
                ValueProvider2 getter8 = (ValueProvider2) a20VarRememberedValue2;
                boolean zChangedInstance4 = intentFlags == 2048;
                Object a20VarRememberedValue3 = composer.rememberedValue();
                if (zChangedInstance4 || a20VarRememberedValue3 == companion) {
                    a20VarRememberedValue3 = new ProgrammeChoice(intent, 5);
                    composer.updateRememberedValue(a20VarRememberedValue3);
                }
                CompiledLambda2 function2 = (CompiledLambda2) a20VarRememberedValue3;
                boolean zChanged10 = intentFlags == 2048;
                Object a20VarRememberedValue4 = composer.rememberedValue();
                if (zChanged10 || a20VarRememberedValue4 == companion) {
                    a20VarRememberedValue4 = new PlayerPanelAction(intent, 15);
                    composer.updateRememberedValue(a20VarRememberedValue4);
                }
                OverlayHost.show(overlay, getter8, function2, (Action) a20VarRememberedValue4, null, composer, 48);
                composer.end(false);
            }
            // The message bar shows the latest collected message, lifted 178 dp so it clears the
            // buffering label at 100 dp.
            MessageBar.render((PlayerMessage) flow3.getValue(), SurfacePadding.padding(BoxAlign.align(modifier4, bottomAlignment), 0.0f, 0.0f, 0.0f, Dimens.dp(178, composer), 7), composer, 0);
            composer.end(true);
            // The confirmation dialog follows pinRequired from the current snapshot, while the
            // flow33 slot seeded from it is updated only through its effect.
            if (showDialog) {
                composer.startReplaceGroup(783351205);
                boolean zChanged11 = intentFlags == 2048;
                Object a20VarRememberedValue5 = composer.rememberedValue();
                if (zChanged11 || a20VarRememberedValue5 == companion) {
                    a20VarRememberedValue5 = new PlayerPanelAction(intent, 16);
                    composer.updateRememberedValue(a20VarRememberedValue5);
                }
                Action action3 = (Action) a20VarRememberedValue5;
                boolean zChangedInstance5 = intentFlags == 2048;
                Object a20VarRememberedValue6 = composer.rememberedValue();
                if (zChangedInstance5 || a20VarRememberedValue6 == companion) {
                    a20VarRememberedValue6 = new PlayerControlCallback(intent, 16);
                    composer.updateRememberedValue(a20VarRememberedValue6);
                }
                ConfirmDialog.show(action3, (ValueProvider2) a20VarRememberedValue6, null, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(783557820);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter holds every argument along with the caller's original flags, so the
            // composer can call this function again with the same inputs when only its own scope
            // is invalid.
            scopeUpdate.block = new ImageCardRestarter(modifier, state, notifyState, intent, intentSuspend, changed);
        }
    }
}
