/*
 * Fills one recycled row of a baseball standings list, either as a team row through
 * bindStandingsBaseballData or as the column-header row through bindStandingsBaseballTableTitle.
 * ButterKnife looks up the child views when the holder is built. The caller stores typefaces and
 * image settings with setTypeface and setExcludeImageAndImageLevel before binding, because both
 * bind methods read those fields. One holder can serve a team row and later a header row, so each
 * bind method sets typefaces, visibility and the click listener again instead of relying on what
 * was left before. Tapping a team row can post a StartDetailedActivityEvent on the application's
 * Otto bus.
 */
package co.normetec.swips.details.common.standings.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class StandingsBaseballViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's root view, kept so each bind can replace or clear the row's click listener.
     */
    View v;

    /**
     * Spacer that a data bind shows in place of the divider when showEmptySpace is true.
     */
    @Nullable
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @Nullable
    @BindView(R.id.divider)
    ImageView divider;

    /**
     * Bold goes to every cell of the header row and to the team cell; regular goes to the data
     * cells. Both stay null until setTypeface is called.
     */
    Typeface bold;
    Typeface regular;

    /**
     * Stored only to be handed unchanged to UtilFuncs.loadTeamPlayerImage on every data bind.
     */
    boolean excludeImage;
    int imageUsageLevel;

    @BindView(R.id.standingsRow)
    RelativeLayout standingsRow;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.standingsBaseballRank)
    TextView standingsBaseballRank;
    @BindView(R.id.standingsBaseballTeamEmblem)
    ImageView standingsBaseballTeamEmblem;
    @BindView(R.id.standingsBaseballName)
    TextView standingsBaseballName;
    @BindView(R.id.standingsBaseballGP)
    TextView standingsBaseballGP;
    @BindView(R.id.standingsBaseballW)
    TextView standingsBaseballW;
    @BindView(R.id.standingsBaseballL)
    TextView standingsBaseballL;
    @BindView(R.id.standingsBaseballPCT)
    TextView standingsBaseballPCT;
    @BindView(R.id.standingsBaseballGB)
    TextView standingsBaseballGB;
    /**
     * Header-only cell: the title bind shows it with tableHeaders[5], and a data bind makes it
     * INVISIBLE so it still keeps its space in the layout.
     */
    @BindView(R.id.team)
    TextView team;

    public StandingsBaseballViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        v = itemView;
    }

    public void setTypeface(Typeface bold, Typeface regular) {
        this.bold = bold;
        this.regular = regular;
    }

    public void setExcludeImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * Only leagueCategory, homeTeamId and awayTeamId decide whether a tap opens the team. The
     * color argument paints the status strip, and defaultImageInWhite only picks the fallback
     * emblem.
     */
    public void bindStandingsBaseballData(Context context, Standings standings, int currentRank, boolean isThisWildcardEntry, int color, int leagueCategory, int homeTeamId, int awayTeamId, boolean showEmptySpace, boolean defaultImageInWhite) {
        team.setTypeface(bold);
        standingsBaseballRank.setTypeface(regular);
        standingsBaseballName.setTypeface(regular);
        standingsBaseballGP.setTypeface(regular);
        standingsBaseballW.setTypeface(regular);
        standingsBaseballL.setTypeface(regular);
        standingsBaseballPCT.setTypeface(regular);
        standingsBaseballGB.setTypeface(regular);

        team.setVisibility(View.INVISIBLE);

        status.setBackgroundColor(color);

        // Both branches load the same image location and cache version; the flag only changes
        // which drawable resource the loader gets as its default.
        if (defaultImageInWhite) {
            UtilFuncs.loadTeamPlayerImage(context, standings.getTeam_image_location(), standings.getTeamImageCacheVersion(), R.drawable.team_info_bs, standingsBaseballTeamEmblem, excludeImage, imageUsageLevel);
        } else {
            UtilFuncs.loadTeamPlayerImage(context, standings.getTeam_image_location(), standings.getTeamImageCacheVersion(), R.drawable.baseball_img, standingsBaseballTeamEmblem, excludeImage, imageUsageLevel);
        }

        // The lambda captures this bind's arguments, and the next bind replaces it, so a recycled
        // row opens its current team. A tap posts unless the row is the home team while awayTeamId
        // is -1, or leagueCategory or the team id is 0. Example: awayTeamId -1, homeTeamId 7 and
        // team 7 post nothing, while team 8 posts.
        v.setOnClickListener(v -> {
            if ((awayTeamId != -1 || homeTeamId != standings.getTeam()) && leagueCategory != 0 && standings.getTeam() != 0) {
                // The cast runs at tap time, so the context passed to the bind must be the
                // AndroidApplication instance or the tap throws ClassCastException.
                Bus bus = ((AndroidApplication) context).getBus();
                bus.post(new StartDetailedActivityEvent(standings.getTeam(), 1, 26, true, "bs", leagueCategory));
            }
        });

        standingsBaseballRank.setText(String.valueOf(currentRank));
        standingsBaseballName.setText(String.valueOf(standings.getTeam_mid_name()));

        // Made visible again because the title bind hides these two cells when this holder served
        // as a header.
        standingsBaseballRank.setVisibility(View.VISIBLE);
        standingsBaseballName.setVisibility(View.VISIBLE);
        // Games played is the sum of wins, draws and defeats: 50 wins, 0 draws and 40 defeats show
        // "90".
        standingsBaseballGP.setText(String.valueOf(standings.getWins() + standings.getDraws() + standings.getDefeits()));
        standingsBaseballW.setText(String.valueOf(standings.getWins()));
        standingsBaseballL.setText(String.valueOf(standings.getDefeits()));
        // PCT and GB arrive as strings from the entity and are shown without further formatting.
        standingsBaseballPCT.setText(standings.getPercentage());
        // A wildcard entry shows its wildcard games-behind string instead of the ordinary one.
        if (isThisWildcardEntry) {
            standingsBaseballGB.setText(standings.getWcGB());
        } else {
            standingsBaseballGB.setText(standings.getGB());
        }

        // Exactly one of the divider and the spacer is visible after each data bind.
        if(showEmptySpace) {
            divider.setVisibility(View.GONE);
            emptySpace.setVisibility(View.VISIBLE);
        }
        else {
            divider.setVisibility(View.VISIBLE);
            emptySpace.setVisibility(View.GONE);
        }
    }

    /**
     * tableHeaders needs at least six entries, mapped in order to GP, W, L, PCT, GB and the team
     * cell; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public void bindStandingsBaseballTableTitle(Context context, String[] tableHeaders){
        team.setTypeface(bold);
        standingsBaseballRank.setTypeface(bold);
        standingsBaseballName.setTypeface(bold);
        standingsBaseballGP.setTypeface(bold);
        standingsBaseballW.setTypeface(bold);
        standingsBaseballL.setTypeface(bold);
        standingsBaseballPCT.setTypeface(bold);
        standingsBaseballGB.setTypeface(bold);

        team.setVisibility(View.VISIBLE);
        // Clearing the listener stops a header from opening the team it showed while it was a team
        // row.
        v.setOnClickListener(null);

        // A transparent strip removes the colour left by an earlier data bind.
        status.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
        // These cells become INVISIBLE rather than GONE, so they keep their space in the header
        // row.
        standingsBaseballTeamEmblem.setVisibility(View.INVISIBLE);
        standingsBaseballRank.setVisibility(View.INVISIBLE);
        standingsBaseballName.setVisibility(View.INVISIBLE);
        standingsBaseballGP.setText(tableHeaders[0]);
        standingsBaseballW.setText(tableHeaders[1]);
        standingsBaseballL.setText(tableHeaders[2]);
        standingsBaseballPCT.setText(tableHeaders[3]);
        standingsBaseballGB.setText(tableHeaders[4]);
        team.setText(tableHeaders[5]);
    }

    /**
     * Paints the whole row, standingsRow, not the status strip; the bind methods never set this
     * background, so the caller chooses it per row.
     */
    public void setBackground(int color){
        standingsRow.setBackgroundColor(color);
    }

    /**
     * Takes a drawable resource id, where setBackground takes a color value.
     */
    public void setBackgroundResource(int resource){
        standingsRow.setBackgroundResource(resource);
    }
}
