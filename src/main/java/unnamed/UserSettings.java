/*
 * Holds the five required user settings, and construction fails unless all five were decoded.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The user's settings as the settings reply carries them; all five elements are required.
 */
public final class UserSettings {
    public final Bitrate bitrate;
    public final Setting httpCaching;
    public final Setting timeShift;
    public final String timeZone;
    public final StreamServer streamServer;

    /** seen has bit n set when element n was present in the input. */
    public UserSettings(int seen, Bitrate bitrate, Setting httpCaching, Setting timeShift, String timeZone, StreamServer streamServer) {
        // 31 covers bits 0 to 4; e.g. seen = 15 lacks bit 4, streamServer, so the missing-field
        // exception is thrown before any field is set.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, UserSettingsSerializer.INSTANCE.getDescriptor());
        }
        this.bitrate = bitrate;
        this.httpCaching = httpCaching;
        this.timeShift = timeShift;
        this.timeZone = timeZone;
        this.streamServer = streamServer;
    }
}
