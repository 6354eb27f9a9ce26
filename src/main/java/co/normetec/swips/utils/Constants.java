/*
 * Fixed values for an Android sports app. It holds string keys under which settings and state are
 * stored or passed between screens, integer request codes, and numeric codes that pick a screen,
 * tab, list row layout, ad slot or sign-in platform. It also holds millisecond durations and
 * arrays of league ids. The class has only static final fields and no methods. Many integer groups
 * follow a numbering scheme, so a new member must keep its group's pattern and any paired count in
 * step.
 */
package co.normetec.swips.utils;

/**
 * Members are read as Constants.NAME; nothing needs an instance, and the only work done at class
 * load is building the league id arrays at the end.
 */
public class Constants {

    public static final String ANDROID_PROJ_NAME = "Ronaldinho";

    public static final String PREV_VERSION_CODE = "prevVersionCode";

    /**
     * Where a field name and its value differ in spelling or case, the value is what must match
     * stored or passed data. Renaming a field is harmless, but changing a value breaks that match.
     */
    public static final String HOTEVENT_STR = "hot_events";
    public static final String TUTORIALS = "tutorials";

    /**
     * The change-signal names mix upper-case values (IMAGE_USAGE_LEVEL_CHANGED,
     * FOLLOWINGS_CHANGED) with lower-case ones (app_language_changed). String equality is
     * case-sensitive, so compare through the constant rather than a retyped literal.
     */
    public static final String IMAGE_USAGE_LEVEL_CHANGED = "IMAGE_USAGE_LEVEL_CHANGED";
    public static final String APP_LANGUAGE_CHANGED = "app_language_changed";
    public static final String NEWS_LANGUAGE_CHANGED = "news_language_changed";
    /**
     * There are four notification level strings. The value of
     * NOTIFICATION_LEVEL_SERVER_DOWN_EXPECTED is just server_down, so the extra word in the name
     * never appears in matched text.
     */
    public static final String NOTIFICATION_LEVEL_MISC = "misc";
    public static final String NOTIFICATION_LEVEL_HARD_UPDATE = "hard_update";
    public static final String NOTIFICATION_LEVEL_SOFT_UPDATE = "soft_update";
    public static final String NOTIFICATION_LEVEL_SERVER_DOWN_EXPECTED = "server_down";
    public static final String FOLLOWINGS_CHANGED = "FOLLOWINGS_CHANGED";

    /**
     * These keys are camel-case strings, unlike the snake-case HOTEVENT_STR and TUTORIALS values
     * above. Each key is compared exactly as written.
     */
    public static final String COUNTRY_UPDATE_CORRECTLY = "countryUpdateCorrectly";

    public static final String TRIED_ADDING_MI_PREF = "triedAddingMiPref";
    public static final String MAY_SYNC_USER_FOLLOWINGS = "maySyncUserFollowings";
    public static final String UPDATED_WC_LEAGUE_CATEGORY_TO_FULL = "updatedWcLeagueCategoryToFull";
    public static final String ALREADY_SENT_BEG_EVENT = "alreadySentBegEvent";

    public static final String HOTEVENT_PRESSED = "hotEventPressed";

    /**
     * 967 lies in the same 9xx range as the request codes below, and no other constant here takes
     * 967.
     */
    public static final int DIRECT_AD_CLICKED = 967;

    /**
     * The values needToUpdate and needToScrollToTop do not echo the field names, so anything
     * matched outside Java must use these values.
     */
    public static final String UPDATE_BOARD_FRAGMENT_ON_RETURN = "needToUpdate";
    public static final String SCROLL_TO_TOP_BOARD_FRAGMENT = "needToScrollToTop";

    //preference keys
    public static final String adPref_native_s = "adPrefNativeS";
    /**
     * The four ad preference keys line up one to one with ADSIZE_NATIVE_S, ADSIZE_NATIVE_M,
     * ADSIZE_BANNER and ADSIZE_NATIVE_B (0 to 3) further down.
     */
    public static final String adPref_native_m = "adPrefNativeM";
    public static final String adPref_banner = "adPrefBanner";
    public static final String adPref_native_b = "adPrefNativeBoard";
    /**
     * Some stored keys are capitalised words (Language, Country, Sound) while others are camel
     * case. Each key is a distinct exact string.
     */
    public static final String langPref = "Language";
    public static final String colorThemePref = "ColorThemePref";
    public static final String countryPref = "Country";
    public static final String soundPref = "Sound";
    public static final String vibrationPref = "Vibration";
    public static final String excludeImagePref = "ExcludeImage";
    public static final String infoType = "infoType";
    public static final String LOGIN_TYPE = "logInType";
    /**
     * tempLangPref is a separate key from langPref ("Language"), so writing one never changes the
     * other.
     */
    public static final String tempLangPref = "tempLangPref";
    public static final String accountTypePref = "AccountTypePref";
    public static final String adParamPref = "AdParamPref";
    public static final String accountIdPref = "AccountIdPref";
    public static final String enteredFromPushButNotReachedMainPref = "EnteredFromPushButNotReachedMainPref";
    public static final String transferPref = "transferPref";
    public static final String exitedUsingHomeButtonFromMain = "exitedFromMainUsingHomeButton";
    public static final String LAST_INDEX_FIELD_NAME = "lastIndex";

    /**
     * There are four fold-state keys, one for the favorites list and one for each sport (football,
     * baseball, basketball). Each key is kept apart from the others.
     */
    public static final String FOLDED_LEAGUE_IDS_FAVORITE = "foldedLeagueIdsFavorite";
    public static final String FOLDED_LEAGUE_IDS_FOOTBALL = "foldedLeagueIdsFootball";
    public static final String FOLDED_LEAGUE_IDS_BASEBALL = "foldedLeagueIdsBaseball";
    public static final String FOLDED_LEAGUE_IDS_BASKETBALL = "foldedLeagueIdsBasketball";

