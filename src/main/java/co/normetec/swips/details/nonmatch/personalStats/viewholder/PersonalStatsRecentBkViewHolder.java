/*
 * Shows one recent game row for a player. bindData fills the matchup line, the date and four value
 * and label pairs, and makes the whole row post a match-detail event on the application's Otto bus
 * when tapped, if the record's league category is nonzero. The constructor binds the views and
 * must run before the other methods. setTypeface and setAsLastElement restyle those views, and
 * setSportTypeAndPosition only stores two values on the holder.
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

public class PersonalStatsRecentBkViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.divider) ImageView divider;
  @BindView(R.id.emptySpace) LinearLayout emptySpace;

  @BindView(R.id.teamInfo) TextView teamInfo;
  @BindView(R.id.dateInfo) TextView dateInfo;
  @BindView(R.id.stat1) TextView stat1;
  @BindView(R.id.stat1Name) TextView stat1Name;
  @BindView(R.id.stat2) TextView stat2;
  @BindView(R.id.stat2Name) TextView stat2Name;
  @BindView(R.id.stat3) TextView stat3;
  @BindView(R.id.stat3Name) TextView stat3Name;
  @BindView(R.id.stat4) TextView stat4;
  @BindView(R.id.stat4Name) TextView stat4Name;

  String position;
  int sportType;
  View view;

  public PersonalStatsRecentBkViewHolder(View itemView) {
    super(itemView);
    // ButterKnife.bind builds the matching PersonalStatsRecentBkViewHolder_ViewBinding, which
    // fills the annotated fields; every later method relies on those views being set.
    ButterKnife.bind(this, itemView);
    this.view = itemView;
  }

  /**
   * Every bound text view gets the regular face, including the team line and the date.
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
    stat4.setTypeface(regular);
    stat4Name.setTypeface(regular);
  }

  public void setSportTypeAndPosition(int sportType, String position){
    this.sportType = sportType;
    this.position = position;
  }

  /**
   * context is cast straight to AndroidApplication, so it must be the application object itself;
   * an Activity would throw ClassCastException. basketballRecentStatNames needs at least four
   * entries, read at indexes 0 to 3.
   */
  public void bindData(final Context context, RecentPersonalStats data, String appLang, String[] basketballRecentStatNames, int playerTeam) {

    final Bus bus = ((AndroidApplication) context).getBus();

    // Each call installs a fresh listener that replaces the old one, so a tap acts on the record
    // from the latest bindData for this row.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A league category of 0 makes the tap do nothing.
        if (data.getLeagueCategory() != 0) {
          Bundle bundle = new Bundle();

          bundle.putString("team1Score", "");
          bundle.putString("team2Score", "");
          bundle.putInt("team1Id", data.getTeam1());
          bundle.putInt("team2Id", data.getTeam2());
          bundle.putString("team1Name", "");
          bundle.putString("team2Name", "");
          bundle.putString("status_type", "finished");
          int pageToRedirectTo = 102;
          // The string argument is built by UtilFuncs from both team ids, finished, the league and
          // a single space; this row passes 23 in the third slot, where the batting row passes 26.
          bus.post(new StartDetailedActivityEvent(data.getMatch(),
              5, 23, pageToRedirectTo, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), "finished", data.getLeague(), " "), data.getLeagueCategory(), bundle));

        }
      }
    });

    // Team 2's mid name comes first, e.g. team1 A and team2 B shows "B vs A".
    teamInfo.setText(data.getTeam2_mid_name() +
        " vs " +
        data.getTeam1_mid_name());
    dateInfo.setText(data.getDate());

    stat1Name.setText(basketballRecentStatNames[0]);
    // Values are shown through String.valueOf with no extra formatting, e.g. 34 minutes shows as
    // "34".
    stat1.setText(String.valueOf(data.getMin()));

    stat2Name.setText(basketballRecentStatNames[1]);
    stat2.setText(String.valueOf(data.getPoints()));

    stat3Name.setText(basketballRecentStatNames[2]);
    stat3.setText(String.valueOf(data.getReb()));

    stat4Name.setText(basketballRecentStatNames[3]);
    stat4.setText(String.valueOf(data.getAssists()));
  }

  /**
   * Intended for the final row: the divider is set to GONE, so it takes no space, and the empty
   * space is shown in its place.
   */
  public void setAsLastElement(){
    divider.setVisibility(View.GONE);
    emptySpace.setVisibility(View.VISIBLE);
  }
}
