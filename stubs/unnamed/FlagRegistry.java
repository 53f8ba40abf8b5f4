// Stands in for Play services' phenotype registry of flag readers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List registered = new ArrayList();

    private FlagRegistry() {
    }
}
