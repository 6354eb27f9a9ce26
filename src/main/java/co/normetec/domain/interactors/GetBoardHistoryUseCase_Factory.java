/*
 * Builds GetBoardHistoryUseCase instances for dependency injection and keeps one Provider for each
 * constructor argument. Each get() asks every provider for a value and passes the three results to
 * the constructor, so every call makes a new use case object. create is a static shortcut to the
 * constructor.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBoardHistoryUseCase_Factory implements Factory<GetBoardHistoryUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetBoardHistoryUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                          Provider<SubscribeOn> subscribeOnProvider,
                                          Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetBoardHistoryUseCase get() {
        // A new object per call keeps each caller's request values in separate fields, since
        // getBoardHistory writes to instance state. Arguments follow the constructor's order:
        // repository, SubscribeOn, ObserveOn.
        return new GetBoardHistoryUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    /**
     * Returns the new factory typed as the Factory interface. It does not query any provider
     * itself.
     */
    public static Factory<GetBoardHistoryUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetBoardHistoryUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
