/*
 * Packs many unrelated one-argument callbacks into one Action. The kind chosen at construction
 * selects a branch of invoke: payload is the object that branch works on, and the invoke argument
 * is the value for that call. Most branches return Unit.INSTANCE after a side effect; others
 * return a string, a draw result, a view tag, a traversal decision or a resolved value. Kinds 22
 * and 23 walk drag-and-drop targets, and only kind 23 reads startEvent. Branches cast payload, and
 * usually the argument, to the types they expect, so a kind paired with the wrong objects fails
 * with ClassCastException.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DispatchFunction3 implements Action {
    /**
     * Values 0 through 28 each have their own case; every other value, negative ones included,
     * falls to the plugin-install branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind, for example a StringBuilder for kind 14 or a
     * CancellationSignal for kind 15.
     */
    public final Object payload;

    public DispatchFunction3(int kind, Object firstArg) {
        this.kind = kind;
        this.payload = firstArg;
    }

    /**
     * The event passed to each target's onDragStart in kind 23; it stays null unless the
     * three-argument constructor set it.
     */
    public ScopeHolder startEvent;

    /**
     * selfRef is kept as the payload of kind 23 and scopeHolder as the event that each target is
     * asked to accept. The dragSession argument is ignored.
     */
    public DispatchFunction3(ScopeHolder scopeHolder, DragSession dragSession, EnabledFlag selfRef) {
        // Fixes kind 23 with the flag as payload, so invoke runs the drag-start branch and may set
        // that flag.
        this(23, selfRef);
        this.startEvent = scopeHolder;
    }

    // The kind picks which callback body runs against the stored payload.
    @Override
    public final Object invoke(Object context) {
        switch (this.kind) {
            case 0:
                // An element that is the collection itself prints as a placeholder instead of
                // recursing into the collection's own string form.
                if (context == (CollectionBase) this.payload) {
                    return "(this Collection)";
                }
                return String.valueOf(context);
            case 1: {
                MapBase obj = (MapBase) this.payload;
                Map.Entry<?, ?> entry = (Map.Entry) context;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked separately, so an entry mapping "a" to the map itself
                // yields "a=(this Map)".
                if (key == obj) {
                    key = "(this Map)";
                }
                sb.append(key).append('=');
                Object value = entry.getValue();
                if (value == obj) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }
            case 2: {
                LineCollector collector = (LineCollector) this.payload;
                LinesOwner owner = (LinesOwner) context;
                // An owner whose place order equals Integer.MAX_VALUE contributes no lines, and
                // the branch only returns Unit.
                if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Recalculating first makes lineMap current before its entries are copied.
                    if (owner.getLines().dirty) {
                        owner.recalculate();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getLines().lineMap.entrySet()) {
                        collector.addLine((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getCoordinator());
                    }
                    // Walks the wrapped chain from the owner's coordinator toward the collector's
                    // own coordinator. It adds each intermediate coordinator's lines at the
                    // positions the collector reports. The loop ends only on reaching that
                    // coordinator, whose lines are not added here.
                    Coordinator coordinator = owner.getCoordinator().wrapped;
                    while (!coordinator.equals(collector.owner.getCoordinator())) {
                        for (LineKey lineKey : (Set<LineKey>) collector.linesOf(coordinator).keySet()) {
                            collector.addLine(lineKey, collector.positionOf(coordinator, lineKey), coordinator);
                        }
                        coordinator = coordinator.wrapped;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Holder holder = (Holder) this.payload;
                return ((Reader) context).readValue(holder.value);
            }
            case 4: {
                InsetsOwner insetsOwner = (InsetsOwner) this.payload;
                Sink sink = (Sink) context;
                InsetsHost insetsHost = insetsOwner.host;
                // Nothing is written unless the listener has at least one active insets entry.
                if (insetsHost.getInsetsListener().activeInsets.getCount() > 0) {
                    sink.active = true;
                    Sizer sizer = sink.layout;
                    Source coordinates = sizer.getCoordinates();
                    // Origin and size are captured only while origin still equals this fixed
                    // packed value, so later calls keep the first recorded position.
                    if (PackedIntPoint.equal(sink.origin, 9223372034707292159L)) {
                        sink.origin = CommonUtils.round(coordinates.localToRoot(0L));
                        sink.size = coordinates.getSize();
                    }
                    // The owner node's delegate is updated before the size is read below.
                    sizer.getOwnerNode().delegate.update();
                    long size = coordinates.getSize();
                    Lookup lookup = insetsHost.getInsetsListener().insetsByType;
                    // The packed size holds width in the high 32 bits and height in the low 32;
                    // for (100L << 32) | 50 this gives width 100 and height 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (Entry2 entry2 : Entry3.types) {
                        Object found = lookup.get(entry2);
                        // Throws NullPointerException when the lookup has no entry for this type,
                        // before the cast.
                        found.getClass();
                        Pair pair = (Pair) found;
                        // Writes in a fixed order: the type's start value, then the two extra
                        // values only while pair.visible is true, then the end value.
                        Entry3.writeInsets(sink, ((InsetsKind) entry2).startKey, pair.startValue, width, height);
                        if ((Boolean) pair.visible.getValue()) {
                            Entry3.writeInsets(sink, pair.extraStartKey, pair.extraStartValue, width, height);
                            Entry3.writeInsets(sink, pair.extraEndKey, pair.extraEndValue, width, height);
                        }
                        Entry3.writeInsets(sink, ((InsetsKind) entry2).endKey, pair.endValue, width, height);
                    }
                    Stack stack = insetsHost.getInsetsListener().rectStates;
                    if (stack.isNotEmpty()) {
                        Box box = insetsHost.getInsetsListener().rectSides;
                        Object[] slots = stack.items;
                        int count = stack.size;
                        // Slot i of rectStates is paired with corner i of rectSides, and the four
                        // edges of each rect are stored under that corner's keys.
                        for (int i = 0; i < count; i++) {
                            ValueHolder slot = (Slot) slots[i];
                            Corner corner = (Corner) box.get(i);
                            Rect rect = (Rect) slot.getValue();
                            sink.put(corner.leftKey(), rect.left);
                            sink.put(corner.topKey(), rect.top);
                            sink.put(corner.rightKey(), rect.right);
                            sink.put(corner.bottomKey(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                return ((TextMapper) this.payload).map(((TranslationState) context).source);
            case 6:
                return CommonUtils.resolveText((TranslationState) context, (Resources) this.payload);
            case 7:
                ((Receiver) this.payload).receive((FlowValue) context);
                return Unit.INSTANCE;
            case 8:
                // True when the argument's key equals the payload's key under
                // FieldWriter.areEqual.
                return FieldWriter.areEqual(((KeyedEntry) context).key, ((KeyedEntry) this.payload).key);
            case 9: {
                Direction direction = (Direction) this.payload;
                Metrics metrics = (Metrics) context;
                float width = direction.width;
                DrawHandle result;
                // When the density-scaled width is negative or the smaller side is not positive,
                // only EmptyDrawCallback is drawn.
                if (metrics.getDensity() * width >= 0.0F && PackedPointAlt.minDimension(metrics.scope.getSize()) > 0.0F) {
                    float strokeWidth;
                    // A width of exactly 0 dp still gets a 1-pixel stroke. Any other width is
                    // scaled by density and rounded up, e.g. 1.5 at density 2.5 gives ceil(3.75) =
                    // 4.
                    if (Dp.equal(direction.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float currentWidth = direction.width;
                        strokeWidth = (float) Math.ceil(metrics.getDensity() * currentWidth);
                    }
                    // The stroke is capped at half the smaller side, rounded up. With that side 30
                    // the cap is 15, so a stroke of 4 stays 4 and half is 2.
                    float min = Math.min(strokeWidth, (float) Math.ceil(PackedPointAlt.minDimension(metrics.scope.getSize()) / 2.0F));
                    float half = min / 2.0F;
                    // Packs half into both float halves, giving the (half, half) offset where a
                    // centered stroke of width min begins.
                    long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                    // innerSize is the full size less min in each axis. For 100 x 30 with min 4
                    // that is 96 x 26, so a centered stroke of 4 reaches exactly to the edges.
                    float innerWidth = Float.intBitsToFloat((int) (metrics.scope.getSize() >> 32)) - min;
                    float innerHeight = Float.intBitsToFloat((int) (metrics.scope.getSize() & 0xffffffffL)) - min;
                    long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                    float doubled = min * 2.0F;
                    boolean fill;
                    // Fill is chosen when twice the stroke exceeds the smaller side; a side of 29
                    // gives a cap of ceil(14.5) = 15, and 30 > 29 selects fill.
                    if (doubled > PackedPointAlt.minDimension(metrics.scope.getSize())) {
                        fill = true;
                    } else {
                        fill = false;
                    }
                    Outline outline = direction.shape.createOutline(metrics.scope.getSize(), metrics.scope.getLayoutDirection(), metrics);
                    if (outline instanceof GenericOutline) {
                        Brush brush = direction.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        PathWrapper outlinePath = genericOutline.path;
                        // A filled generic outline draws its path directly, without the cached
                        // bitmap.
                        if (fill) {
                            result = metrics.onDraw(new DrawCallback(6, genericOutline, brush));
                        } else {
                            FilterHolder filter;
                            int config;
                            // A valid brush gets a filter of its color at full alpha and bitmap
                            // config 1; otherwise config is 0 and there is no filter.
                            if (DrawUtils.isValid(brush)) {
                                long color = ColorUtils.withAlpha(brush.color, 1.0F);
                                filter = new FilterHolder(5, color);
                                config = 1;
                            } else {
                                config = 0;
                                filter = null;
                            }
                            Rect2 tv = outlinePath.getBounds();
                            float top = tv.top;
                            float left = tv.left;
                            // The cache and its path are created once per Direction and then
                            // reused; reset clears the previous path before it is rebuilt.
                            DrawCache cache = direction.cache;
                            if (cache == null) {
                                cache = new DrawCache();
                                direction.cache = cache;
                            }
                            PathWrapper pa = cache.path;
                            if (pa == null) {
                                pa = PathFactory.create();
                                cache.path = pa;
                            }
                            pa.reset();
                            float rectLeft = tv.left;
                            float rectBottom = tv.bottom;
                            float rectRight = tv.right;
                            float rectTop = tv.top;
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectBounds = pa.bounds;
                            if (rectBounds == null) {
                                rectBounds = new RectF();
                                pa.bounds = rectBounds;
                            }
                            // pa becomes the outline's bounding rectangle combined with the
                            // outline path by op mode 0, and is drawn into the bitmap later.
                            rectBounds.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path nativePath = pa.path;
                            RectF addedBounds = pa.bounds;
                            nativePath.addRect(addedBounds, Path.Direction.CCW);
                            pa.op(pa, outlinePath, 0);
                            ChunkRef chunkRef = new ChunkRef();
                            // The bitmap size is the bounds' width and height rounded up and
                            // packed high/low; bounds from (2, 3) to (12.4, 8) give 11 x 5.
                            long l = (long) (int) (float) Math.ceil(tv.right - left) << 32
                                    | (int) (float) Math.ceil(tv.bottom - top) & 0xffffffffL;
                            DrawCache zr2 = direction.cache;
                            zr2.getClass();
                            ImageHolder image = zr2.image;
                            CanvasHolder canvasHolder = zr2.canvas;
                            ConfigValue currentConfig;
                            if (image != null) {
                                int imageConfig = image.getConfig();
                                currentConfig = new ConfigValue(imageConfig);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // A cached image whose config value is 0 counts as matching. Otherwise
                            // it matches only if DrawUtils.isValid accepts its config and that
                            // value equals config.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ConfigValue existingConfig;
                                if (image != null) {
                                    int imageConfig = image.getConfig();
                                    existingConfig = new ConfigValue(imageConfig);
                                } else {
                                    existingConfig = null;
                                }
                                if (!DrawUtils.isValid(existingConfig) || config != existingConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            reuse: {
                                // The cached bitmap and canvas are reused only when the draw size
                                // fits the bitmap in both axes and the config matches. Otherwise a
                                // new image of size l, with a canvas on its bitmap, replaces them
                                // in the cache.
                                if (image != null && canvasHolder != null) {
                                    float sizeWidth = Float.intBitsToFloat((int) (metrics.scope.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(sizeWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (metrics.scope.getSize() & 0xffffffffL))
                                            > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                image = ImageFactory.create((int) (l >> 32), (int) (l & 0xffffffffL), config);
                                zr2.image = image;
                                canvasHolder = new CanvasHolder();
                                canvasHolder.canvas = new Canvas(image.bitmap);
                                zr2.canvas = canvasHolder;
                            }
                            // The draw scope is cached as well. Its params are switched to this
                            // density, direction, canvas and size, and the previous four values
                            // are put back after drawing, so the shared scope is left as it was
                            // found.
                            CanvasDrawScope drawScope = zr2.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                zr2.drawScope = drawScope;
                            }
                            DrawContext drawContext = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long size = CoreUtils.toSize(l);
                            LayoutDir layoutDirection = metrics.scope.getLayoutDirection();
                            FlowValue previousDensity = params.density;
                            LayoutDir previousDirection = params.layoutDirection;
                            DrawCanvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = metrics;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvasHolder;
                            params.size = size;
                            canvasHolder.save();
                            // Clears the target area first, because a reused bitmap still holds
                            // the pixels of its last drawing.
                            DrawUtils.drawRect(drawScope, ColorUtils.defaultColor, size, 58);
                            // Translating by the negative bounds origin maps the outline's
                            // top-left to bitmap (0, 0); the finally block undoes it even if
                            // drawing throws.
                            float dx = -left;
                            float dy = -top;
                            ((DrawHandle) drawContext.transform).translate(dx, dy);
                            try {
                                // A stroke of width doubled is centered on the outline, so min of
                                // it lies on each side of the path.
                                DrawUtils.drawPath(drawScope, genericOutline.path, brush, 0.0F, new StrokeStyle(doubled, 0.0F, 0, 0, 30), 52);
                                // Scales so the drawn size grows by one pixel per axis around the
                                // center; width 11 scales by 12/11. The canvas is saved and
                                // restored, and the size is put back in the finally block.
                                float scaleX = (Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
                                long pivot = drawScope.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawHandle) drawContext.transform).scale(scaleX, scaleY, pivot);
                                    DrawUtils.drawPath(drawScope, pa, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawHandle) drawContext.transform).translate(-dx, -dy);
                            }
                            canvasHolder.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // Drawing into the bitmap is finished before prepareToDraw is called
                            // and before the image is handed to ImageDrawCallback through
                            // chunkRef.
                            image.bitmap.prepareToDraw();
                            chunkRef.value = image;
                            result = metrics.onDraw(new ImageDrawCallback(tv, chunkRef, l, filter));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        Brush brush = direction.brush;
                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // A simple round rect is drawn through RoundRectDrawCallback using only
                        // its top-left radius, together with fill, half, min, topLeft, innerSize
                        // and a stroke of width min.
                        if (RoundRectUtils.isSimple(roundRect)) {
                            long radius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                            result = metrics.onDraw(new RoundRectDrawCallback(fill, brush, radius, half, min, topLeft, innerSize, stroke));
                        } else {
                            DrawCache zr3 = direction.cache;
                            if (zr3 == null) {
                                zr3 = new DrawCache();
                                direction.cache = zr3;
                            }
                            PathWrapper pa = zr3.path;
                            if (pa == null) {
                                pa = PathFactory.create();
                                zr3.path = pa;
                            }
                            pa.reset();
                            PathUtils.addRoundRect(pa, roundRect);
                            // For a border, an inner round rect from (min, min) to (width - min,
                            // height - min), with each radius shrunk by min, is combined with the
                            // outer one by op mode 0. Fill keeps only the outer shape.
                            if (!fill) {
                                // The inner path is built fresh on each call, unlike pa, which
                                // comes from the cache.
                                PathWrapper inner = PathFactory.create();
                                float innerRight = roundRect.right - roundRect.left - min;
                                float innerBottom = roundRect.bottom - roundRect.top - min;
                                long topLeftRadius = RadiusUtils.shrink(roundRect.topLeftRadius, min);
                                long topRightRadius = RadiusUtils.shrink(roundRect.topRightRadius, min);
                                long bottomLeftRadius = RadiusUtils.shrink(roundRect.bottomLeftRadius, min);
                                long bottomRightRadius = RadiusUtils.shrink(roundRect.bottomRightRadius, min);
                                PathUtils.addRoundRect(inner, new RoundRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                pa.op(pa, inner, 0);
                            }
                            result = metrics.onDraw(new DrawCallback(5, pa, brush));
                        }
                    } else if (outline instanceof RectangleOutline) {
                        Brush brush = direction.brush;
                        // Fill draws the whole size from the origin; a border draws innerSize at
                        // (half, half) with a stroke of width min.
                        long offset = fill ? 0L : topLeft;
                        long rectSize = fill ? metrics.scope.getSize() : innerSize;
                        DrawStyle style = fill ? StyleDefaults.fill : new StrokeStyle(min, 0.0F, 0, 0, 30);
                        result = metrics.onDraw(new RectDrawCallback(brush, offset, rectSize, style));
                    } else {
                        Errors.unreachable();
                        result = null;
                    }
                } else {
                    result = metrics.onDraw(new EmptyDrawCallback(19));
                }
                return result;
            }
            case 10: {
                ModifierNode node = (RectRequestNode) this.payload;
                Rect2 rect = (Rect2) context;
                // Work is launched in the node's scope only while the node is attached.
                if (node.attached) {
                    LaunchBlock block = new LaunchBlock(node, rect, null, 6);
                    int mode = 3;
                    CommonUtils.launch(node.getScope(), null, null, block, mode);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CompletionTarget target = (CompletionTarget) this.payload;
                Throwable th = (Throwable) context;
                // Null means normal completion and is ignored; a failure is forwarded only if the
                // target is not already done.
                if (th != null && !target.isDone()) {
                    target.fail(th);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                HandleRegistry registry = (HandleRegistry) this.payload;
                Handle handle = (Handle) context;
                // The handle is registered before start runs, so the registry already holds it
                // when it starts.
                registry.add(handle);
                handle.start();
                return Unit.INSTANCE;
            }
            case 13: {
                EntryCollector collector = (EntryCollector) this.payload;
                String str = (String) context;
                // A null string throws NullPointerException before anything is emitted.
                str.getClass();
                collector.emit(new TextEntry(str));
                return Unit.INSTANCE;
            }
            case 14: {
                StringBuilder sb2 = (StringBuilder) this.payload;
                Byte boxed = (Byte) context;
                byte byteValue = boxed;
                // Space (byte 32) becomes "%20". Bytes in the unreserved or safe sets are appended
                // as characters, and all others go through percentEncode.
                if (byteValue == 32) {
                    sb2.append("%20");
                } else if (!UrlChars.unreserved.contains(boxed) && !UrlChars.safe.contains(boxed)) {
                    sb2.append(UrlChars.percentEncode(byteValue));
                } else {
                    sb2.append((char) byteValue);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.payload;
                // Any non-null throwable cancels the signal; normal completion leaves it
                // untouched.
                if ((Throwable) context != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TextCache cache = (TextCache) this.payload;
                LocalScope scope = (LocalScope) context;
                TextLayoutHolder holder = cache.layoutHolder;
                // The layout holder is created from cache.text on first use and returned from the
                // cache after that.
                if (holder == null) {
                    holder = new TextLayoutHolder(cache.text);
                    cache.layoutHolder = holder;
                }
                return holder;
            }
            case 17: {
                TagKey tagKey = (TagKey) this.payload;
                LocalScope scope = (LocalScope) context;
                // Starts at the view read from the local scope and climbs through View parents,
                // returning the first non-null tag for the key's id. The climb ends with null once
                // a parent is not a View.
                LocalKey viewKey = Locals.currentView;
                LocalScopeNode node = (LocalScopeNode) scope;
                node.getClass();
                View view = ((ViewHolder) LocalLookup.read(node, viewKey)).view;
                while (view != null) {
                    Object tag = view.getTag(tagKey.getTagId());
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = ViewParents.getParent(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return null;
            }
            case 18: {
                StreamTask task = (StreamTask) this.payload;
                Lazy resource = task.lazyResource;
                Throwable th2 = (Throwable) context;
                // A failure completes the deferred with a FailureResult before the resource is
                // handled.
                if (th2 != null) {
                    task.deferred.complete(new FailureResult(th2));
                }
                // Only an initialized lazy is closed, so the resource is never created just to be
                // closed.
                if (resource.isInitialized()) {
                    ((StreamResource) resource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ItemSink sink = (ItemSink) this.payload;
                ItemValue item = (ItemValue) context;
                // A null item throws NullPointerException here instead of reaching the sink.
                item.getClass();
                sink.accept(item);
                return Unit.INSTANCE;
            }
            case 20: {
                CancelHook hook = (CancelHook) this.payload;
                Throwable cause = (Throwable) context;
                // onCancelled runs on every call, whatever the cause.
                hook.onCancelled();
                return Unit.INSTANCE;
            }
            case 21: {
                WriteState state = (WriteState) this.payload;
                IOException error = (IOException) context;
                // Only the flag is recorded; the exception itself is not kept.
                state.hasErrors = true;
                return Unit.INSTANCE;
            }
            case 22: {
                ScopeHolder af = (ScopeHolder) this.payload;
                DragSession yw = (DragSession) context;
                // A detached target is skipped together with its subtree.
                if (!yw.node.attached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                // A kind-22 visitor with the same payload is applied to the active target, and to
                // its descendants if it answers ContinueTraversal. The target and its event are
                // cleared afterwards.
                DragSession dragSession = yw.activeTarget;
                if (dragSession != null) {
                    DispatchFunction3 visitor = new DispatchFunction3(22, af);
                    if (visitor.apply(dragSession) == TraversalResult.ContinueTraversal) {
                        TraversalUtils.traverseDescendants(dragSession, visitor);
                    }
                }
                yw.activeTarget = null;
                yw.activeEvent = null;
                return TraversalResult.ContinueTraversal;
            }
            case 23: {
                EnabledFlag flag = (EnabledFlag) this.payload;
                DragSession yw = (DragSession) context;
                // A detached node is skipped together with its subtree.
                if (!yw.attached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                // Each session must begin with no active target; a leftover one is reported
                // through StateChecks.illegalState.
                if (yw.activeTarget != null) {
                    StateChecks.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                // Whatever onDragStart returns becomes the node's active target, null included.
                yw.activeTarget = yw.onDragStart(startEvent);
                // Once any target accepts, the flag stays true for the rest of the walk; this
                // branch never sets it back to false.
                flag.enabled = flag.enabled || yw.activeTarget != null;
                return TraversalResult.ContinueTraversal;
            }
            case 24: {
                RequestResolver resolver = (RequestResolver) this.payload;
                QueryArgs args = (QueryArgs) context;
                WeightValue weight = args.weight;
                int style = args.style;
                int synthesis = args.synthesis;
                Object cacheKey = args.cacheKey;
                // Resolves a copy of the arguments with the first component set to null, keeping
                // weight, style, synthesis and cache key, and returns the result's value.
                return resolver.resolve(new QueryArgs(null, weight, style, synthesis, cacheKey)).getValue();
            }
            case 25: {
                Emitter emitter = (OnceEmitter) this.payload;
                // InitFlags.started is static, so across all instances only the first caller that
                // flips it from false to true emits.
                if (InitFlags.started.compareAndSet(false, true)) {
                    emitter.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LayerOwner owner = (LayerOwner) this.payload;
                DrawScopeHost host = (DrawScopeHost) context;
                DrawCanvas canvas = host.getDrawContext().getCanvas();
                Layer layer = owner.layer;
                // Nothing is drawn while the owner has no layer.
                if (layer != null) {
                    layer.draw(canvas, (LayerHandle) host.getDrawContext().graphicsLayer);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                EventDispatcher dispatcher = (EventDispatcher) this.payload;
                EventValue event = (EventValue) context;
                // The dispatcher handles the event before the optional listener sees it.
                dispatcher.dispatch(event);
                Action listener = dispatcher.listener;
                if (listener != null) {
                    listener.apply(event);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ClientBase client = (ClientImpl) this.payload;
                Throwable th4 = (Throwable) context;
                // Only a call that brings the shared count to zero or below ends the client.
                // Normal completion closes it. A failure cancels its scope with the throwable
                // itself if it is a CancellationException, otherwise with a new one that carries a
                // message and the throwable as cause.
                if (ClientBase.refCount.decrementAndGet(client) <= 0) {
                    if (th4 == null) {
                        client.close();
                    } else {
                        CancellationException cancellationException;
                        if (th4 instanceof CancellationException) {
                            cancellationException = (CancellationException) th4;
                        } else {
                            cancellationException = null;
                        }
                        if (cancellationException == null) {
                            cancellationException = CoreUtils.cancellationException("Client scope is canceled", th4);
                        }
                        Outline.cancelScope(client, cancellationException);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind not listed above; installs the payload plugin on the client
            // argument.
            default: {
                ClientPlugin plugin = (ClientPlugin) this.payload;
                ClientHost client = (ClientHost) context;
                client.getClass();
                // The registry of installed plugins is looked up in the client's attributes and
                // created there if it is absent.
                AttributeMap installed = (AttributeMap) client.attributes.computeIfAbsent(PluginKeys.registry, new MapFactory(14));
                Object pluginConfig = client.config.pluginConfigs.get(plugin.getKey());
                // A plugin with no config under its key throws NullPointerException here.
                pluginConfig.getClass();
                // The prepared value is installed on the client before it is recorded under the
                // plugin's key.
                Object prepared = plugin.prepare((Action) pluginConfig);
                plugin.install(prepared, client);
                installed.put(plugin.getKey(), prepared);
                return Unit.INSTANCE;
            }
        }
    }
}
