/*
 * Persists one match as a Realm object keyed by id. It holds a league and two team values as plain
 * ints and a start date as an optional string. Static constants give these field names as strings.
 */
package co.normetec.data.storage.model.simple;

import android.support.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMatchSimple extends RealmObject {

    /**
     * Primary key, so no two stored matches may share an id.
     */
    @PrimaryKey int id;

    /**
     * These are plain ints rather than Realm links, so nothing here ties them to stored league or
     * team objects.
     */
    int league, team1, team2;

    /**
     * Stored as text with no parsing or format check here, and the getter and setter pass null
     * through unchanged.
     */
    @Nullable String startDate;

    public static String idColumnName = "id";
    public static String leagueColumnName = "league";
    public static String team1ColumnName = "team1";
    public static String team2ColumnName = "team2";
    public static String startDateColumnName = "startDate";


    public RealmMatchSimple() {
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public int getTeam1() {
        return team1;
    }

    public void setTeam1(int team1) {
        this.team1 = team1;
    }

    public int getTeam2() {
        return team2;
    }

    public void setTeam2(int team2) {
        this.team2 = team2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
