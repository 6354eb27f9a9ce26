/*
 * Copies dependencies from Dagger providers into the package-private @Inject fields of
 * RetryFailedAttemptsService. create builds the injector from one provider per field, and
 * injectMembers pulls a value from each provider and hands it to the matching static setter. The
 * static setters also let a caller set a single field without going through the providers. Because
 * the setters write the fields directly, this class must stay in the service's package and must
 * change whenever an @Inject field of the service is added, removed or renamed.
 */
package co.normetec.swips.services;

import android.content.Context;
import android.content.SharedPreferences;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.GetUserInfoPresenter;
import co.normetec.domain.presenters.PostLogOutInfoPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PutPushKeyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the service. It holds providers rather than values, so
 * each injectMembers call asks every provider again.
 */
public final class RetryFailedAttemptsService_MembersInjector implements MembersInjector<RetryFailedAttemptsService> {
  /**
   * One provider for each injected field, in the same order as the fields are declared in the
   * service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider;

  private final Provider<PostLogOutInfoPresenter> postLogOutInfoPresenterProvider;

  private final Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<GetUserInfoPresenter> userInfoPresenterProvider;

  private final Provider<PutPushKeyPresenter> putPushKeyPresenterProvider;

  /**
   * Stores the providers unchanged. Whether each get returns a shared or a fresh object is decided
   * by the providers' bindings, not here.
   */
  public RetryFailedAttemptsService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<PostLogOutInfoPresenter> postLogOutInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<GetUserInfoPresenter> userInfoPresenterProvider,
      Provider<PutPushKeyPresenter> putPushKeyPresenterProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.postLoginInfoPresenterProvider = postLoginInfoPresenterProvider;
    this.postLogOutInfoPresenterProvider = postLogOutInfoPresenterProvider;
    this.getUserFollowingsFromWebPresenterProvider = getUserFollowingsFromWebPresenterProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    this.putPushKeyPresenterProvider = putPushKeyPresenterProvider;
  }

  /**
   * Static factory used in place of the constructor; it only forwards the providers in the same
   * order.
   */
  public static MembersInjector<RetryFailedAttemptsService> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<PostLogOutInfoPresenter> postLogOutInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<GetUserInfoPresenter> userInfoPresenterProvider,
      Provider<PutPushKeyPresenter> putPushKeyPresenterProvider) {
    return new RetryFailedAttemptsService_MembersInjector(
        contextProvider,
        prefProvider,
        postLoginInfoPresenterProvider,
        postLogOutInfoPresenterProvider,
        getUserFollowingsFromWebPresenterProvider,
        checkIfEmailConfirmedPresenterProvider,
        userInfoPresenterProvider,
        putPushKeyPresenterProvider);
  }

  /**
   * Fills every field in declaration order, with context first. The service treats a non-null
   * context as proof that injection already ran, so if the context provider yields null, the
   * service will inject again on its next intent.
   */
  @Override
  public void injectMembers(RetryFailedAttemptsService instance) {
    injectContext(instance, contextProvider.get());
    injectPref(instance, prefProvider.get());
    injectPostLoginInfoPresenter(instance, postLoginInfoPresenterProvider.get());
    injectPostLogOutInfoPresenter(instance, postLogOutInfoPresenterProvider.get());
    injectGetUserFollowingsFromWebPresenter(instance, getUserFollowingsFromWebPresenterProvider.get());
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
    injectPutPushKeyPresenter(instance, putPushKeyPresenterProvider.get());
  }

  /**
   * Each setter assigns one field directly, which works only because the service's fields are
   * package-private.
   */
  public static void injectContext(RetryFailedAttemptsService instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(RetryFailedAttemptsService instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectPostLoginInfoPresenter(RetryFailedAttemptsService instance, PostLoginInfoPresenter postLoginInfoPresenter) {
    instance.postLoginInfoPresenter = postLoginInfoPresenter;
  }

  public static void injectPostLogOutInfoPresenter(RetryFailedAttemptsService instance, PostLogOutInfoPresenter postLogOutInfoPresenter) {
    instance.postLogOutInfoPresenter = postLogOutInfoPresenter;
  }

  public static void injectGetUserFollowingsFromWebPresenter(RetryFailedAttemptsService instance, GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter) {
    instance.getUserFollowingsFromWebPresenter = getUserFollowingsFromWebPresenter;
  }

  public static void injectCheckIfEmailConfirmedPresenter(RetryFailedAttemptsService instance, CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  public static void injectUserInfoPresenter(RetryFailedAttemptsService instance, GetUserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }

  public static void injectPutPushKeyPresenter(RetryFailedAttemptsService instance, PutPushKeyPresenter putPushKeyPresenter) {
    instance.putPushKeyPresenter = putPushKeyPresenter;
  }
}
