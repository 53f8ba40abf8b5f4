/*
 * Compose screens for a TV app's channel description, animated panel and search, plus helpers for
 * a byte-string option trie, time and text-constraint math, path lookup, start-code scanning,
 * coroutine error reporting and a kotlinx.serialization decoder base. SearchScreen resolves a
 * SearchViewModel, collects its state, launches keyed effects for pending navigation, playback and
 * programme requests, and passes the state and the view model's intent method to SearchContent.
 * SearchContent keeps focus handles, list states and selections in remembered slots. The
 * restartable composables follow one order: start a restart group, compute dirty bits, emit nodes
 * or skip, then register a restart lambda. buildOptions sorts and prunes options, then calls
 * buildTrie to write nested nodes into an OptionBuffer that is copied into an int array. As a
 * Decoder, each element read goes to the matching primitive read, and each primitive read throws
 * through unsupported unless a subclass overrides it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioDescriptor;
import android.os.Build;
import android.util.TypedValue;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.ByteBuffer;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Abstract so that subclasses override only the primitive reads they can serve. beginStructure and
 * decodeInline both return this, so one object handles a whole structure and its inline elements.
 * decodeNotNullMark returns true, so nullable elements are always decoded rather than skipped.
 */
public abstract class ComposeUtils2 implements Decoder, CompositeDecoder {
    /**
     * Volatile, so a value written by one thread is visible to readers on other threads without
     * further locking.
     */
    public static volatile FirebaseAnalytics firebaseAnalytics;
    public static final Object analyticsLock = new Object();
    /**
     * Built once in the static initializer below with tracking off. Unlike
     * rememberComposableLambda, these instances never swap their block or invalidate scopes.
     */
    public static final ComposableLambda splashLambda1;
    public static final ComposableLambda splashLambda2;
    public static final Object sharedLock;
    /**
     * A single zero-length array that any caller can share, since an empty array has no elements
     * to change.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Each LambdaPair holds two ValueConverter instances. This one pairs selector 1 with 18, while
     * the other eight pair consecutive selectors 2 through 17.
     */
    public static final LambdaPair converters1And18;
    public static final LambdaPair converters2And3;
    public static final LambdaPair converters4And5;
    public static final LambdaPair converters6And7;
    public static final LambdaPair converters8And9;
    public static final LambdaPair converters10And11;
    public static final LambdaPair converters12And13;
    public static final LambdaPair converters14And15;
    public static final LambdaPair converters16And17;

    static {
        // Runs once at class load, so every static field below is set before any method of the
        // class runs. Each SplashContentLambda or ValueConverter gets its own integer selector,
        // and the fixed integers passed to ComposableLambda act as the group keys for the two
        // splash lambdas.
        SplashContentLambda splashContentLambda = new SplashContentLambda(9);
        splashLambda1 = new ComposableLambda(474474879, false, splashContentLambda);
        SplashContentLambda splashContentLambda2 = new SplashContentLambda(10);
        splashLambda2 = new ComposableLambda(-823962712, false, splashContentLambda2);
        sharedLock = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        ValueConverter valueConverter = new ValueConverter(1);
        ValueConverter valueConverter2 = new ValueConverter(18);
        converters1And18 = new LambdaPair(valueConverter, valueConverter2);
        ValueConverter valueConverter3 = new ValueConverter(2);
        ValueConverter valueConverter4 = new ValueConverter(3);
        converters2And3 = new LambdaPair(valueConverter3, valueConverter4);
        ValueConverter valueConverter5 = new ValueConverter(4);
        ValueConverter valueConverter6 = new ValueConverter(5);
        converters4And5 = new LambdaPair(valueConverter5, valueConverter6);
        ValueConverter valueConverter7 = new ValueConverter(6);
        ValueConverter valueConverter8 = new ValueConverter(7);
        converters6And7 = new LambdaPair(valueConverter7, valueConverter8);
        ValueConverter valueConverter9 = new ValueConverter(8);
        ValueConverter valueConverter10 = new ValueConverter(9);
        converters8And9 = new LambdaPair(valueConverter9, valueConverter10);
        ValueConverter valueConverter11 = new ValueConverter(10);
        ValueConverter valueConverter12 = new ValueConverter(11);
        converters10And11 = new LambdaPair(valueConverter11, valueConverter12);
        ValueConverter valueConverter13 = new ValueConverter(12);
        ValueConverter valueConverter14 = new ValueConverter(13);
        converters12And13 = new LambdaPair(valueConverter13, valueConverter14);
        ValueConverter valueConverter15 = new ValueConverter(14);
        ValueConverter valueConverter16 = new ValueConverter(15);
        converters14And15 = new LambdaPair(valueConverter15, valueConverter16);
        ValueConverter valueConverter17 = new ValueConverter(16);
        ValueConverter valueConverter18 = new ValueConverter(17);
        converters16And17 = new LambdaPair(valueConverter17, valueConverter18);
    }

