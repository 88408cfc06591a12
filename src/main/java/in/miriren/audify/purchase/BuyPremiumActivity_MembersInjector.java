/*
 * Fills BuyPremiumActivity's sharedPreferenceManager field from a Dagger provider, either through
 * an injector instance made by create or through the static injectSharedPreferenceManager helper.
 * Each call asks the provider again, so whether instances are shared depends on the provider's own
 * scoping.
 */
package in.miriren.audify.purchase;

import dagger.MembersInjector;

import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Provider;

public final class BuyPremiumActivity_MembersInjector implements MembersInjector<BuyPremiumActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public BuyPremiumActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert sharedPreferenceManagerProvider != null;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<BuyPremiumActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new BuyPremiumActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BuyPremiumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
  }

  public static void injectSharedPreferenceManager(BuyPremiumActivity instance,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Unlike injectMembers, this method has no null check, so a null instance throws a plain
    // NullPointerException on assignment.
    instance.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
  }
}
