package unnamed;

public final class ConfigHolder {
    public final ApiClient config;

    public ConfigHolder(final ApiClient config) {
        config.getClass();
        this.config = config;
    }
}
