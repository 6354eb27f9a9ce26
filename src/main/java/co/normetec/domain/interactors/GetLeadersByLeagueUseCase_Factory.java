/*
 * Produces GetLeadersByLeagueUseCase instances for the injector from three stored providers. Each
 * get() resolves the repository, SubscribeOn and ObserveOn and passes them to the constructor,
 * returning a new object per call. create is the static way to obtain such a factory.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeadersByLeagueUseCase_Factory implements Factory<GetLeadersByLeagueUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    /**
     * Only the provider references are kept here; no provider is queried until get() runs.
     */
    public GetLeadersByLeagueUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                             Provider<SubscribeOn> subscribeOnProvider,
                                             Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetLeadersByLeagueUseCase get() {
        // A new object per call matters because the use case stores league and sport parameters in
        // fields that setParameters overwrites.
        return new GetLeadersByLeagueUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    public static Factory<GetLeadersByLeagueUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetLeadersByLeagueUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
