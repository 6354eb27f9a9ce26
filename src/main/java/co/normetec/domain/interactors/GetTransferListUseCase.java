/*
 * Fetches a transfer list from the session repository as an RxJava Observable. A caller first
 * stores the ten request values with requestTransferList. buildUseCaseObservable later reads them
 * from fields, so the request has to be set before the use case runs. Values never set go out as
 * 0, false or null. Each instance holds only its latest request.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTransferListUseCase extends SessionUseCase<TransferList> {


    private String userAgent;
    private String locale;
    private String user_id;

    int infoType;
    String startOrEndTime;
    String timeZone;
    String transferItem;

    int relatedInfoId;
    int landing;
    boolean isLanding;



    @Inject
    public GetTransferListUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Only records the arguments and makes no request; calling it again replaces every stored
     * value.
     */
    public void requestTransferList(int infoType, int relatedInfoId, String userAgent, String user_id, String locale, String startOrEndTime, String timeZone, boolean isLanding, int landing, String transferItem)
    {

        this.infoType = infoType;
        this.relatedInfoId = relatedInfoId;
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        this.startOrEndTime = startOrEndTime;
        this.timeZone = timeZone;

        this.isLanding = isLanding;
        this.landing = landing;
        this.transferItem = transferItem;
    }

    @Override
    protected Observable<TransferList> buildUseCaseObservable()
    {
        // Forwards the stored fields in the repository's order, with isLanding placed before
        // landing even though the fields are declared the other way round.
        return sessionRepository.getTransfers(infoType, relatedInfoId, userAgent, user_id, locale, startOrEndTime, timeZone, isLanding, landing, transferItem);
    }
}
