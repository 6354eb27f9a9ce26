/*
 * Builds a DetailedPersonalStatsPresenter for Dagger. On each get call it asks its stored provider
 * for a GetPersonalStatsUseCase and passes that use case to a new presenter. The static create
 * method only wraps the constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetPersonalStatsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedPersonalStatsPresenter_Factory
implements Factory<DetailedPersonalStatsPresenter> {
    /**
     * Holds the provider of GetPersonalStatsUseCase, despite its name. Every get call reads it
     * once.
     */
    private final Provider<GetPersonalStatsUseCase> getInjuriesListByTeamUseCaseProvider;

    public DetailedPersonalStatsPresenter_Factory(Provider<GetPersonalStatsUseCase> getPersonalStatsUseCaseProvider) {
        this.getInjuriesListByTeamUseCaseProvider = getPersonalStatsUseCaseProvider;
    }

    @Override
    public DetailedPersonalStatsPresenter get() {
        return new DetailedPersonalStatsPresenter(this.getInjuriesListByTeamUseCaseProvider.get());
    }

    public static Factory<DetailedPersonalStatsPresenter> create(Provider<GetPersonalStatsUseCase> getPersonalStatsUseCaseProvider) {
        return new DetailedPersonalStatsPresenter_Factory(getPersonalStatsUseCaseProvider);
    }
}
