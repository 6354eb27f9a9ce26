/*
 * Dagger members injector for MatchFactsFoFragment. It keeps one Provider per dependency and
 * resolves none of them until injectMembers runs. injectMembers then calls get() on each provider
 * and writes the result into the fragment's fields. It fills the base fragment's fields through
 * BaseFragment_MembersInjector first, then the fragment's own fields through the static inject
 * helpers below, which can also be called one at a time.
 */
package co.normetec.swips.details.match.facts.fo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFactsFoFragment_MembersInjector implements MembersInjector<MatchFactsFoFragment> {
  /**
   * Used twice per injection, once for the base fragment's field and once for this fragment's own
   * robotoBold.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> bungeeProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  /**
   * Only stores the providers; no dependency is created here, so construction stays cheap and
   * values are fetched fresh on each injectMembers call.
   */
  public MatchFactsFoFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> bungeeProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.bungeeProvider = bungeeProvider;
    this.prefsProvider = prefsProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
  }

  /**
   * Static factory that just forwards to the constructor.
   */
  public static MembersInjector<MatchFactsFoFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> bungeeProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    return new MatchFactsFoFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider, contextProvider, bungeeProvider, prefsProvider, realmPlayerSimplePresenterProvider, playersNamesFromWebPresenterProvider);
  }

  @Override
  public void injectMembers(MatchFactsFoFragment instance) {
    // The base fragment's fonts go in first, then the subclass fields. robotoBold and
    // robotoRegular each call get() twice, and whether both calls return the same Typeface depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectBungee(instance, bungeeProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectPlayersNamesFromWebPresenter(instance, playersNamesFromWebPresenterProvider.get());
  }

  /**
   * Each helper assigns the field directly, so these fragment fields must stay accessible from
   * this package.
   */
  public static void injectContext(MatchFactsFoFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoBold(MatchFactsFoFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(MatchFactsFoFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectBungee(MatchFactsFoFragment instance, Typeface bungee) {
    instance.bungee = bungee;
  }

  public static void injectPrefs(MatchFactsFoFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRealmPlayerSimplePresenter(MatchFactsFoFragment instance, RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectPlayersNamesFromWebPresenter(MatchFactsFoFragment instance, PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }
}
