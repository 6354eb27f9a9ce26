/*
 * Fetches board history from the session repository in two steps: getBoardHistory copies the
 * request values into package-private fields, and buildUseCaseObservable later reads those fields
 * to call the repository. The fields are the only state the two methods share, so getBoardHistory
 * has to run before the observable is built. If it has not, the request goes out with null strings
 * and zero ints.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBoardHistoryUseCase extends SessionUseCase<BoardHistory> {

    String userAgent, language, userId, time, platform, platformUserId, items, appLang;
    int isAscending, count;

    @Inject
    public GetBoardHistoryUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void getBoardHistory(String userAgent, String userId, String language, String time, String platform, String platformUserId, int isAscending, int count, String items, String appLang) {
        this.userAgent = userAgent;
        this.language = language;
        this.userId = userId;
        this.time = time;
        this.platform = platform;
        this.platformUserId = platformUserId;
        this.isAscending = isAscending;
        this.count = count;
        this.items = items;
        this.appLang = appLang;
    }

    @Override
    protected Observable<BoardHistory> buildUseCaseObservable() {
        // isAscending is stored as an int but sent as a decimal string, so 1 becomes "1" and 0
        // becomes "0". count stays an int.
        return sessionRepository.getBoardHistory(userAgent, userId, language, time, platform, platformUserId, Integer.toString(isAscending), count, items, appLang);
    }

}
