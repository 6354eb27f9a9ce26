/*
 * Provides SyncAllUserFollowingPresenter instances for dependency injection. The
 * SyncAllUserFollowingsUseCase is fetched from the stored provider each time a presenter is
 * requested.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.SyncAllUserFollowingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllUserFollowingPresenter_Factory implements Factory<SyncAllUserFollowingPresenter> {
  private final Provider<SyncAllUserFollowingsUseCase> syncAllUserFollowingsUseCaseProvider;

  public SyncAllUserFollowingPresenter_Factory(
      Provider<SyncAllUserFollowingsUseCase> syncAllUserFollowingsUseCaseProvider) {
    this.syncAllUserFollowingsUseCaseProvider = syncAllUserFollowingsUseCaseProvider;
  }

  @Override
  public SyncAllUserFollowingPresenter get() {
    // A new presenter is built on every call. Whether its use case is new or shared is left to the
    // provider.
    return new SyncAllUserFollowingPresenter(syncAllUserFollowingsUseCaseProvider.get());
  }

  public static Factory<SyncAllUserFollowingPresenter> create(
      Provider<SyncAllUserFollowingsUseCase> syncAllUserFollowingsUseCaseProvider) {
    return new SyncAllUserFollowingPresenter_Factory(syncAllUserFollowingsUseCaseProvider);
  }
}
