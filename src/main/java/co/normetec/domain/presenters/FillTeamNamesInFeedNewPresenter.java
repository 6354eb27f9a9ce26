/*
 * Fills in team names on a FeedNew and hands it back to one of two views. Each view slot is filled
 * by attachView according to its flag. The first request method reports to slot one and the Type2
 * method to slot two, but both pass their arguments to the same injected use case. Neither path
 * uses the emitted values: on completion, the FeedNew that was passed in is marked with the
 * partial-update flag and given to the view. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.interactors.FillTeamNamesInFeedNewUseCase;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FillTeamNamesInFeedNewPresenter {

    private final FillTeamNamesInFeedNewUseCase fillTeamNamesInFeedNewUseCase;

    /**
     * The two slots are independent. A slot not yet attached is null, and the matching method's
     * callbacks would then throw a NullPointerException.
     */
    private ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> feedNewView1;
    private ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> feedNewView2;

    @Inject
    public FillTeamNamesInFeedNewPresenter(FillTeamNamesInFeedNewUseCase fillTeamNamesInFeedNewUseCase) {
        this.fillTeamNamesInFeedNewUseCase = fillTeamNamesInFeedNewUseCase;
    }

    /**
     * Method that control the lifecycle of the view. Attaches it as the first view when
     * isView1 is true, otherwise as the second one.
     */

    public void attachView(ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>fv, boolean isView1) {

        if (isView1) {
            feedNewView1 = fv;
        } else {
            feedNewView2 = fv;

        }

    }




    // Reports to the first view
    public Disposable getUnfilledTeamNamesInFeedNew( FeedNew feedNew,
                                                     String userAgent,
                                                     String user_id,
                                                     String locale,
                                                     String appLang,
                                                     boolean isThisPartialUpdate) {


        // The use case receives the FeedNew itself, along with the user, locale and language
        // arguments, before execute subscribes.
        fillTeamNamesInFeedNewUseCase.requestFillInfo(feedNew, userAgent, user_id, locale, appLang);

        return fillTeamNamesInFeedNewUseCase.execute(


                //onNext
                a -> {
                },

                //onError
                e -> {
                    // On failure the view gets context read back from the FeedNew, namely its
                    // originating info type, fragment index and status, plus the partial flag.
                    // This lets the view tell which request failed.
                    feedNewView1.onErrorWhileReceivingInfo(e, feedNew.getOriginatingInfoTypeForUnfilledTeamNamesCall(), feedNew.getCurrentFragmentIndex(), feedNew.getStatus(), isThisPartialUpdate);

                },

                //onComplete
                () -> {
                    // The flag is set on the caller's FeedNew just before it is handed to the
                    // view. The view receives the object that was passed in, not anything emitted.
                    feedNew.setPartialUpdate(isThisPartialUpdate);
                    feedNewView1.onInfoReceived(feedNew);
                }
        );
    }



    // Reports to the second view
    public Disposable getUnfilledTeamNamesInFeedNewType2( FeedNew feedNew,
                                                     String userAgent,
                                                     String user_id,
                                                     String locale,
                                                     String appLang,
                                                     boolean isThisPartialUpdate) {


        fillTeamNamesInFeedNewUseCase.requestFillInfo(feedNew, userAgent, user_id, locale, appLang);

        return fillTeamNamesInFeedNewUseCase.execute(


                //onNext
                a -> {
                },

                //onError
                e -> {
                    feedNewView2.onErrorWhileReceivingInfo(e, feedNew.getOriginatingInfoTypeForUnfilledTeamNamesCall(), feedNew.getCurrentFragmentIndex(), feedNew.getStatus(), isThisPartialUpdate);

                },

                //onComplete
                () -> {
                    // Same completion handling as the first method, but delivered to the second
                    // view slot.
                    feedNew.setPartialUpdate(isThisPartialUpdate);
                    feedNewView2.onInfoReceived(feedNew);
                }
        );
    }



    /**
     * Method that control the lifecycle of the view.
     */
    public void destroy() {
        fillTeamNamesInFeedNewUseCase.unsubscribe();
    }
}
