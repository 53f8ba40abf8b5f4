package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

/** Stand-in name for kotlinx.serialization's SerializersModuleBuilder, as polymorphic { subclass(...) } uses it. */
public final class RegistryBuilder {
    private final SerializersModuleBuilder builder = new SerializersModuleBuilder();

    public void registerSubclass(KClass baseClass, KClass subclass, KSerializer serializer, boolean allowOverwrite) {
        // allowOverwrite is ignored, so registering a subclass again with another serializer
        // throws even when it is true.
        builder.polymorphic(baseClass, subclass, serializer);
    }

    public SerializersModule build() {
        return builder.build();
    }
}
