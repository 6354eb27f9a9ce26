/*
 * Feeds a RecyclerView with one league's details: row 0 is a profile card and every later row is a
 * label and value pair. updateInfo stores the League, picks the sport label, chooses between a
 * nine-row tournament layout and a seven-row standard one, and then refreshes the list.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on the same split, so the
 * casts in binding hold only while position 0 stays the only profile row. Date ranges go through
 * the static getStartAndEndDate helpers before they are formatted.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder;

public class LeagueInfoRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "LeInReViAd";
    Context context;
    LayoutInflater inflater;
    Typeface bold;
    Typeface medium;
    Typeface regular;
    String appLang;
    boolean excludeImage;
    /**
     * excludeImage and imageUsageLevel are handed to the profile holder, and an imageUsageLevel of
     * 2 also selects the text-only profile layout.
     */
    int imageUsageLevel;


    League data;
    private static final int VIEWTYPE_PROFILE = 0;
    private static final int VIEWTYPE_ITEMS = 1;
    /**
     * Set by updateInfo; it decides both the item count and which switch runs in onBindViewHolder.
     */
    boolean isThisTournament;

    String sportName;
    /**
     * Labels in row order: index i labels row i+1, with 7 entries for the tournament layout and 6
     * for the standard one.
     */
    String[] leagueInfoCategory;

    public Typeface getBold() {
        return bold;
    }

    public Typeface getRegular() {
        return regular;
    }

    public Typeface getMedium() {
        return medium;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public League getData() {
        return data;
    }

    /**
     * A null League leaves all earlier state as it was, but notifyDataSetChanged is still called.
     */
    public void updateInfo(League data) {
        if (data != null) {
            this.data = data;
            // Only sport codes 1, 26 and 23 set a name; any other code keeps the previous
            // sportName, which is null before the first match.
            if (data.getSport() == 1) {
                sportName = context.getString(R.string.WO006);
            } else if (data.getSport() == 26) {
                sportName = context.getString(R.string.WO007);
            } else if (data.getSport() == 23) {
                sportName = context.getString(R.string.WO008);
            }

            // Categories 30-39 and league 9265 are shown with the tournament layout
            isThisTournament = data.getCategory()/10 == 3 || data.getId() == 9265;
            // The order here must match the cases in onBindViewHolder: WO125 is at index 2 here
            // because the team count is row 3 in this layout, while the standard array puts it at
            // index 3 for row 4.
            if (isThisTournament) {
                leagueInfoCategory = new String[]{context.getString(R.string.WO115).toUpperCase(), context.getString(R.string.WO121).toUpperCase(), context.getString(R.string.WO125).toUpperCase(), context.getString(R.string.WO126).toUpperCase(), context.getString(R.string.WO117).toUpperCase(), context.getString(R.string.WO118).toUpperCase(), context.getString(R.string.WO119).toUpperCase()};
            } else {
                leagueInfoCategory = new String[]{context.getString(R.string.WO115).toUpperCase(), context.getString(R.string.WO116).toUpperCase(), context.getString(R.string.WO117).toUpperCase(), context.getString(R.string.WO125).toUpperCase(), context.getString(R.string.WO118).toUpperCase(), context.getString(R.string.WO119).toUpperCase()};
            }


        }
        notifyDataSetChanged();
    }

    public LeagueInfoRecyclerViewAdapter(Context context, Typeface bold, Typeface medium, Typeface regular, String appLang, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        this.bold = bold;
        this.medium = medium;
        this.regular = regular;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every non-profile row uses the same layout, with the regular typeface in all three
        // slots.
        if (viewType == VIEWTYPE_ITEMS) {

            View view = getInflater().inflate(R.layout.item_recyclerview_detailed_player_nonmatchinfo, parent, false);
            holder = new DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder(view);
            ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).setTypeface(regular, regular, regular);
        } else {
            View view;
            // A level of 2 swaps in the text-only profile layout; any other value inflates the
            // image layout, and the holder receives excludeImage and the level either way.
            if(imageUsageLevel == 2) {
                view = getInflater().inflate(R.layout.item_recyclerview_detailed_league_profile_textonly, parent, false);
            } else {
                view = getInflater().inflate(R.layout.item_recyclerview_detailed_league_profile, parent, false);
            }



            holder = new DetailedActivityLeagueTeamProfileViewHolder(view);
            ((DetailedActivityLeagueTeamProfileViewHolder) holder).setTypeface(bold, medium, regular);
            ((DetailedActivityLeagueTeamProfileViewHolder) holder).setAppLang(appLang);
            ((DetailedActivityLeagueTeamProfileViewHolder) holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each labelled case passes the label at index position-1 and its value; the two trailing
        // booleans are forwarded unchanged to the view holder, and their pattern differs between
        // the two layouts.
        if (isThisTournament) {
            switch (position) {
                case 0: {
                    ((DetailedActivityLeagueTeamProfileViewHolder) holder).bindData(context, "LEAGUE", getData());
                    break;
                }
                case 1: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[0], "", sportName, false, true);
                    break;
                }
                case 2: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[1], "", getCountryName(data.getCountry_name()), false, false);
                    break;
                }
                case 3: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[2], "", data.getNo_teams(), false, true);
                    break;
                }
                case 4: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[3], "", data.getHost(), false, false);
                    break;
                }
                case 5: {
                    String startAndEndDate = getStartAndEndDate(data.getStartdate(), data.getEnddate(), appLang);
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[4], "", startAndEndDate, false, true);
                    break;
                }
                case 6: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[5], "", data.getLast_champion_team(), false, false);
                    break;
                }
                case 7: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[6], "", data.getFounded(), true, true);
                    break;
                }
                // Row 8 exists only in the tournament layout and is bound as a blank row.
                case 8: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).makeEverythingInvisible();
                    break;
                }
            }
        } else {
            switch (position) {
                case 0: {
                    ((DetailedActivityLeagueTeamProfileViewHolder) holder).bindData(context, "LEAGUE", getData());
                    break;
                }
                case 1: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[0], "", sportName, true, true);
                    break;
                }
                case 2: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[1], "", getCountryName(data.getCountry_name()), false, false);
                    break;
                }
                case 3: {
                    String startAndEndDate = getStartAndEndDate(data.getStartdate(), data.getEnddate(), appLang);
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[2], "", startAndEndDate, false, true);
                    break;
                }
                case 4: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[3], "", data.getNo_teams(), false, false);
                    break;
                }

                case 5: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[4], "", data.getLast_champion_team(), true, true);
                    break;
                }
                case 6: {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, leagueInfoCategory[5], "", data.getFounded(), true, false);
                    break;
                }
            }
        }

    }

    /**
     * A missing country is shown as "-".
     */
    private String getCountryName(String storedCountryName) {
        return storedCountryName == null ? "-" : storedCountryName;
    }


    @Override
    public int getItemCount() {
        // No rows exist until updateInfo receives a non-null League, so onBindViewHolder never
        // reads from a null data field.
        if (getData() == null) {
            return 0;
        }

        // 9 rows are the profile, 7 labelled rows and the blank row; 7 rows are the profile and 6
        // labelled rows.
        return isThisTournament ? 9 : 7;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEWTYPE_PROFILE : VIEWTYPE_ITEMS;
    }

    /**
     * Returns "-" only when both trimmed dates are empty; if just one is empty, that empty string
     * is passed to DateUtilFuncs together with the other.
     */
    public static String getStartAndEndDate(String startDate, String endDate, String appLang) {

        String startDateWithoutYears = extractFirstTwoLettersIfPossibleOrReturnEmptyString(startDate);
        String endDateWithoutYears = extractFirstTwoLettersIfPossibleOrReturnEmptyString(endDate);

        String startAndEndDate = "";

        if (startDateWithoutYears.equals("")&&endDateWithoutYears.equals("")) return "-";
        else startAndEndDate = DateUtilFuncs.getStartAndEndDate(startDateWithoutYears, endDateWithoutYears, appLang);

        return startAndEndDate;
    }

    private static String extractFirstTwoLettersIfPossibleOrReturnEmptyString(String stringToExtract) {
        String result = "";
        // Input that is null or 2 characters or shorter counts as absent; longer input keeps
        // everything from index 2, so "abcdef" yields "cdef".
        if (stringToExtract == null || stringToExtract.length() <= 2) {
            return result;
        }
        result = (stringToExtract.substring(2));

        return result;
    }

}
