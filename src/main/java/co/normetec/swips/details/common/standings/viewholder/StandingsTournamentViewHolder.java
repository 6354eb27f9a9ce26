/*
 * Binds one knockout-series card in a RecyclerView. It sizes the card, fills per-game and total
 * scores by sport, styles the winner, tints each half by matching the given home and away IDs,
 * loads emblems, and wires taps to post an event on an Otto Bus. setContext and setTypeface must
 * run before bindData, because bindData reads mContext right away and applies the stored
 * typefaces. The styling helpers only touch views that are VISIBLE, so bindData settles visibility
 * in its sport switch before any colors are applied.
 */
package co.normetec.swips.details.common.standings.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentVsStandings;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

/**
 * Holds the bound views for one series card, with bindData as the single call that rewrites them
 * on each bind.
 */
public class StandingsTournamentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Selectors passed to setTextColorTypefaceAndBackgroundForTextView that pick a background
     * color for a team's status and game-score cells; NONE falls to the default feedBox color.
     */
    private static final int HOME = 0;
    private static final int AWAY = 1;
    private static final int ORANGE = 2;
    private static final int NONE = 3;

    /**
     * Card root; bindData replaces its layout params on every bind, so a size set in the layout
     * XML is overridden.
     */
    @BindView(R.id.tournamentCardView) RelativeLayout tournamentCardView;

    @BindView(R.id.topTeamLayout) LinearLayout topTeamLayout;
    @BindView(R.id.bottomTeamLayout) LinearLayout bottomTeamLayout;

    @BindView(R.id.topTeamEmblem) ImageView topTeamEmblem;
    @BindView(R.id.bottomTeamEmblem) ImageView bottomTeamEmblem;

    @BindView(R.id.tournamentTopFirstGameScore) TextView tournamentTopFirstGameScore;
    @BindView(R.id.tournamentTopSecondGameScore) TextView tournamentTopSecondGameScore;
    @BindView(R.id.tournamentBottomFirstGameScore) TextView tournamentBottomFirstGameScore;
    @BindView(R.id.tournamentBottomSecondGameScore) TextView tournamentBottomSecondGameScore;

    @BindView(R.id.tournamentTopRightScore) TextView tournamentTopRightScore;
    @BindView(R.id.tournamentBottomRightScore) TextView tournamentBottomRightScore;

    @BindView(R.id.team1Status) TextView team1Status;
    @BindView(R.id.team2Status) TextView team2Status;

    /**
     * Spacer shown only when bindData receives apply20dpMargin true, hidden otherwise.
     */
    @BindView(R.id.emptySpace) LinearLayout emptySpace;

    /**
     * Left-edge half images: set to a home, away or orange drawable, or cleared to null when
     * neither team matches the given IDs.
     */
    @BindView(R.id.topHalfImageView) ImageView topHalfImageView;
    @BindView(R.id.bottomHalfImageView) ImageView bottomHalfImageView;

    @BindView(R.id.topTeamName) TextView topTeamName;
    @BindView(R.id.bottomTeamName) TextView bottomTeamName;

    /**
     * Tappable halves of the card; each gets a listener that opens the team page, or null for the
     * orange-highlighted team.
     */
    @BindView(R.id.topLayout) RelativeLayout topLayout;
    @BindView(R.id.bottomLayout) RelativeLayout bottomLayout;

    /**
     * Must be set through setContext before bindData, which reads display metrics from it on its
     * first line; the click listener later casts it to AndroidApplication.
     */
    Context mContext;

    /**
     * Set by setTypeface; bindData and the helpers switch the names and cells between these two,
     * so both must be set before binding.
     */
    Typeface mBold;
    Typeface mRegular;

    /**
     * Passed unchanged, together with excludeImage, to UtilFuncs.loadTeamPlayerImage for both
     * emblems.
     */
    int imageUsageLevel;
    boolean excludeImage;

    public StandingsTournamentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Applies bold to the totals and status badges and regular to the names once; bindData later
     * moves the names between the two faces depending on the winner.
     */
    public void setTypeface(Typeface bold, Typeface regular) {
        this.mBold = bold;
        this.mRegular = regular;

        tournamentTopRightScore.setTypeface(mBold);
        tournamentBottomRightScore.setTypeface(mBold);
        team1Status.setTypeface(mBold);
        team2Status.setTypeface(mBold);

        topTeamName.setTypeface(mRegular);
        bottomTeamName.setTypeface(mRegular);
    }

    public void setExcludeImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * Rewrites the whole card for one series. getVsTournamentStandingsList() must hold at least
     * one entry of type TournamentStandings, because names, images and listeners read entry 0 and
     * cast it. Steps run in a fixed order: sport-specific scores and visibility, then winner
     * colors, then home/away tinting, then images, names and listeners.
     */
    public void bindData(final TournamentVsStandings tournamentVsStandings, int homeTeamID, int awayTeamID, int sport, boolean apply20dpMargin, boolean apply10dpMargin) {

        // Converts dp to pixels: at density 2.0 the card is 76 × 2 = 152 px tall and each 10 dp
        // margin is 20 px; the int cast truncates, so density 1.5 gives 114 and 15.
        float display_density = mContext.getResources().getDisplayMetrics().density;

        //Dimension
        LinearLayout.LayoutParams tournamentCardViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (76.0F * display_density));

        // Only the 10 dp option adds a top margin; otherwise cards stack flush, with 10 dp side
        // margins only.
        if (apply10dpMargin) {
            tournamentCardViewLayoutParams.setMargins((int) (10.0F * display_density), (int) (10.0F * display_density), (int) (10.0F * display_density), 0);
        }
        else {
            tournamentCardViewLayoutParams.setMargins((int) (10.0F * display_density), 0, (int) (10.0F * display_density), 0);
        }

        tournamentCardView.setLayoutParams(tournamentCardViewLayoutParams);

        String team1ImageLocation = "";
        String team2ImageLocation = "";

        // Placeholder drawables for the emblems, chosen per sport below and swapped by
        // switchDefaultTeamImage when a side is highlighted.
        int defaultImageUrlForTeam1 = 0;
        int defaultImageUrlForTeam2 = 0;

        // Cases 23 and 26 show only series totals; every other sport value, including 1, takes the
        // two-game aggregate path.
        switch (sport) {
            case 23:
                defaultImageUrlForTeam1 = R.drawable.basketball_img;
                defaultImageUrlForTeam2 = R.drawable.basketball_img;

                // Hides the per-game cells and status badges, which also makes the later styling
                // helpers skip them, since they ignore views that are not visible.
                makeGame1Game2ScoreInvisibleForBasketballAndBaseball();

                if (tournamentVsStandings.getTeam1SeriesResults() == 3) {
                }
                if (tournamentVsStandings.getTeam2SeriesResults()  ==3) {
                }

                // Before the series starts both totals read "-"; afterwards they show
                // getTeam1SeriesResults and getTeam2SeriesResults as text.
                if(!tournamentVsStandings.isSeriesStarted()) {
                    tournamentTopRightScore.setText("-");
                    tournamentBottomRightScore.setText("-");
                } else {
                    tournamentTopRightScore.setText(String.valueOf(tournamentVsStandings.getTeam1SeriesResults()));
                    tournamentBottomRightScore.setText(String.valueOf(tournamentVsStandings.getTeam2SeriesResults()));
                }

                break;
            // Same flow as case 23, using the baseball placeholder.
            case 26:
                defaultImageUrlForTeam1 = R.drawable.baseball_img;
                defaultImageUrlForTeam2 = R.drawable.baseball_img;

                makeGame1Game2ScoreInvisibleForBasketballAndBaseball();

                if (tournamentVsStandings.getTeam1SeriesResults() == 3) {
                }
                if (tournamentVsStandings.getTeam2SeriesResults() == 3) {
                }

                if(!tournamentVsStandings.isSeriesStarted()) {
                    tournamentTopRightScore.setText("-");
                    tournamentBottomRightScore.setText("-");
                }
                else {
                    tournamentTopRightScore.setText(String.valueOf(tournamentVsStandings.getTeam1SeriesResults()));
                    tournamentBottomRightScore.setText(String.valueOf(tournamentVsStandings.getTeam2SeriesResults()));
                }

                break;
            // Two-game aggregate: each right-hand total is first plus second game, e.g. 2 + 1 = 3
            // against 0 + 2 = 2.
            default:
                defaultImageUrlForTeam1 = R.drawable.football_img;
                defaultImageUrlForTeam2 = R.drawable.football_img;


                String string_team1SecondGameScore = String.valueOf(tournamentVsStandings.getTeam1SecondGameScoreForFootball());
                String string_team2SecondGameScore = String.valueOf(tournamentVsStandings.getTeam2SecondGameScoreForFootball());
                String string_team1FirstGameScore = String.valueOf(tournamentVsStandings.getTeam1FirstGameScoreForFootball());
                String string_team2FirstGameScore = String.valueOf(tournamentVsStandings.getTeam2FirstGameScoreForFootball());

                int aggregateGoalsTeam1 = tournamentVsStandings.getTeam1SecondGameScoreForFootball() + tournamentVsStandings.getTeam1FirstGameScoreForFootball();
                int aggregateGoalsTeam2 = tournamentVsStandings.getTeam2SecondGameScoreForFootball() + tournamentVsStandings.getTeam2FirstGameScoreForFootball();

                String string_team1AggregatedScoreResult = String.valueOf(aggregateGoalsTeam1);
                String string_team2AggregatedScoreResult = String.valueOf(aggregateGoalsTeam2);

                // With more than one entry the per-game cells are shown and filled, and a status
                // badge appears only on a level aggregate in a finished series.
                if (tournamentVsStandings.getVsTournamentStandingsList().size() > 1) {

                    tournamentTopRightScore.setText(string_team1AggregatedScoreResult);
                    tournamentBottomRightScore.setText(string_team2AggregatedScoreResult);

                    tournamentTopFirstGameScore.setVisibility(View.VISIBLE);
                    tournamentTopSecondGameScore.setVisibility(View.VISIBLE);
                    tournamentBottomFirstGameScore.setVisibility(View.VISIBLE);
                    tournamentBottomSecondGameScore.setVisibility(View.VISIBLE);

                    tournamentTopFirstGameScore.setText(string_team1FirstGameScore);
                    tournamentTopSecondGameScore.setText(string_team1SecondGameScore);

                    tournamentBottomFirstGameScore.setText(string_team2FirstGameScore);
                    tournamentBottomSecondGameScore.setText(string_team2SecondGameScore);

                    // A level aggregate in a finished series is settled by the shootout values; if
                    // those are equal too, the stored winning team decides, then the per-entry
                    // comparison below.
                    if ((aggregateGoalsTeam1 == aggregateGoalsTeam2) && tournamentVsStandings.isSeriesFinished()) {
                        int shootOutGoalsTeam1 = tournamentVsStandings.getTeam1FinalShootoutForFootball();
                        int shootOutGoalsTeam2 = tournamentVsStandings.getTeam2FinalShootoutForFootball();

                        if (shootOutGoalsTeam1 == shootOutGoalsTeam2) {
                            if (tournamentVsStandings.getWinningTeam() == tournamentVsStandings.getTeam1()) {
                                team1Status.setVisibility(View.VISIBLE);
                                team1Status.setText("a");

                                team2Status.setVisibility(View.GONE);
                            }
                            else if (tournamentVsStandings.getWinningTeam() == tournamentVsStandings.getTeam2()) {
                                team1Status.setVisibility(View.GONE);

                                team2Status.setVisibility(View.VISIBLE);
                                team2Status.setText("a");

                            }
                            else {

                                // No stored winner matches either team, so getTeam2_score of entry
                                // 0 is compared with that of entry 1. Example: entry 0 gives 1 and
                                // entry 1 gives 2, so 2 > 1 marks team 1; equal values go to team
                                // 2.
                                int team2ScoreAwayTeam = tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam2_score();
                                int team1ScoreAwayTeam = tournamentVsStandings.getVsTournamentStandingsList().get(1).getTeam2_score();
                                if (team1ScoreAwayTeam > team2ScoreAwayTeam) {
                                    team1Status.setVisibility(View.VISIBLE);
                                    team1Status.setText("a");

                                    team2Status.setVisibility(View.GONE);

                                    // Writes the choice back into the model, so the winner
                                    // coloring after the switch, which reads getWinningTeam,
                                    // follows this decision.
                                    tournamentVsStandings.setWinningTeam(tournamentVsStandings.getTeam1());
                                }
                                else {
                                    team1Status.setVisibility(View.GONE);

                                    team2Status.setVisibility(View.VISIBLE);
                                    team2Status.setText("a");

                                    tournamentVsStandings.setWinningTeam(tournamentVsStandings.getTeam2());
                                }
                            }

                        }
                        else if (shootOutGoalsTeam1 > shootOutGoalsTeam2) {
                            team1Status.setVisibility(View.VISIBLE);
                            team1Status.setText("p");

                            team2Status.setVisibility(View.GONE);
                        }
                        else {
                            team1Status.setVisibility(View.GONE);

                            team2Status.setVisibility(View.VISIBLE);
                            team2Status.setText("p");
                        }
                    }
                    else {
                        // Aggregate not level, or series not finished: both badges are hidden, so
                        // a recycled card drops badges from its previous bind.
                        team1Status.setVisibility(View.GONE);
                        team2Status.setVisibility(View.GONE);
                    }
                }
                else {
                    // Only one entry: the per-game cells are hidden and the totals are drawn at 15
                    // dp, still summed from both game getters.
                    tournamentTopFirstGameScore.setVisibility(View.GONE);
                    tournamentTopSecondGameScore.setVisibility(View.GONE);
                    tournamentBottomFirstGameScore.setVisibility(View.GONE);
                    tournamentBottomSecondGameScore.setVisibility(View.GONE);

                    tournamentTopRightScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    tournamentBottomRightScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

                    tournamentTopRightScore.setText(string_team1AggregatedScoreResult);
                    tournamentBottomRightScore.setText(string_team2AggregatedScoreResult);

                    // Here equal shootout values show no badge at all, unlike the multi-entry
                    // branch, which falls back to further tie-breaks.
                    if ((aggregateGoalsTeam1 == aggregateGoalsTeam2) && tournamentVsStandings.isSeriesFinished()) {
                        if (tournamentVsStandings.getTeam1FinalShootoutForFootball() > tournamentVsStandings.getTeam2FinalShootoutForFootball()) {
                            team1Status.setVisibility(View.VISIBLE);
                            team1Status.setText("p");

                            team2Status.setVisibility(View.GONE);
                        }
                        else if (tournamentVsStandings.getTeam1FinalShootoutForFootball() < tournamentVsStandings.getTeam2FinalShootoutForFootball()) {
                            team1Status.setVisibility(View.GONE);

                            team2Status.setVisibility(View.VISIBLE);
                            team2Status.setText("p");
                        }
                        else {
                            team1Status.setVisibility(View.GONE);
                            team2Status.setVisibility(View.GONE);
                        }
                    }
                    else {
                        team1Status.setVisibility(View.GONE);
                        team2Status.setVisibility(View.GONE);
                    }
                }
                break;
        }


        // These calls restyle only cells still VISIBLE after the switch, so per-game cells hidden
        // for cases 23 and 26 keep their earlier colors.
        setTextColorAndTypefaceForTextView(tournamentBottomFirstGameScore, UtilFuncs.getColorFromContext(mContext, android.R.color.white), mRegular);

        setTextColorAndTypefaceForTextView(tournamentBottomSecondGameScore, UtilFuncs.getColorFromContext(mContext, android.R.color.white), mRegular);

        setTextColorAndTypefaceForTextView(tournamentTopFirstGameScore, UtilFuncs.getColorFromContext(mContext, android.R.color.white), mRegular);
        setTextColorAndTypefaceForTextView(tournamentTopSecondGameScore, UtilFuncs.getColorFromContext(mContext, android.R.color.white), mRegular);

        // Finished series: the winner's name is bold white with a white total, and the loser's is
        // regular grey. If getWinningTeam matches neither team, neither branch runs and the colors
        // are left unchanged.
        if (tournamentVsStandings.isSeriesFinished()) {
            if (tournamentVsStandings.getTeam1() == tournamentVsStandings.getWinningTeam()) {
                tournamentBottomRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));
                tournamentTopRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));

                // Set to bold for one team, and regular for the next
                setTextColorAndTypefaceForTextView(bottomTeamName, UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text), mRegular);
                setTextColorAndTypefaceForTextView(topTeamName, UtilFuncs.getColorFromContext(mContext, android.R.color.white), mBold);

            }
            else if (tournamentVsStandings.getTeam2() == tournamentVsStandings.getWinningTeam()) {
                setTextColorAndTypefaceForTextView(topTeamName, UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text), mRegular);
                setTextColorAndTypefaceForTextView(bottomTeamName, UtilFuncs.getColorFromContext(mContext, android.R.color.white), mBold);

                tournamentBottomRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
                tournamentTopRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));
            }
        }
        // Series not finished: standard text color with regular text style
        else {
            topTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
            topTeamName.setTypeface(mRegular);

            bottomTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
            bottomTeamName.setTypeface(mRegular);

            // Only for sport 1, when entry 0 has best_of 2 or a second entry's best_of_num equals
            // "Rematch": the cells of games not yet started show grey "-". The size check keeps
            // get(1) in range, but entry 0 must exist.
            if ((sport == 1) &&
                    ((tournamentVsStandings.getVsTournamentStandingsList().get(0).getBest_of() == 2) || (tournamentVsStandings.getVsTournamentStandingsList().size() == 2 && tournamentVsStandings.getVsTournamentStandingsList().get(1).getBest_of_num().equals("Rematch")))
                    && !tournamentVsStandings.isSeriesFinished()) {
                boolean notStartedGame1 = tournamentVsStandings.getVsTournamentStandingsList().get(0).getStatus_type().equals("notstarted");
                // A missing second entry counts as not started.
                boolean notStartedGame2 = tournamentVsStandings.getVsTournamentStandingsList().size() > 1 ? tournamentVsStandings.getVsTournamentStandingsList().get(1).getStatus_type().equals("notstarted") : true;
                if (notStartedGame2) {
                    tournamentTopSecondGameScore.setText("-");
                    tournamentTopSecondGameScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));

                    tournamentBottomSecondGameScore.setText("-");
                    tournamentBottomSecondGameScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));

                    //case when game 1 started, game 2 not yet started
                    if (!notStartedGame1) {
                        tournamentTopRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
                        tournamentBottomRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
                    }
                }
                // If game 1 has not started, its cells and both totals become grey dashes,
                // replacing the aggregate numbers written in the switch.
                if (notStartedGame1) {
                    tournamentTopFirstGameScore.setText("-");
                    tournamentTopFirstGameScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));

                    tournamentBottomFirstGameScore.setText("-");
                    tournamentBottomFirstGameScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));

                    tournamentTopRightScore.setText("-");
                    tournamentTopRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext,R.color.normetec_grey_text));

                    tournamentBottomRightScore.setText("-");
                    tournamentBottomRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));

                }
            }
            else if (!tournamentVsStandings.isSeriesStarted()) {
                // Any other series not yet started gets grey "-" totals and no badges, overriding
                // what the sport switch wrote.
                tournamentBottomRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));
                tournamentTopRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_grey_text));

                tournamentBottomRightScore.setText("-");
                tournamentTopRightScore.setText("-");

                team1Status.setVisibility(View.GONE);
                team2Status.setVisibility(View.GONE);

            } else {
                // Started but unfinished series keep their totals, drawn in white.
                tournamentBottomRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
                tournamentTopRightScore.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
            }
        }

        // Tints the card by matching the passed IDs. team1 home with team2 away gives a green top
        // and blue bottom, and the reverse swaps them. awayTeamID -1 plus a home match tints only
        // that team's half orange. Any other combination clears both halves and uses NONE
        // backgrounds.
        if (homeTeamID == tournamentVsStandings.getTeam1() && awayTeamID == tournamentVsStandings.getTeam2()) {
            topHalfImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.top_left_rounded_homegreenhalf_rect));
            bottomHalfImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.bottom_left_rounded_awaybluehalf_rect));

            topTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
            bottomTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));

            setTextColorTypefaceAndBackgroundForTextView(team1Status, tournamentTopFirstGameScore, tournamentTopSecondGameScore, HOME);
            setTextColorTypefaceAndBackgroundForTextView(team2Status, tournamentBottomFirstGameScore, tournamentBottomSecondGameScore, AWAY);

            // Highlighted sides use the team_info placeholder variant instead of the plain sport
            // image.
            defaultImageUrlForTeam1 = switchDefaultTeamImage(defaultImageUrlForTeam1);
            defaultImageUrlForTeam2 = switchDefaultTeamImage(defaultImageUrlForTeam2);
        }
        else if (homeTeamID == tournamentVsStandings.getTeam2() && awayTeamID == tournamentVsStandings.getTeam1()) {

            bottomHalfImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.bottom_left_rounded_homegreenhalf_rect));
            topHalfImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.top_left_rounded_awaybluehalf_rect));

            bottomTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
            topTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));
            
            setTextColorTypefaceAndBackgroundForTextView(team1Status, tournamentTopFirstGameScore, tournamentTopSecondGameScore, AWAY);
            setTextColorTypefaceAndBackgroundForTextView(team2Status, tournamentBottomFirstGameScore, tournamentBottomSecondGameScore, HOME);

            defaultImageUrlForTeam1 = switchDefaultTeamImage(defaultImageUrlForTeam1);
            defaultImageUrlForTeam2 = switchDefaultTeamImage(defaultImageUrlForTeam2);
        }

        else if (homeTeamID == tournamentVsStandings.getTeam1() && awayTeamID == -1) {

            topHalfImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext,R.drawable.top_left_rounded_frifeeorange_rect));
            // Clearing the other half removes a tint left on a recycled holder by an earlier bind.
            bottomHalfImageView.setImageDrawable(null);

            topTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));

            setTextColorTypefaceAndBackgroundForTextView(team1Status, tournamentTopFirstGameScore, tournamentTopSecondGameScore, ORANGE);
            setTextColorTypefaceAndBackgroundForTextView(team2Status, tournamentBottomFirstGameScore, tournamentBottomSecondGameScore, NONE);

            defaultImageUrlForTeam1 = switchDefaultTeamImage(defaultImageUrlForTeam1);
        }
        else if (homeTeamID == tournamentVsStandings.getTeam2() && awayTeamID == -1) {

            bottomHalfImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.bottom_left_rounded_frifeeorange_rect));
            topHalfImageView.setImageDrawable(null);

            bottomTeamName.setTextColor(UtilFuncs.getColorFromContext(mContext, android.R.color.white));

            setTextColorTypefaceAndBackgroundForTextView(team2Status, tournamentBottomFirstGameScore, tournamentBottomSecondGameScore, ORANGE);
            setTextColorTypefaceAndBackgroundForTextView(team1Status, tournamentTopFirstGameScore, tournamentTopSecondGameScore, NONE);

            defaultImageUrlForTeam2 = switchDefaultTeamImage(defaultImageUrlForTeam2);
        }
        else {
            topHalfImageView.setImageDrawable(null);
            bottomHalfImageView.setImageDrawable(null);

            setTextColorTypefaceAndBackgroundForTextView(team1Status, tournamentTopFirstGameScore, tournamentTopSecondGameScore, NONE);
            setTextColorTypefaceAndBackgroundForTextView(team2Status, tournamentBottomFirstGameScore, tournamentBottomSecondGameScore, NONE);
        }

        // Emblems, names and league categories always come from entry 0, whichever per-game branch
        // ran above.
        team1ImageLocation = tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam1_image_location();
        team2ImageLocation = tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam2_image_location();

        // The placeholder resource, cache version, excludeImage and imageUsageLevel are passed
        // through; UtilFuncs decides how they are used.
        UtilFuncs.loadTeamPlayerImage(mContext, team1ImageLocation, tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam1ImageCacheVersion(), defaultImageUrlForTeam1, topTeamEmblem, excludeImage, imageUsageLevel);
        UtilFuncs.loadTeamPlayerImage(mContext, team2ImageLocation, tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam2ImageCacheVersion(), defaultImageUrlForTeam2, bottomTeamEmblem, excludeImage, imageUsageLevel);

        topTeamName.setText(tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam1_name());
        bottomTeamName.setText(tournamentVsStandings.getVsTournamentStandingsList().get(0).getTeam2_name());
        if (apply20dpMargin) {
            emptySpace.setVisibility(View.VISIBLE);
        }
        else {
            emptySpace.setVisibility(View.GONE);
        }

        // The orange-highlighted team gets no tap target, and its listener is set to null so a
        // recycled card loses the old one. Entry 0 is cast to TournamentStandings to read the
        // league category.
        if (!(homeTeamID == tournamentVsStandings.getTeam1() && awayTeamID == -1)) {
            setOnClickListenerForViewToTeamDetailedPage(mContext, topLayout, tournamentVsStandings.getTeam1(), sport, ((TournamentStandings)tournamentVsStandings.getVsTournamentStandingsList().get(0)).getTeam1_league_category());
        }
        else {
            topLayout.setOnClickListener(null);
        }
        if (!(homeTeamID == tournamentVsStandings.getTeam2() && awayTeamID == -1)) {
            setOnClickListenerForViewToTeamDetailedPage(mContext, bottomLayout, tournamentVsStandings.getTeam2(), sport, ((TournamentStandings)tournamentVsStandings.getVsTournamentStandingsList().get(0)).getTeam2_league_category());
        }
        else {
            bottomLayout.setOnClickListener(null);
        }
    }

    /**
     * For HOME, AWAY and ORANGE, the two score cells get white regular text, and ORANGE also sets
     * both status badges, not just the passed one, to white bold. Every selector then paints the
     * status cell and both score cells with its color, NONE falling to feedBox.
     */
    private void setTextColorTypefaceAndBackgroundForTextView(TextView status, TextView topScore1, TextView topScore2, int homeAwayOrNeither) {
        if (homeAwayOrNeither == HOME || homeAwayOrNeither == AWAY || homeAwayOrNeither == ORANGE) {
            int whiteColor = UtilFuncs.getColorFromContext(mContext, android.R.color.white);
            setTextColorAndTypefaceForTextView(topScore1, whiteColor, mRegular);
            setTextColorAndTypefaceForTextView(topScore2, whiteColor, mRegular);

            if (homeAwayOrNeither == ORANGE) {
                setTextColorAndTypefaceForTextView(team1Status, whiteColor, mBold);
                setTextColorAndTypefaceForTextView(team2Status, whiteColor, mBold);
            }
        }

        int color;
        switch(homeAwayOrNeither) {
            case HOME:
                color = UtilFuncs.getColorFromContext(mContext, R.color.normetec_green_home_half);
                break;
            case AWAY:
                color = UtilFuncs.getColorFromContext(mContext, R.color.normetec_blue_away_half);
                break;
            case ORANGE:
                color = UtilFuncs.getColorFromContext(mContext, R.color.normetec_orange);
                break;
            default:
                color = UtilFuncs.getColorFromContext(mContext, R.color.feedBox);
                break;
        }
        setBackgroundForTextView(status, color);
        setBackgroundForTextView(topScore1, color);
        setBackgroundForTextView(topScore2, color);
    }

    /**
     * Skips null and non-visible views, so callers must settle visibility before styling.
     */
    private void setTextColorAndTypefaceForTextView(TextView view, int textColor, Typeface typeface) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setTextColor(textColor);
            view.setTypeface(typeface);
        }
    }
    
    /**
     * Has no null check, unlike the helper above, so the view must be non-null; hidden views keep
     * their old background.
     */
    private void setBackgroundForTextView(TextView view, int color) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Used by cases 23 and 26; hiding the badges here means the later color and background calls
     * leave them alone.
     */
    private void makeGame1Game2ScoreInvisibleForBasketballAndBaseball() {
        tournamentTopFirstGameScore.setVisibility(View.GONE);
        tournamentTopSecondGameScore.setVisibility(View.GONE);
        tournamentBottomFirstGameScore.setVisibility(View.GONE);
        tournamentBottomSecondGameScore.setVisibility(View.GONE);

        team1Status.setVisibility(View.GONE);
        team2Status.setVisibility(View.GONE);
    }

    /**
     * A tap does nothing when team_id or leagueCategory is 0. Otherwise it posts a
     * StartDetailedActivityEvent on the application's Otto Bus. context is cast to
     * AndroidApplication only when the view is tapped, so a Context of any other type fails at
     * that moment, not at bind time.
     */
    public void setOnClickListenerForViewToTeamDetailedPage(Context context, View v, final int team_id, final int sport_id, final int leagueCategory) {
        v.setOnClickListener(v1 -> {
            // a 0 in either one means invalid
            if (leagueCategory != 0 && team_id != 0) {
                StartDetailedActivityEvent startTeamDetailedPageEvent = new StartDetailedActivityEvent(team_id, 1, sport_id, true, "", leagueCategory);

                Bus bus = ((AndroidApplication) context).getBus();
                bus.post(startTeamDetailedPageEvent);
            }
        });
    }

    /**
     * Maps each sport placeholder to its team_info counterpart, and any other ID falls back to the
     * football variant. Switching on R.drawable values requires them to be compile-time constants,
     * as they are in an app module.
     */
    public int switchDefaultTeamImage(int resId) {
        switch (resId) {
            case R.drawable.football_img:
                return R.drawable.team_info_fo;
            case R.drawable.basketball_img:
                return R.drawable.team_info_bk;
            case R.drawable.baseball_img:
                return R.drawable.team_info_bs;
            default:
                return R.drawable.team_info_fo;
        }
    }

}
