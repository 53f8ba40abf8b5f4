/*
 * Extends ValueHolder with a single get method that returns an Object.
 */
package unnamed;

public interface ValueProvider extends ValueHolder {
   Object get();
}
