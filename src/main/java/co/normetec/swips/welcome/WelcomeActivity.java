package co.normetec.swips.welcome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.domain.entities.InitialParameters;
import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.presenters.ConvertAndStoreUpdateInfoPresenter;
import co.normetec.domain.presenters.DownloadInfoUpdateOnlyPresenter;
import co.normetec.domain.presenters.GetInitialParametersPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.services.RegistrationIntentService;
import co.normetec.swips.services.RetryFailedAttemptsService;
import co.normetec.swips.services.UpdateNormalizedNameService;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.utils.Constants;

import com.google.gson.Gson;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import timber.log.Timber;

/**
 * The launcher. Fetches the initial parameters (ads, hot events) and the league, team and player info update, stores
 * them, then opens the tutorials on a first run and MainActivity after. When a request fails, the not-connected
 * layout shows, and its refresh button starts over.
 */
public class WelcomeActivity extends BaseActivity {

    @Inject Context context;
    @Inject SharedPreferences pref;
    @Inject @Named("RobotoBold") Typeface robotoBold;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject SubscribeOn subscribeOn;
    @Inject ObserveOn observeOn;
    @Inject RealmMatchSimplePresenter realmMatchSimplePresenter;
    @Inject DownloadInfoUpdateOnlyPresenter downloadInfoUpdateOnlyPresenter;
    @Inject ConvertAndStoreUpdateInfoPresenter convertAndStoreUpdateInfoPresenter;
    @Inject GetInitialParametersPresenter getInitialParametersPresenter;

    @BindView(R.id.welcomeLayout) RelativeLayout welcomeLayout;
    @BindView(R.id.notConnectedWholeLayout) RelativeLayout notConnectedWholeLayout;
    @BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;
    @BindView(R.id.loadingProgressText) TextView loadingProgressText;
    @BindView(R.id.loadingProgressBar) ImageView loadingProgressBar;

    Unbinder unbinder;

