/*
 * Stores news-list query parameters and passes them to the repository's getNews when the
 * observable is built. requestNewsList must be called first because buildUseCaseObservable reads
 * only the instance fields, and a later call replaces every field. Unlike the feed and match use
 * cases, this class has no public getter for the raw observable, so the stream is built only
 * through the protected buildUseCaseObservable.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.interactors.FeedNewUseCase;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNewsListUseCase extends FeedNewUseCase<NewsList> {

    private String feed_ids;
    private String userAgent;
    private String locale;
    private String id;
    private boolean fromDetailedPage;
    String startOrEndTime;
    String timeZone;
    int order;
    int landing;
    int infoType;

    @Inject
    public GetNewsListUseCase(FeedNewRepository feedNewRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(feedNewRepository, subscribeOn, observeOn);
    }

    /**
     * Sets all ten fields, so no value survives from an earlier request.
     */
    public void requestNewsList(String feed_ids, String userAgent, String id, String locale, boolean fromDetailedPage,
                                int infoType,
                                String startOrEndTime, String timeZone, int order, int landing) {
        this.feed_ids = feed_ids;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.fromDetailedPage = fromDetailedPage;
        this.infoType = infoType;
        this.startOrEndTime = startOrEndTime;
        this.timeZone = timeZone;
        this.order = order;
        this.landing = landing;
    }

    /**
     * Arguments go through unchanged and in the order they were received; infoType sits between
     * fromDetailedPage and startOrEndTime in both signatures.
     */
    @Override
    protected Observable<NewsList> buildUseCaseObservable() {
        return feedNewRepository.getNews(feed_ids, userAgent, id, locale, fromDetailedPage,
                infoType,
                startOrEndTime, timeZone, order,
                landing);
    }
}
