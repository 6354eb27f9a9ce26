/*
 * Injects the two typefaces that MainActivityFragment inherits from BaseFragment, taking each from
 * its provider at injection time.
 */
package co.normetec.swips.main;

import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityFragment_MembersInjector implements MembersInjector<MainActivityFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  public MainActivityFragment_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
  }

  public static MembersInjector<MainActivityFragment> create(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider) {
    return new MainActivityFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider);
  }

  /**
   * Passes both values to BaseFragment_MembersInjector, so the base injector decides how they are
   * stored; this class injects no fields of its own.
   */
  @Override
  public void injectMembers(MainActivityFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
  }
}
