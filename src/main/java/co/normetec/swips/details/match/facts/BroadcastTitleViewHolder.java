/*
 * Holds the title row of the broadcast list. The adapter sets its bold typeface once when it
 * creates the holder, and on each bind passes the upper-cased heading string that bindData shows.
 */
package co.normetec.swips.details.match.facts;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class BroadcastTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.broadcastTitleText) TextView broadcastTitleText;

    public BroadcastTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface typeface){
        broadcastTitleText.setTypeface(typeface);
    }

    public void bindData(String title){
        broadcastTitleText.setText(title);
    }

}
