/*
 * Sets the robotoBold and robotoRegular Typeface fields of a BaseFragment. injectMembers fetches
 * one value from each stored provider and assigns it through the matching static method, so those
 * fields must stay package-visible.
 */
package co.normetec.swips;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  public BaseFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
  }

  /**
   * Both parameters have the same type, so passing them in the wrong order compiles but swaps the
   * two fonts.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider) {
    return new BaseFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
  }

  public static void injectRobotoBold(BaseFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(BaseFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }
}
