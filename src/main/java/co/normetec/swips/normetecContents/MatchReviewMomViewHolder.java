/*
 * RecyclerView row showing the mom player's photo, team image, localized name, score and three
 * stat lines: goals, assists and minutes played. setTypeface should run before bindData, because
 * each stat line's number is styled with the bungee typeface stored there. Each stat is shown as
 * its number followed by two spaces and a localized label, with only the number recoloured,
 * resized and set in bungee.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;
import co.normetec.swips.utils.CustomTypefaceSpan;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class MatchReviewMomViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.momInfoLayout)
    RelativeLayout momInfoLayout;
    @BindView(R.id.momPlayerImage)
    CircleImageView momPlayerImage;
    @BindView(R.id.momTeamImage)
    ImageView momTeamImage;
    @BindView(R.id.momPlayerName)
    TextView momPlayerName;
    @BindView(R.id.momScore)
    TextView momScore;
    @BindView(R.id.momGoals)
    TextView momGoals;
    @BindView(R.id.momAssists)
    TextView momAssists;
    @BindView(R.id.momPlayedMin)
    TextView momPlayedMin;

    /**
     * Read by bindData when it builds the number spans; it stays null until setTypeface is called.
     */
    Typeface bungee;
    
    public MatchReviewMomViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The bold face covers whole TextViews, so it also styles the label part of each stat line
     * that the number spans leave untouched.
     */
    public void setTypeface(Typeface bold, Typeface bungee) {
        momPlayerName.setTypeface(bold);
        momScore.setTypeface(bold);
        momGoals.setTypeface(bold);
        momAssists.setTypeface(bold);
        momPlayedMin.setTypeface(bold);

        this.bungee = bungee;
    }
    
    /**
     * A null player leaves the row as it was. Any exception is swallowed, so a failure partway
     * through can leave some views updated and others still showing an earlier player.
     */
    public void bindData(Context context, Player momPlayer, String appLang) {
        try {
            if (momPlayer != null) {

                // Both images use the player's cache version; each call names its own drawable to
                // show when no image loads.
                UtilFuncs.loadTeamPlayerImage(context, momPlayer.getMainImageUrl(),
                        momPlayer.getImageCacheVersion(), R.drawable.ft_player, momPlayerImage, false, 0);
                UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(momPlayer.getTeam()),
                        momPlayer.getImageCacheVersion(), R.drawable.football_img, momTeamImage, false, 0);

                momPlayerName.setText(momPlayer.getNameLocal(appLang));


                // A score of exactly 0.0 shows as empty text. Any other score gets one decimal
                // with Locale.US, so 6.84 becomes "6.8" with a dot in every locale.
                if (momPlayer.getScore() != 0.0) {
                    momScore.setText(String.format(Locale.US, "%.1f", momPlayer.getScore()));
                } else {
                    momScore.setText("");
                }
                // Runs for every score, including 0.0, so the background is set even when the text
                // is empty.
                UtilFuncs.fillBackgroundForPlayerScore(context, momPlayer.getScore(), momScore, true);

                String numGoalsInString = String.valueOf(momPlayer.getNumGoals());
                String goalsText = context.getResources().getString(R.string.WO078);

                // For 2 goals the text is "2" plus two spaces plus the label. The spans run from 0
                // up to the digit count, exclusive, so only "2" is styled; for 12 they cover
                // indices 0 to 1.
                SpannableString ss1 = new SpannableString(numGoalsInString + "  " + goalsText);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its
                // edges.
                ss1.setSpan(new ForegroundColorSpan(Color.rgb(234, 85, 69)), 0, numGoalsInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new CustomTypefaceSpan("", bungee), 0, numGoalsInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes 15 a dip size rather than raw pixels.
                ss1.setSpan(new AbsoluteSizeSpan(15, true), 0, numGoalsInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                momGoals.setText(ss1);

                // Assists use the same number, two spaces, label layout and the same three spans
                // as goals.
                String numAssistsInString = String.valueOf(momPlayer.getNumAssists());
                String assistsText = context.getResources().getString(R.string.WO079);

                SpannableString ss2 = new SpannableString(numAssistsInString + "  " + assistsText);
                ss2.setSpan(new ForegroundColorSpan(Color.rgb(234, 85, 69)), 0, numAssistsInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new CustomTypefaceSpan("", bungee), 0, numAssistsInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new AbsoluteSizeSpan(15, true), 0, numAssistsInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                momAssists.setText(ss2);

                // Played minutes follow the same pattern.
                String numPlayedMinInString = String.valueOf(momPlayer.getPlayedMinutes());
                String playedMinText = context.getResources().getString(R.string.WO255);

                SpannableString ss3 = new SpannableString(numPlayedMinInString + "  " + playedMinText);
                ss3.setSpan(new ForegroundColorSpan(Color.rgb(234, 85, 69)), 0, numPlayedMinInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss3.setSpan(new CustomTypefaceSpan("", bungee), 0, numPlayedMinInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss3.setSpan(new AbsoluteSizeSpan(15, true), 0, numPlayedMinInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                momPlayedMin.setText(ss3);
            }
        } catch (Exception e) {
        }
    }
}
