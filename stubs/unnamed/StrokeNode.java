// Stand-in for the node DefaultStrokeState creates: the stroke width it holds (nothing is drawn).
package unnamed;

public final class StrokeNode extends ModifierNode {
    public float width;
}
