/*
 * Collects match-query parameters from one of two request paths and hands them to the repository's
 * getMatchesById when the observable is built. requestMatchesByCategory takes explicit id strings,
 * while requestMatchesFavorite builds the id string from four int arrays and fixes infoType and
 * ongoingMatchesIds. One of them must run before buildUseCaseObservable or getUseCaseObservable,
 * since the builder reads only the instance fields. The most recent request call wins, and fields
 * a request does not set keep their earlier values.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.interactors.FeedNewUseCase;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.domain.utils.DomainUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMatchesByIdUseCase extends FeedNewUseCase<FeedNew> {

    private String ids;
    private String userAgent;
    private String user_id;
    private String locale;
    private boolean isFBLoggedIn;
    String startOrEndTime;
    String timeZone;
    int order;
    int status;
    String ongoingMatchesIds;
    private String matchIds;
    int infoType;
    boolean firstCall;

    @Inject
    public GetMatchesByIdUseCase(FeedNewRepository feedNewRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(feedNewRepository, subscribeOn, observeOn);
    }

    /**
     * Overload for callers with no ongoing matches: it delegates with an empty string for
     * ongoingMatchesIds, so the repository receives "" rather than null.
     */
    public void requestMatchesByCategory(String ids, String matchIds, String userAgent, String user_id, String locale, boolean isFBLoggedIn,
                                         String startOrEndTime, String timeZone, int order, int status, int infoType, boolean firstCall) {
        requestMatchesByCategory(ids, matchIds, userAgent, user_id, locale, isFBLoggedIn, startOrEndTime, timeZone, order, status, infoType, "", firstCall);
    }

    public void requestMatchesByCategory(String ids, String matchIds, String userAgent, String user_id, String locale, boolean isFBLoggedIn,
                                         String startOrEndTime, String timeZone, int order, int status, int infoType, String ongoingMatchesIds, boolean firstCall) {
        this.ids = ids;
        this.matchIds = matchIds;
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
        this.startOrEndTime = startOrEndTime;
        this.timeZone = timeZone;
        this.order = order;
        this.status = status;
        this.infoType = infoType;
        this.ongoingMatchesIds = ongoingMatchesIds;
        this.firstCall = firstCall;
    }

    /**
     * matchIds is not assigned here, so building after this call sends whatever the last
     * requestMatchesByCategory stored, or null on a fresh instance.
     */
    public void requestMatchesFavorite(int[] ids_league, int[] ids_teams, int[] ids_players, int[] ids_matches, String userAgent, String user_id, String locale,
                                       boolean isFBLoggedIn, String startOrEndTime, String timeZone, int order, int status, RefreshFeedDataEvent data, boolean firstCall) {
        // DomainUtils.buildStringIds merges the league, team, player and match id arrays into the
        // single ids string the repository takes.
        this.ids = DomainUtils.buildStringIds(ids_league, ids_teams, ids_players, ids_matches);
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
        this.startOrEndTime = startOrEndTime;
        this.timeZone = timeZone;
        this.order = order;
        this.status = status;
        // Fixed values for this path: infoType -2 and an empty ongoingMatchesIds, regardless of
        // earlier requests.
        this.infoType = -2;
        this.ongoingMatchesIds = "";
        this.firstCall = firstCall;
    }

    /**
     * Returns the repository observable as built, with no scheduling added here, leaving threading
     * to the caller.
     */
    public Observable<FeedNew> getUseCaseObservable() {
        return buildUseCaseObservable();
    }

    @Override
    protected Observable<FeedNew> buildUseCaseObservable() {
        return feedNewRepository.getMatchesById(ids, matchIds, userAgent, user_id, locale, isFBLoggedIn,
                startOrEndTime, timeZone, order, status, infoType, ongoingMatchesIds, firstCall);
    }
}
