/*
 * Builds GetLeaguesByIdsUseCase instances for injection. The constructor stores three providers.
 * Each get() resolves the repository, SubscribeOn and ObserveOn and passes them to a new use case.
 * create offers the same construction through a static method.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeaguesByIdsUseCase_Factory implements Factory<GetLeaguesByIdsUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    /**
     * Values are not fetched here; resolution waits until get() runs.
     */
    public GetLeaguesByIdsUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                          Provider<SubscribeOn> subscribeOnProvider,
                                          Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetLeaguesByIdsUseCase get() {
        // A new object per call means each caller's ids list and combineInfo flag live in separate
        // fields.
        return new GetLeaguesByIdsUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    public static Factory<GetLeaguesByIdsUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetLeaguesByIdsUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
