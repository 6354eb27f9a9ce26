/*
 * Dagger-style factory producing GetMatchesByIdUseCase instances. It keeps the three providers. On
 * every get(), it pulls a repository and the two scheduler wrappers from them to construct a fresh
 * use case, so separate injections never share the mutable request fields. The static create
 * method only wraps the constructor.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchesByIdUseCase_Factory implements Factory<GetMatchesByIdUseCase> {
    private final Provider<FeedNewRepository> feedNewRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetMatchesByIdUseCase_Factory(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        this.feedNewRepositoryProvider = feedNewRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    /**
     * A new instance is built on each call; this factory does no caching.
     */
    @Override
    public GetMatchesByIdUseCase get() {
        return new GetMatchesByIdUseCase(
                this.feedNewRepositoryProvider.get(),
                this.subscribeOnProvider.get(),
                this.observeOnProvider.get()
        );
    }

    public static Factory<GetMatchesByIdUseCase> create(Provider<FeedNewRepository> feedNewRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {
        return new GetMatchesByIdUseCase_Factory(feedNewRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
