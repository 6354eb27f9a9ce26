/*
 * Shows one row of season statistics from a PersonalSeasonStat as fifteen value and label pairs,
 * stat1 through stat15, with a spacer under the last row. The constructor binds the views through
 * ButterKnife, setTypeface styles them, and bindData fills them. Labels come from the caller's
 * name array in order, with index 0 going to stat1Name and index 14 to stat15Name. Values come
 * from the stat object's getters unless the stat is a placeholder, in which case fixed zero
 * strings are shown. Three cells go through UtilFuncs helpers, and the rest are plain
 * String.valueOf output.
 */
package co.normetec.swips.details.nonmatch.personalStats.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class PersonalStatsSeasonBsPitViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.stat1)
    TextView stat1;
    @BindView(R.id.stat1Name)
    TextView stat1Name;
    @BindView(R.id.stat2)
    TextView stat2;
    @BindView(R.id.stat2Name)
    TextView stat2Name;
    @BindView(R.id.stat3)
    TextView stat3;
    @BindView(R.id.stat3Name)
    TextView stat3Name;
    @BindView(R.id.stat4)
    TextView stat4;
    @BindView(R.id.stat4Name)
    TextView stat4Name;
    @BindView(R.id.stat5)
    TextView stat5;
    @BindView(R.id.stat5Name)
    TextView stat5Name;
    @BindView(R.id.stat6)
    TextView stat6;
    @BindView(R.id.stat6Name)
    TextView stat6Name;
    @BindView(R.id.stat7)
    TextView stat7;
    @BindView(R.id.stat7Name)
    TextView stat7Name;
    @BindView(R.id.stat8)
    TextView stat8;
    @BindView(R.id.stat8Name)
    TextView stat8Name;
    @BindView(R.id.stat9)
    TextView stat9;
    @BindView(R.id.stat9Name)
    TextView stat9Name;
    @BindView(R.id.stat10)
    TextView stat10;
    @BindView(R.id.stat10Name)
    TextView stat10Name;
    @BindView(R.id.stat11)
    TextView stat11;
    @BindView(R.id.stat11Name)
    TextView stat11Name;
    @BindView(R.id.stat12)
    TextView stat12;
    @BindView(R.id.stat12Name)
    TextView stat12Name;
    @BindView(R.id.stat13)
    TextView stat13;
    @BindView(R.id.stat13Name)
    TextView stat13Name;
    @BindView(R.id.stat14)
    TextView stat14;
    @BindView(R.id.stat14Name)
    TextView stat14Name;
    @BindView(R.id.stat15)
    TextView stat15;
    @BindView(R.id.stat15Name)
    TextView stat15Name;

    /**
     * Spacer below the row. bindData sets its visibility before any text, so the spacer is updated
     * even if a later step throws.
     */
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;

    /**
     * ButterKnife.bind fills all thirty TextView fields and emptySpace before the constructor
     * returns, so the other methods can assume the views are non-null. The returned Unbinder is
     * not kept.
     */
    public PersonalStatsSeasonBsPitViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The first typeface goes to the fifteen value views and the second to their labels. No text
     * changes here.
     */
    public void setTypeface(Typeface robotoBold, Typeface robotoReg){
        stat1.setTypeface(robotoBold);
        stat1Name.setTypeface(robotoReg);
        stat2.setTypeface(robotoBold);
        stat2Name.setTypeface(robotoReg);
        stat3.setTypeface(robotoBold);
        stat3Name.setTypeface(robotoReg);
        stat4.setTypeface(robotoBold);
        stat4Name.setTypeface(robotoReg);
        stat5.setTypeface(robotoBold);
        stat5Name.setTypeface(robotoReg);
        stat6.setTypeface(robotoBold);
        stat6Name.setTypeface(robotoReg);
        stat7.setTypeface(robotoBold);
        stat7Name.setTypeface(robotoReg);
        stat8.setTypeface(robotoBold);
        stat8Name.setTypeface(robotoReg);
        stat9.setTypeface(robotoBold);
        stat9Name.setTypeface(robotoReg);
        stat10.setTypeface(robotoBold);
        stat10Name.setTypeface(robotoReg);
        stat11.setTypeface(robotoBold);
        stat11Name.setTypeface(robotoReg);
        stat12.setTypeface(robotoBold);
        stat12Name.setTypeface(robotoReg);
        stat13.setTypeface(robotoBold);
        stat13Name.setTypeface(robotoReg);
        stat14.setTypeface(robotoBold);
        stat14Name.setTypeface(robotoReg);
        stat15.setTypeface(robotoBold);
        stat15Name.setTypeface(robotoReg);
    }

    /**
     * baseballSeasonStatNames needs at least fifteen entries, three more than the
     * PersonalStatsSeasonBsBatViewHolder reads. With a twelve-entry array, labels would be set
     * through stat12Name and then index 12 would throw ArrayIndexOutOfBoundsException.
     */
    public void bindData(Context context, PersonalSeasonStat data, boolean isThisLast, String[] baseballSeasonStatNames){
        // Rows are recycled, so visibility is set both ways on every bind. GONE frees the spacer's
        // height on every row except the last.
        emptySpace.setVisibility(isThisLast ? View.VISIBLE : View.GONE);



        stat1Name.setText(baseballSeasonStatNames[0]);
        stat2Name.setText(baseballSeasonStatNames[1]);
        stat3Name.setText(baseballSeasonStatNames[2]);
        stat4Name.setText(baseballSeasonStatNames[3]);
        stat5Name.setText(baseballSeasonStatNames[4]);
        stat6Name.setText(baseballSeasonStatNames[5]);
        stat7Name.setText(baseballSeasonStatNames[6]);
        stat8Name.setText(baseballSeasonStatNames[7]);
        stat9Name.setText(baseballSeasonStatNames[8]);
        stat10Name.setText(baseballSeasonStatNames[9]);
        stat11Name.setText(baseballSeasonStatNames[10]);
        stat12Name.setText(baseballSeasonStatNames[11]);
        stat13Name.setText(baseballSeasonStatNames[12]);
        stat14Name.setText(baseballSeasonStatNames[13]);
        stat15Name.setText(baseballSeasonStatNames[14]);

        // The placeholder text matches the shape of the helper-formatted cells without calling any
        // helper: "0.00" for stat3 and stat15, "0.0" for stat4, and "0" for the twelve count
        // cells.
        if (data.isThisPlaceHolder()){
            stat1.setText("0");
            stat2.setText("0");
            stat3.setText("0.00");
            stat4.setText("0.0");
            stat5.setText("0");
            stat6.setText("0");
            stat7.setText("0");
            stat8.setText("0");
            stat9.setText("0");
            stat10.setText("0");
            stat11.setText("0");
            stat12.setText("0");
            stat13.setText("0");
            stat14.setText("0");
            stat15.setText("0.00");
        }
        else{


            stat1.setText(String.valueOf(data.getW()));
            stat2.setText(String.valueOf(data.getL()));
            // stat3 and stat15 convert their getter with Float.valueOf before passing it to
            // UtilFuncs.convertToTwoDecimals. stat4 passes getOUTS directly to
            // convertOutsToInningsPitched, so its displayed text comes from that helper rather
            // than from a stored value.
            stat3.setText(UtilFuncs.convertToTwoDecimals(Float.valueOf(data.getERA())));
            stat4.setText(UtilFuncs.convertOutsToInningsPitched(data.getOUTS()));
            // From stat5 through stat14, each cell shows its getter's value through String.valueOf
            // with no formatting.
            stat5.setText(String.valueOf(data.getSO()));
            stat6.setText(String.valueOf(data.getGP()));
            stat7.setText(String.valueOf(data.getGS()));
            stat8.setText(String.valueOf(data.getSV()));
            stat9.setText(String.valueOf(data.getSVB()));
            stat10.setText(String.valueOf(data.getHOLD()));
            stat11.setText(String.valueOf(data.getR()));
            stat12.setText(String.valueOf(data.getER()));
            stat13.setText(String.valueOf(data.getH()));
            stat14.setText(String.valueOf(data.getBB()));
            stat15.setText(UtilFuncs.convertToTwoDecimals(Float.valueOf(data.getWHIP())));
        }





    }
}
