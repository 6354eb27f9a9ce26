/*
 * Stores video query parameters and, when the observable is built, picks one of two repository
 * calls based on isThisMatch. requestVideoList overwrites all fields and must come before
 * building, since buildUseCaseObservable reads only instance state.
 */
package co.normetec.domain.interactors.feedNewUseCase;

import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.interactors.FeedNewUseCase;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetVideoListUseCase extends FeedNewUseCase<VideoList> {

    private String ids;
    private String match_ids;
    private String userAgent;
    private String locale;
    private String id;
    private boolean fromDetailPage;
    String startOrEndTime;
    String timeZone;
    int isThisMatch;
    int landing;
    int infoType;

    @Inject
    public GetVideoListUseCase(FeedNewRepository feedNewRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(feedNewRepository, subscribeOn, observeOn);
    }

    /**
     * matchIds is stored as match_ids, the only id value the match-videos branch uses.
     */
    public void requestVideoList(String ids, String matchIds, String userAgent, String id, String locale, boolean fromDetailPage,
                                 int infoType,
                                 String startOrEndTime, String timeZone, int isThisMatch, int landing) {
        this.ids = ids;
        this.match_ids = matchIds;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.fromDetailPage = fromDetailPage;
        this.infoType = infoType;
        this.startOrEndTime = startOrEndTime;
        this.timeZone = timeZone;
        this.isThisMatch = isThisMatch;
        this.landing = landing;
    }

    /**
     * isThisMatch 0 selects getVideos with the full parameter set. Any other value, such as 1 or
     * -1, selects getMatchVideos, which receives only match_ids, userAgent, id, locale,
     * startOrEndTime and timeZone, so ids, fromDetailPage, infoType and landing are ignored there.
     * Both calls pass a literal 0 for the argument after timeZone rather than a stored field.
     */
    @Override
    protected Observable<VideoList> buildUseCaseObservable() {
        return isThisMatch == 0 ? feedNewRepository.getVideos(ids, match_ids, userAgent, id, locale, fromDetailPage,
                infoType,
                startOrEndTime, timeZone, 0,
                landing) :
                feedNewRepository.getMatchVideos(match_ids, userAgent, id, locale,
                        startOrEndTime, timeZone, 0);
    }
}
