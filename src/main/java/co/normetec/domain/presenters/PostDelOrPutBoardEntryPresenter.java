/*
 * Sends create, delete, edit and like requests for match board posts and comments through one
 * injected use case, and passes each outcome to an attached view. Every request method works in
 * the same order: it loads the request parameters into the use case, then calls execute with next,
 * error and completion callbacks and returns the Disposable. Each callback uses the stored view,
 * so attachView must come first. When the reply is not the expected type, or the call fails, the
 * view gets a short string list built from the request arguments, which identifies the entry the
 * result belongs to.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.interactors.PostDelOrPutBoardEntryUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeDataAndMore;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Handles the post, delete and put calls for board entries and the presentation of the results to the view
 */
public class PostDelOrPutBoardEntryPresenter implements Presenter<ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>> {
    /**
     * Action codes passed in as actionType; POST and DEL also appear, as the strings "0" and "1",
     * in the last slot of the lists that postOrDelLikeBoardPost sends to the view.
     */
    public static final int POST = 0;
    public static final int DEL = 1;
    public static final int PUT = 2;

    /**
     * Shared by every request method: each call loads its parameters into this instance and then
     * executes it, and destroy unsubscribes it.
     */
    private final PostDelOrPutBoardEntryUseCase getBoardPostsAndCommentsListUseCase;

    /**
     * Set only by attachView and null until then; every result, error and completion callback
     * below calls into it.
     */
    private ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> recentMatchListView;

    @Inject
    public PostDelOrPutBoardEntryPresenter(PostDelOrPutBoardEntryUseCase PostDelOrPutBoardEntryUseCase) {
        this.getBoardPostsAndCommentsListUseCase = PostDelOrPutBoardEntryUseCase;
    }

