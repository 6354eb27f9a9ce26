/*
 * Supplies the Typeface from provideTypefaceKanitRegular. get() asks the module anew each time and
 * turns a null into a NullPointerException with the quoted message. create() wraps a module, and
 * proxyProvideTypefaceKanitRegular calls it directly without that check.
 */
package co.normetec.swips.appcomponent;

import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTypefaceKanitRegularFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTypefaceKanitRegularFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Typeface get() {
    return Preconditions.checkNotNull(module.provideTypefaceKanitRegular(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTypefaceKanitRegularFactory(module);
  }

  public static Typeface proxyProvideTypefaceKanitRegular(ApplicationModule instance) {
    return instance.provideTypefaceKanitRegular();
  }
}