    /**
     * Each feed key here has a default* companion below holding its starting value.
     */
    public static final String allFeedsPref = "all_feeds";
    public static final String playerFeedsPref = "player_feeds";
    public static final String teamFeedsPref = "team_feeds";
    public static final String leagueFeedsPref = "league_feeds";
    /**
     * The defaults are digit strings of unequal length: six characters for all, player and team
     * feeds, five for league feeds, and four for transfers. Code that parses them must not assume
     * one length.
     */
    public static final String defaultAllFeedsPref = "202001";
    public static final String defaultPlayerFeedsPref = "222201";
    public static final String defaultTeamFeedsPref = "220201";
    public static final String defaultLeagueFeedsPref = "22020";
    public static final String defaultTransferPref = "1111";
    public static final String haveChangedFeedOrder = "haveChangedFeedOrder";

    //for whether user uses google or FB
    public static final String GOOGLE_ID = "GoogleId";		// Key for googleId
    /**
     * The Google sign-in keys store an id, an access token, a name, an email and a profile image
     * URL, each under its own key.
     */
    public static final String GOOGLE_ACCESS_TOKEN = "GoogleAccessToken";		// Key for googleAccessToken
    public static final String GOOGLE_USER_NAME = "GoogleUserName";
    public static final String GOOGLE_USER_EMAIL = "GoogleUserEmail";
    public static final String GOOGLE_USER_PROFILE_IMAGE_URL = "GoogleUserProfileImageUrl";

    /**
     * LINE sign-in stores only an id and a user name here, with no token key. Its token retry flag
     * is RETRY_LINE_TOKEN_UPLOAD_LATER below.
     */
    public static final String LINE_ID = "LineId";
    public static final String LINE_USER_NAME = "LineUserName";

    public static final String EMAIL_ID = "EmailId";
    public static final String EMAIL_USER_NAME = "EmailUserName";
    public static final String EMAIL_PICTURE_URL = "EmailPictureUrl";

    /**
     * The value fbId starts in lower case, unlike FBAccessToken and FBUserName, so the three
     * Facebook keys do not share one prefix.
     */
    public static final String FB_ID = "fbId";
    public static final String FB_ACCESS_TOKEN = "FBAccessToken";
    public static final String FB_USER_NAME = "FBUserName";

    /**
     * The retry flags exist only for LINE and Google token uploads. No matching key is declared
     * for Facebook or email.
     */
    public static final String RETRY_LINE_TOKEN_UPLOAD_LATER = "RetryLineTokenUploadLater";
    public static final String RETRY_GOOGLE_TOKEN_UPLOAD_LATER = "RetryGoogleTokenUploadLater";
    public static final String EMAIL_LOGIN_CONFIRMED = "emailLoginConfirmed";
    /**
     * There are six keys, one for each field of a sign-in or sign-out post: token, user id, name,
     * email, platform and profile image URL. Together they let that post be rebuilt from storage.
     */
    public static final String LAST_FAILED_POST_LOGINOROUT_ACCESSTOKEN = "lastFailedPostLogInOrOutAccessToken";
    public static final String LAST_FAILED_POST_LOGINOROUT_USER_ID = "lastFailedPostLogInOrOutUserId";
    public static final String LAST_FAILED_POST_LOGINOROUT_USER_NAME = "lastFailedPostLogInOrOutUserName";
    public static final String LAST_FAILED_POST_LOGINOROUT_USER_EMAIL = "lastFailedPostLogInOrOutUserEmail";
    public static final String LAST_FAILED_POST_LOGINOROUT_AUTH_PLATFORM = "lastFailedPostLogInOrOutAuthPlatform";
    public static final String LAST_FAILED_POST_LOGINOROUT_USER_PROFILEIMAGE_URL = "lastFailedPostLogInOrOutUserProfileImageUrl";
    /**
     * The three result codes are stored under LAST_POST_LOGINOROUT_RESULT. Here 0 means success,
     * while 1 and 2 say whether a login or a logout failed.
     */
    public static final int LAST_POST_LOGINOROUT_SUCCESS = 0;
    public static final int LAST_POST_LOGINOROUT_FAILED_LOGIN = 1;
    public static final int LAST_POST_LOGINOROUT_FAILED_LOGOUT = 2;
    public static final String LAST_POST_LOGINOROUT_RESULT = "lastPostLogInOrOutResult";

    /**
     * The polarity is the reverse of the login result above: 0 means failed and 1 means succeeded.
     * Do not swap the two when copying code between the checks.
     */
    public static final int LAST_GET_FOLLOWINGS_FAILED = 0;
    public static final int LAST_GET_FOLLOWINGS_SUCCEEDED = 1;
    public static final String LAST_GET_FOLLOWINGS_RESULT = "lastGetFollowingsResult";
    /**
     * The id and the platform are stored next to the followings result, so one record names whose
     * followings were last fetched and through which platform.
     */
    public static final String LAST_GET_FOLLOWINGS_ID = "lastGetFollowingsId";
    public static final String LAST_GET_FOLLOWINGS_PLATFORM = "lastGetFollowingsPlatform";


    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String USER_AGENT = "userAgent";
    public static final String PUSHKEY = "pushKey";
    public static final String PUSHKEY_RECEIVED = "pushKeyReceived";
    public static final String LOG_BACKPRESSED_FOR_EXIT = "backButtonPressedForExit";
    /**
     * There are three keys for failed post actions (like, unlike, delete). The value of
     * POST_DEL_FAILED_IDS is postFailedIds, without "Del".
     */
    public static final String POST_LIKE_FAILED_POST_IDS = "postLikeFailedPostIds";
    public static final String DEL_LIKE_FAILED_POST_IDS = "delLikeFailedPostIds";
    public static final String POST_DEL_FAILED_IDS = "postFailedIds";
    public static final String ANONYMOUSKEY = "AnonymousKey";
    public static final String LOG_END01_LATER = "logEND01Later";
    /**
     * The value savedBoardImgLocation does not echo the field name. Match on the value.
     */
    public static final String IMG_LOCATION_OF_LAST_USER_UPLOADED_IMG = "savedBoardImgLocation";
    public static final String LAST_BOARD_ID_USER_UPLOADED_WITH_IMG = "lastBoardIdUserUploadedWithImg";
    public static final String HAS_WRITTEN_IN_TEAM_BOARD_BEFORE = "hasWrittenInTeamBoardBefore";

