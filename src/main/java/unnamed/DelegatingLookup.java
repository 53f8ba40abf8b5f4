/*
 * A SaveableStateRegistry that hands a, d, e and f unchanged to its SaveableStateRegistryImpl
 * delegate and returns the delegate's answers. A RegistryDisposer is stored beside it as policy.
 */
package unnamed;

import java.util.Map;

public final class DelegatingLookup implements SaveableStateRegistry {
    public final SaveableStateRegistryImpl delegate;
    public final RegistryDisposer policy;

    public DelegatingLookup(SaveableStateRegistryImpl delegate, RegistryDisposer policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    /**
     * The entry returned comes straight from the delegate's registration.
     */
    @Override
    public final SaveableStateRegistryEntry a(String key, CompiledLambda0 valueProvider) {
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
