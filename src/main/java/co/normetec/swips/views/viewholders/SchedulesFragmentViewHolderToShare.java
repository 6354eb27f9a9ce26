/*
 * Fills one schedule card with a league header and a single match's teams, emblems, scores and
 * status text. Callers set typefaces, emblem size and app language first, then call
 * bindLeagueData. That method styles the card, sets the league title, the first match's date and a
 * flag chosen by the league's country code, then hands the first match to bindMatchData.
 * bindMatchData lays out team names and emblems, then picks score and status text from the match's
 * status type, sport and status code, using the fill helpers below. The bold and regular faces
 * stored by setTypeface are read again when a penalty-shootout score span is built.
 */
package co.normetec.swips.views.viewholders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.R;
import co.normetec.swips.utils.CustomTypefaceSpan;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import java.util.List;

public class SchedulesFragmentViewHolderToShare extends RecyclerView.ViewHolder {

    /**
     * setTypeface assigns bold and regular, and spannableForPenaltyShootoutWinner reads them for
     * its spans, so setTypeface has to run before a shootout result is bound to get those faces.
     */
    Typeface bold;
    Typeface regular;
    Typeface medium;

    /**
     * appLang is passed to the date formatter in bindLeagueData; the constructor starts both
     * strings empty until setAppLangAndCountryShowDatesOptions replaces them.
     */
    String appLang;
    String country;
    int imageUsageLevel;

    TextView leagueName;
    ImageView leagueImage;
    ImageView dividingLine;
    ImageView dividerLeft;
    ImageView dividerRight;
    ImageView leftTeamImage;
    TextView leftTeamName;
    ImageView rightTeamImage;
    TextView rightTeamName;
    TextView leftTeamScore;
    TextView rightTeamScore;
    TextView gameStatus;
    TextView matchDate;
    LinearLayout leagueCardLayout;

    private static final long DAY = 86400000L;
    /**
     * bindMatchData writes team names and emblems only when both are above zero; they stay 0 until
     * setEmblemWidthHeight is called.
     */
    int emblemHeight;
    int emblemWidth;
    boolean excludeImage;

    /**
     * Looks up every child view once from the inflated card; the binds use each field directly, so
     * the layout must contain all of these ids.
     */
    public SchedulesFragmentViewHolderToShare(View itemView) {
        super(itemView);

        leagueName = (TextView) itemView.findViewById(R.id.leagueName);
        leagueImage = (ImageView) itemView.findViewById(R.id.leagueImage);
        dividingLine = (ImageView) itemView.findViewById(R.id.dividingLine);
        dividerLeft = (ImageView) itemView.findViewById(R.id.dividerLeft);
        dividerRight = (ImageView) itemView.findViewById(R.id.dividerRight);
        leftTeamImage = (ImageView) itemView.findViewById(R.id.homeTeamImage);
        leftTeamName = (TextView) itemView.findViewById(R.id.homeTeamName);
        rightTeamImage = (ImageView) itemView.findViewById(R.id.awayTeamImage);
        rightTeamName = (TextView) itemView.findViewById(R.id.awayTeamName);
        leftTeamScore = (TextView) itemView.findViewById(R.id.homeTeamScore);
        rightTeamScore = (TextView) itemView.findViewById(R.id.awayTeamScore);
        gameStatus = (TextView) itemView.findViewById(R.id.gameStatus);
        matchDate = (TextView) itemView.findViewById(R.id.matchDate);
        leagueCardLayout= (LinearLayout) itemView.findViewById(R.id.leagueCardLayout);

        // Empty defaults mean the date formatter gets a non-null language even before
        // setAppLangAndCountryShowDatesOptions is called.
        appLang="";
        country="";
    }

    /**
     * Scores get the bold face and every other text the regular one; both faces are also kept for
     * the shootout span.
     */
    public void setTypeface(Typeface bold, Typeface regular){
        this.bold=bold;
        this.regular=regular;
        leagueName.setTypeface(regular);
        leftTeamName.setTypeface(regular);
        rightTeamName.setTypeface(regular);
        leftTeamScore.setTypeface(bold);
        rightTeamScore.setTypeface(bold);
        gameStatus.setTypeface(regular);
        matchDate.setTypeface(regular);
    }

