/*
 * Shows one row of season statistics from a PersonalSeasonStat as twelve value and label pairs,
 * plus a trailing spacer that appears only under the final row. The constructor binds the views
 * through ButterKnife, setTypeface styles them, and bindData fills the labels from a name array
 * supplied by the caller and the values from the stat object. The view ids skip stat5 and stat10,
 * so label array positions and view numbers do not line up one to one. For a placeholder stat the
 * value cells get fixed zero text and no getter is read.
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

public class PersonalStatsSeasonBsBatViewHolder extends RecyclerView.ViewHolder{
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
    /**
     * Numbering jumps from stat9 to stat11, and the matching binding class looks up exactly these
     * ids, so the layout needs no stat5 or stat10 views.
     */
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

    /**
     * Spacer below the row, made visible by bindData only for the last row.
     */
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;

    public PersonalStatsSeasonBsBatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The first typeface goes to the value views and the second to their labels. No text changes
     * here, so this can be called before or after bindData.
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
        stat6.setTypeface(robotoBold);
        stat6Name.setTypeface(robotoReg);
        stat7.setTypeface(robotoBold);
        stat7Name.setTypeface(robotoReg);
        stat8.setTypeface(robotoBold);
        stat8Name.setTypeface(robotoReg);
        stat9.setTypeface(robotoBold);
        stat9Name.setTypeface(robotoReg);
        stat11.setTypeface(robotoBold);
        stat11Name.setTypeface(robotoReg);
        stat12.setTypeface(robotoBold);
        stat12Name.setTypeface(robotoReg);
        stat13.setTypeface(robotoBold);
        stat13Name.setTypeface(robotoReg);
        stat14.setTypeface(robotoBold);
        stat14Name.setTypeface(robotoReg);
    }

    /**
     * baseballSeasonStatNames needs at least twelve entries. With only eleven, reading index 11
     * throws ArrayIndexOutOfBoundsException after the first eleven labels have already been set.
     */
    public void bindData(Context context, PersonalSeasonStat data, boolean isThisLast, String[] baseballSeasonStatNames){



            stat1Name.setText(baseballSeasonStatNames[0]);
            stat2Name.setText(baseballSeasonStatNames[1]);
            stat3Name.setText(baseballSeasonStatNames[2]);
            stat4Name.setText(baseballSeasonStatNames[3]);
            // Index 4 goes to stat6 because there is no stat5 view. Likewise, the name at index 8
            // ends up in stat11Name.
            stat6Name.setText(baseballSeasonStatNames[4]);
            stat7Name.setText(baseballSeasonStatNames[5]);
            stat8Name.setText(baseballSeasonStatNames[6]);
            stat9Name.setText(baseballSeasonStatNames[7]);
            stat11Name.setText(baseballSeasonStatNames[8]);
            stat12Name.setText(baseballSeasonStatNames[9]);
            stat13Name.setText(baseballSeasonStatNames[10]);
            stat14Name.setText(baseballSeasonStatNames[11]);

            // For a placeholder no getter is called. The first eight cells show "0" and the last
            // four show ".000", which is written as a literal string rather than passed through
            // the formatter.
            if (data.isThisPlaceHolder()){
                stat1.setText("0");
                stat2.setText("0");
                stat3.setText("0");
                stat4.setText("0");
                stat6.setText("0");
                stat7.setText("0");
                stat8.setText("0");
                stat9.setText("0");
                stat11.setText(".000");
                stat12.setText(".000");
                stat13.setText(".000");
                stat14.setText(".000");
            }
            else{

                // Count values are shown with String.valueOf. The last four are converted with
                // Float.valueOf and handed to UtilFuncs, so their exact text depends on that
                // helper.
                stat1.setText(String.valueOf(data.getAB()));
                stat2.setText(String.valueOf(data.getR()));
                stat3.setText(String.valueOf(data.getH()));
                stat4.setText(String.valueOf(data.getHR()));
                stat6.setText(String.valueOf(data.getRBI()));
                stat7.setText(String.valueOf(data.getBB()));
                stat8.setText(String.valueOf(data.getSO()));
                stat9.setText(String.valueOf(data.getSB()));
                stat11.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(Float.valueOf(data.getAVG())));
                stat12.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(Float.valueOf(data.getOBP())));
                stat13.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(Float.valueOf(data.getSLG())));
                stat14.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(Float.valueOf(data.getOPS())));
            }

            // Rows are recycled, so visibility is set both ways on every bind. GONE, unlike
            // INVISIBLE, removes the spacer's height from every row except the last.
            emptySpace.setVisibility(isThisLast ? View.VISIBLE : View.GONE);





    }
}
