package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/** Stand-in name for kotlinx.serialization's serializerOrNull(KClass). */
public final class os3 {
    private os3() {
    }

    public static KSerializer l(KClass klass) {
        return SerializersKt.serializerOrNull(klass);
    }
}
