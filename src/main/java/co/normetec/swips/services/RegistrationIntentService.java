/*
 * Runs once per received intent on the IntentService worker thread. It injects dependencies,
 * fetches a GCM token through InstanceID, and stores the token in SharedPreferences. When no
 * anonymous key is stored yet, it asks WelcomePresenter for one and handles the result in the
 * welcomeView callbacks; otherwise it posts the completion event at once. The stored-key path, the
 * IOException path and both callbacks all record an outcome flag or key and then post an
 * UpdateUserPreferenceEvent on the bus.
 */
package co.normetec.swips.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.util.ArrayMap;

import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.MainThreadBus;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    @Inject
    Context context;

    @Inject
    WelcomePresenter welcomePresenter;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Not injected; it is taken from the application in onHandleIntent and must be set before any
     * completion event is posted.
     */
    MainThreadBus bus;

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        ((AndroidApplication) getApplicationContext()).getOrCreateApplicationComponent().inject(this);
        // The bus is assigned before the token request, so the IOException branch can still post
        // through it.
        bus = ((AndroidApplication) getApplicationContext()).getBus();
        InstanceID instanceID = InstanceID.getInstance(this);

        try {

                // A blocking network call, allowed here because onHandleIntent runs off the main
                // thread. An IOException skips storing the token and goes straight to the catch
                // block.
                String token = instanceID.getToken(getApplicationContext().getString(R.string.gcm_defaultSenderId),
                        "GCM");

                Timber.d(TAG + "GCM Registration Token received");

                // Two separate edits, each applied asynchronously, so the received flag and the
                // token are saved in separate writes.
                sharedPreferences.edit().putBoolean("pushKeyReceived", true).apply();
                sharedPreferences.edit().putString("pushKey", token).apply();

                Map<String, String> tut18params = new ArrayMap<>();
                tut18params.put("val_int", 2+"");
                tut18params.put("val_bol", 0+"");


                // Only request an anonymous key when none has been stored yet
                if(sharedPreferences.getInt("AnonymousKey", 0) == 0) {

                    // The key comes back later through welcomeView, not from this call, so the
                    // completion event is posted there rather than here.
                    sendRegistrationToServer(token);
                }
                else
                    postUpdateUserPreferenceEventComplete();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed token fetch is recorded as not sent, yet the completion event is still
            // posted so listeners waiting on it continue.
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
            Crashlytics.logException(e);
            // Notify that registration has completed
            postUpdateUserPreferenceEventComplete();
        }
    }

    // ===========================================================
    // Anonymous Key Registration
    // ===========================================================

    private void sendRegistrationToServer(String push_key){
        // The view is attached before the request so the presenter's result reaches welcomeView;
        // each callback then destroys the presenter.
        welcomePresenter.attachView(welcomeView);
        // Falls back to the literal "none" when no userAgent has been stored.
        String type = sharedPreferences.getString("userAgent", "none");
        welcomePresenter.getAnonymousKey(type,push_key);
    }

    public void postUpdateUserPreferenceEventComplete(){

        // The event carries -1 in all six slots.
        bus.post(new UpdateUserPreferenceEvent(-1, -1, -1, -1, -1, -1));
    }

    /**
     * This initializer runs at construction, before injection, but it only touches
     * sharedPreferences and welcomePresenter when a callback fires, after onHandleIntent has
     * injected them.
     */
    WelcomeView<Integer> welcomeView = new WelcomeView<Integer>() {
        @Override
        public void onError(Integer integer, Throwable e) {
            // Everything sits in one try block, so if destroy or the post throws, the exception is
            // logged to Crashlytics and the completion event may not be posted.
            try {
                Timber.d("annonymous-key" + e.toString());
                sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
                welcomePresenter.destroy();
                postUpdateUserPreferenceEventComplete();
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }

        @Override
        public void onSuccess(Integer anonymousKey) {
            Timber.d("annonymous-key"+"AnonymousKey = " + anonymousKey.toString());
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
            // The key and the receivedUserId flag use commit, which writes to disk synchronously
            // before the event is posted. The earlier sentTokenToServer flag uses apply, which
            // persists in the background.
            sharedPreferences.edit().putInt("AnonymousKey", anonymousKey).commit();
            sharedPreferences.edit().putBoolean("receivedUserId", true).commit();
            welcomePresenter.destroy();

            postUpdateUserPreferenceEventComplete();
        }
    };
}
