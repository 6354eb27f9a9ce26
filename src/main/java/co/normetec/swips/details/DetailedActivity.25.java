package co.normetec.swips.details;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

/**
 * Detail screen that keeps a narrow header strip with both teams' images and scores, and listens
 * for app bar offset changes.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener   {

    @Inject
    Context context;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @Nullable
    @BindView(R.id.compressedTeamImageLayout)
    RelativeLayout compressedTeamImageLayout;
    @Nullable
    @BindView(R.id.compressedLeftTeamImg)
    ImageView compressedLeftTeamImg;
    @Nullable
    @BindView(R.id.compressedRightTeamImg)
    ImageView compressedRightTeamImg;
    @Nullable
    @BindView(R.id.compressedLeftTeamScore)
    TextView compressedLeftTeamScore;
    @Nullable
    @BindView(R.id.compressedRightTeamScore)
    TextView compressedRightTeamScore;
    @BindView(R.id.banner_ad_container)
    RelativeLayout mobvistaAdContainer;
    @BindView(R.id.preloadViewLayout) RelativeLayout preloadViewLayout;

    Handler mHandler;
    int homeTeamImgCacheVersion;
    int awayTeamImgCacheVersion;
    int matchTeam1Id;
    int matchTeam2Id;

    boolean excludeImage;

    public Match match;
    float density;

    public int leagueCategory;

    public int infoId;

    /**
     * Width is given in dp and converted with the stored density, e.g. 120 dp at density 2.0 gives
     * 240 px. Requires density, team ids and cache versions to be set and the compressed views to
     * be present in the layout.
     */
    public void setCompressedTeamImageLayout(int widthInDp, boolean isLeftTeamHome, int defaultImgResourceId){
        RelativeLayout.LayoutParams compressedTeamImageLayoutParams  = new RelativeLayout.LayoutParams((int)(density*widthInDp), RelativeLayout.LayoutParams.MATCH_PARENT);
        compressedTeamImageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        compressedTeamImageLayout.setLayoutParams(compressedTeamImageLayoutParams);

        // Team 1 is always paired with the home cache version, so the home team lands on whichever
        // side isLeftTeamHome picks.
        if(isLeftTeamHome){
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam1Id, 1), homeTeamImgCacheVersion, defaultImgResourceId, compressedLeftTeamImg, excludeImage, 0);
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam2Id, 1), awayTeamImgCacheVersion, defaultImgResourceId, compressedRightTeamImg, excludeImage, 0);
        }
        else {
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam1Id, 1), homeTeamImgCacheVersion, defaultImgResourceId, compressedRightTeamImg, excludeImage, 0);
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam2Id, 1), awayTeamImgCacheVersion, defaultImgResourceId, compressedLeftTeamImg, excludeImage, 0);
        }
    }

    public void setCompressedTeamScoreLayout(boolean isLeftTeamHome){

        // Scores are written only for a match that has started and was not cancelled; statuses 12,
        // 17 and 45 are also skipped. Otherwise the score texts are left as they are.
        if (!match.getStatus_type().equals("notstarted") && match.getStatus() != 12 && match.getStatus() != 17 && match.getStatus() != 45 && !match.getStatus_type().equals("cancelled")) {

            if (isLeftTeamHome) {
                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
            } else {
                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
            }
        }
    }

    Runnable hideAdViewRunnable = new Runnable() {
        @Override
        public void run() {
            hideAdView();
        }
    };

    Runnable showAdViewRunnable = new Runnable() {
        @Override
        public void run() {
            showAdView();
        }
    };

    /**
     * Hiding cancels any pending show retry, and showing cancels any pending hide, so the last
     * call wins. A failed change is retried every 300 ms while the handler exists.
     */
    public void hideAdView(){

        try {
            if(mobvistaAdContainer != null) mobvistaAdContainer.setVisibility(View.GONE);
            if(mHandler != null) mHandler.removeCallbacks(showAdViewRunnable);
        }
        catch (Exception e){
            // retry shortly if the view could not be changed now
            if(mHandler != null) mHandler.postDelayed(hideAdViewRunnable, 300);
        }
    }

    public void showAdView(){

        try {
            if(mobvistaAdContainer != null) mobvistaAdContainer.setVisibility(View.VISIBLE);
            if(mHandler != null) mHandler.removeCallbacks(hideAdViewRunnable);

        }
        catch (Exception e){
            // retry shortly if the view could not be changed now
            if(mHandler != null)mHandler.postDelayed(showAdViewRunnable, 300);
        }
    }

    /**
     * A failure to collapse the app bar is ignored.
     */
    public void shrinkHeader(){
        try {
            appBarLayout.setExpanded(false);
        }catch (Exception e){}
    }




    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees Glide's in-memory image cache when the system is low on memory.
        Glide.get(this).clearMemory();
        System.gc();
    }

    public void showProgressLayout(){
        if(preloadViewLayout!=null)preloadViewLayout.setVisibility(View.VISIBLE);
    }

    public void removeProgressLayoutOnlyRightAway(){
        if(preloadViewLayout!=null)preloadViewLayout.setVisibility(View.GONE);
    }

    public int getLeagueCategory(){
        return leagueCategory;
    }

    public int getInfoId(){
        return infoId;
    }

}
