package unnamed;

/** Stand-in for a context element of one known kind, picked out of a context by a cast. */
public interface TypedElement extends CoroutineContextElement {
}
