/*
 * Shows one match-preview card in a feed list: the two team names and images, the match date with
 * a countdown, the league name and a fixed caption. The constructor binds the views with Butter
 * Knife. setTypeface sets the font, and bindData fills the views from an MaContent. Tapping the
 * card posts a StartAnotherActivityEvent for MatchPreviewActivity on the application's Otto bus,
 * carrying a Bundle that describes the match.
 */
package co.normetec.swips.main.feeds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.otto.Bus;

public class PreviewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.previewLayout)
    RelativeLayout previewLayout;
    @BindView(R.id.previewSource)
    TextView previewSource;
    @BindView(R.id.preview)
    TextView preview;
    /**
     * Written by bindData and read by the click handler at tap time, so a tap uses the names from
     * the most recent bind of this holder.
     */
    String leftTeamNameInString;
    String rightTeamNameInString;
    String leagueFullName;
    @BindView(R.id.previewImage)
    RoundedImageView previewImage;

    @BindView(R.id.previewCardWithImage)
    ImageView previewCardWithImage;
    @BindView(R.id.previewIcon)
    ImageView previewIcon;
    @BindView(R.id.previewTopLayout)
    LinearLayout previewTopLayout;
    @BindView(R.id.topTeamImage)
    ImageView topTeamImage;
    @BindView(R.id.topTeamText)
    TextView topTeamText;
    @BindView(R.id.topTeamLayout)
    LinearLayout topTeamLayout;
    @BindView(R.id.bottomTeamImage)
    ImageView bottomTeamImage;
    @BindView(R.id.bottomTeamText)
    TextView bottomTeamText;
    @BindView(R.id.bottomTeamLayout)
    LinearLayout bottomTeamLayout;
    @BindView(R.id.dateandTime)
    TextView dateandTime;
    @BindView(R.id.dateAndTimeLayout)
    LinearLayout dateAndTimeLayout;
    @BindView(R.id.marginTop)
    LinearLayout marginTop;

    public PreviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Applies the single typeface to the five text views that bindData fills.
     */
    public void setTypeface(Typeface Bold) {
        previewSource.setTypeface(Bold);
        preview.setTypeface(Bold);
        topTeamText.setTypeface(Bold);
        bottomTeamText.setTypeface(Bold);
        dateandTime.setTypeface(Bold);
    }

    /**
     * Everything runs inside a try. Text views and the click handler are cleared first, so an
     * exception is logged and leaves them empty rather than showing the previous row's values.
     * Views are set in both branches because holders are reused.
     */
    public void bindData(Context context, MaContent maContent, String appLang, boolean
            excludeImage, int imageUsageLevel, boolean removeMarginTop) {
        try {
            topTeamText.setText("");
            bottomTeamText.setText("");
            dateandTime.setText("");
            previewSource.setText("");
            preview.setText("");
            previewCardWithImage.setOnClickListener(null);

            // An imageUsageLevel of 2 hides both team images and loads nothing. Any other level
            // shows the images and passes the level on to UtilFuncs.loadTeamPlayerImage.
            if(imageUsageLevel == 2) {
                topTeamImage.setVisibility(View.GONE);
                bottomTeamImage.setVisibility(View.GONE);
            }else {
                int placeholder;
                // Placeholder by sport type: 26 gives the baseball image, 23 the basketball image,
                // and any other value the football image.
                if (maContent.getSportType() == 26) {
                    placeholder = R.drawable.baseball_img;
                } else if (maContent.getSportType() == 23) {
                    placeholder = R.drawable.basketball_img;
                } else {
                    placeholder = R.drawable.football_img;
                }

                topTeamImage.setVisibility(View.VISIBLE);
                bottomTeamImage.setVisibility(View.VISIBLE);
                UtilFuncs.loadTeamPlayerImage(context, Utils.getImageUrl
                        (maContent.getTeam1(), 1), maContent.getTeam1ImageCacheLevel(), placeholder, topTeamImage,
                        excludeImage, imageUsageLevel);
                UtilFuncs.loadTeamPlayerImage(context, Utils.getImageUrl
                        (maContent.getTeam2(), 1), maContent.getTeam2ImageCacheLevel(), placeholder, bottomTeamImage,
                        excludeImage, imageUsageLevel);
            }

            leftTeamNameInString = maContent.getTeam1Name();
            rightTeamNameInString = maContent.getTeam2Name();
            leagueFullName = maContent.getFullLeagueName();

            topTeamText.setText(leftTeamNameInString);
            bottomTeamText.setText(rightTeamNameInString);

            String dateofMatch = DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(maContent
                    .getMatch_date(), appLang);
            // The formatted string is split on spaces and only the first piece is kept, so
            // everything after the first space is dropped; a string with no space is kept whole.
            String[] dateAndTimeConverted = dateofMatch.split(" ");
            String timeLeftString = DateUtilFuncs.timeDifferenceForPreviewFromUTCToLocal(maContent
                    .getMatch_date());

            String date = dateAndTimeConverted[0].trim();

            // A countdown of "0" means the date is shown alone. Otherwise the text is the date,
            // two spaces, a dash and the countdown, with the colour span starting at
            // date.length(). For an 8-character date and a countdown of "3h", the text is 13
            // characters long and characters 8 to 13, "  -3h", are coloured.
            if (timeLeftString.equals("0")) {
                dateandTime.setText(date);
            } else {

                SpannableString dateAndTimeLeftSpannableString = new SpannableString(date + "  -" +
                        timeLeftString);
                dateAndTimeLeftSpannableString.setSpan(new ForegroundColorSpan(Color.rgb(214, 24, 72)), date.length(),
                        dateAndTimeLeftSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dateandTime.setText(dateAndTimeLeftSpannableString);
            }


            previewSource.setText(maContent.getFullLeagueName());

            preview.setText(context.getResources().getString(R.string.WO314));

            // A new listener replaces the one cleared at the top. It runs later, outside the try,
            // and casts context to AndroidApplication, so bindData must be given that application
            // context or a tap throws ClassCastException.
            previewCardWithImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle arguments = new Bundle();
                    arguments.putInt("infoType", 7);
                    arguments.putString("tabOriginatedFrom", "fe");
                    // The match id is stored twice: as a string under match_id and as an int under
                    // infoId.
                    arguments.putString("match_id", String.valueOf(maContent.getMatch_id()));
                    arguments.putString("newsUrl", UtilFuncs.previewCardUrl(appLang, maContent.getMatch_id()));
                    arguments.putString("title", UtilFuncs.previewCardTitle(leftTeamNameInString,
                            rightTeamNameInString, leagueFullName));
                    arguments.putString("source", "http://app.example/preview/");
                    arguments.putString("header", "http://app.example/and");
                    arguments.putInt("infoId", maContent.getMatch_id());
                    arguments.putInt("leagueId", maContent.getLeague());
                    arguments.putInt("leagueCategory", maContent.getLeagueCategory());
                    arguments.putInt("sportType", maContent.getSportType());
                    // Posting only hands the event to the bus; whatever subscriber receives
                    // StartAnotherActivityEvent decides what happens next.
                    bus.post(new StartAnotherActivityEvent(MatchPreviewActivity.class, arguments,
                            955));
                }
            });

            if (removeMarginTop) {
                marginTop.setVisibility(View.GONE);
            } else {
                marginTop.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace and the remaining steps are skipped, so
            // fields set before the failure, such as the team names, keep their new values.
            Log.e("PreviewViewHolder", "bindData failed", e);
        }
    }

}
