/*
 * Binds one PlayerStat into a recycled card that shows the player's portrait, name, a score line
 * with the player's own team first, a date or live label, and one stat panel chosen by sport type
 * (1, 23 or 26, with 26 split into a pitcher panel and a batter panel). The constructor records
 * the card's laid-out size, setTypeface and setStatNames prepare fonts and label texts, and
 * bindData, which needs setStatNames to have run first, fills the views and sets the click
 * listeners. Taps post events on the application's Otto bus, either to open match or player
 * details or to share. Sharing renders the live card into a bitmap through createBitmapToShare,
 * while bindDataForSharingImage reshapes the same views into a compact header for a shared image.
 */
package co.normetec.swips.details.nonmatch.personalStats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

/**
 * Holds the ButterKnife-bound views, plus the label strings and the measured card size that share
 * rendering reuses from one bind to the next.
 */
public class PersonalStatsViewHolder extends RecyclerView.ViewHolder {

    /**
     * ButterKnife.bind in the constructor injects every annotated view below from the item layout,
     * so none of them can be used before the constructor returns.
     */
    @BindView(R.id.playerPortrait)
    CircleImageView playerPortrait;

    @BindView(R.id.playerName)
    TextView playerName;

    /**
     * Spacer above the card; bindData hides it when removeMarginTop is set, and
     * createBitmapToShare adds a 10dp top offset to the snapshot only while it is visible.
     */
    @BindView(R.id.marginTop)
    LinearLayout marginTop;

    @BindView(R.id.fbShareButton)
    ImageView fbShareButton;

    /**
     * bindData never changes this button's visibility; it posts the same bundle as fbShareButton,
     * with 986 instead of 985 as the last event argument.
     */
    @BindView(R.id.regShareButton)
    ImageView regShareButton;

    @BindView(R.id.dividingLine)
    ImageView dividingLine;

    @BindView(R.id.playerStatDate)
    TextView playerStatDateTextView;

    @BindView(R.id.gameScore)
    TextView gameScore;

    @BindView(R.id.shareDividerLeft)
    ImageView shareDividerLeft;

    @BindView(R.id.shareDividerRight)
    ImageView shareDividerRight;

    /**
     * Row holding the share buttons; bindDataForSharingImage hides it, and bindData never changes
     * its visibility.
     */
    @BindView(R.id.sharingLayout)
    LinearLayout sharingLayout;

    /**
     * Per-sport stat panels: for sport type 1, 23 or 26, bindData makes exactly one of these
     * visible and hides the rest, and bindDataForSharingImage hides all of them.
     */
    @BindView(R.id.bk_stats)
    RelativeLayout bkStats;

    @BindView(R.id.fb_stats)
    RelativeLayout fbStats;

    @BindView(R.id.bs_stats)
    RelativeLayout bsStats;

    @BindView(R.id.bs_p_stats)
    RelativeLayout bs_p_Stats;

    @BindView(R.id.bs1Layout)
    RelativeLayout bs1Layout;

    @BindView(R.id.bs2Layout)
    RelativeLayout bs2Layout;

    @BindView(R.id.bs3Layout)
    RelativeLayout bs3Layout;

    @BindView(R.id.bs4Layout)
    RelativeLayout bs4Layout;

    @BindView(R.id.bs5Layout)
    RelativeLayout bs5Layout;

    /**
     * The card itself: its size is captured after the first layout, its background and click
     * action depend on whether the game is ongoing, and it is the view snapshotted for sharing.
     */
    @BindView(R.id.playerStatLayout)
    LinearLayout playerStatLayout;

    /**
     * Label and value pairs of the sport type 23 panel, filled with played minutes, points,
     * rebounds and assists.
     */
    @BindView(R.id.stat_bk1Name)
    TextView statBk1Name;
    @BindView(R.id.stat_bk2Name)
    TextView statBk2Name;
    @BindView(R.id.stat_bk3Name)
    TextView statBk3Name;
    @BindView(R.id.stat_bk4Name)
    TextView statBk4Name;
    @BindView(R.id.stat_bk1)
    TextView statBk1;
    @BindView(R.id.stat_bk2)
    TextView statBk2;
    @BindView(R.id.stat_bk3)
    TextView statBk3;
    @BindView(R.id.stat_bk4)
    TextView statBk4;

