/*
 * Shows Info items in a RecyclerView and marks as checked the rows whose id is in followingInfo.
 * infoType chooses between a search row and a team row layout. followingInfo starts null, so
 * prepareFollowingInfoList or setFollowingInfoList must run before rows bind.
 * updateFollowingInfoList toggles one id, while updateFollowingListForPost keeps exactly one id.
 */
package co.normetec.swips.setting.teamPlayerSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.R;
import co.normetec.swips.setting.search.SearchRecyclerViewHolder;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsLeagueRecyclerViewAdapter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

public class TeamPlayerSelectionRecyclerViewAdapter extends TutorialsLeagueRecyclerViewAdapter {
    int notiPref;
    Typeface regular;
    Typeface bold;
    LayoutInflater inflater;
    int infoType;
    boolean excludeImage;

    float heightRatio;
    float widthRatio;
    float textRatio;
    /**
     * Holds the ids of rows shown as checked; binding and both update methods compare these with
     * Info.getId().
     */
    List<Integer> followingInfo;

    public TeamPlayerSelectionRecyclerViewAdapter(Context context, Typeface regular, Typeface bold, int infoType, int notiPref, boolean excludeImage, Display display) {
        super(context, regular, bold, notiPref, display);

        this.bold = bold;
        this.regular = regular;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.infoType = infoType;
        this.notiPref = notiPref;
        this.excludeImage = excludeImage;

        // Scale factors are measured against a 360 by 640 reference. For example, a width of 1080
        // with density 3.0 gives widthRatio 3.0 and textRatio 1.0.
        heightRatio = UtilFuncs.getDisplayHeight(display) / 640f;
        widthRatio = UtilFuncs.getDisplayWidth(display) / 360f;
        float density = UtilFuncs.getDisplayDensity(display);

        textRatio = widthRatio / density;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (infoType == -2) { // search
            View v = inflater.inflate(R.layout.item_recyclerview_search, parent, false);

            SearchRecyclerViewHolder viewHolder = new SearchRecyclerViewHolder(v);
            viewHolder.setTypeface(getContext(), bold, regular);
            viewHolder.setFullLeagues(getContext());
            viewHolder.setDistortImage(excludeImage);
            return viewHolder;
        } else {
            View v;
            // infoType 21 only swaps the layout. Both layouts must contain team_name and
            // country_league_name, or findViewById returns null and setTextSize fails.
            if (infoType == 21) {
                v = inflater.inflate(R.layout.item_listview_team_post, parent, false);
            } else {
                v = inflater.inflate(R.layout.item_listview_team, parent, false);
            }

            //-- text size
            TextView teamName = (TextView) v.findViewById(R.id.team_name);
            // The size is cast to int, so fractional scales round down. With textRatio 0.9, 14 ×
            // 0.9 = 12.6 is set as 12 dip, and 12 × 0.9 = 10.8 becomes 10.
            teamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (14 * textRatio));

            TextView countryLeagueName = (TextView) v.findViewById(R.id.country_league_name);
            countryLeagueName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (12 * textRatio));

            TeamPlayerSelectionRecyclerViewHolder viewHolder = new TeamPlayerSelectionRecyclerViewHolder(v);

            viewHolder.setTypeface(getRobotoRegular());
            viewHolder.setDistortImage(excludeImage);

            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Info teamInfo = getItem(position);

        boolean boxStatus = false;

        for(int i = 0; i < followingInfo.size(); i++){
            if(teamInfo.getId() == followingInfo.get(i)){
                boxStatus = true;
                break;
            }
        }

        // The holder cast matches onCreateViewHolder because both branch on the same infoType.
        if (infoType == -2) {
            ((SearchRecyclerViewHolder) holder).bindData(teamInfo, getItemCount(), position, getAppLang());
        } else {
            ((TeamPlayerSelectionRecyclerViewHolder) holder).bindData(getContext(), teamInfo, boxStatus, notiPref, getAppLang(), infoType);
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Resets to an empty list without notifying, so rows already shown keep their checked state
     * until they are rebound.
     */
    public void prepareFollowingInfoList(){
        followingInfo = new ArrayList<>();
    }

    /**
     * Copies followings element by element, so later changes to the caller's list do not reach the
     * adapter. followings must not be null.
     */
    public void setFollowingInfoList(List<Integer> followings){
        followingInfo = new ArrayList<>();
        for (int i = 0; i < followings.size(); i++)
            followingInfo.add(followings.get(i));
        notifyDataSetChanged();
    }

    /**
     * Toggles the id: an id found in followingInfo is removed, otherwise it is appended. When
     * realtime is set, only the first row with that id is refreshed; when it is not, no row is
     * notified.
     */
    public void updateFollowingInfoList(Info item, boolean realtime){
        boolean followingstatus = false;
        for(int i = 0; i < followingInfo.size(); i++){
            if(item.getId() == followingInfo.get(i)){
                followingInfo.remove(i);
                followingstatus = true;
            }
        }
        if(!followingstatus){
            followingInfo.add(item.getId());
        }
        if(realtime) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId() == item.getId()) {
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Single selection. The previous first id, or -1 when the list is empty, is remembered, and
     * the list is replaced by the new id. For example, with [7] and item 9, the rows for 9 and 7
     * are refreshed and the loop ends once both are seen. If the two ids are equal, no removed row
     * is ever seen and the loop scans to the end.
     */
    public void updateFollowingListForPost(Info item, boolean realtime){
        boolean removedCheck=false;
        boolean addedCheck=false;
        int idOfEntryToRemoveCheck = -1;
        if( !followingInfo.isEmpty())
            idOfEntryToRemoveCheck = followingInfo.get(0);

        followingInfo.clear();
        followingInfo.add(item.getId());

        int size = getItemCount();
        for( int i=0; i< size; i++ ){
            if( getItem(i).getId() == item.getId() ){
                notifyItemChanged(i);
                addedCheck=true;
            }
            else if(getItem(i).getId() == idOfEntryToRemoveCheck){
                notifyItemChanged(i);
                removedCheck=true;
            }
            if( addedCheck && removedCheck )
                return;
        }
    }
}
