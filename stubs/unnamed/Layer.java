package unnamed;

/**
 * Stand-in for Compose's draw scope: the drawn content (prepare draws it first) and the packed
 * size of the area (spec.metrics.measure()).
 */
public class Layer {
    public final Spec spec;

    public Layer(long size) {
        this.spec = new Spec(new Metrics(size));
    }

    /** Draws the content under what the lambda draws; the stand-in renderer draws nothing. */
    public void prepare() {
    }

    public static final class Spec {
        public final Metrics metrics;

        Spec(Metrics metrics) {
            this.metrics = metrics;
        }
    }

    public static final class Metrics {
        private final long size;

        Metrics(long size) {
            this.size = size;
        }

        public long measure() {
            return size;
        }
    }
}
