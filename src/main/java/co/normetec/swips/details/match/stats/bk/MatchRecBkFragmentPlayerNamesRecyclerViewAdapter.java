/*
 * Feeds the player-name column of the basketball stats screen from a flat list of strings. The
 * list is split into two team blocks, and each block starts with a header row. setData supplies
 * the strings, the index of the second header, and both teams' player lists. Rows in the top block
 * are paired with awayTeamPlayers and rows in the bottom block with homeTeamPlayers. Header rows
 * get a team color chosen through isHomeAtTop. Player rows get white text on a drawable
 * background, and each row binds a Player so a tap can open its detail.
 */
package co.normetec.swips.details.match.stats.bk;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;

import java.util.ArrayList;
import java.util.List;

public class MatchRecBkFragmentPlayerNamesRecyclerViewAdapter extends RecyclerView
        .Adapter<MatchRecBkFragmentViewHolder> {

    /**
     * View-type ids returned by getItemViewType: HEADER for position 0 and dividingPosition, DATA
     * for all others.
     */
    private static int HEADER = 0;
    private static int DATA = 1;

    Context context;

    List<String> data;

    /**
     * Index in data of the second header row: rows 1 to dividingPosition - 1 belong to the first
     * block, rows after it to the second.
     */
    int dividingPosition;

    Typeface robotoBold;
    Typeface regular;
    Typeface medium;

    LayoutInflater inflater;

    boolean isHomeAtTop;

    List<Player> homeTeamPlayers;
    List<Player> awayTeamPlayers;

    public MatchRecBkFragmentPlayerNamesRecyclerViewAdapter(Context context, Typeface robotoBold,
                                                             Typeface regular, Typeface medium, boolean isHomeAtTop) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;
        // Starts empty so getItemCount returns 0 before setData is called.
        this.data = new ArrayList<>();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isHomeAtTop = isHomeAtTop;
    }

    /**
     * The list must follow the layout [header, away rows, header, home rows] with dividingPosition
     * = awayTeamPlayers.size() + 1. For example, 3 away and 2 home players give 7 strings and a
     * dividingPosition of 4. Any other shape makes player lookups misalign or throw.
     */
    public void setData(List<String> data, int dividingPosition, List<Player> homeTeamPlayers, List<Player> awayTeamPlayers){
        this.data = data;
        this.dividingPosition = dividingPosition;
        this.homeTeamPlayers = homeTeamPlayers;
        this.awayTeamPlayers = awayTeamPlayers;

        notifyDataSetChanged();
    }

    @Override
    public MatchRecBkFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View v = inflater.inflate(R.layout.item_recyclerview_frag_detailed_match_stats_bk_playername_header, parent, false);
            MatchRecBkFragmentViewHolder holder = new MatchRecBkFragmentViewHolder(v);

            holder.setTypeface(robotoBold, regular, medium);
            return holder;
        } else {
            View v = inflater.inflate(R.layout.item_recyclerview_frag_detailed_match_stats_bk_playername, parent, false);
            MatchRecBkFragmentViewHolder holder = new MatchRecBkFragmentViewHolder(v);

            holder.setTypeface(robotoBold, regular, medium);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(MatchRecBkFragmentViewHolder holder, int position) {

        // Trace with dividingPosition 4 and 7 strings: 0 and 4 are headers, 3 takes the last away
        // player with a spacer, 6 the last home player, 1 and 2 away index position-1, 5 home
        // index 5-4-1 = 0. The dividingPosition - 1 test must come before the data.size() - 1 test
        // for the spacer rows to pick the right team.
        if(position == 0 || position == dividingPosition){
            holder.bindEntireViewData(data.get(position));
        }else if(position == dividingPosition - 1){
            // itemName is passed as null, so a visible name comes only from a "name#category"
            // string in data.
            holder.bindData(context, data.get(position), null, awayTeamPlayers.get(awayTeamPlayers.size()-1), true);
        }else if(position == data.size()-1){
            holder.bindData(context, data.get(position), null, homeTeamPlayers.get(homeTeamPlayers.size()-1), true);
        }else if(position < dividingPosition - 1){
            holder.bindData(context, data.get(position), null, awayTeamPlayers.get(position-1), false);
        }else{
            holder.bindData(context, data.get(position), null, homeTeamPlayers.get(position-dividingPosition-1), false);
        }

        // The top header is green when home is at the top and blue otherwise; the second header
        // gets the other color.
        if (position == 0) {
            if (isHomeAtTop) {
                holder.setColor(context, R.color.normetec_green_home, R.color.feedBox);
            } else {
                holder.setColor(context, R.color.normetec_blue_away, R.color.feedBox);
            }
        }else if (position == dividingPosition){
            if (isHomeAtTop) {
                holder.setColor(context, R.color.normetec_blue_away, R.color.feedBox);
            } else {
                holder.setColor(context, R.color.normetec_green_home, R.color.feedBox);
            }
        }
        else {
            // Player rows get white text and a drawable background instead of a flat color.
            holder.setColorSelector(context, android.R.color.white, R.drawable.sel_stat_on);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0 || position == dividingPosition){
            return HEADER;
        }else{
            return DATA;
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
}
