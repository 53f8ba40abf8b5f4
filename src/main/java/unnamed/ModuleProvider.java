/*
 * Builds a ComponentHolder over the factory's module field, which must be a SingletonGraph or the
 * cast fails.
 */
package unnamed;

/** ServiceFactory case 0: the EPG sync worker's assisted factory, over the factory's graph. */
public final class ModuleProvider extends ComponentHolder {
    public ModuleProvider(ServiceFactory factory) {
        super((SingletonGraph) factory.module);
    }
}
