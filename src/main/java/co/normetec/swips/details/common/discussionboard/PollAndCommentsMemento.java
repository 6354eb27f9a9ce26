/*
 * Keeps the client-side state of one discussion board, identified by infoType and infoId: the
 * latest poll results, the comments loaded so far, request-in-progress flags and vote counts that
 * still have to be posted. Each server response goes through refreshPollResultsAndAddMoreComments,
 * which replaces the poll results and appends the new comments. Before they are appended,
 * removeDuplicateComments drops a leading comment that repeats the last saved one.
 * getLastCommentTime reads the time of the last saved comment, and removeAllPreviouslySavedInfo
 * clears the comments so the next load starts empty.
 */
package co.normetec.swips.details.common.discussionboard;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;

import java.util.ArrayList;
import java.util.List;

public class PollAndCommentsMemento {
    /**
     * Flags marking a get, post or clear in progress; nothing in this class checks them, so
     * callers set and read them.
     */
    boolean gettingAtTheMoment;
    boolean postingAtTheMoment;
    boolean removingSavedInfoAtTheMoment;

    int homeTeamId;
    int awayTeamId;
    String infoType;
    String infoId;

    /**
     * Comments in arrival order; the last element is both the duplicate check's reference and the
     * source of getLastCommentTime.
     */
    List<BoardCommentElementGet> savedBoardCommentElementGetList = new ArrayList<>();
    List<PollResultElementGet> pollResultElementGets = new ArrayList<>();
    /**
     * Set once a response brings no new comments; only setNoMoreElements clears it again.
     */
    boolean noMoreElements;
    int max_num_comment;

    /**
     * Votes held back for a later post; any nonzero value makes haveStoredVotesToPost true.
     */
    long awayVoteCountFailedToPost;
    long homeVoteCountFailedToPost;

    public PollAndCommentsMemento(String infoType, String infoId) {
        this.infoType = infoType;
        this.infoId = infoId;
    }

    public void setHomeAwayTeamId(int homeTeamId, int awayTeamId) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public List<BoardCommentElementGet> getSavedBoardCommentElementGetList() {
        return savedBoardCommentElementGetList;
    }

    public List<PollResultElementGet> getPollResultElementGets() {
        return pollResultElementGets;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getInfoId() {
        return infoId;
    }

    public boolean isGettingAtTheMoment() {
        return gettingAtTheMoment;
    }

    public void setGettingAtTheMoment(boolean retrievingAtTheMoment) {
        this.gettingAtTheMoment = retrievingAtTheMoment;
    }

    public boolean isPostingAtTheMoment() {
        return postingAtTheMoment;
    }

    public void setPostingAtTheMoment(boolean postingAtTheMoment) {
        this.postingAtTheMoment = postingAtTheMoment;
    }

    /**
     * Returns how many comments were appended. Example: the last saved id is 42 and the response
     * brings ids [42, 43, 44]. The 42 is dropped, two comments are appended, and 2 is returned. If
     * the response brings only [42], the list is empty after the drop, noMoreElements becomes true
     * and 0 is returned.
     */
    public int refreshPollResultsAndAddMoreComments(PollAndCommentsReceived pollResultsAndComments){
        //Poll results
        if (pollResultsAndComments.getPoll() != null) {
            // A null poll keeps the previous results instead of clearing them.
            pollResultElementGets = pollResultsAndComments.getPoll();
        }
        //Comments
        setMax_num_comment(pollResultsAndComments.getMax_num_comment());
        List<BoardCommentElementGet> comments = pollResultsAndComments.getComment();
        // This must run before the emptiness check, so that a response made only of the repeated
        // comment counts as "no more elements".
        removeDuplicateComments(comments);
        int numEventsOrCommentsReceived = 0;
        if (comments != null && !comments.isEmpty()) {
            numEventsOrCommentsReceived = saveCommentsAndReturnNumCommentsAdded(comments);
        }else{
            setNoMoreElements(true);
        }

        return numEventsOrCommentsReceived; //number of comments
    }

    /**
     * Changes the caller's list in place. Only the first received element is compared, and only
     * with the last saved one, so overlap further into the page is not detected.
     */
    public void removeDuplicateComments(List<BoardCommentElementGet> boardCommentsReceivedList){
        if(savedBoardCommentElementGetList!=null && !savedBoardCommentElementGetList.isEmpty()) {
            if (boardCommentsReceivedList != null && !boardCommentsReceivedList.isEmpty()) {
                if(shouldRemoveDuplicateElements(savedBoardCommentElementGetList.get(savedBoardCommentElementGetList.size()-1), boardCommentsReceivedList.get(0))){
                    boardCommentsReceivedList.remove(0);
                }
            }
        }
    }

    private boolean shouldRemoveDuplicateElements(BoardCommentElementGet savedCommentToExamine, BoardCommentElementGet receivedInfo) {
        return savedCommentToExamine.getId() == receivedInfo.getId();
    }


    public boolean isNoMoreElements() {
        return noMoreElements;
    }

    public void setNoMoreElements(boolean noMoreElements) {
        this.noMoreElements = noMoreElements;
    }

    private int saveCommentsAndReturnNumCommentsAdded(List<BoardCommentElementGet> commentElementGetList) {
        savedBoardCommentElementGetList.addAll(commentElementGetList);
        return commentElementGetList.size();

    }

    public void removeAllPreviouslySavedInfo(){
        //comments only
        if(savedBoardCommentElementGetList !=null)
            savedBoardCommentElementGetList = new ArrayList<>();
    }


    /**
     * Returns null while no comments are saved, for example before the first load or right after
     * removeAllPreviouslySavedInfo.
     */
    public String getLastCommentTime(){
        //for comments, return the last time
        String timeReturn = null;

        if(savedBoardCommentElementGetList!=null && !savedBoardCommentElementGetList.isEmpty()){
            timeReturn = savedBoardCommentElementGetList.get(savedBoardCommentElementGetList.size()-1).getUt();
        }  //This is null for the first time.
        return timeReturn;
    }

    public int getMax_num_comment() {
        return max_num_comment;
    }

    public void setMax_num_comment(int max_num_comment) {
        this.max_num_comment = max_num_comment;
    }

    public long getHomeVoteCountFailedToPost() {
        return homeVoteCountFailedToPost;
    }

    public void setHomeVoteCountFailedToPost(long homeVoteCountFailedToPost) {
        this.homeVoteCountFailedToPost = homeVoteCountFailedToPost;
    }

    public long getAwayVoteCountFailedToPost() {
        return awayVoteCountFailedToPost;
    }

    public void setAwayVoteCountFailedToPost(long awayVoteCountFailedToPost) {
        this.awayVoteCountFailedToPost = awayVoteCountFailedToPost;
    }

    /**
     * True when either side has a nonzero count, negative counts included.
     */
    public boolean haveStoredVotesToPost() {
        return homeVoteCountFailedToPost != 0 || awayVoteCountFailedToPost != 0;
    }
}
