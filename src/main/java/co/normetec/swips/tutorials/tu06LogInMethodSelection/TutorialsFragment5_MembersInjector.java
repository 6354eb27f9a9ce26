/*
 * Fills the injected fields of a TutorialsFragment5 with values from Dagger providers. The
 * providers are handed in once, through create or the constructor, and kept. Each injectMembers
 * call then asks every provider for a value and writes it into the given fragment, first through
 * the base fragment's injector and then by direct field assignment. The static inject... methods
 * set a single field from a value passed in directly, with no provider involved.
 */
package co.normetec.swips.tutorials.tu06LogInMethodSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Follows Dagger's MembersInjector contract: the fragment is created elsewhere, and this class
 * only assigns its fields.
 */
public final class TutorialsFragment5_MembersInjector
    implements MembersInjector<TutorialsFragment5> {
  /**
   * The three Typeface providers are told apart by parameter position, not by type. The arguments
   * to the constructor and create must therefore come in the order bold, regular, then medium near
   * the end.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider;

  private final Provider<GetUserFollowingsFromWebPresenter>
      getUserFollowingsFromWebPresenterProvider;

  private final Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them; no value is produced until injectMembers runs.
   */
  public TutorialsFragment5_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<SharedPreferences> prefProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<WelcomePresenter> welcomePresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider,
      Provider<Typeface> robotoMediumProvider, Provider<Context> contextProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.prefProvider = prefProvider;
    this.postLoginInfoPresenterProvider = postLoginInfoPresenterProvider;
    this.getUserFollowingsFromWebPresenterProvider = getUserFollowingsFromWebPresenterProvider;
    this.syncAllUserFollowingPresenterProvider = syncAllUserFollowingPresenterProvider;
    this.welcomePresenterProvider = welcomePresenterProvider;
    this.putUserFollowingPresenterProvider = putUserFollowingPresenterProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Does the same as the constructor but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<TutorialsFragment5> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<WelcomePresenter> welcomePresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<Context> contextProvider) {
    return new TutorialsFragment5_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        prefProvider,
        postLoginInfoPresenterProvider,
        getUserFollowingsFromWebPresenterProvider,
        syncAllUserFollowingPresenterProvider,
        welcomePresenterProvider,
        putUserFollowingPresenterProvider,
        robotoMediumProvider,
        contextProvider);
  }

  /**
   * Each call pulls values from every provider again; whether two calls get the same objects
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(TutorialsFragment5 instance) {
    // The base fragment's robotoBold and robotoRegular are set first through
    // BaseFragment_MembersInjector's static methods.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    // These direct writes need the fields to be visible from this package, so making them private
    // would stop this class from compiling.
    instance.pref = prefProvider.get();
    instance.postLoginInfoPresenter = postLoginInfoPresenterProvider.get();
    instance.getUserFollowingsFromWebPresenter = getUserFollowingsFromWebPresenterProvider.get();
    instance.syncAllUserFollowingPresenter = syncAllUserFollowingPresenterProvider.get();
    instance.welcomePresenter = welcomePresenterProvider.get();
    instance.putUserFollowingPresenter = putUserFollowingPresenterProvider.get();
    // robotoBold and robotoRegular are requested again here and written by direct field access
    // after the base injector's calls. Each get() gives a separate result, so the two writes agree
    // only if the provider returns the same object both times.
    instance.robotoBold = robotoBoldProvider.get();
    instance.robotoMedium = robotoMediumProvider.get();
    instance.robotoRegular = robotoRegularProvider.get();
    // Nothing in this method reads an injected field, so the order of these assignments decides
    // only the order of the get() calls.
    instance.context = contextProvider.get();
  }

  /**
   * Sets only pref from the given value and leaves the other fields untouched, so one dependency
   * can be assigned without building the full injector.
   */
  public static void injectPref(TutorialsFragment5 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectPostLoginInfoPresenter(
      TutorialsFragment5 instance, PostLoginInfoPresenter postLoginInfoPresenter) {
    instance.postLoginInfoPresenter = postLoginInfoPresenter;
  }

  public static void injectGetUserFollowingsFromWebPresenter(
      TutorialsFragment5 instance,
      GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter) {
    instance.getUserFollowingsFromWebPresenter = getUserFollowingsFromWebPresenter;
  }

  public static void injectSyncAllUserFollowingPresenter(
      TutorialsFragment5 instance,
      SyncAllUserFollowingPresenter syncAllUserFollowingPresenter) {
    instance.syncAllUserFollowingPresenter = syncAllUserFollowingPresenter;
  }

  public static void injectWelcomePresenter(
      TutorialsFragment5 instance, WelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }

  public static void injectPutUserFollowingPresenter(
      TutorialsFragment5 instance, PutUserFollowingPresenter putUserFollowingPresenter) {
    instance.putUserFollowingPresenter = putUserFollowingPresenter;
  }

  /**
   * Same single-field form for the fonts and context; unlike injectMembers, these methods do not
   * go through BaseFragment_MembersInjector.
   */
  public static void injectRobotoBold(TutorialsFragment5 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(TutorialsFragment5 instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoRegular(TutorialsFragment5 instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(TutorialsFragment5 instance, Context context) {
    instance.context = context;
  }
}
