/*
 * Always throws. The library treats each bit set in goldenMask but not in seen as a missing
 * element: goldenMask 0b11 with seen 0b01 reports element 1.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The generated serializers' failure when a required element is missing. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
