package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx lifecycle's ViewModelStoreOwner (a ComponentActivity): its store of view
 * models by class, its default factory and its creation extras.
 */
public class StoreOwner {
    public final Map<Class, Object> store = new HashMap<>();
    public final InjectionScope factory;
    public final ExtrasBundle extras = new ExtrasBundle();

    public StoreOwner(InjectionScope factory) {
        this.factory = factory;
    }
}
