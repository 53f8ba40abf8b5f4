/*
 * Caches text layout for one set of text, style, font, overflow and line settings, and recomputes
 * only what a change invalidates. updateLayout first raises the constraints for a minimum line
 * count. It then reuses cachedResult when the direction matches and either the constraints are
 * equal or only the height bound changed within the laid-out height. Otherwise it reuses or
 * rebuilds the TextIntrinsics and lays out a new ParagraphLayout. setDensity and update clear
 * multiParagraph and cachedResult when their inputs change. A non-null density must be set before
 * any result is built, because createResult requires mDensity.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public MinLinesConstraint mLayoutInput;
    public DensityInfo mDensity;
    public TextIntrinsics multiParagraph;
    public LayoutDir layoutDirection;
    public LayoutResult cachedResult;
    /**
     * Rolling history of calls, two bits per call. updateLayout shifts in 3, a density change
     * shifts in 1, update shifts in 2, and a style change with different layout attributes adds an
     * extra 0 first. A long holds the last 32 codes.
     */
    public long generation;
    public TextValue mText;
    public FontResolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    /**
     * Packed density and font scale of mDensity, or PackedDensity.UNSET when none is set;
     * setDensity compares against it to skip an unchanged density.
     */
    public long lastDensity;
    public StyleSpec style;

    public MultiParagraphLayoutCache(TextValue text, StyleSpec style, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.mText = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedDensity.UNSET;
        this.style = style;
    }

    /**
     * Returns false only when the cached layout already matches these exact constraints and
     * direction; otherwise it replaces cachedResult and returns true.
     */
    public final boolean updateLayout(long constraints, LayoutDir layoutDirection) {
        this.generation = this.generation << 2 | 3L;
        // With minLines above 1, the constraints are raised to fit that many lines. mLayoutInput
        // is refreshed through MinLinesFactory.from, which is given the previous value, the
        // current direction, style, density and font resolver.
        if (this.minLines > 1) {
            MinLinesConstraint layoutInput = this.mLayoutInput;
            StyleSpec style = this.style;
            DensityInfo density = this.mDensity;
            constraints = (this.mLayoutInput = MinLinesFactory.from(layoutInput, layoutDirection, style, density, this.fontFamilyResolver)).coerce(this.minLines, constraints);
        }

        LayoutResult cached = this.cachedResult;
        if (cached != null) {
            ParagraphLayout paragraph = cached.paragraph;
            LayoutRequest input = cached.input;
            // Stale fonts skip the reuse path entirely and force new intrinsics below.
            if (!paragraph.intrinsics.hasStaleFonts()) {
                LayoutDir cachedDirection = input.layoutDirection;
                long cachedConstraints = input.constraints;
                // The cached layout can be reused when only the height constraints changed and still fit
                if (layoutDirection == cachedDirection && (ConstraintsPack.isEqual(constraints, cachedConstraints)
                        || ConstraintsPack.maxWidth(constraints) == ConstraintsPack.maxWidth(cachedConstraints)
                        && ConstraintsPack.minWidth(constraints) == ConstraintsPack.minWidth(cachedConstraints)
                        && !(ConstraintsPack.maxHeight(constraints) < paragraph.height)
                        && !paragraph.didExceedMaxLines)) {
                    LayoutResult current = this.cachedResult;
                    // Identical constraints mean the cached result already fits, so nothing is
                    // replaced.
                    if (ConstraintsPack.isEqual(constraints, current.input.constraints)) {
                        return false;
                    }
                    // Only the height bound changed, so the existing paragraph is kept and
                    // rewrapped. For example, with equal widths and an 80-high paragraph, raising
                    // maxHeight from 100 to 200 reuses it.
                    LayoutResult previous = this.cachedResult;
                    this.cachedResult = this.createResult(layoutDirection, constraints, previous.paragraph);
                    return true;
                }
            }
        }

        TextIntrinsics intrinsics = this.multiParagraph;
        // Intrinsics survive width changes. They are rebuilt only when missing (cleared by
        // setDensity or update), when the direction changed, or when their fonts are stale.
        if (intrinsics == null || layoutDirection != this.layoutDirection || intrinsics.hasStaleFonts()) {
            this.layoutDirection = layoutDirection;
            TextValue text = this.mText;
            StyleSpec resolvedStyle = StyleResolver.resolveDefaults(this.style, layoutDirection);
            DensityInfo density = this.mDensity;
            FontResolver fontFamilyResolver = this.fontFamilyResolver;
            List placeholders = this.placeholders;
            // A null placeholder list is handed on as the empty list.
            List list = placeholders == null ? EmptyListHolder.INSTANCE : placeholders;
            boolean softWrap = this.softWrap;
            intrinsics = new TextIntrinsics(text, resolvedStyle, list, density, fontFamilyResolver, softWrap);
        }
        this.multiParagraph = intrinsics;
        // Layout runs with constraints adjusted for softWrap, overflow and the max intrinsic
        // width.
        long finalConstraints = LayoutConstraints.finalConstraints(constraints, this.softWrap, this.overflow, intrinsics.maxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        // Line limit is 1 when softWrap is off and overflow is 2, 4 or 5, or when maxLines is
        // below 1; otherwise it is maxLines. For example, softWrap false, overflow 2 and maxLines
        // 3 gives 1, and softWrap true with maxLines 0 also gives 1.
        int lines = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;
        // The result stores the caller's constraints rather than finalConstraints, so the reuse
        // check compares against what callers passed.
        this.cachedResult = this.createResult(layoutDirection, constraints, new ParagraphLayout(intrinsics, finalConstraints, lines, overflow));
        return true;
    }

    public final void setDensity(DensityInfo density) {
        DensityInfo oldDensity = this.mDensity;
        long newDensityValue;
        if (density != null) {
            int marker = PackedDensity.marker;
            newDensityValue = PackedDensity.pack(density.density(), density.fontScale());
        } else {
            newDensityValue = PackedDensity.UNSET;
        }

        // With no previous density, only the stored values change; caches and history are left
        // untouched.
        if (oldDensity == null) {
            this.mDensity = density;
            this.lastDensity = newDensityValue;
            return;
        }
        // A non-null density whose packed density and font scale equal lastDensity returns early.
        // A null density always falls through and clears both caches.
        if (density != null && this.lastDensity == newDensityValue) {
            return;
        }
        this.mDensity = density;
        this.lastDensity = newDensityValue;
        this.generation = this.generation << 2 | 1L;
        this.multiParagraph = null;
        this.cachedResult = null;
    }

    /**
     * Snapshots the current inputs into a LayoutRequest and packs the size as width in the high 32
     * bits and height in the low 32, each passed through Rounding.ceilToInt. Width is capped at
     * the max intrinsic width, and the packed size is then limited by the constraints. For
     * example, width 120 and height 40 pack as (120L << 32) | 40. Masking keeps the height from
     * spilling into the width bits.
     */
    public final LayoutResult createResult(LayoutDir layoutDirection, long constraints, ParagraphLayout paragraph) {
        float width = Math.min(paragraph.intrinsics.maxIntrinsicWidth(), paragraph.width);
        List placeholders = this.placeholders;
        return new LayoutResult(new LayoutRequest(this.mText, this.style, placeholders == null ? EmptyListHolder.INSTANCE : placeholders, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.mDensity), layoutDirection, this.fontFamilyResolver,
                constraints), paragraph, ConstraintsMath.constrain(constraints, (long) Rounding.ceilToInt(width) << 32 | Rounding.ceilToInt(paragraph.height) & 4294967295L));
    }

    public final void update(TextValue text, StyleSpec style, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.mText = text;
        // Compared with the old style before it is replaced, so the extra history code and cache
        // clear reflect the actual change.
        boolean var9 = style.sameLayoutAttributes(this.style);
        this.style = style;
        if (!var9) {
            this.generation <<= 2;
            this.multiParagraph = null;
            this.cachedResult = null;
        }

        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every update invalidates both caches and records code 2, whether or not any value
        // actually differs.
        this.generation <<= 2;
        this.generation |= 2L;
        this.multiParagraph = null;
        this.cachedResult = null;
    }

    @Override
    public final String toString() {
        LayoutResult result = this.cachedResult;
        // Constraints print as the text null when no result is cached.
        Object constraints = "null";
        String resultText = result != null ? "<TextLayoutResult>" : "null";
        String densityText = PackedDensity.describe(this.lastDensity);
        long history = this.generation;
        LayoutResult current = this.cachedResult;
        if (current != null) {
            LayoutRequest input = current.input;
            if (input != null) {
                long cachedConstraints = input.constraints;
                constraints = new ConstraintsPack(cachedConstraints);
            }
        }
        return StringConcat.builderOf("MultiParagraphLayoutCache(textLayoutResult=", resultText, ", lastDensity=", densityText, ", history=").append(history)
                .append(", constraints=").append(constraints).append(")").toString();
    }
}
