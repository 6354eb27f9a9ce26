/*
 * Backs a RecyclerView that shows followed entries, a header row, recommended entries and a
 * closing row, with item and closing rows sized from display measurements so they scale with the
 * screen. Callers fill it through updateByBulk and may then mark recommended entries as selected
 * by id. getItemCount, getItemViewType and onBindViewHolder each work out row positions from the
 * sizes of the two lists, so all three must change together. Header and closing rows get their
 * text once in onCreateViewHolder and are never bound. Item rows are bound through
 * TutorialsInfoRecyclerViewHolder using the current language, notification level and image flag.
 */
package co.normetec.swips.tutorials.tu04TeamPlayerSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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

public class TutorialsTeamPlayerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder;
     * VIEWTYPE_STRING rows reach the final else branch there.
     */
    private static int VIEWTYPE_ITEM = 0;
    private static int VIEWTYPE_STRING = 1;
    private static int VIEWTYPE_LAST_ELEMENT = 2;



    /**
     * Followed entries take the first adapter positions, and recommended entries come after the
     * header row; updateByBulk replaces both lists.
     */
    List<Info> recommendedInfoList;
    List<Info> followedInfoList;

    private Context context;
    Bus bus;
    public static final String TAG = "textStringArrayAdapter";

    Typeface regular, bold;
    int notificationLevel; String appLang;
    boolean excludeImage, isTeam;

    float heightRatio, widthRatio, textRatio;


    /**
     * The context must be the AndroidApplication instance, because the constructor casts it to
     * reach the event bus.
     */
    public TutorialsTeamPlayerRecyclerViewAdapter(Context context, Typeface regular, Typeface bold, int notificationLevel, String appLang, boolean excludeImage, boolean isTeam, Display display) {
        this.context = context;
        this.recommendedInfoList = new ArrayList<>();
        this.followedInfoList = new ArrayList<>();
        bus = ((AndroidApplication)context).getBus();

        this.regular = regular;
        this.bold = bold;
        this.notificationLevel = notificationLevel;
        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.isTeam = isTeam;

        // Scale factors against a 360 x 640 reference layout: if getDisplayWidth returns 1080,
        // widthRatio is 3, so a 22-unit image becomes 66 px. textRatio divides widthRatio by the
        // display density, so 3 / 3 = 1 keeps 13-unit text at 13 dip.
        heightRatio = UtilFuncs.getDisplayHeight(display)/(float)640;
        widthRatio = UtilFuncs.getDisplayWidth(display)/(float)360;
        textRatio = widthRatio/UtilFuncs.getDisplayDensity(display);
    }





    /**
     * Updates the language without refreshing rows already shown; changeLanguage also redraws
     * them.
     */
    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public void changeLanguage(String lang){
        appLang = lang;
        notifyDataSetChanged();
    }

    public Bus getBus() {
        return bus;
    }






    // Layout: followed items, a header string, recommended items, then a trailing element.
    @Override
    public int getItemCount() {
        int recommendedItemCnt = 0;
        int followedItemCnt = 0;

        if(recommendedInfoList.size() == 0){
            recommendedItemCnt = 0;
        } else{
            recommendedItemCnt = recommendedInfoList.size();
        }

        if(followedInfoList.size() == 0){
            followedItemCnt = 0;
        } else{
            followedItemCnt = followedInfoList.size();
        }

        // Both lists empty gives 0 rows, and one list alone adds only a closing row, so 3
        // recommended gives 4. Both lists add a header and a closing row, so 2 followed and 3
        // recommended give 7.
        if(recommendedItemCnt == 0) return followedItemCnt == 0 ? 0 : followedItemCnt+1;
        else{
            if(followedItemCnt == 0) return recommendedItemCnt+1;
            else return recommendedItemCnt+followedItemCnt+2;
        }
    }



    @Override
    public int getItemViewType(int position) {
        int ret = VIEWTYPE_ITEM;
        // With both lists filled, for example 2 followed and 3 recommended, position 2 is the
        // header and position 6 is the closing row. With one list, the row right after its last
        // entry is the closing row and no header appears.
        if(recommendedInfoList.size()> 0 && followedInfoList.size() > 0){

            ret = position == followedInfoList.size() ? VIEWTYPE_STRING : (position == (recommendedInfoList.size()+followedInfoList.size()+1)) ? VIEWTYPE_LAST_ELEMENT : VIEWTYPE_ITEM;
        }
        else {
            ret = (position == recommendedInfoList.size() && recommendedInfoList.size() > 0) || (position == followedInfoList.size() && followedInfoList.size() > 0) ? VIEWTYPE_LAST_ELEMENT : VIEWTYPE_ITEM;
        }

        return ret;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;


        if(viewType == VIEWTYPE_ITEM ) {

            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_string_array_adapter, parent, false);
            RelativeLayout representativeLayout = view.findViewById(R.id.representativeLayout);
            // Row height and all image widths and margins are pixel values scaled from the
            // reference layout, and they replace the sizes set in the XML.
            LinearLayout.LayoutParams representativeLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(heightRatio*35));
            representativeLayout.setLayoutParams(representativeLayoutParams);


            ImageView representativeImage = view.findViewById(R.id.representativeImage);
            RelativeLayout.LayoutParams representativeImageParams = new RelativeLayout.LayoutParams((int)(widthRatio*22), (int)(widthRatio*22));
            representativeImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            representativeImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
            representativeImageParams.setMargins((int)(widthRatio*20), 0, 0, 0);
            representativeImage.setLayoutParams(representativeImageParams);

            CircleImageView representativeCircularImage = view.findViewById(R.id.representativeCircularImage);
            RelativeLayout.LayoutParams representativeCircularImageParams = new RelativeLayout.LayoutParams((int)(widthRatio*22), (int)(widthRatio*22));
            representativeCircularImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            representativeCircularImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
            representativeCircularImageParams.setMargins((int)(widthRatio*20), 0, 0, 0);
            representativeCircularImage.setLayoutParams(representativeCircularImageParams);


            ImageView addOrRemoveItem = view.findViewById(R.id.addOrRemoveItem);
            RelativeLayout.LayoutParams addOrRemoveItemParams = new RelativeLayout.LayoutParams((int)(widthRatio*45), (int)(heightRatio*20));
            addOrRemoveItemParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addOrRemoveItemParams.addRule(RelativeLayout.CENTER_VERTICAL);
            addOrRemoveItemParams.setMargins(0, 0, (int)(widthRatio*20), 0);
            addOrRemoveItem.setLayoutParams(addOrRemoveItemParams);

            TextView itemName = view.findViewById(R.id.itemName);
            // Reuses the params already set from the XML so their alignment rules stay, and
            // changes only the side margins.
            RelativeLayout.LayoutParams itemNameParams = (RelativeLayout.LayoutParams)itemName.getLayoutParams();
            itemNameParams.setMargins((int)(widthRatio*10), 0, (int)(widthRatio*10), 0);
            // The int cast truncates, so a textRatio of 1.2 gives 15 dip rather than 15.6.
            itemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(13*textRatio));

            TutorialsInfoRecyclerViewHolder mViewHolder = new TutorialsInfoRecyclerViewHolder(view);
            mViewHolder.setTypeface(regular, bold);
            holder = mViewHolder;
        }
        else if(viewType == VIEWTYPE_LAST_ELEMENT) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_string_array_adapter_last_element, parent, false);

            // The closing row is 85 reference units tall and holds the centred message with an
            // arrow below it.
            ViewGroup.LayoutParams wholeLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(heightRatio*85));
            view.setLayoutParams(wholeLayoutParams);

            TextView textView = view.findViewById(R.id.textView);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(heightRatio*40));
            textViewParams.setMargins(0, (int)(heightRatio*5), 0, (int)(heightRatio*10));
            textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setLayoutParams(textViewParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(11*textRatio));


            ImageView bottomArrow = view.findViewById(R.id.bottomArrow);
            LinearLayout.LayoutParams bottomArrowParams = new LinearLayout.LayoutParams((int)(heightRatio*18), (int)(heightRatio*18));
            bottomArrowParams.setMargins(0, 0, 0, (int)(heightRatio*12));
            bottomArrowParams.gravity = Gravity.CENTER_HORIZONTAL;
            bottomArrow.setLayoutParams(bottomArrowParams);

            TutorialsTeamPlayerRecyclerViewLastElementViewHolder mViewHolder = new TutorialsTeamPlayerRecyclerViewLastElementViewHolder(view);
            mViewHolder.setTypeface(regular);
            // Team mode adds a second line to the closing message.
            if(isTeam)	mViewHolder.setText(context.getString(R.string.SS065) + "\n" + context.getString(R.string.SS066));
            else	mViewHolder.setText(context.getString(R.string.SS065));
            holder = mViewHolder;
        }
        else{
            // Only header rows reach this branch; they keep the XML layout and scale only their
            // text size.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_string_array_adapter_stringonly, parent, false);

            TextView textView = view.findViewById(R.id.textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(11*textRatio));

            TutorialsTeamPlayerRecyclerViewLastElementViewHolder mViewHolder = new TutorialsTeamPlayerRecyclerViewLastElementViewHolder(view);
            mViewHolder.setTypeface(regular);
            if(isTeam)	mViewHolder.setText(context.getString(R.string.WO288));
            else	mViewHolder.setText(context.getString(R.string.WO289));
            holder = mViewHolder;
        }


        return holder;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Info currentItem;

        // Follows getItemViewType: when followed entries exist, position followed.size is the
        // header and is skipped. The recommended index is position minus followed.size minus 1, so
        // position 3 maps to index 0 when 2 are followed. Closing-row positions match no branch,
        // so only item rows are cast to TutorialsInfoRecyclerViewHolder.
        boolean haveFollowedItems = false;
        if(followedInfoList.size() > 0)	haveFollowedItems = true;

        if(haveFollowedItems) {
            if(position < followedInfoList.size()) {
                currentItem = followedInfoList.get(position);
                ((TutorialsInfoRecyclerViewHolder) holder).bindData(context, currentItem, appLang,  notificationLevel, position, excludeImage);
            }
            else if(position > followedInfoList.size() && position < (recommendedInfoList.size()+followedInfoList.size()+1)) {
                currentItem = recommendedInfoList.get(position - followedInfoList.size() -1);
                ((TutorialsInfoRecyclerViewHolder) holder).bindData(context, currentItem, appLang, notificationLevel, position, excludeImage);
            }
        }
        else {
            // Without followed entries, recommended entries start at position 0, and the closing
            // row at recommended.size is left unbound.
            if(position < recommendedInfoList.size()) {
                currentItem = recommendedInfoList.get(position);
                ((TutorialsInfoRecyclerViewHolder) holder).bindData(context, currentItem, appLang, notificationLevel, position, excludeImage);
            }
        }
    }




    /**
     * Keeps the caller's list objects rather than copying them, so later changes the caller makes
     * to those lists alter what the adapter reads.
     */
    public void updateByBulk(List<Info> recommendedInfoList, List<Info> followedInfoList) {
        this.recommendedInfoList = recommendedInfoList;
        this.followedInfoList = followedInfoList;
        notifyDataSetChanged();
    }

    /**
     * For each id, marks the first recommended entry with that id as selected and refreshes only
     * that row; ids with no match are ignored. The position adds followed.size + 1 to skip the
     * followed rows and the header, so index 0 with 2 followed refreshes position 3.
     */
    public void setUserSelectedItemsByBulk(List<Integer> ids){

        for(Integer id : ids){
            for(int i = 0; i < recommendedInfoList.size(); i++){
                Info info = recommendedInfoList.get(i);
                if(id == info.getId()){
                    info.setSelected(true);
                    notifyItemChanged(followedInfoList.size() > 0 ? i + followedInfoList.size() + 1 : i);
                    break;
                }
            }
        }

    }


    /**
     * Linear search of the recommended entries by id, returning the first matching index or -1.
     */
    private int exists(int givenId) {
        for (int i = 0; i < recommendedInfoList.size(); i++) {
            if (recommendedInfoList.get(i).getId() == givenId) {
                return i;
            }
        }
        return -1;
    }






    /**
     * Empties only the recommended entries; followed entries stay, so the list then shows the
     * followed rows plus the closing row.
     */
    public void clearData(){
        recommendedInfoList = new ArrayList<>();
        notifyDataSetChanged();
    }
}
