/*
 * Holds one match event as a Serializable bean of seven ints and a player name, each with a getter
 * and setter that only read or assign the field.
 */
package co.normetec.domain.entities.timeVariant.matchFootballRelated;

import java.io.Serializable;

// event within football match
public class MatchDetails implements Serializable {

    /**
     * Related records are referenced by int ids (player, team, match, event_participantsFK) rather
     * than objects, and player_name sits next to player as separate data; nothing keeps the two in
     * step.
     */
    int event_participantsFK;
    int elapsed;
    int player;
    int incident_type;
    /**
     * sortorder is only stored; ordering a list of events by it is left to the code that holds the
     * list.
     */
    int sortorder;
    int team;
    int match;
    String player_name;

    public int getEvent_participantsFK() {
        return event_participantsFK;
    }

    public void setEvent_participantsFK(int event_participantsFK) {
        this.event_participantsFK = event_participantsFK;
    }

    public int getElapsed() {
        return elapsed;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getIncident_type() {
        return incident_type;
    }

    public void setIncident_type(int incident_type) {
        this.incident_type = incident_type;
    }

    public int getSortorder() {
        return sortorder;
    }

    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
