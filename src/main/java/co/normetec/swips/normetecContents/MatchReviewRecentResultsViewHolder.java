/*
 * Holds and fills one list row that compares two teams' recent results: a logo at the top of each
 * side and five result rows beneath it. The constructor looks up the five child views of every row
 * once. setTypeface then styles the text and scales it to the screen width. bindData clears
 * everything on each bind and refills it from two match lists. For each shown match,
 * fillRecentResultView works out which side of the match is the described team, loads the
 * opponent's logo, and passes both summed scores to fillWinLossDraw, which picks a win, draw or
 * lose icon.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import java.util.List;

/**
 * Sides are fixed by position, not by team. The Left fields show whichever team bindData puts on
 * the left for the given sport code, so the field names say nothing about home or away.
 */
public class MatchReviewRecentResultsViewHolder extends RecyclerView.ViewHolder {
    /** Variables
     * ImageView - image - Ex)teamLeft, teamRight
     * Text - Text - Ex)leagueLeft, dateLeft, vsLeft
     */

    @BindView(R.id.rrLeftTeamImage)
    ImageView rrLeftTeamImage;
    @BindView(R.id.rrLeftTeam)
    LinearLayout rrLeftTeam;
    @BindView(R.id.rrRightTeamImage)
    ImageView rrRightTeamImage;
    @BindView(R.id.rrRightTeam)
    LinearLayout rrRightTeam;

    /**
     * The next ten lines hold one view of each kind for game slots 1 to 5 on each side. Slot N on
     * a side is filled from index N-1 of that side's match list, so index 0 of each list lands in
     * the top slot.
     */
    ImageView rrLeftTeamGame1ResultImageView, rrLeftTeamGame2ResultImageView, rrLeftTeamGame3ResultImageView, rrLeftTeamGame4ResultImageView, rrLeftTeamGame5ResultImageView;
    ImageView rrRightTeamGame1ResultImageView, rrRightTeamGame2ResultImageView, rrRightTeamGame3ResultImageView, rrRightTeamGame4ResultImageView, rrRightTeamGame5ResultImageView;
    /**
     * These image views show the opponent's logo in each listed match, not the logo of the team
     * that the side is about. That team's own logo goes in rrLeftTeamImage or rrRightTeamImage.
     */
    ImageView rrLeftTeamGame1TeamImageView, rrLeftTeamGame2TeamImageView, rrLeftTeamGame3TeamImageView, rrLeftTeamGame4TeamImageView, rrLeftTeamGame5TeamImageView;
    ImageView rrRightTeamGame1TeamImageView, rrRightTeamGame2TeamImageView, rrRightTeamGame3TeamImageView, rrRightTeamGame4TeamImageView, rrRightTeamGame5TeamImageView;
    TextView rrLeftTeamGame1LeagueTextView, rrLeftTeamGame2LeagueTextView, rrLeftTeamGame3LeagueTextView, rrLeftTeamGame4LeagueTextView, rrLeftTeamGame5LeagueTextView;
    TextView rrRightTeamGame1LeagueTextView, rrRightTeamGame2LeagueTextView, rrRightTeamGame3LeagueTextView, rrRightTeamGame4LeagueTextView, rrRightTeamGame5LeagueTextView;
    /**
     * Filled from the match start date through DateUtilFuncs, using the app language passed to
     * bindData.
     */
    TextView rrLeftTeamGame1DateTextView, rrLeftTeamGame2DateTextView, rrLeftTeamGame3DateTextView, rrLeftTeamGame4DateTextView, rrLeftTeamGame5DateTextView;
    TextView rrRightTeamGame1DateTextView, rrRightTeamGame2DateTextView, rrRightTeamGame3DateTextView, rrRightTeamGame4DateTextView, rrRightTeamGame5DateTextView;
    TextView rrLeftTeamGame1VsTextView, rrLeftTeamGame2VsTextView, rrLeftTeamGame3VsTextView, rrLeftTeamGame4VsTextView, rrLeftTeamGame5VsTextView;
    TextView rrRightTeamGame1VsTextView, rrRightTeamGame2VsTextView, rrRightTeamGame3VsTextView, rrRightTeamGame4VsTextView, rrRightTeamGame5VsTextView;

