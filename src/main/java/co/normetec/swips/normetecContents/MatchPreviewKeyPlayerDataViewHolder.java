/*
 * Fills one row of a match preview that compares the two teams' key players on a single statistic.
 * bindData writes the stat title and each player's value, works out a sign telling which side
 * leads, and passes it to fillBackgroundsForTextViews, which swaps the bracket images and text
 * colours. Indexes 1 to 4 select getGoals, getAssists, getRating and getPlayed. An index outside
 * 1..balindData shows "-" everywhere and leaves both sides unhighlighted.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.preview.PreviewFtKeyPl;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

public class MatchPreviewKeyPlayerDataViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.kpStatName)
    TextView kpStatName;
    @BindView(R.id.leftKPStatBracket)
    ImageView leftKPStatBracket;
    @BindView(R.id.rightKPStatBracket)
    ImageView rightKPStatBracket;
    @BindView(R.id.leftKPStat)
    TextView leftKPStat;
    @BindView(R.id.rightKPStat)
    TextView rightKPStat;


    public MatchPreviewKeyPlayerDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The stat name takes robotoBoldTypeface and both values take robotoMonoBoldTypeface; text
     * size is left unchanged.
     */
    public void setTypeface(Typeface robotoBoldTypeface, Typeface robotoMonoBoldTypeface) {
        kpStatName.setTypeface(robotoBoldTypeface);
        leftKPStat.setTypeface(robotoMonoBoldTypeface);
        rightKPStat.setTypeface(robotoMonoBoldTypeface);
    }

    /**
     * Either player may be null; that side then shows "-", and if the other player is present, the
     * other side is marked as leading.
     */
    public void bindData(Context context, PreviewFtKeyPl previewFtTeam1KeyPl, PreviewFtKeyPl previewFtTeam2KeyPl, int sports, int statIndicator, int balindData) {

        fillTeamStatName(context, statIndicator, kpStatName, balindData);                                           //stat name
        fillTeamStatInfo(previewFtTeam1KeyPl, statIndicator, leftKPStat, balindData);                  //leftKPstat::stat
        fillTeamStatInfo(previewFtTeam2KeyPl, statIndicator, rightKPStat, balindData);             //rightKPstat::stat

        // compareStats stays 0, meaning neither side is highlighted, for an out-of-range index or
        // when both players are null.
        int compareStats = 0;

        //**find out which team has bigger value here**//
        if ((statIndicator > balindData || statIndicator <= 0)) {

        } else {
            if (previewFtTeam1KeyPl != null && previewFtTeam2KeyPl != null) {
                if (statIndicator == 1) {
                    // Raw values are compared without any rounding, ratings included.
                    compareStats = UtilFuncs.comparisonBetweenTwoValues(previewFtTeam1KeyPl.getGoals(), previewFtTeam2KeyPl.getGoals());
                } else if (statIndicator == 2) {
                    compareStats = UtilFuncs.comparisonBetweenTwoValues(previewFtTeam1KeyPl.getAssists(), previewFtTeam2KeyPl.getAssists());
                } else if (statIndicator == 3) {
                    compareStats = UtilFuncs.comparisonBetweenTwoValues(previewFtTeam1KeyPl.getRating(), previewFtTeam2KeyPl.getRating());
                } else if (statIndicator == 4) {
                    compareStats = UtilFuncs.comparisonBetweenTwoValues(previewFtTeam1KeyPl.getPlayed(), previewFtTeam2KeyPl.getPlayed());
                }
            } else if (previewFtTeam1KeyPl != null && previewFtTeam2KeyPl == null) {
                // A lone present player leads by default: 1 favours the left (team 1) side and -1
                // the right.
                compareStats = 1;
            } else if (previewFtTeam1KeyPl == null && previewFtTeam2KeyPl != null) {
                compareStats = -1;
            }
        }

        //**change color of stat**//
        fillBackgroundsForTextViews(context, leftKPStat, rightKPStat, leftKPStatBracket, rightKPStatBracket, compareStats);


    }

    /**
     * The leading side gets its _on bracket image and the normetec_orange text colour, the other
     * side its _off image and white text, and 0 gives both the _off look. Any exception while
     * loading drawables or colours is reported to Crashlytics and not rethrown, so the views may
     * keep part of their earlier styling.
     */
    private void fillBackgroundsForTextViews(Context context, TextView leftTextView, TextView rightTextView, ImageView leftImageView, ImageView rightImageView, int whichBigger) {
        try {
            if (whichBigger < 0) {
                leftImageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_key_box_l_off));
                rightImageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_key_box_r_on));
                leftTextView.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                rightTextView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else if (whichBigger > 0) {
                leftImageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_key_box_l_on));
                rightImageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_key_box_r_off));
                leftTextView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                rightTextView.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            } else {
                leftImageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_key_box_l_off));
                rightImageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_key_box_r_off));
                leftTextView.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                rightTextView.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Goals, assists and games played go through returnNegativeSignIfFails. The rating goes
     * through the helper that the averaged-stat row uses for season figures, with 1 as the second
     * argument.
     */
    private void fillTeamStatInfo(PreviewFtKeyPl previewFtKeyPlayer, int statIndicator, TextView statTextView, int balindData) {

        if ((previewFtKeyPlayer == null) || (statIndicator > balindData || statIndicator <= 0)) {
            statTextView.setText("-");
        } else {
            if (statIndicator == 1) {
                statTextView.setText(UtilFuncs.returnNegativeSignIfFails(previewFtKeyPlayer.getGoals()));
            } else if (statIndicator == 2) {
                statTextView.setText(UtilFuncs.returnNegativeSignIfFails(previewFtKeyPlayer.getAssists()));
            } else if (statIndicator == 3) {
                statTextView.setText(UtilFuncs.parseIntOrFloatRoundedToNthDigitAndReturnNegativeSignIfDivisionFails(previewFtKeyPlayer.getRating(), 1));
            } else {
                statTextView.setText(UtilFuncs.returnNegativeSignIfFails(previewFtKeyPlayer.getPlayed()));
            }
        }
    }

    /**
     * This follows the same range rule as the values, so an out-of-range index gives "-". Index 3
     * uses the same rating string as the averaged-stat row, but here without upper-casing.
     */
    private void fillTeamStatName(Context context, int statIndicator, TextView statTextView, int balindData) {
        if (statIndicator > balindData || statIndicator <= 0) {
            statTextView.setText("-");
        } else {
            if (statIndicator == 1) {
                statTextView.setText(context.getResources().getString(R.string.WO172));
            } else if (statIndicator == 2) {
                statTextView.setText(context.getResources().getString(R.string.WO173));
            } else if (statIndicator == 3) {
                statTextView.setText(context.getResources().getString(R.string.WO395));
            } else {
                statTextView.setText(context.getResources().getString(R.string.WO399));
            }
        }
    }
}
