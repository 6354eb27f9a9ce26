/*
 * Plain container, not a Realm object, for a list of RealmPlayerSimple2 records; the list is null
 * until setPlayers is called.
 */
package co.normetec.data.storage.model.simple;

import java.util.List;

public class RealmPlayerSimple2List {
    List<RealmPlayerSimple2> players;

    public List<RealmPlayerSimple2> getPlayers() {
        return players;
    }

    public void setPlayers(List<RealmPlayerSimple2> players) {
        this.players = players;
    }
}