    /**
     * Assigned by setTypeface. The text views are styled directly there, so changing these fields
     * later does not restyle anything already shown.
     */
    Typeface regular, bold;


    /**
     * ButterKnife binds only the annotated logo and container fields. The per-game views are found
     * by hand because every game row reuses the same child ids: rrResult, rrDate, rrLeague,
     * rrOpponentImg and rrVs.
     */
    public MatchReviewRecentResultsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Each child lookup is scoped to its own game container. Searching itemView for
        // R.id.rrResult directly would return the same first match for every slot. If a container
        // id is absent from the inflated layout, findViewById returns null and the chained lookup
        // throws NullPointerException here in the constructor.
        View rrLeftTeamGame1 = itemView.findViewById(R.id.rrLeftTeamGame1);
        rrLeftTeamGame1ResultImageView = rrLeftTeamGame1.findViewById(R.id.rrResult);
        rrLeftTeamGame1DateTextView = rrLeftTeamGame1.findViewById(R.id.rrDate);
        rrLeftTeamGame1LeagueTextView = rrLeftTeamGame1.findViewById(R.id.rrLeague);
        rrLeftTeamGame1TeamImageView = rrLeftTeamGame1.findViewById(R.id.rrOpponentImg);
        rrLeftTeamGame1VsTextView = rrLeftTeamGame1.findViewById(R.id.rrVs);


        View rrLeftTeamGame2 = itemView.findViewById(R.id.rrLeftTeamGame2);
        rrLeftTeamGame2ResultImageView = rrLeftTeamGame2.findViewById(R.id.rrResult);
        rrLeftTeamGame2DateTextView = rrLeftTeamGame2.findViewById(R.id.rrDate);
        rrLeftTeamGame2LeagueTextView = rrLeftTeamGame2.findViewById(R.id.rrLeague);
        rrLeftTeamGame2TeamImageView = rrLeftTeamGame2.findViewById(R.id.rrOpponentImg);
        rrLeftTeamGame2VsTextView = rrLeftTeamGame2.findViewById(R.id.rrVs);

        View rrLeftTeamGame3 = itemView.findViewById(R.id.rrLeftTeamGame3);
        rrLeftTeamGame3ResultImageView = rrLeftTeamGame3.findViewById(R.id.rrResult);
        rrLeftTeamGame3DateTextView = rrLeftTeamGame3.findViewById(R.id.rrDate);
        rrLeftTeamGame3LeagueTextView = rrLeftTeamGame3.findViewById(R.id.rrLeague);
        rrLeftTeamGame3TeamImageView = rrLeftTeamGame3.findViewById(R.id.rrOpponentImg);
        rrLeftTeamGame3VsTextView = rrLeftTeamGame3.findViewById(R.id.rrVs);

        View rrLeftTeamGame4 = itemView.findViewById(R.id.rrLeftTeamGame4);
        rrLeftTeamGame4ResultImageView = rrLeftTeamGame4.findViewById(R.id.rrResult);
        rrLeftTeamGame4DateTextView = rrLeftTeamGame4.findViewById(R.id.rrDate);
        rrLeftTeamGame4LeagueTextView = rrLeftTeamGame4.findViewById(R.id.rrLeague);
        rrLeftTeamGame4TeamImageView = rrLeftTeamGame4.findViewById(R.id.rrOpponentImg);
        rrLeftTeamGame4VsTextView = rrLeftTeamGame4.findViewById(R.id.rrVs);

        View rrLeftTeamGame5 = itemView.findViewById(R.id.rrLeftTeamGame5);
        rrLeftTeamGame5ResultImageView = rrLeftTeamGame5.findViewById(R.id.rrResult);
        rrLeftTeamGame5DateTextView = rrLeftTeamGame5.findViewById(R.id.rrDate);
        rrLeftTeamGame5LeagueTextView = rrLeftTeamGame5.findViewById(R.id.rrLeague);
        rrLeftTeamGame5TeamImageView = rrLeftTeamGame5.findViewById(R.id.rrOpponentImg);
        rrLeftTeamGame5VsTextView = rrLeftTeamGame5.findViewById(R.id.rrVs);


