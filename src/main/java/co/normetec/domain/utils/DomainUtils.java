/*
 * Static helpers that pick a display name from per-language variants by an app language code, join
 * int id arrays into comma- and semicolon-separated strings, and turn dates into strings and back
 * with SimpleDateFormat. Date methods differ in pattern, locale and zone: the JVM default zone or
 * UTC. Most of them build a new format object, then go through getStringFromDate or one of the
 * getDateFrom* parsers, which set the zone on that object before use. Several methods also give
 * "yyyy-MM-dd HH:mm:ss" UTC strings for the start of a local day. The class holds no state.
 */
package co.normetec.domain.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DomainUtils {

    /**
     * Resolution order: name_id when appLang is "id" and name_id is non-empty. Otherwise the
     * variant matching appLang if it is non-empty, else the default name. For example, appLang
     * "th" with name_th "" returns name. appLang must be non-null, since equals is called on it.
     */
    public static String getName_local(String appLang, String name, String name_id, String name_th, String name_vi, String name_pt, String name_ko) {

        String name_local = name_id;

        // This branch is skipped only when an Indonesian name was found. For "id" with an empty
        // name_id, no else-if below matches "id", so the result falls through to name.
        if (!appLang.equals("id") || name_local == null || name_local.equals("")) {

            if (appLang.equals("th") && name_th != null && !name_th.equals(""))
                name_local = name_th;

            else if (appLang.equals("vi") && name_vi != null && !name_vi.equals(""))
                name_local = name_vi;

            else if (appLang.equals("pt") && name_pt != null && !name_pt.equals(""))
                name_local = name_pt;

            else if (appLang.equals("ko") && name_ko != null && !name_ko.equals(""))
                name_local = name_ko;

            else
                name_local = name;
        }

        return name_local;
    }

    /**
     * A non-empty short_name always wins. Otherwise the variant for appLang is used, and "id" is
     * part of the chain here. If that variant is missing or empty, the full default name is used.
     * For example, short_name null, appLang "ko", name_ko "x" gives "x".
     */
    public static String getShort_name_local(String appLang, String short_name, String name, String name_id, String name_th, String name_vi, String name_pt, String name_ko) {

        String short_name_local = short_name;

        if (short_name_local == null || short_name_local.equals("")) {

            if (appLang.equals("id") && name_id != null && !name_id.equals(""))
                short_name_local = name_id;

            else if (appLang.equals("th") && name_th != null && !name_th.equals(""))
                short_name_local = name_th;

            else if (appLang.equals("vi") && name_vi != null && !name_vi.equals(""))
                short_name_local = name_vi;

            else if (appLang.equals("pt") && name_pt != null && !name_pt.equals(""))
                short_name_local = name_pt;

            else if (appLang.equals("ko") && name_ko != null && !name_ko.equals(""))
                short_name_local = name_ko;

            else
                short_name_local = name;
        }

        return short_name_local;
    }

    /**
     * Joins the ids with commas and no spaces: {3, 7, 9} gives "3,7,9". A null or empty array
     * gives "", or a single space when addSpace is true.
     */
    public static String buildStringIds(int[] singleEntityIds, boolean addSpace) {

        StringBuilder idsStringBuilder = new StringBuilder();

        if (singleEntityIds == null || singleEntityIds.length == 0) {
            if (addSpace) {
                idsStringBuilder.append(" ");
            }
        } else {
            for (int i = 0; i < singleEntityIds.length; i++) {
                idsStringBuilder.append(singleEntityIds[i]);
                // Appends a comma only between elements, so no trailing comma is added.
                if (i < singleEntityIds.length - 1) {
                    idsStringBuilder.append(',');
                }
            }
        }
        return idsStringBuilder.toString();
    }

    /**
     * Produces league;team;player;match in that order. Only the last list is built with addSpace,
     * so when match_ids is null or empty the string ends in a space, not a bare semicolon. All
     * four null gives ";;; ".
     */
    public static String buildStringIds(int[] league_ids, int[] team_ids, int[] player_ids, int[] match_ids) {

        StringBuilder stringBuilder = new StringBuilder();

        String leagueIds = buildStringIds(league_ids, false);
        String teamIds = buildStringIds(team_ids, false);
        String playerIds = buildStringIds(player_ids, false);
        String matchIds = buildStringIds(match_ids, true);

        stringBuilder.append(leagueIds).append(";")
                     .append(teamIds).append(";")
                     .append(playerIds).append(";")
                     .append(matchIds);
        return stringBuilder.toString();
    }

    /**
     * Same as the four-list form without the match segment. For example, {1}, null, {} gives "1;;
     * ".
     */
    public static String buildStringIds(int[] league_ids, int[] team_ids, int[] player_ids) {

        StringBuilder stringBuilder = new StringBuilder();

        String leagueIds = buildStringIds(league_ids, false);
        String teamIds = buildStringIds(team_ids, false);
        String playerIds = buildStringIds(player_ids, true);

        stringBuilder.append(leagueIds).append(";")
                .append(teamIds).append(";")
                .append(playerIds);
        return stringBuilder.toString();
    }

    /**
     * Numeric two-digit-year date in the JVM default zone: "ko" uses yy/MM/dd, "en" uses MM-dd-yy,
     * and any other code uses dd/MM/yy. langCode must be non-null.
     */
    public static String getLocal_yyMMdd_DateStringFromDate(Date date, String langCode) {

        String DATE_FORMAT;
        SimpleDateFormat simpleDateFormat;

        if (langCode.equals("ko"))
            DATE_FORMAT = "yy/MM/dd";
        else if (langCode.equals("en"))
            DATE_FORMAT = "MM-dd-yy";
        else
            DATE_FORMAT = "dd/MM/yy";

        simpleDateFormat = getSimpleDateFormatFromString(DATE_FORMAT);
        TimeZone localTimeZone = getLocalTimeZone();
        String local_MMdd_DateStringFromDate = getStringFromDate(date, simpleDateFormat, localTimeZone);

        return local_MMdd_DateStringFromDate;
    }

    /**
     * Month names come from the locale the helper maps langCode to, so "th" prints Thai month
     * names. Unmatched codes use "MMMM d, yyyy" with Locale.US. The helper accepts null, but the
     * equals calls below would throw on a null langCode.
     */
    public static String getLocal_yyMMdd_DateStringToPrintInList(Date date, String langCode) {

        String DATE_FORMAT;
        SimpleDateFormat simpleDateFormat;

        Locale locale = getLocaleByAppLangAndPredefinedCountryCode(langCode);

        if (langCode.equals("id") || langCode.equals("th")) {
            DATE_FORMAT = "d MMMM yyyy";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }
        else if (langCode.equals("vi") || langCode.equals("pt")) {
            DATE_FORMAT = "dd/MM/yyyy";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }
        else if (langCode.equals("ko")) {
            // Quoted Korean text is copied literally between the numeric fields.
            DATE_FORMAT = "yyyy'년' M'월' d'일'";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }
        else {
            DATE_FORMAT = "MMMM d, yyyy";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }


        TimeZone localTimeZone = getLocalTimeZone();
        String local_yyMMdd_DateStringToPrintInList = getStringFromDate(date, simpleDateFormat, localTimeZone);

        return local_yyMMdd_DateStringToPrintInList;
    }

    /**
     * Prints month and day only, with no year. Month names follow the mapped locale, and the order
     * is "MMMM d" only for "en".
     */
    public static String getLocal_yyMMdd_DateStringToPrintOnTop(Date date, String langCode) {

        String DATE_FORMAT;
        SimpleDateFormat simpleDateFormat;

        Locale locale = getLocaleByAppLangAndPredefinedCountryCode(langCode);

        if (langCode.equals("ko")) {
            DATE_FORMAT = "M'월' d'일'";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }
        else if (langCode.equals("en")){
            DATE_FORMAT = "MMMM d";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }
        else {
            DATE_FORMAT = "d MMMM";
            simpleDateFormat = getSimpleDateFormatFromStringAndLocale(DATE_FORMAT, locale);
        }


        TimeZone localTimeZone = getLocalTimeZone();
        String local_yyMMdd_DateStringToPrintOnTop = getStringFromDate(date, simpleDateFormat, localTimeZone);

        return local_yyMMdd_DateStringToPrintOnTop;
    }

    /**
     * "ko" and "vi" get the full weekday name (EEEE), and other codes get the abbreviated form
     * (EEE). The locale is built from the bare language code without a country. A null langCode
     * returns "".
     */
    public static String getLocalDayOfTheWeekFromDate(Date date, String langCode) {

        String local_DayOfTheWeek = "";
        SimpleDateFormat simpleDateFormat;
        if (langCode != null) {
            if (langCode.equals("ko") || langCode.equals("vi"))
                simpleDateFormat = getSimpleDateFormatFromStringAndLocale("EEEE", new Locale(langCode));
            else
                simpleDateFormat = getSimpleDateFormatFromStringAndLocale("EEE", new Locale(langCode));
            TimeZone localTimeZone = getLocalTimeZone();
            local_DayOfTheWeek = getStringFromDate(date, simpleDateFormat, localTimeZone);
        }
        return local_DayOfTheWeek;
    }

    /**
     * Long-month date with a comma before the year. Korean adds a literal day suffix, English puts
     * the month first, and all other codes put the day first. A null langCode returns "".
     */
    public static String getLocal_MMMMdd_comma_yyyy_DateStringFromDate(Date date, String langCode) {

        SimpleDateFormat simpleDateFormat;
        String local_MMMMdd_comma_yyyy_DateStringFromDate = "";

        if (langCode != null) {

            if (langCode.equals("ko"))
                simpleDateFormat = getSimpleDateFormatFromStringAndLocale("MMMM d'일', yyyy", new Locale(langCode));
            else if (langCode.equals("en"))
                simpleDateFormat = getSimpleDateFormatFromStringAndLocale("MMMM d, yyyy", new Locale(langCode));
            else
                simpleDateFormat = getSimpleDateFormatFromStringAndLocale("d MMMM, yyyy", new Locale(langCode));

            TimeZone localTimeZone = getLocalTimeZone();
            local_MMMMdd_comma_yyyy_DateStringFromDate = getStringFromDate(date, simpleDateFormat, localTimeZone);
        }

        return local_MMMMdd_comma_yyyy_DateStringFromDate;
    }

    /**
     * Maps the five supported codes to a language plus a fixed country, for example "pt" to
     * Brazil. Null or any other value gives Locale.US.
     */
    public static Locale getLocaleByAppLangAndPredefinedCountryCode(String appLang) {
        Locale locale;

        if (appLang == null) {
            locale = Locale.US;
        }
        else {
            switch (appLang) {
                case "id":
                    locale = new Locale("id", "ID");
                    break;
                case "th":
                    locale = new Locale("th", "TH");
                    break;
                case "vi":
                    locale = new Locale("vi", "VN");
                    break;
                case "pt":
                    locale = new Locale("pt", "BR");
                    break;
                case "ko":
                    locale = new Locale("ko", "KR");
                    break;
                default:
                    locale = Locale.US;
                    break;
            }
        }
        return locale;
    }

    /**
     * 24-hour hours and minutes in the JVM default zone.
     */
    public static String getLocal_HHmm_StringFromDate(Date date) {

        SimpleDateFormat simpleDateFormat = getSimpleDateFormatFromString("HH:mm");
        TimeZone localTimeZone = getLocalTimeZone();
        String yyyymmdd_StringFromDate = getStringFromDate(date, simpleDateFormat, localTimeZone);

        return yyyymmdd_StringFromDate;
    }

    /**
     * Calendar date of the instant as seen in the JVM default zone.
     */
    public static String getLocal_yyyyMMdd_StringFromDate(Date date) {
        SimpleDateFormat simpleDateFormat = getSimpleDateFormatFromString("yyyy-MM-dd");
        TimeZone localTimeZone = getLocalTimeZone();
        String yyyymmdd_StringFromDate = getStringFromDate(date, simpleDateFormat, localTimeZone);
        return yyyymmdd_StringFromDate;
    }

    /**
     * Reads the string as UTC. On any parse failure getDateFromString returns the current time, so
     * callers cannot tell a failure from a real value.
     */
    public static Date getDateFromUTCTimeString(String dateToParse) {
        SimpleDateFormat srcFormat = getSimpleDateFormat_yyyyMMdd_HHmmss();
        TimeZone utc = getUTCTimeZone();

        return getDateFromString(dateToParse, srcFormat, utc);
    }

    /**
     * Parses a date-only string at midnight in the JVM default zone, despite the local variable's
     * name. Returns null when parsing fails.
     */
    public static Date getDateFromLocalDateStringWithNullWhenFailed(String dateToParse) {
        SimpleDateFormat srcFormat = getSimpleDateFormatFromString("yyyy-MM-dd");
        TimeZone utc = getLocalTimeZone();

        return getDateFromStringWithNullWhenFailed(dateToParse, srcFormat, utc);
    }

    /**
     * Full timestamp read as UTC, or null when parsing fails.
     */
    public static Date getDateFromUTCDateStringWithNullWhenFailed(String dateToParse) {
        SimpleDateFormat srcFormat = getSimpleDateFormatFromString("yyyy-MM-dd HH:mm:ss");
        TimeZone utc = getUTCTimeZone();

        return getDateFromStringWithNullWhenFailed(dateToParse, srcFormat, utc);
    }

    /**
     * Full timestamp read in the JVM default zone. On failure the result is the current time, not
     * null.
     */
    public static Date getDateFromLocalTimeString(String localTimeString) {
        SimpleDateFormat srcFormat = getSimpleDateFormat_yyyyMMdd_HHmmss();
        TimeZone utc = getLocalTimeZone();

        return getDateFromString(localTimeString, srcFormat, utc);
    }

    /**
     * Date-only string at local midnight. On failure the result is the current time.
     */
    public static Date getDateFromLocalYYMMDDString(String localYYMMDDString) {
        SimpleDateFormat srcFormat = getSimpleDateFormat_yyyyMMdd();
        TimeZone utc = getLocalTimeZone();

        return getDateFromString(localYYMMDDString, srcFormat, utc);
    }

    /**
     * No zone is set, so the format uses the JVM default zone. The result is the same as
     * getLocal_yyyyMMdd_StringFromDate.
     */
    public static String convertDateToString(Date dateToParse){
        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String result = destFormat.format(dateToParse);
        return result;
    }

    public static String[] getStartAndEndLocalTimeInUTC2() {
        String todayInString = convertDateToString(new Date());
        return getStartAndEndLocalTimeInUTC2(todayInString);
    }

    /**
     * Expects "yyyy-MM-dd". A string without three numeric dash-separated parts throws. endTime is
     * local midnight at the start of that day, shown in UTC. startTime is one minute earlier. For
     * example, in a UTC+7 zone, endTime is 17:00:00 UTC on the previous calendar day and startTime
     * is 16:59:00. The milliseconds from getInstance are not cleared, but the format drops them.
     */
    public static String[] getStartAndEndLocalTimeInUTC2(String date) {

        int year, month, day;
        Calendar calendar;

        calendar = Calendar.getInstance();
        String[] dates = date.split("-");
        year = Integer.parseInt(dates[0]);
        month = Integer.parseInt(dates[1]);
        day = Integer.parseInt(dates[2]);

        // Calendar months are zero-based, hence month-1.
        calendar.set(year, month-1, day, 0, 0, 0);

        String endTime = getUTCTimeStringFromDate(calendar.getTime());

        // Steps back one minute across midnight. The Calendar rolls the day, month or year as
        // needed.
        calendar.add(Calendar.MINUTE, -1);

        String startTime = getUTCTimeStringFromDate(calendar.getTime());

        return new String[] {startTime, endTime};
    }

    public static String getBeginningOfCertainDayInLocalTimeInUTC(Date firstDate) {
        return getBeginningOfCertainDayWithOffsetInLocalTimeInUTC(firstDate, 0);
    }

    public static String getBeginningOfCertainDaysNextDayInLocalTimeInUTC(Date firstDate) {
        return getBeginningOfCertainDayWithOffsetInLocalTimeInUTC(firstDate, 1);
    }

    public static String getBeginningOfCertainDaysPreviousDayInLocalTimeInUTC(Date firstDate) {
        return getBeginningOfCertainDayWithOffsetInLocalTimeInUTC(firstDate, -1);
    }

    /**
     * The day offset is applied before the time is zeroed. The Calendar carries over month ends,
     * so offset 1 on the last day of a month gives the first of the next month. Only hour, minute
     * and second are reset; leftover milliseconds do not appear in the output string.
     */
    private static String getBeginningOfCertainDayWithOffsetInLocalTimeInUTC(Date date, int offset) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, offset);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        Date beginningOfTheFirstDay = cal.getTime();
        return getUTCTimeStringFromDate(beginningOfTheFirstDay);
    }

    /**
     * day-1 can be 0 on the first of a month. The Calendar is lenient by default, so it normalizes
     * that to the last day of the previous month before formatting.
     */
    public static String getBeginningOfYesterdayLocaltimeInUTC() {
        String todayInString = convertDateToString(new Date());

        int year, month, day;
        Calendar calendar;

        calendar = Calendar.getInstance();
        String[] dates = todayInString.split("-");
        year = Integer.parseInt(dates[0]);
        month = Integer.parseInt(dates[1]);
        day = Integer.parseInt(dates[2]);

        calendar.set(year, month-1, day-1, 0, 0, 0);

        String beginningOfYesterday = getUTCTimeStringFromDate(calendar.getTime());
        return beginningOfYesterday;
    }

    public static String getUTCTimeStringFromDate(Date srcDate) {

        TimeZone utc = getUTCTimeZone();
        SimpleDateFormat destFormat = getSimpleDateFormat_yyyyMMdd_HHmmss();
        return getStringFromDate(srcDate, destFormat, utc);
    }

    /**
     * Reparses a UTC timestamp and prints it in the JVM default zone. An unparsable input comes
     * back as the current local time.
     */
    public static String getLocalTimeStringFromUTCTimeString(String dateToParse) {

        Date parsed = getDateFromUTCTimeString(dateToParse);

        TimeZone localTimeZone = TimeZone.getDefault();
        SimpleDateFormat destFormat = getSimpleDateFormat_yyyyMMdd_HHmmss();

        return getStringFromDate(parsed, destFormat, localTimeZone);
    }

    /**
     * Uses only the first two characters, so "ko-KR,ko;q=0.9" gives "ko" and "fr-FR" gives "en".
     * The match is case-sensitive, so "KO" gives "en". Null or strings shorter than two characters
     * give "en".
     */
    public static String extractAppLangFromLocaleOrLanguages(String localeOrLanguages) {
        String stringToConsiderAsAppLang = "en";

        if (localeOrLanguages == null || localeOrLanguages.length() < 2) {
            stringToConsiderAsAppLang = "en";
        }
        else {
            String languageCode = localeOrLanguages.substring(0, 2);
            switch (languageCode) {
                case "id":
                case "th":
                case "vi":
                case "pt":
                case "ko":
                    stringToConsiderAsAppLang = languageCode;
                    break;
                default:
                    stringToConsiderAsAppLang = "en";
                    break;
            }
        }
        return stringToConsiderAsAppLang;
    }

    public static SimpleDateFormat getSimpleDateFormat_yyyyMMdd_HHmmss() {
        return getSimpleDateFormatFromString("yyyy-MM-dd HH:mm:ss");
    }

    public static SimpleDateFormat getSimpleDateFormat_yyyyMMdd() {
        return getSimpleDateFormatFromString("yyyy-MM-dd");
    }

    /**
     * Locale.ENGLISH keeps any month or day names in English, whatever the device's default locale
     * is.
     */
    public static SimpleDateFormat getSimpleDateFormatFromString(String dateFormatString) {
        return new SimpleDateFormat(dateFormatString, Locale.ENGLISH);
    }

    public static SimpleDateFormat getSimpleDateFormatFromStringAndLocale(String dateFormatString, Locale locale) {
        return new SimpleDateFormat(dateFormatString, locale);
    }

    public static TimeZone getLocalTimeZone() {
        return TimeZone.getDefault();
    }

    public static TimeZone getUTCTimeZone() {
        return getTimeZone("UTC");
    }

    public static TimeZone getTimeZone(String timeZoneName) {
        return TimeZone.getTimeZone(timeZoneName);
    }

    /**
     * Overwrites the zone on the passed format, so a shared format object keeps this zone
     * afterwards. Any exception, including a null string, yields the current time.
     */
    public static Date getDateFromString(String srcDateString, SimpleDateFormat srcFormat, TimeZone srcTimeZone) {
        Date date;

        try {
            srcFormat.setTimeZone(srcTimeZone);
            date = srcFormat.parse(srcDateString);
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }

    /**
     * No zone is set here, so an offset in the string decides the instant, falling back to the
     * zone already on srcFormat. Failure yields the current time.
     */
    public static Date getDateFromStringThatIncludesTimezoneInfo(String srcDateStringWithTimeZoneInfo, SimpleDateFormat srcFormat) {
        Date date;

        try {
            date = srcFormat.parse(srcDateStringWithTimeZoneInfo);
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }

    /**
     * Like getDateFromString, but returns null instead of the current time when parsing throws.
     */
    public static Date getDateFromStringWithNullWhenFailed(String srcDateString, SimpleDateFormat srcFormat, TimeZone srcTimeZone) {
        Date date = null;

        try {
            srcFormat.setTimeZone(srcTimeZone);
            date = srcFormat.parse(srcDateString);
        } catch (Exception e) {
            // parse failure leaves the result null
        }
        return date;
    }

    /**
     * Sets destTimeZone on destFormat before formatting, so the same instant prints differently
     * per zone. The format object keeps that zone afterwards.
     */
    public static String getStringFromDate(Date srcDate, SimpleDateFormat destFormat, TimeZone destTimeZone) {
        destFormat.setTimeZone(destTimeZone);
        return destFormat.format(srcDate);
    }
}
