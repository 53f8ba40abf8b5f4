// Stand-in for Compose UI's Modifier.Node under the name the element files use: the same node as
// ModifierNodeBase, whose fields it has. The stand-in runtime runs no node chain, so a node only holds what its
// element hands it.
package unnamed;

public abstract class ModifierNode extends ModifierNodeBase {
}
