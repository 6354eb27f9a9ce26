/*
 * Supplies the Typeface from provideTypefaceRobotoBold to injected fields. Each get() is a fresh
 * module call guarded against null, which throws a NullPointerException. The static proxy makes
 * the same call unguarded, and create() just builds a factory around the module.
 */
package co.normetec.swips.appcomponent;

import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTypefaceRobotoBoldFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTypefaceRobotoBoldFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Typeface get() {
    return Preconditions.checkNotNull(module.provideTypefaceRobotoBold(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTypefaceRobotoBoldFactory(module);
  }

  public static Typeface proxyProvideTypefaceRobotoBold(ApplicationModule instance) {
    return instance.provideTypefaceRobotoBold();
  }
}
