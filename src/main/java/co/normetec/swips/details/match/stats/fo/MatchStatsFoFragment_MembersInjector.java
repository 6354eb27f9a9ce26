/*
 * Fills MatchStatsFoFragment's @Inject fields as a Dagger MembersInjector, with one provider for
 * each injected value. create and the constructor only store the providers. injectMembers takes a
 * value from each provider and writes it through the static inject methods, which assign the
 * package-private fields directly.
 */
package co.normetec.swips.details.match.stats.fo;

import android.content.Context;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchStatsFoFragment_MembersInjector implements MembersInjector<MatchStatsFoFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<Typeface> bungeeProvider;

  public MatchStatsFoFragment_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider, Provider<Typeface> bungeeProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.bungeeProvider = bungeeProvider;
  }

  public static MembersInjector<MatchStatsFoFragment> create(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider, Provider<Typeface> bungeeProvider) {
    return new MatchStatsFoFragment_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        contextProvider,
        robotoMediumProvider,
        bungeeProvider);
  }

  @Override
  public void injectMembers(MatchStatsFoFragment instance) {
    // BaseFragment's own bold and regular typefaces are set first, then the fragment's fields. The
    // bold and regular providers are each called twice, so the base class and the subclass may
    // receive distinct objects unless those bindings are scoped.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectBungee(instance, bungeeProvider.get());
  }

  /**
   * These static setters depend on the fields being visible from this package; making the fields
   * private would break these assignments.
   */
  public static void injectContext(MatchStatsFoFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoBold(MatchStatsFoFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(MatchStatsFoFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(MatchStatsFoFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectBungee(MatchStatsFoFragment instance, Typeface bungee) {
    instance.bungee = bungee;
  }
}
