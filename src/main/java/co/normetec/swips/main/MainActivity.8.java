package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.events.CreatePopupEvent;
import co.normetec.swips.main.events.NavigateEvent;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedsFragmentRecyclerViewAdapter;
import co.normetec.swips.main.mycomments.MyCommentsActivity;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;
import com.squareup.otto.Subscribe;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {

    Unbinder unbinder;

    @Inject
    Context context;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    @Inject
    SharedPreferences pref;

    String appLang, country;
    List<UserPreference> allUserPreferenceExceptMatch;

    ScoresFragment[] scoresFragments;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.spinner_nav)
    Spinner spinnerNav;

    int teamSize, playerSize;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    /*******************************calendar section********************************/
    PopupWindow calendarPopupWindow;

    /*******************************calendar section ends********************************/

    /*******************************upcoming section********************************/
    PopupWindow upcomingPopupWindow;

    /*******************************upcoming section ends********************************/


    int fragmentIndex;

    boolean excludeImage;
    int imageUsageLevel;

    FeedCareTaker feedCareTaker;

    /******************* Upcoming popup section******************************/
    public void createUpcomingPopup(CreatePopupEvent createPopupEvent) {
        View v = getLayoutInflater().inflate(R.layout.activity_main_upcoming, null, false);
        TextView viewMoreUpcoming = (TextView) v.findViewById(R.id.viewMoreUpcoming);
        RecyclerView upcomingRecyclerView = (RecyclerView) v.findViewById(R.id.upcomingRecyclerView);
        TextView textUpcoming = (TextView) v.findViewById(R.id.textUpcoming);
        RelativeLayout restOfTheLayout = (RelativeLayout) v.findViewById(R.id.restOfTheUpcomingPopupLayout);
        String upcomingrankingTitle = context.getResources().getString(R.string.WO234).toUpperCase();
        textUpcoming.setText(upcomingrankingTitle);
        textUpcoming.setTypeface(robotoBold);
        ImageView exitUpcoming = (ImageView) v.findViewById(R.id.exitUpcoming);

        // Only the first feed's upcomings are used; when they are missing, no popup is shown and
        // no upcoming event is sent.
        if (feedCareTaker != null && feedCareTaker.getByIndex(0) != null && feedCareTaker.getByIndex(0).getUpcomings() != null) {
            List<LeagueMatch> upcomingElements = feedCareTaker.getByIndex(0).getUpcomings();
            int numMatches = 0;
            // This counts individual matches across all league groups, not the number of groups.
            for (int i = 0; i < upcomingElements.size(); i++) {
                numMatches += upcomingElements.get(i).getMatches().size();
            }
            // limit the list height when there are more than three matches
            if (numMatches > 3) {
                // 330 dp is converted to pixels, so a density of 2.0 gives a 660 px list height.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (330 * context.getResources().getDisplayMetrics().density));
                upcomingRecyclerView.setLayoutParams(param);
            }
            // The click listeners below read this field when clicked, so they dismiss whichever
            // upcoming popup was created most recently.
            upcomingPopupWindow = new PopupWindow(v);
            upcomingPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            upcomingPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            upcomingPopupWindow.setOutsideTouchable(false);
            // The popup has no background and ignores outside touches, so it is closed through the
            // exit icon, the surrounding area or "view more".
            upcomingPopupWindow.setBackgroundDrawable(null);

            // upcoming recyclerview
            FeedsFragmentRecyclerViewAdapter upcomingListRecyclerViewAdapter = new FeedsFragmentRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, 0, appLang, country, false, 0, fragmentIndex, excludeImage, imageUsageLevel, false, true);
            upcomingRecyclerView.setAdapter(upcomingListRecyclerViewAdapter);
            upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The raw List cast lets the adapter take league matches in place of its usual element
            // type.
            upcomingListRecyclerViewAdapter.refreshData((List) upcomingElements);

            // "view more" button
            viewMoreUpcoming.setTypeface(robotoBold);
            viewMoreUpcoming.setText("+ " + context.getResources().getString(R.string.WO236));

            viewMoreUpcoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "View more" switches the spinner to position 1 and closes the popup.
                    spinnerNav.setSelection(1);
                    upcomingPopupWindow.dismiss();
                }
            });

            exitUpcoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upcomingPopupWindow.dismiss();
                }
            });

            restOfTheLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upcomingPopupWindow.dismiss();
                }
            });
            upcomingPopupWindow.showAtLocation(drawer, Gravity.CENTER, 0, 0);
            sendUpcomingEvent();
        }
    }
    /*******************Upcoming popup section ends******************************/

    public void createCalendarPopup(String dateString) {
        // CAL01 is logged before the popup is built, even if building it later fails.
        sendRegularEvent("CAL01", null);
        calendarPopupWindow = new PopupWindow(createCalendarView(dateString));
        calendarPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        calendarPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        calendarPopupWindow.setOutsideTouchable(false);
        calendarPopupWindow.setBackgroundDrawable(null);
        // The popup is anchored at the top, and the margins set in createCalendarView place the
        // calendar inside it.
        calendarPopupWindow.showAtLocation(drawer, Gravity.TOP, 0, 0);
    }

    public View createCalendarView(String date) {

        final View v = getLayoutInflater().inflate(R.layout.android_calendar_prolificinteractive, null, false);
        // This binds the activity's own annotated views, not the inflated popup view, and replaces
        // the stored unbinder.
        unbinder = ButterKnife.bind(this);

        LinearLayout calendarLayout = (LinearLayout) v.findViewById(R.id.calendarPopup);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // top margin differs between SDK 21+ and older versions
        if (Build.VERSION.SDK_INT >= 21) {
            // At density 3.0, this top margin is 387 px on SDK 21 and above and 459 px below it.
            linearLayoutParams.setMargins(0, (int) (UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay()) * 129), 0, 0);
        } else {
            linearLayoutParams.setMargins(0, (int) (UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay()) * 153), 0, 0);
        }

        calendarLayout.setLayoutParams(linearLayoutParams);

        TextView today = (TextView) v.findViewById(R.id.today);
        TextView close = (TextView) v.findViewById(R.id.close);
        MaterialCalendarView calendarView = (MaterialCalendarView) v.findViewById(R.id.calendarView);
        LinearLayout restOfTheCalendarLayout = (LinearLayout) v.findViewById(R.id.restOfTheCalendarLayout);

        // The calendar opens on the date of the top visible score element, or today if that
        // element has no date; if the fragment is not ready, the widget's own default month stays.
        if (checkIfScoresFragmentReady(getCurrentFragmentIndex())) {
            try {
                String dt = scoresFragments[getCurrentFragmentIndex()].getTopVisibleElementDt();
                if (dt != null) {
                    calendarView.setCurrentDate(DomainUtils.getDateFromUTCTimeString(dt));
                } else {
                    calendarView.setCurrentDate(new Date());
                }
            } catch (Exception e) {
                // A date that fails to parse is logged, and the calendar keeps its default month.
                Crashlytics.logException(e);
            }
        }
        calendarView.setWeekDayFormatter(new WeekDayFormatter() {
            @Override
            public CharSequence format(int dayOfWeek) {
                String dayOfTheWeekForCalendarInVietnamese;
                // Vietnamese uses its own labels; other languages use locale weekday names in
                // upper case.
                if (appLang != null && appLang.equalsIgnoreCase("vi")) {
                    dayOfTheWeekForCalendarInVietnamese = DateUtilFuncs.getDayOfTheWeekForCalendarInVietnamese(dayOfWeek);
                } else {
                    DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(DomainUtils.getLocaleByAppLangAndPredefinedCountryCode(appLang));
                    // getShortWeekdays is indexed by Calendar day constants from 1 to 7, which is
                    // the form of dayOfWeek used here.
                    dayOfTheWeekForCalendarInVietnamese = dateFormatSymbols.getShortWeekdays()[dayOfWeek].toUpperCase();
                }
                return dayOfTheWeekForCalendarInVietnamese;
            }
        });
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                Date date = day.getDate();
                return DateUtilFuncs.getYYYYMMStringForCalendar(appLang, date);
            }
        });
        today.setTypeface(robotoRegular);
        today.setText(context.getResources().getString(R.string.WO049));

        close.setTypeface(robotoRegular);
        close.setText(context.getResources().getString(R.string.WO391));

        setCalendarViewRelatedListeners(calendarView, today, close, restOfTheCalendarLayout);

        return v;
    }

    public void setCalendarViewRelatedListeners(MaterialCalendarView calendarView, TextView today, TextView close, LinearLayout restOfTheCalendarLayout) {
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                Date dateDate = date.getDate();
                jumpToCertainDateOrRetrieveScoresInfoForCertainDateAndCloseCalendar(dateDate, date.getYear(), date.getMonth(), date.getDay(), false);
            }
        });

        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                jumpToCertainDateOrRetrieveScoresInfoForCertainDateAndCloseCalendar(today.getTime(), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), true);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCalendarViewAndMakeCalendarViewClickable();
            }
        });
        restOfTheCalendarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCalendarViewAndMakeCalendarViewClickable();
            }
        });
    }

    public void jumpToCertainDateOrRetrieveScoresInfoForCertainDateAndCloseCalendar(Date date, int year, int month, int day, boolean todayClicked) {
        try {
            String beginningOfACertainDay = DomainUtils.getBeginningOfCertainDayInLocalTimeInUTC(date);
            int currentFragmentIndex = mainActivityViewPager.getCurrentItem();
            if (checkIfScoresFragmentReady(currentFragmentIndex)) {
                Calendar midnightOfACertainDay = Calendar.getInstance();
                // Both callers pass a zero-based month, as Calendar.MONTH gives on the Today path,
                // which is what Calendar.set expects.
                midnightOfACertainDay.set(year, month, day, 0, 0, 0);
                int indexOfTheFirstLeagueMatchLaterThanTheDate = scoresFragments[currentFragmentIndex].indexOfThisDate(midnightOfACertainDay.getTime());
                // A result of -1 means no loaded match falls at or after that midnight, so scores
                // are requested from the start of that day in UTC instead of scrolling.
                if (indexOfTheFirstLeagueMatchLaterThanTheDate != -1) {
                    scoresFragments[currentFragmentIndex].setFirstTimeToTrueInFarFromListener();
                    scoresFragments[currentFragmentIndex].moveByNPastData(false, indexOfTheFirstLeagueMatchLaterThanTheDate, false);
                } else {
                    showSavedScoresOrDownloadMore(mainActivityViewPager.getCurrentItem(), true, -2, true, beginningOfACertainDay);
                }
            }

            String yyyymmdd = DomainUtils.getLocal_yyyyMMdd_StringFromDate(date);
            Map<String, String> cal02EventParams = new ArrayMap<>();
            // The date is logged as a local yyyyMMdd string, and val_bol is "1" only when the
            // Today button was used.
            cal02EventParams.put("val_str", yyyymmdd);
            if (todayClicked) {
                cal02EventParams.put("val_bol", "1");
            } else {
                cal02EventParams.put("val_bol","0");
            }

            sendRegularEvent("CAL02", cal02EventParams);
        } catch (Exception e) {}
        // This runs even after the jump or the event logging throws, so a date choice still closes
        // the calendar.
        dismissCalendarViewAndMakeCalendarViewClickable();
    }

    public void createFilterCheckBoxesPopup() {
        try {
            int currentFragmentIndex;
            int currentPageNumber = mainActivityViewPager.getCurrentItem();
            // The first page always gets the filter index -2.
            if (currentPageNumber == 0) {
                currentFragmentIndex = -2;
            } else if (pref.getBoolean("haveChangedFeedOrder", false)) {
                // Page 0 is not part of the preference list, so page N reads entry N-1 and uses
                // its info type as the filter index.
                currentFragmentIndex = allUserPreferenceExceptMatch.get(currentPageNumber - 1).getInfoType();
            } else {
                //if first shown upcomings are players
                if (currentPageNumber < playerSize + 1) {
                    currentFragmentIndex = 2;
                } else if (currentPageNumber < playerSize + 1 + teamSize) {
                    currentFragmentIndex = 1;
                } else {
                    currentFragmentIndex = 0;
                }
            }
            populateFilterCheckBoxes(currentFragmentIndex);
        } catch (NullPointerException ne) {
            Timber.d("onFBLogin" + ne.toString());
        }
    }

    /**
     * As an Otto subscriber, this runs only while the activity is registered on the bus.
     */
    @Subscribe
    public void navigateToAnotherActivity(NavigateEvent event) {
        if (event.getDestinationActivityClass().equals(LogInOrOutActivity.class)) {
            Intent loginIntent = new Intent(this, LogInOrOutActivity.class);
            // Results from the login screen come back under request code 994, and those from the
            // comments screen under 969; any other destination is ignored.
            startActivityForResult(loginIntent, 994);
        } else if (event.getDestinationActivityClass().equals(MyCommentsActivity.class)) {
            Intent viewMyCommentsIntent = new Intent(this, MyCommentsActivity.class);
            startActivityForResult(viewMyCommentsIntent, 969);
        }
    }
}
