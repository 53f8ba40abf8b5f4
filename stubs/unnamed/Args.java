// Stands in for Guava's CollectPreconditions (Guava is not on the class path): the expected-size check.
package unnamed;

public final class Args {
    private Args() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
