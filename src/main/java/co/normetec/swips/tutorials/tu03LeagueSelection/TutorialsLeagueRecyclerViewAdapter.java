/*
 * Supplies rows for a RecyclerView list of Info items, with each row sized from the screen
 * relative to a 360 by 640 reference and bound through TutorialsInfoRecyclerViewHolder. The
 * constructor fixes the scale ratios once, onCreateViewHolder uses them to lay out each inflated
 * row, and onBindViewHolder passes the item, language and notification level to the holder. The
 * list starts empty and changes through update (toggle one item), updateByBulk (replace it),
 * setUserSelectedItemsByBulk (mark items selected) and clearData. Each change is followed by the
 * matching notify call so the list redraws.
 */
package co.normetec.swips.tutorials.tu03LeagueSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.tutorials.TutorialsInfoRecyclerViewHolder;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TutorialsLeagueRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "textStringArrayAdapter";

    //Context
    Context context;
    /**
     * Null until changeLanguage is called, and passed unchanged to every bind.
     */
    String appLang;
    Typeface robotoRegular;
    Typeface robotoBold;
    int notificationLevel;
    /**
     * Screen size divided by the reference size: a 1080 by 1920 screen gives widthRatio 3.0 and
     * heightRatio 3.0, so a 35-unit row becomes 105 pixels tall.
     */
    float heightRatio;
    float widthRatio;
    /**
     * Width ratio divided by display density, used for text sizes given in dip, which the platform
     * multiplies by density again; with width ratio 3.0 and density 3.0 it is 1.0, so 13 stays 13
     * dip.
     */
    float textRatio;

    Bus bus;

    List<Info> leagueArrayList;

    public TutorialsLeagueRecyclerViewAdapter(Context context, Typeface robotoRegular, Typeface robotoBold, int notificationLevel, Display screenDisplay) {


        this.context = context;

        leagueArrayList = new ArrayList<Info>();

        // The context must be the AndroidApplication instance; any other Context fails this cast
        // with a ClassCastException.
        this.bus = ((AndroidApplication) context).getBus();
        this.robotoRegular = robotoRegular;
        this.robotoBold = robotoBold;
        this.notificationLevel = notificationLevel;

        heightRatio = UtilFuncs.getDisplayHeight(screenDisplay) / 640F;
        widthRatio = UtilFuncs.getDisplayWidth(screenDisplay) / 360F;
        float densityRatio = UtilFuncs.getDisplayDensity(screenDisplay);
        textRatio = widthRatio / densityRatio;
    }

    public Context getContext() {
        return context;
    }

    public String getAppLang() {
        return appLang;
    }


    public Typeface getRobotoRegular() {
        return this.robotoRegular;
    }

    public void changeLanguage(String appLang) {
        this.appLang = appLang;
        // Rebinds all rows so they pick up the new language.
        notifyDataSetChanged();
    }

    public Bus getBus() {
        return this.bus;
    }

    public Info getItem(int position) {
        return leagueArrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return leagueArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so after a removal every item below it takes a new id.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = mInflater.inflate(R.layout.item_custom_string_array_adapter, parent, false);

        RelativeLayout representativeLayout = row.findViewById(R.id.representativeLayout);
        // Pixel sizes scaled from the reference layout; the (int) cast truncates, so 35 * 2.5 =
        // 87.5 becomes 87.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (35 * heightRatio));
        representativeLayout.setLayoutParams(layoutParams1);

        ImageView representativeImage = row.findViewById(R.id.representativeImage);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (22 * widthRatio), (int) (22 * widthRatio));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams2.setMargins((int) (20 * widthRatio), 0, 0, 0);
        representativeImage.setLayoutParams(layoutParams2);

        CircleImageView representativeCircularImage = row.findViewById(R.id.representativeCircularImage);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) (22 * widthRatio), (int) (22 * widthRatio));
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams3.setMargins((int) (20 * widthRatio), 0, 0, 0);
        representativeCircularImage.setLayoutParams(layoutParams3);

        ImageView addOrRemoveItem = row.findViewById(R.id.addOrRemoveItem);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((int) (45 * widthRatio), (int) (20 * heightRatio));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams4.setMargins(0, 0, (int) (20 * widthRatio), 0);
        addOrRemoveItem.setLayoutParams(layoutParams4);

        TextView itemName = row.findViewById(R.id.itemName);
        // Changes the existing params in place, so itemName's parent in the layout must be a
        // RelativeLayout or this cast fails.
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
        layoutParams5.setMargins((int) (10 * widthRatio), 0, (int) (10 * widthRatio), 0);
        // Truncated to a whole dip: a textRatio of 1.2 gives 15.6, which is set as 15.
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * textRatio));


        TutorialsInfoRecyclerViewHolder holder = new TutorialsInfoRecyclerViewHolder(row);
        holder.setTypeface(this.robotoRegular, this.robotoBold);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be the type created in onCreateViewHolder; the final false argument is
        // the same for every row.
        Info currentItem = leagueArrayList.get(position);
        ((TutorialsInfoRecyclerViewHolder) holder).bindData(context, currentItem, appLang, notificationLevel, position, false);
    }

    /**
     * Toggles an item by id: if an item with the same id is listed, it is removed (the listed
     * object need not be the one passed); otherwise the passed item is appended. Example: with ids
     * [4, 7], an Info with id 7 leaves [4] and signals removal at index 1; an Info with id 9 then
     * gives [4, 9] and signals insertion at index 1.
     */
    public void update(Info info) {
        //adds the item if not exists
        //remove the item if it exists

        int exist = exists(info.getId());
        if (exist != -1) { //element already exists

            leagueArrayList.remove(exist);
            notifyItemRemoved(exist);

        } else { //element does not exist
            leagueArrayList.add(info);
            notifyItemInserted(leagueArrayList.size() - 1);
        }
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show in the
     * adapter and later update calls change the caller's list; with the raw List type, elements
     * are only cast to Info when read.
     */
    public void updateByBulk(List infoList) {
        //adds the whole infoList
        this.leagueArrayList = infoList;
        notifyDataSetChanged();
    }

    public void setUserSelectedItemsByBulk(List<Integer> userSelectedTeamsId) {
        //marks the items whose ids are given as selected


        for (Integer id : userSelectedTeamsId) {
            // For each id only the first matching item is marked and notified; ids with no match
            // are ignored, and no item is ever unselected here.
            for (int i = 0; i < leagueArrayList.size(); i++) {
                Info leagueInfo = leagueArrayList.get(i);
                if (id == leagueInfo.getId()) { //element already exists
                    leagueInfo.setSelected(true);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Linear scan that returns the index of the first item with this id, or -1 when none matches.
     */
    private int exists(int id) {

        for (int i = 0; i < leagueArrayList.size(); i++) {
            if (leagueArrayList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }


    public void clearData() {
        // Assigns a new empty list instead of clearing the old one, so a list given to
        // updateByBulk is left untouched.
        this.leagueArrayList = new ArrayList<>();
        notifyDataSetChanged();
    }

}
