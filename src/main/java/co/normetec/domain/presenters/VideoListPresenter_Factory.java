/*
 * Creates VideoListPresenter instances for dependency injection, pulling a GetVideoListUseCase
 * from the provider on each get call.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.feedNewUseCase.GetVideoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final Provider<GetVideoListUseCase> getVideoListUseCaseProvider;

  public VideoListPresenter_Factory(Provider<GetVideoListUseCase> getVideoListUseCaseProvider) {
    this.getVideoListUseCaseProvider = getVideoListUseCaseProvider;
  }

  @Override
  public VideoListPresenter get() {
    // Each call builds a new presenter around whatever instance the provider returns.
    return new VideoListPresenter(getVideoListUseCaseProvider.get());
  }

  public static Factory<VideoListPresenter> create(
      Provider<GetVideoListUseCase> getVideoListUseCaseProvider) {
    return new VideoListPresenter_Factory(getVideoListUseCaseProvider);
  }
}
