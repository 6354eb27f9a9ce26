/*
 * Shows one recent football game as a list row: teams with a short league name, the date, and
 * three value/label pairs. bindData writes the text and a click listener that posts a
 * StartDetailedActivityEvent on the application's Otto Bus. setSportTypeAndPosition stores two
 * values on the holder, and setAsLastElement changes the row's ending.
 */
package co.normetec.swips.details.nonmatch.personalStats.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

/**
 * Three stat pairs, fed from indices 0 to 2 of the names array.
 */
public class PersonalStatsRecentFoViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.teamInfo) TextView teamInfo;
  @BindView(R.id.dateInfo) TextView dateInfo;
  @BindView(R.id.stat1) TextView stat1;
  @BindView(R.id.stat1Name) TextView stat1Name;
  @BindView(R.id.stat2) TextView stat2;
  @BindView(R.id.stat2Name) TextView stat2Name;
  @BindView(R.id.stat3) TextView stat3;
  @BindView(R.id.stat3Name) TextView stat3Name;
  @BindView(R.id.divider) ImageView divider;
  @BindView(R.id.emptySpace) LinearLayout emptySpace;
  /**
   * Root view, kept for attaching the row click listener in bindData.
   */
  View view;

  /**
   * Set only through setSportTypeAndPosition.
   */
  String position;

  int sportType;

  public PersonalStatsRecentFoViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    view = itemView;
  }

  /**
   * Every view gets the regular face.
   */
  public void setTypeface(Typeface robotoBold, Typeface regular) {
    teamInfo.setTypeface(regular);
    dateInfo.setTypeface(regular);
    stat1.setTypeface(regular);
    stat1Name.setTypeface(regular);
    stat2.setTypeface(regular);
    stat2Name.setTypeface(regular);
    stat3.setTypeface(regular);
    stat3Name.setTypeface(regular);
  }

  public void setSportTypeAndPosition(int sportType, String position) {
    this.sportType = sportType;
    this.position = position;
  }


  /**
   * The cast needs the application context to be AndroidApplication. footballStatNames must hold
   * at least three entries, or the index reads throw.
   */
  public void bindData(Context context, final RecentPersonalStats data, String appLang, String[] footballStatNames, int playerTeam) {
    final Bus bus = ((AndroidApplication) context).getBus();

    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A league category of 0 means a click posts nothing.
        if (data.getLeagueCategory() != 0) {
          Bundle extras = new Bundle();
          extras.putString("team1Score", "");
          extras.putString("team2Score", "");
          extras.putInt("team1Id", data.getTeam1());
          extras.putInt("team2Id", data.getTeam2());
          extras.putString("team1Name","");
          extras.putString("team2Name", "");
          extras.putString("status_type", "finished");
          int pageToRedirectTo = 102;
          // This matches the pitching row's event except for the third argument, which is 1 here
          // and 26 there.
          bus.post(new StartDetailedActivityEvent(data.getMatch(), 5, 1, pageToRedirectTo, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), "finished", data.getLeague(), " "), data.getLeagueCategory(), extras));
        }
      }
    });

    // Produces, for example, "Home vs Away (LG)" from names Home and Away and short league name
    // LG, with team1 first.
    teamInfo.setText(data.getTeam1_mid_name() + " vs " + data.getTeam2_mid_name() + " (" + data.getLeague_short_name() + ")");
    dateInfo.setText(data.getDate());


    // Each label is set just before its value: played, then goals, then assists.
    stat1Name.setText(footballStatNames[0]);
    stat1.setText(String.valueOf(data.getPlayed()));
    stat2Name.setText(footballStatNames[1]);
    stat2.setText(String.valueOf(data.getGoals()));
    stat3Name.setText(footballStatNames[2]);
    stat3.setText(String.valueOf(data.getAssists()));
  }

  /**
   * One-way change: the divider is hidden and the spacer shown, and this class never sets them
   * back.
   */
  public void setAsLastElement() {
    divider.setVisibility(View.GONE);
    emptySpace.setVisibility(View.VISIBLE);
  }
}
