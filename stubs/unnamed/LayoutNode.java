package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's LayoutNode: one emitted node with its modifier chain, measure policy,
 * locals and key hash. Its children are the nodes of the groups below it; nothing is measured or
 * drawn, the tree is printed as a text outline instead.
 */
public final class LayoutNode {
    public static final Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;

    Composer.Group group;
    ComposeView view;
    public Modifier modifier = Modifier.Companion.INSTANCE;
    public Object measurePolicy;
    public CompositionLocalMap locals;
    public int keyHash;
    /** The lookahead root; the stand-in runs no lookahead, so it stays null. */
    public LayoutNode root;
    /** The modifier node chain; outer is this node's outer coordinator. */
    public final OuterCoordinator.Chain nodes = new OuterCoordinator.Chain(this);

    void setModifier(Modifier modifier) {
        this.modifier = modifier;
        for (Modifier.Element e : modifier.elements()) {
            if (e instanceof FocusModifiers.RequesterElement) {
                ((FocusModifiers.RequesterElement) e).requester.node = this;
            }
        }
    }

    /** The nodes emitted directly below this one, in composition order. */
    public List<LayoutNode> children() {
        List<LayoutNode> out = new ArrayList<>();
        if (group != null) {
            collect(group, out);
        }
        return out;
    }

    private static void collect(Composer.Group g, List<LayoutNode> out) {
        for (Composer.Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collect(c, out);
            }
        }
    }

    public LayoutNode parent() {
        for (Composer.Group g = group == null ? null : group.parent; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return null;
    }

    <T> List<T> elements(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Modifier.Element e : modifier.elements()) {
            if (type.isInstance(e)) {
                out.add(type.cast(e));
            }
        }
        return out;
    }

    public boolean isFocusable() {
        for (FocusModifiers.FocusableElement e : elements(FocusModifiers.FocusableElement.class)) {
            if (e.enabled) {
                return true;
            }
        }
        return false;
    }

    public String label() {
        List<FocusModifiers.TextElement> labels = elements(FocusModifiers.TextElement.class);
        return labels.isEmpty() ? null : labels.get(0).label;
    }

    /** Emits a node showing label (a Text's text or an Image's description) with modifier. */
    public static void emit(String label, Modifier modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(Updater.setModifier, composer, FocusModifiers.label(modifier, label == null ? "" : label));
        composer.end(true);
    }

    /** Emits a container node whose children are what content composes. */
    public static void layout(Modifier modifier, Function2 content, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(Updater.setModifier, composer, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** Appends this subtree as indented lines: labels, focusable marks and the focused node. */
    public void printTree(StringBuilder out, int depth, LayoutNode focused) {
        String label = label();
        boolean shown = label != null || isFocusable() || this == focused;
        if (shown) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(this == focused ? "> " : "- ");
            out.append(label != null ? '"' + label + '"' : "[focusable]");
            out.append('\n');
        }
        for (LayoutNode c : children()) {
            c.printTree(out, shown ? depth + 1 : depth, focused);
        }
    }
}
