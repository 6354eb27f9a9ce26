/*
 * Fills a NonmatchInfoFragment's injected fields from five providers. injectMembers first sets the
 * base-class typeface fields through BaseFragment_MembersInjector, then the fragment's own
 * context, three typefaces and preferences. The bold and regular providers each feed two fields,
 * so get() is called twice on each. create is a static factory taking the providers in the same
 * order as the constructor.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonmatchInfoFragment_MembersInjector implements MembersInjector<NonmatchInfoFragment> {
  /**
   * One provider serves both the base class's RobotoBold field and the fragment's bold field.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;
  private final Provider<Typeface> regularAndRobotoRegularProvider;
  private final Provider<Context> contextProvider;
  /**
   * Feeds only the fragment's medium field; the base class receives no medium typeface here.
   */
  private final Provider<Typeface> mediumProvider;
  private final Provider<SharedPreferences> prefsProvider;

  public NonmatchInfoFragment_MembersInjector(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> mediumProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextProvider = contextProvider;
    this.mediumProvider = mediumProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NonmatchInfoFragment> create(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> mediumProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new NonmatchInfoFragment_MembersInjector(
        boldAndRobotoBoldProvider,
        regularAndRobotoRegularProvider,
        contextProvider,
        mediumProvider,
        prefsProvider);
  }

  @Override
  public void injectMembers(NonmatchInfoFragment instance) {
    // Base-class fields are set before the fragment's own ones.
    BaseFragment_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectMedium(instance, mediumProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields must not be private.
   */
  public static void injectContext(NonmatchInfoFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectBold(NonmatchInfoFragment instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectMedium(NonmatchInfoFragment instance, Typeface medium) {
    instance.medium = medium;
  }

  public static void injectRegular(NonmatchInfoFragment instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectPrefs(NonmatchInfoFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
