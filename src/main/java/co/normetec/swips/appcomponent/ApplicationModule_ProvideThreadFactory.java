/*
 * Supplies a Thread to Dagger from ApplicationModule.provideThread; get() invokes the module each
 * time, so whether callers share one Thread depends on the module or on how this factory is
 * wrapped, and a null return throws a NullPointerException.
 */
package co.normetec.swips.appcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideThreadFactory implements Factory<Thread> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideThreadFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Thread get() {
        return Preconditions.checkNotNull(this.module.provideThread(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Thread> create(ApplicationModule module) {
        return new ApplicationModule_ProvideThreadFactory(module);
    }

    public static Thread proxyProvideThread(ApplicationModule instance) {
        return instance.provideThread();
    }
}
