/*
 * Dagger members injector for AppListenerService that fills its sharedPreferenceManager field from
 * a Provider. A factory method and a static helper both build or use the same provider-based
 * assignment, and the instance method rejects a null target before writing the field.
 */
package in.miriren.audify.autoappspeaker;

import dagger.MembersInjector;

import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Provider;

public final class AppListenerService_MembersInjector implements MembersInjector<AppListenerService> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public AppListenerService_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Checked only when Java assertions are enabled at runtime.
    assert sharedPreferenceManagerProvider != null;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<AppListenerService> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new AppListenerService_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppListenerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether instances share one manager depends on the
    // provider's scope.
    instance.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
  }

  public static void injectSharedPreferenceManager(AppListenerService instance,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Unlike injectMembers, this static helper does no explicit null check on the instance.
    instance.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
  }
}