    public static final String LAST_WRITTEN_INFO_ID = "lastWrittenInfoId";
    public static final String LAST_WRITTEN_INFO_TYPE = "lastWrittenInfoType";

    /**
     * The two account type strings are lower case and compared exactly.
     */
    public static final String ACCOUNT_TYPE_ADMIN = "admin";
    public static final String ACCOUNT_TYPE_USER = "user";

    /**
     * The image type is a binary choice: 0 for the thumbnail and 1 for the original.
     */
    public static final int IMG_TYPE_THUMBNAIL = 0;
    public static final int IMG_TYPE_ORIGIN = 1;

    /**
     * These extra names again differ from their field names: enteredFromStartThreadActivity,
     * rollToFirstComment and so on. Senders and receivers must share the constant, not a retyped
     * string.
     */
    public static final String ENTERED_STARTTHREADACTIVITY_FROM_FEED = "enteredFromStartThreadActivity";
    public static final String SCROLL_TO_FIRST_COMMENT_VIEWTHREADACTIVITY = "rollToFirstComment";
    public static final String SCROLL_TO_TOP_MAINACTIVITY_BOARD_AFTER_EXITING_BOARD_ACTIVITY = "scrollBoardAfterExitingBoardActivity";
    public static final String UPDATE_MAINACTIVITY_BOARD_AFTER_EXITING_BOARD_ACTIVITY = "updateBoardAfterExitingBoardActivity";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    // General Constants
    public static final int POST_BYTE_LIMIT = 400;
    /**
     * The limits are counted in bytes, as both names state, for posts (400) and comments (130).
     * Any check against them must measure the encoded length, not the character count.
     */
    public static final int COMMENT_BYTE_LIMIT = 130;

    //View pager settings
    public static final int VIEWPAGER_INFO = 100;
    /**
     * The view pager codes run consecutively from 100 to 110, one per section. A new section would
     * take 111.
     */
    public static final int VIEWPAGER_LINEUP = 101;
    public static final int VIEWPAGER_DETAIL = 102;
    public static final int VIEWPAGER_STAT = 103;
    public static final int VIEWPAGER_NEWS = 104;
    public static final int VIEWPAGER_VOD = 105;
    public static final int VIEWPAGER_FIXTURE = 106;
    public static final int VIEWPAGER_INJURY = 107;
    public static final int VIEWPAGER_FORUM = 108;
    public static final int VIEWPAGER_STANDINGS = 109;
    public static final int VIEWPAGER_TRANSFER = 110;

    /**
     * These are three extra names for match detail data: summary, status and a home/away football
     * flag.
     */
    public static final String DETAILEDFRAGMENT_GAMESUMMARY = "gameSummary";
    public static final String DETAILEDFRAGMENT_GAMESTATUS = "gameStatus";
    public static final String DETAILEDFRAGMENT_ISHOMEAWAYFOOTBALL = "isHomeAwayFootball";

    // Activity request codes
    public static final int SEARCHACTIVITY_REQUESTCODE = 991;
    /**
     * The request codes sit mostly in the 955–999 range. On Android, codes passed through a
     * FragmentActivity must fit in the lower 16 bits, which every value here does.
     */
    public static final int VIEWALLLEAGUEACTIVITY_REQUESTCODE = 990;
    public static final int YOUTUBESTANDALONE_REQUESTCODE = 993;
    public static final int DAILYMOTIONSTANDALONE_REQUESTCODE = 987;
    public static final int LOGINACTIVITY_REQUESTCODE = 994;
    public static final int TEAMPLAYERSELECTIONACTIVITY_REQUESTCODE = 996;
    public static final int LEAGUESELECTIONACTIVITY_REQUESTCODE = 995;
    public static final int SETTINGACTIVITY_REQUESTCODE = 999;
    public static final int ADJPREFERENCEACTIVITY_REQUESTCODE = 998;
    public static final int FEEDBACKACTIVITY_REQUESTCODE = 988;
    public static final int EMAILLOGINACTIVITY_REQUESTCODE = 975;
    public static final int LINELOGINACTIVITY_REQUESTCODE = 974;
    public static final int GSIGNINACTIVITY_REQUESTCODE = 976;
    public static final int ONGOINGSONLYACTIVITY_REQUESTCODE = 956;
    public static final int BOARDACTIVITY_REQUESTCODE = 964;
    public static final int DISCUSSIONBOARD_REQUESTCODE = 973;
    public static final int TRANSFERACTIVITY_REQUESTCODE = 970;
    //Lineup update request code
    public static final int MATCH_PREVIEW_REQUESTCODE = 955;
    /**
     * The two lineup codes, 955 and 972, sit apart numerically though they are grouped by the
     * comment above.
     */
    public static final int MARKETPLACE_LINEUPDATE_REQUESTCODE = 972;
    // Board related requests
    public static final int STARTTHREADACTIVITY_REQEUSTCODE = 963;
    /**
     * The board-related codes fill most of 959–963 and 969–971. The value 961 is for post likes
     * and 960/959 are for the fix-my-writings flows.
     */
    public static final int VIEWTHREADACTIVITY_REQUESTCODE = 962;
    public static final int MYCOMMENTSACTIVITY_REQUESTCODE =969;
    public static final int LIVE_VIDEO_REQUESTCODE = 971;
    public static final int POST_LIKE_REQUESTCODE = 961;
    public static final int FIX_MY_WRITINGS_REQUESTCODE = 960;
    public static final int CREATE_FIX_MY_WRITINGS_POPUP_REQUESTCODE = 959;
    public static final int EDITFEEDACTIVITY_REQEUSTCODE = 977;
    // completed match
    public static final int MATCH_REVIEW_REQUESTCODE = 965;
    public static final int MATCH_REVIEW_LINEUP_REQUESTCODE = 966;
    /**
     * ACTIVITY_MATCH_PREVIEW and ACTIVITY_MATCH_REVIEW (1000, 1001) fall outside the 9xx block
     * used by the codes around them.
     */
    public static final int ACTIVITY_MATCH_PREVIEW = 1000;
    public static final int ACTIVITY_MATCH_REVIEW = 1001;
    //ui
    public final static int CLOSE_KEYBOARD_REQUESTCODE = 958;
    public static final int IMG_CACHE_REQUESTCODE = 957;
    public static final int DETAILEDACTIVITY_RELAUNCH = 968;
    // share request codes
    public static final int FBSHARE_REQUESTCODE_FO_MATCH_LINEUP = 979;
    /**
     * The share codes run consecutively from 979 to 984, as pairs. In each pair the Facebook code
     * comes first and the regular share is one higher: lineup 979/980, season stat 981/982, recent
     * stat 983/984.
     */
    public static final int REGULARSHARE_REQUESTCODE_FO_MATCH_LINEUP = 980;
    public static final int FBSHARE_REQUESTCODE_PLAYER_SEASON_STAT = 981;
    public static final int REGULARSHARE_REQUESTCODE_PLAYER_SEASON_STAT = 982;
    public static final int FBSHARE_REQUESTCODE_PLAYER_RECENT_STAT = 983;
    public static final int REGULARSHARE_REQUESTCODE_PLAYER_RECENT_STAT = 984;

