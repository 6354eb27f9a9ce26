/*
 * Requests a board post list together with its comments from the session repository.
 * getBoardPostAndCommentsList copies eleven arguments into package-private fields, and
 * buildUseCaseObservable forwards them to getPostListAndCommentsList in the same order. That
 * setter must run first, because until then the ints are zero and the strings null. Unlike the
 * board history request, userId and isAscending are passed on as ints without conversion.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBoardPostsAndCommentsListUseCase extends SessionUseCase<BoardPostListAndCommentsListReceived> {

    String userAgent, language, time, platform, platformUserId, infoId;
    int userId, postType, infoType, post_id, isAscending;

    @Inject
    public GetBoardPostsAndCommentsListUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void getBoardPostAndCommentsList(String userAgent, int userId, String language, int postType, int infoType, String infoId, int post_id, String time, String platform, String platformUserId, int isAscending){
        this.userAgent = userAgent;
        this.language = language;
        this.userId = userId;
        this.postType = postType;
        this.infoType = infoType;
        this.infoId = infoId;
        this.post_id = post_id;
        this.time = time;
        this.platform = platform;
        this.platformUserId = platformUserId;
        this.isAscending = isAscending;
    }

    @Override
    protected Observable<BoardPostListAndCommentsListReceived> buildUseCaseObservable() {
        // The argument order here follows the repository call, not the order in which the fields
        // are declared. Swapping same-typed ints such as postType and infoType would still compile
        // but would send the wrong values.
        return sessionRepository.getPostListAndCommentsList(userAgent, userId, language, postType, infoType, infoId, post_id, time, platform, platformUserId, isAscending);
    }
}