    /**
     * Post variant with the text flag fixed to "0". A Map reply is forwarded unchanged; any other
     * item is replaced by the list [writer_id, content, actionType]. For example, writer "w1",
     * content "hi" and actionType DEL give ["w1", "hi", "1"]. Errors send the same list along with
     * fragment_index and callType.
     */
    public Disposable postDelOrPutBoardPostsOnly(int actionType, String user_agent, int account_id, String type, int match_id, String writer_id, String content, BoardPostSent sent, int fragment_index, int callType) {
        // Parameters are loaded before execute so that the subscription started below uses this
        // request's values.
        getBoardPostsAndCommentsListUseCase.postBoardPostAndCommentsList(user_agent, account_id, type, actionType, match_id, writer_id, content, "0", sent);

        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    if (postAndCommentList instanceof Map) {
                        recentMatchListView.onInfoReceived(postAndCommentList);

                    } else {
                        List<String> o = new ArrayList<>();
                        o.add(writer_id);
                        o.add(content);
                        o.add(Integer.toString(actionType));
                        recentMatchListView.onInfoReceived(o);
                    }
                },
                e -> {
                    List<String> o = new ArrayList<>();
                    o.add(writer_id);
                    o.add(content);
                    o.add(Integer.toString(actionType));
                    recentMatchListView.onErrorWhileReceivingInfo(e, fragment_index, callType, o);

                },
                () -> recentMatchListView.onInfoReceptionComplete());
    }


    /**
     * Same as the overload above, except the text flag comes from the caller and any non-null item
     * is forwarded unchanged; only a null item falls back to the [writer_id, content, actionType]
     * list.
     */
    public Disposable postDelOrPutBoardPostsOnly(int actionType, String user_agent, int account_id, String type, int match_id, String writer_id, String content, String isTxt, BoardPostSent sent, int fragment_index, int callType) {
        getBoardPostsAndCommentsListUseCase.postBoardPostAndCommentsList(user_agent, account_id, type, actionType, match_id, writer_id, content, isTxt, sent);

        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    if(postAndCommentList == null){
                        List<String> o = new ArrayList<>();
                        o.add(writer_id);
                        o.add(content);
                        o.add(Integer.toString(actionType));
                        recentMatchListView.onInfoReceived(o);
                    }
                    else{
                        recentMatchListView.onInfoReceived(postAndCommentList);
                    }
                },
                e -> {
                    List<String> o = new ArrayList<>();
                    o.add(writer_id);
                    o.add(content);
                    o.add(Integer.toString(actionType));
                    recentMatchListView.onErrorWhileReceivingInfo(e, fragment_index, callType, o);

                },
                () -> recentMatchListView.onInfoReceptionComplete());
    }

    /**
     * Comment variant: the use case gets comment_id as well as content, and the fallback and error
     * lists hold comment_id where the post variants hold content. For example, a PUT of comment
     * "c7" by "w1" yields ["w1", "c7", "2"].
     */
    public Disposable postDelOrPutBoardCommentOnly(int actionType, String user_agent, int account_id, String type, int match_id, String writer_id, String comment_id, String content, BoardPostSent sent, int fragment_index, int callType) {
        getBoardPostsAndCommentsListUseCase.postBoardPostAndCommentsList(user_agent, account_id, type, actionType, match_id, writer_id, comment_id, content, sent);

        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    // Only a BoardPostListAndCommentsListReceived is forwarded; an item of any
                    // other type produces the fallback list.
                    if (postAndCommentList instanceof BoardPostListAndCommentsListReceived) {
                        recentMatchListView.onInfoReceived(postAndCommentList);

                    } else {
                        List<String> o = new ArrayList<>();
                        o.add(writer_id);
                        o.add(comment_id);
                        o.add(Integer.toString(actionType));
                        recentMatchListView.onInfoReceived(o);
                    }
                },
                e -> {
                    List<String> o = new ArrayList<>();
                    o.add(writer_id);
                    o.add(comment_id);
                    o.add(Integer.toString(actionType));
                    recentMatchListView.onErrorWhileReceivingInfo(e, fragment_index, callType, o);

                },
                () -> recentMatchListView.onInfoReceptionComplete());
    }

    /**
     * Likes or unlikes a post. POST sends action code 2, and every other value, not only DEL,
     * takes the delete branch with code 202. The request content has ";;" appended, but the lists
     * sent to the view hold the plain content. The item's contents are ignored: the view only gets
     * [content, "0"] or [content, "1"].
     */
    public Disposable postOrDelLikeBoardPost(int postOrDel, String user_agent, int account_id, String type, int match_id, String writer_id, String content, BoardPostSent sent, int fragment_index, int callType) {
        if (postOrDel == POST)
            getBoardPostsAndCommentsListUseCase.postBoardPostAndCommentsList(user_agent, account_id, type, 2, match_id, writer_id, content + ";;", "0", sent);
        else
            //Del
            getBoardPostsAndCommentsListUseCase.postBoardPostAndCommentsList(user_agent, account_id, type, 202, match_id, writer_id, content + ";;", "0", sent);


        return getBoardPostsAndCommentsListUseCase.execute(
                postAndCommentList -> {
                    List<String> o = new ArrayList<>();
                    if (postOrDel == POST) {
                        o.add(content);
                        o.add(Integer.toString(POST));
                    } else {
                        //Del
                        o.add(content);
                        o.add(Integer.toString(DEL));
                    }

                    recentMatchListView.onInfoReceived(o);
                },
                e -> {
                    // Errors send the same two-element list, and the call-type argument given to
                    // the view here is postOrDel.
                    List<String> o = new ArrayList<>();
                    if (postOrDel == POST) {
                        o.add(content);
                        o.add(Integer.toString(POST));
                    } else {
                        //Del
                        o.add(content);
                        o.add(Integer.toString(DEL));
                    }
                    recentMatchListView.onErrorWhileReceivingInfo(e, fragment_index, postOrDel, o);
                },
                () -> recentMatchListView.onInfoReceptionComplete());
    }


    /**
     * Must be called before any request method, because all callbacks read this field.
     */
    public void attachView(ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> recentMatchListView) {
        this.recentMatchListView = recentMatchListView;
    }

    /**
     * Cancels the use case's subscriptions; the Disposable returned by each request method can
     * also be disposed separately.
     */
    public void destroy() {
        getBoardPostsAndCommentsListUseCase.unsubscribe();
    }

}
