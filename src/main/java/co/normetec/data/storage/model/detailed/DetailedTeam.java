/*
 * Holds one TeamWeb in the field team, exposed through getTeam and setTeam without checks.
 */
package co.normetec.data.storage.model.detailed;

import co.normetec.data.retrofit.model.TeamWeb;

public class DetailedTeam {
    TeamWeb team;

    public TeamWeb getTeam() {
        return team;
    }

    public void setTeam(TeamWeb teamWeb) {
        this.team = teamWeb;
    }
}
