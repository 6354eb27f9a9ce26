/*
 * Lists player names for one of numSets data sets at a time. Each set is laid out as a header at
 * position 0, batter rows, a spacer row, a second header at the set's dividing position, then
 * pitcher rows. setData fills a set's strings and its dividing position, setPlayers stores the
 * Player lists per team, and changeSetNum switches the visible set and redraws. onBindViewHolder
 * maps each row back to a Player so the view holder can make it clickable. Set 0 reads the home
 * lists and every other set reads the away lists, so the matching setPlayers call must come before
 * rows are bound.
 */
package co.normetec.swips.details.match.stats.bs;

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

public class MatchRecBsFragmentPlayerNamesRecyclerViewAdapter extends
	RecyclerView.Adapter<MatchRecBsFragmentViewHolder> {

	/**
	 * View type codes returned by getItemViewType and tested in onCreateViewHolder.
	 */
	private static int HEADER = 0, DATA = 1;
	Context context;
	int numSets;
	List<List<String>> dataSets;
	int[] dividingPositions;//player name dividing position (this position is header position)
	Typeface medium, regular, robotoBold;
	int currentSetNum;
	LayoutInflater inflater;

    List<Player> homeBatters;
    List<Player> homePitchers;

    List<Player> awayBatters;
    List<Player> awayPitchers;

	public MatchRecBsFragmentPlayerNamesRecyclerViewAdapter(
		Context context, Typeface robotoBold, Typeface regular, Typeface medium, int numSets) {
		this.context = context;
		this.robotoBold = robotoBold;
		this.regular = regular;
		this.medium = medium;
		this.numSets = numSets;
		dataSets = new ArrayList<>();
		// One empty list per set, so setData and getItemCount can index any set from 0 to
		// numSets-1 without a null check.
		for (int i = 0; i < numSets; i++) {
			dataSets.add(new ArrayList<String>());
		}

		// Every entry starts at 0, which coincides with position 0, so until setData runs only the
		// first row counts as a header.
		dividingPositions = new int[numSets];

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		currentSetNum = 0;
	}

	/**
	 * Replaces set n rather than appending to it; n outside 0..numSets-1 throws
	 * IndexOutOfBoundsException. At dividingPosition within data, onBindViewHolder draws the
	 * second header.
	 */
	public void setData(List<String> data, int dividingPosition, int n) {
		dataSets.get(n).clear();
		dataSets.get(n).addAll(data);
		dividingPositions[n] = dividingPosition;
	}

    /**
     * The lists are kept by reference; onBindViewHolder indexes into them with row positions
     * shifted by the header and spacer rows.
     */
    public void setPlayers(List<Player> batters, List<Player> pitchers, int team) {
        // 0 - home, otherwise away
        if (team == 0) {
            homeBatters = batters;
            homePitchers = pitchers;
        } else {
            awayBatters = batters;
            awayPitchers = pitchers;
        }
    }

	public void changeSetNum(int n) {
		// Out-of-range values and the already shown set are ignored, so notifyDataSetChanged fires
		// only on a real switch.
		if (n >= 0 && n <= (numSets - 1) && n != currentSetNum) {
			currentSetNum = n;
			notifyDataSetChanged();

		}
	}


	@Override
	public MatchRecBsFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == HEADER) {
			View v = inflater.inflate(
				R.layout.item_recyclerview_frag_detailed_match_stats_bs_playernames_header, parent, false);
			MatchRecBsFragmentViewHolder viewHolder = new MatchRecBsFragmentViewHolder(v);
			viewHolder.setTypeface(robotoBold, regular);

			return viewHolder;
		} else {
			View v = inflater.inflate(
				R.layout.item_recyclerview_frag_detailed_match_stats_bs_playernames, parent, false);
			MatchRecBsFragmentViewHolder viewHolder = new MatchRecBsFragmentViewHolder(v);
			viewHolder.setTypeface(robotoBold, regular);

			return viewHolder;
		}

	}

	@Override
	public void onBindViewHolder(MatchRecBsFragmentViewHolder holder, int position) {
		// Colours are set on every bind, because a recycled holder may still show another row's
		// colours.
		holder.setColor(context, android.R.color.white, android.R.color.transparent);
		if (position == 0) {
			holder.bindHeader(context.getString(R.string.WO108).toUpperCase());
		} else if (position == dividingPositions[currentSetNum]) {
			holder.bindHeader(context.getString(R.string.WO107).toUpperCase());
		} else if (position == dividingPositions[currentSetNum] - 1) {
			// The row just above the second header, and the last row, are bound as empty spacer
			// rows with no Player, so neither is clickable.
			holder.bindData(context, dataSets.get(currentSetNum).get(position), null, null, true, false, "");
		} else if (position == dataSets.get(currentSetNum).size() - 1) {
			holder.bindData(context, dataSets.get(currentSetNum).get(position), null, null, true, true, "");
		} else {
			if (position < dividingPositions[currentSetNum] - 1) {
				if (currentSetNum == 0) {
					// Batter rows start at position 1, so position - 1 indexes the batter list;
					// for example, position 3 reads the batter at index 2.
					String currentPlayerPosition = homeBatters.get(position - 1).getPosition();

					// A batter whose position string is starter or reliever gets a code ending in
					// _pit; anyone else, including a null position, gets _bat.
					if (currentPlayerPosition != null && (currentPlayerPosition.equals("starter") || currentPlayerPosition.equals("reliever"))) {
						holder.bindData(context, dataSets.get(currentSetNum).get(position), null, homeBatters.get(position - 1), false, false, String.valueOf(26) + "_pit");
					} else {
						holder.bindData(context, dataSets.get(currentSetNum).get(position), null, homeBatters.get(position - 1), false, false, String.valueOf(26) + "_bat");
					}
				} else {
					String currentPlayerPosition = awayBatters.get(position - 1).getPosition();

					if (currentPlayerPosition != null && (currentPlayerPosition.equals("starter") || currentPlayerPosition.equals("reliever"))) {
						holder.bindData(context, dataSets.get(currentSetNum).get(position), null, awayBatters.get(position - 1), false, false, String.valueOf(26) + "_pit");
					} else {
						holder.bindData(context, dataSets.get(currentSetNum).get(position), null, awayBatters.get(position - 1), false, false, String.valueOf(26) + "_bat");
					}
				}
			} else {
				if (currentSetNum == 0) {
					// Pitcher rows follow header 0, the batters, the spacer and the second header,
					// hence the offset of 3 plus the batter count. With 9 batters and the dividing
					// position at 11, position 12 reads pitcher index 0.
					holder.bindData(context, dataSets.get(currentSetNum).get(position), null, homePitchers.get(position - 3 - homeBatters.size()), false, true, String.valueOf(26) + "_pit");
				} else {
					holder.bindData(context, dataSets.get(currentSetNum).get(position), null, awayPitchers.get(position - 3 - awayBatters.size()), false, true, String.valueOf(26) + "_pit");
				}
			}
		}

	}

	@Override
	public int getItemViewType(int position) {
		// Must agree with onBindViewHolder: only these two positions get the header layout.
		return (position == 0 || position == dividingPositions[currentSetNum]) ? HEADER : DATA;
	}

	@Override
	public int getItemCount() {
		// Counts every string in the active set, header and spacer rows included.
		return dataSets.get(currentSetNum).size();
	}
}
