/*
 * Dagger factory for DetailedTeamPresenter. Each get call builds a fresh presenter around the
 * GetTeamByAnIdUseCase that the stored provider returns. The static create method just calls the
 * constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetTeamByAnIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedTeamPresenter_Factory
implements Factory<DetailedTeamPresenter> {
    private final Provider<GetTeamByAnIdUseCase> teamByAnIdUseCaseProvider;

    public DetailedTeamPresenter_Factory(Provider<GetTeamByAnIdUseCase> teamByAnIdUseCaseProvider) {
        this.teamByAnIdUseCaseProvider = teamByAnIdUseCaseProvider;
    }

    @Override
    public DetailedTeamPresenter get() {
        return new DetailedTeamPresenter(this.teamByAnIdUseCaseProvider.get());
    }

    public static Factory<DetailedTeamPresenter> create(Provider<GetTeamByAnIdUseCase> teamByAnIdUseCaseProvider) {
        return new DetailedTeamPresenter_Factory(teamByAnIdUseCaseProvider);
    }
}
