/*
 * Holds a SessionRepository; getClass() rejects null at construction.
 */
package unnamed;

public final class ProviderHolder {

    public final SessionRepository provider;

    public ProviderHolder(SessionRepository provider) {
        provider.getClass();
        this.provider = provider;
    }
}
