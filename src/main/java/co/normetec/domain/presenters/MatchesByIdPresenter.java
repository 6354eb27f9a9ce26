/*
 * Loads a match feed through a use case, either by subscribing and pushing results to an attached
 * view or by returning the raw Observable for the caller to handle. Both entry points put the same
 * request on the use case. fragmentIndex, startPartialTimer and isPartialUpdate never reach the
 * use case: showMatchesById copies them onto each FeedNew and into error reports, so the view can
 * tell which fragment and which kind of refresh a result belongs to. destroy unsubscribes the use
 * case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.interactors.feedNewUseCase.GetMatchesByIdUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MatchesByIdPresenter implements Presenter<ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew>> {

    // HERE WE DON'T DEAL WITH VIEW MODELS
    private ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew> showInfoView;
    /**
     * Shared by both request methods, so each call replaces the request the use case holds.
     */
    private final GetMatchesByIdUseCase getMatchesByIdUseCase;

    @Inject
    public MatchesByIdPresenter(GetMatchesByIdUseCase getMatchesByIdUseCase) {
        this.getMatchesByIdUseCase = getMatchesByIdUseCase;
    }

    public Disposable showMatchesById(String ids, String matchIds, String userAgent,
                                      String user_id, String locale,
                                      boolean isFBLoggedIn, String startOrEndTime, String timeZone,
                                      int order, String ongoingMatchIds, int status,
                                      int infoType, boolean firstCall, int fragmentIndex,
                                      boolean startPartialTimer, boolean isPartialUpdate) {
        // The use case takes order, status and infoType before ongoingMatchIds, which is not the
        // order of this method's parameters, so keep the mapping in step when editing either
        // signature.
        getMatchesByIdUseCase.requestMatchesByCategory(ids, matchIds, userAgent, user_id,
                locale, isFBLoggedIn, startOrEndTime, timeZone, order, status, infoType, ongoingMatchIds, firstCall);
        // The view is read when each event fires, so attachView must have run by then.
        return getMatchesByIdUseCase.execute(
                // Tag the result with its fragment and update mode before handing it to the view
                feedNew -> {
                    // For example, a call with fragmentIndex 2 and isPartialUpdate true marks each
                    // FeedNew with index 2 and a partial flag before the view sees it.
                    feedNew.setCurrentFragmentIndex(fragmentIndex);
                    feedNew.setStartPartialTimer(startPartialTimer);
                    feedNew.setPartialUpdate(isPartialUpdate);
                    showInfoView.onInfoReceived(feedNew);
                },
                e -> showInfoView.onErrorWhileReceivingInfo(e, fragmentIndex, status, isPartialUpdate),
                () -> showInfoView.onInfoReceptionComplete()
        );
    }

    /**
     * Same request as showMatchesById, but nothing is subscribed and the view is not called; the
     * caller subscribes to the returned Observable itself.
     */
    public Observable<FeedNew> showMatchesByIdObservable(String ids, String matchIds, String userAgent,
                                      String user_id, String locale,
                                      boolean isFBLoggedIn, String startOrEndTime, String timeZone,
                                      int order, String ongoingMatchIds, int status,
                                      int infoType, boolean firstCall, int fragmentIndex,
                                      boolean startPartialTimer, boolean isPartialUpdate) {
        getMatchesByIdUseCase.requestMatchesByCategory(ids, matchIds, userAgent, user_id,
                locale, isFBLoggedIn, startOrEndTime, timeZone, order, status, infoType, ongoingMatchIds, firstCall);
        // Returned after the request is set, so the Observable reflects these parameters; this
        // presenter does not tag its items.
        return getMatchesByIdUseCase.getUseCaseObservable();
    }

    @Override
    public void attachView(ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew> view) {
        showInfoView = view;
    }

    /**
     * Unsubscribes through the use case; a caller holding the Observable from
     * showMatchesByIdObservable manages its own subscription.
     */
    @Override
    public void destroy() {
        //dispose all use cases
        getMatchesByIdUseCase.unsubscribe();
    }
}
