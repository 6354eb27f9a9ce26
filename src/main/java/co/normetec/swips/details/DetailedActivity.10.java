package co.normetec.swips.details;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.utils.Utils;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.main.transfer.TransferMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.views.MyViewPager;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * On entry this holds a push page code between 100 and 110. setFragment turns the codes it
     * knows into a tab index of the page being built. Any code a branch does not map is left
     * unchanged and is then used as a tab index as it stands.
     */
    int pageNum;

    /**
     * This becomes true once both team ids are known. It gates passing those ids to the discussion
     * board and the poll memento.
     */
    boolean team1AndTeam2InfoReceivedForMatch;
    int matchTeam1Id;
    int matchTeam2Id;

    FragmentPagerAdapter fragmentPagerAdapter;
    FragmentManager fragmentManager;

    public String appLang;

    @Inject
    Context context;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    public int infoType, infoSportType, leagueCategory, infoId;
    int pushedContentId;
    public String category_cd;
    boolean isNationalFoTeam = false;

    @BindView(R.id.detailedActivity_tabLayout)
    TabLayout detailedActivityTabLayout;
    @BindView(R.id.detailedActivityViewPager)
    MyViewPager detailedActivityViewPager;
    LinearLayout timeLayoutTopEmptySpace;
    LinearLayout timeLayoutBottomEmptySpace;
    TextView bsTimeTextView;
    @BindView(R.id.name)
    TextView name;

    Fragment[] myFragments;
    /**
     * This one bundle is shared by the standings and social fragments. Each branch writes its
     * infoType into it, and it must exist before setFragment runs.
     */
    Bundle standingsFragmentArgs;
    String[] tabMenus;
    String[] footballMatchDetailsTabItems;
    String[] baseballMatchDetailsTabItems;
    String[] basketballMatchDetailsTabItems;
    String[] footballMatchRegTabItems;
    String[] baseballMatchRegTabItems;
    /**
     * Each field is the position of one page in both myFragments and the tab bar, and -1 marks a
     * page the layout lacks. A branch assigns only the fields it uses. The others keep their value
     * from an earlier call, or 0 on the first call.
     */
    int videosFragmentIndex, matchStatsFragmentIndex, matchFactsFragmentIndex, matchLineupFragmentIndex,
            rosterFragmentIndex, scheduleFragmentIndex, newsFragmentIndex, personalStatFragmentIndex,
            socialFragmentIndex, standingsFragmentIndex, transferFragmentIndex, matchCommentaryFragmentIndex,
            injuriesFragmentIndex, infoFragmentIndex, forumFragmentIndex, leadersFragmentIndex;

    VideoMemento videoMemento, newsMemento;
    ScoresMemento scoresMemento;
    TransferMemento transferMemento;
    PollAndCommentsMemento pollAndCommentsMemento;

    AdRequest adRequest;
    int adType;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    /**
     * Builds the tab labels, the fragment array, the pager adapter and the index fields for the
     * current infoType and sport. The infoType values are 5 for a match, 0 for a league, 1 for a
     * team and 2 for a player. The sport codes are 1 for football, 23 for basketball and 26 for
     * baseball. In every branch, the label array passed to populateTabLayout must match
     * myFragments in length and order, because selecting tab i moves the pager to item i.
     * infoType, infoSportType, leagueCategory, infoId, pageNum, pushedContentId, appLang and
     * standingsFragmentArgs must all be set before this runs.
     */
    public void setFragment() {
        // When realm is null or closed, nothing is rebuilt. No tabs, adapter or mementos are
        // created, and pageNum keeps its raw push code.
        if (realm != null && !realm.isClosed()) {
            //for each type of information, set fragments based on the sport type
            if (infoType == 5) { //match info
                standingsFragmentArgs.putInt("infoType", 5);//for standings

                // This is built before the switch because the default branch uses these labels
                // too.
                footballMatchDetailsTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO037), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO046), context.getResources().getString(R.string.WO036), context.getResources().getString(R.string.WO038), context.getResources().getString(R.string.WO024)};
                switch (infoSportType) {
                    case 1: //football
                        timeLayoutTopEmptySpace.setVisibility(View.VISIBLE);
                        // The bottom spacer is null-checked and the top one is not, so only the
                        // bottom spacer can be absent from the layout.
                        if (timeLayoutBottomEmptySpace != null)
                            timeLayoutBottomEmptySpace.setVisibility(View.VISIBLE);
                        bsTimeTextView.setVisibility(View.GONE);

                        if (Utils.isOneOfTheFootballLeagueCategoriesWith7MatchPages(leagueCategory)) {
                            Timber.d("DetailedACtivityDoes it get here?");
                            populateTabLayout(detailedActivityTabLayout, footballMatchDetailsTabItems, robotoBold);
                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchLineupFragmentIndex = 2;
                            matchFactsFragmentIndex = 3;
                            matchCommentaryFragmentIndex = 4;
                            matchStatsFragmentIndex = 5;
                            standingsFragmentIndex = 6;
                            videosFragmentIndex = 7;

                            // Eight pages in the order forum, info, lineup, facts, commentary,
                            // stats, standings, videos. This order must match
                            // footballMatchDetailsTabItems: index 4 (commentary) is paired with
                            // the fifth label.
                            myFragments = new Fragment[8];

                            // The discussion board gets the home and away team ids only after both
                            // are known. Otherwise it gets only the type, sport and id.
                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchLineupFragmentIndex] = new MatchLineupFootballFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsFoFragment();
                            myFragments[matchCommentaryFragmentIndex] = new MatchCommentaryFragment();
                            myFragments[matchStatsFragmentIndex] = new MatchStatsFoFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            // Across this method, the second argument of
                            // setSpinnerAndFragmentIndices is -1 for scores, -2 for news, -3 for
                            // videos and 0 for transfers. Keep each kind of page on its own value.
                            // The 5 given to updateMatchOrCategoryInfo is the match infoType.
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);
                        } else if (Utils.isOneOfTheFootballLeagueCategoriesWithILFTTVMatchPages(leagueCategory)) {
                            footballMatchRegTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO037), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO038), context.getResources().getString(R.string.WO024)};

                            populateTabLayout(detailedActivityTabLayout, footballMatchRegTabItems, robotoBold);

                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchLineupFragmentIndex = 2;
                            matchFactsFragmentIndex = 3;
                            standingsFragmentIndex = 4;
                            videosFragmentIndex = 5;

                            // -1 marks commentary and stats as absent in this six-page layout. The
                            // fields could otherwise still hold positions from an earlier layout,
                            // and the later push mapping and memento checks read them.
                            matchCommentaryFragmentIndex = -1;
                            matchStatsFragmentIndex = -1;

                            myFragments = new Fragment[6];
                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchLineupFragmentIndex] = new MatchLineupFootballFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsFoFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                        }


                        // A football match whose category passes neither test above ends up here.
                        // No labels, fragments or adapter are built for it in this call.
                        break;
                    // Basketball shows the time text view and hides both spacers, which is the
                    // reverse of football and baseball.
                    case 23: //basketball

                        timeLayoutTopEmptySpace.setVisibility(View.GONE);
                        if (timeLayoutBottomEmptySpace != null)
                            timeLayoutBottomEmptySpace.setVisibility(View.GONE);
                        bsTimeTextView.setVisibility(View.VISIBLE);
                        bsTimeTextView.setTypeface(robotoRegular);

                        forumFragmentIndex = 0;
                        infoFragmentIndex = 1;
                        matchFactsFragmentIndex = 2;
                        matchStatsFragmentIndex = 3;
                        standingsFragmentIndex = 4;
                        videosFragmentIndex = 5;
                        // The basketball match has no injuries page. matchLineupFragmentIndex and
                        // matchCommentaryFragmentIndex are not assigned in this branch.
                        injuriesFragmentIndex = -1;

                        basketballMatchDetailsTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO036), context.getResources().getString(R.string.WO039), context.getResources().getString(R.string.WO024)};

                        populateTabLayout(detailedActivityTabLayout, basketballMatchDetailsTabItems, robotoBold);

                        myFragments = new Fragment[6];

                        myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                        ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                        if (team1AndTeam2InfoReceivedForMatch)
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                        myFragments[infoFragmentIndex] = new MatchInfoFragment();
                        myFragments[matchFactsFragmentIndex] = new MatchFactsBkFragment();
                        myFragments[matchStatsFragmentIndex] = new MatchStatsBkFragment();
                        myFragments[standingsFragmentIndex] = new StandingsFragment();
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                        myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                        fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                        break;
                    case 26: //baseball

                        timeLayoutTopEmptySpace.setVisibility(View.VISIBLE);
                        if (timeLayoutBottomEmptySpace != null)
                            timeLayoutBottomEmptySpace.setVisibility(View.VISIBLE);
                        bsTimeTextView.setVisibility(View.GONE);

                        // A full baseball match has seven pages, with injuries last to match the
                        // seventh label.
                        if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) { //7 pages Baseball Match Page
                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchFactsFragmentIndex = 2;
                            matchStatsFragmentIndex = 3;
                            standingsFragmentIndex = 4;
                            videosFragmentIndex = 5;
                            injuriesFragmentIndex = 6;

                            baseballMatchDetailsTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO036), context.getResources().getString(R.string.WO039), context.getResources().getString(R.string.WO024),  context.getResources().getString(R.string.WO047)};

                            populateTabLayout(detailedActivityTabLayout, baseballMatchDetailsTabItems, robotoBold);

                            myFragments = new Fragment[7];
                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsBsFragment();
                            myFragments[matchStatsFragmentIndex] = new MatchStatsBsFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);
                            // Match pages pass false to setTeamInjury and team pages pass true.
                            // appLang must already be set, since it is copied into the fragment
                            // here.
                            myFragments[injuriesFragmentIndex] = new InjuriesFragment();
                            ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setAppLang(appLang);
                            ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setTeamInjury(false);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);
                        } else {
                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchFactsFragmentIndex = 2;
                            // A regular baseball match has no stats or injuries page, so push code
                            // 103 maps to -1 below.
                            matchStatsFragmentIndex = -1;
                            standingsFragmentIndex = 3;
                            videosFragmentIndex = 4;
                            injuriesFragmentIndex = -1;

                            baseballMatchRegTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO039), context.getResources().getString(R.string.WO024)};

                            populateTabLayout(detailedActivityTabLayout, baseballMatchRegTabItems, robotoBold);

                            myFragments = new Fragment[5];

                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsBsFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);
                        }
                        break;
                    // Any other sport code gets only the football match labels. myFragments and
                    // fragmentPagerAdapter are not built here, so they keep whatever they held
                    // before.
                    default:
                        populateTabLayout(detailedActivityTabLayout, footballMatchDetailsTabItems, robotoBold);
                        break;
                }

                //map pushed page codes to tab indices
                if (pageNum == 100) {
                    pageNum = infoFragmentIndex;
                } else if (pageNum == 101) {
                    pageNum = matchLineupFragmentIndex;
                } else if (pageNum == 102) {
                    pageNum = matchFactsFragmentIndex;
                } else if (pageNum == 103) {
                    pageNum = matchStatsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 108) {
                    pageNum = forumFragmentIndex;
                }


                // Loading starts only after the adapter and every index field are in place.
                startDownloadingMatchInfo();

            } else if (infoType == 0) { //fragment for league
                // The standings bundle's infoType key is read by the standings fragment. It is
                // also read by the social fragment, which receives the same bundle.
                standingsFragmentArgs.putInt("infoType", 0);//for standings

                if (infoSportType == 1) { // football

                    if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(leagueCategory)) {
                        tabMenus = tabMenusForLimitedCoverageFootball();
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038)};
                    } else {
                        // For a football league category none of the tests recognise, the page
                        // falls back to two tabs. The league id is logged with a non-fatal report.
                        // Any exception from the crash reporter is swallowed so that page setup
                        // still finishes.
                        tabMenus = new String[]{context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038)};
                        try {

                            Crashlytics.log(Log.ERROR, "leagueId", Integer.toString(infoId));
                            Crashlytics.logException(new RuntimeException());
                        } catch (Exception ignored) {
                        }
                    }

                    // Only football leagues can lose the follow button. Baseball and basketball
                    // leagues keep it.
                    if (!Utils.isOneOfTheFollowableFootballLeagueCategories(leagueCategory)) {
                        removeFollowingsButton();
                    }

                } else if (infoSportType == 26) { // baseball
                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO039),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        tabMenus = tabMenusForLimitedCoverageBaseball();
                    }

                } else {// basketball
                    // Every sport code other than 1 and 26 is treated as basketball here.
                    if (Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO039),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};

                    } else {
                        tabMenus = tabMenusForLimitedCoverageBasketball();
                    }
                }

                // There are three league layouts. 8-tab football and full basketball get eight
                // pages including transfers. 7-tab football and full baseball get seven pages
                // without transfers. Everything else goes to a helper that builds a limited
                // layout. In the eight-label lists, WO349 at position 4 is the label paired with
                // the transfer page.
                if (!Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory) && !Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                    if (!Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(leagueCategory) && !Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                        if (infoSportType == 1) {
                            if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(leagueCategory)) {
                                // The helper must fill myFragments and set standingsFragmentIndex
                                // to a filled slot, because the standings bundle is attached after
                                // it returns. It receives pageNum while it still holds the raw
                                // push code.
                                setUpRegFootballTabs(true, pageNum);
                            } else {
                                setUpLimitedCupFootballLeagueTabs();
                            }
                        } else if (infoSportType == 26) {
                            setUpLimitedCoverageBaseballTabs(true, pageNum);
                        } else {
                            setUpLimitedCoverageBasketballTabs(true);
                        }
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    } else {
                        // The seven-page league layout has no transfer page, and
                        // transferFragmentIndex is not assigned here.
                        infoFragmentIndex = 0;
                        scheduleFragmentIndex = 1;
                        standingsFragmentIndex = 2;
                        leadersFragmentIndex = 3;
                        newsFragmentIndex = 4;
                        videosFragmentIndex = 5;
                        socialFragmentIndex = 6;

                        myFragments = new Fragment[7];
                        myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                        // dataType tells the info fragment what it shows: 0 for a league, 1 for a
                        // team, 2 for a player.
                        Bundle leagueInfoBundle = new Bundle();
                        leagueInfoBundle.putInt("dataType", 0);
                        myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
                        // In setIdsAndImageUsageLevel and setIds, the id goes in the first array
                        // slot for a league, the second for a team and the third for a player.
                        myFragments[scheduleFragmentIndex] = new ScoresFragment();
                        ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
                        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
                        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                        myFragments[standingsFragmentIndex] = new StandingsFragment();
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                        myFragments[leadersFragmentIndex] = new LeagueLeadersFragment();
                        myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                        // The pushed content id must be handed over while pageNum still holds the
                        // raw code. The mapping further down overwrites it with a tab index. Code
                        // 104 goes to the news page and 105 to the videos page.
                        if (pageNum == 104)
                            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                        myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                        if (pageNum == 105)
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                        myFragments[socialFragmentIndex] = new SocialFragment();
                        // The social fragment gets the standings bundle, so it sees the same
                        // infoType value.
                        myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                    }
                } else {
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 2;
                    leadersFragmentIndex = 3;
                    transferFragmentIndex = 4;
                    newsFragmentIndex = 5;
                    videosFragmentIndex = 6;
                    socialFragmentIndex = 7;

                    myFragments = new Fragment[8];
                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle leagueInfoBundle = new Bundle();
                    leagueInfoBundle.putInt("dataType", 0);
                    myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[leadersFragmentIndex] = new LeagueLeadersFragment();
                    myFragments[transferFragmentIndex] = new TransferFragment();
                    Bundle transferBundle = new Bundle();
                    transferBundle.putInt("sport", infoSportType);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setArguments(transferBundle);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setSpinnerAndFragmentIndices(transferFragmentIndex, 0);
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                }

                // On league pages the labels are set after the fragments. Only matching length and
                // order matter, not which is built first.
                populateTabLayout(detailedActivityTabLayout, tabMenus, robotoBold);

                fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                //map pushed page codes to tab indices
                if (pageNum == 104) {
                    pageNum = newsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 106) {
                    pageNum = scheduleFragmentIndex;
                } else if (pageNum == 109) {
                    pageNum = standingsFragmentIndex;
                } else if (pageNum == 110) {
                    // If the transfer index is negative, push code 110 opens the first tab
                    // instead.
                    if (transferFragmentIndex >= 0)
                        pageNum = transferFragmentIndex;
                    else
                        pageNum = 0;
                }

                startRetrievingLeagueInfo(true);
            } else if (infoType == 1) { // team
                standingsFragmentArgs.putInt("infoType", 1);//for standings

                if (infoSportType == 1) { // football
                    if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO043),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO043),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        // For other football categories, the team is looked up in realm. A
                        // national team (is_national > 0) gets six tabs without standings. A team
                        // missing from realm is treated as not national.
                        RealmTeamSimple currentRealmTeamSimple = realmTeamSimplePresenter.getRealmTeamSimpleById(infoId, realm);
                        if (currentRealmTeamSimple != null && currentRealmTeamSimple.getIs_national() > 0) {
                            tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                    context.getResources().getString(R.string.WO040),
                                    context.getResources().getString(R.string.WO043),
                                    context.getResources().getString(R.string.WO023),
                                    context.getResources().getString(R.string.WO024),
                                    context.getResources().getString(R.string.WO045)};
                            // This is only ever set to true, so it stays true for later calls on
                            // the same activity.
                            isNationalFoTeam = true;
                        } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(leagueCategory)) {
                            // If the team is not national and this test also fails, tabMenus is
                            // not assigned here and keeps its previous value.
                            tabMenus = tabMenusForLimitedCoverageFootball();
                        }
                    }

                } else if (infoSportType == 26) { // baseball
                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO044),
                                context.getResources().getString(R.string.WO039),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO047),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        tabMenus = tabMenusForLimitedCoverageBaseball();
                    }

                } else {// basketball
                    if (Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO044),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        tabMenus = tabMenusForLimitedCoverageBasketball();
                    }
                }

                populateTabLayout(detailedActivityTabLayout, tabMenus, robotoBold);

                // On team pages the roster sits at 2, ahead of standings at 3, matching the third
                // and fourth labels.
                if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(leagueCategory)) {
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    transferFragmentIndex = 4;
                    newsFragmentIndex = 5;
                    videosFragmentIndex = 6;
                    injuriesFragmentIndex = -1;
                    socialFragmentIndex = 7;

                    myFragments = new Fragment[8];

                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[transferFragmentIndex] = new TransferFragment();
                    Bundle transferBundle = new Bundle();
                    transferBundle.putInt("sport", infoSportType);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setArguments(transferBundle);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setSpinnerAndFragmentIndices(transferFragmentIndex, 0);
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                } else if (!Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(leagueCategory) && !Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory) && !Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                    // These are teams without a full layout. The helpers build the fragments, and
                    // the standings bundle is attached afterwards. The national-team helper
                    // instead receives the bundle directly.
                    if (infoSportType == 1) {
                        if (isNationalFoTeam) {
                            setupNationalFootballTabs(standingsFragmentArgs, pageNum);
                        } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(leagueCategory)) {
                            setUpRegFootballTabs(false, pageNum);
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                        }
                    } else if (infoSportType == 26) {
                        setUpLimitedCoverageBaseballTabs(false, pageNum);
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    } else {
                        setUpLimitedCoverageBasketballTabs(false);
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    }
                } else if (infoSportType == 26) {
                    // A full baseball team has injuries at 6 and social at 7, matching WO047
                    // before WO045 in its labels. It has no transfer page, and
                    // transferFragmentIndex is not assigned here.
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    newsFragmentIndex = 4;
                    videosFragmentIndex = 5;
                    injuriesFragmentIndex = 6;
                    socialFragmentIndex = 7;
                    myFragments = new Fragment[8];
                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[injuriesFragmentIndex] = new InjuriesFragment();
                    ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setAppLang(appLang);
                    ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setTeamInjury(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                } else if (infoSportType == 23) {
                    // A full basketball team has transfers at 4, paired with the WO349 label, and
                    // no injuries page.
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    transferFragmentIndex = 4;
                    newsFragmentIndex = 5;
                    videosFragmentIndex = 6;
                    injuriesFragmentIndex = -1;
                    socialFragmentIndex = 7;
                    myFragments = new Fragment[8];

                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[transferFragmentIndex] = new TransferFragment();
                    Bundle transferBundle = new Bundle();
                    transferBundle.putInt("sport", infoSportType);
                    myFragments[transferFragmentIndex].setArguments(transferBundle);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setSpinnerAndFragmentIndices(transferFragmentIndex, 0);
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                } else {
                    // The remaining case is the 7-tab football team: seven pages, with no
                    // transfers or injuries.
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    newsFragmentIndex = 4;
                    videosFragmentIndex = 5;
                    injuriesFragmentIndex = -1;
                    socialFragmentIndex = 6;
                    myFragments = new Fragment[7];

                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                }

                fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                //map pushed page codes to tab indices
                if (pageNum == 104) {
                    pageNum = newsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 107) {
                    if (injuriesFragmentIndex >= 0)
                        pageNum = injuriesFragmentIndex;
                }

                // If the transfer index is negative, push code 110 opens the first tab instead.
                if (pageNum == 110) {
                    if (transferFragmentIndex >= 0)
                        pageNum = transferFragmentIndex;
                    else
                        pageNum = 0;
                }

                startRetrievingTeamInfo(true);
            } else if (infoType == 2) { // individual player

                // The player's image cache version is read from realm first, so the preload uses
                // that version.
                int playerImageCacheVersion = realmPlayerSimplePresenter.getImageCacheVersionOnly(realm, infoId);

                preloadPlayerImageIntoBitmapListForSharing(infoId, infoSportType, playerImageCacheVersion);

                standingsFragmentArgs.putInt("infoType", 2);//for standings

                // A player page always has six pages and no standings page. The bundle still gets
                // infoType 2 because the social fragment reads it.
                infoFragmentIndex = 0;
                scheduleFragmentIndex = 1;
                personalStatFragmentIndex = 2;
                newsFragmentIndex = 3;
                videosFragmentIndex = 4;
                socialFragmentIndex = 5;

                tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                        context.getResources().getString(R.string.WO040),
                        context.getResources().getString(R.string.WO036),
                        context.getResources().getString(R.string.WO023),
                        context.getResources().getString(R.string.WO024),
                        context.getResources().getString(R.string.WO045)};

                populateTabLayout(detailedActivityTabLayout, tabMenus, robotoBold);

                myFragments = new Fragment[6];

                myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                Bundle teamInfoBundle = new Bundle();
                teamInfoBundle.putInt("dataType", 2);
                myFragments[infoFragmentIndex].setArguments(teamInfoBundle);

                myFragments[scheduleFragmentIndex] = new ScoresFragment();
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 2, category_cd);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, null, new int[]{infoId}, null, false);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);

                myFragments[personalStatFragmentIndex] = new PersonalStatsFragment();
                myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, null, new int[]{infoId}, null, false);
                if (pageNum == 104)
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, null, new int[]{infoId}, null, false);
                if (pageNum == 105)
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                myFragments[socialFragmentIndex] = new SocialFragment();
                myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);

                fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                //map pushed page codes to tab indices
                if (pageNum == 104) {
                    pageNum = newsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 103) {
                    pageNum = personalStatFragmentIndex;
                }

                startRetrievingPlayerInfo(true);
            }

            // Selecting a tab moves the pager. The listener is replaced on every call, so only the
            // latest layout's positions apply.
            detailedActivityTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    detailedActivityViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // This is sent after the push code has been mapped, so the event carries the resolved
            // tab index rather than the raw code.
            sendPageMoveEvent(infoType, infoId, pageNumber(pageNum, infoType, infoSportType, leagueCategory), leagueCategory, true);

            name.setTypeface(robotoRegular);

            // An ad request is built only when adType is 0; otherwise adRequest is left unchanged.
            if (adType == 0) {
                adRequest = new AdRequest.Builder()
                        .build();
            }

            // A memento is created for every index field that is not -1. A field that no branch
            // assigned in this call still holds its earlier value, 0 on a first call, so it counts
            // as present.
            if (scheduleFragmentIndex != -1) {
                scoresMemento = new ScoresMemento(String.valueOf(infoId), "", infoType);
            }
            if (videosFragmentIndex != -1) {
                // For a match, the video memento takes the id as its second argument. Every other
                // infoType passes it as the first.
                if (infoType == 5) {
                    videoMemento = new VideoMemento("", String.valueOf(infoId), infoType, false);
                } else {
                    videoMemento = new VideoMemento(String.valueOf(infoId), "", infoType, false);
                }
            }
            if (newsFragmentIndex != -1) {
                newsMemento = new VideoMemento(String.valueOf(infoId), "", infoType, false);
            }
            if (transferFragmentIndex != -1) {
                transferMemento = new TransferMemento();
            }
            if (forumFragmentIndex != -1) {
                // Team ids are added only when both are known, the same condition used for the
                // discussion board.
                pollAndCommentsMemento = new PollAndCommentsMemento(Utils.getInfoTypeString(infoType), String.valueOf(infoId));
                if (team1AndTeam2InfoReceivedForMatch)
                    pollAndCommentsMemento.setHomeAwayTeamId(matchTeam1Id, matchTeam2Id);
            }
        }
    }

}
