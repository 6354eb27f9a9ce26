/*
 * Collects what a football match preview shows into one mutable holder. Each field has both a
 * getter and a setter, and no method checks or computes anything. Team-specific data comes in team
 * 1 and team 2 pairs (te1/te2 lists, team1/team2 stats, ranks, results, key and top players), and
 * each group is paired with counts such as numInjuries or numRecentResults. Counts are stored
 * apart from the lists and arrays they describe, so whoever fills the object must set each count
 * alongside its data for the rows to line up.
 */
package co.normetec.domain.entities.preview;

import co.normetec.domain.entities.timeInvariant.Player;
import java.util.List;

/**
 * The preview of a football match: the fixture, each team's season stats, key player and top
 * players, injuries and transfers, and recent ranks and results. The counts tell the screen how many
 * rows each part takes; the larger of the two teams' counts is kept for the shared rows.
 */
public class PreviewFt {
    PreviewFtFixture previewFtFixture;
    /**
     * Typed as Player lists, the same element type the transfer lists use.
     */
    List<Player> te1Injuries;
    List<Player> te2Injuries;
    List<Player> te1TransfersIn;
    List<Player> te2TransfersIn;
    List<Player> te1TransfersOut;
    List<Player> te2TransfersOut;
    /**
     * Set on their own, apart from te1Injuries and te2Injuries; no setter compares a count with
     * the list size.
     */
    int numTeam1Injuries;
    int numTeam2Injuries;
    /**
     * The shared injury row count; for example, 3 injuries for team 1 and 1 for team 2 gives 3
     * here.
     */
    int numInjuries;
    int numTeam1TransfersIn;
    int numTeam2TransfersIn;
    int numTransfersIn;
    int numTeam1TransfersOut;
    int numTeam2TransfersOut;
    int numTransfersOut;
    /**
     * Each team stat object stays null until its setter runs; the preview makes no default
     * instance.
     */
    PreviewFtTeamStat team1PreviewFtTeamStat;
    PreviewFtTeamStat team2PreviewFtTeamStat;
    /**
     * Four separate int arrays, with numRecentResults as the one shared count for them.
     */
    int[] team1RecentRanks;
    int[] team2RecentRanks;
    int[] team1RecentResults;
    int[] team2RecentResults;
    int numRecentResults;
    /**
     * One key player object per team, null until set.
     */
    PreviewFtKeyPl previewFtTeam1KeyPl;
    PreviewFtKeyPl previewFtTeam2KeyPl;
    /**
     * Kept as arrays rather than lists; numTopPlayerStats is stored apart from them and is not
     * derived from their length.
     */
    PreviewFtTopPl[] previewFtTeam1TopPl;
    PreviewFtTopPl[] previewFtTeam2TopPl;
    /**
     * Each of these three counts reads 0 until its setter runs.
     */
    int numAvgStats;
    int numKeyPlayerStats;
    int numTopPlayerStats;

    /**
     * Returns the fixture object itself, which stays null until setPreviewFtFixture is called.
     */
    public PreviewFtFixture getPreviewFtFixture() {
        return previewFtFixture;
    }

