/*
 * Defines a single AttributeKey named after ktor's DefaultRequest plugin, carrying that class as
 * its type info.
 */
package unnamed;

public abstract class DefaultRequestPluginKey {
    public static final io.ktor.util.AttributeKey DEFAULT_REQUEST_KEY = new io.ktor.util.AttributeKey("io.ktor.client.plugins.DefaultRequest", new io.ktor.util.reflect.TypeInfo(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.ktor.client.plugins.DefaultRequest.class), null));
}
