/*
 * Fills the dependency fields of an InjuriesFragment from five Providers. The constructor or
 * create stores the providers, and injectMembers takes a value from each one and writes it into
 * the fragment. BaseFragment's typeface fields are set first through BaseFragment_MembersInjector.
 * The fragment's own fields are set after that through the static inject methods, which assign
 * package-visible fields directly and can also be called one at a time.
 */
package co.normetec.swips.details.common.injuries;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjuriesFragment_MembersInjector implements MembersInjector<InjuriesFragment> {
  /**
   * One provider feeds both the base-class robotoBold field and the fragment's bold field. The
   * regular provider likewise feeds both robotoRegular and regular.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> mediumProvider;

  private final Provider<SharedPreferences> prefProvider;

  public InjuriesFragment_MembersInjector(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> mediumProvider,
      Provider<SharedPreferences> prefProvider) {
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextProvider = contextProvider;
    this.mediumProvider = mediumProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<InjuriesFragment> create(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> mediumProvider,
      Provider<SharedPreferences> prefProvider) {
    return new InjuriesFragment_MembersInjector(boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextProvider, mediumProvider, prefProvider);
  }

  @Override
  public void injectMembers(InjuriesFragment instance) {
    // Each get() call is separate, so the base-class and subclass typeface fields hold the same
    // object only if the provider returns the same instance each time. Whatever the provider
    // returns is stored, with no null check.
    BaseFragment_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectMedium(instance, mediumProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectContext(InjuriesFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectBold(InjuriesFragment instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectMedium(InjuriesFragment instance, Typeface medium) {
    instance.medium = medium;
  }

  public static void injectRegular(InjuriesFragment instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectPref(InjuriesFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
