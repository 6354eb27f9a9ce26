/*
 * Builds the starting-lineup pitch for one team of a football match inside a RecyclerView row,
 * creating the line and player views in code. bindData picks the home or away list of player lines
 * and clears the field container. It then adds one RelativeLayout per drawn line, stacked upward
 * from the bottom, each holding one view per player placed by right margins around the row's
 * centre. drawRegularPlayerView fills each player view with a name, a photo and optional goal,
 * card, substitution and rating badges. Every size is a design value for a 360-unit-wide screen
 * multiplied by displayWidth / 360, and setTypeface is meant to run before bindData so the text
 * views get their typefaces.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class MatchReviewLineupStartersFootballViewHolder extends RecyclerView.ViewHolder {
    /**
     * Prefix for the debug log line written for each player view, followed by the line index and
     * slot index.
     */
    public static final String TAG = "MaLiStFoViHo";

    /**
     * Height of each line and each player view in 360-wide design units; bindData multiplies it by
     * width / 360, so 45 becomes 135 px on a 1080 px wide display.
     */
    public static final int VIEW_STARTER_HEIGHT_IN_360DP = 45;
    /**
     * Player view widths by how many players share a line; calculateViewWidth picks one, and the
     * narrower widths let more players fit across the 360 units.
     */
    public static final int VIEW_1STARTER_WIDTH_IN_360DP = 125;
    public static final int VIEW_2STARTER_WIDTH_IN_360DP = 105;
    public static final int VIEW_3STARTER_WIDTH_IN_360DP = 95;
    public static final int VIEW_4STARTER_WIDTH_IN_360DP = 75;
    public static final int VIEW_5STARTER_WIDTH_IN_360DP = 70;


    /**
     * Set by setTypeface; regular is used for the names, robotoBold for the goal count,
     * substitution minute and rating.
     */
    Typeface regular;
    Typeface robotoBold;
    View v;
    /**
     * Receives the line layouts; it is emptied at the start of each rebuild.
     */
    RelativeLayout field;

    int height;
    /**
     * Last displayWidth passed to bindData; the basis of the scale ratio.
     */
    int width;

    boolean redrawingAtTheMoment;

    boolean previousIsHome;

    public MatchReviewLineupStartersFootballViewHolder(View itemView) {
        super(itemView);
        v = itemView;
        field = (RelativeLayout) itemView.findViewById(R.id.field);
    }

    public void setTypeface(Typeface regular, Typeface robotoBold){
        this.regular = regular;
        this.robotoBold = robotoBold;
    }


    public void bindData(Context context, List<List<Player>> homePlayers, List<List<Player>> awayPlayers, String appLang, boolean isHome, boolean needToRedraw, int displayWidth){

        try {
            // Stored even when no rebuild happens.
            width = displayWidth;

            // The rebuild is skipped unless it is asked for, and while one is already under way;
            // in both cases the views already in field stay as they are. The flag is cleared when
            // the loop finishes or the build throws.
            if (needToRedraw && !redrawingAtTheMoment) {
                redrawingAtTheMoment = true;
                field.removeAllViews();


                List<List<Player>> players;
                if (isHome) {
                    players = homePlayers;
                } else {
                    players = awayPlayers;
                }

                // Used as the exclusive loop bound, so the last list is never drawn.
                int numLines = players.size() - 1;
                // Holds the line built in the previous pass so the next line can be placed above
                // it; this first empty layout is never referenced, because the i == 3 line anchors
                // to the bottom instead.
                RelativeLayout layoutAbove = new RelativeLayout(context);


                // Index into R.array.viewIds; the ids let the ABOVE rule find the previous line,
                // and reading past the array's end throws into the catch below.
                int lineCounter = 0;

                int marginBetweenRows;
                // numLines - 3 is the number of drawn lines: four get a 33-unit gap, five get 20,
                // six or any other count get 11, so four lines take 4 * (45 + 33) = 312 units of
                // height.
                switch (numLines - 3) {
                    case 4:
                        marginBetweenRows = 33;
                        break;
                    case 5:
                        marginBetweenRows = 20;
                        break;
                    case 6:
                        marginBetweenRows = 11;
                        break;
                    default:
                        marginBetweenRows = 11;
                        break;
                }

                // For example, a 720 px wide display gives 2.0, doubling every design value.
                float ratio = width / 360f;

                // each number i represents player-line
                for (int i = 3; i < numLines; i++) {
                    RelativeLayout line = new RelativeLayout(context);
                    RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(width, (int)(VIEW_STARTER_HEIGHT_IN_360DP * ratio));
                    lineLayoutParams.setMargins(0, 0, 0, (int) (marginBetweenRows * ratio));
                    // The first drawn line rests on the field's bottom edge, and each later one
                    // stacks on top of the one before.
                    if (i == 3) {
                        lineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    } else {
                        lineLayoutParams.addRule(RelativeLayout.ABOVE, layoutAbove.getId());
                    }

                    line.setLayoutParams(lineLayoutParams);

                    line.setId(context.getResources().getIntArray(R.array.viewIds)[lineCounter]);
                    int numInThisLine = players.get(i).size();

                    int viewHeight = (int) (VIEW_STARTER_HEIGHT_IN_360DP * ratio);
                    int viewWidth = calculateViewWidth(numInThisLine, ratio);

                    for (int j = 0; j < numInThisLine; j++) {
                        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
                        // Every player view hangs from the line's right edge, so its right margin
                        // alone sets where it sits: a margin m puts its right edge at width - m,
                        // and a larger j gives a larger margin and a slot further left.
                        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                        // A lone player whose position value ends in 0 to 4, on any line above the
                        // first, goes just right of centre: at width 360 the margin is 180 - 125 -
                        // 10 = 45, so the view spans 190 to 315.
                        if(numInThisLine == 1 && (players.get(i).get(j).getMatchPosition() % 10) < 5 && i > 3){
                            int startPadding = (int)(10 * ratio);
                            layoutParam.setMargins(0, 0, (width / 2) - viewWidth - startPadding, 0);
                        }
                        else if(numInThisLine == 1 && (players.get(i).get(j).getMatchPosition() % 10) > 5){
                            int endPadding = (int)(10 * ratio);
                            layoutParam.setMargins(0, 0, (width / 2) - viewWidth + endPadding, 0);
                        }
                        else if(numInThisLine == 1) layoutParam.setMargins(0, 0, (width / 2) - (viewWidth / 2), 0);
                        else if (numInThisLine == 2) {
                            int startPadding = (int)(10 * ratio);
                            int gapPadding = (int)(20 * ratio);
                            layoutParam.setMargins(0, 0, (width / 2) - viewWidth - startPadding + (viewWidth + gapPadding) * j, 0);
                        } else if (numInThisLine == 3) {
                            int startPadding = (int)(10 * ratio);
                            int gapPadding = (int)(10 * ratio);
                            layoutParam.setMargins(0, 0, (width / 2) - (viewWidth * 3 / 2) - startPadding + (viewWidth + gapPadding) * j, 0);
                        } else if (numInThisLine == 4) {
                            // Four 75-unit views abut each other, with margins 30, 105, 180 and
                            // 255, together spanning 30 to 330.
                            layoutParam.setMargins(0, 0, (width / 2) - (viewWidth * 2) + j * viewWidth, 0);
                        } else if (numInThisLine == 5) {
                            // Five 70-unit views abut each other, spanning 5 to 355; a line of
                            // more than five gets no margin, so each of its views lies at the
                            // right edge.
                            layoutParam.setMargins(0, 0, (width / 2) - (viewWidth * 5 / 2) + j * viewWidth, 0);
                        }

                        Timber.d(TAG + i + "," + j);

                        // This local v hides the field of the same name; it is the container for
                        // one player.
                        RelativeLayout v = new RelativeLayout(context);
                        v.setLayoutParams(layoutParam);


                        drawRegularPlayerView(context, v, players.get(i).get(j), appLang, numInThisLine, ratio);

                        line.addView(v);
                    }
                    layoutAbove = line;

                    lineCounter++;

                    field.addView(line);
                }

                // Requests a redraw of field now that all lines have been added.
                field.postInvalidate();
                redrawingAtTheMoment = false;
            }

        } catch (Exception e) {
            redrawingAtTheMoment = false;
        }

    }

    /**
     * Scales the design width for the line's size by ratio, truncating: three players at ratio 2
     * give 190. A count of zero or more than five uses the five-player width.
     */
    private int calculateViewWidth(int numPlayersInLine, float ratio) {
        int ret;
        switch (numPlayersInLine) {
            case 1:
                ret = (int) (VIEW_1STARTER_WIDTH_IN_360DP * ratio);
                break;
            case 2:
                ret = (int) (VIEW_2STARTER_WIDTH_IN_360DP * ratio);
                break;
            case 3:
                ret = (int) (VIEW_3STARTER_WIDTH_IN_360DP * ratio);
                break;
            case 4:
                ret = (int) (VIEW_4STARTER_WIDTH_IN_360DP * ratio);
                break;
            default:
                ret = (int) (VIEW_5STARTER_WIDTH_IN_360DP * ratio);
        }

        return ret;
    }

    /**
     * Fills one player view, 45 design units tall: a 33-unit photo at the top and a name strip in
     * the remaining 12 units at the bottom. Badges overlay it, with margins set per line size so
     * they line up with the photo's edges.
     */
    private void drawRegularPlayerView(Context context, RelativeLayout relLayout, Player player, String appLang, int numPlayersInThisLine, float displayWithRatioTo360dp) {

        // Text sizes below are in dip, which Android multiplies by density; dividing the ratio by
        // density first makes 9 * dpWithRatioTo360dp dip come to 9 * ratio px, for example 27 px
        // at width 1080 whatever the density.
        float dpWithRatioTo360dp = displayWithRatioTo360dp / context.getResources().getDisplayMetrics().density;

        // TextView : Player name and number in starter lineup
        TextView starterName = new TextView(context);
        starterName.setTypeface(regular);
        starterName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.sel_match_color));
        starterName.setDuplicateParentStateEnabled(true);
        starterName.setMaxLines(1);
        starterName.setSingleLine(true);
        starterName.setPadding((int) (2 * displayWithRatioTo360dp), 0, (int) (2 * displayWithRatioTo360dp), 0);
        starterName.setGravity(Gravity.CENTER);
        starterName.setEllipsize(TextUtils.TruncateAt.END);
        starterName.setIncludeFontPadding(false);

        // Full width and pinned to the bottom, so the centred single-line name fills the strip
        // under the photo and is cut off with an ellipsis when too long.
        RelativeLayout.LayoutParams starterNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        starterNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


        relLayout.addView(starterName, starterNameLayoutParams);

        // ImageView : Player image
        ImageView starterImage = new CircleImageView(context);
        // Centred horizontally, the 33-unit photo sits 46 to 79 units across in a 125-unit view;
        // the badge margins below are measured from these edges.
        RelativeLayout.LayoutParams starterImageLayoutParams = new RelativeLayout.LayoutParams((int) (33 * displayWithRatioTo360dp), (int) (33 * displayWithRatioTo360dp));
        starterImageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        starterImageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relLayout.addView(starterImage, starterImageLayoutParams);
        UtilFuncs.loadTeamPlayerImageWithReplaceOption(context, player.getMainImageUrl(), player.getImageCacheVersion(),
                R.drawable.ma02bs_circle_grey, R.drawable.ft_player, starterImage, false, 0);

        starterName.setText(UtilFuncs.combineFootballPlayerNameAndNumberInStarter(player, appLang, dpWithRatioTo360dp));


        // a flag whether a player got a card or scored
        // need these to calculate margin for multiple views in the very right column
        boolean playerGotACard;
        // Only card codes 1, 2 and 4 get an icon; any other code shows none.
        int playerCard = player.getCard();
        int playerGoal = player.getNumGoals();
        // checks if a player got a card or scored
        if (playerCard == 2 || playerCard == 1 || playerCard == 4)
            playerGotACard = true;
        else playerGotACard = false;

        if (playerGotACard || playerGoal > 0) {
            int rightMargin;
            // Each value is the photo's side inset minus 5: for one player the inset is (125 - 33)
            // / 2 = 46, giving 41, so the badge's right edge at 125 - 41 = 84 reaches 5 units past
            // the photo's right edge at 79.
            switch (numPlayersInThisLine) {
                case 1:
                    rightMargin = (int) (41 * displayWithRatioTo360dp);
                    break;
                case 2:
                    rightMargin = (int) (31 * displayWithRatioTo360dp);
                    break;
                case 3:
                    rightMargin = (int) (26 * displayWithRatioTo360dp);
                    break;
                case 4:
                    rightMargin = (int) (16 * displayWithRatioTo360dp);
                    break;
                default:
                    rightMargin = (int) (13.5 * displayWithRatioTo360dp);
                    break;
            }

            // ImageView : Goal
            if (playerGoal > 0) {
                ImageView goals = new ImageView(context);
                goals.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.goal_lineup));
                RelativeLayout.LayoutParams goalsLayoutParams = new RelativeLayout.LayoutParams((int) (15 * displayWithRatioTo360dp), (int) (15 * displayWithRatioTo360dp));
                goalsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                goalsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                goalsLayoutParams.setMargins(0, 0, rightMargin, 0);
                relLayout.addView(goals, goalsLayoutParams);

                // The count is drawn only for two or more goals; a single goal shows the icon
                // alone.
                if (playerGoal > 1) {
                    // TextView : Num of Goals
                    TextView numGoals = new TextView(context);
                    numGoals.setTypeface(robotoBold);
                    numGoals.setGravity(Gravity.CENTER);
                    numGoals.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * dpWithRatioTo360dp);
                    numGoals.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    numGoals.setIncludeFontPadding(false);
                    numGoals.setText(String.valueOf(player.getNumGoals()));
                    RelativeLayout.LayoutParams numGoalsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (15 * displayWithRatioTo360dp));
                    numGoalsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    numGoalsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                    int numGoalImageLeftMargin;
                    // Each left margin is one unit past the goal icon's right edge: for one player
                    // the icon ends at 125 - 41 = 84, so the count starts at 85.
                    switch (numPlayersInThisLine) {
                        case 1:
                            numGoalImageLeftMargin = (int) (85 * displayWithRatioTo360dp);
                            break;
                        case 2:
                            numGoalImageLeftMargin = (int) (75 * displayWithRatioTo360dp);
                            break;
                        case 3:
                            numGoalImageLeftMargin = (int) (70 * displayWithRatioTo360dp);
                            break;
                        case 4:
                            numGoalImageLeftMargin = (int) (60 * displayWithRatioTo360dp);
                            break;
                        default:
                            numGoalImageLeftMargin = (int) (57.5 * displayWithRatioTo360dp);
                            break;
                    }
                    numGoalsLayoutParams.setMargins(numGoalImageLeftMargin, 0, 0, 0);


                    relLayout.addView(numGoals, numGoalsLayoutParams);
                }
            }


            // ImageView : red or yellow card
            if (playerGotACard) {
                ImageView starterCard = new ImageView(context);
                // The code-to-drawable mapping matches the check above: 2 red, 1 yellow, 4 the
                // yellow-to-red icon.
                if (player.getCard() == 2) {    // redCard == 2
                    starterCard.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_redcard));
                } else if (player.getCard() == 1) {
                    starterCard.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_yellowcard));
                } else if(player.getCard() == 4) {
                    starterCard.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.yellow2red));
                }


                RelativeLayout.LayoutParams starterCardLayoutParams = new RelativeLayout.LayoutParams((int) (15 * displayWithRatioTo360dp), (int) (15 * displayWithRatioTo360dp));
                starterCardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                starterCardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The 12-unit bottom margin lifts the card above the name strip, so it sits at the
                // photo's lower right.
                starterCardLayoutParams.setMargins(0, 0, rightMargin, (int) (12 * displayWithRatioTo360dp));
                relLayout.addView(starterCard, starterCardLayoutParams);
            }

        }

        if (player.isSubOut()) {
            int subImageLeftMargin;
            int subMinRightMargin;

            // subImageLeftMargin equals the photo's left edge, and subMinRightMargin puts the
            // minute text's right edge at that same point: for one player, 125 - 79 = 46. So the
            // minute sits just left of the photo and the icon overlaps its lower left corner.
            switch (numPlayersInThisLine) {
                case 1:
                    subImageLeftMargin = (int) (46 * displayWithRatioTo360dp);
                    subMinRightMargin = (int) (79 * displayWithRatioTo360dp);
                    break;
                case 2:
                    subImageLeftMargin = (int) (36 * displayWithRatioTo360dp);
                    subMinRightMargin = (int) (69 * displayWithRatioTo360dp);
                    break;
                case 3:
                    subImageLeftMargin = (int) (31 * displayWithRatioTo360dp);
                    subMinRightMargin = (int) (64 * displayWithRatioTo360dp);
                    break;
                case 4:
                    subImageLeftMargin = (int) (21 * displayWithRatioTo360dp);
                    subMinRightMargin = (int) (54 * displayWithRatioTo360dp);
                    break;
                default:
                    subImageLeftMargin = (int) (18.5 * displayWithRatioTo360dp);
                    subMinRightMargin = (int) (51.5 * displayWithRatioTo360dp);
                    break;

            }

            // TextView : Substitution minute of the starters
            TextView starterSubMin = new TextView(context);
            starterSubMin.setTypeface(robotoBold);
            starterSubMin.setGravity(Gravity.CENTER_VERTICAL);
            // parseInt throws on a non-numeric time, ending the whole rebuild in bindData's catch;
            // a minute above 100 on a line of five or more uses size 8 instead of 9 so it fits the
            // narrower view.
            if (Integer.parseInt(player.getSubOutTime()) > 100 && numPlayersInThisLine > 4) {
                starterSubMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8 * dpWithRatioTo360dp);
            } else {
                starterSubMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * dpWithRatioTo360dp);
            }

            starterSubMin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));
            starterSubMin.setText(player.getSubOutTime() + "'");
            starterSubMin.setEllipsize(TextUtils.TruncateAt.END);
            starterSubMin.setMaxLines(1);
            starterSubMin.setSingleLine(true);

            RelativeLayout.LayoutParams starterSubMinLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (12 * displayWithRatioTo360dp));
            starterSubMinLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            starterSubMinLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            starterSubMinLayoutParams.setMargins(0, 0, subMinRightMargin, (int) (12 * displayWithRatioTo360dp));
            relLayout.addView(starterSubMin, starterSubMinLayoutParams);

            // ImageView : Substitution-out icon image
            ImageView starterSub = new ImageView(context);
            starterSub.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_change_b));
            RelativeLayout.LayoutParams starterSubLayoutParams = new RelativeLayout.LayoutParams((int) (12 * displayWithRatioTo360dp), (int) (12 * displayWithRatioTo360dp));
            starterSubLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            starterSubLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            starterSubLayoutParams.setMargins(subImageLeftMargin, 0, 0, (int) (12 * displayWithRatioTo360dp));
            relLayout.addView(starterSub, starterSubLayoutParams);
        }
        // TextView : Score TextView for the starters(top-left corner of the player view)
        if (player.getScore() != 0) {
            TextView score = new TextView(context);
            score.setTypeface(robotoBold);
            score.setGravity(Gravity.CENTER);
            score.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * dpWithRatioTo360dp);
            score.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

            int leftMargin;
            // Each value is the photo's left edge minus 18: 46 - 28 for one player, 18.5 - 0.5 for
            // five, so the 25-unit badge covers the photo's top left by 7 units.
            switch (numPlayersInThisLine) {
                case 1:
                    leftMargin = (int) (28 * displayWithRatioTo360dp);
                    break;
                case 2:
                    leftMargin = (int) (18 * displayWithRatioTo360dp);
                    break;
                case 3:
                    leftMargin = (int) (13 * displayWithRatioTo360dp);
                    break;
                case 4:
                    leftMargin = (int) (3 * displayWithRatioTo360dp);
                    break;
                default:
                    leftMargin = (int) (0.5 * displayWithRatioTo360dp);
                    break;

            }

            RelativeLayout.LayoutParams scoreLayoutParams = new RelativeLayout.LayoutParams((int) (25 * displayWithRatioTo360dp), (int) (15 * displayWithRatioTo360dp));
            scoreLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            scoreLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            scoreLayoutParams.setMargins(leftMargin, 0, 0, 0);

            // The background depends on the rating and on whether getMom() returns 1.
            UtilFuncs.fillBackgroundForPlayerScore(context, player.getScore(), score, player.getMom() == 1);
            // Locale.US keeps a dot as the decimal separator whatever appLang is; one decimal
            // place, so 6.84 shows as "6.8".
            score.setText(String.format(Locale.US, "%.1f", player.getScore()));

            relLayout.addView(score, scoreLayoutParams);
        }
    }
}
