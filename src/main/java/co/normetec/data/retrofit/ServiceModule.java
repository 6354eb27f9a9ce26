/*
 * Dagger module that provides the two REST interfaces as singletons. Both start from
 * ServiceGenerator's Retrofit builder and replace its client with their own OkHttp client. The
 * second client turns off OkHttp's retry on connection failure.
 */
package co.normetec.data.retrofit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Builds the REST services from ServiceGenerator's builder (base URL, converters, call adapter).
 */
@Module
public class ServiceModule {

    @Provides
    @Singleton
    Service provideService() {
        return ServiceGenerator.getInstance().build().newBuilder()
                .client(new OkHttpClient.Builder().build())
                .build().create(Service.class);
    }

    @Provides
    @Singleton
    NonImmediateRetryService provideService2() {
        // With retryOnConnectionFailure(false), a dropped connection fails the call instead of
        // being resent without the caller knowing.
        return ServiceGenerator.getInstance().build().newBuilder()
                .client(new OkHttpClient.Builder().retryOnConnectionFailure(false).build())
                .build().create(NonImmediateRetryService.class);
    }
}
