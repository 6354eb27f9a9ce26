/*
 * Dagger-style factory building GetVideoListUseCase instances. It holds the repository and
 * scheduler providers. On each get(), it asks each provider for an instance and constructs a new
 * use case, so the isThisMatch choice and other request fields are never shared between callers
 * that receive separate instances. create is a static equivalent of the constructor.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoListUseCase_Factory implements Factory<GetVideoListUseCase> {
    private final Provider<FeedNewRepository> feedNewRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetVideoListUseCase_Factory(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        this.feedNewRepositoryProvider = feedNewRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    /**
     * One provider lookup per dependency on every call, in constructor order.
     */
    @Override
    public GetVideoListUseCase get() {
        return new GetVideoListUseCase(
                this.feedNewRepositoryProvider.get(),
                this.subscribeOnProvider.get(),
                this.observeOnProvider.get()
        );
    }

    public static Factory<GetVideoListUseCase> create(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        return new GetVideoListUseCase_Factory(feedNewRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
