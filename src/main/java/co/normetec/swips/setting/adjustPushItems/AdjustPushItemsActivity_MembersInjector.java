/*
 * Fills an AdjustPushItemsActivity with its dependencies in two stages: first the inherited
 * fields, through BaseActivity_MembersInjector, then the activity's own fields, through the static
 * methods here. Ten providers are kept from construction, and several of them feed two fields
 * each. One Typeface provider serves both the inherited robotoBold and the activity's bold field,
 * and one Context provider serves both originalContext and context. Nothing is fetched until
 * injectMembers runs, and each field gets the result of its own get call.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.GetUserFollowingFromDBPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AdjustPushItemsActivity_MembersInjector implements MembersInjector<AdjustPushItemsActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Used twice: once for the inherited pref and once for the activity's own pref.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * Shared by the inherited robotoBold field and the activity's own bold field; see injectMembers.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  /**
   * Likewise feeds both robotoRegular and regular.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds both the inherited originalContext and the activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Typeface> mediumProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<GetUserFollowingFromDBPresenter> getUserFollowingFromDBPresenterProvider;

  private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

  /**
   * The three Typeface providers share one type, so passing them in the wrong order still compiles
   * and silently swaps the fonts. Only the parameter names tell them apart.
   */
  public AdjustPushItemsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Typeface> mediumProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<GetUserFollowingFromDBPresenter> getUserFollowingFromDBPresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.mediumProvider = mediumProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.getUserFollowingFromDBPresenterProvider = getUserFollowingFromDBPresenterProvider;
    this.putUserFollowingPresenterProvider = putUserFollowingPresenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<AdjustPushItemsActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Typeface> mediumProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<GetUserFollowingFromDBPresenter> getUserFollowingFromDBPresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider) {
    return new AdjustPushItemsActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, mediumProvider, realmUserPreferenceSimplePresenterProvider, getUserFollowingFromDBPresenterProvider, putUserFollowingPresenterProvider);
  }

  @Override
  public void injectMembers(AdjustPushItemsActivity instance) {
    // The inherited fields are set first, so the base part of the instance is filled before any of
    // the activity's own fields.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // The subclass fields follow. bold, regular and context call the same providers used above, so
    // each get here is a second request and may return a different instance unless the provider is
    // scoped.
    injectMedium(instance, mediumProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    // The presenters come from their own providers and are not shared with the base class.
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectGetUserFollowingFromDBPresenter(instance, getUserFollowingFromDBPresenterProvider.get());
    // pref is set again, on the activity's own field, from a fresh get on prefProvider after the
    // inherited pref was already set.
    injectPref(instance, prefProvider.get());
    injectPutUserFollowingPresenter(instance, putUserFollowingPresenterProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a null argument leaves
   * that field null.
   */
  public static void injectMedium(AdjustPushItemsActivity instance, Typeface medium) {
    instance.medium = medium;
  }

  public static void injectBold(AdjustPushItemsActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(AdjustPushItemsActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectContext(AdjustPushItemsActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectRealmUserPreferenceSimplePresenter(AdjustPushItemsActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectGetUserFollowingFromDBPresenter(AdjustPushItemsActivity instance,
      GetUserFollowingFromDBPresenter getUserFollowingFromDBPresenter) {
    instance.getUserFollowingFromDBPresenter = getUserFollowingFromDBPresenter;
  }

  public static void injectPref(AdjustPushItemsActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectPutUserFollowingPresenter(AdjustPushItemsActivity instance,
      PutUserFollowingPresenter putUserFollowingPresenter) {
    instance.putUserFollowingPresenter = putUserFollowingPresenter;
  }
}
