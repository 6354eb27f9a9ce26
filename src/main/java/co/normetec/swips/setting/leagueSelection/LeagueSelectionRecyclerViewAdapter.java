/*
 * Feeds a two-column grid of leagues split into an optional full section and an optional regular
 * section, each led by a header cell. updateLeagues stores the lists, their coverage arrays and
 * pressed flags, derives rows of two and the positions of filler cells, then refreshes the view.
 * getItemCount, getItemViewType and onBindViewHolder all map adapter positions onto list indices
 * from that same state. Headers receive a coverage array and a section color, while league cells
 * receive a league, its pressed flag and a flag for the last row. changeBoundaryStatus toggles one
 * league's pressed flag by id and redraws that cell.
 */
package co.normetec.swips.setting.leagueSelection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

public class LeagueSelectionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Context context;
  /**
   * Adapter positions of filler cells that complete an odd-sized section's last row. The list is
   * rebuilt on each updateLeagues and is null before the first call, when both lists are empty and
   * no cell is bound.
   */
  List<Integer> emptySpaces;
  LayoutInflater inflater;
  Typeface bold;
  Typeface regular;
  int sportType;
  List<League> fullLeagues;
  List<League> regularLeagues;
  boolean[] fullLeagueCoverage;
  boolean[] regLeagueCoverage;
  boolean[] regBsLeagueCoverage;
  /**
   * Rows of two cells per section, rounded up, so a section spans 2 * rows cell positions.
   */
  int numRowsForFullLeagues;
  int numRowsForRegularLeagues;
  /**
   * Pressed flags parallel to fullLeagues and regularLeagues by index. Arrays passed to
   * updateLeagues are held by reference, not copied, until prepareCheckedList replaces them.
   */
  boolean[] pressedFullLeagues;
  boolean[] pressedRegularLeagues;
  int pushLevel;
  Activity currentActivity;
  String appLang;
  boolean excludeImage;



  /**
   * View types returned by getItemViewType; onCreateViewHolder inflates the league cell for
   * LEAGUE_ITEM_VIEW and the header layout for any other value.
   */
  public static final int LEAGUE_DESCRIPTION_VIEW = 0;
  public static final int LEAGUE_ITEM_VIEW = 1;
  public static final int LEAGUE_ITEM_EMPTY = 2;

  public LeagueSelectionRecyclerViewAdapter(Context context, Activity currentActivity, Typeface bold, Typeface regular, int sportType, int pushLevel, String appLang, boolean excludeImage) {
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService((Context.LAYOUT_INFLATER_SERVICE));
    this.bold = bold;
    this.regular = regular;
    this.sportType = sportType;
    fullLeagues = new ArrayList<>();
    regularLeagues = new ArrayList<>();
    numRowsForFullLeagues = 0;
    numRowsForRegularLeagues = 0;

    this.pushLevel = pushLevel;
    this.currentActivity = currentActivity;
    this.appLang = appLang;
    this.excludeImage = excludeImage;
  }

  public void updateLeagues(List<League> fullLeagues, List<League> regularLeagues, boolean[] fullLeagueCoverage, boolean[] regLeagueCoverage, boolean[] regBsLeagueCoverage, int sportType, boolean[] pressedFullLeagues, boolean[] pressedRegularLeagues){
    this.regularLeagues = regularLeagues;
    this.fullLeagues = fullLeagues;
    // (size + 1) / 2 rounds up in integer math: 3 leagues give 2 rows, 4 leagues give 2 rows and 0
    // gives 0.
    numRowsForFullLeagues = (fullLeagues.size()+1)/2;
    numRowsForRegularLeagues = (regularLeagues.size()+1)/2;
    this.fullLeagueCoverage = fullLeagueCoverage;
    this.regLeagueCoverage = regLeagueCoverage;
    emptySpaces = new ArrayList<>();
    this.regBsLeagueCoverage = regBsLeagueCoverage;
    this.sportType = sportType;
    // getItemCount() below reads the lists and row counts, so those must be assigned first. With 3
    // full and 3 regular leagues the count is 4 + 2 + 4 = 10, and the empty slots are 4 and 9.
    // Without full leagues only the trailing regular slot can be empty.
    if (numRowsForFullLeagues != 0){
      if(fullLeagues.size()%2 ==1){
        // The header sits at 0 and full leagues at 1..size, so the slot right after the last full
        // league is size + 1.
        emptySpaces.add(fullLeagues.size() + 1);
        if(regularLeagues.size()%2 ==1){
          emptySpaces.add(getItemCount()-1);
        }
      }else if(regularLeagues.size()%2 == 1){
        emptySpaces.add(getItemCount()-1);
      }
    } else if(regularLeagues.size()%2 == 1){
      emptySpaces.add(getItemCount()-1);
    }

    this.pressedFullLeagues = pressedFullLeagues;
    this.pressedRegularLeagues = pressedRegularLeagues;

    // Every position may have shifted, so the whole list is redrawn rather than single cells.
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // create a new view
    RecyclerView.ViewHolder holder;

    if (viewType == LEAGUE_ITEM_VIEW) {
      View view = inflater.inflate(R.layout.item_gridview_detailedleague, parent, false);
      // Screen width in dp; the cell layout is resized only when this differs from 360 dp by 0.1
      // or more.
      float screenWidthDp = context.getResources().getDisplayMetrics().widthPixels/ context.getResources().getDisplayMetrics().density;

      if(Math.abs(screenWidthDp - 360) >= 0.1){
        // Keeps the cell height at 140/360 of the screen width in integer pixels, e.g. a 1080 px
        // wide screen gives 1080 * 140 / 360 = 420 px.
        int heightInPixels = (context.getResources().getDisplayMetrics().widthPixels * 140) / 360;
        LinearLayout.LayoutParams leagueSelectionLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightInPixels);
        ConstraintLayout leagueSelectionLayout = (ConstraintLayout) view.findViewById(R.id.leagueSelectionLayout);
        leagueSelectionLayout.setLayoutParams(leagueSelectionLayoutParams);
      }

      holder = new LeagueSelectionGridLayoutRecyclerViewHolder(view);
      ((LeagueSelectionGridLayoutRecyclerViewHolder) holder).setTypeface(bold, regular, appLang);
      ((LeagueSelectionGridLayoutRecyclerViewHolder) holder).setDistortImage(excludeImage);
    } else {
      View view = inflater.inflate(R.layout.item_gridview_detailedleague_header, parent, false);
      holder = new LeagueSelectionGridLayoutHeaderRecyclerViewHolder(view);
    }

    return holder;

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // The header at 0 of a full section uses fullLeagueCoverage in orange. Any other header uses
    // regLeagueCoverage in green, or regBsLeagueCoverage when sportType is 26.
    if (getItemViewType(position) == LEAGUE_DESCRIPTION_VIEW){
      if (position == 0 && fullLeagues.size() > 0)
        ((LeagueSelectionGridLayoutHeaderRecyclerViewHolder)holder).bindData(context, currentActivity, UtilFuncs.getColorFromContext(context, R.color.normetec_orange), "options", fullLeagueCoverage, sportType);
      else if(sportType != 26)
        ((LeagueSelectionGridLayoutHeaderRecyclerViewHolder)holder).bindData(context, currentActivity, UtilFuncs.getColorFromContext(context, R.color.normetec_green_home), "options", regLeagueCoverage, sportType);
      else
        ((LeagueSelectionGridLayoutHeaderRecyclerViewHolder)holder).bindData(context, currentActivity, UtilFuncs.getColorFromContext(context, R.color.normetec_green_home), "options", regBsLeagueCoverage, sportType);
    } else {

      // A position listed in emptySpaces gets a filler cell with no league, no press and the
      // last-row flag set.
      boolean emptySpace = false;

      for (int i = 0; i < emptySpaces.size(); i++) {
        if (position == emptySpaces.get(i)) {
          emptySpace = true;
        }
      }

      try {
        if (emptySpace) {
          ((LeagueSelectionGridLayoutRecyclerViewHolder) holder).bindData(context, null, false, pushLevel, true);
        } else {
          // Full league cells occupy positions 1 through 2 * numRowsForFullLeagues, and the
          // last-row flag is true for the final two, e.g. positions 3 and 4 with 2 rows. With no
          // full leagues this range is empty, since position 0 is a header.
          if (position <= numRowsForFullLeagues * 2) {
            League data = fullLeagues.get(position - 1);

            ((LeagueSelectionGridLayoutRecyclerViewHolder) holder).bindData(context, data, pressedFullLeagues[position - 1], pushLevel, (position < numRowsForFullLeagues * 2 - 1) ? false : true);
          } else {
            // The regular index is position - 2 * numRowsForFullLeagues - 2 when full leagues exist,
            // or position - 1 otherwise, so with 2 full rows, position 6 maps to index 0. The flag
            // is true only for the last two positions.
            int regularOffset = (numRowsForFullLeagues * 2) + (fullLeagues.size() > 0 ? 2 : 1);
            League data = regularLeagues.get(position - regularOffset);

            ((LeagueSelectionGridLayoutRecyclerViewHolder) holder).bindData(context, data, pressedRegularLeagues[position - regularOffset], pushLevel, (position < (getItemCount() - 2)) ? false : true);
          }
        }
      } catch (Exception e) {
        // Index or cast failures during binding are logged with the position and row count and not
        // rethrown, so one bad position does not stop the list from drawing.
        Crashlytics.log(Log.ERROR, "leagueViewholder", "position: " + position + ", numRowsForFullLeagues:" + numRowsForFullLeagues);
        Crashlytics.logException(e);
      }
    }

  }

  @Override
  public int getItemCount() {
    // One header per non-empty section; e.g. 2 full leagues and no regular ones give 2 * 1 + 1 + 0
    // = 3 positions.
    int extraItem = 0;
    if(regularLeagues.size()>0) ++extraItem;
    if(fullLeagues.size()>0) ++extraItem;

    return 2 * numRowsForFullLeagues + extraItem + 2 * numRowsForRegularLeagues;
  }

  @Override
  public int getItemViewType(int position) {
    boolean fullLeagueExists = false;
    boolean regularLeagueExists = false;

    if(fullLeagues.size()>0) fullLeagueExists = true;
    if(regularLeagues.size()>0) regularLeagueExists = true;

    // Stays -1 only when both lists are empty, where getItemCount is 0.
    int viewTypeToReturn = -1;

    if (fullLeagueExists && regularLeagueExists){

      // The regular header follows the full section's 2 * numRowsForFullLeagues cells, e.g.
      // position 5 with 2 full rows.
      if (position == 0 || position == 2 * numRowsForFullLeagues + 1) {
        viewTypeToReturn = LEAGUE_DESCRIPTION_VIEW;
      } else {

        viewTypeToReturn = LEAGUE_ITEM_VIEW;
      }

    } else if(fullLeagueExists || regularLeagueExists) {
      if (position == 0) {
        viewTypeToReturn = LEAGUE_DESCRIPTION_VIEW;
      } else {
        viewTypeToReturn = LEAGUE_ITEM_VIEW;
      }
    }

    return viewTypeToReturn;
  }

  /**
   * Replaces the pressed arrays with all-false arrays sized to the current lists, so every league
   * starts unpressed. A list that is empty keeps its previous array.
   */
  public void prepareCheckedList() {
    if (fullLeagues.size() > 0) {
      pressedFullLeagues = new boolean[fullLeagues.size()];
    }

    if (regularLeagues.size() > 0) {
      pressedRegularLeagues = new boolean[regularLeagues.size()];
    }
  }

  /**
   * Matches the preference's info id against full leagues first and against regular leagues only
   * if none matched. Only the first match is toggled and its cell redrawn.
   */
  public void changeBoundaryStatus(UserPreference userPreference) {
    boolean changeStatus = false;

    for(int i=0;i<fullLeagues.size();i++){
      if(userPreference.getInfoId() == fullLeagues.get(i).getId()){
        pressedFullLeagues[i] = !pressedFullLeagues[i];
        changeStatus = true;
        // Full league i sits at position i + 1, behind the header.
        notifyItemChanged(i+1);
        break;
      }
    }

    if(!changeStatus) {
      for (int i = 0; i < regularLeagues.size(); i++) {
        if (userPreference.getInfoId() == regularLeagues.get(i).getId()) {
          pressedRegularLeagues[i] = !pressedRegularLeagues[i];
          // Uses the offset i + 2 + 2 * numRowsForFullLeagues, the same layout onBindViewHolder
          // assumes when full leagues exist.
          notifyItemChanged(i + 2 + numRowsForFullLeagues * 2);
          break;
        }
      }
    }
  }
}
