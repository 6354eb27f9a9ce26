/*
 * Holds one raw stat record for a match participant. It stores ids for the record, match, team,
 * player and event participant, along with a shirt number, a lineup type, a position and a text
 * value. Status, data type and start date are kept as strings. The accessors pass values straight
 * through, and the nested comparator orders records by lineup type and shirt number.
 */
package co.normetec.domain.entities.timeVariant.matchBasketballRelated;

import java.io.Serializable;
import java.util.Comparator;

public class RawMatchStatBasketball implements Serializable {

    int pos;
    /**
     * value is kept as text, so any numeric use needs parsing by the caller.
     */
    String value;
    int player, shirt_number;
    int match, lineup_type;
    int id;
    String status_type;
    int team;
    /**
     * startdate is a String, so comparing or sorting by date means parsing it first.
     */
    String startdate, data_type;
    int event_participant;

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public int getEvent_participant() {
        return event_participant;
    }

    public void setEvent_participant(int event_participant) {
        this.event_participant = event_participant;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(int shirt_number) {
        this.shirt_number = shirt_number;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public int getLineup_type() {
        return lineup_type;
    }

    public void setLineup_type(int lineup_type) {
        this.lineup_type = lineup_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    /**
     * Holds no state, so one instance can be shared across sorts. It uses < and == rather than
     * subtraction, so extreme int values cannot overflow the result. A null element makes
     * getLineup_type throw NullPointerException.
     */
    public static class starterComparator implements Comparator<RawMatchStatBasketball> {
        /**
         * Example: lineup types 8 and 2 give keys 1 and 2, so the record with type 8 comes first.
         * Types 7 and 14 both give key 0 and tie, so shirt numbers decide: for shirts 23 and 5,
         * compare(23, 5) returns -1 and 23 goes first. Java's % keeps the sign, so type -3 gives
         * key -3 and sorts before every non-negative type.
         */
        @Override
        public int compare(RawMatchStatBasketball o1, RawMatchStatBasketball o2) {

            // ascending by lineup_type % 7, then descending by shirt number
            return (o1.getLineup_type() % 7) < (o2.getLineup_type() % 7) ? -1 : ((o1.getLineup_type() % 7) == (o2.getLineup_type() % 7)) ? (o1.getShirt_number() < o2.getShirt_number()) ? 1 : (o1.getShirt_number() == o2.getShirt_number()) ? 0 : -1 : 1;
        }
    }
}
