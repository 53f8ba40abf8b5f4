/*
 * Adapts a ValueProvider2 to the Function2 shape a coroutine body takes. The provider runs once
 * for each invoke call, and the block returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that runs a provider: kind 7 invokes it once on the coroutine's thread.
 */
public final class ProviderBlock implements Function2<Object, Object, Object> {
    public final ValueProvider2 provider;
    public final Continuation completion;
    public final int kind;

    public ProviderBlock(ValueProvider2 provider, Continuation completion, int kind) {
        this.provider = provider;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both arguments are ignored, and the provider's own return value is dropped.
        provider.invoke();
        return Unit.INSTANCE;
    }
}
