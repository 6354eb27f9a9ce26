/*
 * Creates GetInitialParametersUseCase instances on demand for the injector. It keeps one provider
 * for the repository and one for each of the two scheduler types. Each get() resolves all three
 * providers before calling the constructor, so every call yields a separate use case with its own
 * stored parameters.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInitialParametersUseCase_Factory implements Factory<GetInitialParametersUseCase> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SubscribeOn> subscribeOnProvider;
    private final Provider<ObserveOn> observeOnProvider;

    public GetInitialParametersUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                               Provider<SubscribeOn> subscribeOnProvider,
                                               Provider<ObserveOn> observeOnProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
    }

    @Override
    public GetInitialParametersUseCase get() {
        // A separate object per call matters because the use case keeps request parameters in
        // fields. If one object were shared, calls to getAdType from different callers would
        // overwrite each other's values.
        return new GetInitialParametersUseCase(
                sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
    }

    public static Factory<GetInitialParametersUseCase> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<SubscribeOn> subscribeOnProvider,
            Provider<ObserveOn> observeOnProvider) {
        return new GetInitialParametersUseCase_Factory(
                sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
    }
}
