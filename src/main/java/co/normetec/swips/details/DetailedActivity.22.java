package co.normetec.swips.details;
import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.match.header.MatchHeaderView;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    public int leagueCategory;

    boolean excludeImage;
    int imageUsageLevel;

    public int infoSportType;

    public String appLang;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    Context context;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    MatchHeaderView matchHeaderView;
    RelativeLayout leftTeamLayout;

    ImageView leftTeamImage;

    TextView left;
    TextView right;
    TextView leftTeamScoreView;
    TextView leftTeamName;

    RelativeLayout rightTeamLayout;

    ImageView rightTeamImage;

    TextView rightTeamScoreView;
    TextView rightTeamName;


    LinearLayout timeLayout;
    RelativeLayout centerCircleRelatedLayout;
    ImageView bsTopOrBot;
    TextView date;
    TextView gameStatus;
    TextView bsTimeTextView;

    LinearLayout reviewIndicator;
    ImageView reviewIndicatorIcon;
    TextView reviewIndicatorText;
    LinearLayout centerTeamScoreDivider;
    LinearLayout timeLayoutTopEmptySpace;
    LinearLayout timeLayoutBottomEmptySpace;

    RelativeLayout penaltyScoreViewLayout;
    TextView penaltyWinnerLeft;
    TextView penaltyWinnerRight;
    TextView penaltyScoreView;

    RelativeLayout lightCircle;
    ProgressBar centerCircle;


    List<Standings> listStandings;

    List<TournamentStandings> listTournamentStandings;
    List<Team> teamListForStandings;
    List<Pair<Integer, Integer>> missingIndicesAndIdsForStandingsTeams;

    public void fillStringValueLeagueLeaders(Player bballPlayer, StringValueLeagueLeaders leader) {

        // A null player still leaves the leader with empty strings and zero numbers, so no field
        // is left null.
        if (bballPlayer != null) {
            // Without an image URL the cache version is forced to 0 along with the empty location.
            if (bballPlayer.getMainImageUrl() == null) {
                leader.setPlayerImageLocation("");
                leader.setPlayerImageCacheVersion(0);
            } else {
                leader.setPlayerImageLocation(bballPlayer.getMainImageUrl());
                leader.setPlayerImageCacheVersion(bballPlayer.getImageCacheVersion());
            }
            if (bballPlayer.getPosition() == null) {
                leader.setPosition("");
            } else {
                leader.setPosition(bballPlayer.getPosition());
            }
            leader.setLeagueCategory(bballPlayer.getLeagueCategory());
            leader.setPlayerName(bballPlayer.getNameLocal(appLang));
        } else {
            leader.setPlayerImageLocation("");
            leader.setPlayerImageCacheVersion(0);
            leader.setPosition("");
            leader.setLeagueCategory(0);
            leader.setPlayerName("");
        }
    }

    public void fillStringValueLeagueLeadersTeams(StringValueLeagueLeaders leader, Team team) {

        // A null team blanks all three name fields instead of leaving earlier values.
        if (team != null) {
            leader.setTeam_name(team.getNameLocal(appLang));
            leader.setTeam_mid_name(team.getMidNameLocal(appLang));
            leader.setTeam_short_name(team.getShort_name(appLang));

        } else {
            leader.setTeam_name("");
            leader.setTeam_mid_name("");
            leader.setTeam_short_name("");
        }
    }

    /**
     * The value must hold an integer count of outs, or parseInt throws NumberFormatException. The
     * value is overwritten in place, so each converter should run only once per leader.
     */
    public void convertOutsToInningsPitched(StringValueLeagueLeaders leader) {
        int outs = Integer.parseInt(leader.getValue());
        String inningsPitched = UtilFuncs.convertOutsToInningsPitched(outs);
        leader.setValue(inningsPitched);

    }

    public void convertToTwoDecimals(StringValueLeagueLeaders leader) {
        // parseFloat throws NumberFormatException on non-numeric text and NullPointerException on
        // a null value.
        Float stat = Float.parseFloat(leader.getValue());
        String truncatedStats = UtilFuncs.convertToTwoDecimals(stat);
        leader.setValue(truncatedStats);
    }

    public void convertToThreeDecimalsWithoutLeadingZero(StringValueLeagueLeaders leader) {
        Float stat = Float.parseFloat(leader.getValue());
        String truncatedStats = UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(stat);
        leader.setValue(truncatedStats);
    }

    public void convertToOneDecimals(StringValueLeagueLeaders leader) {
        Float stat = Float.parseFloat(leader.getValue());
        String truncatedStats = UtilFuncs.convertToOneDecimals(stat);
        leader.setValue(truncatedStats);
    }

    //Collects the commentary strings TC<i><id> until the first missing resource
    private List<String> getAllStringResourcesContainingName(int commentaryId) {
        List<String> stringArrayToReturn = new ArrayList<>();
        String packageName = getPackageName();
        String commentaryIdInString;
        // Pads the id to four digits: 7 gives "0007", 42 gives "0042", 123 gives "0123". With i =
        // 1 the name looked up is "TC10042" for id 42.
        if (commentaryId < 10) {
            commentaryIdInString = "000" + String.valueOf(commentaryId);
        } else if (commentaryId < 100) {
            commentaryIdInString = "00" + String.valueOf(commentaryId);
        } else
            commentaryIdInString = "0" + String.valueOf(commentaryId);

        // Reads at most ten strings, TC0 to TC9. getIdentifier returns 0 for an unknown name, so a
        // gap ends the list: if TC2 is missing, TC3 onward are never read.
        for (int i = 0; i < 10; i++) {
            int commentaryStringId = getResources().getIdentifier("TC" + String.valueOf(i) + commentaryIdInString, "string", packageName);
            if (commentaryStringId != 0)
                stringArrayToReturn.add(context.getResources().getString(commentaryStringId));
            else
                return stringArrayToReturn;
        }
        return stringArrayToReturn;
    }

    /**
     * Must run before drawMatchStatus, which uses the view fields assigned here and would
     * otherwise hit nulls inside its catch-all.
     */
    public void populateMatchHeaderView(int imageUsageLevel) {

        leftTeamLayout = matchHeaderView.getLeftTeamLayout();
        left = matchHeaderView.getLeftTextView();
        leftTeamImage = matchHeaderView.getLeftTeamImage();
        leftTeamScoreView = matchHeaderView.getLeftTeamScore();
        leftTeamName = matchHeaderView.getLeftTeamName();

        rightTeamLayout = matchHeaderView.getRightTeamLayout();
        right = matchHeaderView.getRightTextView();
        rightTeamImage = matchHeaderView.getRightTeamImage();
        rightTeamScoreView = matchHeaderView.getRightTeamScore();
        rightTeamName = matchHeaderView.getRightTeamName();

        timeLayout = matchHeaderView.getTimeLayout();
        centerCircleRelatedLayout = matchHeaderView.getCenterCircleRelatedLayout();
        centerCircle = matchHeaderView.getCenterCircle();
        lightCircle = matchHeaderView.getLightCircle();
        gameStatus = matchHeaderView.getGameStatus();

        bsTopOrBot = matchHeaderView.getBsTopOrBot();

        penaltyScoreViewLayout = matchHeaderView.getPenaltyScoreViewLayout();
        penaltyScoreView = matchHeaderView.getPenaltyScoreView();
        penaltyWinnerLeft = matchHeaderView.getPenaltyWinnerLeft();
        penaltyWinnerRight = matchHeaderView.getPenaltyWinnerRight();

        timeLayoutBottomEmptySpace = matchHeaderView.getTimeLayoutBottomEmptySpace();
        timeLayoutTopEmptySpace = matchHeaderView.getTimeLayoutTopEmptySpace();
        bsTimeTextView = matchHeaderView.getBsTimeTextView();

        reviewIndicator = matchHeaderView.getReviewIndicator();
        reviewIndicatorIcon = matchHeaderView.getReviewIndicatorIcon();
        reviewIndicatorText = matchHeaderView.getReviewIndicatorText();

        matchHeaderView.getTeamScoreLayout();
        centerTeamScoreDivider = matchHeaderView.getCenterTeamScoreDivider();

        // For sport type 23 the spacer rows and penalty layout are hidden and bsTimeTextView is
        // shown. The bottom spacer can be null, so it is checked first.
        if (infoSportType == 23) {
            bsTimeTextView.setVisibility(View.VISIBLE);
            timeLayoutTopEmptySpace.setVisibility(View.GONE);
            if (timeLayoutBottomEmptySpace != null)
                timeLayoutBottomEmptySpace.setVisibility((View.GONE));

            penaltyScoreViewLayout.setVisibility(View.GONE);
        }

        // date is looked up in the activity layout, not taken from matchHeaderView.
        date = (TextView) findViewById(R.id.date);

        // left and right can be null. drawMatchStatus checks them again before setting their text.
        if (left != null)
            left.setTypeface(robotoRegular);

        if (right != null)
            right.setTypeface(robotoRegular);

        leftTeamName.setTypeface(robotoRegular);
        rightTeamName.setTypeface(robotoRegular);

        leftTeamScoreView.setTypeface(robotoBold);
        rightTeamScoreView.setTypeface(robotoBold);

        gameStatus.setTypeface(robotoRegular);

        date.setTypeface(robotoRegular);

        if (reviewIndicator != null)
            reviewIndicatorText.setTypeface(robotoRegular);

        RelativeLayout scheduleItem = matchHeaderView.getScheduleItem();
        scheduleItem.setVisibility(View.VISIBLE);

    }


    public void drawMatchStatus(String team1Score, String team2Score, int team1Id, int team2Id, int homeTeamImgCacheVersion, int awayTeamImgCacheVersion, String team1Name, String team2Name, String status_type, int leagueCategoryTeam1, int leagueCategoryTeam2, boolean previewAvaiable, boolean reviewAvailable) {

        // Any exception ends drawing silently. Views already changed before the failure keep their
        // new state.
        try {
            // A null status draws nothing at all. An unrecognised status skips the visibility
            // changes below but still draws names, scores and images.
            if (status_type != null) {
                if (status_type.equals("notstarted")) {
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                    lightCircle.setVisibility(View.GONE);
                    date.setVisibility(View.VISIBLE);
                    gameStatus.setText("");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

                } else if (status_type.equals("inprogress")) {
                    date.setVisibility(View.GONE);
                    centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    lightCircle.setVisibility(View.VISIBLE);
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                } else if (status_type.equals("finished")) {
                    date.setVisibility(View.GONE);
                    centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    lightCircle.setVisibility(View.GONE);

                    // Only the finished state sets the status text. In progress keeps whatever
                    // text gameStatus already holds.
                    gameStatus.setText("FT");
                    bsTopOrBot.setVisibility(View.GONE);
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                }

                //draw names and score
                if (infoSportType == 1) {
                    leftTeamScoreView.setText(team1Score);
                    UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team1Id), homeTeamImgCacheVersion, R.drawable.football_img, leftTeamImage, excludeImage, imageUsageLevel);
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team1Name, imageUsageLevel);

                    if (left != null)
                        left.setText(context.getResources().getString(R.string.WO060));
                    // A league category of 0 gets no click listener. The fill methods below write
                    // 0 when the team is unavailable, so those teams stay unclickable.
                    if (leagueCategoryTeam1 != 0)
                        setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, leftTeamLayout, leftTeamName, team1Id, infoSportType, leagueCategoryTeam1);

                    rightTeamScoreView.setText(team2Score);
                    UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team2Id), awayTeamImgCacheVersion, R.drawable.football_img, rightTeamImage, excludeImage, imageUsageLevel);
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team2Name, imageUsageLevel);

                    if (right != null)
                        right.setText(context.getResources().getString(R.string.WO061));
                    if (leagueCategoryTeam2 != 0)
                        setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, rightTeamLayout, rightTeamName, team2Id, infoSportType, leagueCategoryTeam2);

                } else {
                    //other sports show team2 on the left and team1 on the right
                    leftTeamScoreView.setText(team2Score);
                    if (infoSportType == 23) {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team2Id), awayTeamImgCacheVersion, R.drawable.basketball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam2 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, leftTeamLayout, leftTeamName, team2Id, infoSportType, leagueCategoryTeam2);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team2Id), homeTeamImgCacheVersion, R.drawable.baseball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam2 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, leftTeamLayout, leftTeamName, team2Id, infoSportType, leagueCategoryTeam2);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team2Name, imageUsageLevel);
                    if (left != null) left.setText(context.getResources().getString(R.string.WO061));


                    rightTeamScoreView.setText(team1Score);
                    if (infoSportType == 23) {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team1Id), awayTeamImgCacheVersion, R.drawable.basketball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam1 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, rightTeamLayout, rightTeamName, team1Id, infoSportType, leagueCategoryTeam1);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team1Id), homeTeamImgCacheVersion, R.drawable.baseball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam1 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, rightTeamLayout, rightTeamName, team1Id, infoSportType, leagueCategoryTeam1);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team1Name, imageUsageLevel);
                    if (right != null) right.setText(context.getResources().getString(R.string.WO060));
                }
            }
        } catch (Exception e) {
        }
    }

    public void fillStandingsTeamInfoPreRoutine() {
        List<Integer> teamIds = new ArrayList<>();
        // With no standings of either kind there is nothing to fill, so the fragment is refreshed
        // straight away.
        if (listStandings == null && listTournamentStandings == null) {
            updateAppropriateStandingsFragment();
        } else {
            // The id order here (all standings teams, then team1 and team2 of each tournament
            // standing) is the order fillStandingsTeamInfo reads teamList back in. Reordering
            // these loops misassigns teams.
            if (listStandings != null) {
                for (int i = 0; i < listStandings.size(); i++) {
                    Standings currentTeamStanding = listStandings.get(i);
                    teamIds.add(currentTeamStanding.getTeam());
                }
            }
            if (listTournamentStandings != null) {
                for (int i = 0; i < listTournamentStandings.size(); i++) {
                    TournamentStandings currentTournamentStanding = listTournamentStandings.get(i);
                    teamIds.add(currentTournamentStanding.getTeam1());
                    teamIds.add(currentTournamentStanding.getTeam2());
                }
            }

            teamListForStandings = new ArrayList<>();
            // teamListForStandings is filled by this call. The returned pairs are what the next
            // line turns into the missing-ids string.
            missingIndicesAndIdsForStandingsTeams = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIds, teamListForStandings, true, realm, appLang);
            String missingTeams = UtilFuncs.extractMissingIdsInString(missingIndicesAndIdsForStandingsTeams);
            // When some teams are missing, filling and refreshing are left to the request path
            // with showMissingTeamNamesForStandings. Only a complete lookup fills and refreshes
            // here.
            if (!missingTeams.equals("")) {
                getMissingTeamNamesRightAwayOrQueueRequest(missingTeams, showMissingTeamNamesForStandings);
            } else {
                fillStandingsTeamInfo(listStandings, listTournamentStandings, teamListForStandings);
                updateAppropriateStandingsFragment();
            }
        }
    }


    public void fillTournamentStandingsTeamInfo(TournamentStandings tournamentStanding, Team team1, Team team2, String appLang, int leagueCategory) {
        // Set before the try, so the passed-in category survives even when a team is null. Only
        // the per-team fields fall back to empty strings and 0.
        tournamentStanding.setLeagueCategory(leagueCategory);
        // A null team1 throws NullPointerException on the first getter and lands in the catch,
        // which blanks every team1 field. team2 is handled independently below.
        try {
            tournamentStanding.setTeam1_name(team1.getNameLocal(appLang));
            tournamentStanding.setTeam1_mid_name(team1.getMidNameLocal(appLang));
            tournamentStanding.setTeam1_short_name(team1.getShort_name(appLang));
            tournamentStanding.setTeam1_image_location(team1.getMainImageUrl());
            tournamentStanding.setTeam1ImageCacheVersion(team1.getImageCacheVersion());
            tournamentStanding.setTeam1_league_category(team1.getLeagueCategory());
        } catch (Exception e) {
            tournamentStanding.setTeam1_name("");
            tournamentStanding.setTeam1_mid_name("");
            tournamentStanding.setTeam1_short_name("");
            tournamentStanding.setTeam1_image_location("");
            tournamentStanding.setTeam1ImageCacheVersion(0);
            tournamentStanding.setTeam1_league_category(0);
        }

        try {
            tournamentStanding.setTeam2_name(team2.getNameLocal(appLang));
            tournamentStanding.setTeam2_mid_name(team2.getMidNameLocal(appLang));
            tournamentStanding.setTeam2_short_name(team2.getShort_name(appLang));
            tournamentStanding.setTeam2_image_location(team2.getMainImageUrl());
            tournamentStanding.setTeam2ImageCacheVersion(team2.getImageCacheVersion());
            tournamentStanding.setTeam2_league_category(team2.getLeagueCategory());
        } catch (Exception e) {
            tournamentStanding.setTeam2_name("");
            tournamentStanding.setTeam2_mid_name("");
            tournamentStanding.setTeam2_short_name("");
            tournamentStanding.setTeam2_image_location("");
            tournamentStanding.setTeam2ImageCacheVersion(0);
            tournamentStanding.setTeam2_league_category(0);
        }
    }

    /**
     * Unlike tournament standings, the league category here comes from the team and is reset to 0
     * when the team is null.
     */
    public void fillStandingsTeamInfo(Standings standing, Team team, String appLang) {
        try {
            standing.setTeam_name(team.getNameLocal(appLang));
            standing.setTeam_mid_name(team.getMidNameLocal(appLang));
            standing.setTeam_short_name(team.getShort_name(appLang));
            standing.setTeam_image_location(team.getMainImageUrl());
            standing.setTeamImageCacheVersion(team.getImageCacheVersion());
            standing.setLeagueCategory(team.getLeagueCategory());
        } catch (Exception e) {
            standing.setTeam_name("");
            standing.setTeam_mid_name("");
            standing.setTeam_short_name("");
            standing.setTeam_image_location("");
            standing.setTeamImageCacheVersion(0);
            standing.setLeagueCategory(0);
        }
    }

    //teamList holds the standings teams first, then two teams per tournament standing, in the same order
    public void fillStandingsTeamInfo(List<Standings> standings, List<TournamentStandings> tournamentStandings, List<Team> teamList) {

        int standingsSize, tournamentStandingsSize;

        if (standings == null) standingsSize = 0;
        else standingsSize = standings.size();

        if (tournamentStandings == null) tournamentStandingsSize = 0;
        else tournamentStandingsSize = tournamentStandings.size();

        for (int i = 0; i < standingsSize; i++) {
            Standings currentStandings = standings.get(i);
            Team currentTeam = teamList.get(i);

            fillStandingsTeamInfo(currentStandings, currentTeam, appLang);
        }

        // Each tournament standing takes two consecutive slots after the plain standings. With 3
        // standings and 2 tournament standings, i runs 3 and 5; tournament indices are (3-3)/2=0
        // and (5-3)/2=1; teams come from slots 3,4 and 5,6, so teamList needs 7 entries.
        for (int i = standingsSize; i < tournamentStandingsSize * 2 + standingsSize; i += 2) {
            TournamentStandings currentTournamentStandings = tournamentStandings.get((i - standingsSize) / 2);
            Team currentTeam1 = teamList.get(i);
            Team currentTeam2 = teamList.get(i + 1);

            fillTournamentStandingsTeamInfo(currentTournamentStandings, currentTeam1, currentTeam2, appLang, leagueCategory);
        }
    }

    /**
     * True only for info type 0 with id 77, and any league category except 48.
     */
    public boolean isLeagueWCQ(int leagueCategory, int infoType, int infoId) {
        return (leagueCategory != 48 && infoType == 0 && infoId == 77);

    }
}
