package unnamed;

import kotlin.Unit;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Content of one item in an indexed lazy list over $items. The current page gets $selectedModifier
 * and the others get a locally remembered item.
 */
public final class SlideLayoutContent implements CompiledLambda4 {
    public final List $items;
    public final int $currentPage;
    public final List $pages;
    public final FocusRequester $selectedModifier;
    public final Action $startIcon;
    public final Action $endIcon;
    public final Action $trailingIcon;

    public SlideLayoutContent(List items, int currentPage, List pages, FocusRequester selectedModifier, Action startIcon, Action endIcon, Action trailingIcon) {
        this.$items = items;
        this.$currentPage = currentPage;
        this.$pages = pages;
        this.$selectedModifier = selectedModifier;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
        this.$trailingIcon = trailingIcon;
    }

    @Override
    public final Object o(Object p1, Object p2, Object p3, Object p4) {
        ContentScope $this$itemsIndexed = (ContentScope) p1;
        int index = ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        // Record whether the scope and the index changed since the last composition.
        int $dirty;
        // Bits 1-2 of $changed record whether the scope changed. When they are 0, the composer is
        // asked, which sets 4 (changed) or 2 (same).
        if (($changed & 0b110) == 0) {
            $dirty = ($composer.changed($this$itemsIndexed) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index takes bits 4-5 the same way: 32 if changed, 16 if same.
        if (($changed & 0b110000) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the dirty bits show nothing changed. Otherwise T() skips the item
        // and keeps its earlier output.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0b10010011) != 0b10010010)) {
            // index must be within $items.
            SeriesDetails channel = (SeriesDetails) this.$items.get(index);
            $composer.startReplaceGroup(455023936);
            Object rememberedItem = $composer.rememberedValue();
            // The slot holds Composer.Empty when nothing has been remembered yet, so a new item is made
            // from the composer.
            FocusRequester localLazyItem = (FocusRequester) (rememberedItem == Composer.Empty ? UtilsKt.createFocusHandle($composer) : rememberedItem);
            List pages = this.$pages;
            int currentPage = this.$currentPage;
            Modifier modifier = Modifier.Companion.INSTANCE;
            Modifier sizedModifier;
            // Only the current page (or the first one) gets the fixed size, and not near the end of the list.
            if (currentPage != index && index != 0 || currentPage >= CollectionsKt.getLastIndex(pages) - 3) {
                // Each branch opens and closes one group, so the group structure matches whichever
                // branch runs.
                $composer.startReplaceGroup(-400952812);
                $composer.end(false);
                sizedModifier = modifier;
            } else {
                $composer.startReplaceGroup(455261457);
                // Fixed size of 508 by 510, scaled.
                sizedModifier = Sizes.size(modifier, Dimens.dp(508, $composer), Dimens.dp(510, $composer));
                $composer.end(false);
            }
            // Only the current page gets the 72 offset, and only while currentPage is below
            // lastIndex(pages) - 3. With lastIndex(pages) = 10, pages 7 and up get neither the offset nor
            // the size.
            if (currentPage == index && currentPage < CollectionsKt.getLastIndex(pages) - 3) {
                $composer.startReplaceGroup(455577843);
                modifier = PlatformUtils.paddingWithDefaults(modifier, Dimens.dp(72, $composer), 0.0F, 0.0F, 0.0F, 14);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-400942668);
                $composer.end(false);
            }
            SlideLayoutKt.ItemValidator(
                    sizedModifier,
                    modifier,
                    channel,
                    index == currentPage ? $selectedModifier : localLazyItem,
                    $startIcon,
                    $endIcon,
                    $trailingIcon,
                    $composer,
                    0,
                    0
            );
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
