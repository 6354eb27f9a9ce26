/*
 * Shows one recent game row of batting figures. bindData fills the matchup line, the date, five
 * labels from the given name array and five values, the first being hits over at-bats. It also
 * sets a tap that posts a match-detail event on the application's Otto bus. The constructor binds
 * the views with ButterKnife and must run first; setTypeface and setAsLastElement restyle those
 * views afterwards.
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

public class PersonalStatsRecentBsBatViewHolder extends RecyclerView.ViewHolder {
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
  @BindView(R.id.stat5) TextView stat5;
  @BindView(R.id.stat5Name) TextView stat5Name;

  /**
   * The row's root view, used as the tap target for the whole row.
   */
  View view;

  public PersonalStatsRecentBsBatViewHolder(View itemView) {
    super(itemView);
    // Fills the annotated fields through the matching _ViewBinding class; without this call every
    // view field stays null.
    ButterKnife.bind(this, itemView);
    this.view = itemView;
  }

  /**
   * The regular face goes on all twelve text views.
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
    stat5.setTypeface(regular);
    stat5Name.setTypeface(regular);
  }

  /**
   * context is cast straight to AndroidApplication, so it must be the application object;
   * baseballRecentStatNames needs at least five entries, read at indexes 0 to 4.
   */
  public void bindData(final Context context, RecentPersonalStats data, String appLang, String[] baseballRecentStatNames, int playerTeam) {

    final Bus bus = ((AndroidApplication) context).getBus();

    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Rows whose league category is 0 ignore taps.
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
          // The arguments match the other recent row except for 26 in the third slot. The match,
          // the string built from both teams, status and league, and the category all come from
          // data.
          bus.post(new StartDetailedActivityEvent(data.getMatch(),
              5, 26, pageToRedirectTo, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), "finished", data.getLeague(), " "), data.getLeagueCategory(), bundle));

        }
      }
    });

    // Team 2's mid name is shown first, e.g. team1 A and team2 B gives "B vs A".
    teamInfo.setText(data.getTeam2_mid_name() +
        " vs " +
        data.getTeam1_mid_name());
    dateInfo.setText(data.getDate());

    // Labels are set by index so that label N sits beside value N below.
    stat1Name.setText(baseballRecentStatNames[0]);
    stat2Name.setText(baseballRecentStatNames[1]);
    stat3Name.setText(baseballRecentStatNames[2]);
    stat4Name.setText(baseballRecentStatNames[3]);
    stat5Name.setText(baseballRecentStatNames[4]);

    // Hits and at-bats are joined with a slash, e.g. 2 hits in 4 at-bats shows "2/4".
    stat1.setText(String.valueOf(data.getHits()) + "/" + String.valueOf(data.getAtBats()));
    stat2.setText(String.valueOf(data.getHr()));
    stat3.setText(String.valueOf(data.getRbi()));
    stat4.setText(String.valueOf(data.getBb()));
    stat5.setText(String.valueOf(data.getSo()));
  }

  /**
   * Marks the final row: the divider is set to GONE, so it takes no space, and the empty space
   * below is made visible.
   */
  public void setAsLastElement(){
    divider.setVisibility(View.GONE);
    emptySpace.setVisibility(View.VISIBLE);
  }
}
