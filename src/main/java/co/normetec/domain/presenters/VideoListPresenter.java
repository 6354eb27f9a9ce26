/*
 * Loads a video list through an injected use case for a view that tracks which fragment and which
 * call type each request belongs to. getVideoList passes eleven request parameters to the use case
 * and executes it. The fragment index and call type stay in the presenter, captured by the
 * callbacks. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.interactors.feedNewUseCase.GetVideoListUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VideoListPresenter implements Presenter<ShowInfoViewForFragmentAndCallTypeData<VideoList>> {

    private ShowInfoViewForFragmentAndCallTypeData<VideoList> videoListView;
    private final GetVideoListUseCase getVideoListUseCase;

    @Inject
    public VideoListPresenter(GetVideoListUseCase videoListUseCase) {
        this.getVideoListUseCase = videoListUseCase;
    }

    public Disposable getVideoList(String ids, String match_ids, String userAgent,
                                   String userId, String locale, boolean fromDetailPage,
                                   int infoType, String startOrEndTime, String timeZone,
                                   int isThisMatch, int landing,
                                   int fragmentIndex, int callType){
        getVideoListUseCase.requestVideoList(ids, match_ids, userAgent, userId, locale,
                fromDetailPage, infoType, startOrEndTime, timeZone, isThisMatch, landing);
        // The fragmentIndex and callType are stamped onto the received list before the view gets
        // it, and the error callback passes the same pair, so the view can match either outcome to
        // the fragment that asked. Completion passes neither value.
        return getVideoListUseCase.execute(
                videoList -> {
                    videoList.setCurrentFragmentIndex(fragmentIndex);
                    videoList.setStatus(callType);
                    videoListView.onInfoReceived(videoList);
                },
                e -> videoListView.onErrorWhileReceivingInfo(e, fragmentIndex, callType),
                () -> videoListView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoViewForFragmentAndCallTypeData<VideoList> view) {
        videoListView = view;
    }

    @Override
    public void destroy() {
        getVideoListUseCase.unsubscribe();
    }
}
