/*
 * Dagger factory for Feed2Presenter. Every get call asks the stored provider for a
 * GetFeed2ElementsListUseCase and wraps it in a new presenter. create builds the factory from such
 * a provider.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.feedNewUseCase.GetFeed2ElementsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Feed2Presenter_Factory
implements Factory<Feed2Presenter> {
    private final Provider<GetFeed2ElementsListUseCase> getFeed2ElementsListUseCaseProvider;

    public Feed2Presenter_Factory(Provider<GetFeed2ElementsListUseCase> getFeed2ElementsListUseCaseProvider) {
        this.getFeed2ElementsListUseCaseProvider = getFeed2ElementsListUseCaseProvider;
    }

    @Override
    public Feed2Presenter get() {
        return new Feed2Presenter(this.getFeed2ElementsListUseCaseProvider.get());
    }

    public static Factory<Feed2Presenter> create(Provider<GetFeed2ElementsListUseCase> getFeed2ElementsListUseCaseProvider) {
        return new Feed2Presenter_Factory(getFeed2ElementsListUseCaseProvider);
    }
}
