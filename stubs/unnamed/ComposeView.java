/*
 * Imitates a ComposeView that keeps its own focused node, tells onFocusChanged listeners only when
 * a node's focused or has-focus state changes, and routes key events from the root down through
 * preview handlers, then back up through the other handlers. An unhandled Back goes to the last
 * enabled handler: the key down is consumed, and the handler runs on the key up.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeView / AndroidComposeView: the View that owns a composition,
 * holds which node has focus and sends the key events it gets to the focused node's key modifiers
 * (preview handlers root first, then handlers from the node up); an unhandled D-pad key moves focus
 * by the node's focusProperties, else to the next or previous focusable node in composition order;
 * an unhandled Back goes to the last enabled BackHandling handler.
 */
public class ComposeView extends View {
    public final Composer composer;
    LayoutNode focused;
    private final Map<LayoutNode, FocusState> reported = new HashMap<>();
    final List<BackHandling.Handler> backHandlers = new ArrayList<>();

    public ComposeView(Context context) {
        super(context);
        LayoutNode root = new LayoutNode();
        root.view = this;
        composer = new Composer(root);
        composer.addOnChange(this::refreshFocus);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setContent(Function2 content) {
        composer.setContent(content);
        refreshFocus();
        requestFocus();
    }

    static ComposeView of(LayoutNode node) {
        Composer.Group g = node.group;
        while (g != null && g.parent != null) {
            g = g.parent;
        }
        return g == null || g.node == null ? null : g.node.view;
    }

    /** The screen as a text outline; the focused node is marked with ">". */
    public String printTree() {
        StringBuilder out = new StringBuilder();
        composer.rootNode.printTree(out, 0, focused);
        return out.toString();
    }

    private List<LayoutNode> path(LayoutNode node) {
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode n = node; n != null; n = n.parent()) {
            out.add(0, n);
        }
        return out;
    }

    private void focusables(LayoutNode node, List<LayoutNode> out) {
        if (node != composer.rootNode && node.isFocusable()) {
            out.add(node);
        }
        for (LayoutNode c : node.children()) {
            focusables(c, out);
        }
    }

    boolean moveFocus(LayoutNode target) {
        LayoutNode next = target;
        if (!target.isFocusable()) {
            List<LayoutNode> inside = new ArrayList<>();
            focusables(target, inside);
            if (!inside.isEmpty()) {
                next = inside.get(0);
            }
        }
        focused = next;
        refreshFocus();
        return true;
    }

    private void refreshFocus() {
        if (focused != null && focused.group == null) {
            focused = null;
        }
        List<LayoutNode> onPath = focused == null ? List.of() : path(focused);
        List<LayoutNode> all = new ArrayList<>();
        collectAll(composer.rootNode, all);
        for (LayoutNode n : all) {
            List<FocusModifiers.FocusChangedElement> listeners = n.elements(FocusModifiers.FocusChangedElement.class);
            if (listeners.isEmpty()) {
                continue;
            }
            FocusState state = new FocusState(n == focused, onPath.contains(n));
            FocusState last = reported.get(n);
            if (last != null && last.isFocused == state.isFocused && last.hasFocus == state.hasFocus) {
                continue;
            }
            reported.put(n, state);
            for (FocusModifiers.FocusChangedElement l : listeners) {
                l.onChanged.invoke(state);
            }
        }
        reported.keySet().removeIf(n -> n.group == null);
    }

    private void collectAll(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode c : node.children()) {
            collectAll(c, out);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (focused == null) {
            List<LayoutNode> all = new ArrayList<>();
            focusables(composer.rootNode, all);
            if (!all.isEmpty() && event.getAction() == KeyEvent.ACTION_DOWN) {
                moveFocus(all.get(0));
                return true;
            }
        }
        KeyEventWrapper wrapped = new KeyEventWrapper(event);
        List<LayoutNode> path = focused == null ? List.of(composer.rootNode) : path(focused);
        for (LayoutNode n : path) {
            for (FocusModifiers.KeyElement k : n.elements(FocusModifiers.KeyElement.class)) {
                if (k.preview && Boolean.TRUE.equals(k.handler.invoke(wrapped))) {
                    return true;
                }
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            for (FocusModifiers.KeyElement k : path.get(i).elements(FocusModifiers.KeyElement.class)) {
                if (!k.preview && Boolean.TRUE.equals(k.handler.invoke(wrapped))) {
                    return true;
                }
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            for (int i = backHandlers.size() - 1; i >= 0; i--) {
                BackHandling.Handler handler = backHandlers.get(i);
                if (handler.enabled) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        handler.onBack.invoke();
                    }
                    return true;
                }
            }
        }
        return event.getAction() == KeyEvent.ACTION_DOWN && focused != null && moveByKey(event.getKeyCode());
    }

    private boolean moveByKey(int keyCode) {
        FocusProperties props = new FocusProperties();
        for (FocusModifiers.PropertiesElement p : focused.elements(FocusModifiers.PropertiesElement.class)) {
            p.block.invoke(props);
        }
        FocusRequester to;
        int step;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: to = props.up; step = -1; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: to = props.down; step = 1; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: to = props.left; step = -1; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: to = props.right; step = 1; break;
            default: return false;
        }
        // A requester set in focusProperties takes priority. Without one, focus steps to the
        // neighbouring focusable in composition order, unlike Compose UI, which searches by
        // on-screen position. Stepping past either end returns false.
        if (to != null && to != FocusRequester.Default) {
            return to.requestFocus();
        }
        List<LayoutNode> all = new ArrayList<>();
        focusables(composer.rootNode, all);
        int i = all.indexOf(focused) + step;
        if (i < 0 || i >= all.size()) {
            return false;
        }
        return moveFocus(all.get(i));
    }
}
