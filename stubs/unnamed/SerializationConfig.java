package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/** Stand-in for the navigation back stack's serialization configuration: the module its keys are read with. */
public class SerializationConfig {
    public SerializersModule registry;
}
