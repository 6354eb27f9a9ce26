/*
 * Fills the fragment's injected fields from seven providers. injectMembers first runs the base
 * fragment's injection with the two typefaces, then assigns each of this class's fields through
 * the static inject methods, reading a value from the matching provider for each. Those methods
 * write straight into the fragment's fields, so the fields must be visible within the package.
 */
package co.normetec.swips.details.match.commentary;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchCommentaryFragment_MembersInjector implements MembersInjector<MatchCommentaryFragment> {

    /**
     * Only stores the providers; none is read until injectMembers runs.
     */
    public MatchCommentaryFragment_MembersInjector(Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider, Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider, Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider, Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider, Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider) {
        this.robotoBoldProvider = robotoBoldProvider;
        this.robotoRegularProvider = robotoRegularProvider;
        this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
        this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
        this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
        this.prefProvider = prefProvider;
        this.contextProvider = contextProvider;
    }

    private final Provider<Typeface> robotoBoldProvider;

    private final Provider<Typeface> robotoRegularProvider;

    private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

    private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

    private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

    private final Provider<SharedPreferences> prefProvider;

    private final Provider<Context> contextProvider;

    /**
     * Factory equal to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<MatchCommentaryFragment> create(Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider, Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider, Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider, Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider, Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider) {
        return new MatchCommentaryFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider, realmPlayerSimplePresenterProvider, realmTeamSimplePresenterProvider, playersNamesFromWebPresenterProvider, prefProvider, contextProvider);
    }

    @Override
    public void injectMembers(MatchCommentaryFragment instance) {
        // The base class receives the typefaces first. The same two providers are read again at
        // the end for the fragment's own robotoBold and robotoRegular, so each of those fields
        // gets whatever its provider returns on that later call.
        BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
        // Each provider's get is called once per field, and the field keeps whatever instance that
        // call returns.
        injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
        injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
        injectPlayersNamesFromWebPresenter(instance, playersNamesFromWebPresenterProvider.get());
        injectPref(instance, prefProvider.get());
        injectContext(instance, contextProvider.get());
        injectRobotoBold(instance, robotoBoldProvider.get());
        injectRobotoRegular(instance, robotoRegularProvider.get());
    }

    /**
     * Each static injector assigns one field directly, with no null check, and can set a field
     * outside injectMembers.
     */
    public static void injectRealmPlayerSimplePresenter(MatchCommentaryFragment instance, RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
        instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
    }

    public static void injectRealmTeamSimplePresenter(MatchCommentaryFragment instance, RealmTeamSimplePresenter realmTeamSimplePresenter) {
        instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
    }

    public static void injectPlayersNamesFromWebPresenter(MatchCommentaryFragment instance, PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
        instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
    }

    public static void injectPref(MatchCommentaryFragment instance, SharedPreferences pref) {
        instance.pref = pref;
    }

    public static void injectContext(MatchCommentaryFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectRobotoBold(MatchCommentaryFragment instance, Typeface robotoBold) {
        instance.robotoBold = robotoBold;
    }

    public static void injectRobotoRegular(MatchCommentaryFragment instance, Typeface robotoRegular) {
        instance.robotoRegular = robotoRegular;
    }
}
