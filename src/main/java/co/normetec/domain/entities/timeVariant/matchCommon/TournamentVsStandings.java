/*
 * Groups the games played between two teams in one tournament pairing and works out the series
 * result from them. Games are added to or removed from vsTournamentStandingsList, and then
 * processSeriesResultsBaseballAndBasketball or processSeriesResultsFootball is called. Each of
 * these first runs setupTeam1AndTeam2AndConf to fix which team is team1, then walks every game to
 * update the counters, the seriesStarted and seriesFinished flags and winningTeam. If winningTeam
 * is still 0 afterwards, setWinningTeam with a list of advancing team ids can fill it. compareTo
 * orders pairings by the conf of their first game.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.ArrayList;
import java.util.List;

public class TournamentVsStandings implements Comparable<TournamentVsStandings>{

    /**
     * Held by reference, so the list passed to the constructor is shared and changed in place by
     * the add and remove methods.
     */
    List<TournamentStandings> vsTournamentStandingsList;
    /**
     * Counted apart from the list, so replacing the list through setVsTournamentStandingsList
     * leaves this count as it was.
     */
    int numTournamentStandings;
    /**
     * team1 and team2 are team ids, with 0 meaning not set, and winningTeam also stays 0 until a
     * result or setWinningTeam decides it. The football fields hold each side's goals per leg and
     * shootout, seen from team1's side.
     */
    int team1, team2, team1SeriesResults=0, team2SeriesResults=0, winningTeam, team1SecondGameScoreForFootball=0
            , team2SecondGameScoreForFootball=0, team1FirstGameScoreForFootball=0, team2FirstGameScoreForFootball=0
            , team1FinalShootoutForFootball=0, team2FinalShootoutForFootball=0;
    String conf="";
    /**
     * seriesFinished starts true and the processing methods only ever set it to false, never back
     * to true. seriesStarted likewise only moves from false to true.
     */
    boolean seriesFinished=true, seriesStarted=false;

    /**
     * A null list is replaced by a new empty list, so later add calls and loops need no null
     * check.
     */
    public TournamentVsStandings(List<TournamentStandings> vsTournamentStandingsList) {
        if(vsTournamentStandingsList==null){
            this.vsTournamentStandingsList=new ArrayList<>();
            this.numTournamentStandings=0;
        }
        else {
            this.vsTournamentStandingsList = vsTournamentStandingsList;
            this.numTournamentStandings = vsTournamentStandingsList.size();
        }
    }

    public List<TournamentStandings> getVsTournamentStandingsList() {
        return vsTournamentStandingsList;
    }

    public void setVsTournamentStandingsList(List<TournamentStandings> vsTournamentStandingsList) {
        this.vsTournamentStandingsList = vsTournamentStandingsList;
    }

    /**
     * Does nothing on a null or empty list, so the count drops only when an entry was really
     * removed.
     */
    public void removeLastTournamentStandings(){
        if(vsTournamentStandingsList!=null && vsTournamentStandingsList.size()>0) {
            vsTournamentStandingsList.remove(vsTournamentStandingsList.size() - 1);
            this.numTournamentStandings--;
        }
    }

    /**
     * conf is copied from the added game only when it is currently null, and the empty string a
     * new instance starts with is not null.
     */
    public void addTournamentStanding(TournamentStandings tournamentStandings){
        vsTournamentStandingsList.add(tournamentStandings);
        if(getConf()==null){
            setConf(tournamentStandings.getConf());
        }
        numTournamentStandings++;
    }

    public boolean isSeriesFinished() {
        return seriesFinished;
    }

    public void setSeriesFinished(boolean seriesFinished) {
        this.seriesFinished = seriesFinished;
    }

    public boolean isSeriesStarted() {
        return seriesStarted;
    }

    public void setSeriesStarted(boolean seriesStarted) {
        this.seriesStarted = seriesStarted;
    }

    public int getNumTournamentStandings() {
        return numTournamentStandings;
    }

    public void setNumTournamentStandings(int numTournamentStandings) {
        this.numTournamentStandings = numTournamentStandings;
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

    public String getConf() {
        return conf;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public int getTeam1SeriesResults() {
        return team1SeriesResults;
    }

    public void setTeam1SeriesResults(int team1SeriesResults) {
        this.team1SeriesResults = team1SeriesResults;
    }

    public int getTeam2SeriesResults() {
        return team2SeriesResults;
    }

    public void setTeam2SeriesResults(int team2SeriesResults) {
        this.team2SeriesResults = team2SeriesResults;
    }

    public int getTeam1SecondGameScoreForFootball() {
        return team1SecondGameScoreForFootball;
    }

    public void setTeam1SecondGameScoreForFootball(int team1SecondGameScoreForFootball) {
        this.team1SecondGameScoreForFootball = team1SecondGameScoreForFootball;
    }

    public int getTeam2SecondGameScoreForFootball() {
        return team2SecondGameScoreForFootball;
    }

    public void setTeam2SecondGameScoreForFootball(int team2SecondGameScoreForFootball) {
        this.team2SecondGameScoreForFootball = team2SecondGameScoreForFootball;
    }

    public int getTeam1FirstGameScoreForFootball() {
        return team1FirstGameScoreForFootball;
    }

    public void setTeam1FirstGameScoreForFootball(int team1FirstGameScoreForFootball) {
        this.team1FirstGameScoreForFootball = team1FirstGameScoreForFootball;
    }

    public int getTeam2FirstGameScoreForFootball() {
        return team2FirstGameScoreForFootball;
    }

    public void setTeam2FirstGameScoreForFootball(int team2FirstGameScoreForFootball) {
        this.team2FirstGameScoreForFootball = team2FirstGameScoreForFootball;
    }

    public int getTeam1FinalShootoutForFootball() {
        return team1FinalShootoutForFootball;
    }

    public void setTeam1FinalShootoutForFootball(int team1FinalShootoutForFootball) {
        this.team1FinalShootoutForFootball = team1FinalShootoutForFootball;
    }

    public int getTeam2FinalShootoutForFootball() {
        return team2FinalShootoutForFootball;
    }

    public void setTeam2FinalShootoutForFootball(int team2FinalShootoutForFootball) {
        this.team2FinalShootoutForFootball = team2FinalShootoutForFootball;
    }

    public int getWinningTeam() {
        return winningTeam;
    }

    public void setWinningTeam(int winningTeam) {
        this.winningTeam = winningTeam;
    }

    /**
     * Counts series wins per team over the completed games and decides whether the series is over
     * and who won. Games whose status is neither "finished" nor "cancelled" mark the series
     * unfinished and are not counted. The list must hold at least one game, because best_of and
     * round are read from its first entry after the loop.
     */
    public void processSeriesResultsBaseballAndBasketball(int leagueId){
        setupTeam1AndTeam2AndConf();
        this.team1SeriesResults=0;
        this.team2SeriesResults=0;

        // Point tallies used only for league 9449. A win is worth 2, and a draw gives 1 to each
        // side, so draws still move both teams toward best_of.
        int team1SeriesResultDeterminerForNPB=0;
        int team2SeriesResultDeterminerForNPB=0;

        for(int i=0;i<vsTournamentStandingsList.size();i++){
            TournamentStandings currentTournamentStandings = vsTournamentStandingsList.get(i);
            if(!currentTournamentStandings.getStatus_type().equals("finished") && !currentTournamentStandings.getStatus_type().equals("cancelled")){
                setSeriesFinished(false);
            }
            else if(leagueId==9449){ // if current league is NPB (baseball)
                // A game may list the teams in either order. When its team1 and team2 are not the
                // series team1 and team2 in that order, the score comparison is mirrored.
                boolean team1InSeriesEqualsTeam1InCurrentTournamentStandings=isThisTeam1ResultForTheSeries(currentTournamentStandings, team1, team2);
                if((team1InSeriesEqualsTeam1InCurrentTournamentStandings && currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra()>currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra())
                        || (!team1InSeriesEqualsTeam1InCurrentTournamentStandings && currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra()>currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra())){
                    team1SeriesResults++;
                    team1SeriesResultDeterminerForNPB=team1SeriesResultDeterminerForNPB+2;
                }
                else if((team1InSeriesEqualsTeam1InCurrentTournamentStandings && currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra()<currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra())
                        || (!team1InSeriesEqualsTeam1InCurrentTournamentStandings && currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra()<currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra())){
                    team2SeriesResults++;
                    team2SeriesResultDeterminerForNPB=team2SeriesResultDeterminerForNPB+2;
                }
                else{
                    // Equal totals count as a draw and add no win to either side.
                    team1SeriesResultDeterminerForNPB=team1SeriesResultDeterminerForNPB+1;
                    team2SeriesResultDeterminerForNPB=team2SeriesResultDeterminerForNPB+1;
                }
            }
            else {
                // There is no draw on this path: equal totals fall into the else branch and count
                // as a win for team2.
                boolean team1InSeriesEqualsTeam1InCurrentTournamentStandings=isThisTeam1ResultForTheSeries(currentTournamentStandings, team1, team2);
                if((team1InSeriesEqualsTeam1InCurrentTournamentStandings && currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra()>currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra())
                        || (!team1InSeriesEqualsTeam1InCurrentTournamentStandings && currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra()>currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra())){
                    team1SeriesResults++;
                }
                else {
                    team2SeriesResults++;
                }
            }
            // Any status other than "notstarted", including "cancelled", marks the series as
            // begun.
            if(!currentTournamentStandings.getStatus_type().equals("notstarted")){
                setSeriesStarted(true);
            }
        }

        if(leagueId==9449){
            // A first game in round "1/2" gives team1 a two-point head start. For example, with
            // best_of 6, two team1 wins give 4 + 2 = 6, which is not below 6, so the series counts
            // as finished.
            if(vsTournamentStandingsList.get(0).getRound().equals("1/2")){
                team1SeriesResultDeterminerForNPB=team1SeriesResultDeterminerForNPB+2;
            }
            if(team1SeriesResultDeterminerForNPB<vsTournamentStandingsList.get(0).getBest_of() && team2SeriesResultDeterminerForNPB<=vsTournamentStandingsList.get(0).getBest_of()) {
                setSeriesFinished(false);
            }
        }
        else if(leagueId==9442 && vsTournamentStandingsList.get(0).getRound().equals("1/8")){
            // For league 9442 in round "1/8", the series stays open until team1 has one win or
            // team2 has two.
            if(team1SeriesResults<1 && team2SeriesResults<2){
                setSeriesFinished(false);
            }
        }
        else{
            // Otherwise a side needs more than half of best_of in wins. With best_of 7, integer
            // division gives 3, so the series stays open until one side reaches 4.
            if(team1SeriesResults<=vsTournamentStandingsList.get(0).getBest_of()/2 && team2SeriesResults<=vsTournamentStandingsList.get(0).getBest_of()/2){
                setSeriesFinished(false);
            }
        }

        if(isSeriesFinished()){
            if(leagueId==9449){
                // Equal points go to team1, because the comparison uses >=.
                if(team1SeriesResultDeterminerForNPB>=team2SeriesResultDeterminerForNPB){
                    winningTeam=team1;
                }
                else
                {
                    winningTeam=team2;
                }
            }
            else if(leagueId==9442&&vsTournamentStandingsList.get(0).getRound().equals("1/8")){
                // Team1 wins only with exactly one win, and any other count gives the series to
                // team2.
                if(team1SeriesResults==1){
                    winningTeam=team1;
                }
                else {
                    winningTeam=team2;
                }
            }
            else {
                // Equal win counts leave winningTeam unchanged.
                if (team1SeriesResults > team2SeriesResults) {
                    winningTeam = team1;
                } else if (team1SeriesResults < team2SeriesResults) {
                    winningTeam = team2;
                }
            }
        }
    }

    /**
     * Scanning from the last game back, the first game whose best_of_num is "1" or "0" supplies
     * team1 and team2. If no game matches and both ids are still 0, the first game's teams are
     * used, so ids left by an earlier call are kept when nothing matches. Returns without any
     * change on a null or empty list.
     */
    public void setupTeam1AndTeam2AndConf(){
        if(vsTournamentStandingsList==null || vsTournamentStandingsList.size()<=0){
            return;
        }
        this.conf=vsTournamentStandingsList.get(0).getConf();

        for(int i=vsTournamentStandingsList.size()-1;i>=0;i--){
            if(vsTournamentStandingsList.get(i).getBest_of_num().equals("1") || vsTournamentStandingsList.get(i).getBest_of_num().equals("0")){
                setTeam1(vsTournamentStandingsList.get(i).getTeam1());
                setTeam2(vsTournamentStandingsList.get(i).getTeam2());
                break;
            }
        }
        if(team1==0 && team2==0){
            setTeam1(vsTournamentStandingsList.get(0).getTeam1());
            setTeam2(vsTournamentStandingsList.get(0).getTeam2());
        }
    }

    /**
     * True only when the game lists the series teams in the same order. A game with the teams
     * swapped, or with other teams, gives false.
     */
    private boolean isThisTeam1ResultForTheSeries(TournamentStandings tournamentStandings, int seriesTeam1, int seriesTeam2){
        return tournamentStandings.getTeam1()==seriesTeam1 && tournamentStandings.getTeam2()==seriesTeam2;
    }

    /**
     * Adds up goals per side over the legs and picks the winner by total, then by shootout. A game
     * whose team1 is the series team1 is read as the first leg, and any other game is read as the
     * second leg with its sides swapped. For example, a 2-1 first leg and a second leg in which
     * series team2 is listed first and wins 3-1 give totals of 3 for team1 and 4 for team2, so
     * team2 wins.
     */
    public void processSeriesResultsFootball(){
        setupTeam1AndTeam2AndConf();
        // Only the per-leg scores are cleared, so the shootout values and winningTeam keep what an
        // earlier call left unless a game overwrites them.
        setTeam1SecondGameScoreForFootball(0);
        setTeam2SecondGameScoreForFootball(0);
        setTeam1FirstGameScoreForFootball(0);
        setTeam2FirstGameScoreForFootball(0);

        for(int i=0;i<vsTournamentStandingsList.size();i++){
            TournamentStandings currentTournamentStandings = vsTournamentStandingsList.get(i);
            // Here "cancelled" is not accepted as complete, so any status other than "finished"
            // marks the series open.
            if(!currentTournamentStandings.getStatus_type().equals("finished")){
                setSeriesFinished(false);
            }

            if(team1==currentTournamentStandings.getTeam1()){
                team1FirstGameScoreForFootball=currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra();
                team2FirstGameScoreForFootball=currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra();
                // Shootouts are taken from a first-leg game only when the series has one game or
                // this game is a rematch.
                if(vsTournamentStandingsList.size()==1 || currentTournamentStandings.getRound().equals("Rematch")){ // single game or rematch
                    team1FinalShootoutForFootball=currentTournamentStandings.getTeam1_score_so();
                    team2FinalShootoutForFootball=currentTournamentStandings.getTeam2_score_so();
                }
            }
            else{
                // Swapped, because in this game the series team1 is listed as the game's team2.
                team1SecondGameScoreForFootball=currentTournamentStandings.getTeam2_score()+currentTournamentStandings.getTeam2_score_extra();
                team2SecondGameScoreForFootball=currentTournamentStandings.getTeam1_score()+currentTournamentStandings.getTeam1_score_extra();
                // Assumes a series of at most 2 games
                team1FinalShootoutForFootball=currentTournamentStandings.getTeam2_score_so();
                team2FinalShootoutForFootball=currentTournamentStandings.getTeam1_score_so();
            }

            if(!currentTournamentStandings.getStatus_type().equals("notstarted")){
                setSeriesStarted(true);
            }
        }

        int team1TotalScore=team1FirstGameScoreForFootball+team1SecondGameScoreForFootball;
        int team2TotalScore=team2FirstGameScoreForFootball+team2SecondGameScoreForFootball;

        // A lone game with best_of 0 that is level on goals and on shootout stays unfinished.
        if(vsTournamentStandingsList.size()==1 && vsTournamentStandingsList.get(0).getBest_of()==0 && team1TotalScore==team2TotalScore && team1FinalShootoutForFootball==team2FinalShootoutForFootball){
            setSeriesFinished(false);
        }

        // When both totals and shootouts are equal, winningTeam is left as it was.
        if(team1TotalScore>team2TotalScore){
            winningTeam=team1;
        }
        else if(team1TotalScore<team2TotalScore){
            winningTeam=team2;
        }
        else if(team1FinalShootoutForFootball>team2FinalShootoutForFootball){
            winningTeam=team1;
        }
        else if(team1FinalShootoutForFootball<team2FinalShootoutForFootball){
            winningTeam=team2;
        }
    }

    /**
     * Acts only while winningTeam is 0. The first id in the list equal to team1 or team2 becomes
     * the winner, and each id is checked against team1 before team2. An empty list, or one without
     * either team, leaves winningTeam at 0.
     */
    public void setWinningTeam(List<Integer> idsOfTeamProceededToNextRound){
        if(winningTeam==0){ // If winningTeam has NOT been set
            for(int i=0;i<idsOfTeamProceededToNextRound.size();i++){
                Integer currentlyProcessingTeamId=idsOfTeamProceededToNextRound.get(i);
                if(currentlyProcessingTeamId==team1){
                    this.winningTeam=team1;
                    return;
                }
                if(currentlyProcessingTeamId==team2){
                    this.winningTeam=team2;
                    return;
                }
            }
            return;
        }
    }

    /**
     * Returns 1 as soon as this pairing has no games or no conf, whatever the other holds, and -1
     * when only the other lacks them. Otherwise it compares the two conf strings
     * lexicographically.
     */
    @Override
    public int compareTo(TournamentVsStandings tournamentVsStandings) {
        if(this.getVsTournamentStandingsList()==null || this.getVsTournamentStandingsList().size()==0){
            return 1;
        }
        if(tournamentVsStandings.getVsTournamentStandingsList()==null || tournamentVsStandings.getVsTournamentStandingsList().size()==0){
            return -1;
        }
        String thisConfName = this.getVsTournamentStandingsList().get(0).getConf();
        String comparingConfName = tournamentVsStandings.getVsTournamentStandingsList().get(0).getConf();
        if(thisConfName==null || thisConfName.equals("")){
            return 1;
        }
        if(comparingConfName==null || comparingConfName.equals("")){
            return -1;
        }

        return this.getVsTournamentStandingsList().get(0).getConf().compareTo(comparingConfName);
    }
}
