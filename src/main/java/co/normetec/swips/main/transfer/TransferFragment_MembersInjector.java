/*
 * Dagger members injector for TransferFragment. It keeps one provider for each injected
 * dependency, and injectMembers assigns each field of a given fragment from its provider. The
 * base-class typeface fields are filled first through BaseFragment_MembersInjector, then this
 * class's own fields. Each assignment goes through a static helper that writes the package-private
 * field directly, which requires those fields to be non-private.
 */
package co.normetec.swips.main.transfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferFragment_MembersInjector implements MembersInjector<TransferFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * Only stores the providers; get() is first called in injectMembers.
   */
  public TransferFragment_MembersInjector(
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
   * Builds the same object as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TransferFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<SharedPreferences> prefProvider) {
    return new TransferFragment_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        contextProvider,
        subscribeOnProvider,
        observeOnProvider,
        prefProvider);
  }

  @Override
  public void injectMembers(TransferFragment instance) {
    // robotoBoldProvider.get() runs here and again below, so the base-class field and this class's
    // field hold the same object only if the provider returns one instance.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectSubscribeOn(instance, subscribeOnProvider.get());
    injectObserveOn(instance, observeOnProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The public static helpers each set one field without needing an injector instance.
   */
  public static void injectContext(TransferFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoBold(TransferFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(TransferFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectSubscribeOn(TransferFragment instance, SubscribeOn subscribeOn) {
    instance.subscribeOn = subscribeOn;
  }

  public static void injectObserveOn(TransferFragment instance, ObserveOn observeOn) {
    instance.observeOn = observeOn;
  }

  public static void injectPref(TransferFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
