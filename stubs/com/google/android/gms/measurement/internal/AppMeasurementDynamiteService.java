// Stand-in for Play services measurement's dynamite service (the measurement service is not
// rebuilt): the service ServiceBinding pairs with a listener.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
