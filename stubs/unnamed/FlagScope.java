package unnamed;

/** Stand-in for a Compose property scope whose one boolean property a lambda sets. */
public final class FlagScope {
    public boolean pref;
}
