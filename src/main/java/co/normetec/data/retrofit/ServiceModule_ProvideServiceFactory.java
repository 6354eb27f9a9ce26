/*
 * Dagger factory for the Service. get() calls ServiceModule.provideService() and throws a
 * NullPointerException with the message shown if it returns null. proxyProvideService() calls the
 * module method without that check.
 */
package co.normetec.data.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Service> create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }

  public static Service proxyProvideService(ServiceModule instance) {
    return instance.provideService();
  }
}
