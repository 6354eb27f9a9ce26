/*
 * Fills the injected fields of a MatchFactsBkFragment from Dagger providers. injectMembers first
 * sets the two base fragment typefaces through BaseFragment_MembersInjector. It then sets the
 * fragment's presenter, context, typefaces and preferences through this class's static methods.
 * The bold and regular providers are each read twice, once for the base injector and once for this
 * class's own setters. The static methods assign fields directly, so those fields must be visible
 * from this package.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFactsBkFragment_MembersInjector implements MembersInjector<MatchFactsBkFragment> {
    private final Provider<Typeface> robotoBoldProvider;
    private final Provider<Typeface> robotoRegularProvider;

    private final Provider<PlayerPresenter> playerPresenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Typeface> robotoMediumProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public MatchFactsBkFragment_MembersInjector(
            Provider<Typeface> robotoBoldProvider,
            Provider<Typeface> robotoRegularProvider,
            Provider<PlayerPresenter> playerPresenterProvider, Provider<Context> contextProvider, Provider<Typeface> robotoMediumProvider, Provider<SharedPreferences> prefsProvider) {

        this.robotoBoldProvider = robotoBoldProvider;
        this.robotoRegularProvider = robotoRegularProvider;
        this.playerPresenterProvider = playerPresenterProvider;
        this.contextProvider = contextProvider;
        this.robotoMediumProvider = robotoMediumProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static factory that only wraps the six providers in a new injector, equivalent to calling
     * the constructor.
     */
    public static MembersInjector<MatchFactsBkFragment> create(
            Provider<Typeface> robotoBoldProvider,
            Provider<Typeface> robotoRegularProvider,
            Provider<PlayerPresenter> playerPresenterProvider, Provider<Context> contextProvider, Provider<Typeface> robotoMediumProvider, Provider<SharedPreferences> prefsProvider) {

        return new MatchFactsBkFragment_MembersInjector(
                robotoBoldProvider, robotoRegularProvider,
                playerPresenterProvider, contextProvider, robotoMediumProvider, prefsProvider);
    }

    /**
     * Each provider's get() runs at injection time, and every field is assigned again on each
     * call. The base fragment's fields are set before this fragment's own.
     */
    @Override
    public void injectMembers(MatchFactsBkFragment instance) {
        BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());

        injectPlayerPresenter(instance, playerPresenterProvider.get());
        injectContext(instance, contextProvider.get());
        injectRobotoBold(instance, robotoBoldProvider.get());
        injectRobotoRegular(instance, robotoRegularProvider.get());
        injectRobotoMedium(instance, robotoMediumProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    /**
     * Each static setter assigns one field without touching any provider, so it can be called on
     * its own.
     */
    public static void injectPlayerPresenter(MatchFactsBkFragment instance, PlayerPresenter playerPresenter) {
        instance.playerPresenter = playerPresenter;
    }

    public static void injectContext(MatchFactsBkFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectRobotoBold(MatchFactsBkFragment instance, Typeface robotoBold) {
        instance.robotoBold = robotoBold;
    }

    public static void injectRobotoRegular(MatchFactsBkFragment instance, Typeface robotoRegular) {
        instance.robotoRegular = robotoRegular;
    }

    public static void injectRobotoMedium(MatchFactsBkFragment instance, Typeface robotoMedium) {
        instance.robotoMedium = robotoMedium;
    }

    public static void injectPrefs(MatchFactsBkFragment instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }
}
