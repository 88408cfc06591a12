/*
 * Builds the app's object graph from a single AppModule and fills dependency fields on Android
 * components when asked. Builder.build checks that a module was supplied, the constructor stores
 * it, and initialize wires one Provider per dependency. Most providers are wrapped in DoubleCheck,
 * so each object is created on its first get() and then shared by every component injected
 * afterwards. Each public inject override forwards to a private helper that resolves the needed
 * objects and passes them to the matching MembersInjector setters. The Context and AudioManager
 * providers are not memoized, so they ask the module again on every call.
 */
package in.miriren.audify.dagger;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.miriren.audify.appfilter.AppFilterFragment;
import in.miriren.audify.appfilter.AppFilterFragment_MembersInjector;
import in.miriren.audify.appfilter.LoadInstalledAppsIntentService;
import in.miriren.audify.appfilter.LoadInstalledAppsIntentService_MembersInjector;
import in.miriren.audify.appsetting.AppSettingsViewModel;
import in.miriren.audify.appsetting.AppSettingsViewModel_MembersInjector;
import in.miriren.audify.autoappspeaker.AppListenerService;
import in.miriren.audify.autoappspeaker.AppListenerService_MembersInjector;
import in.miriren.audify.autostart.AutoStartFragment;
import in.miriren.audify.autostart.AutoStartFragment_MembersInjector;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.AudifyApplication_MembersInjector;
import in.miriren.audify.broadcastreceivers.AudifyBroadcastReceiver;
import in.miriren.audify.broadcastreceivers.AudifyBroadcastReceiver_MembersInjector;
import in.miriren.audify.broadcastreceivers.BluetoothStateReceiver;
import in.miriren.audify.broadcastreceivers.BluetoothStateReceiver_MembersInjector;
import in.miriren.audify.broadcastreceivers.BootCompletedReceiver;
import in.miriren.audify.broadcastreceivers.BootCompletedReceiver_MembersInjector;
import in.miriren.audify.devices.PairedDevicesActivity;
import in.miriren.audify.devices.PairedDevicesActivity_MembersInjector;
import in.miriren.audify.devices.PairedDevicesAdapter;
import in.miriren.audify.devices.PairedDevicesAdapter_MembersInjector;
import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.googlecast.AudifyCastListener;
import in.miriren.audify.googlecast.AudifyCastListener_MembersInjector;
import in.miriren.audify.googlecast.AudifyCastPlayer;
import in.miriren.audify.googlecast.AudifyCastPlayer_MembersInjector;
import in.miriren.audify.help.HelpPreferenceFragment;
import in.miriren.audify.help.HelpPreferenceFragment_MembersInjector;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.home.HomeActivity_MembersInjector;
import in.miriren.audify.home.HomeFragment;
import in.miriren.audify.home.HomeFragment_MembersInjector;
import in.miriren.audify.locate.AudifyLocateFragment;
import in.miriren.audify.locate.AudifyLocateFragment_MembersInjector;
import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationService_MembersInjector;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.notificationlistener.NotificationUtil_MembersInjector;
import in.miriren.audify.notificationlistener.RingerManager;
import in.miriren.audify.notificationsettings.NotificationSettingsFragment;
import in.miriren.audify.notificationsettings.NotificationSettingsFragment_MembersInjector;
import in.miriren.audify.onboarding.EnableNotificationAccessFragment;
import in.miriren.audify.onboarding.EnableNotificationAccessFragment_MembersInjector;
import in.miriren.audify.onboarding.FinishAppIntroAudifyFragment;
import in.miriren.audify.onboarding.FinishAppIntroAudifyFragment_MembersInjector;
import in.miriren.audify.onboarding.IntroActivity;
import in.miriren.audify.onboarding.IntroActivity_MembersInjector;
import in.miriren.audify.onboarding.TryHeadphonesFragment;
import in.miriren.audify.onboarding.TryHeadphonesFragment_MembersInjector;
import in.miriren.audify.onboarding.TryOnSpeakerFragment;
import in.miriren.audify.onboarding.TryOnSpeakerFragment_MembersInjector;
import in.miriren.audify.purchase.BuyPremiumActivity;
import in.miriren.audify.purchase.BuyPremiumFragment;
import in.miriren.audify.purchase.BuyPremiumFragment_MembersInjector;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.realm.BackgroundRealmManager;
import in.miriren.audify.realm.UiRealmManager;
import in.miriren.audify.settings.AutoStartIntentService;
import in.miriren.audify.settings.AutoStartIntentService_MembersInjector;
import in.miriren.audify.settings.SettingsActivity;
import in.miriren.audify.settings.SettingsActivity_MembersInjector;
import in.miriren.audify.settings.SettingsFragment;
import in.miriren.audify.settings.SettingsFragment_MembersInjector;
import in.miriren.audify.tile.AudifySpeakerTileService;
import in.miriren.audify.tile.AudifySpeakerTileService_MembersInjector;
import in.miriren.audify.util.SharedPreferenceManager;
import in.miriren.audify.wear.AudifyWearService;
import in.miriren.audify.wear.AudifyWearService_MembersInjector;
import in.miriren.audify.widget.AudifyHeadphonesWidgetProvider;
import in.miriren.audify.widget.AudifyHeadphonesWidgetProvider_MembersInjector;
import in.miriren.audify.widget.AudifySpeakerWidgetProvider;
import in.miriren.audify.widget.AudifySpeakerWidgetProvider_MembersInjector;

