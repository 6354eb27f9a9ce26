/*
 * Builds the rows of a navigation drawer list. The list starts with a block of top menu entries,
 * then optional hot-event rows, the user's preference rows and optional popular rows. After those
 * come a clickable link row that opens ViewAllLeaguesActivity and one more menu entry at the very
 * end. getItemCount, getItemViewType and onBindViewHolder each work out the same position layout
 * from numFeedMenus and the sizes of the three lists, so a layout change must be made in all three
 * or a holder is cast to the wrong class. The update methods replace state and then notify
 * RecyclerView so rows are rebound.
 */
package co.normetec.swips.main.leftNav;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

public class MainLeftNavRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder inflates the same layout for
     * menu and item rows but wraps them in different holder classes.
     */
    private static final int VIEWTYPE_COMMONMENU = 1;
    private static final int VIEWTYPE_HEADINGS = 2;
    private static final int VIEWTYPE_ITEMS = 3;

    Context context;

    String[] commonMenus;
    /**
     * Icons matched to commonMenus by index; both arrays hold six entries, and the final drawer
     * row always uses index 5 of each.
     */
    int[] commonMenusIcons = {R.drawable.main_leftnav_myfeed, R.drawable.main_leftnav_score, R.drawable.main_leftnav_news, R.drawable.main_leftnav_vod,
            R.drawable.fe05_community, R.drawable.fe05_recommend_icon};

    List<Pair<String,String>> menuItems;
    String userName;
    String profileImageLocation;

    List<Info> preferenceInfoList;
    List<Info> popularInfoList;
    List<HotEvent> hotEventList;
    /**
     * Selected top menu index handed to every top menu holder; the final menu row is always bound
     * with -1 instead.
     */
    int currentIndex;
    String lang;
    boolean excludeImage;
    int imageUsageLevel;

    Typeface bold;
    Typeface medium;
    Typeface regular;

    LayoutInflater inflater;

    /**
     * Number of top menu rows: 4 when the language is "pt" or "ko", 5 otherwise. With 4,
     * commonMenus[4] is never shown, because the final row always takes index 5.
     */
    int numFeedMenus;

    /**
     * Starts with empty lists, so until updatePreferences runs the list holds only the top menus,
     * the preference heading, the link row and the last menu. Headings use bold and all other rows
     * use regular.
     */
    public MainLeftNavRecyclerViewAdapter(Context context, Typeface bold, Typeface medium, Typeface regular, String lang, int currentIndex, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        this.bold = bold;
        this.regular = regular;
        this.medium = medium;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.preferenceInfoList = new ArrayList<>();
        this.popularInfoList = new ArrayList<>();
        this.hotEventList = new ArrayList<>();
        this.commonMenus = new String[]{context.getResources().getString(R.string.WO021), context.getResources().getString(R.string.WO022)
                , context.getResources().getString(R.string.WO023), context.getResources().getString(R.string.WO024),context.getResources().getString(R.string.WO366), context.getResources().getString(R.string.SS072)};
        this.lang = lang;
        this.currentIndex = currentIndex;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
        numFeedMenus = (lang != null && (lang.equals("pt") || lang.equals("ko"))) ? 4 : 5;
    }

    /**
     * Only the top menu rows and the last row depend on the selection, so only those are rebound:
     * with numFeedMenus 5, positions 0 to 4 and getItemCount() - 1.
     */
    public void setCurrentCommonMenu(int index) {
        currentIndex = index;
        notifyItemRangeChanged(0, numFeedMenus);
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Every item row receives imageUsageLevel when bound, so the whole list is rebound.
     */
    public void updateImageUsageLevel(int level) {
        imageUsageLevel = level;
        notifyDataSetChanged();
    }

    /**
     * Only stores the language for later item binds; no rows are rebound, and numFeedMenus keeps
     * the value chosen in the constructor.
     */
    public void switchLang(String lang) {
        this.lang = lang;
    }

    public void resetCommonMenus() {
        commonMenus = new String[]{context.getResources().getString(R.string.WO021), context.getResources().getString(R.string.WO022)
                , context.getResources().getString(R.string.WO023), context.getResources().getString(R.string.WO024),context.getResources().getString(R.string.WO366), context.getResources().getString(R.string.SS072)};
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list objects themselves, so the caller's later changes show up on the next
     * bind; none may be null, because getItemCount calls isEmpty on each.
     */
    public void updatePreferences(List<Info> preferences, List<Info> popularInfoList, List<HotEvent> hotEventList) {
        preferenceInfoList = preferences;
        this.popularInfoList = popularInfoList;
        this.hotEventList = hotEventList;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEWTYPE_COMMONMENU:
                v = inflater.inflate(R.layout.item_recyclerview_main_left_nav_items, parent, false);
                LeftNavCommonMenuViewHolder commonViewHolder = new LeftNavCommonMenuViewHolder(v);
                commonViewHolder.setTypeface(regular);
                viewHolder = commonViewHolder;
                break;
            case VIEWTYPE_HEADINGS:
                v = inflater.inflate(R.layout.item_recyclerview_main_left_nav_subgroups, parent, false);
                LeftNavSubgroupViewHolder ptViewHolder = new LeftNavSubgroupViewHolder(v);
                ptViewHolder.setTypeface(bold);
                ptViewHolder.setTextColorAndSpacing(context.getResources().getColorStateList(R.color.normetec_orange), true);
                viewHolder = ptViewHolder;
                break;
            case VIEWTYPE_ITEMS:
                v = inflater.inflate(R.layout.item_recyclerview_main_left_nav_items, parent, false);
                LeftNavItemViewHolder lnViewHolder2 = new LeftNavItemViewHolder(v);
                lnViewHolder2.setTypeface(regular);
                viewHolder = lnViewHolder2;
                break;
        }
        return viewHolder;
    }

    /**
     * Each branch must match the type getItemViewType gives the same position, because it casts
     * the holder to that type's class. Example with no hot events, numFeedMenus 5, two preferences
     * and three popular entries (14 rows): 0-4 menus, 5 preference heading, 6-7 preferences, 8
     * popular heading, 9-11 popular, 12 link row, 13 last menu.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < numFeedMenus) { // common menus
            ((LeftNavCommonMenuViewHolder)holder).bindData(context, position, commonMenus[position], commonMenusIcons[position], currentIndex);
        } else if (position == getItemCount()-1) {
            ((LeftNavCommonMenuViewHolder)holder).bindData(context, 5, commonMenus[5], commonMenusIcons[5], -1);
        } else {
            // When popularInfoList is empty, its heading position equals getItemCount() - 2, so
            // the popular test fails and the link row is bound there instead.
            if (hotEventList.isEmpty()) {
                if (position == numFeedMenus) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO209).toUpperCase(), true);
                } else if (position == numFeedMenus + 1 + preferenceInfoList.size() && !popularInfoList.isEmpty()) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO053).toUpperCase(), false);
                } else if (position == getItemCount() - 2) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO352), false);
                    ((LeftNavSubgroupViewHolder) holder).setOnClickEvent(ViewAllLeaguesActivity.class);
                } else if (position < numFeedMenus + 1 + preferenceInfoList.size()) {
                    String playerPositionCode = "";
                    // Index position - numFeedMenus - 1 skips the menus and the heading; position
                    // 6 with numFeedMenus 5 gives preferenceInfoList[0]. Only Player entries get a
                    // code from UtilFuncs.playerType, and popular rows always pass an empty one.
                    if (preferenceInfoList.get(position - numFeedMenus - 1) instanceof Player) {
                        Player playerInfo = (Player) preferenceInfoList.get(position - numFeedMenus - 1);
                        playerPositionCode = UtilFuncs.playerType(playerInfo.getPosition(), playerInfo.getSport());
                    }
                    ((LeftNavItemViewHolder)holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                    ((LeftNavItemViewHolder) holder).bindData(context, preferenceInfoList.get(position - numFeedMenus - 1), playerPositionCode, lang, true, position, numFeedMenus);
                }  else {
                    ((LeftNavItemViewHolder)holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                    ((LeftNavItemViewHolder) holder).bindData(context, popularInfoList.get(position - numFeedMenus - 2 - preferenceInfoList.size()), "", lang, false, -1, numFeedMenus);
                }
            } else { // not empty hotEventList
                // The hot block and its heading come first and push every later section down by
                // hotEventList.size() + 1. With numFeedMenus 5 and 2 hot events, the preference
                // heading is at 8 and the first preference at 9.
                if (position == numFeedMenus) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO363), false);
                } else if (position == numFeedMenus + 1 + hotEventList.size()) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO209).toUpperCase(), true);
                } else if (position == numFeedMenus + 2 + hotEventList.size() + preferenceInfoList.size() && !popularInfoList.isEmpty()) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO053).toUpperCase(), false);
                } else if (position == getItemCount() - 2) {
                    ((LeftNavSubgroupViewHolder) holder).bindPlainText(context, context.getResources().getString(R.string.WO352), false);
                    ((LeftNavSubgroupViewHolder) holder).setOnClickEvent(ViewAllLeaguesActivity.class);
                } else if (position < numFeedMenus + 1 + hotEventList.size()) { // hot events
                    ((LeftNavItemViewHolder)holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                    ((LeftNavItemViewHolder) holder).bindHotEventData(context, hotEventList.get(position - numFeedMenus - 1), -1);
                } else if (position < numFeedMenus + 2 + preferenceInfoList.size() + hotEventList.size()) {
                    // The position passed to bindData drops the hot rows and their heading, so a
                    // preference gets the same value as with no hot events: position 9 above gives
                    // 6, which is the first preference position in the plain layout.
                    String playerPositionCode = "";
                    if (preferenceInfoList.get(position - numFeedMenus - 2 - hotEventList.size()) instanceof Player) {
                        Player playerInfo = (Player) preferenceInfoList.get(position - numFeedMenus - 2 - hotEventList.size());
                        playerPositionCode = UtilFuncs.playerType(playerInfo.getPosition(), playerInfo.getSport());
                    }
                    ((LeftNavItemViewHolder)holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                    ((LeftNavItemViewHolder) holder).bindData(context, preferenceInfoList.get(position - numFeedMenus - 2 - hotEventList.size()), playerPositionCode, lang, true, position - 1 - hotEventList.size(), numFeedMenus);
                } else {
                    ((LeftNavItemViewHolder)holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                    ((LeftNavItemViewHolder) holder).bindData(context, popularInfoList.get(position - numFeedMenus - 3 - hotEventList.size() - preferenceInfoList.size()), "", lang, false, -1, numFeedMenus);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three rows are always present besides the top menus and the list rows: the preference
        // heading, the link row and the last menu. Each non-empty hot or popular list adds one
        // heading. Example: numFeedMenus 5, 2 preferences, 3 popular and no hot events give 5 + 4
        // + 3 + 2 = 14.
        if (popularInfoList.isEmpty()) {
            if (hotEventList.isEmpty()) {
                return numFeedMenus + 3+ preferenceInfoList.size();
            } else {
                return numFeedMenus + 4 + preferenceInfoList.size() + hotEventList.size();
            }
        } else {
            if (hotEventList.isEmpty()) {
                return numFeedMenus + 4 + popularInfoList.size() + preferenceInfoList.size();
            } else {
                return numFeedMenus + 5 + popularInfoList.size() + preferenceInfoList.size() + hotEventList.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < numFeedMenus || position == getItemCount()-1) {
            return VIEWTYPE_COMMONMENU;
        } else {
            if (position == numFeedMenus) {
                return VIEWTYPE_HEADINGS;
            } else if (position == getItemCount() - 2) {
                return VIEWTYPE_HEADINGS;
            } else {
                if (hotEventList.isEmpty()) {
                    if (popularInfoList.size() > 0 && position == numFeedMenus + 1 + preferenceInfoList.size()) {
                        return VIEWTYPE_HEADINGS;
                    } else {
                        return VIEWTYPE_ITEMS;
                    }
                } else {
                    // Anything not matched as a heading is an item, covering hot-event, preference
                    // and popular rows alike.
                    if (position == numFeedMenus + 1 + hotEventList.size()) {
                        return VIEWTYPE_HEADINGS;
                    } else if (position == numFeedMenus + 2 + hotEventList.size() + preferenceInfoList.size() && !popularInfoList.isEmpty()) {
                        return VIEWTYPE_HEADINGS;
                    } else {
                        return VIEWTYPE_ITEMS;
                    }
                }
            }
        }
    }
}
