/*
 * Holds one player's statistics for a season, league and team as a flat set of int counters, float
 * rates and display strings, each read and written through a getter and setter with no checks and
 * no derived values. The fields are not linked to each other: setting counters such as H or AB
 * leaves AVG unchanged, and rates such as ERA or OPS hold exactly what the caller stored. Unset
 * fields keep the Java defaults of 0, 0.0f, false or null, so a reader cannot tell an unset count
 * from a real zero.
 */
package co.normetec.domain.entities.timeVariant.nonMatch;

public class PersonalSeasonStat {

    /**
     * Boolean flag read through isThisPlaceHolder. The getter shares the field's name, which Java
     * allows because fields and methods live in separate namespaces.
     */
    boolean isThisPlaceHolder;
    /**
     * player, team and league are int ids; unlike the name and image strings beside them, they
     * default to 0 rather than null.
     */
    int player;
    /**
     * Stored as text exactly as given; no format is checked.
     */
    String season;
    int rank;
    int team;
    int league;
    /**
     * League display strings, each null until set.
     */
    String league_name;
    String league_short_name;
    String league_image_url;
    /**
     * Int counters from here through goals; each defaults to 0 and is only ever assigned whole.
     */
    int points;
    int assists;
    int reb;
    int ycards;
    int rcards;
    int played;
    int playedlineup;
    int conceded;
    /**
     * ERA and WHIP are the only floats in this block; they are stored values, not computed from
     * ER, OUTS or any other counter.
     */
    float ERA;
    float WHIP;
    /**
     * Held as an int, so any fractional amount must be rounded by the caller before it is stored.
     */
    int min;
    int GS;
    int cleansheets;
    int goals;

    /**
     * Four int totals followed by float rates. The rates are independent fields, so PPG is not
     * recalculated when points or GP change.
     */
    int GP;
    int TO;
    int PF;
    int SEC;
    float PPG;
    float RPG;
    float APG;
    float SPG;
    float BPG;
    float FGPCT;
    float THREEPPCT;
    float FTPCT;

    /**
     * Another block of int counters; OUTS, ER, BB and H are never combined into ERA or WHIP
     * anywhere in this class.
     */
    int OUTS;
    int W;
    int L;
    int SV;
    int BB;
    int HR;
    int ER;
    int SO;
    int SVB;
    int HOLD;

    /**
     * Mixes int counts with float rates; AVG, OBP, SLG and OPS stay exactly as stored whatever AB,
     * H, R or the other counters hold.
     */
    int AB;
    float OPS;
    float SLG;
    int R;
    int RBI;
    int SB;
    float AVG;
    float OBP;
    int H;

    /**
     * Two sets of three team name strings, one prefixed myteam and one otherteam, each with a
     * full, a mid and a short form; all default to null.
     */
    String myteam_name;
    String myteam_mid_name;
    String myteam_shortname;
    String otherteam_name;
    String otherteam_mid_name;
    String otherteam_shortname;
    public boolean isThisPlaceHolder() {
        return isThisPlaceHolder;
    }

    /**
     * The is prefix is dropped here, so this setter and isThisPlaceHolder form a bean property
     * named thisPlaceHolder while the field keeps its is prefix.
     */
    public void setThisPlaceHolder(boolean thisPlaceHolder) {
        isThisPlaceHolder = thisPlaceHolder;
    }
    public int getAB() {
        return AB;
    }

    public void setAB(int AB) {
        this.AB = AB;
    }

    public int getH() {
        return H;
    }

    /**
     * The lowercase parameter h differs from the field H, so the assignment needs no this
     * qualifier; setR, setL and setW rely on the same difference.
     */
    public void setH(int h) {
        H = h;
    }

    public int getGS() {
        return GS;
    }

