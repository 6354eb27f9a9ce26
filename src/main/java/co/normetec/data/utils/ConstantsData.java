/*
 * Holds the shared numeric and string codes of the data layer: log, push and image levels, sport,
 * info-type, region and league ids, match and stage states, database field names and key strings,
 * plus default following tables and league-category groups. Every field is static. All fields
 * except the two server addresses are fixed literals. Those two addresses come from baseUrl while
 * the class initializes, so a system property must be set before the class is first loaded to have
 * any effect. Many groups reuse the same values, so a value alone does not tell which group it
 * came from.
 */
package co.normetec.data.utils;

public class ConstantsData {
    /** for Log */
    public final static int LOG_PUSH_ZERO = 1;
    /**
     * Log codes run opposite to the PUSH_* levels below: the log code equals 3 minus the push
     * level. So PUSH_PRO 0 gives 3, PUSH_BASIC 1 gives 2 and PUSH_ZERO 2 gives 1.
     */
    public final static int LOG_PUSH_BASIC = 2;
    public final static int LOG_PUSH_PRO = 3;
    /**
     * Image log codes equal 30 minus 10 times the IMAGE_USAGE_* level, so BASIC 0 gives 30,
     * MINIMUM 1 gives 20 and TEXT_ONLY 2 gives 10.
     */
    public final static int LOG_IMAGE_USAGE_BASIC = 30;
    public final static int LOG_IMAGE_USAGE_MINIMUM = 20;
    public final static int LOG_IMAGE_USAGE_TEXT_ONLY = 10;

    /** push levels */
    public final static int PUSH_PRO = 0;
    /**
     * PRO is the smallest value and ZERO the largest, the reverse of the LOG_PUSH_* codes, so any
     * numeric comparison of levels must keep this direction.
     */
    public final static int PUSH_BASIC = 1;
    public final static int PUSH_ZERO = 2;

    public final static String PUSH_LEVEL = "notificationLevel";

    /** dataType: 이미지 레벨 */
    public final static int IMAGE_USAGE_BASIC = 0;
    /**
     * The values 0, 1 and 2 are also used by the PUSH_* and TIMEINVARIANT_* groups, so only the
     * field a value is read from tells them apart.
     */
    public final static int IMAGE_USAGE_MINIMUM = 1;
    public final static int IMAGE_USAGE_TEXT_ONLY = 2;
    public final static String IMAGE_USAGE_LEVEL = "dataLevel";

    /**
     * The text already ends in the separator, so a suffix appended directly forms the full name;
     * it is plain text, not a compiled resource reference.
     */
    public final static String FLAGRESOURCEPATH = "R.drawable.ic_tutorial_flag_";

    /**
     * The LOGINTYPE_NAME_* strings further down spell the same platforms differently ("email"
     * here, "E-mail" there), so converting between them needs an explicit mapping rather than a
     * case change.
     */
    public final static String AUTH_PLATFORM_GOOGLE = "google";
    public final static String AUTH_PLATFORM_LINE = "line";
    public final static String AUTH_PLATFORM_EMAIL = "email";
    public final static String AUTH_PLATFORM_FACEBOOK = "facebook";

    /** sports */
    public final static int ALLSPORTS = -1;
    /**
     * Sport ids are not consecutive (1, 23, 26), so they cannot index an array directly; ALLSPORTS
     * uses -1, which no sport id here takes.
     */
    public final static int FOOTBALL = 1;
    public final static int BASKETBALL = 23;
    public final static int BASEBALL = 26;

    /**
     * The same two letters appear in the CODE_FO_*, CODE_BK_* and CODE_BS_* league constants,
     * pairing fo with FOOTBALL, bk with BASKETBALL and bs with BASEBALL.
     */
    public final static String CATEGORY_FOOTBALL = "fo";
    public final static String CATEGORY_BASEBALL = "bs";
    public final static String CATEGORY_BASKETBALL = "bk";


    /** infotype */
    public final static int INFOTYPE_NA = -10;
    /**
     * Across INFOTYPE_*, TIMEVARYING_* and TIMEINVARIANT_* no two values coincide, so one
     * info-type field can hold any of them without ambiguity.
     */
    public final static int INFOTYPE_ALL = -2;
    public final static int INFOTYPE_FAVORITE = -3;
    public final static int INFOTYPE_TOP = 11;
    public final static int INFOTYPE_MY_POSTS = 21;
    public final static int INFOTYPE_SPORT = 12;

