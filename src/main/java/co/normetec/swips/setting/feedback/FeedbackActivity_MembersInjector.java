/*
 * Fills a FeedbackActivity's injected fields from Dagger providers. injectMembers first sets the
 * fields declared on BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * fields. The regular, bold, context and pref providers serve both levels, so get() is called
 * twice on each of them. Whether both calls return the same object depends on how those providers
 * are scoped. The static inject methods each set a single field directly.
 */
package co.normetec.swips.setting.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.FeedbackPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> regularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public FeedbackActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> regularProvider,
      Provider<Context> contextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.regularProvider = regularProvider;
    this.contextProvider = contextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> regularProvider,
      Provider<Context> contextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new FeedbackActivity_MembersInjector(
        navigatorProvider,
        prefProvider,
        robotoBoldProvider,
        regularProvider,
        contextProvider,
        realmConfigurationProvider,
        colorFactoryProvider,
        feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Base class fields are filled before the activity's own, all in one call made before onCreate
    // reads any of them.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // A fresh get() rather than the value handed to the base injector, so with unscoped providers
    // these can be different instances.
    instance.regular = regularProvider.get();
    instance.robotoBold = robotoBoldProvider.get();
    instance.context = contextProvider.get();
    instance.colorFactory = colorFactoryProvider.get();
    instance.pref = prefProvider.get();
    instance.feedbackPresenter = feedbackPresenterProvider.get();
  }

  /**
   * Sets one field without consulting any provider, for callers that supply the value themselves.
   */
  public static void injectRegular(FeedbackActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectRobotoBold(FeedbackActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectContext(FeedbackActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(FeedbackActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPref(FeedbackActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectFeedbackPresenter(
      FeedbackActivity instance, FeedbackPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}
