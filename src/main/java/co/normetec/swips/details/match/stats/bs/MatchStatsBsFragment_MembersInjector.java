/*
 * Fills a MatchStatsBsFragment's injected fields for Dagger from eight providers, calling get() on
 * a provider each time a value is needed. injectMembers first hands the bold and regular typefaces
 * to BaseFragment_MembersInjector for the base class, then sets the fragment's own fields through
 * the static setters below. The bold and regular providers are therefore asked twice per
 * injection. The static setters only assign one field each, so other generated code can inject a
 * single field without holding providers.
 */
package co.normetec.swips.details.match.stats.bs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchStatsBsFragment_MembersInjector implements MembersInjector<MatchStatsBsFragment> {
  /**
   * Providers are kept rather than values so each injection pulls from get(); whether that yields
   * a new object each time depends on how the binding is scoped.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  /**
   * Three of the providers are Typeface, so passing bold, regular and medium in the wrong order
   * would still compile and silently swap fonts; the order here must match create and the order
   * Dagger uses.
   */
  public MatchStatsBsFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.contextProvider = contextProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.prefsProvider = prefsProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
  }

  /**
   * Static factory with the same positional order as the constructor; it only wraps the providers,
   * so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MatchStatsBsFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    return new MatchStatsBsFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider, playerPresenterProvider, contextProvider, robotoMediumProvider, prefsProvider, realmPlayerSimplePresenterProvider, playersNamesFromWebPresenterProvider);
  }

  /**
   * Base-class fields are set before the subclass's own, so a value set by the subclass step is
   * the last one written.
   */
  @Override
  public void injectMembers(MatchStatsBsFragment instance) {
    // These two calls fill the fields declared for the base fragment; the matching calls further
    // down fetch bold and regular again for the fragment-level setters.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectPlayersNamesFromWebPresenter(instance, playersNamesFromWebPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package and is overwritten on
   * every injection.
   */
  public static void injectPlayerPresenter(MatchStatsBsFragment instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectContext(MatchStatsBsFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoBold(MatchStatsBsFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(MatchStatsBsFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(MatchStatsBsFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectPrefs(MatchStatsBsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRealmPlayerSimplePresenter(MatchStatsBsFragment instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectPlayersNamesFromWebPresenter(MatchStatsBsFragment instance,
      PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }
}
