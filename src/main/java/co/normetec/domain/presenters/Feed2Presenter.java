/*
 * Requests a set of Feed2 elements and delivers them to a view that also needs the request's
 * fragment index, call type and partial-update flag. Both request methods first hand the same
 * query arguments to the shared use case. showFeed2Elements then subscribes itself, stamping each
 * emitted Feed2 with request context before passing it to the view. showFeed2ElementsObservable
 * instead returns the use case's observable for the caller to handle. attachView must come first
 * for the subscribing path, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.interactors.feedNewUseCase.GetFeed2ElementsListUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class Feed2Presenter
implements Presenter<ShowInfoViewForFragmentCallTypeDataAndIsPartial<Feed2>> {

    private final GetFeed2ElementsListUseCase getFeed2ElementsListUseCase;
    /**
     * Null until attachView runs. Only the callbacks of showFeed2Elements read it.
     */
    private ShowInfoViewForFragmentCallTypeDataAndIsPartial<Feed2> showInfoView;

    @Inject
    public Feed2Presenter(GetFeed2ElementsListUseCase getFeed2ElementsListUseCase) {
        this.getFeed2ElementsListUseCase = getFeed2ElementsListUseCase;
    }


    public Disposable showFeed2Elements(String userPrefs,
                                        final String userAgent,
                                        final String user_id,
                                        final String appLang,
                                        final boolean isUserLoggedInFB,
                                        final String startOrEndTime,
                                        String timeZone,
                                        final int order,
                                        final int upcoming,
                                        String feedItems,
                                        final int currentFragmentIndex,
                                        final boolean isThisPartialUpdate,
                                        final int callType,
                                        boolean startPartialTimer) {

        // The arguments go to the use case before execute. currentFragmentIndex and
        // isThisPartialUpdate are passed here and are also captured by the lambdas below. callType
        // and startPartialTimer are used only by those lambdas.
        getFeed2ElementsListUseCase.requestFeed2Elements(userPrefs, userAgent, user_id, appLang, isUserLoggedInFB, startOrEndTime, timeZone, order, upcoming, feedItems, currentFragmentIndex, isThisPartialUpdate);


        return getFeed2ElementsListUseCase.execute(

                //onNext
                feed2s -> {

                    // Stamps the request context onto the emitted object so the view can tell
                    // which fragment and which kind of update it belongs to. For example, a
                    // partial refresh of fragment 2 arrives with index 2 and partial update true.
                    feed2s.setCurrentFragmentIndex(currentFragmentIndex);
                    feed2s.setPartialUpdate(isThisPartialUpdate);
                    feed2s.setStartPartialTimer(startPartialTimer);
                    showInfoView.onInfoReceived(feed2s);

                },

                //onError
                e -> {
                    // Errors carry the same context plus callType, because there is no Feed2
                    // object to hold it.
                    showInfoView.onErrorWhileReceivingInfo(e, currentFragmentIndex, callType, isThisPartialUpdate);
                },

                //onComplete
                () -> {
                    showInfoView.onInfoReceptionComplete();

                }
        );
    }



    public Observable<Feed2> showFeed2ElementsObservable(String userPrefs,
                                                         final String userAgent,
                                                         final String user_id,
                                                         final String appLang,
                                                         final boolean isUserLoggedInFB,
                                                         final String startOrEndTime,
                                                         String timeZone,
                                                         final int order,
                                                         final int upcoming,
                                                         String feedItems,
                                                         final int currentFragmentIndex,
                                                         final boolean isThisPartialUpdate,
                                                         final int callType,
                                                         boolean startPartialTimer) {

        getFeed2ElementsListUseCase.requestFeed2Elements(userPrefs, userAgent, user_id, appLang, isUserLoggedInFB, startOrEndTime, timeZone, order, upcoming, feedItems, currentFragmentIndex, isThisPartialUpdate);

        // On this path nothing is stamped and the view is not called. Any context the caller needs
        // must be added by the caller.
        return getFeed2ElementsListUseCase.getUseCaseObservable();

    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void attachView(ShowInfoViewForFragmentCallTypeDataAndIsPartial<Feed2> v) {
        showInfoView = v;
    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void destroy() {
        getFeed2ElementsListUseCase.unsubscribe();
    }
}