    //날자 고려
    public final static int TIMEVARYING_INFOTYPE_NEWS = 3;
    /**
     * Values 3 to 9 are exactly the time-varying types, split over two blocks, so a range check
     * from 3 to 9 selects all of them and nothing else.
     */
    public final static int TIMEVARYING_INFOTYPE_VIDEOS = 4;
    public final static int TIMEVARYING_INFOTYPE_MATCH = 5;

    /**
     * League, team and player use 0, 1 and 2, the same values as the REALMINFO_INFOTYPE_*
     * constants, so such a value passes between the two groups unchanged; NATIONAL_TEAM at 101 has
     * no counterpart there.
     */
    public final static int TIMEINVARIANT_INFOTYPE_CATEGORY = -1;
    public final static int TIMEINVARIANT_INFOTYPE_LEAGUE = 0;
    public final static int TIMEINVARIANT_INFOTYPE_TEAM = 1;
    public final static int TIMEINVARIANT_INFOTYPE_PLAYER = 2;
    public final static int TIMEINVARIANT_INFOTYPE_NATIONAL_TEAM = 101;

    public final static int TIMEVARYING_INFOTYPE_SOCIAL = 6;
    public final static int TIMEVARYING_INFOTYPE_PREVIEW = 7;
    public final static int TIMEVARYING_INFOTYPE_TRANSFER = 8;
    public final static int TIMEVARYING_INFOTYPE_MYCOMMENTS = 9;

    /** Realm info types */
    public final static int REALMINFO_INFOTYPE_LEAGUE = 0;
    public final static int REALMINFO_INFOTYPE_TEAM = 1;
    public final static int REALMINFO_INFOTYPE_PLAYER = 2;
    /**
     * 5 rather than 3, so it equals TIMEVARYING_INFOTYPE_MATCH and leaves a gap after PLAYER at 2.
     */
    public final static int REALMINFO_INFOTYPE_MATCH = 5;

    /** Social types */
    public final static int SOCIALTYPE_OTHERS = 0;
    public final static int SOCIALTYPE_FACEBOOK = 1;
    public final static int SOCIALTYPE_TWITTER = 2;

    /** Video types */
    public final static int VIDEOTYPE_OTHERS = 0;
    public final static int VIDEOTYPE_YOUTUBE = 1;
    public final static int VIDEOTYPE_DAILYMOTION = 2;

    /** for match in others */
    public static final int MATCH_CONTENT_FOOTBALL_SUB = 0;
    /**
     * Event codes run 0 to 6 with no gaps; the shootout goal and miss at 5 and 6 are kept apart
     * from GOAL at 3.
     */
    public static final int MATCH_CONTENT_FOOTBALL_YELLOWCARD = 1;
    public static final int MATCH_CONTENT_FOOTBALL_REDCARD = 2;
    public static final int MATCH_CONTENT_FOOTBALL_GOAL = 3;
    public static final int MATCH_CONTENT_FOOTBALL_DOUBLEYELLOWCARDS = 4;
    public static final int MATCH_CONTENT_FOOTBALL_PENALTYSHOOTOUT_GOAL = 5;
    public static final int MATCH_CONTENT_FOOTBALL_PENALTYSHOOTOUT_MISS = 6;

    /** Region */
    public final static int REGION_ENGLAND = 2;
    /**
     * Region ids are neither consecutive nor sorted (BELGIUM 14 sits between NETHERLANDS 9 and
     * PORTUGAL 12), but all 24 are distinct.
     */
    public final static int REGION_GERMANY = 3;
    public final static int REGION_ITALY = 4;
    public final static int REGION_FRANCE = 5;
    public final static int REGION_SPAIN = 8;
    public final static int REGION_NETHERLANDS = 9;
    public final static int REGION_BELGIUM = 14;
    public final static int REGION_PORTUGAL = 12;
    public final static int REGION_TURKEY = 13;
    public final static int REGION_ASIA = 227;
    public final static int REGION_EUROPE = 225;
    public final static int REGION_INTERNATIONAL = 11;
    public final static int REGION_SKOREA = 88;
    public final static int REGION_CHINA = 125;
    public final static int REGION_MALAYSIA = 89;
    public final static int REGION_VIETNAM = 155;
    public final static int REGION_INDONESIA = 141;
    public final static int REGION_THAILAND = 50;
    public final static int REGION_INDIA = 133;
    public final static int REGION_USA = 16;
    public final static int REGION_BRAZIL = 51;
    public final static int REGION_RUSSIA = 22;
    public final static int REGION_JAPAN = 25;
    public final static int REGION_PHILIPPINES = 172;

