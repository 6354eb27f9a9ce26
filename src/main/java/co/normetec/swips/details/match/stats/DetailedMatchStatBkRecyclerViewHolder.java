/*
 * Shows one row of the basketball box-score table. Each row is either a header row or a player
 * row, and both kinds use the same twelve text views. A header row gets bold labels from a string
 * array on a feedBox background. A player row gets regular-weight values from a
 * MatchStatBasketball on a transparent background. setTypeface must run before either bind method,
 * because both bind methods apply the stored typefaces. The adapter calls it as soon as it creates
 * the holder. showEmptyStatSpace chooses whether a spacer or a divider appears under the row.
 */
package co.normetec.swips.details.match.stats;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchStatBasketball;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class DetailedMatchStatBkRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stored by setTypeface and applied on every bind call, not at construction, so they stay null
     * until setTypeface runs.
     */
    Typeface robotoBold;
    Typeface regular;
    Typeface medium;

    @BindView(R.id.divider)
    ImageView divider;

    @BindView(R.id.emptyStatSpace)
    LinearLayout emptyStatSpace;

    @BindView(R.id.statLayout)
    LinearLayout statLayout;

    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.pts)
    TextView pts;
    @BindView(R.id.reb)
    TextView reb;
    @BindView(R.id.ast)
    TextView ast;
    @BindView(R.id.stl)
    TextView stl;
    @BindView(R.id.blk)
    TextView blk;
    @BindView(R.id.pf)
    TextView pf;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.oreb)
    TextView oreb;
    @BindView(R.id.fg)
    TextView fg;
    @BindView(R.id.threeP)
    TextView threeP;
    @BindView(R.id.ft)
    TextView ft;

    Context context;

    public DetailedMatchStatBkRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium) {
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;
    }

    /**
     * statsBkHeaders needs at least twelve entries, and index 0 to 11 map in order onto min
     * through ft; a shorter array throws ArrayIndexOutOfBoundsException partway through, after the
     * typefaces are already set.
     */
    public void bindHeaders(Context context, String[] statsBkHeaders) {
        min.setTypeface(robotoBold);
        pts.setTypeface(robotoBold);
        reb.setTypeface(robotoBold);
        ast.setTypeface(robotoBold);
        stl.setTypeface(robotoBold);
        blk.setTypeface(robotoBold);
        pf.setTypeface(robotoBold);
        to.setTypeface(robotoBold);
        oreb.setTypeface(robotoBold);
        fg.setTypeface(robotoBold);
        threeP.setTypeface(robotoBold);
        ft.setTypeface(robotoBold);

        min.setText(statsBkHeaders[0]);
        pts.setText(statsBkHeaders[1]);
        reb.setText(statsBkHeaders[2]);
        ast.setText(statsBkHeaders[3]);
        stl.setText(statsBkHeaders[4]);
        blk.setText(statsBkHeaders[5]);
        pf.setText(statsBkHeaders[6]);
        to.setText(statsBkHeaders[7]);
        oreb.setText(statsBkHeaders[8]);
        fg.setText(statsBkHeaders[9]);
        threeP.setText(statsBkHeaders[10]);
        ft.setText(statsBkHeaders[11]);

        // The feedBox background marks header rows; bindData puts back a transparent background,
        // so the two bind methods together decide the row's look.
        statLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));


    }

    /**
     * Nine counts go through String.valueOf before setText; fg, threeP and ft are passed to
     * setText as the entity returns them.
     */
    public void bindData(Context context, MatchStatBasketball matchStatBasketball) {
        min.setTypeface(regular);
        pts.setTypeface(regular);
        reb.setTypeface(regular);
        ast.setTypeface(regular);
        stl.setTypeface(regular);
        blk.setTypeface(regular);
        pf.setTypeface(regular);
        to.setTypeface(regular);
        oreb.setTypeface(regular);
        fg.setTypeface(regular);
        threeP.setTypeface(regular);
        ft.setTypeface(regular);

        min.setText(String.valueOf(matchStatBasketball.getMin()));
        pts.setText(String.valueOf(matchStatBasketball.getPts()));
        reb.setText(String.valueOf(matchStatBasketball.getReb()));
        ast.setText(String.valueOf(matchStatBasketball.getAst()));
        stl.setText(String.valueOf(matchStatBasketball.getStl()));
        blk.setText(String.valueOf(matchStatBasketball.getBlk()));
        pf.setText(String.valueOf(matchStatBasketball.getPf()));
        to.setText(String.valueOf(matchStatBasketball.getTo()));
        oreb.setText(String.valueOf(matchStatBasketball.getOff_reb()));
        fg.setText(matchStatBasketball.getFg());
        threeP.setText(matchStatBasketball.getThreeP());
        ft.setText(matchStatBasketball.getFt());

        // Resets the background so that a row shows no header color.
        statLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

    }

    /**
     * true shows the spacer and hides the divider; the stats adapter passes true for the last row
     * of each team block and false for every other row.
     */
    public void showEmptyStatSpace(boolean showEmptySpace){
        if(showEmptySpace){
            emptyStatSpace.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        }else{
            emptyStatSpace.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }
    }


}
