package unnamed;

/**
 * A single-argument callback that takes one value and returns an Object result.
 */
public interface ValueFunction extends FunctionMarker {
   Object invoke(Object value);
}
