/*
 * Fills the injected fields of ChangePreferenceActivity from Dagger providers. injectMembers first
 * sets the fields declared in BaseActivity through BaseActivity_MembersInjector, then sets the
 * activity's own fields. The context provider feeds both the base class's original context and the
 * activity's context. The regular-typeface provider feeds both the base roboto regular field and
 * the activity's regular field.
 */
package co.normetec.swips.setting.changePreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChangePreferenceActivity_MembersInjector implements MembersInjector<ChangePreferenceActivity> {
    /**
     * One provider per dependency; two separate Typeface providers keep the bold and regular faces
     * apart.
     */
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SharedPreferences> prefProvider;
    private final Provider<Typeface> robotoBoldProvider;
    private final Provider<Typeface> regularAndRobotoRegularProvider;
    private final Provider<Context> contextAndOriginalContextProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

    public ChangePreferenceActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.prefProvider = prefProvider;
        this.robotoBoldProvider = robotoBoldProvider;
        this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
        this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.putUserFollowingPresenterProvider = putUserFollowingPresenterProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same seven providers.
     */
    public static MembersInjector<ChangePreferenceActivity> create(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider) {
        return new ChangePreferenceActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, putUserFollowingPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePreferenceActivity instance) {
        // Base-class fields are set first, and the subclass assignments follow.
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
        // get() is called again for each use, so an unscoped provider may give the activity
        // different instances than the base class received.
        injectContext(instance, contextAndOriginalContextProvider.get());
        injectRobotoBold(instance, robotoBoldProvider.get());
        injectRegular(instance, regularAndRobotoRegularProvider.get());
        injectPref(instance, prefProvider.get());
        injectPutUserFollowingPresenter(instance, putUserFollowingPresenterProvider.get());
    }

    public static void injectContext(ChangePreferenceActivity instance, Context context) {
        instance.context = context;
    }

    public static void injectRobotoBold(ChangePreferenceActivity instance, Typeface robotoBold) {
        instance.robotoBold = robotoBold;
    }

    public static void injectRegular(ChangePreferenceActivity instance, Typeface regular) {
        instance.regular = regular;
    }

    public static void injectPref(ChangePreferenceActivity instance, SharedPreferences pref) {
        instance.pref = pref;
    }

    public static void injectPutUserFollowingPresenter(ChangePreferenceActivity instance, PutUserFollowingPresenter putUserFollowingPresenter) {
        instance.putUserFollowingPresenter = putUserFollowingPresenter;
    }
}
