package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.board.PostsAndCommentsCareTaker;
import co.normetec.swips.board.PostsAndCommentsMemento;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.main.events.CreatePopupEvent;
import co.normetec.swips.main.events.SpinnerViewClickEvent;
import co.normetec.swips.main.scores.FoldEvent;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mobvista.msdk.shell.MVActivity;
import com.squareup.otto.Subscribe;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;

/**
 * Main screen with five spinner sections (0 feed, 1 scores, 2 news, 3 videos, 4 team board), each
 * holding its own pages in one view pager. It handles the bus events that switch sections, open
 * other screens and queue feed refreshes.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {
    @Inject
    Context context;

    /**
     * Page last shown in each section. Returning to a section through a hundreds-coded spinner
     * event reopens this page.
     */
    int lastFeedIndex, lastScoresIndex, lastNewsIndex, lastVodsIndex, lastTeamBoardIndex;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.spinner_nav)
    Spinner spinnerNav;
    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    boolean justClosedTheOtherDrawer;

    int spinnerIndex, fragmentIndex;

    @Inject
    SharedPreferences pref;
    @Inject
    PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;
    PostsAndCommentsCareTaker postsAndCommentsCareTaker;
    TeamBoardFragment[] teamBoardFragments;
    VideosAndNewsFragment[] videosFragments, newsFragments;
    ScoresFragment[] scoresFragments;
    ScoresCareTaker scoresCareTaker;

    List<UserPreference> allUserPreferenceExceptMatch;
    boolean jumpedDirectlyToAFeedTab;
    List<Integer> leaguePref, teamPref, playerPref;
    int leagueSize, teamSize, playerSize;

    String appLang;
    String locale;
    String userAgent;
    String userId;
    CallbackManager callbackManager;
    PopupWindow videoWarningPopupWindow;

    RefreshFeedDataEvent currentRefreshFeedDataEvent;
    boolean feedPresenterAttached;
    String firstTimeStamp;
    String lastTimeStamp;
    /**
     * Holds at most 10 events. ArrayBlockingQueue.add throws IllegalStateException when full, so
     * every add below counts against this bound.
     */
    Queue<RefreshFeedDataEvent> refreshFeedDataEventQueue = new ArrayBlockingQueue<>(10);

    /**
     * Event index encoding: 100..599 switches section by its hundreds digit, other positive values
     * select spinner position index - 1, 0 opens the right drawer, and negatives pick a feed page.
     */
    @Subscribe
    public void clickSpinnerView(SpinnerViewClickEvent event) {
        drawer.closeDrawer(Gravity.LEFT);

        int eventIndex = event.getIndex();
        if (eventIndex > 0) {
            // For example, 250 / 100 = 2, so 250 opens scores at lastScoresIndex; the last two
            // digits are ignored.
            switch (eventIndex / 100) {
                case 1:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(0);
                    switchCurrentSpinnerToMyFeed(lastFeedIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(0);
                    break;
                case 2:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(1);
                    switchCurrentSpinnerToScores(lastScoresIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(1);
                    break;
                case 3:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(2);
                    switchCurrentSpinnerToNews(lastNewsIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(2);
                    break;
                case 4:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(3);
                    switchCurrentSpinnerToVideos(lastVodsIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(3);
                    break;
                case 5:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(4);
                    switchCurrentSpinnerToTeamBoard(lastTeamBoardIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(4);
                    break;
                default:
                    // Picking the spinner entry already shown only scrolls back to the first page.
                    if (event.getIndex() - 1 == spinnerIndex) {
                        mainActivityViewPager.setCurrentItem(0);
                        break;
                    }

                    String curPage = "FE01";
                    spinnerNav.setSelection(event.getIndex() - 1);
                    sendPageMoveEvent(curPage, getParamMapWithAdsInStringForPageMoveEvent());
                    break;
            }
        } else if (eventIndex == 0) {
            // Set before opening so the drawer callbacks can tell this open came from the left
            // drawer closing.
            justClosedTheOtherDrawer = true;
            openRightNav();
        } else {
            // Negative indexes are menu positions counted from -1: -1 is position 0, -3 is
            // position 2. The menu lists leagues, then teams, then players.
            int pageIndex = -eventIndex - 1;
            boolean feedOrderCustomized = pref.getBoolean("haveChangedFeedOrder", false);
            // With a custom order, the menu position is turned into an (infoType, infoId) pair,
            // and the page is found by searching allUserPreferenceExceptMatch. Types are 0 league,
            // 1 team, 2 player. Page = list index + 1, since page 0 is not a preference page.
            if (feedOrderCustomized) {
                try {
                    int selectedInfoType;
                    int selectedInfoId;
                    if (pageIndex < leagueSize) {
                        selectedInfoType = 0;
                        selectedInfoId = leaguePref.get(pageIndex);
                    } else if (pageIndex < leagueSize + teamSize) {
                        selectedInfoType = 1;
                        selectedInfoId = teamPref.get(pageIndex - leagueSize);
                    } else {
                        selectedInfoType = 2;
                        selectedInfoId = playerPref.get(pageIndex - leagueSize - teamSize);
                    }

                    for (int i = 0; i < allUserPreferenceExceptMatch.size(); i++) {
                        UserPreference currentlyExaminingUserPref = allUserPreferenceExceptMatch.get(i);
                        if (currentlyExaminingUserPref.getInfoId() == selectedInfoId && currentlyExaminingUserPref.getInfoType() == selectedInfoType) {
                            pageIndex = i + 1;
                            break;
                        }
                    }
                } catch (Exception e) {
                    pageIndex = 0;
                }
            } else {
                // The default pager order is players, teams, then leagues, the reverse of the
                // menu. With leagueSize 2, teamSize 3, playerSize 1: menu 0 (league) becomes
                // 0+1+3+1 = 5, menu 2 (team) becomes 2-2+1+1 = 2, and menu 5 (player) becomes
                // 5-2-3+1 = 1.
                if (pageIndex < leagueSize)
                    pageIndex = pageIndex + playerSize + teamSize;
                else if (pageIndex < leagueSize + teamSize)
                    pageIndex = pageIndex - leagueSize + playerSize;
                else
                    pageIndex = pageIndex - leagueSize - teamSize;
                pageIndex += 1;
            }

            // Outside the feed section, the section must be switched first; the flag records that
            // the switch targets a specific page, not lastFeedIndex.
            if (spinnerIndex != 0) {
                jumpedDirectlyToAFeedTab = true;
                routineBeforeSwitchingToAnotherSpinnerSpecificFragment(0);
                switchCurrentSpinnerToMyFeed(pageIndex);
                routineAfterSwitchingToAnotherSpinnerSpecificFragment(0);
            } else {
                mainActivityViewPager.setCurrentItem(pageIndex);
            }
        }
    }

    @Subscribe
    public void startDetailedActivity(StartDetailedActivityEvent event) {
        if (event.isThisRefresh()) {
            // This must run before category_cd is copied into the intent. sendHotEventLog
            // overwrites category_cd with null or "", so the intent gets the rewritten value.
            if (event.getCategory_cd() != null && event.getCategory_cd().contains("hotEventPressed")) {
                sendHotEventLog(event);
            }
            Intent newIntent = new Intent(this, DetailedActivity.class);
            newIntent.putExtra("infoType", event.getInfoType());
            newIntent.putExtra("sportType", event.getSportType());
            newIntent.putExtra("infoId", event.getInfoId());
            newIntent.putExtra("category_cd", event.getCategory_cd());
            newIntent.putExtra("leagueCategory", event.getLeagueCategory());
            newIntent.putExtra("pageNum", event.getPageNum());

            // Viewed ads are serialized, then cleared so each one is reported only once. If
            // serializing fails, "[]" is sent and the list is kept.
            try {
                newIntent.putExtra("ad", adParamsInString());
                getAdsViewed().clear();
            } catch (Exception e) {
                newIntent.putExtra("ad", "[]");
            }

            // Added last, so keys in the event bundle override the extras set above.
            if (event.getBundle() != null)
                newIntent.putExtras(event.getBundle());
            startActivityForResult(newIntent, 987);
            mainActivityViewPager.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void loadMoreDataForFeedScoreNewsOrVideo(LoadMoreDataEvent event) {
        Bundle bundle = event.getBundle();
        // These locals shadow the fields of the same names; the bundle decides the target, not the
        // section on screen.
        int spinnerIndex = bundle.getInt("spinner", 0);
        int fragmentIndex = bundle.getInt("fragment", 0);
        int status = bundle.getInt("callType", 0);

        // Each branch runs only if that section's fragment exists and is resumed; otherwise the
        // request is dropped.
        if (spinnerIndex == 0 && checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
            showSavedFeed2OrDownloadMore(fragmentIndex, false, -1, false);
        } else if (spinnerIndex == 1 && checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
            // callType -1 loads older data and 1 loads newer data. Any other value does nothing.
            if (status == -1) {
                scoresFragments[fragmentIndex].setEndableListenerFetchUpDone(false);
                scoresFragments[fragmentIndex].loadMorePastData();
            } else if (status == 1) {
                scoresFragments[fragmentIndex].setEndableListenerFetchDownDone(false);
                scoresFragments[fragmentIndex].loadMoreFutureData();
            }
        } else if (spinnerIndex == 2 && checkIfNewsFragmentReadyAndResumed(fragmentIndex)) {
            newsFragments[fragmentIndex].fetchMoreData();
        } else if (spinnerIndex == 3 && checkIfVideosFragmentReadyAndResumed(fragmentIndex)) {
            videosFragments[fragmentIndex].fetchMoreData();
        } else if (spinnerIndex == 4 && checkIfTeamBoardFragmentReadyAndResumed(fragmentIndex)) {
            showSavedTeamBoardPostsOrDownloadMore(fragmentIndex, false, -1);
        }
    }

    @Subscribe
    public void foldOrUnfoldLeagueCards(FoldEvent event) {
        if (checkIfScoresFragmentReady(event.getFragmentId())) {
            // The care taker keeps the fold state so it survives fragment recreation. The fragment
            // is refolded even when the care taker is not ready.
            if (checkIfScoresCareTakerIsReady(event.getFragmentId()))
                scoresCareTaker.getByIndex(event.getFragmentId()).addOrRemoveLeagueIdsAndDate(event.getLocalYYMMDD(), event.getLeagueId(), event.isFold());
            scoresFragments[event.getFragmentId()].foldLeagueCards(event.getLeagueId(), event.getLocalYYMMDD(), event.getPosition(), event.isFold());
        }
    }

    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent event) {
        // 986 shares through the generic share path and 985 through Facebook; both return before
        // any activity is started.
        if (event.getRequestCode() == 985 || event.getRequestCode() == 986) {
            Bundle eventBundle = event.getBundle();
            Bitmap bmp = eventBundle.getParcelable("image");
            int playerId = eventBundle.getInt("infoId");
            int playerInfoType = eventBundle.getInt("infoType");
            String shareType = eventBundle.getString("shareType");
            if (event.getRequestCode() == 986) {
                shareBitmap(context, bmp, playerInfoType, playerId, shareType, appLang);
            } else {
                shareFacebook(callbackManager, bmp, playerInfoType, playerId, shareType, appLang);
            }
            return;
        } else if (event.getRequestCode() == 967) {
            Bundle eventBundle = event.getBundle();
            String url = eventBundle.getString("link");
            normetecAdClicked(url);
        } else if (event.getRequestCode() == 961 && event.getBundle() != null) {
            Bundle bundle = event.getBundle();
            int post_id = bundle.getInt("post_id");
            // The post id is sent with a trailing comma, for example 42 becomes "42,".
            postOrDelLike(bundle.getInt("like", 0), Integer.toString(post_id) + ",");
            sendFAN02RegularEvent(locale, Integer.toString(post_id), bundle.getInt("like", 0));
            return;
        } else if (event.getRequestCode() == 957 && event.getBundle() != null) {
            // Request code 957 with a bundle is ignored.
            return;
        } else if (event.getRequestCode() == 960 && event.getBundle() != null) {
            Bundle bundle = event.getBundle();
            int post_id = bundle.getInt("post_id");
            int index = bundle.getInt("index");
            String infoId = bundle.getString("infoId", "0");
            int infoType = bundle.getInt("infoType", 1);
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);
            postDelOrPutBoardEntryPresenter.attachView(postPutOrDelView);
            postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(bundle.getInt("action"), userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, infoType, infoId, Integer.toString(post_id), boardPostSent, 0, 0);
        } else {
            Intent startAnotherActivityIntent = new Intent(this, event.getClass1());
            // Request code 0 starts the target without a result. The Mobvista wall class gets its
            // own launch path plus an app-wall event.
            if (event.getRequestCode() == 0) {
                if (event.getClass1().equals(MVActivity.class)) {
                    Map<String, String> localeParams = new ArrayMap<>();
                    localeParams.put("locale", locale);
                    sendAppWallEvent(localeParams);
                    openMobvistaAppWall();
                } else {
                    startActivity(startAnotherActivityIntent);
                }
            } else {
                Bundle bundle = event.getBundle();
                // For 992, a bundle without infoType counts as 4, so it gets the warning popup
                // too.
                if (event.getRequestCode() == 993 || event.getRequestCode() == 987 || (event.getRequestCode() == 992 && event.getBundle().getInt("infoType", 4) == 4)) {
                    View videoWarningPopupView = createVideoWarningPopupView(context, bundle.getString("newsUrl"));
                    videoWarningPopupWindow = new PopupWindow(videoWarningPopupView);
                    videoWarningPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    videoWarningPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    videoWarningPopupWindow.setOutsideTouchable(false);
                    videoWarningPopupWindow.setBackgroundDrawable(null);
                    videoWarningPopupWindow.showAtLocation(drawer, Gravity.CENTER, 0, 0);
                    RelativeLayout popupVideoWarningButton = (RelativeLayout) videoWarningPopupView.findViewById(R.id.popup_video_warning_button);
                    popupVideoWarningButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bundle is filled and the ads are cleared only on confirm.
                            // Dismissing the popup leaves the viewed-ads list intact.
                            bundle.putString("prev", pref.getString("prev", ""));
                            bundle.putString("userId", userId);
                            bundle.putString("ad", adParamsInString());
                            getAdsViewed().clear();
                            videoWarningPopupWindow.dismiss();
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                            try {
                                // The URL is opened only if some activity can handle it. This
                                // avoids ActivityNotFoundException, and the videos event is only
                                // sent for a view that can happen.
                                List<ResolveInfo> infos = getPackageManager().queryIntentActivities(browserIntent, 0);
                                if (infos.size() > 0) {
                                    sendVideosEvent(String.valueOf(bundle.getInt("idOfRelatedEntity", 0)), bundle.getInt("infoTypeOfRelatedEntity", -5),
                                            String.valueOf(bundle.getInt("content_id", 0)), bundle.getString("create_tmp", ""), bundle.getString("source", ""),
                                            "0", bundle.getString("prev", ""), bundle.getString("userId", "0"), bundle.getString("ad"));
                                    startActivityForResult(browserIntent, event.getRequestCode());
                                }
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }
                    });

                    // Tapping anywhere outside the button just dismisses the popup.
                    RelativeLayout restOfVideoWarningLayout = (RelativeLayout) videoWarningPopupView.findViewById(R.id.restOfVideoWarningLayout);
                    restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoWarningPopupWindow.dismiss();
                        }
                    });
                } else {
                    if (event.getRequestCode() == 963) {
                        // The login check popup is shown when the bundle carries isLogIn true.
                        // Otherwise the target opens directly.
                        if (bundle.getBoolean("isLogIn", false)) {
                            createNeedToLoginToWriteCheckPopup(event);
                        } else {
                            startAnotherActivityWithAdInfoInBundle(bundle, startAnotherActivityIntent, event);
                        }
                    } else if (event.getRequestCode() == 956) {
                        int fragmentIndex = bundle.getInt("fragmentIndex", 0);
                        // If the scores care taker is not ready, the bundle is passed on without
                        // the scores state.
                        if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                            bundle.putParcelableArrayList("leagueMatches", scoresCareTaker.getByIndex(fragmentIndex).getOngoingLeagueMatches());
                            bundle.putString("ongoingIds", scoresCareTaker.getByIndex(fragmentIndex).getOnGoings());
                            bundle.putString("infoId", scoresCareTaker.getByIndex(fragmentIndex).getUserPrefIds());
                            bundle.putString("matchIds", scoresCareTaker.getByIndex(fragmentIndex).getMatchPrefs());
                            bundle.putInt("infoType", scoresCareTaker.getByIndex(fragmentIndex).getInfoType());
                        }
                        startAnotherActivityWithAdInfoInBundle(bundle, startAnotherActivityIntent, event);
                    } else {
                        // Only 992 with infoType 8 gets the locale; a missing infoType reads as 3
                        // and is skipped.
                        if (event.getRequestCode() == 992 && bundle.getInt("infoType", 3) == 8) {
                            bundle.putString("locale", locale);
                        }
                        if (event.getRequestCode() == 962 && event.getBundle() != null) {
                            Bundle eventBundle = event.getBundle();
                            // FAN03 is logged only when the post id is present and the target
                            // should scroll to the first comment.
                            if (eventBundle.containsKey("post_id") && eventBundle.getBoolean("rollToFirstComment")) {
                                sendFAN03RegularEvent(locale, eventBundle.getString("post_id", "0"));
                            }
                        }
                        startAnotherActivityWithAdInfoInBundle(bundle, startAnotherActivityIntent, event);
                    }
                }
            }
        }
    }

    /**
     * Keeps every team board page other than the visible one in step after a post changes. The
     * saved memento and the live fragment are updated independently, each only when ready. This
     * relies on pager position i matching teamBoardFragments[i].
     */
    public void updateOtherTeamLikesAndNumComments(int post_id, int likeStatus, int numLikes, int numComments, String comment) {
        for (int i = 0; i < teamBoardFragments.length; i++) {
            if (i != mainActivityViewPager.getCurrentItem()) {
                if (checkIfTeamBoardCareTakerIsReady(i)) {
                    PostsAndCommentsMemento postsAndCommentsMemento = postsAndCommentsCareTaker.getByIndex(i);
                    postsAndCommentsMemento.updatePostOnly(post_id, likeStatus, numLikes, numComments, comment);
                }
                if (checkIfTeamBoardFragmentReady(i)) {
                    TeamBoardFragment teamBoardFragment = teamBoardFragments[i];
                    teamBoardFragment.updatePostOnly(post_id, likeStatus, numLikes, numComments, comment);
                }
            }
        }
    }

    public void sendHotEventLog(StartDetailedActivityEvent event) {
        Map<String, String> hotEventParams = new ArrayMap<>();
        try {
            // category_cd is expected as "hotEventPressed,<id>": the second comma field, trimmed,
            // is the id. For example "hotEventPressed, 42" gives "42". With no second field,
            // val_cnt is "".
            String hotEventId = event.getCategory_cd().split(",")[1].trim();// get hot event id
            hotEventParams.put("val_cnt", hotEventId);
        } catch (Exception e) {
            hotEventParams.put("val_cnt", "");
        }
        hotEventParams.put("cur", "FE05");
        // For infoType 5 the id is reported as content_id and category_cd becomes null. For other
        // types it goes to val_int and category_cd becomes "".
        if (event.getInfoType() == 5) {
            hotEventParams.put("content_id", String.valueOf(event.getInfoId()));
            hotEventParams.put("val_int", "0");
            event.setCategory_cd(null);
        } else {
            hotEventParams.put("content_id", "0");
            hotEventParams.put("val_int", String.valueOf(event.getInfoId()));
            event.setCategory_cd("");
        }
        sendFlurryEvent("HOT01", hotEventParams);
    }

    public void startAnotherActivityWithAdInfoInBundle(Bundle bundle, Intent startAnotherActivityIntent, StartAnotherActivityEvent event) {
        // A null bundle gets a fresh ad bundle. An existing bundle has the serialized ads added,
        // and the viewed list is then cleared.
        if (bundle == null) {
            bundle = adBundle();
        } else {
            bundle.putString("ad", adParamsInString());
            getAdsViewed().clear();
        }

        startAnotherActivityIntent.putExtras(bundle);
        startActivityForResult(startAnotherActivityIntent, event.getRequestCode());
    }

    @Subscribe
    public void refreshFeedData(RefreshFeedDataEvent event) {
        // Queue rules: with an empty queue, an event is queued only while the feed presenter is
        // attached. Comparisons use identity, so reposting the same event object does not enqueue
        // it twice.
        if (refreshFeedDataEventQueue.isEmpty()) {
            if (feedPresenterAttached) {
                refreshFeedDataEventQueue.add(event);
            }
        } else {
            // An erasing event that is not already at the head replaces everything queued. While
            // detached, the queue is left empty.
            if (event.isErasePreviousData() && event != refreshFeedDataEventQueue.peek()) {
                refreshFeedDataEventQueue.clear();
                if (feedPresenterAttached) {
                    refreshFeedDataEventQueue.add(event);
                }
            } else if (currentRefreshFeedDataEvent != event) {
                if (feedPresenterAttached) {
                    refreshFeedDataEventQueue.add(event);
                } else {
                    // While detached, an event is queued only if it is not the head and no first
                    // timestamp is set, or a last timestamp is already known.
                    if (event != refreshFeedDataEventQueue.peek() && (firstTimeStamp == null || lastTimeStamp != null)) {
                        refreshFeedDataEventQueue.add(event);
                    }
                }
            }
        }
    }

    @Subscribe
    public void createPopup(CreatePopupEvent createPopupEvent) {
        // Popup type 2 is the filter checkboxes; every other type shows the upcoming popup.
        if (createPopupEvent.getPopupType() == 2)
            createFilterCheckBoxesPopup();
        else
            createUpcomingPopup(createPopupEvent);
    }
}
