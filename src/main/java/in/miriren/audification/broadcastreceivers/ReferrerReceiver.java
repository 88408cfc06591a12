/*
 * Copies any Play Store referrer from the broadcast into an intent carrying the deep-link action.
 * Only when a referral is present does it open HomeActivity, in a new task, because a receiver's
 * context is not an activity.
 */
package in.miriren.audification.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteReferral;

import in.miriren.audification.home.HomeActivity;
import in.miriren.audify.R;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent deeplinkIntent = AppInviteReferral.addPlayStoreReferrerToIntent(intent, new Intent(context.getString(R.string.action_deep_link)));
        if (AppInviteReferral.hasReferral(deeplinkIntent)) {
            Intent newIntent = new Intent(deeplinkIntent).setClass(context, HomeActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(newIntent);
        }
    }
}
