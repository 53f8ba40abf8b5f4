/*
 * Sizes and draws a painter inside a node that both measures and draws. measure picks a target
 * size from the incoming constraints and the painter's intrinsic size, runs it through
 * computeScaledSize, and replaces the constraints handed to the child with ones built from the
 * result. draw recomputes the scaled size for the actual frame, aligns it inside the frame using
 * alignment and layout direction, and asks the painter to draw there with alpha. Both paths share
 * computeScaledSize, which reads painter and contentScale, so changing either field affects layout
 * and drawing together.
 */
package unnamed;

public final class PainterNode extends BaseModifierNode implements DrawModifier, LayoutModifier {
    public float alpha;
    public Holder painter;
    public Alignment alignment;
    public ContentScale contentScale;

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext context = drawScope.context;
        long scaledSize = computeScaledSize(context.frame.size());
        Alignment alignment = this.alignment;
        EmptyValueProvider emptyValueProvider = DefaultValues.EMPTY;
        // The scaled size is rounded to whole pixels per axis and packed, as is the frame size
        // below, because align works on integer pairs.
        long packIntPair = QueryHelper.packIntPair(BufferKt.roundToInt(PackedPointAlt.getX(scaledSize)), BufferKt.roundToInt(PackedPointAlt.getY(scaledSize)));
        long size = context.frame.size();
        long offset = alignment.align(
                packIntPair, QueryHelper.packIntPair(BufferKt.roundToInt(PackedPointAlt.getX(size)), BufferKt.roundToInt(PackedPointAlt.getY(size))), drawScope.getLayoutDirection());
        // The aligned offset holds x in its high 32 bits and y in its low 32; casting the masked
        // low half to int restores its sign, e.g. a low half of 0xFFFFFFFB gives dy = -5.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((HeartBeatStore) context.frame.canvas).translate(dx, dy);
        this.painter.drawWith(drawScope, scaledSize, this.alpha, null);
        ((HeartBeatStore) context.frame.canvas).translate(-dx, -dy);
        drawScope.restore();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable;
        float width;
        // When both dimensions are fixed, the constraints reach the child untouched.
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);
        if (!hasFixedWidth || !hasFixedHeight) {
            boolean bounded = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
            long intrinsicSize = this.painter.intrinsicSize();
            if (intrinsicSize != 9205357640488583168L) {
                float height = 0.0f;
                // Unbounded constraints, or neither axis fixed, start from the intrinsic size
                // clamped per axis into [min, max], using the minimum when that axis is infinite
                // or NaN; e.g. width 0..200 and intrinsic width 400 give 200. Bounded constraints
                // with exactly one axis fixed start from the maximum width and height.
                if (!bounded || (!hasFixedWidth && !hasFixedHeight)) {
                    float intrinsicWidth = PackedPointAlt.getX(intrinsicSize);
                    float intrinsicHeight = PackedPointAlt.getY(intrinsicSize);
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        EmptyValueProvider emptyValueProvider = DefaultValues.EMPTY;
                        width = CursorUtils.clamp(intrinsicWidth, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
                    } else {
                        width = Constraints.minWidth(constraints);
                    }
                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        EmptyValueProvider emptyValueProvider = DefaultValues.EMPTY;
                        height = CursorUtils.clamp(intrinsicHeight, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
                    } else {
                        height = Constraints.minHeight(constraints);
                    }
                } else {
                    width = Constraints.maxWidth(constraints);
                    height = Constraints.maxHeight(constraints);
                }
                long scaledSize = computeScaledSize(PackingUtils.packFloats(width, height));
                float scaledWidth = PackedPointAlt.getX(scaledSize);
                float scaledHeight = PackedPointAlt.getY(scaledSize);
                int roundedWidth = BufferKt.roundToInt(scaledWidth);
                // The scaled size is rounded and constrained per axis before it goes into the
                // copied constraints given to the child.
                constraints = Constraints.copy(
                        constraints,
                        ConstraintsOffsets.constrainWidth(roundedWidth, constraints),
                        0,
                        ConstraintsOffsets.constrainHeight(BufferKt.roundToInt(scaledHeight), constraints),
                        0,
                        10);
            } else if (bounded) {
                constraints = Constraints.copy(
                        constraints,
                        Constraints.maxWidth(constraints),
                        0,
                        Constraints.maxHeight(constraints),
                        0,
                        10);
            }
        }
        Placeable placeableMeasure = measurable.measure(constraints);
        int measuredWidth = placeableMeasure.width;
        int measuredHeight = placeableMeasure.height;
        placeable = placeableMeasure;
        // The layout takes exactly the child's measured size.
        return measureScope.layout(measuredWidth, measuredHeight, LayoutMaps.EMPTY, new PlacementBlock(placeable, 3));
    }

    public final long computeScaledSize(long srcSize) {
        // An unspecified source size yields 0; an intrinsic size equal to the constant yields the
        // source size unchanged.
        if (PackedPointAlt.isUnspecified(srcSize)) {
            return 0L;
        }
        long intrinsicSize = this.painter.intrinsicSize();
        if (intrinsicSize == 9205357640488583168L) {
            return srcSize;
        }

        // Per axis, an infinite or NaN intrinsic dimension is replaced by the source's, e.g.
        // intrinsic 100 x Infinity in a 300 x 200 source gives 100 x 200.
        float width = PackedPointAlt.getX(intrinsicSize);
        if (Float.isInfinite(width) || Float.isNaN(width)) {
            width = PackedPointAlt.getX(srcSize);
        }
        float height = PackedPointAlt.getY(intrinsicSize);
        if (Float.isInfinite(height) || Float.isNaN(height)) {
            height = PackedPointAlt.getY(srcSize);
        }
        long packedValue = PackingUtils.packFloats(width, height);
        long scale = this.contentScale.computeScale(packedValue, srcSize);
        int flag = ScaleDefaults.FLAG;
        // The scale packs scaleX in the high 32 bits and scaleY in the low 32 as float bits; if
        // either is infinite or NaN, the source size is returned instead of a scaled one.
        float scaleX = Float.intBitsToFloat((int) (scale >> 32));
        if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
            float scaleY = Float.intBitsToFloat((int) (scale & 4294967295L));
            if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                return ResultKt.combinePacked(packedValue, scale);
            }
        }
        return srcSize;
    }

    @Override
    public final void onRemeasured() {
    }

    @Override
    public final boolean isClipped() {
        return false;
    }
}
