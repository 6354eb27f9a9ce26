package co.normetec.swips.details;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    public static String TAG = "DetailedActivity";
    boolean updateMatchAllLater;
    boolean updateMatchInfoLater;

    public int leagueCategory;
    public int infoSportType;
    public String appLang;
    @Named("RobotoRegular")
    @Inject
    Typeface robotoRegular;
    @Inject
    Context context;
    @Nullable
    @BindView(R.id.compressedLeftTeamScore)
    TextView compressedLeftTeamScore;
    @Nullable
    @BindView(R.id.compressedRightTeamScore)
    TextView compressedRightTeamScore;
    float density;

    boolean matchFillingStarted;
    boolean matchFillingFinishedOnce;

    boolean matchHeaderCompressed = false;

    public Match match;

    ProgressBar centerCircle;

    //header match related
    RelativeLayout lightCircle;
    LinearLayout timeLayoutTopEmptySpace;
    RelativeLayout centerCircleRelatedLayout;

    TextView date;

    TextView gameStatus;
    TextView leftTeamScoreView;
    TextView rightTeamScoreView;
    TextView penaltyWinnerLeft;
    TextView penaltyWinnerRight;
    TextView penaltyScoreView;
    public MatchFootball currentMatchFootball;
    public MatchBasketball currentMatchBasketball;
    public MatchBaseball currentMatchBaseball;
    TextView bsTimeTextView;
    ImageView bsTopOrBot;

    /**
     * Fills the match header for the sport in infoSportType (1 football, 23 basketball, 26
     * baseball), then runs that sport's info update with matchInfoType. Any exception is
     * swallowed, so everything after the failing line is skipped, including preview/review and the
     * ad banner. Any other sport value only reaches those last two steps.
     */
    public void finishFillTeamsInMatchHeader(int matchInfoType) {
        //this code handles all update graph and common return shit
        try {
            // Cleared first, so a failure further down still leaves filling marked as not in
            // progress.
            matchFillingStarted = false;
            //this is for football
            if (infoSportType == 1) {
                bsTopOrBot.setVisibility(View.GONE);
                // Sport and league category are stamped on the shared match before it is handed to
                // the helpers below.
                match.setSport(1);
                match.setLeagueCategory(leagueCategory);

                //FILL UP THE SCORE_PART

                if (match.getStatus_type().equals("notstarted")) {
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                    lightCircle.setVisibility(View.INVISIBLE);
                    // When the header is compressed the date view is left as it is.
                    if (!matchHeaderCompressed) {
                        date.setVisibility(View.VISIBLE);
                        // Status 5 shows a fixed grey string instead of the start time.
                        if (match.getStatus() == 5) {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            date.setText(context.getString(R.string.WO260));

                        } else {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                            // Every space becomes a line break, so the date and time parts stack
                            // on two lines.
                            date.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(match.getStartdate(), appLang).replace(" ", "\n"));
                        }
                    }
                    gameStatus.setText("");
                    leftTeamScoreView.setText("-");
                    rightTeamScoreView.setText("-");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                } else if (match.getStatus_type().equals("finished")) {
                    date.setVisibility(View.GONE);
                    lightCircle.removeAllViews();
                    if (!matchHeaderCompressed) {
                        centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                        centerCircle.setVisibility(View.INVISIBLE);
                    } else {
                        // The compressed score views are @Nullable bindings and may be absent from
                        // the layout, so each one is null-checked.
                        if (compressedLeftTeamScore != null)
                            compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                        if (compressedRightTeamScore != null)
                            compressedRightTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                    }
                    gameStatus.setText("FT");
                    leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                    rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));

                    if (UtilFuncs.isPenaltyShootOut(match)) {
                        penaltyScoreView.setTypeface(robotoRegular);
                        penaltyScoreView.setText(String.valueOf(match.getTeam1_score_so() + " - " + match.getTeam2_score_so()));
                        // A tied shoot-out score falls to the else branch and marks the right
                        // side.
                        if (match.getTeam1_score_so() > match.getTeam2_score_so()) {
                            penaltyWinnerLeft.setTypeface(robotoRegular);
                            penaltyWinnerLeft.setText("p");
                        } else {
                            penaltyWinnerRight.setTypeface(robotoRegular);
                            penaltyWinnerRight.setText("p");
                        }
                    }

                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    Timber.d(TAG, "homeLineup :" + match.getHome_lineup());
                } else {
                    // Status 12 is checked before the cancelled case, so it shows live scores with
                    // no status text, even when status_type is "cancelled".
                    if (match.getStatus() == 12) {
                        date.setVisibility(View.GONE);
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        gameStatus.setText("");
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    } else if (match.getStatus_type().equals("cancelled") || match.getStatus() == 17) {
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        lightCircle.setVisibility(View.INVISIBLE);
                        // When compressed, a cancelled match changes only visibility and leaves
                        // the texts alone.
                        if (!matchHeaderCompressed) {
                            date.setVisibility(View.VISIBLE);
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            if (match.getStatus_type().equals("cancelled"))
                                date.setText(context.getString(R.string.WO261));
                            else
                                date.setText(context.getString(R.string.WO260));
                            gameStatus.setText("");
                            updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        }
                    }
                    else {
                        date.setVisibility(View.GONE);
                        if (!matchHeaderCompressed) {
                            centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                            centerCircle.setVisibility(View.VISIBLE);
                            lightCircle.setVisibility(View.VISIBLE);
                        } else {
                            if (compressedLeftTeamScore != null)
                                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                            if (compressedRightTeamScore != null)
                                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                        }
                        int matchProgressedMin = 0;
                        // The minute is shown unless the first half has ended and the second half
                        // has not started, which is half time. A null or empty timestamp counts as
                        // not set.
                        if (match.getFirsthalfended()==null || match.getFirsthalfended().equals("") || (match.getSecondhalfstarted()!=null && !match.getSecondhalfstarted().equals(""))) {
                            // An elapsed of 0 means the minute comes from the partial-coverage
                            // helper instead.
                            if (match.getElapsed() != 0) {
                                matchProgressedMin = match.getElapsed();
                                // Elapsed 121 is shown as "120'+" rather than a raw 121.
                                if (match.getElapsed() == 121)
                                    gameStatus.setText("120'+");
                                else if (match.getElapsed_plus() == 0)
                                    gameStatus.setText(Integer.toString(match.getElapsed()) + "'");
                                else
                                    gameStatus.setText(Integer.toString(match.getElapsed()) + "'+");
                            } else {
                                String stringToPrint = Utils.getMatchTimeFromPartiallyCoveredLeagues(match, true);
                                // The number before the first apostrophe is parsed, so "67'" gives
                                // 67. Text that does not start with digits throws and aborts the
                                // whole header fill.
                                matchProgressedMin = Integer.parseInt(stringToPrint.split("'")[0]);
                                // Capped at 90 so this path never drives the circle past 360.
                                if (matchProgressedMin > 90)
                                    matchProgressedMin = 90;
                                gameStatus.setText(stringToPrint);
                            }
                        } else {
                            gameStatus.setText("HT");
                            // Half time pins the circle at 45 minutes, which is 180.
                            matchProgressedMin = 45;
                        }
                        // Regular time uses 4 units per minute and extra time 3, so both 90 and
                        // 120 minutes land on 360. For example, 45 gives 180 and 121 gives 363.
                        int angleProgressed = (matchProgressedMin > 90) ? matchProgressedMin * 3 : matchProgressedMin * 4;
                        centerCircle.setProgress(angleProgressed);
                        placeCurrentTimeDotInCenterCircle(angleProgressed);
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                        if (UtilFuncs.isPenaltyShootOut(match)) {
                            penaltyScoreView.setTypeface(robotoRegular);
                            penaltyScoreView.setText(String.valueOf(match.getTeam1_score_so() + " - " + match.getTeam2_score_so()));
                        }
                    }
                }
                // Set before the info updates so they see the header as filled at least once.
                matchFillingFinishedOnce = true;//only after we fill up the all the basics
                updateMatchFootballInfo(currentMatchFootball, matchInfoType);
                // A queued full update (type 0) and a queued info update (type 1) are each
                // replayed once here. Each flag is cleared before its call, so a reentrant fill
                // does not replay it again.
                if (updateMatchAllLater) {
                    updateMatchAllLater = false;
                    updateMatchFootballInfo(currentMatchFootball, 0);
                }
                if (updateMatchInfoLater) {
                    updateMatchInfoLater = false;
                    updateMatchFootballInfo(currentMatchFootball, 1);
                }
                //BASKETBALL
            } else if (infoSportType == 23) {
                match.setSport(23);
                match.setLeagueCategory(leagueCategory);
                // The top/bottom inning marker is baseball-only and is hidden for basketball.
                bsTopOrBot.setVisibility(View.GONE);
                if (match.getStatus_type().equals("notstarted")) {
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                    lightCircle.setVisibility(View.GONE);
                    if (!matchHeaderCompressed) {
                        date.setVisibility(View.VISIBLE);
                        if (match.getStatus() == 5) {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            date.setText(context.getString(R.string.WO260));
                        } else {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                            date.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(match.getStartdate(), appLang).replace(" ", "\n"));
                        }
                    }
                    match.getStartdate();
                    gameStatus.setText("");

                    // The date is pushed 64 dp down, converted to pixels with density. The same
                    // LayoutParams object is changed in place.
                    RelativeLayout.LayoutParams dateLLP = (RelativeLayout.LayoutParams) date.getLayoutParams();
                    dateLLP.setMargins(0, (int) (64 * density), 0, 0);

                    leftTeamScoreView.setText("-");
                    rightTeamScoreView.setText("-");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                } else if (match.getStatus_type().equals("finished")) {
                    timeLayoutTopEmptySpace.setVisibility(View.GONE);
                    bsTimeTextView.setVisibility(View.INVISIBLE);
                    lightCircle.removeAllViews();
                    if (!matchHeaderCompressed) {
                        centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    } else {
                        // For basketball, finished and live headers put team2 on the left and
                        // team1 on the right, both in the compressed and the full views.
                        if (compressedLeftTeamScore != null)
                            compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                        if (compressedRightTeamScore != null)
                            compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                    }
                    centerCircle.setVisibility(View.INVISIBLE);
                    date.setVisibility(View.GONE);
                    int aggregateHScore = 0, aggregateAScore = 0;

                    //set score.
                    String[] inhScores = new String[]{aggregateHScore + ":" + aggregateAScore, match.getTotal_team2_score() + ":" + match.getTotal_team1_score(), ""};
                    gameStatus.setText("FT");
                    leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                    rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                } else {
                    if (match.getStatus() == 12) {
                        date.setVisibility(View.GONE);
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        gameStatus.setText("");
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    } else if (match.getStatus_type().equals("cancelled") || match.getStatus() == 17) {
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        lightCircle.setVisibility(View.INVISIBLE);
                        if (!matchHeaderCompressed) {
                            date.setVisibility(View.VISIBLE);
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            if (match.getStatus_type().equals("cancelled"))
                                date.setText(context.getString(R.string.WO261));
                            else
                                date.setText(context.getString(R.string.WO260));
                            gameStatus.setText("");
                            updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        }
                    }
                    else {
                        //BASKETBALL STATUS AND GET TIME...
                        timeLayoutTopEmptySpace.setVisibility(View.GONE);
                        date.setVisibility(View.GONE);
                        // The light circle margin of 59 dp is applied only in the expanded header.
                        if (!matchHeaderCompressed) {
                            centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                            centerCircle.setVisibility(View.VISIBLE);
                            lightCircle.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams lightLLP = (RelativeLayout.LayoutParams) lightCircle.getLayoutParams();
                            lightLLP.setMargins(0, (int) (59 * density), 0, 0);
                        } else {
                            if (compressedLeftTeamScore != null)
                                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                            if (compressedRightTeamScore != null)
                                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                        }
                        String quarter = "", timeLeft = "";
                        int progressedSecond = 0;
                        // elapsedtime is read as seconds left in the current quarter. Each quarter
                        // is 720 seconds.
                        int secondsLeft = match.getElapsedtime();
                        // Statuses 10, 223 and 224 are fixed quarter breaks with fixed progress:
                        // HT gives 1440, 1Q end 720, 3Q end 2160.
                        if (match.getStatus() == 10) {
                            quarter = "HT";
                            progressedSecond = 1440;
                        } else if (match.getStatus() == 224) {
                            quarter = "3Q";
                            progressedSecond = 2160;
                            timeLeft = "0' 00\"";
                        } else if (match.getStatus() == 223) {
                            quarter = "1Q";
                            progressedSecond = 720;
                            timeLeft = "0' 00\"";
                        } else if (match.getStatus() == 52) {
                            quarter = "1Q";
                            // Progress is the seconds played in this quarter plus 720 for each
                            // earlier quarter. For example, 2Q with 300 left gives 720 - 300 + 720
                            // = 1140.
                            progressedSecond = 720 - secondsLeft;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 81) {
                            quarter = "2Q";
                            progressedSecond = 720 - secondsLeft + 720;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 82) {
                            quarter = "3Q";
                            progressedSecond = 720 - secondsLeft + 1440;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 83) {
                            quarter = "4Q";
                            progressedSecond = 720 - secondsLeft + 2160;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 80) {
                            // Overtime always uses 2820 seconds, which is 352 on the circle,
                            // whatever time is left.
                            quarter = "OT";
                            progressedSecond = 2820;//hard to get overtime here.
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        }
                        gameStatus.setText(quarter);
                        bsTimeTextView.setText(timeLeft);
                        // Four 720-second quarters are 2880 seconds, which makes 360 on the
                        // circle. Integer division truncates, so 1140 gives 142 and half time's
                        // 1440 gives 180.
                        int angleProgressed = progressedSecond / 8;
                        centerCircle.setProgress(angleProgressed);
                        placeCurrentTimeDotInCenterCircle(angleProgressed);
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                        String minutesElapsed;
                        if(match.getElapsed_plus() == 0) {
                            minutesElapsed = String.valueOf(match.getElapsed());
                        } else {
                            minutesElapsed = String.valueOf(match.getElapsed()) + "+" + match.getElapsed_plus();
                        }
                        if (match.getSecondhalfended() != null && !match.getSecondhalfended().equals("")) {}
                        String[] inhScores = new String[]{"0:0", match.getTotal_team1_score() + ":" + match.getTotal_team2_score(), minutesElapsed};
                    }
                }
                matchFillingFinishedOnce = true;//only after we fill up the all the basics
                updateMatchBasketballInfo(currentMatchBasketball, matchInfoType);
                if (updateMatchAllLater) {
                    updateMatchAllLater = false;
                    updateMatchBasketballInfo(currentMatchBasketball, 0);
                }
                if (updateMatchInfoLater) {
                    updateMatchInfoLater = false;
                    updateMatchBasketballInfo(currentMatchBasketball, 1);
                }


                //BASEBALL
            } else if (infoSportType == 26) {
                match.setSport(26);
                match.setLeagueCategory(leagueCategory);
                // Status 45 is treated the same as "notstarted", even when status_type says
                // otherwise.
                if (match.getStatus_type().equals("notstarted") || match.getStatus() == 45) {
                    //not started
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);

                    if (!matchHeaderCompressed) {
                        date.setVisibility(View.VISIBLE);
                        if (match.getStatus() == 5) {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            date.setText(context.getString(R.string.WO260));
                        } else {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                            date.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(match.getStartdate(), appLang).replace(" ", "\n"));
                        }
                    }
                    gameStatus.setText("");

                    leftTeamScoreView.setText("-");
                    rightTeamScoreView.setText("-");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

                } else if (match.getStatus_type().equals("finished")) {
                    //status type is finished(ft)
                    //baseball status and get time...
                    gameStatus.setText("FT");
                    date.setVisibility(View.GONE);
                    bsTopOrBot.setVisibility(View.GONE);
                    lightCircle.removeAllViews();

                    if (!matchHeaderCompressed) {
                        centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (compressedLeftTeamScore != null)
                            compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                        if (compressedRightTeamScore != null)
                            compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                    }
                    centerCircle.setVisibility(View.INVISIBLE);
                    leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                    rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                } else {
                    // Cancelled or status 17 goes to the else branch. Status 12 shows scores but
                    // no inning or circle progress.
                    if (!match.getStatus_type().equals("cancelled") && match.getStatus() != 17) {
                        if (match.getStatus() != 12) {
                            //live
                            date.setVisibility(View.GONE);
                            if (!matchHeaderCompressed) {
                                centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                                centerCircle.setVisibility(View.VISIBLE);

                            } else {
                                if (compressedLeftTeamScore != null)
                                    compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                                if (compressedRightTeamScore != null)
                                    compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                            }
                            //change bsTopOrBotDrawable
                            int angleProgressed = 0;
                            // Innings 1 to 9 take 40 units each, so nine innings make 360. An
                            // inning outside 0 to 10 hides the marker and leaves the circle at 0.
                            if (match.isThisTop()) {
                                if (match.getInning() == 10) {
                                    //top extra
                                    setBsTopOrBotDrawable(true, true);
                                    // In the full baseball league categories, the extra-inning
                                    // number comes from outs: out2 / 3 + 1, so 27 gives 10. Other
                                    // leagues show "EX".
                                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                                        gameStatus.setText(String.valueOf((match.getOut2() / 3) + 1));
                                    else gameStatus.setText("EX");
                                    // Extra innings park the dot at 355, just short of a full
                                    // turn.
                                    angleProgressed = 355;
                                } else if (match.getInning() < 10 && match.getInning() > 0) {
                                    setBsTopOrBotDrawable(true, true);
                                    // The top half sits 10 into its inning's 40-unit span. Inning
                                    // 1 gives 10 and inning 9 gives 330.
                                    angleProgressed = match.getInning() * 40 - 30;
                                    gameStatus.setText(String.valueOf(match.getInning()));
                                } else {
                                    setBsTopOrBotDrawable(false, false);
                                    gameStatus.setText("");
                                }
                            } else {
                                if (match.getInning() == 10) {
                                    setBsTopOrBotDrawable(true, false);
                                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                                        gameStatus.setText(String.valueOf((match.getOut1() / 3) + 1));
                                    else gameStatus.setText("EX");
                                    angleProgressed = 355;
                                } else if (match.getInning() < 10 && match.getInning() > 0) {
                                    setBsTopOrBotDrawable(true, false);
                                    gameStatus.setText(String.valueOf(match.getInning()));
                                    // The bottom half sits 30 into its span. Inning 1 gives 30 and
                                    // inning 9 gives 350.
                                    angleProgressed = match.getInning() * 40 - 10;
                                } else {
                                    setBsTopOrBotDrawable(false, false);
                                    gameStatus.setText("");
                                }
                            }
                            centerCircle.setProgress(angleProgressed);
                            placeCurrentTimeDotInCenterCircle(angleProgressed);
                        } else {
                            gameStatus.setText("");
                        }
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    } else {
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        lightCircle.setVisibility(View.INVISIBLE);
                        if (!matchHeaderCompressed) {
                            date.setVisibility(View.VISIBLE);
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            if (match.getStatus_type().equals("cancelled"))
                                date.setText(context.getString(R.string.WO261));
                            else
                                date.setText(context.getString(R.string.WO260));
                            gameStatus.setText("");
                            updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        }
                    }
                }
                matchFillingFinishedOnce = true;//only after we fill up the all the basics
                updateMatchBaseballInfo(currentMatchBaseball, matchInfoType);
                if (updateMatchAllLater) {
                    updateMatchAllLater = false;
                    updateMatchBaseballInfo(currentMatchBaseball, 0);
                }
                if (updateMatchInfoLater) {
                    updateMatchInfoLater = false;
                    updateMatchBaseballInfo(currentMatchBaseball, 1);
                }
            }

            // Preview is offered only for not-started matches with preview == 1. Review is offered
            // only for finished matches with review == 1.
            setPreviewOrReview(match.getPreview() == 1 && match.getStatus_type() != null && match.getStatus_type().equals("notstarted"),
                    match.getStatus_type() != null && match.getReview() == 1 && match.getStatus_type().equals("finished"));

            loadAdBanner();
        } catch (Exception e) {

        }
    }
}
