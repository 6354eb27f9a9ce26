/*
 * A received poll list paired with an int getOrPost flag. Both are stored as given and left
 * unchecked; the list stays null until it is set.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class PollResultsReceived
{
    int getOrPost;

    List<PollResultElementGet> poll;

    public List<PollResultElementGet> getPoll()
    {
        return poll;
    }

    public void setPoll(List<PollResultElementGet> poll)
    {
        this.poll = poll;
    }

    public int getGetOrPost()
    {
        return getOrPost;
    }

    public void setGetOrPost(int getOrPost)
    {
        this.getOrPost = getOrPost;
    }
}
