/*
 * Shows one row of the player-names list, either as a single whole-row text (headers, spacer rows,
 * pitcher rows) or as a name and category pair (batter rows). setTypeface must run before the bind
 * methods, because they apply the stored typefaces. bindData also decides whether the row is
 * clickable. A row whose Player has a nonzero league category gets a selectable background, and
 * clicking it posts a StartDetailedActivityEvent on the application's bus.
 */
package co.normetec.swips.details.match.stats.bs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class MatchRecBsFragmentViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.itemCategory)
	TextView itemCategory;
	@BindView(R.id.itemName)
	TextView itemName;
	@BindView(R.id.wholeTextView)
	TextView wholeTextView;
	@BindView(R.id.emptySpace)
	RelativeLayout emptySpace;

	@BindView(R.id.match_records_layout)
	LinearLayout match_records_layout;

	Typeface robotoBold, regular;
	/**
	 * Kept so the bind methods can attach or clear the row's click listener.
	 */
	View wholeView;

	public MatchRecBsFragmentViewHolder(final View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);

		wholeView = itemView;


	}

	public void setTypeface(Typeface robotoBold, Typeface regular) {
		this.robotoBold = robotoBold;
		this.regular = regular;
	}

	/**
	 * textCol and backCol are colour resource ids, resolved against the given context.
	 */
	public void setColor(Context context, int textCol, int backCol) {

		itemCategory.setTextColor(UtilFuncs.getColorFromContext(context, textCol));
		match_records_layout.setBackgroundColor(UtilFuncs.getColorFromContext(context, backCol));


	}

	public void bindHeader(String headerString) {
		wholeTextView.setVisibility(View.VISIBLE);
		itemName.setVisibility(View.INVISIBLE);
		itemCategory.setVisibility(View.INVISIBLE);

		wholeTextView.setTypeface(robotoBold);
		wholeTextView.setText(headerString);
		emptySpace.setVisibility(View.GONE);
		// Cleared because a recycled holder may still carry the listener of a player row.
		wholeView.setOnClickListener(null);

	}

	public void bindData(final Context context, String data, String color, final Player player, boolean empty, boolean isThisPitcherData, final String playerPositionCode) {
		// Empty rows show the spacer and bold whole-row text; isThisPitcherData is ignored in this
		// branch.
		if (empty) {
			emptySpace.setVisibility(View.VISIBLE);

			wholeTextView.setVisibility(View.VISIBLE);
			itemName.setVisibility(View.GONE);
			itemCategory.setVisibility(View.GONE);


			wholeTextView.setTypeface(robotoBold);
			wholeTextView.setText(data);
		} else {

			emptySpace.setVisibility(View.GONE);
			if (!isThisPitcherData) {
				wholeTextView.setVisibility(View.GONE);
				itemName.setVisibility(View.VISIBLE);
				itemCategory.setVisibility(View.VISIBLE);

				itemName.setTypeface(regular);
				itemCategory.setTypeface(regular);

				// Data of the form name#category is split at #, and the first two parts fill the
				// name and category; e.g. "A#B" shows A and B. Without a #, the name is blank and
				// the category shows the data indented by four spaces.
				if (data.indexOf("#") >= 0) {
					String[] entries = data.split("#", -1);
					itemName.setText(entries[0]);
					itemCategory.setText(entries[1]);
				} else {
					itemName.setText("");
					itemCategory.setText("    " + data);
				}
			} else {
				wholeTextView.setVisibility(View.VISIBLE);
				itemName.setVisibility(View.GONE);
				itemCategory.setVisibility(View.GONE);

				wholeTextView.setTypeface(regular);
				wholeTextView.setText(data);
			}

		}

		// A null Player or a zero league category leaves the row without a listener and without a
		// background.
		if (player != null && player.getLeagueCategory() != 0) {
			match_records_layout.setBackgroundResource(R.drawable.sel_stat_on);
			wholeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The context is cast to AndroidApplication to reach the bus, so it must be
					// the application context; any other context throws ClassCastException here.
					Bus bus = ((AndroidApplication) context).getBus();
					// Sends the Player's id, sport and league category together with the position
					// code from the caller; the remaining arguments are fixed values.
					bus.post(new StartDetailedActivityEvent(player.getId(), 2, player.getSport(), 103, true, playerPositionCode, player.getLeagueCategory()));
				}
			});
		} else {
			wholeView.setOnClickListener(null);
			match_records_layout.setBackground(null);
		}

	}

}
