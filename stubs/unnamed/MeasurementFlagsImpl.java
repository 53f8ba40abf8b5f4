// Stands in for Play services' measurement flags; each has no value beyond its default.
package unnamed;

/**
 * Each flag holds only its fixed zero or empty default here.
 */
public final class MeasurementFlagsImpl {
    public static final FlagValue maxEntries = new FlagValue("max_entries", 0L);
    public static final FlagValue maxBatchSize = new FlagValue("max_batch_size", 0L);
    public static final FlagValue uploadPath = new FlagValue("upload_path", "");
    public static final FlagValue initialDelayMillis = new FlagValue("initial_delay_millis", 0L);
    public static final FlagValue retryDelayMillis = new FlagValue("retry_delay_millis", 0L);
    public static final FlagValue maxAgeMillis = new FlagValue("max_age_millis", 0L);
    public static final FlagValue syncIntervalMillis = new FlagValue("sync_interval_millis", 0L);
    public static final FlagValue defaultScheme = new FlagValue("default_scheme", "");
}
