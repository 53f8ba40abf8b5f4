/*
 * Keyed callbacks: deliver passes composable content with a Composer, complete closes out a key.
 */
package unnamed;

public interface ItemCollector {

    void complete(Object key);

    void deliver(Object key, ComposableLambda content, Composer composer, int changed);
}
