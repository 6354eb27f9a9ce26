/*
 * Provides the SubscribeOn value to Dagger from ApplicationModule.provideSubscribeOn, calling the
 * module on every get() and throwing a NullPointerException if it yields null.
 */
package co.normetec.swips.appcomponent;

import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSubscribeOnFactory implements Factory<SubscribeOn> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSubscribeOnFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SubscribeOn get() {
        return Preconditions.checkNotNull(this.module.provideSubscribeOn(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubscribeOn> create(ApplicationModule module) {
        return new ApplicationModule_ProvideSubscribeOnFactory(module);
    }

    /**
     * Direct module call for callers that bypass the factory; unlike get(), a null return passes
     * through unchecked.
     */
    public static SubscribeOn proxyProvideSubscribeOn(ApplicationModule instance) {
        return instance.provideSubscribeOn();
    }
}