    /** Football Leagues */
    public final static int CODE_FO_TO_AS_1 = 525;
    /**
     * The numbers do not follow the names' order: for example, CODE_FO_LE_EN is 47 while
     * CODE_FO_LE_KR is 9080, so no code can be derived from another.
     */
    public final static int CODE_FO_TO_INT_1 = 9408;
    public final static int CODE_FO_TO_EU_1 = 42;
    public final static int CODE_FO_TO_EU_2 = 73;
    public final static int CODE_FO_LE_BR = 268;
    public final static int CODE_FO_LE_CN = 120;
    public final static int CODE_FO_LE_EN = 47;
    public final static int CODE_FO_LE_FR = 53;
    public final static int CODE_FO_LE_DE = 54;
    public final static int CODE_FO_LE_IT = 55;
    public final static int CODE_FO_LE_ES = 87;
    public final static int CODE_FO_LE_BE = 40;
    public final static int CODE_FO_LE_JP = 223;
    public final static int CODE_FO_LE_KR = 9080;
    public final static int CODE_FO_LE_MY = 8985;
    public final static int CODE_FO_LE_NL = 57;
    public final static int CODE_FO_LE_PT = 61;
    public final static int CODE_FO_LE_RU = 63;
    public final static int CODE_FO_LE_US = 130;
    public final static int CODE_FO_LE_TU = 71;
    public final static int CODE_FO_LE_ID = 8983;
    public final static int CODE_FO_LE_VN = 9088;
    public final static int CODE_FO_LE_TH = 8984;

    /**
     * Tournament codes share one numbering with the league codes above, and all 28 football values
     * are distinct.
     */
    public final static int CODE_FO_INT_WC = 77;
    public final static int CODE_FO_INT_CONFED_2017 = 43;
    public final static int CODE_FO_INT_SEA_2017 = 9690;
    public final static int CODE_FO_INT_AFF_2016 = 9265;
    public final static int CODE_FO_INT_FRIENDLY = 114;

    /** Basketball Leagues */
    public final static int CODE_BK_LE_US = 390;
    public final static int CODE_BK_LE_PH = 9606;

    /** Baseball Leagues */
    public final static int CODE_BS_LE_US = 426;
    /**
     * None of the basketball or baseball codes matches a football code, so a league code stays
     * unique across all three sports.
     */
    public final static int CODE_BS_LE_KR = 9442;
    public final static int CODE_BS_LE_JP = 9449;

    /**
     * 48 is a league-category value, not a league code: it appears in
     * FULL_LEAGUE_CATEGORY_FOOTBALL and in the 7TAB page groups below.
     */
    public static final int LEAGUE_CATEGORY_WC_MAIN_STAGE = 48;

    /**
     * Two confederations have both a short form and a *_FULL spelling, so a check that should
     * accept either form must compare against both constants.
     */
    public final static String CONF_FO_AS = "AFC";
    public final static String CONF_FO_AF = "CAF";
    public final static String CONF_FO_EU = "UEFA";
    public final static String CONF_FO_OC = "OFC";
    public final static String CONF_FO_NCA = "CNCC";
    public final static String CONF_FO_NCA_FULL = "CONCACAF";
    public final static String CONF_FO_SA = "CMB";
    public final static String CONF_FO_SA_FULL = "CONMEBOL";

    /** leagueType */
    public final static int LEAGUETYPE_LEAGUE_ONLY = 1;
    /**
     * LEAGUE_AND_TOURNAMENT equals 1 | 2, so bit tests with & 1 and & 2 both report true for it.
     */
    public final static int LEAGUETYPE_TOURNAMENT_ONLY = 2;
    public final static int LEAGUETYPE_LEAGUE_AND_TOURNAMENT = 3;

    /**
     * Both addresses are read once, while the class initializes, so setting the system property
     * afterwards leaves these fields unchanged.
     */
    public final static String IMAGE_URL_BASE = baseUrl("data.url.image", "http://static.sportsapp.example/res");
    public final static String previewServerAddress = baseUrl("data.url.preview", "http://sportsapp.example/preview/");