    String userAgent;
    String locale;
    int anonymous;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);

        setContentView(R.layout.activity_welcome);
        unbinder = ButterKnife.bind(this);

        notConnectedTextView.setTypeface(robotoRegular);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        loadingProgressText.setTypeface(robotoRegular);
        notConnectedRefreshButton.setOnClickListener(v -> {
            // Starting over includes the registration while it has left no anonymous key.
            if (pref.getInt("AnonymousKey", 0) == 0) {
                startService(new Intent(this, RegistrationIntentService.class));
            }
            fetchInitialParameters();
        });

        // Every request of the app sends this user agent; it is written once, here.
        if (pref.getString(Constants.USER_AGENT, "").isEmpty()) {
            pref.edit().putString(Constants.USER_AGENT, "android").apply();
        }
        // The push key and the anonymous user id come from RegistrationIntentService; the other two
        // resend what failed before and fill the names stored without their normalized form.
        if (!pref.getBoolean("pushKeyReceived", false)) {
            startService(new Intent(this, RegistrationIntentService.class));
        }
        startService(new Intent(this, RetryFailedAttemptsService.class));
        startService(new Intent(this, UpdateNormalizedNameService.class));

        fetchInitialParameters();
    }

    @Override
    protected void onDestroy() {
        getInitialParametersPresenter.destroy();
        downloadInfoUpdateOnlyPresenter.destroy();
        convertAndStoreUpdateInfoPresenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }

    private void fetchInitialParameters() {
        welcomeLayout.setVisibility(View.VISIBLE);
        notConnectedWholeLayout.setVisibility(View.GONE);
        showProgress(0);

        userAgent = pref.getString(Constants.USER_AGENT, "");
        anonymous = pref.getInt("AnonymousKey", 0);
        locale = pref.getString("Language", "en") + "-" + pref.getString("Country", "US");

        getInitialParametersPresenter.attachView(initialParametersView);
        getDisposableManager().add(getInitialParametersPresenter.getAdType(userAgent, anonymous, locale, null));
    }

    ShowInfoView<InitialParameters> initialParametersView = new ShowInfoView<InitialParameters>() {
        @Override
        public void onInfoReceived(InitialParameters initialParameters) {
            // The ad lists are read back by BaseActivity.getAppropriateAdList, the hot events by MainActivity.
            Gson gson = new Gson();
            pref.edit()
                    .putString(Constants.adPref_native_s, gson.toJson(initialParameters.getNative_s_prefList()))
                    .putString(Constants.adPref_native_m, gson.toJson(initialParameters.getNative_m_prefList()))
                    .putString(Constants.adPref_banner, gson.toJson(initialParameters.getBanner_prefList()))
                    .putString(Constants.adPref_native_b, gson.toJson(initialParameters.getNative_b_prefList()))
                    .putString(Constants.HOTEVENT_STR, initialParameters.getHot_event())
                    .apply();
        }

        @Override
        public void onInfoReceptionComplete() {
            showProgress(30);
            downloadInfoUpdateOnlyPresenter.attachView(infoUpdateView);
            // The stored info starts empty, so version "0" asks for all of it.
            getDisposableManager().add(downloadInfoUpdateOnlyPresenter.downloadInfoUpdate(pref.getString(Constants.PREF_DB_VERSION, "0"), userAgent));
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            showNotConnected(e);
        }
    };

    ShowInfoView<String> infoUpdateView = new ShowInfoView<String>() {
        @Override
        public void onInfoReceived(String updateInfo) {
            showProgress(50);
            convertAndStoreUpdateInfoPresenter.attachView(storeUpdateView);
            getDisposableManager().add(convertAndStoreUpdateInfoPresenter.convertAndStoreLeagueTeamPlayerInfo(updateInfo));
        }

        @Override
        public void onInfoReceptionComplete() {
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            showNotConnected(e);
        }
    };

    ShowInfoView<UpdateStatus> storeUpdateView = new ShowInfoView<UpdateStatus>() {
        @Override
        public void onInfoReceived(UpdateStatus updateStatus) {
            showProgress(updateStatus.getUpdateProgress());
            // Only the last status, sent after the commit, carries the version now stored.
            if (updateStatus.getUpdateProgress() == 100) {
                pref.edit().putString(Constants.PREF_DB_VERSION, String.valueOf(updateStatus.getVersion())).apply();
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            // Followings of leagues, teams and players the update removed, and of old matches, go.
            realmUserPreferenceSimplePresenter.removeOutdatedLeaguesIfFollowed(getRealm());
            realmUserPreferenceSimplePresenter.removeLeTePlNotInDb(getRealm());
            realmUserPreferenceSimplePresenter.removeOutdatedMatchesIfFollowed(getRealm(), realmMatchSimplePresenter);
            goOn();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            showNotConnected(e);
        }
    };

    private void showProgress(int progress) {
        loadingProgressText.setText(context.getResources().getString(R.string.welcome_loading, progress));
    }

    private void showNotConnected(Throwable e) {
        Timber.d("welcome " + e.toString());
        welcomeLayout.setVisibility(View.GONE);
        notConnectedWholeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The tutorials set "firstTime" to false when they finish, so they open until the user has gone through them.
     * Which tutorials open is an A/B test on their log-in page (tu06), drawn once and stored: 1 opens
     * TutorialsActivity, with the log-in page, 0 TutorialsActivity2, without it; the tutorials send the value.
     */
    private void goOn() {
        if (pref.getBoolean("firstTime", true) && !pref.contains(Constants.TU06_ABTEST_VAL_BOL)) {
            pref.edit().putInt(Constants.TU06_ABTEST_VAL_BOL, new Random().nextInt(2)).apply();
        }
        Intent next = pref.getBoolean("firstTime", true)
                ? new Intent(this, pref.getInt(Constants.TU06_ABTEST_VAL_BOL, 0) == 1 ? TutorialsActivity.class : TutorialsActivity2.class)
                : new Intent(this, MainActivity.class);
        startActivity(next);
        finish();
    }
}
