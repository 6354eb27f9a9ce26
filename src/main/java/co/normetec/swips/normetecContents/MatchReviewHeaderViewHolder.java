/*
 * RecyclerView row showing a section header made of an image, a text and an optional divider.
 * Callers set the typeface and text size, then call a bindData overload on each bind. The two
 * overloads differ only in taking plain or styled text.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchReviewHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.matchReviewDivider)
    ImageView matchReviewDivider;
    @BindView(R.id.headerImage)
    ImageView headerImage;
    @BindView(R.id.headerText)
    TextView headerText;

    /**
     * Kept after setTypeface, but within this class it is only applied to headerText.
     */
    Typeface bungee;
    
    public MatchReviewHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface bungee) {
        this.bungee = bungee;

        headerText.setTypeface(bungee);
    }
    
    /**
     * The size is treated as density-independent pixels, so 16 renders larger on denser screens
     * but, unlike sp, ignores the user's font-size setting.
     */
    public void setTextSize(int textSizeInDp) {
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDp);
    }

    public void bindData(Context context, String headerText, int headerImageDrawable, boolean showDivider) {
        // With a null context nothing is updated, so a recycled row keeps showing its previous
        // header.
        if (context != null) {
            headerImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, headerImageDrawable));

            this.headerText.setText(headerText);

            // Both branches set visibility explicitly so a recycled row never keeps the divider
            // state from its last use.
            if (showDivider) {
                this.matchReviewDivider.setVisibility(View.VISIBLE);
            }
            else {
                this.matchReviewDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same steps as the String overload; the SpannableString keeps any styling the caller attached
     * to parts of the text.
     */
    public void bindData(Context context, SpannableString headerText, int headerImageDrawable, boolean showDivider) {
        if (context != null) {
            headerImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, headerImageDrawable));

            this.headerText.setText(headerText);

            if (showDivider) {
                this.matchReviewDivider.setVisibility(View.VISIBLE);
            }
            else {
                this.matchReviewDivider.setVisibility(View.GONE);
            }
        }
    }
}
