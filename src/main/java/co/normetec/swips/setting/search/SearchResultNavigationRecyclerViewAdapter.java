/*
 * Backs the popup option list shown by a search result row: each menu string becomes a clickable
 * item. A tap posts a StartDetailedActivityEvent on the application's bus, with an id derived from
 * the item's position and the result type. updateInfo sets the result and setChoices sets the
 * strings; the item count is zero until choices are set. The adapter remembers the TextViews bound
 * at positions 0 and 1, so greyTextUnavailableDates can recolor them later.
 */
package co.normetec.swips.setting.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class SearchResultNavigationRecyclerViewAdapter extends RecyclerView.Adapter<SearchResultNavigationRecyclerViewAdapter.SimpleViewHolder> {

    Context context;
    Typeface robotoBold;
    Typeface regular;
    LayoutInflater inflater;
    Bus bus;
    String[] menuNames;
    Info info;
    boolean isNationalTeam;
    /**
     * Copy of info's type (0 league, 1 team, anything else player), which selects the mapping in
     * getItemIdentifier.
     */
    int arrayType;
    int currentItemIndex;
    String category_cd;

    /**
     * The last TextViews bound at positions 0 and 1; greyTextUnavailableDates recolors them.
     */
    TextView firstView;
    TextView secondView;

    public SearchResultNavigationRecyclerViewAdapter(final Context context, Typeface robotoBold, Typeface regular, int currentItemIndex, String category_cd) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The context must be the application object for this cast to succeed.
        this.bus = ((AndroidApplication) context).getBus();
        this.currentItemIndex = currentItemIndex;
        this.category_cd = category_cd;
    }

    public void updateInfo(Info info) {
        this.info = info;
        this.arrayType = info.getInfoType();
        // Reset on each call so a previous team's national flag does not carry over to a new
        // result.
        this.isNationalTeam = false;
        if (info.getInfoType() == 1) {
            if (((Team) info).getIs_national() > 0) {
                isNationalTeam = true;
            }
        }
        notifyDataSetChanged();
    }

    public void setChoices(String[] menuNames) {
        this.menuNames = menuNames;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_recyclerview_searchpopup, parent, false);
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder(v);
        simpleViewHolder.setTypeface(regular);
        return simpleViewHolder;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.bindData(context, menuNames[position], position, currentItemIndex);
    }

    @Override
    public int getItemCount() {
        return menuNames == null ? 0 : menuNames.length;
    }

    /**
     * Maps a menu position to the id sent in the event. For a league, the position is shifted up
     * by one unless the sport is 1 and the category passes the Utils check, so 0 becomes 1. For a
     * team, 0 and 1 become -1 and -2 and later positions drop by one, so 2 becomes 1. For a
     * player, the position is doubled, so 1 becomes 2.
     */
    public int getItemIdentifier(int position) {
        if (arrayType == 0) {
            if (!(info.getSport() == 1 && Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(info.getLeagueCategory()))) {
                position += 1;
            }
        } else if (arrayType == 1) {
            // the first two team entries map to negative ids
            if (position == 0) {
                position = -1;
            } else if (position == 1) {
                position = -2;
            } else {
                position -= 1;
            }
        } else {
            position = position * 2;
        }
        return position;
    }

    /**
     * Only index 0 or 1 has an effect, and only once the matching view has been bound.
     * postInvalidate requests a redraw and may be called off the UI thread.
     */
    public void greyTextUnavailableDates(int index){
        if(index==0 && firstView!=null){
            firstView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            firstView.postInvalidate();
        }else if(index==1 && secondView!=null){
            secondView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            secondView.postInvalidate();
        }
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        View view;
        ColorStateList defaultTextColors;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(R.id.searchText);
            // Captured before any recolor, so bindData can restore the layout's own colors on a
            // recycled view.
            defaultTextColors = text1.getTextColors();
            view = itemView;
        }

        public void setTypeface(Typeface regular) {
            text1.setTypeface(regular);
        }

        public void bindData(Context context, String text, int position, int index) {

            if(position==0){
                firstView = text1;
            }else if(position==1){
                secondView = text1;
            }

            text1.setText(text);
            // Resets the color because a recycled view may have been greyed for an earlier item.
            text1.setTextColor(defaultTextColors);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = getItemIdentifier(position);
                    // Negative ids come only from the first two team entries. In that case the
                    // event carries info type 5 and the raw position instead, so position 1 is
                    // sent as 1.
                    if (id >= 0)
                        bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), getItemIdentifier(position), false, category_cd, info.getLeagueCategory()));
                    else {
                        bus.post(new StartDetailedActivityEvent(info.getId(), 5, info.getSport(), position, false, category_cd, info.getLeagueCategory()));
                    }
                }
            });
        }
    }
}