    /**
     * Base URL of a server that data calls: the system property of that name when it is set,
     * otherwise the given address.
     */
    public static String baseUrl(String property, String defaultUrl) {
        // System.getProperty returns defaultUrl when no property of that name is set and throws
        // NullPointerException for a null name; when called from the field initializers above,
        // such an exception stops the class from initializing.
        return System.getProperty(property, defaultUrl);
    }

    /** Livescore Time Information */
    public final static String MATCH_STATUS_FINISHED = "finished";
    public final static String MATCH_STATUS_INPROGRESS = "inprogress";
    public final static String MATCH_STATUS_NOTSTARTED = "notstarted";

    public final static String GAME_STATUS_NOTSTARTED = "notstarted";
    /**
     * This is the only capitalized status string here, so a case-sensitive equals against
     * lower-case "ongoing" fails; GAME_STATUS_NOTSTARTED holds the same text as
     * MATCH_STATUS_NOTSTARTED.
     */
    public final static String GAME_STATUS_ONGOING = "Ongoing";
    /**
     * Stage values are strings: "-1", "0" and "1" must be compared with equals, and parsing stages
     * as int would fail on the fraction forms below.
     */
    public final static String STAGE_PRELIM = "-1";
    public final static String STAGE_GROUPSTAGE = "0";
    public final static String STAGE_LEAGUE = "1";
    /**
     * Each ROUNDn stage is written as 1 over n/2, so ROUND64 is "1/32" and ROUND8 is "1/4";
     * SEMIFINAL follows the same rule with "1/2".
     */
    public final static String STAGE_ROUND64 ="1/32";
    public final static String STAGE_ROUND32 ="1/16";
    public final static String STAGE_ROUND16 ="1/8";
    public final static String STAGE_ROUND8 ="1/4";
    public final static String STAGE_SEMIFINAL =  "1/2";
    public final static String STAGE_FINAL = "final";

    /** Game status codes */
    public final static int GAMESTATUS_WILLPLAY = 0;
    /**
     * Codes run 0 to 4 with no gaps, so a valid code satisfies 0 <= code <= 4.
     */
    public final static int GAMESTATUS_PLAYING = 1;
    public final static int GAMESTATUS_PLAYED = 2;
    public final static int GAMESTATUS_CANCELLED = 3;
    public final static int GAMESTATUS_POSTPONED = 4;

    /** Today page data type */
    public final static int TODAY_RANGE_UNDEFINED = 0;
    /**
     * 0 means no range is set; 1 to 3 place today before, inside or after the range, in that
     * order.
     */
    public final static int TODAY_BEFORE_RANGE = 1;
    public final static int TODAY_IN_RANGE = 2;
    public final static int TODAY_AFTER_RANGE = 3;

    /** Today page fly Preview num of data ( 3 Avg + 4 Key Players + 5 Team Preview ) */
    public final static int PREVIEW_FT_NUM_AVG_DATA = 3;
    /**
     * Together the three counts give 3 + 4 + 5 = 12 preview items.
     */
    public final static int PREVIEW_FT_NUM_KP_DATA = 4;
    public final static int PREVIEW_FT_NUM_TP_DATA = 5;

    /** Login type names */
    public final static String LOGINTYPE_NAME_NOTLOGGEDIN = "None";
    /**
     * NOTLOGGEDIN uses "None", which has no AUTH_PLATFORM_* counterpart.
     */
    public final static String LOGINTYPE_NAME_FACEBOOK = "Facebook";
    public final static String LOGINTYPE_NAME_EMAIL = "E-mail";
    public final static String LOGINTYPE_NAME_LINE = "LINE";
    public final static String LOGINTYPE_NAME_GOOGLE = "Google";

    /** Current local version */
    public final static String CURRENT_VERSION = "0.0.1";

    /** Following default */
    public final static int[][] DEFAULT_LEAGUE_FOLLOWINGS = {
            {1, 11}, {2}, {21}};

    /**
     * This has the same rows as DEFAULT_LEAGUE_FOLLOWINGS but is a separate array, so a write into
     * one leaves the other unchanged; final fixes only the array reference, not its elements.
     */
    public final static int[][] DEFAULT_RLEAGUE_FOLLOWINGS = {
            {1, 11}, {2}, {21}};

