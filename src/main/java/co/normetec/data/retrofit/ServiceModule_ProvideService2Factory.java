/*
 * Dagger factory for the NonImmediateRetryService. get() calls ServiceModule.provideService2()
 * and, through Preconditions.checkNotNull, throws a NullPointerException with the message shown if
 * that returns null. proxyProvideService2() calls the module method directly, without the check.
 */
package co.normetec.data.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideService2Factory implements Factory<NonImmediateRetryService> {
  private final ServiceModule module;

  public ServiceModule_ProvideService2Factory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public NonImmediateRetryService get() {
    return Preconditions.checkNotNull(module.provideService2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NonImmediateRetryService> create(ServiceModule module) {
    return new ServiceModule_ProvideService2Factory(module);
  }

  public static NonImmediateRetryService proxyProvideService2(ServiceModule instance) {
    return instance.provideService2();
  }
}
