/*
 * Supplies TransferListPresenter objects for dependency injection, drawing a
 * GetTransferListUseCase from its provider each time get is called.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetTransferListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferListPresenter_Factory implements Factory<TransferListPresenter> {
  private final Provider<GetTransferListUseCase> getTransferListUseCaseProvider;

  public TransferListPresenter_Factory(
      Provider<GetTransferListUseCase> getTransferListUseCaseProvider) {
    this.getTransferListUseCaseProvider = getTransferListUseCaseProvider;
  }

  @Override
  public TransferListPresenter get() {
    // The provider is queried per presenter, so its binding decides whether use cases are shared.
    return new TransferListPresenter(getTransferListUseCaseProvider.get());
  }

  public static Factory<TransferListPresenter> create(
      Provider<GetTransferListUseCase> getTransferListUseCaseProvider) {
    return new TransferListPresenter_Factory(getTransferListUseCaseProvider);
  }
}
