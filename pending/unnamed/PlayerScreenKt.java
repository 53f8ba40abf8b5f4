package unnamed;

import android.view.View;

import java.util.Map;

/**
 * Holds the TV player screen, its content layout, and the map of digit keys to the digits they
 * enter.
 */
public abstract class PlayerScreenKt {
    // Digit keys of the main row and of the numeric keypad, each mapped to the digit it enters
    public static final Map DIGIT_KEYS = ys2.d0(new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_0), 0), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_1), 1), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_2), 2), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_3), 3), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_4), 4), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_5), 5), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_6), 6), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_7), 7), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_8), 8), new KeyValuePair(new KeyShortcut(KeyShortcut.DIGIT_9), 9), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_0), 0), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_1), 1), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_2), 2), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_3), 3), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_4), 4), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_5), 5), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_6), 6), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_7), 7), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_8), 8), new KeyValuePair(new KeyShortcut(KeyShortcut.NUMPAD_9), 9));

    /**
     * Finds or creates the view model, collects its state, registers effects, then hands
     * everything to TvPlayerContent.
     */
    public static final void TvPlayerScreen(TvPlayerAction launchTask, tx2 modifier, TvPlayerViewModel viewModel, cj1 composer, int changed) {
        composer.b0(-76578194);
        // Bits 16, 32 and 128 (0xb0) are always set, so only the launchTask marker decides
        // skipping. With changed 0 and f false, dirty is 0xb2 = 178, and 178 & 0x93 = 146. With f
        // true it is 180, and 180 & 0x93 = 144.
        int dirty = changed | (composer.f(launchTask) ? 4 : 2) | 0xb0;
        tx2 modifier2;
        TvPlayerViewModel viewModel2;
        // Runs the body unless the group can be skipped
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            composer.V();
            int dirty2;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                // Clears bits 128, 256 and 512 (0x380) but keeps the launchTask marker in bits 2
                // to 8 for the check further down.
                dirty2 = dirty & ~0x380;
                modifier2 = modifier;
                viewModel2 = viewModel;
            } else {
                qe5 viewModelStoreOwner = LocalsKt2.currentOwner(composer);
                // With no owner the screen logs and returns before anything is drawn.
                if (viewModelStoreOwner == null) {
                    ErrorLog.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                LaunchTaskView launchTaskView = FieldWriter.rememberScope(KeyedGroup.ownerScope(viewModelStoreOwner), composer);
                ViewModelOwnerState viewModelOwnerState = KeyedGroup.extrasOf(viewModelStoreOwner);
                viewModel2 = (TvPlayerViewModel) MetadataParser.createViewModel(gw3.a(TvPlayerViewModel.class), viewModelStoreOwner, launchTaskView, viewModelOwnerState, composer);
                dirty2 = dirty & ~0x380;
                // In this branch the passed modifier and viewModel are ignored. EMPTY and the
                // created view model are used instead.
                modifier2 = ModifierCompanion.EMPTY;
            }
            composer.r();
            NullableState lifecycle = OsUtils.collectAsState(viewModel2.state, composer);
            View view = (View) composer.j(ViewKeys.LOCAL_VIEW);
            boolean zChanged = composer.h(view);
            Object rememberedValue = composer.L();
            ContextKey companion = rc0.a;
            // A new value is built and stored only when the key changed or the slot still holds
            // the companion value.
            if (zChanged || rememberedValue == companion) {
                rememberedValue = new t03(view, 1);
                composer.j0(rememberedValue);
            }
            ir5.f(view, (Action) rememberedValue, composer);
            boolean zChanged2 = composer.h(viewModel2) | (dirty2 & 0xe) == 4;
            Object rememberedValue2 = composer.L();
            if (zChanged2 || rememberedValue2 == companion) {
                rememberedValue2 = new CoroutineAction(viewModel2, launchTask, null, 18);
                composer.j0(rememberedValue2);
            }
            ir5.i((gi1) rememberedValue2, composer, launchTask);
            ui2 context = (ui2) composer.j(LocalsKt.LOCAL_CONTEXT);
            boolean zChanged3 = composer.h(viewModel2) | composer.h(context);
            Object rememberedValue3 = composer.L();
            if (zChanged3 || rememberedValue3 == companion) {
                rememberedValue3 = new dg4(14, context, viewModel2);
                composer.j0(rememberedValue3);
            }
            ir5.f(context, (Action) rememberedValue3, composer);
            // State is read after the effects above are registered, so they are in place before
            // content first renders.
            PlayerState playerState = (PlayerState) lifecycle.getValue();
            Flow3Position notifyState = viewModel2.notifyState;
            boolean zChanged4 = composer.h(viewModel2);
            Object rememberedValue4 = composer.L();
            if (zChanged4 || rememberedValue4 == companion) {
                // One method reference per view model instance, so TvPlayerContent sees a stable
                // intent while viewModel2 is unchanged.
                x intentReference = new x(1, viewModel2, TvPlayerViewModel.class, "intent", "intent(Ltv/example/androidtv/feature/tvplayer/TvPlayerAction;)V", 0, 20);
                composer.j0(intentReference);
                rememberedValue4 = intentReference;
            }
            // Passing 6 sets both markers of the modifier slot, so TvPlayerContent never compares
            // the modifier.
            TvPlayerContent(modifier2, playerState, notifyState, (Action) rememberedValue4, viewModel2.intentSuspend, composer, 6);
        } else {
            composer.T();
            modifier2 = modifier;
            viewModel2 = viewModel;
        }
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            // Stores this call's arguments together with the caller's changed value, not dirty.
            scopeUpdate.block = new gr2(launchTask, modifier2, viewModel2, changed, 10);
        }
    }

    /**
     * Lays out the player, loading label, controls, overlay, message bar and confirm dialog, and
     * wires key handling to intent.
     */
    public static final void TvPlayerContent(tx2 modifier, PlayerState state, Flow3Position notifyState, Action intent, SuspendAction intentSuspend, cj1 composer, int changed) {
        BoxAlignment bottomAlignment = m04.B;
        composer.b0(2023883846);
        int dirty;
        // Each parameter slot gets its low marker (2, 16, 128, 1024, 8192) or its high marker (4,
        // 32, 256, 2048, 16384), unless the caller already set that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed picks h over f for comparing state. Bit 32768 does the same for
            // intentSuspend.
            dirty |= ((changed & 64) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(notifyState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(intent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((32768 & changed) == 0 ? composer.f(intentSuspend) : composer.h(intentSuspend)) ? 16384 : 8192;
        }
        // Runs the body unless the group can be skipped
        if (composer.Q(dirty & 1, (dirty & 9363) != 9362)) {
            composer.V();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
            }
            composer.r();
            // Moves the notifyState slot into first-slot position. A changed marker 256 becomes 4,
            // and an unchanged 128 becomes 2.
            int notifyStateFlags = dirty >> 6 & 14;
            ComposeSizeHolder sizeHolder = ir5.N(notifyState, composer, notifyStateFlags);
            Object objRememberedValue3 = composer.L();
            ContextKey companion = rc0.a;
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = ParcelKt.stateOf(null);
                composer.j0(objRememberedValue3);
            }
            Flow3 flow3 = (Flow3) objRememberedValue3;
            // & binds tighter than ^, so the slot bits are masked first. The effect is rebuilt
            // when intentSuspend is flagged changed (16384), or when its markers are unset and h
            // reports a change.
            boolean zChanged = (dirty & 57344 ^ 24576) > 16384 && composer.h(intentSuspend) || (dirty & 24576) == 16384;
            Object objRememberedValue4 = composer.L();
            if (zChanged || objRememberedValue4 == companion) {
                objRememberedValue4 = new r40(intentSuspend, flow3, null, 1);
                composer.j0(objRememberedValue4);
            }
            ir5.i((gi1) objRememberedValue4, composer, intentSuspend);
            PlaybackState playbackState = state.playbackState;
            Channel channel = state.channel;
            boolean controlsEnabled = state.controlsEnabled;
            boolean showDialog = state.showDialog;
            boolean notError = playbackState != PlaybackState.ERROR;
            PlaybackState playbackState2 = PlaybackState.BUFFERING;
            boolean buffering = playbackState == playbackState2;
            Object objRememberedValue5 = composer.L();
            if (objRememberedValue5 == companion) {
                objRememberedValue5 = ParcelKt.stateOf(Boolean.TRUE);
                composer.j0(objRememberedValue5);
            }
            Flow3 focusable = (Flow3) objRememberedValue5;
            Object objRememberedValue6 = composer.L();
            ConfigSource configSource = (ConfigSource) (objRememberedValue6 == companion ? HashUtils.rememberConfig(0, composer) : objRememberedValue6);
            Object objRememberedValue7 = composer.L();
            if (objRememberedValue7 == companion) {
                objRememberedValue7 = ParcelKt.stateOf(null);
                composer.j0(objRememberedValue7);
            }
            Flow3 focusState = (Flow3) objRememberedValue7;
            Object buffer = composer.L();
            LazyItem lazyItemFocus7 = (LazyItem) (buffer == companion ? StringsKt2.rememberFocus(composer) : buffer);
            Object objRememberedValue8 = composer.L();
            if (objRememberedValue8 == companion) {
                objRememberedValue8 = ParcelKt.stateOf(Boolean.FALSE);
                composer.j0(objRememberedValue8);
            }
            Flow3 focusableState = (Flow3) objRememberedValue8;
            Object objRememberedValue9 = composer.L();
            if (objRememberedValue9 == companion) {
                objRememberedValue9 = ParcelKt.stateOf(Boolean.FALSE);
                composer.j0(objRememberedValue9);
            }
            Flow3 focusGroupState = (Flow3) objRememberedValue9;
            Object objRememberedValue10 = composer.L();
            if (objRememberedValue10 == companion) {
                objRememberedValue10 = ParcelKt.stateOf(Boolean.FALSE);
                composer.j0(objRememberedValue10);
            }
            Flow3 hiddenState = (Flow3) objRememberedValue10;
            Object objRememberedValue11 = composer.L();
            if (objRememberedValue11 == companion) {
                objRememberedValue11 = ParcelKt.stateOf(Boolean.FALSE);
                composer.j0(objRememberedValue11);
            }
            Flow3 disabledState = (Flow3) objRememberedValue11;
            Object objRememberedValue12 = composer.L();
            LazyItem lazyItemFocus9 = (LazyItem) (objRememberedValue12 == companion ? StringsKt2.rememberFocus(composer) : objRememberedValue12);
            Object objRememberedValue13 = composer.L();
            LazyItem lazyItemFocus10 = (LazyItem) (objRememberedValue13 == companion ? StringsKt2.rememberFocus(composer) : objRememberedValue13);
            Object objRememberedValue14 = composer.L();
            LazyItem lazyItemFocus11 = (LazyItem) (objRememberedValue14 == companion ? StringsKt2.rememberFocus(composer) : objRememberedValue14);
            Object objRememberedValue15 = composer.L();
            if (objRememberedValue15 == companion) {
                objRememberedValue15 = ir5.A(composer);
                composer.j0(objRememberedValue15);
            }
            ui0 coroutineScope = (ui0) objRememberedValue15;
            Object objRememberedValue16 = composer.L();
            if (objRememberedValue16 == companion) {
                objRememberedValue16 = ParcelKt.stateOf(null);
                composer.j0(objRememberedValue16);
            }
            Flow3 flow32 = (Flow3) objRememberedValue16;
            boolean zChanged2 = composer.h(coroutineScope);
            int intentFlags = dirty & 7168;
            // intentFlags == 2048 means intent was flagged changed when dirty was built.
            boolean z5 = zChanged2 | intentFlags == 2048;
            Object objRememberedValue17 = composer.L();
            if (z5 || objRememberedValue17 == companion) {
                objRememberedValue17 = new u03(coroutineScope, flow32, intent, 1);
                composer.j0(objRememberedValue17);
            }
            Getter getter = (Getter) objRememberedValue17;
            boolean zChangedInstance = composer.g(buffering) | intentFlags == 2048 | composer.f(getter);
            Object objRememberedValue18 = composer.L();
            if (zChangedInstance || objRememberedValue18 == companion) {
                objRememberedValue18 = new v03(buffering, intent, getter, 1);
                composer.j0(objRememberedValue18);
            }
            Action action = (Action) objRememberedValue18;
            Channel lastChannel = state.lastChannel;
            int stateFlags = dirty & 112;
            // The state slot counts as changed at 32, or when bit 64 is set and h(state) reports a
            // change.
            boolean zChanged3 = stateFlags == 32 || (dirty & 64) != 0 && composer.h(state);
            Object objRememberedValue19 = composer.L();
            if (zChanged3 || objRememberedValue19 == companion) {
                objRememberedValue19 = new CoroutineAction(state, focusGroupState, null, 19);
                composer.j0(objRememberedValue19);
            }
            // This effect restarts whenever lastChannel changes.
            ir5.i((gi1) objRememberedValue19, composer, lastChannel);
            // The effect below restarts when any of these four values changes.
            Object[] objArr = {((Boolean) focusable.getValue()).booleanValue(), controlsEnabled, configSource.current(), (PlayerOverlay) focusState.getValue()};
            boolean zChanged4 = stateFlags == 32 || (dirty & 64) != 0 && composer.h(state);
            Object objRememberedValue20 = composer.L();
            if (zChanged4 || objRememberedValue20 == companion) {
                nv3 nv3Var = new nv3(state, focusable, focusState, null, 14);
                composer.j0(nv3Var);
                objRememberedValue20 = nv3Var;
            }
            ir5.l(objArr, (gi1) objRememberedValue20, composer);
            Boolean bool = (Boolean) focusable.getValue();
            Object a20VarRememberedValue = composer.L();
            if (a20VarRememberedValue == companion) {
                a20VarRememberedValue = new w83(lazyItemFocus7, focusable, null, 21);
                composer.j0(a20VarRememberedValue);
            }
            ir5.i((gi1) a20VarRememberedValue, composer, bool);
            Object objRememberedValue21 = composer.L();
            if (objRememberedValue21 == companion) {
                // Only showDialog's value at first composition goes in here, and the state is not
                // recreated when showDialog later changes.
                objRememberedValue21 = ParcelKt.stateOf(showDialog);
                composer.j0(objRememberedValue21);
            }
            Flow3 flow33 = (Flow3) objRememberedValue21;
            Boolean showDialogKey = showDialog;
            boolean zChangedInstance2 = stateFlags == 32 || (dirty & 64) != 0 && composer.h(state);
            Object objRememberedValue22 = composer.L();
            if (zChangedInstance2 || objRememberedValue22 == companion) {
                w11 w11Var = new w11(state, flow33, focusable, focusState, lazyItemFocus10, lazyItemFocus7, null, 5);
                composer.j0(w11Var);
                objRememberedValue22 = w11Var;
            }
            ir5.i((gi1) objRememberedValue22, composer, showDialogKey);
            // Keys are intercepted only when every condition holds. hiddenState must be true,
            // focusGroupState false, no overlay may be open, and playback must not be buffering.
            boolean interceptKeys = channel != null && channel.enabled && controlsEnabled && ((PlayerOverlay) focusState.getValue()) == null && !((Boolean) focusGroupState.getValue()) && ((Boolean) hiddenState.getValue()) && !buffering;
            // The box can take focus only while no overlay is open.
            tx2 modifierValue = FocusModifiers.focusable(FieldWriter.attachFocus(Backgrounds.background(modifier.c(SizeModifiers.FILL), Palette.BACKGROUND, Backgrounds.DEFAULT_SHAPE), lazyItemFocus7), ((PlayerOverlay) focusState.getValue()) == null, null, 2);
            boolean zChanged5 = composer.g(notError) | intentFlags == 2048 | (stateFlags == 32 || (dirty & 64) != 0 && composer.h(state));
            Object objRememberedValue23 = composer.L();
            if (zChanged5 || objRememberedValue23 == companion) {
                y35 y35Var = new y35(notError, intent, lazyItemFocus10, state, lazyItemFocus9, focusState, focusableState, configSource, focusable, focusGroupState, hiddenState, disabledState);
                composer.j0(y35Var);
                objRememberedValue23 = y35Var;
            }
            tx2 modifierA3 = AnimatedPanel.keyListener(modifierValue, (Action) objRememberedValue23);
            Object objRememberedValue24 = composer.L();
            if (objRememberedValue24 == companion) {
                objRememberedValue24 = new w03(2, configSource);
                composer.j0(objRememberedValue24);
            }
            Getter getter2 = (Getter) objRememberedValue24;
            Object objRememberedValue25 = composer.L();
            if (objRememberedValue25 == companion) {
                objRememberedValue25 = new t40(flow32, 16);
                composer.j0(objRememberedValue25);
            }
            Getter getter3 = (Getter) objRememberedValue25;
            // 24960 is 16384+8192+256+128, which has no bit inside 7168. So keyFlags & 7168 equals
            // intentFlags, and the test in the next check matches the intent checks above.
            int keyFlags = intentFlags | 24960;
            Object objRememberedValue26 = composer.L();
            if (objRememberedValue26 == companion) {
                objRememberedValue26 = ir5.A(composer);
                composer.j0(objRememberedValue26);
            }
            ui0 coroutineScope2 = (ui0) objRememberedValue26;
            Object objRememberedValue27 = composer.L();
            if (objRememberedValue27 == companion) {
                objRememberedValue27 = ParcelKt.stateOf(null);
                composer.j0(objRememberedValue27);
            }
            Flow3 flow34 = (Flow3) objRememberedValue27;
            // Rebuilt when interceptKeys flips, intent is flagged changed, the scope changes, or
            // getter is a new instance.
            boolean zChangedInstance3 = composer.g(interceptKeys) | ((keyFlags & 7168 ^ 3072) > 2048 && composer.f(intent) || (keyFlags & 3072) == 2048) | composer.h(coroutineScope2) | composer.f(getter);
            Object objRememberedValue28 = composer.L();
            if (zChangedInstance3 || objRememberedValue28 == companion) {
                f13 f13Var = new f13(interceptKeys, getter2, getter3, intent, coroutineScope2, getter, flow34, 1);
                composer.j0(f13Var);
                objRememberedValue28 = f13Var;
            }
            tx2 modifierZ = AnimatedPanel.keyInterceptor(modifierA3, (Action) objRememberedValue28);
            // Emits the layout node that hosts the player and its overlays
            tt2 measurePolicy = lt.c(m04.u, false);
            long groupKey = composer.T;
            // Folds the 64-bit key into an int by XOR of its halves. For 0x0000000100000002 that
            // gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (groupKey ^ groupKey >>> 32);
            LocalValues locals = composer.l();
            tx2 materializedModifier = ModifierMaterializer.materialize(composer, modifierZ);
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactory.CONSTRUCTOR);
            } else {
                composer.m0();
            }
            KeyedGroup.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            KeyedGroup.update(NodeSetters.SET_LOCALS, composer, locals);
            KeyedGroup.update(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash));
            KeyedGroup.applyKey(composer);
            KeyedGroup.update(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            // Flags shifted into first-slot position are passed on so the same notifyState markers
            // apply.
            ComposeUnit.render(notifyState, BoxAlign.align(FrameModifiers.sizedTo((FrameSize) sizeHolder.sizeState.getValue(), composer), m04.y), 0, composer, notifyStateFlags);
            if ((Boolean) sizeHolder.loadingState.getValue()) {
                composer.Z(-243526853);
                LoadingIndicator.show(0, composer);
                composer.q(false);
            } else {
                composer.Z(-243489374);
                composer.q(false);
            }
            ModifierCompanion modifier4 = ModifierCompanion.EMPTY;
            // Only LOADING shows a label. Every other state opens and closes an empty group, so
            // group calls stay balanced.
            switch (playbackState) {
                case LOADING: {
                    composer.Z(-243395692);
                    // The loading label sits 100 scaled units above the bottom. The message bar
                    // further down uses 178.
                    tx2 t = pl0.J(BoxAlign.align(modifier4, bottomAlignment), 0.0f, 0.0f, 0.0f, Dimens.scaled(100, composer), 7);
                    String strK = state.loadingMessage;
                    // A null loadingMessage falls back to the R.string.loading text.
                    if (strK == null) {
                        composer.Z(-7845075);
                        strK = TextResources.string(R.string.loading, composer);
                    } else {
                        composer.Z(-7845664);
                    }
                    composer.q(false);
                    FlavorBase.label(0, 0, composer, t, strK);
                    composer.q(false);
                    break;
                }
                default:
                    composer.Z(-243100448);
                    composer.q(false);
                    break;
            }
            // Controls render only when playback is not ERROR and no overlay is shown.
            if (notError && ((PlayerOverlay) focusState.getValue()) == null) {
                composer.Z(-242980106);
                boolean zBooleanValue = (Boolean) focusable.getValue();
                boolean z8 = playbackState == playbackState2;
                boolean zBooleanValue2 = (Boolean) focusGroupState.getValue();
                Channel channel2 = state.channel;
                Channel lastChannel2 = state.lastChannel;
                Direction direction = state.direction;
                Long seekPosition = state.seekPosition;
                long position;
                // While a seek is pending, its position is shown instead of the playing position.
                if (seekPosition != null) {
                    position = seekPosition;
                } else {
                    position = state.position;
                }
                boolean controlsEnabled2 = state.controlsEnabled;
                Direction direction2 = state.direction;
                // Now is taken in whole seconds minus timeOffset, and integer division truncates.
                // For 10500 ms and an offset of 3, isActiveAt gets 7.
                boolean zD = direction2 != null && direction2.isActiveAt(System.currentTimeMillis() / 1000L - state.timeOffset);
                // With no channel, null is passed as the id to look up.
                boolean marked = CollectionUtils.contains(state.markedChannelIds, channel != null ? Integer.valueOf(channel.id) : null);
                String info = state.info;
                boolean zBooleanValue3 = (Boolean) disabledState.getValue();
                Object objRememberedValue29 = composer.L();
                if (objRememberedValue29 == companion) {
                    objRememberedValue29 = new t40(disabledState, 17);
                    composer.j0(objRememberedValue29);
                }
                Getter getter4 = (Getter) objRememberedValue29;
                Object objRememberedValue30 = composer.L();
                if (objRememberedValue30 == companion) {
                    objRememberedValue30 = new u84(hiddenState, 13);
                    composer.j0(objRememberedValue30);
                }
                Action action2 = (Action) objRememberedValue30;
                boolean zChanged6 = intentFlags == 2048;
                Object objRememberedValue31 = composer.L();
                if (zChanged6 || objRememberedValue31 == companion) {
                    objRememberedValue31 = new r(intent, 17);
                    composer.j0(objRememberedValue31);
                }
                Getter getter5 = (Getter) objRememberedValue31;
                boolean zChanged7 = composer.f(action);
                Object objRememberedValue32 = composer.L();
                if (zChanged7 || objRememberedValue32 == companion) {
                    objRememberedValue32 = new r(action, 18);
                    composer.j0(objRememberedValue32);
                }
                Getter getter6 = (Getter) objRememberedValue32;
                boolean zChanged8 = composer.f(action);
                Object objRememberedValue33 = composer.L();
                if (zChanged8 || objRememberedValue33 == companion) {
                    objRememberedValue33 = new r(action, 19);
                    composer.j0(objRememberedValue33);
                }
                Getter getter7 = (Getter) objRememberedValue33;
                boolean zChanged9 = intentFlags == 2048;
                Object objRememberedValue34 = composer.L();
                if (zChanged9 || objRememberedValue34 == companion) {
                    objRememberedValue34 = new r(intent, 20);
                    composer.j0(objRememberedValue34);
                }
                // Always passes null where intentSuspend-style callers may supply a value.
                PlayerControls.render(zBooleanValue, z8, zBooleanValue2, channel2, lastChannel2, direction, position, zD, controlsEnabled2, lazyItemFocus9, lazyItemFocus10, lazyItemFocus11, marked, info, zBooleanValue3, getter4, action2, getter5, getter6, getter7, (Getter) objRememberedValue34, null, composer, 805306368);
                composer.q(false);
            } else {
                composer.Z(-241636318);
                composer.q(false);
            }
            // The overlay is read again here, so one captured value drives both the null check and
            // OverlayHost.show.
            PlayerOverlay overlay = (PlayerOverlay) focusState.getValue();
            if (overlay == null) {
                composer.Z(-241598313);
                composer.q(false);
            } else {
                composer.Z(-241598312);
                Object a20VarRememberedValue2 = composer.L();
                if (a20VarRememberedValue2 == companion) {
                    a20VarRememberedValue2 = new t40(focusState, 18);
                    composer.j0(a20VarRememberedValue2);
                }
                Getter getter8 = (Getter) a20VarRememberedValue2;
                boolean zChangedInstance4 = intentFlags == 2048;
                Object a20VarRememberedValue3 = composer.L();
                if (zChangedInstance4 || a20VarRememberedValue3 == companion) {
                    a20VarRememberedValue3 = new ku1(intent, 5);
                    composer.j0(a20VarRememberedValue3);
                }
                gi1 function2 = (gi1) a20VarRememberedValue3;
                boolean zChanged10 = intentFlags == 2048;
                Object a20VarRememberedValue4 = composer.L();
                if (zChanged10 || a20VarRememberedValue4 == companion) {
                    a20VarRememberedValue4 = new t84(intent, 15);
                    composer.j0(a20VarRememberedValue4);
                }
                OverlayHost.show(overlay, getter8, function2, (Action) a20VarRememberedValue4, null, composer, 48);
                composer.q(false);
            }
            MessageBar.render((PlayerMessage) flow3.getValue(), pl0.J(BoxAlign.align(modifier4, bottomAlignment), 0.0f, 0.0f, 0.0f, Dimens.scaled(178, composer), 7), composer, 0);
            composer.q(true);
            // The dialog is emitted after the box closes, so it is not a child of the box.
            if (showDialog) {
                composer.Z(783351205);
                boolean zChanged11 = intentFlags == 2048;
                Object a20VarRememberedValue5 = composer.L();
                if (zChanged11 || a20VarRememberedValue5 == companion) {
                    a20VarRememberedValue5 = new t84(intent, 16);
                    composer.j0(a20VarRememberedValue5);
                }
                Action action3 = (Action) a20VarRememberedValue5;
                boolean zChangedInstance5 = intentFlags == 2048;
                Object a20VarRememberedValue6 = composer.L();
                if (zChangedInstance5 || a20VarRememberedValue6 == companion) {
                    a20VarRememberedValue6 = new r(intent, 16);
                    composer.j0(a20VarRememberedValue6);
                }
                ConfirmDialog.show(action3, (Getter) a20VarRememberedValue6, null, composer, 0, 4);
                composer.q(false);
            } else {
                composer.Z(783557820);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ib(modifier, state, notifyState, intent, intentSuspend, changed);
        }
    }
}
