/*
 * Shows a national team's competition summary in a RecyclerView row: a league header with a logo
 * and two text lines, plus a two-by-two grid of category and value cells. The constructor binds
 * the header views through ButterKnife, then finds the four grid cells by hand and hides each
 * cell's image. setTypeface styles the text, and bindData fills every view from a Team. bindData
 * relies on addDesc and resultConverter to format the cell values, and shows missing values as a
 * dash.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class DetailedActivityNationalTeamInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Text views of the four grid cells, looked up in the constructor inside each cell's
     * container, since all four cells use the same child ids.
     */
    TextView topLeftItemCategory;
    TextView topLeftItemName;

    TextView topRightItemCategory;
    TextView topRightItemName;

    TextView bottomLeftItemCategory;
    TextView bottomLeftItemName;

    TextView bottomRightItemCategory;
    TextView bottomRightItemName;

    @BindView(R.id.wholeLayout)
    LinearLayout wholeLayout;

    @BindView(R.id.leagueLogo)
    ImageView leagueLogo;
    @BindView(R.id.leagueTopInfo)
    TextView leagueTopInfo;
    @BindView(R.id.leagueBottomInfo)
    TextView leagueBottomInfo;

    /**
     * Params that leagueTopInfo has from the inflated layout, kept so bindData can restore them
     * after the no-league branch has replaced them; without this a recycled row would keep the
     * centred placement.
     */
    private ViewGroup.LayoutParams leagueTopInfoDefaultParams;

    public DetailedActivityNationalTeamInfoViewHolder(View itemView) {
        super(itemView);

        // Must run before the params are read below, because leagueTopInfo stays null until
        // binding.
        ButterKnife.bind(this, itemView);

        leagueTopInfoDefaultParams = leagueTopInfo.getLayoutParams();

        View topLeftInfo = itemView.findViewById(R.id.topLeftInfo);
        topLeftItemCategory = topLeftInfo.findViewById(R.id.itemCategory);
        topLeftItemName = topLeftInfo.findViewById(R.id.itemName);

        // Grid cells show text only, so the shared image child is hidden once here rather than on
        // each bind.
        topLeftInfo.findViewById(R.id.itemImage).setVisibility(View.GONE);

        View topRightInfo = itemView.findViewById(R.id.topRightInfo);
        topRightItemCategory = topRightInfo.findViewById(R.id.itemCategory);
        topRightItemName = topRightInfo.findViewById(R.id.itemName);

        topRightInfo.findViewById(R.id.itemImage).setVisibility(View.GONE);

        View bottomLeftInfo = itemView.findViewById(R.id.bottomLeftInfo);
        bottomLeftItemCategory = bottomLeftInfo.findViewById(R.id.itemCategory);
        bottomLeftItemName = bottomLeftInfo.findViewById(R.id.itemName);

        bottomLeftInfo.findViewById(R.id.itemImage).setVisibility(View.GONE);

        View bottomRightInfo = itemView.findViewById(R.id.bottomRightInfo);
        bottomRightItemCategory = bottomRightInfo.findViewById(R.id.itemCategory);
        bottomRightItemName = bottomRightInfo.findViewById(R.id.itemName);

        bottomRightInfo.findViewById(R.id.itemImage).setVisibility(View.GONE);
    }

    /**
     * Only the header's top line gets the bold face; every other text view gets the regular one.
     */
    public void setTypeface(Typeface regular, Typeface bold) {
        leagueTopInfo.setTypeface(bold);
        leagueBottomInfo.setTypeface(regular);

        topLeftItemCategory.setTypeface(regular);
        topLeftItemName.setTypeface(regular);

        topRightItemCategory.setTypeface(regular);
        topRightItemName.setTypeface(regular);

        bottomLeftItemCategory.setTypeface(regular);
        bottomLeftItemName.setTypeface(regular);

        bottomRightItemCategory.setTypeface(regular);
        bottomRightItemName.setTypeface(regular);
    }

    /**
     * Each branch below sets the background, the top text, its layout params and the bottom line's
     * visibility, so a recycled row keeps nothing from the previous team.
     */
    public void bindData(Context context, Team team, String appLang) {

        topLeftItemCategory.setText(context.getResources().getString(R.string.WO413));
        topRightItemCategory.setText(context.getResources().getString(R.string.WO414));
        bottomLeftItemCategory.setText(context.getResources().getString(R.string.WO215).toUpperCase());
        bottomRightItemCategory.setText(context.getResources().getString(R.string.WO415));

        UtilFuncs.loadLeagueImage(context, team.getCompetitionImageUrl(), team.getCompetitionImageCacheVersion(), leagueLogo, false, 0);


        String leagueName = team.getCompetitionName();
        // A null or empty competition name selects the compact header: a different background, a
        // fixed top text, the top line placed at the left and vertically centred, and the bottom
        // line removed.
        if (leagueName != null && !leagueName.isEmpty()) {
            wholeLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_national_ing_box));

            leagueTopInfo.setText(String.format(context.getResources().getString(R.string.WO411), leagueName));

            String startEndDate = LeagueInfoRecyclerViewAdapter.getStartAndEndDate(team.getCompetitionStartDate(), team.getCompetitionEndDate(), appLang);
            // The bottom line uses getCompetitionNameFromRealm, a different getter from the
            // header's, followed by the date range from LeagueInfoRecyclerViewAdapter in
            // parentheses.
            leagueBottomInfo.setText(team.getCompetitionNameFromRealm() + " (" + startEndDate + ")");

            // Restores the layout's own params in case this holder last showed the compact header.
            leagueTopInfo.setLayoutParams(leagueTopInfoDefaultParams);
            leagueBottomInfo.setVisibility(View.VISIBLE);
        } else {
            wholeLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_national_box));

            leagueTopInfo.setText(context.getResources().getString(R.string.WO410));
            // Built fresh on each bind, so the rules added here never touch
            // leagueTopInfoDefaultParams.
            RelativeLayout.LayoutParams leagueTopInfoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            leagueTopInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            leagueTopInfoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            leagueTopInfo.setLayoutParams(leagueTopInfoLayoutParams);

            leagueBottomInfo.setVisibility(View.GONE);
        }

        // Only null becomes a dash; an empty string is kept and still gets any description
        // appended.
        String appearance = team.getAppearance();
        if (appearance == null) {
            appearance = "-";
        }
        topLeftItemName.setText(addDesc(appearance, team.getAppearanceDesc()));

        String noCompChampions = team.getNoCompChampions();
        if (noCompChampions == null) {
            noCompChampions = "-";
        }
        bottomLeftItemName.setText(addDesc(noCompChampions, team.getNoCompChampionsDesc()));


        // Result codes go through resultConverter before the description is added, so an unknown
        // code shows as "-" followed by any description.
        topRightItemName.setText(addDesc(resultConverter(context, appLang, team.getBestResult()), team.getBestResultDesc())); // result string adjusting

        bottomRightItemName.setText(addDesc(resultConverter(context, appLang, team.getLastResult()), team.getLastResultDesc())); // result string adjusting
    }

    /**
     * Appends desc after one space only when it has text, so ("3", "x") gives "3 x", while a null
     * or empty desc returns mainString unchanged.
     */
    public String addDesc(String mainString, String desc) {
        if (desc != null && !desc.isEmpty()) {
            return mainString + " " + desc;
        } else {
            return mainString;
        }
    }

    /**
     * Maps a result code to a localized label; null, "no info" and any code not listed give "-".
     * Matching is case-sensitive because a String switch uses equals.
     */
    public String resultConverter(Context context, String appLang, String stringFromServer) {

        String stringToReturn = "-";

        if (stringFromServer != null) {
            switch (stringFromServer) {
                case "W":
                    stringToReturn = context.getString(R.string.WO421);
                    break;
                case "F":
                    stringToReturn = context.getString(R.string.WO420);
                    break;
                case "B":
                    stringToReturn = context.getString(R.string.WO419);
                    break;
                case "4th":
                    stringToReturn = context.getString(R.string.WO418);
                    break;
                case "4":
                    stringToReturn = context.getString(R.string.WO089);
                    break;
                case "8":
                    stringToReturn = context.getString(R.string.WO088);
                    break;
                // Both codes fill the placeholder of the same WO087 format; outside the vi branch
                // the code itself is inserted, so "32" with appLang "en" inserts "32".
                case "16":
                case "32":
                    // Vietnamese labels use the halved stage number
                    if (appLang != null && appLang.equalsIgnoreCase("vi")) {

                        // Only "16" and "32" reach this point, so any value other than "16" is
                        // "32" and is shown as "16".
                        String stageName;
                        if (stringFromServer.equals("16")) {
                            stageName = "8";
                        } else {
                            stageName = "16";
                        }
                        stringToReturn = String.format(context.getString(R.string.WO087), stageName);
                    } else {
                        stringToReturn = String.format(context.getString(R.string.WO087), stringFromServer);
                    }
                    break;
                case "group stage":
                    stringToReturn = context.getString(R.string.WO417);
                    break;
                case "qualification":
                    stringToReturn = context.getString(R.string.WO416);
                    break;
                case "no info":
                default:
                    stringToReturn = "-";
                    break;
            }
        }

        return stringToReturn;
    }
}
