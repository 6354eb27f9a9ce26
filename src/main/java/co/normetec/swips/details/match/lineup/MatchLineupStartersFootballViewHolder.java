/*
 * Builds a football starting-lineup pitch inside a RecyclerView row, drawing every player as a
 * view that is created and positioned in code. The adapter calls setTypeface and
 * setDistortImageAndImageLevel first, because their stored fonts and image flags are read later
 * when each player is drawn. bindData then clears the field and stacks home rows down from the top
 * and away rows up from the bottom. For each player, drawRegularPlayerView adds the photo, name,
 * shirt number, goal, card, substitution and rating badges. Every size is a 360dp-reference value
 * scaled by displayWidth / 360, so the layout keeps its proportions on any screen width.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Holds one lineup row. Its fields keep the typefaces and image settings between the setup calls
 * and bindData.
 */
public class MatchLineupStartersFootballViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "MaLiStFoViHo";
    View v;

    //for 360dp , all definend in dp
    public static final int VIEW_STARTER_HEIGHT_IN_360DP = 45;
    /**
     * Width of each player's box for a line of one to five players, at a 360dp display width.
     * Crowded lines get narrower boxes so that the whole line fits across the screen.
     */
    public static final int VIEW_1STARTER_WIDTH_IN_360DP = 125;
    public static final int VIEW_2STARTER_WIDTH_IN_360DP = 105;
    public static final int VIEW_3STARTER_WIDTH_IN_360DP = 95;
    public static final int VIEW_4STARTER_WIDTH_IN_360DP = 75;
    public static final int VIEW_5STARTER_WIDTH_IN_360DP = 70;

    //Views
    RelativeLayout field;
    TextView homeTeamLabel;
    TextView awayTeamLabel;

    View sharingLayout;
    ImageView fbShareButton;
    ImageView regShareButton;
    ImageView shareDividerLeft;
    ImageView shareDividerRight;

    /**
     * Copied from setDistortImageAndImageLevel. A value of 2 makes drawRegularPlayerView show the
     * shirt number over the photo and the name by itself; any other value puts a combined
     * name-and-number text under the photo.
     */
    int imageUsageLevel;
    /**
     * Passed unchanged to the image loader with imageUsageLevel for every player photo.
     */
    boolean excludeImage;

    TextView confirmed;

    /**
     * Width taken from the item view's layout params at construction; in this class it is only
     * written to the debug log.
     */
    int widthTotal;

    /**
     * Set by setTypeface. These must be set before bindData, because every name, number, goal and
     * rating text created there uses them.
     */
    Typeface regular;
    Typeface robotoBold;

    /**
     * Looks up every child view once, so that bindData and the setup calls can reuse them across
     * rebinds.
     */
    public MatchLineupStartersFootballViewHolder(View itemView) {
        super(itemView);
        this.v = itemView;
        this.field = (RelativeLayout) itemView.findViewById(R.id.field);
        this.homeTeamLabel = (TextView) itemView.findViewById(R.id.homeTeamLabel);
        this.awayTeamLabel = (TextView) itemView.findViewById(R.id.awayTeamLabel);

        this.sharingLayout = (View) itemView.findViewById(R.id.sharingLayout);
        this.fbShareButton = (ImageView) itemView.findViewById(R.id.fbShareButton);
        this.regShareButton = (ImageView) itemView.findViewById(R.id.regShareButton);
        this.shareDividerLeft = (ImageView) itemView.findViewById(R.id.shareDividerLeft);
        this.shareDividerRight = (ImageView) itemView.findViewById(R.id.shareDividerRight);
        // Reads the layout params given to the inflated item view. This is the raw width value,
        // not a measured one.
        this.widthTotal = v.getLayoutParams().width;

        this.confirmed = (TextView) itemView.findViewById(R.id.confirmed);
    }

    /**
     * Applies the bold font to the fixed labels at once and keeps both fonts for the player views
     * created later.
     */
    public void setTypeface(Typeface regular, Typeface robotoBold) {
        this.homeTeamLabel.setTypeface(robotoBold);
        this.awayTeamLabel.setTypeface(robotoBold);

        this.confirmed.setTypeface(robotoBold);

        this.regular = regular;
        this.robotoBold = robotoBold;
    }

    /**
     * Stores the image settings used by drawRegularPlayerView. Nothing in this class makes the
     * Facebook button or its dividers visible again, so hiding them lasts for this holder.
     */
    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel, boolean isFBInstalled) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

        // The dividers sit beside the Facebook button, so they are hidden with it and the
        // remaining share button does not get a stray separator.
        if (!isFBInstalled) {
            fbShareButton.setVisibility(View.GONE);
            shareDividerLeft.setVisibility(View.GONE);
            shareDividerRight.setVisibility(View.GONE);
        }
    }

    /**
     * Each inner list of homePlayers and awayPlayers is one line of the formation. Only indices 4
     * through size-2 are drawn as pitch rows, and the last list is skipped. The field is rebuilt
     * only when isThisUpdate is true; the share click listeners are set again on every call.
     */
    public void bindData(final Context context, String homeFormation, String awayFormation,
                         final List<List<Player>> homePlayers, final List<List<Player>> awayPlayers,
                         int confirmedStatus, String appLang, boolean isThisUpdate,
                         int displayWidth, boolean both11exist) {
        // Without a context nothing is rebuilt and the share buttons keep whatever listeners they
        // had before.
        if (context != null) {
            // The context must be the AndroidApplication instance; any other Context makes this
            // cast throw ClassCastException.
            final Bus bus = ((AndroidApplication) context).getBus();
            // All player views are created here, so a call with isThisUpdate false leaves the
            // previously drawn field in place.
            if (isThisUpdate) {
                // Old rows must be removed first, otherwise every rebind would stack a second set
                // of players on top of the first.
                field.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Subtracting one excludes the last inner list from the loop bound. For example, 9
                // lists give numlinesHome 8, so rows 4 to 7 are drawn.
                int numlinesHome = homePlayers.size() - 1;
                int numlinesAway = awayPlayers.size() - 1;

                homeTeamLabel.setText(homeFormation);
                awayTeamLabel.setText(awayFormation);

                // The confirmed banner and the share bar are mutually exclusive. The banner shows
                // only when confirmedStatus is not 1 and both sides do not have 11 players.
                if (confirmedStatus != 1 && !both11exist) {
                    confirmed.setVisibility(View.VISIBLE);
                    confirmed.setText(context.getResources().getString(R.string.WO240).toUpperCase());

                    sharingLayout.setVisibility(View.GONE);
                } else {
                    sharingLayout.setVisibility(View.VISIBLE);
                    confirmed.setVisibility(View.GONE);
                }

                // The first anchor is a dummy layout. Row 4 on each side uses a parent-edge rule
                // instead, so this dummy is never actually referenced.
                RelativeLayout layoutAbove = new RelativeLayout(context);//relative layout trick
                // One counter is shared by both loops, so home and away rows take consecutive
                // entries from R.array.viewIds. That array needs at least one entry per drawn row,
                // or the index goes out of bounds.
                int layoutIdCounter = 0;
                int viewId;
                // Keeps the pitch at a 577:360 height-to-width ratio. For example, 1080 px wide
                // gives 1731 px tall.
                int layoutHeight = displayWidth * 577 / 360;
                // Scale factor from the 360dp reference to real pixels. 1080 px gives 3.0, so the
                // 45 starter height becomes 135 px.
                float displayWithRatioTo360dp = displayWidth / 360f;
                int starterHeight = (int) (VIEW_STARTER_HEIGHT_IN_360DP * displayWithRatioTo360dp);
                // Home rows are laid out top-down from row 4 and share the top half of the pitch.
                // The divisor numlinesHome - 4 is positive whenever this loop runs.
                for (int i = 4; i < numlinesHome; i++) {
                    final RelativeLayout soloLayout = new RelativeLayout(context);
                    // Each row needs a real id because the next row anchors to it with BELOW.
                    viewId = context.getResources().getIntArray(R.array.viewIds)[layoutIdCounter];
                    soloLayout.setId(viewId);
                    // Each row's height is half the pitch divided by the number of home rows. For
                    // example, 1731 / 2 / 4 = 216 px for four rows.
                    RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(displayWidth, layoutHeight / 2 / (numlinesHome - 4));
                    // The first home row is pinned to the top edge, and each later row is placed
                    // directly below the previous one held in layoutAbove.
                    if (i == 4) {
                        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else {
                        layoutParam.addRule(RelativeLayout.BELOW, layoutAbove.getId());
                    }
                    soloLayout.setLayoutParams(layoutParam);
                    int numInThisLine = homePlayers.get(i).size();
                    // For example, at ratio 3.0 four players get 75 * 3 = 225 px boxes each.
                    int width = calculateViewWidth(numInThisLine, displayWithRatioTo360dp);
                    for (int j = 0; j < numInThisLine; j++) {
                        final RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(width, starterHeight);
                        layoutParam2.addRule(RelativeLayout.CENTER_VERTICAL);
                        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        //fix some weird formation problem
                        if (numInThisLine == 1 && homePlayers.get(i).get(j).getMatchPosition() % 10 < 5 && i > 4) {
                            // This single-player case applies only past the first row and when
                            // matchPosition % 10 is below 5. The box ends 6 reference dp left of
                            // centre. At 1080 px: 540 - 375 - 18 = 147, so the box spans 147 to
                            // 522.
                            layoutParam2.setMargins((displayWidth) / 2 - width * 2 / 2 - (int) (12 * displayWithRatioTo360dp) / 2, 0, 0, 0);
                        } else if (numInThisLine == 1 && homePlayers.get(i).get(j).getMatchPosition() % 10 > 5) {
                            // A single player whose matchPosition % 10 is above 5 starts 6
                            // reference dp right of centre: 540 + 18 = 558 at 1080 px. A remainder
                            // of exactly 5 falls through to centring.
                            layoutParam2.setMargins((displayWidth) / 2 + (int) (12 * displayWithRatioTo360dp) / 2, 0, 0, 0);
                        } else if (numInThisLine == 1) {
                            // A lone player is otherwise centred: 540 - 375/2 = 353 at 1080 px.
                            layoutParam2.setMargins((displayWidth) / 2 - width / 2, 0, 0, 0);
                        } else if (numInThisLine == 2) {
                            // Two boxes sit either side of centre with a 20-reference-dp gap. At
                            // 1080 px with width 315 the offsets are 195 and 570, leaving a 60 px
                            // gap centred on 540.
                            layoutParam2.setMargins((displayWidth) / 2 - width - (int) (10 * displayWithRatioTo360dp) + ((int) (20 * displayWithRatioTo360dp) + width) * j, 0, 0, 0);
                        } else if (numInThisLine == 3) {
                            // Three boxes are spaced by 10 reference dp. At 1080 px with width 285
                            // the offsets are 83, 398 and 713, and the block ends at 998, centred
                            // on 540.
                            layoutParam2.setMargins((displayWidth) / 2 - width * 3 / 2 - (int) (10 * displayWithRatioTo360dp) + ((int) (10 * displayWithRatioTo360dp) + width) * j, 0, 0, 0);
                        } else if (numInThisLine == 4) {
                            // Four boxes touch edge to edge around centre. At 1080 px with width
                            // 225 the offsets are 90, 315, 540 and 765.
                            layoutParam2.setMargins((displayWidth) / 2 - width * 2 + j * width, 0, 0, 0);
                        } else if (numInThisLine == 5) {
                            // Five boxes touch edge to edge. At 1080 px with width 210 the first
                            // starts at 15 and the last ends at 1065. Lines with more than five
                            // players match no branch and keep a zero margin at the left edge.
                            layoutParam2.setMargins((displayWidth) / 2 - width * 5 / 2 + j * width, 0, 0, 0);
                        }
                        Timber.d(TAG + i + "," + j + "," + widthTotal + "," + width + "," + numInThisLine + ",");
                        RelativeLayout relLayout = new RelativeLayout(context);//fixed size
                        relLayout.setLayoutParams(layoutParam2);
                        drawRegularPlayerView(context, relLayout, homePlayers.get(i).get(j), appLang, numInThisLine, displayWithRatioTo360dp);
                        soloLayout.addView(relLayout);
                    }
                    // The row just added becomes the anchor for the next one. After this loop it
                    // still points at the last home row, although away row 4 does not use it.
                    layoutAbove = soloLayout;
                    layoutIdCounter++;
                    field.addView(soloLayout);
                }
                // Away rows mirror the home side and fill the bottom half, from the bottom edge
                // upwards.
                for (int i = 4; i < numlinesAway; i++) {
                    final RelativeLayout soloLayout = new RelativeLayout(context);
                    // Same height split as the home rows, but using the number of away lines.
                    RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(displayWidth, layoutHeight / 2 / (numlinesAway - 4));
                    // The first away row is pinned to the bottom, and each later one sits ABOVE
                    // the previous away row.
                    if (i == 4) {
                        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    } else {
                        layoutParam.addRule(RelativeLayout.ABOVE, layoutAbove.getId());
                    }
                    soloLayout.setLayoutParams(layoutParam);
                    // The id is set after the rule is added. That works because the rule only
                    // refers to the previous row's id, which is already assigned.
                    viewId = context.getResources().getIntArray(R.array.viewIds)[layoutIdCounter];
                    soloLayout.setId(viewId);
                    int numInThisLine = awayPlayers.get(i).size();
                    int width = calculateViewWidth(numInThisLine, displayWithRatioTo360dp);
                    for (int j = 0; j < numInThisLine; j++) {
                        final RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(width, starterHeight);
                        layoutParam2.addRule(RelativeLayout.CENTER_VERTICAL);
                        // Away boxes align to the right and use right margins with the same
                        // formulas as the home side. The layout is therefore mirrored, and j = 0
                        // is the rightmost player.
                        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        //fix some weird formation problem
                        if (numInThisLine == 1 && awayPlayers.get(i).get(j).getMatchPosition() % 10 < 5 && i > 4) {
                            // Mirror of the home single-player case: the box ends 6 reference dp
                            // from centre on the right-aligned side.
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 - width * 2 / 2 - (int) (12 * displayWithRatioTo360dp) / 2, 0);
                        } else if (numInThisLine == 1 && awayPlayers.get(i).get(j).getMatchPosition() % 10 > 5) {
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 + (int) (12 * displayWithRatioTo360dp) / 2, 0);
                        } else if (numInThisLine == 1) {
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 - width / 2, 0);
                        } else if (numInThisLine == 2) {
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 - width - (int) (10 * displayWithRatioTo360dp) + ((int) (20 * displayWithRatioTo360dp) + width) * j, 0);
                        } else if (numInThisLine == 3) {
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 - width * 3 / 2 - (int) (10 * displayWithRatioTo360dp) + ((int) (10 * displayWithRatioTo360dp) + width) * j, 0);
                        } else if (numInThisLine == 4) {
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 - width * 2 + j * width, 0);
                        } else if (numInThisLine == 5) {
                            layoutParam2.setMargins(0, 0, (displayWidth) / 2 - width * 5 / 2 + j * width, 0);
                        }
                        Timber.d(TAG + i + "," + j);
                        RelativeLayout relLayout = new RelativeLayout(context);//fixed size
                        relLayout.setLayoutParams(layoutParam2);
                        drawRegularPlayerView(context, relLayout, awayPlayers.get(i).get(j), appLang, numInThisLine, displayWithRatioTo360dp);
                        soloLayout.addView(relLayout);
                    }
                    layoutAbove = soloLayout;
                    layoutIdCounter++;
                    field.addView(soloLayout);
                }
                // Requests a redraw of the rebuilt field. postInvalidate may be called from any
                // thread.
                field.postInvalidate();
            }
            // Both share buttons post a StartAnotherActivityEvent for DetailedActivity with an
            // empty bundle. Only the integer passed in the event differs between the two buttons.
            fbShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bus.post(new StartAnotherActivityEvent(DetailedActivity.class, bundle, 979));
                }
            });
            regShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bus.post(new StartAnotherActivityEvent(DetailedActivity.class, bundle, 980));
                }
            });
        }
    }

    /**
     * Picks the box width from the number of players in the line. Any count other than 1 to 4,
     * including 0 or more than 5, gets the five-player width.
     */
    private int calculateViewWidth(int numPlayersInLine, float displayWithRatioTo360dp) {
        int viewWidthRaw;
        switch (numPlayersInLine) {
            case 1:
                viewWidthRaw = (int) (VIEW_1STARTER_WIDTH_IN_360DP * displayWithRatioTo360dp);
                break;
            case 2:
                viewWidthRaw = (int) (VIEW_2STARTER_WIDTH_IN_360DP * displayWithRatioTo360dp);
                break;
            case 3:
                viewWidthRaw = (int) (VIEW_3STARTER_WIDTH_IN_360DP * displayWithRatioTo360dp);
                break;
            case 4:
                viewWidthRaw = (int) (VIEW_4STARTER_WIDTH_IN_360DP * displayWithRatioTo360dp);
                break;
            default:
                viewWidthRaw = (int) (VIEW_5STARTER_WIDTH_IN_360DP * displayWithRatioTo360dp);
                break;
        }
        return viewWidthRaw;
    }

    /**
     * Fills one fixed-size player box. A 33-reference-dp photo sits at top centre and the name
     * runs along the bottom. Goal, card, substitution and rating badges are offset from the
     * photo's edges by per-line-size margins.
     */
    private void drawRegularPlayerView(Context context, RelativeLayout relLayout, Player p, String appLang, int numPlayersInThisLine, float displayWithRatioTo360dp) {
        // Text sizes are given in dip but multiplied by ratio / density, so the final pixel size
        // equals the reference size times the width ratio. For example, at ratio 3 and density 3,
        // 11 dip becomes 33 px, scaling like every other measurement here.
        float densityRatioOverDpi = displayWithRatioTo360dp / context.getResources().getDisplayMetrics().density;

        //Player name
        TextView starterNameTextView = new TextView(context);
        starterNameTextView.setTypeface(regular);
        starterNameTextView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.sel_match_color));
        starterNameTextView.setDuplicateParentStateEnabled(true);
        starterNameTextView.setMaxLines(1);
        starterNameTextView.setSingleLine(true);
        // Small side padding keeps ellipsized names from touching the neighbouring boxes, which
        // abut each other in four- and five-player lines.
        starterNameTextView.setPadding((int) (2 * displayWithRatioTo360dp), 0, (int) (2 * displayWithRatioTo360dp), 0);
        starterNameTextView.setGravity(Gravity.CENTER);
        starterNameTextView.setEllipsize(TextUtils.TruncateAt.END);
        starterNameTextView.setIncludeFontPadding(false);

        RelativeLayout.LayoutParams playerImageViewRP = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The name spans the full box width at the bottom, so ellipsizing depends on the box width
        // chosen for this line size.
        playerImageViewRP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relLayout.addView(starterNameTextView, playerImageViewRP);

        //player image
        CircleImageView starterCircleImage = new CircleImageView(context);

        // These params are also reused for the shirt number below, so the number is drawn exactly
        // over the photo.
        RelativeLayout.LayoutParams starterIconCircleViewRP = new RelativeLayout.LayoutParams
                ((int) (33 * displayWithRatioTo360dp), (int) (33 * displayWithRatioTo360dp));
        starterIconCircleViewRP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        starterIconCircleViewRP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relLayout.addView(starterCircleImage, starterIconCircleViewRP);

        // Two drawable resources and the stored excludeImage and imageUsageLevel values are passed
        // to the loader along with the player's image URL and cache version.
        UtilFuncs.loadTeamPlayerImageWithReplaceOption(context, p.getMainImageUrl(), p.getImageCacheVersion(),
                R.drawable.ma02bs_circle_grey, R.drawable.ft_player, starterCircleImage, excludeImage, imageUsageLevel);

        // At level 2 the name and number are split: the name alone goes under the photo, and the
        // number is laid over the photo in white.
        if (imageUsageLevel == 2) {
            starterNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * densityRatioOverDpi);
            starterNameTextView.setText(p.getMidNameLocal(appLang));

            if (p.getShirt_number() != null) {
                TextView numberView = new TextView(context);
                numberView.setTypeface(this.robotoBold);
                numberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * densityRatioOverDpi);
                numberView.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                numberView.setGravity(Gravity.CENTER);
                numberView.setText(p.getShirt_number());
                // Added after the photo so that it draws on top of it.
                relLayout.addView(numberView, starterIconCircleViewRP);
            }
        } else {
            // At other levels the helper builds a single text from the player's name and number,
            // sized with the same density ratio.
            starterNameTextView.setText(UtilFuncs.combineFootballPlayerNameAndNumberInStarter(p, appLang, densityRatioOverDpi));
        }

        int card = p.getCard();
        int numGoals = p.getNumGoals();
        // Only card codes 1, 2 and 4 get an icon. Any other value is treated as no card.
        boolean hasCard = (card == 2 || card == 1 || card == 4);
        if (hasCard || numGoals > 0) {
            int num;
            // num is the right margin that places the 15-reference-dp icons 5 units past the
            // photo's right edge, which is (box width - 33) / 2 - 5. For example, in a one-player
            // box of width 125 the photo spans 46 to 79, and a margin of 41 puts the icon's right
            // edge at 84.
            switch (numPlayersInThisLine) {
                case 1:
                    num = (int) (41 * displayWithRatioTo360dp);
                    break;
                case 2:
                    num = (int) (31 * displayWithRatioTo360dp);
                    break;
                case 3:
                    num = (int) (26 * displayWithRatioTo360dp);
                    break;
                case 4:
                    num = (int) (16 * displayWithRatioTo360dp);
                    break;
                default:
                    num = (int) (13.5 * displayWithRatioTo360dp);
                    break;
            }
            if (numGoals > 0) {
                ImageView numGoalsImageView = new ImageView(context);
                numGoalsImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.goal_lineup));

                RelativeLayout.LayoutParams numGoalsImageviewLayout = new RelativeLayout.LayoutParams
                        ((int) (15 * displayWithRatioTo360dp), (int) (15 * displayWithRatioTo360dp));
                numGoalsImageviewLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                numGoalsImageviewLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                numGoalsImageviewLayout.setMargins(0, 0, num, 0);
                relLayout.addView(numGoalsImageView, numGoalsImageviewLayout);

                // The count is written only for two or more goals. A single goal shows just the
                // icon.
                if (numGoals > 1) {
                    TextView numGoalsTextView = new TextView(context);
                    numGoalsTextView.setTypeface(this.robotoBold);
                    numGoalsTextView.setGravity(Gravity.CENTER);
                    numGoalsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * densityRatioOverDpi);
                    numGoalsTextView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    numGoalsTextView.setIncludeFontPadding(false);
                    numGoalsTextView.setText(String.valueOf(p.getNumGoals()));

                    RelativeLayout.LayoutParams numGoalsTextviewLayout = new RelativeLayout.LayoutParams
                            (RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (15 * displayWithRatioTo360dp));

                    numGoalsTextviewLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    numGoalsTextviewLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                    int leftMargin;
                    // Each value puts the count 1 reference unit right of the goal icon. For
                    // example, in a one-player box the icon ends at 84 and the text starts at 85.
                    switch (numPlayersInThisLine) {
                        case 1:
                            leftMargin = (int) (85 * displayWithRatioTo360dp);
                            break;
                        case 2:
                            leftMargin = (int) (75 * displayWithRatioTo360dp);
                            break;
                        case 3:
                            leftMargin = (int) (70 * displayWithRatioTo360dp);
                            break;
                        case 4:
                            leftMargin = (int) (60 * displayWithRatioTo360dp);
                            break;
                        default:
                            leftMargin = (int) (57.5 * displayWithRatioTo360dp);
                            break;
                    }

                    numGoalsTextviewLayout.setMargins(leftMargin, 0, 0, 0);
                    relLayout.addView(numGoalsTextView, numGoalsTextviewLayout);
                }
            }

            // The card uses the same right margin as the goal icon but is anchored 12 reference
            // units above the bottom, so it sits below the goal icon beside the photo.
            if (hasCard) {
                ImageView cardImageView = new ImageView(context);
                if (p.getCard() == 2) {
                    cardImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_redcard));
                } else if (p.getCard() == 1) {
                    cardImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_yellowcard));
                } else if (p.getCard() == 4) {
                    cardImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.yellow2red));
                }

                RelativeLayout.LayoutParams cardImageViewLayout = new RelativeLayout.LayoutParams
                        ((int) (15 * displayWithRatioTo360dp), (int) (15 * displayWithRatioTo360dp));
                cardImageViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                cardImageViewLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                cardImageViewLayout.setMargins(0, 0, num, (int) (12 * displayWithRatioTo360dp));
                relLayout.addView(cardImageView, cardImageViewLayout);
            }
        }

        // leftMargin equals the photo's left edge, and the value named bottomMargin equals the box
        // width minus that edge. For example, in a five-player box of width 70, 18.5 and 51.5 give
        // the same 18.5 from each side.
        if (p.isSubOut()) {
            int leftMargin, bottomMargin;
            switch (numPlayersInThisLine) {
                case 1:
                    leftMargin = (int) (46 * displayWithRatioTo360dp);
                    bottomMargin = (int) (79 * displayWithRatioTo360dp);
                    break;
                case 2:
                    leftMargin = (int) (36 * displayWithRatioTo360dp);
                    bottomMargin = (int) (69 * displayWithRatioTo360dp);
                    break;
                case 3:
                    leftMargin = (int) (31 * displayWithRatioTo360dp);
                    bottomMargin = (int) (64 * displayWithRatioTo360dp);
                    break;
                case 4:
                    leftMargin = (int) (21 * displayWithRatioTo360dp);
                    bottomMargin = (int) (54 * displayWithRatioTo360dp);
                    break;
                default:
                    leftMargin = (int) (18.5 * displayWithRatioTo360dp);
                    bottomMargin = (int) (51.5 * displayWithRatioTo360dp);
                    break;
            }

            TextView subOutMinTextView = new TextView(context);
            subOutMinTextView.setTypeface(robotoBold);
            subOutMinTextView.setGravity(Gravity.CENTER_VERTICAL);

            // The substitution time must be a numeric string, or parseInt throws
            // NumberFormatException. Three-digit minutes in five-player lines get the smaller
            // 8-size text so they fit.
            if (Integer.parseInt(p.getSubOutTime()) > 100 && numPlayersInThisLine > 4) {
                subOutMinTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8 * densityRatioOverDpi);
            } else {
                subOutMinTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * densityRatioOverDpi);
            }
            subOutMinTextView.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));
            subOutMinTextView.setText(p.getSubOutTime() + "'");
            subOutMinTextView.setEllipsize(TextUtils.TruncateAt.END);
            subOutMinTextView.setMaxLines(1);
            subOutMinTextView.setSingleLine(true);

            RelativeLayout.LayoutParams numSubsMinLayoutLayoutParams = new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (12 * displayWithRatioTo360dp));
            numSubsMinLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            numSubsMinLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // bottomMargin is applied here as the right margin, so the minute text ends at the
            // photo's left edge. The bottom margin of 12 reference units keeps it above the name.
            numSubsMinLayoutLayoutParams.setMargins(0, 0, bottomMargin, (int) (12 * displayWithRatioTo360dp));
            relLayout.addView(subOutMinTextView, numSubsMinLayoutLayoutParams);

            //bottomLeft
            ImageView subOutImageView = new ImageView(context);
            subOutImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_match_lineup_change_b));
            RelativeLayout.LayoutParams numSubsImageviewLayout = new RelativeLayout.LayoutParams
                    ((int) (12 * displayWithRatioTo360dp), (int) (12 * displayWithRatioTo360dp));
            numSubsImageviewLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            numSubsImageviewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The substitution icon starts at the photo's left edge, at the same height as the
            // minute text that ends there.
            numSubsImageviewLayout.setMargins(leftMargin, 0, 0, (int) (12 * displayWithRatioTo360dp));
            relLayout.addView(subOutImageView, numSubsImageviewLayout);
        }

        // A score of exactly 0 shows no badge.
        if (p.getScore() != 0) {
            TextView playerScore = new TextView(context);
            playerScore.setTypeface(this.robotoBold);
            playerScore.setGravity(Gravity.CENTER);
            playerScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * densityRatioOverDpi);
            playerScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

            int leftMargin;
            // Each value places the 25-reference-dp badge 18 units left of the photo's left edge,
            // so it overlaps the photo's top-left corner. For example, in a one-player box 28 is
            // 46 - 18.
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

            RelativeLayout.LayoutParams playerScoreLayout = new RelativeLayout.LayoutParams
                    ((int) (25 * displayWithRatioTo360dp), (int) (15 * displayWithRatioTo360dp));

            playerScoreLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            playerScoreLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            playerScoreLayout.setMargins(leftMargin, 0, 0, 0);

            // The player's score and whether getMom() equals 1 are passed to the helper that sets
            // the badge background.
            UtilFuncs.fillBackgroundForPlayerScore(context, p.getScore(), playerScore, p.getMom() == 1);

            // Locale.US keeps the decimal separator a dot on any device locale. For example, 6.8
            // is shown as "6.8".
            playerScore.setText(String.format(Locale.US, "%.1f", p.getScore()));
            relLayout.addView(playerScore, playerScoreLayout);
        }

        // Tapping the box opens the player's details through the bus, but only for a non-zero
        // league category. Taps on players with category 0 do nothing.
        relLayout.setOnClickListener(view -> {
            if (p.getLeagueCategory() != 0)
                ((AndroidApplication) context).getBus().post(new StartDetailedActivityEvent(p.getId(), 2, 1, true, "fo", p.getLeagueCategory()));
        });
    }
}
