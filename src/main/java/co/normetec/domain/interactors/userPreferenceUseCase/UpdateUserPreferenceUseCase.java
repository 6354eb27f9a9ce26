/*
 * Realm use case that sends six integer preference settings to the repository's
 * updateUserPreference and emits the resulting UserPreference. updatePreferenceWithInfoId stores
 * the six values. buildUseCaseObservable packs them into one int array when the observable is
 * built, so the setter must run first.
 */
package co.normetec.domain.interactors.userPreferenceUseCase;

import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.interactors.RealmUseCase;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateUserPreferenceUseCase extends RealmUseCase<UserPreference> {
    /**
     * Unset int fields default to 0, so building before the setter sends an array of six zeros.
     */
    int infoId;
    int infoType;
    int notificationLevel;
    int sportType;
    int isPitcher;
    int leagueCategory;
    @Inject
    public UpdateUserPreferenceUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void updatePreferenceWithInfoId(int infoId, int infoType, int notificationLevel, int sportType, int isPitcher, int leagueCategory) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.notificationLevel = notificationLevel;
        this.sportType = sportType;
        this.isPitcher = isPitcher;
        this.leagueCategory = leagueCategory;
    }

    @Override
    protected Observable<UserPreference> buildUseCaseObservable() {
        // Array positions are fixed: 0 infoId, 1 infoType, 2 notificationLevel, 3 sportType, 4
        // isPitcher, 5 leagueCategory. Anything reading the array depends on this order. A new
        // array is made on each build, so a later setter call cannot change an array already
        // handed over.
        return sessionRepository.updateUserPreference(new int[]{infoId, infoType, notificationLevel, sportType, isPitcher, leagueCategory});
    }
}
