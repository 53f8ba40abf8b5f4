/*
 * Continuation frame for GenreSource.saveGenres. Resuming records the result, sets label's sign
 * bit and re-enters saveGenres with this frame instead of a map.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class SuspendState extends ContinuationImpl {
    public Map map;
    public Object result;
    public final GenreSource owner;
    public int label;
    public SuspendState(GenreSource outer, ContinuationImpl completion) {
        super(completion);
        this.owner = outer;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveGenres(null, this);
    }
}
