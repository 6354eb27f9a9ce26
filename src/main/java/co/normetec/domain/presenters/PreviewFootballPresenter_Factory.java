/*
 * Dagger factory that creates PreviewFootballPresenter instances from a provider of
 * GetPreviewUseCase.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetPreviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewFootballPresenter_Factory implements Factory<PreviewFootballPresenter> {
  private final Provider<GetPreviewUseCase> getPreviewUseCaseProvider;

  public PreviewFootballPresenter_Factory(Provider<GetPreviewUseCase> getPreviewUseCaseProvider) {
    this.getPreviewUseCaseProvider = getPreviewUseCaseProvider;
  }

  @Override
  public PreviewFootballPresenter get() {
    // Builds a new presenter on each call, using the use case the provider returns at that moment.
    return new PreviewFootballPresenter(getPreviewUseCaseProvider.get());
  }

  public static Factory<PreviewFootballPresenter> create(Provider<GetPreviewUseCase> getPreviewUseCaseProvider) {
    return new PreviewFootballPresenter_Factory(getPreviewUseCaseProvider);
  }
}
