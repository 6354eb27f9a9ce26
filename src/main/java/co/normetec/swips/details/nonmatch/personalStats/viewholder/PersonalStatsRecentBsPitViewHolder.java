/*
 * Shows one recent game of pitching figures as a list row: a "team vs team" line, the date, and
 * six stat values under labels supplied by the caller. bindData fills the views and sets a click
 * listener; the click posts a StartDetailedActivityEvent on the application's Otto Bus to open
 * that match. setTypeface and setAsLastElement only adjust the row's look, and a separate binder
 * fills the @BindView fields.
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
 * The six value fields stat1 to stat6 line up with the six caller-supplied labels, by index 0 to
 * 5.
 */
public class PersonalStatsRecentBsPitViewHolder extends RecyclerView.ViewHolder {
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
  @BindView(R.id.stat6) TextView stat6;
  @BindView(R.id.stat6Name) TextView stat6Name;
  @BindView(R.id.divider) ImageView divider;
  @BindView(R.id.emptySpace) LinearLayout emptySpace;
  /**
   * Root item view, kept so that bindData can attach the click listener to the whole row.
   */
  View view;

  public PersonalStatsRecentBsPitViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    view = itemView;
  }

  /**
   * Each text view, values and labels alike, gets the regular face.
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
    stat6.setTypeface(regular);
    stat6Name.setTypeface(regular);
  }



  /**
   * Preconditions: context must be the AndroidApplication instance, or the cast throws
   * ClassCastException. baseballRecentStatNames needs at least six entries, or indexing throws
   * ArrayIndexOutOfBoundsException.
   */
  public void bindData(Context context, final RecentPersonalStats data, String appLang, String[] baseballRecentStatNames, int playerTeam) {
    final Bus bus = ((AndroidApplication) context).getBus();

    // The listener captures data, so each rebind replaces the previous listener with one for the
    // new row.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A league category of 0 makes the click do nothing; no event is posted.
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
          // The event carries the match id, the page constant from above, the league category and
          // the extras, with team ids set and the score and name strings left empty.
          bus.post(new StartDetailedActivityEvent(data.getMatch(), 5, 26, pageToRedirectTo, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), "finished", data.getLeague(), " "), data.getLeagueCategory(), extras));
        }
      }
    });

    // The team2 name is printed before the team1 name.
    teamInfo.setText(data.getTeam2_mid_name() + " vs " + data.getTeam1_mid_name());
    dateInfo.setText(data.getDate());

    stat1Name.setText(baseballRecentStatNames[0]);
    stat2Name.setText(baseballRecentStatNames[1]);
    stat3Name.setText(baseballRecentStatNames[2]);
    stat4Name.setText(baseballRecentStatNames[3]);
    stat5Name.setText(baseballRecentStatNames[4]);
    stat6Name.setText(baseballRecentStatNames[5]);

    // A null or empty status shows "-". For example, "" gives "-", while "W" is shown as is.
    if(data.getStatus() != null && !data.getStatus().equals("")) {
      stat1.setText(String.valueOf(data.getStatus()));
    }
    else {
      stat1.setText("-");
    }
    stat2.setText(data.getIp());
    stat3.setText(String.valueOf(data.getHits()));
    stat4.setText(String.valueOf(data.getEarnedRuns()));
    stat5.setText(String.valueOf(data.getBb()));
    stat6.setText(String.valueOf(data.getSo()));
  }

  /**
   * This only hides the divider and shows the spacer; nothing here sets them back.
   */
  public void setAsLastElement() {
    divider.setVisibility(View.GONE);
    emptySpace.setVisibility(View.VISIBLE);
  }


}
