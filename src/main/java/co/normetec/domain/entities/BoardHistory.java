/*
 * Groups three int counts with a list of BoardHistoryElement entries; the counts are stored
 * independently of the list, so nothing here keeps them equal to its size.
 */
package co.normetec.domain.entities;

import java.util.List;

public class BoardHistory {
    int br_count;
    int bo_count;
    int re_count;

    /**
     * Null until set; the getter hands back the stored list itself.
     */
    List<BoardHistoryElement> history;

    public int getBr_count() {
        return br_count;
    }

    public void setBr_count(int br_count) {
        this.br_count = br_count;
    }

    public int getBo_count() {
        return bo_count;
    }

    public void setBo_count(int bo_count) {
        this.bo_count = bo_count;
    }

    public int getRe_count() {
        return re_count;
    }

    public void setRe_count(int re_count) {
        this.re_count = re_count;
    }

    public List<BoardHistoryElement> getHistory() {
        return history;
    }

    public void setHistory(List<BoardHistoryElement> history) {
        this.history = history;
    }
}
