/*
 * Feeds the injury RecyclerView in two modes: a flat team list where every row is a player, or a
 * match list with a header row before each non-empty team. update and updateMatchInjury replace
 * the data, flip isThisTeamInjury and refresh everything. getItemCount, getItemViewType and
 * onBindViewHolder each work out the same row layout from the two list sizes, so all three must
 * change together. Player rows use InjuriesFragmentViewHolder and headers use
 * MatchInfoTableTitleViewHolder, and onBindViewHolder casts the holder to whichever type
 * getItemViewType gave for that position.
 */
package co.normetec.swips.details.common.injuries;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.MatchInfoTableTitleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InjuriesFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Injury> injuryList;
    LayoutInflater inflater;

    Typeface bold;
    Typeface regular;
    Typeface medium;

    String appLang;

    boolean excludeImage;
    int imageUsageLevel;

    /**
     * Starts in team mode with an empty list, so the count is 0 before any update and the match
     * lists, still null, are never read.
     */
    boolean isThisTeamInjury;

    public static final int VIEWTYPE_HEADER = 0;
    public static final int VIEWTYPE_PLAYER = 1;

    /**
     * Filled only by updateMatchInjury and read only while isThisTeamInjury is false.
     */
    List<Injury> awayInjuryList;
    List<Injury> homeInjuryList;
    String awayTeamName;
    String homeTeamName;

    String[] positions;

    public InjuriesFragmentRecyclerViewAdapter(Context context, Typeface bold, Typeface regular, Typeface medium,
                                              String appLang, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bold = bold;
        this.regular = regular;
        this.medium = medium;
        injuryList = new ArrayList<>();

        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

        isThisTeamInjury = true;
    }

    /**
     * Keeps a reference to the given list rather than copying it, and switches back to team mode.
     */
    public void update(List<Injury> injuryList) {
        isThisTeamInjury = true;
        this.injuryList = injuryList;
        notifyDataSetChanged();
    }

    /**
     * The first list and name are stored as the home fields and the second as the away fields, and
     * rows list the away side first.
     */
    public void updateMatchInjury(List<Injury> homeTeamInjury, List<Injury> awayTeamInjury, String homeTeamName, String awayTeamName) {
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.homeInjuryList = homeTeamInjury;
        this.awayInjuryList = awayTeamInjury;
        isThisTeamInjury = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (isThisTeamInjury) {
            return injuryList.size();
        } else {
            int modifier =2;
            if (homeInjuryList.size() == 0) {
                modifier--;
            }
            if (awayInjuryList.size() == 0) {
                modifier--;
            }
            return homeInjuryList.size() + awayInjuryList.size() + modifier;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
        RecyclerView.ViewHolder holder;
        View v;
        // An imageUsageLevel of 2 picks the text-only row layout, and the holder is given the
        // fonts and image settings once here rather than on every bind.
        if (viewType == VIEWTYPE_PLAYER) {
            if (imageUsageLevel == 2) {
                v = inflater.inflate(R.layout.item_recyclerview_detailed_team_squad_textonly, parent, false);
            } else {
                v = inflater.inflate(R.layout.item_recyclerview_detailed_team_squad, parent, false);
            }
            holder = new InjuriesFragmentViewHolder(v);
            ((InjuriesFragmentViewHolder) holder).setTypeface(bold, regular, medium);
            ((InjuriesFragmentViewHolder) holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
        }else {
            v = inflater.inflate(R.layout.item_recyclerview_detailed_match_info_tabletitle, parent, false);
            holder = new MatchInfoTableTitleViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Match mode with a non-empty away list uses this layout: row 0 is the away header, rows
        // 1..a are away players, row a+1 is the home header, and the home players follow. With a =
        // 2 and h = 3, rows 1-2 are away, row 3 is the home header, and rows 4-6 read home indexes
        // 0-2, since the index is position minus a minus 2. In each section the last player shows
        // the empty space instead of the divider.
        if (isThisTeamInjury) {
            Injury data = injuryList.get(position);
            String twoLetterPosition = UtilFuncs.twoLetterPosition(data.getSport(), data.getPosition());
            String positionCode = UtilFuncs.playerType(twoLetterPosition, data.getSport());
            ((InjuriesFragmentViewHolder) holder).bindData(context, data, false, appLang, twoLetterPosition, positionCode);
        } else {
            if (awayInjuryList.size() != 0) {
                if (position == 0) {
                    // If the name is null the header text is not set, but the colours are still
                    // applied.
                    if (awayTeamName != null) {
                        ((MatchInfoTableTitleViewHolder)holder).bindData(bold, awayTeamName.toUpperCase());
                    }
                    ((MatchInfoTableTitleViewHolder)holder).setColor(context,UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away),
                            UtilFuncs.getColorFromContext(context, R.color.feedBox),
                            UtilFuncs.getColorFromContext(context, R.color.feedBox));
                } else if (position == awayInjuryList.size() + 1) {
                    if (homeTeamName != null) {
                        ((MatchInfoTableTitleViewHolder)holder).bindData(bold, homeTeamName.toUpperCase());
                    }
                    ((MatchInfoTableTitleViewHolder)holder).setColor(context, UtilFuncs.getColorFromContext(context, R.color.normetec_green_home),
                            UtilFuncs.getColorFromContext(context, R.color.feedBox),
                            UtilFuncs.getColorFromContext(context, R.color.feedBox));
                } else if (position < awayInjuryList.size() + 1) {
                    Injury data = awayInjuryList.get(position - 1);
                    String twoLetterPosition = UtilFuncs.twoLetterPosition(data.getSport(), data.getPosition());
                    String positionCode = UtilFuncs.playerType(twoLetterPosition, data.getSport());
                    // Position a is the last away player, so only that row gets the empty space.
                    if (position < awayInjuryList.size()) {
                        ((InjuriesFragmentViewHolder)holder).bindData(context, awayInjuryList.get(position - 1), false, appLang, twoLetterPosition, positionCode);
                    } else {
                        ((InjuriesFragmentViewHolder)holder).bindData(context, awayInjuryList.get(position - 1), true, appLang, twoLetterPosition, positionCode);
                    }
                } else {
                    Injury data = homeInjuryList.get(position - awayInjuryList.size() - 2);
                    String twoLetterPosition = UtilFuncs.twoLetterPosition(data.getSport(), data.getPosition());
                    String positionCode = UtilFuncs.playerType(twoLetterPosition, data.getSport());
                    // The last row of the whole list is always the final home player.
                    if (position < getItemCount() - 1) {
                        ((InjuriesFragmentViewHolder)holder).bindData(context, homeInjuryList.get(position - awayInjuryList.size() - 2), false, appLang, twoLetterPosition, positionCode);
                    } else {
                        ((InjuriesFragmentViewHolder)holder).bindData(context, homeInjuryList.get(position - awayInjuryList.size() - 2), true, appLang, twoLetterPosition, positionCode);
                    }
                }
            } else {
                // With no away entries, row 0 is the home header and home players start at row 1,
                // so home index = position - 1.
                if (position == 0) {
                    if (homeTeamName != null) {
                        ((MatchInfoTableTitleViewHolder)holder).bindData(bold, homeTeamName.toUpperCase());
                    }
                    ((MatchInfoTableTitleViewHolder)holder).setColor(context, UtilFuncs.getColorFromContext(context, R.color.normetec_green_home),
                            UtilFuncs.getColorFromContext(context, R.color.feedBox),
                            UtilFuncs.getColorFromContext(context, R.color.feedBox));
                } else {
                    Injury data = homeInjuryList.get(position - 1);
                    String twoLetterPosition = UtilFuncs.twoLetterPosition(data.getSport(), data.getPosition());
                    String positionCode = UtilFuncs.playerType(twoLetterPosition, data.getSport());
                    if (position < getItemCount() - 1) {
                        ((InjuriesFragmentViewHolder)holder).bindData(context, homeInjuryList.get(position - 1), false, appLang, twoLetterPosition, positionCode);
                    } else {
                        ((InjuriesFragmentViewHolder)holder).bindData(context, homeInjuryList.get(position - 1), true, appLang, twoLetterPosition, positionCode);
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isThisTeamInjury) {
            return VIEWTYPE_PLAYER;
        } else {
            // Headers sit at row 0, and also at row a+1 when the away list is non-empty. This must
            // match the positions onBindViewHolder treats as headers, or its casts fail.
            if (position == 0 || (awayInjuryList.size() != 0 && position == awayInjuryList.size()+1)) {
                return VIEWTYPE_HEADER;
            }
            else {
                return VIEWTYPE_PLAYER;
            }
        }
    }
}
