/*
 * Supplies the Glide instance to Dagger by delegating to ApplicationModule.provideGlide; get()
 * calls the module afresh each time and rejects a null result with a NullPointerException, while
 * the static proxy calls the module with no null check.
 */
package co.normetec.swips.appcomponent;

import com.bumptech.glide.Glide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGlideFactory implements Factory<Glide> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideGlideFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Glide get() {
        return Preconditions.checkNotNull(this.module.provideGlide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Glide> create(ApplicationModule module) {
        return new ApplicationModule_ProvideGlideFactory(module);
    }

    public static Glide proxyProvideGlide(ApplicationModule instance) {
        return instance.provideGlide();
    }
}