    // browsers
    public static final int INAPPBROWSER_REQUESTCODE = 992;
    /**
     * 992 opens the in-app browser and 989 the native one. A native-browser intent carries its
     * address under URL_FIELD_FOR_NATIVEBROWSER_INTENT.
     */
    public static final int NATIVEBROWSER_REQUESTCODE = 989;

    /**
     * The value is newsUrl, so a receiver reading the address must look up exactly that extra
     * name.
     */
    public static final String URL_FIELD_FOR_NATIVEBROWSER_INTENT = "newsUrl";

    /**
     * These three further share codes (978, 986, 985) stand alone, apart from the subject-specific
     * pairs above.
     */
    public static final int REGULAR_SHARE_TO_ANOTHER_APP = 978;
    public static final int REGULARSHARE_REQUESTCODE = 986;
    public static final int FBSHARE_REQUESTCODE = 985;

    /**
     * Row view types follow a pattern: the base match rows are 1 (football), 2 (baseball), 3
     * (basketball) and 4 (baseball KBO), and 0 is plain text.
     */
    public static final int VIEWTYPE_PLAIN_TEXT = 0;
    public static final int VIEWTYPE_STANDINGS_MATCH_FOOTBALL = 1;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASEBALL = 2;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASKETBALL = 3;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASEBALL_KBO = 4;
    /**
     * Rows belonging to base type n are numbered 10*n plus a small offset, and the header is
     * always offset 1. For example, the baseball header is 21, its division and conference names
     * are 22 and 23, and the KBO header is 41.
     */
    public static final int VIEWTYPE_STANDINGS_MATCH_FOOTBALL_HEADER = 11;
    public static final int VIEWTYPE_STANDINGS_MATCH_FOOTBALL_GROUP_NAME = 12;
    public static final int VIEWTYPE_STANDINGS_MATCH_FOOTBALL_DESCRIPTION = 13;
    public static final int VIEWTYPE_STANDINGS_MATCH_FOOTBALL_GROUP_SUB_NAME = 14;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASEBALL_HEADER = 21;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASEBALL_DIVISION_NAME = 22;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASEBALL_CONFERENCE_NAME = 23;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASEBALL_KBO_HEADER = 41;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASKETBALL_HEADER = 31;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASKETBALL_DIVISION_NAME = 32;
    public static final int VIEWTYPE_STANDINGS_MATCH_BASKETBALL_CONFERENCE_NAME = 33;
    /**
     * The tournament (101) and view-all (201) types sit far above the per-sport blocks, so they
     * can't collide with them.
     */
    public static final int VIEWTYPE_STANDINGS_TOURNAMENT = 101;
    public static final int VIEWTYPE_STANDINGS_VIEWALLSTANDINGS = 201;

    /**
     * Team fragment types use 20–27. Subtracting 20 does not give the team tab index: standings is
     * type 22 but index 3, and roster is type 23 but index 2.
     */
    public static final int DETAIL_FRAGTYPE_TEAM_INFO = 20;
    public static final int DETAIL_FRAGTYPE_TEAM_SCHEDULE = 21;
    public static final int DETAIL_FRAGTYPE_TEAM_STANDINGS = 22;
    public static final int DETAIL_FRAGTYPE_TEAM_ROSTER = 23;
    public static final int DETAIL_FRAGTYPE_TEAM_NEWS = 24;
    public static final int DETAIL_FRAGTYPE_TEAM_VIDEO = 25;
    public static final int DETAIL_FRAGTYPE_TEAM_INJURIES = 26;
    public static final int DETAIL_FRAGTYPE_TEAM_SOCIAL = 27;

