/*
 * Holds the immutable state of the login screen: credentials, authentication step, error and
 * loading flags, navigation target, version text, an entry token and update settings. The two-int
 * constructor builds the blank starting state, and copy derives a new state with a bit mask
 * choosing which fields keep their old values. equals, hashCode and toString cover all nine
 * fields.
 */
package unnamed;

public final class LoginState {
    public final String login;
    public final String password;
    public final AuthStep authStep;
    public final boolean isLoginError;
    public final boolean isLoading;
    public final Destination destination;
    public final String versionInfo;
    /**
     * copy never changes this field; only the constructors set it.
     */
    public final int screenEntryToken;
    public final Object updateSettings;

    public LoginState(String login, String password, AuthStep authStep, boolean isLoginError, boolean isLoading, Destination destination, String versionInfo, int screenEntryToken, Object updateSettings) {
        this.login = login;
        this.password = password;
        this.authStep = authStep;
        this.isLoginError = isLoginError;
        this.isLoading = isLoading;
        this.destination = destination;
        this.versionInfo = versionInfo;
        this.screenEntryToken = screenEntryToken;
        this.updateSettings = updateSettings;
    }

    /**
     * Starting state with empty credentials and the default auth step; bit 0x80 of mask replaces
     * the given token with 0, so token 7 with mask 0x80 gives 0.
     */
    public LoginState(int screenEntryToken, int mask) {
        this("", "", Defaults.initialAuthStep, false, false, null, null, ((mask & 0x80) == 0 ? screenEntryToken : 0), null);
    }

    /** Copies {@code state}; each set bit of {@code mask} keeps the original value of that field. */
    public static LoginState copy(LoginState state, String login, String password, AuthStep authStep, boolean isLoginError, boolean isLoading, Destination destination, String versionInfo, Object updateSettings, int mask) {
        // Bit 1 keeps login, 2 password, 4 authStep, 8 isLoginError, 16 isLoading, 0x20
        // destination, 0x40 versionInfo and 0x100 updateSettings; mask 3 keeps both credentials
        // and takes every other field from the arguments.
        String newLogin = (mask & 1) == 0 ? login : state.login;
        String newPassword = (mask & 2) == 0 ? password : state.password;
        AuthStep newAuthStep = (mask & 4) == 0 ? authStep : state.authStep;
        boolean newLoginError = (mask & 8) == 0 ? isLoginError : state.isLoginError;
        boolean newLoading = (mask & 16) == 0 ? isLoading : state.isLoading;
        Destination newDestination = (mask & 0x20) == 0 ? destination : state.destination;
        String newVersionInfo = (mask & 0x40) == 0 ? versionInfo : state.versionInfo;
        // The token has no mask bit and is always carried over from state.
        int token = state.screenEntryToken;
        Object newUpdateSettings = (mask & 0x100) == 0 ? updateSettings : state.updateSettings;
        // A null state, or a null login, password or authStep after masking, throws
        // NullPointerException, while destination, versionInfo and updateSettings may be null.
        state.getClass();
        newLogin.getClass();
        newPassword.getClass();
        newAuthStep.getClass();
        return new LoginState(newLogin, newPassword, newAuthStep, newLoginError, newLoading, newDestination, newVersionInfo, token, newUpdateSettings);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LoginState)) {
            return false;
        }
        // Compares fields in declaration order, using null-tolerant equality for the object
        // fields.
        if(!FieldWriter.equalsNullable(this.login, ((LoginState)other).login)) {
            return false;
        }
        if(!FieldWriter.equalsNullable(this.password, ((LoginState)other).password)) {
            return false;
        }
        if(!FieldWriter.equalsNullable(this.authStep, ((LoginState)other).authStep)) {
            return false;
        }
        if(this.isLoginError != ((LoginState)other).isLoginError) {
            return false;
        }
        if(this.isLoading != ((LoginState)other).isLoading) {
            return false;
        }
        if(!FieldWriter.equalsNullable(this.destination, ((LoginState)other).destination)) {
            return false;
        }
        if(!FieldWriter.equalsNullable(this.versionInfo, ((LoginState)other).versionInfo)) {
            return false;
        }
        if(this.screenEntryToken != ((LoginState)other).screenEntryToken) {
            return false;
        }
        return FieldWriter.equalsNullable(this.updateSettings, ((LoginState)other).updateSettings);
    }

    @Override
    public int hashCode() {
        // login and authStep are called directly, so both must be non-null; destination,
        // versionInfo and updateSettings contribute 0 when null.
        int hash = HashUtils.mixHash(this.login.hashCode() * 0x1F, this.password, 0x1F);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded in with
        // the usual multiply-by-31 chaining.
        int withFlags = (((this.authStep.hashCode() + hash) * 0x1F + (this.isLoginError ? 0x4CF : 0x4D5)) * 0x1F + (this.isLoading ? 0x4CF : 0x4D5)) * 0x1F;
        Destination destination = this.destination;
        int versionHash = 0;
        int withDestination = (withFlags + (destination == null ? 0 : destination.hashCode())) * 0x1F;
        String version = this.versionInfo;
        if(version != null) {
            versionHash = version.hashCode();
        }
        int withToken = (withDestination + versionHash) * 0x1F + this.screenEntryToken;
        Object settings = this.updateSettings;
        return withToken + (settings == null ? 0 : settings.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field with its name, password included, inside State(...).
        return StateUtil.startBuilder("State(login=", this.login, ", password=", this.password, ", authStep=").append(this.authStep).append(", isLoginError=").append(this.isLoginError)
                .append(", isLoading=").append(this.isLoading).append(", destination=").append(this.destination).append(", versionInfo=").append(this.versionInfo)
                .append(", screenEntryToken=").append(this.screenEntryToken).append(", updateSettings=").append(this.updateSettings).append(")").toString();
    }
}
