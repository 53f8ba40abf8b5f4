/*
 * Singleton route key for the splash screen. All instances are equal and share one constant hash,
 * so equality and hashing stay consistent. Its serializer is created on first use through
 * LazyFactory.lazy with LazyMode.PUBLICATION and is cached in serializerLazy.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;

@Serializable
public final class SplashScreen implements Route, Key {
    public static final SplashScreen INSTANCE = new SplashScreen();
    public static final LazySerializer serializerLazy;

    static {
        SerializerInitializer delegate = new SerializerInitializer(16);
        LazyMode mode = LazyMode.PUBLICATION;
        serializerLazy = LazyFactory.lazy(mode, delegate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -729383739;
    }

    /**
     * Each call returns the value held by serializerLazy, whose SerializerInitializer runs on the
     * first call.
     */
    public KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "Splash";
    }
}