    /**
     * There are nine match fragment types, 60–68. The per-sport match tab counts below are 7, 6
     * and 5, so no single sport shows all nine.
     */
    public static final int DETAIL_FRAGTYPE_MATCH_INFO = 60;
    public static final int DETAIL_FRAGTYPE_MATCH_FACT = 61;
    public static final int DETAIL_FRAGTYPE_MATCH_COMMENTARY = 62;
    public static final int DETAIL_FRAGTYPE_MATCH_LINEUP = 63;
    public static final int DETAIL_FRAGTYPE_MATCH_STATS = 64;
    public static final int DETAIL_FRAGTYPE_MATCH_VIDEO = 65;
    public static final int DETAIL_FRAGTYPE_MATCH_STANDINGS = 66;
    public static final int DETAIL_FRAGTYPE_MATCH_INJURIES = 67;
    public static final int DETAIL_FRAGTYPE_MATCH_FORUM = 68;

    /**
     * League fragment types 0–6 are in the same order as the league tab indices, so the type
     * equals the index. For example, leaders is 3 in both.
     */
    public static final int DETAIL_FRAGTYPE_LEAGUE_INFO = 0;
    public static final int DETAIL_FRAGTYPE_LEAGUE_SCHEDULE = 1;
    public static final int DETAIL_FRAGTYPE_LEAGUE_STANDINGS = 2;
    public static final int DETAIL_FRAGTYPE_LEAGUE_LEADERS = 3;
    public static final int DETAIL_FRAGTYPE_LEAGUE_NEWS = 4;
    public static final int DETAIL_FRAGTYPE_LEAGUE_VIDEO = 5;
    public static final int DETAIL_FRAGTYPE_LEAGUE_SOCIAL = 6;

    /**
     * Player fragment types 40–45 follow the player tab order, so subtracting 40 gives the index:
     * news is 43, which is index 3.
     */
    public static final int DETAIL_FRAGTYPE_PLAYER_INFO = 40;
    public static final int DETAIL_FRAGTYPE_PLAYER_SCHEDULE = 41;
    public static final int DETAIL_FRAGTYPE_PLAYER_STATS = 42;
    public static final int DETAIL_FRAGTYPE_PLAYER_NEWS = 43;
    public static final int DETAIL_FRAGTYPE_PLAYER_VIDEO = 44;
    public static final int DETAIL_FRAGTYPE_PLAYER_SOCIAL = 45;

    // Brackets
    public static final int ADAPTER_ARRAYLIST_DEFAULT = 0;
    /**
     * The two adapter modes are 0 (default) and 1 (text only).
     */
    public static final int ADAPTER_ARRAYLIST_TEXT_ONLY = 1;
    /**
     * These position strings are lower-case tokens compared exactly.
     */
    public static final String BASEBALL_POSITION_STARTER = "starter";
    public static final String BASEBALL_POSITION_RELIEVER = "reliever";
    public static final String FOOTBALL_POSITION_GOALKEEPER = "keeper";
    /**
     * Eleven is the football starting side size.
     */
    public static final int NUM_FOOTBALL_PLAYERS = 11;
    /**
     * The preliminary round keys are the plain digit strings "1" to "4", distinct from the
     * fraction strings used for the knockout rounds.
     */
    public static final String PRELIMROUND1 = "1";
    public static final String PRELIMROUND2 = "2";
    public static final String PRELIMROUND3 = "3";
    public static final String PRELIMROUND4 = "4";
    /**
     * The round values are fraction strings, not the numbers in the field names: ROUND64 is
     * "1/32", ROUND16 is "1/8" and QUARTERFINAL is "1/4". Match on these strings.
     */
    public static final String ROUND64 = "1/32";
    public static final String ROUND32 = "1/16";
    public static final String ROUND16 = "1/8";
    public static final String QUARTERFINAL = "1/4";
    public static final String SEMIFINAL = "1/2";
    /**
     * The final, third place and rematch keys are lower-case words.
     */
    public static final String FINAL = "final";
    public static final String THIRD_PLACE_MATCH = "bronze";
    public static final String REMATCH = "rematch";
    /**
     * The four series names are upper-case phrases with spaces. They must equal the incoming text
     * exactly.
     */
    public static final String WILDCARD_BS_LE_US = "WILD CARD";
    public static final String QUARTER_BS_LE_US = "DIVISION SERIES";
    public static final String SEMI_BS_LE_US = "LEAGUE CHAMPIONSHIP SERIES";
    public static final String FINAL_BS_LE_US = "WORLD SERIES";
    /**
     * All three timers are in milliseconds. 30 * 60 * 1000 = 1,800,000 is 30 minutes, 1 * 60 *
     * 1000 = 60,000 is one minute, and 30 * 1000 = 30,000 is 30 seconds. Each product is computed
     * as an int and fits well below the int limit before widening to long.
     */
    public final static long FULL_REFRESH_TIMER = 30 * 60 * 1000;
    public final static long PARTIAL_UPDATE_TIMER = 1 * 60 * 1000;
    public final static long DETAILED_PAGE_NATIVE_AD_RELOAD_TIMER = 30 * 1000;
    /**
     * DAY is 24 * 60 * 60 * 1000 = 86,400,000 milliseconds.
     */
    public final static long DAY = 86400000;
    public final static int DETAILEDACTIVITY_REQUESTCODE = 987;
    public static final String VIDEO_ID = "videoId";

    /**
     * For the MLB and NPB codes, each two-letter form is the one-letter form plus "L": A becomes
     * AL, N becomes NL, P becomes PL and C becomes CL.
     */
    public static final String MLB_AMERICAN_ABBREVIATION = "A";
    public static final String MLB_NATIONAL_ABBREVIATION = "N";
    public static final String MLB_AMERICAN_2LETTER_ABBREVIATION = "AL";
    public static final String MLB_NATIONAL_2LETTER_ABBREVIATION = "NL";
    public static final String NPB_PACIFIC_ABBREVIATION = "P";
    public static final String NPB_CENTRAL_ABBREVIATION = "C";
    public static final String NPB_PACIFIC_2LETTER_ABBREVIATION = "PL";
    public static final String NPB_CENTRAL_2LETTER_ABBREVIATION = "CL";
    /**
     * The NBA conferences have only one-letter forms, E and W, with no two-letter pair.
     */
    public static final String NBA_EAST_ABBREVIATION = "E";
    public static final String NBA_WEST_ABBREVIATION = "W";

