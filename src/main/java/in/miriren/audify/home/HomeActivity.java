package in.miriren.audify.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.appinvite.AppInviteReferral;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.BaseActivity;
import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Main screen. It injects its managers, binds views and records the launching notification id for
 * HomeFragment. On a fresh start it also logs referral links, starts a Firebase audification sync
 * until "trial_audifications_sync" is true, and installs HomeFragment. Later intents update the
 * notification id and referral log without recreating the fragment. Permission results for request
 * code 1 are turned into bus events for HomeFragment.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Id of the notification that opened this screen, or -1. HomeFragment acts on it and resets it.
     */
    public static int INCOMING_NOTIFICATION_ID = -1;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    FirebaseManager firebaseManager;

    @Inject
    PurchaseManager purchaseManager;

    @BindView(R.id.homeRootView)
    ViewGroup rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the sharedPreferenceManager and firebaseManager fields are
        // read below.
        AudifyApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // This runs on every creation, including recreation, and overwrites any pending id; a
        // missing extra gives -1.
        INCOMING_NOTIFICATION_ID = getIntent().getIntExtra("EXTRA_NOTIFICATION_ID", -1);

        // savedInstanceState is null only on a first creation. On recreation the fragment manager
        // restores HomeFragment itself, and the referral log and sync are not repeated.
        if (savedInstanceState == null) {
            handleReferralIntent(getIntent());
            if (!sharedPreferenceManager.getSharedPreference("trial_audifications_sync", false)) {
                firebaseManager.syncAudifications();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.homeRootView, new HomeFragment(), HomeFragment.class.getName()).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Timber.d("New Intent Received");
        // Replacing the stored intent makes later getIntent calls see this one instead of the
        // launch intent.
        setIntent(intent);
        INCOMING_NOTIFICATION_ID = intent.getIntExtra("EXTRA_NOTIFICATION_ID", -1);
        handleReferralIntent(intent);
    }

    /**
     * Request code 1 is HomeFragment's location request; the fragment hears the answer on the bus.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        // An empty result array, as from a cancelled request, starts as false and stays denied.
        // Each result is then ANDed in; for example, [GRANTED, DENIED] ends false and posts the
        // denied event.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mBus.post(new LocationPermissionsGrantedEvent());
        } else {
            mBus.post(new LocationPermissionsDeniedEvent());
        }
    }

    private void handleReferralIntent(Intent intent) {
        // A referral is only logged; nothing else acts on it here.
        if (AppInviteReferral.hasReferral(intent)) {
            Timber.d("Referal Intent received - %s", AppInviteReferral.getDeepLink(intent));
        }
    }
}
