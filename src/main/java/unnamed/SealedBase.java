/*
 * An abstract subclass of BaseSelector that adds no members of its own.
 */
package unnamed;

public abstract class SealedBase extends BaseSelector {
}