    /**
     * These are single-letter status codes for how a football tie was decided. They are
     * case-sensitive.
     */
    public static final String FO_STATUS_WON_BY_MORE_AWAY_GOALS = "a";
    public static final String FO_STATUS_WON_BY_SHOOTOUT = "p";
    /**
     * This is a full message text, so a match depends on its exact wording and case.
     */
    public static final String LINE_INVALID_REFRESH_TOKEN_MESSAGE = "invalid refreshToken";
    public static final String TU06_ABTEST_VAL_BOL = "tu06ABTestValBol";

    public static final int ANONYMOUS = 0;
    public static final int GOOGLE = 2;		// For users - network type
    public static final int FACEBOOK = 1;
    public static final int LINE = 3;
    public static final int EMAIL = 4;

    /**
     * The code values are not consecutive: success is 1, fail is 9 and cancel is 0.
     */
    public static final int FAC02_CODE_SUCCESS = 1;
    public static final int FAC02_CODE_FAIL = 9;
    public static final int FAC02_CODE_CANCEL = 0;

    // checking line login result
    public static final int LINE_LOGIN_RESULT_USERID = 0;
    /**
     * The three values 0 to 2 name the user id, the display name and the picture URL.
     */
    public static final int LINE_LOGIN_RESULT_DISPLAYNAME = 1;
    public static final int LINE_LOGIN_RESULT_PICTUREURL = 2;

    // Main activity fragment index - general
    public static final int MAIN_ACTIVITY_MYFEED = 0;
    /**
     * My feed is main section 0 and has four tabs.
     */
    public static final int MAIN_ACTIVITY_MYFEED_NUMFRAGMENTS = 4;

    /**
     * The scores tab indices are declared out of order: favorite players is 1, leagues is 2 and
     * teams is 3.
     */
    public static final int MAIN_ACTIVITY_SCORES = 1;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_FAVORITE_PLAYERS = 1;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_FAVORITE_TEAMS = 3;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_FAVORITE_LEAGUES = 2;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_ALL_FAVORITES = 0;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_ALL_FOOTBALL = 4;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_ALL_BASEBALL = 5;
    public static final int MAIN_ACTIVITY_SCORES_FRAGMENT_ALL_BASKETBALL = 6;
    /**
     * The count is 4, which covers the favorite tabs 0–3. The all-sport values continue past it at
     * 4 to 6.
     */
    public static final int MAIN_ACTIVITY_SCORES_NUMFRAGMENTS = 4;

    public static final int MAIN_ACTIVITY_NEWS = 2;
    /**
     * The news and videos sections each declare five tabs, and team boards declares three.
     */
    public static final int MAIN_ACTIVITY_NEWS_NUMFRAGMENTS = 5;

    public static final int MAIN_ACTIVITY_VIDEOS = 3;
    public static final int MAIN_ACTIVITY_VIDEOS_NUMFRAGMENTS = 5;

    public static final int MAIN_ACTIVITY_TEAMBOARDS = 4;
    public static final int MAIN_ACTIVITY_TEAMBOARDS_NUMFRAGMENTS = 3;

    /**
     * The spinner positions reuse the same 0–4 values as the MAIN_ACTIVITY_* section numbers, in
     * the same order.
     */
    public static final int MAINACTIVITY_SPINNER_MYFEED = 0;
    public static final int MAINACTIVITY_SPINNER_SCORES = 1;
    public static final int MAINACTIVITY_SPINNER_NEWS = 2;
    public static final int MAINACTIVITY_SPINNER_VIDEO = 3;
    public static final int MAINACTIVITY_SPINNER_TEAMBOARD = 4;

    // Other Main Activity related
    public static final int NUM_PAST_NOTIFICATIONS_LOOKED_UP = 10;

    // Detailed activity related
    public static final int DETAILEDACTIVITY_SPINNER_POLLSANDCOMMENTS = 4;

    /**
     * The detailed screen kind is coded as 10 * entity + sport. The entity is 0 for a match, 1 for
     * a league, 2 for a team and 3 for a player. The sport is 0 for football, 1 for baseball and 2
     * for basketball.
     */
    public static final int DETAILED_ACTIVITY_MATCH_FOOTBALL = 0;
    public static final int DETAILED_ACTIVITY_MATCH_BASEBALL = 1;
    public static final int DETAILED_ACTIVITY_MATCH_BASKETBALL = 2;

    public static final int DETAILED_ACTIVITY_LEAGUE_FOOTBALL = 10;
    public static final int DETAILED_ACTIVITY_LEAGUE_BASEBALL= 11;
    public static final int DETAILED_ACTIVITY_LEAGUE_BASKETBALL = 12;

    public static final int DETAILED_ACTIVITY_TEAM_FOOTBALL = 20;
    public static final int DETAILED_ACTIVITY_TEAM_BASEBALL = 21;
    public static final int DETAILED_ACTIVITY_TEAM_BASKETBALL = 22;

    /**
     * By that scheme, 31 splits into entity 3 (player) and sport 1 (baseball).
     */
    public static final int DETAILED_ACTIVITY_PLAYER_FOOTBALL = 30;
    public static final int DETAILED_ACTIVITY_PLAYER_BASEBALL = 31;
    public static final int DETAILED_ACTIVITY_PLAYER_BASKETBALL = 32;

    /**
     * Match tab counts differ by sport (7, 6, 5), while team, league and player counts are the
     * same for every sport.
     */
    public static final int DETAILED_ACTIVITY_MATCH_FOOTBALL_NUMFRAGMENTS = 7;
    public static final int DETAILED_ACTIVITY_MATCH_BASEBALL_NUMFRAGMENTS = 6;
    public static final int DETAILED_ACTIVITY_MATCH_BASKETBALL_NUMFRAGMENTS = 5;

