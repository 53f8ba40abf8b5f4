package unnamed;

/** Stand-in for the provider of the session datastore's repository. */
public final class SessionProvider {
    public final SessionRepository repository;
    public final Object extra;

    public SessionProvider(SessionRepository repository, Object extra) {
        this.repository = repository;
        this.extra = extra;
    }
}
