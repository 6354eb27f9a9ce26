package co.normetec.swips.details;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchCommentaryFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchStatFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.RawMatchStatFootball;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Match detail screen. Team headers are filled from local records first, and missing teams are
 * fetched afterwards. Tab fragments are updated as each kind of payload arrives.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    public static String TAG = "DetailedActivity";

    @Inject
    Context context;

    String userAgent;

    public String appLang;
    String locale;
    String id;
    String matchStatusType;
    String matchStartDate;

    PollAndCommentsMemento pollAndCommentsMemento;

    Fragment[] myFragments;

    int imageUsageLevel;
    boolean excludeImage;
    public MatchFootball currentMatchFootball;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;

    @BindView(R.id.navigateToMainActivity)
    FrameLayout navigateToMainActivity;

    @BindView(R.id.navigateToMainActivityImage)
    ImageView navigateToMainActivityImage;

    TextView left;

    ImageView leftTeamImage;

    TextView leftTeamName;


    RelativeLayout leftTeamLayout;

    RelativeLayout rightTeamLayout;

    TextView right;

    ImageView rightTeamImage;

    TextView rightTeamName;



    int homeTeamImgCacheVersion;
    int awayTeamImgCacheVersion;


    boolean takeoutHomeIcon;

    /**
     * Busy flags; an update that arrives while the other payload is pending is deferred through
     * the "Later" flags.
     */
    boolean processingMatchAllAtTheMoment;
    boolean processingMatchInfoAtTheMoment;
    boolean updateMatchInfoLater;

    boolean updateMatchStandingsLater;

    boolean matchInfoProcessed;

    MatchInfo matchInfoFootball;

    public Match match;

    int matchLeagueId;

    List<Team> team1AndTeam2List;
    int matchTeam1Id;
    int matchTeam2Id;
    boolean isAway;
    boolean team1AndTeam2InfoReceivedForMatch;
    /**
     * True between a re-fetch request and the call that follows it, so logos are loaded on that
     * call.
     */
    boolean uploadTeamLogoLater;

    List<Standings> listStandings;
    List<TournamentStandings> listTournamentStandings;
    List<TournamentRoundStandings> listTournamentRoundStandings;

    // Fragment Indices
    int videosFragmentIndex;
    int matchStatsFragmentIndex;
    int matchFactsFragmentIndex;
    int matchLineupFragmentIndex;
    int matchCommentaryFragmentIndex;
    int forumFragmentIndex;
    int standingsFragmentIndex;


    /******************************************Retrieving of team from realm of database********************************************************************************************************************************************************************/
    public void getTeamFromRealmTeamSimpleForMatches(List<Integer> teamIdList, int receivedInfoType) {

        // Only a list of exactly two team ids is handled; any other size, or null, does nothing.
        if (teamIdList != null && teamIdList.size() == 2) {

            team1AndTeam2List = new ArrayList<>();

            // Fills team1AndTeam2List in id order; an entry may be null. A non-empty result means
            // some ids had no local record.
            List<Pair<Integer, Integer>> idsFoundAndIndicesFound = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIdList, team1AndTeam2List, true, realm, appLang);

            // These two might be null, in this case check again for null.
            Team team1 = team1AndTeam2List.get(0);
            Team team2 = team1AndTeam2List.get(1);

            matchTeam1Id = teamIdList.get(0);
            matchTeam2Id = teamIdList.get(1);

            // Runs only once per match. Later calls, such as the one made after the re-fetch
            // below, skip the forum ids, the emblem preload and the home-icon choice.
            if (!team1AndTeam2InfoReceivedForMatch) {

                team1AndTeam2InfoReceivedForMatch = true;
                if (forumFragmentIndex != -1) {
                    ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);

                    pollAndCommentsMemento.setHomeAwayTeamId(matchTeam1Id, matchTeam2Id);
                }
                // Preloads only when both teams resolved; otherwise the logos wait for the second
                // pass.
                if (team1 != null && team2 != null) {
                    preloadTeamEmblemsIntoBitmapForMatch(team1.getImageCacheVersion(), team2.getImageCacheVersion());
                }

                // Decide which icon the home button shows
                matchStatusType = match.getStatus_type();
                matchLeagueId = match.getLeague();
                matchStartDate = match.getStartdate();

                // Compares dates as strings, so matchStartDate must share the exact fixed-width
                // format of oneMonthLaterFromNowInString. A finished match, or one starting more
                // than a month from now, gets the plain home icon and no follow toggle. Any other
                // match gets the follow icon, coloured by current follow state.
                if ((matchStatusType != null && (matchStatusType.equals("finished"))) || (matchStartDate != null && matchStartDate.compareTo(DateUtilFuncs.oneMonthLaterFromNowInString()) > 0)) {
                    takeoutHomeIcon = false;
                    if (navigateToMainActivityImage != null) {
                        navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.home));
                    }
                } else {
                    takeoutHomeIcon = true;
                    if (navigateToMainActivity != null) {
                        navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
                    }
                    colorFollowThisEntityIfTeam1OrTeam2FollowedInMatchDetail();
                }
            }


            // processRealmTeamSimples and fill info view
            if (team2 != null && context != null && rightTeamName != null && leftTeamName != null) {
                // For sport 1, team1 is drawn on the left and team2 on the right. For every other
                // sport the sides swap, so homeTeamImgCacheVersion always tracks whichever team is
                // shown on the left.
                if (match.getSport() == 1) {
                    // Update cache version
                    awayTeamImgCacheVersion = team2.getImageCacheVersion();
                    // Logos are loaded here only on a second pass, after the re-fetch below; on
                    // the first pass the emblem preload covers them.
                    if (uploadTeamLogoLater) {
                        UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.football_img, rightTeamImage, excludeImage, imageUsageLevel);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team2.getNameLocal(appLang), imageUsageLevel);
                    if (right != null) {
                        right.setText(context.getResources().getString(R.string.WO061));
                    }
                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            rightTeamLayout, rightTeamName, team2.getId(), match.getSport(), team2.getLeagueCategory());
                } else {
                    // Update cache version
                    homeTeamImgCacheVersion = team2.getImageCacheVersion();
                    if (uploadTeamLogoLater) {
                        if (match.getSport() == 23) {
                            UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.basketball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        } else {
                            UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.baseball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        }
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team2.getNameLocal(appLang), imageUsageLevel);
                    if (left != null) {
                        left.setText(context.getResources().getString(R.string.WO061));
                    }
                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            leftTeamLayout, leftTeamName, team2.getId(), match.getSport(), team2.getLeagueCategory());
                }

                // Enhance match info (match details object)
                if (match.getAway_team_name() == null) {
                    match.setAway_team_name(team2.getNameLocal(appLang));
                }
                if (match.getAway_team_short_name() == null) {
                    match.setAway_team_short_name(team2.getShort_name(appLang));
                }
                if (match.getAway_team_mid_name() == null) {
                    match.setAway_team_mid_name(team2.getMidNameLocal(appLang));
                }
                if (match.getAway_team_emblem_location() == null) {
                    match.setAway_team_emblem_location(team2.getMainImageUrl());
                }
            }

            // processRealmTeamSimples and fill info view
            if (team1 != null && context != null && rightTeamName != null && leftTeamName != null) {
                if (match.getSport() == 1) {
                    homeTeamImgCacheVersion = team1.getImageCacheVersion();
                    if (uploadTeamLogoLater) {
                        UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.football_img, leftTeamImage, excludeImage, imageUsageLevel);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team1.getNameLocal(appLang), imageUsageLevel);
                    if (left != null) {
                        left.setText(context.getResources().getString(R.string.WO060));
                    }
                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            leftTeamLayout, leftTeamName, team1.getId(), match.getSport(), team1.getLeagueCategory());
                } else {
                    // Update cache version
                    awayTeamImgCacheVersion = team1.getImageCacheVersion();
                    if (uploadTeamLogoLater) {
                        if (match.getSport() == 23) {
                            UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.basketball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        } else {
                            UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.baseball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        }
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team1.getNameLocal(appLang), imageUsageLevel);
                    if (right != null) {
                        right.setText(context.getResources().getString(R.string.WO060));
                    }

                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            rightTeamLayout, rightTeamName, team1.getId(), match.getSport(), team1.getLeagueCategory());
                }
                // Set whenever team1 resolved, whatever the sport.
                isAway = true;

                // Enhance match info (match details object)
                if (match.getHome_team_name() == null) {
                    match.setHome_team_name(team1.getNameLocal(appLang));
                }
                if (match.getHome_team_short_name() == null) {
                    match.setHome_team_short_name(team1.getShort_name(appLang));
                }
                if (match.getHome_team_mid_name() == null) {
                    match.setHome_team_mid_name(team1.getMidNameLocal(appLang));
                }
                if (match.getHome_team_emblem_location() == null) {
                    match.setHome_team_emblem_location(team1.getMainImageUrl());
                }
            }

            // A match counts as national only when both teams are national sides; if either team
            // is unresolved the flag is left untouched.
            if (team1 != null && team2 != null) {
                boolean isTeam1NationalTeam = (team1.getIs_national() > 0);
                boolean isTeam2NationalTeam = (team2.getIs_national() > 0);
                match.setNationalMatch(isTeam1NationalTeam && isTeam2NationalTeam);
            }

            // Cleared on every pass and set again only when some team is still unresolved, so the
            // call that follows the re-fetch loads the logos.
            uploadTeamLogoLater = false;

            if (idsFoundAndIndicesFound.size() == 0) {
                // There are no teams to retrieve. Team details from Realm complete.
                finishFillTeamsInMatchHeader(receivedInfoType);
            } else {
                // There are possibly some teams unretrieved: fire the retrieval process.
                fillTeamNamesInFeedNewPresenter.attachView(recallTeamFromRealmShowView, false);
                uploadTeamLogoLater = true;
                FeedNew feedNew = new FeedNew();
                feedNew.setStatus(receivedInfoType);
                // Holds the two team ids, not positions.
                int[] indicesArray = {teamIdList.get(0), teamIdList.get(1)};
                List<int[]> indicesArrayList = new ArrayList<>();
                indicesArrayList.add(indicesArray);
                feedNew.setUnfoundTeamIndices(indicesArrayList);
                // Comma-joined ids, e.g. ids 12 and 34 give "12,34".
                String unfoundTeamIds = String.valueOf(teamIdList.get(0)) + ',' + String.valueOf(teamIdList.get(1));
                feedNew.setUnfoundTeamIds(unfoundTeamIds);

                getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNewType2(feedNew, userAgent, id, locale, appLang, false));
            }
        }
    }


    /************************************************************************************************************************************************************************************************************************/

    public void updateMatchFootballInfo(MatchFootball matchFootball, int receivedInfoType) {

        // Type 0 is the full match payload, 1 the match info, 3 the standings; any other value is
        // ignored.
        if (receivedInfoType == 0) {

            processingMatchAllAtTheMoment = false;

            // This includes match live, incidents, and stats
            if (matchFactsFragmentIndex >= 0) {
                ((MatchFactsFoFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, matchFootball.getDetails(), match, (matchFootball.getVods() != null && !matchFootball.getVods().isEmpty()), matchFootball.getLive_vods());
            }

            if (matchLineupFragmentIndex >= 0) {
                ((MatchLineupFootballFragment) myFragments[matchLineupFragmentIndex]).updateInfo(context, match,
                        matchFootball.getLineups(), matchFootball.getClineups(), matchFootball.getConfirmed(), matchFootball.getDetails(), matchFootball.getLineup_class());
            }


            Timber.d(TAG, String.valueOf(match.getTeam1()));

            if (matchStatsFragmentIndex >= 0) {
                processFootballStats(matchFootball);
                determineFootballPlayersTeams(matchFootball);
                ((MatchStatsFoFragment) myFragments[matchStatsFragmentIndex]).updateInfo(context, match, matchFootball.getProcessedHomeStats(), matchFootball.getProcessedAwayStats(), false);
            }

            if (matchCommentaryFragmentIndex >= 0) {
                // Reads currentMatchFootball, not the argument, so that field must already hold
                // this payload.
                fillInInfoForMatchCommentaryFootballList(currentMatchFootball.getLive(), match);
            }

            if (videosFragmentIndex >= 0) {
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).saveVaryingInfoForTheFirstTime((List) matchFootball.getVods(), false);
            }

            // Standings or info that arrived while this payload was pending are applied now. Each
            // flag is cleared before the update so it runs once.
            if (updateMatchStandingsLater) {
                updateMatchStandingsLater = false;
                updateAppropriateStandingsFragment();
            }
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(1, currentMatchFootball.getRecentvs(), currentMatchFootball.getTeam1(), currentMatchFootball.getTeam2(), currentMatchFootball.getInfo());

            }
        } else if (receivedInfoType == 1) {
            processingMatchInfoAtTheMoment = false;
            matchInfoProcessed = true;

            matchInfoFootball = matchFootball.getInfo();

            updateMatchInfoFragment(1, matchFootball.getRecentvs(), matchFootball.getTeam1(),
                    matchFootball.getTeam2(), matchFootball.getInfo());

            if (updateMatchStandingsLater) {
                updateMatchStandingsLater = false;
                updateAppropriateStandingsFragment();
            }

        } else if (receivedInfoType == 3) {
            // Standings are stored only when the standings tab exists.
            if (standingsFragmentIndex >= 0) {
                listStandings = matchFootball.getStanding();
                listTournamentStandings = matchFootball.getTournamentStanding();
                listTournamentRoundStandings = matchFootball.getTournamentRoundStandingsList();
                fillStandingsTeamInfoPreRoutine();
            }
            // Info deferred while standings were pending is applied from currentMatchFootball,
            // which must already be set.
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(1, currentMatchFootball.getRecentvs(), currentMatchFootball.getTeam1(),
                        currentMatchFootball.getTeam2(), currentMatchFootball.getInfo());
            }
        }
    }

    /**
     * Splits raw stats by team. An empty list leaves both processed stats null. Rows whose team is
     * team1 go to home; every other row, including an unknown team, goes to away.
     */
    public void processFootballStats(MatchFootball matchFootball) {

        if (matchFootball.getStats().size() == 0) {

            matchFootball.setProcessedHomeStats(null);
            matchFootball.setProcessedAwayStats(null);

        } else {

            MatchStatFootball homeTeamStat = new MatchStatFootball();
            MatchStatFootball awayTeamStat = new MatchStatFootball();

            for (int i = 0; i < matchFootball.getStats().size(); i++) {
                RawMatchStatFootball rawData = matchFootball.getStats().get(i);
                if (rawData.getTeam() == matchFootball.getMatch().getTeam1()) {
                    processFootballMatchStats(rawData, homeTeamStat);
                } else {
                    processFootballMatchStats(rawData, awayTeamStat);
                }

            }
            matchFootball.setProcessedHomeStats(homeTeamStat);
            matchFootball.setProcessedAwayStats(awayTeamStat);
        }

    }


    // Splits the lineup players into home team and away team lists
    public void determineFootballPlayersTeams(MatchFootball matchFootball) {

        Match currentMatch = matchFootball.getMatch();

        List<MatchLineups> matchLineups = matchFootball.getLineups();

        int homeTeamId = currentMatch.getTeam1();

        List<Integer> homeTeamPlayers = new ArrayList<>();
        List<Integer> awayTeamPlayers = new ArrayList<>();


        for (int i = 0; i < matchLineups.size(); i++) {

            MatchLineups currentMatchLineups = matchLineups.get(i);

            if (currentMatchLineups.getTeam() == homeTeamId) {
                homeTeamPlayers.add(currentMatchLineups.getPlayer());
            } else {
                awayTeamPlayers.add(currentMatchLineups.getPlayer());
            }
        }

    }


    /**
     * Copies one raw value into the field named by its code. Unknown codes are ignored, and a
     * repeated code overwrites the earlier value.
     */
    public void processFootballMatchStats(RawMatchStatFootball rawData, MatchStatFootball teamStat) {
        switch (rawData.getCode()) {

            case "offside": {
                teamStat.setOff_side(rawData.getValue());
                break;
            }

            case "possession": {
                teamStat.setPosession(rawData.getValue());
                break;
            }

            case "shoton": {
                teamStat.setShoton(rawData.getValue());
                break;
            }

            case "shotoff": {
                teamStat.setShotoff(rawData.getValue());
                break;
            }

            case "yellow_cards": {
                teamStat.setYellow_cards(rawData.getValue());
                break;
            }

            case "red_cards": {
                teamStat.setRed_cards(rawData.getValue());
                break;
            }

            case "corner": {
                teamStat.setCorner(rawData.getValue());
                break;
            }
            case "goal": {
                teamStat.setGoal(rawData.getValue());
                break;
            }
            case "foulcommit": {
                teamStat.setFouls(rawData.getValue());
                break;
            }

        }
    }


    /**
     * Walks the list backwards so that remove(i) only shifts items already visited. The list is
     * changed in place: entries whose eitype matches no string resource are dropped. When several
     * resources match, the one used is chosen by id % count, so a given commentary always gets the
     * same text. For example, id 17 with 3 candidates picks index 2.
     */
    public void fillInInfoForMatchCommentaryFootballList(List<MatchCommentaryFootball> matchCommentaryFootballList, Match match) {

        if (matchCommentaryFootballList != null && !matchCommentaryFootballList.isEmpty()) {

            for (int i = matchCommentaryFootballList.size() - 1; i >= 0; i--) {

                MatchCommentaryFootball currentCommentary = matchCommentaryFootballList.get(i);
                List<String> commentaryString = getAllStringResourcesContainingName(currentCommentary.getEitype());
                int numPossibleCommentary = commentaryString.size();


                if (numPossibleCommentary == 0) {
                    matchCommentaryFootballList.remove(i);
                } else if (numPossibleCommentary == 1) {
                    currentCommentary.setCommentaryString(commentaryString.get(0));
                } else {
                    currentCommentary.setCommentaryString(commentaryString.get(currentCommentary.getId() % numPossibleCommentary));
                }
            }

        }
        ((MatchCommentaryFragment) myFragments[matchCommentaryFragmentIndex]).updateInfo(context, matchCommentaryFootballList, match, appLang);
    }
}
