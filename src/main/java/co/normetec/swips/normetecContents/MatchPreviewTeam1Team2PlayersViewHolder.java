/*
 * Displays one row of a two-column player list in a match preview, putting one entry from each
 * team side by side. One bindData overload takes Player objects and formats each name through
 * fillAppropriateStringToTextView. The other takes ready-made strings. Both show the bottom spacer
 * only for the last row and send any exception to Crashlytics instead of letting it escape.
 */
package co.normetec.swips.normetecContents;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

public class MatchPreviewTeam1Team2PlayersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.centerVerticalDivider)
    ImageView centerVerticalDivider;
    @BindView(R.id.team1PlayerName)
    TextView team1PlayerName;
    @BindView(R.id.team2PlayerName)
    TextView team2PlayerName;
    /**
     * A plain View used as a spacer; bindData changes only its visibility, not its size.
     */
    @BindView(R.id.bottomMargin)
    View bottomMargin;

    public MatchPreviewTeam1Team2PlayersViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; every other method here reads those fields, so
        // this must run before any setTypeface or bindData call.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface defaultFontBold) {
        // setting typeface
        team1PlayerName.setTypeface(defaultFontBold);
        team2PlayerName.setTypeface(defaultFontBold);
    }

    /**
     * A null player is allowed and leaves its column blank. sportType and isSubOrTransfer only
     * affect the text through fillAppropriateStringToTextView.
     */
    public void bindData(Player team1Player, Player team2Player, boolean isLastEntry, int sportType, boolean isSubOrTransfer) {
        try {
            // Fill player names to corresponding TextViews

            fillAppropriateStringToTextView(team1PlayerName, team1Player, sportType, isSubOrTransfer);
            fillAppropriateStringToTextView(team2PlayerName, team2Player, sportType, isSubOrTransfer);

            // If current entry is last entry in entire team players, add more bottom margin
            if (isLastEntry) {
                // Both branches set the visibility because a recycled holder may still carry the
                // previous row's state. GONE, unlike INVISIBLE, also removes the spacer's space.
                bottomMargin.setVisibility(View.VISIBLE);
            } else {
                bottomMargin.setVisibility(View.GONE);
            }
        }catch(Exception e){
            // The exception is logged and swallowed, so whatever was set before the failure stays
            // on screen.
            Crashlytics.logException(e);
        }
    }

    /**
     * Same row layout for callers that already hold the display strings. A null name becomes empty
     * text so a recycled row never keeps the previous name.
     */
    public void bindData(String team1PlayerName, String team2PlayerName, boolean isLastEntry) {
        try {
            // Fill player names to corresponding TextViews
            if (team1PlayerName != null) {
                this.team1PlayerName.setText(team1PlayerName);
            } else {
                this.team1PlayerName.setText("");
            }
            if (team2PlayerName != null) {
                this.team2PlayerName.setText(team2PlayerName);
            } else {
                this.team2PlayerName.setText("");
            }

            // If current entry is last entry in entire team players, add more bottom margin
            if (isLastEntry) {
                bottomMargin.setVisibility(View.VISIBLE);
            } else {
                bottomMargin.setVisibility(View.GONE);
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Example with isSubOrTransfer true: if twoLetterPosition returns "AB", the text becomes the
     * mid name followed by " (AB)". An empty result, or isSubOrTransfer false, leaves just the mid
     * name, and a null player gives empty text.
     */
    private void fillAppropriateStringToTextView(TextView teamPlayerTextView, Player currentTeamPlayer, int sportType, boolean isSubOrTransfer) {
        if(currentTeamPlayer != null){
            // get the mid_name of the Player
            // if the current entry is for sub or transfer, append short form of position next to the mid_name
            if(isSubOrTransfer) {
                // isEmpty is called on the result, so twoLetterPosition is relied on to return a
                // string, with empty meaning no short form.
                String positionShortForm = UtilFuncs.twoLetterPosition(sportType, currentTeamPlayer.getPosition());
                if(positionShortForm.isEmpty()){
                    teamPlayerTextView.setText(currentTeamPlayer.getMid_name());
                }else{
                    teamPlayerTextView.setText(currentTeamPlayer.getMid_name() + " (" + positionShortForm + ")");
                }
            }else{
                teamPlayerTextView.setText(currentTeamPlayer.getMid_name());
            }
        }else{
            teamPlayerTextView.setText("");
        }
    }
}
