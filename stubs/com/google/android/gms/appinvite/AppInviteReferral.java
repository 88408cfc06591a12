// Stand-in for App Invites' referral helper (not served): the Play Store's referrer broadcast
// carries the deep link in its "referrer" extra; this copies it onto the deep-link intent.
package com.google.android.gms.appinvite;

import android.content.Intent;
import android.net.Uri;

public class AppInviteReferral {

    private static final String EXTRA_DEEP_LINK = "com.google.android.gms.appinvite.DEEP_LINK";

    public static Intent addPlayStoreReferrerToIntent(Intent referrerIntent, Intent deepLinkIntent) {
        String referrer = referrerIntent.getStringExtra("referrer");
        if (referrer != null) {
            deepLinkIntent.putExtra(EXTRA_DEEP_LINK, Uri.decode(referrer));
        }
        return deepLinkIntent;
    }

    public static boolean hasReferral(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_DEEP_LINK);
    }

    public static String getDeepLink(Intent intent) {
        return intent.getStringExtra(EXTRA_DEEP_LINK);
    }
}
