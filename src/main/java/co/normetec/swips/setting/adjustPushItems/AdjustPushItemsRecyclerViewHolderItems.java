/*
 * Holds a card containing a nested list of individual push toggles. setTypeface should come before
 * bindAllData, because the stored typefaces are read when the nested adapter is built. Each
 * bindAllData call builds a new adapter from the given arrays. updateChoices passes new states to
 * that adapter, so bindAllData must have run first or adapter is still null.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.setting.adjustPushItems.items.AdjustIndividualPushItemsRecyclerViewAdapter;

public class AdjustPushItemsRecyclerViewHolderItems extends RecyclerView.ViewHolder{

    @BindView(R.id.notiIndividualList)
    RecyclerView notiIndividualList;

    @BindView(R.id.notiIndividualListCard)
    RelativeLayout notiIndividualListCard;


    Typeface regular;
    Typeface medium;
    Typeface robotoBold;
    /**
     * Replaced on every bindAllData call; updateChoices always targets the most recently built
     * one.
     */
    AdjustIndividualPushItemsRecyclerViewAdapter adapter;

    public AdjustPushItemsRecyclerViewHolderItems(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface regular, Typeface robotoBold, Typeface medium) {
        this.medium = medium;
        this.robotoBold = robotoBold;
        this.regular = regular;
    }

    public void bindAllData(Context context, String[] displayMessages, int[][] postData, boolean[] currentPushStates){

        // The typefaces are passed in this order: robotoBold, regular, medium, which differs from
        // the order setTypeface takes them.
        adapter = new AdjustIndividualPushItemsRecyclerViewAdapter(context, displayMessages, postData, currentPushStates, robotoBold, regular, medium);
        notiIndividualList.setAdapter(adapter);
        // A new vertical LinearLayoutManager is attached on every bind.
        notiIndividualList.setLayoutManager(new LinearLayoutManager(context));

    }

    public void updateChoices(boolean[] states){
        adapter.updateChoices(states);
    }

}
