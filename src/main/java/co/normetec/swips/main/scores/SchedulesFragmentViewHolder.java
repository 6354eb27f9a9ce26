/*
 * Binds one Match into a schedule list row: the constructor wires the row's views with
 * ButterKnife, setTypeface and setEmblemWidthHeight store shared state, and bindData then fills
 * team names and emblems, picks a grey or ongoing colour scheme, writes scores and a status label
 * chosen by sport and status codes, toggles a preview marker and installs a click listener. Scores
 * and status go through fillBothTeamScoreInfo, fillScoreInfo, spannableForPenaltyShootoutWinner
 * and fillInfoWhenNotStarted, and broadcast text goes through setVisibility. Because a
 * RecyclerView reuses holders, bindData sets the colours, backgrounds, preview state and click
 * listener again on every call. On click, the row posts a StartDetailedActivityEvent with a Bundle
 * of team data to the application's bus.
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.CustomTypefaceSpan;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

/**
 * Holds the views of one schedule row and rebinds them for each Match that the RecyclerView
 * assigns to this position.
 */
public class SchedulesFragmentViewHolder extends RecyclerView.ViewHolder{

    /**
     * The left views are bound to the homeTeam* ids and the right views to the awayTeam* ids, but
     * bindData puts the away team on the left for sports 23 and 26, so left and right describe
     * screen position, not home or away.
     */
    @BindView(R.id.homeTeamImage)
    ImageView leftTeamImage;
    @BindView(R.id.awayTeamImage)
    ImageView rightTeamImage;
    @BindView(R.id.awayTeamName)
    TextView rightTeamName;
    @BindView(R.id.homeTeamName)
    TextView leftTeamName;
    @BindView(R.id.broadcastIcon)
    ImageView broadcastIcon;
    @BindView(R.id.broadcastInfo)
    TextView broadcastInfo;
    @BindView(R.id.homeTeamScore)
    TextView leftTeamScore;
    @BindView(R.id.awayTeamScore)
    TextView rightTeamScore;
    @BindView(R.id.gameStatus)
    TextView gameStatus;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.scheduleItem)
    RelativeLayout scheduleItem;
    @BindView(R.id.dividerLeft)
    ImageView dividerLeft;
    @BindView(R.id.dividerRight)
    ImageView dividerRight;
    @BindView(R.id.dividingLine)
    ImageView dividingLine;
    /**
     * Centre divider whose height showPreview and hidePreview rewrite at runtime, 15dp with a
     * preview and 33dp without, unless showLogos is 2.
     */
    @BindView(R.id.divider)
    RelativeLayout dividerCenterVertical;
    /**
     * Shown in place of both scores when a preview exists for a match that has not started.
     */
    @BindView(R.id.previewIndicator)
    TextView previewIndicator;

    /**
     * Set by setTypeface and read again by spannableForPenaltyShootoutWinner, so setTypeface must
     * be called before bindData reaches the penalty shootout path.
     */
    Typeface bold;
    Typeface regular;

    /**
     * Read only in bindData as a gate: team names and emblems are filled only when both values are
     * positive.
     */
    int emblemWidth;
    int emblemHeight;

    public SchedulesFragmentViewHolder(View view) {
        // ButterKnife.bind fills every @BindView field from the inflated row, so the fields are
        // usable only after this constructor returns.
        super(view);

        ButterKnife.bind(this, view);
    }


    /**
     * Scores and the preview label get the bold face; names, status, date and broadcast text get
     * the regular face.
     */
    public void setTypeface(Typeface b, Typeface r){
        bold = b;
        regular = r;

        leftTeamName.setTypeface(regular);
        rightTeamName.setTypeface(regular);
        leftTeamScore.setTypeface(bold);
        rightTeamScore.setTypeface(bold);
        gameStatus.setTypeface(regular);
        date.setTypeface(regular);
        broadcastInfo.setTypeface(regular);
        previewIndicator.setTypeface(bold);
    }

    /**
     * Must be called with positive values before bindData, or bindData skips names and emblems and
     * the row keeps whatever an earlier bind left there.
     */
    public void setEmblemWidthHeight(int emblemWidth, int emblemHeight) {
        this.emblemHeight = emblemHeight;
        this.emblemWidth = emblemWidth;
    }

    /**
     * Several parts depend on call order: typefaces and emblem size must already be set. When
     * showDateWhenOngoing is true, getLocalDt must be non-null, because it is compared with
     * equals. The context must be the AndroidApplication instance, since the click handler casts
     * it to reach the bus.
     */
    public void bindData(final Context context, final Match data, boolean showDateWhenOngoing, String appLang, String countryCode, boolean showPlaceHolderImg, int showLogos, boolean currentFeedIsOngoing, boolean currentItemIsOngoing, boolean isLastItem, boolean showPreview){


        if(emblemHeight > 0 && emblemWidth > 0){

            // Every team image falls back to the default drawable for this sport, which
            // UtilFuncs.getTeamDefaultDrawableIdBySport picks.
            int sport = data.getSport();
            switch (sport){

                // these sports show the away team on the left
                case 23:
                // For sports 23 and 26 the away team's name and emblem go on the left. The score
                // block below swaps totals the same way, so each score stays beside its own team.
                case 26: {
                    rightTeamName.setText(data.getHome_team_mid_name());
                    leftTeamName.setText(data.getAway_team_mid_name());

                    UtilFuncs.loadTeamPlayerImage(context, data.getAway_team_emblem_location(), data.getAwayTeamImageCacheVersion(), UtilFuncs.getTeamDefaultDrawableIdBySport(sport), leftTeamImage, showPlaceHolderImg, showLogos);
                    UtilFuncs.loadTeamPlayerImage(context, data.getHome_team_emblem_location(), data.getHomeTeamImageCacheVersion(), UtilFuncs.getTeamDefaultDrawableIdBySport(sport), rightTeamImage, showPlaceHolderImg, showLogos);

                    break;
                }
                // Every other sport keeps the home team on the left and the away team on the
                // right, matching the view ids.
                default: {
                    rightTeamName.setText(data.getAway_team_mid_name());
                    leftTeamName.setText(data.getHome_team_mid_name());

                    UtilFuncs.loadTeamPlayerImage(context, data.getHome_team_emblem_location(), data.getHomeTeamImageCacheVersion(), UtilFuncs.getTeamDefaultDrawableIdBySport(sport), leftTeamImage, showPlaceHolderImg, showLogos);
                    UtilFuncs.loadTeamPlayerImage(context, data.getAway_team_emblem_location(), data.getAwayTeamImageCacheVersion(), UtilFuncs.getTeamDefaultDrawableIdBySport(sport), rightTeamImage, showPlaceHolderImg, showLogos);
                    break;
                }
            }


        }

        // The grey scheme is used only when neither the feed nor the item is ongoing and the match
        // is not flagged "Ongoing" while dates are shown. Any of those three makes the else branch
        // paint the ongoing colours. Because short-circuiting skips getLocalDt when
        // showDateWhenOngoing is false, a null date is tolerated in that case.
        if(!currentFeedIsOngoing && !currentItemIsOngoing && (!showDateWhenOngoing || !data.getLocalDt().equals("Ongoing"))) {


            dividingLine.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_light));
            dividerLeft.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_light));
            dividerRight.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_dark));

            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            broadcastInfo.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            broadcastIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.broadcast));

            // The last row gets a background with rounded bottom corners so the list's box closes
            // neatly; other rows use the plain box.
            if(isLastItem) {
                scheduleItem.setBackgroundResource(R.drawable.sel_bottom_rounded_titlebox);
            }else{
                scheduleItem.setBackgroundResource(R.drawable.sel_title_box);
            }
        }
        else{

            // Same set of views as the grey branch, so switching a reused row between schemes
            // leaves no stale colour behind.
            dividingLine.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_2line_light));
            dividerLeft.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_2line_dark));
            dividerRight.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_2line_light));

            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_score));
            leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_score));
            rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_score));
            broadcastInfo.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_score));
            broadcastIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ongoing_broadcast));

            if(isLastItem) {
                scheduleItem.setBackgroundResource(R.drawable.sel_bottom_rounded_ongoing);
            }else{
                scheduleItem.setBackgroundResource(R.drawable.sel_normetec_ongoing);
            }
        }

        // The date text is written only when showDateWhenOngoing is true. An "Ongoing" local date
        // shows string WO283; otherwise DateUtilFuncs formats the start date in appLang.
        if(showDateWhenOngoing) {
            if (data.getLocalDt().equals("Ongoing")) {
                date.setText(context.getResources().getString(R.string.WO283));
            } else {
                date.setText(DateUtilFuncs.getDateToPrintInFeeds(data.getStartdate(), context, appLang));
            }
        }


        // With a null status type, no score or status text is written at all, and the views keep
        // their previous content.
        if(data.getStatus_type() != null) {
            // A not-started match, and for sport 26 also status 45, shows dashes and the start
            // time through fillInfoWhenNotStarted instead of scores.
            if (data.getStatus_type().equals("notstarted") || (data.getStatus() == 45 && data.getSport() == 26)) {
                fillInfoWhenNotStarted(context, data);
            } else {

                //FILL SCORE INFO
                int totalScoreTeam1 = data.getTotal_team1_score();
                // The raw totals feed the colour comparison in fillBothTeamScoreInfo; the larger
                // one turns orange.
                int totalScoreTeam2 = data.getTotal_team2_score();

                if (data.getSport() == 1) {

                    // A shootout is decorated only once getGameended is non-empty; while it is
                    // null or empty, the plain totals are shown.
                    if (UtilFuncs.isPenaltyShootOut(data)) {


                        if (data.getGameended() == null || data.getGameended().equals("")) {
                            fillBothTeamScoreInfo(context, totalScoreTeam1, totalScoreTeam2);
                        } else if (data.getTeam1_score_so() > data.getTeam2_score_so()) {

                            // Example: team1 shootout 4 beats team2 shootout 3 with totals 1 to 1.
                            // Left shows "p 1" via the spannable, and right shows a plain white
                            // "1". Equal shootout scores fall into the else branch and mark the
                            // right side.
                            Spannable spannable = spannableForPenaltyShootoutWinner(totalScoreTeam1, true);
                            leftTeamScore.setText(spannable);

                            fillScoreInfo(context, totalScoreTeam2, false, android.R.color.white);
                        } else {
                            Spannable spannable = spannableForPenaltyShootoutWinner(totalScoreTeam2, false);
                            rightTeamScore.setText(spannable);
                            fillScoreInfo(context, totalScoreTeam1, true, android.R.color.white);
                        }
                    } else {
                        fillBothTeamScoreInfo(context, totalScoreTeam1, totalScoreTeam2);
                    }
                } else if ((data.getSport() == 26 || data.getSport() == 23)) {
                    // Totals are passed in swapped order because these sports show the away team
                    // on the left. For example, team1 3 and team2 5 show a left "5" in orange and
                    // a right "3" in white.
                    fillBothTeamScoreInfo(context, totalScoreTeam2, totalScoreTeam1);

                } else {
                    fillBothTeamScoreInfo(context, totalScoreTeam1, totalScoreTeam2);
                }

                //FILL GAME STATUS INFO
                if (data.getStatus_type().equals("finished")) {

                    // The review label WO353, in green, replaces the normal finished label WO052
                    // only when a review exists and dates are not being shown.
                    if(data.getReview() == 1 && !showDateWhenOngoing) {
                        gameStatus.setText(context.getString(R.string.WO353));
                        gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                    }
                    else{
                        gameStatus.setText(context.getString(R.string.WO052));
                        gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

                    }

                    // Broadcast info is hidden for a finished match, and the date is made visible
                    // again in case a cancelled match hid it on a reused row.
                    broadcastIcon.setVisibility(View.INVISIBLE);
                    broadcastInfo.setVisibility(View.INVISIBLE);
                    date.setVisibility(View.VISIBLE);


                } else if (data.getStatus() == 12) {
                    gameStatus.setText(context.getString(R.string.WO262));
                    gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));



                    broadcastIcon.setVisibility(View.INVISIBLE);
                    broadcastInfo.setVisibility(View.INVISIBLE);

                } else if (data.getStatus_type().equals("cancelled")) {
                    broadcastIcon.setVisibility(View.INVISIBLE);
                    broadcastInfo.setVisibility(View.INVISIBLE);

                    // Cancelled and interrupted-with-status-17 rows overwrite the scores that were
                    // just written with grey dashes and hide the date.
                    leftTeamScore.setText("-");
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                    rightTeamScore.setText("-");
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                    gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                    gameStatus.setText(context.getString(R.string.WO261));
                    date.setVisibility(View.INVISIBLE);


                } else if (data.getStatus_type().equals("interrupted") && data.getStatus() == 17) {

                    broadcastIcon.setVisibility(View.INVISIBLE);
                    broadcastInfo.setVisibility(View.INVISIBLE);

                    leftTeamScore.setText("-");
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                    rightTeamScore.setText("-");
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                    gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                    gameStatus.setText(context.getString(R.string.WO260));
                    date.setVisibility(View.INVISIBLE);


                } else {

                    // Live-match branch: it restores the broadcast views and date that other
                    // branches may have hidden, paints the status green, then lets setVisibility
                    // decide the broadcast icon and text.
                    broadcastIcon.setVisibility(View.VISIBLE);
                    broadcastInfo.setVisibility(View.VISIBLE);
                    gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                    date.setVisibility(View.VISIBLE);

                    setVisibility(data.getBroadcast());

                    // When getFirsthalfended is set but getSecondhalfstarted is null or empty,
                    // every sport shows WO059 and skips the sport-specific clock below.
                    if ((data.getFirsthalfended() != null && !data.getFirsthalfended().equals("")) && (data.getSecondhalfstarted() == null || data.getSecondhalfstarted().equals(""))) {
                        gameStatus.setText(context.getString(R.string.WO059));
                    } else {

                        if (data.getSport() == 1) {
                            // Example: elapsed 45 with plus 2 gives "45+2'", and elapsed 45 with
                            // plus 0 gives "45'". Elapsed 0 defers to
                            // Utils.getMatchTimeFromPartiallyCoveredLeagues.
                            if (data.getElapsed() != 0) {
                                if (data.getElapsed_plus() == 0) {
                                    gameStatus.setText(String.valueOf(data.getElapsed()) + "'");
                                } else {
                                    gameStatus.setText(String.valueOf(data.getElapsed()) + "+" + String.valueOf(data.getElapsed_plus()) + "'");
                                }
                            }
                            else{
                                String stringToPrint = Utils.getMatchTimeFromPartiallyCoveredLeagues(data,false);
                                gameStatus.setText(stringToPrint);
                            }

                            // The " EX" suffix is appended to whatever text was set just above, so
                            // it follows either the minute form or the helper's text.
                            if (UtilFuncs.isExtraTimeFootball(data)) {
                                gameStatus.setText(gameStatus.getText() + " EX");
                            }
                        } else if (data.getSport() == 23) {
                            // Each listed status maps to a fixed label or to a period prefix plus
                            // getElapsedtime converted by DateUtilFuncs. Statuses not listed fall
                            // back to the elapsed+plus minute form, which gives "0+0'" when both
                            // are zero.
                            if (data.getStatus() == 10) {
                                gameStatus.setText(context.getString(R.string.WO059));
                            } else if (data.getStatus() == 224) {
                                gameStatus.setText("3Q 0' 00\"");
                            } else if (data.getStatus() == 223) {
                                gameStatus.setText("1Q 0' 00\"");
                            } else if (data.getStatus() == 52) {
                                gameStatus.setText("1Q " + DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                            } else if (data.getStatus() == 81) {
                                gameStatus.setText("2Q " + DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                            } else if (data.getStatus() == 82) {
                                gameStatus.setText("3Q " + DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                            } else if (data.getStatus() == 83) {
                                gameStatus.setText("4Q " + DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                            } else if (data.getStatus() == 80) {
                                gameStatus.setText("OT " + DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                            } else {
                                gameStatus.setText(String.valueOf(data.getElapsed()) + "+" + String.valueOf(data.getElapsed_plus()) + "'");

                            }


                        } else if (data.getSport() == 26) {
                            if (data.getStatus() == 45 && data.getLeague() == 426) {
                                fillInfoWhenNotStarted(context, data);
                            }
                            // The status is offset by 157 and split by remainder. Example: status
                            // 160 gives 3, remainder 0, quotient 1, so WO227 is formatted with
                            // "1". Status 161 gives 4, remainder 1, so WO228 with "1". Status 187
                            // gives 30, quotient 10, so "EX". Remainder 2, as in status 159, sets
                            // no text.
                            int durationMinusNineHundred = data.getStatus() - 157;
                            if (durationMinusNineHundred % 3 == 0) {
                                if (durationMinusNineHundred / 3 < 10) {
                                    gameStatus.setText(String.format(context.getResources().getString(R.string.WO227), String.valueOf(durationMinusNineHundred / 3)).toUpperCase());
                                } else {
                                    gameStatus.setText("EX");
                                }
                            } else if (durationMinusNineHundred % 3 == 1) {
                                if (durationMinusNineHundred / 3 < 10) {
                                    gameStatus.setText(String.format(context.getResources().getString(R.string.WO228), String.valueOf(durationMinusNineHundred / 3)).toUpperCase());
                                } else {
                                    gameStatus.setText("EX");
                                }
                            }
                        }
                    }
                }
            }
        }

        // The preview marker needs all of these: a non-zero preview flag, the caller's showPreview
        // switch, and a non-null "notstarted" status. Exactly one of showPreview or hidePreview
        // runs on each bind, so score visibility is always reset.
        if(data.getPreview() != 0 && showPreview && data.getStatus_type() != null && data.getStatus_type().equals("notstarted")) {
            showPreview(context, showLogos);
        }
        else{
            hidePreview(context, showLogos);
        }




        // The new listener replaces the one from the previous bind and captures this call's data
        // and context, so a reused row opens the match it currently shows.
        scheduleItem.setOnClickListener(null);
        // Clicks on interrupted-with-status-17, cancelled, status-5 or league-category-0 matches
        // do nothing. The checks call equals on the string literals, so a null status type is
        // still allowed through.
        scheduleItem.setOnClickListener((v) -> {


            //Prevent Empty Events from going to Detailed Event Analysis
            //1. Interrupted or Cancelled
            if(!("interrupted".equals(data.getStatus_type()) && data.getStatus() == 17) &&
                    !"cancelled".equals(data.getStatus_type()) &&
                    (data.getStatus() != 5) &&
                    data.getLeagueCategory() != 0) {
                // Page 102 is sent for in-progress (not status 45) or finished matches, which
                // carry real scores; every other match sends page 100 with dash scores.
                int pageToDirectTo;
                Bundle bundle = new Bundle();
                //set score info if MatchStatus is inprogress or finished
                if (("inprogress".equals(data.getStatus_type()) && data.getStatus() != 45) || "finished".equals(data.getStatus_type())) {

                    // Each bundle score is the base score plus the extra score as text. For
                    // example, 2 and 1 give "3".
                    bundle.putString("team1Score", String.valueOf(data.getTeam1_score() + data.getTeam1_score_extra()));
                    bundle.putString("team2Score", String.valueOf(data.getTeam2_score() + data.getTeam2_score_extra()));
                    pageToDirectTo = 102;

                }else{
                    bundle.putString("team1Score", "-");
                    bundle.putString("team2Score", "-");
                    pageToDirectTo = 100;
                }

                // Team 1 is always taken as the home side here, whatever the on-screen left/right
                // order of bindData.
                bundle.putInt("team1Id", data.getTeam1());
                bundle.putInt("team2Id", data.getTeam2());
                bundle.putInt("homeTeamImgCacheVersion", data.getHomeTeamImageCacheVersion());
                bundle.putInt("awayTeamImgCacheVersion", data.getAwayTeamImageCacheVersion());
                bundle.putString("team1Name", data.getHome_team_name());
                bundle.putString("team2Name", data.getAway_team_name());
                bundle.putString("status_type", data.getStatus_type());



                // The raw preview and review flags travel in the bundle. The bundle is then posted
                // on the application bus with the match id, sport, page and league category.
                bundle.putInt("includePreview", data.getPreview());
                bundle.putInt("includeReview", data.getReview()    );
                ((AndroidApplication) context).getBus().post(
                        new StartDetailedActivityEvent(data.getId(), 5, data.getSport(),
                                pageToDirectTo, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), data.getStatus_type(), data.getLeague(), data.getStartdate()), data.getLeagueCategory(), bundle));
            }
        });
    }

    /**
     * Only a strictly larger total gets orange; a tie, for example 2 to 2, leaves both sides
     * white.
     */
    private void fillBothTeamScoreInfo(Context context, int totalScoreTeam1, int totalScoreTeam2) {

        int colorForTeam1Score;
        int colorForTeam2Score;

        if(totalScoreTeam1 > totalScoreTeam2) {
            colorForTeam1Score = R.color.normetec_orange;
        }else{
            colorForTeam1Score = android.R.color.white;
        }

        if(totalScoreTeam2 > totalScoreTeam1) {
            colorForTeam2Score = R.color.normetec_orange;
        }else{
            colorForTeam2Score = android.R.color.white;
        }

        fillScoreInfo(context, totalScoreTeam1, true, colorForTeam1Score);
        fillScoreInfo(context, totalScoreTeam2, false, colorForTeam2Score);




    }

    /**
     * isHome picks the left view and false picks the right; colorId is a colour resource id
     * resolved through the context.
     */
    private void fillScoreInfo(Context context, int score, boolean isHome, int colorId){
        if(isHome) {
            leftTeamScore.setText(String.valueOf(score));
            leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, colorId));
        }else{
            rightTeamScore.setText(String.valueOf(score));
            rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, colorId));
        }

    }

    /**
     * Builds the winner's score with a small regular "p" marker. For example, score 4 with
     * switchPInNumber true gives "p 4": indices 0–2 are regular 11dp and index 2–3 is bold 16dp.
     * When false, it gives "4 p" with the bold number first.
     */
    private Spannable spannableForPenaltyShootoutWinner(int score, boolean switchPInNumber){

        String p = "p";
        String o = " ";

        String scoreString = String.valueOf(score);

        Spannable spannable;



        if(switchPInNumber){
            spannable = new SpannableString(p + o + scoreString);

            spannable.setSpan(new CustomTypefaceSpan("sans-serif", regular), 0, (p + o).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, (p + o).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new CustomTypefaceSpan("sans-serif", bold), (p + o).length(), (p + o).length() + scoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(16, true), (p + o).length(), (p + o).length() + scoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {

            spannable = new SpannableString(scoreString + o + p);


            spannable.setSpan(new CustomTypefaceSpan("sans-serif", bold), 0, scoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, scoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new CustomTypefaceSpan("sans-serif", regular), scoreString.length(), scoreString.length() + (o + p).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), scoreString.length(), scoreString.length() + (o + p).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // The colour span's end, score length plus two, equals the full string length in both
        // layouts, so the whole text is tinted.
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 85, 69)), 0, scoreString.length() + (o + p).length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
    /**
     * Status 5 shows the WO260 label and hides broadcast info and date; any other status shows the
     * local start time in white and restores those views.
     */
    public void fillInfoWhenNotStarted(Context context, Match data){

        leftTeamScore.setText("-");
        leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
        rightTeamScore.setText("-");
        rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
        if(data.getStatus() == 5){
            gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            gameStatus.setText(context.getString(R.string.WO260));

            broadcastInfo.setVisibility(View.INVISIBLE);
            broadcastIcon.setVisibility(View.INVISIBLE);
            date.setVisibility(View.INVISIBLE);

        }else{
            gameStatus.setText(data.getStartdateLocal());
            gameStatus.setTextColor(UtilFuncs.getColorFromContext(context,android.R.color.white));



            broadcastInfo.setVisibility(View.VISIBLE);
            broadcastIcon.setVisibility(View.VISIBLE);
            date.setVisibility(View.VISIBLE);

            // Called after the views are made visible, so setVisibility can hide the broadcast
            // icon again when there is no broadcast text.
            setVisibility(data.getBroadcast());
        }

    }

    public void showPreview(Context context, int showLogos){
        try {

            // Sizes are given in dp and converted with the display density. For example, density
            // 2.0 gives a divider 4px wide, 30px tall and a 6px top margin.
            final float scale = context.getResources().getDisplayMetrics().density;
            int width = (int) (2 * scale);
            int height;


            // With showLogos 2 the centre divider is hidden entirely instead of shortened.
            if(showLogos == 2){
                dividerCenterVertical.setVisibility(View.GONE);
            }
            else {
                height = (int) (15 * scale);
                dividerCenterVertical.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(width, height);
                newLayoutParams.setMargins(0, (int) (3 * scale), 0, 0);
                newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                dividerCenterVertical.setLayoutParams(newLayoutParams);
            }

            // The preview label takes the place of both scores, which are set to GONE rather than
            // INVISIBLE so they free their space.
            previewIndicator.setVisibility(View.VISIBLE);
            previewIndicator.setText(context.getString(R.string.WO314));
            leftTeamScore.setVisibility(View.GONE);
            rightTeamScore.setVisibility(View.GONE);

        }catch (Exception e){

        }

    }

    public void hidePreview(Context context, int showLogos){

        try {

            // Mirrors showPreview but makes the divider 33dp tall. With showLogos 2 it only makes
            // the divider visible again and keeps its current layout params.
            final float scale = context.getResources().getDisplayMetrics().density;
            int width = (int) (2 * scale);
            int height;

            if (showLogos == 2) {
                dividerCenterVertical.setVisibility(View.VISIBLE);
            }
            else{
                height = (int) (33 * scale);
                dividerCenterVertical.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(width, height);
                newLayoutParams.setMargins(0, (int) (3 * scale), 0, 0);
                newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                newLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                dividerCenterVertical.setLayoutParams(newLayoutParams);
            }
            // The preview label is hidden and both score views are shown again.
            previewIndicator.setVisibility(View.GONE);
            leftTeamScore.setVisibility(View.VISIBLE);
            rightTeamScore.setVisibility(View.VISIBLE);
        
        }catch (Exception e){

        }

    }

    /**
     * The parameter shadows the broadcastInfo field, hence this.broadcastInfo. Only the icon's
     * visibility changes here; the text view's visibility is left to the callers.
     */
    public void setVisibility(String broadcastInfo) {
        // Null and empty strings are treated alike: the icon is hidden and the text cleared, so a
        // reused row shows no stale broadcast text.
        if (broadcastInfo != null && broadcastInfo.length() > 0) {
            broadcastIcon.setVisibility(View.VISIBLE);
            this.broadcastInfo.setText(broadcastInfo);
        } else {
            broadcastIcon.setVisibility(View.INVISIBLE);

            this.broadcastInfo.setText("");
        }
    }

}
