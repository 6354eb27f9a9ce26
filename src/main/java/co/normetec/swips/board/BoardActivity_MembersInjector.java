/*
 * Fills a BoardActivity's injected fields after Android has created it, since activity instances
 * are made by the framework rather than by Dagger. The injector holds one Provider per dependency;
 * injectMembers first sets the BaseActivity fields through BaseActivity_MembersInjector, then
 * assigns BoardActivity's own fields through the static inject methods below. Several providers
 * serve two fields at once, the base-class and subclass copies of the context, preferences and
 * typefaces, and each of those fields asks its provider for a value separately. The static methods
 * let other code set a single field without building an injector.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BoardActivity_MembersInjector implements MembersInjector<BoardActivity> {
    private final Provider<Navigator> navigatorProvider;

    /**
     * Used twice: once for BaseActivity's pref field and once for BoardActivity's own pref.
     */
    private final Provider<SharedPreferences> prefProvider;

    /**
     * One provider fills both BoardActivity.bold and BaseActivity's robotoBold field.
     */
    private final Provider<Typeface> boldAndRobotoBoldProvider;

    /**
     * One provider fills both BoardActivity.regular and BaseActivity's robotoRegular field.
     */
    private final Provider<Typeface> regularAndRobotoRegularProvider;

    /**
     * One provider fills both BoardActivity.context and BaseActivity's originalContext field.
     */
    private final Provider<Context> contextAndOriginalContextProvider;

    /**
     * Only reaches BaseActivity's realmConfiguration field; BoardActivity gets no copy of its own
     * here.
     */
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    private final Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider;

    private final Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider;

    private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

    private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

    private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

    private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs, so a provider whose
     * dependency cannot be built fails at injection time, not here.
     */
    public BoardActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> boldAndRobotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider, Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider, Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider, Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider, Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider, Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.prefProvider = prefProvider;
        this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
        this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
        this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.getBoardPostAndCommentListPresenterProvider = getBoardPostAndCommentListPresenterProvider;
        this.postDelOrPutBoardEntryPresenterProvider = postDelOrPutBoardEntryPresenterProvider;
        this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
        this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
        this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
        this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    }

    /**
     * Equivalent to the constructor; argument order must match exactly, because the two Typeface
     * providers share a type and swapping them would compile yet put the regular face where bold
     * is expected.
     */
    public static MembersInjector<BoardActivity> create(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> boldAndRobotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider, Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider, Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider, Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider, Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider, Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider) {
        return new BoardActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, getBoardPostAndCommentListPresenterProvider, postDelOrPutBoardEntryPresenterProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider, checkIfEmailConfirmedPresenterProvider);
    }

    @Override
    public void injectMembers(BoardActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
        // From here each field belongs to BoardActivity and is assigned directly, so none of them
        // can be private; the context is fetched a second time rather than reusing the value given
        // to originalContext.
        injectContext(instance, contextAndOriginalContextProvider.get());
        injectPref(instance, prefProvider.get());
        injectRegular(instance, regularAndRobotoRegularProvider.get());
        injectBold(instance, boldAndRobotoBoldProvider.get());
        injectGetBoardPostAndCommentListPresenter(instance, getBoardPostAndCommentListPresenterProvider.get());
        injectPostDelOrPutBoardEntryPresenter(instance, postDelOrPutBoardEntryPresenterProvider.get());
        injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
        injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
        injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
        injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    }

    /**
     * These setters write the field directly with no null check, so passing null leaves the field
     * null, and a null instance throws a NullPointerException.
     */
    public static void injectContext(BoardActivity instance, Context context) {
        instance.context = context;
    }

    /**
     * Sets only BoardActivity's own pref; the BaseActivity field is set separately through
     * BaseActivity_MembersInjector.injectPref.
     */
    public static void injectPref(BoardActivity instance, SharedPreferences pref) {
        instance.pref = pref;
    }

    /**
     * Like the other setters, this replaces any earlier value, so calling injectMembers again
     * overwrites whatever the activity stored itself.
     */
    public static void injectRegular(BoardActivity instance, Typeface regular) {
        instance.regular = regular;
    }

    public static void injectBold(BoardActivity instance, Typeface bold) {
        instance.bold = bold;
    }

    public static void injectGetBoardPostAndCommentListPresenter(BoardActivity instance, GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter) {
        instance.getBoardPostAndCommentListPresenter = getBoardPostAndCommentListPresenter;
    }

    public static void injectPostDelOrPutBoardEntryPresenter(BoardActivity instance, PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter) {
        instance.postDelOrPutBoardEntryPresenter = postDelOrPutBoardEntryPresenter;
    }

    public static void injectRealmLeagueSimplePresenter(BoardActivity instance, RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
        instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
    }

    public static void injectRealmTeamSimplePresenter(BoardActivity instance, RealmTeamSimplePresenter realmTeamSimplePresenter) {
        instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
    }

    public static void injectRealmPlayerSimplePresenter(BoardActivity instance, RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
        instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
    }

    /**
     * Last field injected; by the time this runs every other field above has already been
     * assigned.
     */
    public static void injectCheckIfEmailConfirmedPresenter(BoardActivity instance, CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
        instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
    }
}