        // The right side repeats the same scoped lookups against its own five containers. Left and
        // right slots with the same number are therefore distinct views with no shared state.
        View rrRightTeamGame1 = itemView.findViewById(R.id.rrRightTeamGame1);
        rrRightTeamGame1ResultImageView = rrRightTeamGame1.findViewById(R.id.rrResult);
        rrRightTeamGame1DateTextView = rrRightTeamGame1.findViewById(R.id.rrDate);
        rrRightTeamGame1LeagueTextView = rrRightTeamGame1.findViewById(R.id.rrLeague);
        rrRightTeamGame1TeamImageView = rrRightTeamGame1.findViewById(R.id.rrOpponentImg);
        rrRightTeamGame1VsTextView = rrRightTeamGame1.findViewById(R.id.rrVs);


        View rrRightTeamGame2 = itemView.findViewById(R.id.rrRightTeamGame2);
        rrRightTeamGame2ResultImageView = rrRightTeamGame2.findViewById(R.id.rrResult);
        rrRightTeamGame2DateTextView = rrRightTeamGame2.findViewById(R.id.rrDate);
        rrRightTeamGame2LeagueTextView = rrRightTeamGame2.findViewById(R.id.rrLeague);
        rrRightTeamGame2TeamImageView = rrRightTeamGame2.findViewById(R.id.rrOpponentImg);
        rrRightTeamGame2VsTextView = rrRightTeamGame2.findViewById(R.id.rrVs);

        View rrRightTeamGame3 = itemView.findViewById(R.id.rrRightTeamGame3);
        rrRightTeamGame3ResultImageView = rrRightTeamGame3.findViewById(R.id.rrResult);
        rrRightTeamGame3DateTextView = rrRightTeamGame3.findViewById(R.id.rrDate);
        rrRightTeamGame3LeagueTextView = rrRightTeamGame3.findViewById(R.id.rrLeague);
        rrRightTeamGame3TeamImageView = rrRightTeamGame3.findViewById(R.id.rrOpponentImg);
        rrRightTeamGame3VsTextView = rrRightTeamGame3.findViewById(R.id.rrVs);

        View rrRightTeamGame4 = itemView.findViewById(R.id.rrRightTeamGame4);
        rrRightTeamGame4ResultImageView = rrRightTeamGame4.findViewById(R.id.rrResult);
        rrRightTeamGame4DateTextView = rrRightTeamGame4.findViewById(R.id.rrDate);
        rrRightTeamGame4LeagueTextView = rrRightTeamGame4.findViewById(R.id.rrLeague);
        rrRightTeamGame4TeamImageView = rrRightTeamGame4.findViewById(R.id.rrOpponentImg);
        rrRightTeamGame4VsTextView = rrRightTeamGame4.findViewById(R.id.rrVs);

