/*
 * Static helpers that turn dates and UTC timestamp strings into display text chosen by an app
 * language code, and that compute times relative to the moment of the call. Most formatters pick a
 * pattern from appLang ("ko", "en", or a fallback for any other code). They then pass through
 * getLocalTimeStringFromUTCDateString and getLocalTimeStringFromDate, which leave parsing, zone
 * lookup and formatting to DomainUtils. Each call builds its own SimpleDateFormat and Calendar, so
 * no formatter state is shared between calls. Methods that compare the language with equals throw
 * on a null code; only getYYYYMMStringForCalendar checks for null.
 */
package co.normetec.swips.utils;

import android.content.Context;

import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtilFuncs {

    public DateUtilFuncs() {      }

    private static final int DAY = 86400;

    private static Date addHours(Date date, int hours) {
        Calendar cal = Calendar.getInstance(); // creates calendar
        cal.setTime(date); // sets calendar time/date
        // Calendar.add rolls the larger fields as needed, so a negative count such as -6 steps
        // back across midnight or a month boundary.
        cal.add(Calendar.HOUR, hours); // adds the given hours
        return cal.getTime();
    }

    private static Date addMonths(Date date, int months) {
        Calendar cal = Calendar.getInstance(); // creates calendar
        cal.setTime(date); // sets calendar time/date
        // Calendar clamps the day to the target month's length, so the 31st plus one month lands
        // on that month's last day.
        cal.add(Calendar.MONTH, months); // adds the given months
        return cal.getTime();
    }

    private static Date addDays(Date date, int hours) {
        // The argument counts days despite its name; it is scaled to hours, so -14 becomes -336.
        return addHours(date, hours * 24);
    }

    public static Date getNow() {
        Date now = new Date();
        return now;
    }

    public static String getToday() {
        Date now = getNow();
        // Uses the device's default time zone and locale, not the zone given by
        // DomainUtils.getLocalTimeZone that the formatters below use.
        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd");
        return destFormat.format(now);
    }

    public static String oneMonthLaterFromNowInString() {
        return DomainUtils.getUTCTimeStringFromDate(addMonths(getNow(), 1));
    }

    public static String twoWeeksPriorToCurrentTimeInString() {
        return DomainUtils.getUTCTimeStringFromDate(addDays(getNow(), -14));
    }

    public static String sixHoursPriorToCurrentTimeInString() {
        return DomainUtils.getUTCTimeStringFromDate(addHours(getNow(), -6));
    }

    public static String getStartAndEndDate(String startTime, String endTime, String appLang) {
        Date startDate = getNow();
        Date endDate = getNow();
        // Both strings are parsed as yy-MM-dd. If either parse fails, the catch resets both dates
        // to now, so a bad end date also discards a good start.
        try {
            SimpleDateFormat destFormat = new SimpleDateFormat("yy-MM-dd");
            startDate = destFormat.parse(startTime);
            endDate = destFormat.parse(endTime);
        } catch (Exception ch) {
            startDate = getNow();
            endDate = getNow();
        } finally {
            // A return in finally always runs, so the method returns the two dates joined by " ~ "
            // whatever happened above; with appLang "en" each side reads MM-dd.
            return getLocal_mmdd_TimeStringFromDate(startDate, appLang) + " ~ " + getLocal_mmdd_TimeStringFromDate(endDate, appLang);
        }
    }

    public static String getSeasonFromStartAndEndDate(String startDate, String endDate) {
        // The part before the first dash is taken from each date. Equal years give one year and
        // different ones give "first/second"; a null argument is caught and yields an empty
        // string.
        try {
            String first = startDate.split("-")[0].trim();
            String second = endDate.split("-")[0].trim();
            if (first.equals(second)) {
                return first;
            } else {
                return first + "/" + second;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTimeZone() {
        Date now = new Date();
        // The offset may come back with or without a colon; the branch below turns a form like
        // +0900 into +09:00 by inserting a colon before the last two digits.
        SimpleDateFormat destFormat = new SimpleDateFormat("ZZZZZ", Locale.US);
        String timeZone = destFormat.format(now);
        if (!timeZone.contains(":")) {
            timeZone = timeZone.substring(0, timeZone.length() - 2) + ":" + timeZone.substring(timeZone.length() - 2);
        }
        return timeZone;
    }

    public static String extractYearsForPlayerCareer(String date) {
        // Takes the first four characters; input shorter than four characters throws
        // StringIndexOutOfBoundsException.
        return date.substring(0, 4);
    }


    public static String convertTimeZoneFromUTCToLocalOriginalFormat(String dateToParse) {
        return DomainUtils.getLocalTimeStringFromUTCTimeString(dateToParse);
    }

    public static String getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(String utcDateString, String appLang) {
        // The date pattern is chosen per language: "ko" puts the year first, "en" the month first,
        // and any other code the day first. The time part is appended after a space, giving e.g.
        // yy/MM/dd HH:mm:ss.
        String yyMMddString = appLang.equals("ko") ? "yy/MM/dd" : (appLang.equals("en") ? "MM-dd-yy" : "dd/MM/yy");
        String dateFormatString = createSimpleDateFormatStringForLocal(yyMMddString, "HH:mm:ss");
        return getLocalTimeStringFromUTCDateString(utcDateString, dateFormatString);
    }


    public static String getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(String utcDateString, String appLang) {
        String yyMMddString = appLang.equals("ko") ? "yy/MM/dd" : (appLang.equals("en") ? "MM-dd-yy" : "dd/MM/yy");
        String dateFormatString = createSimpleDateFormatStringForLocal(yyMMddString, "HH:mm");
        return getLocalTimeStringFromUTCDateString(utcDateString, dateFormatString);
    }

    public static String getLocal_mmdd_hhmm_TimeStringFromUTCDateString(String utcDateString, String appLang) {
        String MMddString = appLang.equals("ko") ? "MM/dd" : (appLang.equals("en") ? "MM-dd" : "dd/MM");
        String dateFormatString = createSimpleDateFormatStringForLocal(MMddString, "HH:mm");
        return getLocalTimeStringFromUTCDateString(utcDateString, dateFormatString);
    }

    public static String getLocal_mmdd_TimeStringFromDate(Date date, String appLang) {
        String dateFormatString = appLang.equals("ko") ? "MM/dd" : (appLang.equals("en") ? "MM-dd" : "dd/MM");
        return getLocalTimeStringFromDate(date, dateFormatString);
    }

    public static String getLocal_mmdd_TimeStringFromUTCDateString(String utcDateString, String appLang) {
        String dateFormatString = appLang.equals("ko") ? "MM/dd" : (appLang.equals("en") ? "MM-dd" : "dd/MM");
        return getLocalTimeStringFromUTCDateString(utcDateString, dateFormatString);
    }

    public static String getLocal_yyyyMM_TimeStringFromUTCDateString(String utcDateString, String appLang) {
        String dateFormatString = appLang.equals("ko") ? "yyyy/MM" : (appLang.equals("en") ? "MM-yyyy" : "MM/yyyy");
        return getLocalTimeStringFromUTCDateString(utcDateString, dateFormatString);
    }

    private static String getLocalTimeStringFromUTCDateString(String utcDateString, String dateFormatString) {
        // DomainUtils parses the UTC string, and the result is then rendered in the local zone
        // with the chosen pattern.
        Date parsedDate = DomainUtils.getDateFromUTCTimeString(utcDateString);
        return getLocalTimeStringFromDate(parsedDate, dateFormatString);
    }

    private static String getLocalTimeStringFromDate(Date date, String dateFormatString) {
        TimeZone localTimeZone = DomainUtils.getLocalTimeZone();
        // Formatting with Locale.ENGLISH keeps the output independent of the device locale; the
        // patterns that reach here are numeric only.
        SimpleDateFormat destFormat = new SimpleDateFormat(dateFormatString, Locale.ENGLISH);
        return DomainUtils.getStringFromDate(date, destFormat, localTimeZone);
    }

    private static String createSimpleDateFormatStringForLocal(String date, String time) { return date + " " + time; }

    public static String timeDifferenceForPreviewFromUTCToLocal(String gameDate) {
        try {
            Date parsed = DomainUtils.getDateFromUTCTimeString(gameDate);
            Date now = new Date();
            // The remainder modulo one day keeps only the sub-day part of the gap, so 26h30m ahead
            // becomes 2h30m, shown as "02:30". A start in the past leaves a negative remainder and
            // yields "0", as does a parse failure.
            long timeDifferenceWithinADay = (parsed.getTime() - now.getTime()) % 86400000;
            if (timeDifferenceWithinADay < 0) {
                return "0";
            } else {
                int hourDifference = (int) (timeDifferenceWithinADay / (60 * 60 * 1000));
                int minDifference = (int) ((timeDifferenceWithinADay % (60 * 60 * 1000)) / (60 * 1000));
                String stringToReturn = "%02d:%02d";
                return String.format(Locale.US, stringToReturn, hourDifference, minDifference);
            }
        } catch (Exception e) {
            return "0";
        }
    }



    public static String getDateToPrintInFeeds(String dateInUTC, Context context, String appLang) {
        Date createdDate = DomainUtils.getDateFromUTCTimeString(dateInUTC);
        return getDateToPrintInCommentsOrFeeds(createdDate, context, appLang, false);
    }

    public static String getDateToPrintInCommentsOrFeeds(Date createdDate, Context context, String appLang, boolean isComments) {
        Date now = new Date();
        long duration  = now.getTime() - createdDate.getTime();
        List<TimeUnit> units = new ArrayList<TimeUnit>(EnumSet.allOf(TimeUnit.class));
        Collections.reverse(units);
        String dateToPrint;
        // Largest unit first: a day or more prints the local date, otherwise whole hours via
        // WO239, otherwise whole minutes via WO238. Conversion truncates, so 90 minutes prints one
        // hour.
        if (TimeUnit.DAYS.convert(duration, TimeUnit.MILLISECONDS) >= 1) {
            dateToPrint = getLocal_mmdd_TimeStringFromDate(createdDate, appLang);
        } else {
            long diffHr = TimeUnit.HOURS.convert(duration, TimeUnit.MILLISECONDS);
            if (diffHr >= 1) {
                dateToPrint = String.format(context.getResources().getString(R.string.WO239), String.valueOf(diffHr));
            } else {
                long diffMin = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS);
                // Only comments under a minute old get the WO332 text; feeds round the zero up to
                // one minute.
                if (diffMin == 0 && isComments) {
                    dateToPrint = context.getString(R.string.WO332);
                } else {
                    diffMin = diffMin == 0 ? 1 : diffMin; // at least get 1 min
                    dateToPrint = String.format(context.getResources().getString(R.string.WO238), String.valueOf(diffMin));
                }
            }
        }
        return dateToPrint;
    }

    public static Date convertTwDate (String twDate) {
        // The string carries its own numeric offset (Z), and Locale.ENGLISH lets English day and
        // month names parse on any device.
        SimpleDateFormat twitterFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        return DomainUtils.getDateFromStringThatIncludesTimezoneInfo(twDate, twitterFormat);
    }

    public static Date convertFbDate (String fbDate) {
        // The quoted T is a literal separator between the date and the time.
        SimpleDateFormat facebookFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",Locale.ENGLISH );
        return DomainUtils.getDateFromStringThatIncludesTimezoneInfo(fbDate, facebookFormat);
    }

    public static String extractDayMonthOnlyForLeagueRowViewHolder(Date date, String langCode) {
        SimpleDateFormat destinationFormat;
        if (langCode.equals("ko")) {
            // The Korean day suffix sits in quotes so it prints as a literal after the day number.
            destinationFormat = new SimpleDateFormat("MMM d'" + "일" + "', EEE", Locale.KOREAN);
        } else if (langCode.equals("en")) {
            destinationFormat = new SimpleDateFormat("MMMM d, EEE", Locale.US);
        } else if (langCode.equals("vi")) {
            destinationFormat = new SimpleDateFormat("d/M, EEEE", new Locale("vi", "VN"));
        } else if (langCode.equals("th")) {
            destinationFormat = new SimpleDateFormat("d MMM, EEE", new Locale("th", "TH"));
        } else if (langCode.equals("id")) {
            destinationFormat = new SimpleDateFormat("d MMM, EEE", new Locale("id", "ID"));
        } else if (langCode.equals("pt")) {
            destinationFormat = new SimpleDateFormat("d MMM, EEE", new Locale("pt", "BR"));
        } else {
            // Unmatched codes use the device's default locale for day and month names.
            destinationFormat = new SimpleDateFormat("d MMM, EEE");
        }

        return destinationFormat.format(date);
    }

    public static String convertSecondsToMinSecondsInBasketball(int seconds) {
        // 125 seconds gives 2 and 5, printed as 2' 05"; the seconds are zero-padded, the minutes
        // are not.
        int min = seconds / 60;
        int sec = seconds%60;
        String secondRepresentation;
        if (sec < 10) {
            secondRepresentation = "0" + String.valueOf(sec);
        } else {
            secondRepresentation = String.valueOf(sec);
        }
        return String.valueOf(min) + "' " + secondRepresentation + "\"";
    }

    public static String todayTomorrowYesterdayStringIfApplicable(Context context, Date currentDate) {
        String prefix = " / ";
        Date startOfToday = getStartOfDay(0);
        Date endOfToday = getEndOfDay(0);
        Date startOfYesterday = getStartOfDay(-1);
        Date endOfTomorrow = getEndOfDay(1);

        // Windows: today runs from 999 ms before the computed start through the end of today.
        // Tomorrow runs from just after that through the end of tomorrow. Yesterday runs from 999
        // ms before its start up to the same margin before today.
        if (startOfToday.getTime() - 999 <= currentDate.getTime() && currentDate.getTime() <= endOfToday.getTime()) {
            return prefix + context.getString(R.string.WO049).toUpperCase();
        } else if (endOfToday.getTime() < currentDate.getTime() && currentDate.getTime() <= endOfTomorrow.getTime()){
            return prefix + context.getString(R.string.WO050).toUpperCase();
        } else if (startOfYesterday.getTime() - 999 <= currentDate.getTime() && currentDate.getTime() < startOfToday.getTime() - 999) {
            return prefix + context.getString(R.string.WO048).toUpperCase();
        } else {
            return "";
        }
    }

    /**
     * Calendar.set leaves the millisecond field from getInstance untouched, so starts and ends
     * carry the current millisecond; the 999 ms margins above absorb that.
     */
    private static Date getStartOfDay(int dayToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayToAdd);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 0, 0, 0);
        return calendar.getTime();
    }

    private static Date getEndOfDay(int dayToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayToAdd);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 23, 59, 59);
        return calendar.getTime();
    }

    public static String getDayOfTheWeekForCalendarInVietnamese(int dayOfTheWeek) {
        String dayOfTheWeekString;
        // Expects Calendar's DAY_OF_WEEK numbering, where 1 is Sunday (CN); values outside 1 to 7
        // give an empty string.
        switch (dayOfTheWeek) {
            case 1 : dayOfTheWeekString = "CN";
                break;
            case 2 : dayOfTheWeekString = "T2";
                break;
            case 3 : dayOfTheWeekString = "T3";
                break;
            case 4 : dayOfTheWeekString = "T4";
                break;
            case 5 : dayOfTheWeekString = "T5";
                break;
            case 6 : dayOfTheWeekString = "T6";
                break;
            case 7 : dayOfTheWeekString = "T7";
                break;
            default: dayOfTheWeekString ="";
                break;

        }
        return dayOfTheWeekString;
    }

    public static String getYYYYMMStringForCalendar(String appLang, Date date) {
        Locale locale = DomainUtils.getLocaleByAppLangAndPredefinedCountryCode(appLang);
        String formatString;
        // Checked first because a switch on a null String throws; a null code then takes the same
        // pattern as English.
        if (appLang == null) {
            formatString = "MMM yyyy";
        } else {
            switch (appLang) {
                case "en":
                case "id":
                case "pt":
                    formatString = "MMM yyyy";
                    break;
                case "th":
                    formatString = "MMMM yyyy";
                    break;
                case "vi":
                    formatString = "MMMM/yyyy";
                    break;
                case "ko":
                    formatString = "yyyy'년' M'월'";
                    break;
                default:
                    formatString = "MMM yyyy";
                    break;
            }
        }
        SimpleDateFormat sdf = DomainUtils.getSimpleDateFormatFromStringAndLocale(formatString, locale);
        // Uppercasing uses the device's default locale rules and applies to the month names of the
        // chosen locale.
        return sdf.format(date).toUpperCase();
    }

}
