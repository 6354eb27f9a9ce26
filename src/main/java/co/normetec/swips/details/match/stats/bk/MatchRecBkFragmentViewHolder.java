/*
 * Holds one row of the player-name column. A header row shows one bold text across the row. A
 * player row shows a name and a category, taken from a "name#category" string when the string has
 * one. Callers use bindEntireViewData for headers or bindData for players, then setColor or
 * setColorSelector for styling. bindData also sets or clears a click listener, which posts a
 * StartDetailedActivityEvent for the bound Player on the application's Otto bus.
 */
package co.normetec.swips.details.match.stats.bk;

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

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class MatchRecBkFragmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.emptySpace)
    RelativeLayout emptySpace;

    @BindView(R.id.match_records_layout)
    LinearLayout match_records_layout;

    @BindView(R.id.itemCategory)
    TextView itemCategory;
    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.wholeTextView)
    TextView wholeTextView;

    /**
     * Optional because the inflated layout may lack this id, so each use checks for null.
     */
    @Nullable
    @BindView(R.id.divider)
    ImageView divider;

    Typeface robotoBold;
    Typeface regular;
    Typeface medium;

    /**
     * The whole item view, used as the click target for the row.
     */
    View wholeView;


    public MatchRecBkFragmentViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        wholeView = itemView;
    }

    /**
     * The typefaces are applied to the text views once, at creation, and are not kept in the
     * fields.
     */
    public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium) {
        itemCategory.setTypeface(regular);
        itemName.setTypeface(regular);

        wholeTextView.setTypeface(robotoBold);
    }

    /**
     * Resolves both color resource ids through context; the adapter uses this for header rows.
     */
    public void setColor(Context context, int textColor, int layoutColor) {
        itemCategory.setTextColor(UtilFuncs.getColorFromContext(context, textColor));
        wholeTextView.setTextColor(UtilFuncs.getColorFromContext(context, textColor));
        match_records_layout.setBackgroundColor(UtilFuncs.getColorFromContext(context, layoutColor));


    }

    /**
     * layoutResources is a drawable resource set as the background, unlike setColor, which takes a
     * color id.
     */
    public void setColorSelector(Context context, int textColor, int layoutResources) {
        itemCategory.setTextColor(UtilFuncs.getColorFromContext(context, textColor));
        wholeTextView.setTextColor(UtilFuncs.getColorFromContext(context, textColor));
        match_records_layout.setBackgroundResource(layoutResources);


    }

    /**
     * INVISIBLE keeps the name and category views' space in the layout, whereas the spacer is GONE
     * and takes none.
     */
    public void bindEntireViewData(String data){

        wholeTextView.setVisibility(View.VISIBLE);
        itemName.setVisibility(View.INVISIBLE);
        itemCategory.setVisibility(View.INVISIBLE);

        wholeTextView.setText(data);

        emptySpace.setVisibility(View.GONE);
    }

    /**
     * Every visibility is set again on each call because a recycled holder may have been bound
     * differently before.
     */
    public void bindData(final Context context, String itemCategory_, String itemName, final Player player, boolean lastlineInAthlete) {

        wholeTextView.setVisibility(View.GONE);
        this.itemName.setVisibility(View.VISIBLE);
        this.itemCategory.setVisibility(View.VISIBLE);

        // "name#category" fills both text views
        if (itemCategory_ != null && itemCategory_.indexOf("#") >= 0) {
            // "Smith#Guard" gives name "Smith" and category "Guard"; the text after '#' must be
            // non-empty, since split drops trailing empty strings and entries[1] would not exist.
            String[] entries = itemCategory_.split("#");
            this.itemName.setText(entries[0]);
            this.itemCategory.setText(entries[1]);
        } else {
            this.itemName.setText(itemName);
            this.itemCategory.setText(itemCategory_);
        }

        // true marks the last player of a team block: spacer shown, divider hidden.
        if (lastlineInAthlete) {
            emptySpace.setVisibility(View.VISIBLE);
            if (divider != null)
                divider.setVisibility(View.GONE);
        } else {
            emptySpace.setVisibility(View.GONE);
            if (divider != null)
                divider.setVisibility(View.VISIBLE);
        }

        // Clearing the listener stops a recycled row from keeping the previous player's click
        // action; players with league category 0 are not clickable.
        if(player==null || player.getLeagueCategory()==0){
            wholeView.setOnClickListener(null);
        }else{
            wholeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // context must be the AndroidApplication instance, otherwise this cast throws
                    // ClassCastException when the row is tapped.
                    final Bus bus = ((AndroidApplication) context).getBus();

                    StartDetailedActivityEvent event = new StartDetailedActivityEvent(player.getId(), 2, player.getSport(), 103, true, "", player.getLeagueCategory());

                    bus.post(event);
                }
            });
        }
    }


}
