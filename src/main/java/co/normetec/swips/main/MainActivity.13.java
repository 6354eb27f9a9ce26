package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.PostsAndCommentsCareTaker;
import co.normetec.swips.board.PostsAndCommentsMemento;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.leftNav.MainLeftNavRecyclerViewAdapter;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsRecyclerViewAdapter;
import co.normetec.swips.views.MyViewPager;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {


    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    SharedPreferences pref;
    @Inject
    Context context;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    ViewAllFollowingsRecyclerViewAdapter rightNavRecyclerViewAdapter;
    MainLeftNavRecyclerViewAdapter mainLeftNavRecyclerViewAdapter;
    ScoresFragment[] scoresFragments;
    VideosAndNewsFragment[] newsFragments;
    VideosAndNewsFragment[] videosFragments;
    TeamBoardFragment[] teamBoardFragments;
    VideoCareTaker videoCareTaker;
    VideoCareTaker newsCareTaker;
    ScoresCareTaker scoresCareTaker;
    PostsAndCommentsCareTaker postsAndCommentsCareTaker;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterScores;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterVideos;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterNews;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterTeamBoards;
    List<Info> favoriteLeagues;
    List<Info> popularLeagues;
    List<Info> favoriteTeams;
    List<Info> favoritePlayers;
    List<Info> allFollowedInfoObservingOrder;
    List<Info> preferenceInfoList;
    List<Integer> leaguePref;
    List<Integer> teamPref;
    List<Integer> playerPref;
    List<Integer> matchPref;
    List<Integer> popularLeaguesIds;
    List<UserPreference> allUserPreferenceExceptMatch;
    List<HotEvent> hotEventList;
    int[] leagueIds;
    int[] teamIds;
    int[] playerIds;
    int[] matchIds;
    int[] pastLeagueIds;
    int[] pastTeamIds;
    int[] pastPlayerIds;
    int[] pastMatchIds;
    int leagueSize;
    int teamSize;
    int playerSize;
    int pastLeagueSize;
    int pastTeamSize;
    int pastPlayerSize;
    int spinnerIndex;
    String appLang;
    String locale;
    String userAgent;
    String userId;
    boolean firstTime;
    int playerCounter1;
    boolean imageUsageLevelChanged;
    boolean newsLangChanged;
    String[] tabNames;
    List<FeedsFragment> myFeedFragments;
    boolean executeRefresh;
    PopupWindow upcomingPopupWindow;
    @Inject
    SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;
    FeedCareTaker feedCareTaker;
    boolean followingsChanged;
    boolean matchPreferenceChanged;
    boolean changedPreferenceInNonFeedSpinner = false;
    boolean keepCurrentFragmentManager;
    boolean pauseAnyScoreDownload;

    /**
     * Resolves each hot event's league from Realm, drops events with no usable league, and fills
     * the remaining events' display fields from that league. Edits the given list in place.
     */
    public void removeFollowedEntitiesFromHotEvents(List<HotEvent> hotEventList) {
        // Walks backwards so that removing index j never shifts an element that has not been
        // visited yet.
        for (int j = hotEventList.size() - 1; j >= 0; j--) {
            HotEvent hotEvent = hotEventList.get(j);
            // An event needs a league id or a match league. When both are 0 there is nothing to
            // look up.
            if (hotEvent.getLeague_id() == 0 && hotEvent.getMatch_league() == 0) {
                hotEventList.remove(j);
                continue;
            }
            int relatedLeagueId;
            // A non-zero league id wins. The match league is used only when the league id is 0.
            if (hotEvent.getLeague_id() == 0) {
                relatedLeagueId = hotEvent.getMatch_league();
            } else {
                relatedLeagueId = hotEvent.getLeague_id();
            }
            League relatedLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(relatedLeagueId, realm);
            // Events whose league is not in Realm are removed rather than shown with empty fields.
            if (relatedLeague == null) {
                hotEventList.remove(j);
                continue;
            }
            hotEvent.setMainImageUrl(Utils.getImageUrl(relatedLeagueId, 0));
            hotEvent.setImageCacheVersion(relatedLeague.getImageCacheVersion());
            hotEvent.setName(relatedLeague.getNameLocal(appLang));
            hotEvent.setSport(relatedLeague.getSport());
            hotEvent.setLeagueCategory(relatedLeague.getCategory());
        }
    }

    /**
     * Runs once the user's follow preferences have been read. The light path only restarts
     * fragments. The full path resyncs followings, rebuilds the id arrays and tab names, then
     * refreshes every section.
     */
    public void onUserPreferenceInfoReceptionComplete() {
        // Kept fragments with unchanged match preferences skip the whole rebuild below.
        if (keepCurrentFragmentManager && !matchPreferenceChanged) {
            pauseAnyScoreDownload = false;
            afterResumeRestartFragmentRoutine();

        } else {
            if (upcomingPopupWindow != null) {
                try {
                    upcomingPopupWindow.dismiss();
                } catch (Exception ignored) {

                }
            }
            String platform;
            String platform_id;
            // Login types 1 to 4 pick the stored platform id. Any other value, including the
            // default 0, sends platform "none" with an empty id.
            switch (pref.getInt("logInType", 0)) {
                case 1:
                    platform = "facebook";
                    platform_id = pref.getString("fbId", "");
                    break;
                case 2:
                    platform = "google";
                    platform_id = pref.getString("GoogleId", "");
                    break;
                case 3:
                    platform = "line";
                    platform_id = pref.getString("LineId", "");
                    break;
                case 4:
                    platform = "email";
                    platform_id = pref.getString("EmailId", "");
                    break;
                default:
                    platform = "none";
                    platform_id = "";
                    break;
            }
            // A false flag skips exactly one sync and is reset to true, so the next call syncs
            // again.
            if (pref.getBoolean("maySyncUserFollowings", true)) {
                syncAllUserFollowingPresenter.attachView(syncAllUserFollowingPresenterView);
                getDisposableManager().add(syncAllUserFollowingPresenter.syncAllUserFollowings(userAgent, userId, platform_id, platform, locale));
            } else {
                pref.edit().putBoolean("maySyncUserFollowings", true).commit();
            }

            followingsChanged = false;
            if (spinnerIndex != 0)
                changedPreferenceInNonFeedSpinner = true;

            // Slot 0 holds the fixed first tab, followed by one slot per followed league, team and
            // player. For example, 2 leagues, 1 team and 3 players give 7 names, at indices 0 to
            // 6.
            tabNames = new String[leaguePref.size() + 1 + teamPref.size() + playerPref.size()];

            tabNames[0] = context.getResources().getString(R.string.WO030);

            // Each previous array is saved before being overwritten. It is nulled when its size
            // was 0, and the same holds for the new arrays.
            pastLeagueSize = leagueSize;
            pastLeagueIds = pastLeagueSize == 0 ? null : leagueIds;

            leagueSize = leaguePref.size();
            leagueIds = leagueSize == 0 ? null : listOfIntegerToArrayOfInt(leaguePref);


            pastTeamSize = teamSize;
            pastTeamIds = pastTeamSize == 0 ? null : teamIds;

            teamSize = teamPref.size();
            teamIds = teamSize == 0 ? null : listOfIntegerToArrayOfInt(teamPref);

            playerCounter1 = 0;
            pastPlayerSize = playerSize;
            pastPlayerIds = pastPlayerSize == 0 ? null : playerIds;

            playerSize = playerPref.size();
            playerIds = playerSize == 0 ? null : listOfIntegerToArrayOfInt(playerPref);

            // Unlike the other past arrays, the previous match ids are kept as-is, with no size
            // check.
            pastMatchIds = matchIds;
            matchIds = matchPref.size() == 0 ? null : listOfIntegerToArrayOfInt(matchPref);

            // The raw List casts only reinterpret the declared element type through erasure. The
            // lists must really hold Player and Team objects, or a later read fails with
            // ClassCastException.
            realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playerPref, (List<Player>) (List) favoritePlayers, true, realm, appLang);
            realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamPref, (List<Team>) (List) favoriteTeams, true, realm, appLang);
            favoriteLeagues = (List<Info>) (List) realmLeagueSimplePresenter.getLeaguesByIdsConverted(leaguePref, realm);
            popularLeagues = (List<Info>) (List) realmLeagueSimplePresenter.getLeaguesByIdsConverted(popularLeaguesIds, realm);
            // Custom order: each preference consumes the next entry of its type's list. The
            // league, team and player lists must follow the same relative order as the preferences
            // and have matching counts. Otherwise get() throws or pairs the wrong names.
            if (pref.getBoolean("haveChangedFeedOrder", false)) {
                // arrange followed leagues, teams and players in the user's chosen order
                int followedLeagueCount = 0, followedTeamCount = 0, followedPlayerCount = 0;
                for (int i = 0; i < allUserPreferenceExceptMatch.size(); i++) {
                    UserPreference ithUserPref = allUserPreferenceExceptMatch.get(i);

                    switch (ithUserPref.getInfoType()) {
                        case 0:
                            allFollowedInfoObservingOrder.add(favoriteLeagues.get(followedLeagueCount));
                            followedLeagueCount++;
                            break;

                        case 1:
                            allFollowedInfoObservingOrder.add(favoriteTeams.get(followedTeamCount));
                            followedTeamCount++;
                            break;

                        case 2:
                            allFollowedInfoObservingOrder.add(favoritePlayers.get(followedPlayerCount));
                            followedPlayerCount++;
                            break;

                    }
                    // Entry i is read back as the one just added. This holds only if
                    // allFollowedInfoObservingOrder starts empty and every preference is type 0, 1
                    // or 2.
                    tabNames[i + 1] = allFollowedInfoObservingOrder.get(i).getMidNameLocal(appLang);
                }
            } else {

                // Default order is players, then teams, then leagues. With playerSize 3 and
                // teamSize 1, players fill 1 to 3, the team fills 4, and leagues start at 5.
                for (int i = 0; i < favoritePlayers.size(); i++)
                    tabNames[i + 1] = favoritePlayers.get(i).getMidNameLocal(appLang);
                for (int i = 0; i < favoriteTeams.size(); i++)
                    tabNames[playerSize + i + 1] = favoriteTeams.get(i).getMidNameLocal(appLang);
                for (int i = 0; i < favoriteLeagues.size(); i++)
                    tabNames[playerSize + i + teamSize + 1] = favoriteLeagues.get(i).getMidNameLocal(appLang);
            }
            routineAfterAllUserPrefInfoRetrievedFromTheDb();
        }
    }

    /**
     * Pushes the freshly built id arrays into every section's favourite page and its memento. On
     * the first call it also sets up the fixed pages, pager adapters and tabs.
     */
    public void routineAfterAllUserPrefInfoRetrievedFromTheDb() {

        // The drawers are refreshed only when fragments are rebuilt. preferenceInfoList is ordered
        // leagues, then teams, then players.
        if (!keepCurrentFragmentManager) {

            // routine to update favorite in right nav drawer and leftnavrecycleradapter
            rightNavRecyclerViewAdapter.updateLeaguePreferences(favoriteLeagues);
            rightNavRecyclerViewAdapter.updatePlayerPreferences(favoritePlayers);
            rightNavRecyclerViewAdapter.updateTeamPreferences(favoriteTeams);
            preferenceInfoList = new ArrayList<>();
            preferenceInfoList.addAll(favoriteLeagues);
            preferenceInfoList.addAll(favoriteTeams);
            preferenceInfoList.addAll(favoritePlayers);
            mainLeftNavRecyclerViewAdapter.updatePreferences(preferenceInfoList, popularLeagues, hotEventList);
        }

        // Index 0 of each section is the page built from the user's followings.
        scoresFragments[0].setIdsAndImageUsageLevel(leagueIds, teamIds, playerIds, matchIds, true);

        String leagueTeamPlayerIdsPutTogether = DomainUtils.buildStringIds(leagueIds, teamIds, playerIds);
        String matchIdsPutTogether = DomainUtils.buildStringIds(matchIds, false);
        // An existing favourite memento is cleared and given the new ids, then reloaded. Otherwise
        // a fresh memento is added as index 0. The pause flag is lifted in both branches so score
        // downloads can run.
        if (scoresCareTaker.getByIndex(0) != null) {
            ScoresMemento scoresMementoFavorite = scoresCareTaker.getByIndex(0);
            if (checkIfScoresFragmentReady(0)) {
                scoresFragments[0].removeEverything();
                scoresFragments[0].removeAllTasksInTimer();
            }
            scoresMementoFavorite.destroy();
            scoresMementoFavorite.setUserPrefIds(leagueTeamPlayerIdsPutTogether);
            scoresMementoFavorite.setMatchPrefs(matchIdsPutTogether);
            pauseAnyScoreDownload = false;
            showSavedScoresOrDownloadMore(0, true, -2, true, null);
        } else {
            pauseAnyScoreDownload = false;
            scoresCareTaker.add(new ScoresMemento(leagueTeamPlayerIdsPutTogether, matchIdsPutTogether, -2));

        }


        // Fixed pages are registered once. Their mementos are added right after index 0, so
        // caretaker index i matches fragment index i.
        if (firstTime) {
            scoresFragments[1].setIdsAndImageUsageLevel(new int[]{-5}, new int[]{-1}, null, null, true);
            scoresFragments[2].setIdsAndImageUsageLevel(new int[]{-5}, new int[]{-23}, null, null, true);
            scoresFragments[3].setIdsAndImageUsageLevel(new int[]{-5}, new int[]{-26}, null, null, true);
            scoresCareTaker.add(new ScoresMemento(String.valueOf(1), "", -1));
            scoresCareTaker.add(new ScoresMemento(String.valueOf(23), "", -1));
            scoresCareTaker.add(new ScoresMemento(String.valueOf(26), "", -1));
        }

        if (newsCareTaker.getByIndex(0) != null) {
            VideoMemento newsMementoFavorite = newsCareTaker.getByIndex(0);
            if (checkIfNewsFragmentReady(0)) {
                newsFragments[0].removeEverything();
                newsFragments[0].removeAllTasksInTimer();
            }
            newsMementoFavorite.destroy();
            newsMementoFavorite.setUserPrefIds(leagueTeamPlayerIdsPutTogether);
            newsMementoFavorite.setMatchIds(matchIdsPutTogether);

            showSavedNewsOrDownloadMore(0, true, -2);
        } else {
            newsCareTaker.add(new VideoMemento(leagueTeamPlayerIdsPutTogether, matchIdsPutTogether, -2, true));
        }

        newsFragments[0].setIds(leagueIds, teamIds, playerIds, matchIds, true);
        newsFragments[0].updateFollowings(preferenceInfoList);
        newsFragments[1].setIds(new int[]{-3}, null, null, null, true);
        // On the first call this lands at index 1, before the fixed pages at 2 to 4, keeping
        // memento and fragment indices aligned.
        newsCareTaker.add(new VideoMemento("", "", 11, true));
        if (firstTime) {
            newsFragments[2].setIds(new int[]{-3}, null, new int[]{-1}, null, true);
            newsFragments[3].setIds(new int[]{-3}, null, new int[]{-23}, null, true);
            newsFragments[4].setIds(new int[]{-3}, null, new int[]{-26}, null, true);
            newsCareTaker.add(new VideoMemento(String.valueOf(1), "", 12, true));
            newsCareTaker.add(new VideoMemento(String.valueOf(23), "", 12, true));
            newsCareTaker.add(new VideoMemento(String.valueOf(26), "", 12, true));
        }

        if (videoCareTaker.getByIndex(0) != null) {
            VideoMemento videosMementoFavorite = videoCareTaker.getByIndex(0);
            if (checkIfVideosFragmentReady(0)) {
                videosFragments[0].removeEverything();
                videosFragments[0].removeAllTasksInTimer();
            }
            videosMementoFavorite.destroy();
            videosMementoFavorite.setUserPrefIds(leagueTeamPlayerIdsPutTogether);
            videosMementoFavorite.setMatchIds(matchIdsPutTogether);

            showSavedVideosOrDownloadMore(0, true, -2);
        } else {
            videoCareTaker.add(new VideoMemento(leagueTeamPlayerIdsPutTogether, matchIdsPutTogether, -2, true));
        }

        videosFragments[0].setIds(leagueIds, teamIds, playerIds, matchIds, true);
        videosFragments[0].updateFollowings(preferenceInfoList);
        videosFragments[1].setIds(new int[]{-4}, null, null, null, true);
        videoCareTaker.add(new VideoMemento("", "", 11, true));
        if (firstTime) {
            videosFragments[2].setIds(new int[]{-4}, null, null, new int[]{-1}, true);
            videosFragments[3].setIds(new int[]{-4}, null, null, new int[]{-23}, true);
            videosFragments[4].setIds(new int[]{-4}, null, null, new int[]{-26}, true);
            videoCareTaker.add(new VideoMemento(String.valueOf(1), "", 12, true));
            videoCareTaker.add(new VideoMemento(String.valueOf(23), "", 12, true));
            videoCareTaker.add(new VideoMemento(String.valueOf(26), "", 12, true));
        }

        // Only team ids feed the team board, with every ';' stripped from the joined string.
        String teamIdsOnlyString = DomainUtils.buildStringIds(null, teamIds, null).replaceAll(";", "").trim();


        if (postsAndCommentsCareTaker.getByIndex(0) != null) {
            PostsAndCommentsMemento postsAndCommentsMementoFavorite = postsAndCommentsCareTaker.getByIndex(0);
            if (checkIfTeamBoardFragmentReady(0)) {
                teamBoardFragments[0].removeEverything();
                teamBoardFragments[0].removeAllTasksInTimer();
            }
            postsAndCommentsMementoFavorite.destroy();
            postsAndCommentsMementoFavorite.setUserPrefIds(teamIdsOnlyString);

            showSavedTeamBoardPostsOrDownloadMore(0, true, -2);
        } else {
            postsAndCommentsCareTaker.add(new PostsAndCommentsMemento(teamIdsOnlyString, -3, true));
        }

        teamBoardFragments[0].setIdAndInfoType(teamIdsOnlyString, -3);

        if (firstTime) {
            teamBoardFragments[1].setIdAndInfoType("", 11);
            teamBoardFragments[2].setIdAndInfoType("", -2);
            postsAndCommentsCareTaker.add(new PostsAndCommentsMemento("", 11, true));
            postsAndCommentsCareTaker.add(new PostsAndCommentsMemento("", -2, true));
        }

        // language or image usage level changed: pass it on to every fragment and drop saved content
        if (newsLangChanged || imageUsageLevelChanged) {
            for (int i = 0; i < newsFragments.length; i++) {
                newsFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                // Only a language change drops and reloads saved news and video content. Feed
                // mementos are cleared for either change. Scores react only to the image level.
                if (newsLangChanged && checkIfNewsCareTakerIsReady(i)) {
                    VideoMemento newsMementoFavorite = newsCareTaker.getByIndex(i);
                    newsMementoFavorite.removeAllPreviouslySavedVaryingInfo();
                    showSavedNewsOrDownloadMore(i, true, -2);
                }
            }
            for (int i = 0; i < videosFragments.length; i++) {
                videosFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                if (newsLangChanged && checkIfVideoCareTakerIsReady(i)) {
                    VideoMemento videosMementoFavorite = videoCareTaker.getByIndex(i);
                    videosMementoFavorite.removeAllPreviouslySavedVaryingInfo();
                    showSavedVideosOrDownloadMore(i, true, -2);
                }
            }
            for (int i = 0; i < myFeedFragments.size(); i++) {
                myFeedFragments.get(i).changeNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                if (checkIfFeedCareTakerIsReady(i)) {
                    feedCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                }
            }
            if (imageUsageLevelChanged) {
                for (int i = 0; i < scoresFragments.length; i++) {
                    scoresFragments[i].setImageUsageLevelOnly();
                }
            }
            // Both flags are cleared so the next refresh does not repeat this work.
            newsLangChanged = false;
            imageUsageLevelChanged = false;
        }

        if (firstTime) {
            // Pager adapters are created once, on the first call, and reused afterwards.
            fragmentPagerAdapterTeamBoards = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), teamBoardFragments, 4);
            fragmentPagerAdapterVideos = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), videosFragments, 3);
            fragmentPagerAdapterNews = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), newsFragments, 2);
            fragmentPagerAdapterScores = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), scoresFragments, 1);
        }

        // Reset before the feed fragments are rebuilt below.
        executeRefresh = false;

        if (firstTime) {
            reloadMyFeedFragments();
            setScoresTabNames();
            setNewsTabNames();
            setVideoTabNames();
            setTeamBoardTabNames();
            addItemsToSpinner();

        } else {
            // On the feed section the pager returns to page 0 and the tabs are torn down with the
            // page listener detached. The listener is reattached only after the new tabs exist.
            if (spinnerIndex == 0) {
                mainActivityViewPager.setCurrentItem(0);
                mainActivityViewPager.removeOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
                tabLayout.removeAllTabs();

            }

            // Kept fragments get only their favourite page updated instead of a full reload.
            if (!keepCurrentFragmentManager) {
                reloadMyFeedFragments();
            } else {
                updateMyFeedFavoriteFragment();
            }


            if (spinnerIndex == 0) {
                populateTabLayout(tabLayout, tabNames, robotoBold);
                mainActivityViewPager.addOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
                // Keeps one page on each side of the current feed page alive.
                mainActivityViewPager.setOffscreenPageLimit(1);

                // A failed scroll of the tab strip is ignored so it cannot abort the refresh.
                try {
                    scrollTabToTheFirst();
                } catch (Exception ignored) {

                }
            }


        }
    }

}
