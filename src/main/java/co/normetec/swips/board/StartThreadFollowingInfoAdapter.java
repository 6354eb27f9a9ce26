/*
 * Supplies a RecyclerView with one row per Info in the given list. Each row is inflated from the
 * followings-info layout, and StartThreadFollowingRecyclerViewHolder handles its font and content.
 * The list is kept by reference, so the caller's later changes show once the adapter is notified.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import java.util.List;

public class StartThreadFollowingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Typeface regular;
    Context appContext;
    BaseActivity activityContext;
    List<Info> infoList;
    String appLang;

    float widthRatio;
    float textRatio;
    Display display;

    public StartThreadFollowingInfoAdapter(Context _appContext, BaseActivity _activityContext, String _appLang, Typeface _regular, List<Info> _infoList, Display _display) {
        appContext = _appContext;
        activityContext = _activityContext;
        appLang = _appLang;
        regular = _regular;
        infoList = _infoList;
        // Width measured against a 360 baseline, e.g. a reported width of 1080 gives 3.0;
        // textRatio then becomes that value over the density, so 3.0 / 3.0 gives 1.0.
        widthRatio = UtilFuncs.getDisplayWidth(_display) / 360f;
        textRatio = UtilFuncs.getDisplayDensity(_display);
        textRatio = widthRatio / textRatio;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent and not attached; the RecyclerView attaches the row itself.
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.item_recyclerview_post_followings_info, null, false);

        StartThreadFollowingRecyclerViewHolder startThreadFollowingRecyclerViewHolder = new StartThreadFollowingRecyclerViewHolder(v);
        // The typeface is applied once when the holder is created, since a recycled holder keeps
        // it across binds.
        startThreadFollowingRecyclerViewHolder.setTypeface(regular);
        return startThreadFollowingRecyclerViewHolder;
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder above; position indexes
     * straight into infoList.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StartThreadFollowingRecyclerViewHolder) holder).bindData(appContext, activityContext, infoList.get(position), appLang);
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on each call, so the count follows changes to the shared
        // list.
        return infoList.size();
    }
}
