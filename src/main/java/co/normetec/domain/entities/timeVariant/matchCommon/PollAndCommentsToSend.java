/*
 * An outgoing counterpart holding poll entries, board comments and the sender's platform and id
 * strings. It has plain accessors only: the lists are null until set, and a getter returns the
 * same list object that was stored.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class PollAndCommentsToSend
{
    List<PollResultElementPost> poll;

    List<BoardCommentElementPost> comment;

    String auth_platform;

    String user_id;

    public List<PollResultElementPost> getPoll()
    {
        return poll;
    }

    public void setPoll(List<PollResultElementPost> poll)
    {
        this.poll = poll;
    }

    public List<BoardCommentElementPost> getComment()
    {
        return comment;
    }

    public void setComment(List<BoardCommentElementPost> comment)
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
}
