/*
 * Makes GetLeagueByAnIdUseCase objects for dependency injection. It holds providers for the
 * repository and for the two scheduler types. Each get() resolves all three and calls the
 * constructor, giving a new instance per call. create wraps the given providers in a new factory.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeagueByAnIdUseCase_Factory implements Factory<GetLeagueByAnIdUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    /**
     * The providers are stored unresolved, so their values are read at each get() and not here.
     */
    public GetLeagueByAnIdUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                          Provider<SubscribeOn> subscribeOnProvider,
                                          Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetLeagueByAnIdUseCase get() {
        // A separate instance per call keeps the stored league id and request fields from being
        // shared between callers.
        return new GetLeagueByAnIdUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    public static Factory<GetLeagueByAnIdUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetLeagueByAnIdUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