    /**
     * Most rows hold a single value, and some rows are grouped, such as {1, 11, 12, 13}. BASIC
     * below keeps these rows except 41, 46, 47 and 49.
     */
    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_PRO = {
            {41}, {42}, {43}, {44}, {45}, {46}, {47}, {48}, {49}, {50},
            {1, 11, 12, 13}, {2}, {61}};

    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_BASIC = {
            {42}, {43}, {44}, {45}, {48}, {50},
            {1, 11, 12, 13}, {2}, {61}};

    /**
     * Rows are not in numeric order ({54} sits between {44} and {46}), so a walk over the rows
     * sees the written order; BASIC keeps only 42, 44 and 50 plus the trailing rows.
     */
    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_BASKETBALL_FULL = {
            {41}, {42}, {44}, {54}, {46}, {50},
            {1, 11}, {2}};

    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_BASKETBALL_BASIC = {
            {42}, {44}, {50},
            {1, 11}, {2}};

    /**
     * The three baseball tiers are nested: PRO drops 51 and 53 from FULL, and BASIC keeps only 42,
     * 44 and 50; all three end with {1, 11} and {2}.
     */
    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_FULL = {
            {41}, {42}, {43}, {44}, {51}, {52}, {53}, {50},
            {1, 11}, {2}};

    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_PRO = {
            {41}, {42}, {43}, {44}, {52}, {50},
            {1, 11}, {2}};

    public final static int[][] DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_BASIC = {
            {42}, {44}, {50},
            {1, 11}, {2}};

    /**
     * BASIC differs from FULL only by dropping {41}.
     */
    public final static int[][] DEFAULT_RTEAM_FOLLOWINGS_FOOTBALL_FULL = {
            {41}, {42}, {44}, {45}, {50},
            {1, 11}, {2}};

    public final static int[][] DEFAULT_RTEAM_FOLLOWINGS_FOOTBALL_BASIC = {
            {42}, {44}, {45}, {50},
            {1, 11}, {2}};

    /**
     * BASIC differs from FULL by dropping {41} and {52}.
     */
    public final static int[][] DEFAULT_RTEAM_FOLLOWINGS_BASEBALL_FULL = {
            {41}, {42}, {44}, {52}, {50},
            {1, 11}, {2}};

    public final static int[][] DEFAULT_RTEAM_FOLLOWINGS_BASEBALL_BASIC = {
            {42}, {44}, {50},
            {1, 11}, {2}};

    /**
     * Player tables end with {1} and {2} rather than a grouped row; BASIC drops 44, 47 and 50.
     */
    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL = {
            {71}, {44}, {49}, {45}, {72}, {47}, {48}, {50}, {73},
            {1}, {2}};

    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL_BASIC = {
            {71}, {49}, {45}, {72}, {48}, {73},
            {1}, {2}};

    /**
     * BASIC keeps only 90 and 95 of the ten single rows here.
     */
    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL = {
            {44}, {89}, {90}, {91}, {92}, {93}, {94}, {95}, {50}, {81},
            {1}, {2}};

    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL_BASIC = {
            {90}, {95},
            {1}, {2}};

    /**
     * P and B share 71, 44, 50 and 81 and differ in the rest (53, 85 and 88 against 77, 78 and
     * 80); each BASIC table drops 44, 50 and 81.
     */
    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P = {
            {71}, {44}, {53}, {85}, {88}, {50}, {81},
            {1}, {2}};

    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P_BASIC = {
            {71}, {53}, {85}, {88},
            {1}, {2}};

    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B = {
            {71}, {44}, {77}, {78}, {80}, {50}, {81},
            {1}, {2}};

    public final static int[][] DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B_BASIC = {
            {71}, {77}, {78}, {80},
            {1}, {2}};

    /**
     * This repeats the ten single rows of DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_PRO but ends with only
     * {2}; the grouped {1, ...} row and {61} are absent.
     */
    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_FOOTBALL_FULL = {
            {41}, {42}, {43}, {44}, {45}, {46}, {47}, {48}, {49}, {50},
            {2}};

    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_FOOTBALL_BASIC = {
            {42}, {43}, {44}, {45}, {48}, {50},
            {2}};

    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_BASKETBALL_FULL = {
            {41}, {42}, {44}, {54}, {46}, {50},
            {2}};

    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_BASKETBALL_BASIC = {
            {42}, {44}, {50},
            {2}};

    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_FULL = {
            {41}, {42}, {43}, {44}, {51}, {52}, {53}, {50},
            {2}};

    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_PRO = {
            {41}, {42}, {43}, {44}, {52}, {50},
            {2}};

