package co.normetec.swips.details;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.presenters.DetailedLeaguePresenter;
import co.normetec.domain.presenters.DetailedPersonalStatsPresenter;
import co.normetec.domain.presenters.DetailedPlayerPresenter;
import co.normetec.domain.presenters.DetailedTeamPresenter;
import co.normetec.domain.presenters.PlayerListOfATeamFromWebPresenter;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.match.header.MatchHeaderView;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.views.MyViewPager;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Inject
    DetailedTeamPresenter detailedTeamPresenter;

    @Inject
    DetailedPlayerPresenter detailedPlayerPresenter;

    @Inject
    PlayerListOfATeamFromWebPresenter playerListOfATeamFromWebPresenter;

    @Inject
    DetailedLeaguePresenter detailedLeaguePresenter;

    @Inject
    DetailedPersonalStatsPresenter detailedPersonalStatsPresenter;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @BindView(R.id.detailedActivityViewPager)
    MyViewPager detailedActivityViewPager;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @Nullable
    @BindView(R.id.compressedScoreLayout)
    LinearLayout compressedScoreLayout;

    @Nullable
    @BindView(R.id.compressedDividerLayout)
    LinearLayout compressedDividerLayout;

    @Nullable
    @BindView(R.id.compressedTeamImageLayout)
    RelativeLayout compressedTeamImageLayout;

    @BindView(R.id.name)
    TextView name;

    public Player player;
    public Team team;
    public int infoId, infoType, leagueCategory, infoSportType;

    List<Player> playerList;

    boolean matchHeaderCompressed = false;
    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;

    int videosFragmentIndex;

    public String category_cd, appLang;
    String id, locale, userAgent;


    Fragment[] myFragments;

    int leagueId;

    /**
     * Gates the bottom-margin switch in redrawTextInputLayerOnAppbarOffsetChanged.
     */
    boolean isMatchHeaderLaidOut = false;

    public boolean isMatchHeaderCompressed() {
        return matchHeaderCompressed;
    }

    boolean teamPlayerInfoReceived, retrievingPlayersTeamInfoAtTheMoment;
    public boolean playersTeamInfoReceived;

    boolean feedPresenterAttached;

    int rosterFragmentIndex, forumFragmentIndex;

    /**
     * Values kept for the delayed redraw retry; they hold the last call that threw.
     */
    float absoluteOffsetChangedRateToRedraw = 0;
    int absoluteOffsetToRedraw = 0;
    int currentAppbarLayoutOffset = 0;

    /**
     * Written only in redrawAfterAppbarOnOffsetChanged, and only when a forum tab exists.
     */
    int mHeaderState = 1; // 0 == collapsed, 1 == expanded, 2 == in between


    Runnable redrawIfFailed = new Runnable() {
        @Override
        public void run() {
            redrawAfterAppbarOnOffsetChanged(absoluteOffsetChangedRateToRedraw, absoluteOffsetToRedraw);
        }
    };

    MatchHeaderView matchHeaderView;

    Handler mHandler;


    /**
     * Loads the team from realm only if none is set. If it is still null nothing is requested and
     * teamPlayerInfoReceived keeps its old value. With no roster tab (index -1) the roster counts
     * as received at once.
     */
    public void startRetrievingTeamRosterInfo(boolean firstTime) {
        if (realmTeamSimplePresenter != null) {
            if (team == null) {
                team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(infoId, true, realm, appLang);
            }


            if (team != null) {
                if (rosterFragmentIndex != -1) {
                    teamPlayerInfoReceived = false;
                    playerListOfATeamFromWebPresenter.attachView(teamPlayerShowInfoView);
                    getDisposableManager().add(playerListOfATeamFromWebPresenter.getPlayerListByTeamIdFromWeb(team.getId(), userAgent, id, locale, team.getIs_national()));

                    playerList = new ArrayList<>();
                } else {
                    teamPlayerInfoReceived = true;
                }
            }
        }
    }

    /**
     * Needs team to be non-null, since its id and is_national are sent with the request. Unlike
     * startRetrievingTeamRosterInfo, this shows the progress layout.
     */
    public void getTeamRoster() {
        if (playerListOfATeamFromWebPresenter != null) {
            if (rosterFragmentIndex != -1) {
                showProgressLayout();
                teamPlayerInfoReceived = false;
                playerListOfATeamFromWebPresenter.attachView(teamPlayerShowInfoView);
                getDisposableManager().add(playerListOfATeamFromWebPresenter.getPlayerListByTeamIdFromWeb(team.getId(), userAgent, id, locale, team.getIs_national()));
                playerList = new ArrayList<>();
            } else {
                teamPlayerInfoReceived = true;
            }
        }
    }


    /**
     * If realm has no stored player, a stub holding only the id, league category and sport is
     * used, so player is non-null after this call. A player request already in flight is not
     * started again.
     */
    public void startRetrievingPlayerInfo(boolean firstTime) {
        if (realmPlayerSimplePresenter != null) {
            if (player == null) {
                player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(infoId, true, realm, appLang);
            }
            if (player == null) {
                player = new Player();
                player.setId(infoId);
                player.setLeagueCategory(leagueCategory);
                player.setSport(infoSportType);
            }
            if (!retrievingPlayersTeamInfoAtTheMoment) {
                playersTeamInfoReceived = false;
                retrievingPlayersTeamInfoAtTheMoment = true;
                showProgressLayout();
                detailedPlayerPresenter.attachView(showDetailedPlayerInfoFromWebView);
                getDisposableManager().add(detailedPlayerPresenter.getPlayerByASingleId(infoId, userAgent, id, locale, leagueId, false, category_cd));
            }
        }
    }

    /**
     * No in-flight guard here; each call starts another stats request.
     */
    public void startRetrievingPlayerStatInfo(boolean firstTime) {
        if (detailedPersonalStatsPresenter != null) {
            showProgressLayout();
            detailedPersonalStatsPresenter.attachView(playerSeasonAndRecentStatsView);
            getDisposableManager().add(detailedPersonalStatsPresenter.getPersonalSeasonStats(infoId, userAgent, id, locale, false, category_cd));
        }
    }

    // returns which order does the tab take
    private int pageNumber(int pageNum, int infoType, int sportType, int leagueCategory) {

        switch (infoType) {
            case 0:
                if (Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(leagueCategory)) {
                    return leagueFootballFTPage(pageNum);
                } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(leagueCategory)) {
                    return leagueFootballIFTNVPage(pageNum);
                } else if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory) || Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                    return leagueFootball8Page(pageNum);
                } else if (Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) {
                    return leagueBaseballIFTNVPage(pageNum);
                }
                return leagueOrPlayerPage(pageNum);

            case 2:
                return leagueOrPlayerPage(pageNum);
            case 1:
                // Sport types 23 and 26 return here, so only other sports reach the national-team
                // and league-category checks below.
                switch (sportType) {
                    case 23:
                        return fullFootball8TabTeamPage(pageNum);
                    case 26:
                        if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                            return fullBaseballTeamPage(pageNum);
                        else
                            return regFootballBaseballTeamPage(pageNum);

                }
                // The realm must be open before the stored team is read; a team with is_national
                // == 1 gets the national layout whatever its league category.
                if (realm != null && !realm.isClosed() && realmTeamSimplePresenter.getRealmTeamSimpleById(infoId, realm) != null && realmTeamSimplePresenter.getRealmTeamSimpleById(infoId, realm).getIs_national() == 1)
                    return nationalFootballTeamPage(pageNum);
                else if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(leagueCategory))
                    return fullFootball8TabTeamPage(pageNum);
                else if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(leagueCategory))
                    return fullFootballBasketballTeamPage(pageNum);
                else
                    return regFootballBaseballTeamPage(pageNum);

            default:
                switch (sportType) {
                    case 23:
                        return fullBasketballMatchPage(pageNum);
                    case 26:
                        if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                            return fullBaseballMatchPage(pageNum);
                        else
                            return regBaseballMatchPage(pageNum);
                    default:
                        if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(leagueCategory) || Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory))
                            return fullFootballMatchPage(pageNum);
                        else
                            return regFootballMatchPage(pageNum);
                }
        }
    }


    private int fullFootballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
                return 8;
            case 7:
                return 7;
        }
        return 1;
    }

    private int regFootballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 8;
            case 5:
                return 7;
        }
        return 1;
    }

    private int fullBasketballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 8;
            case 5:
                return 7;
        }
        return 1;
    }

    private int fullBaseballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 8;
            case 5:
                return 7;
            case 6:
                return 9;
        }
        return 1;
    }

    private int regBaseballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 7;
        }
        return 1;
    }


    private int leagueOrPlayerPage(int pageNum) {
        return pageNum + 1;
    }

    private int leagueFootballFTPage(int pageNum) {
        return pageNum + 2;
    }

    /**
     * Positions 3 and 4 skip code 4; for example 2 gives 3, 3 gives 5 and 4 gives 6.
     */
    private int leagueFootballIFTNVPage(int pageNum) {
        switch (pageNum) {
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return pageNum + 1;
        }
    }

    /**
     * Position 4 maps to code 8, and later positions shift back down; for example 5 gives 5.
     */
    private int leagueFootball8Page(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 8;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
        }
        return 1;
    }

    private int leagueBaseballIFTNVPage(int pageNum) {
        switch (pageNum) {
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return pageNum + 1;
        }
    }


    private int fullFootball8TabTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 9;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 8;

        }
        return 1;
    }

    private int fullFootballBasketballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 8;

        }
        return 1;
    }

    private int nationalFootballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 8;

        }
        return 1;
    }

    private int regFootballBaseballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 5;
            case 4:
                return 6;

        }
        return 1;
    }

    private int fullBaseballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;

        }
        return 1;
    }

    /**
     * 105 opens the videos tab and 108 the forum tab. The event is ignored when that tab is absent
     * (negative index).
     */
    @Subscribe
    public void startViewPagerMoveEvent(ViewPagerMoveEvent viewPagerMoveEvent) {
        if (viewPagerMoveEvent.getFragmentIndex() == 105 && videosFragmentIndex >= 0) {
            detailedActivityViewPager.setCurrentItem(videosFragmentIndex);
        } else if (viewPagerMoveEvent.getFragmentIndex() == 108 && forumFragmentIndex >= 0) {
            detailedActivityViewPager.setCurrentItem(forumFragmentIndex);
        }
    }

    @Subscribe
    public void startDetailedActivity(StartDetailedActivityEvent event) {
        // A refresh opens a new DetailedActivity built from the event's fields instead of
        // reloading this one.
        if (event.isThisRefresh()) {

            Intent newIntent = new Intent(this, DetailedActivity.class);
            newIntent.putExtra("infoType", event.getInfoType());
            newIntent.putExtra("sportType", event.getSportType());
            newIntent.putExtra("infoId", event.getInfoId());
            newIntent.putExtra("category_cd", event.getCategory_cd());
            newIntent.putExtra("leagueCategory", event.getLeagueCategory());
            newIntent.putExtra("pageNum", event.getPageNum());

            try {
                // The viewed-ad list is cleared only after its parameters are written. On failure
                // an empty JSON array is sent and the list is kept.
                newIntent.putExtra("ad", adParamsInString());
                getAdsViewed().clear();
            } catch (Exception e) {
                newIntent.putExtra("ad", "[]");
            }

            // Bundle extras are added last, so they replace any earlier extra with the same key.
            if (event.getBundle() != null) {
                newIntent.putExtras(event.getBundle());
            }
            startActivityForResult(newIntent, 987);

        } else {
            // Without refresh, the page is reloaded with this activity's infoId and leagueId, not
            // the event's id. Info type 5 and any type other than 0, 1 or 2 are ignored.
            if (event.getInfoType() != 5) {
                if (event.getInfoType() == 2) {
                    showProgressLayout();
                    detailedPlayerPresenter.attachView(showDetailedPlayerInfoFromWebView);
                    getDisposableManager().add(detailedPlayerPresenter.getPlayerByASingleId(infoId, userAgent, id, locale, leagueId, false, category_cd));
                } else if (event.getInfoType() == 1) {
                    showProgressLayout();
                    detailedTeamPresenter.attachView(showDetailedTeamInfoFromWebView);
                    getDisposableManager().add(detailedTeamPresenter.getTeamByASingleId(infoId, userAgent, id, locale, leagueId, false));
                } else if (event.getInfoType() == 0) {
                    showProgressLayout();
                    detailedLeaguePresenter.attachView(showDetailedLeagueInfoFromWebView);
                    getDisposableManager().add(detailedLeaguePresenter.getLeagueByASingleId(infoId, userAgent, id, locale, leagueId, false));
                }
            }
        }
    }


    @Subscribe
    public void refreshFeedData(RefreshFeedDataEvent refreshFeedDataEvent) {
        refreshFeedDataEvent.getFeedItems();
        // Only match pages (infoType 5) react to a feed refresh. The attached flag is cleared
        // before the match info is downloaded again.
        if (infoType == 5) {
            feedPresenterAttached = false;
            startDownloadingMatchInfo();
            loadAdBanner();
        }

    }

    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
            // A growing bottom edge means the keyboard closed, so the ad view is shown again.
            // Shrinking is ignored.
            if (oldBottom < bottom) { // keyboard disappeared
                showAdView();
            }

        }
    };


    protected void attachKeyboardListeners() {
        // Guards against registering the same layout listener twice on rootLayout.
        if (keyboardListenersAttached) {
            return;
        }
        rootLayout.addOnLayoutChangeListener(keyboardAppearedListener);

        keyboardListenersAttached = true;
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        currentAppbarLayoutOffset = offset;

        int absoluteOffset = Math.abs(offset);
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Fraction of the app bar scrolled away, 0 when fully expanded and 1 when fully collapsed;
        // for example an offset of -150 with a scroll range of 300 gives 0.5. If the range is 0
        // the result is NaN or Infinity, not a number in 0..1.
        float percentage = (float) absoluteOffset / maxScroll;

        redrawAfterAppbarOnOffsetChanged(percentage, absoluteOffset);
    }


    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public int getHeaderState() {
        return mHeaderState;
    }

    public void setHeaderState(int headerState) {
        this.mHeaderState = headerState;
    }

    /**
     * On success any pending retry is cancelled. If any redraw step throws, the same rate and
     * offset are stored and the redraw is posted again after 300 ms, so a failing step keeps
     * retrying until a call succeeds.
     */
    public void redrawAfterAppbarOnOffsetChanged(float onOffsetChangedRate, int absOffset) {
        try {
            redrawMatchHeaderOnAppbarOffsetChanged(onOffsetChangedRate);
            redrawTextInputLayerOnAppbarOffsetChanged(onOffsetChangedRate);

            // Header state is tracked only when a forum tab exists: 1 at offset 0, 0 at the full
            // scroll range, 2 anywhere between.
            if (forumFragmentIndex != -1) {
                if (absOffset == 0) {
                    setHeaderState(1);
                } else if (absOffset == appBarLayout.getTotalScrollRange()) {
                    setHeaderState(0);
                } else {
                    setHeaderState(2);
                }
            }

            if (mHandler != null) {
                mHandler.removeCallbacks(redrawIfFailed);
            }

        } catch (Exception e) {
            // retry the redraw later with the same values
            absoluteOffsetChangedRateToRedraw = onOffsetChangedRate;
            absoluteOffsetToRedraw = absOffset;
            if (mHandler != null) {
                mHandler.postDelayed(redrawIfFailed, 300);
            }
        }
    }

    /**
     * Between 5% and 95% the input bar is hidden while scrolling. Outside that band the bottom
     * margin is switched only when crossing 50%, and matchHeaderCompressed records which side was
     * last applied. This keeps changeBottomLayoutMargin to one call per crossing; any other call
     * just shows the input. Nothing changes until isMatchHeaderLaidOut is set.
     */
    public void redrawTextInputLayerOnAppbarOffsetChanged(float percentage) {

        if (percentage > 0.05 && percentage < 0.95) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).hideTextInputLayoutWhileScrolling();
            return;
        }

        if (isMatchHeaderLaidOut && percentage < 0.5 && matchHeaderCompressed) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).changeBottomLayoutMargin(true, false);
            matchHeaderCompressed = false;
        } else if (isMatchHeaderLaidOut && percentage > 0.5 && !matchHeaderCompressed) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).changeBottomLayoutMargin(false, false);
            matchHeaderCompressed = true;
        } else if (isMatchHeaderLaidOut) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).showTextInputLayout();
        }
    }


    /**
     * The visibility check on name makes each branch run once per crossing of the 5% threshold,
     * not on every offset change. The compressed layouts are nullable bindings and are touched
     * only on match pages (infoType 5).
     */
    private void redrawMatchHeaderOnAppbarOffsetChanged(float percentage) {

        if (percentage >= 0.05 && name.getVisibility() != View.GONE) {
            name.setVisibility(View.GONE);
            if (infoType == 5) {
                matchHeaderView.setVisibility(View.GONE);
                compressedDividerLayout.setVisibility(View.VISIBLE);
                compressedScoreLayout.setVisibility(View.VISIBLE);
                compressedTeamImageLayout.setVisibility(View.VISIBLE);
                // Sport type 23 uses the basketball image and 26 the baseball image. Every other
                // sport gets the football image, and only that branch passes true to both layout
                // setters.
                if (infoSportType == 23) {
                    setCompressedTeamImageLayout(152, false, R.drawable.basketball_img);
                    setCompressedTeamScoreLayout(false);
                } else if (infoSportType == 26) {
                    setCompressedTeamImageLayout(122, false, R.drawable.baseball_img);
                    setCompressedTeamScoreLayout(false);
                } else {
                    setCompressedTeamImageLayout(122, true, R.drawable.football_img);
                    setCompressedTeamScoreLayout(true);
                }
            }

        } else if (percentage < 0.05 && name.getVisibility() != View.VISIBLE) {
            name.setVisibility(View.VISIBLE);
            if (infoType == 5) {
                matchHeaderView.setVisibility(View.VISIBLE);
                compressedDividerLayout.setVisibility(View.GONE);
                compressedScoreLayout.setVisibility(View.GONE);
                compressedTeamImageLayout.setVisibility(View.GONE);
            }
        }
    }


}
