package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.MainActivity_MembersInjector;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.services.GcmMessageHandler;
import co.normetec.swips.services.RegistrationIntentService;
import co.normetec.swips.services.RetryFailedAttemptsService;
import co.normetec.swips.services.UpdateNormalizedNameService;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity_MembersInjector;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity_MembersInjector;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.tutorials.TutorialsActivity2_MembersInjector;
import co.normetec.swips.tutorials.TutorialsActivity_MembersInjector;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.welcome.WelcomeActivity;
import co.normetec.swips.welcome.WelcomeActivity_MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Fills the fields of activities, fragments and services from a fixed set of providers. Every
 * value is fetched when inject runs, so an instance keeps what the providers returned at that
 * moment and sees no later changes.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Three providers share the type Typeface and are told apart only by which field is read.
     * Swapping bold, regular or medium still compiles but shows the wrong weight.
     */
    private Provider<Typeface> provideTypefaceRobotoBoldProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ColorFactory> provideColorFactoryProvider;

    private Provider<Typeface> provideTypefaceRobotoRegularProvider;

    /**
     * This one provider fills both the base originalContext field and each subclass's own context
     * field.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Also exposed through getRealmConfiguration, so callers outside injection get the
     * configuration from this same provider.
     */
    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    /**
     * Among the activities, only WelcomeActivity and MainActivity receive the SubscribeOn and
     * ObserveOn pair.
     */
    private Provider<SubscribeOn> provideSubscribeOnProvider;

    private Provider<ObserveOn> provideObserveOnProvider;

    private Provider<Typeface> provideTypefaceRobotoMediumProvider;

    @Override
    public RealmConfiguration getRealmConfiguration() {
        return provideRealmConfigurationProvider.get();
    }

    @Override
    public void inject(PersonalStatsFragment personalStatsFragment) {
        injectPersonalStatsFragment(personalStatsFragment);
    }

    @Override
    public void inject(MatchFactsBkFragment matchFactsBkFragment) {
        injectMatchFactsBkFragment(matchFactsBkFragment);
    }

    @Override
    public void inject(MatchCommentaryFragment matchCommentaryFragment) {
        injectMatchCommentaryFragment(matchCommentaryFragment);
    }

    @Override
    public void inject(WorldCupPrelimStandingFragment worldCupPrelimStandingFragment) {
        injectWorldCupPrelimStandingFragment(worldCupPrelimStandingFragment);
    }

    @Override
    public void inject(DiscussionBoardFragment discussionBoardFragment) {
        injectDiscussionBoardFragment(discussionBoardFragment);
    }

    @Override
    public void inject(TransferFragment transferFragment) {
        injectTransferFragment(transferFragment);
    }

    @Override
    public void inject(TeamBoardFragment teamBoardFragment) {
        injectTeamBoardFragment(teamBoardFragment);
    }

    @Override
    public void inject(RegistrationIntentService registrationIntentService) {
        injectRegistrationIntentService(registrationIntentService);
    }

    @Override
    public void inject(UpdateNormalizedNameService updateNormalizedNameService) {
        injectUpdateNormalizedNameService(updateNormalizedNameService);
    }

    @Override
    public void inject(GcmMessageHandler gcmMessageHandler) {
        injectGcmMessageHandler(gcmMessageHandler);
    }

    @Override
    public void inject(RetryFailedAttemptsService retryFailedAttemptsService) {
        injectRetryFailedAttemptsService(retryFailedAttemptsService);
    }

    @Override
    public void inject(RealmUserPreference realmUserPreference) {

    }

    @Override
    public void inject(AndroidApplication androidApplication) {

    }

    /**
     * Sets only the six members declared by BaseActivity. Each activity injector below repeats
     * these six calls in the same order before its own calls, so base fields are filled before
     * subclass fields.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        return instance;
    }

    private TutorialsActivity injectTutorialsActivity(TutorialsActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        // Runs after the base calls. Where a subclass sets a value the base also sets, such as
        // preferences or context, both come from the same provider through separate get() calls.
        TutorialsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        TutorialsActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TutorialsActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        TutorialsActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
        // A new RealmUserPreferenceSimplePresenter is built on every injection, so each activity
        // instance gets its own presenter and none is shared.
        TutorialsActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        TutorialsActivity_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
        return instance;
    }

    /**
     * Same sequence as injectTutorialsActivity. When either activity gains or loses a member, the
     * two must be changed together.
     */
    private TutorialsActivity2 injectTutorialsActivity2(TutorialsActivity2 instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        TutorialsActivity2_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        TutorialsActivity2_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TutorialsActivity2_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        TutorialsActivity2_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
        TutorialsActivity2_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        TutorialsActivity2_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
        return instance;
    }

    private LeagueSelectionActivity injectLeagueSelectionActivity(LeagueSelectionActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        LeagueSelectionActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        LeagueSelectionActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        // The typefaces are set again at subclass level from the same providers used for the base
        // fields, so each pair of fields holds the results of two get() calls.
        LeagueSelectionActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        LeagueSelectionActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        LeagueSelectionActivity_MembersInjector.injectUpdateUserPreferencePresenter(instance, getUpdateUserPreferencePresenter());
        LeagueSelectionActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        return instance;
    }

    private TeamPlayerSelectionActivity injectTeamPlayerSelectionActivity(TeamPlayerSelectionActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectLeaguePresenter(instance, getLeaguePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
        // The player and user-preference presenters are constructed here. The league, team and
        // other presenters come from getter methods.
        TeamPlayerSelectionActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectUpdateUserPreferencePresenter(instance, getUpdateUserPreferencePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectSearchInfoByNamePresenter(instance, getSearchInfoByNamePresenter());
        return instance;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        WelcomeActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        WelcomeActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        WelcomeActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        WelcomeActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        WelcomeActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        WelcomeActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        // The scheduler pair is injected only here and in MainActivity.
        WelcomeActivity_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
        WelcomeActivity_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
        WelcomeActivity_MembersInjector.injectRealmMatchSimplePresenter(instance, new RealmMatchSimplePresenter());
        WelcomeActivity_MembersInjector.injectDownloadInfoUpdateOnlyPresenter(instance, getDownloadInfoUpdateOnlyPresenter());
        WelcomeActivity_MembersInjector.injectConvertAndStoreUpdateInfoPresenter(instance, getConvertAndStoreUpdateInfoPresenter());
        WelcomeActivity_MembersInjector.injectGetInitialParametersPresenter(instance, getGetInitialParametersPresenter());
        return instance;
    }

    /**
     * Takes the largest set: the six base members, shared resources, both schedulers, and
     * presenters for feed, matches, video, news, board entries, user following and email
     * confirmation.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        MainActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        MainActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        MainActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        MainActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
        MainActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        MainActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        MainActivity_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
        MainActivity_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
        MainActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        MainActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
        // A fresh RealmPlayerSimplePresenter and RealmUserPreferenceSimplePresenter are made per
        // injection. The remaining presenters come from getters.
        MainActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
        MainActivity_MembersInjector.injectSyncAllUserFollowingPresenter(instance, getSyncAllUserFollowingPresenter());
        MainActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        MainActivity_MembersInjector.injectFeed2Presenter(instance, getFeed2Presenter());
        MainActivity_MembersInjector.injectFillTeamNamesInFeedNewPresenter(instance, getFillTeamNamesInFeedNewPresenter());
        MainActivity_MembersInjector.injectMatchesByIdPresenter(instance, getMatchesByIdPresenter());
        MainActivity_MembersInjector.injectVideoListPresenter(instance, getVideoListPresenter());
        MainActivity_MembersInjector.injectNewsListPresenter(instance, getNewsListPresenter());
        MainActivity_MembersInjector.injectGetBoardPostAndCommentListPresenter(instance, getGetBoardPostAndCommentListPresenter());
        MainActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(instance, getPostDelOrPutBoardEntryPresenter());
        MainActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(instance, getCheckIfEmailConfirmedPresenter());
        return instance;
    }
}
