/*
 * Holds a list of RealmLeagueSimple objects; the field starts null and stays null until setLeagues
 * is called.
 */
package co.normetec.data.storage.model.simple;

import java.util.List;

public class RealmLeagueSimpleList {

    List<RealmLeagueSimple> leagues;

    public RealmLeagueSimpleList() {
    }

    public List<RealmLeagueSimple> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<RealmLeagueSimple> leagues) {
        this.leagues = leagues;
    }


}
