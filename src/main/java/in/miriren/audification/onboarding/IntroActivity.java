/*
 * Hosts the five onboarding slides and handles the premium unlock for them. The setup override
 * fetches the preference, notifier and audio-output singletons, creates billingProcessor and the
 * bus, and adds the slides in order. The bus delivers BuyPremiumEvent and PageSelectEvent only
 * between onResume and onPause, so buyPremium and slideTo run only while the activity is in front.
 * Both unlock paths store the "audify_premium" flag and tell premiumListener.
 * FinishAppIntroAudifyFragment reads that same flag when it builds its view.
 */
package in.miriren.audification.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.parse.ParseInstallation;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import in.miriren.audification.base.BusProvider;
import in.miriren.audification.config.AudifyConfig;
import in.miriren.audification.home.HomeActivity;
import in.miriren.audification.home.events.BuyPremiumEvent;
import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.util.DeviceInfo;
import in.miriren.audification.util.PreferenceStore;

import timber.log.Timber;

public class IntroActivity extends com.b.a.a.a_2 implements com.a.a.a.a.e {

    Bus bus;

    AudifyNotifier notificationController;

    private PreferenceStore preferences;
    private com.a.a.a.a.c billingProcessor;
    private IntroPresenter introPresenter;
    private AudioOutputManager notificationListenerManager;
    private PremiumListener premiumListener;

    // Sets up the intro slides, billing and the event bus
    @Override
    public void a(Bundle savedInstanceState) {
        preferences = PreferenceStore.getInstance(getApplicationContext());
        notificationController = AudifyNotifier.getInstance(getApplicationContext());
        notificationListenerManager = AudioOutputManager.getInstance(getApplicationContext());
        notificationListenerManager.init();

        AudifyConfig audifyConfig = AudifyConfig.getInstance(preferences);
        introPresenter = new IntroPresenter(audifyConfig);

        String googlePlayKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
        billingProcessor = new com.a.a.a.a.c(this, googlePlayKey, this);

        bus = BusProvider.getInstance();

        a(new EnableNotificationAccessFragment());
        a(new EnableSpeakSmartFragment());
        a(new TryOnSpeakerFragment());
        a(new TryHeadphonesFragment());
        // Slides appear in the order they are added. The finish slide is kept in a local so that
        // the same instance can also become premiumListener, which lets unlock calls reach the
        // slide the user sees.
        FinishAppIntroAudifyFragment finishFragment = new FinishAppIntroAudifyFragment();
        premiumListener = finishFragment;
        a(finishFragment);

        a(false);
        addPageChangeListener();

        registerDeviceSerial();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("Bus unregistered");
        // Pairs with the register call in onResume; events posted while the activity is paused are
        // not delivered to it.
        bus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("Bus registered");
        bus.register(this);
    }

    @Override
    public void f() {

    }

    // Marks the intro as seen and opens the home screen
    @Override
    public void g() {
        // Clears first_time_app_opening before leaving. openHome also finishes this activity, so
        // Back does not return to the intro.
        preferences.putBoolean("first_time_app_opening", false);
        openHome();
    }

    // Purchase methods

    // Billing initialized: loads the owned purchases
    @Override
    public void b() {
        Timber.d("onBillingInitialized");
        billingProcessor.e();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // A result reaches the activity's default handling only when billingProcessor.a returns
        // false for it.
        if (!billingProcessor.a(requestCode, responseCode, data))
            super.onActivityResult(requestCode, responseCode, data);
    }

    // Product purchased
    @Override
    public void a(String productId, com.a.a.a.a.h details) {
        Timber.d("onProductPurchased " + productId);
        // Only "audify_premium" is acted on, and any other value of details.a is ignored.
        // productId is used only in the log.
        switch (details.a) {
            case "audify_premium":
                preferences.putBoolean("audify_premium", true);
                premiumListener.onPremiumUnlocked();

                break;
        }
    }

    // Purchase history restored
    @Override
    public void a_() {
        Timber.d("onPurchaseHistoryRestored");
        // Takes the same two steps as a purchase, but only when billingProcessor.a returns true
        // for "audify_premium".
        if (billingProcessor.a("audify_premium")) {
            preferences.putBoolean("audify_premium", true);
            premiumListener.onPremiumUnlocked();
        }
    }

    // Billing error
    @Override
    public void a(int errorCode, Throwable error) {
        Timber.d("onBillingError");
        // errorCode and error are not inspected, so every billing error ends in the same snackbar.
        showErrorSnackbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (billingProcessor != null) {
            billingProcessor.c();
        }
    }

    @Subscribe
    public void buyPremium(BuyPremiumEvent buyPremiumEvent) {
        // Reached when FinishAppIntroAudifyFragment posts BuyPremiumEvent. The product string
        // matches both the preference key and the case checked in the purchase callback.
        billingProcessor.a(this, "audify_premium");
    }

    @Subscribe
    public void slideTo(PageSelectEvent pageSelectEvent) {
        // Moves to the position carried by the event, such as the 0 that TryHeadphonesFragment
        // posts to return to the first slide.
        e().setCurrentItem(pageSelectEvent.getPosition(), true);
    }

    private void openHome() {
        Intent homeIntent = new Intent(IntroActivity.this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    private void showErrorSnackbar() {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        try {
            // The snackbar is attached to the window's content root. Any exception from making or
            // showing it is swallowed, so the error then goes unseen.
            Snackbar snackbar = Snackbar.make(rootView, "Something went wrong.", 0)
                                        .setAction("Try again", new SnackbarRetryListener(this));
            snackbar.show();
        } catch (Exception ignored) {}
    }

    private void registerDeviceSerial() {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.put("deviceSerial", DeviceInfo.getDeviceSerial());
        Timber.d("Device Serial - " + DeviceInfo.getDeviceSerial());
        installation.saveEventually();
    }


    private void addPageChangeListener() {
        e().addOnPageChangeListener(new PageChangeListener(this));
    }

}
