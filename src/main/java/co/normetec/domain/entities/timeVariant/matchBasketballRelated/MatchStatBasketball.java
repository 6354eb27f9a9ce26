/*
 * Holds one basketball box-score row: a player id, minutes and counting stats as ints, plus
 * shooting splits stored twice, once as made and attempted int pairs and once as display strings.
 * Every field is a plain value with a getter and setter, and nothing is computed. The strings and
 * the int pairs therefore agree only if the caller sets both.
 */
package co.normetec.domain.entities.timeVariant.matchBasketballRelated;

import java.io.Serializable;

/**
 * Holds only int and String fields, so an instance can be written with standard Java serialization
 * as it is.
 */
public class MatchStatBasketball implements Serializable {

    /**
     * player is an int id; like every int here it reads 0 until set.
     */
    int player, min;
    /**
     * Name and image strings start null, so readers must handle a row whose player details were
     * never filled.
     */
    String playerNameLocal;
    String playerImageUrl;
    int pts, reb, off_reb;
    int ast, stl;
    int blk, pf, to;
    /**
     * Made and attempted counts are stored per shot type; nothing stops made from exceeding
     * attempted, or either count from being negative.
     */
    int fg_attempted;
    int fg_made;
    int threeP_attempted;
    int threeP_made;
    int ft_attempted;
    int ft_made;

    /**
     * Defaults read as zero made out of zero attempted. Setting fg_made to 5 and fg_attempted to 9
     * still leaves fg at "0/0" until setFg("5/9") is called, because no setter updates any other
     * field. threeP and ft behave the same way with their own pairs.
     */
    String fg="0/0", threeP="0/0", ft="0/0";

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public String getPlayerNameLocal() {
        return playerNameLocal;
    }

    public void setPlayerNameLocal(String playerNameLocal) {
        this.playerNameLocal = playerNameLocal;
    }

    public String getPlayerImageUrl() {
        return playerImageUrl;
    }

    public void setPlayerImageUrl(String playerImageUrl) {
        this.playerImageUrl = playerImageUrl;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getPts() {
        return pts;
    }

    public void setPts(int pts) {
        this.pts = pts;
    }

    public int getReb() {
        return reb;
    }

    public void setReb(int reb) {
        this.reb = reb;
    }

    public int getOff_reb() {
        return off_reb;
    }

    public void setOff_reb(int off_reb) {
        this.off_reb = off_reb;
    }

    public int getAst() {
        return ast;
    }

    public void setAst(int ast) {
        this.ast = ast;
    }

    public int getStl() {
        return stl;
    }

    public void setStl(int stl) {
        this.stl = stl;
    }

    public int getBlk() {
        return blk;
    }

    public void setBlk(int blk) {
        this.blk = blk;
    }

    public int getPf() {
        return pf;
    }

    public void setPf(int pf) {
        this.pf = pf;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public String getThreeP() {
        return threeP;
    }

    public void setThreeP(String threeP) {
        this.threeP = threeP;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public int getFg_attempted() {
        return fg_attempted;
    }

    public void setFg_attempted(int fg_attempted) {
        this.fg_attempted = fg_attempted;
    }

    public int getFg_made() {
        return fg_made;
    }

    public void setFg_made(int fg_made) {
        this.fg_made = fg_made;
    }

    public int getThreeP_attempted() {
        return threeP_attempted;
    }

    public void setThreeP_attempted(int threeP_attempted) {
        this.threeP_attempted = threeP_attempted;
    }

    public int getThreeP_made() {
        return threeP_made;
    }

    public void setThreeP_made(int threeP_made) {
        this.threeP_made = threeP_made;
    }

    public int getFt_attempted() {
        return ft_attempted;
    }

    public void setFt_attempted(int ft_attempted) {
        this.ft_attempted = ft_attempted;
    }

    public int getFt_made() {
        return ft_made;
    }

    public void setFt_made(int ft_made) {
        this.ft_made = ft_made;
    }
}
