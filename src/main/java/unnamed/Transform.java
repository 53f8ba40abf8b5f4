/*
 * Declares a keyed collection of elements that supports lookup, folding, removal by key and
 * chaining with another Transform.
 */
package unnamed;

public interface Transform {
  TransformElement get(TransformKey key);

  Object fold(FoldOperation operation, Object initial);

  Transform minusKey(TransformKey key);

  Transform chain(Transform transform);
}
