/*
 * Maps a Java class to its KClass, either bare or wrapped in a ClassRef.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in name for kotlin's Reflection.getOrCreateKotlinClass. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class klass) {
        return JvmClassMappingKt.getKotlinClass(klass);
    }

    public static ClassRef classRef(Class klass) {
        return new ClassRef(of(klass));
    }
}