    /**
     * Team tabs number 8, matching the indices 0–7 below. A new tab needs both a new index and a
     * higher count.
     */
    public static final int DETAILED_ACTIVITY_TEAM_NUMFRAGMENTS = 8;

    public static final int DETAILED_ACTIVITY_LEAGUE_NUMFRAGMENTS = 7;

    public static final int DETAILED_ACTIVITY_PLAYER_NUMFRAGMENTS = 6;

    /**
     * The team tab order puts roster (2) before standings (3), the reverse of the team fragment
     * type order above.
     */
    public static final int DETAILED_ACTIVITY_TEAM_INFOFRAGMENT_INDEX = 0;
    public static final int DETAILED_ACTIVITY_TEAM_SCHEDULEFRAGMENT_INDEX = 1;
    public static final int DETAILED_ACTIVITY_TEAM_ROSTERFRAGMENT_INDEX = 2;
    public static final int DETAILED_ACTIVITY_TEAM_STANDINGSFRAGMENT_INDEX = 3;
    public static final int DETAILED_ACTIVITY_TEAM_NEWSFRAGMENT_INDEX = 4;
    public static final int DETAILED_ACTIVITY_TEAM_VIDEOFRAGMENT_INDEX = 5;
    public static final int DETAILED_ACTIVITY_TEAM_INJURIESFRAGMENT_INDEX = 6;
    public static final int DETAILED_ACTIVITY_TEAM_SOCIALFRAGMENT_INDEX = 7;

    /**
     * The league indices 0–6 agree with DETAILED_ACTIVITY_LEAGUE_NUMFRAGMENTS = 7.
     */
    public static final int DETAILED_ACTIVITY_LEAGUE_INFOFRAGMENT_INDEX = 0;
    public static final int DETAILED_ACTIVITY_LEAGUE_SCHEDULEFRAGMENT_INDEX = 1;
    public static final int DETAILED_ACTIVITY_LEAGUE_STANDINGSFRAGMENT_INDEX = 2;
    public static final int DETAILED_ACTIVITY_LEAGUE_LEADERSFRAGMENT_INDEX = 3;
    public static final int DETAILED_ACTIVITY_LEAGUE_NEWSFRAGMENT_INDEX = 4;
    public static final int DETAILED_ACTIVITY_LEAGUE_VIDEOFRAGMENT_INDEX = 5;
    public static final int DETAILED_ACTIVITY_LEAGUE_SOCIALFRAGMENT_INDEX = 6;

    /**
     * The player indices 0–5 agree with DETAILED_ACTIVITY_PLAYER_NUMFRAGMENTS = 6.
     */
    public static final int DETAILED_ACTIVITY_PLAYER_INFOFRAGMENT_INDEX = 0;
    public static final int DETAILED_ACTIVITY_PLAYER_SCHEDULEFRAGMENT_INDEX = 1;
    public static final int DETAILED_ACTIVITY_PLAYER_PERSONALSTATFRAGMENT_INDEX = 2;
    public static final int DETAILED_ACTIVITY_PLAYER_NEWSFRAGMENT_INDEX = 3;
    public static final int DETAILED_ACTIVITY_PLAYER_VIDEOFRAGMENT_INDEX = 4;
    public static final int DETAILED_ACTIVITY_PLAYER_SOCIALFRAGMENT_INDEX = 5;

    /**
     * The log numbers start at 1, not 0, so they are not tab indices. The match set uses 1–5 and
     * 7–10, and 6 is not assigned.
     */
    public static final int LOG_DETAILED_ACTIVITY_MATCH_INFOFRAGMENT = 1;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_SUMMARYFRAGMENT_INDEX = 2;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_LIVECOMMENTARY_INDEX = 3;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_LINEUPFRAGMENT_INDEX = 4;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_RECORDFRAGMENT_INDEX = 5;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_VIDEOFRAGMENT_INDEX = 7;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_DISCUSSIONFORUMFRAGMENT_INDEX = 10;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_INJURYFRAGMENT_INDEX = 9;
    public static final int LOG_DETAILED_ACTIVITY_MATCH_STANDINGSFRAGMENT_INDEX = 8;

    /**
     * The team log numbers 1–8 follow the fragment type order, where standings is 3 and roster is
     * 4, rather than the tab index order. 9 adds transfers, which have no team tab index.
     */
    public static final int LOG_DETAILED_ACTIVITY_TEAM_INFOFRAGMENT_INDEX = 1;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_SCHEDULEFRAGMENT_INDEX = 2;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_STANDINGSFRAGMENT_INDEX = 3;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_ROSTERFRAGMENT_INDEX = 4;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_NEWSFRAGMENT_INDEX = 5;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_VIDEOFRAGMENT_INDEX = 6;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_INJURIESFRAGMENT_INDEX = 7;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_SOCIALFRAGMENT_INDEX = 8;
    public static final int LOG_DETAILED_ACTIVITY_TEAM_TRANSFERFRAGMENT_INDEX = 9;

    /**
     * The league log numbers run 1–8, which is the tab index plus one for 0–6, then 8 for
     * transfers.
     */
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_INFOFRAGMENT_INDEX = 1;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_SCHEDULEFRAGMENT_INDEX = 2;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_STANDINGSFRAGMENT_INDEX = 3;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_LEADERSFRAGMENT_INDEX = 4;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_NEWSFRAGMENT_INDEX = 5;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_VIDEOFRAGMENT_INDEX = 6;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_SOCIALFRAGMENT_INDEX = 7;
    public static final int LOG_DETAILED_ACTIVITY_LEAGUE_TRANSFERFRAGMENT_INDEX = 8;

