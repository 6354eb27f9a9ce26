/*
 * Dagger factory that makes a new DetailedPlayerPresenter on every get call. It passes in whatever
 * GetPlayerByAnIdUseCase the stored provider returns at that moment. create is a static shortcut
 * for the constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetPlayerByAnIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedPlayerPresenter_Factory
implements Factory<DetailedPlayerPresenter> {
    private final Provider<GetPlayerByAnIdUseCase> playerByAnIdUseCaseProvider;

    public DetailedPlayerPresenter_Factory(Provider<GetPlayerByAnIdUseCase> playerByAnIdUseCaseProvider) {
        this.playerByAnIdUseCaseProvider = playerByAnIdUseCaseProvider;
    }

    @Override
    public DetailedPlayerPresenter get() {
        return new DetailedPlayerPresenter(this.playerByAnIdUseCaseProvider.get());
    }

    public static Factory<DetailedPlayerPresenter> create(Provider<GetPlayerByAnIdUseCase> playerByAnIdUseCaseProvider) {
        return new DetailedPlayerPresenter_Factory(playerByAnIdUseCaseProvider);
    }
}
