package unnamed;

/**
 * Continuation for FavoriteQuery: result holds the value it was resumed with and label holds the
 * suspension step.
 */
public final class FavoriteQueryContinuation extends ai0 {
    public Object result;
    public int label;
    public final FavoriteQuery function;

    public FavoriteQueryContinuation(FavoriteQuery function, zh0 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke((Object) null, this);
    }
}