    public void setGS(int GS) {
        this.GS = GS;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public int getPlayed() {
        return played;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public int getPlayedlineup() {
        return playedlineup;
    }

    public void setPlayedlineup(int playedlineup) {
        this.playedlineup = playedlineup;
    }

    public int getConceded() {
        return conceded;
    }

    public void setConceded(int conceded) {
        this.conceded = conceded;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getAssists() {
        return assists;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public int getCleansheets() {
        return cleansheets;
    }

    public void setCleansheets(int cleansheets) {
        this.cleansheets = cleansheets;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getYcards() {
        return ycards;
    }

    public void setYcards(int ycards) {
        this.ycards = ycards;
    }

    public int getRcards() {
        return rcards;
    }

    public void setRcards(int rcards) {
        this.rcards = rcards;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }

    public String getLeague_image_url() {
        return league_image_url;
    }

    public void setLeague_image_url(String league_image_url) {
        this.league_image_url = league_image_url;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getReb() {
        return reb;
    }

    public void setReb(int reb) {
        this.reb = reb;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getGP() {
        return GP;
    }

    public void setGP(int GP) {
        this.GP = GP;
    }

    public int getTO() {
        return TO;
    }

    public void setTO(int TO) {
        this.TO = TO;
    }

    public int getPF() {
        return PF;
    }

    public void setPF(int PF) {
        this.PF = PF;
    }

    public int getSEC() {
        return SEC;
    }

    public void setSEC(int SEC) {
        this.SEC = SEC;
    }

    public float getPPG() {
        return PPG;
    }

    public void setPPG(float PPG) {
        this.PPG = PPG;
    }

    public float getRPG() {
        return RPG;
    }

    public void setRPG(float RPG) {
        this.RPG = RPG;
    }

    public float getAPG() {
        return APG;
    }

    public void setAPG(float APG) {
        this.APG = APG;
    }

    public float getSPG() {
        return SPG;
    }

    public void setSPG(float SPG) {
        this.SPG = SPG;
    }

    public float getBPG() {
        return BPG;
    }

    public void setBPG(float BPG) {
        this.BPG = BPG;
    }

    public float getFGPCT() {
        return FGPCT;
    }

    public void setFGPCT(float FGPCT) {
        this.FGPCT = FGPCT;
    }

    public float getTHREEPPCT() {
        return THREEPPCT;
    }

    public void setTHREEPPCT(float THREEPPCT) {
        this.THREEPPCT = THREEPPCT;
    }

    public float getFTPCT() {
        return FTPCT;
    }

    public void setFTPCT(float FTPCT) {
        this.FTPCT = FTPCT;
    }

    public int getBB() {
        return BB;
    }

    public void setBB(int BB) {
        this.BB = BB;
    }

    public int getHR() {
        return HR;
    }

    public void setHR(int HR) {
        this.HR = HR;
    }

    public int getSO() {
        return SO;
    }

    public void setSO(int SO) {
        this.SO = SO;
    }

    public int getR() {
        return R;
    }

    public void setR(int r) {
        R = r;
    }

    public int getOUTS() {
        return OUTS;
    }

    public void setOUTS(int OUTS) {
        this.OUTS = OUTS;
    }

    public int getSVB() {
        return SVB;
    }

    public void setSVB(int SVB) {
        this.SVB = SVB;
    }

    public int getL() {
        return L;
    }

    public void setL(int l) {
        L = l;
    }

    public int getSV() {
        return SV;
    }

    public void setSV(int SV) {
        this.SV = SV;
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

    public int getER() {
        return ER;
    }

    public void setER(int ER) {
        this.ER = ER;
    }

    public float getWHIP() {
        return WHIP;
    }

    /**
     * Declared apart from its setter, which follows getSB below; both read or write only the ERA
     * field.
     */
    public float getERA() {
        return ERA;
    }

    public int getRBI() {
        return RBI;
    }

    public void setRBI(int RBI) {
        this.RBI = RBI;
    }

    public int getSB() {
        return SB;
    }

    public void setSB(int SB) {
        this.SB = SB;
    }

    /**
     * Stores the rate as given, so a negative or NaN value is kept unchanged; the same holds for
     * setWHIP.
     */
    public void setERA(float ERA) {
        this.ERA = ERA;
    }

    public void setWHIP(float WHIP) {
        this.WHIP = WHIP;
    }

    public float getSLG() {
        return SLG;
    }

    public void setSLG(float SLG) {
        this.SLG = SLG;
    }

    public float getOPS() {
        return OPS;
    }

    public void setOPS(float OPS) {
        this.OPS = OPS;
    }

    public float getAVG() {
        return AVG;
    }

    public void setAVG(float AVG) {
        this.AVG = AVG;
    }

    public float getOBP() {
        return OBP;
    }

    public void setOBP(float OBP) {
        this.OBP = OBP;
    }

    public String getMyteam_name() {
        return myteam_name;
    }

    public void setMyteam_name(String myteam_name) {
        this.myteam_name = myteam_name;
    }

    public String getMyteam_mid_name() {
        return myteam_mid_name;
    }

    public void setMyteam_mid_name(String myteam_mid_name) {
        this.myteam_mid_name = myteam_mid_name;
    }

    public String getMyteam_shortname() {
        return myteam_shortname;
    }

    public void setMyteam_shortname(String myteam_shortname) {
        this.myteam_shortname = myteam_shortname;
    }

    public String getOtherteam_name() {
        return otherteam_name;
    }

    public void setOtherteam_name(String otherteam_name) {
        this.otherteam_name = otherteam_name;
    }

    public String getOtherteam_mid_name() {
        return otherteam_mid_name;
    }

    public void setOtherteam_mid_name(String otherteam_mid_name) {
        this.otherteam_mid_name = otherteam_mid_name;
    }

    public String getOtherteam_shortname() {
        return otherteam_shortname;
    }

    public void setOtherteam_shortname(String otherteam_shortname) {
        this.otherteam_shortname = otherteam_shortname;
    }
}
