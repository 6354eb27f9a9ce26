/*
 * Holds one received batch of board posts and comment lists together with a fragment index, a
 * status code, an id, a timestamp and a next_rank string. All of these are set and read through
 * plain accessors with no checks.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class BoardPostListAndCommentsListReceived {
    List<BoardPostReceived> boards;
    /**
     * landingPost and replies share an element type but are separate lists, and each may be null
     * independently.
     */
    List<BoardPostCommentReceived> landingPost;
    List<BoardPostCommentReceived> replies;
    /**
     * These ints read 0 until set, so a status of 0 cannot be told apart from an unset status.
     */
    int currentFragmentIndex;
    int status;
    /**
     * timeStamp and next_rank are kept as text, so ordering by them needs parsing by the caller.
     */
    String timeStamp;
    int id;
    String next_rank;

    public List<BoardPostCommentReceived> getReplies() {
        return replies;
    }

    public void setReplies(List<BoardPostCommentReceived> replies) {
        this.replies = replies;
    }

    public List<BoardPostReceived> getBoards() {
        return boards;
    }

    public void setBoards(List<BoardPostReceived> boards) {
        this.boards = boards;
    }

    public List<BoardPostCommentReceived> getLandingPost() {
        return landingPost;
    }

    public void setLandingPost(List<BoardPostCommentReceived> landingPost) {
        this.landingPost = landingPost;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNext_rank() {
        return next_rank;
    }

    public void setNext_rank(String next_rank) {
        this.next_rank = next_rank;
    }
}
