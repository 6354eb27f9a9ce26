package co.normetec.domain.entities.timeVariant.matchCommon;

/**
 * The vote count of one poll choice (item) of a match; id is the team the choice stands for.
 */
public class PollResultElementGet {
    int id;
    int item;
    long number;

    public void setId(int id) {
        this.id = id;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
