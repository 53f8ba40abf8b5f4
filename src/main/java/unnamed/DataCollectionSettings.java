/*
 * Builds data collection settings from an application context and optional init parameters. It
 * copies the enabled flag, timestamp and session id from the parameters, and reads a
 * default-enabled flag from their extras bundle.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

/**
 * Holds data collection settings taken from the given init params.
 */
public final class DataCollectionSettings {
    public boolean enabled;
    public Boolean defaultEnabled;
    public long timestamp;
    public InitParams settings;
    public final Long initialValue;
    public String sessionId;
    public final Context context;

    public DataCollectionSettings(Context context2, InitParams analyticsSettings, Long setTimeout) {
        // Stays true when no parameters are given.
        this.enabled = true;

        NullChecks.checkNotNull(context2);
        // Keeps the application context rather than the one passed in, and both are null-checked.
        Context appContext = context2.getApplicationContext();
        NullChecks.checkNotNull(appContext);
        this.context = appContext;

        this.initialValue = setTimeout;
        // With null parameters, settings, sessionId and defaultEnabled stay null and timestamp
        // stays 0.
        if (analyticsSettings != null) {
            this.settings = analyticsSettings;
            this.enabled = analyticsSettings.enabled;
            this.timestamp = analyticsSettings.timestamp;
            this.sessionId = analyticsSettings.sessionId;

            BaseBundle metadata = analyticsSettings.extras;
            if (metadata != null) {
                // A missing key reads as true, while defaultEnabled stays null only when the
                // extras bundle itself is absent.
                boolean defaultEnabled = metadata.getBoolean("dataCollectionDefaultEnabled", true);
                this.defaultEnabled = Boolean.valueOf(defaultEnabled);
            }
        }
    }
}
