/*
 * Asks AddNormalizedNamesPresenter to add normalized names once per service instance, after
 * injecting its dependencies. The attached callback ignores both completion and errors.
 */
package co.normetec.swips.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import co.normetec.domain.presenters.AddNormalizedNamesPresenter;
import co.normetec.domain.views.CompletableView;
import co.normetec.swips.AndroidApplication;

import javax.inject.Inject;

public class UpdateNormalizedNameService extends IntentService {
    private static final String TAG = "UpdateNormalizedNameService";

    @Inject
    Context context;

    @Inject
    SharedPreferences pref;

    @Inject
    AddNormalizedNamesPresenter addNormalizedNamesPresenter;

    public UpdateNormalizedNameService() {
        super("UpdateNormalizedNameService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // The null context check holds only for the first intent this instance handles, so later
        // queued intents do nothing. An application that is not an AndroidApplication skips the
        // work entirely.
        if(context == null && getApplicationContext() instanceof AndroidApplication) {
            ((AndroidApplication)getApplicationContext()).getOrCreateApplicationComponent().inject(this);
            addNormalizedNamesPresenter.attachView(addNamesCompletableView);
            addNormalizedNamesPresenter.addNormalizedNames();
        }

    }

    /**
     * Empty callbacks: neither success nor failure is recorded, so this service does not retry a
     * failed run.
     */
    CompletableView addNamesCompletableView = new CompletableView() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
