/*
 * Holds an API context, failing fast with a NullPointerException when given null.
 */
package unnamed;

public final class ConfigHolder {
    public final ApiContext config;

    public ConfigHolder(final ApiContext config) {
        config.getClass();
        this.config = config;
    }
}
