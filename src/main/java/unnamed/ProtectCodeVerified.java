/*
 * Authentication result carrying a verified protect code. Equality and hashing depend only on that
 * code string.
 */
package unnamed;

public final class ProtectCodeVerified extends AuthResult {
    public final String code;

    public ProtectCodeVerified(final String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return StateUtil.concat("ProtectCodeVerified(code=", this.code, ")");
    }

    @Override
    public final int hashCode() {
        // Hashes only the code, so a null code makes hashCode throw a NullPointerException.
        return this.code.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // Returns true for the same instance, or for another ProtectCodeVerified whose code is
        // equal. Every other object gives false.
        if (this != other) {
            if (other instanceof ProtectCodeVerified) {
                final ProtectCodeVerified verified = (ProtectCodeVerified)other;
                if (!this.code.equals(verified.code)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
