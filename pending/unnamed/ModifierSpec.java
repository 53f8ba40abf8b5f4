/*
 * Describes a ScrollNode configuration as an immutable value of eight fields. create builds a new
 * node from them. update pushes them into an existing node through reconfigure. equals and
 * hashCode work over the same fields, so two specs built from equal inputs compare equal.
 */
package unnamed;

final class ModifierSpec extends ModifierElement {

    public final ScrollTarget key;
    public final pe3 scope;
    public final boolean enabled;

    public final ScrollTracker border;
    public final MutableInteractionSource background;
    public final ShadowSpec shadow;

    public final boolean clip;

    public final ClickHandler clickHandler;

    /**
     * The parameter order (clickHandler first, enabled and clip last) differs from the field
     * order. Callers must follow this signature, because swapping the two booleans would still
     * compile.
     */
    public ModifierSpec(ClickHandler clickHandler, ShadowSpec shadow, ScrollTracker border, MutableInteractionSource background, pe3 scope, ScrollTarget key, boolean enabled, boolean clip) {
        this.key = key;
        this.scope = scope;
        this.enabled = enabled;
        this.border = border;
        this.background = background;
        this.shadow = shadow;
        this.clip = clip;
        this.clickHandler = clickHandler;
    }

    @Override
    public final ElementNode create() {
        // A fresh node receives every field by direct assignment, with no reconfigure call; update
        // is the path that reuses a node.
        ScrollNode node = new ScrollNode();
        node.key = this.key;
        node.scope = this.scope;
        node.enabled = this.enabled;
        node.border = this.border;
        node.background = this.background;
        node.shadow = this.shadow;
        node.clip = this.clip;
        node.clickHandler = this.clickHandler;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class comparison, so only another ModifierSpec can be equal.
        if (ModifierSpec.class != other.getClass()) return false;

        ModifierSpec that = (ModifierSpec) other;
        // key must be non-null here, because key.equals is called on it directly. scope is
        // compared by reference. The four nullable references go through equalsNullable, so two
        // nulls count as equal.
        if (!this.key.equals(that.key)) return false;
        if (this.scope != that.scope) return false;
        if (this.enabled != that.enabled) return false;
        if (!FieldWriter.equalsNullable(this.border, that.border)) return false;
        if (!FieldWriter.equalsNullable(this.background, that.background)) return false;
        if (!FieldWriter.equalsNullable(this.shadow, that.shadow)) return false;
        if (this.clip != that.clip) return false;
        if (!FieldWriter.equalsNullable(this.clickHandler, that.clickHandler)) return false;

        return true;
    }

    @Override
    public final void update(ElementNode sx) {
        ScrollNode node = (ScrollNode) sx;
        MutableInteractionSource background = this.background;
        ShadowSpec shadow = this.shadow;
        // reconfigure takes clip before enabled, the reverse of the constructor. Getting that
        // order wrong would swap the two flags silently.
        node.reconfigure(this.clickHandler, shadow, this.border, background, this.scope, this.key, this.clip, this.enabled);
    }

    @Override
    public final int hashCode() {
        // Requires non-null key and scope, since hashCode is called on them unguarded. Each term
        // is folded in with result * 31. Booleans map to 1231 or 1237, as Boolean.hashCode does,
        // so enabled = true adds 1231. A null border, background, shadow or clickHandler
        // contributes 0.
        int result = this.key.hashCode();
        result = (result * 31) + this.scope.hashCode();
        result = (result * 31) + (this.enabled ? 1231 : 1237);
        result = (result * 31) + 1237;

        int borderHash = (result * 31) + (this.border != null ? this.border.hashCode() : 0);

        int backgroundHash = borderHash * 31 + (this.background != null ? this.background.hashCode() : 0);
        int shadowHash = backgroundHash * 31 + (this.shadow != null ? this.shadow.hashCode() : 0);
        int mask = 1231;
        shadowHash = shadowHash * 31 + (this.clip ? mask : 1237);

        int clickHash = this.clickHandler != null ? this.clickHandler.hashCode() : 0;
        clickHash = shadowHash * 31 + clickHash;

        return clickHash;
    }
}
