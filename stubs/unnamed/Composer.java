package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the Compose runtime's Composer and Composition (not served on Maven Central): keeps
 * the groups the compiled composables open as a tree, their remembered slots across recompositions,
 * the nodes they emit, and re-runs invalidated restart scopes on the main looper.
 */
public final class Composer {
    /** The value rememberedValue returns for a slot that holds nothing yet. */
    public static final EmptyMarker Empty = new EmptyMarker() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** Something remembered in a slot that must be told when its slot is dropped. */
    public interface RememberObserver {
        void onForgotten();
    }

    static final class Group {
        final int key;
        final Group parent;
        final List<Group> children = new ArrayList<>();
        final List<Object> slots = new ArrayList<>();
        LayoutNode node;
        RecomposeScope scope;
        CompositionLocalMap locals;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** The composer running a composition on this thread, for the Kotlin remember and effects. */
    static Composer current;

    /** The composer composing on this thread, for callers compiled without the Compose compiler. */
    public static Composer currentComposer() {
        if (current == null) {
            throw new IllegalStateException("not composing");
        }
        return current;
    }

    final Group root = new Group(0, null);
    public final LayoutNode rootNode;
    final Handler handler = new Handler(Looper.getMainLooper());
    // Effects run on the main looper, their delays on its clock.
    final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(HandlerDispatcherKt.from(handler)));
    final List<RecomposeScope> invalid = new ArrayList<>();
    final List<Runnable> afterApply = new ArrayList<>();
    final List<Runnable> onChange = new ArrayList<>();
    Function2 content;
    boolean scheduled;

    // Cursor state: the open group, its next child and slot, kept on a stack of frames.
    Group parent;
    int childIndex;
    int slotIndex;
    boolean lastWasRead;
    public boolean inserting;
    public long compoundKeyHash;
    RecomposeScope currentScope;
    int providersChanged;
    CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    final ArrayList<Object[]> stack = new ArrayList<>();

    public Composer(LayoutNode rootNode) {
        this.rootNode = rootNode;
        root.node = rootNode;
        rootNode.group = root;
    }

    /** The context of the view this composition shows in (LocalContext). */
    public android.content.Context context() {
        return rootNode.view.getContext();
    }

    /** Runs content as the whole composition, then again whenever a state it read changes. */
    public void setContent(Function2 content) {
        this.content = content;
        compose(root, 0, () -> content.invoke(this, 0));
    }

    /** Adds a listener run after each composition or recomposition has been applied. */
    public void addOnChange(Runnable listener) {
        onChange.add(listener);
    }