    public final static int[][] DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_BASIC = {
            {42}, {44}, {50},
            {2}};

    /**
     * RMATCH tables likewise equal their RTEAM counterparts without the {1, 11} row.
     */
    public final static int[][] DEFAULT_RMATCH_FOLLOWINGS_FOOTBALL_FULL = {
            {41}, {42}, {44}, {45}, {50},
            {2}};

    public final static int[][] DEFAULT_RMATCH_FOLLOWINGS_FOOTBALL_BASIC = {
            {42}, {44}, {45}, {50},
            {2}};

    public final static int[][] DEFAULT_RMATCH_FOLLOWINGS_BASEBALL_FULL = {
            {41}, {42}, {44}, {52}, {50},
            {2}};

    public final static int[][] DEFAULT_RMATCH_FOLLOWINGS_BASEBALL_BASIC = {
            {42}, {44}, {50},
            {2}};

    /**
     * This is one row holding 31, with no trailing {2}.
     */
    public final static int[][] DEFAULT_MYPOST_FOLLOWINGS = {{31}};

    /** Category */
    public final static int[] FULL_LEAGUE_CATEGORY_FOOTBALL = {
            11, 31, 43, 18, 28, 38, 48};

    /**
     * FULL and REG together give the matching *_LSD set further down, for example {51, 58} with
     * {52, 59}.
     */
    public final static int[] FULL_LEAGUE_CATEGORY_BASKETBALL = {
            51, 58};

    public final static int[] FULL_LEAGUE_CATEGORY_BASEBALL = {
            61, 68};

    /**
     * Each REG value is the FULL value at the same position plus one: 11 and 12, 31 and 32, 43 and
     * 44, and so on to 48 and 49.
     */
    public final static int[] REG_LEAGUE_CATEGORY_FOOTBALL = {
            12, 32, 44, 19, 29, 39, 49};

    /**
     * None of these twelve values is in the FULL or REG football lists; the same set reappears, in
     * other orders, as LEAGUE_CATEGORY_FOOTBALL_SD_ONLY and the FT page groups.
     */
    public final static int[] CUP_LEAGUE_CATEGORY_FOOTBALL = {
            21, 23, 41, 33, 16, 26, 36, 46, 17, 27, 37, 47};

    public final static int[] REG_LEAGUE_CATEGORY_BASKETBALL = {
            52, 59};

    public final static int[] REG_LEAGUE_CATEGORY_BASEBALL = {
            62, 69};


    /** Followable categories */
    public final static int[] LEAGUE_CATEGORY_FOLLOWABLE_FOOTBALL = {
            11, 31, 12, 32, 43, 44, 18, 28, 38, 48, 19, 29, 39, 49};

    /** Followable */
    public final static int[] LEAGUE_CATEGORY_FOLLOWABLE_FULL_FOOTBALL = {
            11, 31, 43, 18, 28, 38, 48};

    /**
     * LEAGUE_CATEGORY_FOLLOWABLE_FOOTBALL above is exactly this list joined with the FULL list, 14
     * values in all.
     */
    public final static int[] LEAGUE_CATEGORY_FOLLOWABLE_REG_FOOTBALL = {
            12, 32, 44, 19, 29, 39, 49};

    /** Searchable categories */
    public final static int[] LEAGUE_CATEGORY_SEARCHABLE_FOOTBALL  = {
            11, 31, 41, 12, 32, 44, 21, 23, 33, 43, 18, 28, 38,
            48, 19, 29, 39, 49, 16, 26, 36, 46, 17, 27, 37, 47};

    /**
     * The 26 searchable categories are FULL, REG and CUP joined; these two selection lists hold
     * the FULL and REG sets on their own.
     */
    public final static int[] LEAGUE_CATEGORY_FULL_IN_LEAGUE_SELECTION_FOOTBALL = {
            11, 31, 43, 18, 28, 38, 48};

    public final static int[] LEAGUE_CATEGORY_REG_IN_LEAGUE_SELECTION_FOOTBALL = {
            12, 32, 44, 19, 29, 39, 49};

    /** League categories with a detailed page */
    public final static int[] LEAGUE_CATEGORY_WITH_DETAILED_PAGE_FOOTBALL  = {
            11, 31, 41, 12, 32, 44, 21, 23, 33, 43, 18,
            28, 38, 48, 19, 29, 39, 49, 16, 26, 36, 46, 17, 27, 37, 47};

