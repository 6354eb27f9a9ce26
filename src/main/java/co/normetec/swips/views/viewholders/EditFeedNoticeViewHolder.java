/*
 * Holds one feed-order notice row in a RecyclerView: the constructor binds the two annotated views
 * through ButterKnife, then the adapter sets the font and the explanation text.
 */
package co.normetec.swips.views.viewholders;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class EditFeedNoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feedOrderChangeExplanation)
    TextView feedOrderChangeExplanation;
    @BindView(R.id.feedOrderChangeSymbol)
    ImageView feedOrderChangeSymbol;

    public EditFeedNoticeViewHolder(View itemView) {
        super(itemView);
        // Must run before setTypeface or bindData, because until it does both view fields are
        // null.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface regular) {
        feedOrderChangeExplanation.setTypeface(regular);
    }

    public void bindData(SpannableString explanation) {
        feedOrderChangeExplanation.setText(explanation);
    }
}
