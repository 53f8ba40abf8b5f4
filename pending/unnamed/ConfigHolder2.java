package unnamed;

public final class ConfigHolder2 {
    public final Config config;
    public final Cache cache;
    public ConfigHolder2(Config config) {
        this.config = config;
        // Each holder gets its own Cache, constructed with 22.
        this.cache = new Cache(22);
    }
}
