// Stand-in for kotlinx.coroutines' Incomplete job state (its members are internal), under the
// name and member names EmptyState uses: b() is isActive, d() the list of handlers.
package unnamed;

public interface Incomplete {
    boolean b();

    NodeList d();
}
