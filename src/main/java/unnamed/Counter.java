/*
 * Shared singleton that holds a mutable int counter alongside a StateHolder.
 */
package unnamed;

public final class Counter {
   public static final Counter INSTANCE = new Counter();
   public final StateHolder _isDone = new StateHolder();
   public int counter;
}
