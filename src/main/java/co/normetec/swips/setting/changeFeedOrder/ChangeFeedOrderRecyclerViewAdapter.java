/*
 * Shows a reorderable list of followed feed entries below a fixed notice row in a RecyclerView.
 * Adapter position 0 is always the notice, which shows the explanation text. Position p from 1 up
 * shows myFeedList entry p − 1, so every list index is offset by one. A touch-down on a row's
 * preference-menu view calls the OnStartDragListener to start a drag. Moves then arrive through
 * onItemMove, which reorders myFeedList in place and keeps the notice at the top.
 */
package co.normetec.swips.setting.changeFeedOrder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.R;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsRecyclerViewHolderEmpty;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsViewHolder;
import co.normetec.swips.views.viewholders.EditFeedNoticeViewHolder;

import java.util.Collections;
import java.util.List;

public class ChangeFeedOrderRecyclerViewAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    public final static int VIEWTYPE_LEAGUE = 0;
    public final static int VIEWTYPE_TEAM = 1;
    public final static int VIEWTYPE_PLAYER = 2;
    public final static int VIEWTYPE_NOTICE = 3;

    String appLang;
    List<Info> myFeedList;
    boolean excludeImage;
    int imageUsageLevel;
    Context context;
    Typeface regular, bold;
    SpannableString explanation;
    /**
     * Receives the holder whose menu view got the touch-down, so the drag can begin.
     */
    private final OnStartDragListener mDragStartListener;
    LayoutInflater inflater;

    public void setSpannableStringExplanation(SpannableString explanation) {
        this.explanation = explanation;
    }

    /**
     * Stores the caller's list reference, so onItemMove reorders the caller's own list; no change
     * notification is sent here.
     */
    public void setMyFeedList(List<Info> myFeedList) {
        this.myFeedList = myFeedList;
    }

    public ChangeFeedOrderRecyclerViewAdapter(Context context, Typeface regular, Typeface bold, String appLang, boolean excludeImage, int imageUsageLevel, OnStartDragListener dragListener) {
        this.context = context;
        this.regular = regular;
        this.bold = bold;
        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

        // Gives the notice row non-null text to bind before setSpannableStringExplanation is
        // called.
        explanation = new SpannableString("");
        mDragStartListener = dragListener;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder lnViewHolder;
        switch (viewType) {
            // League, team and player rows share one layout and holder class; only the bound Info
            // differs.
            case VIEWTYPE_LEAGUE:
            case VIEWTYPE_TEAM:
            case VIEWTYPE_PLAYER:
                View playerView = inflater.inflate(R.layout.item_recyclerview_editfeed_activity_items, parent, false);
                ViewAllFollowingsViewHolder lnViewHolder2 = new ViewAllFollowingsViewHolder(playerView);

                lnViewHolder2.setTypeface(regular);
                lnViewHolder2.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                lnViewHolder2.setContext(context);

                lnViewHolder = lnViewHolder2;
                break;

            case VIEWTYPE_NOTICE:
                View noticeView = inflater.inflate(R.layout.item_recyclerview_editfeed_notice, null, false);
                EditFeedNoticeViewHolder holder1 = new EditFeedNoticeViewHolder(noticeView);

                holder1.setTypeface(regular);

                lnViewHolder = holder1;
                break;

            // Reached for view type −1, which getItemViewType returns for an info type other than
            // 0, 1 or 2. Such rows get an empty-space holder.
            default:
                View v = inflater.inflate(R.layout.empty_space, parent, false);
                lnViewHolder = new AdjustPushItemsRecyclerViewHolderEmpty(v);
                break;
        }

        return lnViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Empty-space holders have nothing to bind.
        if (holder instanceof AdjustPushItemsRecyclerViewHolderEmpty) {

        } else {
            // Position 0 is always typed as the notice, so this cast matches the holder created
            // for VIEWTYPE_NOTICE.
            if (position == 0) {
                EditFeedNoticeViewHolder viewHolder = (EditFeedNoticeViewHolder) holder;
                viewHolder.bindData(explanation);
            } else {
                ((ViewAllFollowingsViewHolder) holder).bindData(context, getItemAt(position), appLang, false, true);
                ((ViewAllFollowingsViewHolder) holder).getMenuPreferenceSetting().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the initial press starts a drag. Returning false leaves the touch
                        // event unconsumed for other handlers.
                        if (MotionEventCompat.getActionMasked(event) ==
                                MotionEvent.ACTION_DOWN) {
                            mDragStartListener.onStartDrag(holder);
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the notice. A null list gives 1 and a four-entry list gives 5.
        return myFeedList == null ? 1 : myFeedList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 never reads the list, so it works when myFeedList is null. For position 3,
        // entry 2's info type decides: 0 maps to league, 1 to team, 2 to player, anything else to
        // −1.
        return position == 0 ? VIEWTYPE_NOTICE : myFeedList.get(position - 1).getInfoType() == 0 ? VIEWTYPE_LEAGUE : (myFeedList.get(position - 1).getInfoType() == 1 ? VIEWTYPE_TEAM : myFeedList.get(position - 1).getInfoType() == 2 ? VIEWTYPE_PLAYER : -1);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The notice at position 0 cannot be moved.
        if (fromPosition != 0) {
            if (toPosition == 0) {
                // A drop onto the notice is clamped to position 1, so the notice stays on top.
                toPosition = 1;
            }
            try {
                // Moves the entry one step at a time, which shifts the entries in between.
                // Example: from 3 to 1 gives list indices 2 down to 0, so swaps (2,1) then (1,0)
                // put entry 2 at index 0.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition - 1; i < toPosition - 1; i++) {
                        Collections.swap(myFeedList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition - 1; i > toPosition - 1; i--) {
                        Collections.swap(myFeedList, i, i - 1);
                    }
                }
                // Runs only if every swap succeeded. The method returns true whether or not the
                // move was applied.
                notifyItemMoved(fromPosition, toPosition);
            } catch (Exception e) {

            }

        }
        return true;
    }

    /**
     * Converts an adapter position to a list index. Any failure, such as position 0, an index past
     * the end or a null list, yields null.
     */
    public Info getItemAt(int position) {
        try {
            return myFeedList.get(position - 1);
        } catch (Exception e) {
            return null;
        }
    }
}
