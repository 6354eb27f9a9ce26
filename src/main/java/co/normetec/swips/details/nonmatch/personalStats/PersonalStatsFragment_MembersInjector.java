/*
 * Dagger members injector that fills a PersonalStatsFragment's fields from six providers. The
 * constructor, or create, keeps the providers. injectMembers then takes a value from each provider
 * and assigns it: first the base fragment's fields through BaseFragment_MembersInjector, then this
 * fragment's own fields through the static inject methods. Those methods write the fields
 * directly, so the fields must be visible from this package. Nothing is set until injectMembers is
 * called with the fragment instance.
 */
package co.normetec.swips.details.nonmatch.personalStats;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalStatsFragment_MembersInjector implements MembersInjector<PersonalStatsFragment> {
    private final Provider<Typeface> robotoBoldProvider;
    /**
     * This one provider fills both the base fragment's robotoRegular field and this fragment's
     * regular field.
     */
    private final Provider<Typeface> regularAndRobotoRegularProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Typeface> mediumProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

    public PersonalStatsFragment_MembersInjector(Provider<Typeface> robotoBoldProvider,
                                                 Provider<Typeface> regularAndRobotoRegularProvider,
                                                 Provider<Context> contextProvider,
                                                 Provider<Typeface> mediumProvider,
                                                 Provider<SharedPreferences> prefsProvider,
                                                 Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
        this.robotoBoldProvider = robotoBoldProvider;
        this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
        this.contextProvider = contextProvider;
        this.mediumProvider = mediumProvider;
        this.prefsProvider = prefsProvider;
        this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    }

    /**
     * Takes the same parameters, in the same order, as the constructor. Three of the providers
     * share the Typeface type, so if two of them are swapped the code still compiles and a field
     * gets the wrong font.
     */
    public static MembersInjector<PersonalStatsFragment> create(
            Provider<Typeface> robotoBoldProvider,
            Provider<Typeface> regularAndRobotoRegularProvider,
            Provider<Context> contextProvider,
            Provider<Typeface> mediumProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
        return new PersonalStatsFragment_MembersInjector(
                robotoBoldProvider,
                regularAndRobotoRegularProvider,
                contextProvider,
                mediumProvider,
                prefsProvider,
                realmTeamSimplePresenterProvider);
    }

    @Override
    public void injectMembers(PersonalStatsFragment instance) {
        // Base fragment fields are set first, then this fragment's own. Each get() call asks the
        // provider again, so the bold and regular providers are each queried twice, and the paired
        // fields hold the same object only if the provider returns the same one.
        BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
        injectContext(instance, contextProvider.get());
        injectRobotoBold(instance, robotoBoldProvider.get());
        injectMedium(instance, mediumProvider.get());
        injectRegular(instance, regularAndRobotoRegularProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    }

    /**
     * Static, so each field can be set on its own without running the whole of injectMembers.
     */
    public static void injectContext(PersonalStatsFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectRobotoBold(PersonalStatsFragment instance, Typeface robotoBold) {
        instance.robotoBold = robotoBold;
    }

    public static void injectMedium(PersonalStatsFragment instance, Typeface medium) {
        instance.medium = medium;
    }

    public static void injectRegular(PersonalStatsFragment instance, Typeface regular) {
        instance.regular = regular;
    }

    public static void injectPrefs(PersonalStatsFragment instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectRealmTeamSimplePresenter(
            PersonalStatsFragment instance, RealmTeamSimplePresenter realmTeamSimplePresenter) {
        instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
    }
}
