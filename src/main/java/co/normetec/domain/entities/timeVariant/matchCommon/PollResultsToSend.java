/*
 * Wraps one outgoing list of poll entries; it holds only what setPoll stored and stays null before
 * that.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class PollResultsToSend
{
    List<PollResultElementPost> poll;

    public List<PollResultElementPost> getPoll()
    {
        return poll;
    }

    public void setPoll(List<PollResultElementPost> poll)
    {
        this.poll = poll;
    }
}