    /** push 가능한 리스트들 */
    public final static int[] LEAGUE_CATEGORY_PUSHABLE_FOOTBALL  = {
            11, 31, 12, 32, 43, 44, 18, 28, 38, 48, 19, 29, 39, 49};

    /**
     * Each FULL or REG pushable list equals FULL_LEAGUE_CATEGORY_FOOTBALL or
     * REG_LEAGUE_CATEGORY_FOOTBALL but is a separate array, so changing one leaves the others as
     * they are.
     */
    public final static int[] LEAGUE_CATEGORY_PUSHABLE_FULL_FOOTBALL = {
            11, 31, 43, 18, 28, 38, 48};

    public final static int[] LEAGUE_CATEGORY_PUSHABLE_REG_FOOTBALL = {
            12, 32, 44, 19, 29, 39, 49};

    public final static int[] LEAGUE_CATEGORY_PUSHABLE_FULL_TEAM_FOOTBALL = {
            11, 31, 43, 18, 28, 38, 48};

    public final static int[] LEAGUE_CATEGORY_PUSHABLE_REG_TEAM_FOOTBALL = {
            12, 32, 44, 19, 29, 39, 49};

    public final static int[] LEAGUE_CATEGORY_PUSHABLE_FULL_MATCH_FOOTBALL = {
            11, 31, 43, 18, 28, 38, 48};

    public final static int[] LEAGUE_CATEGORY_PUSHABLE_REG_MATCH_FOOTBALL = {
            12, 32, 44, 19, 29, 39, 49};


    public final static int[] LEAGUES_CATEGORY_WITH_PLAYERS_PAGE_FOOTBALL  = {
            11, 31};

    /** Detailed page tab layouts */
    public final static int[] LEAGUE_CATEGORY_WITH_8TAB_DETAILED_PAGE_FOOTBALL  = {
            11, 18};

    /**
     * 8TAB {11, 18} and 7TAB split the FULL set, IFTNV holds REG and FT holds the cup set, so each
     * of the 26 detailed-page categories falls in exactly one group.
     */
    public final static int[] LEAGUE_CATEGORY_WITH_7TAB_DETAILED_PAGE_FOOTBALL = {
            31, 43, 28, 38, 48};

    public final static int[] LEAGUE_CATEGORY_WITH_IFTNV_DETAILED_PAGE_FOOTBALL  = {
            12, 32, 44, 19, 29, 39, 49};

    public final static int[] LEAGUE_CATEGORY_WITH_FT_DETAILED_PAGE_FOOTBALL  = {
            41, 21, 23, 33, 17, 27, 37, 47, 16, 26, 36, 46};

    /**
     * 42 is not in any detailed-page list above; on its own it forms
     * LEAGUE_CATEGORY_OF_NATIONAL_TEAM_FOOTBALL.
     */
    public final static int[] LEAGUE_CATEGORY_WITH_FT_DETAILED_PAGE_FOOTBALL_SHOW  = {
            41, 42};

    /** Team page tab layouts */
    public final static int[] LEAGUE_CATEGORY_WITH_8TAB_TEAM_PAGE_FOOTBALL = {
            11, 18};

    /**
     * The team-page groups repeat the detailed-page split value for value.
     */
    public final static int[] LEAGUE_CATEGORY_WITH_7TAB_TEAM_PAGE_FOOTBALL  = {
            31, 43, 28, 38, 48};

    public final static int[] LEAGUE_CATEGORY_WITH_IFTNV_TEAM_PAGE_FOOTBALL  = {
            12, 32, 44, 19, 29, 39, 49};

    public final static int[] LEAGUE_CATEGORY_WITH_FT_TEAM_PAGE_FOOTBALL  = {
            41, 21, 23, 33, 17, 27, 37, 47, 16, 26, 36, 46};

    public final static int [] LEAGUE_CATEGORY_OF_NATIONAL_TEAM_FOOTBALL = {
            42};

    /** Match page tab layouts */
    public final static int[] LEAGUE_CATEGORY_WITH_7TAB_MATCH_PAGE_FOOTBALL  = {
            11, 31, 43, 18, 28, 38, 48, 16, 26, 36, 46};

