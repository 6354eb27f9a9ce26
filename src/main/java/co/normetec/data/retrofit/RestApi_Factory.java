/*
 * Builds a RestApi for Dagger from two providers: one for the Service and one for the
 * NonImmediateRetryService that ServiceModule supplies. get() asks both providers for a value on
 * each call and passes the two values to the RestApi constructor. create() gives the graph this
 * factory, and newRestApi() builds one from services already in hand.
 */
package co.normetec.data.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApi_Factory implements Factory<RestApi> {
  private final Provider<Service> serviceProvider;

  private final Provider<NonImmediateRetryService> nonImmediateRetryServiceProvider;

  public RestApi_Factory(
      Provider<Service> serviceProvider,
      Provider<NonImmediateRetryService> nonImmediateRetryServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.nonImmediateRetryServiceProvider = nonImmediateRetryServiceProvider;
  }

  @Override
  public RestApi get() {
    return new RestApi(serviceProvider.get(), nonImmediateRetryServiceProvider.get());
  }

  public static Factory<RestApi> create(
      Provider<Service> serviceProvider,
      Provider<NonImmediateRetryService> nonImmediateRetryServiceProvider) {
    return new RestApi_Factory(serviceProvider, nonImmediateRetryServiceProvider);
  }

  /** Proxies {@link RestApi#RestApi(Service, NonImmediateRetryService)}. */
  public static RestApi newRestApi(Service service, NonImmediateRetryService nonImmediateRetryService) {
    return new RestApi(service, nonImmediateRetryService);
  }
}
