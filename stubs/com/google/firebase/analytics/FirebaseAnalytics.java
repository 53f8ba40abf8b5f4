package com.google.firebase.analytics;

/**
 * Stand-in for Firebase's FirebaseAnalytics (not served on Maven Central): the analytics entry
 * point the app keeps one instance of.
 */
public final class FirebaseAnalytics {
}