    /**
     * There are three ad sources, 0 to 2.
     */
    public static final int ADTYPE_ADMOB = 0;
    public static final int ADTYPE_MOBVISTA = 1;
    public static final int ADTYPE_NORMETEC = 2;
    /**
     * The ad log codes are negative, -1 to -7, so they can't be confused with the non-negative
     * fragment log numbers above. Only Mobvista has a board slot code (-7).
     */
    public static final int ADMOB_NATIVE_S_LOG = -1;
    public static final int ADMOB_NATIVE_M_LOG = -2;
    public static final int ADMOB_BANNER_LOG = -3;
    public static final int MOBVISTA_NATIVE_S_LOG = -4;
    public static final int MOBVISTA_NATIVE_M_LOG = -5;
    public static final int MOBVISTA_BANNER_LOG = -6;
    public static final int MOBVISTA_NATIVE_BOARD_LOG = -7;

    /**
     * The ad sizes 0–3 follow the same order as the four adPref_* keys.
     */
    public static final int ADSIZE_NATIVE_S = 0;
    public static final int ADSIZE_NATIVE_M = 1;
    public static final int ADSIZE_BANNER = 2;
    public static final int ADSIZE_NATIVE_B = 3;

    // DB related
    public static final String PREF_DB_VERSION = "version";

    // Login screen related.
    public static final String ACTIVITY_THAT_CALLED_LOGINOROUTACTIVITY = "activityThatCalledLoginOut";

    //Football full/regular constants
    public static final int[] fullLeagueFootballIds = {47, 87, 42, 73, 55, 54};
    /**
     * None of the six full football ids appear in any regular list. Each regular list below holds
     * the same 17 ids as this common list, only reordered, for example with different ids moved to
     * the front.
     */
    public static final int[] regLeagueFootballIdsCommon = {
        77, 114, 57, 53, 61, 71, 63,
        40, 268, 130, 525, 223, 9080, 8983, 8984, 9088, 9265
    };
    /**
     * The Kor list moves 525 and 9080 up to follow 77 and 114.
     */
    public static final int[] regLeagueFootballIdsKor = {
        77, 114, 525, 9080,
        57, 53, 61, 71, 63,
        40, 130, 223, 8983, 8984, 9088, 268, 9265
    };
    /**
     * The Ind and Tha lists start with 9265 and then differ only in which of 8983 and 8984 comes
     * second.
     */
    public static final int[] regLeagueFootballIdsInd = {
        9265, 8983,
        525, 77, 114, 57, 53, 61, 71, 63,
        40, 130, 223, 9080, 8984, 9088, 268
    };
    public static final int[] regLeagueFootballIdsTha = {
        9265, 8984,
        525, 77, 114, 57, 53, 61, 71, 63,
        40, 130, 223, 9080, 8983, 9088, 268
    };
    /**
     * The Brz list starts with 268, the Vit list with 9265 and 9088, and otherwise they keep the
     * common ids.
     */
    public static final int[] regLeagueFootballIdsBrz = {
        268, 77, 114, 57, 53, 61, 71, 63,
        40, 130, 223, 525, 9080, 8984, 8983, 9088, 9265
    };
    public static final int[] regLeagueFootballIdsVit = {
        9265, 9088,
        525, 77, 114, 57, 53, 61, 71, 63,
        40, 130, 223, 9080, 8983, 8984, 268
    };
    // Tutorial only..
    public static final int[] tutRegLeagueFootballIdsCommon = {
        57, 53, 61, 71, 63,
        40, 268, 130, 525, 223, 9080, 8983, 8984, 9088, 9265
    };
    /**
     * Each tutorial list is its matching regular list with 77 and 114 removed and the rest in the
     * same order, giving 15 ids instead of 17.
     */
    public static final int[] tutRegLeagueFootballIdsKor = {
        525, 9080,
        57, 53, 61, 71, 63,
        40, 130, 223, 8983, 8984, 9088, 268, 9265
    };
    public static final int[] tutRegLeagueFootballIdsInd = {
        9265, 8983,
        525, 57, 53, 61, 71, 63,
        40, 130, 223, 9080, 8984, 9088, 268
    };
    public static final int[] tutRegLeagueFootballIdsTha = {
        9265, 8984,
        525, 57, 53, 61, 71, 63,
        40, 130, 223, 9080, 8983, 9088, 268
    };
    public static final int[] tutRegLeagueFootballIdsBrz = {
        268, 57, 53, 61, 71, 63,
        40, 130, 223, 525, 9080, 8984, 8983, 9088, 9265
    };
    public static final int[] tutRegLeagueFootballIdsVit = {
        9265, 9088,
        525, 57, 53, 61, 71, 63,
        40, 130, 223, 9080, 8983, 8984, 268
    };

    //basketball leagues..
    public static final int[] fullLeaguesBasketballIds = {390};
    /**
     * This list is empty, so a loop over it does nothing and a lookup in it always misses.
     */
    public static final int[] regLeaguesBasketballIds = {};

    //baseball leagues..
    public static final int[] fullLeaguesBaseballIds = {426};
    /**
     * Baseball has one full id (426) and one regular id (9442).
     */
    public static final int[] regLeaguesBaseballIds = {9442};

    // *ToSkip lists: league ids hidden in the view-all leagues list
    public static final int[] fullLeaguesFootballIdsToSkipInViewAllLeagues = {};
    /**
     * The two ids skipped here, 77 and 114, are the same two that the tutorial lists omit.
     */
    public static final int[] regLeaguesFootballIdsToSkipInViewAllLeagues = {77, 114};

    /**
     * The basketball and baseball skip lists are empty, so every league in those sports stays in
     * the view-all list.
     */
    public static final int[] fullLeaguesBasketballIdsToSkipInViewAllLeagues = {};
    public static final int[] regLeaguesBasketballIdsToSkipInViewAllLeagues = {};

    public static final int[] fullLeaguesBaseballIdsToSkipInViewAllLeagues = {};
    public static final int[] regLeaguesBaseballIdsToSkipInViewAllLeagues = {};
}