    public static final void DescriptionSection(Channel channel, boolean isVOD, Modifier modifier, Composer composer, int changed) {
        // Throws NullPointerException on a null channel before any group is started, so the
        // composer is never left with an open restart group.
        channel.getClass();
        composer.startRestartGroup(-959716435);
        // Each parameter takes a 3-bit slot above bit 0. For channel, 4 means changed and 2 means
        // same. For isVOD, 32 means changed and 16 means same. The modifier slot is always filled
        // with 0x180, whatever modifier is passed.
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changed(isVOD) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // The mask 0x93 picks bit 0 and the low bit of each of the three slots. With channel and
        // isVOD unchanged, dirty & 0x93 equals 2|16|128 = 146, so the body is skipped unless the
        // composer forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FontFamily fontFamily = FontLoader.load((Context) composer.consume(CompositionLocals.localContext));
            ChannelIconEntity titleSource = channel.channelIcon;
            String str = titleSource.iconBig;
            // Picks the first non-null of iconBig, iconMedium, iconSmall and iconDefault, then
            // falls back to channel.icon. That value is read with length() further down, so it
            // must be non-null whenever all four icon fields are null.
            if (str == null && (str = titleSource.iconMedium) == null && (str = titleSource.iconSmall) == null && (str = titleSource.iconDefault) == null) {
                str = channel.icon;
            }
            String displayTitle = str;
            VerticalAlign rowAlignment = Alignments.rowAlignment;
            float spacing = ThemeValues.dimen(26, composer);
            // The row places its children with a spacing of theme dimension 26, aligned by
            // Alignments.rowAlignment. The trailing 48 is passed through as the policy call's flag
            // argument.
            LayoutPolicy scrollState = RowLayout.policy(new SpacedArrangement(spacing, new CoroutineErrors(2)), rowAlignment, composer, 48);
            long compositionDataId = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int density = (int) (compositionDataId ^ (compositionDataId >>> 32));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion.INSTANCE;
            Modifier modifierA = ComposeUiHelpers.materialize(composer, baseModifier);
            NodeFactory.ConstructorRef.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
            // While the composer is inserting new content a fresh layout node is created. On
            // recomposition the node already in the slot table is reused, so its state survives.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ItemSpacing measurePolicyKey = UpdaterKeys.MEASURE_POLICY;
            // The measure policy, composition locals and key hash are written to the node before
            // endUpdate. The materialized modifier goes in afterwards under the key named
            // LAYOUT_DIRECTION.
            ComposerUpdater.set(measurePolicyKey, composer, scrollState);
            ItemSpacing mode = UpdaterKeys.DENSITY;
            ComposerUpdater.set(mode, composer, localMap);
            Integer hashValue = density;
            ItemSpacing composeVectors = UpdaterKeys.HASH;
            ComposerUpdater.set(composeVectors, composer, hashValue);
            ComposerUpdater.endUpdate(composer);
            ItemSpacing mode2 = UpdaterKeys.LAYOUT_DIRECTION;
            ComposerUpdater.set(mode2, composer, modifierA);
            // The inner box is sized from theme dimensions 84 and 48. The result is cached under
            // the fixed key 1042431, so the modifier is rebuilt only when its inputs change.
            Modifier boxModifier = StateUtil.rememberCached(10, 1042431, composer, Colors.pair(baseModifier, ThemeValues.dimen(84, composer), ThemeValues.dimen(48, composer)));
            LayoutPolicy measurePolicy = BoxLayout.policy(Alignments.contentAlignment, false);
            long compositionDataId2 = composer.compoundKeyHash;
            int density2 = (int) (compositionDataId2 ^ (compositionDataId2 >>> 32));
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(measurePolicyKey, composer, measurePolicy);
            ComposerUpdater.set(mode, composer, localMap2);
            StateUtil.updateComposition(density2, composer, composeVectors, composer);
            ComposerUpdater.set(mode2, composer, materialized);
            // Both branches open a replace group with its own key, even when empty. This keeps the
            // slot table aligned when the string toggles between empty and non-empty.
            if (displayTitle.length() > 0) {
                composer.startReplaceGroup(-1840556196);
                ComposeUtils.textLine(FlowCollectKt.fontText(displayTitle, fontFamily, null, null, null, composer, 124), null, Colors.TEXT, null, TextStyles.DEFAULT, 0.0F, null, composer, 25008, 104);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1840201153);
                composer.end(false);
            }
            // Closes the inner box node. The row stays open for the text below and is closed by
            // the later end(true).
            composer.end(true);
            // Two lines of text: the channel name, then a string resource whose id depends on
            // whether the item is VOD.
            String text = channel.name + "\n" + StringRes.stringRes(isVOD ? 2131755036 : 2131755200, composer);
            Object font = Fonts.main;
            FontWeight defaultWeight = FontWeight.NORMAL;
            FontWeight weight = new FontWeight(100);
            // Font size and line height both read theme value 24 through colorOf, so they always
            // match.
            long fontSize = ThemeValues.colorOf(24, composer);
            long lineHeight = ThemeValues.colorOf(24, composer);
            TextBlock.draw(text, null, TextAlignment.CENTER, fontSize, weight, font, 0L, null, lineHeight, 0, false, 2, 0, null, null, composer, 0, 3072, 121746);
            composer.end(true);
            // On an executed pass the restart lambda receives Modifier.Companion rather than the
            // caller's modifier. On a skipped pass it keeps the argument it was given.
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when nothing was read that could invalidate this scope.
        // Otherwise the restarter re-invokes the function with the same arguments and original
        // changed bits.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DescriptionSectionRestarter(channel, isVOD, usedModifier, changed);
        }
    }

    public static final void AnimatedPanel(PanelState uiState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-758562520);
        int dirty = (composer.changed(uiState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        boolean show = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The remembered state keeps the last non-null uiState. When uiState becomes null it
            // is not cleared, so the content can still draw the previous state during the exit
            // animation while show is false.
            Object stateSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.Empty;
            if (stateSlot == empty) {
                stateSlot = FormBuilders.stateOf(null);
                composer.updateRememberedValue(stateSlot);
            }
            MutableState mutableState = (MutableState) stateSlot;
            if (uiState != null) {
                mutableState.setValue(uiState);
            }
            if (uiState != null) {
                show = true;
            }
            // The base enter and exit specs are each combined with a FavoriteMapper action (13 for
            // enter, 14 for exit). Each action is remembered once, so the same instances are
            // reused on every recomposition.
            EnterTransitionSpec enterBase = Transitions.enter(null, 3);
            Object enterSlot = composer.rememberedValue();
            if (enterSlot == empty) {
                enterSlot = new FavoriteMapper(13);
                composer.updateRememberedValue(enterSlot);
            }
            EnterTransitionSpec enter = enterBase.combine(Transitions.enterWith((Action) enterSlot));
            ExitTransitionSpec exitBase = Transitions.exit(null, 3);
            Object exitSlot = composer.rememberedValue();
            if (exitSlot == empty) {
                exitSlot = new FavoriteMapper(14);
                composer.updateRememberedValue(exitSlot);
            }
            // dirty & 0x70 forwards the modifier's change bits into the second slot of
            // animatedVisibility. The content lambda reads the remembered state, not uiState
            // directly.
            AnimatedVisibility.animatedVisibility(show, modifier, enter, exitBase.combine(Transitions.exitWith((Action) exitSlot)), null,
                    rememberComposableLambda(108080464, new ComposeLambdaRn(mutableState, 1), composer), composer,
                    dirty & 0x70 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartLambda with selector 4 carries the original changed bits, uiState and
            // modifier, so a restart replays this call exactly.
            endRestartGroup.block = new RestartLambda(changed, 4, uiState, modifier);
        }
    }

    public static ScaleFactor unitScale() {
        // Returns a new instance on each call, scaling by 1 on both axes.
        return new ScaleFactor(1.0F, 1.0F);
    }

    public static final void SearchScreen(SearchViewModel viewModel, Callback0 onExit, Action onNavigate, Callback2 onPlay, Action onOpenProgram, Composer composer, int changed) {
        composer.startRestartGroup(291915153);
        // The viewModel slot is always marked as 2 (unchanged) and the four callbacks are compared
        // by instance. Each callback's change bit lands in its own slot: 32, 256, 2048 and 16384.
        int dirty = changed | 2 | (composer.changedInstance(onExit) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128)
                | (composer.changedInstance(onPlay) ? 2048 : 1024) | (composer.changedInstance(onOpenProgram) ? 16384 : 8192);
        SearchViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Between startDefaults and endDefaults the default viewModel is resolved. If the
            // caller flagged bit 0 and the defaults are still valid, the earlier viewModel is kept
            // and default evaluation is skipped.
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                // With no ViewModelStoreOwner in scope the method reports an illegal state and
                // returns before endDefaults or endRestartGroup.
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                InjectionScope injectionScope = SharedHelpers.rememberScope(ComposerUpdater.scopeOf(owner), composer);
                ExtrasBundle extras = ComposerUpdater.extrasOf(owner);
                // The view model is looked up by class in the owner's store, using the owner's
                // injection scope and creation extras. The same instance comes back for as long as
                // the owner keeps it.
                resolvedViewModel = (SearchViewModel) ViewModelResolver.resolve(Reflection.classOf(SearchViewModel.class), owner, injectionScope, extras, composer);
                // Clears the viewModel slot bits, because the value came from defaults and not
                // from the caller.
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            MutableState uiState = StateCollect.collectAsState(resolvedViewModel.state, composer);
            String navigation = ((SearchUiState) uiState.getValue()).pendingNavigation;
            // The navigation effect is rebuilt when onNavigate changed (its slot bits equal 256),
            // when the collected state object changed, or when the view model instance changed.
            boolean navigationChanged = (dirtyAfterDefaults & 0x380) == 256 | composer.changed(uiState) | composer.changedInstance(resolvedViewModel);
            Object navigationEffect = composer.rememberedValue();
            EmptyMarker empty = Composer.Empty;
            if (navigationChanged || navigationEffect == empty) {
                navigationEffect = new SearchEffect(uiState, onNavigate, resolvedViewModel, null, 0);
                composer.updateRememberedValue(navigationEffect);
            }
            // The launched effect is keyed on pendingNavigation, so it restarts each time that
            // value changes, including when it changes to or from null.
            Effects.launched((Callback2) navigationEffect, composer, navigation);
            PlaybackRequest playback = ((SearchUiState) uiState.getValue()).pendingPlayback;
            // Same pattern for playback: onPlay's slot is 0x1c00, and 2048 marks it as changed.
            boolean playbackChanged = (dirtyAfterDefaults & 0x1c00) == 2048 | composer.changed(uiState) | composer.changedInstance(resolvedViewModel);
            Object playbackEffect = composer.rememberedValue();
            if (playbackChanged || playbackEffect == empty) {
                playbackEffect = new SuspendBlock(uiState, onPlay, resolvedViewModel, null, 13);
                composer.updateRememberedValue(playbackEffect);
            }
            Effects.launched((Callback2) playbackEffect, composer, playback);
            Long programId = ((SearchUiState) uiState.getValue()).pendingProgramId;
            // Same pattern for programmes: onOpenProgram's slot is 0xe000, and 16384 marks it as
            // changed. The effect restarts whenever pendingProgramId changes.
            boolean programChanged = composer.changed(uiState) | (0xe000 & dirtyAfterDefaults) == 16384 | composer.changedInstance(resolvedViewModel);
            Object programEffect = composer.rememberedValue();
            if (programChanged || programEffect == empty) {
                SearchEffect effect = new SearchEffect(uiState, onOpenProgram, resolvedViewModel, null, 1);
                composer.updateRememberedValue(effect);
                programEffect = effect;
            }
            Effects.launched((Callback2) programEffect, composer, programId);
            SearchUiState value = (SearchUiState) uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object intentRef = composer.rememberedValue();
            if (viewModelChanged || intentRef == empty) {
                // A bound method reference to the view model's intent method. It is rebuilt only
                // when the view model instance changes, so SearchContent sees a stable onAction
                // otherwise.
                intentRef = new MethodRef(1, resolvedViewModel, SearchViewModel.class, "intent",
                        "intent(Ltv/lanlatro/androidtv/feature/search/presentation/SearchScreenAction;)V", 0, 18);
                composer.updateRememberedValue(intentRef);
            }
            // Shifting by 3 moves onExit's bits from the second slot (0x70) here into
            // SearchContent's third slot (0x380). For example, a changed onExit bit 32 becomes
            // 256.
            SearchContent(value, (Action) (CallableRef) intentRef, onExit, composer, dirtyAfterDefaults << 3 & 0x380);
            // The dialog group is emitted only while the state holds a dialog. Its action and
            // callback are remembered per view model instance.
            if (((SearchUiState) uiState.getValue()).dialog == null) {
                composer.startReplaceGroup(-863263053);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-863263052);
                boolean dialogActionChanged = composer.changedInstance(resolvedViewModel);
                Object dialogActionSlot = composer.rememberedValue();
                if (dialogActionChanged || dialogActionSlot == empty) {
                    dialogActionSlot = new ViewModelAction(3, resolvedViewModel);
                    composer.updateRememberedValue(dialogActionSlot);
                }
                Action onDialogAction = (Action) dialogActionSlot;
                boolean dialogCallbackChanged = composer.changedInstance(resolvedViewModel);
                Object dialogCallbackSlot = composer.rememberedValue();
                if (dialogCallbackChanged || dialogCallbackSlot == empty) {
                    dialogCallbackSlot = new ViewModelCallback(8, resolvedViewModel);
                    composer.updateRememberedValue(dialogCallbackSlot);
                }
                SearchDialog.show(onDialogAction, (Callback0) dialogCallbackSlot, null, composer, 0, 4);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the resolved view model. A restart then passes it in directly
            // instead of resolving it again.
            restartScope.block = new SearchScreenRestarter(resolvedViewModel, onExit, onNavigate, onPlay, onOpenProgram, changed);
        }
    }

    public static final void SearchContent(SearchUiState state, Action onAction, Callback0 onExit, Composer composer, int changed) {
        // Every field of the state is read once up front, so the rest of the body works with these
        // locals. Null-checks on state and onAction throw before any group is opened.
        state.getClass();
        List recentVod = state.recentVod;
        List recentChannels = state.recentChannels;
        List programs = state.programs;
        List vodItems = state.vodItems;
        String query = state.query;
        boolean loading = state.loading;
        boolean keyboardVisible = state.keyboardVisible;
        SearchTab selectedTab = state.selectedTab;
        onAction.getClass();
        composer.startRestartGroup(-1567778774);
        int dirty;
        // Slot bits are computed only when the caller left them at zero. For state, bit 8 chooses
        // identity comparison (changedInstance) over equality (changed).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onExit) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object searchFocusSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.Empty;
            // Two focus handles: searchFocus is given to the search field and used as the return
            // target from lists and tabs, and contentFocus is given to the tabs and used by the up
            // actions of each result list.
            FocusHandle searchFocus = (FocusHandle) (searchFocusSlot == empty ? UtilsKt.createFocusHandle(composer) : searchFocusSlot);
            Object contentFocusSlot = composer.rememberedValue();
            FocusHandle contentFocus = (FocusHandle) (contentFocusSlot == empty ? UtilsKt.createFocusHandle(composer) : contentFocusSlot);
            ListState recentChannelsListState = ListStates.remember(composer);
            ListState recentVodListState = ListStates.remember(composer);
            Object recentChannelsFocusSlot = composer.rememberedValue();
            if (recentChannelsFocusSlot == empty) {
                // The focus maps are remembered once and changed in place by item key, for example
                // by scrollToKey. Their identity never changes, so the changedInstance checks on
                // them only flip when a slot is recreated.
                recentChannelsFocusSlot = new LinkedHashMap<>();
                composer.updateRememberedValue(recentChannelsFocusSlot);
            }
            Map recentChannelsFocus = (Map) recentChannelsFocusSlot;
            Object recentVodFocusSlot = composer.rememberedValue();
            if (recentVodFocusSlot == empty) {
                recentVodFocusSlot = new LinkedHashMap<>();
                composer.updateRememberedValue(recentVodFocusSlot);
            }
            Map recentVodFocus = (Map) recentVodFocusSlot;
            Object selectedRecentChannelSlot = composer.rememberedValue();
            if (selectedRecentChannelSlot == empty) {
                // Selections start empty and are written by the rows' select callbacks. The tab,
                // focus and submit handlers then read them.
                selectedRecentChannelSlot = FormBuilders.stateOf(null);
                composer.updateRememberedValue(selectedRecentChannelSlot);
            }
            MutableState selectedRecentChannel = (MutableState) selectedRecentChannelSlot;
            Object selectedRecentVodSlot = composer.rememberedValue();
            if (selectedRecentVodSlot == empty) {
                selectedRecentVodSlot = FormBuilders.stateOf(null);
                composer.updateRememberedValue(selectedRecentVodSlot);
            }
            MutableState selectedRecentVod = (MutableState) selectedRecentVodSlot;
            Object coroutineScopeSlot = composer.rememberedValue();
            if (coroutineScopeSlot == empty) {
                coroutineScopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(coroutineScopeSlot);
            }
            EffectScope coroutineScope = (EffectScope) coroutineScopeSlot;
            ListState channelsListState = ListStates.remember(composer);
            ListState vodListState = ListStates.remember(composer);
            ListState programsListState = ListStates.remember(composer);
            Object channelFocusSlot = composer.rememberedValue();
            if (channelFocusSlot == empty) {
                channelFocusSlot = new LinkedHashMap<>();
                composer.updateRememberedValue(channelFocusSlot);
            }
            Map channelFocusMap = (Map) channelFocusSlot;
            Object vodFocusSlot = composer.rememberedValue();
            if (vodFocusSlot == empty) {
                vodFocusSlot = new LinkedHashMap<>();
                composer.updateRememberedValue(vodFocusSlot);
            }
            Map vodFocusMap = (Map) vodFocusSlot;
            Object programFocusSlot = composer.rememberedValue();
            if (programFocusSlot == empty) {
                programFocusSlot = new LinkedHashMap<>();
                composer.updateRememberedValue(programFocusSlot);
            }
            Map programFocusMap = (Map) programFocusSlot;
            Object selectedChannelSlot = composer.rememberedValue();
            if (selectedChannelSlot == empty) {
                selectedChannelSlot = FormBuilders.stateOf(null);
                composer.updateRememberedValue(selectedChannelSlot);
            }
            MutableState selectedChannel = (MutableState) selectedChannelSlot;
            Object selectedVodSlot = composer.rememberedValue();
            if (selectedVodSlot == empty) {
                selectedVodSlot = FormBuilders.stateOf(null);
                composer.updateRememberedValue(selectedVodSlot);
            }
            MutableState selectedVod = (MutableState) selectedVodSlot;
            Object selectedProgramSlot = composer.rememberedValue();
            if (selectedProgramSlot == empty) {
                selectedProgramSlot = FormBuilders.stateOf(null);
                composer.updateRememberedValue(selectedProgramSlot);
            }
            MutableState selectedProgram = (MutableState) selectedProgramSlot;
            String channelsTitle = StringRes.stringRes(2131755055, composer);
            SearchTab channelsTab = SearchTab.CHANNELS;
            // The tab titles and count strings are rebuilt on every pass. They are compared by
            // equality further down, so the label lambdas are recreated only when their text
            // actually changes.
            KeyedGroup channelsTitleEntry = new KeyedGroup(channelsTab, channelsTitle);
            String vodTitle = StringRes.stringRes(2131755184, composer);
            SearchTab vodTab = SearchTab.VOD;
            KeyedGroup vodTitleEntry = new KeyedGroup(vodTab, vodTitle);
            String epgTitle = StringRes.stringRes(2131755224, composer);
            SearchTab epgTab = SearchTab.EPG;
            Map tabTitles = MapUtils.mapOf(channelsTitleEntry, vodTitleEntry, new KeyedGroup(epgTab, epgTitle));
            // Count labels format the current list sizes. For example, 12 channels gives the
            // channel count format filled with 12.
            String channelsCount = StringRes.stringResFormat(2131755076, new Object[]{state.channels.size()}, composer);
            KeyedGroup channelsCountEntry = new KeyedGroup(channelsTab, channelsCount);
            String vodCount = StringRes.stringResFormat(2131755077, new Object[]{vodItems.size()}, composer);
            KeyedGroup vodCountEntry = new KeyedGroup(vodTab, vodCount);
            String programsCount = StringRes.stringResFormat(2131755078, new Object[]{programs.size()}, composer);
            Map tabCounts = MapUtils.mapOf(channelsCountEntry, vodCountEntry, new KeyedGroup(epgTab, programsCount));
            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                backSlot = new EmptyHandler(21);
                composer.updateRememberedValue(backSlot);
            }
            BackHandling.register(false, (Callback0) backSlot, composer, 48, 1);
            Object tabsFocusedSlot = composer.rememberedValue();
            if (tabsFocusedSlot == empty) {
                tabsFocusedSlot = FormBuilders.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(tabsFocusedSlot);
            }
            MutableState tabsFocused = (MutableState) tabsFocusedSlot;
            Object keyboardSlot = composer.rememberedValue();
            if (keyboardSlot == empty) {
                // The keyboard state is seeded from keyboardVisible only the first time. Later
                // changes arrive through the effect below, which restarts whenever that flag
                // changes.
                keyboardSlot = FormBuilders.stateOf(keyboardVisible);
                composer.updateRememberedValue(keyboardSlot);
            }
            MutableState keyboardState = (MutableState) keyboardSlot;
            Boolean keyboardKey = keyboardVisible;
            int stateBits = dirty & 0xe;
            // Equals 1 when the state slot is marked changed (bits equal 4), or when bit 8 is set
            // and a different state instance arrived. The same test is repeated for every handler
            // that captures state.
            int keyboardEffectChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object keyboardEffect = composer.rememberedValue();
            if (keyboardEffectChanged != 0 || keyboardEffect == empty) {
                keyboardEffect = new SuspendBlock(state, searchFocus, keyboardState, null, 14);
                composer.updateRememberedValue(keyboardEffect);
            }
            Effects.launched((Callback2) keyboardEffect, composer, keyboardKey);
            Object selectedTabSlot = composer.rememberedValue();
            if (selectedTabSlot == empty) {
                selectedTabSlot = FormBuilders.stateOf(selectedTab);
                composer.updateRememberedValue(selectedTabSlot);
            }
            MutableState selectedTabState = (MutableState) selectedTabSlot;
            boolean stateChanged = stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state);
            boolean tabEffectChanged = composer.changed(vodListState) | stateChanged | composer.changed(programsListState) | composer.changed(channelsListState);
            Object tabEffect = composer.rememberedValue();
            if (tabEffectChanged || tabEffect == empty) {
                // The tab effect captures the three result list states and the selections. It
                // restarts whenever selectedTab changes.
                tabEffect = new TabScrollEffect(state, vodListState, programsListState, channelsListState, selectedTabState, selectedVod, selectedProgram, selectedChannel, null);
                composer.updateRememberedValue(tabEffect);
            }
            Effects.launched((Callback2) tabEffect, composer, selectedTab);
            Integer focusRequest = state.focusRequest;
            boolean stateChanged2 = stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state);
            // The focus-restore effect depends on all five list states and focus maps. A new
            // instance of any of them rebuilds the effect, and the effect itself restarts only
            // when focusRequest changes.
            boolean focusEffectChanged = composer.changed(channelsListState) | stateChanged2 | composer.changedInstance(channelFocusMap)
                    | composer.changed(vodListState) | composer.changedInstance(vodFocusMap) | composer.changed(programsListState)
                    | composer.changedInstance(programFocusMap) | composer.changed(recentChannelsListState)
                    | composer.changedInstance(recentChannelsFocus) | composer.changed(recentVodListState)
                    | composer.changedInstance(recentVodFocus);
            Object focusEffect = composer.rememberedValue();
            if (focusEffectChanged || focusEffect == empty) {
                focusEffect = new FocusRestoreEffect(state, channelsListState, channelFocusMap, vodListState, vodFocusMap, programsListState,
                        programFocusMap, contentFocus, recentChannelsListState, recentChannelsFocus, recentVodListState, recentVodFocus,
                        searchFocus, tabsFocused, null);
                composer.updateRememberedValue(focusEffect);
            }
            Effects.launched((Callback2) focusEffect, composer, focusRequest);
            SizeModifier fillModifier = Colors.TEXT;
            Modifier columnModifier = PlatformUtils.paddingWithDefaults(fillModifier, 0.0F, ThemeValues.dimen(20, composer), 0.0F, 0.0F, 13);
            HorizontalAlign columnAlignment = Alignments.columnAlignment;
            Object arrangement = Arrangements.DEFAULT_VERTICAL;
            LayoutPolicy columnPolicy = ColumnLayout.policy(arrangement, columnAlignment, composer, 0);
            long compositionId = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiHelpers.materialize(composer, columnModifier);
            NodeFactory.ConstructorRef.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // Same XOR fold of the compound key as in DescriptionSection.
            int hash = (int) (compositionId ^ compositionId >>> 32);
            kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ItemSpacing measurePolicyKey = UpdaterKeys.MEASURE_POLICY;
            ComposerUpdater.set(measurePolicyKey, composer, columnPolicy);
            ItemSpacing localsKey = UpdaterKeys.DENSITY;
            ComposerUpdater.set(localsKey, composer, localMap);
            Integer hashValue = hash;
            ItemSpacing hashKey = UpdaterKeys.HASH;
            ComposerUpdater.set(hashKey, composer, hashValue);
            ComposerUpdater.endUpdate(composer);
            ItemSpacing modifierKey = UpdaterKeys.LAYOUT_DIRECTION;
            ComposerUpdater.set(modifierKey, composer, materialized);
            float searchPadding = ThemeValues.dimen(80, composer);
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            Modifier searchModifier = PlatformUtils.paddingSymmetricWithDefaults(base, searchPadding, 0.0F, 2);
            // onExit's slot is 0x380, and 256 means changed. The focus listener wrapping onExit is
            // then rebuilt and attached to the search field.
            int exitChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object exitSlot = composer.rememberedValue();
            if (exitChanged != 0 || exitSlot == empty) {
                exitSlot = new FocusListener(8, onExit);
                composer.updateRememberedValue(exitSlot);
            }
            Modifier searchFieldModifier = FlowCollectKt.withFocusHandler(searchModifier, (Action) exitSlot);
            String hint = state.hint;
            boolean loadingFlag = state.loading;
            boolean keyboardFlag = state.keyboardVisible;
            int actionBits = dirty & 0x70;
            // The query handler captures both onAction and the current state. It is recreated when
            // onAction changed (its slot bits equal 32) or when the state changed.
            int queryHandlerChanged = (actionBits == 32 ? 1 : 0) | (stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1);
            Object querySlot = composer.rememberedValue();
            if (queryHandlerChanged != 0 || querySlot == empty) {
                querySlot = new QueryChangeHandler(1, onAction, state);
                composer.updateRememberedValue(querySlot);
            }
            Callback0 onQueryChange = (Callback0) querySlot;
            // The submit handler captures the coroutine scope, both selections for recent items,
            // and the recent-item list states and focus maps. It is rebuilt when any of them
            // changes.
            boolean submitChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changedInstance(coroutineScope)
                    | composer.changed(recentChannelsListState) | composer.changedInstance(recentChannelsFocus)
                    | composer.changed(recentVodListState) | composer.changedInstance(recentVodFocus);
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new SearchSubmitHandler(state, contentFocus, coroutineScope, selectedRecentChannel, selectedRecentVod,
                        recentChannelsListState, recentChannelsFocus, recentVodListState, recentVodFocus);
                composer.updateRememberedValue(submitSlot);
            }
            ComposeUtils.searchField(searchFieldModifier, query, hint, loadingFlag, keyboardFlag, searchFocus, onQueryChange, (Callback0) submitSlot, composer, 196608);
            // A stacking box holds an inner column. The column shows either the tabs and their
            // result list, or the recent-items area when there are no tabs.
            LayoutPolicy stackPolicy = BoxLayout.policy(Alignments.stackAlignment, false);
            long compositionId2 = composer.compoundKeyHash;
            int hash2 = (int) (compositionId2 ^ compositionId2 >>> 32);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposeUiHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(measurePolicyKey, composer, stackPolicy);
            ComposerUpdater.set(localsKey, composer, localMap2);
            StateUtil.updateComposition(hash2, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, materialized2);
            LayoutPolicy innerPolicy = ColumnLayout.policy(arrangement, columnAlignment, composer, 0);
            long compositionId3 = composer.compoundKeyHash;
            int hash3 = (int) (compositionId3 ^ compositionId3 >>> 32);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposeUiHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(measurePolicyKey, composer, innerPolicy);
            ComposerUpdater.set(localsKey, composer, localMap3);
            StateUtil.updateComposition(hash3, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, materialized3);
            // A non-empty tab list means results are shown. An empty one falls through to the
            // no-results message and the recent items.
            if (!state.tabs.isEmpty()) {
                composer.startReplaceGroup(-1880737247);
                Modifier tabsPadding = PlatformUtils.paddingWithDefaults(base, 0.0F, ThemeValues.dimen(35, composer), 0.0F, 0.0F, 13);
                Object tabsFocusSlot = composer.rememberedValue();
                if (tabsFocusSlot == empty) {
                    tabsFocusSlot = new FocusObserver(4, searchFocus);
                    composer.updateRememberedValue(tabsFocusSlot);
                }
                Modifier tabsModifier = FlowCollectKt.withFocusHandler(tabsPadding, (Action) tabsFocusSlot);
                List tabs = state.tabs;
                SearchTab currentTab = state.selectedTab;
                // Tabs are enabled only while the tabsFocused flag is false. That flag starts
                // false and is not written anywhere in this method.
                boolean tabsEnabled = !(Boolean) tabsFocused.getValue();
                boolean titlesChanged = composer.changed(tabTitles);
                Object titleSlot = composer.rememberedValue();
                if (titlesChanged || titleSlot == empty) {
                    titleSlot = new TabLabel(tabTitles, 0);
                    composer.updateRememberedValue(titleSlot);
                }
                Action tabTitle = (Action) titleSlot;
                boolean countsChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changed(tabCounts);
                Object countSlot = composer.rememberedValue();
                if (countsChanged || countSlot == empty) {
                    countSlot = new TabCountLabel(26, state, tabCounts);
                    composer.updateRememberedValue(countSlot);
                }
                Action tabCount = (Action) countSlot;
                int tabSelectChanged = actionBits == 32 ? 1 : 0;
                Object tabSelectSlot = composer.rememberedValue();
                if (tabSelectChanged != 0 || tabSelectSlot == empty) {
                    tabSelectSlot = new SearchCallbackAdapter(onAction, 5);
                    composer.updateRememberedValue(tabSelectSlot);
                }
                Action onTabSelected = (Action) tabSelectSlot;
                int tabFocusChanged = actionBits == 32 ? 1 : 0;
                Object tabFocusSlot = composer.rememberedValue();
                if (tabFocusChanged != 0 || tabFocusSlot == empty) {
                    tabFocusSlot = new SearchCallbackAdapter(onAction, 6);
                    composer.updateRememberedValue(tabFocusSlot);
                }
                Action onTabFocused = (Action) tabFocusSlot;
                Object focusUpSlot = composer.rememberedValue();
                if (focusUpSlot == empty) {
                    focusUpSlot = new FocusAction(searchFocus, 5);
                    composer.updateRememberedValue(focusUpSlot);
                }
                Callback0 onFocusUp = (Callback0) focusUpSlot;
                // The tab key handler needs the scope, state, and every result list state and
                // focus map, so a new instance of any of them rebuilds it.
                boolean keyHandlerChanged = composer.changedInstance(coroutineScope) | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                        | composer.changed(vodListState) | composer.changedInstance(vodFocusMap) | composer.changed(programsListState)
                        | composer.changedInstance(programFocusMap) | composer.changed(channelsListState) | composer.changedInstance(channelFocusMap);
                Object keySlot = composer.rememberedValue();
                if (keyHandlerChanged || keySlot == empty) {
                    keySlot = new TabKeyHandler(coroutineScope, state, vodListState, vodFocusMap, programsListState, programFocusMap,
                            channelsListState, channelFocusMap, selectedVod, selectedProgram, selectedChannel);
                    composer.updateRememberedValue(keySlot);
                }
                SearchTabs.render(tabsModifier, tabs, currentTab, null, tabTitle, tabCount, onTabSelected, onTabFocused, contentFocus, onFocusUp,
                        (Callback0) keySlot, tabsEnabled, composer, 905969664, 0, 8);
                int tabIndex;
                // A null selectedTab maps to -1 and emits an empty group. Otherwise the switch map
                // turns the tab into 1, 2 or 3.
                if (selectedTab == null) {
                    tabIndex = -1;
                } else {
                    tabIndex = SearchTabSwitch.$SwitchMap$unnamed$SearchTab[selectedTab.ordinal()];
                }
                // Value 1 renders the VOD row, 2 the programme row and 3 the channel row. Any
                // other value ends its group and reports that no branch matched.
                if (tabIndex != -1) {
                    if (tabIndex != 1) {
                        if (tabIndex != 2) {
                            if (tabIndex != 3) {
                                composer.startReplaceGroup(493629053);
                                composer.end(false);
                                CoroutineErrors.noWhenBranchMatched();
                                return;
                            }
                            composer.startReplaceGroup(493679275);
                            Modifier listModifier = PlatformUtils.paddingWithDefaults(base, ThemeValues.dimen(64, composer), ThemeValues.dimen(10, composer), 0.0F, 0.0F, 12);
                            List channels = state.channels;
                            Object upSlot = composer.rememberedValue();
                            if (upSlot == empty) {
                                upSlot = new FocusAction(contentFocus, 4);
                                composer.updateRememberedValue(upSlot);
                            }
                            Callback0 onUp = (Callback0) upSlot;
                            Object selectSlot = composer.rememberedValue();
                            if (selectSlot == empty) {
                                // Each result row gets an up callback tied to contentFocus, a
                                // select callback that writes that tab's selection state, and a
                                // click adapter that forwards to onAction.
                                selectSlot = new StateSetter(selectedChannel, 29);
                                composer.updateRememberedValue(selectSlot);
                            }
                            Action onSelect = (Action) selectSlot;
                            int clickChanged = actionBits == 32 ? 1 : 0;
                            Object clickSlot = composer.rememberedValue();
                            if (clickChanged != 0 || clickSlot == empty) {
                                clickSlot = new SearchCallbackAdapter(onAction, 0);
                                composer.updateRememberedValue(clickSlot);
                            }
                            ChannelRow.render(listModifier, channels, channelsListState, channelFocusMap, searchFocus, onUp, onSelect, (Action) clickSlot, composer, 1794048, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(493654315);
                            Modifier listModifier = PlatformUtils.paddingWithDefaults(base, ThemeValues.dimen(71, composer), ThemeValues.dimen(10, composer), 0.0F, 0.0F, 12);
                            List programList = state.programs;
                            Object upSlot = composer.rememberedValue();
                            if (upSlot == empty) {
                                upSlot = new FocusAction(contentFocus, 7);
                                composer.updateRememberedValue(upSlot);
                            }
                            Callback0 onUp = (Callback0) upSlot;
                            Object selectSlot = composer.rememberedValue();
                            if (selectSlot == empty) {
                                selectSlot = new StateSetter(selectedProgram, 28);
                                composer.updateRememberedValue(selectSlot);
                            }
                            Action onSelect = (Action) selectSlot;
                            int clickChanged = actionBits == 32 ? 1 : 0;
                            Object clickSlot = composer.rememberedValue();
                            if (clickChanged != 0 || clickSlot == empty) {
                                clickSlot = new ItemClickHandler(onAction, 29);
                                composer.updateRememberedValue(clickSlot);
                            }
                            ProgramRow.render(listModifier, programList, programsListState, programFocusMap, searchFocus, onUp, onSelect, (Action) clickSlot, composer, 1794048);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(493630166);
                        Modifier listModifier = PlatformUtils.paddingWithDefaults(base, ThemeValues.dimen(71, composer), ThemeValues.dimen(20, composer), 0.0F, 0.0F, 12);
                        List vodList = state.vodItems;
                        Object upSlot = composer.rememberedValue();
                        if (upSlot == empty) {
                            upSlot = new FocusAction(contentFocus, 6);
                            composer.updateRememberedValue(upSlot);
                        }
                        Callback0 onUp = (Callback0) upSlot;
                        Object selectSlot = composer.rememberedValue();
                        if (selectSlot == empty) {
                            selectSlot = new SelectionSetter(selectedVod, 2);
                            composer.updateRememberedValue(selectSlot);
                        }
                        Action onSelect = (Action) selectSlot;
                        int clickChanged = actionBits == 32 ? 1 : 0;
                        Object clickSlot = composer.rememberedValue();
                        if (clickChanged != 0 || clickSlot == empty) {
                            clickSlot = new SearchCallbackAdapter(onAction, 7);
                            composer.updateRememberedValue(clickSlot);
                        }
                        VodRow.render(listModifier, vodList, vodListState, vodFocusMap, searchFocus, onUp, onSelect, (Action) clickSlot, composer, 1794048, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(493702780);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1874971557);
                // The message needs at least three characters of query, a finished search and no
                // loading. For example, query "ab" shows nothing, while "abc" after an empty
                // search shows the formatted message with "abc".
                if (query.length() >= 3 && state.searchPerformed && !loading) {
                    composer.startReplaceGroup(-1874905155);
                    Modifier messageModifier = PlatformUtils.paddingWithDefaults(base, ThemeValues.dimen(80, composer), ThemeValues.dimen(60, composer), 0.0F, 0.0F, 12);
                    String message = StringRes.stringResFormat(2131755203, new Object[]{query}, composer);
                    Object font = Fonts.main;
                    FontWeight weight = FontWeight.BOLD;
                    long fontSize = ThemeValues.colorOf(28, composer);
                    TextBlock.draw(message, messageModifier, TextAlignment.CENTER, fontSize, weight, font, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130960);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1874471062);
                    composer.end(false);
                }
                // Recent channels take precedence. When both recent lists have items, only the
                // channels row is drawn. Recent rows pass null as the up callback, unlike the
                // result rows.
                if (!recentChannels.isEmpty()) {
                    composer.startReplaceGroup(-1874389935);
                    Modifier listModifier = PlatformUtils.paddingWithDefaults(base, ThemeValues.dimen(63, composer), ThemeValues.dimen(20, composer), 0.0F, 0.0F, 12);
                    List recentChannelList = state.recentChannels;
                    Object selectSlot = composer.rememberedValue();
                    if (selectSlot == empty) {
                        selectSlot = new SelectionSetter(selectedRecentChannel, 0);
                        composer.updateRememberedValue(selectSlot);
                    }
                    Action onSelect = (Action) selectSlot;
                    int clickChanged = actionBits == 32 ? 1 : 0;
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged != 0 || clickSlot == empty) {
                        clickSlot = new SearchCallbackAdapter(onAction, 1);
                        composer.updateRememberedValue(clickSlot);
                    }
                    ChannelRow.render(listModifier, recentChannelList, recentChannelsListState, recentChannelsFocus, searchFocus, null, onSelect, (Action) clickSlot, composer, 1597440, 32);
                    composer.end(false);
                } else if (!recentVod.isEmpty()) {
                    composer.startReplaceGroup(-1873687258);
                    Modifier listModifier = PlatformUtils.paddingWithDefaults(base, ThemeValues.dimen(71, composer), ThemeValues.dimen(49, composer), 0.0F, 0.0F, 12);
                    List recentVodList = state.recentVod;
                    Object selectSlot = composer.rememberedValue();
                    if (selectSlot == empty) {
                        selectSlot = new SelectionSetter(selectedRecentVod, 1);
                        composer.updateRememberedValue(selectSlot);
                    }
                    Action onSelect = (Action) selectSlot;
                    int clickChanged = actionBits == 32 ? 1 : 0;
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged != 0 || clickSlot == empty) {
                        clickSlot = new SearchCallbackAdapter(onAction, 2);
                        composer.updateRememberedValue(clickSlot);
                    }
                    VodRow.render(listModifier, recentVodList, recentVodListState, recentVodFocus, searchFocus, null, onSelect, (Action) clickSlot, composer, 1597440, 32);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1873068374);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
            // The image shows when a query of three or more characters is loading, or when a
            // shorter query has no recent items. For example, "news" while loading shows it, and
            // "ne" with only recent VOD does not.
            if (query.length() >= 3 ? loading : recentChannels.isEmpty() && recentVod.isEmpty()) {
                composer.startReplaceGroup(-1801997568);
                StringRes.drawableImage(PlatformUtils.paddingWithDefaults(fillModifier, 0.0F, ThemeValues.dimen(20, composer), 0.0F, 0.0F, 13), 2131165371, false, null, composer, 0, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1801763084);
                composer.end(false);
            }
            // These two ends close the stacking box and then the outer column. The overlay box
            // that follows becomes a sibling of the column.
            composer.end(true);
            composer.end(true);
            LayoutPolicy overlayPolicy = BoxLayout.policy(Alignments.overlayAlignment, false);
            long compositionId4 = composer.compoundKeyHash;
            int hash4 = (int) (compositionId4 ^ compositionId4 >>> 32);
            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            Modifier materialized4 = ComposeUiHelpers.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(measurePolicyKey, composer, overlayPolicy);
            ComposerUpdater.set(localsKey, composer, localMap4);
            StateUtil.updateComposition(hash4, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, materialized4);
            boolean keyboardShown = state.keyboardVisible;
            List suggestions;
            // A blank query shows the state's own suggestions. Otherwise suggestions come from the
            // current results.
            if (kotlin.text.StringsKt.isBlank(query)) {
                suggestions = state.suggestions;
            } else {
                // Suggestions built from the first five programme and VOD titles of the current results
                Iterable topPrograms = CollectionsKt.take(programs, 5);
                ArrayList programTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topPrograms, 10));
                for (ProgramItem program : (Iterable<ProgramItem>) topPrograms) {
                    programTitles.add(program.title);
                }
                Iterable topVod = CollectionsKt.take(vodItems, 5);
                ArrayList vodTitles = new ArrayList<>();
                for (VodItem vod : (Iterable<VodItem>) topVod) {
                    String title = vod.title;
                    if (title != null) {
                        vodTitles.add(title);
                    }
                }
                ArrayList combined = (ArrayList) CollectionsKt.plus((java.util.Collection) programTitles, (Iterable) vodTitles);
                ArrayList nonBlank = new ArrayList<>();
                int size = combined.size();
                int index = 0;
                while (index < size) {
                    Object item = combined.get(index);
                    index++;
                    if (!kotlin.text.StringsKt.isBlank((String) item)) {
                        nonBlank.add(item);
                    }
                }
                // toSet keeps the first occurrence in order, so duplicates collapse without
                // reordering. At most ten entries come out. For example, programme titles [News,
                // Sport] and VOD titles [News, " "] give [News, Sport].
                suggestions = CollectionsKt.toList(CollectionsKt.toSet(nonBlank));
            }
            // Every suggestion callback wraps onAction with its own selector. Each is recreated
            // only when onAction changed (its slot bits equal 32).
            int suggestionSelectChanged = actionBits == 32 ? 1 : 0;
            Object suggestionSelectSlot = composer.rememberedValue();
            if (suggestionSelectChanged != 0 || suggestionSelectSlot == empty) {
                suggestionSelectSlot = new SearchCallbackAdapter(onAction, 3);
                composer.updateRememberedValue(suggestionSelectSlot);
            }
            Action onSuggestionSelected = (Action) suggestionSelectSlot;
            int suggestionFocusChanged = actionBits == 32 ? 1 : 0;
            Object suggestionFocusSlot = composer.rememberedValue();
            if (suggestionFocusChanged != 0 || suggestionFocusSlot == empty) {
                suggestionFocusSlot = new SearchCallbackAdapter(onAction, 4);
                composer.updateRememberedValue(suggestionFocusSlot);
            }
            Action onSuggestionFocused = (Action) suggestionFocusSlot;
            int firstHandlerChanged = actionBits == 32 ? 1 : 0;
            Object firstHandlerSlot = composer.rememberedValue();
            if (firstHandlerChanged != 0 || firstHandlerSlot == empty) {
                firstHandlerSlot = new SuggestionHandler(onAction, 13);
                composer.updateRememberedValue(firstHandlerSlot);
            }
            Callback0 firstHandler = (Callback0) firstHandlerSlot;
            int secondHandlerChanged = actionBits == 32 ? 1 : 0;
            Object secondHandlerSlot = composer.rememberedValue();
            if (secondHandlerChanged != 0 || secondHandlerSlot == empty) {
                secondHandlerSlot = new SuggestionHandler(onAction, 14);
                composer.updateRememberedValue(secondHandlerSlot);
            }
            SuggestionBar.render(null, keyboardShown, query, suggestions, onSuggestionSelected, onSuggestionFocused, firstHandler, (Callback0) secondHandlerSlot, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // RestartBlock with selector 10 replays this call with the original changed bits.
            restartScope.block = new RestartBlock(state, onAction, onExit, changed, 10);
        }
    }

    // Shifts the bits into the 3-bit slot of the given parameter index.
    public static final int bitsForSlot(int bits, int slot) {
        // Precedence gives a shift of (slot % 10) * 3 + 1. For slot 2 the shift is 7, so bits 1
        // become 128. Slot 12 wraps to the same shift as slot 2.
        return bits << slot % 10 * 3 + 1;
    }

    // Writes one trie node for options[fromIndex..toIndex) at byteStringOffset, recursing for children.
    public static void buildTrie(long nodeOffset, OptionBuffer trieBytes, int byteStringOffset, ArrayList options, int fromIndex, int toIndex, ArrayList indexes) {
        // The range must hold at least one option. An empty range reports an illegal argument at
        // the end of the method.
        if (fromIndex < toIndex) {
            // Every option in range must be at least byteStringOffset bytes long, because all of
            // them share the bytes before that offset.
            for (int i = fromIndex; i < toIndex; i++) {
                if (((Option) options.get(i)).length() < byteStringOffset) {
                    CoroutineErrors.illegalArgument("Failed requirement.");
                    return;
                }
            }
            Option from = (Option) options.get(fromIndex);
            Option to = (Option) options.get(toIndex - 1);
            int prefixIndex;
            // An option that ends exactly at this offset becomes the node's prefix match. Its
            // caller index is stored and it is left out of the children. Options are sorted, so
            // such an option can only be first.
            if (byteStringOffset == from.length()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (Option) options.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // If the first and last options differ at this byte, the options split into a select
            // node. Otherwise they share a run of bytes and get a scan node.
            if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
                int selectChoiceCount = 1;
                for (int i = fromIndex + 1; i < toIndex; i++) {
                    if (((Option) options.get(i - 1)).byteAt(byteStringOffset) != ((Option) options.get(i)).byteAt(byteStringOffset)) {
                        selectChoiceCount++;
                    }
                }
                // Offsets are counted in ints. Children start after the ints already in this
                // buffer, the node's base offset, a 2-int header, one byte per choice and one
                // target per choice. Example: base 0, empty buffer and 3 choices put children at
                // 8.
                long childNodesOffset = trieBytes.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                trieBytes.writeInt(selectChoiceCount);
                trieBytes.writeInt(prefixIndex);
                for (int i = fromIndex; i < toIndex; i++) {
                    byte rangeByte = ((Option) options.get(i)).byteAt(byteStringOffset);
                    if (i == fromIndex || rangeByte != ((Option) options.get(i - 1)).byteAt(byteStringOffset)) {
                        // Each distinct byte is written once as an unsigned value. Sorted input
                        // groups equal bytes, so a change from the previous option marks a new
                        // choice.
                        trieBytes.writeInt(rangeByte & 0xff);
                    }
                }
                OptionBuffer childNodes = new OptionBuffer();
                int rangeEnd;
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((Option) options.get(fromIndex)).byteAt(byteStringOffset);
                    int next = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((Option) options.get(rangeEnd)).byteAt(byteStringOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A choice held by one option that ends right after this byte becomes a leaf:
                    // its caller index is written as a non-negative target.
                    if (next == rangeEnd && byteStringOffset + 1 == ((Option) options.get(fromIndex)).length()) {
                        trieBytes.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        // Other choices get a negative target, minus the child's absolute int
                        // position. The child is built into childNodes at that position.
                        trieBytes.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, options, fromIndex, rangeEnd, indexes);
                    }
                }
                // Children go after all of this node's targets, which is where childNodesOffset
                // assumed they would be.
                trieBytes.writeBuffer(childNodes);
                return;
            }
            int min = Math.min(from.length(), to.length());
            int scanByteCount = 0;
            for (int i = byteStringOffset; i < min && from.byteAt(i) == to.byteAt(i); i++) {
                scanByteCount++;
            }
            // A scan node is laid out as -scanByteCount, the prefix index, the scanned bytes, then
            // one target. Example: 4 shared bytes at base 0 in an empty buffer put the child at 0
            // + 2 + 4 + 1 = 7.
            long childNodesOffset = trieBytes.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            trieBytes.writeInt(-scanByteCount);
            trieBytes.writeInt(prefixIndex);
            int end = byteStringOffset + scanByteCount;
            for (; byteStringOffset < end; byteStringOffset++) {
                trieBytes.writeInt(from.byteAt(byteStringOffset) & 0xff);
            }
            // A single remaining option must end exactly after the scanned bytes. Its index is
            // then the target; otherwise the check fails.
            if (fromIndex + 1 == toIndex) {
                if (end == ((Option) options.get(fromIndex)).length()) {
                    trieBytes.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                CoroutineErrors.illegalState("Check failed.");
                return;
            }
            OptionBuffer childNodes = new OptionBuffer();
            // childNodes is still empty here, so the target is simply minus childNodesOffset.
            trieBytes.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            buildTrie(childNodesOffset, childNodes, end, options, fromIndex, toIndex, indexes);
            trieBytes.writeBuffer(childNodes);
            return;
        }
        CoroutineErrors.illegalArgument("Failed requirement.");
    }

    // Converts an amount of the given unit to milliseconds, saturating at Long.MAX_VALUE / 2.
    public static final long toMillisSaturated(long amount, kotlin.time.DurationUnit timeUnitSpec) {
        long multiplier;
        // Ordinals follow Kotlin's DurationUnit order. Milliseconds through days map to
        // multipliers 1, 1000, 60000, 3600000 and 86400000, and finer units are rejected.
        switch (timeUnitSpec.ordinal()) {
            case 2:
                multiplier = 1;
                break;
            case 3:
                multiplier = 1000;
                break;
            case 4:
                multiplier = 60000;
                break;
            case 5:
                multiplier = 3600000;
                break;
            case 6:
                multiplier = 86400000;
                break;
            default:
                ErrorLog.fail(timeUnitSpec, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        if (amount == 0L) {
            return 0L;
        }
        if (amount == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (amount <= 4611686018427387903L) {
                return amount;
            }
        } else {
            // Adds the bit lengths of both factors. Under 63 bits the product is below 2^62 and
            // fits. At exactly 63 it cannot overflow but may pass the cap. Above 63 the result is
            // capped. Example: 2^40 days gives 41 + 27 = 68 bits, so the cap is returned.
            int bits = 128 - Long.numberOfLeadingZeros(amount) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return amount * multiplier;
            }
            if (bits <= 63) {
                long product = amount * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    public static final void pipeAsync(BufferedSource source, BufferedSink sink, Signal onItem) {
        source.getClass();
        sink.getClass();
        // The copy runs on the IO dispatcher in GlobalScope, so it is not tied to any caller's
        // lifecycle. This method returns as soon as the job is launched.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        CopyTask task = new CopyTask(source, sink, onItem, null);
        // invokeOnCompletion runs CloseHandler with the sink and onItem when the job finishes,
        // fails or is cancelled.
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, task).invokeOnCompletion(new CloseHandler(8, sink, onItem));
    }

    public static ErrorHandlerPair identityComponent(String name, String version) {
        // Builds a component that provides Identity with the given name and version. It has no
        // dependencies and publishes no events. Each set is copied into a fresh HashSet before it
        // is handed over.
        Identity identity = new Identity(name, version);
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(QualifiedKeys.of(Identity.class));
        InstanceFactory factory = new InstanceFactory(0, identity);
        return new ErrorHandlerPair(new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory, publishedEvents);
    }

    public static final ImageLoaderBuilder createImageLoader(Context applicationContext) {
        MemoryCacheFactory memoryCache = new MemoryCacheFactory(applicationContext);
        // The cache hint comes from Api31Helper only on API 31 and above. Older devices pass 0 to
        // the disk cache factory.
        int cacheHint = Build.VERSION.SDK_INT >= 31 ? Api31Helper.INSTANCE.resolve(applicationContext) : 0;
        DiskCacheFactory diskCache = new DiskCacheFactory(cacheHint);
        return new ImageLoaderBuilder(memoryCache, diskCache);
    }

    public static final void drawChildren(DrawTree drawTreeRootNode, Matrix2 path, SharedUtils branchPaint, float branchAlpha, ColorFilterSpec paintStyle, Renderer parentVisible, PlatformUtils backgroundPaint) {
        ArrayList children = drawTreeRootNode.children;
        int size = children.size();
        // Each child is drawn at the current translation, then the path moves down by that child's
        // height, so children stack vertically. The translation is not undone. For example,
        // heights 10 and 20 leave the path shifted by 30.
        for (int i = 0; i < size; i++) {
            DrawCommand command = (DrawCommand) children.get(i);
            command.node.draw(path, branchPaint, branchAlpha, paintStyle, parentVisible, backgroundPaint);
            path.translate(0.0F, command.node.height);
        }
    }

    public static final boolean valueEquals(long value, long other) {
        return value == other;
    }

    public static final long textConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        // Width is unbounded unless wrapping is on or overflow is 2, 4 or 5, and also whenever the
        // incoming constraints have no bounded width.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsUtil.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        // When minimum and maximum width are equal that width is used. Otherwise the rounded-up
        // intrinsic width is clamped between them. For example, min 0, max 300 and intrinsic 120.4
        // give 121. Height keeps 0 to the incoming maximum.
        return ConstraintsUtil.createConstraints(0, ConstraintsUtil.minWidth(constraints) != maxWidth
                ? kotlin.ranges.RangesKt.coerceIn(ComposerUpdater.ceilToInt(maxIntrinsicWidth), ConstraintsUtil.minWidth(constraints), maxWidth)
                : maxWidth, 0, ConstraintsUtil.maxHeight(constraints));
    }

    public static final List findPath(PairTable table, int from, int to) {
        // Equal endpoints need no steps and return an empty list. Null means some point on the way
        // has no group or no usable step.
        if (from == to) {
            return EmptyList.INSTANCE;
        }
        boolean ascending = to > from;
        ArrayList list = new ArrayList<>();
        while (ascending ? from < to : from > to) {
            LinkedHashMap groups = table.groups;
            KeyedGroup keyedGroup;
            if (ascending) {
                // When ascending, keys are visited from largest to smallest, so the first
                // acceptable key is the longest jump that does not pass the target.
                TreeMap map = (TreeMap) groups.get(from);
                if (map != null) {
                    NavigableSet descendingKeys = map.descendingKeySet();
                    keyedGroup = new KeyedGroup(map, descendingKeys);
                } else {
                    keyedGroup = null;
                }
            } else {
                // When descending, keys are visited from smallest up, so the first key not below
                // the target is again the longest jump.
                TreeMap map = (TreeMap) groups.get(from);
                if (map != null) {
                    Set keys = map.keySet();
                    keyedGroup = new KeyedGroup(map, keys);
                } else {
                    keyedGroup = null;
                }
            }
            if (keyedGroup == null) {
                return null;
            }
            Map targets = (Map) keyedGroup.first;
            Iterator iterator = ((Iterable) keyedGroup.second).iterator();
            boolean found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
                int key = ((Number) iterator.next()).intValue();
                // Ascending accepts keys in (from, to], and descending accepts keys in [to, from).
                // Example: from 1 to 5 with keys {2, 4, 7} skips 7, takes 4, then continues from
                // group 4.
                if (ascending ? from + 1 > key || key > to : to > key || key >= from) {
                    continue;
                }
                Object step = targets.get(key);
                // A key present in the map must have a non-null step, or getClass throws here.
                step.getClass();
                list.add(step);
                found = true;
                from = key;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return list;
    }

    // Returns the offset of the first 00 00 01 start code in [offset, limit), or limit if none.
    public static int findStartCode(ByteBuffer buffer, int offset, int limit) {
        int zeroCount = 0;
        for (; offset < limit; offset++) {
            // Uses absolute get, so the buffer's position is never moved.
            int value = buffer.get(offset) & 0xff;
            // After at least two zero bytes, a byte 01 ends a start code, and the returned offset
            // points at the last two zeros. For 00 00 00 01 at offsets 0 to 3 the result is 1.
            if (zeroCount >= 2 && value == 1) {
                return offset - 2;
            }
            if (value == 0) {
                zeroCount++;
            } else {
                zeroCount = 0;
            }
        }
        return limit;
    }

    public static final Object scrollToKey(List list, Action action, Object obj, ListState lazyListState, Map positioned, FlowState channel) {
        // A null key means the first item's key is used. An empty list, or a first item whose key
        // is null, returns Unit without scrolling.
        if (obj == null) {
            Object first = CollectionsKt.firstOrNull(list);
            if (first != null) {
                obj = action.invoke(first);
            } else {
                obj = null;
            }
            if (obj == null) {
                return Unit.INSTANCE;
            }
        }
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                // Finds the first item whose key equals the target. For keys [a, b, c] and target
                // b the index is 1. No match leaves index at -1 and returns Unit.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(action.invoke(iterator.next()), obj)) {
                    index++;
                    continue;
                }
            } else {
                index = -1;
            }
            if (index != -1) {
                // The focus handle for the key is created and stored on first use, so later calls
                // for the same key reuse it.
                Object focusHandle = positioned.get(obj);
                if (focusHandle == null) {
                    focusHandle = new FocusHandle();
                    positioned.put(obj, focusHandle);
                }
                // Returns whatever animateScroll returns, passing the index, the key's focus
                // handle, the channel and a fixed 220.
                return FormBuilders.animateScroll(lazyListState, index, (FocusHandle) focusHandle, channel, 220);
            }
            break;
        }
        return Unit.INSTANCE;
    }

    public static final Modifier focusEvents(Modifier flow2, Action action) {
        // Appends the element after the existing chain, so earlier modifiers in the chain come
        // before it.
        return flow2.then(new FocusElement(new FocusCallbackNode(action)));
    }

    public static ErrorHandlerPair contextComponent(String input, Extractor extractor) {
        // interfaces is empty, so the loop adds nothing. The component provides only Identity.
        Class[] interfaces = new Class[0];
        HashSet set = new HashSet<>();
        HashSet set2 = new HashSet<>();
        HashSet set3 = new HashSet<>();
        set.add(QualifiedKeys.of(Identity.class));
        for (Class type : interfaces) {
            SearchTabs.checkNotNull(type, "Null interface");
            set.add(QualifiedKeys.of(type));
        }
        ClassKey contextKey = ClassKey.of(Context.class);
        // The component depends on Context. If it also provided Context, an illegal argument is
        // reported and null is returned.
        if (!set.contains(contextKey.type)) {
            set2.add(contextKey);
            ComponentFactory factory = new ComponentFactory(2, input, extractor);
            return new ErrorHandlerPair(new HashSet<>(set), new HashSet<>(set2), 0, 1, factory, set3);
        }
        CoroutineErrors.illegalArgument("Components are not allowed to depend on interfaces they themselves provide.");
        return null;
    }

    public static ImmutableList parseAudioDescriptors(List list) {
        // Returns the empty list below the API level that has AudioDescriptor, or when the list is
        // null.
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // A reverse-ordered TreeSet drops duplicate masks and yields them largest first.
            TreeSet set = new TreeSet<>(java.util.Collections.reverseOrder());
            for (AudioDescriptor audioDescriptor : (List<AudioDescriptor>) list) {
                // Only descriptors with standard 1 are read, and each of those must be exactly 3
                // bytes long. Other lengths are logged and skipped.
                if (audioDescriptor.getStandard() == 1) {
                    byte[] descriptor = audioDescriptor.getDescriptor();
                    if (descriptor.length != 3) {
                        PlatformUtils.logWarning("AudioDescriptorUtil", "Invalid SAD length: " + descriptor.length);
                        continue;
                    }
                    byte firstByte = descriptor[0];
                    // The low 3 bits hold the channel count minus one, and bits 3 to 6 hold the
                    // format field; only format 1 is kept. Example: first byte 0x0F gives format 1
                    // and 8 channels.
                    int channelCount = (firstByte & 7) + 1;
                    if ((firstByte >> 3 & 0xf) == 1) {
                        set.add(StringUtil.channelMask(channelCount));
                    }
                }
            }
            return ImmutableList.copyOf(set);
        }
        java.util.ListIterator emptyIterator = ImmutableList.emptyIterator;
        return ImmutableList.EMPTY;
    }

    public static Object firstOrDefault(AbstractSet set, String fallback) {
        // Returns the set's first element in its own iteration order, or the fallback when the set
        // is empty.
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return fallback;
    }

    public static Object last(Iterable iterable) {
        // Lists are read by index. An empty list reports a missing element and returns null.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            CollectionErrors.noSuchElement();
            return null;
        }
        // Other iterables are walked to the end. On an empty one, next() is left to the iterator,
        // which by the Iterator contract throws NoSuchElementException.
        Iterator iterator = iterable.iterator();
        Object element;
        do {
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    public static final Coordinates findRootCoordinates(Coordinates coordinates) {
        LayoutNode node = coordinates.owner.layoutNode;
        // Climbs while the parent has a root, moving to that root each step. The loop stops at a
        // node whose parent is missing or has no root, and that node's outer coordinator supplies
        // the result.
        while (true) {
            LayoutNode parent = node.parent();
            LayoutNode parentRoot = null;
            if ((parent != null ? parent.root : null) == null) {
                break;
            }
            LayoutNode parent2 = node.parent();
            if (parent2 != null) {
                parentRoot = parent2.root;
            }
            parentRoot.getClass();
            LayoutNode parent3 = node.parent();
            parent3.getClass();
            node = parent3.root;
            node.getClass();
        }
        Coordinates result = ((OuterCoordinator) node.nodes.outer).coordinates();
        result.getClass();
        return result;
    }

    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Every registered handler is called in turn. A failing handler does not stop the ones
        // after it.
        for (CoroutineHandler handler : (List<CoroutineHandler>) CoroutineHandlers.all) {
            try {
                handler.handle(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // When a handler rethrows the same exception it is reported as is. Any other
                // failure is wrapped, with the original exception attached as suppressed.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    kotlin.ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    // Failures of the uncaught-exception handler itself are swallowed, so
                    // reporting never throws out of this method.
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {}
            }
        }
        try {
            // A DiagnosticException carrying the context is attached to the original exception,
            // which then goes to the current thread's uncaught-exception handler.
            kotlin.ExceptionsKt.addSuppressed(exception, new DiagnosticException(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {}
    }

    public static final BitmapImage rememberBitmapResource(int id, Composer composer) {
        Resources resources = (Resources) composer.consume(CompositionLocals.localResources);
        Object valueSlot = composer.rememberedValue();
        EmptyMarker empty = Composer.Empty;
        // The TypedValue is remembered and refilled on every call, with references resolved. This
        // lets a change to the id's resolved path be seen without allocating a new one.
        if (valueSlot == empty) {
            valueSlot = new TypedValue();
            composer.updateRememberedValue(valueSlot);
        }
        TypedValue value = (TypedValue) valueSlot;
        resources.getValue(id, value, true);
        CharSequence string = value.string;
        string.getClass();
        // The bitmap is reloaded only when the resolved path string changes. The drawable must be
        // a BitmapDrawable, or the cast throws.
        boolean pathChanged = composer.changed(string.toString());
        Object bitmapSlot = composer.rememberedValue();
        if (pathChanged || bitmapSlot == empty) {
            Drawable drawable = resources.getDrawable(id, null);
            drawable.getClass();
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmapSlot = new BitmapImage(bitmap);
            composer.updateRememberedValue(bitmapSlot);
        }
        return (BitmapImage) bitmapSlot;
    }

    public static final void invokeComposable(Composer composer, Callback2 content) {
        content.getClass();
        // Checks that content is a two-argument function, then calls it with changed bits 1.
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(content, 2);
        content.invoke(composer, 1);
    }

    public static Options buildOptions(Option... options) {
        int length = options.length;
        int i = 0;
        // No options give a trie of [0, -1]: a select node with no choices and no prefix match.
        if (length == 0) {
            return new Options(new Option[0], new int[]{0, -1});
        }
        ArrayList arrayList = new ArrayList<>(new OptionsList(options, false));
        CollectionsKt.sort(arrayList);
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList<>(size);
        // arrayList2 maps each sorted position to the caller's index. binarySearch finds where
        // each caller option ended up after sorting.
        for (int j = 0; j < size; j++) {
            arrayList2.add(Integer.valueOf(-1));
        }
        int callerIndex = 0;
        for (Option option : options) {
            arrayList2.set(java.util.Collections.binarySearch(arrayList, option), callerIndex);
            callerIndex++;
        }
        // Sorting puts the shortest option first, so checking index 0 is enough to reject an empty
        // option.
        if (((Option) arrayList.get(0)).length() > 0) {
            // Drop options that are unreachable because an earlier option is a prefix of them
            int next;
            for (int a = 0; a < arrayList.size(); a = next) {
                Option prefix = (Option) arrayList.get(a);
                int b;
                next = b = a + 1;
                while (b < arrayList.size()) {
                    Option option2 = (Option) arrayList.get(b);
                    option2.getClass();
                    prefix.getClass();
                    if (!option2.matchesRange(0, prefix, prefix.length())) {
                        break;
                    }
                    // Two options with the same bytes and the same length are duplicates, and the
                    // call reports an illegal argument.
                    if (option2.length() == prefix.length()) {
                        CollectionErrors.illegalArgumentWith(option2, "duplicate option: ");
                        return null;
                    }
                    // An option that extends a prefix is removed only when the caller listed it
                    // after that prefix. Example: ["ab", "abc"] drops "abc", while ["abc", "ab"]
                    // keeps both because "abc" has the lower index.
                    if (((Number) arrayList2.get(b)).intValue() > ((Number) arrayList2.get(a)).intValue()) {
                        arrayList.remove(b);
                        arrayList2.remove(b);
                        continue;
                    }
                    b++;
                }
            }
            OptionBuffer optionBuffer = new OptionBuffer();
            buildTrie(0L, optionBuffer, 0, arrayList, 0, arrayList.size(), arrayList2);
            // The buffer holds 4-byte ints, so its size divided by 4 is the trie length. Each int
            // is read back in order.
            int count = (int) (optionBuffer.size / 4L);
            int[] trie = new int[count];
            for (; i < count; i++) {
                trie[i] = optionBuffer.readInt();
            }
            // Options gets a copy of the caller's array in its original order, so trie leaf values
            // index that array.
            return new Options(Arrays.copyOf(options, options.length), trie);
        }
        CoroutineErrors.illegalArgument("the empty byte string is not a supported option");
        return null;
    }

    /**
     * One key of the on-screen keyboard: a focusable box, clicked with the centre key, that shows
     * the key's character or its own content. onFocusChanged gets the box's focus state.
     */
    public static final void collectKey(Modifier modifier, KeyboardItem item, boolean isFocused, FocusRequester focusRequester, CompiledLambda1 onFocusChanged, CompiledLambda0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1506352211);
        // focusRequester is applied innermost, then the focus-change listener, then clickable, so
        // the listener sees the focus of the requested node.
        Modifier keyModifier = FocusModifiers.clickable(FocusModifiers.onFocusChanged(FocusModifiers.focusRequester(modifier, focusRequester), onFocusChanged), onClick);
        LayoutNode.layout(keyModifier, (c, ignored) -> {
            // A CharKey draws its character at 24 sp, and a ContentKey runs its own content. Any
            // other item draws nothing.
            if (item instanceof CharKey) {
                TextLabel.render(String.valueOf(((CharKey) item).character), null, 0L, Dimens.sp(24, (Composer) c), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 0);
            } else if (item instanceof ContentKey) {
                ((ContentKey) item).content.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    public static final ComposableLambda rememberComposableLambda(int key, Marker block, Composer composer) {
        // Created once per call site with tracking on, and the key is used only at creation. Later
        // calls only compare and swap the block.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(slot);
        }
        ComposableLambda lambda = (ComposableLambda) slot;
        // When the block differs by equals it is swapped in. The single recorded scope and any
        // listed scopes are then invalidated and forgotten, so readers recompose with the new
        // block.
        if (!lambda.block.equals(block)) {
            lambda.block = block;
            if (lambda.tracking) {
                RecomposeScope scope = lambda.scope;
                if (scope != null) {
                    Composer owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    lambda.scope = null;
                }
                ArrayList scopes = lambda.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int i = 0; i < size; i++) {
                        RecomposeScope recomposeScope = (RecomposeScope) scopes.get(i);
                        Composer owner = recomposeScope.owner;
                        if (owner != null) {
                            owner.invalidate(recomposeScope, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    public static final boolean canBeReplacedBy(RecomposeScope scope, RecomposeScope other) {
        // True when there is no live scope, or when both scopes are the same or share an anchor.
        // other is only dereferenced when scope is non-null and valid.
        return scope == null || !scope.isValid() || scope == other || kotlin.jvm.internal.Intrinsics.areEqual(scope.anchor, other.anchor);
    }

    // Removes matching items after end, then every item in [start, end).
    public static void removeRange(List list, ItemFilter filter, int start, int end) {
        // Walking down from the end keeps lower indices stable while removing. For a list of 6
        // with start 1 and end 3, indices 5 and 4 are filtered, 2 and 1 are removed, and 3 and 0
        // are left untouched.
        for (int i = list.size() - 1; i > end; i--) {
            if (filter.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = end - 1; i >= start; i--) {
            list.remove(i);
        }
    }

    public static final KeyedGroup splitSource(BufferedSource source, EffectScope scope) {
        source.getClass();
        scope.getClass();
        Signal first = new Signal(true);
        Signal second = new Signal(true);
        // Both signals are created open and returned right away. The split job runs in the
        // caller's scope, and CloseHandler gets both signals when it finishes, fails or is
        // cancelled.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplitTask(source, first, second, null, 0)).invokeOnCompletion(new CloseHandler(9, first, second));
        return new KeyedGroup(first, second);
    }

    public static final String absoluteUrl(String path) {
        // Null or empty paths give null. Any other path is appended to a fixed base address.
        if (path != null && path.length() != 0) {
            return StateUtil.concat("https://api.tvapp.example/", path);
        }
        return null;
    }

    public static String pointerIdToString(long value) {
        // Formats the value as PointerId(value=...).
        return UtilsKt.wrapLong(value, "PointerId(value=", ")");
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy<? extends T> deserializationStrategy, T obj) {
        descriptor.getClass();
        // The element is decoded when the strategy's descriptor accepts null or decodeNotNullMark
        // reports a value. With decodeNotNullMark as written it always does, so null is never
        // returned by this base class.
        return (deserializationStrategy.getDescriptor().isNullable() || decodeNotNullMark()) ? decodeSerializableValue(deserializationStrategy) : null;
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        // With unsupported as written, the throw null after it is not reached. It only lets the
        // method compile without returning a value.
        unsupported();
        throw null;
    }

    @Override
    public double decodeDouble() {
        unsupported();
        throw null;
    }

    public void unsupported() {
        // The message names the runtime subclass, so the failing decoder type shows in the
        // exception.
        throw new kotlinx.serialization.SerializationException(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public long decodeLong() {
        unsupported();
        throw null;
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor elementSchema, int i) {
        // Reads the element's own descriptor at index i and passes it to decodeInline, which here
        // returns this decoder.
        return decodeInline(elementSchema.getElementDescriptor(i));
    }

    @Override
    public boolean decodeBoolean() {
        unsupported();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        // Always reporting a value makes nullable reads go on to decode instead of yielding null.
        return true;
    }

    @Override
    public char decodeChar() {
        unsupported();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public char decodeCharElement(SerialDescriptor elementSchema, int i) {
        // Element reads ignore the descriptor and index and go to the primitive read, so
        // overriding decodeChar covers both paths.
        return decodeChar();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor elementSchema, int i) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public int decodeInt() {
        unsupported();
        throw null;
    }

    @Override
    public short decodeShortElement(SerialDescriptor elementSchema, int i) {
        return decodeShort();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        // Only null-checks the descriptor. There is no per-structure state to release, because
        // beginStructure returned this.
        descriptor.getClass();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public byte decodeByte() {
        unsupported();
        throw null;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public <T> T decodeSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy<? extends T> deserializationStrategy, T obj) {
        descriptor.getClass();
        deserializationStrategy.getClass();
        // The element descriptor and index are ignored; the strategy deserializes directly from
        // this decoder.
        return decodeSerializableValue(deserializationStrategy);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializationStrategy) {
        deserializationStrategy.getClass();
        // The strategy drives the decoding and calls back into this object for each value it
        // needs.
        return deserializationStrategy.deserialize(this);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public short decodeShort() {
        unsupported();
        throw null;
    }

    @Override
    public String decodeString() {
        unsupported();
        throw null;
    }

    @Override
    public float decodeFloat() {
        unsupported();
        throw null;
    }
}
