/*
 * Dagger-style factory that builds GetFeed2ElementsListUseCase instances from three providers. The
 * providers are only stored at construction. Each get() call asks every provider for its current
 * instance and constructs a new use case, so callers receiving separate instances do not share
 * request parameters. create is a static shortcut for the constructor, returned under the Factory
 * interface type.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeed2ElementsListUseCase_Factory implements Factory<GetFeed2ElementsListUseCase> {
    private final Provider<FeedNewRepository> feedNewRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetFeed2ElementsListUseCase_Factory(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        this.feedNewRepositoryProvider = feedNewRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    /**
     * Provider lookups happen here on every call, in constructor-argument order: repository,
     * subscribe scheduler, observe scheduler.
     */
    @Override
    public GetFeed2ElementsListUseCase get() {
        return new GetFeed2ElementsListUseCase(
                this.feedNewRepositoryProvider.get(),
                this.subscribeOnProvider.get(),
                this.observeOnProvider.get()
        );
    }

    public static Factory<GetFeed2ElementsListUseCase> create(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        return new GetFeed2ElementsListUseCase_Factory(feedNewRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
