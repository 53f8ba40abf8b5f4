/*
 * Serializable singleton route. Every LoginObject is equal to every other, shares one fixed hash
 * code and prints as Login. Its serializer is built lazily on the first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginObject implements Route, Key {

    public static final LoginObject INSTANCE;

    public static final Lazy serializerLazy;
    static {
        INSTANCE = new LoginObject();

        SerializerInitializer initializer = new SerializerInitializer(4);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but every caller
        // then sees the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LoginObject)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2108237493;
    }

    public final KSerializer serializer() {
        return (KSerializer)LoginObject.serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Login";
    }
}
