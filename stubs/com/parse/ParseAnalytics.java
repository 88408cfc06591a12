// Stand-in for Parse's analytics call (the Parse server is out of reach): records that the app was
// opened from a push, with the push payload.
package com.parse;

import android.content.Intent;

public class ParseAnalytics {

    public static String lastPushOpened;

    public static void trackAppOpenedInBackground(Intent intent) {
        lastPushOpened = intent == null ? null : intent.getStringExtra("com.parse.Data");
    }
}
