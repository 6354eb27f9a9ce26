/*
 * Shows one team's details as a list: a profile row first, then labelled text rows whose number
 * and meaning depend on whether the team is national. updateInfo stores the team, builds the label
 * array that the text rows index into and redraws the list. Until a non-null team arrives the list
 * has no rows. After that getItemViewType assigns each position a row kind, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder by position and
 * fills it from the team and labels. updateInfo must run before any row is bound, since binding
 * reads the team and labels directly.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.R;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder;

public class TeamInfoRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three constants must stay equal to the literals 1, 2 and 0 that getItemViewType
     * returns, because onCreateViewHolder compares against the constants.
     */
    public static final int VIEWTYPE_STRING = 0;
    public static final int VIEWTYPE_IMAGE = 1;
    public static final int VIEWTYPE_COMPETITION_DATA = 2;
    Typeface bold, medium, regular;
    Context context;
    LayoutInflater inflater;
    Team data;
    String sportName;
    /**
     * Row labels, where text row N reads index N-1: two entries for national teams and six for the
     * rest, matching the rows each kind shows.
     */
    String[] teamInfoCategory;
    String appLang;
    /**
     * This flag and imageUsageLevel are only passed on to the profile holder; level 2 also picks
     * the text-only profile layout.
     */
    boolean excludeImage;
    int imageUsageLevel;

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

    public Team getData() {
        return data;
    }

    /**
     * A null team is ignored, so the previous team, labels and rows stay on screen.
     */
    public void updateInfo(Team data) {
        if (data != null) {
            this.data = data;

            // Any positive value counts as national; the same test decides the labels here, the
            // row count and the row kinds.
            if (data.getIs_national() > 0) {
                teamInfoCategory = new String[]{context.getResources().getString(R.string.WO412),
                        context.getString(R.string.WO130).toUpperCase()};
            } else {
                teamInfoCategory = new String[]{context.getString(R.string.WO128).toUpperCase(),
                        context.getString(R.string.WO130).toUpperCase(),
                        context.getString(R.string.WO066).toUpperCase(),
                        context.getString(R.string.WO129).toUpperCase(),
                        context.getString(R.string.WO242).toUpperCase(),
                        context.getString(R.string.WO215).toUpperCase()};
            }
            // Only these three sport codes set sportName; any other code leaves the value from an
            // earlier team, or null.
            if (data.getSport() == 1) {
                sportName = context.getString(R.string.WO006);
            } else if (data.getSport() == 26) {
                sportName = context.getString(R.string.WO007);
            } else if (data.getSport() == 23) {
                sportName = context.getString(R.string.WO008);
            }
            // A full refresh is used because the row count can change between 4 and 7 when a
            // national team replaces a club, or the reverse.
            notifyDataSetChanged();
        }
    }

    public TeamInfoRecyclerViewAdapter(Context context, Typeface bold, Typeface medium, Typeface regular, String appLang, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        this.bold = bold;
        this.medium = medium;
        this.regular = regular;
        // data stays null here, so getItemCount returns 0 until updateInfo is called.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each cast below relies on getItemViewType giving that position the matching holder kind;
        // if the two disagree, the cast throws ClassCastException.
        switch (position) {
            /*
            PROFILE
             */
            case 0:
                DetailedActivityLeagueTeamProfileViewHolder teamInfo = (DetailedActivityLeagueTeamProfileViewHolder) holder;
                teamInfo.bindData(context, "TEAM", getData());
                break;

            case 1:                                // CITY / (NATIONAL-FIFA RANKING)
                DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder item1 = (DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder;
                // A national team shows its FIFA ranking under label 0, while other teams show
                // their city under label 0.
                if (data.getIs_national() > 0) {
                    item1.bindData(context, teamInfoCategory[0], "", data.getFifaRanking(), false, true);
                } else {
                    item1.bindData(context, teamInfoCategory[0], "", data.getCity(), false, true);
                }
                break;

            case 2:                                        // MANAGER
                DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder item2 = (DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder;
                item2.bindData(context, teamInfoCategory[1], "", data.getManager(), false, false);
                break;

            case 3:                                        // STADIUM // NATIONAL: NATIONAL TEAM INFO
                // For national teams position 3 has type 2, so the holder here is the
                // national-team holder and it binds the whole team rather than one text value.
                if (data.getIs_national() > 0) {
                    DetailedActivityNationalTeamInfoViewHolder item4_nat = (DetailedActivityNationalTeamInfoViewHolder) holder;
                    item4_nat.bindData(context, data, appLang);
                } else {
                    DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder item3 = (DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder;
                    String stadium = data.getStadium();
                    // The stadium is cut at the first "(", or failing that at the first "/":
                    // "Arena (North)" becomes "Arena" and "Arena / Park" becomes "Arena". Because
                    // "(" is checked first, "A / B (C)" becomes "A / B". A null name passes
                    // through unchanged.
                    if (stadium != null) {
                        if (stadium.contains("(")) {
                            stadium = stadium.split("\\(")[0].trim();
                        } else if (stadium.contains("/")) {
                            stadium = stadium.split("\\/")[0].trim();
                        }
                    }
                    item3.bindData(context, teamInfoCategory[2], "", stadium, false, true);
                }
                break;
            /* Nationals don't have below data entries */
            case 4:                                        //FOUNDED
                DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder item4 = (DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder;
                item4.bindData(context, teamInfoCategory[3], "", data.getFounded(), false, false);
                break;
            case 5:                                        //LAST RANK
                DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder item5 = (DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder;
                item5.bindData(context, teamInfoCategory[4], "", data.getLast_rank(), true, true);
                break;
            case 6:                                        //CHAMPION
                DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder item6 = (DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder;
                item6.bindData(context, teamInfoCategory[5], "", data.getNo_champions(), true, false);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEWTYPE_IMAGE) {
            View v;
            // Image usage level 2 selects the text-only profile layout; every other level uses the
            // layout with the image.
            if (imageUsageLevel == 2) {
                v = getInflater().inflate(R.layout.item_recyclerview_detailed_league_profile_textonly, parent, false);

            } else {
                v = getInflater().inflate(R.layout.item_recyclerview_detailed_league_profile, parent, false);

            }
            holder = new DetailedActivityLeagueTeamProfileViewHolder(v);
            ((DetailedActivityLeagueTeamProfileViewHolder) holder).setTypeface(bold, medium, regular);
            ((DetailedActivityLeagueTeamProfileViewHolder) holder).setAppLang(appLang);
            ((DetailedActivityLeagueTeamProfileViewHolder) holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
        } else if (viewType == VIEWTYPE_STRING) {
            View v = getInflater().inflate(R.layout.item_recyclerview_detailed_player_nonmatchinfo, parent, false);
            holder = new DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder(v);
            ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).setTypeface(regular, regular, regular);
        } else { //VIEWTYPE_COMPETITION_DATA
            View v = getInflater().inflate(R.layout.item_recyclerview_detailed_nationalteam_nonmatchinfo, parent, false);
            holder = new DetailedActivityNationalTeamInfoViewHolder(v);
            ((DetailedActivityNationalTeamInfoViewHolder) holder).setTypeface(regular, bold);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // With no team the count is 0; a national team gets 4 rows (profile, two texts, national
        // info) and any other team gets 7 (profile plus six texts).
        return getData() == null ? 0 : getData().getIs_national() > 0 ? 4 : 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to 1 (image). A national team's position 3 maps to 2 (competition data).
        // Everything else maps to 0 (string). For example, a club at position 3 gets 0, and so
        // does any position above 0 while data is null.
        return position == 0 ? 1 : (data != null && data.getIs_national() > 0 && position == 3) ? 2 : 0;
    }

    /**
     * Returns "-" for null, "no info" or "qualification", and returns every other result
     * unchanged; for example, "winner" stays "winner".
     */
    private String getStringForWcResult(String result) {
        if (result == null) {
            result = "-";
        } else if (result.equals("no info") || result.equals("qualification")) {
            result = "-";
        }
        return result;
    }
}
