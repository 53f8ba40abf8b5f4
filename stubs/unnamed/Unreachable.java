package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the exception a when over every enum constant throws when none matched. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
