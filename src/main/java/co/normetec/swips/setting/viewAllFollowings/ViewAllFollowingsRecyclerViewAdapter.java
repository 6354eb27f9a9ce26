/*
 * Feeds a RecyclerView that lists followed leagues, teams and players as one flat sequence. The
 * sequence is an optional common-menu row, then a heading followed by its items for each of the
 * three groups, then a trailing empty-space row. Positions are first shifted by adjustedPosition
 * so both layouts share one numbering, and getItemViewType and onBindViewHolder then map that
 * number onto the three lists using their current sizes. Each update method replaces a list and
 * calls notifyDataSetChanged, which keeps this size-based arithmetic in step with the data.
 * fromMainActivity picks both the row layouts and whether the menu row exists.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.R;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsRecyclerViewHolderEmpty;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseStringInfoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ViewAllFollowingsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder chooses the layout and holder
     * class from them.
     */
    private static final int VIEWTYPE_COMMONMENU = 1;
    private static final int VIEWTYPE_HEADINGS = 2;
    private static final int VIEWTYPE_ITEMS = 3;
    private static final int VIEWTYPE_EMPTYLAYOUT = 4;

    /**
     * Phrases searched for inside the combined FS026/FS027 text and coloured orange; each must
     * appear verbatim in that language's resource text, otherwise indexOf returns -1 and binding
     * the menu row throws.
     */
    private static final String CHANGE_NOTIFICATION_EN = "change notification level";
    private static final String CHANGE_NOTIFICATION_ID = "mengubah tingkat pemberitahuan";
    private static final String CHANGE_NOTIFICATION_KO = "세부 알림을 설정";
    private static final String CHANGE_NOTIFICATION_TH = "เปลี่ยนแต่ละระดับการแจ้งเตือน";
    private static final String CHANGE_NOTIFICATION_VI = "thay đổi Mức độ thông báo";
    private static final String CHANGE_NOTIFICATION_PT = "pode mudar nível de notificação";


    Context context;
    Typeface bold, regular, medium;
    String userName, profileImageLocation;
    LayoutInflater inflater;
    List<Pair<String, String>> menuItems;
    List<Info> preferenceLeaguesList, preferenceTeamsList, preferencePlayersList;
    String appLang;
    /**
     * fromMainActivity decides both the row layouts and whether adjusted position 0 is the common
     * menu; excludeImage and imageUsageLevel are handed to each item holder on every bind.
     */
    boolean fromMainActivity, excludeImage;
    int imageUsageLevel;

    /**
     * The lists start empty, so the initial count is 5 in the main activity (menu, three headings,
     * empty row) and 4 elsewhere. The same context is later passed to the item holder, which casts
     * it to AndroidApplication.
     */
    public ViewAllFollowingsRecyclerViewAdapter(Context context, Typeface bold, Typeface medium, Typeface regular, String appLang, boolean fromMainActivity, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        this.bold = bold;
        this.regular = regular;
        this.medium = medium;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferenceLeaguesList = new ArrayList<>();
        preferenceTeamsList = new ArrayList<>();
        preferencePlayersList = new ArrayList<>();
        this.appLang = appLang;

        this.fromMainActivity = fromMainActivity;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * Notifies positions 0, 1, L+2 and L+T+3 (L and T being the league and team counts), which in
     * the main-activity numbering are the menu row and the three headings, so they are rebound
     * with current strings and sizes. Example: L=2, T=1 gives 0, 1, 4 and 6.
     */
    public void resetHeaderAndCommonMenus() {
        notifyItemChanged(0);
        notifyItemChanged(1);
        notifyItemChanged(preferenceLeaguesList.size() + 2);
        notifyItemChanged(preferenceLeaguesList.size() + 3 + preferenceTeamsList.size());
    }

    /**
     * Only stores the code; nothing is notified here, so rows already bound keep the old language
     * until they are rebound.
     */
    public void switchLang(String lang) {
        this.appLang = lang;
    }

    public void updateImageUsageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object, not a copy. A full refresh is used because the position of
     * every later heading and item depends on this list's size.
     */
    public void updateLeaguePreferences(List<Info> preferenceLeaguesList) {
        this.preferenceLeaguesList = preferenceLeaguesList;
        notifyDataSetChanged();
    }

    /**
     * The team count shifts the players heading and every player row, hence the full refresh.
     */
    public void updateTeamPreferences(List<Info> preferenceTeamsList) {
        this.preferenceTeamsList = preferenceTeamsList;
        notifyDataSetChanged();
    }

    public void updatePlayerPreferences(List<Info> preferencePlayersList) {
        this.preferencePlayersList = preferencePlayersList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;


        // Every value getItemViewType can return has a case, so holder is never left null for
        // those values; headings and items pick one of two layouts by fromMainActivity.
        switch (viewType) {
            case VIEWTYPE_COMMONMENU:
                v = inflater.inflate(R.layout.item_recyclerview_main_right_nav_common, parent, false);
                holder = new DetailedActivityBaseStringInfoViewHolder(v);
                ((DetailedActivityBaseStringInfoViewHolder) holder).setTypeface(regular, regular, regular);
                break;
            case VIEWTYPE_HEADINGS:
                if (fromMainActivity) {
                    v = inflater.inflate(R.layout.item_recyclerview_main_right_nav_headings, parent, false);
                } else {
                    v = inflater.inflate(R.layout.item_recyclerview_listall_activity_headings, parent, false);
                }
                ViewAllFollowingsHeaderViewHolder ptViewHolder = new ViewAllFollowingsHeaderViewHolder(v);
                ptViewHolder.setTypeface(bold);
                holder = ptViewHolder;
                break;
            case VIEWTYPE_ITEMS:
                if (fromMainActivity) {
                v = inflater.inflate(R.layout.item_recyclerview_main_right_nav_items, parent, false);
                } else {
                    v = inflater.inflate(R.layout.item_recyclerview_listall_activity_items, parent, false);

                }
                ViewAllFollowingsViewHolder itemViewHolder = new ViewAllFollowingsViewHolder(v);
                itemViewHolder.setTypeface(regular);
                holder = itemViewHolder;
                break;
            case VIEWTYPE_EMPTYLAYOUT:
                v = inflater.inflate(R.layout.empty_space, parent, false);
                holder = new AdjustPushItemsRecyclerViewHolderEmpty(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case VIEWTYPE_COMMONMENU:
                try {
                    // Joins two resource strings with a newline, then colours the
                    // language-specific phrase orange and the text before and after it white.
                    String stringToDisplay = context.getResources().getString(R.string.FS026) + "\n" + context.getResources().getString(R.string.FS027);
                    Spannable spannable = new SpannableString(stringToDisplay);
                    String stringToColorOrange = CHANGE_NOTIFICATION_EN;
                    // Codes other than the listed ones keep the English phrase; a null appLang
                    // makes the string switch throw, which the catch below absorbs.
                    switch (appLang) {
                        case "en":
                            break;
                        case "id":
                            stringToColorOrange = CHANGE_NOTIFICATION_ID;
                            break;
                        case "ko":
                            stringToColorOrange = CHANGE_NOTIFICATION_KO;
                            break;
                        case "th":
                            stringToColorOrange = CHANGE_NOTIFICATION_TH;
                            break;
                        case "vi":
                            stringToColorOrange = CHANGE_NOTIFICATION_VI;
                            break;
                        case "pt":
                            stringToColorOrange = CHANGE_NOTIFICATION_PT;
                            break;
                    }
                    // Example: for the text "abc change notification level", startingIndex is 4
                    // and endingIndex 29. A missing phrase gives -1, so the first setSpan gets an
                    // end before its start and throws before bindData runs.
                    int startingIndex = stringToDisplay.indexOf(stringToColorOrange);
                    int endingIndex = startingIndex + stringToColorOrange.length();
                    spannable.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, android.R.color.white)), 0, startingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.normetec_orange)), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, android.R.color.white)), endingIndex, stringToDisplay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, spannable, "");
                } catch (Exception e) {
                    // The exception is only logged, leaving the row without the new text.
                    e.printStackTrace();
                }
                break;
            case VIEWTYPE_HEADINGS:
                // Headings sit at adjusted 1, L+2 and L+T+3; any heading matching neither of the
                // first two is treated as the players heading. The index 0, 1 or 2 is passed along
                // with whether the league, team or player list is empty.
                int newPosition = adjustedPosition(position);

                if (newPosition == 1) {
                    ((ViewAllFollowingsHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO027).toUpperCase(), 0, fromMainActivity, preferenceLeaguesList.size() == 0);
                } else if (newPosition == preferenceLeaguesList.size() + 2) {
                    ((ViewAllFollowingsHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO026).toUpperCase(), 1, fromMainActivity, preferenceTeamsList.size() == 0);
                } else {
                    ((ViewAllFollowingsHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO025).toUpperCase(), 2, fromMainActivity, preferencePlayersList.size() == 0);
                }
                break;
            case VIEWTYPE_ITEMS:
                // The item index is the adjusted position minus the rows before it: 2 before the
                // first league (menu and heading), L+3 before the first team, L+T+4 before the
                // first player. Example with L=2, T=1 in the main activity: position 5 gives team
                // index 0, and it is the last team because 5 == L+T+2.
                newPosition = adjustedPosition(position);

                ((ViewAllFollowingsViewHolder) holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                if (newPosition < preferenceLeaguesList.size() + 2) {
                    ((ViewAllFollowingsViewHolder) holder).bindData(context, preferenceLeaguesList.get(newPosition - 2), appLang, newPosition == preferenceLeaguesList.size() + 1, false);
                } else {
                    if (newPosition < preferenceLeaguesList.size() + 3 + preferenceTeamsList.size()){
                        ((ViewAllFollowingsViewHolder) holder).bindData(context, preferenceTeamsList.get(newPosition - 3 - preferenceLeaguesList.size()), appLang, newPosition == preferenceLeaguesList.size() + preferenceTeamsList.size() + 2, false);
                    } else {
                        ((ViewAllFollowingsViewHolder) holder).bindData(context, preferencePlayersList.get(newPosition - 4 - preferenceLeaguesList.size() - preferenceTeamsList.size()), appLang, newPosition == preferenceLeaguesList.size() + preferenceTeamsList.size() + preferencePlayersList.size() + 3, false);
                    }
                }
                break;
        }
    }

    /**
     * Rows are all items plus three headings plus the empty row, plus the menu row only in the
     * main activity. Example: L=2, T=1, P=0 gives 8 in the main activity and 7 elsewhere.
     */
    @Override
    public int getItemCount() {
        if (fromMainActivity) {
            return preferencePlayersList.size() + 5 + preferenceTeamsList.size() + preferenceLeaguesList.size();
        } else {
            return preferencePlayersList.size() + 4 + preferenceTeamsList.size() + preferenceLeaguesList.size();
        }
    }

    // Outside the main activity the common menu row is not shown, so positions shift by one.
    private int adjustedPosition(int originalPosition) {
        // The shift maps raw position 0 to adjusted 1, the leagues heading, so one set of formulas
        // serves both layouts.
        if (!fromMainActivity) {
            return originalPosition + 1;
        } else {
            return originalPosition;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with L=2, T=1, P=0 in the main activity: 0 menu, 1 heading, 2 and 3 leagues, 4
        // heading, 5 team, 6 heading, 7 empty row.
        int newPosition = adjustedPosition(position);

        if (newPosition == 0) {
            return VIEWTYPE_COMMONMENU;
        } else if (newPosition == 1 || newPosition == preferenceLeaguesList.size() + 2 || newPosition == preferenceLeaguesList.size() + 3 + preferenceTeamsList.size()) {
            return VIEWTYPE_HEADINGS;
        } else {
            // The empty row is detected with the raw position against getItemCount, both in raw
            // numbering, while headings use the adjusted numbering.
            if (position == getItemCount() - 1) {
                return VIEWTYPE_EMPTYLAYOUT;
            } else {
                return VIEWTYPE_ITEMS;
            }
        }
    }

}
