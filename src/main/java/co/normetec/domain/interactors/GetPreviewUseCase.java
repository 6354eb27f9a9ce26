/*
 * Fetches a football match preview from the session repository. requestMatchPreviewFootball stores
 * the match and request context, and buildUseCaseObservable forwards them, so the request call
 * must come first.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCase} that represents a use case for
 * retrieving preview data.
 */

public class GetPreviewUseCase extends SessionUseCase<PreviewFt> {

    private String user_id;
    int matchId;
    private String locale;
    private String userAgent;
    int sportType;

    @Inject
    public GetPreviewUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                             ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * The first argument, named infoType, is what the repository later receives as the match id.
     */
    public void requestMatchPreviewFootball(int infoType, String userAgent, String user_id, String locale, int sportType) {
        this.matchId = infoType;
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        this.sportType = sportType;

    }

    @Override
    protected Observable<PreviewFt> buildUseCaseObservable() {
        // With no prior request call, matchId is 0 and the strings are null.
        return sessionRepository.getMatchPreviewFootball(matchId, userAgent, user_id, locale);
    }


}
