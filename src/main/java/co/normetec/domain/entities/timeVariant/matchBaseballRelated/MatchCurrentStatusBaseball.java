/*
 * Mutable record for one entry of a baseball match's current status. It combines three groups of
 * fields with a linked Player object. The first group covers the live at-bat: batter and pitcher
 * ids and names, outs, strike and ball counts, and the three bases held as Strings. The second is
 * a generic row with id, player, playerName, name, value, data_type and ut, and the third is a set
 * of pitcher tallies. Nothing relates these groups; setters overwrite fields without checks, so
 * unset ints read 0, the float 0.0 and references null.
 */
package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

import co.normetec.domain.entities.timeInvariant.Player;

public class MatchCurrentStatusBaseball {
    /**
     * Batter and pitcher are held both as int ids and as names; the two are set separately and may
     * disagree.
     */
    int current_batter;
    int current_pitcher;
    String current_batter_name;
    String current_pitcher_name;
    int outs;
    int strike_count;
    int ball_count;
    /**
     * Base occupancy is a String here rather than a boolean as in BaseballStat, so turning it into
     * true or false is left to the caller; null means it was never set.
     */
    String runner_on_first;
    String runner_on_second;
    String runner_on_third;
    /**
     * value is plain text whatever data_type holds; reading it according to data_type is up to the
     * caller.
     */
    int id;
    String playerName;
    int player;
    String name;
    String value;
    int data_type;
    String ut;

    /**
     * Five int tallies and a float with no computation here; setL and setW assign straight to the
     * capitalised fields.
     */
    int SVB;
    int SV;
    int L;
    int W;
    int HOLD;
    float ERA;

    /**
     * A full Player object kept alongside the int player id; nothing keeps the two consistent.
     */
    Player playerData;

    public Player getPlayerData() {
        return playerData;
    }

    public void setPlayerData(Player playerData) {
        this.playerData = playerData;
    }

    public String getCurrent_batter_name() {
        return current_batter_name;
    }

    public void setCurrent_batter_name(String current_batter_name) {
        this.current_batter_name = current_batter_name;
    }

    public String getCurrent_pitcher_name() {
        return current_pitcher_name;
    }

    public void setCurrent_pitcher_name(String current_pitcher_name) {
        this.current_pitcher_name = current_pitcher_name;
    }

    public int getCurrent_batter() {
        return current_batter;
    }

    public void setCurrent_batter(int current_batter) {
        this.current_batter = current_batter;
    }

    public int getCurrent_pitcher() {
        return current_pitcher;
    }

    public void setCurrent_pitcher(int current_pitcher) {
        this.current_pitcher = current_pitcher;
    }

    public int getOuts() {
        return outs;
    }

    public void setOuts(int outs) {
        this.outs = outs;
    }

    public int getStrike_count() {
        return strike_count;
    }

    public void setStrike_count(int strike_count) {
        this.strike_count = strike_count;
    }

    public int getBall_count() {
        return ball_count;
    }

    public void setBall_count(int ball_count) {
        this.ball_count = ball_count;
    }

    public String getRunner_on_first() {
        return runner_on_first;
    }

    public void setRunner_on_first(String runner_on_first) {
        this.runner_on_first = runner_on_first;
    }

    public String getRunner_on_second() {
        return runner_on_second;
    }

    public void setRunner_on_second(String runner_on_second) {
        this.runner_on_second = runner_on_second;
    }

    public String getRunner_on_third() {
        return runner_on_third;
    }

    public void setRunner_on_third(String runner_on_third) {
        this.runner_on_third = runner_on_third;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getSVB() {
        return SVB;
    }

    public void setSVB(int SVB) {
        this.SVB = SVB;
    }

    public int getSV() {
        return SV;
    }

    public void setSV(int SV) {
        this.SV = SV;
    }

    public int getL() {
        return L;
    }

    public void setL(int l) {
        L = l;
    }

    public int getW() {
        return W;
    }

    public void setW(int w) {
        W = w;
    }

    public int getHOLD() {
        return HOLD;
    }

    public void setHOLD(int HOLD) {
        this.HOLD = HOLD;
    }

    public float getERA() {
        return ERA;
    }

    public void setERA(float ERA) {
        this.ERA = ERA;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }
}
