package co.normetec.swips.details;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.BaseballLeaders;
import co.normetec.domain.entities.timeInvariant.BasketballLeaders;
import co.normetec.domain.entities.timeInvariant.FootballLeaders;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.presenters.DetailedLeaguePresenter;
import co.normetec.domain.presenters.DetailedTeamPresenter;
import co.normetec.domain.presenters.InjuriesByTeamPresenter;
import co.normetec.domain.presenters.LeadersByLeaguePresenter;
import co.normetec.domain.presenters.StandingsByLeaguePresenter;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener{

    public int infoType;
    public int leagueCategory;
    public int infoSportType;
    public int infoId;
    int playerCounter;
    int forumFragmentIndex, leadersFragmentIndex, injuriesFragmentIndex, standingsFragmentIndex;
    int leagueId, matchTeam1Id, matchTeam2Id, matchLeagueId;
    boolean leagueStandingsReceived, leagueInfoReceived, teamInfoReceived, teamStandingsInfoReceived, retrievingLeagueInfoAtTheMoment, retrievingTeamInfoAtTheMoment, matchStandingsProcessed, matchStandingsFragmentUpdated, othersDone;
    public boolean matchStandingsReceived;
    public String appLang;
    Fragment[] myFragments;
    @Inject DetailedLeaguePresenter detailedLeaguePresenter;
    @Inject DetailedTeamPresenter detailedTeamPresenter;
    @Inject RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject Context context;
    @Inject StandingsByLeaguePresenter standingsByLeaguePresenter;
    @Inject LeadersByLeaguePresenter leadersByLeaguePresenter;
    @Inject InjuriesByTeamPresenter injuriesByTeamPresenter;
    public League league, leagueForLeagueLeaders;
    public Team team;
    public Match match;
    public List<Integer> injuredPlayerIds;
    public boolean isThisTeamInjury;
    VideoMemento videoMemento;
    VideoMemento newsMemento;
    List<Standings> listStandings;
    List<TournamentRoundStandings> listTournamentRoundStandings;
    public List<List<Standings>> listOfWCQStandings;
    League standingsLeague;
    int numStatsOfFootballLeagueLeaders, numStatsOfBasketballLeagueLeaders, numConferenceForBaseballLeagueLeaders, numStatsOfBaseballLeagueLeaders;
    List<Integer> leaders_ids, leaders_teams_ids;
    String matchStatusType, matchStartDate;
    String locale;
    String id;
    String userAgent;

    @BindView(R.id.name) TextView name;

    @BindView(R.id.followingThis) FrameLayout followThisEntity;

    @BindView(R.id.app_bar) AppBarLayout appBarLayout;

    @BindView(R.id.navigateToMainActivity) FrameLayout navigateToMainActivity;

    @BindView(R.id.navigateToMainActivityImage) ImageView navigateToMainActivityImage;

    @BindView(R.id.followingThisImage) ImageView followThisEntityImage;

    float density;

    RelativeLayout lightCircle;

    float innerRadiusOfCircularProgressbarInDp = 15.5F;


    /**
     * Refreshes the standings tab for the current page type: 5 is the match page, 0 the league
     * page and 1 the team page. It may run more than once, so each branch tracks its own progress
     * flags.
     */
    public void updateAppropriateStandingsFragment(){
        if(infoType == 5){
            matchStandingsProcessed = true;

            // The match standings fragment is filled only once. If standingsLeague or match is
            // still null, matchStandingsProcessed is already set but the fragment waits for a
            // later call.
            if(!matchStandingsFragmentUpdated && standingsLeague != null && match != null){
                matchStandingsFragmentUpdated = true;
                if ( (infoSportType == 1)) {
                    Pair<Integer, Boolean> numGroupsAndDisplayAsOneOfManyGroups = numberOfGroupsInStandingsAndDrawTableAsOneOfManyGroups(listStandings);
                    int numGroups = numGroupsAndDisplayAsOneOfManyGroups.first;
                    boolean displayAsOneOfManyGroups = numGroupsAndDisplayAsOneOfManyGroups.second;
                    if(match.getLeague() == 130 || numGroups > 1){
                    }
                }

                ((StandingsFragment) myFragments[standingsFragmentIndex]).setParamsForNotConnectedLayoutInMatch();
                ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(listStandings, listTournamentRoundStandings, standingsLeague, match.getTeam1(), match.getTeam2());

            }

        }else if(infoType == 0){
            leagueStandingsReceived = true;
            // Standings and league info can arrive in either order. The tabs are built only once
            // both are present; otherwise the league info path is finished through the last
            // champion name.
            if(leagueInfoReceived){
                if(isLeagueWCQ(leagueCategory, infoType, infoId)){
                    // This is a WCQ competition.
                    // Here we split the teams into their groups and then order them and display them in separate pages
                    listOfWCQStandings = new ArrayList<>();

                    // First initialize the array
                    for(int i= 0;i<6;i++){
                        listOfWCQStandings.add(new ArrayList<Standings>());
                    }
                    // Iterate through all the teams
                    for(int i=0;i<listStandings.size();i++){
                        Standings currentTournamentStandings = listStandings.get(i);
                        String currentConf = Utils.getConfInfoFromWCQStandingsInfo(currentTournamentStandings);
                        int confIndex;
                        switch (currentConf){
                            case "UEFA":
                                confIndex = 0;
                                break;
                            case "AFC":
                                confIndex = 1;
                                break;
                            case "CONMEBOL":
                                confIndex = 2;
                                break;
                            case "CONCACAF":
                                confIndex = 3;
                                break;
                            case "CAF":
                                confIndex = 4;
                                break;
                            case "OFC":
                                confIndex = 5;
                                break;
                            // A confederation outside the six known ones gets -1, and that team is
                            // skipped instead of failing. Teams keep their listStandings order
                            // inside each group.
                            default:
                                confIndex = -1;
                                break;
                        }
                        List<Standings> currentWCQStandings;
                        switch(confIndex) {
                            case 0:
                                currentWCQStandings = listOfWCQStandings.get(0);
                                break;
                            case 1:
                                currentWCQStandings = listOfWCQStandings.get(1);
                                break;
                            case 2:
                                currentWCQStandings = listOfWCQStandings.get(2);
                                break;
                            case 3:
                                currentWCQStandings = listOfWCQStandings.get(3);
                                break;
                            case 4:
                                currentWCQStandings = listOfWCQStandings.get(4);
                                break;
                            case 5:
                                currentWCQStandings = listOfWCQStandings.get(5);
                                break;
                            default:
                                continue;
                        }

                        currentWCQStandings.add(currentTournamentStandings);
                    }

                    fillWCQStandingsFragmentsForTabsInLeagueDetails(listOfWCQStandings);

                }else{
                    fillStandingsFragmentsForTabsInLeagueDetails();
                }
            }else{
                Team lastChampionTeam = null;
                // Requires league to be non-null here. If the champion is already in realm, no
                // network request is needed.
                lastChampionTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(league.getLast_champion(), true, realm, appLang);
                if( lastChampionTeam != null){
                    // No need to retrieve async
                    league.setLast_champion_team(lastChampionTeam.getNameLocal(appLang));
                    updateLeagueInfoFragments();

                }else{
                    // We have to retrieve from async
                    getMissingTeamNamesRightAwayOrQueueRequest(String.valueOf(league.getLast_champion()), getLastChampionName);
                }
            }
        }else if(infoType == 1){
            // League standings are shown only when is_national is zero or negative. othersDone is
            // set either way.
            if(team.getIs_national() <= 0){
                standingsLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(team.getLeague(), realm);
                ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(listStandings, listTournamentRoundStandings, standingsLeague, team.getId());
            }
            othersDone = true;
        }

    }

    /**
     * Returns (group count, whether the standings arrived). Null or empty input gives (1, false).
     * A blank fourth ';' field in the first entry gives (1, true). Example: infos "a;b;c;Group A",
     * "a;b;c;Group B", "a;b;c;Group A" give (2, true).
     */
    public Pair<Integer, Boolean> numberOfGroupsInStandingsAndDrawTableAsOneOfManyGroups(List<Standings> listStandings){
        Pair<Integer, Boolean> numOfGroupsAndDisplayAsOneOfManyGroups;
        if(listStandings != null && listStandings.size() !=0){
            String infoInString = listStandings.get(0).getInfo();
            String[] infoList = infoInString.split(";");
            if(infoList.length >= 4 && infoList[3] != null && !infoList[3].equals("")){ // Contains conference info
                List<String> foundGroupNames = new ArrayList<>();
                for(int i = 0; i < listStandings.size(); i++){
                    infoInString = listStandings.get(i).getInfo();
                    // String.split drops trailing empty fields, so "a;b;c;" yields three parts and
                    // the entry is skipped.
                    infoList = infoInString.split(";");

                    if(infoList.length < 4 || infoList == null || infoList[3].equals("")){
                        continue;
                    }else{
                        String groupName = infoList[3].trim();
                        boolean newGroupNameFound = true;
                        for(int j =0; j<foundGroupNames.size();j++){
                            if(groupName.equals(foundGroupNames.get(j))){
                                newGroupNameFound = false;
                                break;
                            }
                        }
                        if(newGroupNameFound){
                            // Only the count leaves this method, so inserting at the front does
                            // not change the result.
                            foundGroupNames.add(0, groupName);
                        }
                    }
                }
                numOfGroupsAndDisplayAsOneOfManyGroups = new Pair<Integer, Boolean>(foundGroupNames.size(), true);
            }else{
                numOfGroupsAndDisplayAsOneOfManyGroups = new Pair<Integer, Boolean>(1, true);
            }
        }else{ // The standings are not retrieved yet

            numOfGroupsAndDisplayAsOneOfManyGroups = new Pair<Integer, Boolean>(1, false);
        }
        return  numOfGroupsAndDisplayAsOneOfManyGroups;
    }

    /**
     * Draws a single dot on the match-time circle, clockwise from twelve o'clock. Requires density
     * and lightCircle to be set first.
     */
    public void placeCurrentTimeDotInCenterCircle(int angleProgressed){

        // Clears the previous dot so each call leaves exactly one on the circle.
        lightCircle.removeAllViews();

        ImageView lightTip = new ImageView(context);
        // Position the dot on the circle; the angle is converted from degrees to radians
        int xPos = (int) (innerRadiusOfCircularProgressbarInDp*density
                + innerRadiusOfCircularProgressbarInDp*density*Math.sin(angleProgressed * 0.017453292519943295));
        int yPos = (int) (innerRadiusOfCircularProgressbarInDp*density
                - innerRadiusOfCircularProgressbarInDp*density*Math.cos(angleProgressed * 0.017453292519943295));
        RelativeLayout.LayoutParams lightTipLayoutParams = new RelativeLayout.LayoutParams((int)(12*density),(int)(12*density));
        lightTipLayoutParams.setMargins(xPos,yPos,0,0);
        lightTip.setLayoutParams(lightTipLayoutParams);
        lightTip.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.match_time));
        lightCircle.addView(lightTip);

    }

    private void preloadTeamEmblemsIntoBitmapForMatch(int homeTeamImgCacheVer, int awayTeamImgCacheVer){
        teamEmblemIntoBitmapAsyncTask.execute(homeTeamImgCacheVer, awayTeamImgCacheVer);
    }

    private void colorFollowThisEntityIfTeam1OrTeam2FollowedInMatchDetail(){
        try {
            // This only switches the icon on. It never resets it to off, and any failure leaves
            // the icon unchanged.
            if(realmUserPreferenceSimplePresenter!= null && (realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam1Id, 1, realm) || realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam2Id, 1, realm) || realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, 5, realm) ) && navigateToMainActivity != null){
                navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
            }
        }catch (Exception ignored){

        }
    }

    private void removeFollowingsButton(){
        if(followThisEntity != null){
            followThisEntity.setVisibility(View.GONE);
        }

        if(name != null){
            name.setPadding(0,0,0,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent receives a rebuilt intent that identifies this page, not the returned data.
        // Only the "ad" value is taken from that data.
        Intent pageMovementIntentToSend = new Intent();
        pageMovementIntentToSend.putExtra("activityName", "DetailedActivity");
        pageMovementIntentToSend.putExtra("category",leagueCategory);
        pageMovementIntentToSend.putExtra("val_int",infoId);
        if(infoType == 5){
            pageMovementIntentToSend.putExtra("val_cnt", matchLeagueId);
        }
        try{
            pageMovementIntentToSend.putExtra("ad", UtilFuncs.adOnlyString(data));
        }catch(Exception dataException){

            // Used when data is null or cannot be read, so "ad" is always present.
            pageMovementIntentToSend.putExtra("ad", "[]");

        }
        super.onActivityResult(requestCode, resultCode, pageMovementIntentToSend);

        // Clears the retrieving flags so video and news can be fetched again after returning.
        if(isVideoMementoReady()){
            videoMemento.setRetrievingAtTheMoment(false);
        }

        if(isNewsMementoReady()){
            newsMemento.setRetrievingAtTheMoment(false);
        }

        if(requestCode == 987 || requestCode == 970 || requestCode == 994) {
            // After any of these three request codes, the follow state is re-read from realm
            // rather than taken from the result.
            boolean followBoolean = realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, infoType, realm);

            // Received the result upon registration, update the follow button status
            if(infoType == 5){
                // Update from activity instead of the fragment
                try {
                    // A forumFragmentIndex of -1 means there is no forum tab. The bounds and type
                    // checks keep the cast from failing.
                    if (forumFragmentIndex != -1 && myFragments != null && myFragments.length > forumFragmentIndex && myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment) {
                        ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).resetUserAccountId();
                        ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).updateEditTextBasedOnLogInStatus();
                    }
                }catch(Exception ex){
                    Crashlytics.logException(ex);
                }

                // The date checks compare strings lexicographically. This is chronological only if
                // matchStartDate uses the same format as the DateUtilFuncs strings. A null status
                // or a null date passes these checks.
                if((matchStatusType == null || !matchStatusType.equals("finished")) && (matchStartDate == null || (matchStartDate.compareTo(DateUtilFuncs.sixHoursPriorToCurrentTimeInString())>=0)) && (matchStartDate == null || (matchStartDate.compareTo(DateUtilFuncs.oneMonthLaterFromNowInString())<=0))){
                    // Execute only if the match did not finish, started at most six hours ago and starts within a month
                    if(navigateToMainActivityImage != null && realmUserPreferenceSimplePresenter != null ){
                        // On a match page, following either team turns the icon on, even when the
                        // match itself is not followed.
                        if(realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam1Id, 1, realm) || realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam2Id, 1, realm)){
                            navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
                        }else {
                            if (followBoolean) {
                                navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
                            } else {
                                navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
                            }
                        }

                    }
                }
            }else if(infoType == 0 && (infoSportType == 1 && !Utils.isOneOfTheFollowableFootballLeagueCategories(leagueCategory))){
                // Football league pages whose category is not followable lose the button instead
                // of getting an updated icon.
                removeFollowingsButton();
            }else if(followBoolean && (followThisEntity != null && context != null)){

                followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
            }else if(followThisEntity != null && context != null){

                followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
            }
        }

        try {
            // Only request 973 with OK or CANCELED goes to the forum tab. It receives the original
            // data, not the rebuilt intent.
            if(forumFragmentIndex != -1 && myFragments != null && myFragments.length > forumFragmentIndex && myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment && requestCode == 973){
                if(resultCode == RESULT_OK || resultCode == RESULT_CANCELED){
                    myFragments[forumFragmentIndex].onActivityResult(requestCode, resultCode, data);
                }
            }
        }catch(Exception ex){
            Crashlytics.logException(ex);
        }
    }

    /**
     * Any failure, including an unbound view, is ignored.
     */
    public void compressAppbarProgrammatically(){
        try {
            appBarLayout.setExpanded(false);
        }catch(Exception ignored){

        }
    }

    /**
     * Loads the league from realm if it is not held yet. Categories with the FT tab page are built
     * locally without a network request. All other categories fetch from the server.
     */
    public void startRetrievingLeagueInfo(boolean firstTime){
        if(realmLeagueSimplePresenter != null){
            if(league == null){
                league = realmLeagueSimplePresenter.getLeagueByIdConverted(infoId, realm);
            }
            if(league != null){
                if(Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(leagueCategory)){

                    leagueInfoReceived = true;
                    String leagueName = league.getNameLocal(appLang);
                    if(leagueName != null){
                        name.setText(league.getNameLocal(appLang));
                        // Deferred with post so the adjustment runs after the new text has been
                        // laid out.
                        name.post(adjustTitleTextViewLayoutParams);
                    }

                    // load all of the necessary fragments
                    setPagerAdapter();


                }
                else if(!retrievingLeagueInfoAtTheMoment) {
                    leagueInfoReceived = false;
                    // While this flag is set, further calls start no second request.
                    retrievingLeagueInfoAtTheMoment = true;
                    showProgressLayout();
                    detailedLeaguePresenter.attachView(showDetailedLeagueInfoFromWebView);
                    detailedLeaguePresenter.getLeagueByASingleId(infoId, userAgent, id, locale, leagueId, false);
                }
            }

        }
    }

    /**
     * The target is chosen by what is loaded: a league gives league standings (type 0), a team
     * gives its league's standings (type 1), and anything else gives match standings (type 5) for
     * matchLeagueId. The matching flags are reset before each request.
     */
    public void startRetrievingStandingInfo(){
        if(realmLeagueSimplePresenter != null){
            if(league == null){
                league = realmLeagueSimplePresenter.getLeagueByIdConverted(infoId, realm);
            }
            showProgressLayout();
            if(league != null){
                leagueStandingsReceived = false;
                standingsByLeaguePresenter.attachView(leagueStandingsShowInfoView);
                // Registered with the disposable manager so the subscription is tracked with the
                // activity's other ones.
                getDisposableManager().add(standingsByLeaguePresenter.getStandingsFromTheServer(String.valueOf(infoId), userAgent, id, locale, true, leagueCategory, infoSportType, 0, infoId));

            }else if(team != null){
                teamStandingsInfoReceived = false;
                standingsByLeaguePresenter.attachView(showLeagueStandingsForTeamView);
                getDisposableManager().add(standingsByLeaguePresenter.getStandingsFromTheServer(String.valueOf(team.getLeague()), userAgent, id, locale, true, leagueCategory, infoSportType, 1, team.getLeague()));
            }else{
                matchStandingsReceived = false;
                matchStandingsProcessed = false;
                matchStandingsFragmentUpdated = false;
                standingsByLeaguePresenter.attachView(matchStandingsShowView);
                getDisposableManager().add(standingsByLeaguePresenter.getStandingsFromTheServer(String.valueOf(infoId), userAgent, id, locale, false, leagueCategory, infoSportType, 5, matchLeagueId));
            }
        }
    }

    public void startRetrievingLeagueLeaders(){
        if(leadersByLeaguePresenter !=null) {
            // Counters, id lists and the three empty leader holders are reset so one fetch does
            // not mix with the previous one. The lists are reset even when there is no leaders
            // tab.
            playerCounter = 0;
            leaders_ids = new ArrayList<>();
            leaders_teams_ids = new ArrayList<>();
            leagueForLeagueLeaders = new League();
            // -1 means there is no leaders tab, so nothing is fetched.
            if(leadersFragmentIndex != -1){
                numStatsOfFootballLeagueLeaders = 0;
                numStatsOfBasketballLeagueLeaders = 0;
                numConferenceForBaseballLeagueLeaders = 0;
                numStatsOfBaseballLeagueLeaders = 0;
                showProgressLayout();
                leadersByLeaguePresenter.attachView(showLeadersByLeagueView);
                leagueForLeagueLeaders.setAllFootball(new FootballLeaders());
                leagueForLeagueLeaders.setAllBasketball(new BasketballLeaders());
                leagueForLeagueLeaders.setAllBaseball(new BaseballLeaders());

                getDisposableManager()
                        .add(leadersByLeaguePresenter.fetchLeagueLeadersFromWeb(String.valueOf(infoId), infoSportType, userAgent, id, locale, false));
            }

        }
    }

    public void startRetrievingTeamInfo(boolean firstTime){
        if (realmTeamSimplePresenter != null) {
            // Unlike the league, the team is always re-read from realm. The request is sent only
            // if the team exists and none is already in flight.
            team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(infoId, true, realm, appLang);
            if(team != null){

                if(!retrievingTeamInfoAtTheMoment){

                    teamInfoReceived = false;
                    retrievingTeamInfoAtTheMoment = true;
                    showProgressLayout();
                    detailedTeamPresenter.attachView(showDetailedTeamInfoFromWebView);
                    getDisposableManager().add(detailedTeamPresenter.getTeamByASingleId(infoId, userAgent, id, locale, leagueId, false));
                }

            }

        }
    }

    public void startRetrievingTeamInjuriesInfo(boolean firstTime){
        // Fetches when an injuries tab exists, or for sport type 1 or 23 with a leagueCategory
        // ending in 1 (for example 21). In Java a negative category gives a negative remainder, so
        // it never matches. Requires team to be non-null.
        if(injuriesByTeamPresenter != null && (injuriesFragmentIndex != -1 || ( (infoSportType == 1) && (leagueCategory%10) == 1) || ( (infoSportType == 23) && (leagueCategory%10) == 1) ) ){
            injuredPlayerIds = new ArrayList<>();
            isThisTeamInjury = true;
            showProgressLayout();
            injuriesByTeamPresenter.attachView(showInjuriesFromWebView);
            getDisposableManager()
                    .add(injuriesByTeamPresenter.fetchInjuriesByFromWeb(team.getId(), userAgent, id, locale, true));
        }
    }
}