    /**
     * Only whether each value is above zero matters in the shown code, as the gate at the top of
     * bindMatchData.
     */
    public void setEmblemWidthHeight(int width, int height){
        emblemHeight=height;
        emblemWidth=width;
    }

    public void setAppLangAndCountryShowDatesOptions(String applang, String country){
        this.appLang=applang;
        this.country=country;
    }

    /**
     * straightVersion chooses a flat color background instead of the rounded drawable. The
     * league's country code selects the flag, and only the first match is bound through
     * bindMatchData, so the match list must hold at least one entry.
     */
    public void bindLeagueData(Context context, final LeagueMatch leagueMatch, final Bitmap matchTeam1Image, final Bitmap matchTeam2Image, boolean straightVersion){
        if(straightVersion){
            leagueCardLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
        }else{
            leagueCardLayout.setBackgroundResource(R.drawable.rounded_default_rect);
        }
        leagueName.setText(leagueMatch.getLeagueTitle());
        List<Match> matchList=leagueMatch.getMatches();
        // The date is skipped when the list, its first entry or its start date is null, and
        // matchDate then keeps whatever text it had.
        if(matchList!=null && matchList.get(0)!=null && matchList.get(0).getStartdate()!=null){
            matchDate.setText(DateUtilFuncs.getLocal_mmdd_TimeStringFromUTCDateString(matchList.get(0).getStartdate(), appLang));
        }

        // Each listed code sets the view VISIBLE as well as its image, because the default branch
        // makes it INVISIBLE and a card bound earlier may still be hidden. INVISIBLE, unlike GONE,
        // keeps the icon's space in the layout.
        switch (leagueMatch.getCountry()) {
            case 2:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_xe));
                break;
            case 3:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_de));
                break;
            case 4:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_it));
                break;
            case 5:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_fr));
                break;
            case 8:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_es));
                break;
            case 9:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_nl));
                break;
            case 11:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                break;
            case 12:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_pt));
                break;
            case 13:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_tr));
                break;
            case 14:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_be));
                break;
            case 16:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_us));
                break;
            case 22:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ru));
                break;
            case 25:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_jp));
                break;
            case 50:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_th));
                break;
            case 51:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_bz));
                break;
            case 88:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_kr));
                break;
            case 89:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_my));
                break;
            case 125:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cn));
                break;
            case 133:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_in));
                break;
            case 141:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_id));
                break;
            case 155:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_vn));
                break;
            case 172:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ph));
                break;
            // Both codes share one branch: league category 43 or 44 gets the earth flag, and any
            // other category gets the cup flag.
            case 225:
            case 227:
                leagueImage.setVisibility(View.VISIBLE);

                if(leagueMatch.getLeagueCategory()==43||leagueMatch.getLeagueCategory()==44)
                    leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                else
                    leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));
                break;
            default:
                leagueImage.setVisibility(View.INVISIBLE);
        }
        bindMatchData(context, leagueMatch.getMatches().get(0), matchTeam1Image, matchTeam2Image);
    }

    /**
     * Writes names and emblems when the emblem size is set, resets divider and score colors, then
     * branches on status type. Scores for any started match are written before the status text is
     * chosen, so the later cancelled and interrupted branches overwrite them with dashes.
     */
    public void bindMatchData(final Context context, final Match data, final Bitmap matchTeam1Image, final Bitmap matchTeam2Image){

        if(emblemHeight>0 && emblemWidth>0){
            int sportType=data.getSport();

            // For sports 23 and 26 the away team goes on the left, so both names and bitmaps are
            // swapped; matchTeam1Image stays with the home name in both branches.
            switch (sportType){
                case 23:
                case 26:
                    rightTeamName.setText(data.getHome_team_mid_name());
                    leftTeamName.setText(data.getAway_team_mid_name());
                    fillTeamEmblemWithBitmap(context, leftTeamImage, matchTeam2Image, sportType);
                    fillTeamEmblemWithBitmap(context, rightTeamImage, matchTeam1Image, sportType);
                    break;
                default:
                    leftTeamName.setText(data.getHome_team_mid_name());
                    rightTeamName.setText(data.getAway_team_mid_name());
                    fillTeamEmblemWithBitmap(context,leftTeamImage,matchTeam1Image, sportType);
                    fillTeamEmblemWithBitmap(context,rightTeamImage,matchTeam2Image, sportType);
                    break;
            }

        }

        // Divider and score colors are set on every bind, so branches that never write a score
        // color leave the neutral grey instead of a color from an earlier bind.
        dividingLine.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_light));
        dividerLeft.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_light));
        dividerRight.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_dark));

        leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
        rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

        // Any status type other than notstarted counts as started here, including finished,
        // cancelled and interrupted. The team1 total is treated as home and the team2 total as
        // away.
        if(!data.getStatus_type().equals("notstarted")){
            int homeTeamTotalScore = data.getTotal_team1_score();
            int awayTeamTotalScore = data.getTotal_team2_score();

            // Sport 1 is the only sport checked for a penalty shootout, and its home score stays
            // on the left.
            if(data.getSport()==1) {

                //승부차기인 경우를 위해 추가
                if (UtilFuncs.isPenaltyShootOut(data)) {
                    // A non-empty gameended means the shootout is over. The side with more
                    // shootout goals gets the "p" span and the other side a plain white score.
                    // Example: totals 1-1 with shootout 4-3 show "p 1" on the left and "1" on the
                    // right. Equal shootout scores take the else branch, which marks the right
                    // side.
                    if(data.getGameended()!=null && !data.getGameended().equals("")) {
                        if (data.getTeam1_score_so() > data.getTeam2_score_so()) {
                            final Spannable leftTeamSpannable = spannableForPenaltyShootoutWinner(homeTeamTotalScore, true);
                            leftTeamScore.setText(leftTeamSpannable);
                            fillScoreInfo(context, awayTeamTotalScore, false, android.R.color.white);
                        } else {
                            final Spannable rightTeamSpannable = spannableForPenaltyShootoutWinner(awayTeamTotalScore, false);
                            rightTeamScore.setText(rightTeamSpannable);
                            fillScoreInfo(context, homeTeamTotalScore, true, android.R.color.white);
                        }
                    }else{
                        fillBothTeamScoreInfo(context, homeTeamTotalScore,awayTeamTotalScore);
                    }
                } else {
                    fillBothTeamScoreInfo(context, homeTeamTotalScore,awayTeamTotalScore);
                }

            }else if(data.getSport()!=23 && data.getSport()!=26){//other sports: home team on the left
                fillBothTeamScoreInfo(context, homeTeamTotalScore, awayTeamTotalScore);
            }else{//sports 23 and 26: away team on the left


                fillBothTeamScoreInfo(context, awayTeamTotalScore, homeTeamTotalScore);

            }

            //choose text according to game status
            if (data.getStatus_type().equals("finished")){
                gameStatus.setText(context.getString(R.string.WO052));
                gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
            else if (data.getStatus()== 12){
                gameStatus.setText(context.getString(R.string.WO262));
                gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
            //status is inprogress
            else if(data.getStatus_type().equals("inprogress")) {
                gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));

                // First half ended with no second-half start means the interval text, which is
                // checked before any sport-specific clock.
                if((data.getFirsthalfended() !=null && !data.getFirsthalfended().equals(""))&&
                        (data.getSecondhalfstarted() == null || data.getSecondhalfstarted().equals(""))) {
                    gameStatus.setText(context.getString(R.string.WO059));
                } else if(data.getSport()==1){//if in-game is soccer
                    // Elapsed 45 with plus 2 gives "45+2'", and with plus 0 gives "45'". When
                    // elapsed is 0 the text comes from
                    // Utils.getMatchTimeFromPartiallyCoveredLeagues instead.
                    if (data.getElapsed()!=0){
                        if(data.getElapsed_plus() == 0) {
                            gameStatus.setText(String.valueOf(data.getElapsed()) + "'");
                        }else {
                            gameStatus.setText(String.valueOf(data.getElapsed()) + "+" + String.valueOf(data.getElapsed_plus()) + "'");
                        }
                    } else {
                        String stringToPrint = Utils.getMatchTimeFromPartiallyCoveredLeagues(data, false);
                        gameStatus.setText(stringToPrint);
                    }
                    //추가시간 이면 EX 표시하기
                    if(UtilFuncs.isExtraTimeFootball(data)){
                        // Appends to the clock text just set, so "105'" becomes "105' EX".
                        gameStatus.setText(gameStatus.getText()+" EX");
                    }

                } else if(data.getSport()==23) {
                    // Some status codes map to a fixed label. For 52, 81, 82, 83 and 80 a period
                    // prefix is joined with elapsedtime converted by
                    // DateUtilFuncs.convertSecondsToMinSecondsInBasketball. Any other code falls
                    // back to minutes plus added time, e.g. "12+0'".
                    if (data.getStatus()== 10){
                        gameStatus.setText(context.getString(R.string.WO059));
                    }else if(data.getStatus()== 224){
                        gameStatus.setText("3Q 0' 00\"");
                    }else if(data.getStatus()== 223){
                        gameStatus.setText("1Q 0' 00\"");
                    }else if (data.getStatus()==52){
                        gameStatus.setText("1Q "+DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                    }else if (data.getStatus()==81){
                        gameStatus.setText("2Q "+DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                    }else if (data.getStatus()==82){
                        gameStatus.setText("3Q "+DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                    }else if (data.getStatus()==83){
                        gameStatus.setText("4Q "+DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                    }else if (data.getStatus()==80){
                        gameStatus.setText("OT "+DateUtilFuncs.convertSecondsToMinSecondsInBasketball(data.getElapsedtime()));
                    }else{
                        gameStatus.setText(String.valueOf(data.getElapsed())+"+"+String.valueOf(data.getElapsed_plus())+"'");

                    }
                } else if(data.getSport()==26){
                    // For status 45 in league 426 the not-started dashes and start time are
                    // written first. The inning code below is then 45 - 157 = -112, and Java's
                    // remainder of -112 by 3 is -1, which matches neither branch, so the start
                    // time stays.
                    if (data.getStatus()==45 && data.getLeague()==426) {
                        fillInfoWhenNotStarted(context, data);
                    }
                    // status codes from 157 on encode the inning (/3) and its half (%3)
                    int currentBaseballTimeInfo=data.getStatus()- 157;
                    // Example: status 163 gives 6 with remainder 0, so WO227 is formatted with
                    // "2". Status 164 gives 7 with remainder 1, so WO228 is formatted with "2". A
                    // remainder of 2, or a negative one, sets no text. From a quotient of 10 up,
                    // e.g. status 187 giving 30, the text is "EX".
                    if((currentBaseballTimeInfo) % 3 == 0){
                        if(currentBaseballTimeInfo/3 < 10) {
                            gameStatus.setText(String.format(context.getResources().getString(R.string.WO227), String.valueOf(currentBaseballTimeInfo / 3)).toUpperCase());
                        }else{
                            gameStatus.setText("EX");
                        }
                    }
                    else if((currentBaseballTimeInfo) % 3 == 1){
                        if(currentBaseballTimeInfo/3 < 10) {
                            gameStatus.setText(String.format(context.getResources().getString(R.string.WO228), String.valueOf(currentBaseballTimeInfo / 3)).toUpperCase());
                        }else{
                            gameStatus.setText("EX");
                        }
                    }
                }

            }//status is cancelled or interrupted
            else if(data.getStatus_type().equals("cancelled")){
                leftTeamScore.setText("-");
                leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                rightTeamScore.setText("-");
                rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                gameStatus.setText(context.getString(R.string.WO261));
            } else if(data.getStatus_type().equals("interrupted") && data.getStatus()== 17) {
                leftTeamScore.setText("-");
                leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                rightTeamScore.setText("-");
                rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                gameStatus.setText(context.getString(R.string.WO260));
            }
        }//status is not started
        else {
            fillInfoWhenNotStarted(context, data);
        }
    }

    /**
     * Shows grey dashes for both scores. For status 5 it shows grey WO260 text; otherwise it shows
     * the local start time in white.
     */
    public void fillInfoWhenNotStarted(final Context context, Match data){
        leftTeamScore.setText("-");
        leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
        rightTeamScore.setText("-");
        rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
        if (data.getStatus() == 5) {
            gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            gameStatus.setText(context.getString(R.string.WO260));
        } else {
            // The converted start date must contain a space followed by at least five characters,
            // e.g. a time part "19:30:00" becomes "19:30"; otherwise the split or substring
            // throws.
            String toSet = DomainUtils.getLocalTimeStringFromUTCTimeString(data.getStartdate());
            String[] toSetTemp;
            toSetTemp = toSet.split(" ");
            toSet = toSetTemp[1].substring(0, 5);
            gameStatus.setText(toSet);
            gameStatus.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
        }
    }

    /**
     * The higher score is orange and the other white, and a tie leaves both white. Example: left
     * 2, right 1 gives an orange 2 and a white 1. Callers pass scores in screen order, so sports
     * 23 and 26 pass the away score first.
     */
    private void fillBothTeamScoreInfo(final Context context, final int leftTeamTotalScore, final int rightTeamTotalScore){

        int leftTeamColor = android.R.color.white;
        if (leftTeamTotalScore > rightTeamTotalScore) {
            leftTeamColor = R.color.normetec_orange;
        }
        int rightTeamColor = android.R.color.white;
        if (rightTeamTotalScore > leftTeamTotalScore) {
            rightTeamColor = R.color.normetec_orange;
        }
        fillScoreInfo(context, leftTeamTotalScore, true, leftTeamColor);
        fillScoreInfo(context, rightTeamTotalScore, false, rightTeamColor);


    }

    /**
     * color is a color resource id resolved through the context, not an ARGB value.
     */
    private void fillScoreInfo(final Context context, final int score, final boolean isLeft, final int color) {
        if(isLeft){
            leftTeamScore.setText(String.valueOf(score));
            leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, color));
        }else{
            rightTeamScore.setText(String.valueOf(score));
            rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, color));
        }
    }

    /**
     * A null bitmap falls back to the sport's default team drawable. Otherwise the bitmap is
     * wrapped with the context's resources so it takes the screen density.
     */
    private void fillTeamEmblemWithBitmap(final Context context, final ImageView teamEmblem, final Bitmap bitmap, final int sportType){
        if (bitmap == null) {
            teamEmblem.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, UtilFuncs.getTeamDefaultDrawableIdBySport(sportType)));
        } else {
            teamEmblem.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    /**
     * Builds "p <score>" for the left side or "<score> p" for the right. The "p" and the space are
     * regular at 11dp and the digits bold at 16dp, all in one fixed RGB color. Example: left with
     * score 3 gives "p 3", with regular/11dp over [0,2) and bold/16dp over [2,3).
     */
    private Spannable spannableForPenaltyShootoutWinner(final int score, final boolean isLeft){
        final String penalty = "p";
        final String space = " ";
        final String scoreString = String.valueOf(score);
        Spannable spannable;
        if(isLeft){
            spannable = new SpannableString(penalty + space + scoreString);
            spannable.setSpan(new CustomTypefaceSpan("sans-serif", regular), 0, penalty.length() + space.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, penalty.length() + space.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("sans-serif", bold), penalty.length() + space.length(), penalty.length() + space.length() + scoreString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(16, true), penalty.length() + space.length(), penalty.length() + space.length() + scoreString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else{
            spannable = new SpannableString(scoreString + space + penalty);
            spannable.setSpan(new CustomTypefaceSpan("sans-serif", bold), 0, scoreString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, scoreString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("sans-serif", regular), scoreString.length(), scoreString.length() + space.length() + penalty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(11, true), scoreString.length(), scoreString.length() + space.length() + penalty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 85, 69)), 0, scoreString.length() + space.length() + penalty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


}
