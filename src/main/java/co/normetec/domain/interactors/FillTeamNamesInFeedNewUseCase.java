/*
 * Use case that passes a FeedNew and four strings to SessionRepository.fillTeamNamesInFeedNew and
 * emits its Integer result. requestFillInfo must store these inputs first, because
 * buildUseCaseObservable reads only the private fields.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FillTeamNamesInFeedNewUseCase extends SessionUseCase<Integer> {

    private FeedNew feedNew;
    private String userAgent;
    private String user_id;
    private String appLang;
    private String locale;


    @Inject
    public FillTeamNamesInFeedNewUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * The parameter order is locale then appLang, the same order the repository call uses; the
     * fields are assigned in a different order, which has no effect.
     */
    public void requestFillInfo(FeedNew feedNew, String userAgent, String user_id, String locale, String appLang){
        this.feedNew = feedNew;
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.appLang = appLang;
        this.locale = locale;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.fillTeamNamesInFeedNew(feedNew, userAgent, user_id, locale, appLang);
    }



}
