/*
 * Binds one row of a football standings list inside a RecyclerView, either as a team's row or as
 * the column-title row. The constructor hands the item view to ButterKnife, which fills the
 * annotated view fields. setTypeface and setExcludeImageAndImageLevel store state that every later
 * bind reads, so they should run before any bind. bindStandingsFootballData fills a team row,
 * loads its emblem, colors the status strip and wires a click that posts an event on the
 * application bus, and bindStandingsFootballDataWithRank reuses it but replaces the rank.
 * bindStandingsFootballTableTitle turns the same views into headers, and the two background
 * setters style the whole row.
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

public class StandingsFootballViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.standingsRow) RelativeLayout standingsRow;
    @BindView(R.id.status) ImageView status;
    @BindView(R.id.standingsFootballRank) TextView standingsFootballRank;
    @BindView(R.id.standingsFootballTeamEmblem) ImageView standingsFootballTeamEmblem;
    @BindView(R.id.standingsFootballName) TextView standingsFootballName;
    @BindView(R.id.standingsFootballGP) TextView standingsFootballGP;
    @BindView(R.id.standingsFootballW) TextView standingsFootballW;
    @BindView(R.id.standingsFootballD) TextView standingsFootballD;
    @BindView(R.id.standingsFootballL) TextView standingsFootballL;
    @BindView(R.id.standingsFootballGF) TextView standingsFootballGF;
    @BindView(R.id.standingsFootballGA) TextView standingsFootballGA;
    @BindView(R.id.standingsFootballP) TextView standingsFootballP;
    @BindView(R.id.team) TextView team;
    /**
     * Optional in the layout, so ButterKnife leaves them null when absent, yet the data bind's
     * last step sets the visibility of both, so any layout used for team rows must contain both
     * views.
     */
    @Nullable @BindView(R.id.divider) ImageView divider;
    @Nullable @BindView(R.id.emptySpace) LinearLayout emptySpace;

    /**
     * The whole item view, kept so each data bind can replace its click listener.
     */
    View v;
    Typeface bold;
    Typeface regular;

    /**
     * Forwarded unchanged to loadTeamPlayerImage on every data bind; they stay 0 and false until
     * setExcludeImageAndImageLevel runs.
     */
    int imageUsageLevel;
    boolean excludeImage;

    public StandingsFootballViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        v= itemView;
    }

    public void setTypeface(Typeface bold, Typeface regular){
        this.bold = bold;
        this.regular = regular;
    }

    public void setExcludeImageAndImageLevel(boolean excludeImage, int imageUsageLevel){
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    public void bindStandingsFootballData(Context context, Standings standings, int color, int leagueCategory, int homeTeamId, int awayTeamId, boolean showEmptySpace, boolean defaultImageInWhite){
        team.setTypeface(bold);
        standingsFootballRank.setTypeface(regular);
        standingsFootballName.setTypeface(regular);
        standingsFootballGP.setTypeface(regular);
        standingsFootballW.setTypeface(regular);
        standingsFootballD.setTypeface(regular);
        standingsFootballL.setTypeface(regular);
        standingsFootballGF.setTypeface(regular);
        standingsFootballGA.setTypeface(regular);
        standingsFootballP.setTypeface(bold);

        //Column Titles
        team.setVisibility(View.INVISIBLE);

        // defaultImageInWhite only chooses which drawable is passed as the default-image argument;
        // every other argument to the loader is the same in both branches.
        if (defaultImageInWhite){
            UtilFuncs.loadTeamPlayerImage(context,
                    standings.getTeam_image_location(),
                    standings.getTeamImageCacheVersion(),
                    R.drawable.team_info_fo, standingsFootballTeamEmblem,
                    excludeImage, imageUsageLevel);
        }else{
            UtilFuncs.loadTeamPlayerImage(context,
                    standings.getTeam_image_location(),
                    standings.getTeamImageCacheVersion(),
                    R.drawable.football_img, standingsFootballTeamEmblem,
                    excludeImage, imageUsageLevel);
        }

        // The event is posted only when awayTeamId is not -1 or homeTeamId differs from this row's
        // team, and leagueCategory and the team id are both non-zero. For example, with awayTeamId
        // -1 and homeTeamId 12, a row for team 12 ignores the click and a row for team 7 posts.
        // The context is cast to AndroidApplication, so a click throws ClassCastException if any
        // other context was passed.
        v.setOnClickListener(v -> {
            if(awayTeamId!=-1||homeTeamId!=standings.getTeam()) {
                if (leagueCategory != 0) {
                    if(standings.getTeam() != 0){
                        ((AndroidApplication) context).getBus().post(new StartDetailedActivityEvent(standings.getTeam(), 1, 1, true, "fo", leagueCategory));
                    }
                }
            }
        });

        // League 130 shows the rank within the group, and every other league shows the overall
        // rank.
        if (standings.getLeague() == 130) {
            standingsFootballRank.setText(String.valueOf(standings.getRankWithinGroup()));
        }
        else{
            standingsFootballRank.setText(String.valueOf(standings.getRank()));
        }
        standingsFootballName.setText(String.valueOf(standings.getTeam_mid_name()));

        // These are made visible again, and team is hidden above, because
        // bindStandingsFootballTableTitle hides them and a recycled holder may last have shown the
        // title row.
        standingsFootballRank.setVisibility(View.VISIBLE);
        standingsFootballName.setVisibility(View.VISIBLE);

        // The GP column is computed, not read: 10 wins, 4 draws and 3 defeits display as "17".
        standingsFootballGP.setText(String.valueOf(standings.getWins()+standings.getDraws()+standings.getDefeits()));
        standingsFootballW.setText(String.valueOf(standings.getWins()));
        standingsFootballD.setText(String.valueOf(standings.getDraws()));
        standingsFootballL.setText(String.valueOf(standings.getDefeits()));
        standingsFootballGF.setText(String.valueOf(standings.getGoalsfor()));
        standingsFootballGA.setText(String.valueOf(standings.getGoalsagainst()));
        standingsFootballP.setText(String.valueOf(standings.getPoints()));

        // The color_type string is parsed to an int, mapped to a color resource by
        // getColorForFootballTableRanks, and resolved against the context before being painted on
        // the strip.
        status.setBackgroundColor(UtilFuncs.getColorFromContext(context,(UtilFuncs.getColorForFootballTableRanks(UtilFuncs.parseIntReturn0IfFailed(standings.getColor_type())))));

        // Exactly one of divider and emptySpace is shown, depending on showEmptySpace.
        if (showEmptySpace){
            divider.setVisibility(View.GONE);
            emptySpace.setVisibility(View.VISIBLE);
        }
        else{
            divider.setVisibility(View.VISIBLE);
            emptySpace.setVisibility(View.GONE);
        }
    }

    /**
     * The full bind runs first because it writes its own rank text; setting the given rank
     * afterwards is what makes it stick.
     */
    public void bindStandingsFootballDataWithRank(Context context, Standings standings, int rank, int color, int leagueCategory, int homeTeamId, int awayTeamId, boolean showEmptySpace, boolean defaultImageInWhite){
        bindStandingsFootballData(context, standings, color, leagueCategory, homeTeamId, awayTeamId, showEmptySpace, defaultImageInWhite);
        standingsFootballRank.setText(String.valueOf(rank));
    }

    /**
     * tableHeaders needs at least 8 entries, and a shorter array throws
     * ArrayIndexOutOfBoundsException. Entries 0 to 6 go to the stat columns and entry 7,
     * upper-cased, goes to team. Rank, name and emblem are hidden, and the strip is made
     * transparent.
     */
    public void bindStandingsFootballTableTitle(Context context, String[] tableHeaders){

        team.setTypeface(bold);
        standingsFootballRank.setTypeface(bold);
        standingsFootballName.setTypeface(bold);
        standingsFootballGP.setTypeface(bold);
        standingsFootballW.setTypeface(bold);
        standingsFootballD.setTypeface(bold);
        standingsFootballL.setTypeface(bold);
        standingsFootballGF.setTypeface(bold);
        standingsFootballGA.setTypeface(bold);
        standingsFootballP.setTypeface(bold);

        //Column Titles
        team.setVisibility(View.VISIBLE);

        status.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
        standingsFootballTeamEmblem.setVisibility(View.INVISIBLE);

        standingsFootballRank.setVisibility(View.INVISIBLE);
        standingsFootballName.setVisibility(View.INVISIBLE);

        standingsFootballGP.setText(tableHeaders[0]);
        standingsFootballW.setText(tableHeaders[1]);
        standingsFootballD.setText(tableHeaders[2]);
        standingsFootballL.setText(tableHeaders[3]);
        standingsFootballGF.setText(tableHeaders[4]);
        standingsFootballGA.setText(tableHeaders[5]);
        standingsFootballP.setText(tableHeaders[6]);
        team.setText(tableHeaders[7].toUpperCase());
    }

    /**
     * Takes a color value, not a resource id. No bind method resets it, so it stays until it is
     * set again.
     */
    public void setBackground(int color){
        standingsRow.setBackgroundColor(color);
    }

    /**
     * Takes a resource id, for a drawable or a color, and applies it to the whole row.
     */
    public void setBackgroundResource(int resource){
        standingsRow.setBackgroundResource(resource);
    }

}
