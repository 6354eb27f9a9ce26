/*
 * Shows leagues grouped by sport in one RecyclerView, for football, basketball and baseball in
 * that order: a header row, then that sport's leagues. Any sport whose list is empty is skipped.
 * updateLeaguePreference and clearData replace the three lists and recompute where each sport's
 * header sits. The binding methods use those positions to tell header rows from league rows and to
 * map a position to a list index. Tapping a league row posts a StartDetailedActivityEvent on the
 * application's bus.
 */
package co.normetec.swips.setting.viewAllLeagues;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

public class ViewAllLeaguesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Typeface bold;
  Typeface regular;
  Typeface medium;
  Context context;
  LayoutInflater inflater;
  /**
   * Language passed to League.getNameLocal for each row's name.
   */
  String appLang;
  /**
   * excludeImage and imageUsageLevel are handed unchanged to UtilFuncs.loadLeagueImage for every
   * league row.
   */
  boolean excludeImage;
  int imageUsageLevel;


  List<League> footballList;
  List<League> baseballList;
  List<League> basketballList;
  /**
   * Adapter position of each sport's header row, or -1 when that sport has no leagues. -1 never
   * equals a real position, so no header shows for that sport.
   */
  int footballIndex;
  int basketballIndex;
  int baseballIndex;

  public static final int VIEWTYPE_TITLE = 0;
  public static final int VIEWTYPE_ITEM = 1;

  public ViewAllLeaguesRecyclerViewAdapter(Typeface bold, Typeface regular, Typeface medium,
      Context context, String appLang, boolean excludeImage, int imageUsageLevel) {
    this.bold = bold;
    this.regular = regular;
    this.medium = medium;
    this.context = context;
    this.appLang = appLang;
    // The same context is later cast to AndroidApplication when a row is clicked, so it must be
    // that application object.
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.excludeImage = excludeImage;
    this.imageUsageLevel = imageUsageLevel;

    footballList = new ArrayList<>();
    baseballList = new ArrayList<>();
    basketballList = new ArrayList<>();
    footballIndex = -1;
    basketballIndex = -1;
    baseballIndex = -1;
  }

  /**
   * Null lists become empty ones, and non-null lists are kept by reference. Headers go in
   * football, basketball, baseball order, each following the previous section's rows. Example: 3
   * football, 2 basketball and 4 baseball leagues give footballIndex 0, basketballIndex 4 and
   * baseballIndex 3+2+2 = 7, with league rows at 1-3, 5-6 and 8-11.
   */
  public void updateLeaguePreference(List<League> footballList, List<League> basketballList, List<League> baseballList){
    if(footballList != null){
      this.footballList = footballList;
    } else {
      this.footballList = new ArrayList<>();
    }
    if(baseballList != null){
      this.baseballList = baseballList;
    } else {
      this.baseballList = new ArrayList<>();
    }
    if(basketballList != null){
      this.basketballList = basketballList;
    } else {
      this.basketballList = new ArrayList<>();
    }
    // All indices are reset first, so a sport whose list became empty loses its header.
    footballIndex = -1;
    basketballIndex = -1;
    baseballIndex = -1;
    if(!this.footballList.isEmpty()){
      footballIndex = 0;
      if(!this.basketballList.isEmpty()){
        basketballIndex = this.footballList.size() + 1;
        if(!this.baseballList.isEmpty()){
          baseballIndex = this.footballList.size() + this.basketballList.size() + 2;
        }
      } else if(!this.baseballList.isEmpty()){
        baseballIndex = this.footballList.size() + 1;
      }
    } else if(!this.basketballList.isEmpty()){
      basketballIndex = 0;
      if(!this.baseballList.isEmpty()){
        baseballIndex = this.basketballList.size() + 1;
      }
    } else if(!this.baseballList.isEmpty()){
      baseballIndex = 0;
    }

    // Full refresh, since every row's position can shift when a section appears or disappears.
    notifyDataSetChanged();
  }

  /**
   * Leaves all three indices at -1 and the lists empty, so getItemCount returns 0.
   */
  public void clearData(){
    footballList = new ArrayList<>();
    baseballList = new ArrayList<>();
    basketballList = new ArrayList<>();
    footballIndex = -1;
    basketballIndex = -1;
    baseballIndex = -1;

    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType == VIEWTYPE_TITLE) {
      View v = inflater.inflate(R.layout.item_recyclerview_viewallleagues_header, parent, false);
      holder = new ViewAllLeaguesHeaderViewHolder(v);
      ((ViewAllLeaguesHeaderViewHolder) holder).setTypeface(bold);
    } else {
      View v = inflater.inflate(R.layout.item_recyclerview_viewallleagues_item, parent, false);
      holder = new ViewAllLeaguesItemsViewHolder(v);
      ((ViewAllLeaguesItemsViewHolder) holder).setTypeface(regular);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Header checks come first, so a header position is never handled as a league row. Each header
    // gets a fixed sport id (1, 23 or 26) that the header holder turns into a title.
    if (position == footballIndex) {
      ((ViewAllLeaguesHeaderViewHolder) holder).bindData(context, 1);
    } else if (position == basketballIndex) {
      ((ViewAllLeaguesHeaderViewHolder) holder).bindData(context, 23);
    } else if (position == baseballIndex) {
      ((ViewAllLeaguesHeaderViewHolder) holder).bindData(context, 26);
    } else if (footballIndex != -1 && position <= footballIndex + footballList.size() + 1) {
      // The football header sits at position 0, so position - 1 is the list index. The flag is
      // true only for the last football row: with 3 leagues, positions 1 and 2 pass false and 3
      // passes true.
      if(position < footballList.size()){
        ((ViewAllLeaguesItemsViewHolder) holder).bindData(context, footballList.get(position - 1),false);
      } else {
        ((ViewAllLeaguesItemsViewHolder) holder).bindData(context, footballList.get(position - 1),true);
      }
    } else if (basketballIndex != -1 && position <= basketballIndex + basketballList.size() + 1) {
      // The row index is the position minus the header position minus 1. With basketballIndex 4
      // and 2 leagues, position 5 maps to index 0 with false, and 6 maps to index 1 with true.
      if(position < basketballIndex + basketballList.size()){
        ((ViewAllLeaguesItemsViewHolder) holder)
            .bindData(context, basketballList.get(position - basketballIndex - 1),false);
      } else {
        ((ViewAllLeaguesItemsViewHolder) holder)
            .bindData(context, basketballList.get(position - basketballIndex - 1),true);
      }
    } else if (baseballIndex != -1 && position <= baseballIndex + baseballList.size() + 1) {
      // Same mapping for baseball: with baseballIndex 7, position 8 gives index 0.
      if(position < baseballIndex + baseballList.size()){
        ((ViewAllLeaguesItemsViewHolder) holder)
            .bindData(context, baseballList.get(position - baseballIndex - 1),false);
      } else {
        ((ViewAllLeaguesItemsViewHolder) holder)
            .bindData(context, baseballList.get(position - baseballIndex - 1),true);
      }
    }
  }

  @Override
  public int getItemCount() {
    // One header per non-empty sport plus one row per league. For the 3, 2, 4 example this is 3 +
    // 9 = 12, matching a last position of 11.
    int numFixedElements = 0;
    int numElements = 0;
    if (footballList != null && !footballList.isEmpty()) {
      numFixedElements++;
      numElements += footballList.size();
    }
    if (basketballList != null && !basketballList.isEmpty()) {
      numFixedElements++;
      numElements += basketballList.size();
    }
    if (baseballList != null && !baseballList.isEmpty()) {
      numFixedElements++;
      numElements += baseballList.size();
    }

    return numFixedElements + numElements;
  }

  @Override
  public int getItemViewType(int position) {

    // Empty sports hold index -1, which no position equals, so only real headers return
    // VIEWTYPE_TITLE.
    if (position == footballIndex || position == baseballIndex || position == basketballIndex) {
      return VIEWTYPE_TITLE;
    } else {
      return VIEWTYPE_ITEM;
    }

  }

  /**
   * Inner, non-static class, so it can read the adapter's appLang, excludeImage and
   * imageUsageLevel.
   */
  public class ViewAllLeaguesItemsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.leagueImage)
    ImageView leagueImage;
    @BindView(R.id.leagueName)
    TextView leagueName;
    @BindView(R.id.countryName)
    TextView countryName;
    @BindView(R.id.divider)
    ImageView divider;

    /**
     * Row root kept so bindData can put the click listener on the whole row.
     */
    View v;

    public ViewAllLeaguesItemsViewHolder(View itemView) {
      super(itemView);
      v = itemView;
      ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface regular) {
      leagueName.setTypeface(regular);
      countryName.setTypeface(regular);
    }

    /**
     * Sets every shown field and a new click listener on each call, so a recycled row does not
     * keep the previous league's action.
     */
    public void bindData(Context context, League league, boolean showEmptySpace) {
      UtilFuncs.loadLeagueImage(context, league.getMainImageUrl(), league.getImageCacheVersion(),
          leagueImage, excludeImage, imageUsageLevel);
      leagueName.setText(league.getNameLocal(appLang));
      countryName.setText(league.getCountry_name());

      // The click casts the context to AndroidApplication and posts the id, sport and category of
      // the league captured in this bind.
      v.setOnClickListener(v -> ((AndroidApplication) context).getBus()
          .post(new StartDetailedActivityEvent(league.getId(),
              0, league.getSport(), false, "", league.getCategory())));
    }
  }

  public class ViewAllLeaguesHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sportName)
    TextView sportName;

    public ViewAllLeaguesHeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface bold) {
      sportName.setTypeface(bold);
    }

    /**
     * sportId 1, 26 and 23 each select a fixed string, shown upper-cased. Any other id leaves the
     * holder's previous text in place.
     */
    public void bindData(Context context, int sportId) {
      if (sportId == 1) {
        sportName.setText(context.getResources().getString(R.string.WO006).toUpperCase());
      } else if (sportId == 26) {
        sportName.setText(context.getResources().getString(R.string.WO007).toUpperCase());
      } else if (sportId == 23) {
        sportName.setText(context.getResources().getString(R.string.WO008).toUpperCase());
      }
    }
  }
}
