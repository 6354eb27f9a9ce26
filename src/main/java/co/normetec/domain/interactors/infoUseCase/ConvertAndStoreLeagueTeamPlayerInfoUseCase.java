/*
 * Wraps one repository call as a session use case that emits UpdateStatus values. The caller
 * stores the update text with convertAndStoreLeagueTeamPlayerInfo, and buildUseCaseObservable
 * later passes that stored text to the repository. The setter therefore has to run before the
 * observable is built.
 */
package co.normetec.domain.interactors.infoUseCase;

import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.interactors.SessionUseCase;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ConvertAndStoreLeagueTeamPlayerInfoUseCase extends SessionUseCase<UpdateStatus> {
    /**
     * Holds the text from the latest setter call; it stays null until the setter runs.
     */
    String updateInfo;

    @Inject
    public ConvertAndStoreLeagueTeamPlayerInfoUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void convertAndStoreLeagueTeamPlayerInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    protected Observable<UpdateStatus> buildUseCaseObservable() {
        return sessionRepository.convertAndStoreLeagueTeamPlayerInfo(updateInfo);
    }
}