    /**
     * This list shares no value with the 7TAB match list, which is the FULL set plus 16, 26, 36
     * and 46. So each category gets at most one match layout, and this list also covers 22, 42 and
     * the LEAGUE_CATEGORY_FOOTBALL_NONE values.
     */
    public final static int[] LEAGUE_CATEGORY_WITH_ILFTV_MATCH_PAGE_FOOTBALL  = {
            41, 12, 32, 44, 21, 23, 42, 33, 22, 19,
            29, 39, 49, 17, 27, 37, 47, 15, 25, 35, 45};


    /**
     * LSD, SD_ONLY and NONE split the football categories into 14, 12 and 4 values with no
     * overlap; LSD equals FULL plus REG.
     */
    public final static int[] LEAGUE_CATEGORY_FOOTBALL_LSD =
            {11, 12, 31, 32, 43, 44, 18, 19, 28, 29, 38, 39, 48, 49
    };

    public final static int[] LEAGUE_CATEGORY_FOOTBALL_SD_ONLY =
            {21, 23, 33, 41, 16, 17, 26, 27, 36, 37, 46, 47
    };

    public final static int[] LEAGUE_CATEGORY_FOOTBALL_NONE =
            {15, 25, 35, 45
    };

    /**
     * Basketball has the same three-way split, and baseball below mirrors it ten higher: 61, 62,
     * 68 and 69; 66 and 67; 65.
     */
    public final static int[] LEAGUE_CATEGORY_BASKETBALL_LSD =
            {51, 52, 58, 59
    };

    public final static int[] LEAGUE_CATEGORY_BASKETBALL_SD_ONLY =
            {56, 57
    };

    public final static int[] LEAGUE_CATEGORY_BASKETBALL_NONE =
            {55
    };

    public final static int[] LEAGUE_CATEGORY_BASEBALL_LSD =
            {61, 62, 68, 69
    };

     public final static int[] LEAGUE_CATEGORY_BASEBALL_SD_ONLY =
            {66, 67
    };

    public final static int[] LEAGUE_CATEGORY_BASEBALL_NONE =
            {65
    };



    /**
     * 1000 lies above every category value listed in this class, so it collides with none of them.
     */
    public final static int[] LEAGUE_CATEGORY_TO_SKIP =
            {           1000
    };

    /** DB columns */
    public final static String COLUMN_ID = "id";
    /**
     * Several column pairs hold the same text: COLUMN_INFOTYPE and COLUMN_REALMINFO_INFOTYPE are
     * both "infoType", and the name and sport-type pairs match too.
     */
    public final static String COLUMN_NAME = "name";
    public final static String COLUMN_INFOTYPE = "infoType";
    public final static String COLUMN_SPORTTYPE = "sportType";
    public final static String COLUMN_SELECTED = "selected";
    public final static String COLUMN_LEAGUENAME = "leagueName";
    public final static String COLUMN_TEAMID = "teamId";
    public final static String COLUMN_TEAMNAME = "teamName";
    public final static String COLUMN_PLAYERID = "playerId";
    public final static String COLUMN_PLAYERNAME = "playerName";

    public final static String COLUMN_REALMINFO_INFOTYPE = "infoType";
    public final static String COLUMN_REALMINFO_NAME = "name";
    public final static String COLUMN_REALMINFO_NAME_LOCALE = "nameInLanguage1";
    public final static String COLUMN_REALMINFO_NUMFOLLOWERS = "numFollowers";
    public final static String COLUMN_REALMINFO_SPORTTYPE = "sportType";
    /**
     * This is snake case "team_id", unlike COLUMN_TEAMID "teamId", so the two name different
     * fields.
     */
    public final static String COLUMN_REALMPLAYERSIMPLE_TEAMID = "team_id";
    public final static String COLUMN_REALMUSERPREFERENCE_INFOID = "infoId";

    /**
     * Both hold the same "id" text as COLUMN_ID.
     */
    public final static String REALMPLAYERSIMPLE_COLUMN_INFOID = "id";
    public final static String REALMTEAMSIMPLE_COLUMN_INFOID = "id";

    /** Keys */
    public final static String ANONY_KEY = "anonymous";
    /**
     * This is the same text as AUTH_PLATFORM_FACEBOOK, so the two compare equal.
     */
    public final static String FB_KEY = "facebook";

    /**
     * -1 is also ALLSPORTS and TIMEINVARIANT_INFOTYPE_CATEGORY, so -1 reads as "no id" only in a
     * field that holds an id.
     */
    public final static int EMPTY_ID = -1;

    /** Max lines of board comments */
    public final static int BOARD_COMMENTS_MAX_LINES = 5;



}
