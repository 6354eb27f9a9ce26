/*
 * Holds six basketball player leader lists, one per stat code (PPG, RPG, APG, BPG, SPG, THREEP),
 * with a getter and setter for each and no logic beyond storing and returning the reference.
 */
package co.normetec.domain.entities.timeInvariant;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;

import java.util.List;

public class BasketballLeaders {
    /**
     * The fields are package-private and stay null until set, since there is no constructor. Each
     * setter keeps the caller's list itself, so later changes the caller makes to that list show
     * through the matching getter.
     */
    List<StringValueLeagueLeaders> standing_player_PPG, standing_player_RPG, standing_player_APG
            , standing_player_BPG, standing_player_SPG, standing_player_THREEP;

    public List<StringValueLeagueLeaders> getStanding_player_PPG() {
        return standing_player_PPG;
    }

    public void setStanding_player_PPG(List<StringValueLeagueLeaders> standing_player_PPG) {
        this.standing_player_PPG = standing_player_PPG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_RPG() {
        return standing_player_RPG;
    }

    public void setStanding_player_RPG(List<StringValueLeagueLeaders> standing_player_RPG) {
        this.standing_player_RPG = standing_player_RPG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_APG() {
        return standing_player_APG;
    }

    public void setStanding_player_APG(List<StringValueLeagueLeaders> standing_player_APG) {
        this.standing_player_APG = standing_player_APG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_BPG() {
        return standing_player_BPG;
    }

    public void setStanding_player_BPG(List<StringValueLeagueLeaders> standing_player_BPG) {
        this.standing_player_BPG = standing_player_BPG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_SPG() {
        return standing_player_SPG;
    }

    public void setStanding_player_SPG(List<StringValueLeagueLeaders> standing_player_SPG) {
        this.standing_player_SPG = standing_player_SPG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_THREEP() {
        return standing_player_THREEP;
    }

    /**
     * Unlike the baseball holder, there is no AL or NL split here: one list per stat code covers
     * every player entry this object is given.
     */
    public void setStanding_player_THREEP(List<StringValueLeagueLeaders> standing_player_THREEP) {
        this.standing_player_THREEP = standing_player_THREEP;
    }
}
