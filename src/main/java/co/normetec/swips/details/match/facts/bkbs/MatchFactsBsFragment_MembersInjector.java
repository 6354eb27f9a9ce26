/*
 * Fills the injected fields of a MatchFactsBsFragment from Dagger providers. injectMembers first
 * sets the base fragment typefaces through BaseFragment_MembersInjector. It then sets the
 * fragment's context, bold and regular typefaces, preferences and presenter, in that order,
 * through the static setters. A single provider supplies both the base fragment's regular typeface
 * and this fragment's regular field, calling get() once for each.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFactsBsFragment_MembersInjector implements MembersInjector<MatchFactsBsFragment> {
    private final Provider<Typeface> robotoBoldProvider;
    /**
     * One provider for two fields: the base fragment's robotoRegular and this fragment's regular.
     */
    private final Provider<Typeface> regularAndRobotoRegularProvider;

    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<PlayerPresenter> playerPresenterProvider;

    public MatchFactsBsFragment_MembersInjector(
            Provider<Typeface> robotoBoldProvider,
            Provider<Typeface> regularAndRobotoRegularProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<PlayerPresenter> playerPresenterProvider) {
        this.robotoBoldProvider = robotoBoldProvider;
        this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;

        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.playerPresenterProvider = playerPresenterProvider;
    }

    /**
     * Static factory that only wraps the five providers, equivalent to calling the constructor.
     */
    public static MembersInjector<MatchFactsBsFragment> create(Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider, Provider<PlayerPresenter> playerPresenterProvider) {
        return new MatchFactsBsFragment_MembersInjector(robotoBoldProvider, regularAndRobotoRegularProvider, contextProvider, prefsProvider, playerPresenterProvider);
    }

    /**
     * Providers are read at injection time, and every field is reassigned on each call. The base
     * injector runs first, then this class's setters.
     */
    @Override
    public void injectMembers(MatchFactsBsFragment instance) {
        BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
        injectContext(instance, contextProvider.get());
        injectRobotoBold(instance, robotoBoldProvider.get());
        injectRegular(instance, regularAndRobotoRegularProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectPlayerPresenter(instance, playerPresenterProvider.get());
    }

    /**
     * Static setters assign one field each and can be used without the providers.
     */
    public static void injectContext(MatchFactsBsFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectRobotoBold(MatchFactsBsFragment instance, Typeface robotoBold) {
        instance.robotoBold = robotoBold;
    }

    public static void injectRegular(MatchFactsBsFragment instance, Typeface regular) {
        instance.regular = regular;
    }

    public static void injectPrefs(MatchFactsBsFragment instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectPlayerPresenter(MatchFactsBsFragment instance, PlayerPresenter playerPresenter) {
        instance.playerPresenter = playerPresenter;
    }
}
