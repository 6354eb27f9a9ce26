/*
 * Holds the query parameters for a Feed2 feed request and turns them into a repository observable.
 * Callers first call requestFeed2Elements to store the parameters in instance fields. They then
 * obtain the stream through getUseCaseObservable or buildUseCaseObservable, which reads those
 * fields only when it is built. Because the state lives on the instance, a later request
 * overwrites an earlier one. Building before any request passes nulls, zeros and false to the
 * repository.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.interactors.FeedNewUseCase;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFeed2ElementsListUseCase extends FeedNewUseCase<Feed2> {

    private String userPrefIds;
    private String userAgent;
    private String locale;
    private String id;
    private boolean isFBLoggedIn;
    String startOrEndTime;
    String timeZone;
    int upcoming;
    int order;
    String feedItems;
    int fragmentIndex;
    int isPartial;

    @Inject
    public GetFeed2ElementsListUseCase(FeedNewRepository feedNewRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(feedNewRepository, subscribeOn, observeOn);
    }

    /**
     * Only stores values; nothing is fetched until the observable is built.
     */
    public void requestFeed2Elements(String user_prefs_ids, String userAgent, String id, String locale, boolean isFBLoggedIn,
                               String startOrEndTime, String timeZone, int order, int upcoming, String feedItems, int fragmentIndex, boolean isThisPartial) {
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
        this.startOrEndTime = startOrEndTime;
        this.timeZone = timeZone;
        this.order = order;
        this.upcoming = upcoming;
        this.feedItems = feedItems;
        this.userPrefIds = user_prefs_ids;
        this.fragmentIndex = fragmentIndex;
        // The repository takes the partial flag as an int, so true becomes 1 and false becomes 0.
        if(isThisPartial){
            isPartial = 1;
        }else{
            isPartial = 0;
        }
    }

    /**
     * Public entry to the protected builder; the returned observable has no subscribeOn or
     * observeOn applied by this class, so the caller decides threading.
     */
    public Observable<Feed2> getUseCaseObservable() {
        return buildUseCaseObservable();
    }

    @Override
    protected Observable<Feed2> buildUseCaseObservable() {
        return feedNewRepository.getFeed2ElementsList(userPrefIds, userAgent,
                id, locale, isFBLoggedIn, startOrEndTime, timeZone,
                order, upcoming, feedItems, fragmentIndex, isPartial);
    }
}
