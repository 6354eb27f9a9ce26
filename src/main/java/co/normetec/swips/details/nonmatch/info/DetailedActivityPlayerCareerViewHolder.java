/*
 * Renders one row of a player's career: the years played, the team name with an optional on-loan
 * note, and the team's image. It extends DetailedActivityBaseInfoViewHolder and overrides its
 * setTypeface and bindData. setDistortImageAndImageLevel stores two image options that bindData
 * passes on to UtilFuncs.loadTeamPlayerImage. It has to be called before bindData for them to
 * apply; otherwise they keep their defaults, false and 0.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseInfoViewHolder;

public class DetailedActivityPlayerCareerViewHolder extends DetailedActivityBaseInfoViewHolder {

    @BindView(R.id.playedTeamImage)
    ImageView playedTeamImage;
    @BindView(R.id.playedTeamName)
    TextView playedTeamName;

    @BindView(R.id.playedDates)
    TextView playedDates;

    /**
     * Image options set by setDistortImageAndImageLevel and passed unchanged to the image loader.
     */
    boolean excludeImage;
    int imageUsageLevel;

    public DetailedActivityPlayerCareerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setTypeface(Typeface leftTypeface, Typeface centerTypeface, Typeface rightTypeface) {
        playedDates.setTypeface(leftTypeface);
        playedTeamName.setTypeface(centerTypeface);
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    @Override
    public void bindData(Context context, String leagueName, Object item) {
        // item must be a PlayerCareer; anything else makes this cast throw ClassCastException.
        PlayerCareer playerCareer = (PlayerCareer) item;

        // Null and empty years both count as missing. Both present gives "2010 - 2014", only the
        // end gives "- 2014", only the start gives "2010 - ", and neither clears the text so a
        // recycled row shows nothing.
        if (playerCareer.getYear_from() != null && !playerCareer.getYear_from().equals("") && playerCareer.getYear_to() != null && !playerCareer.getYear_to().equals("")) {
            playedDates.setText(playerCareer.getYear_from() + " - " + playerCareer.getYear_to());
        } else if (playerCareer.getYear_to() != null && !playerCareer.getYear_to().equals("")) {
            playedDates.setText("- " + playerCareer.getYear_to());
        } else if (playerCareer.getYear_from() != null && !playerCareer.getYear_from().equals("")) {
            playedDates.setText(playerCareer.getYear_from() + " - ");
        } else {
            playedDates.setText("");
        }

        // Any non-empty on_loan value adds the WO231 string in parentheses after the team name.
        if (playerCareer.getOn_loan() != null && !playerCareer.getOn_loan().equals("")) {
            playedTeamName.setText(playerCareer.getTeam_mid_name() + " (" + context.getResources().getString(R.string.WO231) + ")");
        } else {
            playedTeamName.setText(playerCareer.getTeam_mid_name());
        }

        // The sport value picks the placeholder drawable: 1 uses football_img, 26 uses
        // baseball_img, and any other value uses basketball_img.
        if (playerCareer.getSport() == 1) {
            UtilFuncs.loadTeamPlayerImage(context, playerCareer.getTeam_image_url(), playerCareer.getTeamImageCacheVersion(), R.drawable.football_img, playedTeamImage, excludeImage, imageUsageLevel);
        } else if (playerCareer.getSport() == 26) {
            UtilFuncs.loadTeamPlayerImage(context, playerCareer.getTeam_image_url(), playerCareer.getTeamImageCacheVersion(), R.drawable.baseball_img, playedTeamImage, excludeImage, imageUsageLevel);
        } else {
            UtilFuncs.loadTeamPlayerImage(context, playerCareer.getTeam_image_url(), playerCareer.getTeamImageCacheVersion(), R.drawable.basketball_img, playedTeamImage, excludeImage, imageUsageLevel);
        }
    }
}
