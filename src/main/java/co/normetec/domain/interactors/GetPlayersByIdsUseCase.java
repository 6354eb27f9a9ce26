/*
 * Fetches several players by id from the session repository, either plain or with combined info.
 * One of the two request methods stores the ids, the combine flag and the request context, and
 * buildUseCaseObservable forwards them. executeUsingSubscription subscribes a caller's observer to
 * that stream on schedulers the caller chooses.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class GetPlayersByIdsUseCase extends SessionUseCase<Player> {

    /**
     * The caller's list is kept, not copied, so later edits to it can change which ids are
     * requested.
     */
    private List<Integer> ids;
    boolean combineInfo;
    String userAgent;
    String userId;
    String locale;
    boolean isFBLoggedIn;

    @Inject
    public GetPlayersByIdsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                       ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }
    

    public void requestPlayersByIds(List<Integer> ids, String userAgent, String userId, String locale, boolean isFBLoggedIn) {
        this.ids = ids;
        combineInfo = false;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;

    }
    /**
     * Same as requestPlayersByIds except that combineInfo is set to true; whichever request method
     * ran last decides the flag.
     */
    public void requestCombinedPlayersInfoByIds(List<Integer> ids, String userAgent, String userId, String locale, boolean isFBLoggedIn) {
        this.ids = ids;
        combineInfo = true;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
    }


    @Override
    protected Observable<Player> buildUseCaseObservable() {
        return sessionRepository.getPlayersByIds(ids, combineInfo, userAgent, userId, locale, isFBLoggedIn);
    }

    /**
     * Uses the schedulers passed here, not those given to the constructor. It returns the same
     * observer it was given, which the caller disposes to stop delivery.
     */
    public DisposableObserver<Player> executeUsingSubscription(SubscribeOn subscribeOn, ObserveOn observeOn, DisposableObserver<Player> observer) {
        return buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribeWith(observer);
    }

}
