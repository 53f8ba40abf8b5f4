/*
 * Describes a modifier element whose node is a StrokeNode with a fixed width of 5. create builds a
 * new node with that width, and update resets an existing node's width to the same value.
 */
package unnamed;

final class DefaultStrokeState extends ModifierElement {

    @Override
    public final ModifierNode create() {
        StrokeNode lineFlag = new StrokeNode();
        lineFlag.width = 5.0f;
        return lineFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The element holds no state of its own, so any DefaultStrokeState counts as equal to any
        // other.
        if ((other instanceof DefaultStrokeState ? (DefaultStrokeState) other : null) == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode controller) {
        ((StrokeNode) controller).width = 5.0f;
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash of the boolean value false
        return Float.floatToIntBits(5.0f) * 31 + 1237;
    }

    public DefaultStrokeState() {
    }
}
