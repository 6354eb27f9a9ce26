/*
 * Loads board posts and their comments in three modes through one shared use case and forwards the
 * results to a fragment-aware view. Each public method first configures the use case with a mode
 * number (0 for posts only, 1 for a post with its comments, 2 for comments only) and then executes
 * it. Each result is tagged with a status value that differs per method. attachView must run
 * before results arrive, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.interactors.GetBoardPostsAndCommentsListUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetBoardPostAndCommentListPresenter implements Presenter<ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived>> {

    private final GetBoardPostsAndCommentsListUseCase getBoardPostsAndCommentsListUseCase;

    /**
     * This is the single view shared by all three request methods, and attachView sets it.
     */
    private ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived> recentMatchListView;

    @Inject
    public GetBoardPostAndCommentListPresenter(GetBoardPostsAndCommentsListUseCase getBoardPostsAndCommentsListUseCase) {
        this.getBoardPostsAndCommentsListUseCase = getBoardPostsAndCommentsListUseCase;
    }

    public Disposable getBoardPostsOnly( String userAgent, int userId, String locale, int infoType, String infoId, String time, String platform, String platformUserId, int isAscending, int currentFragmentIndex, int callType) {
        // Mode 0 is sent with reply id 0. infoId is trimmed here, so a null infoId throws
        // NullPointerException before the use case is executed.
        getBoardPostsAndCommentsListUseCase.getBoardPostAndCommentsList(userAgent, userId, locale, 0, infoType, infoId.trim(), 0, time, platform, platformUserId, isAscending);

        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    // The caller's fragment index and call type are copied onto the result, and
                    // the same two values are passed with any error, so both paths carry them.
                    postAndCommentList.setCurrentFragmentIndex(currentFragmentIndex);
                    postAndCommentList.setStatus(callType);
                   recentMatchListView.onInfoReceived(postAndCommentList);
                },
                e -> recentMatchListView.onErrorWhileReceivingInfo(e, currentFragmentIndex, callType),
                () -> recentMatchListView.onInfoReceptionComplete());
    }

    public Disposable getBoardPostAndItsFirst20Comments( String userAgent, int userId, String locale, int infoType, String infoId, int replyId, String time, String platform, String platformUserId) {
        // Mode 1 is sent with the given reply id, null in the time position and 1 as the ascending
        // flag. Results are tagged with status -2, and errors are reported with index 0 and call
        // type 0.
        getBoardPostsAndCommentsListUseCase.getBoardPostAndCommentsList(userAgent, userId, locale, 1, infoType, infoId, replyId, null, platform, platformUserId, 1);

        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    postAndCommentList.setStatus(-2);
                    recentMatchListView.onInfoReceived(postAndCommentList);
                },
                e -> recentMatchListView.onErrorWhileReceivingInfo(e, 0, 0),
                () -> recentMatchListView.onInfoReceptionComplete());
    }

    public Disposable getBoardPostCommentsOnly( String userAgent, int userId, String locale, int infoType, String infoId, int replyId, String time, String platform, String platformUserId, int isAscending) {
        // Mode 2 passes the time and the ascending flag through. Results are tagged with status
        // -1, and errors are reported with 0 and 0.
        getBoardPostsAndCommentsListUseCase.getBoardPostAndCommentsList(userAgent, userId, locale, 2, infoType, infoId, replyId, time, platform, platformUserId, isAscending);

        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    postAndCommentList.setStatus(-1);
                    recentMatchListView.onInfoReceived(postAndCommentList);
                },
                e -> recentMatchListView.onErrorWhileReceivingInfo(e, 0, 0),
                () -> recentMatchListView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived> v) {
        recentMatchListView = v;
    }

    @Override public void destroy() {
        getBoardPostsAndCommentsListUseCase.unsubscribe();
    }
}
