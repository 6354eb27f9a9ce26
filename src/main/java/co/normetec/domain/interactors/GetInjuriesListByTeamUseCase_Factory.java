/*
 * Provides GetInjuriesListByTeamUseCase objects for injection. Each get() pulls a repository, a
 * SubscribeOn and an ObserveOn from the stored providers and constructs a new use case. create
 * only packages the providers into a factory and does not resolve them.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInjuriesListByTeamUseCase_Factory implements Factory<GetInjuriesListByTeamUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    /**
     * The providers themselves are kept, not their values, so resolution waits until get() runs.
     */
    public GetInjuriesListByTeamUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                                Provider<SubscribeOn> subscribeOnProvider,
                                                Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetInjuriesListByTeamUseCase get() {
        // A new use case per call keeps each caller's team parameters in their own fields, since
        // setParameters writes to instance state.
        return new GetInjuriesListByTeamUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    public static Factory<GetInjuriesListByTeamUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetInjuriesListByTeamUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
