/*
 * Fills a SocialFragment's injected fields from seven providers. injectMembers first sets the
 * typefaces held by the base fragment through that class's own injector. It then sets this
 * fragment's context, preferences, the two scheduler wrappers and three typefaces through the
 * static methods below. Those methods assign fields directly, so the matching fields in
 * SocialFragment cannot be private.
 */
package co.normetec.swips.details.nonmatch.social;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialFragment_MembersInjector implements MembersInjector<SocialFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  private final Provider<Typeface> robotoMediumProvider;

  public SocialFragment_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider, Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider, Provider<Typeface> robotoMediumProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.robotoMediumProvider = robotoMediumProvider;
  }

  /**
   * This does the same as the constructor. The providers are kept and queried on every injection,
   * not at creation.
   */
  public static MembersInjector<SocialFragment> create(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider, Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider, Provider<Typeface> robotoMediumProvider) {
    return new SocialFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider,
        contextProvider, prefProvider, subscribeOnProvider, observeOnProvider, robotoMediumProvider);
  }

  @Override
  public void injectMembers(SocialFragment instance) {
    // Base-class fields are set first, before the fields of this subclass.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectPref(instance, prefProvider.get());
    injectSubscribeOn(instance, subscribeOnProvider.get());
    injectObserveOn(instance, observeOnProvider.get());
    // The regular and bold providers are asked again here, so each injection calls them twice.
    // Whether both calls return the same Typeface depends on how those providers are bound.
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
  }

  /**
   * Each of these static setters writes exactly one field and can be called on its own, apart from
   * injectMembers.
   */
  public static void injectContext(SocialFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(SocialFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectSubscribeOn(SocialFragment instance, SubscribeOn subscribeOn) {
    instance.subscribeOn = subscribeOn;
  }

  public static void injectObserveOn(SocialFragment instance, ObserveOn observeOn) {
    instance.observeOn = observeOn;
  }

  public static void injectRobotoRegular(SocialFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoBold(SocialFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(SocialFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }
}
