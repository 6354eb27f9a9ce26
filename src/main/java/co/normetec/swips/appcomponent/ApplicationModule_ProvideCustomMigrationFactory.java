/*
 * Exposes the module's CustomMigration through Dagger's Factory interface, handing out the
 * instance the module attached to the main Realm configuration.
 */
package co.normetec.swips.appcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCustomMigrationFactory implements Factory<ApplicationModule.CustomMigration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCustomMigrationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationModule.CustomMigration get() {
    // The module returns its stored field, so every call yields that one object; null would fail
    // with the message below.
    return Preconditions.checkNotNull(module.provideCustomMigration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationModule.CustomMigration> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCustomMigrationFactory(module);
  }

  /**
   * Calls the provider directly, without the null check that get() applies.
   */
  public static ApplicationModule.CustomMigration proxyProvideCustomMigration(ApplicationModule instance) {
    return instance.provideCustomMigration();
  }
}
