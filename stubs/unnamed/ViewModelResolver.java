package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for lifecycle-viewmodel-compose's viewModel(): the owner's instance of the class, made by factory on first use. */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static Object resolve(KClass type, StoreOwner owner, InjectionScope factory, ExtrasBundle extras, Composer composer) {
        Class javaClass = JvmClassMappingKt.getJavaClass(type);
        return owner.store.computeIfAbsent(javaClass, c -> factory.create(c, extras));
    }
}
