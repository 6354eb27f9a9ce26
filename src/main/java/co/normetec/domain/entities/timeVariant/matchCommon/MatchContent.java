/*
 * One timed event within a match, tied to it by match_id. It carries a minute, optional added
 * minutes, two id and name pairs, home and neutral flags, and a goal type. Its natural order sorts
 * events by minute and then by added time.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

public class MatchContent implements Comparable<MatchContent>,Serializable {
    /**
     * Named values for goalType. The setter does not enforce them, and GOAL_TYPE_INVALID equals
     * the field's default of 0.
     */
    static final public int GOAL_TYPE_INVALID = 0;
    static final public int GOAL_TYPE_NORMAL = 1;
    static final public int GOAL_TYPE_PK = 2;
    static final public int GOAL_TYPE_OG = 3;

    int id;
    String create_tmp;
    int match_id;
    int type;
    int time;
    int plus_time; //second half or extra time
    int info1; // team or td :0 or 1
    String info1_name;
    int info2; // player id
    String info2_name;
    boolean homeStat;
    boolean neutralStatus;
    int goalType;

    /**
     * Builds a sort key of time * 100, plus plus_time only when plus_time is positive. Example:
     * minute 45 with 2 added gives 4502 and minute 46 gives 4600, so 45+2 sorts first; a zero or
     * negative plus_time adds nothing. Keys stay in minute order only while plus_time is below
     * 100. Equal keys return 0, and a null argument throws NullPointerException.
     */
    @Override
    public int compareTo(MatchContent o) {
        Integer thisScore = getTime() * 100;
        Integer compareScore = o.getTime() * 100;
        if (plus_time > 0) {
            // if this plustime > 0, add this plustime to thisScore
            thisScore += getPlus_time();
        }
        if (o.getPlus_time() > 0) {
            // if compare o plustime > 0, add that plustime to compareScore
            compareScore += o.getPlus_time();
        }

        return thisScore.compareTo(compareScore);
    }

    public boolean isHomeStat() {
        return homeStat;
    }

    public void setHomeStat(boolean homeStat) {
        this.homeStat = homeStat;
    }

    public boolean isNeutralStatus() {
        return neutralStatus;
    }

    public void setNeutralStatus(boolean neutralStatus) {
        this.neutralStatus = neutralStatus;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getPlus_time() {
        return plus_time;
    }

    public void setPlus_time(int plus_time) {
        this.plus_time = plus_time;
    }

    public int getInfo1() {
        return info1;
    }

    public void setInfo1(int info1) {
        this.info1 = info1;
    }

    public int getInfo2() {
        return info2;
    }

    public void setInfo2(int info2) {
        this.info2 = info2;
    }

    public String getCreate_tmp() {
        return create_tmp;
    }

    public void setCreate_tmp(String create_tmp) {
        this.create_tmp = create_tmp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo1_name() {
        return info1_name;
    }

    public void setInfo1_name(String info1_name) {
        this.info1_name = info1_name;
    }

    public String getInfo2_name() {
        return info2_name;
    }

    public void setInfo2_name(String info2_name) {
        this.info2_name = info2_name;
    }

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }
}
