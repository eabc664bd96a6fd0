package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics (not served here): getInstance only; nothing is recorded. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
