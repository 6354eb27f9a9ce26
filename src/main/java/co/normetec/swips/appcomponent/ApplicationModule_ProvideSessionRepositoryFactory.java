/*
 * Binds the SessionRepository interface to whatever ApplicationModule.provideSessionRepository
 * builds from a SessionDataRepository. Each get() pulls the data repository from its provider,
 * hands it to the module, and rejects a null result with a NullPointerException; the factory
 * itself holds no instance.
 */
package co.normetec.swips.appcomponent;

import co.normetec.data.SessionDataRepository;
import co.normetec.domain.repositories.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
    private final ApplicationModule module;
    private final Provider<SessionDataRepository> sessionDataRepositoryProvider;

    public ApplicationModule_ProvideSessionRepositoryFactory(ApplicationModule module, Provider<SessionDataRepository> sessionDataRepositoryProvider) {
        this.module = module;
        this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    }

    @Override
    public SessionRepository get() {
        // If the provider returns a shared instance, this binding and the Realm session repository
        // wrap the same SessionDataRepository.
        return Preconditions.checkNotNull(this.module.provideSessionRepository(this.sessionDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionRepository> create(ApplicationModule module, Provider<SessionDataRepository> sessionDataRepositoryProvider) {
        return new ApplicationModule_ProvideSessionRepositoryFactory(module, sessionDataRepositoryProvider);
    }
}
