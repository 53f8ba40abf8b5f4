package com.google.firebase.analytics;

import unnamed.MeasurementClient;

/**
 * Stand-in for Firebase's FirebaseAnalytics (not served on Maven Central): the analytics entry
 * point the app keeps one instance of; events go through its measurement client.
 */
public final class FirebaseAnalytics {
    public final MeasurementClient a = new MeasurementClient();
}
