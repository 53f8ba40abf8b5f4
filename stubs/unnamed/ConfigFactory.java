package unnamed;

/** Ktor's Parameters.Companion under the name the files use; they only read the instance. */
public final class ConfigFactory {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    private ConfigFactory() {
    }
}
