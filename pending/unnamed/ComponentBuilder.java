/*
 * Serves three roles chosen by constructor: measuring one line of a grid (getLine and
 * childConstraints), gathering interfaces and dependencies into a Component (add and build), and
 * stepping through an interceptor chain (proceed and copy). The fields are typed Object and cast
 * differently by each role, so a method works only on an instance made by the matching
 * constructor. The grid constructor stores slot data, the set constructors store HashSets, and the
 * chain constructor stores the call, the interceptor list, an index, an exchange and a request. A
 * method from another role would fail one of its casts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ComponentBuilder {
    public final Object providedInterfaces;
    public final Object dependencies;
    public int componentCount;
    public int invocationCount;
    public final Object interceptors;
    public Object factory;

    /**
     * Grid role: the same slot data is kept in factory, which is passed into each MeasuredLine,
     * and in providedInterfaces, which childConstraints reads.
     */
    public ComponentBuilder(GridSlots componentFactory, int componentCount, int invocationCount, MeasuredItemProvider dependencies, LineProvider interceptors) {
        super();
        this.factory = componentFactory;
        this.providedInterfaces = componentFactory;
        this.componentCount = componentCount;
        this.invocationCount = invocationCount;
        this.dependencies = dependencies;
        this.interceptors = interceptors;
    }

    /**
     * Measures every item of one line: each item's span in slots becomes a fixed width starting at
     * a running slot, and items are numbered from the line's first item index.
     */
    public MeasuredLine getLine(int index) {
        LineConfiguration headerOffsets = ((LineProvider) this.interceptors).getLineConfiguration(index);
        int headerIndex = headerOffsets.firstItemIndex;
        int lastItemIndex = headerOffsets.spans.size();
        int i = 0;
        int crossAxisSize;
        // The value passed on as crossAxisSize is invocationCount only when the line is non-empty
        // and does not end at the last item; e.g. firstItemIndex 8, two spans and componentCount
        // 10 gives 0.
        if (lastItemIndex != 0 && headerIndex + lastItemIndex != this.componentCount) {
            crossAxisSize = this.invocationCount;
        } else {
            crossAxisSize = 0;
        }
        LazyMeasuredItem[] placeables = new LazyMeasuredItem[lastItemIndex];
        int startSlot = 0;
        for (; i < lastItemIndex; i++) {
            List spans = headerOffsets.spans;
            // The span's packed value is read as the number of slots the item covers.
            int size = (int) ((GridItemSpan) spans.get(i)).packedValue;
            long constraints = this.childConstraints(startSlot, size);
            LazyMeasuredItem lazyMeasuredItem2 = ((MeasuredItemProvider) this.dependencies).getAndMeasure(headerIndex + i, constraints, startSlot, size, crossAxisSize);
            // Moves the start slot past this item, so spans of 1 and 2 start at slots 0 and 1.
            startSlot += size;
            placeables[i] = lazyMeasuredItem2;
        }
        return new MeasuredLine(index, placeables, (GridSlots) this.factory, headerOffsets.spans, crossAxisSize);
    }

    /**
     * Chain role: dependencies holds the interceptor list, componentCount is the index of the
     * interceptor to run next, and invocationCount starts at 0 and counts proceed calls.
     */
    public ComponentBuilder(RealCall impl, ArrayList components, int componentCount, Exchange interceptorFactory, Request initialFactory) {
        this.providedInterfaces = impl;
        this.dependencies = components;
        this.componentCount = componentCount;
        this.interceptors = interceptorFactory;
        this.factory = initialFactory;
    }

    /**
     * Width of an item is one slot's size when span is 1, otherwise the distance from the first
     * slot's position to the end of the last slot; e.g. positions {0,110,220}, sizes
     * {100,100,100}, startSlot 0, span 2 gives 110+100-0 = 210. The width is clamped at 0, and the
     * result fixes the width exactly while height runs from 0 to unbounded.
     */
    public long childConstraints(int startSlot, int span) {
        GridSlots slots = (GridSlots) this.providedInterfaces;
        int[] sizes = (int[]) slots.sizes;
        int width;
        if (span == 1) {
            width = sizes[startSlot];
        } else {
            int lastSlot = span + startSlot - 1;
            int[] positions = (int[]) slots.positions;
            width = positions[lastSlot] + sizes[lastSlot] - positions[startSlot];
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Requirements.requireFailed("width must be >= 0");
        }
        return ConstraintsFactory.of(width, width, 0, Integer.MAX_VALUE);
    }

    /**
     * Component role: the primary interface and every extra one are stored as qualified types, and
     * each extra interface goes through checkNotNull with the message "Null interface" before it
     * is added.
     */
    public ComponentBuilder(Class<?> interfaceClass, Class<?>... additionalInterfaces) {
        this.providedInterfaces = new HashSet<>();
        this.dependencies = new HashSet<>();
        this.componentCount = 0;
        this.invocationCount = 0;
        this.interceptors = new HashSet<>();
        ((HashSet) this.providedInterfaces).add(QualifiedType.of(interfaceClass));
        for (Class<?> interfaceToAdd : additionalInterfaces) {
            Checks.checkNotNull(interfaceToAdd, "Null interface");
            ((HashSet) this.providedInterfaces).add(QualifiedType.of(interfaceToAdd));
        }
    }

    /**
     * Makes a new chain step that shares the call and the interceptor list. Each set mask bit
     * keeps the source's value in place of the argument: 1 for the index, 2 for the exchange, 4
     * for the request. E.g. mask 58 (binary 111010) has bit 2 set but not 1 or 4, so the index and
     * request come from the arguments and the exchange is kept.
     */
    public static ComponentBuilder copy(ComponentBuilder componentBuilder, int index, Exchange exchange, Request request, int mask) {
        if ((mask & 1) != 0) {
            index = componentBuilder.componentCount;
        }
        if ((mask & 2) != 0) {
            exchange = (Exchange) componentBuilder.interceptors;
        }
        request = (mask & 4) != 0 ? (Request) componentBuilder.factory : request;
        return new ComponentBuilder((RealCall) componentBuilder.providedInterfaces, (ArrayList) componentBuilder.dependencies, index, exchange, request);
    }

    /**
     * Every extra interface is checked before any is added, and they are then added together.
     */
    public ComponentBuilder(QualifiedType interface2, QualifiedType... interfaceArray2) {
        this.providedInterfaces = new HashSet<QualifiedType>();
        this.dependencies = new HashSet<Dependency>();
        this.componentCount = 0;
        this.invocationCount = 0;
        this.interceptors = new HashSet<>();
        ((HashSet) this.providedInterfaces).add(interface2);
        for (QualifiedType iface : interfaceArray2) {
            Checks.checkNotNull(iface, "Null interface");
        }
        Collections.addAll((HashSet) this.providedInterfaces, interfaceArray2);
    }

    /**
     * A dependency on an interface this component provides goes to ErrorLog.throwIllegalArgument
     * rather than being stored; otherwise it is added, and the HashSet collapses duplicates.
     */
    public void add(Dependency dependency) {
        QualifiedType anInterface = dependency.anInterface;
        if (!((HashSet) this.providedInterfaces).contains(anInterface)) {
            ((HashSet) this.dependencies).add(dependency);
            return;
        }
        ErrorLog.throwIllegalArgument("Components are not allowed to depend on interfaces they themselves provide.");
    }

    /**
     * A factory is required. The provided and dependency sets are copied, so later add calls on
     * this builder do not reach the built Component, while the interceptors set is passed as is.
     */
    public Component build() {
        ComponentFactory initializer = (ComponentFactory) this.factory;
        if (initializer != null) {
            return new Component(new HashSet<>((HashSet) this.providedInterfaces), new HashSet<>((HashSet) this.dependencies), this.componentCount, this.invocationCount, (ComponentFactory) this.factory, (HashSet) this.interceptors);
        }
        ErrorLog.throwIllegalState("Missing required property: factory.");
        return null;
    }

    /**
     * Runs the interceptor at the current index, passing it a copy that points at the next index
     * and carries this request, and then checks the outcome. When an exchange is present, the
     * request must keep the expected host and port, and this step may be proceeded only once.
     * After the call, the next step must have been proceeded exactly once unless it is past the
     * end of the list. A null response throws, and a response without a body is reported through
     * ErrorLog.
     */
    public Response proceed(Request request) {
        Exchange exchange = (Exchange) this.interceptors;
        int currentIndex = this.componentCount;
        ArrayList interceptors2 = (ArrayList) this.dependencies;
        // Calling proceed when the index is already past the end of the list is reported as a
        // failed check.
        if (currentIndex < interceptors2.size()) {
            // Counts calls on this step, so a second proceed from the same interceptor trips the
            // exactly-once check below.
            this.invocationCount++;
            if (exchange != null) {
                ExchangeFinder finder = (ExchangeFinder) exchange.finder;
                HttpUrl url = (HttpUrl) request.url;
                HttpUrl expectedUrl = finder.address.url;
                if (url.port != expectedUrl.port || !FieldWriter.areEqual(url.host, expectedUrl.host)) {
                    ErrorLog.throwIllegalStateFor("network interceptor ", interceptors2.get(currentIndex - 1), " must retain the same host and port");
                    return null;
                }
                if (this.invocationCount != 1) {
                    ErrorLog.throwIllegalStateFor("network interceptor ", interceptors2.get(currentIndex - 1), " must call proceed() exactly once");
                    return null;
                }
            }
            int nextIndex = currentIndex + 1;
            // Keeps only the exchange from this step; the index advances and the given request
            // replaces the old one.
            ComponentBuilder next = copy(this, nextIndex, null, request, 58);
            Interceptor interceptor = (Interceptor) interceptors2.get(currentIndex);
            Response response = interceptor.intercept(next);
            if (response == null) {
                throw new NullPointerException("interceptor " + interceptor + " returned null");
            }
            if (exchange != null && nextIndex < interceptors2.size() && next.invocationCount != 1) {
                ErrorLog.throwIllegalStateFor("network interceptor ", interceptor, " must call proceed() exactly once");
                return null;
            }
            if (response.body != null) {
                return response;
            }
            ErrorLog.throwIllegalStateFor("interceptor ", interceptor, " returned a response with no body");
            return null;
        }
        ErrorLog.throwIllegalState("Check failed.");
        return null;
    }
}
