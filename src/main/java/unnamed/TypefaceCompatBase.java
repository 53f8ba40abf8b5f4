/*
 * Holds loosely related static helpers beside an abstract typeface factory. The helpers cover a
 * product grid, a carousel row and a state-styled card, all built through a Composer. They also
 * cover query-string parsing, font choice by weight and italic match, big-endian byte packing,
 * random UUIDs, an SQL changes() count, bit-flag-to-index mapping, and Bundle value read and
 * write. Each renderer follows the same order: open a restart group, fold argument change bits
 * into a dirty mask, skip the body when no tracked argument changed, otherwise remember state and
 * emit layout nodes, then register a restart block that re-invokes the same method with its
 * arguments. parseQuery feeds appendKeyValue, which trims with the two whitespace helpers; newUuid
 * relies on readLong; renderRow relies on indexOfItem and wrapIndex. Subclasses supply
 * createFromFontInfo and createFromFontFamilies, while createFromResources loads a font through a
 * temporary file.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.uuid.Uuid;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TypefaceCompatBase {
    public TypefaceCompatBase() {
        new ConcurrentHashMap<>();
    }

    /**
     * Lays out a six-column lazy grid and a page indicator side by side, sharing two remembered
     * int states between the key handler and the grid content. Each parameter owns a 3-bit slot of
     * the dirty mask starting at bit 1: parameter n uses bits 3n+1..3n+3, where the low bit (2,
     * 16, 128, ...) means "same as last time" and the middle bit (4, 32, 256, ...) means
     * "changed". Bit 0 forces recomposition.
     */
    public static final void renderSection(Modifier $productTx, List $listTx, GridState $screenNavState, Map $cartItemCounts, FocusRequester $appConfig, ValueProvider2 $screenTypeTp, Action $onItemClickDown, Action $onAddToCartDown, Composer $composer, int $changed, int $default) {
        $listTx.getClass();
        $composer.startRestartGroup(273593051);
        int $dirty = $changed | ($composer.changed($productTx) ? 4 : 2) | ($composer.changed($listTx) ? 32 : 16) | ($composer.changed($screenNavState) ? 256 : 128) | ($composer.changed($cartItemCounts) ? 2048 : 1024);
        // Bit 0x20 of $default marks the sixth parameter, $screenTypeTp, as omitted; its slot is
        // then set to 0x30000 (static) so it is never compared.
        int screenTypeDefault = $default & 0x20;
        ValueProvider2 screenTypeTp;
        if (screenTypeDefault != 0) {
            $dirty |= 0x30000;
            screenTypeTp = $screenTypeTp;
        } else if (($changed & 0x30000) == 0) {
            screenTypeTp = $screenTypeTp;
            // Slot 5 is compared by identity only when the caller did not already supply its bits
            // in $changed.
            $dirty |= $composer.changedInstance($screenTypeTp) ? 131072 : 65536;
        } else {
            screenTypeTp = $screenTypeTp;
        }
        int $dirty2 = $dirty | ($composer.changedInstance($onAddToCartDown) ? 8388608 : 4194304);
        // The masked bits equal 0x492492 only when every slot's "same" bit is set and bit 0 is
        // clear; any "changed" bit or a forced recomposition makes the body run. Example: a new
        // $productTx sets 4 instead of 2 in slot 0, so the comparison fails and the grid is
        // rebuilt.
        if ($composer.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            $composer.startDefaults();
            // When the caller forces recomposition and defaults are still valid, default
            // evaluation is skipped and the passed value is kept; otherwise an omitted
            // $screenTypeTp resolves to null.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                screenTypeTp = screenTypeDefault != 0 ? null : screenTypeTp;
            }
            $composer.endDefaults();
            // Both int states start at 0 on first composition and are then reused from the slot
            // table. designTokens later feeds the indicator's current page, and both states are
            // handed to the key handler and the grid content so they read and write the same
            // values.
            Object designTokensValue = $composer.rememberedValue();
            EmptyMarker empty = Composer.Empty;
            ConfigSource designTokens = (ConfigSource) (designTokensValue == empty ? StateFactory.rememberIntState(0, $composer) : designTokensValue);
            Object pValue = $composer.rememberedValue();
            ConfigSource p = (ConfigSource) (pValue == empty ? StateFactory.rememberIntState(0, $composer) : pValue);
            float rowSpacing = Dimens.dp(26, $composer);
            // The outer node uses a row policy with 26dp spacing and top alignment, so the grid
            // and the indicator below are placed next to each other.
            LayoutPolicy grid = RowLayout.policy(new SpacedArrangement(rowSpacing, new CoroutineErrors(2)), Alignments.top, $composer, 0);
            long keyHash = $composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its halves. Example:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap applier = $composer.currentCompositionLocalMap();
            Modifier m = ComposeUiHelpers.materialize($composer, $productTx);
            UiNode.companion.getClass();
            $composer.startReusableNode();
            // A new layout node is created only while inserting for the first time; on later
            // passes the existing node is reused so its state survives.
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // Policy, composition locals, key hash and modifier are written in this order to the
            // current node before any children are emitted.
            Updater.set(Updater.setMeasurePolicy, $composer, grid);
            Updater.set(Updater.setLocals, $composer, applier);
            Integer keyHashValue = i;
            Updater.set(Updater.setCompositeKeyHash, $composer, keyHashValue);
            Updater.applyKeyHash($composer);
            Updater.set(Updater.setModifier, $composer, m);
            float topPadding = Dimens.dp(10, $composer);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier tx = SizeModifiers.height(PlatformUtils.paddingWithDefaults(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), Dimens.dp(1786, $composer));
            // Slot 5 reads 131072 only when $screenTypeTp was reported changed, so the handler is
            // rebuilt just then or on first composition.
            int keyHandlerInvalid = (0x70000 & $dirty2) == 131072 ? 1 : 0;
            Object keyHandler = $composer.rememberedValue();
            if (keyHandlerInvalid != 0 || keyHandler == empty) {
                keyHandler = new GridKeyHandler(screenTypeTp, $appConfig, designTokens, p, 0);
                $composer.updateRememberedValue(keyHandler);
            }
            Modifier Modifier = FocusModifiers.onKeyEvent(tx, (Action) keyHandler);
            GridCells columns = new GridCells(6);
            float horizontalSpace = Dimens.dp(24, $composer);
            SpacedArrangement horizontalArrangement = new SpacedArrangement(horizontalSpace, new CoroutineErrors(2));
            float verticalSpace = Dimens.dp(38, $composer);
            SpacedArrangement verticalArrangement = new SpacedArrangement(verticalSpace, new CoroutineErrors(2));
            // Content is rebuilt when the list slot reads "changed" (32), when the add-to-cart
            // slot reads "changed" (8388608), or when the cart-count map changed. The map's
            // identity is re-checked only when its slot is neither known-same (0x400),
            // known-changed (0x800) nor static (0xc00).
            int contentInvalid = (($dirty2 & 0x70) != 32 ? 0 : 1)
                    | (($dirty2 & 0x1c00 ^ 0xc00) > 2048 && $composer.changedInstance($cartItemCounts) || ($dirty2 & 0xc00) == 2048 ? 1 : 0)
                    | ((0x1c00000 & $dirty2) == 8388608 ? 1 : 0);
            Object productGrid = $composer.rememberedValue();
            if (contentInvalid != 0 || productGrid == empty) {
                GridContent content = new GridContent($listTx, $cartItemCounts, $onItemClickDown, $onAddToCartDown, designTokens, p, 0);
                $composer.updateRememberedValue(content);
                productGrid = content;
            }
            // The lazy grid receives the 6-column spec, the focus-key modifier and the caller's
            // grid state. $dirty2 & 0x380 passes the grid state's change slot straight through.
            LayoutUtils.lazyVerticalGrid(columns, Modifier, $screenNavState, null, verticalArrangement, horizontalArrangement, null, false, null, (Action) productGrid, $composer, $dirty2 & 0x380, 920);
            // The page count is the number of six-item rows, rounded up: 13 items give (13 + 5) /
            // 6 = 3, and 12 give 2. An empty list gives 0.
            PageIndicator.indicator(
                    PlatformUtils.paddingWithDefaults(modifier, 0.0F, Dimens.dp(20, $composer), 0.0F, 0.0F, 13),
                    designTokens.getIntValue(),
                    ($listTx.size() + 5) / 6,
                    0.0F,
                    0L,
                    0L,
                    0.0F,
                    $composer,
                    0);
            // Closes the row node opened by startReusableNode above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = $composer.endRestartGroup();
        // A null scope means nothing can restart this group. Otherwise the block re-invokes
        // renderSection with the resolved $screenTypeTp and the original change and default flags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderSectionRestart($productTx, $listTx, $screenNavState, $cartItemCounts, $appConfig, screenTypeTp, $onItemClickDown, $onAddToCartDown, $changed, $default, 0);
        }
    }

    /**
     * Shows one item of a list at a time inside a focusable box, with previous and next arrows
     * that appear only while the box is focused. The current position is held in a remembered
     * state that a launched effect and a key handler update.
     */
    public static final void renderRow(Modifier $productTx, List $listTx, ItemEntry $onAddToCartDown, boolean $screenNavState, Action $appConfig, Composer $composer, int $changed) {
        // Touching getClass throws at once if $appConfig is null.
        $appConfig.getClass();
        $composer.startRestartGroup(72930080);
        int $dirty = $changed | ($composer.changed($productTx) ? 4 : 2) | ($composer.changed($listTx) ? 32 : 16) | ($composer.changedInstance($onAddToCartDown) ? 256 : 128);
        // Same skip rule as renderSection over five slots: the body is skipped only when the
        // masked bits equal 0x2492.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Object focusedValue = $composer.rememberedValue();
            EmptyMarker empty = Composer.Empty;
            // The focus flag is created once as false and kept across recompositions.
            if (focusedValue == empty) {
                focusedValue = FormBuilders.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(focusedValue);
            }
            MutableState focusedState = (MutableState) focusedValue;
            Object appConfigValue = $composer.rememberedValue();
            FocusRequester appConfig = (FocusRequester) (appConfigValue == empty ? UtilsKt.createFocusHandle($composer) : appConfigValue);
            Object indexValue = $composer.rememberedValue();
            // The starting position is computed only on first composition. It is the index of the
            // entry whose id matches $onAddToCartDown, or 0 when none matches (-1) or the entry is
            // null.
            if (indexValue == empty) {
                int m = indexOfItem($listTx, $onAddToCartDown);
                indexValue = FormBuilders.mutableStateOf(m < 0 ? 0 : m);
                $composer.updateRememberedValue(indexValue);
            }
            MutableState indexState = (MutableState) indexValue;
            // Wrapping keeps the shown position inside the list even if the list shrank. Example:
            // a stored 7 with 5 items gives 2.
            int index = wrapIndex(((Number) indexState.getValue()).intValue(), $listTx);
            int i = $dirty & 0x70;
            // The non-short-circuit | keeps $composer.changed(index) evaluated on every pass, so
            // the composer sees the same sequence of checks each time. The effect is rebuilt when
            // the list, the selected entry or the wrapped index changes.
            boolean invalid = i == 32 | (($dirty & 0x380) == 256 || $composer.changedInstance($onAddToCartDown)) | $composer.changed(index);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new CarouselEffect($listTx, $onAddToCartDown, index, indexState, null);
                $composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the selected entry and the list, so it restarts whenever
            // either of them changes.
            Effects.LaunchedEffect($onAddToCartDown, $listTx, (SuspendBlock) effect, $composer);
            Modifier translet = FocusModifiers.focusRequester($productTx, appConfig);
            Object focusCallback = $composer.rememberedValue();
            if (focusCallback == empty) {
                // Focus changes go to a callback built once around focusedState. The background,
                // the arrow visibility and the arrow colors all read that state below.
                focusCallback = new ActionCallback(focusedState, 5);
                $composer.updateRememberedValue(focusCallback);
            }
            Modifier tx3 = Focusables.focusable(FocusModifiers.onFocusChanged(translet, (CompiledLambda1) focusCallback), true, null, 2);
            // The box background is light while focused and clear otherwise, drawn with the shape
            // taken from d26.D.
            long background = ((Boolean) focusedState.getValue()).booleanValue() ? Palette.light : Palette.clear;
            Object shape = d26.D;
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier tx4 = tx3.then(d26.m(modifier, background, shape));
            // The key handler captures the list, the wrap flag, the callback and the index state.
            // It is rebuilt only when the list slot reads "changed" (32); otherwise the
            // first-built handler is kept.
            int keyHandlerInvalid = i != 32 ? 0 : 1;
            Object keyHandler = $composer.rememberedValue();
            if (keyHandlerInvalid != 0 || keyHandler == empty) {
                keyHandler = new KeyNavigationHandler($listTx, $screenNavState, $appConfig, indexState);
                $composer.updateRememberedValue(keyHandler);
            }
            Modifier tx5 = FocusModifiers.onKeyEvent(tx4, (Action) keyHandler);
            // The outer box carries the focus, background and key modifiers and hosts a single
            // row.
            LayoutPolicy boxPolicy = BoxLayout.policy(Alignments.stackAlignment, false);
            long boxKeyHashLong = $composer.compoundKeyHash;
            int boxKeyHash = (int) (boxKeyHashLong ^ boxKeyHashLong >>> 32);
            CompositionLocalMap boxLocalMap = $composer.currentCompositionLocalMap();
            Modifier tx6 = ComposeUiHelpers.materialize($composer, tx5);
            UiNode.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            kotlin.jvm.functions.Function0 layoutNode = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(layoutNode);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = Updater.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocalMap = Updater.setLocals;
            Updater.set(setLocalMap, $composer, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = Updater.setCompositeKeyHash;
            Updater.set(setKeyHash, $composer, boxKeyHashValue);
            Updater.applyKeyHash($composer);
            NodeSetter setModifier = Updater.setModifier;
            Updater.set(setModifier, $composer, tx6);
            Painter previousIcon = RecomposeUtils.painter(2131165277, $composer);
            Painter nextIcon = RecomposeUtils.painter(2131165278, $composer);
            VerticalAlign rowAlignment = Alignments.rowAlignment;
            // The row gets 40dp horizontal padding and spreads the previous arrow, the content and
            // the next arrow with space between them.
            Modifier tx7 = PlatformUtils.paddingSymmetricWithDefaults($productTx, Dimens.dp(40, $composer), 0.0F, 2);
            LayoutPolicy rowPolicy = RowLayout.policy(Arrangements.spaceBetween, rowAlignment, $composer, 54);
            MutableState currentIndex = indexState;
            long rowKeyHashLong = $composer.compoundKeyHash;
            int rowKeyHash = (int) (rowKeyHashLong ^ rowKeyHashLong >>> 32);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier tx8 = ComposeUiHelpers.materialize($composer, tx7);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(layoutNode);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, rowPolicy);
            Updater.set(setLocalMap, $composer, rowLocalMap);
            // The row node receives its key hash here, after policy and locals and before the
            // modifier, matching the order used for the outer box.
            StateUtil.updateComposition(rowKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, tx8);
            Object center = Alignments.contentAlignment;
            // The previous arrow is shown only while focused and either not at the first item or
            // with wrapping allowed by $screenNavState. Example: index 0 with $screenNavState
            // false hides it.
            Modifier tx9 = LayoutUtils.showIf(modifier, (Boolean) focusedState.getValue() && (index != 0 || $screenNavState));
            LayoutPolicy previousPolicy = BoxLayout.policy(center, false);
            long previousKeyHashLong = $composer.compoundKeyHash;
            int previousKeyHash = (int) (previousKeyHashLong ^ previousKeyHashLong >>> 32);
            CompositionLocalMap previousLocalMap = $composer.currentCompositionLocalMap();
            Modifier tx10 = ComposeUiHelpers.materialize($composer, tx9);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(layoutNode);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, previousPolicy);
            Updater.set(setLocalMap, $composer, previousLocalMap);
            StateUtil.updateComposition(previousKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, tx10);
            // Each arrow is 11dp tall and 21dp wide. It is dark while focused, which contrasts
            // with the light focused background, and light otherwise.
            IconLabel.render(previousIcon, null, SizeModifiers.width(SizeModifiers.height(modifier, Dimens.dp(11, $composer)), Dimens.dp(21, $composer)),
                    ((Boolean) focusedState.getValue()).booleanValue() ? Palette.dark : Palette.light, $composer, 48);
            $composer.end(true);
            LayoutPolicy contentPolicy = BoxLayout.policy(center, false);
            long contentKeyHashLong = $composer.compoundKeyHash;
            int contentKeyHash = (int) (contentKeyHashLong ^ contentKeyHashLong >>> 32);
            CompositionLocalMap contentLocalMap = $composer.currentCompositionLocalMap();
            Modifier tx11 = ComposeUiHelpers.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(layoutNode);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, contentPolicy);
            Updater.set(setLocalMap, $composer, contentLocalMap);
            StateUtil.updateComposition(contentKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, tx11);
            // The animation target is the index exactly as stored in indexState, not the wrapped
            // index computed above.
            Integer targetIndex = ((Number) currentIndex.getValue()).intValue();
            Object transitionSpec = $composer.rememberedValue();
            if (transitionSpec == empty) {
                // The transition spec is created once and reused on every pass.
                transitionSpec = new DatabaseQueryFunction(20);
                $composer.updateRememberedValue(transitionSpec);
            }
            ComposeUiHelpers.animatedContent(targetIndex, null, (Action) transitionSpec, null, "animated content", null, ComposeUtils2.rememberComposableLambda(-9634543, new CarouselItemContent($listTx, focusedState), $composer), $composer,
                    1597824);
            $composer.end(true);
            // The next arrow hides at the last item unless wrapping is allowed. Example: 4 items
            // at index 3 with $screenNavState false hides it.
            Modifier tx12 = LayoutUtils.showIf(modifier, (Boolean) focusedState.getValue() && (index != $listTx.size() - 1 || $screenNavState));
            LayoutPolicy nextPolicy = BoxLayout.policy(center, false);
            long nextKeyHashLong = $composer.compoundKeyHash;
            int nextKeyHash = (int) (nextKeyHashLong ^ nextKeyHashLong >>> 32);
            CompositionLocalMap nextLocalMap = $composer.currentCompositionLocalMap();
            Modifier tx13 = ComposeUiHelpers.materialize($composer, tx12);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(layoutNode);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, nextPolicy);
            Updater.set(setLocalMap, $composer, nextLocalMap);
            StateUtil.updateComposition(nextKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, tx13);
            IconLabel.render(nextIcon, null, SizeModifiers.width(SizeModifiers.height(modifier, Dimens.dp(11, $composer)), Dimens.dp(21, $composer)),
                    ((Boolean) focusedState.getValue()).booleanValue() ? Palette.dark : Palette.light, $composer, 48);
            // Closes the next-arrow box, then the row, then the outer box, in the reverse order of
            // opening.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderRowRestart($productTx, $listTx, $onAddToCartDown, $screenNavState, $appConfig, $changed, 0);
        }
    }

    /**
     * Maps any int, negative included, into 0..size-1. Java's % keeps the dividend's sign, so
     * adding size before the second % fixes negatives. Example: -1 with 5 items gives (5 + -1) % 5
     * = 4, and 12 gives 2. An empty list gives 0 instead of dividing by zero.
     */
    public static final int wrapIndex(int offerEntry, List list) {
        if (list.isEmpty()) {
            return 0;
        }
        int remainder = offerEntry % list.size();
        return (list.size() + remainder) % list.size();
    }

    /**
     * Draws a surface whose shape, colors, scale, border and glow each come from a five-way choice
     * among pressed, focused, focused-disabled, normal and disabled, with $offersTx as the enabled
     * flag. Slots are tracked in two dirty masks: $dirty for the first ten parameters and $dirty3
     * for the interaction source and content.
     */
    public static final void renderCard(
            final ValueProvider2 $productTp, final Modifier $screenState, boolean $offersTx,
            final SurfaceShapes $showLikeBtn, final SurfaceColors $showOffBadge, final SurfaceScales $showBadgeRound, final SurfaceBorders $name,
            final SurfaceGlows $price, final MutableInteractionSource $interactionSource, final ContentBlock $offerTx,
            Composer $composer, final int $changed, final int $dirty2, final int $default) {
        $composer.startRestartGroup(-760788112);
        int $dirty;
        // Each slot is compared only when the caller left its bits at zero in $changed; otherwise
        // the caller's bits are kept.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance($productTp) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed($screenState) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(null) ? 256 : 128;
        }
        // Bit 8 of $default marks $offersTx as omitted; its slot becomes static and the value
        // resolves to true below.
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed($offersTx) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(0.0F) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed($showLikeBtn) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed($showOffBadge) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed($showBadgeRound) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            // When borders are omitted (default bit 0x100), the slot is marked "same" rather than
            // compared. The same applies to glows with bit 0x200 just below.
            $dirty |= ($default & 0x100) == 0 && $composer.changed($name) ? 67108864 : 33554432;
        }
        SurfaceGlows glows;
        if (($changed & 0x30000000) == 0) {
            int glowBits;
            if (($default & 0x200) == 0) {
                glows = $price;
                if ($composer.changed($price)) {
                    glowBits = 536870912;
                } else {
                    glowBits = 268435456;
                }
            } else {
                glows = $price;
                glowBits = 268435456;
            }
            $dirty |= glowBits;
        } else {
            glows = $price;
        }
        // The interaction source lives in slot 0 of the second mask. Default bit 0x400 marks it
        // omitted, and it then resolves to null.
        int interactionDefault = $default & 0x400;
        int $dirty3;
        MutableInteractionSource interactionSource;
        if (interactionDefault != 0) {
            $dirty3 = $dirty2 | 6;
            interactionSource = $interactionSource;
        } else {
            interactionSource = $interactionSource;
            if (($dirty2 & 6) == 0) {
                $dirty3 = $dirty2 | ($composer.changed($interactionSource) ? 4 : 2);
            } else {
                $dirty3 = $dirty2;
            }
        }
        if (($dirty2 & 0x30) == 0) {
            $dirty3 |= $composer.changedInstance($offerTx) ? 32 : 16;
        }
        SurfaceBorders borders;
        // The body runs if either mask differs from its all-same pattern: 0x12492492 for the ten
        // slots of $dirty, or 0x12 for the two slots of $dirty3.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty3 & 0x13) != 18)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x100) != 0) {
                    // Clearing bits 25-27 and 28-30 drops the border and glow slot flags, so
                    // defaulted values carry no change information forward.
                    $dirty &= 0xf1ffffff;
                }
                if (($default & 0x200) != 0) {
                    $dirty &= 0x8fffffff;
                }
                borders = $name;
            } else {
                if (enabledDefault != 0) {
                    $offersTx = true;
                }
                // The default borders leave four states without a border and give the fifth a
                // 2-unit stroke in the theme's outline color with the pill shape.
                if (($default & 0x100) != 0) {
                    SurfaceBorder none = SurfaceBorder.none;
                    long outlineColor = ((ColorHolder) ((ThemeColors) $composer.consume(ThemeLocals.colors)).outline.getValue()).value;
                    SolidFill fill = new SolidFill(outlineColor);
                    StrokeSpec stroke = new StrokeSpec(2.0F, fill);
                    OutlineShape pillShape = PillShapes.shape;
                    SurfaceBorder outlinedBorder = new SurfaceBorder(stroke, pillShape);
                    borders = new SurfaceBorders(none, none, none, none, outlinedBorder);
                    $dirty &= 0xf1ffffff;
                } else {
                    borders = $name;
                }
                if (($default & 0x200) != 0) {
                    Glow none = Glow.none;
                    glows = new SurfaceGlows(none, none, none);
                    $dirty &= 0x8fffffff;
                } else {
                    glows = $price;
                }
                if (interactionDefault != 0) {
                    interactionSource = null;
                }
            }
            $composer.endDefaults();
            MutableInteractionSource source;
            // Two replace groups with distinct keys keep the slot table consistent when a caller
            // switches between supplying a source and omitting it. The remembered source is
            // created once and reused after that.
            if (interactionSource == null) {
                $composer.startReplaceGroup(-95518069);
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Empty) {
                    remembered = new MutableInteractionSource();
                    $composer.updateRememberedValue(remembered);
                }
                source = (MutableInteractionSource) remembered;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-972913204);
                $composer.end(false);
                source = interactionSource;
            }
            // Focus and pressed flags are both collected from the same source and drive every
            // state choice below.
            MutableState focusedState = PlatformUtils.collectInteractionState(source, $composer);
            MutableState pressedState = StateMapper.collectIsPressed(source, $composer);
            int[] stateArray = SurfaceRenderer.stateArray;
            ClickableSpec clickable = new ClickableSpec($offersTx, source, $productTp);
            // Click handling goes first, then focusability tied to the same source, then
            // semantics, all chained onto the incoming modifier.
            Modifier tx1 = Focusables.focusable($screenState.then(new ModifierElement(clickable)), false, source, 1);
            SemanticsSpec semantics = new SemanticsSpec($offersTx, $productTp);
            AtomicInteger ids = IdCounter.counter;
            Modifier tx3 = tx1.then(new SemanticsElement(semantics, true));
            // Pressed wins over focused; disabled states use their own slots.
            boolean focused = (Boolean) focusedState.getValue();
            SurfaceShape shape;
            // Example: pressed and enabled gives pressedShape; focused and disabled gives
            // focusedDisabledShape; neither flag while disabled gives disabledShape.
            if ((Boolean) pressedState.getValue() && $offersTx) {
                shape = $showLikeBtn.pressedShape;
            } else if (focused && $offersTx) {
                shape = $showLikeBtn.focusedShape;
            } else if (focused && !$offersTx) {
                shape = $showLikeBtn.focusedDisabledShape;
            } else if ($offersTx) {
                shape = $showLikeBtn.shape;
            } else {
                shape = $showLikeBtn.disabledShape;
            }
            boolean focused1 = (Boolean) focusedState.getValue();
            long containerColor;
            // Container and content colors have no focused-disabled slot, so a focused disabled
            // card uses the disabled color.
            if ((Boolean) pressedState.getValue() && $offersTx) {
                containerColor = $showOffBadge.pressedContainerColor;
            } else if (focused1 && $offersTx) {
                containerColor = $showOffBadge.focusedContainerColor;
            } else if ($offersTx) {
                containerColor = $showOffBadge.containerColor;
            } else {
                containerColor = $showOffBadge.disabledContainerColor;
            }
            boolean focused2 = (Boolean) focusedState.getValue();
            long contentColor;
            if ((Boolean) pressedState.getValue() && $offersTx) {
                contentColor = $showOffBadge.pressedContentColor;
            } else {
                contentColor = focused2 && $offersTx ? $showOffBadge.focusedContentColor : $offersTx ? $showOffBadge.contentColor : $showOffBadge.disabledContentColor;
            }
            boolean focused3 = (Boolean) focusedState.getValue();
            // Scale and border use the same five-way order as the shape.
            float scale = ((Boolean) pressedState.getValue()).booleanValue() && $offersTx ? $showBadgeRound.pressedScale
                    : focused3 && $offersTx ? $showBadgeRound.focusedScale : focused3 && !$offersTx ? $showBadgeRound.focusedDisabledScale : $offersTx ? $showBadgeRound.scale : $showBadgeRound.disabledScale;
            boolean focused4 = (Boolean) focusedState.getValue();
            SurfaceBorder border = ((Boolean) pressedState.getValue()).booleanValue() && $offersTx ? borders.pressedBorder
                    : focused4 && $offersTx ? borders.focusedBorder : focused4 && !$offersTx ? borders.focusedDisabledBorder : $offersTx ? borders.border : borders.disabledBorder;
            boolean focused5 = (Boolean) focusedState.getValue();
            boolean pressed = (Boolean) pressedState.getValue();
            // Glow applies only when enabled, with pressed first, then focused, then the resting
            // glow; a disabled card gets Glow.none. The flags move the enabled slot (bits 10-12)
            // to bits 7-9 and slot 4 (bits 13-15) to bits 28-30, mark slot 1 static with 0x30, and
            // forward the content slot through $dirty3 & 0x70.
            SurfaceRenderer.surface(tx3, $offersTx, shape, containerColor, contentColor, scale, border, $offersTx ? pressed ? glows.pressedGlow : focused5 ? glows.focusedGlow : glows.glow : Glow.none, source, $offerTx, $composer,
                    $dirty >> 3 & 0x380 | 0x30 | $dirty << 15 & 0x70000000, $dirty3 & 0x70);
        } else {
            $composer.skipToGroupEnd();
            borders = $name;
            glows = $price;
        }
        RecomposeScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries the resolved borders and glows but the interaction source
            // as passed, so an omitted one stays null and the remembered source is used again.
            scopeUpdate.block = new RenderCardRestart($productTp, $screenState, $offersTx, $showLikeBtn, $showOffBadge, $showBadgeRound, borders, glows, interactionSource, $offerTx, $changed,
                    $dirty2, $default);
        }
    }

    /**
     * Adds one "key" or "key=value" range [startIndex, endIndex) to the builder, trimming
     * whitespace around the key and the value. Example: "  a = b " gives key "a" and value "b".
     * "flag" with no '=' is added as a key with an empty value list. A key that trims to empty,
     * such as "=x", is dropped.
     */
    public static final void appendKeyValue(ParamsBuilder parametersBuilder, String str, int startIndex, int equalIndex, int endIndex) {
        if (equalIndex == -1) {
            int start = skipLeadingWhitespace(startIndex, str, endIndex);
            int end = trimTrailingWhitespace(start, str, endIndex);
            if (end > start) {
                parametersBuilder.appendAll(str.substring(start, end), EmptyList.INSTANCE);
                return;
            }
        } else {
            int start = skipLeadingWhitespace(startIndex, str, equalIndex);
            int end = trimTrailingWhitespace(start, str, equalIndex);
            if (end > start) {
                String key = str.substring(start, end);
                // The value may trim to an empty string. It is still appended, so "a=" records key
                // "a" with value "".
                int valueStart = skipLeadingWhitespace(equalIndex + 1, str, endIndex);
                parametersBuilder.append(key, str.substring(valueStart, trimTrailingWhitespace(valueStart, str, endIndex)));
            }
        }
    }

    /**
     * Picks the font closest to the requested style: bit 0 asks for weight 700 instead of 400, and
     * bit 1 asks for italic. The score is twice the weight distance plus 1 for an italic mismatch,
     * so weight counts more than italic. Example: a bold italic request scores a 600 italic font
     * at 200 and a 700 upright font at 1, so it picks the upright one. Ties keep the earlier font,
     * and an empty array returns null.
     */
    public static FontEntry selectBestFont(FontEntry[] fonts, int style) {
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontEntry best = null;
        int minDiff = Integer.MAX_VALUE;
        for (FontEntry font : fonts) {
            int score = (Math.abs(font.weight - weight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || minDiff > score) {
                best = font;
                minDiff = score;
            }
        }
        return best;
    }

    /**
     * Encodes bytes of a long, most significant first, as two output bytes each: the high then the
     * low byte of the table entry for that byte value. Byte index i is taken from bits >> (i * 8),
     * so index 7 is the top byte. The loop runs from 7 - shift down to 8 - boundaryByte. Example:
     * shift 0 with boundaryByte 8 writes all 8 bytes as 16 output bytes, and shift 2 with
     * boundaryByte 4 writes indices 5 and 4. dest needs two free bytes per index from offset on.
     */
    public static final void writeBits(long bits, byte[] dest, int offset, int shift, int boundaryByte) {
        for (int index = 7 - shift; index >= 8 - boundaryByte; index--) {
            int byteAtIndex = (int) ((bits >> (index << 3)) & 255);
            int encoded = HexTable.table[byteAtIndex];
            dest[offset] = (byte) (encoded >> 8);
            dest[offset + 1] = (byte) encoded;
            offset += 2;
        }
    }

    /**
     * Reads eight bytes from startIndex as a big-endian long. Masking with 0xffL stops negative
     * bytes from sign-extending over the higher bits. Fewer than eight bytes left throws an index
     * exception.
     */
    public static final long readLong(int startIndex, byte[] inp) {
        return (inp[startIndex] & 0xffL) << 56 | (inp[startIndex + 1] & 0xffL) << 48 | (inp[startIndex + 2] & 0xffL) << 40 | (inp[startIndex + 3] & 0xffL) << 32 | (inp[startIndex + 4] & 0xffL) << 24 | (inp[startIndex + 5] & 0xffL) << 16 | (inp[startIndex + 6] & 0xffL) << 8 | (inp[startIndex + 7] & 0xffL);
    }

    /**
     * Returns the position of the first entry whose id equals itemEntry's id, with null ids
     * compared safely, or -1 when itemEntry is null or nothing matches. getClass throws at once on
     * a null list.
     */
    public static final int indexOfItem(List list, ItemEntry itemEntry) {
        list.getClass();
        if (itemEntry == null) {
            return -1;
        }
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object cartItem = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative after passing Integer.MAX_VALUE, and the overflow
            // helper reports that case instead of returning a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual(((ItemEntry) cartItem).id, itemEntry.id)) {
                return index;
            }
            index = nextIndex;
        }
        return -1;
    }

    /**
     * Runs the SQL changes() function, which reports rows modified by the most recent
     * data-changing statement, and returns its single column as an int. Narrowing the long simply
     * truncates it.
     */
    public static final int countChanges(Database database) {
        database.getClass();
        Statement stmt = database.prepare("SELECT changes()");
        long changes;
        try {
            stmt.step();
            changes = stmt.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(stmt, e);
            }
        }
        AutoCloseableKt.closeFinally(stmt, null);
        return (int) changes;
    }

    /**
     * Maps the single-bit values 1, 2, 4, ..., 512 to their bit positions 0..9. Example: 64 gives
     * 6. Any other value, including 0 or a combination such as 3, goes to the illegal-argument
     * helper, and 0 is returned if that helper returns.
     */
    public static int typeToIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type == 64) {
                                    return 6;
                                } else {
                                    if (type == 128) {
                                        return 7;
                                    } else {
                                        if (type == 256) {
                                            return 8;
                                        } else {
                                            if (type == 512) {
                                                return 9;
                                            } else {
                                                CoroutineErrors.illegalArgument(UtilsKt.appendInt(type, "type needs to be >= FIRST and <= LAST, type="));
                                                return 0;
                                            }
                                        }
                                    }
                                }
                            } else {
                                return 5;
                            }
                        } else {
                            return 4;
                        }
                    } else {
                        return 3;
                    }
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Splits a query string on '&' into pairs, each added through appendKeyValue using the first
     * '=' in that pair. Example: "a=1&b" gives a with "1" and b with no values. An empty string
     * returns the shared empty parameters, and a trailing '&' leaves an empty last range that
     * appendKeyValue drops.
     */
    public static ConfigDefaults parseQuery(String query) {
        query.getClass();
        if (query.length() - 1 < 0) {
            ConfigDefaults.companion.getClass();
            return EmptyParameters.INSTANCE;
        }
        ConfigFactory companion = ConfigDefaults.companion;
        ParamsBuilder result = new ParamsBuilder(4);
        int last = query.length() - 1;
        int pairCount = 0;
        int eqIdx = -1;
        l1: {
            int start;
            if (last >= 0) {
                int idx = 0;
                start = 0;
                eqIdx = -1;
                while (true) {
                    // At most 1000 pairs are parsed.
                    if (pairCount == 1000) {
                        break l1;
                    }
                    char c = query.charAt(idx);
                    if (c != '&') {
                        // Only the first '=' in a pair is the separator, so "a=b=c" gives key "a"
                        // and value "b=c".
                        if (c == '=' && eqIdx == -1) {
                            eqIdx = idx;
                        }
                    } else {
                        appendKeyValue(result, query, start, eqIdx, idx);
                        start = idx + 1;
                        pairCount++;
                        eqIdx = -1;
                    }
                    // The loop stops on the last character without advancing past it, and the
                    // final pair, which has no closing '&', is appended after the loop.
                    if (idx == last) {
                        break;
                    }
                    idx++;
                }
            } else {
                start = 0;
            }
            // Once 1000 pairs have been parsed, the rest of the string, including the final pair,
            // is ignored.
            if (pairCount != 1000) {
                appendKeyValue(result, query, start, eqIdx, query.length());
            }
        }
        return new QueryParameters((Map) result.values, true);
    }

    public static final Uuid newUuid() {
        byte[] bytes = new byte[16];
        Randoms.generator.nextBytes(bytes);
        // Version 4 and IETF variant bits.
        bytes[6] = (byte) ((bytes[6] & 0xf) | 0x40);
        bytes[8] = (byte) ((bytes[8] & 0x3f) | 0x80);
        // Bytes 0-7 form the most significant half and bytes 8-15 the least significant half, both
        // read big-endian.
        long mostSigBits = readLong(0, bytes);
        long leastSigBits = readLong(8, bytes);
        if (mostSigBits == 0L && leastSigBits == 0L) {
            return Uuid.Companion.getNIL();
        }
        return Uuid.Companion.fromLongs(mostSigBits, leastSigBits);
    }

    public static String tileModeName(int tileMode) {
        // Maps codes 0-3 to their tile mode names; any other value gives "Unknown".
        return tileMode == 0 ? "Clamp" : tileMode == 1 ? "Repeated" : tileMode == 2 ? "Mirror" : tileMode == 3 ? "Decal" : "Unknown";
    }

    /**
     * Moves endIndex left past whitespace but never below startIndex, and returns the new
     * exclusive end. Example: "ab  " with start 0 and end 4 gives 2.
     */
    public static final int trimTrailingWhitespace(int startIndex, String str, int endIndex) {
        while (endIndex > startIndex && CharsKt.isWhitespace(str.charAt(endIndex - 1))) {
            endIndex--;
        }
        return endIndex;
    }

    /**
     * Moves startIndex right past whitespace but never beyond endIndex. Example: "  ab" with end 4
     * gives 2, and an all-blank range gives endIndex.
     */
    public static final int skipLeadingWhitespace(int startIndex, String str, int endIndex) {
        while (startIndex < endIndex && CharsKt.isWhitespace(str.charAt(startIndex))) {
            startIndex++;
        }
        return startIndex;
    }

    public static final void throwUnexpectedChar(int position, String identifier, String expected) {
        // position must be a valid index into identifier; otherwise charAt throws a string index
        // exception before this message is built.
        throw new IllegalArgumentException("Expected " + expected + " at index " + position + ", but was '" + identifier.charAt(position) + "'");
    }

    /**
     * Stores the value under the key "value": doubles and longs keep their type, and any other
     * type, Integer included, is stored as its toString form. A null oValue throws on toString.
     */
    public static void putValue(Bundle bundle, Object oValue) {
        if (oValue instanceof Double) {
            bundle.putDouble("value", ((Double) oValue).doubleValue());
        } else if (oValue instanceof Long) {
            bundle.putLong("value", ((Long) oValue).longValue());
        } else {
            bundle.putString("value", oValue.toString());
        }
    }

    /**
     * Returns the stored value when its class fits clazz, and the default obj when the key is
     * missing or maps to null. A stored value of the wrong type is logged and yields null, not
     * obj. Example: expecting Long but finding a String returns null.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class<?> clazz, Object obj) {
        Object valueFromBundle = bundle.get(key);
        if (valueFromBundle == null) {
            return obj;
        }
        if (clazz.isAssignableFrom(valueFromBundle.getClass())) {
            return valueFromBundle;
        }
        String fieldExpected = clazz.getCanonicalName();
        String fieldType = valueFromBundle.getClass().getCanonicalName();
        CoroutineErrors.log(StateUtil.concat(StateUtil.concatFiveStrings("Invalid conditional user property field type. '", key, "' expected [", fieldExpected, "] but was ["), fieldType, "]"));
        return null;
    }

    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        // The base version always throws; only subclasses meant for newer platform levels supply a
        // working one.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the resource into a temporary file and builds the typeface from that path. It returns
     * null if no temporary file can be made, if the copy fails, or if a RuntimeException is
     * thrown. The finally block deletes the file on every path once the attempt is over.
     */
    public Typeface createFromResources(Context context, Resources res, int id, String path, int style) {
        File tmpFile = CursorUtils.createTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!CursorUtils.copyResource(tmpFile, res, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Subclasses build a typeface from a single font resource entry for the requested style.
     */
    public abstract Typeface createFromFontInfo(Context context, FontResourceEntry entry, Resources resources, int style);

    /**
     * Subclasses build a typeface from a set of font entries; selectBestFont shows one way to
     * choose among them by style.
     */
    public abstract Typeface createFromFontFamilies(Context context, FontEntry[] fonts, int style);

    public TypefaceCompatBase(int i) {}
}
