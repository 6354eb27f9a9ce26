/*
 * One row of a baseball box score: a player's identity (team, type, number, name, id and position)
 * plus batting totals and pitching totals in the same object. Fields pass only through plain
 * accessors with no validation or derived values. avg and era are Strings taken as given rather
 * than computed from the counts. The nested comparator orders rows by pitchingOrder ascending, so
 * a list of rows can be sorted into that sequence provided pitchingOrder has been filled in.
 */
package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

import java.util.Comparator;

public class MatchStatBaseball {
    /**
     * team and playerType are int codes that this class stores without interpreting.
     */
    int team;
    int playerType;
    /**
     * playerName, playerNum and player below identify the player in three ways, each set
     * independently.
     */
    String playerName;
    int playerNum;
    /**
     * Batting totals; each starts at 0 and is stored exactly as given.
     */
    int atBats;
    int runs;
    int hits;
    int rbis;
    int bbs;
    int batterStrikeOuts;
    /**
     * Kept as text, so its formatting is whatever the setter received; no arithmetic is done on
     * it.
     */
    String avg;
    int doubles;
    int triples;
    int homeruns;
    int basesStolen;
    int leftOnBase;
    int errors;
    /**
     * Position is held twice, as the int pos and the String twoLetterPos, and neither is derived
     * from the other.
     */
    int pos;
    String twoLetterPos;
    /**
     * Pitching totals, stored as given with no cross-checks against the batting fields.
     */
    int outsPitched;
    int hitsAllowed;
    int runsAllowed;
    int homeRunsAllowed;
    int pitcherStrikeOuts;
    int walksAllowed;
    int pitchesThrown;
    /**
     * Sort key for sortByPitchingOrder; rows never given a value all hold 0 and sort ahead of any
     * positive order.
     */
    int pitchingOrder;
    int earnedRunsAllowed;
    /**
     * Like avg, a String kept as supplied and never computed from earnedRunsAllowed or
     * outsPitched.
     */
    String era;
    int player;


    public int getPitchesThrown() {
        return pitchesThrown;
    }

    public void setPitchesThrown(int pitchesThrown) {
        this.pitchesThrown = pitchesThrown;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public String getTwoLetterPos() {
        return twoLetterPos;
    }

    public void setTwoLetterPos(String twoLetterPos) {
        this.twoLetterPos = twoLetterPos;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public int getAtBats() {
        return atBats;
    }

    public void setAtBats(int atBats) {
        this.atBats = atBats;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getRbis() {
        return rbis;
    }

    public void setRbis(int rbis) {
        this.rbis = rbis;
    }

    public int getBbs() {
        return bbs;
    }

    public void setBbs(int bbs) {
        this.bbs = bbs;
    }

    public int getBatterStrikeOuts() {
        return batterStrikeOuts;
    }

    public void setBatterStrikeOuts(int batterStrikeOuts) {
        this.batterStrikeOuts = batterStrikeOuts;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public int getDoubles() {
        return doubles;
    }

    public void setDoubles(int doubles) {
        this.doubles = doubles;
    }

    public int getTriples() {
        return triples;
    }

    public void setTriples(int triples) {
        this.triples = triples;
    }

    public int getHomeruns() {
        return homeruns;
    }

    public void setHomeruns(int homeruns) {
        this.homeruns = homeruns;
    }

    public int getBasesStolen() {
        return basesStolen;
    }

    public void setBasesStolen(int basesStolen) {
        this.basesStolen = basesStolen;
    }

    public int getLeftOnBase() {
        return leftOnBase;
    }

    public void setLeftOnBase(int leftOnBase) {
        this.leftOnBase = leftOnBase;
    }

    public int getErrors() {
        return errors;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    public int getOutsPitched() {
        return outsPitched;
    }

    public void setOutsPitched(int outsPitched) {
        this.outsPitched = outsPitched;
    }

    public int getHitsAllowed() {
        return hitsAllowed;
    }

    public void setHitsAllowed(int hitsAllowed) {
        this.hitsAllowed = hitsAllowed;
    }

    public int getRunsAllowed() {
        return runsAllowed;
    }

    public void setRunsAllowed(int runsAllowed) {
        this.runsAllowed = runsAllowed;
    }

    public int getHomeRunsAllowed() {
        return homeRunsAllowed;
    }

    public void setHomeRunsAllowed(int homeRunsAllowed) {
        this.homeRunsAllowed = homeRunsAllowed;
    }

    public int getPitcherStrikeOuts() {
        return pitcherStrikeOuts;
    }

    public void setPitcherStrikeOuts(int pitcherStrikeOuts) {
        this.pitcherStrikeOuts = pitcherStrikeOuts;
    }

    public int getWalksAllowed() {
        return walksAllowed;
    }

    public void setWalksAllowed(int walksAllowed) {
        this.walksAllowed = walksAllowed;
    }

    public int getEarnedRunsAllowed() {
        return earnedRunsAllowed;
    }

    public void setEarnedRunsAllowed(int earnedRunsAllowed) {
        this.earnedRunsAllowed = earnedRunsAllowed;
    }

    public String getEra() {
        return era;
    }

    public void setEra(String era) {
        this.era = era;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPitchingOrder() {
        return pitchingOrder;
    }

    public void setPitchingOrder(int pitchingOrder) {
        this.pitchingOrder = pitchingOrder;
    }

    /**
     * Comparator giving ascending pitchingOrder; it compares with < and == instead of subtracting,
     * so very large or very negative orders cannot overflow the result.
     */
    public static class sortByPitchingOrder implements Comparator<MatchStatBaseball> {
        public int compare(MatchStatBaseball a, MatchStatBaseball b) {
            // Example: orders 1 and 3 give -1, so the row with order 1 comes first. Equal orders
            // give 0, and List.sort and Collections.sort are stable, so tied rows keep their
            // existing relative order.
            return (a.pitchingOrder < b.pitchingOrder ? -1 : (a.pitchingOrder == b.pitchingOrder ? 0 : 1));
        }
    }

}
