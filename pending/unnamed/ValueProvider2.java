package unnamed;

/**
 * Supplies one value through getValue, typed as Object, so callers cast it themselves.
 */
public interface ValueProvider2 extends Marker {
   Object getValue();
}
