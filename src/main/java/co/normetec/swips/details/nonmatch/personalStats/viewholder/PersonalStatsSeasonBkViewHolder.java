/*
 * Shows a basketball player's season line as ten value/label pairs. bindData either writes fixed
 * zero strings for a placeholder entry or formats the entity's totals and rates with UtilFuncs,
 * then sets the labels from the caller's array in both cases. setTypeface styles the views, and
 * setSportTypeAndPosition stores two values on the holder.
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

/**
 * Ten stat pairs plus a spacer; unlike the recent-game rows it has no team, date, divider or click
 * handling.
 */
public class PersonalStatsSeasonBkViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.stat1) TextView stat1;
  @BindView(R.id.stat1Name) TextView stat1Name;
  @BindView(R.id.stat2) TextView stat2;
  @BindView(R.id.stat2Name) TextView stat2Name;
  @BindView(R.id.stat3) TextView stat3;
  @BindView(R.id.stat3Name) TextView stat3Name;
  @BindView(R.id.stat4) TextView stat4;
  @BindView(R.id.stat4Name) TextView stat4Name;
  @BindView(R.id.stat5) TextView stat5;
  @BindView(R.id.stat5Name) TextView stat5Name;
  @BindView(R.id.stat6) TextView stat6;
  @BindView(R.id.stat6Name) TextView stat6Name;
  @BindView(R.id.stat7) TextView stat7;
  @BindView(R.id.stat7Name) TextView stat7Name;
  @BindView(R.id.stat8) TextView stat8;
  @BindView(R.id.stat8Name) TextView stat8Name;
  @BindView(R.id.stat9) TextView stat9;
  @BindView(R.id.stat9Name) TextView stat9Name;
  @BindView(R.id.stat10) TextView stat10;
  @BindView(R.id.stat10Name) TextView stat10Name;
  @BindView(R.id.emptySpace) LinearLayout emptySpace;

  String position;

  int sportType;

  public PersonalStatsSeasonBkViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Values use robotoBold and labels use regular, so the numbers stand out from their names.
   */
  public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium) {
    stat1.setTypeface(robotoBold);
    stat1Name.setTypeface(regular);
    stat2.setTypeface(robotoBold);
    stat2Name.setTypeface(regular);
    stat3.setTypeface(robotoBold);
    stat3Name.setTypeface(regular);
    stat4.setTypeface(robotoBold);
    stat4Name.setTypeface(regular);
    stat5.setTypeface(robotoBold);
    stat5Name.setTypeface(regular);
    stat6.setTypeface(robotoBold);
    stat6Name.setTypeface(regular);
    stat7.setTypeface(robotoBold);
    stat7Name.setTypeface(regular);
    stat8.setTypeface(robotoBold);
    stat8Name.setTypeface(regular);
    stat9.setTypeface(robotoBold);
    stat9Name.setTypeface(regular);
    stat10.setTypeface(robotoBold);
    stat10Name.setTypeface(regular);
  }

  public void setSportTypeAndPosition(int sportType, String position) {
    this.sportType = sportType;
    this.position = position;
  }


  /**
   * Preconditions: data must be non-null, and basketballSeasonStatNames needs at least ten
   * entries, or the label writes throw ArrayIndexOutOfBoundsException.
   */
  public void bindData(Context context, PersonalSeasonStat data, boolean isThisLast, String[] basketballSeasonStatNames) {
    // A placeholder shows zeros in the same shapes the real branch produces: a count, one-decimal
    // averages, and three-decimal rates without a leading zero.
    if(data.isThisPlaceHolder()) {
      stat1.setText("0");
      stat2.setText("0.0");
      stat3.setText(".000");
      stat4.setText(".000");
      stat5.setText(".000");
      stat6.setText("0.0");
      stat7.setText("0.0");
      stat8.setText("0.0");
      stat9.setText("0.0");
      stat10.setText("0.0");

    }
    else {
      // The first value is the raw games count, with no formatting.
      stat1.setText(String.valueOf(data.getGP()));

      // With zero games, the text "0" is shown instead of dividing by zero. Otherwise, SEC 7200
      // and GP 4 give 7200 / 4 = 1800, then 1800 / 60 = 30, which is formatted to one decimal.
      if(data.getGP() == 0)
        stat2.setText("0");
      else
        stat2.setText(UtilFuncs.convertToOneDecimals(((float)data.getSEC() / (float) data.getGP()) / 60.0f));


      // The three rates take the three-decimal form that the placeholder writes as ".000".
      stat3.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(data.getFGPCT()));
      stat4.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(data.getTHREEPPCT()));
      stat5.setText(UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(data.getFTPCT()));
      // The five per-game figures are passed straight to the one-decimal formatter, with no
      // games-count guard, because they are already averages.
      stat6.setText(UtilFuncs.convertToOneDecimals(data.getPPG()));
      stat7.setText(UtilFuncs.convertToOneDecimals(data.getRPG()));
      stat8.setText(UtilFuncs.convertToOneDecimals(data.getAPG()));
      stat9.setText(UtilFuncs.convertToOneDecimals(data.getSPG()));
      stat10.setText(UtilFuncs.convertToOneDecimals(data.getBPG()));
    }

    // Labels are written after either branch, so a placeholder row is still fully labelled.
    stat1Name.setText(basketballSeasonStatNames[0]);
    stat2Name.setText(basketballSeasonStatNames[1]);
    stat3Name.setText(basketballSeasonStatNames[2]);
    stat4Name.setText(basketballSeasonStatNames[3]);
    stat5Name.setText(basketballSeasonStatNames[4]);
    stat6Name.setText(basketballSeasonStatNames[5]);
    stat7Name.setText(basketballSeasonStatNames[6]);
    stat8Name.setText(basketballSeasonStatNames[7]);
    stat9Name.setText(basketballSeasonStatNames[8]);
    stat10Name.setText(basketballSeasonStatNames[9]);
  }
}
