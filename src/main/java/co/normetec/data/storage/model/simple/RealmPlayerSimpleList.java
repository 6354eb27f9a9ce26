/*
 * Plain container, not a Realm object, for a list of RealmPlayerSimple records; the list stays
 * null until setPlayers is called.
 */
package co.normetec.data.storage.model.simple;

import java.util.List;

public class RealmPlayerSimpleList {
    List<RealmPlayerSimple> players;

    public RealmPlayerSimpleList() {
    }

    public List<RealmPlayerSimple> getPlayers() {
        return players;
    }

    public void setPlayers(List<RealmPlayerSimple> players) {
        this.players = players;
    }
}
