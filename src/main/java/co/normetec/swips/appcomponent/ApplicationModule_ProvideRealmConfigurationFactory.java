/*
 * Exposes ApplicationModule.provideRealmConfiguration to Dagger as a Factory; get() asks the
 * module on every call, keeps no copy of the result, and turns a null configuration into a
 * NullPointerException carrying the given message.
 */
package co.normetec.swips.appcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class ApplicationModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideRealmConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public RealmConfiguration get() {
        return Preconditions.checkNotNull(this.module.provideRealmConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealmConfiguration> create(ApplicationModule module) {
        return new ApplicationModule_ProvideRealmConfigurationFactory(module);
    }
}
