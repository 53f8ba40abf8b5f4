package unnamed;

import java.security.SecureRandom;

/** Stand-in for kotlin.uuid's SecureRandomHolder (not public): the SecureRandom random UUIDs come from. */
public final class Randoms {
    public static final SecureRandom generator = new SecureRandom();

    private Randoms() {
    }
}
