/*
 * Publishes scroll semantics for a node: applySemantics writes a scrollable flag, a scroll-by
 * action, an axis range chosen by orientation, an optional page action, a scroll-by-offset entry
 * and the item key from scrollBehavior. The constructor builds the offset action once and calls
 * initScrollRange, which rebuilds the range and page action from the current fields.
 */
package unnamed;

public final class ScrollableSemanticsNode extends BaseModifierNode implements SemanticsModifier {
    public ValueProvider2 scrollState;
    public LazyLayoutItem scrollBehavior;
    public ScrollAxisRange scrollAxisRange;
    public ScrollAction scrollByPageAction;
    public boolean reverseDirection;
    public Orientation orientation;
    public final ScrollAction scrollByOffsetAction;

    public ScrollableSemanticsNode(ValueProvider2 scrollState, LazyLayoutItem scrollBehavior, Orientation orientation, boolean reverseDirection) {
        this.scrollState = scrollState;
        this.scrollBehavior = scrollBehavior;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scrollByOffsetAction = new ScrollAction(this, 0);
        initScrollRange();
    }

    /**
     * Rebuilds both axis-range callbacks and sets the page action only when reverseDirection is
     * true, otherwise null; after reverseDirection changes, this must run again for
     * scrollByPageAction to follow.
     */
    public final void initScrollRange() {
        ScrollAction scrollAction = null;

        this.scrollAxisRange = new ScrollAxisRange(
                new ScrollCallback(this, 0),
                new ScrollCallback(this, 1));
        if (this.reverseDirection) {
            scrollAction = new ScrollAction(this, 1);
        }
        this.scrollByPageAction = scrollAction;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        PropertyKey[] propertyKeyArr = SemanticsProperties.KEYS;
        TranslationKey scrollable = RequestKeys.Scrollable;
        PropertyKey scrollableProperty = propertyKeyArr[6];
        Boolean boolValueOf = Boolean.TRUE;
        // getClass() on each key throws NullPointerException if the key is null, before anything
        // is written to the receiver.
        scrollable.getClass();
        receiver.set(scrollable, boolValueOf);
        ScrollAction scrollAction = this.scrollByOffsetAction;
        receiver.set(RequestKeys.ScrollBy, scrollAction);
        ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
        // Only one axis range is published: vertical for Orientation.Vertical, horizontal for
        // every other orientation.
        if (this.orientation == Orientation.Vertical) {
            TranslationKey verticalScrollRange = RequestKeys.VerticalScrollRange;
            PropertyKey verticalProperty = propertyKeyArr[13];
            verticalScrollRange.getClass();
            receiver.set(verticalScrollRange, scrollAxisRange);
        } else {
            TranslationKey horizontalScrollRange = RequestKeys.HorizontalScrollRange;
            PropertyKey horizontalProperty = propertyKeyArr[12];
            horizontalScrollRange.getClass();
            receiver.set(horizontalScrollRange, scrollAxisRange);
        }
        ScrollAction pageAction = this.scrollByPageAction;
        // ScrollByPage is left unset when no page action was built.
        if (pageAction != null) {
            receiver.set(TranslationKeys.ScrollByPage, new ProviderEntry(null, pageAction));
        }

        // A new callback and wrapper are created on each call, unlike scrollByOffsetAction, which
        // is built once.
        ScrollCallback offsetCallback = new ScrollCallback(this, 2);
        receiver.set(TranslationKeys.ScrollByOffset, new ProviderEntry(null, new ActionWrapper(6, offsetCallback)));

        ItemKeyValue key = this.scrollBehavior.getKey();
        TranslationKey itemKey = RequestKeys.ItemKey;
        PropertyKey itemKeyProperty = propertyKeyArr[24];
        itemKey.getClass();
        receiver.set(itemKey, key);
    }

    /**
     * Both direction checks report false while isScrollable reports true.
     */
    @Override
    public final boolean canScrollForward() {
        return false;
    }

    @Override
    public final boolean canScrollBackward() {
        return false;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }
}
