package unnamed;

/** A change to the login state; CodecProfileCallback.applyOverride applies it. */
public abstract class LoginChange {
}
