/*
 * Supplies the Typeface that provideTypefaceBungeeRegular returns. Every get() repeats the module
 * call, so any reuse of one Typeface object rests on the module or on a wrapping provider. A null
 * return makes get() throw; the static proxy passes it through.
 */
package co.normetec.swips.appcomponent;

import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTypefaceBungeeRegularFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTypefaceBungeeRegularFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Typeface get() {
    return Preconditions.checkNotNull(module.provideTypefaceBungeeRegular(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTypefaceBungeeRegularFactory(module);
  }

  public static Typeface proxyProvideTypefaceBungeeRegular(ApplicationModule instance) {
    return instance.provideTypefaceBungeeRegular();
  }
}
