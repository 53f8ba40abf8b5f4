package unnamed;

import kotlin.reflect.KClass;

/** Stand-in name for a KClass as the generated sealed serializers pass it (see ClassRefs.classRef). */
public final class ClassRef {
    public final KClass kClass;

    public ClassRef(KClass kClass) {
        this.kClass = kClass;
    }

    /** The class's simple name. */
    public String d() {
        return kClass.getSimpleName();
    }
}
