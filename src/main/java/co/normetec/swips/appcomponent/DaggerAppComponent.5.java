package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.BoardActivity_MembersInjector;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.board.StartThreadActivity_MembersInjector;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.board.ViewThreadActivity_MembersInjector;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchPreviewActivity_MembersInjector;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity_MembersInjector;
import co.normetec.swips.main.OngoingOnlyActivity;
import co.normetec.swips.main.OngoingOnlyActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1_MembersInjector;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2_MembersInjector;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3_MembersInjector;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Component that fills the fields of screens and fragments from the providers below. It never
 * creates the screens; it takes one already made, sets its fields, and hands the same object back.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * One provider per shared dependency. Each inject method calls get() again for every field, so
     * whether two fields or two screens end up with the same object depends on the provider, not
     * on this class.
     */
    private Provider<Context> provideApplicationContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Five separate typeface providers, one per face. A screen can only be given faces listed
     * here, so a new face needs a new provider field and a line in each inject method that uses
     * it.
     */
    private Provider<Typeface> provideTypefaceBungeeRegularProvider;

    private Provider<Typeface> provideTypefaceKanitRegularProvider;

    private Provider<Typeface> provideTypefaceRobotoRegularProvider;

    private Provider<Typeface> provideTypefaceRobotoMediumProvider;

    private Provider<Typeface> provideTypefaceRobotoBoldProvider;

    /**
     * Used only by the tutorial fragments. The activities below are never given a ColorFactory.
     */
    private Provider<ColorFactory> provideColorFactoryProvider;

    /**
     * Fills a MatchReviewActivity. The six BaseActivity fields are set first, then the subclass's
     * own fields. The same rule holds in every activity method below, so base fields are already
     * set before any subclass field is touched.
     */
    private MatchReviewActivity injectMatchReviewActivity(MatchReviewActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        // The application Context goes in twice, once as the base originalContext and once as the
        // subclass context. Both fields are set on every activity here, so removing either line
        // leaves that field empty.
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        // The subclass injector sets its own pref, bold and regular fields even though the base
        // ones were just filled. Both sets are read through different injector classes, so each
        // must stay.
        MatchReviewActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        MatchReviewActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        MatchReviewActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        MatchReviewActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        MatchReviewActivity_MembersInjector.injectBungee(
                instance, provideTypefaceBungeeRegularProvider.get());
        MatchReviewActivity_MembersInjector.injectKanit(
                instance, provideTypefaceKanitRegularProvider.get());
        // This presenter comes only from a getter. MatchPreviewActivity gets a preview presenter
        // in its place; the other presenters match between the two match screens.
        MatchReviewActivity_MembersInjector.injectMatchReviewFootballPresenter(
                instance, getMatchReviewFootballPresenter());
        MatchReviewActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        MatchReviewActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        // A new RealmPlayerSimplePresenter is built here rather than taken from a provider. Every
        // screen injected gets its own instance, never one shared with another screen or an
        // earlier inject of the same screen.
        MatchReviewActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        MatchReviewActivity_MembersInjector.injectPlayersNamesFromWebPresenter(
                instance, getPlayersNamesFromWebPresenter());
        MatchReviewActivity_MembersInjector.injectTeamsNamesFromWebPresenter(
                instance, getTeamsNamesFromWebPresenter());
        MatchReviewActivity_MembersInjector.injectMatchFootballPresenter(
                instance, getMatchFootballPresenter());
        MatchReviewActivity_MembersInjector.injectMatchInfoAndMatchPresenter(
                instance, getMatchInfoAndMatchPresenter());
        // The same instance is returned so a caller can inject and use it in one expression.
        return instance;
    }

    /**
     * Fills a MatchPreviewActivity in the same order as the review screen. It differs only in the
     * preview presenter, so a change to one match screen usually needs the same change here.
     */
    private MatchPreviewActivity injectMatchPreviewActivity(MatchPreviewActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        MatchPreviewActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        MatchPreviewActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        MatchPreviewActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        MatchPreviewActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        MatchPreviewActivity_MembersInjector.injectBungee(
                instance, provideTypefaceBungeeRegularProvider.get());
        MatchPreviewActivity_MembersInjector.injectKanit(
                instance, provideTypefaceKanitRegularProvider.get());
        MatchPreviewActivity_MembersInjector.injectPreviewFootballPresenter(
                instance, getPreviewFootballPresenter());
        MatchPreviewActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        MatchPreviewActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        MatchPreviewActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        MatchPreviewActivity_MembersInjector.injectPlayersNamesFromWebPresenter(
                instance, getPlayersNamesFromWebPresenter());
        MatchPreviewActivity_MembersInjector.injectTeamsNamesFromWebPresenter(
                instance, getTeamsNamesFromWebPresenter());
        MatchPreviewActivity_MembersInjector.injectMatchFootballPresenter(
                instance, getMatchFootballPresenter());
        MatchPreviewActivity_MembersInjector.injectMatchInfoAndMatchPresenter(
                instance, getMatchInfoAndMatchPresenter());
        return instance;
    }

    /**
     * Fills a BoardActivity. After the base fields it gets only the Roboto faces, with no Bungee
     * or Kanit, plus the board and email-check presenters.
     */
    private BoardActivity injectBoardActivity(BoardActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        BoardActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        BoardActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BoardActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BoardActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BoardActivity_MembersInjector.injectGetBoardPostAndCommentListPresenter(
                instance, getGetBoardPostAndCommentListPresenter());
        BoardActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(
                instance, getPostDelOrPutBoardEntryPresenter());
        BoardActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        BoardActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        BoardActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        BoardActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(
                instance, getCheckIfEmailConfirmedPresenter());
        return instance;
    }

    /**
     * Fills a StartThreadActivity. Unlike the other board screens it gets no list presenter and no
     * email-check presenter, but it does get a user-preference presenter.
     */
    private StartThreadActivity injectStartThreadActivity(StartThreadActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        StartThreadActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        StartThreadActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        StartThreadActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        StartThreadActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        StartThreadActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(
                instance, getPostDelOrPutBoardEntryPresenter());
        StartThreadActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        StartThreadActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        StartThreadActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        // Built fresh here like the player presenter, so this screen's user-preference presenter
        // is never the one held by another screen.
        StartThreadActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        return instance;
    }

    /**
     * Fills a ViewThreadActivity. It gets both board presenters and the email-check presenter, the
     * same set BoardActivity gets, though in a different order.
     */
    private ViewThreadActivity injectViewThreadActivity(ViewThreadActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        ViewThreadActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        ViewThreadActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        ViewThreadActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        ViewThreadActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        ViewThreadActivity_MembersInjector.injectGetBoardPostAndCommentListPresenter(
                instance, getGetBoardPostAndCommentListPresenter());
        ViewThreadActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(
                instance, getPostDelOrPutBoardEntryPresenter());
        ViewThreadActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(
                instance, getCheckIfEmailConfirmedPresenter());
        ViewThreadActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        ViewThreadActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        ViewThreadActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        return instance;
    }

    /**
     * Fills an OngoingOnlyActivity. It receives no bold face at the subclass level; bold reaches
     * it only through the base field.
     */
    private OngoingOnlyActivity injectOngoingOnlyActivity(OngoingOnlyActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        // The subclass's pref and regular face are set last, after the presenters. Nothing reads
        // between these calls, so the order among subclass fields carries no dependency.
        OngoingOnlyActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        OngoingOnlyActivity_MembersInjector.injectMatchesByIdPresenter(
                instance, getMatchesByIdPresenter());
        OngoingOnlyActivity_MembersInjector.injectFillTeamNamesInFeedNewPresenter(
                instance, getFillTeamNamesInFeedNewPresenter());
        OngoingOnlyActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        OngoingOnlyActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        OngoingOnlyActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        OngoingOnlyActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        return instance;
    }

    /**
     * Fills a plain BaseFragment with only the two Roboto faces. Fragments get no navigator, Realm
     * configuration or base context through this path.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        return instance;
    }

    /**
     * Fills the first tutorial fragment. The base fragment faces go in first, then the subclass
     * injector sets its own regular and bold fields again along with medium.
     */
    private TutorialsFragment1 injectTutorialsFragment1(TutorialsFragment1 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment1_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        TutorialsFragment1_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        // All four tutorial fragments take ColorFactory from the same provider. Whether they share
        // one instance is up to that provider.
        TutorialsFragment1_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment1_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment1_MembersInjector.injectRobotoMedium(
                instance, provideTypefaceRobotoMediumProvider.get());
        TutorialsFragment1_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        return instance;
    }

    /**
     * Fills the second tutorial fragment. Besides the display fields it gets league presenters and
     * the update presenter, so it both reads and writes user preferences.
     */
    private TutorialsFragment2 injectTutorialsFragment2(TutorialsFragment2 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment2_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment2_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        // A fresh user-preference presenter for this fragment. The update presenter on the next
        // line comes from a getter, so the two are obtained differently.
        TutorialsFragment2_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        TutorialsFragment2_MembersInjector.injectUpdateUserPreferencePresenter(
                instance, getUpdateUserPreferencePresenter());
        TutorialsFragment2_MembersInjector.injectLeaguePresenter(
                instance, getLeaguePresenter());
        TutorialsFragment2_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        TutorialsFragment2_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment2_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        TutorialsFragment2_MembersInjector.injectRobotoMedium(
                instance, provideTypefaceRobotoMediumProvider.get());
        TutorialsFragment2_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        return instance;
    }

    /**
     * Fills the third tutorial fragment. It is the only fragment given team and player presenters,
     * alongside local league, team and player presenters and the update presenter.
     */
    private TutorialsFragment3 injectTutorialsFragment3(TutorialsFragment3 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment3_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment3_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment3_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        TutorialsFragment3_MembersInjector.injectRobotoMedium(
                instance, provideTypefaceRobotoMediumProvider.get());
        TutorialsFragment3_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment3_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        TutorialsFragment3_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        TutorialsFragment3_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        TutorialsFragment3_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        TutorialsFragment3_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        TutorialsFragment3_MembersInjector.injectTeamPresenter(
                instance, getTeamPresenter());
        TutorialsFragment3_MembersInjector.injectPlayerPresenter(
                instance, getPlayerPresenter());
        TutorialsFragment3_MembersInjector.injectUpdateUserPreferencePresenter(
                instance, getUpdateUserPreferencePresenter());
        return instance;
    }

    /**
     * Fills the last tutorial fragment. It gets only display fields and SharedPreferences, with no
     * presenters.
     */
    private TutorialsFragment4 injectTutorialsFragment4(TutorialsFragment4 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment4_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        TutorialsFragment4_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment4_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment4_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        TutorialsFragment4_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        return instance;
    }

}
