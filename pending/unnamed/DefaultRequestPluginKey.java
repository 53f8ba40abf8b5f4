package unnamed;

public abstract class DefaultRequestPluginKey {
    /**
     * The key is identified by this qualified name string; a different string yields a different
     * key.
     */
    public static final xm2 DEFAULT_REQUEST_KEY = an2.b("io.ktor.client.plugins.DefaultRequest");
}
