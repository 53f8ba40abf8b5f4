package unnamed;

import kotlin.reflect.KClass;

/** Stand-in name for kotlin's Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static ClassRef a(Class type) {
        return ClassRefs.classRef(type);
    }
}
