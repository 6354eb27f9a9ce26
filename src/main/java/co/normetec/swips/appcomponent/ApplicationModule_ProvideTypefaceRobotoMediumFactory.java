/*
 * Supplies the Typeface from provideTypefaceRobotoMedium. The stored module is consulted on every
 * get(), and a null result fails at once with a NullPointerException instead of reaching a field.
 * The static proxy returns the module's value as is.
 */
package co.normetec.swips.appcomponent;

import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTypefaceRobotoMediumFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTypefaceRobotoMediumFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Typeface get() {
    return Preconditions.checkNotNull(module.provideTypefaceRobotoMedium(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTypefaceRobotoMediumFactory(module);
  }

  public static Typeface proxyProvideTypefaceRobotoMedium(ApplicationModule instance) {
    return instance.provideTypefaceRobotoMedium();
  }
}
