package unnamed;

public interface ConfigDefaults extends ConfigSource {
   /**
    * Interface constant, so every implementer sees the same default value.
    */
   ConfigValue DEFAULT_CONFIG = ConfigValue.DEFAULT;
}