    /**
     * Batter panel of sport type 26 with the labels H/AB, HR, RBI, BB and SO; its first value
     * joins hits and at-bats with a slash.
     */
    @BindView(R.id.stat_bs1Name)
    TextView statBs1Name;
    @BindView(R.id.stat_bs2Name)
    TextView statBs2Name;
    @BindView(R.id.stat_bs3Name)
    TextView statBs3Name;
    @BindView(R.id.stat_bs4Name)
    TextView statBs4Name;
    @BindView(R.id.stat_bs5Name)
    TextView statBs5Name;
    @BindView(R.id.stat_bs1)
    TextView statBs1;
    @BindView(R.id.stat_bs2)
    TextView statBs2;
    @BindView(R.id.stat_bs3)
    TextView statBs3;
    @BindView(R.id.stat_bs4)
    TextView statBs4;
    @BindView(R.id.stat_bs5)
    TextView statBs5;

    /**
     * Pitcher panel of sport type 26; its first label is empty and its value is the status,
     * followed by innings pitched, hits, earned runs, walks and strikeouts allowed.
     */
    @BindView(R.id.stat_bs_p_1Name)
    TextView statBsP1Name;
    @BindView(R.id.stat_bs_p_2Name)
    TextView statBsP2Name;
    @BindView(R.id.stat_bs_p_3Name)
    TextView statBsP3Name;
    @BindView(R.id.stat_bs_p_4Name)
    TextView statBsP4Name;
    @BindView(R.id.stat_bs_p_5Name)
    TextView statBsP5Name;
    @BindView(R.id.stat_bs_p_6Name)
    TextView statBsP6Name;
    @BindView(R.id.stat_bs_p_1)
    TextView statBsP1;
    @BindView(R.id.stat_bs_p_2)
    TextView statBsP2;
    @BindView(R.id.stat_bs_p_3)
    TextView statBsP3;
    @BindView(R.id.stat_bs_p_4)
    TextView statBsP4;
    @BindView(R.id.stat_bs_p_5)
    TextView statBsP5;
    @BindView(R.id.stat_bs_p_6)
    TextView statBsP6;

    /**
     * Sport type 1 panel showing played minutes, goals and assists, with labels read from string
     * resources and upper-cased.
     */
    @BindView(R.id.stat_fb1Name)
    TextView statFb1Name;
    @BindView(R.id.stat_fb2Name)
    TextView statFb2Name;
    @BindView(R.id.stat_fb3Name)
    TextView statFb3Name;
    @BindView(R.id.stat_fb1)
    TextView statFb1;
    @BindView(R.id.stat_fb2)
    TextView statFb2;
    @BindView(R.id.stat_fb3)
    TextView statFb3;

    View wholeView;
    Typeface robotoBold;
    Typeface regular;
    Typeface medium;

    /**
     * Label texts filled by setStatNames; bindData copies them into the label views on every bind,
     * so setStatNames has to run before the first bindData.
     */
    String statFb1NameString;
    String statFb2NameString;
    String statFb3NameString;

    String statBk1NameString;

    String statBk2NameString;

    String statBk3NameString;

    String statBk4NameString;

    String statBsB1NameString;
    String statBsB2NameString;
    String statBsB3NameString;
    String statBsB4NameString;
    String statBsB5NameString;

    String statBsP1NameString;
    String statBsP2NameString;
    String statBsP3NameString;
    String statBsP4NameString;
    String statBsP5NameString;
    String statBsP6NameString;

    int sportType;
    /**
     * Card size in pixels, written by the Runnable the constructor posts and read by
     * createBitmapToShare; both stay 0 until that Runnable has run.
     */
    int playerStatLayoutWidth;
    int playerStatLayoutHeight;

    public PersonalStatsViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        wholeView = itemView;

