/*
 * Fills a list row that compares two teams' season records: win, draw and loss counts, points, and
 * a ring view built from the three counts. The constructor binds the annotated fields through
 * ButterKnife. setTypeface styles label and number views separately. bindData writes the texts and
 * replaces the ring in each team's compressed layout. The left column takes the first stat and the
 * right column the second, with the same steps for each side. Both branches of each side call
 * removeRings, so binding a reused holder again never piles up rings.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.preview.PreviewFtTeamStat;
import co.normetec.swips.R;
import co.normetec.swips.views.ThreeColoredRingView;

/**
 * Shows both teams' season wins, draws, losses and points
 */

public class MatchPreviewSeasonStatViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are package-private and non-final so the binding object can assign them and later
     * null them. They stay null until the constructor's bind call returns.
     */
    @BindView(R.id.entireLayout)
    LinearLayout entireLayout;
    @BindView(R.id.leftTeamSeasonWins)
    TextView leftTeamSeasonWins;
    @BindView(R.id.leftTeamSeasonWinsNumber)
    TextView leftTeamSeasonWinsNumber;
    @BindView(R.id.leftTeamSeasonDraws)
    TextView leftTeamSeasonDraws;
    @BindView(R.id.leftTeamSeasonDrawsNumber)
    TextView leftTeamSeasonDrawsNumber;
    @BindView(R.id.leftTeamSeasonLosses)
    TextView leftTeamSeasonLosses;
    @BindView(R.id.leftTeamSeasonLossesNumber)
    TextView leftTeamSeasonLossesNumber;
    @BindView(R.id.leftTeamSeasonStatDetailedLayout)
    LinearLayout leftTeamSeasonStatDetailedLayout;
    @BindView(R.id.leftTeamSeasonStatCompressedLayout)
    RelativeLayout leftTeamSeasonStatCompressedLayout;
    @BindView(R.id.rightTeamSeasonStatCompressedLayout)
    RelativeLayout rightTeamSeasonStatCompressedLayout;
    @BindView(R.id.rightTeamSeasonWins)
    TextView rightTeamSeasonWins;
    @BindView(R.id.rightTeamSeasonWinsNumber)
    TextView rightTeamSeasonWinsNumber;
    @BindView(R.id.rightTeamSeasonDraws)
    TextView rightTeamSeasonDraws;
    @BindView(R.id.rightTeamSeasonDrawsNumber)
    TextView rightTeamSeasonDrawsNumber;
    @BindView(R.id.rightTeamSeasonLosses)
    TextView rightTeamSeasonLosses;
    @BindView(R.id.rightTeamSeasonLossesNumber)
    TextView rightTeamSeasonLossesNumber;
    @BindView(R.id.rightTeamSeasonStatDetailedLayout)
    LinearLayout rightTeamSeasonStatDetailedLayout;
    @BindView(R.id.leftTeamSeasonPoints)
    TextView leftTeamSeasonPoints;
    @BindView(R.id.leftTeamSeasonPointsNum)
    TextView leftTeamSeasonPointsNum;
    @BindView(R.id.rightTeamSeasonPoints)
    TextView rightTeamSeasonPoints;
    @BindView(R.id.rightTeamSeasonPointsNum)
    TextView rightTeamSeasonPointsNum;

    /**
     * ButterKnife.bind must run before setTypeface or bindData, because both dereference these
     * fields without checks. A layout missing any bound id makes this call throw.
     */
    public MatchPreviewSeasonStatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each text label gets myTypeface and its matching number view gets digitTypeface.
     * entireLayout and the detailed and compressed layouts are not touched.
     */
    public void setTypeface(Typeface myTypeface, Typeface digitTypeface) {
        leftTeamSeasonWins.setTypeface(myTypeface);
        leftTeamSeasonDraws.setTypeface(myTypeface);
        leftTeamSeasonLosses.setTypeface(myTypeface);
        rightTeamSeasonWins.setTypeface(myTypeface);
        rightTeamSeasonDraws.setTypeface(myTypeface);
        rightTeamSeasonLosses.setTypeface(myTypeface);
        leftTeamSeasonWinsNumber.setTypeface(digitTypeface);
        leftTeamSeasonDrawsNumber.setTypeface(digitTypeface);
        leftTeamSeasonLossesNumber.setTypeface(digitTypeface);
        rightTeamSeasonWinsNumber.setTypeface(digitTypeface);
        rightTeamSeasonDrawsNumber.setTypeface(digitTypeface);
        rightTeamSeasonLossesNumber.setTypeface(digitTypeface);

        leftTeamSeasonPoints.setTypeface(myTypeface);
        rightTeamSeasonPoints.setTypeface(myTypeface);
        leftTeamSeasonPointsNum.setTypeface(digitTypeface);
        rightTeamSeasonPointsNum.setTypeface(digitTypeface);
    }


    /**
     * Label texts are set on every call. Numbers and the ring for a team are set only when that
     * team's stat is non-null. For a null stat the numbers show "-" and the team's ring is removed.
     */
    public void bindData(Context context, PreviewFtTeamStat team1PreviewFtTeamStat, PreviewFtTeamStat team2PreviewFtTeamStat, float density) {

        // Both columns use the same WO068, WO069 and WO070 strings, so the two sides show
        // identical labels.
        leftTeamSeasonWins.setText(context.getResources().getString(R.string.WO068));
        leftTeamSeasonDraws.setText(context.getResources().getString(R.string.WO069));
        leftTeamSeasonLosses.setText(context.getResources().getString(R.string.WO070));
        rightTeamSeasonWins.setText(context.getResources().getString(R.string.WO068));
        rightTeamSeasonDraws.setText(context.getResources().getString(R.string.WO069));
        rightTeamSeasonLosses.setText(context.getResources().getString(R.string.WO070));
        // Only the points label is upper-cased, using toUpperCase() with the default locale's
        // rules. The other three labels are shown as stored.
        leftTeamSeasonPoints.setText(context.getResources().getString(R.string.WO085).toUpperCase());
        rightTeamSeasonPoints.setText(context.getResources().getString(R.string.WO085).toUpperCase());

        if (team1PreviewFtTeamStat != null) {
            int team1Win = team1PreviewFtTeamStat.getWin();
            int team1Draw = team1PreviewFtTeamStat.getDraw();
            int team1Loss = team1PreviewFtTeamStat.getDefeat();
            leftTeamSeasonWinsNumber.setText(Integer.toString(team1Win));
            leftTeamSeasonDrawsNumber.setText(Integer.toString(team1Draw));
            leftTeamSeasonLossesNumber.setText(Integer.toString(team1Loss));
            // getPts() is unboxed with intValue(), so a null points value throws
            // NullPointerException here even when the stat object itself is present.
            leftTeamSeasonPointsNum.setText(Integer.toString(team1PreviewFtTeamStat.getPts().intValue()));

            // Both ring arguments scale with screen density. For example, density 2.0 gives 130f
            // and 20f, and density 3.0 gives 195f and 30f. The three counts are passed unchanged.
            ThreeColoredRingView leftTeamThreeColorView = new ThreeColoredRingView(context, team1Win, team1Draw, team1Loss, 65f * density, 10f * density);
            // Old rings are removed before the new one is added, so after this step the layout
            // holds exactly one ring and keeps its other children.
            removeRings(leftTeamSeasonStatCompressedLayout);
            leftTeamSeasonStatCompressedLayout.addView(leftTeamThreeColorView);
        } else {
            leftTeamSeasonWinsNumber.setText("-");
            leftTeamSeasonDrawsNumber.setText("-");
            leftTeamSeasonLossesNumber.setText("-");
            leftTeamSeasonPointsNum.setText("-");
            // With no stat, the column keeps its labels but shows dashes and no ring, so numbers
            // or a ring from an earlier bind never stay behind.
            removeRings(leftTeamSeasonStatCompressedLayout);
        }


        if (team2PreviewFtTeamStat != null) {
            int team2Win = team2PreviewFtTeamStat.getWin();
            int team2Draw = team2PreviewFtTeamStat.getDraw();
            int team2Loss = team2PreviewFtTeamStat.getDefeat();
            rightTeamSeasonWinsNumber.setText(Integer.toString(team2Win));
            rightTeamSeasonDrawsNumber.setText(Integer.toString(team2Draw));
            rightTeamSeasonLossesNumber.setText(Integer.toString(team2Loss));
            rightTeamSeasonPointsNum.setText(Integer.toString(team2PreviewFtTeamStat.getPts().intValue()));

            // Uses the same density scaling as the left ring, so both rings get equal sizes.
            ThreeColoredRingView rightTeamThreeColorView = new ThreeColoredRingView(context, team2Win, team2Draw, team2Loss, 65f * density, 10f * density);
            removeRings(rightTeamSeasonStatCompressedLayout);
            rightTeamSeasonStatCompressedLayout.addView(rightTeamThreeColorView);
        } else {
            rightTeamSeasonWinsNumber.setText("-");
            rightTeamSeasonDrawsNumber.setText("-");
            rightTeamSeasonLossesNumber.setText("-");
            rightTeamSeasonPointsNum.setText("-");
            removeRings(rightTeamSeasonStatCompressedLayout);
        }
    }

    /**
     * Removes every direct child that is a ThreeColoredRingView and keeps all other children.
     * Rings nested deeper inside a child are not reached, and an empty layout is left as it is.
     */
    private static void removeRings(ViewGroup layout) {
        // Walking from the last index down keeps the indices still to be visited valid after each
        // removal. For example, children [ring, text, ring] lose index 2, skip index 1, lose index
        // 0, and end as [text]. A forward loop would skip the child that slides into a removed
        // slot.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            if (layout.getChildAt(i) instanceof ThreeColoredRingView) {
                layout.removeViewAt(i);
            }
        }
    }


}
