package co.normetec.swips.details;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.match.header.MatchHeaderView;
import co.normetec.swips.details.match.header.MatchHeaderViewFull;
import co.normetec.swips.details.match.header.MatchHeaderViewTextOnly;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.squareup.otto.Bus;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener{

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @Nullable
    @BindView(R.id.toolbarAndHeaderLayout)
    FrameLayout toolbarAndHeaderLayout;

    @BindView(R.id.followingThisImage)
    ImageView followThisEntityImage;

    @Nullable
    @BindView(R.id.compressedRightTeamScore)
    TextView compressedRightTeamScore;

    @Nullable
    @BindView(R.id.compressedLeftTeamScore)
    TextView compressedLeftTeamScore;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    MatchHeaderView matchHeaderView;

    @BindView(R.id.navigateToMainActivityImage)
    ImageView navigateToMainActivityImage;

    @BindView(R.id.detailedActivityViewPager)
    MyViewPager detailedActivityViewPager;

    public String category_cd;
    public int infoId;
    public int infoType;
    public int infoSportType;
    public int leagueCategory;
    String position="";

    boolean isMatchHeaderLaidOut=false;
    long lastRefreshTime;
    boolean uploadTeamLogoLater;
    String status_type;
    boolean team1AndTeam2InfoReceivedForMatch;
    int matchTeam1Id;
    int matchTeam2Id;
    float density;
    int imageUsageLevel;
    Handler mHandler;
    boolean teamNamesEnteredInMatchDetailForumFragment;
    @Inject
    Context context;
    int previousPageNum;
    boolean reloadDownLoadInitiatedFromMyRunnable;
    boolean messagePosted;
    boolean mobvistaAdViewLoaded;
    boolean admobAdViewLoaded;
    Fragment[] myFragments;

    int matchLeagueId;
    int leagueId;
    String matchStatusType;
    String matchStartDate;
    Bus bus;
    int awayTeamImgCacheVersion;
    int homeTeamImgCacheVersion;
    boolean takeoutHomeIcon;
    int forumFragmentIndex;
    Bundle standingsFragmentArgs;
    boolean previewAvailable, reviewAvailable;
    private boolean isResumed;

    public void setHeaderView() {
        // Does nothing once realm is null or closed.
        if(realm==null || realm.isClosed())
            return;

        Bundle receivedBundle = null;
        Bundle standingsFragmentArgs = new Bundle();

        if (infoType == 5) {
            matchLeagueId=leagueId;
            // 164 dp in pixels, e.g. density 2.0 gives 328 px.
            int height = (int)(164*density);
            FrameLayout.LayoutParams matchHeaderViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,height);
            // Level 2 selects the header without images.
            if(imageUsageLevel==2){
                matchHeaderView= new MatchHeaderViewTextOnly(context,null);
            }else{
                matchHeaderView= new MatchHeaderViewFull(context,null);
            }
            matchHeaderView.setSportType(this.infoSportType);
            toolbarAndHeaderLayout.addView(matchHeaderView);

            appBarLayout.addOnOffsetChangedListener(this);

            // Runs once the header has been laid out. forumFragmentIndex -1 means there is no
            // forum page. Errors are ignored so that a forum fragment that is not yet created
            // cannot crash this.
            matchHeaderView.post(new Runnable() {
                @Override
                public void run() {
                    isMatchHeaderLaidOut=true;
                    if(forumFragmentIndex!=-1){
                        try{
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).showTextInputLayout();
                        }catch(Exception ignored){}
                    }

                }
            });



            // Only the match layout is expected to supply these nullable views and
            // toolbarAndHeaderLayout.
            compressedLeftTeamScore.setTypeface(robotoBold);
            compressedRightTeamScore.setTypeface(robotoBold);

            followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.top_share));

            populateMatchHeaderView(imageUsageLevel);

            standingsFragmentArgs.putInt("infoType", 5);

            // category_cd is laid out as "team1Id,team2Id;statusType;leagueId;startDate"
            String []team1Team2StringAndMatchStartDateLeagueId = category_cd.split(";");
            // Both ids must be present and parse. A failed parse gives -1, which clears
            // team1AndTeam2InfoReceivedForMatch.
            String []team1Team2 = team1Team2StringAndMatchStartDateLeagueId[0].split(",");
            if(team1Team2.length==2){

                matchTeam1Id = UtilFuncs.parseIntReturnNegative1IfFailed(team1Team2[0]);
                matchTeam2Id = UtilFuncs.parseIntReturnNegative1IfFailed(team1Team2[1]);
                team1AndTeam2InfoReceivedForMatch =matchTeam1Id!=-1 && matchTeam2Id!=-1;
                if(team1AndTeam2InfoReceivedForMatch){
                    int homeTeamImgCacheVersion = 0;
                    int awayTeamImgCacheVersion = 0;

                    if(getIntent().getExtras()!=null){
                        homeTeamImgCacheVersion = getIntent().getExtras().getInt("homeTeamImgCacheVersion", 0);
                        awayTeamImgCacheVersion = getIntent().getExtras().getInt("awayTeamImgCacheVersion", 0);
                        preloadTeamEmblemsIntoBitmapForMatch(homeTeamImgCacheVersion,awayTeamImgCacheVersion);
                    }
                }
            }
            // Parts missing from the end leave their fields unchanged. matchLeagueId then keeps
            // leagueId, and the status and date keep their earlier values.
            if(team1Team2StringAndMatchStartDateLeagueId.length!=0){
                if(team1Team2StringAndMatchStartDateLeagueId.length>1){
                    matchStatusType = team1Team2StringAndMatchStartDateLeagueId[1];
                }
                if(team1Team2StringAndMatchStartDateLeagueId.length>2){
                    // A league part that does not parse gives 0, not leagueId.
                    matchLeagueId = UtilFuncs.parseIntReturn0IfFailed(team1Team2StringAndMatchStartDateLeagueId[2]);
                }
                if(team1Team2StringAndMatchStartDateLeagueId.length>3){
                    matchStartDate = team1Team2StringAndMatchStartDateLeagueId[3];
                }
            }
            // The home icon is removed unless the match is finished or starts more than a month
            // from now. A missing status or date counts as neither. The date check is a string
            // comparison, so matchStartDate must share the sortable format of
            // oneMonthLaterFromNowInString.
            if((matchStatusType==null || !matchStatusType.equals("finished"))
                    && (matchStartDate==null || !(matchStartDate.compareTo(DateUtilFuncs.oneMonthLaterFromNowInString())>0))){
                takeoutHomeIcon=true;
                if(team1AndTeam2InfoReceivedForMatch){
                    navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
                    colorFollowThisEntityIfTeam1OrTeam2FollowedInMatchDetail();

                }
            }
            receivedBundle= getIntent().getExtras();
            if(receivedBundle!=null) {
                final Bundle finalReceivedBundle = receivedBundle;
                // getInt returns 0 for a missing team id. Either id being 0 sets
                // uploadTeamLogoLater.
                matchHeaderView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String team1Score="";
                        String team2Score="";
                        try {
                            team1Score = finalReceivedBundle.getString("team1Score");
                        }catch(Exception e){

                        }
                        try{
                            team2Score = finalReceivedBundle.getString("team2Score");
                        }catch(Exception e){

                        }
                        int team1Id = finalReceivedBundle.getInt("team1Id");
                        int team2Id = finalReceivedBundle.getInt("team2Id");

                        int homeTeamImgCacheVersion = finalReceivedBundle.getInt("homeTeamImgCacheVersion", 0);
                        int awayTeamImgCacheVersion = finalReceivedBundle.getInt("awayTeamImgCacheVersion", 0);
                        String team1Name = finalReceivedBundle.getString("team1Name");
                        String team2Name = finalReceivedBundle.getString("team2Name");
                        status_type = (finalReceivedBundle.getString("status_type"));

                        uploadTeamLogoLater = false;
                        if(team1Id==0 || team2Id==0){
                            uploadTeamLogoLater=true;
                        }
                        drawMatchStatus(team1Score, team2Score, team1Id, team2Id, homeTeamImgCacheVersion, awayTeamImgCacheVersion, team1Name, team2Name, status_type, 0, 0, previewAvailable, reviewAvailable);

                    }
                },100);
            }
        }
    }

    Runnable matchInfoOneMinuteReloadRunnable = new Runnable() {
        @Override
        public void run() {
            messagePosted=false;
            // Set before the download starts so it can tell a timed reload from one started by a
            // resume. setOnResume resets it to false.
            reloadDownLoadInitiatedFromMyRunnable=true;
            startDownloadingMatchInfo();

        }
    };

    public void setOnResume() {
        if(realm==null || realm.isClosed())
            return;

        // These flags are reset on every resume.
        admobAdViewLoaded=false;
        mobvistaAdViewLoaded=false;
        reloadDownLoadInitiatedFromMyRunnable=false;
        teamNamesEnteredInMatchDetailForumFragment=false;

        // The bus is registered only after a resume.
        if(isResumed){
            try {
                bus.register(this);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        if(detailedActivityViewPager!=null) {
            // Seeded with the current page so the first selection is compared against it.
            this.previousPageNum = detailedActivityViewPager.getCurrentItem();

            detailedActivityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Acts only on a real page change. Leaving the match forum page refreshes the
                    // poll results and hides the keyboard and choices.
                    if (DetailedActivity.this.previousPageNum != position) {

                        sendPageMoveEvent(infoType, infoId, pageNumber(position, infoType, infoSportType, leagueCategory), leagueCategory, false);
                        if(DetailedActivity.this.infoType==5 && DetailedActivity.this.previousPageNum==DetailedActivity.this.forumFragmentIndex){
                            try{
                                ((DiscussionBoardFragment)myFragments[forumFragmentIndex]).getOrPostPollResultsFromTheServer(0, true,true, null,null,null);
                                hideKeyboard();
                                ((DiscussionBoardFragment)myFragments[forumFragmentIndex]).hideKeyboardAndChoicesLayout();
                            }catch(Exception ignored){}

                        }
                        // Must run last so the forum check above sees the page being left.
                        DetailedActivity.this.previousPageNum = position;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        if(infoType==5) {
            if(isPollAndCommentsFragmentReady()){
                ((DiscussionBoardFragment)myFragments[forumFragmentIndex]).hideKeyboardAndChoicesLayout();
            }
            long now = new Date().getTime();
            // Matches refresh at most once a minute. If the last refresh was 20000 ms ago, the
            // else branch posts the reload for 60000 - 20000 = 40000 ms from now.
            if(lastRefreshTime+60000<now){
                startDownloadingMatchInfo();
            }else{
                // messagePosted keeps repeated resumes from queuing a second timed reload. The
                // runnable clears it again before downloading.
                if(!messagePosted){
                    messagePosted=true;
                    long difference = now - lastRefreshTime;
                    mHandler.postDelayed(matchInfoOneMinuteReloadRunnable,60000-difference);

                    // For matches the banner loads only when the timed reload is scheduled, not
                    // when the download starts at once.
                    loadAdBanner();
                }
            }
        }else{

            // Non-match details have no timed reload, so the banner loads straight away.
            loadAdBanner();
        }

    }



}
