// Stand-in for Parse's analytics call: the served parse-android throws unless Parse.initialize was given an
// app id and server, which the app never does. Records that the app was opened from a push.
package com.parse;

import android.content.Intent;

public class ParseAnalytics {

    public static String lastPushOpened;

    /**
     * Sends nothing and returns no Task, unlike Parse.
     */
    public static void trackAppOpenedInBackground(Intent intent) {
        lastPushOpened = intent == null ? null : intent.getStringExtra("com.parse.Data");
    }
}