import javax.inject.Provider;

/**
 * The singletons live in this instance's provider fields, so two components built separately each
 * hold their own separate set of shared objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after initialize because audioManager() calls the module's methods directly rather than
   * going through a stored provider.
   */
  private final AppModule appModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * Not wrapped in DoubleCheck, so every get() calls the module's context method again instead of
   * returning a cached value.
   */
  private Provider<Context> providesAppContextProvider;

  /**
   * Unscoped like the context provider. It is passed as an input to the AudifySpeaker factory, so
   * it must exist before that provider is created.
   */
  private Provider<AudioManager> providesAudioManagerProvider;

  /**
   * Memoized through DoubleCheck in initialize: the first get() builds the object, and every later
   * call from any component returns that same instance.
   */
  private Provider<NotificationUtil> providesNotificationUtilProvider;

  /**
   * Its factory takes only the module, with no other providers, so it can be built independently
   * of the rest of the graph.
   */
  private Provider<RingerManager> providesRingerManagerProvider;

  /**
   * Depends on the context, audio manager, notification util and preferences providers. Its first
   * get() can therefore also trigger creation of the NotificationUtil and SharedPreferenceManager
   * singletons.
   */
  private Provider<AudifySpeaker> providesAudifySpeakerProvider;

  /**
   * The most widely shared dependency; most injection helpers below read it, and the Firebase and
   * AudifySpeaker factories take it as an input.
   */
  private Provider<SharedPreferenceManager> providesSharedPreferenceManagerProvider;

  /**
   * Built from the context alone. The same instance goes to the application, home screens,
   * onboarding, purchase fragment, widgets and NotificationService.
   */
  private Provider<PurchaseManager> providesPurchaseManagerProvider;

  /**
   * Built from the context and the preferences singleton, so creating it also creates preferences
   * if they do not exist yet.
   */
  private Provider<FirebaseManager> providesFirebaseManagerProvider;

  /**
   * Goes only to SettingsFragment. NotificationService receives the background manager instead.
   */
  private Provider<UiRealmManager> providesUiRealmManagerProvider;

  /**
   * Goes only to NotificationService; it is kept as a separate singleton from the UI realm
   * manager.
   */
  private Provider<BackgroundRealmManager> providesBackgroundRealmManagerProvider;

  /**
   * Reachable only through Builder.build, which has already checked that appModuleParam is
   * non-null. The module is stored before initialize runs, so audioManager() can rely on it later.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);
  }

  /**
   * Calls the module's static factory methods directly and bypasses providesAudioManagerProvider.
   * Neither step is cached, so each NotificationService injection gets whatever the module returns
   * on that call.
   */
  private AudioManager audioManager() {
    return AppModule_ProvidesAudioManagerFactory.providesAudioManager(appModule, AppModule_ProvidesAppContextFactory.providesAppContext(appModule));
  }

  /**
   * Entry point for creating the component. The caller must set appModule on the returned Builder
   * before build(), or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in dependency order. Each create call captures the provider fields it is
   * given at that moment, so a provider must be assigned before any line that passes it. Moving
   * the AudifySpeaker line above the NotificationUtil line, for example, would hand its factory a
   * null field. No app object is built here; creation waits for the first get().
   */
  private void initialize(final AppModule appModuleParam) {
    // Left unwrapped, so every get() queries the module again.
    this.providesAppContextProvider = AppModule_ProvidesAppContextFactory.create(appModuleParam);
    // DoubleCheck.provider makes this a lazily created singleton for this component. If the first
    // HomeFragment injection builds it, a later AppFilterFragment injection receives that same
    // object.
    this.providesSharedPreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferenceManagerFactory.create(appModuleParam, providesAppContextProvider));
    // Takes the preferences provider created on the line above, which is why that line comes
    // first.
    this.providesFirebaseManagerProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseManagerFactory.create(appModuleParam, providesAppContextProvider, providesSharedPreferenceManagerProvider));
    this.providesPurchaseManagerProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseManagerFactory.create(appModuleParam, providesAppContextProvider));
    // Left unwrapped, but it must be assigned before the AudifySpeaker provider, which takes it as
    // an input.
    this.providesAudioManagerProvider = AppModule_ProvidesAudioManagerFactory.create(appModuleParam, providesAppContextProvider);
    this.providesNotificationUtilProvider = DoubleCheck.provider(AppModule_ProvidesNotificationUtilFactory.create(appModuleParam, providesAppContextProvider));
    // This is the last provider with inputs: it needs the context, audio manager, NotificationUtil
    // and preferences providers, all of which are assigned above.
    this.providesAudifySpeakerProvider = DoubleCheck.provider(AppModule_ProvidesAudifySpeakerFactory.create(appModuleParam, providesAppContextProvider, providesAudioManagerProvider, providesNotificationUtilProvider, providesSharedPreferenceManagerProvider));
    // The RingerManager and both realm managers depend only on the module, so their position
    // relative to the other lines does not matter.
    this.providesRingerManagerProvider = DoubleCheck.provider(AppModule_ProvidesRingerManagerFactory.create(appModuleParam));
    this.providesBackgroundRealmManagerProvider = DoubleCheck.provider(AppModule_ProvidesBackgroundRealmManagerFactory.create(appModuleParam));
    this.providesUiRealmManagerProvider = DoubleCheck.provider(AppModule_ProvidesUiRealmManagerFactory.create(appModuleParam));
  }

  /**
   * Each public override takes a component created by the framework or app code and fills its
   * fields. The private helper's returned instance is discarded here.
   */
  @Override
  public void inject(AppFilterFragment fragment) {
    injectAppFilterFragment(fragment);
  }

  @Override
  public void inject(LoadInstalledAppsIntentService service) {
    injectLoadInstalledAppsIntentService(service);
  }

  @Override
  public void inject(AppSettingsViewModel viewModel) {
    injectAppSettingsViewModel(viewModel);
  }

  @Override
  public void inject(AutoStartFragment fragment) {
    injectAutoStartFragment(fragment);
  }

  /**
   * The SharedPreferenceManager, FirebaseManager and PurchaseManager set here are the same cached
   * instances that HomeActivity and HomeFragment later receive from this component.
   */
  @Override
  public void inject(AudifyApplication audifyApplication) {
    injectAudifyApplication(audifyApplication);
  }

  @Override
  public void inject(AudifyBroadcastReceiver audifyBroadcastReceiver) {
    injectAudifyBroadcastReceiver(audifyBroadcastReceiver);
  }

  @Override
  public void inject(BluetoothStateReceiver bluetoothStateReceiver) {
    injectBluetoothStateReceiver(bluetoothStateReceiver);
  }

  @Override
  public void inject(BootCompletedReceiver bootCompletedReceiver) {
    injectBootCompletedReceiver(bootCompletedReceiver);
  }

  @Override
  public void inject(PairedDevicesActivity pairedDevicesActivity) {
    injectPairedDevicesActivity(pairedDevicesActivity);
  }

  @Override
  public void inject(PairedDevicesAdapter pairedDevicesAdapter) {
    injectPairedDevicesAdapter(pairedDevicesAdapter);
  }

  @Override
  public void inject(AudifyCastListener audifyCastListener) {
    injectAudifyCastListener(audifyCastListener);
  }

  @Override
  public void inject(AudifyCastPlayer audifyCastPlayer) {
    injectAudifyCastPlayer(audifyCastPlayer);
  }

  @Override
  public void inject(HelpPreferenceFragment helpPreferenceFragment) {
    injectHelpPreferenceFragment(helpPreferenceFragment);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(AudifyLocateFragment audifyLocateFragment) {
    injectAudifyLocateFragment(audifyLocateFragment);
  }

  /**
   * Delegates to the only helper that mixes an uncached AudioManager with memoized singletons.
   */
  @Override
  public void inject(NotificationService notificationService) {
    injectNotificationService(notificationService);
  }

  @Override
  public void inject(NotificationUtil notificationUtil) {
    injectNotificationUtil(notificationUtil);
  }

  @Override
  public void inject(NotificationSettingsFragment notificationSettingsFragment) {
    injectNotificationSettingsFragment(notificationSettingsFragment);
  }

  @Override
  public void inject(EnableNotificationAccessFragment enableNotificationAccessFragment) {
    injectEnableNotificationAccessFragment(enableNotificationAccessFragment);
  }

  @Override
  public void inject(FinishAppIntroAudifyFragment finishAppIntroAudifyFragment) {
    injectFinishAppIntroAudifyFragment(finishAppIntroAudifyFragment);
  }

  @Override
  public void inject(IntroActivity introActivity) {
    injectIntroActivity(introActivity);
  }

  @Override
  public void inject(TryHeadphonesFragment tryHeadphonesFragment) {
    injectTryHeadphonesFragment(tryHeadphonesFragment);
  }

  @Override
  public void inject(TryOnSpeakerFragment tryOnSpeakerFragment) {
    injectTryOnSpeakerFragment(tryOnSpeakerFragment);
  }

  @Override
  public void inject(BuyPremiumActivity buyPremiumActivity) {
  }

  @Override
  public void inject(BuyPremiumFragment buyPremiumFragment) {
    injectBuyPremiumFragment(buyPremiumFragment);
  }

  @Override
  public void inject(AutoStartIntentService autoStartIntentService) {
    injectAutoStartIntentService(autoStartIntentService);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(AudifySpeakerTileService audifySpeakerTileService) {
    injectAudifySpeakerTileService(audifySpeakerTileService);
  }

  /**
   * Passes the Provider itself rather than a resolved instance. The service therefore creates or
   * fetches the SharedPreferenceManager only when it calls get(), and it still receives this
   * component's single cached instance.
   */
  @Override
  public void inject(AppListenerService appListenerService) {
    AppListenerService_MembersInjector.injectSharedPreferenceManager(appListenerService, providesSharedPreferenceManagerProvider);
  }

  @Override
  public void inject(AudifyWearService audifyWearService) {
    injectAudifyWearService(audifyWearService);
  }

  @Override
  public void inject(AudifyHeadphonesWidgetProvider audifyHeadphonesWidgetProvider) {
    injectAudifyHeadphonesWidgetProvider(audifyHeadphonesWidgetProvider);
  }

  @Override
  public void inject(AudifySpeakerWidgetProvider audifySpeakerWidgetProvider) {
    injectAudifySpeakerWidgetProvider(audifySpeakerWidgetProvider);
  }

  /**
   * Every helper follows the same pattern: call get() on each needed provider, pass the result to
   * that type's MembersInjector setter, and return the same instance.
   */
  private AppFilterFragment injectAppFilterFragment(AppFilterFragment instance) {
    AppFilterFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private LoadInstalledAppsIntentService injectLoadInstalledAppsIntentService(
      LoadInstalledAppsIntentService instance) {
    // The setter name differs from the other preferences setters, but it receives the same shared
    // SharedPreferenceManager.
    LoadInstalledAppsIntentService_MembersInjector.injectSharedPreferencesManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AppSettingsViewModel injectAppSettingsViewModel(AppSettingsViewModel instance) {
    AppSettingsViewModel_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AutoStartFragment injectAutoStartFragment(AutoStartFragment instance) {
    AutoStartFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Preferences are resolved before FirebaseManager, whose factory also needs preferences. Because
   * that provider is memoized, both the application and the FirebaseManager end up with the same
   * preferences object.
   */
  private AudifyApplication injectAudifyApplication(AudifyApplication instance) {
    AudifyApplication_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    AudifyApplication_MembersInjector.injectFirebaseManager(instance, providesFirebaseManagerProvider.get());
    AudifyApplication_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    return instance;
  }

  private AudifyBroadcastReceiver injectAudifyBroadcastReceiver(
      AudifyBroadcastReceiver instance) {
    AudifyBroadcastReceiver_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    // Resolving AudifySpeaker can create NotificationUtil as a side effect, even though this
    // receiver is never given NotificationUtil directly.
    AudifyBroadcastReceiver_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    return instance;
  }

  private BluetoothStateReceiver injectBluetoothStateReceiver(BluetoothStateReceiver instance) {
    // Receives AudifySpeaker and NotificationUtil eagerly; preferences are handled differently in
    // the next steps.
    BluetoothStateReceiver_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    BluetoothStateReceiver_MembersInjector.injectNotificationUtil(instance, providesNotificationUtilProvider.get());
    // The receiver gets a Lazy that wraps the memoized provider. The preferences object is not
    // created until the receiver first calls get(), and then it is the shared singleton.
    BluetoothStateReceiver_MembersInjector.injectSharedPreferenceManagerLazy(instance, DoubleCheck.lazy(providesSharedPreferenceManagerProvider));
    return instance;
  }

  private BootCompletedReceiver injectBootCompletedReceiver(BootCompletedReceiver instance) {
    // Both values are resolved at injection time, so creating this receiver builds the preferences
    // and NotificationUtil singletons if they do not exist yet.
    BootCompletedReceiver_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    BootCompletedReceiver_MembersInjector.injectNotificationUtil(instance, providesNotificationUtilProvider.get());
    return instance;
  }

  private PairedDevicesActivity injectPairedDevicesActivity(PairedDevicesActivity instance) {
    PairedDevicesActivity_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private PairedDevicesAdapter injectPairedDevicesAdapter(PairedDevicesAdapter instance) {
    // Named injectPreferenceManager on the injector, but the value is the same
    // SharedPreferenceManager singleton used elsewhere.
    PairedDevicesAdapter_MembersInjector.injectPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AudifyCastListener injectAudifyCastListener(AudifyCastListener instance) {
    // AudifySpeaker is resolved before preferences. Its own factory may already create the
    // preferences singleton, which the next call then returns from cache.
    AudifyCastListener_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    AudifyCastListener_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AudifyCastPlayer injectAudifyCastPlayer(AudifyCastPlayer instance) {
    AudifyCastPlayer_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private HelpPreferenceFragment injectHelpPreferenceFragment(HelpPreferenceFragment instance) {
    HelpPreferenceFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    HomeActivity_MembersInjector.injectFirebaseManager(instance, providesFirebaseManagerProvider.get());
    HomeActivity_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    return instance;
  }

  /**
   * Takes five singletons. Whichever get() creates preferences or NotificationUtil first, later
   * get() calls in this method return the cached objects, so the fragment shares them with
   * AudifySpeaker's inputs.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    HomeFragment_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    HomeFragment_MembersInjector.injectFirebaseManager(instance, providesFirebaseManagerProvider.get());
    HomeFragment_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    HomeFragment_MembersInjector.injectNotificationUtil(instance, providesNotificationUtilProvider.get());
    return instance;
  }

  private AudifyLocateFragment injectAudifyLocateFragment(AudifyLocateFragment instance) {
    AudifyLocateFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private NotificationService injectNotificationService(NotificationService instance) {
    // This is the only helper that uses audioManager(). It makes a fresh module call on each
    // injection instead of reading a cached value.
    NotificationService_MembersInjector.injectAudioManager(instance, audioManager());
    NotificationService_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    NotificationService_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    NotificationService_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    NotificationService_MembersInjector.injectRingerManager(instance, providesRingerManagerProvider.get());
    // This is the background realm manager; SettingsFragment receives the UI realm manager
    // instead.
    NotificationService_MembersInjector.injectRealmManager(instance, providesBackgroundRealmManagerProvider.get());
    return instance;
  }

  /**
   * Fills NotificationUtil's own fields with preferences and RingerManager, the same singletons
   * that other components receive.
   */
  private NotificationUtil injectNotificationUtil(NotificationUtil instance) {
    NotificationUtil_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    NotificationUtil_MembersInjector.injectRingerManager(instance, providesRingerManagerProvider.get());
    return instance;
  }

  private NotificationSettingsFragment injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    // RingerManager and preferences are independent singletons, so their order here has no effect
    // on which objects are injected.
    NotificationSettingsFragment_MembersInjector.injectRingerManager(instance, providesRingerManagerProvider.get());
    NotificationSettingsFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private EnableNotificationAccessFragment injectEnableNotificationAccessFragment(
      EnableNotificationAccessFragment instance) {
    EnableNotificationAccessFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private FinishAppIntroAudifyFragment injectFinishAppIntroAudifyFragment(
      FinishAppIntroAudifyFragment instance) {
    // Onboarding's last step receives the shared PurchaseManager alongside preferences.
    FinishAppIntroAudifyFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    FinishAppIntroAudifyFragment_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    return instance;
  }

  private IntroActivity injectIntroActivity(IntroActivity instance) {
    IntroActivity_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    // NotificationUtil is the same singleton that the onboarding fragments below and the receivers
    // above receive.
    IntroActivity_MembersInjector.injectNotificationUtil(instance, providesNotificationUtilProvider.get());
    return instance;
  }

  private TryHeadphonesFragment injectTryHeadphonesFragment(TryHeadphonesFragment instance) {
    // Only NotificationUtil is injected; this fragment gets no preferences from the component.
    TryHeadphonesFragment_MembersInjector.injectNotificationUtil(instance, providesNotificationUtilProvider.get());
    return instance;
  }

  private TryOnSpeakerFragment injectTryOnSpeakerFragment(TryOnSpeakerFragment instance) {
    // Same NotificationUtil as the headphones step, with preferences added.
    TryOnSpeakerFragment_MembersInjector.injectNotificationUtil(instance, providesNotificationUtilProvider.get());
    TryOnSpeakerFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private BuyPremiumFragment injectBuyPremiumFragment(BuyPremiumFragment instance) {
    // Shares the PurchaseManager with the application and home screens, so purchase state held in
    // that object is seen by all of them.
    BuyPremiumFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    BuyPremiumFragment_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    return instance;
  }

  private AutoStartIntentService injectAutoStartIntentService(AutoStartIntentService instance) {
    AutoStartIntentService_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // Receives only AudifySpeaker. Creating it may build the NotificationUtil and preferences
    // singletons as inputs.
    SettingsActivity_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // The UI realm manager is injected before AudifySpeaker and preferences; all three are
    // independent singletons.
    SettingsFragment_MembersInjector.injectRealmManager(instance, providesUiRealmManagerProvider.get());
    SettingsFragment_MembersInjector.injectAudifySpeaker(instance, providesAudifySpeakerProvider.get());
    SettingsFragment_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AudifySpeakerTileService injectAudifySpeakerTileService(
      AudifySpeakerTileService instance) {
    // Receives only the shared preferences object.
    AudifySpeakerTileService_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AudifyWearService injectAudifyWearService(AudifyWearService instance) {
    // Receives only the shared preferences object, the same one the widgets and tile use.
    AudifyWearService_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  private AudifyHeadphonesWidgetProvider injectAudifyHeadphonesWidgetProvider(
      AudifyHeadphonesWidgetProvider instance) {
    // Both widget providers receive the same preferences and PurchaseManager instances.
    AudifyHeadphonesWidgetProvider_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    AudifyHeadphonesWidgetProvider_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    return instance;
  }

  private AudifySpeakerWidgetProvider injectAudifySpeakerWidgetProvider(
      AudifySpeakerWidgetProvider instance) {
    // Mirrors the headphones widget helper; both widgets read the same shared objects.
    AudifySpeakerWidgetProvider_MembersInjector.injectSharedPreferenceManager(instance, providesSharedPreferenceManagerProvider.get());
    AudifySpeakerWidgetProvider_MembersInjector.injectPurchaseManager(instance, providesPurchaseManagerProvider.get());
    return instance;
  }

  /**
   * Collects the one required module. Each build() call creates a new component with its own
   * separate set of singletons.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so the error
      // surfaces at this call rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule was never set, so a component
      // can never exist without a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
