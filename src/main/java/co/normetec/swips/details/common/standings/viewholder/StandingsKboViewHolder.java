/*
 * Binds one row of a Kbo standings list inside a RecyclerView, either as a team's row or as the
 * column-title row. ButterKnife fills the view fields in the constructor. The typeface and image
 * settings are stored by their setters and read by every later bind. bindStandingsKboData fills a
 * team row, with the rank and the status color both supplied by the caller rather than read from
 * the Standings. bindStandingsKboTableTitle reuses the same views as headers, and the background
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

public class StandingsKboViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.standingsRow) RelativeLayout standingsRow;
    @BindView(R.id.status) ImageView status;
    @BindView(R.id.standingsKboRank) TextView standingsKboRank;
    @BindView(R.id.standingsKboTeamEmblem) ImageView standingsKboTeamEmblem;
    @BindView(R.id.standingsKboName) TextView standingsKboName;
    @BindView(R.id.standingsKboGP) TextView standingsKboGP;
    @BindView(R.id.standingsKboW) TextView standingsKboW;
    @BindView(R.id.standingsKboD) TextView standingsKboD;
    @BindView(R.id.standingsKboL) TextView standingsKboL;
    @BindView(R.id.standingsKboPct) TextView standingsKboPct;
    @BindView(R.id.standingsKboGB) TextView standingsKboGB;
    @BindView(R.id.team) TextView team;
    /**
     * Nullable in the layout, but bindStandingsKboData sets the visibility of both, so a layout
     * used for team rows needs both views.
     */
    @Nullable @BindView(R.id.divider) ImageView divider;
    @Nullable @BindView(R.id.emptySpace) LinearLayout emptySpace;

    View v;
    Typeface bold;
    Typeface regular;

    /**
     * Passed straight to loadTeamPlayerImage; 0 and false until setExcludeImageAndImageLevel is
     * called.
     */
    int imageUsageLevel;
    boolean excludeImage;

    public StandingsKboViewHolder(View itemView) {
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

    /**
     * rank is shown as given and color is used as a resource id for the status strip. Unlike the
     * football holder, nothing here is derived from the row's league or color_type.
     */
    public void bindStandingsKboData(Context context, Standings standings, int rank, int color, int leagueCategory, int homeTeamId, int awayTeamId, boolean showEmptySpace, boolean defaultImageInWhite){
        team.setTypeface(bold);
        standingsKboRank.setTypeface(regular);
        standingsKboName.setTypeface(regular);
        standingsKboGP.setTypeface(regular);
        standingsKboW.setTypeface(regular);
        standingsKboD.setTypeface(regular);
        standingsKboL.setTypeface(regular);
        standingsKboPct.setTypeface(regular);
        standingsKboGB.setTypeface(regular);

        //Column Titles
        team.setVisibility(View.INVISIBLE);

        // Only the default drawable differs between the two branches; both branches target the
        // same emblem view.
        if (defaultImageInWhite){
            UtilFuncs.loadTeamPlayerImage(context,
                    standings.getTeam_image_location(),
                    standings.getTeamImageCacheVersion(),
                    R.drawable.team_info_bs, standingsKboTeamEmblem,
                    excludeImage, imageUsageLevel);
        }else{
            UtilFuncs.loadTeamPlayerImage(context,
                    standings.getTeam_image_location(),
                    standings.getTeamImageCacheVersion(),
                    R.drawable.baseball_img, standingsKboTeamEmblem,
                    excludeImage, imageUsageLevel);
        }

        // Same guard as the football row: posting needs awayTeamId other than -1 or homeTeamId
        // other than this team, plus non-zero leagueCategory and team. Here the event's third
        // argument is 26 instead of 1. The context must be the AndroidApplication for the cast to
        // succeed.
        v.setOnClickListener(v -> {
            if(awayTeamId!=-1||homeTeamId!=standings.getTeam()){
                if (leagueCategory != 0){
                    if(standings.getTeam() != 0) {
                        ((AndroidApplication) context).getBus().post(new StartDetailedActivityEvent(standings.getTeam(), 1, 26, true, "fo", leagueCategory));
                    }
                }
            }
        });

        standingsKboRank.setText(String.valueOf(rank));
        standingsKboName.setText(String.valueOf(standings.getTeam_mid_name()));

        // Restored here because the title bind hides rank and name, and the holder may be recycled
        // from a title row.
        standingsKboRank.setVisibility(View.VISIBLE);
        standingsKboName.setVisibility(View.VISIBLE);

        // GP is the sum wins + draws + defeits, for example 60 + 2 + 40 shows "102".
        standingsKboGP.setText(String.valueOf(standings.getWins()+standings.getDraws()+standings.getDefeits()));
        standingsKboW.setText(String.valueOf(standings.getWins()));
        standingsKboD.setText(String.valueOf(standings.getDraws()));
        standingsKboL.setText(String.valueOf(standings.getDefeits()));
        // Pct and GB show whatever String.valueOf makes of their getters' values, with no
        // formatting or rounding here.
        standingsKboPct.setText(String.valueOf(standings.getPercentage()));
        standingsKboGB.setText(String.valueOf(standings.getGB()));

        // color must be a resource id, not an ARGB value, because it goes to
        // setBackgroundResource.
        status.setBackgroundResource(color);

        // Exactly one of divider and emptySpace is visible after this.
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
     * tableHeaders needs at least 7 entries, or ArrayIndexOutOfBoundsException is thrown. Entries
     * 0 to 5 fill the stat columns, and entry 6 goes to team as given, not upper-cased. Rank, name
     * and emblem are hidden, and the status strip is made transparent.
     */
    public void bindStandingsKboTableTitle(Context context, String[] tableHeaders){

        team.setTypeface(bold);
        standingsKboRank.setTypeface(bold);
        standingsKboName.setTypeface(bold);
        standingsKboGP.setTypeface(bold);
        standingsKboW.setTypeface(bold);
        standingsKboD.setTypeface(bold);
        standingsKboL.setTypeface(bold);
        standingsKboPct.setTypeface(bold);
        standingsKboGB.setTypeface(bold);

        //Column Titles
        team.setVisibility(View.VISIBLE);

        status.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
        standingsKboTeamEmblem.setVisibility(View.INVISIBLE);

        standingsKboRank.setVisibility(View.INVISIBLE);
        standingsKboName.setVisibility(View.INVISIBLE);

        standingsKboGP.setText(tableHeaders[0]);
        standingsKboW.setText(tableHeaders[1]);
        standingsKboD.setText(tableHeaders[2]);
        standingsKboL.setText(tableHeaders[3]);
        standingsKboPct.setText(tableHeaders[4]);
        standingsKboGB.setText(tableHeaders[5]);
        team.setText(tableHeaders[6]);
    }

    /**
     * Expects a color value. It persists across binds, since no bind touches the row background.
     */
    public void setBackground(int color){
        standingsRow.setBackgroundColor(color);
    }

    /**
     * Expects a drawable or color resource id for the whole row.
     */
    public void setBackgroundResource(int resource){
        standingsRow.setBackgroundResource(resource);
    }

}
