/*
 * Supplies GetBoardPostsAndCommentsListUseCase objects to the injector. The three providers are
 * stored at construction and read only inside get(). Each get() builds a fresh use case from the
 * values the providers return at that moment, so this class caches no use case instance.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBoardPostsAndCommentsListUseCase_Factory implements Factory<GetBoardPostsAndCommentsListUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetBoardPostsAndCommentsListUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                                       Provider<SubscribeOn> subscribeOnProvider,
                                                       Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetBoardPostsAndCommentsListUseCase get() {
        // Values are fetched in the constructor's order: repository, SubscribeOn, ObserveOn. A
        // separate instance per call keeps the eleven stored request fields from being overwritten
        // by another caller.
        return new GetBoardPostsAndCommentsListUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    /**
     * Static entry point that wraps the providers in a new factory without resolving any of them
     * yet.
     */
    public static Factory<GetBoardPostsAndCommentsListUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetBoardPostsAndCommentsListUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
