/*
 * Declares the Dagger component that builds the app's object graph from ApplicationModule, which
 * in turn pulls in ServiceModule. One provision method hands out the Realm configuration. Every
 * other method is a members-injection entry point: it fills the @Inject fields and methods of the
 * object passed in, so an activity, fragment, service or model object can receive shared objects.
 * Because the component and the module's providers are @Singleton, everything injected through one
 * component instance shares the same Realm configuration, SharedPreferences, RxBus, typefaces and
 * repositories. The component can only exist after an ApplicationModule has been constructed, and
 * that constructor performs the database setup.
 */
package co.normetec.swips.appcomponent;

import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.InputActivity;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.emaillogin.EmailConfirmationActivity;
import co.normetec.swips.emaillogin.EmailLoginActivity;
import co.normetec.swips.emaillogin.EmailLoginChangePasswordActivity;
import co.normetec.swips.emaillogin.EmailLoginSignupActivity;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity1;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity2;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.login.fragment.LogInFragment;
import co.normetec.swips.login.fragment.LogOutFragment;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.OngoingOnlyActivity;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.mycomments.MyCommentsActivity;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.services.GcmMessageHandler;
import co.normetec.swips.services.RegistrationIntentService;
import co.normetec.swips.services.RetryFailedAttemptsService;
import co.normetec.swips.services.UpdateNormalizedNameService;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.setting.SettingActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5;
import co.normetec.swips.welcome.WelcomeActivity;

import dagger.Component;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                ApplicationModule.class

        }
)
public interface AppComponent {

    // exposes

    RealmConfiguration getRealmConfiguration();

    // Method Injection
    void inject(RealmUserPreference realmUserPreference);

    // Filling the application object requires the component to exist already, and building the
    // component needs an ApplicationModule made from that same application. So the module and
    // component have to be created before this is called.
    void inject(AndroidApplication target);


    // Dagger picks the overload by the argument's compile-time type and injects only the members
    // visible to that type. A MainActivity passed here as a BaseActivity gets the @Inject fields
    // of BaseActivity and its superclasses, not its own.
    void inject(BaseActivity base);

    // The same static-type rule applies here. A fragment subclass that declares its own @Inject
    // fields needs its own overload below and must be passed with its own type for those fields to
    // be filled.
    void inject(BaseFragment baseFragment);

    // An overload taking a concrete class injects that class's fields together with the ones it
    // inherits. A listed subclass of BaseActivity is therefore fully served by its own call.
    void inject(BoardActivity boardActivity);
    void inject(StartThreadActivity startThreadActivity);
    void inject(TeamBoardFragment teamBoardFragment);
    void inject(ViewThreadActivity viewThreadActivity);


    void inject(DetailedActivity detailedActivity);

    void inject(TransferCommentsActivity transferCommentsActivity);

    // Fragments
    void inject(DiscussionBoardFragment discussionBoardFragment);
    void inject(InputActivity inputActivity);
    void inject(InjuriesFragment injuriesFragment);
    void inject(StandingsFragment standingsFragment);
    // The parameter name plays no role; only the parameter type decides which injector runs. For
    // that reason, two methods with the same parameter type could not coexist in this interface.
    void inject(WorldCupPrelimStandingFragment standingFragment);

    // Match
    void inject(MatchCommentaryFragment matchCommentaryFragment);
    void inject(MatchFactsBkFragment matchFactsBkFragment);
    void inject(MatchFactsBsFragment matchFactsBsFragment);
    void inject(MatchFactsFoFragment matchFactsFoFragment);
    void inject(MatchInfoFragment matchInfoFragment);
    void inject(MatchLineupFootballFragment matchLineupFootballFragment);
    void inject(MatchStatsBkFragment matchStatsBkFragment);
    void inject(MatchStatsBsFragment matchStatsBsFragment);
    void inject(MatchStatsFoFragment matchStatsFoFragment);



    // NonMatch
    void inject(NonmatchInfoFragment nonmatchInfoFragment);
    // Every @Inject member of each listed class must be satisfiable from ApplicationModule, from
    // ServiceModule, or by an @Inject constructor. A missing binding is reported when the
    // component is compiled, not at run time.
    void inject(LeagueLeadersFragment leagueLeadersFragment);
    void inject(PersonalStatsFragment personalStatsFragment);
    void inject(SocialFragment socialFragment);
    void inject(TeamRosterFragment teamRosterFragment);



    // E Login
    void inject(EmailConfirmationActivity emailConfirmationActivity);
    void inject(EmailLoginActivity emailLoginActivity);
    void inject(EmailLoginChangePasswordActivity emailLoginChangePasswordActivity);
    void inject(EmailLoginSignupActivity emailLoginSignupActivity);
    void inject(EmailResetPasswordActivity1 emailResetPasswordActivity1);
    void inject(EmailResetPasswordActivity2 emailResetPasswordActivity2);

    // normetec inContents handlers
    void inject(MatchPreviewActivity matchPreviewActivity);
    void inject(MatchReviewActivity matchReviewActivity);

    // LinkedContents
    void inject(InAppBrowserActivity inAppBrowserActivity);

    // LogIn
    void inject(LogInOrOutActivity logInOrOutActivity);
    void inject(LogInFragment logInFragment);
    void inject(LogOutFragment logOutFragment);

    // Main
    void inject(MainActivity mainActivity);
    void inject(OngoingOnlyActivity ongoingOnlyActivity);

    void inject(FeedsFragment feedsFragment);

    void inject(MyCommentsActivity myCommentsActivity);

    void inject(ScoresFragment scoresFragment);

    void inject(TransferFragment transferFragment);

    void inject(VideosAndNewsFragment videosAndNewsFragment);


    // Services

    void inject(GcmMessageHandler gcmMessageHandler);
    // Services are injected the same way as screens. An object received here is the same singleton
    // instance that activities and fragments from this component receive, so state such as the
    // RxBus is shared with them.
    void inject(RegistrationIntentService registrationIntentService);
    void inject(RetryFailedAttemptsService retryFailedAttemptsService);
    void inject(UpdateNormalizedNameService updateNormalizedNameService);

    // Settings

    void inject(AdjustPushItemsActivity adjustPushItemsActivity);

    void inject(ChangeFeedOrderActivity changeFeedOrderActivity);

    void inject(ChangePreferenceActivity changePreferenceActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(LeagueSelectionActivity leagueSelectionActivity);

    void inject(SearchActivity searchActivity);

    void inject(SettingActivity settingActivity);

    void inject(TeamPlayerSelectionActivity teamPlayerSelectionActivity);

    void inject(ViewAllFollowingsActivity viewAllFollowingsActivity);

    void inject(ViewAllLeaguesActivity viewAllLeaguesActivity);

    void inject(TutorialsActivity2 tutorialsActivity2);

    // Tutorials

    void inject(TutorialsActivity tutorialsActivity);

    // A fragment class that appears nowhere in this list can only be passed through a listed
    // supertype such as BaseFragment. In that case its own @Inject fields stay null.
    void inject(TutorialsFragment1 tutorialsFragment1);

    void inject(TutorialsFragment2 tutorialsFragment2);

    void inject(TutorialsFragment3 tutorialsFragment3);

    void inject(TutorialsFragment4 tutorialsFragment4);

    void inject(TutorialsFragment4_2 tutorialsFragment4_2);

    void inject(TutorialsFragment5 tutorialsFragment5);

    // WelcomeActivity

    void inject(WelcomeActivity welcomeActivity);
}
