// Stand-in for the abstract parent BaseSelector extends; the recovered files lack it.
package unnamed;

public abstract class AbstractSelector {
}
