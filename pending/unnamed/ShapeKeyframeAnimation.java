/*
 * Computes the outline for one step of a shape keyframe animation and returns it as an Android
 * Path. interpolateValue blends the control points and vertices of the keyframe's start and end
 * shapes by progress into the reused tempShapeData. It then passes the shape through each entry of
 * modifiers, last to first, and each modifier rounds sharp corners into its own cached ShapeData.
 * The result is finally drawn into the reused path field. tempShapeData, path and the modifiers'
 * shapes are all reused, so the returned Path is overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Applied last to first by interpolateValue, with each element cast to RoundedCornersModifier.
     * A null or empty list leaves the blended shape unmodified.
     */
    public ArrayList modifiers;
    /**
     * Scratch shape that receives the blended curves. It is resized and rewritten on each call,
     * not allocated anew.
     */
    public final ShapeData tempShapeData = new ShapeData();
    public final Path path = new Path();


    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float progress) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        // With no end value, the start shape is blended with itself, so the result is the start
        // shape at any progress.
        if (endShape == null) {
            endShape = startShape;
        }
        ShapeData shape = this.tempShapeData;
        ArrayList tempCurves = shape.curves;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        // The blended shape is closed if either end shape is closed.
        shape.closed = startShape.closed || endShape.closed;
        int startSize = startShape.curves.size();
        int endSize = endShape.curves.size();
        // Mismatched curve counts only log a warning, and the blend continues over the shorter
        // count.
        if (startSize != endSize) {
            Logger4.warning("Curves must have the same number of control points. Shape 1: " + startShape.curves.size() + "\tShape 2: " + endShape.curves.size());
        }
        int min = Math.min(startShape.curves.size(), endShape.curves.size());
        // Grows or shrinks the reused curve list to exactly min entries. For example, 6 existing
        // curves with min 4 drops the last two. Curves past min in the longer shape are ignored.
        if (tempCurves.size() < min) {
            for (int index = tempCurves.size(); index < min; index++) {
                tempCurves.add(new CubicCurveData());
            }
        } else if (tempCurves.size() > min) {
            for (int index = tempCurves.size() - 1; index >= min; index--) {
                tempCurves.remove(tempCurves.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = endShape.initialPoint;
        float x = MiscUtils.lerp(startPoint.x, endPoint.x, progress);
        float y = MiscUtils.lerp(startPoint.y, endPoint.y, progress);
        PointF initialPoint = shape.initialPoint;
        if (initialPoint == null) {
            initialPoint = new PointF();
            shape.initialPoint = initialPoint;
        }
        initialPoint.set(x, y);
        // Blends each curve's two control points and vertex pairwise by index. Each index is
        // independent, so the backward loop order does not change the result.
        for (int index = tempCurves.size() - 1; index >= 0; index--) {
            CubicCurveData startCurve = (CubicCurveData) startShape.curves.get(index);
            CubicCurveData endCurve = (CubicCurveData) endShape.curves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            ((CubicCurveData) tempCurves.get(index)).controlPoint1.set(MiscUtils.lerp(startControl1.x, endControl1.x, progress), MiscUtils.lerp(startControl1.y, endControl1.y, progress));
            ((CubicCurveData) tempCurves.get(index)).controlPoint2.set(MiscUtils.lerp(startControl2.x, endControl2.x, progress), MiscUtils.lerp(startControl2.y, endControl2.y, progress));
            ((CubicCurveData) tempCurves.get(index)).vertex.set(MiscUtils.lerp(startVertex.x, endVertex.x, progress), MiscUtils.lerp(startVertex.y, endVertex.y, progress));
        }
        if (this.modifiers != null) {
            for (int modifierIndex = this.modifiers.size() - 1; modifierIndex >= 0; modifierIndex--) {
                // Each modifier works on the shape produced by the previous one.
                ArrayList curves = shape.curves;
                RoundedCornersModifier modifier = (RoundedCornersModifier) this.modifiers.get(modifierIndex);
                // Rounding needs more than two curves and a non-zero roundedness. Otherwise this
                // modifier leaves shape as it is.
                if (curves.size() > 2) {
                    float roundedness = ((Float) modifier.roundedness.getValue()).floatValue();
                    if (roundedness != 0.0f) {
                        boolean closed = shape.closed;
                        // The first pass counts output curves. A corner whose incoming and
                        // outgoing control points both lie on the vertex is sharp and becomes two
                        // curves. Every other point, and either end of an open shape, stays as one
                        // curve.
                        int vertexCount = 0;
                        for (int index = curves.size() - 1; index >= 0; index--) {
                            CubicCurveData curve = (CubicCurveData) curves.get(index);
                            CubicCurveData previousCurve = (CubicCurveData) curves.get(RoundedCornersModifier.floorMod(index - 1, curves.size()));
                            // The corner before curve i is the previous curve's end vertex. For
                            // curve 0 of an open shape it is initialPoint instead, and inPoint is
                            // set equal to it so that only outPoint decides whether it counts as
                            // sharp.
                            PointF vertex = (index == 0 && !closed) ? shape.initialPoint : previousCurve.vertex;
                            PointF inPoint = (index == 0 && !closed) ? vertex : previousCurve.controlPoint2;
                            PointF outPoint = curve.controlPoint1;
                            boolean isEndOfCurve = !shape.closed && (index == 0 || index == curves.size() - 1);
                            if (!inPoint.equals(vertex) || !outPoint.equals(vertex) || isEndOfCurve) {
                                vertexCount++;
                            } else {
                                vertexCount += 2;
                            }
                        }
                        ShapeData cachedShape = modifier.shapeData;
                        // The modifier's output shape is reused and rebuilt only when the needed
                        // curve count changes. For example, the four sharp corners of a closed
                        // square need 8 curves.
                        if (cachedShape == null || cachedShape.curves.size() != vertexCount) {
                            ArrayList newCurves = new ArrayList(vertexCount);
                            for (int index = 0; index < vertexCount; index++) {
                                newCurves.add(new CubicCurveData());
                            }
                            modifier.shapeData = new ShapeData(new PointF(0.0f, 0.0f), false, newCurves);
                        }
                        ShapeData roundedShape = modifier.shapeData;
                        roundedShape.closed = closed;
                        PointF shapeStart = shape.initialPoint;
                        float startX = shapeStart.x;
                        float startY = shapeStart.y;
                        PointF roundedStart = roundedShape.initialPoint;
                        if (roundedStart == null) {
                            roundedStart = new PointF();
                            roundedShape.initialPoint = roundedStart;
                        }
                        // The output start point begins as the input's. A sharp corner at index 0
                        // later moves it to where that corner's arc begins.
                        roundedStart.set(startX, startY);
                        ArrayList roundedCurves = roundedShape.curves;
                        boolean isClosed = shape.closed;
                        int roundedIndex = 0;
                        // The second pass fills roundedCurves. roundedIndex advances by one for a
                        // kept point and by two for a rounded corner, matching vertexCount from
                        // the first pass.
                        for (int index = 0; index < curves.size(); index++) {
                            CubicCurveData curve = (CubicCurveData) curves.get(index);
                            CubicCurveData previousCurve = (CubicCurveData) curves.get(RoundedCornersModifier.floorMod(index - 1, curves.size()));
                            PointF vertex = (index == 0 && !isClosed) ? shape.initialPoint : previousCurve.vertex;
                            PointF inPoint = (index == 0 && !isClosed) ? vertex : previousCurve.controlPoint2;
                            PointF outPoint = curve.controlPoint1;
                            CubicCurveData previousPreviousCurve = (CubicCurveData) curves.get(RoundedCornersModifier.floorMod(index - 2, curves.size()));
                            PointF previousVertex = previousPreviousCurve.vertex;
                            PointF nextVertex = curve.vertex;
                            boolean isEndOfCurve = true;
                            if (shape.closed || !(index == 0 || index == curves.size() - 1)) {
                                isEndOfCurve = false;
                            }
                            if (!inPoint.equals(vertex) || !outPoint.equals(vertex) || isEndOfCurve) {
                                // A kept point copies the previous curve's second control and
                                // vertex into the preceding output curve, and this curve's first
                                // control into the current output curve. For roundedIndex 0 the
                                // preceding slot is the one chosen through floorMod.
                                CubicCurveData previousRounded = (CubicCurveData) roundedCurves.get(RoundedCornersModifier.floorMod(roundedIndex - 1, roundedCurves.size()));
                                CubicCurveData currentRounded = (CubicCurveData) roundedCurves.get(roundedIndex);
                                PointF previousControl2 = previousCurve.controlPoint2;
                                previousRounded.controlPoint2.set(previousControl2.x, previousControl2.y);
                                PointF previousVertexPoint = previousCurve.vertex;
                                previousRounded.vertex.set(previousVertexPoint.x, previousVertexPoint.y);
                                PointF control1 = curve.controlPoint1;
                                currentRounded.controlPoint1.set(control1.x, control1.y);
                                roundedIndex++;
                            } else {
                                // Rounding a sharp corner. The arc starts on the incoming edge and
                                // ends on the outgoing edge, each at distance roundedness from the
                                // vertex. Example: vertex (10,0), previous (0,0), next (10,10),
                                // roundedness 2. Both edges are 10 long, so both percentages are
                                // 0.2, which puts the arc ends at (8,0) and (10,2).
                                float vertexX = vertex.x;
                                float inDx = vertexX - previousVertex.x;
                                float vertexY = vertex.y;
                                float inDy = vertexY - previousVertex.y;
                                float outDx = nextVertex.x - vertexX;
                                float outDy = nextVertex.y - vertexY;
                                float inLength = (float) Math.hypot(inDx, inDy);
                                float outLength = (float) Math.hypot(outDx, outDy);
                                // The 0.5 cap stops the arc from reaching past the middle of an
                                // edge. A zero-length edge with positive roundedness gives
                                // infinity, which the cap turns into 0.5.
                                float inPercentage = Math.min(roundedness / inLength, 0.5f);
                                float outPercentage = Math.min(roundedness / outLength, 0.5f);
                                float inVertexX = vertex.x;
                                float newVertex1X = ((previousVertex.x - inVertexX) * inPercentage) + inVertexX;
                                float inVertexY = vertex.y;
                                float newVertex1Y = (inPercentage * (previousVertex.y - inVertexY)) + inVertexY;
                                float outVertexX = vertex.x;
                                float newVertex2X = ((nextVertex.x - outVertexX) * outPercentage) + outVertexX;
                                float outVertexY = vertex.y;
                                float newVertex2Y = (outPercentage * (nextVertex.y - outVertexY)) + outVertexY;
                                // 0.5519 approximates a circular arc with a cubic Bezier curve.
                                float control1X = newVertex1X - ((newVertex1X - inVertexX) * 0.5519f);
                                // Each control point is pulled from its arc end toward the vertex.
                                // In the example above, control1 is about (9.10,0) and control2
                                // about (10,0.90).
                                float control1Y = newVertex1Y - ((newVertex1Y - inVertexY) * 0.5519f);
                                float control2X = newVertex2X - ((newVertex2X - outVertexX) * 0.5519f);
                                float control2Y = newVertex2Y - ((newVertex2Y - outVertexY) * 0.5519f);
                                CubicCurveData previousRounded = (CubicCurveData) roundedCurves.get(RoundedCornersModifier.floorMod(roundedIndex - 1, roundedCurves.size()));
                                CubicCurveData currentRounded = (CubicCurveData) roundedCurves.get(roundedIndex);
                                // The preceding output curve now ends at the arc start, with its
                                // second control on that point, so the incoming edge stays
                                // straight.
                                previousRounded.controlPoint2.set(newVertex1X, newVertex1Y);
                                previousRounded.vertex.set(newVertex1X, newVertex1Y);
                                // At index 0 the corner at the start point is cut away, so the arc
                                // start also becomes the output shape's start point.
                                if (index == 0) {
                                    PointF roundedInitial = roundedShape.initialPoint;
                                    if (roundedInitial == null) {
                                        roundedInitial = new PointF();
                                        roundedShape.initialPoint = roundedInitial;
                                    }
                                    roundedInitial.set(newVertex1X, newVertex1Y);
                                }
                                currentRounded.controlPoint1.set(control1X, control1Y);
                                // roundedIndex + 1 exists because the first pass counted two slots
                                // for this corner. Its first control is set to the arc end, so the
                                // next edge starts straight from there.
                                CubicCurveData nextRounded = (CubicCurveData) roundedCurves.get(roundedIndex + 1);
                                currentRounded.controlPoint2.set(control2X, control2Y);
                                currentRounded.vertex.set(newVertex2X, newVertex2Y);
                                nextRounded.controlPoint1.set(newVertex2X, newVertex2Y);
                                roundedIndex += 2;
                            }
                        }
                        // From here on, shape refers to the modifier's cached ShapeData, so the
                        // final path is drawn from it while tempShapeData stays unrounded.
                        shape = roundedShape;
                    }
                }
            }
        }
        Path path = this.path;
        path.reset();
        PointF pathStart = shape.initialPoint;
        ArrayList shapeCurves = shape.curves;
        path.moveTo(pathStart.x, pathStart.y);
        // This shared static point from MiscUtils tracks the pen position while the path is built.
        PointF currentPoint = MiscUtils.pathCurrentPoint;
        currentPoint.set(pathStart.x, pathStart.y);
        for (int index = 0; index < shapeCurves.size(); index++) {
            CubicCurveData curve = (CubicCurveData) shapeCurves.get(index);
            PointF control1 = curve.controlPoint1;
            PointF control2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A curve whose first control lies on the pen and whose second control lies on its
            // vertex is straight, so it is drawn with lineTo instead of cubicTo.
            if (!control1.equals(currentPoint) || !control2.equals(vertex)) {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, vertex.x, vertex.y);
            } else {
                path.lineTo(vertex.x, vertex.y);
            }
            currentPoint.set(vertex.x, vertex.y);
        }
        if (shape.closed) {
            path.close();
        }
        return path;
    }

    @Override
    public final boolean hasModifiers() {
        List list = this.modifiers;
        return list != null && !list.isEmpty();
    }

}
