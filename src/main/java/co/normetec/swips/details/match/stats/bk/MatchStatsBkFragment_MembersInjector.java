/*
 * Fills the injectable fields of a MatchStatsBkFragment from eight Dagger providers. injectMembers
 * first hands the bold and regular typefaces to BaseFragment's injector, then assigns each of the
 * fragment's own fields from its provider. The static inject methods each set a single field.
 */
package co.normetec.swips.details.match.stats.bk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The three typeface providers share one type, so they are told apart only by parameter position.
 * Swapping two of them in create or the constructor would still compile but would mix up the
 * fonts.
 */
public final class MatchStatsBkFragment_MembersInjector implements MembersInjector<MatchStatsBkFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MatchStatsBkFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.prefsProvider = prefsProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
  }

  /**
   * Static factory doing the same as the constructor, returned as the MembersInjector interface
   * type.
   */
  public static MembersInjector<MatchStatsBkFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    return new MatchStatsBkFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider, contextProvider, playerPresenterProvider, prefsProvider, robotoMediumProvider, realmPlayerSimplePresenterProvider, playersNamesFromWebPresenterProvider);
  }

  @Override
  public void injectMembers(MatchStatsBkFragment instance) {
    // Base class fields are set first. The bold and regular providers are each called twice in
    // this method, once for BaseFragment and once for the fragment's own field, so a provider that
    // doesn't cache gives two separate instances.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    instance.context = contextProvider.get();
    instance.playerPresenter = playerPresenterProvider.get();
    instance.prefs = prefsProvider.get();
    instance.robotoRegular = robotoRegularProvider.get();
    instance.robotoMedium = robotoMediumProvider.get();
    instance.robotoBold = robotoBoldProvider.get();
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenterProvider.get();
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenterProvider.get();
  }

  /**
   * The static setters assign one field from a value the caller passes, without any provider, and
   * leave BaseFragment's fields untouched.
   */
  public static void injectContext(MatchStatsBkFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPlayerPresenter(MatchStatsBkFragment instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectPrefs(MatchStatsBkFragment instance,
      SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRobotoRegular(MatchStatsBkFragment instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(MatchStatsBkFragment instance,
      Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoBold(MatchStatsBkFragment instance,
      Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRealmPlayerSimplePresenter(MatchStatsBkFragment instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectPlayersNamesFromWebPresenter(MatchStatsBkFragment instance,
      PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }
}
