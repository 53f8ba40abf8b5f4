// Stands in for Firebase's analytics connector registrar (not served); no analytics connector runs
// here, so the component it builds is none.
package com.google.firebase.analytics.connector.internal;

import unnamed.SuspendMachine;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object zza(SuspendMachine container) {
        return null;
    }
}
