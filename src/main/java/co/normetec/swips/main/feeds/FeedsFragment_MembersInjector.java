/*
 * Fills the dependency fields of a FeedsFragment from thirteen Dagger providers, which are
 * captured at construction and read again on every injection. create or the constructor stores the
 * providers. injectMembers then pulls one value from each provider and writes it through the
 * static setters, starting with the two typefaces that BaseFragment_MembersInjector assigns. The
 * static setters assign the fragment's package-visible fields directly, so code that already holds
 * the values can call them without an injector. No field is touched before injectMembers runs, and
 * nothing here checks for null values.
 */
package co.normetec.swips.main.feeds;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Nothing changes after construction, because every provider field is final and set once, so one
 * instance can inject any number of fragments.
 */
public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  /**
   * robotoBoldProvider and robotoRegularProvider feed both the base-class setters and this class's
   * own setters; robotoMediumProvider feeds only this class's setter.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Feed2Presenter> feed2PresenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<ObserveOn> observeOnProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  /**
   * Each argument is stored in the field of the same name. create passes them by position, so
   * swapping two arguments of the same type, such as two of the three Typeface providers, still
   * compiles but puts the wrong font in the field.
   */
  public FeedsFragment_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Feed2Presenter> feed2PresenterProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<PlayerPresenter> playerPresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.prefProvider = prefProvider;
    this.feed2PresenterProvider = feed2PresenterProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.observeOnProvider = observeOnProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.playerPresenterProvider = playerPresenterProvider;
  }

  /**
   * Static factory that forwards every argument unchanged to the constructor and hands back only
   * the MembersInjector interface.
   */
  public static MembersInjector<FeedsFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Feed2Presenter> feed2PresenterProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<PlayerPresenter> playerPresenterProvider) {
    return new FeedsFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider,
        realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider,
        realmLeagueSimplePresenterProvider, prefProvider, feed2PresenterProvider, contextProvider,
        colorFactoryProvider, robotoMediumProvider, observeOnProvider, subscribeOnProvider,
        playerPresenterProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // Base-class fields are written first. If a provider throws part-way, the fields written
    // before it stay set and the later ones are left untouched.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectFeed2Presenter(instance, feed2PresenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    // robotoBoldProvider.get() is called a second time here, as robotoRegularProvider.get() is
    // below. Whether these values are the same instances the base-class setters received depends
    // on how those providers are scoped.
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectObserveOn(instance, observeOnProvider.get());
    injectSubscribeOn(instance, subscribeOnProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so passing null clears that field. They
   * rely on FeedsFragment's fields staying visible to this package.
   */
  public static void injectRealmTeamSimplePresenter(FeedsFragment instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(FeedsFragment instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(FeedsFragment instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectPref(FeedsFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectFeed2Presenter(FeedsFragment instance,
      Feed2Presenter feed2Presenter) {
    instance.feed2Presenter = feed2Presenter;
  }

  public static void injectContext(FeedsFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(FeedsFragment instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  /**
   * This class's own setter; injectMembers also calls the BaseFragment_MembersInjector setter of
   * the same name with a value from the same provider.
   */
  public static void injectRobotoBold(FeedsFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(FeedsFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoRegular(FeedsFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectObserveOn(FeedsFragment instance, ObserveOn observeOn) {
    instance.observeOn = observeOn;
  }

  public static void injectSubscribeOn(FeedsFragment instance, SubscribeOn subscribeOn) {
    instance.subscribeOn = subscribeOn;
  }

  public static void injectPlayerPresenter(FeedsFragment instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }
}
