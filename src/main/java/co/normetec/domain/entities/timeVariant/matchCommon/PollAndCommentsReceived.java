/*
 * A plain data holder for one incoming exchange about a match: poll results, board comments, the
 * requesting user's platform and id, two team ids, comment counters, a Match, a Transfer and
 * several flags. It has no logic beyond getters and setters that store and return the exact
 * references or values given. Fields are package-private, so classes in this package can read or
 * write them without the accessors. Until they are set, the lists, strings, match and transfer are
 * null, the ints are 0 and the booleans are false.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class PollAndCommentsReceived
{
    /**
     * Stays null until setPoll is called; nothing here creates an empty list as a default.
     */
    List<PollResultElementGet> poll;

    List<BoardCommentElementGet> comment;

    String auth_platform;

    String user_id;

    /**
     * Stored exactly as given with no range check, so any int is accepted.
     */
    int getOrPost;

    int homeTeamId;
    int awayTeamId;

    /**
     * Defaults to false when the incoming data never sets it.
     */
    boolean removePreviousData;

    /**
     * Kept separately from num_comment, and nothing here compares either counter with the size of
     * the comment list.
     */
    int max_num_comment;

    Match match;
    String dataTypeReceived;
    boolean postedComment;
    /**
     * Not derived from the comment list; it only changes through setNum_comment or direct field
     * access.
     */
    int num_comment;

    Transfer transfer_abstract;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this object.
     */
    public Transfer getTransfer_abstract()
    {
        return transfer_abstract;
    }

    public void setTransfer_abstract(Transfer transfer_abstract)
    {
        this.transfer_abstract = transfer_abstract;
    }

    public List<PollResultElementGet> getPoll()
    {
        return poll;
    }

    public void setPoll(List<PollResultElementGet> poll)
    {
        this.poll = poll;
    }

    public List<BoardCommentElementGet> getComment()
    {
        return comment;
    }

    public void setComment(List<BoardCommentElementGet> comment)
    {
        this.comment = comment;
    }

    public String getAuth_platform()
    {
        return auth_platform;
    }

    public void setAuth_platform(String auth_platform)
    {
        this.auth_platform = auth_platform;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public int getGetOrPost()
    {
        return getOrPost;
    }

    public void setGetOrPost(int getOrPost)
    {
        this.getOrPost = getOrPost;
    }

    public int getHomeTeamId()
    {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId)
    {
        this.homeTeamId = homeTeamId;
    }

    public int getAwayTeamId()
    {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId)
    {
        this.awayTeamId = awayTeamId;
    }

    public boolean isRemovePreviousData()
    {
        return removePreviousData;
    }

    public void setRemovePreviousData(boolean removePreviousData)
    {
        this.removePreviousData = removePreviousData;
    }

    public int getMax_num_comment()
    {
        return max_num_comment;
    }

    public void setMax_num_comment(int max_num_comment)
    {
        this.max_num_comment = max_num_comment;
    }

    public Match getMatch()
    {
        return match;
    }

    public void setMatch(Match match)
    {
        this.match = match;
    }

    public String getDataTypeReceived()
    {
        return dataTypeReceived;
    }

    public void setDataTypeReceived(String dataTypeReceived)
    {
        this.dataTypeReceived = dataTypeReceived;
    }

    public boolean isPostedComment()
    {
        return postedComment;
    }

    public void setPostedComment(boolean postedComment)
    {
        this.postedComment = postedComment;
    }

    public int getNum_comment()
    {
        return num_comment;
    }

    public void setNum_comment(int num_comment)
    {
        this.num_comment = num_comment;
    }

}
