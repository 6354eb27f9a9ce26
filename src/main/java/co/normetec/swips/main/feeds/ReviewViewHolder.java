/*
 * Fills one feed row that announces a match review. A new holder binds its views at construction,
 * takes fonts from setTypeface, and is refilled from a MaContent on each bindData call as the list
 * recycles it. bindData either hides the two team images or loads them with a sport-specific
 * placeholder. It then sets the team names, league, age text and fixed review label. Finally it
 * installs a click handler that posts an event on the application's Otto bus to open
 * MatchReviewActivity for that match.
 */
package co.normetec.swips.main.feeds;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.otto.Bus;

public class ReviewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.marginTop) LinearLayout marginTop;
    @BindView(R.id.reviewImage) RoundedImageView reviewImage;
    @BindView(R.id.reviewCardWithImage) ImageView reviewCardWithImage;
    @BindView(R.id.reviewIcon) ImageView reviewIcon;
    @BindView(R.id.reviewSource) TextView reviewSource;
    @BindView(R.id.timePassed) TextView timePassed;

    @BindView(R.id.reviewTopLayout) LinearLayout reviewTopLayout;
    @BindView(R.id.topTeamImage) ImageView topTeamImage;
    @BindView(R.id.topTeamText) TextView topTeamText;
    @BindView(R.id.topTeamLayout) LinearLayout topTeamLayout;
    @BindView(R.id.bottomTeamImage) ImageView bottomTeamImage;
    @BindView(R.id.bottomTeamText) TextView bottomTeamText;
    @BindView(R.id.bottomTeamLayout) LinearLayout bottomTeamLayout;
    @BindView(R.id.review) TextView review;
    @BindView(R.id.reviewLayout) RelativeLayout reviewLayout;


    /**
     * The last bound item's team names and league name, overwritten on every bindData call.
     */
    String leftTeamNameInString;
    String rightTeamNameInString;
    String leagueFullName;

    public ReviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Medium is used for source, review label and both team names. Light is used only for the time
     * text.
     */
    public void setTypeface(Typeface light, Typeface medium){
        reviewSource.setTypeface(medium);
        review.setTypeface(medium);
        topTeamText.setTypeface(medium);
        bottomTeamText.setTypeface(medium);
        timePassed.setTypeface(light);
    }

    public void bindData (final Context context, final MaContent maContent, String appLang, boolean isIdle, int imageUsageLevel, boolean removeMarginTop) {

        // An exception anywhere below stops the remaining steps, and the row keeps whatever had
        // already been set from this or an earlier item.
        try {
            String leftTeamImageUrl;
            String rightTeamImageUrl;

            // Level 2 hides both team images and loads nothing. Any other level shows them, loads
            // them, and passes the level on to the loader. Both branches set visibility explicitly
            // because a recycled row may still carry the other state.
            if(imageUsageLevel==2){
                topTeamImage.setVisibility(View.GONE);
                bottomTeamImage.setVisibility(View.GONE);

            }
            else {
                // sport type 26 is baseball, 23 is basketball, anything else falls back to football
                int defaultImageId = R.drawable.football_img;
                if(maContent.getSportType()== 26){
                    defaultImageId = R.drawable.baseball_img;
                } else if(maContent.getSportType()== 23){
                    defaultImageId = R.drawable.basketball_img;
                }

                topTeamImage.setVisibility(View.VISIBLE);
                bottomTeamImage.setVisibility(View.VISIBLE);

                leftTeamImageUrl = Utils.getImageUrl(maContent.getTeam1(), 1); // LEFT:Team1

                rightTeamImageUrl = Utils.getImageUrl(maContent.getTeam2(), 1);   // RIGHT:Team2


                // Each image comes from the team's URL with its own cache level. The sport
                // placeholder is passed along as the default image, so a basketball match with
                // sport type 23 uses basketball_img for both teams.
                UtilFuncs.loadTeamPlayerImage(context, leftTeamImageUrl, maContent.getTeam1ImageCacheLevel(), defaultImageId, topTeamImage, isIdle, imageUsageLevel);
                UtilFuncs.loadTeamPlayerImage(context, rightTeamImageUrl, maContent.getTeam2ImageCacheLevel(), defaultImageId, bottomTeamImage, isIdle, imageUsageLevel);
            }



            leftTeamNameInString = maContent.getTeam1Name();
            rightTeamNameInString = maContent.getTeam2Name();

            leagueFullName = maContent.getFullLeagueName();

            topTeamText.setText(leftTeamNameInString);
            bottomTeamText.setText(rightTeamNameInString);

            // The label comes from a string resource, not from the content, so every review row
            // shows the same text.
            review.setText(context.getResources().getString(R.string.WO364));

            // Formats the creation timestamp for the feed in the given app language.
            timePassed.setText(DateUtilFuncs.getDateToPrintInFeeds(maContent.getCreate_tmp(), context, appLang));
            reviewSource.setText(maContent.getFullLeagueName());


            // Replaced on every bind so the closure captures the current maContent; a recycled row
            // therefore opens the match it now shows. The context is cast to AndroidApplication
            // only at click time, outside the try, so it must be the application object or the
            // click throws.
            reviewCardWithImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle bundle = new Bundle();
                    // The bundle carries match id, league, league category and sport type under
                    // these keys, and 965 is passed with the event as the request code.
                    bundle.putInt("infoId", maContent.getMatch_id());
                    bundle.putInt("leagueId", maContent.getLeague());
                    bundle.putInt("leagueCategory", maContent.getLeagueCategory());
                    bundle.putInt("sportType", maContent.getSportType());

                    bus.post(new StartAnotherActivityEvent(MatchReviewActivity.class, bundle, 965));
                }
            });

            // Both branches are needed because the view is reused: a row bound earlier with the
            // margin removed would otherwise keep it hidden.
            if(removeMarginTop)
                marginTop.setVisibility(View.GONE);
            else
                marginTop.setVisibility(View.VISIBLE);


        }
        catch (Exception e){

        }

    }
}
