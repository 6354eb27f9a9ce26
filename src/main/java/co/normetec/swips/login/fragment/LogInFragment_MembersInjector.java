/*
 * Fills a LogInFragment's injectable fields from nine Provider objects given at construction. The
 * constructor and create only store the providers. injectMembers then asks each provider for a
 * value and passes it to a static setter that assigns one field. The two typefaces the fragment
 * inherits from BaseFragment are set first, through BaseFragment_MembersInjector, and the
 * fragment's own fields follow. Each static setter can also be called on its own to set a single
 * field.
 */
package co.normetec.swips.login.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
    /**
     * Feeds only the inherited robotoBold field, which is set through BaseFragment_MembersInjector
     * and not by a setter here.
     */
    private final Provider<Typeface> robotoBoldProvider;

    /**
     * One provider feeds two fields: the inherited robotoRegular and the fragment's own regular.
     * get is called once for each field, so whether both fields end up holding the same Typeface
     * depends on how this provider is bound.
     */
    private final Provider<Typeface> regularAndRobotoRegularProvider;

    private final Provider<SharedPreferences> prefProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ColorFactory> colorFactoryProvider;

    private final Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider;

    private final Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider;

    private final Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider;

    /**
     * Feeds the medium field, which is the last one set in injectMembers.
     */
    private final Provider<Typeface> mediumProvider;

    /**
     * Three parameters share the type Provider<Typeface>: robotoBold, the shared regular one, and
     * medium. Swapping them would still compile but would put the wrong font in each field, so the
     * argument order must match the field each provider is meant for.
     */
    public LogInFragment_MembersInjector(Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider, Provider<ColorFactory> colorFactoryProvider, Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider, Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider, Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider, Provider<Typeface> mediumProvider) {
        this.robotoBoldProvider = robotoBoldProvider;
        this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
        this.prefProvider = prefProvider;
        this.contextProvider = contextProvider;
        this.colorFactoryProvider = colorFactoryProvider;
        this.postLoginInfoPresenterProvider = postLoginInfoPresenterProvider;
        this.getUserFollowingsFromWebPresenterProvider = getUserFollowingsFromWebPresenterProvider;
        this.syncAllUserFollowingPresenterProvider = syncAllUserFollowingPresenterProvider;
        this.mediumProvider = mediumProvider;
    }

    /**
     * Does the same as the constructor and keeps the same parameter order; it returns the result
     * as the MembersInjector interface.
     */
    public static MembersInjector<LogInFragment> create(Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<SharedPreferences> prefProvider, Provider<Context> contextProvider, Provider<ColorFactory> colorFactoryProvider, Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider, Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider, Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider, Provider<Typeface> mediumProvider) {
        return new LogInFragment_MembersInjector(robotoBoldProvider, regularAndRobotoRegularProvider, prefProvider, contextProvider, colorFactoryProvider, postLoginInfoPresenterProvider, getUserFollowingsFromWebPresenterProvider, syncAllUserFollowingPresenterProvider, mediumProvider);
    }

    @Override
    public void injectMembers(LogInFragment instance) {
        // Base-class fields are injected before the fragment's own fields, and the shared regular
        // provider is read here for the first time.
        BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
        injectPref(instance, prefProvider.get());
        injectContext(instance, contextProvider.get());
        injectColorFactory(instance, colorFactoryProvider.get());
        injectPostLoginInfoPresenter(instance, postLoginInfoPresenterProvider.get());
        injectGetUserFollowingsFromWebPresenter(instance, getUserFollowingsFromWebPresenterProvider.get());
        injectSyncAllUserFollowingPresenter(instance, syncAllUserFollowingPresenterProvider.get());
        // Second get on the shared regular provider, this time for the fragment's own regular
        // field.
        injectRegular(instance, regularAndRobotoRegularProvider.get());
        injectMedium(instance, mediumProvider.get());
    }

    /**
     * Each setter writes the field directly and does not check for null, so a null value is stored
     * as given.
     */
    public static void injectPref(LogInFragment instance, SharedPreferences pref) {
        instance.pref = pref;
    }

    public static void injectContext(LogInFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectColorFactory(LogInFragment instance, ColorFactory colorFactory) {
        instance.colorFactory = colorFactory;
    }

    public static void injectPostLoginInfoPresenter(LogInFragment instance, PostLoginInfoPresenter postLoginInfoPresenter) {
        instance.postLoginInfoPresenter = postLoginInfoPresenter;
    }

    public static void injectGetUserFollowingsFromWebPresenter(LogInFragment instance, GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter) {
        instance.getUserFollowingsFromWebPresenter = getUserFollowingsFromWebPresenter;
    }

    public static void injectSyncAllUserFollowingPresenter(LogInFragment instance, SyncAllUserFollowingPresenter syncAllUserFollowingPresenter) {
        instance.syncAllUserFollowingPresenter = syncAllUserFollowingPresenter;
    }

    public static void injectRegular(LogInFragment instance, Typeface regular) {
        instance.regular = regular;
    }

    public static void injectMedium(LogInFragment instance, Typeface medium) {
        instance.medium = medium;
    }
}
