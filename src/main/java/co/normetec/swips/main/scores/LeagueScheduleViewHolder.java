/*
 * Binds one league group in the scores schedule: an optional date header with its colors, the
 * league name and flag, and a nested list of that league's matches. The holder is set up first
 * through setTypeface and setAppLangAndCountryShowDatesOptions, whose stored values bindLeagueData
 * then hands to a new SchedulesFragmentRecyclerViewAdapter for the inner list. bindLeagueData sets
 * each visibility and background it touches in both branches, so a recycled holder keeps nothing
 * from the previous league. The inner list uses LeagueScheduleLayoutManager, which refuses
 * vertical scrolling, so the outer list scrolls.
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import java.util.Date;

public class LeagueScheduleViewHolder extends RecyclerView.ViewHolder {

    TextView leagueDate;
    RecyclerView leagueMatchesRecyclerView;
    Typeface bold;
    Typeface regular;
    Typeface medium;
    /**
     * These display options are only forwarded to the inner adapter; until the options setter runs
     * they hold false and 0.
     */
    boolean showDates;
    boolean excludeImage;
    int imageUsageLevel;
    TextView leagueName;
    ImageView leagueImage;
    LinearLayout leagueCardLayout;
    ImageView ongoingIcon;
    LinearLayout leagueMatchDateLayout;
    LinearLayout marginTop;
    LinearLayout marginTop2;
    LinearLayout lastEmptySpace;


    boolean stopFecthingBottom;

    /**
     * Start empty and are filled by setAppLangAndCountryShowDatesOptions; appLang also drives the
     * day-month formatting used for the header and its today, yesterday and tomorrow checks.
     */
    String appLang;
    String country;

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, which still fits in int before
     * widening to long. It is used to step from now to yesterday and tomorrow.
     */
    private final static long DAY = 24 * 60 * 60 * 1000;

    /**
     * Looks up each child view once so binding does not search the tree again; findViewById
     * returns null when the inflated layout lacks an id, which bindLeagueData allows for
     * lastEmptySpace.
     */
    public LeagueScheduleViewHolder(View itemView) {
        super(itemView);
        leagueDate = (TextView) itemView.findViewById(R.id.leagueDate);
        leagueMatchesRecyclerView = (RecyclerView) itemView.findViewById(R.id.leagueMatches);
        leagueName = (TextView) itemView.findViewById(R.id.leagueName);
        leagueImage = (ImageView) itemView.findViewById(R.id.leagueImage);
        leagueCardLayout = (LinearLayout) itemView.findViewById(R.id.leagueCardLayout);
        ongoingIcon = (ImageView) itemView.findViewById(R.id.ongoingIcon);
        leagueMatchDateLayout = (LinearLayout) itemView.findViewById(R.id.leagueMatchDateLayout);
        marginTop = (LinearLayout) itemView.findViewById(R.id.marginTop);
        marginTop2 = (LinearLayout) itemView.findViewById(R.id.marginTop2);
        lastEmptySpace = (LinearLayout) itemView.findViewById(R.id.lastEmptySpace);

        // Empty strings rather than null, so the formatter and the adapter get a non-null value
        // even if the options setter is never called.
        appLang = "";
        country = "";
    }

    /**
     * Call before bindLeagueData, since the stored faces go to each new inner adapter; here
     * leagueDate gets the bold face and leagueName the regular one.
     */
    public void setTypeface(Typeface bold, Typeface regular) {
        this.bold = bold;
        this.regular = regular;

        leagueDate.setTypeface(bold);
        leagueName.setTypeface(regular);
    }

    /**
     * Only stores values; nothing is redrawn here, so they take effect on the next bindLeagueData.
     */
    public void setAppLangAndCountryShowDatesOptions(String lang, String country, boolean showDates, boolean excludeImage, int imageUsageLevel) {
        this.appLang = lang;
        this.country = country;
        this.showDates = showDates;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * showOnTop decides whether this item shows the date header, removeAllMarginsTop hides both
     * top spacers, isLastElement shows the trailing spacer, and showPreviewButton only goes to the
     * inner adapter. Each call builds a new adapter and layout manager for the match list.
     */
    public void bindLeagueData(final Context context, LeagueMatch leagueMatch, boolean showOnTop, boolean removeAllMarginsTop, boolean isLastElement, boolean showPreviewButton) {

        // Becomes true only when the header is shown for an ongoing league; a league bound without
        // a header always passes false to the adapter.
        boolean adjustLineColorsForOngoing = false;

        if (showOnTop) {
            leagueMatchDateLayout.setVisibility(View.VISIBLE);
            leagueDate.setVisibility(View.VISIBLE);

            String date = "";

            if (leagueMatch.getLocalDt() != null) {

                // The literal local date "Ongoing" gets a string resource instead of a date, green
                // text, the live icon and the ongoing card background.
                if (leagueMatch.getLocalDt().equals("Ongoing")) {
                    ongoingIcon.setVisibility(View.VISIBLE);
                    date = context.getResources().getString(R.string.WO237).toUpperCase();
                    int colorGreen = UtilFuncs.getColorFromContext(context, R.color.normetec_green_home);
                    leagueDate.setTextColor(colorGreen);
                    adjustLineColorsForOngoing = true;
                    leagueCardLayout.setBackgroundResource(R.drawable.rounded_ongoing_rect);
                } else {
                    ongoingIcon.setVisibility(View.GONE);
                    int colorOrange = UtilFuncs.getColorFromContext(context, R.color.normetec_orange);

                    leagueDate.setTextColor(colorOrange);
                    // Parses the local date as UTC, then formats day and month in the app language
                    // with the same formatter used for the checks below, so equal days give equal
                    // text.
                    Date dateObj = DomainUtils.getDateFromUTCTimeString(leagueMatch.getLocalDt());
                    date = DateUtilFuncs.extractDayMonthOnlyForLeagueRowViewHolder(dateObj, appLang);
                    leagueCardLayout.setBackgroundResource(R.drawable.rounded_default_rect);
                }
            } else {
                ongoingIcon.setVisibility(View.GONE);
                leagueDate.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                leagueCardLayout.setBackgroundResource(R.drawable.rounded_default_rect);

                // Without a local date, the raw getDt() value minus its first three characters is
                // shown; a value shorter than three characters throws
                // StringIndexOutOfBoundsException.
                date = leagueMatch.getDt().substring(3);
            }

            // Yesterday and tomorrow are now shifted by exactly one DAY and then formatted the
            // same way, so the header can be compared as text.
            Date now = new Date();
            Date yesterday = new Date(now.getTime() - DAY);
            Date tomorrow = new Date(now.getTime() + DAY);

            // On a match the label becomes the relative-day resource text plus, in parentheses,
            // the part before the first comma: if today's text were "Mon, 12 Jun", the result is
            // that resource text upper-cased followed by " (MON)". Text without a comma goes into
            // the parentheses whole.
            if (date.equals(DateUtilFuncs.extractDayMonthOnlyForLeagueRowViewHolder(now, appLang))) {

                date = context.getString(R.string.WO049).toUpperCase() + " (" + date.split(",")[0].toUpperCase() + ")";

            } else if (date.equals(DateUtilFuncs.extractDayMonthOnlyForLeagueRowViewHolder(yesterday, appLang))) {

                date = context.getString(R.string.WO048).toUpperCase() + " (" + date.split(",")[0].toUpperCase() + ")";

            } else if (date.equals(DateUtilFuncs.extractDayMonthOnlyForLeagueRowViewHolder(tomorrow, appLang))) {

                date = context.getString(R.string.WO050).toUpperCase() + " (" + date.split(",")[0].toUpperCase() + ")";

            } else {
                // Any other day is only upper-cased.
                date = date.toUpperCase();
            }

            leagueDate.setText(date);

        } else {
            // The header views, the ongoing icon included, are hidden explicitly so a recycled
            // header item does not leave them showing.
            leagueMatchDateLayout.setVisibility(View.GONE);
            leagueDate.setVisibility(View.GONE);
            ongoingIcon.setVisibility(View.GONE);


            // The card background still follows whether the first match is ongoing; this needs a
            // non-empty match list, since get(0) on an empty list throws.
            if (leagueMatch.getMatches().get(0).getLocalDt().equals("Ongoing")) {
                leagueCardLayout.setBackgroundResource(R.drawable.rounded_ongoing_rect);
            } else {
                leagueCardLayout.setBackgroundResource(R.drawable.rounded_default_rect);
            }
        }

        // Both spacers are set either way because holders are reused across positions.
        if (removeAllMarginsTop) {
            marginTop.setVisibility(View.GONE);
            marginTop2.setVisibility(View.GONE);
        } else {
            marginTop.setVisibility(View.VISIBLE);
            marginTop2.setVisibility(View.VISIBLE);
        }

        leagueName.setText(leagueMatch.getLeagueTitle());
        // The spacer is toggled only when the lookup found it, and shows after the final league
        // only.
        if(lastEmptySpace != null) {
            if (isLastElement) {
                lastEmptySpace.setVisibility(View.VISIBLE);
            } else {
                lastEmptySpace.setVisibility(View.GONE);
            }
        }

        // Pick the flag shown next to the league name from its country code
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
            case 50:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_th));
                break;
            case 141:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_id));
                break;
            case 14:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_be));
                break;
            case 133:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_in));
                break;
            case 89:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_my));
                break;
            case 155:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_vn));
                break;
            case 16:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_us));
                break;
            case 88:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_kr));
                break;
            case 25:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_jp));
                break;
            case 125:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cn));
                break;
            case 22:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ru));
                break;
            case 51:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_bz));
                break;
            case 12:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_pt));
                break;
            case 172:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ph));
                break;
            case 13:
                leagueImage.setVisibility(View.VISIBLE);
                leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_tr));
                break;
            // Two codes share one branch where the league category picks the image: categories 43
            // and 44 get the earth flag, any other gets the cup.
            case 225:
            case 227:
                leagueImage.setVisibility(View.VISIBLE);
                if (leagueMatch.getLeagueCategory() == 43 || leagueMatch.getLeagueCategory() == 44) {
                    leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                } else {
                    leagueImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));
                }
                break;
            // INVISIBLE rather than GONE keeps the image's layout space for codes with no flag.
            default:
                leagueImage.setVisibility(View.INVISIBLE);
                break;

        }

        // Copies the league's category onto every match before the adapter is built, so each row
        // can read it without the league; this changes the match objects in place.
        for (int index = 0; index < leagueMatch.getMatches().size(); index++) {

            leagueMatch.getMatches().get(index).setLeagueCategory(leagueMatch.getLeagueCategory());

        }

        // Carries the values stored by the two setters, so binding before they run passes null
        // typefaces, empty strings and default options.
        SchedulesFragmentRecyclerViewAdapter adapter = new SchedulesFragmentRecyclerViewAdapter(context, bold, regular, medium, appLang, country, showDates, excludeImage, imageUsageLevel, leagueMatch.getMatches(), adjustLineColorsForOngoing, showPreviewButton, leagueMatch.getCallType(), false);

        // Auto-measure lets the nested list size itself to all its rows inside the outer item,
        // which matters because it cannot scroll.
        LeagueScheduleLayoutManager leagueScheduleLayoutManager = new LeagueScheduleLayoutManager(context);

        leagueScheduleLayoutManager.setAutoMeasureEnabled(true);

        leagueMatchesRecyclerView.setLayoutManager(leagueScheduleLayoutManager);
        // Nested scrolling is off so gestures go to the outer list, matching the manager's refusal
        // to scroll vertically.
        leagueMatchesRecyclerView.setNestedScrollingEnabled(false);
        leagueMatchesRecyclerView.setAdapter(adapter);

    }
}
