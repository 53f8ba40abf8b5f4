package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One bitrate choice: its value and the title shown for it, both required.
 */
public final class BitrateOption {
    public final String value;
    public final String title;

    /** seen has bit 0 set for value and bit 1 for title. */
    public BitrateOption(int seen, String value, String title) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BitrateOptionSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
        this.title = title;
    }
}
