/*
 * Holds leader lists for baseball player statistics, one list per stat code per league tag, as
 * plain mutable state filled in through setters and read back through getters. The fields carry
 * the AL or NL tag and a stat code such as ERA, HR or WHIP: twelve codes for each tag, so
 * twenty-four lists in all. Nothing is computed. Each getter returns the reference its matching
 * setter last stored, and a list that was never set reads as null. No call order is required, and
 * the setters are independent, so filling one list leaves every other list untouched.
 */
package co.normetec.domain.entities.timeInvariant;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;

import java.util.List;

/**
 * There is no declared constructor, so the implicit no-argument one leaves all twenty-four lists
 * null. Code that reads an instance before the setters run must treat null as the not-yet-filled
 * state, which is not the same as an empty list.
 */
public class BaseballLeaders {
    /**
     * The fields are package-private, so classes in this package can read or replace them directly
     * and bypass the accessors. Their declaration order mixes the two tags and does not match the
     * order of the accessors below, and nothing in this class depends on that order.
     */
    List<StringValueLeagueLeaders> standing_player_AL_ERA, standing_player_NL_AVG
            , standing_player_AL_OPS, standing_player_NL_OPS
            , standing_player_NL_ERA, standing_player_AL_SV, standing_player_AL_RBI
            , standing_player_NL_WHIP, standing_player_AL_SB, standing_player_AL_SO
            , standing_player_AL_WHIP, standing_player_AL_AVG, standing_player_AL_HR
            , standing_player_NL_SO, standing_player_NL_SB, standing_player_NL_OUTS
            , standing_player_NL_W, standing_player_NL_SV, standing_player_NL_RBI
            , standing_player_NL_R, standing_player_AL_W, standing_player_AL_R
            , standing_player_AL_OUTS, standing_player_NL_HR;

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds, removes or sorts
     * elements changes what every later caller of this getter sees.
     */
    public List<StringValueLeagueLeaders> getStanding_player_AL_ERA() {
        return standing_player_AL_ERA;
    }

    /**
     * Stores the caller's reference as given, with no copy, check or null guard. Passing null
     * clears the value. Passing one list to two setters makes both fields share it, so a change
     * made through either getter shows through both.
     */
    public void setStanding_player_AL_ERA(List<StringValueLeagueLeaders> standing_player_AL_ERA) {
        this.standing_player_AL_ERA = standing_player_AL_ERA;
    }

    /**
     * Under the JavaBeans naming rule, this getter and its setter form the property
     * standing_player_NL_AVG. Any code that binds by bean property name depends on this exact
     * spelling, so renaming a method or field here changes that property.
     */
    public List<StringValueLeagueLeaders> getStanding_player_NL_AVG() {
        return standing_player_NL_AVG;
    }

