/*
 * Lists per-player baseball stats for one team at a time: a batter header, the batter rows, a
 * pitcher header, then the pitcher rows. setRecordsData stores all four stat lists and both team
 * names, then refreshes; selectTeam1OrTeam2 chooses the home lists (true) or the away lists
 * (false). getItemViewType picks one of four layouts from the position, and onCreateViewHolder
 * inflates it into a batter or a pitcher view holder. onBindViewHolder casts the holder back using
 * its own position ranges, so both methods must keep the same boundaries. Nothing is shown until
 * setRecordsData supplies the home batters list.
 */
package co.normetec.swips.details.match.stats.bs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchStatBaseball;
import co.normetec.swips.R;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBaseballRecyclerBatterViewHolder;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBaseballRecyclerPitcherViewHolder;

import java.util.List;

public class MatchRecBsFragmentPlayerStatsRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes produced by getItemViewType and consumed by onCreateViewHolder.
     */
    public static final int HEADER = 0;
    public static final int PITCHERSTAT = 1;
    public static final int BATTERSTAT = 2;
    public static final int PITCHERSTAT_HEADER = 11;
    public static final int BATTERSTAT_HEADER = 21;

    Context context;
    Typeface robotoBold, regular;
    /**
     * Defaults to false, so the away lists are shown until selectTeam1OrTeam2(true) is called.
     */
    boolean isTeam1;
    LayoutInflater inflater;

    /**
     * Column titles for the pitcher and batter header rows, read once from string-array resources
     * in the constructor.
     */
    String[] pitcherStats;
    String[] batterStats;

    List<MatchStatBaseball> homeBattersStats;
    List<MatchStatBaseball> homePitchersStats;

    List<MatchStatBaseball> awayBattersStats;
    List<MatchStatBaseball> awayPitchersStats;

    String homeTeamName;
    String awayTeamName;

    int[] teamNamePositions = new int[2];


    public MatchRecBsFragmentPlayerStatsRecyclerViewAdapter(
            Context context, Typeface regular, Typeface robotoBold) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		pitcherStats = context.getResources().getStringArray(R.array.detailedActivity_match_personalstats_bs_p_param);
		batterStats = context.getResources().getStringArray(R.array.detailedActivity_match_personalstats_bs_b_param);

	}

	/**
	 * Redraws only when the selection actually changes.
	 */
	public void selectTeam1OrTeam2(boolean whichTeam) {    //true : t1. false : t2
		if (isTeam1 != whichTeam) {
			isTeam1 = whichTeam;
			notifyDataSetChanged();
		}
	}

	/**
	 * The lists are kept by reference. Once home batters is non-null, getItemCount and
	 * getItemViewType read the sizes of the other lists too, so all four must be non-null.
	 */
	public void setRecordsData(
            String homeTeamName, String awayTeamName,
            List<MatchStatBaseball> homeBattersStats, List<MatchStatBaseball> homePitchersStats,
            List<MatchStatBaseball> awayBattersStats, List<MatchStatBaseball> awayPitchersStats) {
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.homeBattersStats = homeBattersStats;
        this.awayBattersStats = awayBattersStats;
        this.homePitchersStats = homePitchersStats;
        this.awayPitchersStats = awayPitchersStats;

        teamNamePositions[0] = 0;
        // The second block starts after the home batters plus three rows and the home pitchers;
        // for example, 9 batters and 4 pitchers give 9 + 3 + 4 = 16.
        teamNamePositions[1] = homeBattersStats.size() + 3 + homePitchersStats.size();

		notifyDataSetChanged();
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Pitcher types get the pitcher holder and batter types the batter holder; any type not
        // matched here, BATTERSTAT included, falls through to the batter row layout.
        if (viewType == PITCHERSTAT_HEADER) {

            View v = inflater.inflate(
                    R.layout.item_recyclerview_detailed_match_personalstat_bs_p_header, parent, false);
            MatchFactsBaseballRecyclerPitcherViewHolder viewHolder = new MatchFactsBaseballRecyclerPitcherViewHolder(v);

            holder = viewHolder;
            viewHolder.setTypeface(robotoBold, regular);

        } else if (viewType == PITCHERSTAT) {

            View v = inflater.inflate(
                    R.layout.item_recyclerview_detailed_match_personalstat_bs_p, parent, false);
            MatchFactsBaseballRecyclerPitcherViewHolder viewHolder = new MatchFactsBaseballRecyclerPitcherViewHolder(v);

            holder = viewHolder;
            viewHolder.setTypeface(robotoBold, regular);

        } else if (viewType == BATTERSTAT_HEADER) {

            View v = inflater.inflate(
                    R.layout.item_recyclerview_detailed_match_personalstat_bs_b_header, parent, false);
            MatchFactsBaseballRecyclerBatterViewHolder viewHolder = new MatchFactsBaseballRecyclerBatterViewHolder(v);

            holder = viewHolder;
            viewHolder.setTypeface(robotoBold, regular);

        } else {

            View v = inflater.inflate(
                    R.layout.item_recyclerview_detailed_match_personalstat_bs_b, parent, false);
            MatchFactsBaseballRecyclerBatterViewHolder viewHolder = new MatchFactsBaseballRecyclerBatterViewHolder(v);

            holder = viewHolder;
            viewHolder.setTypeface(robotoBold, regular);

        }

        return holder;
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With B batters and P pitchers, 0 is the batter header, 1..B are batters, B+1 is the
        // pitcher header and B+2..B+1+P are pitchers. The last batter (position B) and the last
        // pitcher (B+1+P) get true as the final argument; every other data row gets false. With B
        // = 9 and P = 4, the pitcher header is at 10 and position 11 reads pitcher index 11 - 2 -
        // 9 = 0.
        if (isTeam1) {
            if (position == 0) {
                ((MatchFactsBaseballRecyclerBatterViewHolder) holder).bindHeader(context, batterStats);

            } else if (position == 1 + homeBattersStats.size()) {
                ((MatchFactsBaseballRecyclerPitcherViewHolder) holder).bindHeader(context, pitcherStats);

            } else if (position < homeBattersStats.size()) {
                ((MatchFactsBaseballRecyclerBatterViewHolder) holder).bindData(context, homeBattersStats.get(position - 1), false);

            } else if (position == homeBattersStats.size()) {
                ((MatchFactsBaseballRecyclerBatterViewHolder) holder).bindData(context, homeBattersStats.get(position - 1), true);

            } else if (position < 1 + homeBattersStats.size() + homePitchersStats.size()) {
                ((MatchFactsBaseballRecyclerPitcherViewHolder) holder).bindData(context, homePitchersStats.get(position - 2 - homeBattersStats.size()), false);

            } else {
                ((MatchFactsBaseballRecyclerPitcherViewHolder) holder).bindData(context, homePitchersStats.get(position - 2 - homeBattersStats.size()), true);

            }


        } else {
            // Same position layout as the home branch, applied to the away lists.
            if (position == 0) {
                ((MatchFactsBaseballRecyclerBatterViewHolder) holder).bindHeader(context, batterStats);

            } else if (position == 1 + awayBattersStats.size()) {
                ((MatchFactsBaseballRecyclerPitcherViewHolder) holder).bindHeader(context, pitcherStats);

            } else if (position < awayBattersStats.size()) {
                ((MatchFactsBaseballRecyclerBatterViewHolder) holder).bindData(context, awayBattersStats.get(position - 1), false);

            } else if (position == awayBattersStats.size()) {
                ((MatchFactsBaseballRecyclerBatterViewHolder) holder).bindData(context, awayBattersStats.get(position - 1), true);

            } else if (position < 1 + awayBattersStats.size() + awayPitchersStats.size()) {
                ((MatchFactsBaseballRecyclerPitcherViewHolder) holder).bindData(context, awayPitchersStats.get(position - 2 - awayBattersStats.size()), false);

            } else {
                ((MatchFactsBaseballRecyclerPitcherViewHolder) holder).bindData(context, awayPitchersStats.get(position - 2 - awayBattersStats.size()), true);

            }
        }
    }

	@Override
	public int getItemCount() {
        // Returns 0 until setRecordsData has run; otherwise two header rows plus the chosen team's
        // counts, e.g. 1 + 9 + 1 + 4 = 15.
        return (homeBattersStats == null) ? 0 :
                (isTeam1 ?
                        (1 + homeBattersStats.size() + 1 + homePitchersStats.size())
                        : (1 + awayBattersStats.size() + 1 + awayPitchersStats.size()));
	}

    @Override
    public int getItemViewType(int position) {
        if (isTeam1) {
            // These boundaries must match the casts in onBindViewHolder, or a batter holder would
            // be cast to the pitcher type and throw ClassCastException.
            return position == 0 ? BATTERSTAT_HEADER :
                    position < 1 + homeBattersStats.size() ? BATTERSTAT :
                            position == 1 + homeBattersStats.size() ? PITCHERSTAT_HEADER :
                                    PITCHERSTAT;
        } else {
            return position == 0 ? BATTERSTAT_HEADER :
                    position < 1 + awayBattersStats.size() ? BATTERSTAT :
                            position == 1 + awayBattersStats.size() ? PITCHERSTAT_HEADER :
                                    PITCHERSTAT;
        }
    }
}
