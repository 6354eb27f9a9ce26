/*
 * Adapts ApplicationModule.provideColorFactory to Dagger's Factory interface, so the wiring can
 * ask for a ColorFactory through get().
 */
package co.normetec.swips.appcomponent;

import co.normetec.swips.utils.ColorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideColorFactoryFactory implements Factory<ColorFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideColorFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again without caching. A null result fails with a
   * NullPointerException carrying the message below.
   */
  @Override
  public ColorFactory get() {
    return Preconditions.checkNotNull(module.provideColorFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColorFactory> create(ApplicationModule module) {
    return new ApplicationModule_ProvideColorFactoryFactory(module);
  }

  public static ColorFactory proxyProvideColorFactory(ApplicationModule instance) {
    return instance.provideColorFactory();
  }
}
