package unnamed;

/** Stand-in for a coroutine scope handed to a lambda's constructor. */
public interface Scope {
}
