/*
 * Fills one row of the colour legend under a football standings table: a coloured dot plus the
 * text for one colour code. UtilFuncs maps the code to both the description and a colour resource.
 * A spacer is shown only under the final legend entry.
 */
package co.normetec.swips.details.common.standings.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class StandingsFootballTeamColorDescViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.teamColorDesc)
    TextView teamColorDesc;

    @BindView(R.id.teamColorDot)
    ImageView teamColorDot;

    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;

    public StandingsFootballTeamColorDescViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Applied directly to the view, unlike the standings holders, which store typefaces until
     * bind.
     */
    public void setTypeface(Typeface regular) {
        teamColorDesc.setTypeface(regular);
    }

    /**
     * The caller passes isThisLastElement, and it alone decides the spacer; any other entry hides
     * it.
     */
    public void bindData(Context context, int colorCode, boolean isThisLastElement) {
        teamColorDesc.setText(UtilFuncs.getFootballTableColorDesc(context, colorCode));
        setTeamColorDotDrawable(context, UtilFuncs.getColorFromContext(context, UtilFuncs.getColorForFootballTableRanks(colorCode)));
        if (isThisLastElement) {
            emptySpace.setVisibility(View.VISIBLE);
        }
        else {
            emptySpace.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new oval drawable on each call, so rows do not share one drawable. The corner
     * radius is 8 dp converted to pixels: at density 2.0 it is 16 pixels.
     */
    public void setTeamColorDotDrawable(Context context, int backgroundColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        shape.setColor(backgroundColor);
        teamColorDot.setBackground(shape);
    }
}
