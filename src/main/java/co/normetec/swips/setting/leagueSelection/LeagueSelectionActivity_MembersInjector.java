/*
 * Supplies a LeagueSelectionActivity with its dependencies by pulling one value from each stored
 * Provider and writing it straight into the activity's fields. injectMembers first fills the
 * fields declared for the base activity through BaseActivity_MembersInjector, then fills the
 * activity's own fields through the static inject methods below. The activity's fields are plain
 * assignments, so they stay null until injectMembers has run on that instance. No state is shared
 * between calls except the providers, which are fixed at construction.
 */
package co.normetec.swips.setting.leagueSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Holds eleven providers but only ten distinct kinds of value. One Context provider feeds two
 * different fields, and the three typefaces and the SharedPreferences provider are each read twice
 * per injection.
 */
public final class LeagueSelectionActivity_MembersInjector implements MembersInjector<LeagueSelectionActivity> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SharedPreferences> prefProvider;
    private final Provider<Typeface> robotoBoldProvider;
    private final Provider<Typeface> robotoRegularProvider;
    /**
     * Backs both the base class's original-context field and this activity's own context field.
     * Its get() is called once for each, so the two fields hold the same object only if the
     * provider returns the same instance on each call.
     */
    private final Provider<Context> contextAndOriginalContextProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    private final Provider<ColorFactory> colorFactoryProvider;
    private final Provider<Typeface> robotoMediumProvider;
    private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;
    private final Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider;
    private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

    /**
     * Only stores the providers and calls no get(), so nothing is resolved until injectMembers
     * runs.
     */
    public LeagueSelectionActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ColorFactory> colorFactoryProvider, Provider<Typeface> robotoMediumProvider, Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider, Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider, Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.prefProvider = prefProvider;
        this.robotoBoldProvider = robotoBoldProvider;
        this.robotoRegularProvider = robotoRegularProvider;
        this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.colorFactoryProvider = colorFactoryProvider;
        this.robotoMediumProvider = robotoMediumProvider;
        this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
        this.updateUserPreferencePresenterProvider = updateUserPreferencePresenterProvider;
        this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    }

    /**
     * Static factory that simply forwards the providers in the same order to the constructor.
     * Swapping two arguments of the same type, for example the bold and regular Typeface
     * providers, would compile and silently inject the wrong font.
     */
    public static MembersInjector<LeagueSelectionActivity> create(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ColorFactory> colorFactoryProvider, Provider<Typeface> robotoMediumProvider, Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider, Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider, Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
        return new LeagueSelectionActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, robotoMediumProvider, realmLeagueSimplePresenterProvider, updateUserPreferencePresenterProvider, realmUserPreferenceSimplePresenterProvider);
    }

    @Override
    public void injectMembers(LeagueSelectionActivity instance) {
        // Base-class fields are written first, through the base injector's static helpers. The
        // activity's own assignments below do not read them, so this order is not needed for
        // correctness.
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
        // The first of two get() calls on the shared Context provider. The second one, for the
        // activity's context field, is just below.
        BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
        injectContext(instance, contextAndOriginalContextProvider.get());
        injectColorFactory(instance, colorFactoryProvider.get());
        // Regular, bold and pref were already handed to the base injector above. Here each
        // provider is queried again and the result is written through this class's own setters. If
        // a provider is not scoped, the base and subclass copies may therefore differ.
        injectRobotoRegular(instance, robotoRegularProvider.get());
        injectRobotoMedium(instance, robotoMediumProvider.get());
        injectRobotoBold(instance, robotoBoldProvider.get());
        injectPref(instance, prefProvider.get());
        // The three presenters exist only on this activity, so they are injected just here, after
        // all shared dependencies.
        injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
        injectUpdateUserPreferencePresenter(instance, updateUserPreferencePresenterProvider.get());
        injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    }

    /**
     * Each static setter writes one field directly, so the field must be visible from this
     * package. It can also be called alone, for example from a test, to replace a single
     * dependency.
     */
    public static void injectContext(LeagueSelectionActivity instance, Context context) {
        instance.context = context;
    }

    public static void injectColorFactory(LeagueSelectionActivity instance, ColorFactory colorFactory) {
        instance.colorFactory = colorFactory;
    }

    public static void injectRobotoRegular(LeagueSelectionActivity instance, Typeface robotoRegular) {
        instance.robotoRegular = robotoRegular;
    }

    public static void injectRobotoMedium(LeagueSelectionActivity instance, Typeface robotoMedium) {
        instance.robotoMedium = robotoMedium;
    }

    public static void injectRobotoBold(LeagueSelectionActivity instance, Typeface robotoBold) {
        instance.robotoBold = robotoBold;
    }

    public static void injectPref(LeagueSelectionActivity instance, SharedPreferences pref) {
        instance.pref = pref;
    }

    public static void injectRealmLeagueSimplePresenter(LeagueSelectionActivity instance, RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
        instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
    }

    public static void injectUpdateUserPreferencePresenter(LeagueSelectionActivity instance, UpdateUserPreferencePresenter updateUserPreferencePresenter) {
        instance.updateUserPreferencePresenter = updateUserPreferencePresenter;
    }

    public static void injectRealmUserPreferenceSimplePresenter(LeagueSelectionActivity instance, RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
        instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
    }
}
