package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's TwoWayConverter: converts a value to its animation vector and
 * back.
 */
public final class LambdaPair {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public LambdaPair(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
