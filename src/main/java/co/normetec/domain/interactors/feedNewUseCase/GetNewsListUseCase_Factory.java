/*
 * Dagger-style factory for GetNewsListUseCase. Construction only records the repository and
 * scheduler providers. Each get() resolves all three and returns a newly constructed use case,
 * which means every consumer gets its own parameter state. create returns the same factory under
 * the Factory interface type.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsListUseCase_Factory implements Factory<GetNewsListUseCase> {
    private final Provider<FeedNewRepository> feedNewRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetNewsListUseCase_Factory(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        this.feedNewRepositoryProvider = feedNewRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    /**
     * Providers are resolved here, once per call, not when the factory is built.
     */
    @Override
    public GetNewsListUseCase get() {
        return new GetNewsListUseCase(
                this.feedNewRepositoryProvider.get(),
                this.subscribeOnProvider.get(),
                this.observeOnProvider.get()
        );
    }

    public static Factory<GetNewsListUseCase> create(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        return new GetNewsListUseCase_Factory(feedNewRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
