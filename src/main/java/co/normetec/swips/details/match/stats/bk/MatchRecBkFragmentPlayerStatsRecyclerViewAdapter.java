/*
 * Feeds the box-score column that sits beside the name column. The rows are a header, the away
 * players' stat rows, a second header, then the home players' stat rows. Every position is derived
 * from awayPlayersStats.size(), so rows line up with the name column when its dividing index is
 * that size plus one. getItemCount returns 0 until setPlayersStats has supplied both lists.
 * Because of that, the view-type and bind methods, which read awayPlayersStats without a null
 * check, are not reached before then.
 */
package co.normetec.swips.details.match.stats.bk;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchStatBasketball;
import co.normetec.swips.R;
import co.normetec.swips.details.match.stats.DetailedMatchStatBkRecyclerViewHolder;

import java.util.List;

public class MatchRecBkFragmentPlayerStatsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADERS = 0;
    public static final int PLAYERSSTAT = 1;

    Context context;

    String awayTeamName;
    String homeTeamName;

    LayoutInflater inflater;

    String[] headers;

    Typeface robotoBold;
    Typeface regular;
    Typeface medium;

    List<MatchStatBasketball> homePlayersStats;
    List<MatchStatBasketball> awayPlayersStats;

    List<Player> homeTeamPlayers;
    List<Player> awayTeamPlayers;

    /**
     * The typefaces arrive as regular, robotoBold, medium and are handed to each holder in bold,
     * regular, medium order.
     */
    public MatchRecBkFragmentPlayerStatsRecyclerViewAdapter(Context context, Typeface regular, Typeface robotoBold, Typeface medium){
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;

        // Twelve labels in the order bindHeaders assigns them to min through ft.
        headers = new String[]{"MIN", "PTS", "REB", "AST", "STL", "BLK", "PF", "TO", "OREB", "FG", "3P", "FT"};

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setTeamNames(String homeTeamName, String awayTeamName){
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
    }

    public void setPlayersStats(List<MatchStatBasketball> homePlayersStats, List<MatchStatBasketball> awayPlayersStats){
        this.homePlayersStats = homePlayersStats;
        this.awayPlayersStats = awayPlayersStats;

        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADERS) {
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_stats_basketball_header, parent, false);
            DetailedMatchStatBkRecyclerViewHolder viewHolder = new DetailedMatchStatBkRecyclerViewHolder(v);

            viewHolder.setTypeface(robotoBold, regular, medium);
            return viewHolder;
        } else {
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_stats_basketball, parent, false);
            DetailedMatchStatBkRecyclerViewHolder viewHolder = new DetailedMatchStatBkRecyclerViewHolder(v);

            viewHolder.setTypeface(robotoBold, regular, medium);
            return viewHolder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // Trace with 3 away and 2 home stats: 7 rows, headers at 0 and 4, positions 1 to 3 use
        // away index position-1, positions 5 and 6 use home index position-2-3, giving 0 and 1.
        if(position == 0 || position == awayPlayersStats.size() + 1){
            ((DetailedMatchStatBkRecyclerViewHolder)rawHolder).bindHeaders(context, headers);
        }else{
            if(position < awayPlayersStats.size()+1){
                ((DetailedMatchStatBkRecyclerViewHolder)rawHolder).bindData(context, awayPlayersStats.get(position-1));
            }else{
                ((DetailedMatchStatBkRecyclerViewHolder)rawHolder).bindData(context, homePlayersStats.get(position-2-awayPlayersStats.size()));
            }
        }

        // The spacer goes under the last away row (position 3 in the trace) and the last home row
        // (3+2+1 = 6); every other row shows its divider. With no away stats, position 0 is both a
        // header and a spacer row.
        if(position == awayPlayersStats.size() || position == awayPlayersStats.size() + homePlayersStats.size() + 1){
            ((DetailedMatchStatBkRecyclerViewHolder)rawHolder).showEmptyStatSpace(true);
        }else{
            ((DetailedMatchStatBkRecyclerViewHolder)rawHolder).showEmptyStatSpace(false);
        }
    }

    @Override
    public int getItemCount() {
        // Both lists must be set; if either is null the list shows no rows.
        if(homePlayersStats!=null && awayPlayersStats!=null)
            return homePlayersStats.size() + awayPlayersStats.size() + 2;
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0 || position == awayPlayersStats.size() + 1){
            return HEADERS;
        }
        return PLAYERSSTAT;
    }
}
