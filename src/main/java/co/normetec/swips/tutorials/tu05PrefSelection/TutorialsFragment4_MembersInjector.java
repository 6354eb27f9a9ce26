/*
 * Fills the injected fields of a TutorialsFragment4 from five providers supplied at construction.
 * injectMembers calls get() on each provider and hands the value to a static setter that does one
 * field assignment. It runs the base-class font setters first and then the fragment's own, so each
 * font provider is queried twice per call. The static setters are also usable on their own to
 * assign a single field.
 */
package co.normetec.swips.tutorials.tu05PrefSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsFragment4_MembersInjector implements MembersInjector<TutorialsFragment4> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  public TutorialsFragment4_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider, Provider<ColorFactory> colorFactoryProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<TutorialsFragment4> create(
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider) {
    return new TutorialsFragment4_MembersInjector(robotoBoldProvider, robotoRegularProvider, prefProvider, contextProvider, colorFactoryProvider);
  }

  @Override
  public void injectMembers(TutorialsFragment4 instance) {
    // BaseFragment setters run first. The lines below set pref, context and colorFactory, and then
    // query each font provider again for the fragment's own font setters.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectPref(instance, prefProvider.get());
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
  }

  /**
   * Assigns without any check, so a null pref from the provider is stored unchanged.
   */
  public static void injectPref(TutorialsFragment4 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(TutorialsFragment4 instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsFragment4 instance,
      ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectRobotoBold(TutorialsFragment4 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(TutorialsFragment4 instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }
}
