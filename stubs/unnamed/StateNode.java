// Stand-in for the node type StateHolder2 holds; the recovered files lack it.
package unnamed;

public class StateNode {
}