    private void compose(Group at, int index, Runnable body) {
        Composer saved = current;
        current = this;
        parent = at;
        childIndex = index;
        slotIndex = at.slots.size();
        inserting = false;
        stack.clear();
        locals = localsAt(at);
        compoundKeyHash = 0;
        providersChanged = 0;
        currentScope = null;
        try {
            body.run();
        } finally {
            current = saved;
            parent = null;
        }
        if (at == root) {
            trimChildren(root, childIndex);
        }
        List<Runnable> pending = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable r : pending) {
            r.run();
        }
    }

    private static CompositionLocalMap localsAt(Group g) {
        for (Group p = g; p != null; p = p.parent) {
            if (p.locals != null) {
                return p.locals;
            }
        }
        return CompositionLocalMap.EMPTY;
    }

    // ---- groups

    private void start(int key) {
        Group g = null;
        if (!inserting) {
            for (int i = childIndex; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key) {
                    g = c;
                    if (i != childIndex) {
                        parent.children.remove(i);
                        parent.children.add(childIndex, c);
                    }
                    break;
                }
            }
        }
        stack.add(new Object[]{parent, childIndex + 1, slotIndex, inserting, compoundKeyHash, locals, providersChanged});
        if (g == null) {
            g = new Group(key, parent);
            parent.children.add(childIndex, g);
            inserting = true;
        }
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        parent = g;
        childIndex = 0;
        slotIndex = 0;
        lastWasRead = false;
    }

    private void endCurrent() {
        Group g = parent;
        trimChildren(g, childIndex);
        while (g.slots.size() > slotIndex) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        Object[] f = stack.remove(stack.size() - 1);
        parent = (Group) f[0];
        childIndex = (Integer) f[1];
        slotIndex = (Integer) f[2];
        inserting = (Boolean) f[3];
        compoundKeyHash = (Long) f[4];
        locals = (CompositionLocalMap) f[5];
        providersChanged = (Integer) f[6];
        lastWasRead = false;
    }

    private void trimChildren(Group g, int keep) {
        while (g.children.size() > keep) {
            dispose(g.children.remove(g.children.size() - 1));
        }
    }

    private void dispose(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.group = null;
            invalid.remove(g.scope);
        }
        if (g.node != null) {
            g.node.group = null;
        }
    }

    /**
     * Called at once while composing here; Compose delivers onForgotten only after the
     * composition's changes are applied.
     */
    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    public Composer startRestartGroup(int key) {
        start(key);
        RecomposeScope scope = parent.scope;
        if (scope == null) {
            scope = new RecomposeScope(this, parent);
            parent.scope = scope;
        }
        scope.requiresRecompose = scope.invalid;
        scope.invalid = false;
        invalid.remove(scope);
        scope.outer = currentScope;
        currentScope = scope;
        return this;
    }

    /**
     * Always gives the scope here; Compose gives null when the scope was skipped or read no state,
     * so no restart lambda is kept.
     */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = currentScope;
        currentScope = scope.outer;
        scope.outer = null;
        endCurrent();
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    /** Closes the innermost group; isNode says it was opened by startReusableNode. */
    public void end(boolean isNode) {
        endCurrent();
    }

    public void startReusableNode() {
        start(125);
    }

    public void createNode(Object factory) {
        LayoutNode node = (LayoutNode) ((Function0) factory).invoke();
        node.group = parent;
        parent.node = node;
    }

    public void useNode() {
    }

    /** The node of the innermost node group, which the Updater setters write to. */
    public LayoutNode currentNode() {
        for (Group g = parent; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return rootNode;
    }

    /** Runs setter on the current node with value (the compiled Updater calls). */
    public void apply(Object setter, Object value) {
        ((NodeSetter) setter).set(currentNode(), value);
    }

    // ---- skipping

    public boolean getSkipping() {
        return !inserting && providersChanged == 0 && currentScope != null && !currentScope.requiresRecompose;
    }

    /** Whether a restart group's body must run: forced by flag bit 0, changed parameters or an invalid scope. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return (flags & 1) != 0 || parametersChanged || !getSkipping();
    }

    /** Keeps the open group's children and slots as they were. */
    public void skipToGroupEnd() {
        childIndex = parent.children.size();
        slotIndex = parent.slots.size();
    }

    public void startDefaults() {
        start(-127);
    }

    public void endDefaults() {
        endCurrent();
    }

    public boolean getDefaultsInvalid() {
        return providersChanged != 0;
    }

    // ---- slots

    public Object rememberedValue() {
        lastWasRead = true;
        if (slotIndex < parent.slots.size()) {
            return parent.slots.get(slotIndex++);
        }
        parent.slots.add(Empty);
        slotIndex++;
        return Empty;
    }

    public void updateRememberedValue(Object value) {
        if (lastWasRead) {
            Object old = parent.slots.set(slotIndex - 1, value);
            if (old != value) {
                forget(old);
            }
        } else {
            parent.slots.add(slotIndex++, value);
        }
        lastWasRead = false;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (!Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    // ---- composition locals

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }

    /** Opens a group that provides values to everything composed inside it until endProviders. */
    public void startProviders(ProvidedValue[] values) {
        start(201);
        CompositionLocalMap next = locals.plus(values);
        Object old = rememberedValue();
        if (!next.equals(old)) {
            updateRememberedValue(next);
            if (old != Empty) {
                providersChanged++;
            }
        }
        parent.locals = next;
        locals = next;
    }

    public void endProviders() {
        endCurrent();
    }

    // ---- recomposition

    /** Marks scope invalid and schedules a recomposition on the main looper. */
    public void invalidate(RecomposeScope scope, Object instance) {
        if (scope.group == null || scope.invalid) {
            return;
        }
        scope.invalid = true;
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            // Posted to the main looper at once here; Compose's Recomposer waits for the next
            // frame from its frame clock.
            handler.post(this::recompose);
        }
    }

    /** Re-runs every invalid scope, outermost first, until none is left. */
    public void recompose() {
        scheduled = false;
        while (!invalid.isEmpty()) {
            RecomposeScope best = null;
            int bestDepth = Integer.MAX_VALUE;
            for (RecomposeScope s : invalid) {
                int d = 0;
                for (Group g = s.group; g != null; g = g.parent) {
                    d++;
                }
                if (d < bestDepth) {
                    bestDepth = d;
                    best = s;
                }
            }
            RecomposeScope scope = best;
            invalid.remove(scope);
            Group g = scope.group;
            if (g == null || scope.block == null) {
                scope.invalid = false;
                continue;
            }
            Group p = g.parent;
            compose(p, p.children.indexOf(g), () -> scope.block.invoke(this, 1));
        }
        for (Runnable r : new ArrayList<>(onChange)) {
            r.run();
        }
    }

    /** Runs r once the current composition has been applied. */
    void runAfterApply(Runnable r) {
        afterApply.add(r);
    }
}
