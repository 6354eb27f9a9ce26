/*
 * Supplies the Typeface from provideTypefaceRobotoRegular. get() repeats the module call each time
 * and rejects null with a NullPointerException carrying the quoted message.
 * proxyProvideTypefaceRobotoRegular skips the check, and create() only wraps the module.
 */
package co.normetec.swips.appcomponent;

import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTypefaceRobotoRegularFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTypefaceRobotoRegularFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Typeface get() {
    return Preconditions.checkNotNull(module.provideTypefaceRobotoRegular(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTypefaceRobotoRegularFactory(module);
  }

  public static Typeface proxyProvideTypefaceRobotoRegular(ApplicationModule instance) {
    return instance.provideTypefaceRobotoRegular();
  }
}
