/*
 * Fills a VideosAndNewsFragment's fields from six providers. create only stores the providers, and
 * no value is fetched until injectMembers runs. injectMembers then takes one value from each
 * provider and writes it through the static inject methods, which assign the field directly with
 * no checks. The two typeface providers are read twice per call, once for
 * BaseFragment_MembersInjector and once for this class's own fields, so a provider that returns a
 * new object on each get gives the two writes different instances.
 */
package co.normetec.swips.main.videosandnews;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosAndNewsFragment_MembersInjector
        implements MembersInjector<VideosAndNewsFragment> {
  /**
   * Read twice in every injectMembers call: first for BaseFragment_MembersInjector, then for this
   * class's robotoBold field.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  private final Provider<SharedPreferences> prefProvider;

  public VideosAndNewsFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<SharedPreferences> prefProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Calls no provider, so values are resolved when injectMembers runs, not when the injector is
   * made.
   */
  public static MembersInjector<VideosAndNewsFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<SharedPreferences> prefProvider) {
    return new VideosAndNewsFragment_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        contextProvider,
        subscribeOnProvider,
        observeOnProvider,
        prefProvider);
  }

  /**
   * The BaseFragment_MembersInjector writes come first, and then this class's own fields in a
   * fixed order. Each get() is a separate provider call.
   */
  @Override
  public void injectMembers(VideosAndNewsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(
        instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(
        instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectSubscribeOn(instance, subscribeOnProvider.get());
    injectObserveOn(instance, observeOnProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * A plain assignment: a null context is stored as null, and no earlier value is checked.
   */
  public static void injectContext(VideosAndNewsFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoBold(VideosAndNewsFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(VideosAndNewsFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectSubscribeOn(VideosAndNewsFragment instance, SubscribeOn subscribeOn) {
    instance.subscribeOn = subscribeOn;
  }

  public static void injectObserveOn(VideosAndNewsFragment instance, ObserveOn observeOn) {
    instance.observeOn = observeOn;
  }

  public static void injectPref(VideosAndNewsFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
