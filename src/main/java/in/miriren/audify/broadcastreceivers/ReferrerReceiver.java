/*
 * Receives the Play Store install referral broadcast and copies the referrer into an intent with
 * the app's deep-link action. It launches HomeActivity with that intent only when the intent
 * carries an invitation referral.
 */
package in.miriren.audify.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteReferral;

import in.miriren.audify.R;
import in.miriren.audify.home.HomeActivity;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent deepLink = AppInviteReferral.addPlayStoreReferrerToIntent(intent, new Intent(
                context.getString(R.string.invitation_action_deep_link)
        ));

        if (AppInviteReferral.hasReferral(deepLink)) {
            deepLink = new Intent(deepLink).setClass(context, HomeActivity.class);
            // NEW_TASK is required because a receiver's context is not an Activity.
            deepLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(deepLink);
        }
    }
}
