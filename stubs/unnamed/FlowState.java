package unnamed;

/** Stand-in for the continuation a compiled suspend helper (scrollToKey) takes last. */
public interface FlowState extends kotlin.coroutines.Continuation<Object> {
}
