/*
 * Fills a LogOutFragment's injected fields from eight Dagger providers. The providers are captured
 * once, by the constructor or the static create factory, and each injectMembers call asks every
 * one of them for a value with get(), so a fragment receives whatever a provider returns at that
 * moment. The typefaces declared on the base class are set through BaseFragment_MembersInjector
 * before the fragment's own fields. The public static inject methods let other injection code set
 * a single field without holding an instance of this class.
 */
package co.normetec.swips.login.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.PostLogOutInfoPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can inject any number of fragments.
 */
public final class LogOutFragment_MembersInjector implements MembersInjector<LogOutFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PostLogOutInfoPresenter> postLogOutInfoPresenterProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider;

  /**
   * Stores the providers unchanged and calls no get(), so nothing is requested from them until
   * injectMembers runs.
   */
  public LogOutFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<PostLogOutInfoPresenter> postLogOutInfoPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.prefProvider = prefProvider;
    this.postLogOutInfoPresenterProvider = postLogOutInfoPresenterProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.requestConfirmationEmailPresenterProvider = requestConfirmationEmailPresenterProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returning the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<LogOutFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<PostLogOutInfoPresenter> postLogOutInfoPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider) {
    return new LogOutFragment_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        contextProvider,
        colorFactoryProvider,
        prefProvider,
        postLogOutInfoPresenterProvider,
        checkIfEmailConfirmedPresenterProvider,
        requestConfirmationEmailPresenterProvider);
  }

  /**
   * The base-class injector runs first, then the fragment's own setters. robotoBold and
   * robotoRegular are each fetched twice, so the fields written by the fragment's own setters hold
   * the values from the later get() calls. The get() calls run one after another, so an exception
   * from a provider ends injection with the earlier fields already assigned and the later ones
   * unset.
   */
  @Override
  public void injectMembers(LogOutFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectPostLogOutInfoPresenter(instance, postLogOutInfoPresenterProvider.get());
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectRequestConfirmationEmailPresenter(instance, requestConfirmationEmailPresenterProvider.get());
  }

  /**
   * Each static injector writes one field directly, so the field must be visible from this
   * package. No null check is made, so a null argument leaves the field null.
   */
  public static void injectContext(LogOutFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(LogOutFragment instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPref(LogOutFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(LogOutFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(LogOutFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  /**
   * The three presenter setters follow the same pattern, and injectMembers calls them last, after
   * the context, color factory, preferences and typefaces.
   */
  public static void injectPostLogOutInfoPresenter(LogOutFragment instance,
      PostLogOutInfoPresenter postLogOutInfoPresenter) {
    instance.postLogOutInfoPresenter = postLogOutInfoPresenter;
  }

  public static void injectCheckIfEmailConfirmedPresenter(LogOutFragment instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  public static void injectRequestConfirmationEmailPresenter(LogOutFragment instance,
      RequestConfirmationEmailPresenter requestConfirmationEmailPresenter) {
    instance.requestConfirmationEmailPresenter = requestConfirmationEmailPresenter;
  }
}