        // The size is read in a posted Runnable because a view has no size until it has been laid
        // out; reading getWidth and getHeight here directly would give 0.
        playerStatLayout.post(new Runnable() {
            @Override
            public void run() {
                playerStatLayoutWidth = playerStatLayout.getWidth();
                playerStatLayoutHeight = playerStatLayout.getHeight();
            }
        });
    }

    /**
     * Applies regular to the name, the score and every stat label and value, and medium only to
     * the date; bindData sets no fonts, so fonts persist across binds.
     */
    public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium) {
        this.robotoBold = robotoBold;
        this.regular = regular;
        gameScore.setTypeface(regular);
        playerStatDateTextView.setTypeface(medium);
        playerName.setTypeface(regular);
        statFb1Name.setTypeface(regular);
        statFb2Name.setTypeface(regular);
        statFb3Name.setTypeface(regular);
        statFb1.setTypeface(regular);
        statFb2.setTypeface(regular);
        statFb3.setTypeface(regular);
        statBk1Name.setTypeface(regular);
        statBk2Name.setTypeface(regular);
        statBk3Name.setTypeface(regular);
        statBk4Name.setTypeface(regular);
        statBk1.setTypeface(regular);
        statBk2.setTypeface(regular);
        statBk3.setTypeface(regular);
        statBk4.setTypeface(regular);
        statBs1.setTypeface(regular);
        statBs1Name.setTypeface(regular);
        statBs2.setTypeface(regular);
        statBs2Name.setTypeface(regular);
        statBs3.setTypeface(regular);
        statBs3Name.setTypeface(regular);
        statBs4.setTypeface(regular);
        statBs4Name.setTypeface(regular);
        statBs5.setTypeface(regular);
        statBs5Name.setTypeface(regular);
        statBsP1.setTypeface(regular);
        statBsP1Name.setTypeface(regular);
        statBsP2.setTypeface(regular);
        statBsP2Name.setTypeface(regular);
        statBsP3.setTypeface(regular);
        statBsP3Name.setTypeface(regular);
        statBsP4.setTypeface(regular);
        statBsP4Name.setTypeface(regular);
        statBsP5.setTypeface(regular);
        statBsP5Name.setTypeface(regular);
        statBsP6.setTypeface(regular);
        statBsP6Name.setTypeface(regular);
    }

    /**
     * Calls setTypeface first and then overrides two views, so the order matters: the name ends up
     * bold and the date regular instead of medium.
     */
    public void setTypefaceForSharingImages(Typeface robotoBold, Typeface regular, Typeface medium) {
        setTypeface(robotoBold, regular, medium);
        playerName.setTypeface(robotoBold);
        playerStatDateTextView.setTypeface(regular);
    }

    /**
     * The three sport type 1 labels come from string resources and are upper-cased with the
     * default locale; all other labels are fixed abbreviations.
     */
    public void setStatNames(Context context) {
        statFb1NameString = context.getResources().getString(R.string.WO255).toUpperCase();
        statFb2NameString = context.getResources().getString(R.string.WO078).toUpperCase();
        statFb3NameString = context.getResources().getString(R.string.WO079).toUpperCase();

        statBk1NameString = "MIN";

        statBk2NameString = "PTS";

        statBk3NameString = "REB";

        statBk4NameString = "AST";


        // The first pitcher label is left empty, and its value column shows data.getStatus()
        // instead of a count.
        statBsP1NameString = "";
        statBsP2NameString = "IP";
        statBsP3NameString = "H";
        statBsP4NameString = "ER";
        statBsP5NameString = "BB";
        statBsP6NameString = "SO";

        statBsB1NameString = "H/AB";
        statBsB2NameString = "HR";
        statBsB3NameString = "RBI";
        statBsB4NameString = "BB";
        statBsB5NameString = "SO";
    }

    /**
     * A missing status type counts as not ongoing, and only the exact string inprogress counts as
     * ongoing; the result drives the live colors, the live date label and the match-detail click
     * target.
     */
    private boolean isOngoing(final PlayerStat data) {
        return data.getStatus_type() != null && data.getStatus_type().equals("inprogress");
    }

    /**
     * Fills the card from data and replaces its listeners; state that depends on whether the game
     * is ongoing is set in both branches, so a recycled holder does not keep the previous item's
     * background, colors or click action.
     */
    public void bindData(final Context context, final PlayerStat data, final String appLang, String country, boolean excludeImage, int imageUsageLevel, boolean isFBInstalled, boolean removeMarginTop) {
        // The Facebook share button and its two dividers are shown or hidden together, depending
        // on isFBInstalled.
        if (isFBInstalled) {
            fbShareButton.setVisibility(View.VISIBLE);
            shareDividerLeft.setVisibility(View.VISIBLE);
            shareDividerRight.setVisibility(View.VISIBLE);
        } else {
            fbShareButton.setVisibility(View.GONE);
            shareDividerLeft.setVisibility(View.GONE);
            shareDividerRight.setVisibility(View.GONE);
        }
        // The cast throws ClassCastException unless context is the AndroidApplication object,
        // which supplies the Otto bus that every click handler here posts to.
        final Bus bus = ((AndroidApplication) context).getBus();

        // Only the fallback drawable differs by sport type; excludeImage and imageUsageLevel are
        // passed unchanged to UtilFuncs.loadTeamPlayerImage.
        if (data.getSportType() == 1) {
            UtilFuncs.loadTeamPlayerImage(context, data.getImageLink(), data.getImageCacheLevel(), R.drawable.ft_player, playerPortrait, excludeImage, imageUsageLevel);
        }

        if (data.getSportType() == 26) {
            UtilFuncs.loadTeamPlayerImage(context, data.getImageLink(), data.getImageCacheLevel(), R.drawable.bs_player, playerPortrait, excludeImage, imageUsageLevel);
        }

        if (data.getSportType() == 23) {
            UtilFuncs.loadTeamPlayerImage(context, data.getImageLink(), data.getImageCacheLevel(), R.drawable.bk_player, playerPortrait, excludeImage, imageUsageLevel);
        }

        playerName.setText(data.getPlayer_name_local(appLang));
        playerName.setIncludeFontPadding(false);

        // Null team names count as empty, both for the text and for the span offsets computed
        // below.
        int team1NameLength = data.getTeam1_mid_name() == null ? 0 : data.getTeam1_mid_name().length();
        int team2NameLength = data.getTeam2_mid_name() == null ? 0 : data.getTeam2_mid_name().length();

        String team1Name = data.getTeam1_mid_name() == null ? "" : data.getTeam1_mid_name();
        String team2Name = data.getTeam2_mid_name() == null ? "" : data.getTeam2_mid_name();

        // Status-dependent grey, used for the opponent part of the score and for every stat label.
        int greyColorToUse = isOngoing(data) ? R.color.normetec_ongoing_score : R.color.normetec_grey_text;

        // total is the length of the full score string: both names, both displayed scores (score
        // plus extra), and 5 for the separators (a space, " : ", a space). Example: names ABC and
        // XYZ with scores 2 and 1 give "ABC 2 : 1 XYZ", 3 + 5 + 3 + 1 + 1 = 13 characters.
        int total =
                team1NameLength
                        + 5
                        + team2NameLength
                        + String.valueOf(data.getTeam1_score() + data.getTeam1_score_extra()).length()
                        + String.valueOf(data.getTeam2_score() + data.getTeam2_score_extra()).length();

        SpannableString results;
        // player team name always have to be first
        int spanFrom;
        int spanTo;

        // When data.getTeam() equals team 1 the natural order is kept; any other value puts team 2
        // and its score first.
        if (data.getTeam1() == data.getTeam()) {
            results = new SpannableString(team1Name + " " + String.valueOf(data.getTeam1_score() + data.getTeam1_score_extra()) + " : " + String.valueOf(data.getTeam2_score() + data.getTeam2_score_extra()) + " " + team2Name);

            spanFrom = 0;
            // spanTo covers the leading name, its score and the space on each side of that score;
            // in the example, 3 + 2 + 1 = 6 colors "ABC 2 " white, and the grey span runs from 6
            // to 13 over ": 1 XYZ".
            spanTo = team1NameLength
                    + 2
                    + String.valueOf(data.getTeam1_score() + data.getTeam1_score_extra()).length();

            results.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, android.R.color.white)), spanFrom, spanTo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            results.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, greyColorToUse)), spanTo, total, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            results = new SpannableString(team2Name + " " + String.valueOf(data.getTeam2_score() + data.getTeam2_score_extra()) + " : " + String.valueOf(data.getTeam1_score() + data.getTeam1_score_extra()) + " " + team1Name);

            spanFrom = 0;
            // Same offsets as the other branch, measured on team 2, which now leads the string.
            spanTo = team2NameLength
                    + 2
                    + String.valueOf(data.getTeam2_score() + data.getTeam2_score_extra()).length();
            results.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, android.R.color.white)), spanFrom, spanTo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            results.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, greyColorToUse)), spanTo, total, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        gameScore.setText(results);
        gameScore.setIncludeFontPadding(false);

        // The formatted creation time is the default; an ongoing game replaces it with the WO283
        // string, which createBitmapToShare recognises and keeps in the snapshot.
        String date = DateUtilFuncs.getDateToPrintInFeeds(data.getCreate_tmp(), context, appLang);
        if (isOngoing(data)) {
            date = context.getResources().getString(R.string.WO283);
            playerStatLayout.setBackgroundResource(R.drawable.sel_rounded_ongoing_rect);
            dividingLine.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_2line_light));
            shareDividerLeft.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_2line_dark));
            shareDividerRight.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_ongoing_2line_light));
            // Ongoing cards open the match detail; the fourth event argument is 102 for sport type
            // 1 and 103 for every other sport, together with the team, status and league string
            // built by UtilFuncs.
            playerStatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UtilFuncs.playerType(data);

                    if (data.getSportType() == 1)
                        bus.post(new StartDetailedActivityEvent(data.getMatch(), 5, data.getSportType(), 102, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), data.getStatus_type(), data.getLeague(), data.getGamestarted()), data.getLeagueCategory()));
                    else
                        bus.post(new StartDetailedActivityEvent(data.getMatch(), 5, data.getSportType(), 103, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(data.getTeam1(), data.getTeam2(), data.getStatus_type(), data.getLeague(), data.getGamestarted()), data.getLeagueCategory()));
                }
            });
        } else {
            playerStatLayout.setBackgroundResource(R.drawable.sel_rounded_default);
            dividingLine.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_light));
            shareDividerLeft.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_dark2));
            shareDividerRight.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_2line_light));
            // Cards that are not ongoing open the player's detail instead, passing the player id
            // and the type string that UtilFuncs.playerType derives from data.
            playerStatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String type = UtilFuncs.playerType(data);
                    bus.post(new StartDetailedActivityEvent(data.getPlayer(), 2, data.getSportType(), 2, true, type, -1));
                }
            });
        }

        playerStatDateTextView.setText(date);

        // The share image is built when the button is tapped, so it reflects the card as currently
        // shown; when createBitmapToShare returns null, nothing is posted.
        fbShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmapToShare = createBitmapToShare(context, appLang, data);
                if (bitmapToShare != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("image", bitmapToShare);
                    bundle.putInt("infoId", data.getPlayer());
                    bundle.putInt("infoType", 2);
                    bundle.putString("shareType", "F1");
                    bus.post(new StartAnotherActivityEvent(MainActivity.class, bundle, 985));
                }
            }
        });
        // Same bundle as the Facebook button; only the last event argument differs, 986 here
        // against 985 there.
        regShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmapToShare = createBitmapToShare(context, appLang, data);
                if (bitmapToShare != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("image", bitmapToShare);
                    bundle.putInt("infoId", data.getPlayer());
                    bundle.putInt("infoType", 2);
                    bundle.putString("shareType", "F1");
                    bus.post(new StartAnotherActivityEvent(MainActivity.class, bundle, 986));
                }
            }
        });

        if (removeMarginTop)
            marginTop.setVisibility(View.GONE);
        else
            marginTop.setVisibility(View.VISIBLE);

        // Sport types other than 1, 23 and 26 match no case, so the panel visibility and labels
        // are not touched for them.
        switch (data.getSportType()) {
            case 1:
                bkStats.setVisibility(View.GONE);
                bsStats.setVisibility(View.GONE);
                bs_p_Stats.setVisibility(View.GONE);
                fbStats.setVisibility(View.VISIBLE);

                // Only the labels get the status-dependent grey; the value views are not recolored
                // here.
                statFb1Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                statFb2Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                statFb3Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));

                statFb1Name.setText(statFb1NameString);
                statFb2Name.setText(statFb2NameString);
                statFb3Name.setText(statFb3NameString);

                statFb1.setText(String.valueOf(data.getPlayedMin()));
                statFb2.setText(String.valueOf(data.getGoals()));
                statFb3.setText(String.valueOf(data.getAssists()));

                statFb2.setIncludeFontPadding(false);
                break;


            case 23:
                bkStats.setVisibility(View.VISIBLE);
                bsStats.setVisibility(View.GONE);
                bs_p_Stats.setVisibility(View.GONE);
                fbStats.setVisibility(View.GONE);

                statBk1Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                statBk2Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                statBk3Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                statBk4Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));

                statBk1Name.setText(statBk1NameString);
                statBk2Name.setText(statBk2NameString);
                statBk3Name.setText(statBk3NameString);
                statBk4Name.setText(statBk4NameString);

                statBk1.setText(String.valueOf(data.getPlayedMin()));
                statBk2.setText(String.valueOf(data.getPoints()));
                statBk3.setText(String.valueOf(data.getRebounds()));
                statBk4.setText(String.valueOf(data.getAssists()));

                break;

            case 26:

                bkStats.setVisibility(View.GONE);
                fbStats.setVisibility(View.GONE);
                // pitcher stats only for pitcher lineups without a known fielding position
                if ((data.getTwoLetterPosition() == null || data.getTwoLetterPosition().equals("SP") || data.getTwoLetterPosition().equals("RP")) && data.getLineup_type() == 11) {
                    bsStats.setVisibility(View.GONE);
                    bs_p_Stats.setVisibility(View.VISIBLE);

                    statBsP1Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBsP2Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBsP3Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBsP4Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBsP5Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBsP6Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));

                    statBsP1Name.setText(statBsP1NameString);
                    statBsP2Name.setText(statBsP2NameString);
                    statBsP3Name.setText(statBsP3NameString);
                    statBsP4Name.setText(statBsP4NameString);
                    statBsP5Name.setText(statBsP5NameString);
                    statBsP6Name.setText(statBsP6NameString);

                    statBsP1.setText(data.getStatus());
                    statBsP2.setText(data.getInningsPitched());
                    statBsP3.setText(String.valueOf(data.getHitsAllowed()));
                    statBsP4.setText(String.valueOf(data.getEarnedRunsAllowed()));
                    statBsP5.setText(String.valueOf(data.getWalksAllowed()));
                    statBsP6.setText(String.valueOf(data.getPitcherStrikeOuts()));
                } else {
                    bsStats.setVisibility(View.VISIBLE);
                    bs_p_Stats.setVisibility(View.GONE);

                    statBs1Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBs2Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBs3Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBs4Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));
                    statBs5Name.setTextColor(UtilFuncs.getColorFromContext(context, greyColorToUse));

                    statBs1Name.setText(statBsB1NameString);
                    statBs2Name.setText(statBsB2NameString);
                    statBs3Name.setText(statBsB3NameString);
                    statBs4Name.setText(statBsB4NameString);
                    statBs5Name.setText(statBsB5NameString);

                    // Example: 2 hits in 4 at-bats shows 2/4 under the H/AB label.
                    statBs1.setText(String.valueOf(data.getHits()) + "/" + String.valueOf(data.getAtBats()));
                    statBs2.setText(String.valueOf(data.getHomeruns()));
                    statBs3.setText(String.valueOf(data.getRbis()));
                    statBs4.setText(String.valueOf(data.getBbs()));
                    statBs5.setText(String.valueOf(data.getBatterStrikeOuts()));
                }
                break;
        }
    }

    /**
     * Turns this holder's views into a compact header for a shared image: it hides all stat
     * panels, the divider and the share row, forces the card to full width and 55dp height, and
     * puts teamName in the score line. Any exception ends binding early with no error reported,
     * leaving the views partly set.
     */
    public void bindDataForSharingImage(Context context, Bitmap playerImageBitmap, String playerNameLocal, String teamName, int sportType, String appLang, boolean excludeImage, int imageUsageLevel) {
        try {
            marginTop.setVisibility(View.GONE);
            bkStats.setVisibility(View.GONE);
            bsStats.setVisibility(View.GONE);
            fbStats.setVisibility(View.GONE);
            bs_p_Stats.setVisibility(View.GONE);
            dividingLine.setVisibility(View.GONE);
            sharingLayout.setVisibility(View.GONE);

            // density converts dp to pixels; at a density of 2.0 the 55dp height becomes 110
            // pixels.
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout.LayoutParams sharingImageLinearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (55 * density));

            playerStatLayout.setLayoutParams(sharingImageLinearLayoutParams);
            playerStatLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

            // Without a bitmap, the portrait shows the sport's default player drawable chosen by
            // UtilFuncs.
            if (playerImageBitmap == null)
                playerPortrait.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, UtilFuncs.getPlayerDefaultDrawableIdBySport(sportType)));
            else
                playerPortrait.setImageDrawable(new BitmapDrawable(context.getResources(), playerImageBitmap));

            playerName.setText(playerNameLocal);
            playerName.setIncludeFontPadding(false);

            // The header shows today's date formatted for appLang, not the stat's creation time.
            String date = DateUtilFuncs.getLocal_mmdd_TimeStringFromDate(new Date(), appLang);

            playerStatDateTextView.setText(date);

            gameScore.setText(teamName);
        } catch (Exception E) {
        }
    }

    /**
     * Returns a bitmap of this card placed under a banner in the share_player_stat layout, or null
     * if any step throws. The card is snapshotted from the live views, so it shows whatever
     * bindData last set, at the size the constructor recorded.
     */
    private Bitmap createBitmapToShare(Context context, String appLang, PlayerStat data) {
        Bitmap bitmapToReturn = null;
        try {
            float density = context.getResources().getDisplayMetrics().density;

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View playerStatView = inflater.inflate(R.layout.share_player_stat, null, false);

            // Snapshot offsets are 10dp from the top, only while marginTop is visible, and 9dp
            // from the left in every case; at a density of 2.0 that is 20 and 18 pixels.
            int topMargin = marginTop == null || marginTop.getVisibility() != View.VISIBLE ? 0 : (int) (10 * density);
            int marginAtLeft = (int) (9 * density);

            // set date
            String savedDate = playerStatDateTextView.getText().toString();
            // For the snapshot, the visible date is swapped for the mm/dd form unless it holds the
            // ongoing label; the saved text is put back right after rendering, so the card on
            // screen ends unchanged.
            if (!savedDate.equals(context.getString(R.string.WO283))) {
                playerStatDateTextView.setText(DateUtilFuncs.getLocal_mmdd_TimeStringFromUTCDateString(data.getCreate_tmp(), appLang));
            }

            // Renders playerStatLayout at the width and height captured after the first layout,
            // shifted by the margins above.
            Bitmap bmp = UtilFuncs.getBitmapFromView(context, playerStatLayout, playerStatLayoutWidth, playerStatLayoutHeight, marginAtLeft, topMargin);

            playerStatDateTextView.setText(savedDate);

            ImageView banner = (ImageView) playerStatView.findViewById(R.id.banner);
            banner.setImageDrawable(UtilFuncs.getBannerImageDrawableForSharing(context, appLang));

            ImageView mainContent = (ImageView) playerStatView.findViewById(R.id.contentToShare);
            mainContent.setImageDrawable(new BitmapDrawable(context.getResources(), bmp));

            // Renders the whole share layout at 360 by 236 dp, which is 720 by 472 pixels at a
            // density of 2.0.
            bitmapToReturn = UtilFuncs.getBitmapFromView(context, playerStatView, (int) (360 * density), (int) (236 * density), 0, 0);

        } catch (Exception E) {
        }
        return bitmapToReturn;
    }

}
