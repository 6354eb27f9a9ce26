/*
 * Shows one season's football stats as four value/label pairs in a recycled list row, with a
 * spacer that appears only under the last row. The constructor binds the views and setTypeface
 * styles them. setSportTypeAndPosition stores the player's position, which bindData then reads to
 * choose between keeper figures and outfield figures, so it has to run before bindData for the
 * keeper columns to appear.
 */
package co.normetec.swips.details.nonmatch.personalStats.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class PersonalStatsSeasonFoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.stat1Name)
    AutoResizeTextView stat1Name;
    @BindView(R.id.stat1)
    TextView stat1;
    @BindView(R.id.stat2Name)
    AutoResizeTextView stat2Name;
    @BindView(R.id.stat2)
    TextView stat2;
    @BindView(R.id.stat3Name)
    AutoResizeTextView stat3Name;
    @BindView(R.id.stat3)
    TextView stat3;
    @BindView(R.id.stat4Name)
    AutoResizeTextView stat4Name;
    @BindView(R.id.stat4)
    TextView stat4;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;

    String appLang;
    boolean isThisPtOrEn;

    int sportType;
    String position;


    public PersonalStatsSeasonFoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface bold, Typeface regular) {
        stat1.setTypeface(bold);
        stat1Name.setTypeface(regular);
        stat2.setTypeface(bold);
        stat2Name.setTypeface(regular);
        stat3.setTypeface(bold);
        stat3Name.setTypeface(regular);
        stat4.setTypeface(bold);
        stat4Name.setTypeface(regular);
    }

    public void setSportTypeAndPosition(int sportType, String position, String appLang) {
        this.sportType = sportType;
        this.position = position;
        this.appLang = appLang;

        // appLang must be non-null, since equals is called on it. The flag is true only for
        // exactly "pt" or "en".
        if (appLang.equals("pt") || appLang.equals("en"))
            this.isThisPtOrEn = true;
        else
            this.isThisPtOrEn = false;
    }

    public void bindData(Context context, PersonalSeasonStat data, boolean isThisLastPosition, String[] footballStatNames) {
        // Placeholder rows show zeros in the same appearances-with-bracket shape that real rows
        // use.
        if (data.isThisPlaceHolder()) {
            stat1.setText("0(0)");

            stat2.setText("0");
            stat3.setText("0");
            stat4.setText("0");
        } else {


            // A null position, or any value other than "keeper", falls through to the outfield
            // columns of goals and assists.
            if (position != null && position.equals("keeper")) {
                // The bracket holds appearances outside the starting lineup: 10 played with 7 in
                // the lineup gives "10(3)".
                stat1.setText(String.valueOf(data.getPlayed()) + "(" + String.valueOf(data.getPlayed() - data.getPlayedlineup()) + ")");
                stat2.setText(String.valueOf(data.getCleansheets()));
                stat3.setText(String.valueOf(data.getConceded()));

                stat4.setText(String.valueOf(data.getYcards()));
            } else {
                stat1.setText(String.valueOf(data.getPlayed()) + "(" + String.valueOf(data.getPlayed() - data.getPlayedlineup()) + ")");
                stat2.setText(String.valueOf(data.getGoals()));
                stat3.setText(String.valueOf(data.getAssists()));
                stat4.setText(String.valueOf(data.getYcards()));
            }
        }

        // Labels are set on every bind, whichever branch ran above. footballStatNames needs at
        // least four entries, or the indexing fails.
        stat1Name.setText(footballStatNames[0]);
        stat2Name.setText(footballStatNames[1]);
        stat3Name.setText(footballStatNames[2]);
        stat4Name.setText(footballStatNames[3]);

        // The label size is reset to 12 dip on each bind, so a recycled label starts every bind
        // from the same size.
        stat1Name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        stat2Name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        stat3Name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        stat4Name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        // Both branches set the visibility because holders are reused. Without the GONE case, a
        // row that was once last would keep showing the spacer.
        if (isThisLastPosition)
            emptySpace.setVisibility(View.VISIBLE);
        else
            emptySpace.setVisibility(View.GONE);
    }
}
