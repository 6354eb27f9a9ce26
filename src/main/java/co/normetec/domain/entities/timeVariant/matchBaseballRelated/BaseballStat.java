/*
 * Holds a snapshot of a baseball game's live situation. It records the batter and pitcher, each as
 * an int id and three name variants, plus the out count, which bases are occupied, and the ball
 * and strike counts. It is a plain mutable bean with no logic: getters return fields as stored and
 * setters overwrite them without range or consistency checks. Unset ints read 0, booleans false
 * and names null, so a never-set count looks the same as a real zero.
 */
package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

public class BaseballStat {
    /**
     * The int id and the name fields below are set separately and nothing links them, so updating
     * one leaves the others as they were.
     */
    int currentBatter;
    int currentPitcher;
    String currentBatterName;
    /**
     * The plain, Ko and Th name variants are stored independently; setting one leaves the other
     * two unchanged, and any of them may be null.
     */
    String currentBatterNameKo;
    String currentBatterNameTh;
    String currentPitcherName;
    String currentPitcherNameKo;
    String currentPitcherNameTh;
    /**
     * Stored exactly as given; setOuts accepts any int, including negatives or values above three.
     */
    int outs;
    /**
     * Each flag records only whether that base is occupied, not who is on it; all three start
     * false.
     */
    boolean runnerOnFirst;
    boolean runnerOnSecond;
    boolean runnerOnThird;
    /**
     * Ball and strike counts are independent, and nothing here resets them, so they keep their old
     * values until a caller sets new ones.
     */
    int ballCount;
    int strikeCount;

    public int getBallCount() {
        return ballCount;
    }

    public void setBallCount(int ballCount) {
        this.ballCount = ballCount;
    }

    public int getStrikeCount() {
        return strikeCount;
    }

    public void setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
    }


    public int getCurrentBatter() {
        return currentBatter;
    }

    public void setCurrentBatter(int currentBatter) {
        this.currentBatter = currentBatter;
    }

    public int getCurrentPitcher() {
        return currentPitcher;
    }

    public void setCurrentPitcher(int currentPitcher) {
        this.currentPitcher = currentPitcher;
    }


    public String getCurrentBatterName() {
        return currentBatterName;
    }

    public void setCurrentBatterName(String currentBatterName) {
        this.currentBatterName = currentBatterName;
    }

    public String getCurrentBatterNameTh() {
        return currentBatterNameTh;
    }

    public void setCurrentBatterNameTh(String currentBatterNameTh) {
        this.currentBatterNameTh = currentBatterNameTh;
    }

    public String getCurrentBatterNameKo() {
        return currentBatterNameKo;
    }

    public void setCurrentBatterNameKo(String currentBatterNameKo) {
        this.currentBatterNameKo = currentBatterNameKo;
    }

    public String getCurrentPitcherName() {
        return currentPitcherName;
    }

    public void setCurrentPitcherName(String currentPitcherName) {
        this.currentPitcherName = currentPitcherName;
    }

    public String getCurrentPitcherNameTh() {
        return currentPitcherNameTh;
    }

    public void setCurrentPitcherNameTh(String currentPitcherNameTh) {
        this.currentPitcherNameTh = currentPitcherNameTh;
    }

    public String getCurrentPitcherNameKo() {
        return currentPitcherNameKo;
    }

    public void setCurrentPitcherNameKo(String currentPitcherNameKo) {
        this.currentPitcherNameKo = currentPitcherNameKo;
    }

    public int getOuts() {
        return outs;
    }

    public void setOuts(int outs) {
        this.outs = outs;
    }

    public boolean isRunnerOnFirst() {
        return runnerOnFirst;
    }

    public void setRunnerOnFirst(boolean runnerOnFirst) {
        this.runnerOnFirst = runnerOnFirst;
    }

    public boolean isRunnerOnSecond() {
        return runnerOnSecond;
    }

    public void setRunnerOnSecond(boolean runnerOnSecond) {
        this.runnerOnSecond = runnerOnSecond;
    }

    public boolean isRunnerOnThird() {
        return runnerOnThird;
    }

    public void setRunnerOnThird(boolean runnerOnThird) {
        this.runnerOnThird = runnerOnThird;
    }
}
