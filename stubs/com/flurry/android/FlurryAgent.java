// Stand-in for Flurry Analytics (com.flurry.android.FlurryAgent): events are written to the Android log
// instead of being sent. The session counts as active, so the app logs its events as usual.
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static boolean isSessionActive() {
        return true;
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, eventId + " " + parameters);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "user " + userId);
    }
}