        View rrRightTeamGame5 = itemView.findViewById(R.id.rrRightTeamGame5);
        rrRightTeamGame5ResultImageView = rrRightTeamGame5.findViewById(R.id.rrResult);
        rrRightTeamGame5DateTextView = rrRightTeamGame5.findViewById(R.id.rrDate);
        rrRightTeamGame5LeagueTextView = rrRightTeamGame5.findViewById(R.id.rrLeague);
        rrRightTeamGame5TeamImageView = rrRightTeamGame5.findViewById(R.id.rrOpponentImg);
        rrRightTeamGame5VsTextView = rrRightTeamGame5.findViewById(R.id.rrVs);
    }

    /**
     * Set the typefaces and scale the text sizes to the screen width (360dp base)
     */
    public void setTypeface(Typeface avBold, Typeface avRegular, int screenW, float density) {
        // Both faces are kept on the holder, but every text view below is styled straight away.
        regular = avRegular;
        bold = avBold;

        // screenW is in pixels, and dividing it by density gives the width in dp. Because density
        // is a float, the division is done in floating point. Example: 1080 px at density 3.0
        // gives 360 dp and a ratio of 1.0, so the sizes below stay at 9 and 8. At 1440 px and
        // density 3.0 the width is 480 dp and the ratio about 1.333. League and vs text then
        // become 12 dp and date text about 10.67 dp.
        float w360 = screenW / density;
        float equivalentRatio = w360 / 360;

        // League text uses the regular face; date and vs text use the bold one. The result and
        // opponent image views in each slot are left as they are.
        rrLeftTeamGame1LeagueTextView.setTypeface(regular);
        rrLeftTeamGame1DateTextView.setTypeface(bold);
        rrLeftTeamGame1VsTextView.setTypeface(bold);

        rrLeftTeamGame2LeagueTextView.setTypeface(regular);
        rrLeftTeamGame2DateTextView.setTypeface(bold);
        rrLeftTeamGame2VsTextView.setTypeface(bold);

        rrLeftTeamGame3LeagueTextView.setTypeface(regular);
        rrLeftTeamGame3DateTextView.setTypeface(bold);
        rrLeftTeamGame3VsTextView.setTypeface(bold);

        rrLeftTeamGame4LeagueTextView.setTypeface(regular);
        rrLeftTeamGame4DateTextView.setTypeface(bold);
        rrLeftTeamGame4VsTextView.setTypeface(bold);

        rrLeftTeamGame5LeagueTextView.setTypeface(regular);
        rrLeftTeamGame5DateTextView.setTypeface(bold);
        rrLeftTeamGame5VsTextView.setTypeface(bold);


        // The right column gets exactly the same face per view kind, so both sides read alike.
        rrRightTeamGame1LeagueTextView.setTypeface(regular);
        rrRightTeamGame1DateTextView.setTypeface(bold);
        rrRightTeamGame1VsTextView.setTypeface(bold);

        rrRightTeamGame2LeagueTextView.setTypeface(regular);
        rrRightTeamGame2DateTextView.setTypeface(bold);
        rrRightTeamGame2VsTextView.setTypeface(bold);


        rrRightTeamGame3LeagueTextView.setTypeface(regular);
        rrRightTeamGame3DateTextView.setTypeface(bold);
        rrRightTeamGame3VsTextView.setTypeface(bold);

        rrRightTeamGame4LeagueTextView.setTypeface(regular);
        rrRightTeamGame4DateTextView.setTypeface(bold);
        rrRightTeamGame4VsTextView.setTypeface(bold);

        rrRightTeamGame5LeagueTextView.setTypeface(regular);
        rrRightTeamGame5DateTextView.setTypeface(bold);
        rrRightTeamGame5VsTextView.setTypeface(bold);


        // Sizes are given in dip units, so Android multiplies them by density again when drawing.
        // Combined with the ratio, this makes the text take the same fraction of the screen width
        // on any device: 9 dip times ratio times density works out to 9 times screenW over 360
        // pixels. Neither bindData nor clearRecentResultView resets typeface or size, so these
        // settings persist across binds of a recycled holder.
        rrLeftTeamGame1LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrLeftTeamGame1DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrLeftTeamGame1VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrLeftTeamGame2LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrLeftTeamGame2DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrLeftTeamGame2VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrLeftTeamGame3LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrLeftTeamGame3DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrLeftTeamGame3VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrLeftTeamGame4LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrLeftTeamGame4DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrLeftTeamGame4VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrLeftTeamGame5LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrLeftTeamGame5DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrLeftTeamGame5VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);


        rrRightTeamGame1LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrRightTeamGame1DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrRightTeamGame1VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrRightTeamGame2LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrRightTeamGame2DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrRightTeamGame2VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);


        rrRightTeamGame3LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrRightTeamGame3DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrRightTeamGame3VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrRightTeamGame4LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrRightTeamGame4DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrRightTeamGame4VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);

        rrRightTeamGame5LeagueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
        rrRightTeamGame5DateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f * equivalentRatio);
        rrRightTeamGame5VsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * equivalentRatio);
    }

    /**
     * Fills the row from two match lists. homeTeamId and awayTeamId pick which side of each match
     * is the described team. If only one list is null or empty, the early return is skipped. Every
     * get on that list then throws inside its own try, and that side simply stays cleared while
     * the other side fills normally.
     */
    public void bindData(Context context, int homeTeamId, int awayTeamId,
                         List<Match> homeTeamMatchList, List<Match> awayTeamMatchList,
                         int infosportType, String appLang, float density, int screenW) {
        // Both logos and all rows are cleared first, so a recycled holder shows nothing from its
        // previous bind. Binding stops only when both lists are null or empty.
        rrLeftTeamImage.setImageDrawable(null);
        rrRightTeamImage.setImageDrawable(null);
        clearRecentResultView(rrLeftTeamGame1ResultImageView, rrLeftTeamGame1TeamImageView, rrLeftTeamGame1LeagueTextView, rrLeftTeamGame1DateTextView, rrLeftTeamGame1VsTextView);
        clearRecentResultView(rrLeftTeamGame2ResultImageView, rrLeftTeamGame2TeamImageView, rrLeftTeamGame2LeagueTextView, rrLeftTeamGame2DateTextView, rrLeftTeamGame2VsTextView);
        clearRecentResultView(rrLeftTeamGame3ResultImageView, rrLeftTeamGame3TeamImageView, rrLeftTeamGame3LeagueTextView, rrLeftTeamGame3DateTextView, rrLeftTeamGame3VsTextView);
        clearRecentResultView(rrLeftTeamGame4ResultImageView, rrLeftTeamGame4TeamImageView, rrLeftTeamGame4LeagueTextView, rrLeftTeamGame4DateTextView, rrLeftTeamGame4VsTextView);
        clearRecentResultView(rrLeftTeamGame5ResultImageView, rrLeftTeamGame5TeamImageView, rrLeftTeamGame5LeagueTextView, rrLeftTeamGame5DateTextView, rrLeftTeamGame5VsTextView);
        clearRecentResultView(rrRightTeamGame1ResultImageView, rrRightTeamGame1TeamImageView, rrRightTeamGame1LeagueTextView, rrRightTeamGame1DateTextView, rrRightTeamGame1VsTextView);
        clearRecentResultView(rrRightTeamGame2ResultImageView, rrRightTeamGame2TeamImageView, rrRightTeamGame2LeagueTextView, rrRightTeamGame2DateTextView, rrRightTeamGame2VsTextView);
        clearRecentResultView(rrRightTeamGame3ResultImageView, rrRightTeamGame3TeamImageView, rrRightTeamGame3LeagueTextView, rrRightTeamGame3DateTextView, rrRightTeamGame3VsTextView);
        clearRecentResultView(rrRightTeamGame4ResultImageView, rrRightTeamGame4TeamImageView, rrRightTeamGame4LeagueTextView, rrRightTeamGame4DateTextView, rrRightTeamGame4VsTextView);
        clearRecentResultView(rrRightTeamGame5ResultImageView, rrRightTeamGame5TeamImageView, rrRightTeamGame5LeagueTextView, rrRightTeamGame5DateTextView, rrRightTeamGame5VsTextView);
        if ((homeTeamMatchList == null || homeTeamMatchList.isEmpty()) && (awayTeamMatchList == null || awayTeamMatchList.isEmpty()))
            return;

        // The sport code decides only which column each team occupies. How logos and rows are
        // filled is identical in both branches, so a change to one branch usually needs the same
        // change in the other.
        switch (infosportType) {
            // for these sports the away team is shown on the left, the home team on the right
            case 26:
            case 23:
                // home team logo
                try {
                    // The logo comes from the first match in the list. If the team is team1 there,
                    // team1's image is loaded with the home cache version; otherwise team2's is
                    // loaded with the away cache version. Example: homeTeamId 7 with a first match
                    // of team1 3 and team2 7 loads the image for id 7 with the away cache version.
                    // A null list throws NullPointerException on get, and the logo stays cleared.
                    Match thisMatch = homeTeamMatchList.get(0);
                    // Any id that is not team1 is treated as team2, including an id that matches
                    // neither team in the match.
                    if (thisMatch.getTeam1() == homeTeamId) {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam1(), 1),
                                thisMatch.getHomeTeamImageCacheVersion(), R.drawable.football_img, rrRightTeamImage, false, 0);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam2(), 1),
                                thisMatch.getAwayTeamImageCacheVersion(), R.drawable.football_img, rrRightTeamImage, false, 0);
                    }
                } catch (Exception e) {
                    // Failures are only printed, and binding moves on to the next step. A bad home
                    // list therefore does not stop the away logo or the rows from filling.
                    e.printStackTrace();
                }

                // away team logo
                try {
                    // Same first-match choice for the away team, taken from the away list. In this
                    // branch its logo goes on the left.
                    Match thisMatch = awayTeamMatchList.get(0);
                    if (thisMatch.getTeam1() == awayTeamId) {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam1(), 1),
                                thisMatch.getHomeTeamImageCacheVersion(), R.drawable.football_img, rrLeftTeamImage, false, 0);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam2(), 1),
                                thisMatch.getAwayTeamImageCacheVersion(), R.drawable.football_img, rrLeftTeamImage, false, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // away team
                try {
                    // Each row has its own try, so a list shorter than five loses only the missing
                    // rows. get(i) past the end throws IndexOutOfBoundsException here, and those
                    // rows stay cleared. fillRecentResultView catches its own
                    // errors, so this catch only sees failures of get.
                    fillRecentResultView(context, awayTeamMatchList.get(0), awayTeamId, rrLeftTeamGame1ResultImageView, rrLeftTeamGame1TeamImageView, rrLeftTeamGame1LeagueTextView, rrLeftTeamGame1DateTextView, rrLeftTeamGame1VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(1), awayTeamId, rrLeftTeamGame2ResultImageView, rrLeftTeamGame2TeamImageView, rrLeftTeamGame2LeagueTextView, rrLeftTeamGame2DateTextView, rrLeftTeamGame2VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(2), awayTeamId, rrLeftTeamGame3ResultImageView, rrLeftTeamGame3TeamImageView, rrLeftTeamGame3LeagueTextView, rrLeftTeamGame3DateTextView, rrLeftTeamGame3VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(3), awayTeamId, rrLeftTeamGame4ResultImageView, rrLeftTeamGame4TeamImageView, rrLeftTeamGame4LeagueTextView, rrLeftTeamGame4DateTextView, rrLeftTeamGame4VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(4), awayTeamId, rrLeftTeamGame5ResultImageView, rrLeftTeamGame5TeamImageView, rrLeftTeamGame5LeagueTextView, rrLeftTeamGame5DateTextView, rrLeftTeamGame5VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // home team
                try {
                    // The home list fills the right column in this branch, one slot per index from
                    // 0 to 4.
                    fillRecentResultView(context, homeTeamMatchList.get(0), homeTeamId, rrRightTeamGame1ResultImageView, rrRightTeamGame1TeamImageView, rrRightTeamGame1LeagueTextView, rrRightTeamGame1DateTextView, rrRightTeamGame1VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(1), homeTeamId, rrRightTeamGame2ResultImageView, rrRightTeamGame2TeamImageView, rrRightTeamGame2LeagueTextView, rrRightTeamGame2DateTextView, rrRightTeamGame2VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(2), homeTeamId, rrRightTeamGame3ResultImageView, rrRightTeamGame3TeamImageView, rrRightTeamGame3LeagueTextView, rrRightTeamGame3DateTextView, rrRightTeamGame3VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(3), homeTeamId, rrRightTeamGame4ResultImageView, rrRightTeamGame4TeamImageView, rrRightTeamGame4LeagueTextView, rrRightTeamGame4DateTextView, rrRightTeamGame4VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(4), homeTeamId, rrRightTeamGame5ResultImageView, rrRightTeamGame5TeamImageView, rrRightTeamGame5LeagueTextView, rrRightTeamGame5DateTextView, rrRightTeamGame5VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Without this break, execution would fall through into default. Default would
                // then overwrite both logos and every slot with the sides swapped.
                break;
            // Every sport code other than 26 and 23 puts the home team on the left and the away
            // team on the right.
            default:
                // home team logo
                try {
                    // Same first-match logo rule as in the other branch, but here the home logo
                    // goes on the left.
                    Match thisMatch = homeTeamMatchList.get(0);
                    if (thisMatch.getTeam1() == homeTeamId) {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam1(), 1),
                                thisMatch.getHomeTeamImageCacheVersion(), R.drawable.football_img, rrLeftTeamImage, false, 0);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam2(), 1),
                                thisMatch.getAwayTeamImageCacheVersion(), R.drawable.football_img, rrLeftTeamImage, false, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // away team logo
                try {
                    // The away logo follows the same rule and goes on the right in this branch.
                    Match thisMatch = awayTeamMatchList.get(0);
                    if (thisMatch.getTeam1() == awayTeamId) {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam1(), 1),
                                thisMatch.getHomeTeamImageCacheVersion(), R.drawable.football_img, rrRightTeamImage, false, 0);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(thisMatch.getTeam2(), 1),
                                thisMatch.getAwayTeamImageCacheVersion(), R.drawable.football_img, rrRightTeamImage, false, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // home team
                try {
                    // Each row has its own try for the same reason as in the other branch: a short
                    // list throws only for the rows past its end, and those rows stay cleared.
                    fillRecentResultView(context, homeTeamMatchList.get(0), homeTeamId, rrLeftTeamGame1ResultImageView, rrLeftTeamGame1TeamImageView, rrLeftTeamGame1LeagueTextView, rrLeftTeamGame1DateTextView, rrLeftTeamGame1VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(1), homeTeamId, rrLeftTeamGame2ResultImageView, rrLeftTeamGame2TeamImageView, rrLeftTeamGame2LeagueTextView, rrLeftTeamGame2DateTextView, rrLeftTeamGame2VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(2), homeTeamId, rrLeftTeamGame3ResultImageView, rrLeftTeamGame3TeamImageView, rrLeftTeamGame3LeagueTextView, rrLeftTeamGame3DateTextView, rrLeftTeamGame3VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(3), homeTeamId, rrLeftTeamGame4ResultImageView, rrLeftTeamGame4TeamImageView, rrLeftTeamGame4LeagueTextView, rrLeftTeamGame4DateTextView, rrLeftTeamGame4VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, homeTeamMatchList.get(4), homeTeamId, rrLeftTeamGame5ResultImageView, rrLeftTeamGame5TeamImageView, rrLeftTeamGame5LeagueTextView, rrLeftTeamGame5DateTextView, rrLeftTeamGame5VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // away team
                try {
                    // The away list fills the right column here, with index 0 in the top slot and
                    // index 4 in the bottom one.
                    fillRecentResultView(context, awayTeamMatchList.get(0), awayTeamId, rrRightTeamGame1ResultImageView, rrRightTeamGame1TeamImageView, rrRightTeamGame1LeagueTextView, rrRightTeamGame1DateTextView, rrRightTeamGame1VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(1), awayTeamId, rrRightTeamGame2ResultImageView, rrRightTeamGame2TeamImageView, rrRightTeamGame2LeagueTextView, rrRightTeamGame2DateTextView, rrRightTeamGame2VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(2), awayTeamId, rrRightTeamGame3ResultImageView, rrRightTeamGame3TeamImageView, rrRightTeamGame3LeagueTextView, rrRightTeamGame3DateTextView, rrRightTeamGame3VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(3), awayTeamId, rrRightTeamGame4ResultImageView, rrRightTeamGame4TeamImageView, rrRightTeamGame4LeagueTextView, rrRightTeamGame4DateTextView, rrRightTeamGame4VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fillRecentResultView(context, awayTeamMatchList.get(4), awayTeamId, rrRightTeamGame5ResultImageView, rrRightTeamGame5TeamImageView, rrRightTeamGame5LeagueTextView, rrRightTeamGame5DateTextView, rrRightTeamGame5VsTextView, appLang);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    /**
     * Fills one slot from one match, seen from teamId. The team's total is its score plus its
     * extra and so fields, and the opponent's total sums the same three fields for the other side.
     * Example: teamId equal to team1, with team1 fields 2, 0, 1 and team2 fields 2, 0, 0, gives 3
     * against 2. That shows a win icon, and the logo loaded is team2's.
     */
    private void fillRecentResultView(Context context, Match match, int teamId, ImageView resultImageView, ImageView teamImageView, TextView leagueTextView, TextView dateTextView, TextView vsTextView, String lang) {
        // The catch is empty, so a failure part way through leaves the slot partly filled. For
        // example, a throw while formatting the date keeps the logo, icon and league name already
        // set, but leaves the date and vs text empty.
        try {
            // With a null context nothing is written, and the slot keeps the blank state set by
            // clearRecentResultView.
            if (context != null) {
                // A teamId that matches neither team1 nor team2 falls to the else branch and is
                // scored as if it were team2.
                if (match.getTeam1() == teamId) {
                    UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(match.getTeam2(), 1),
                            match.getAwayTeamImageCacheVersion(), R.drawable.football_img, teamImageView, false, 0);
                    // Arguments are passed as team total first, then opponent total.
                    // fillWinLossDraw judges the result from the first argument's point of view,
                    // so swapping them would turn wins into losses.
                    fillWinLossDraw(context, resultImageView, match.getTeam1_score() + match.getTeam1_score_extra() + match.getTeam1_score_so(), match.getTeam2_score() + match.getTeam2_score_extra() + match.getTeam2_score_so());
                } else {
                    UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(match.getTeam1(), 1),
                            match.getHomeTeamImageCacheVersion(), R.drawable.football_img, teamImageView, false, 0);
                    // Here the team is team2, so team2's totals come first and team1's second,
                    // keeping the icon from the described team's point of view.
                    fillWinLossDraw(context, resultImageView, match.getTeam2_score() + match.getTeam2_score_extra() + match.getTeam2_score_so(), match.getTeam1_score() + match.getTeam1_score_extra() + match.getTeam1_score_so());
                }
                leagueTextView.setText(match.getLeague_short_name());
                dateTextView.setText(DateUtilFuncs.getLocal_mmdd_TimeStringFromUTCDateString(match.getStartdate(), lang));
                // The vs label is set only when a match is actually written, so cleared slots show
                // no stray label.
                vsTextView.setText("vs");
            }
        } catch (Exception e) {

        }
    }


    /**
     * Resets one slot to blank. bindData relies on this so that slots past the end of a shorter
     * list show nothing from an earlier bind. Typeface and text size are not touched.
     */
    private void clearRecentResultView(ImageView resultImageView, ImageView teamImageView, TextView leagueTextView, TextView dateTextView, TextView vsTextView) {
        resultImageView.setImageDrawable(null);
        teamImageView.setImageDrawable(null);
        leagueTextView.setText("");
        dateTextView.setText("");
        vsTextView.setText("");
    }

    /**
     * Picks the icon by comparing the two totals: equal gives draw, greater gives win, and
     * anything lower gives lose. Example: 1 against 1 is a draw and 0 against 2 a loss. With a
     * null imageView nothing is set.
     */
    private void fillWinLossDraw(Context context, ImageView imageView, int teamTotal, int opponentTotal) {
        if (imageView != null) {
            if (teamTotal == opponentTotal) {
                imageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_draw));
            } else if (teamTotal > opponentTotal) {
                imageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_win));
            } else {
                imageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_lose));
            }
        }
    }


}
