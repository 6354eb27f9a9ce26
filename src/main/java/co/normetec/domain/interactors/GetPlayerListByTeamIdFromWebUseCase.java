/*
 * Fetches the players of a team from the session repository. requestPlayerListByTeamIdFromWeb
 * stores the team id and request context, and buildUseCaseObservable passes them on, so the
 * request method must run first.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCase} that represents a use case for
 * retrieving the players of a team.
 */
public class GetPlayerListByTeamIdFromWebUseCase extends SessionUseCase<Player> {

    int teamId;
    String userAgent;
    String userId;
    String locale;
    /**
     * An int rather than a boolean, forwarded unchanged to getPlayersByTeam.
     */
    int isNationalTeam;


    @Inject
    public GetPlayerListByTeamIdFromWebUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                               ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }


    @Override
    protected Observable<Player> buildUseCaseObservable() {

        // Without a prior request call, this sends team id 0, null strings and isNationalTeam 0.
        return sessionRepository.getPlayersByTeam(teamId, userAgent, userId, locale, isNationalTeam);
    }

    public void requestPlayerListByTeamIdFromWeb(int teamId, String userAgent, String userId, String locale, int isNationalTeam) {
        this.teamId = teamId;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isNationalTeam = isNationalTeam;
    }
}