    public void setPreviewFtFixture(PreviewFtFixture previewFtFixture) {
        this.previewFtFixture = previewFtFixture;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes players through it must
     * also update numTeam1Injuries to keep the count in step.
     */
    public List<Player> getTe1Injuries() {
        return te1Injuries;
    }

    public void setTe1Injuries(List<Player> te1Injuries) {
        this.te1Injuries = te1Injuries;
    }

    public List<Player> getTe2Injuries() {
        return te2Injuries;
    }

    public void setTe2Injuries(List<Player> te2Injuries) {
        this.te2Injuries = te2Injuries;
    }

    public List<Player> getTe1TransfersIn() {
        return te1TransfersIn;
    }

    public void setTe1TransfersIn(List<Player> te1TransfersIn) {
        this.te1TransfersIn = te1TransfersIn;
    }

    public List<Player> getTe2TransfersIn() {
        return te2TransfersIn;
    }

    public void setTe2TransfersIn(List<Player> te2TransfersIn) {
        this.te2TransfersIn = te2TransfersIn;
    }

    public List<Player> getTe1TransfersOut() {
        return te1TransfersOut;
    }

    public void setTe1TransfersOut(List<Player> te1TransfersOut) {
        this.te1TransfersOut = te1TransfersOut;
    }

    public List<Player> getTe2TransfersOut() {
        return te2TransfersOut;
    }

    public void setTe2TransfersOut(List<Player> te2TransfersOut) {
        this.te2TransfersOut = te2TransfersOut;
    }

    public int getNumTeam1Injuries() {
        return numTeam1Injuries;
    }

    public void setNumTeam1Injuries(int numTeam1Injuries) {
        this.numTeam1Injuries = numTeam1Injuries;
    }

    public int getNumTeam2Injuries() {
        return numTeam2Injuries;
    }

    public void setNumTeam2Injuries(int numTeam2Injuries) {
        this.numTeam2Injuries = numTeam2Injuries;
    }

    public int getNumInjuries() {
        return numInjuries;
    }

    public void setNumInjuries(int numInjuries) {
        this.numInjuries = numInjuries;
    }

    public int getNumTeam1TransfersIn() {
        return numTeam1TransfersIn;
    }

    public void setNumTeam1TransfersIn(int numTeam1TransfersIn) {
        this.numTeam1TransfersIn = numTeam1TransfersIn;
    }

    public int getNumTeam2TransfersIn() {
        return numTeam2TransfersIn;
    }

    public void setNumTeam2TransfersIn(int numTeam2TransfersIn) {
        this.numTeam2TransfersIn = numTeam2TransfersIn;
    }

    public int getNumTransfersIn() {
        return numTransfersIn;
    }

    public void setNumTransfersIn(int numTransfersIn) {
        this.numTransfersIn = numTransfersIn;
    }

    public int getNumTeam1TransfersOut() {
        return numTeam1TransfersOut;
    }

    public void setNumTeam1TransfersOut(int numTeam1TransfersOut) {
        this.numTeam1TransfersOut = numTeam1TransfersOut;
    }

    public int getNumTeam2TransfersOut() {
        return numTeam2TransfersOut;
    }

    public void setNumTeam2TransfersOut(int numTeam2TransfersOut) {
        this.numTeam2TransfersOut = numTeam2TransfersOut;
    }

    public int getNumTransfersOut() {
        return numTransfersOut;
    }

    public void setNumTransfersOut(int numTransfersOut) {
        this.numTransfersOut = numTransfersOut;
    }

    public PreviewFtTeamStat getTeam1PreviewFtTeamStat() {
        return team1PreviewFtTeamStat;
    }

    public void setTeam1PreviewFtTeamStat(PreviewFtTeamStat team1PreviewFtTeamStat) {
        this.team1PreviewFtTeamStat = team1PreviewFtTeamStat;
    }

    public PreviewFtTeamStat getTeam2PreviewFtTeamStat() {
        return team2PreviewFtTeamStat;
    }

    public void setTeam2PreviewFtTeamStat(PreviewFtTeamStat team2PreviewFtTeamStat) {
        this.team2PreviewFtTeamStat = team2PreviewFtTeamStat;
    }

    /**
     * Returns the array itself, not a copy; nothing here links index i of the ranks array to index
     * i of the results array except how they were filled.
     */
    public int[] getTeam1RecentRanks() {
        return team1RecentRanks;
    }

    public void setTeam1RecentRanks(int[] team1RecentRanks) {
        this.team1RecentRanks = team1RecentRanks;
    }

    public int[] getTeam2RecentRanks() {
        return team2RecentRanks;
    }

    public void setTeam2RecentRanks(int[] team2RecentRanks) {
        this.team2RecentRanks = team2RecentRanks;
    }

    public int[] getTeam1RecentResults() {
        return team1RecentResults;
    }

    public void setTeam1RecentResults(int[] team1RecentResults) {
        this.team1RecentResults = team1RecentResults;
    }

    public int[] getTeam2RecentResults() {
        return team2RecentResults;
    }

    public void setTeam2RecentResults(int[] team2RecentResults) {
        this.team2RecentResults = team2RecentResults;
    }

    public int getNumRecentResults() {
        return numRecentResults;
    }

    /**
     * Overwrites the shared count without looking at either team's arrays.
     */
    public void setNumRecentResults(int numRecentResults) {
        this.numRecentResults = numRecentResults;
    }

    public PreviewFtKeyPl getPreviewFtTeam1KeyPl() {
        return previewFtTeam1KeyPl;
    }

    public void setPreviewFtTeam1KeyPl(PreviewFtKeyPl previewFtTeam1KeyPl) {
        this.previewFtTeam1KeyPl = previewFtTeam1KeyPl;
    }

    public PreviewFtKeyPl getPreviewFtTeam2KeyPl() {
        return previewFtTeam2KeyPl;
    }

    public void setPreviewFtTeam2KeyPl(PreviewFtKeyPl previewFtTeam2KeyPl) {
        this.previewFtTeam2KeyPl = previewFtTeam2KeyPl;
    }

    public PreviewFtTopPl[] getPreviewFtTeam1TopPl() {
        return previewFtTeam1TopPl;
    }

    public void setPreviewFtTeam1TopPl(PreviewFtTopPl[] previewFtTeam1TopPl) {
        this.previewFtTeam1TopPl = previewFtTeam1TopPl;
    }

    public PreviewFtTopPl[] getPreviewFtTeam2TopPl() {
        return previewFtTeam2TopPl;
    }

    public void setPreviewFtTeam2TopPl(PreviewFtTopPl[] previewFtTeam2TopPl) {
        this.previewFtTeam2TopPl = previewFtTeam2TopPl;
    }

    public int getNumAvgStats() {
        return numAvgStats;
    }

    public void setNumAvgStats(int numAvgStats) {
        this.numAvgStats = numAvgStats;
    }

    public int getNumKeyPlayerStats() {
        return numKeyPlayerStats;
    }

    public void setNumKeyPlayerStats(int numKeyPlayerStats) {
        this.numKeyPlayerStats = numKeyPlayerStats;
    }

    public int getNumTopPlayerStats() {
        return numTopPlayerStats;
    }

    /**
     * Stores the value as given, with no range check, so a negative or oversized count is kept
     * unchanged.
     */
    public void setNumTopPlayerStats(int numTopPlayerStats) {
        this.numTopPlayerStats = numTopPlayerStats;
    }
}
