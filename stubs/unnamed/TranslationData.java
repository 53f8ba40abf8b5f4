// Stands in for an extractor's metadata: its properties and whether processing is disabled.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TranslationData {
    public final Map properties = new HashMap();
    public boolean disabled;
}
