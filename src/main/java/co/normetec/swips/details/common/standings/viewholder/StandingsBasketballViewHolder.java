/*
 * Fills one recycled row of a basketball standings list, either as a team row through
 * bindStandingsBasketballData or as the header row through bindStandingsBasketballTableTitle.
 * ButterKnife looks up the child views in the constructor. setTypeface and
 * setExcludeImageAndImageLevel store values that the bind methods read later, so they are called
 * before binding. Each bind method sets typefaces, visibility and the click listener itself,
 * because a holder can switch between team row and header row as the list recycles it. A tap on a
 * team row can post a StartDetailedActivityEvent on the application's Otto bus.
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

public class StandingsBasketballViewHolder extends RecyclerView.ViewHolder {

    /**
     * The item root view, used to attach or clear the tap listener on each bind.
     */
    View v;

    /**
     * Shown instead of the divider when a data bind asks for empty space.
     */
    @Nullable
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @Nullable
    @BindView(R.id.divider)
    ImageView divider;

    /**
     * robotoBold is used only by the header bind; a data bind sets regular on every cell,
     * including the team cell. Both are null until setTypeface runs.
     */
    Typeface robotoBold;
    Typeface regular;

    /**
     * Forwarded unchanged to UtilFuncs.loadTeamPlayerImage on each data bind.
     */
    boolean excludeImage;
    int imageUsageLevel;

    @BindView(R.id.standingsRow)
    RelativeLayout standingsRow;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.standingsBasketballRank)
    TextView standingsBasketballRank;
    @BindView(R.id.standingsBasketballTeamEmblem)
    ImageView standingsBasketballTeamEmblem;
    @BindView(R.id.standingsBasketballName)
    TextView standingsBasketballName;
    @BindView(R.id.standingsBasketballW)
    TextView standingsBasketballW;
    @BindView(R.id.standingsBasketballL)
    TextView standingsBasketballL;
    @BindView(R.id.standingsBasketballPCT)
    TextView standingsBasketballPCT;
    @BindView(R.id.standingsBasketballGB)
    TextView standingsBasketballGB;
    @BindView(R.id.standingsBasketballGP)
    TextView standingsBasketballGP;
    /**
     * Header-only cell, filled from tableHeaders[5]; a data bind hides it as INVISIBLE so it keeps
     * its space.
     */
    @BindView(R.id.team)
    TextView team;


    public StandingsBasketballViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        v = itemView;
    }

    public void setTypeface(Typeface robotoBold, Typeface regular) {
        this.robotoBold = robotoBold;
        this.regular = regular;
    }

    public void setExcludeImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * Only leagueCategory, homeTeamId and awayTeamId decide whether a tap opens the team. The
     * color argument paints the status strip, and defaultImageInWhite picks the fallback emblem
     * drawable.
     */
    public void bindStandingsBasketballData(Context context, Standings standings, int currentRank, int color, int leagueCategory, int homeTeamId, int awayTeamId, boolean showEmptySpace, boolean defaultImageInWhite) {
        // The cast runs on every bind, not on tap, so a context that is not the AndroidApplication
        // instance throws ClassCastException while binding.
        Bus bus = ((AndroidApplication) context).getBus();
        team.setTypeface(regular);
        standingsBasketballRank.setTypeface(regular);
        standingsBasketballName.setTypeface(regular);
        standingsBasketballW.setTypeface(regular);
        standingsBasketballL.setTypeface(regular);
        standingsBasketballPCT.setTypeface(regular);
        standingsBasketballGB.setTypeface(regular);
        standingsBasketballGP.setTypeface(regular);

        team.setVisibility(View.INVISIBLE);

        status.setBackgroundColor(color);

        // Only the default drawable differs between the branches; the image location, cache
        // version and image settings are the same.
        if (defaultImageInWhite) {
            UtilFuncs.loadTeamPlayerImage(context, standings.getTeam_image_location(), standings.getTeamImageCacheVersion(), R.drawable.team_info_bk, standingsBasketballTeamEmblem, excludeImage, imageUsageLevel);
        } else {
            UtilFuncs.loadTeamPlayerImage(context, standings.getTeam_image_location(), standings.getTeamImageCacheVersion(), R.drawable.basketball_img, standingsBasketballTeamEmblem, excludeImage, imageUsageLevel);
        }

        // Each bind replaces the listener with one that captures the current arguments. A tap
        // posts unless the row is the home team while awayTeamId is -1, or leagueCategory or the
        // team id is 0. Example: awayTeamId -1, homeTeamId 12 and team 12 post nothing, while
        // awayTeamId 5 with team 12 posts.
        v.setOnClickListener(v -> {
            if ((awayTeamId != -1 || homeTeamId != standings.getTeam()) && leagueCategory != 0 && standings.getTeam() != 0) {
                // The arguments after the team id are fixed constants, passed as they stand.
                bus.post(new StartDetailedActivityEvent(standings.getTeam(), 1, 23, true, "bk", leagueCategory));
            }
        });

        standingsBasketballRank.setText(String.valueOf(currentRank));
        standingsBasketballName.setText(String.valueOf(standings.getTeam_mid_name()));

        // Undoes the hiding done by the header bind when this holder was last a header.
        standingsBasketballRank.setVisibility(View.VISIBLE);
        standingsBasketballName.setVisibility(View.VISIBLE);
        // Games played is the sum of wins, draws and defeats: 30 wins, 0 draws and 12 defeats show
        // "42".
        standingsBasketballGP.setText(String.valueOf(standings.getWins() + standings.getDraws() + standings.getDefeits()));
        standingsBasketballW.setText(String.valueOf(standings.getWins()));
        standingsBasketballL.setText(String.valueOf(standings.getDefeits()));
        // PCT and GB are taken as strings from the entity; unlike the baseball row, there is no
        // wildcard variant here.
        standingsBasketballPCT.setText(standings.getPercentage());
        standingsBasketballGB.setText(standings.getGB());

        // Leaves exactly one of the divider and the spacer visible.
        if(showEmptySpace){
            divider.setVisibility(View.GONE);
            emptySpace.setVisibility(View.VISIBLE);
        }
        else{
            divider.setVisibility(View.VISIBLE);
            emptySpace.setVisibility(View.GONE);
        }
    }

    /**
     * Needs at least six header strings, in the order GP, W, L, PCT, GB and team; fewer entries
     * throw ArrayIndexOutOfBoundsException.
     */
    public void bindStandingsBasketballTableTitle(Context context, String[] tableHeaders){
        team.setTypeface(robotoBold);
        standingsBasketballRank.setTypeface(robotoBold);
        standingsBasketballName.setTypeface(robotoBold);
        standingsBasketballW.setTypeface(robotoBold);
        standingsBasketballL.setTypeface(robotoBold);
        standingsBasketballPCT.setTypeface(robotoBold);
        standingsBasketballGB.setTypeface(robotoBold);
        standingsBasketballGP.setTypeface(robotoBold);

        team.setVisibility(View.VISIBLE);
        // With no listener, a header row cannot open a team left over from an earlier data bind.
        v.setOnClickListener(null);

        // A transparent strip hides the colour from an earlier data bind.
        status.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
        // INVISIBLE rather than GONE, so the remaining header cells keep the same space as on team
        // rows.
        standingsBasketballTeamEmblem.setVisibility(View.INVISIBLE);
        standingsBasketballRank.setVisibility(View.INVISIBLE);
        standingsBasketballName.setVisibility(View.INVISIBLE);
        standingsBasketballGP.setText(tableHeaders[0]);
        standingsBasketballW.setText(tableHeaders[1]);
        standingsBasketballL.setText(tableHeaders[2]);
        standingsBasketballPCT.setText(tableHeaders[3]);
        standingsBasketballGB.setText(tableHeaders[4]);
        team.setText(tableHeaders[5]);
    }

    /**
     * Sets the background of the whole row (standingsRow) from a color value; the bind methods
     * never touch it, so the caller sets it per row.
     */
    public void setBackground(int color){
        standingsRow.setBackgroundColor(color);
    }

    /**
     * Same row background, taken from a drawable resource id instead.
     */
    public void setBackgroundResource(int resource){
        standingsRow.setBackgroundResource(resource);
    }
}
