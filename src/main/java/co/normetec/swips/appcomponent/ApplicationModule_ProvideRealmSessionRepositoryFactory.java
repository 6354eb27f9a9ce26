/*
 * Builds the RealmSessionRepository binding: get() first resolves a SessionDataRepository through
 * its provider, passes it to ApplicationModule.provideRealmSessionRepository, and fails with a
 * NullPointerException if the module returns null. The dependency is fetched on every call, so
 * whether repeated get() calls share one SessionDataRepository depends on what that provider
 * returns.
 */
package co.normetec.swips.appcomponent;

import co.normetec.data.RealmSessionRepository;
import co.normetec.data.SessionDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmSessionRepositoryFactory implements Factory<RealmSessionRepository> {
    private final ApplicationModule module;
    private final Provider<SessionDataRepository> sessionDataRepositoryProvider;

    public ApplicationModule_ProvideRealmSessionRepositoryFactory(ApplicationModule module, Provider<SessionDataRepository> sessionDataRepositoryProvider) {
        this.module = module;
        this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    }

    @Override
    public RealmSessionRepository get() {
        // The provider is resolved before the module runs, so a failure while building the data
        // repository surfaces here first.
        return Preconditions.checkNotNull(this.module.provideRealmSessionRepository(this.sessionDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealmSessionRepository> create(ApplicationModule module, Provider<SessionDataRepository> sessionDataRepositoryProvider) {
        return new ApplicationModule_ProvideRealmSessionRepositoryFactory(module, sessionDataRepositoryProvider);
    }
}
