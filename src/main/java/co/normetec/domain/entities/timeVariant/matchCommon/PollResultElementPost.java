/*
 * One poll entry to send: an int item paired with a long number, stored with no validation and
 * both 0 by default.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

public class PollResultElementPost
{
    int item;
    long number;

    public int getItem()
    {
        return item;
    }

    public void setItem(int item)
    {
        this.item = item;
    }

    public long getNumber()
    {
        return number;
    }

    public void setNumber(long number)
    {
        this.number = number;
    }
}
