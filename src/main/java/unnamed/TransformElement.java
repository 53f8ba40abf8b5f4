package unnamed;

/**
 * One element of a Transform, itself a Transform (as CoroutineContext.Element is a context).
 */
public interface TransformElement extends Transform {
}
