/*
 * Holds nine settings for a ContentNode and either builds a fresh node from them in b() or copies
 * them onto an existing node in f(). equals and hashCode let two factories holding the same
 * settings be treated as alike, by identity for query, state and scope and by value for the rest.
 * f casts without a check, so it must only ever receive a ContentNode.
 */
package unnamed;

final class ContentNodeFactory extends yx2 {
    public final Engine query;
    public final SortSpec sort;
    public final PagingConfig paging;
    public final ValueProvider2 scope;
    public final NodeOptions options;
    public final NodeState state;
    public final Event filterA;
    public final Event filterB;
    public final Event filterC;

    public ContentNodeFactory(Engine query, Event filterA, Event filterB, Event filterC, SortSpec sort, PagingConfig paging, NodeState state, ValueProvider2 scope, NodeOptions options) {
        this.query = query;
        this.filterA = filterA;
        this.filterB = filterB;
        this.filterC = filterC;
        this.sort = sort;
        this.paging = paging;
        this.state = state;
        this.scope = scope;
        this.options = options;
    }

    @Override
    public final ModifierNodeBase b() {
        // Passes the fields in the node constructor's order, so a node built here holds the same
        // values f would assign to an existing one.
        return new ContentNode(this.query, this.filterA, this.filterB, this.filterC, this.sort, this.paging, this.state, this.scope, this.options);
    }

    /**
     * query, state and scope are compared by identity. The filters and paging use null-tolerant
     * Intrinsics.areEqual, and sort uses equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ContentNodeFactory)) return false;
        // A different query skips the whole block and reaches the final return false; inside it,
        // the checks run in field order and stop at the first mismatch.
        if (((ContentNodeFactory) other).query == this.query) {
            if (!FieldWriter.areEqual(((ContentNodeFactory) other).filterA, this.filterA)) return false;
            if (!FieldWriter.areEqual(((ContentNodeFactory) other).filterB, this.filterB)) return false;
            if (!FieldWriter.areEqual(((ContentNodeFactory) other).filterC, this.filterC)) return false;
            if (!((ContentNodeFactory) other).sort.equals(this.sort)) return false;
            if (!FieldWriter.areEqual(((ContentNodeFactory) other).paging, this.paging)) return false;
            if (((ContentNodeFactory) other).state != this.state) return false;
            // Only when scope is the same object does options decide the result; a different scope
            // falls through to false.
            if (((ContentNodeFactory) other).scope == this.scope) return FieldWriter.areEqual(((ContentNodeFactory) other).options, this.options);
        }
        return false;
    }

    @Override
    public final void f(ModifierNodeBase node) {
        // Throws ClassCastException for any other ModifierNodeBase subtype; the node's nine fields
        // are overwritten in place rather than a new node being made.
        ContentNode contentNode = (ContentNode) node;
        contentNode.query = this.query;
        contentNode.filterA = this.filterA;
        contentNode.filterB = this.filterB;
        contentNode.filterC = this.filterC;
        contentNode.sort = this.sort;
        contentNode.paging = this.paging;
        contentNode.state = this.state;
        contentNode.scope = this.scope;
        contentNode.options = this.options;
    }

    @Override
    public final int hashCode() {
        Event event;
        // Null filters hash as 0, matching Intrinsics.areEqual treating two nulls as equal.
        int hash = this.query.hashCode() * 31 + ((event = this.filterA) != null ? event.hashCode() : 0);
        event = this.filterB;
        int combined = (hash = hash * 31 + (event != null ? event.hashCode() : 0)) * 31;
        event = this.filterC;
        combined = (combined + (event != null ? event.hashCode() : 0)) * 31;
        // sort and paging add the hash of their value field rather than their own hashCode, so
        // both must be non-null here or this throws NullPointerException.
        hash = this.sort.value.hashCode();
        hash = (combined + hash) * 31 + this.paging.value.hashCode();
        // The tail is scope, then options times 31 plus state, so state is added without a further
        // multiply by 31.
        return (hash * 31 + this.scope.hashCode()) * 31 + this.options.hashCode() * 31 + this.state.hashCode();
    }
}
