/*
 * Fills one row of a match summary list from a MatchContent, in one of two modes. bindNeutralData
 * shows only the neutral status block, chosen by the first info name. bindData shows the timed
 * event block, whose icon and texts depend on the integer event type. Each bind first swaps which
 * of the two layouts is visible. Every branch sets the visibility of each view it uses, because
 * holders are recycled and would otherwise keep the previous row's state. setTypeface applies bold
 * and regular fonts to the bound text views.
 */
package co.normetec.swips.details.match.facts.fo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

/**
 * Holds the views of one summary row. The fields are package-private so the binding class in this
 * package can assign them directly.
 */
public class MatchSummaryFootballRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fonts handed to setTypeface are kept here, and both stay null until that call.
     */
    Typeface robotoBold, regular;

    /**
     * The views from neutralStatus to neutralStatusLayout make up the block that bindNeutralData
     * shows; bindData hides neutralStatusLayout.
     */
    @BindView(R.id.neutralStatus)
    TextView neutralStatus;
    @BindView(R.id.neutralStatusImage)
    ImageView neutralStatusImage;
    @BindView(R.id.neutralStatusBottomImage)
    ImageView neutralStatusBottomImage;
    @BindView(R.id.neutralStatusBottom)
    TextView neutralStatusBottom;
    @BindView(R.id.neutralStatusLayout)
    RelativeLayout neutralStatusLayout;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.iconImage)
    ImageView iconImage;
    @BindView(R.id.onlyText)
    TextView onlyText;
    @BindView(R.id.mainText)
    TextView mainText;
    @BindView(R.id.subText)
    TextView subText;

    /**
     * subIn, subOut and their texts are shown only for event type 0, which displays both info
     * names.
     */
    @BindView(R.id.subIn)
    ImageView subIn;
    @BindView(R.id.subOut)
    ImageView subOut;

    @BindView(R.id.subInText)
    TextView subInText;
    @BindView(R.id.subOutText)
    TextView subOutText;

    /**
     * Container for the timed event views. bindData shows it and bindNeutralData hides it, so each
     * row shows only one of the two blocks.
     */
    @BindView(R.id.statusLayout)
    RelativeLayout statusLayout;

    /**
     * itemView must be the inflated row layout that holds every id bound below.
     */
    public MatchSummaryFootballRecyclerViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class, and
        // a missing id makes it throw, so the layout and the fields must stay in step.
        ButterKnife.bind(this, itemView);

    }


    /**
     * Bold goes on the status texts and the minute, regular on the name texts. The views are
     * already bound by the constructor, so this can run any time after construction.
     */
    public void setTypeface(Typeface robotoBold, Typeface regular) {
        this.robotoBold = robotoBold;
        this.regular = regular;

        neutralStatus.setTypeface(robotoBold);
        neutralStatusBottom.setTypeface(robotoBold);
        minute.setTypeface(robotoBold);

        onlyText.setTypeface(regular);
        mainText.setTypeface(regular);
        subText.setTypeface(regular);
        subInText.setTypeface(regular);
        subOutText.setTypeface(regular);
    }

    public void bindNeutralData(Context context, MatchContent matchContent) {

        // GONE rather than INVISIBLE, so the hidden timed block takes no space in the row.
        statusLayout.setVisibility(View.GONE);
        neutralStatusLayout.setVisibility(View.VISIBLE);

        // The first info name chooses among three layouts. If it equals string SS025, the top text
        // and image show; if it equals SS014, the bottom text and image show; anything else shows
        // the bottom text alone. getString follows the device language, so a match needs the name
        // in that same language.
        if(matchContent.getInfo1_name() != null){
            if (matchContent.getInfo1_name().equals(context.getString(R.string.SS025))) {
                neutralStatusBottom.setVisibility(View.GONE);
                neutralStatusBottomImage.setVisibility(View.GONE);
                neutralStatus.setVisibility(View.VISIBLE);
                neutralStatus.setText(matchContent.getInfo1_name());
                neutralStatusImage.setVisibility(View.VISIBLE);
            } else if (matchContent.getInfo1_name().equals(context.getString(R.string.SS014))){
                neutralStatusBottom.setVisibility(View.VISIBLE);
                neutralStatusBottom.setText(matchContent.getInfo1_name());
                neutralStatusBottomImage.setVisibility(View.VISIBLE);
                neutralStatus.setVisibility(View.GONE);
                neutralStatusImage.setVisibility(View.GONE);
            }else {
                neutralStatusBottom.setVisibility(View.VISIBLE);
                neutralStatusBottom.setText(matchContent.getInfo1_name());
                neutralStatusBottomImage.setVisibility(View.GONE);
                neutralStatus.setVisibility(View.GONE);
                neutralStatusImage.setVisibility(View.GONE);
            }
        }else{
            // A null name still shows the bottom text but sets it empty, so a recycled row drops
            // its earlier text.
            neutralStatusBottom.setVisibility(View.VISIBLE);
            neutralStatusBottom.setText("");
            neutralStatusBottomImage.setVisibility(View.GONE);
            neutralStatus.setVisibility(View.GONE);
            neutralStatusImage.setVisibility(View.GONE);
        }

    }

    /**
     * Values 0 to 6 of getType() each have a branch. Any other value matches none, so the icon and
     * texts keep whatever a prior bind left on this holder.
     */
    public void bindData(Context context, MatchContent matchContent) {

        // Reset on every call because types 5 and 6 hide the minute, and a reused holder would
        // otherwise keep it hidden. The text is the time plus an apostrophe, so 45 becomes 45'.
        minute.setVisibility(View.VISIBLE);
        minute.setText(String.valueOf(matchContent.getTime()) + "\'");

        statusLayout.setVisibility(View.VISIBLE);
        neutralStatusLayout.setVisibility(View.GONE);

        // Type 0 shows both info names in the subIn/subOut texts and hides the single-icon views.
        // INVISIBLE keeps their space, so the other views do not shift.
        if (matchContent.getType() == 0) {

            iconImage.setVisibility(View.INVISIBLE);
            onlyText.setVisibility(View.INVISIBLE);
            mainText.setVisibility(View.INVISIBLE);
            subText.setVisibility(View.INVISIBLE);

            subIn.setVisibility(View.VISIBLE);
            subOut.setVisibility(View.VISIBLE);

            subInText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));
            subInText.setVisibility(View.VISIBLE);
            subOutText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo2_name()));
            subOutText.setVisibility(View.VISIBLE);

        } else if (matchContent.getType() == 2) {

            // Types 2, 1 and 4 share one layout: the icon drawn unscaled with CENTER and the first
            // name in onlyText. They differ only in the drawable.
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_redcard));
            iconImage.setScaleType(ImageView.ScaleType.CENTER);

            onlyText.setVisibility(View.VISIBLE);
            onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));

            mainText.setVisibility(View.INVISIBLE);
            subText.setVisibility(View.INVISIBLE);
            subIn.setVisibility(View.INVISIBLE);
            subOut.setVisibility(View.INVISIBLE);
            subInText.setVisibility(View.INVISIBLE);
            subOutText.setVisibility(View.INVISIBLE);

        } else if (matchContent.getType() == 1) {

            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_yellowcard));
            iconImage.setScaleType(ImageView.ScaleType.CENTER);

            onlyText.setVisibility(View.VISIBLE);
            onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));

            mainText.setVisibility(View.INVISIBLE);
            subText.setVisibility(View.INVISIBLE);
            subIn.setVisibility(View.INVISIBLE);
            subOut.setVisibility(View.INVISIBLE);
            subInText.setVisibility(View.INVISIBLE);
            subOutText.setVisibility(View.INVISIBLE);


        } else if (matchContent.getType() == 4) {

            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.yellow2red));
            iconImage.setScaleType(ImageView.ScaleType.CENTER);

            onlyText.setVisibility(View.VISIBLE);
            onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));

            mainText.setVisibility(View.INVISIBLE);
            subText.setVisibility(View.INVISIBLE);
            subIn.setVisibility(View.INVISIBLE);
            subOut.setVisibility(View.INVISIBLE);
            subInText.setVisibility(View.INVISIBLE);
            subOutText.setVisibility(View.INVISIBLE);

        } else if (matchContent.getType() == 3) {

            iconImage.setVisibility(View.VISIBLE);

            if (matchContent.getType() == 6) {
                iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.miss));
            } else {
                iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.ic_tutorial_searchteam_ft));
            }

            // FIT_CENTER scales this drawable to fit the icon bounds, unlike the CENTER used for
            // types 1, 2 and 4.
            iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // With info2 equal to 0, a single line shows the first name tagged by goalType: 3
            // appends (OG) and 2 appends (PK), so name A with goalType 2 reads "A (PK)". Any other
            // info2 splits the text into mainText with the first name and subText with string
            // WO173, " : " and the second name.
            if ((matchContent.getInfo2() == 0)) {

                onlyText.setVisibility(View.VISIBLE);
                if(matchContent.getGoalType() == 3)
                    onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()) + " (OG)");
                else if(matchContent.getGoalType() == 2)
                    onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()) + " (PK)");
                else
                    onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));

                mainText.setVisibility(View.INVISIBLE);
                subText.setVisibility(View.INVISIBLE);
            } else {

                onlyText.setVisibility(View.INVISIBLE);

                mainText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));
                mainText.setVisibility(View.VISIBLE);

                subText.setText(context.getResources().getString(R.string.WO173) + " : " + UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo2_name()));
                subText.setVisibility(View.VISIBLE);
            }
            // Set after both sub-branches, since neither of them touches the substitution views.
            subIn.setVisibility(View.INVISIBLE);
            subOut.setVisibility(View.INVISIBLE);
            subInText.setVisibility(View.INVISIBLE);
            subOutText.setVisibility(View.INVISIBLE);

        } else if ((matchContent.getType() == 5) || (matchContent.getType() == 6)) {

            // Types 5 and 6 hide the minute with GONE, freeing its space; the next bindData call
            // makes it visible again.
            minute.setVisibility(View.GONE);

            iconImage.setVisibility(View.VISIBLE);
            // Type 6 gets the miss drawable and type 5 the goal drawable. Both then use the same
            // single-line text.
            if (matchContent.getType() == 6) {
                iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.miss));
            } else {
                iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.goal));
            }

            iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

            onlyText.setVisibility(View.VISIBLE);
            onlyText.setText(UtilFuncs.returnEmptyStringIfNull(matchContent.getInfo1_name()));

            mainText.setVisibility(View.INVISIBLE);
            subText.setVisibility(View.INVISIBLE);
            subIn.setVisibility(View.INVISIBLE);
            subOut.setVisibility(View.INVISIBLE);
            subInText.setVisibility(View.INVISIBLE);
            subOutText.setVisibility(View.INVISIBLE);
        }
    }
}
