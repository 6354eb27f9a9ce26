/*
 * Exposes the SharedPreferences from ApplicationModule as a Factory. The module is held from
 * construction, each get() calls provideSharedPreferences again, and a null return becomes a
 * NullPointerException. proxyProvideSharedPreferences skips that check, and create() is just the
 * constructor.
 */
package co.normetec.swips.appcomponent;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(ApplicationModule instance) {
    return instance.provideSharedPreferences();
  }
}
