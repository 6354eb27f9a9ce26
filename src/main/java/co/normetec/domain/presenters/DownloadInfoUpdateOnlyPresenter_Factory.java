/*
 * Dagger factory for DownloadInfoUpdateOnlyPresenter. It keeps a provider of
 * DownloadInfoUpdateOnlyUseCase and, on every get call, fetches a use case from it and constructs
 * a new presenter around it. Whether presenters share a use case depends on that provider, not on
 * this factory. create is a static wrapper for the constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.infoUseCase.DownloadInfoUpdateOnlyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadInfoUpdateOnlyPresenter_Factory
implements Factory<DownloadInfoUpdateOnlyPresenter> {
    private final Provider<DownloadInfoUpdateOnlyUseCase> downloadInfoUpdateOnlyUseCaseProvider;

    public DownloadInfoUpdateOnlyPresenter_Factory(Provider<DownloadInfoUpdateOnlyUseCase> downloadInfoUpdateOnlyUseCaseProvider) {
        this.downloadInfoUpdateOnlyUseCaseProvider = downloadInfoUpdateOnlyUseCaseProvider;
    }

    @Override
    public DownloadInfoUpdateOnlyPresenter get() {
        return new DownloadInfoUpdateOnlyPresenter(this.downloadInfoUpdateOnlyUseCaseProvider.get());
    }

    public static Factory<DownloadInfoUpdateOnlyPresenter> create(Provider<DownloadInfoUpdateOnlyUseCase> downloadInfoUpdateOnlyUseCaseProvider) {
        return new DownloadInfoUpdateOnlyPresenter_Factory(downloadInfoUpdateOnlyUseCaseProvider);
    }
}
