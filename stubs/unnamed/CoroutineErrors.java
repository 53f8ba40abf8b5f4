package unnamed;

/**
 * Stand-in for Compose UI's horizontal Alignment as Arrangement.spacedBy takes it; kind picks the
 * alignment.
 */
public final class CoroutineErrors {
    public final int kind;

    public CoroutineErrors(int kind) {
        this.kind = kind;
    }
}
