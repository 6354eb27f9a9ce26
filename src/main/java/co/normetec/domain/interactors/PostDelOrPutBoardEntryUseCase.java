/*
 * Sends a board post, deletion or update through the repository's postDelOrPutSomethingOnBoard and
 * emits its result as a plain Object. postBoardPostAndCommentsList stores nine request values, and
 * buildUseCaseObservable forwards them when the observable is built, so that call must come first.
 * userId is kept as an int and turned into text only when the request is sent.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PostDelOrPutBoardEntryUseCase extends SessionUseCase<Object> {

    String userAgent;
    String language;
    int userId;
    int postType;
    int infoType;
    String infoId;
    String post_id;
    String replyId_or_isTxt;
    /**
     * The entry body, passed to the repository as the last argument.
     */
    BoardPostSent boardPostSent;

    String time;
    String platform;
    String platformUserId;

    int isAscending;

    @Inject
    public PostDelOrPutBoardEntryUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository, subscribeOn, observeOn);
    }

    /**
     * A repeat call replaces all nine stored values, so only the latest request is sent.
     */
    public void postBoardPostAndCommentsList(String userAgent, int userId, String language, int postType,
                                             int infoType, String infoId, String post_id, String replyId_or_isTxt,
                                             BoardPostSent boardPostSent)
    {
        this.userAgent = userAgent;
        this.language = language;
        this.userId = userId;
        this.postType = postType;
        this.infoType = infoType;
        this.infoId = infoId;
        this.post_id = post_id;
        this.replyId_or_isTxt = replyId_or_isTxt;
        this.boardPostSent = boardPostSent;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        // Integer.toString gives the decimal text of userId, so 42 becomes "42" and -1 becomes
        // "-1"; if userId was never set, "0" is sent.
        return sessionRepository.postDelOrPutSomethingOnBoard(userAgent, Integer.toString(userId), language, postType, infoType, infoId,
                                                              post_id,replyId_or_isTxt, boardPostSent);
    }
}
