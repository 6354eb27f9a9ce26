/*
 * Fills a TutorialsFragment1's injected fields from six providers when injectMembers is called.
 * The constructor and create only store the providers; each get happens during injection, once for
 * every field it sets. injectMembers first runs the BaseFragment_MembersInjector setters for the
 * bold and regular typefaces. It then runs this class's own static setters for preferences,
 * context, color factory and the three typefaces. The static setters write the fragment's fields
 * directly, so those fields must stay non-private and in this package.
 */
package co.normetec.swips.tutorials.tu02LangSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsFragment1_MembersInjector implements MembersInjector<TutorialsFragment1> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<Typeface> robotoMediumProvider;

  /**
   * The three Typeface providers share one type, so passing them in the wrong order still compiles
   * and silently swaps the fonts.
   */
  public TutorialsFragment1_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.robotoMediumProvider = robotoMediumProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<TutorialsFragment1> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider) {
    return new TutorialsFragment1_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        prefProvider,
        contextProvider,
        colorFactoryProvider,
        robotoMediumProvider);
  }

  @Override
  public void injectMembers(TutorialsFragment1 instance) {
    // Base-class fields are filled before this class's own fields.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectPref(instance, prefProvider.get());
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
  }

  /**
   * Each setter assigns one field without checks, so a null value is stored as given.
   */
  public static void injectPref(TutorialsFragment1 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(TutorialsFragment1 instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsFragment1 instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectRobotoRegular(TutorialsFragment1 instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(TutorialsFragment1 instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoBold(TutorialsFragment1 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }
}
