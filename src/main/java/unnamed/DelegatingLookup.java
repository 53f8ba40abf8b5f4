package unnamed;

import java.util.Map;

/**
 * Every call is forwarded to delegate unchanged, with no caching or checks of its own.
 */
public final class DelegatingLookup implements h24 {
    public final i24 delegate;
    public final aw0 policy;

    public DelegatingLookup(i24 delegate, aw0 policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public final g24 a(String key, CompiledLambda0 valueProvider) {
        return this.delegate.a(key, valueProvider);
    }

    @Override
    public final boolean d(Object obj) {
        return this.delegate.d(obj);
    }

    @Override
    public final Map e() {
        return this.delegate.e();
    }

    @Override
    public final Object f(String key) {
        return this.delegate.f(key);
    }
}
