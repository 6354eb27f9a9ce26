/*
 * Lays out the push-setting list as fixed rows: a header at 0, a change-all switch at 1, an empty
 * spacer at 2, and one row holding every individual item at 3. When infoType is 21 the list
 * shrinks to the switch alone at row 0, and when infoType is 5 the header shows two sides split
 * from name. The adapter keeps the last change-all holder and the last items holder it created, so
 * showCurrentPreference can push new state into them without a full rebind. currentState is the
 * on/off array passed to the items row.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.swips.R;

import java.util.Arrays;

public class AdjustPushItemsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String logoUrl;
    int logoImageCacheVersion, infoType, sportType, imageUsageLevel;
    String name, position, changeAll;
    /**
     * When the array is built here, it has one flag per entry of individualItems.
     */
    boolean[] currentState;
    String[] individualItems;
    int[][] itemCode;
    Context context;
    Typeface medium, bold, regular;
    LayoutInflater inflater;
    boolean everythingOn, excludeImage;

    private static final int PITCHER = 0;
    private static final int VIEWTYPE_HEADING = 0;
    private static final int VIEWTYPE_EMPTYSPACE = 2;
    private static final int VIEWTYPE_INDIVIDUALITEMS = 3;
    private static final int VIEWTYPE_HEADING_MATCH = 4;

    private static final int VIEWTYPE_CHANGEALL = 1;

    int[] selectedItems;
    /**
     * Holds the last change-all holder made in onCreateViewHolder, or null until one has been
     * created; showCurrentPreference checks for null before using it.
     */
    AdjustPushItemsRecyclerViewHolderChangeAll adjustPushItemsRecyclerViewHolderChangeAll;
    /**
     * The last items-row holder created, used to push new choices straight into it.
     */
    AdjustPushItemsRecyclerViewHolderItems individualList;

    public AdjustPushItemsRecyclerViewAdapter(Context context, String logoUrl, int logoImageCacheVersion, String name, int infoType, int sportType, String position, Typeface typeBold, Typeface typeRegular, Typeface typeMedium, String[] individualItems, int[][] itemCode, boolean[] initialValFromProvider, boolean excludeImage, int imageUsageLevel) {
        this.logoUrl = logoUrl;
        this.logoImageCacheVersion = logoImageCacheVersion;
        this.name = name;
        this.position = position;
        this.infoType = infoType;
        this.bold = typeBold;
        this.regular = typeRegular;
        this.medium = typeMedium;
        this.context = context;
        this.currentState = initialValFromProvider;
        this.individualItems = individualItems;
        this.itemCode = itemCode;
        this.sportType = sportType;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // infoType 21 uses a different label for the switch row than the other types do.
        if (infoType == 21)
            changeAll = context.getResources().getString(R.string.SS074);
        else
            changeAll = context.getString(R.string.SS018);

        adjustPushItemsRecyclerViewHolderChangeAll = null;

        // Without initial values every item starts off, in an array as long as individualItems, so
        // individualItems must be non-null in this case.
        if (initialValFromProvider == null) {
            this.currentState = new boolean[individualItems.length];
            Arrays.fill(this.currentState, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // The layout depends on the view type from getItemViewType; any unknown type falls through
        // to the individual-items row.
        if (viewType == VIEWTYPE_HEADING) {
            View view = inflater.inflate(R.layout.item_noti_header, parent, false);
            AdjustPushItemsRecyclerViewHolderHeader adjustPushItemsRecyclerViewHolderHeader = new AdjustPushItemsRecyclerViewHolderHeader(view);
            adjustPushItemsRecyclerViewHolderHeader.setTypeface(bold, medium, regular);
            adjustPushItemsRecyclerViewHolderHeader.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
            viewHolder = adjustPushItemsRecyclerViewHolderHeader;
        } else if (viewType == VIEWTYPE_CHANGEALL) {
            View view;
            if (infoType == 21)
                view = inflater.inflate(R.layout.item_cardview_noti_change_myposts, parent, false);
            else
                view = inflater.inflate(R.layout.item_cardview_noti_changeall, parent, false);
            AdjustPushItemsRecyclerViewHolderChangeAll adjustPushItemsRecyclerViewHolderChangeAll = new AdjustPushItemsRecyclerViewHolderChangeAll(view);
            adjustPushItemsRecyclerViewHolderChangeAll.setTypeface(regular);
            adjustPushItemsRecyclerViewHolderChangeAll.setContext(context);
            viewHolder = adjustPushItemsRecyclerViewHolderChangeAll;
            // Kept so that later preference changes can redraw the switch without a rebind.
            this.adjustPushItemsRecyclerViewHolderChangeAll = adjustPushItemsRecyclerViewHolderChangeAll;
        } else if (viewType == VIEWTYPE_EMPTYSPACE) {
            View view = inflater.inflate(R.layout.empty_space, parent, false);
            viewHolder = new AdjustPushItemsRecyclerViewHolderEmpty(view);
        } else if (viewType == VIEWTYPE_HEADING_MATCH) {
            View view = inflater.inflate(R.layout.item_noti_header_match, parent, false);
            AdjustPushItemsRecyclerViewHolderHeaderMatchOnly adjustPushItemsRecyclerViewHolderHeaderMatchOnly = new AdjustPushItemsRecyclerViewHolderHeaderMatchOnly(view);
            adjustPushItemsRecyclerViewHolderHeaderMatchOnly.setTypeface(regular);
            viewHolder = adjustPushItemsRecyclerViewHolderHeaderMatchOnly;
        } else {
            View view = inflater.inflate(R.layout.item_cardview_noti_individual, parent, false);
            AdjustPushItemsRecyclerViewHolderItems adjustPushItemsRecyclerViewHolderItems = new AdjustPushItemsRecyclerViewHolderItems(view);
            adjustPushItemsRecyclerViewHolderItems.setTypeface(regular, bold, medium);
            viewHolder = adjustPushItemsRecyclerViewHolderItems;
            individualList = adjustPushItemsRecyclerViewHolderItems;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are bound by position, not by view type, so each cast relies on getItemViewType
        // giving that position its matching holder. For example, infoType 21 at row 0 gets a
        // change-all holder. The spacer at row 2 needs no data, so no branch handles it.
        if (position == 0) {
            if (infoType == 5) {
                // name holds both sides separated by a comma; their order depends on the sport
                String[] temp = name.split(",");

                // this.position is the String field, not the int row. With name "A,B" and
                // sportType 1 the holder gets A then B; otherwise it gets B then A. name must
                // contain a comma, or temp[1] throws.
                if (sportType == 1)
                    ((AdjustPushItemsRecyclerViewHolderHeaderMatchOnly) holder).bindData(temp[0], temp[1], this.position);
                else
                    ((AdjustPushItemsRecyclerViewHolderHeaderMatchOnly) holder).bindData(temp[1], temp[0], this.position);
            } else if (infoType != 21)
                ((AdjustPushItemsRecyclerViewHolderHeader) holder).bindData(context, name, logoUrl, logoImageCacheVersion, infoType, sportType);
            else
                ((AdjustPushItemsRecyclerViewHolderChangeAll) holder).bindData(context, changeAll, everythingOn);

        } else if (position == 1)
            ((AdjustPushItemsRecyclerViewHolderChangeAll) holder).bindData(context, changeAll, everythingOn);
        else if (position == 3) {
            AdjustPushItemsRecyclerViewHolderItems adjustPushItemsRecyclerViewHolderItems = (AdjustPushItemsRecyclerViewHolderItems) holder;
            // All items are bound at once, and the holder receives currentState as it is at this
            // moment.
            adjustPushItemsRecyclerViewHolderItems.bindAllData(context, individualItems, itemCode, currentState);
        }
    }

    /**
     * Stores the fresh state. Only the change-all path also forwards the array to the items row;
     * other callers just replace currentState for the next bind. On the first call the switch
     * value is stored and the whole list is redrawn, so the check below finds no difference. On
     * later calls only a changed everythingOn redraws the switch; for example, going from false to
     * true calls updateClickStatusProgrammatically with true.
     */
    public void showCurrentPreference(boolean[] updatedState, boolean everythingOn, boolean isItFirstTime, boolean getOptionFromChangeAll) {

        this.currentState = updatedState;
        if(getOptionFromChangeAll && individualList!=null)  individualList.updateChoices(updatedState);

        if (isItFirstTime) {
            this.everythingOn = everythingOn;
            notifyDataSetChanged();
        }

        if (this.everythingOn != everythingOn) {
            this.everythingOn = everythingOn;

            if(adjustPushItemsRecyclerViewHolderChangeAll!=null) adjustPushItemsRecyclerViewHolderChangeAll.updateClickStatusProgrammatically(context, everythingOn);
        }
    }

    @Override
    public int getItemCount() {
        // infoType 21 shows only the change-all row
        if (infoType != 21)
            return 4;
        else return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 3, and any other position, defaults to the individual-items type.
        int viewPos = VIEWTYPE_INDIVIDUALITEMS;
        // position is compared to VIEWTYPE_HEADING, which is 0, so this branch is row 0. For
        // example, infoType 5 at row 0 yields VIEWTYPE_HEADING_MATCH and the match header layout.
        if (position == VIEWTYPE_HEADING) {
            if (infoType == 5)
                viewPos = VIEWTYPE_HEADING_MATCH;
            else if (infoType == 21)
                viewPos = VIEWTYPE_CHANGEALL;
            else
                viewPos = VIEWTYPE_HEADING;
        } else if (position == 1)
            viewPos = VIEWTYPE_CHANGEALL;
        else if (position == 2)
            viewPos = VIEWTYPE_EMPTYSPACE;
        return viewPos;
    }
}
