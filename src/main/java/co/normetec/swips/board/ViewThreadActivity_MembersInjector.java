/*
 * Fills the injected fields of a ViewThreadActivity from a fixed set of twelve providers, first
 * the fields it inherits from the base activity and then its own. The injector is built once,
 * through create or the constructor, and injectMembers then runs on each activity instance,
 * reading every value from its provider at that moment through a separate get call. Several
 * providers feed two fields, one in the base part and one in the activity's own part, so whether
 * those two fields hold the same object depends on how the provider is scoped. The static inject
 * methods each write one field and can also be called on their own.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ViewThreadActivity_MembersInjector implements MembersInjector<ViewThreadActivity> {
  /**
   * Providers for the injected dependencies. A doubled name marks a provider that feeds two
   * fields: boldAndRobotoBoldProvider, for example, feeds both robotoBold in the base part and
   * bold in the activity part.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds originalContext in the base part and context in the activity part.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  /**
   * Used only for the base part's realmConfiguration field.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * The six providers from here on feed only the activity's own fields.
   */
  private final Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider;

  private final Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  public ViewThreadActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.getBoardPostAndCommentListPresenterProvider = getBoardPostAndCommentListPresenterProvider;
    this.postDelOrPutBoardEntryPresenterProvider = postDelOrPutBoardEntryPresenterProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<ViewThreadActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider) {
    return new ViewThreadActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, getBoardPostAndCommentListPresenterProvider, postDelOrPutBoardEntryPresenterProvider, checkIfEmailConfirmedPresenterProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider);
  }

  @Override
  public void injectMembers(ViewThreadActivity instance) {
    // Base fields are set first, through BaseActivity_MembersInjector's static methods, which
    // write the fields the activity inherits.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Each get below is a separate call. With an unscoped provider, context and originalContext,
    // the two pref values and the typeface pairs can end up as different instances.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectPref(instance, prefProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    // The presenters are set last and only on the activity part. Nothing here calls them, so any
    // setup they need is left to the activity.
    injectGetBoardPostAndCommentListPresenter(instance, getBoardPostAndCommentListPresenterProvider.get());
    injectPostDelOrPutBoardEntryPresenter(instance, postDelOrPutBoardEntryPresenterProvider.get());
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private and this class must share the
   * activity's package. There is no null check, and a null context is stored as given.
   */
  public static void injectContext(ViewThreadActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * injectMembers calls this after the base part's injectPref, so if both write the same field,
   * the value set here is the one that stays.
   */
  public static void injectPref(ViewThreadActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * Takes its typeface from the same provider as the base robotoBold field.
   */
  public static void injectBold(ViewThreadActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  /**
   * Takes its typeface from the same provider as the base robotoRegular field.
   */
  public static void injectRegular(ViewThreadActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  /**
   * Like the other presenter setters, this only assigns the value and does no validation.
   */
  public static void injectGetBoardPostAndCommentListPresenter(ViewThreadActivity instance,
      GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter) {
    instance.getBoardPostAndCommentListPresenter = getBoardPostAndCommentListPresenter;
  }

  public static void injectPostDelOrPutBoardEntryPresenter(ViewThreadActivity instance,
      PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter) {
    instance.postDelOrPutBoardEntryPresenter = postDelOrPutBoardEntryPresenter;
  }

  public static void injectCheckIfEmailConfirmedPresenter(ViewThreadActivity instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  public static void injectRealmLeagueSimplePresenter(ViewThreadActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(ViewThreadActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(ViewThreadActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }
}
