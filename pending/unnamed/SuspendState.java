package unnamed;

import java.util.Map;

public final class SuspendState extends ai0 {
    public Map map;
    public Object result;
    public final GenreSource owner;
    public int label;
    public SuspendState(GenreSource outer, ai0 completion) {
        super(completion);
        this.owner = outer;
    }
    @Override
    public final Object s(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
