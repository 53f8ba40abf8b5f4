/*
 * Holds a measurement service and its listener together in two public final fields that the
 * constructor sets once.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceBinding {
    public final AppMeasurementDynamiteService service;
    public final ServiceListener listener;

    public ServiceBinding(AppMeasurementDynamiteService service, ServiceListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
