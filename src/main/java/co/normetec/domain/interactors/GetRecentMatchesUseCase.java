/*
 * Fetches a team's recent matches as a list from the session repository. getRecentMatchesByTeam
 * only stores the team, the request context and the UTC date. buildUseCaseObservable later passes
 * them on, turning the numeric team id into text.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.Recent;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCaseList} that represents a use case for
 * retrieving data related to an instance of {@link Recent}.
 */
public class GetRecentMatchesUseCase extends SessionUseCaseList<Recent> {

    private int teamId;
    String userAgent;
    String userId;
    String locale;
    String dateInUTC;


    @Inject
    public GetRecentMatchesUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                   ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }



    @Override
    protected Observable<List<Recent>> buildUseCaseObservable() {

        // String.valueOf turns team id 42 into "42"; without a prior store call the id is 0 and
        // "0" is sent.
        return sessionRepository.getRecentMatchesByTeam(String.valueOf(teamId), userAgent, userId, locale, dateInUTC);
    }

    /**
     * Stores values only; nothing is fetched until the observable is built.
     */
    public void getRecentMatchesByTeam(int teamId, String userAgent, String userId, String locale, String dateInUTC) {
        this.teamId = teamId;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.dateInUTC = dateInUTC;
    }
}
