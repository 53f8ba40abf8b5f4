/*
 * Holds one flag read through a URI-based reader and a shared supplier over MeasurementFlagsImpl.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FlagValue logcatSpamFlag = new FlagReader(UriProvider.getUri(), true, true).flag("measurement.fix_params_logcat_spam", true);

    public static final FlagSupplier supplier = new FlagSupplier(new MeasurementFlagsImpl());
}
