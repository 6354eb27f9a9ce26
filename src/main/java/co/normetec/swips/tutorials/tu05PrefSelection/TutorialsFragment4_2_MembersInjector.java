/*
 * Fills the injected fields of a TutorialsFragment4_2 from five providers held since construction.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns one
 * field of the fragment. The base-class font setters run before the fragment's own, so each font
 * provider is asked for a value twice per injection. The static setters can also be called on
 * their own to set a single field.
 */
package co.normetec.swips.tutorials.tu05PrefSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsFragment4_2_MembersInjector implements MembersInjector<TutorialsFragment4_2> {
  /**
   * Providers are stored rather than values, so every value is fetched when injectMembers runs,
   * not when this injector is built.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  public TutorialsFragment4_2_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider, Provider<ColorFactory> colorFactoryProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<TutorialsFragment4_2> create(
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider) {
    return new TutorialsFragment4_2_MembersInjector(robotoBoldProvider, robotoRegularProvider,
        prefProvider, contextProvider, colorFactoryProvider);
  }

  @Override
  public void injectMembers(TutorialsFragment4_2 instance) {
    // Base-class font fields are set first. The lines below then set pref, context and
    // colorFactory, and call get() on each font provider a second time for the fragment's own font
    // setters.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectPref(instance, prefProvider.get());
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectPref(TutorialsFragment4_2 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(TutorialsFragment4_2 instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsFragment4_2 instance,
      ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectRobotoBold(TutorialsFragment4_2 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(TutorialsFragment4_2 instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }
}
