/*
 * Fills the three injectable fields of a RegistrationIntentService from Provider objects captured
 * at construction. create only wraps the constructor, and injectMembers gets one value from each
 * provider and passes it to a static inject method that assigns a single field directly. The
 * service calls this through its application component at the start of onHandleIntent, so the
 * fields are empty until then.
 */
package co.normetec.swips.services;

import android.content.Context;
import android.content.SharedPreferences;

import co.normetec.domain.presenters.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  private final Provider<Context> contextProvider;

  public RegistrationIntentService_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomePresenter> welcomePresenterProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.welcomePresenterProvider = welcomePresenterProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomePresenter> welcomePresenterProvider, Provider<Context> contextProvider) {
    return new RegistrationIntentService_MembersInjector(sharedPreferencesProvider, welcomePresenterProvider, contextProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    // Order is preferences, presenter, then context, with one get call per provider per injection.
    // Injecting twice replaces all three fields with the providers' newer values.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectSharedPreferences(RegistrationIntentService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectWelcomePresenter(RegistrationIntentService instance,
      WelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }

  /**
   * Writes the package-visible context field directly, with no null check, so a null Context is
   * stored as given.
   */
  public static void injectContext(RegistrationIntentService instance, Context context) {
    instance.context = context;
  }
}
