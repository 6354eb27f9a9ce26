/*
 * Fills the injectable fields of a MyCommentsActivity from nine Dagger providers. injectMembers
 * first sets the fields inherited from the base activity through BaseActivity_MembersInjector,
 * then the activity's own fields through the static setters below. Four providers each feed two
 * fields, one in the base class and one in the activity: the context, preferences, bold and
 * regular providers. get() is called once per field, so whether the two fields share one object
 * depends on how that provider's binding is scoped.
 */
package co.normetec.swips.main.mycomments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.GetBoardHistoryPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class MyCommentsActivity_MembersInjector implements MembersInjector<MyCommentsActivity> {
  /**
   * Providers are kept rather than resolved once, so each injectMembers call asks them for values
   * again.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<GetBoardHistoryPresenter> getBoardHistoryPresenterProvider;

  private final Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public MyCommentsActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<GetBoardHistoryPresenter> getBoardHistoryPresenterProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.getBoardHistoryPresenterProvider = getBoardHistoryPresenterProvider;
    this.postDelOrPutBoardEntryPresenterProvider = postDelOrPutBoardEntryPresenterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor and doing nothing
   * more.
   */
  public static MembersInjector<MyCommentsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<GetBoardHistoryPresenter> getBoardHistoryPresenterProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider) {
    return new MyCommentsActivity_MembersInjector(
        navigatorProvider,
        prefProvider,
        boldAndRobotoBoldProvider,
        regularAndRobotoRegularProvider,
        contextAndOriginalContextProvider,
        realmConfigurationProvider,
        colorFactoryProvider,
        getBoardHistoryPresenterProvider,
        postDelOrPutBoardEntryPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentsActivity instance) {
    // Base-class fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // The context provider is asked a second time here, and the preferences, bold and regular
    // providers are asked again below, once for each field they fill.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectGetBoardHistoryPresenter(instance, getBoardHistoryPresenterProvider.get());
    injectPostDelOrPutBoardEntryPresenter(instance, postDelOrPutBoardEntryPresenterProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so these fields must be reachable from this
   * class in the same package and cannot be private.
   */
  public static void injectContext(MyCommentsActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(MyCommentsActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPref(MyCommentsActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectBold(MyCommentsActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(MyCommentsActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectGetBoardHistoryPresenter(
      MyCommentsActivity instance, GetBoardHistoryPresenter getBoardHistoryPresenter) {
    instance.getBoardHistoryPresenter = getBoardHistoryPresenter;
  }

  public static void injectPostDelOrPutBoardEntryPresenter(
      MyCommentsActivity instance,
      PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter) {
    instance.postDelOrPutBoardEntryPresenter = postDelOrPutBoardEntryPresenter;
  }
}
