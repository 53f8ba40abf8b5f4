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
    RecomposeScope outer;
    boolean invalid;
    boolean requiresRecompose;

    RecomposeScope(Composer owner, Composer.Group group) {
        this.owner = owner;
        this.group = group;
    }

    public void invalidate() {
        owner.invalidate(this, null);
    }
}
