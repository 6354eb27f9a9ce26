/*
 * Plain holder for a list of RealmTeamSimple2 records; the list stays null until setTeams is
 * called.
 */
package co.normetec.data.storage.model.simple;

import java.util.List;

public class RealmTeamSimple2List {

    List<RealmTeamSimple2> teams;

    public RealmTeamSimple2List() {
    }

    public List<RealmTeamSimple2> getTeams() {
        return teams;
    }

    public void setTeams(List<RealmTeamSimple2> teams) {
        this.teams = teams;
    }
}