    public void setStanding_player_NL_AVG(List<StringValueLeagueLeaders> standing_player_NL_AVG) {
        this.standing_player_NL_AVG = standing_player_NL_AVG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_OPS() {
        return standing_player_AL_OPS;
    }

    public void setStanding_player_AL_OPS(List<StringValueLeagueLeaders> standing_player_AL_OPS) {
        this.standing_player_AL_OPS = standing_player_AL_OPS;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_OPS() {
        return standing_player_NL_OPS;
    }

    public void setStanding_player_NL_OPS(List<StringValueLeagueLeaders> standing_player_NL_OPS) {
        this.standing_player_NL_OPS = standing_player_NL_OPS;
    }

    /**
     * Each stat code appears once under AL and once under NL. Keeping that pairing means a new
     * code needs two fields and four accessors: one getter and one setter per tag.
     */
    public List<StringValueLeagueLeaders> getStanding_player_NL_ERA() {
        return standing_player_NL_ERA;
    }

    public void setStanding_player_NL_ERA(List<StringValueLeagueLeaders> standing_player_NL_ERA) {
        this.standing_player_NL_ERA = standing_player_NL_ERA;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_SV() {
        return standing_player_AL_SV;
    }

    public void setStanding_player_AL_SV(List<StringValueLeagueLeaders> standing_player_AL_SV) {
        this.standing_player_AL_SV = standing_player_AL_SV;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_RBI() {
        return standing_player_AL_RBI;
    }

    public void setStanding_player_AL_RBI(List<StringValueLeagueLeaders> standing_player_AL_RBI) {
        this.standing_player_AL_RBI = standing_player_AL_RBI;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_WHIP() {
        return standing_player_NL_WHIP;
    }

    public void setStanding_player_NL_WHIP(List<StringValueLeagueLeaders> standing_player_NL_WHIP) {
        this.standing_player_NL_WHIP = standing_player_NL_WHIP;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_SB() {
        return standing_player_AL_SB;
    }

    public void setStanding_player_AL_SB(List<StringValueLeagueLeaders> standing_player_AL_SB) {
        this.standing_player_AL_SB = standing_player_AL_SB;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_SO() {
        return standing_player_AL_SO;
    }

    public void setStanding_player_AL_SO(List<StringValueLeagueLeaders> standing_player_AL_SO) {
        this.standing_player_AL_SO = standing_player_AL_SO;
    }

    /**
     * Like every accessor here, this pair neither sorts nor validates the elements, so the list is
     * read back in whatever order it had when it was set.
     */
    public List<StringValueLeagueLeaders> getStanding_player_AL_WHIP() {
        return standing_player_AL_WHIP;
    }

    public void setStanding_player_AL_WHIP(List<StringValueLeagueLeaders> standing_player_AL_WHIP) {
        this.standing_player_AL_WHIP = standing_player_AL_WHIP;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_AVG() {
        return standing_player_AL_AVG;
    }

    public void setStanding_player_AL_AVG(List<StringValueLeagueLeaders> standing_player_AL_AVG) {
        this.standing_player_AL_AVG = standing_player_AL_AVG;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_HR() {
        return standing_player_AL_HR;
    }

    public void setStanding_player_AL_HR(List<StringValueLeagueLeaders> standing_player_AL_HR) {
        this.standing_player_AL_HR = standing_player_AL_HR;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_SO() {
        return standing_player_NL_SO;
    }

    public void setStanding_player_NL_SO(List<StringValueLeagueLeaders> standing_player_NL_SO) {
        this.standing_player_NL_SO = standing_player_NL_SO;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_SB() {
        return standing_player_NL_SB;
    }

    public void setStanding_player_NL_SB(List<StringValueLeagueLeaders> standing_player_NL_SB) {
        this.standing_player_NL_SB = standing_player_NL_SB;
    }

    /**
     * The accessors are not grouped by league, and NL and AL pairs interleave through the class.
     * To find every accessor for one tag, search for the tag in the names rather than reading a
     * single block.
     */
    public List<StringValueLeagueLeaders> getStanding_player_NL_OUTS() {
        return standing_player_NL_OUTS;
    }

    public void setStanding_player_NL_OUTS(List<StringValueLeagueLeaders> standing_player_NL_OUTS) {
        this.standing_player_NL_OUTS = standing_player_NL_OUTS;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_W() {
        return standing_player_NL_W;
    }

    public void setStanding_player_NL_W(List<StringValueLeagueLeaders> standing_player_NL_W) {
        this.standing_player_NL_W = standing_player_NL_W;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_SV() {
        return standing_player_NL_SV;
    }

    public void setStanding_player_NL_SV(List<StringValueLeagueLeaders> standing_player_NL_SV) {
        this.standing_player_NL_SV = standing_player_NL_SV;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_RBI() {
        return standing_player_NL_RBI;
    }

    public void setStanding_player_NL_RBI(List<StringValueLeagueLeaders> standing_player_NL_RBI) {
        this.standing_player_NL_RBI = standing_player_NL_RBI;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_R() {
        return standing_player_NL_R;
    }

    public void setStanding_player_NL_R(List<StringValueLeagueLeaders> standing_player_NL_R) {
        this.standing_player_NL_R = standing_player_NL_R;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_W() {
        return standing_player_AL_W;
    }

    public void setStanding_player_AL_W(List<StringValueLeagueLeaders> standing_player_AL_W) {
        this.standing_player_AL_W = standing_player_AL_W;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_R() {
        return standing_player_AL_R;
    }

    public void setStanding_player_AL_R(List<StringValueLeagueLeaders> standing_player_AL_R) {
        this.standing_player_AL_R = standing_player_AL_R;
    }

    public List<StringValueLeagueLeaders> getStanding_player_AL_OUTS() {
        return standing_player_AL_OUTS;
    }

    public void setStanding_player_AL_OUTS(List<StringValueLeagueLeaders> standing_player_AL_OUTS) {
        this.standing_player_AL_OUTS = standing_player_AL_OUTS;
    }

    public List<StringValueLeagueLeaders> getStanding_player_NL_HR() {
        return standing_player_NL_HR;
    }

    /**
     * This setter, like the rest, returns nothing and cannot fail. Calling it does not freeze the
     * object, since any setter can replace its list again later.
     */
    public void setStanding_player_NL_HR(List<StringValueLeagueLeaders> standing_player_NL_HR) {
        this.standing_player_NL_HR = standing_player_NL_HR;
    }
}
