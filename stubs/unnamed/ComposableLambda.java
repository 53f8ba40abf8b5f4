package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose runtime's ComposableLambda: a composable lambda with its own restart
 * group. block is the compiled lambda body, taking its arguments, the composer and changed flags.
 * A tracking lambda remembers the scopes that ran it, so a new block can invalidate them.
 */
public class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracking;
    public Object block;
    public RecomposeScope scope;
    public ArrayList scopes;

    public ComposableLambda(int key, boolean tracking, Object block) {
        this.key = key;
        this.tracking = tracking;
        this.block = block;
    }

    private Composer start(Object c) {
        Composer composer = ((Composer) c).startRestartGroup(key);
        if (tracking) {
            RecomposeScope s = composer.currentScope;
            if (scope == null) {
                scope = s;
            } else if (scope != s) {
                if (scopes == null) {
                    scopes = new ArrayList();
                }
                if (!scopes.contains(s)) {
                    scopes.add(s);
                }
            }
        }
        return composer;
    }

    // The lambda itself takes the argument slot after the last parameter: 4 when it changed, 2 when not.
    private static int bits(Composer composer, Object lambda, int slot) {
        return (composer.changed(lambda) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = start(c);
        int flags = (Integer) changed;
        Object result = ((Function2) block).invoke(composer, flags | bits(composer, this, 0));
        composer.endRestartGroup().block = (nc, ignored) -> invoke(nc, flags | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        Composer composer = start(c);
        int flags = (Integer) changed;
        Object result = ((Function3) block).invoke(p1, composer, flags | bits(composer, this, 1));
        composer.endRestartGroup().block = (nc, ignored) -> invoke(p1, nc, flags | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        Composer composer = start(c);
        int flags = (Integer) changed;
        Object result = ((Function4) block).invoke(p1, p2, composer, flags | bits(composer, this, 2));
        composer.endRestartGroup().block = (nc, ignored) -> invoke(p1, p2, nc, flags | 1);
        return result;
    }
}
