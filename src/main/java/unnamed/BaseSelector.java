/*
 * Abstract subclass of AbstractSelector that adds no members of its own.
 */
package unnamed;

public abstract class BaseSelector extends AbstractSelector {}
