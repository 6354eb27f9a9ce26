/*
 * Fills the injected fields of a scores fragment from nine providers: first the two typefaces
 * declared by the base fragment, then the fragment's own context, typefaces, session repository,
 * presenters and preferences. injectMembers pulls a value from each provider at the moment it
 * runs, so which instances the fragment sees depends on how each provider is scoped. Each static
 * inject method writes a single field directly, which needs that field to be visible from this
 * package, and each can be called on its own to set one dependency.
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Must be applied after the fragment is constructed and before any code reads the fields it sets;
 * until then those fields hold their default values.
 */
public final class ScoresFragment_MembersInjector implements MembersInjector<ScoresFragment> {
    /**
     * Serves two fields: the base class's bold Roboto typeface and the fragment's own bold
     * typeface.
     */
    private final Provider<Typeface> boldAndRobotoBoldProvider;

    /**
     * Likewise serves both the base class's regular Roboto field and the fragment's regular field.
     */
    private final Provider<Typeface> regularAndRobotoRegularProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Typeface> mediumProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<TeamPresenter> teamPresenterProvider;

    private final Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider;

    private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

    private final Provider<SharedPreferences> prefProvider;

    /**
     * Parameters are matched by position only; three of them share the Typeface type, so a caller
     * that swaps two of those providers compiles and sets the wrong typefaces.
     */
    public ScoresFragment_MembersInjector(
            Provider<Typeface> boldAndRobotoBoldProvider,
            Provider<Typeface> regularAndRobotoRegularProvider,
            Provider<Context> contextProvider,
            Provider<Typeface> mediumProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TeamPresenter> teamPresenterProvider,
            Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider,
            Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
            Provider<SharedPreferences> prefProvider) {
        this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
        this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
        this.contextProvider = contextProvider;
        this.mediumProvider = mediumProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.teamPresenterProvider = teamPresenterProvider;
        this.teamsNamesFromWebPresenterProvider = teamsNamesFromWebPresenterProvider;
        this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Static factory that returns the injector through its interface type; it passes its arguments
     * to the constructor in the same order and adds nothing else.
     */
    public static MembersInjector<ScoresFragment> create(
            Provider<Typeface> boldAndRobotoBoldProvider,
            Provider<Typeface> regularAndRobotoRegularProvider,
            Provider<Context> contextProvider,
            Provider<Typeface> mediumProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TeamPresenter> teamPresenterProvider,
            Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider,
            Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
            Provider<SharedPreferences> prefProvider) {
        return new ScoresFragment_MembersInjector(
                boldAndRobotoBoldProvider,
                regularAndRobotoRegularProvider,
                contextProvider,
                mediumProvider,
                sessionRepositoryProvider,
                teamPresenterProvider,
                teamsNamesFromWebPresenterProvider,
                realmTeamSimplePresenterProvider,
                prefProvider);
    }

    /**
     * Base-class fields are set before the fragment's own fields.
     */
    @Override
    public void injectMembers(ScoresFragment instance) {
        // get is called here and again for injectBold below, so both fields hold the same Typeface
        // only if the provider returns the same instance on each call.
        BaseFragment_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, regularAndRobotoRegularProvider.get());
        injectContext(instance, contextProvider.get());
        injectBold(instance, boldAndRobotoBoldProvider.get());
        // Second call on the regular provider, with the same caveat as the bold one: the base
        // field and this field share an instance only if the provider reuses it.
        injectRegular(instance, regularAndRobotoRegularProvider.get());
        injectMedium(instance, mediumProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTeamPresenter(instance, teamPresenterProvider.get());
        injectTeamsNamesFromWebPresenter(instance, teamsNamesFromWebPresenterProvider.get());
        injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
        injectPref(instance, prefProvider.get());
    }

    /**
     * Plain field assignment with no null check; passing null simply stores null.
     */
    public static void injectContext(ScoresFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectBold(
            ScoresFragment instance, Typeface bold) {
        instance.bold = bold;
    }

    public static void injectRegular(
            ScoresFragment instance, Typeface regular) {
        instance.regular = regular;
    }

    public static void injectMedium(
            ScoresFragment instance, Typeface medium) {
        instance.medium = medium;
    }

    public static void injectSessionRepository(
            ScoresFragment instance, SessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectTeamPresenter(
            ScoresFragment instance, TeamPresenter teamPresenter) {
        instance.teamPresenter = teamPresenter;
    }

    public static void injectTeamsNamesFromWebPresenter(
            ScoresFragment instance,
            TeamsNamesFromWebPresenter teamsNamesFromWebPresenter) {
        instance.teamsNamesFromWebPresenter = teamsNamesFromWebPresenter;
    }

    public static void injectRealmTeamSimplePresenter(
            ScoresFragment instance,
            RealmTeamSimplePresenter realmTeamSimplePresenter) {
        instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
    }

    public static void injectPref(
            ScoresFragment instance, SharedPreferences pref) {
        instance.pref = pref;
    }
}
