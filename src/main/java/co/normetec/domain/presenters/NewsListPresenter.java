/*
 * Loads a news list through a use case and delivers it to a view that expects a fragment index and
 * call type with each result. getNewsList passes the feed, header, paging and time arguments to
 * the use case, then starts it. currentFragmentIndex and callType stay in the presenter: they are
 * written onto each NewsList and passed with any error, so the view can route the outcome.
 * attachView must precede the callbacks, and destroy unsubscribes.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.interactors.feedNewUseCase.GetNewsListUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NewsListPresenter implements Presenter<ShowInfoViewForFragmentAndCallTypeData<NewsList>> {

    // HERE WE DON'T DEAL WITH VIEW MODELS
    private ShowInfoViewForFragmentAndCallTypeData<NewsList> newsListView;
    /**
     * Keeps the request set by the most recent getNewsList call.
     */
    private final GetNewsListUseCase getNewsListUseCase;

    @Inject
    public NewsListPresenter(GetNewsListUseCase getNewsListUseCase) {
        this.getNewsListUseCase = getNewsListUseCase;
    }

    public Disposable getNewsList(String feed_ids,
                                  String x_auth_token,
                                  String x_fhr,
                                  String accept_language, boolean fromDetails,
                                  int newsnum, String start_time,
                                  String time_zone, int order, int landing,
                                  int currentFragmentIndex,
                                  int callType) {
        // currentFragmentIndex and callType are left out here because they only label the result.
        getNewsListUseCase.requestNewsList(feed_ids, x_auth_token, x_fhr,
                accept_language, fromDetails,
                newsnum, start_time, time_zone, order, landing);
        // The view field is read as each event fires, so it must be attached by then.
        return getNewsListUseCase.execute(
                // Tag the result with its fragment and call type before handing it to the view
                newsList -> {
                    // With currentFragmentIndex 1 and callType 3, the view receives a NewsList
                    // carrying index 1 and status 3.
                    newsList.setCurrentFragmentIndex(currentFragmentIndex);
                    // The call type is stored through setStatus, so the view reads it back as the
                    // list's status.
                    newsList.setStatus(callType);
                    newsListView.onInfoReceived(newsList);
                },
                e -> newsListView.onErrorWhileReceivingInfo(e, currentFragmentIndex, callType),
                () -> newsListView.onInfoReceptionComplete()
        );
    }

    @Override
    public void attachView(ShowInfoViewForFragmentAndCallTypeData<NewsList> view) {
        newsListView = view;
    }

    /**
     * Only the use case is released; the view stays attached.
     */
    @Override
    public void destroy() {
        //dispose all use cases
        getNewsListUseCase.unsubscribe();
    }
}
