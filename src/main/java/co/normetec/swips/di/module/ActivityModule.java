package co.normetec.swips.di.module;

import android.app.Activity;
import android.content.Context;

import co.normetec.swips.di.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ActivityComponent: gives the activity it was made for as the @ActivityContext Context.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }
}
