/*
 * Dagger component built from AppModule. Each inject overload fills the @Inject fields of one
 * concrete class from AppModule's providers, and the caller has to invoke it before reading those
 * fields. Dagger picks the overload by the argument's static type and fills only the fields
 * declared on that type and its supertypes. So a subclass passed as its parent type would miss its
 * own fields. Besides Android components, the list covers plain classes such as the view model, an
 * adapter and the cast player.
 */
package in.miriren.audify.dagger;

import in.miriren.audify.appfilter.AppFilterFragment;
import in.miriren.audify.appfilter.LoadInstalledAppsIntentService;
import in.miriren.audify.appsetting.AppSettingsViewModel;
import in.miriren.audify.autoappspeaker.AppListenerService;
import in.miriren.audify.autostart.AutoStartFragment;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.broadcastreceivers.AudifyBroadcastReceiver;
import in.miriren.audify.broadcastreceivers.BluetoothStateReceiver;
import in.miriren.audify.broadcastreceivers.BootCompletedReceiver;
import in.miriren.audify.devices.PairedDevicesActivity;
import in.miriren.audify.devices.PairedDevicesAdapter;
import in.miriren.audify.googlecast.AudifyCastListener;
import in.miriren.audify.googlecast.AudifyCastPlayer;
import in.miriren.audify.help.HelpPreferenceFragment;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.home.HomeFragment;
import in.miriren.audify.locate.AudifyLocateFragment;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.notificationsettings.NotificationSettingsFragment;
import in.miriren.audify.onboarding.EnableNotificationAccessFragment;
import in.miriren.audify.onboarding.FinishAppIntroAudifyFragment;
import in.miriren.audify.onboarding.IntroActivity;
import in.miriren.audify.onboarding.TryHeadphonesFragment;
import in.miriren.audify.onboarding.TryOnSpeakerFragment;
import in.miriren.audify.purchase.BuyPremiumActivity;
import in.miriren.audify.purchase.BuyPremiumFragment;
import in.miriren.audify.settings.AutoStartIntentService;
import in.miriren.audify.settings.SettingsActivity;
import in.miriren.audify.settings.SettingsFragment;
import in.miriren.audify.tile.AudifySpeakerTileService;
import in.miriren.audify.wear.AudifyWearService;
import in.miriren.audify.widget.AudifyHeadphonesWidgetProvider;
import in.miriren.audify.widget.AudifySpeakerWidgetProvider;

import dagger.Component;

/**
 * The app's object graph, one instance built in AudifyApplication.onCreate. Each class that the
 * system creates asks it to fill its @Inject fields.
 */
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(AppFilterFragment fragment);

    void inject(LoadInstalledAppsIntentService service);

    /**
     * AppSettingsViewModel calls this from its init block, so each new view model is filled at
     * construction.
     */
    void inject(AppSettingsViewModel viewModel);

    void inject(AutoStartFragment fragment);

    /**
     * The application injects itself too, so its own fields come from this graph.
     */
    void inject(AudifyApplication audifyApplication);

    /**
     * Broadcast receivers, services and widget providers are created by the system through
     * no-argument constructors, so field injection is how they get dependencies.
     */
    void inject(AudifyBroadcastReceiver audifyBroadcastReceiver);

    void inject(BluetoothStateReceiver bluetoothStateReceiver);

    void inject(BootCompletedReceiver bootCompletedReceiver);

    void inject(PairedDevicesActivity pairedDevicesActivity);

    /**
     * A plain class as well, which has to call this on itself before touching its injected fields.
     */
    void inject(PairedDevicesAdapter pairedDevicesAdapter);

    void inject(AudifyCastListener audifyCastListener);

    void inject(AudifyCastPlayer audifyCastPlayer);

    void inject(HelpPreferenceFragment helpPreferenceFragment);

    void inject(HomeActivity homeActivity);

    void inject(HomeFragment homeFragment);

    void inject(AudifyLocateFragment audifyLocateFragment);

    void inject(NotificationService notificationService);

    void inject(NotificationUtil notificationUtil);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(EnableNotificationAccessFragment enableNotificationAccessFragment);

    void inject(FinishAppIntroAudifyFragment finishAppIntroAudifyFragment);

    void inject(IntroActivity introActivity);

    void inject(TryHeadphonesFragment tryHeadphonesFragment);

    void inject(TryOnSpeakerFragment tryOnSpeakerFragment);

    void inject(BuyPremiumActivity buyPremiumActivity);

    void inject(BuyPremiumFragment buyPremiumFragment);

    /**
     * This service sits in the same package as SettingsActivity and SettingsFragment, yet each
     * class still needs its own overload.
     */
    void inject(AutoStartIntentService autoStartIntentService);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsFragment settingsFragment);

    void inject(AudifySpeakerTileService audifySpeakerTileService);

    void inject(AudifyWearService audifyWearService);

    void inject(AudifyHeadphonesWidgetProvider audifyHeadphonesWidgetProvider);

    void inject(AudifySpeakerWidgetProvider audifySpeakerWidgetProvider);

    void inject(AppListenerService appListenerService);
}
