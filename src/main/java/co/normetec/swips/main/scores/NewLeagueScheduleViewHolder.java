/*
 * Fills one RecyclerView row with a league group from a schedule list: an optional day header, a
 * section label, a fold control, a country image and a nested list of that league's matches.
 * Callers set fonts with setTypeface and display options with setAppLangAndCountryShowDatesOptions
 * before calling bindLeagueData. bindLeagueData does not use these values itself; it passes the
 * stored fields into the adapter it builds for the nested list. The fromMainActivity flag switches
 * between the grouped day view, with headers, folding and an end-of-day marker, and a plain card
 * whose background depends on the first match's status. Tapping the fold control only posts a
 * FoldEvent on the application bus; the views show the folded state only when bindLeagueData reads
 * leagueMatch.isFolded().
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

public class NewLeagueScheduleViewHolder extends RecyclerView.ViewHolder {

    /**
     * These display options are read only when bindLeagueData builds the nested match adapter, so
     * they must be set before binding to take effect.
     */
    boolean excludeImage;
    boolean showDates;
    int imageUsageLevel;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.dayOfTheWeek)
    TextView dayOfTheWeek;
    @BindView(R.id.newDayLayout)
    LinearLayout newDayLayout;
    @BindView(R.id.followings)
    TextView followings;
    @BindView(R.id.followingTeamStarImg)
    ImageView followingTeamStarImg;
    @BindView(R.id.followingsLayout)
    RelativeLayout followingsLayout;
    @BindView(R.id.marginTop)
    LinearLayout marginTop;
    @BindView(R.id.marginTop2)
    LinearLayout marginTop2;

    @BindView(R.id.leagueImage)
    ImageView leagueImage;
    @BindView(R.id.foldUnfold)
    ImageView foldUnfold;
    @BindView(R.id.leagueName)
    TextView leagueName;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.leagueMatches)
    RecyclerView leagueMatches;

    @BindView(R.id.leagueCardLayout)
    LinearLayout leagueCardLayout;

    @BindView(R.id.lastLeagueMatchIndicator)
    ImageView lastLeagueMatchIndicator;

    @BindView(R.id.lastEmptySpace)
    LinearLayout lastEmptySpace;

    @BindView(R.id.card_analysis)
    LinearLayout cardAnalysis;
    boolean stopFecthingBottom;
    /**
     * The bold and regular fonts are kept so they can be passed to the nested match adapter.
     * setTypeface must run before bindLeagueData, or the adapter receives null fonts.
     */
    Typeface bold;
    Typeface regular;
    Typeface medium;

    String appLang = "";
    String country = "";

    public NewLeagueScheduleViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means every annotated view field is already filled before
        // setTypeface or bindLeagueData can touch it.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Applies the fonts to the header texts right away and also stores them for later adapters.
     * The header texts are the league name, section label, date and day name. bold goes only to
     * the section label.
     */
    public void setTypeface(Typeface bold, Typeface regular) {
        this.bold = bold;
        this.regular = regular;

        leagueName.setTypeface(regular);
        followings.setTypeface(bold);
        date.setTypeface(regular);
        dayOfTheWeek.setTypeface(regular);

    }

    /**
     * Only stores the values and has no visible effect until the next bindLeagueData call. level
     * is kept as imageUsageLevel.
     */
    public void setAppLangAndCountryShowDatesOptions(String appLang, String country, boolean showDates, final boolean excludeImage, int level) {
        this.appLang = appLang;
        this.country = country;
        this.showDates = showDates;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = level;
    }

    /**
     * Sets up every part of the row from leagueMatch. position and the league's fold state go into
     * the FoldEvent posted by the fold control. The nested match list is rebuilt with a new
     * adapter on each call while it is visible.
     */
    public void bindLeagueData(final Context context, final LeagueMatch leagueMatch, final boolean fromMainActivity, boolean removeAllMarginsTop, boolean isLastElement, final int position, boolean showPreviewButton) {


        // If the league or its match list is null, only a Crashlytics log is written and no view
        // is reset, so a reused row keeps its previous contents.
        if (leagueMatch != null && leagueMatch.getMatches() != null) {

            // The date and weekday header appears only in the main view, and only on the first
            // entry of a day.
            if (leagueMatch.isThisTheFirstEntryOfTheDay() && fromMainActivity) {
                newDayLayout.setVisibility(View.VISIBLE);
                date.setText(leagueMatch.getLocalYYMMDDInRespectiveLangInList());
                dayOfTheWeek.setText(leagueMatch.getDayOfTheWeek());
            } else {
                newDayLayout.setVisibility(View.GONE);
            }

            // The section label needs call type -2, the main view, and an entry that starts either
            // the day's leagues or the day's team matches. When both are true, the first-league
            // check wins and WO390 is shown rather than WO389.
            if (leagueMatch.getCallType() == -2 && fromMainActivity && (leagueMatch.isThisTheFirstLeagueOfTheDay() || leagueMatch.isThisTheFirstTeamMatchOfTheDay())) {
                followingsLayout.setVisibility(View.VISIBLE);
                if (leagueMatch.isThisTheFirstLeagueOfTheDay())
                    followings.setText(context.getResources().getString(R.string.WO390));
                else
                    followings.setText(context.getResources().getString(R.string.WO389));
            } else {
                followingsLayout.setVisibility(View.GONE);
            }

            // Unlike the label, the star does not check fromMainActivity, so it can show outside
            // the main view.
            if (leagueMatch.getCallType() == -2 && leagueMatch.isThisTheFirstTeamMatchOfTheDay())
                followingTeamStarImg.setVisibility(View.VISIBLE);
            else
                followingTeamStarImg.setVisibility(View.GONE);


            if (fromMainActivity && leagueMatch.isThisTheLastEntryOfTheDay())
                lastLeagueMatchIndicator.setVisibility(View.VISIBLE);
            else
                lastLeagueMatchIndicator.setVisibility(View.GONE);

            // Short-circuiting means the first match is read only outside the main view. In that
            // case an empty match list throws IndexOutOfBoundsException.
            if (!fromMainActivity
                    && "inprogress".equals(leagueMatch.getMatches().get(0).getStatus_type())) {
                leagueCardLayout.setBackgroundResource(R.drawable.rounded_ongoing_rect);
            } else {
                leagueCardLayout.setBackgroundResource(R.drawable.rounded_default_rect);
            }

            // Each bind replaces the previous listener, so a click uses the leagueMatch and
            // position from the latest bind. The event asks for the opposite of the current folded
            // state.
            foldUnfold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is 0 for call type -2, then 1, 2 or 3 for sports 1, 23 and 26. For
                    // example, call type 5 with sport 23 gives 2, and any other sport stays at 0.
                    int fragmentIndex = 0;
                    if (leagueMatch.getCallType() == -2)
                        fragmentIndex = 0;
                    else if (leagueMatch.getSport() == 1)
                        fragmentIndex = 1;
                    else if (leagueMatch.getSport() == 23)
                        fragmentIndex = 2;
                    else if (leagueMatch.getSport() == 26)
                        fragmentIndex = 3;

                    ((AndroidApplication) context).getBus().post(new FoldEvent(leagueMatch.getLocalYYMMDD(), fragmentIndex,
                            leagueMatch.getLeagueflag(), position, !leagueMatch.isFolded()));
                }
            });

            // Folding applies only to foldable leagues in the main view. In every other case the
            // control is hidden and the match list is forced visible, so a folded state from a
            // reused row cannot stick.
            if (leagueMatch.isFoldable() && fromMainActivity) {
                foldUnfold.setVisibility(View.VISIBLE);
                if (leagueMatch.isFolded()) {
                    foldUnfold.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sc_fold));
                    leagueMatches.setVisibility(View.GONE);
                } else {
                    foldUnfold.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sc_unfold));
                    leagueMatches.setVisibility(View.VISIBLE);
                }
            } else {
                foldUnfold.setVisibility(View.GONE);
                leagueMatches.setVisibility(View.VISIBLE);
            }

            // Shown only for call type -2 on the first entry of a day, independent of
            // fromMainActivity.
            if (leagueMatch.getCallType() == -2 && leagueMatch.isThisTheFirstEntryOfTheDay())
                marginTop.setVisibility(View.VISIBLE);
            else
                marginTop.setVisibility(View.GONE);

            // The null check lets a layout without this view still bind; when present, the view is
            // shown only for the list's last element.
            if (lastEmptySpace != null) {
                if (isLastElement) {
                    lastEmptySpace.setVisibility(View.VISIBLE);
                } else {
                    lastEmptySpace.setVisibility(View.GONE);
                }
            }


            leagueName.setText(leagueMatch.getLeagueTitle());


            // Picks a drawable by country code. For example, code 3 selects flag_de. Codes 225 and
            // 227 share one branch that shows flag_earth for league categories 43 and 44 and
            // flag_cup for any other category. An unlisted code makes the image INVISIBLE rather
            // than GONE, so it keeps its space and the league name does not shift.
            switch (leagueMatch.getCountry()) {
                case 225:
                case 227:
                    leagueImage.setVisibility(View.VISIBLE);

                    if (leagueMatch.getLeagueCategory() == 43 || leagueMatch.getLeagueCategory() == 44) {
                        leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                    } else {
                        leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));
                    }
                    break;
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
                default:
                    leagueImage.setVisibility(View.INVISIBLE);
            }


            // Folded leagues skip this block, so no adapter is built for a hidden list.
            if (leagueMatches != null && leagueMatches.getVisibility() == View.VISIBLE) {
                // Copies the league category onto each match so the match rows can read it without
                // a link back to the league.
                for (int i = 0; i < leagueMatch.getMatches().size(); i++) {
                    leagueMatch.getMatches().get(i).setLeagueCategory(leagueMatch.getLeagueCategory());
                }
                // The trailing arguments are a fixed false, the preview-button flag, the league's
                // call type, and true when not in the main view.
                SchedulesFragmentRecyclerViewAdapter adapter = new SchedulesFragmentRecyclerViewAdapter(context, bold, regular, medium, appLang, country, showDates, excludeImage, imageUsageLevel, leagueMatch.getMatches(), false, showPreviewButton, leagueMatch.getCallType(), !fromMainActivity);
                LeagueScheduleLayoutManager leagueScheduleLayoutManager = new LeagueScheduleLayoutManager(context);
                // Auto-measure lets the nested list size to its content. Turning off nested
                // scrolling leaves scrolling to the outer list.
                leagueScheduleLayoutManager.setAutoMeasureEnabled(true);
                leagueMatches.setLayoutManager(leagueScheduleLayoutManager);
                leagueMatches.setNestedScrollingEnabled(false);
                leagueMatches.setAdapter(adapter);
            }
        } else {
            // Only a log entry is written; the row is left as it was.
            Crashlytics.log("leagueMatch : null");
        }
    }
}
