package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's RecomposeScope: the restart group of one composable call.
 * block re-runs that call (with a composer and its changed flags); state reads register the scope
 * and writes invalidate it.
 */
public final class RecomposeScope {
    public final Composer owner;
    public Function2 block;
    Composer.Group group;
    /** The group this scope restarts, kept after it leaves the composition. */
    public final Object anchor;
    RecomposeScope outer;
    boolean invalid;
    boolean requiresRecompose;

    RecomposeScope(Composer owner, Composer.Group group) {
        this.owner = owner;
        this.group = group;
        this.anchor = group;
    }

    /** Whether the scope is still in the composition. */
    public boolean isValid() {
        return group != null;
    }

    /** The restart block under the name compiled Kotlin callers set (scope.d = ...). */
    public Function2 getD() {
        return block;
    }

    public void setD(Function2 block) {
        this.block = block;
    }

    public void invalidate() {
        owner.invalidate(this, null);
    }
}
