/*
 * Hands Dagger the ObserveOn value from ApplicationModule.provideObserveOn; the factory keeps only
 * the module, so each get() returns whatever the module produces at that moment, and a null return
 * fails at once with a NullPointerException.
 */
package co.normetec.swips.appcomponent;

import co.normetec.domain.schedulers.ObserveOn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideObserveOnFactory implements Factory<ObserveOn> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideObserveOnFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ObserveOn get() {
        return Preconditions.checkNotNull(this.module.provideObserveOn(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ObserveOn> create(ApplicationModule module) {
        return new ApplicationModule_ProvideObserveOnFactory(module);
    }

    /**
     * Skips the null check that get() performs.
     */
    public static ObserveOn proxyProvideObserveOn(ApplicationModule instance) {
        return instance.provideObserveOn();
    }
}
