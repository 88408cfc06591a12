package in.miriren.audification.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.c.a.l;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.parse.ParseObject;

import in.miriren.audification.base.BaseActivity;
import in.miriren.audification.config.AudifyConfig;
import in.miriren.audification.home.events.BuyPremiumEvent;
import in.miriren.audification.home.events.PremiumPurchasedEvent;
import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.onboarding.IntroActivity;
import in.miriren.audification.util.DeviceInfo;
import in.miriren.audification.util.PreferenceStore;
import in.miriren.audify.R;

import a.a.a_2;

public class HomeActivity extends BaseActivity implements com.a.a.a.a.e {
    private AppStateManager appState;
    private com.a.a.a.a.c billingProcessor;

    @Bind(R.id.content_fragment)
    FrameLayout contentFragmentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        final PreferenceStore prefs = PreferenceStore.getInstance(getApplicationContext());
        AudifyConfig config = AudifyConfig.getInstance(prefs);

        AudioOutputManager speech = AudioOutputManager.getInstance(getApplicationContext());
        speech.initialize();
        appState = new AppStateManager(prefs, config);

        billingProcessor = new com.a.a.a.a.c(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);

        if (!appState.isPremium()) {
            updatePremiumState();
        }

        if (savedInstanceState == null) {
            handleReferralIntent();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment, new HomeFragment(), HomeFragment.class.getName()).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        a_2.a("New Intent Received");
        if (AppInviteReferral.hasReferral(intent)) {
            a_2.a("Referal Intent received");
            String deepLink = AppInviteReferral.getDeepLink(intent);
            recordReferral(deepLink);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appState.shouldShowIntro()) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }
    }


    @Override
    public void b() {
        a_2.a("Billing Processor Initialized");
        billingProcessor.e();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingProcessor.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void a(String productId, com.a.a.a.a.h details) {
        if (details.a.equalsIgnoreCase("audify_premium")) {
            appState.setPremium(true);
            appBus.c(new PremiumPurchasedEvent());
            a_2.a("Product Purchased - " + productId + " " + details.a);
        }
    }

    @Override
    public void a_() {
        a_2.a("PurchaseHistoryRestored");
        if (billingProcessor.a("audify_premium")) {
            appState.setPremium(true);
            appBus.c(new PremiumPurchasedEvent());
            a_2.a("Premium already purchased");
        }
    }

    @Override
    public void a(int errorCode, Throwable error) {
        a_2.a("BillingError");
        showErrorSnackbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingProcessor != null) {
            billingProcessor.c();
        }
    }

    @l
    public void buyPremium(BuyPremiumEvent event) {
        billingProcessor.a(this, "audify_premium");
    }

    private void updatePremiumState() {
        if (appState.isFreeUsageStarted()) {
            appState.updateFreeUsage();
        } else {
            appState.startFreeUsage();
        }
    }

    private void handleReferralIntent() {
        Intent intent = getIntent();
        if (AppInviteReferral.hasReferral(intent)) {
            restartWithIntent(intent);
            appState.rewardReferral(100);
        }
    }

    private void recordReferral(String senderDeviceSerial) {
        ParseObject referalReceiver = new ParseObject("ReferalReceiver");
        referalReceiver.put("deviceSerial", DeviceInfo.getDeviceSerial());
        referalReceiver.put("senderDeviceSerial", senderDeviceSerial);
        referalReceiver.put("status", "");
        referalReceiver.saveEventually();
    }

    private void restartWithIntent(Intent intent) {
        Intent intent1 = new Intent(intent).setClass(this, HomeActivity.class);
        startActivity(intent1);
    }

    private void showErrorSnackbar() {
        Snackbar.a(contentFragmentLayout, "Something went wrong.", 0).a();
    }


}
