// Stand-in for the persistent map builder's entries iterator (Compose runtime's copy of
// kotlinx.collections.immutable): the builder map that a mutable entry (Pair2) writes through.
package unnamed;

import java.util.Map;

public class PairFactory {
    public final Map builder;

    public PairFactory(Map builder) {
        this.builder = builder;
    }
}
