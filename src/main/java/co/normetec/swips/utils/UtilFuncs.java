/*
 * Static helpers that the app's screens call for network and display queries, choosing and storing
 * the app language, loading images through Glide, building texts and coloured spans, naming and
 * formatting sports statistics, copying server entities onto local ones, building a board post
 * from Realm records, and assembling maps and bundles for event logging. The class keeps no state
 * of its own. Every method works only on what it is given: a Context and its resources,
 * SharedPreferences keys such as "Language" and "logInType", a Realm instance, or views. Several
 * helpers chain: the language code goes from getDeviceLocaleLangCode through
 * extractAppropriateLangAbbreviation into the "Language" preference, and the transfer-money
 * formatter combines dividerForMoneyUnit, firstDecimalPointInTransferMoney, unitAndCurrency and
 * estimatedOrFinal.
 */
package co.normetec.swips.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.StateSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import co.normetec.data.SessionDataRepository;
import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.timeInvariant.Country;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.crashlytics.android.Crashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Every member is static and the only fields are constants, so calls share nothing except the
 * preferences, Realm and views that callers pass in.
 */
public class UtilFuncs {
    /**
     * These values match the literal unit types that unitAndCurrency tests: 3 adds no unit word, 2
     * adds R.string.WO387, and 1 or any other value adds R.string.WO386.
     */
    public static final int UNIT_TYPE_BILLION = 2;
    public static final int UNIT_TYPE_MILLION = 1;
    public static final int UNIT_TYPE_ONE = 3;

    /**
     * A null context gives false without touching the system service. A network that is still
     * connecting already counts as connected, so a request sent right after a true result can
     * still fail.
     */
    public static boolean isConnectedToTheNetwork(Context context) {
        boolean connected = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                connected = true;
            }
        }
        return connected;
    }

    /**
     * Adds two longs and returns Long.MAX_VALUE in place of a result that has wrapped around.
     */
    public static long returnSumOrLongMaxValueIfOverflowed(long a, long b) {
        long c = a + b;
        // The test reads the sign bits. If both operands are negative and the sum is not, or both
        // are non-negative and the sum is negative, the addition overflowed. For example,
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, which matches the second pattern.
        if (((a & b & ~c) < 0) || ((~a & ~b & c) < 0)) {
            c = Long.MAX_VALUE;
        }
        return c;
    }

    /**
     * Only sport 1 places the home team on the left. Sport 0 and every other code place it on the
     * right.
     */
    public static boolean isHomeTeamDisplayedLeft(int sport) {
        return sport == 1;
    }

    /**
     * Copies the detail-screen keys one by one so that each key exists in the outgoing intent even
     * when the received intent lacks it. A missing int key becomes 0, and a missing "category_cd"
     * becomes a null string extra. For example, a received intent without "pageNum" yields an
     * outgoing pageNum of 0.
     */
    public static void createBundleToReturnToDetailedActivityAfterLogIn(Intent intentToPassOn, Intent receivedIntent) {
        intentToPassOn.putExtra("infoId", receivedIntent.getIntExtra("infoId", 0));
        intentToPassOn.putExtra("infoType", receivedIntent.getIntExtra("infoType", 0));
        intentToPassOn.putExtra("sportType", receivedIntent.getIntExtra("sportType", 0));
        intentToPassOn.putExtra("category_cd", receivedIntent.getStringExtra("category_cd"));
        intentToPassOn.putExtra("leagueCategory", receivedIntent.getIntExtra("leagueCategory", 0));
        intentToPassOn.putExtra("pageNum", receivedIntent.getIntExtra("pageNum", 0));
        // The bulk copy runs last, so any received extra, including these same keys, overwrites
        // the defaulted values put above.
        intentToPassOn.putExtras(receivedIntent.getExtras());
    }


    /**
     * Unlike the detail-screen variant, this copies the received extras as they are and adds no
     * defaulted keys.
     */
    public static void createBundleToReturnToTransferCommentsAfterLogIn(Intent intentToPassOn, Intent receivedIntent) {
        intentToPassOn.putExtras(receivedIntent.getExtras());
    }

    /**
     * Builds the two common parameters that every event except log01 sends: the stored e-mail id
     * as "val_str" and the HTTP code as "val_int".
     */
    public static Map<String, String> createParamsForLogEventsExcpetLog01(SharedPreferences pref, int httpResponseCode) {
        Map<String, String> parameterMapToSend;
        try {
            parameterMapToSend = new ArrayMap<String, String>();
            parameterMapToSend.put("val_str", pref.getString("EmailId", ""));
            parameterMapToSend.put("val_int", String.valueOf(httpResponseCode));
        } catch (Exception e) {
            parameterMapToSend = new ArrayMap<String, String>();
            parameterMapToSend.put("val_str", "");
            parameterMapToSend.put("val_int", "");
        }

        return parameterMapToSend;
    }

    public static Map<String, String> createParametersToSendForLog01Event(boolean fromTutorial, boolean isLogIn, String platformName, String userPlatformId, int numLeaguesReceived,  int numTeamsReceived, int numPlayersReceived) {
        Map<String, String> logInEventParams = new ArrayMap<String, String>();
        if (fromTutorial) logInEventParams.put("tut_bol", "1");
        else logInEventParams.put("tut_bol", "0");

        if(isLogIn) logInEventParams.put("val_bol", "1");
        else logInEventParams.put("val_bol", "0");

        // A null or unknown platform name leaves "val_int" out of the map entirely instead of
        // sending an empty value.
        if(platformName != null) {
            switch (platformName) {
                case "email":
                    logInEventParams.put("val_int", "1");
                    break;
                case "facebook":
                    logInEventParams.put("val_int", "2");
                    break;
                case "google":
                    logInEventParams.put("val_int", "3");
                    break;
                case "line":
                    logInEventParams.put("val_int", "4");
                    break;
                default:
                    break;
            }
        }

        logInEventParams.put("val_str", userPlatformId);
        logInEventParams.put("flw_le_cnt", String.valueOf(numLeaguesReceived));
        logInEventParams.put("flw_te_cnt", String.valueOf(numTeamsReceived));
        logInEventParams.put("flw_pl_cnt", String.valueOf(numPlayersReceived));

        return logInEventParams;

    }

    /**
     * Wraps the six login values in a LogInInfo and puts it on a new following-info object. No
     * other field of that object is set here.
     */
    public static FollowingInfoReceivedFromLoggingIn createFollowingInfoReceivedFromLogginIn(String auth_platform, String access_token, String user_id, String user_name, String picture_url, String email){
        FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn;
        LogInInfo logInInfo;

        followingInfoReceivedFromLoggingIn = new FollowingInfoReceivedFromLoggingIn();
        logInInfo = new LogInInfo();
        logInInfo.setAuth_platform(auth_platform);
        logInInfo.setAccess_token(access_token);
        logInInfo.setUser_id(user_id);
        logInInfo.setUser_name(user_name);
        logInInfo.setPicture_url(picture_url);
        logInInfo.setEmail(email);
        followingInfoReceivedFromLoggingIn.setLogInInfo(logInInfo);

        return followingInfoReceivedFromLoggingIn;
    }

    /**
     * Shows a dialog on the application's current activity rather than on the given context,
     * because a dialog needs an activity window. The title and the message use the same string
     * resource.
     */
    public static void createFailedPopup(Context context){

        try {
            new AlertDialog.Builder(((AndroidApplication)context.getApplicationContext()).getCurrentActivity())
                    .setTitle(context.getResources().getString(R.string.SS032))
                    .setMessage(context.getResources().getString(R.string.SS032))
                    .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } catch (Exception ex) {
            // Any exception while building or showing the dialog is reported to Crashlytics
            // instead of propagating, so the caller carries on as if nothing had happened.
            Crashlytics.logException(ex);
        }

    }

    public static void setCheckImageDrawableInImageView(Context context, ImageView imageView){
        setImageDrawableInImageView(imageView, getImageDrawableFromContext(context, R.drawable.emaillogin_password_check));
    }

    public static void setCrossImageDrawableInImageview(Context context, ImageView imageView){
        setImageDrawableInImageView(imageView, getImageDrawableFromContext(context, R.drawable.emaillogin_password_notmatched));
    }

    public static void setExclamationMarkImageDrawableInImageview(Context context, ImageView imageView){
        setImageDrawableInImageView(imageView, getImageDrawableFromContext(context, R.drawable.sorry));
    }

    /**
     * A null view is skipped without error, so callers may pass views that were not found in their
     * layout. The same holds for the background variant below.
     */
    public static void setImageDrawableInImageView(ImageView imageView, Drawable imageDrawable){
        if(imageView != null) imageView.setImageDrawable(imageDrawable);
    }

    public static void setBackgroundDrawableInView(View view, Drawable imageDrawable){
        if(view != null) view.setBackground(imageDrawable);
    }

    /**
     * Walks the view tree depth-first and returns true at the first EditText with no text,
     * including fields inside nested layouts. Views that are neither a ViewGroup nor an EditText
     * are ignored.
     */
    public static boolean anyEditTextEmpty(final ViewGroup viewGroup) {
        View v;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            v = viewGroup.getChildAt(i);
            // The ViewGroup test must come first. EditText is not a ViewGroup, but a container has
            // to be searched recursively rather than skipped.
            if (v instanceof ViewGroup) {
                if (anyEditTextEmpty((ViewGroup) v))
                    return true;
            } else if (v instanceof EditText) {
                if (((EditText) v).getText().length() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The underline covers the whole string. A null string throws when the SpannableString is
     * built.
     */
    public static SpannableString getUnderlinedSpannableString(String stringToUnderline){
        SpannableString spannableStringToReturn = new SpannableString(stringToUnderline);
        spannableStringToReturn.setSpan(new UnderlineSpan(), 0, stringToUnderline.length(), 0);
        return spannableStringToReturn;
    }

    /**
     * Bounds are inclusive and counted in chars: a username may have 2 to 8 characters and a
     * password 4 to 12. For example, a 9-character username fails.
     */
    public static boolean isValidUsername(CharSequence target) {
        return (isValidLength(target, 2, 8));
    }

    public static boolean isValidPassword(CharSequence target) {
        return (isValidLength(target, 4, 12));
    }

    /**
     * Returns true when min <= length <= max. A null target throws.
     */
    private static boolean isValidLength(CharSequence target, int min, int max){
        return !(target.length() < min || target.length() > max);
    }

    public static boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Missing names become empty strings rather than "null". For example, team1 "a", team2 null
     * and league "L" give "A VS  L", with two spaces where team2 would be.
     */
    public static String previewCardTitle(String team1Name, String team2Name, String leagueName) {
        if(team2Name == null) team2Name = "";
        if(leagueName == null) leagueName = "";
        if(team1Name == null) team1Name = "";
        return team1Name.toUpperCase() + " VS " + team2Name.toUpperCase() + " " + leagueName;
    }

    /**
     * Only id, in, th, vi, pt and ko are passed through as the hl parameter, and "in" is sent as
     * "id". Every other language falls back to "en". A null appLang throws on equals.
     */
    public static String previewCardUrl(String appLang, int matchId) {
        String appLangInterpreted = "en";
        if (appLang.equals("id") || appLang.equals("in")) appLangInterpreted = "id";
        else if (appLang.equals("th")) appLangInterpreted = "th";
        else if (appLang.equals("vi")) appLangInterpreted = "vi";
        else if (appLang.equals("pt")) appLangInterpreted = "pt";
        else if (appLang.equals("ko")) appLangInterpreted = "ko";
        return "http://swips.example/preview/" + matchId + "?hl="+appLangInterpreted;
    }

    /**
     * Returns a color resource id, not a color value. Codes 2 to 9 each have their own color and
     * any other code is transparent. getFootballTableColorDesc uses the same codes, so the two
     * switches must stay in step.
     */
    public static int getColorForFootballTableRanks(int color_type) {
        int colorId = 0;
        switch (color_type) {
            case 2:
                colorId = R.color.standings_champs;
                break;
            case 3:
                colorId = R.color.standings_champs_qual;
                break;
            case 4:
                colorId = R.color.standings_europa;
                break;
            case 5:
                colorId = R.color.standings_europa_qual;
                break;
            case 6:
                colorId = R.color.standings_afc;
                break;
            case 7:
                colorId = R.color.standings_afc_qual;
                break;
            case 8:
                colorId = R.color.standings_relegation_playoff;
                break;
            case 9:
                colorId = R.color.standings_relegation;
                break;
            default:
                colorId = android.R.color.transparent;
        }

        return colorId;

    }

    /**
     * Gives the legend text for the same codes 2 to 9 that getColorForFootballTableRanks colors.
     * Any other code, or an exception such as a null context, gives an empty string.
     */
    public static String getFootballTableColorDesc(Context context, int color_type) {
        String result = "";
        try {
            switch (color_type) {
                case 2:
                    result = context.getString(R.string.WO302);
                    break;
                case 3:
                    result = context.getString(R.string.WO303);
                    break;
                case 4:
                    result = context.getString(R.string.WO304);
                    break;
                case 5:
                    result = context.getString(R.string.WO305);
                    break;
                case 6:
                    result = context.getString(R.string.WO306);
                    break;
                case 7:
                    result = context.getString(R.string.WO307);
                    break;
                case 8:
                    result = context.getString(R.string.WO308);
                    break;
                case 9:
                    result = context.getString(R.string.WO309);
                    break;
                default:
                    result = "";
                    break;
            }
        } catch (Exception e) {

        }

        return result;

    }

    /**
     * Maps the language in two steps: first to an index, then from the index to a path segment.
     * Both "id" and "in" go to the "id/" path, five other codes use their own code as the path,
     * and anything else uses "en/".
     */
    public static String getLandingUrl(String appLang){
        String result;

        String defaultUrl = "http://swips.example/";
        try {
            int index = -1;
            switch (appLang) {
                case "en":
                    index = 0;
                    break;
                case "th":
                    index = 1;
                    break;
                case "pt":
                    index = 2;
                    break;
                case "ko":
                    index = 3;
                    break;
                case "vi":
                    index = 4;
                    break;
                case "id":
                    index = 5;
                    break;
                case "in":
                    index = 6;
                    break;
            }

            // A null appLang makes the string switch above throw, and the catch then gives the
            // "en/" path. An unknown code leaves index at -1 and reaches the default case.
            switch (index) {
                case 5:
                case 6:
                    result = defaultUrl + "id/";
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    result = defaultUrl + appLang + "/";
                    break;
                default:
                    result = defaultUrl + "en/";
                    break;

            }
        } catch (Exception e) {
            result = defaultUrl + "en/";
        }

        return  result;
    }

    /**
     * Returns the single decimal digit as text. Anything outside 0 to 9 gives "0", so 12 becomes
     * "0" and not "12".
     */
    public static String convertIntDigitToString(int digit){
        String digitString;
        switch (digit) {
            case 1:
                digitString  = "1";
                break;
            case 2:
                digitString  = "2";
                break;
            case 3:
                digitString  = "3";
                break;
            case 4:
                digitString  = "4";
                break;
            case 5:
                digitString  = "5";
                break;
            case 6:
                digitString  = "6";
                break;
            case 7:
                digitString  = "7";
                break;
            case 8:
                digitString  = "8";
                break;
            case 9:
                digitString  = "9";
                break;
            case 0:
                digitString  = "0";
                break;
            default:
                digitString  = "0";
        }
        return digitString;
    }

    /**
     * The result is the season followed by a space and then the upper-cased league name. It is
     * just the upper-cased league name when the season is empty or null. A null stat object is
     * caught and gives "".
     */
    public static String getLeagueAndSeasonName(PersonalSeasonStat personalSeasonStat) {
        String result = "";
        try {
            String leagueName = personalSeasonStat.getLeague_name();
            if (leagueName == null) {
                leagueName = "";
            }
            String seasonName = personalSeasonStat.getSeason();
            if (seasonName == null) {
                seasonName = "";
            }

            if (seasonName.equals("")) {
                result = leagueName.toUpperCase();
            } else {
                result = seasonName + " " + leagueName.toUpperCase();
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Returns the header labels for the season stat table. Sport 1 gives four localized and
     * upper-cased labels, with a different middle pair for "keeper". Sport 23 gives 10 fixed
     * labels. Every other sport gives 15 labels for "starter" or "reliever" and 12 for any other
     * position, including null.
     */
    public static String[] getSeasonStatNames (Context context, int sportType, String position) {
        String[] seasonStatNames;
        if (sportType == 1) {
            if(position != null && position.equals("keeper")) {
                seasonStatNames = new String[]{context.getString(R.string.WO265).toUpperCase(), context.getString(R.string.WO233).toUpperCase(), context.getString(R.string.WO232).toUpperCase(), context.getString(R.string.WO281).toUpperCase()};
            }
            else seasonStatNames = new String[] {context.getString(R.string.WO265).toUpperCase(), context.getString(R.string.WO078).toUpperCase(), context.getString(R.string.WO079).toUpperCase(), context.getString(R.string.WO281).toUpperCase()};
        } else if (sportType == 23) {
            seasonStatNames = new String[] {"GP", "MIN", "FG%", "3P%", "FT%", "PTS", "REB", "AST", "STL", "BLK"};
        } else {
            if(position != null && (position.equals("starter") || position.equals("reliever"))) {
                seasonStatNames = new String[]{"W", "L", "ERA", "IP", "SO", "G", "GS", "SV", "BS", "HLD", "R", "ER", "H", "BB", "WHIP"};
            } else {
                seasonStatNames = new String[]{"AB", "R", "H", "HR", "RBI", "BB", "SO", "SB", "AVG", "OBP", "SLG", "OPS"};
            }
        }
        return seasonStatNames;
    }

    /**
     * The recent-stat headers have 3 entries for sport 1 and 4 for sport 23. For other sports
     * there are 6 entries for "starter" or "reliever", the first one an empty string, and 5 for
     * any other position.
     */
    public static String[] getRecentStatNames (Context context, int sportType, String position) {
        String[] recentStatNames;
        if (sportType == 1) {
                recentStatNames = new String[]{context.getString(R.string.WO255).toUpperCase(), context.getString(R.string.WO078).toUpperCase(), context.getString(R.string.WO079).toUpperCase()};
        } else if (sportType == 23) {
                recentStatNames = new String[]{"MIN", "PTS", "REB", "AST"};
        } else {
            if(position != null && (position.equals("starter") || position.equals("reliever"))) {
                recentStatNames = new String[]{"", "IP", "H", "ER", "BB", "SO"};
            } else {
                recentStatNames = new String[]{"H/AB", "HR", "RBI", "BB", "SO"};
            }
        }
        return recentStatNames;
    }

    /**
     * Picks the sharing banner in two steps, language to index and index to drawable. "id" and
     * "in" share one banner, and unknown codes use the English banner. A null appLang throws in
     * the string switch, and the catch also returns the English banner.
     */
    public static Drawable getBannerImageDrawableForSharing(Context context, String appLang) {
        Drawable imageDrawable;
        try {
            int index = -1;
            switch (appLang) {
                case "en":
                    index = 0;
                    break;
                case "id":
                    index = 1;
                    break;
                case "in":
                    index = 2;
                    break;
                case "vi":
                    index = 3;
                    break;
                case "th":
                    index = 4;
                    break;
                case "pt":
                    index = 5;
                    break;
                case "ko":
                    index = 6;
                    break;
            }

            switch (index) {

                case 1:
                case 2:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_in);
                    break;
                case 0:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_en);
                    break;
                case 3:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_vi);
                    break;
                case 4:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_th);
                    break;
                case 5:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_pt);
                    break;
                case 6:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_ko);
                    break;
                default:
                    imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_en);
                    break;

            }
        } catch (Exception e) {
            imageDrawable = getImageDrawableFromContext(context, R.drawable.share_fb_banner_en);
        }

        return imageDrawable;
    }

    /**
     * Keeps at most the first 256 chars. A shorter text is returned as the same object, and a null
     * text throws.
     */
    public static String restrainNumCharacters(String text) {
        String result = text;
        if (text.length() > 256) result = text.substring(0, 256);
        return result;
    }

    /**
     * Writes the six values under fixed keys. Existing entries with the same keys in the bundle
     * are overwritten.
     */
    public static void addParamsForLoggingNewsVideoOrSocialEvent(Bundle bundle, int infoType, int idOfRelatedEntity, int infoTypeOfRelatedEntity, int content_id, String create_tmp, String source){
        bundle.putInt("infoType", infoType);
        bundle.putInt("idOfRelatedEntity", idOfRelatedEntity);
        bundle.putInt("infoTypeOfRelatedEntity", infoTypeOfRelatedEntity);
        bundle.putInt("content_id", content_id);
        bundle.putString("create_tmp", create_tmp);
        bundle.putString("source", source);
    }

    /**
     * Turns the image usage level into the number that is logged: 1 gives 20, 2 gives 10, and 0 or
     * any other level gives 30.
     */
    public static int getImageUsageLevelToLog(int imageUsageLevel) {
        int logLevel;
        switch(imageUsageLevel) {
            case 1:
                logLevel = 20;
                break;
            case 2:
                logLevel = 10;
                break;
            case 0:
            default:
                logLevel = 30;
                break;
        }
        return logLevel;
    }

    /**
     * Encodes the bitmap as PNG. PNG is lossless, so the quality value 100 has no effect on the
     * output. A null bitmap, or any failure during compression, is caught and gives null.
     */
    public static byte[] convertBitmapToByteArray(Bitmap bmp) {
        byte[] byteArray = null;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byteArray = stream.toByteArray();
        } catch (Exception e) {

        }
        return byteArray;
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is painted onto a new
     * ARGB_8888 bitmap the size of its intrinsic dimensions.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Drawables without an intrinsic size are drawn onto a 1px canvas
        int width = drawable.getIntrinsicWidth();
        if (width <= 0) width = 1;
        int height = drawable.getIntrinsicHeight();
        if (height <= 0) height = 1;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the bounds of the drawable that was passed in. That change stays after
        // the method returns, so callers that keep using the drawable see the new size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Turns the notification level into the number that is logged: 0 gives 3, 2 gives 1, and 1 or
     * any other level gives 2.
     */
    public static int getNotificationLevelToLog(int notificationLevel) {
        int logLevel;
        switch(notificationLevel) {
            case 0:
                logLevel = 3;
                break;
            case 2:
                logLevel = 1;
                break;
            case 1:
            default:
                logLevel = 2;
                break;
        }
        return logLevel;
    }

    /**
     * Pads the page number to two digits after the prefix. For example, prefix "p" with 7 gives
     * "p07" and with 23 gives "p23". Only 0 to 99 map one to one: 123 splits into 12 and 3, and 12
     * converts to "0", giving "p03". A negative number gives "p00".
     */
    public static String createPageMoveEventNameForLogging(String prefix, int pageNum) {
        if (pageNum < 10) return prefix + "0" + convertIntDigitToString(pageNum);
        else return prefix + convertIntDigitToString(pageNum / 10) + convertIntDigitToString(pageNum % 10);
    }

    /**
     * Same mapping as convertIntDigitToString: digits 0 to 9 become their text and any other value
     * becomes "0".
     */
    public static String decStringForNumber(int digit) {
        String digitString;
        switch (digit) {
            case 0:
                digitString = "0";
                break;
            case 1:
                digitString = "1";
                break;
            case 2:
                digitString = "2";
                break;
            case 3:
                digitString = "3";
                break;
            case 4:
                digitString = "4";
                break;
            case 5:
                digitString = "5";
                break;
            case 6:
                digitString = "6";
                break;
            case 7:
                digitString = "7";
                break;
            case 8:
                digitString = "8";
                break;
            case 9:
                digitString = "9";
                break;
            default:
                digitString = "0";
                break;
        }
        return digitString;
    }


    /**
     * Parses a six-digit hex RGB string, with no leading '#', and returns true when the three
     * channels add up to at least 384. For example, "FFCC00" gives 255 + 204 + 0 = 459, which is
     * true. A string that is not hex throws NumberFormatException to the caller.
     */
    public static boolean showBlackForTextColorInTeamPlayerInfoPage(String colorInHex) {
        int redValue = (int) ((Long.parseLong(colorInHex, 16) & 0xff0000) >> 16);
        int greenValue = (int) ((Long.parseLong(colorInHex, 16) & 0x00ff00) >> 8);
        int blueValue = (int) (Long.parseLong(colorInHex, 16) & 0x0000ff);

        return !(redValue + greenValue + blueValue < 384);
    }

    /**
     * Joins the two team ids with a comma, for example 3 and 8 give "3,8".
     */
    public static String createTeam1Team2StringForMatchRecentvs(int team1, int team2) {
        return String.valueOf(team1) + "," + String.valueOf(team2);
    }

    /**
     * Adds status type, league id and start date after the team pair, each separated by a
     * semicolon, for example "3,8;type;12;date".
     */
    public static String createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(int team1, int team2, String statusType, int leagueId, String startDate) {
        return createTeam1Team2StringForMatchRecentvs(team1, team2) + ";" + statusType + ";" + String.valueOf(leagueId) + ";" + startDate;
    }


    /**
     * Copies the league's localized name and short name and its main image URL onto the season
     * stat. Nothing is read back from the stat.
     */
    public static void putLeagueNameToPlayerSeasonStat(PersonalSeasonStat playerSeasonStat, League playersSeasonStatLeague, String appLang) {
        playerSeasonStat.setLeague_name(playersSeasonStatLeague.getNameLocal(appLang));
        playerSeasonStat.setLeague_short_name(playersSeasonStatLeague.getShort_name(appLang));
        playerSeasonStat.setLeague_image_url(playersSeasonStatLeague.getMainImageUrl());
    }

    /**
     * Names are always copied. League, league category and sport are copied only when the team has
     * a non-zero id, so a placeholder team with id 0 does not clear the player's league data.
     */
    public static void putTeamNamesToPlayersTeam(Player player, Team team, String appLang) {
        player.setTeam_name(team.getNameLocal(appLang));
        player.setTeam_mid_name(team.getMidNameLocal(appLang));
        player.setTeam_shortened_name(team.getShort_name(appLang));
        player.setTeamImageCacheVersion(team.getImageCacheVersion());
        if(team.getId() != 0) {
            player.setLeague_id(team.getLeague());
            player.setLeagueCategory(team.getLeagueCategory());
            player.setSport(team.getSport());
        }
    }

    /**
     * Fixed-language names (en, th, ko) are copied as they are. The short name and mid name are
     * resolved for appLang.
     */
    public static void putTeamNamesToPlayerCareer(PlayerCareer playerCareer, Team team, String appLang) {
        playerCareer.setTeam_name_en(team.getName());
        playerCareer.setTeam_name_th(team.getName_th());
        playerCareer.setTeam_name_ko(team.getName_ko());
        playerCareer.setTeam_shorten_name(team.getShort_name(appLang));
        playerCareer.setTeam_image_url(team.getMainImageUrl());
        playerCareer.setTeamImageCacheVersion(team.getImageCacheVersion());
        playerCareer.setTeam_mid_name(team.getMidNameLocal(appLang));
    }

    public static void putCountryNameToPlayer(Player player, Country country) {
        player.setCountry(country.getId());
        player.setCountry_name_en(country.getName());
        player.setCountry_name_ko(country.getName_ko());
        player.setCountry_name_th(country.getName_th());
        player.setCountry_name_vi(country.getName_vi());
        player.setCountry_name_id(country.getName_id());
        player.setCountry_name_pt(country.getName_pt());
    }

    /**
     * Copies every live field from match2 onto match1, including status, elapsed times, phase
     * markers, all score parts and outs, even when match2's values are empty.
     */
    public static void overwriteTransientMatchInfoInMatch1WithMatch2Data(Match match1, Match match2) {
        match1.setStatus(match2.getStatus());
        match1.setStatus_type(match2.getStatus_type());
        match1.setElapsed(match2.getElapsed());
        match1.setElapsed_plus(match2.getElapsed_plus());
        match1.setElapsedtime(match2.getElapsedtime());
        match1.setGamestarted(match2.getGamestarted());
        match1.setGameended(match2.getGameended());
        match1.setFirsthalfended(match2.getFirsthalfended());
        match1.setSecondhalfstarted(match2.getSecondhalfstarted());
        match1.setSecondhalfended(match2.getSecondhalfended());
        match1.setExstarted(match2.getExstarted());
        match1.setEx2ended(match2.getEx2ended());
        match1.setTeam1_score(match2.getTeam1_score());
        match1.setTeam1_score_extra(match2.getTeam1_score_extra());
        match1.setTeam1_score_so(match2.getTeam1_score_so());
        match1.setTotal_team1_score(match2.getTotal_team1_score());
        match1.setTeam2_score(match2.getTeam2_score());
        match1.setTeam2_score_extra(match2.getTeam2_score_extra());
        match1.setTeam2_score_so(match2.getTeam2_score_so());
        match1.setTotal_team2_score(match2.getTotal_team2_score());
        match1.setOut1(match2.getOut1());
        match1.setOut2(match2.getOut2());
        // League names are the exception to the overwrite. They are copied only when match1's own
        // value is null or empty, so a name match1 already has is kept.
        if(match1.getLeague_name() == null || match1.getLeague_name().isEmpty()) match1.setLeague_name(match2.getLeague_name());
        if(match1.getLeague_short_name() == null || match1.getLeague_short_name().isEmpty()) match1.setLeague_short_name(match2.getLeague_short_name());
    }

    /**
     * Data moves from player2 into player1. The plain fields are copied unconditionally, including
     * nulls.
     */
    public static void overwritePlayer2FromTheDatabaseWithPlayer1FromTheServerWheneverPossible(Player player1, Player player2) {
        player1.setWeight(player2.getWeight());
        player1.setHeight(player2.getHeight());
        player1.setDate_of_birth(player2.getDate_of_birth());
        player1.setBirth_country(player2.getBirth_country());
        player1.setSchool(player2.getSchool());
        player1.setOn_loan(player2.getOn_loan());
        player1.setUpdated(player2.getUpdated());
        player1.setColor(player2.getColor());
        player1.setShirt_number(player2.getShirt_number());
        player1.setDraft(player2.getDraft());
        player1.setInjury(player2.getInjury());
        player1.setSocial(player2.getSocial());
        player1.setLicense(player2.getLicense());
        player1.setAuthor(player2.getAuthor());
        player1.setSource(player2.getSource());

        // The three lists are replaced only when player2 has them, so a null list from player2
        // does not erase lists player1 already holds.
        if(player2.getCareers() != null) player1.setCareers(player2.getCareers());
        if(player2.getPersonalSeasonStats() != null) player1.setPersonalSeasonStats(player2.getPersonalSeasonStats());
        if(player2.getRecentPersonalStats() != null) player1.setRecentPersonalStats(player2.getRecentPersonalStats());

        // Position and names are taken from player2 only when its value is non-null and differs
        // from player1's. A null in player2 never clears the value player1 has.
        if(player2.getPosition() != null && !player2.getPosition().equals(player1.getPosition())) player1.setPosition(player2.getPosition());
        if(player2.getMid_name() != null && !player2.getMid_name().equals(player1.getMid_name())) player1.setMid_name(player2.getMid_name());
        if(player2.getMid_name_ko() != null && !player2.getMid_name_ko().equals(player1.getMid_name_ko())) player1.setMid_name_ko(player2.getMid_name_ko());
        if(player2.getMid_name_th() != null && !player2.getMid_name_th().equals(player1.getMid_name_th())) player1.setMid_name_th(player2.getMid_name_th());
        if(player2.getName() != null && !player2.getName().equals(player1.getName())) player1.setName(player2.getName());
        if(player2.getName_ko() != null && !player2.getName_ko().equals(player1.getName_ko())) player1.setName_ko(player2.getName_ko());
        if(player2.getName_th() != null && !player2.getName_th().equals(player1.getName_th())) player1.setName_th(player2.getName_th());
    }

    /**
     * League data moves from league2 into league1. The descriptive fields are copied
     * unconditionally, nulls included.
     */
    public static void overwriteLeague2FromTheDatabaseWithLeague1FromTheServerWheneverPossible(League league1, League league2) {
        league1.setLeagueCategory(league2.getLeagueCategory());
        league1.setStartdate(league2.getStartdate());
        league1.setEnddate(league2.getEnddate());
        league1.setLast_champion(league2.getLast_champion());
        league1.setNo_teams(league2.getNo_teams());
        league1.setSocial(league2.getSocial());
        league1.setFounded(league2.getFounded());
        league1.setCountry(league2.getCountry());
        league1.setCountry_name(league2.getCountry_name());
        league1.setHost(league2.getHost());

        // Names in every language, and the mid and short names, change only when league2 supplies
        // a non-null value that differs from league1's.
        if(league2.getName() != null && !league2.getName().equals(league1.getName())) league1.setName(league2.getName());
        if(league2.getName_ko() != null && !league2.getName_ko().equals(league1.getName_ko())) league1.setName_ko(league2.getName_ko());
        if(league2.getName_th() != null && !league2.getName_th().equals(league1.getName_th())) league1.setName_th(league2.getName_th());
        if(league2.getName_id() != null && !league2.getName_id().equals(league1.getName_id())) league1.setName_id(league2.getName_id());
        if(league2.getName_vi() != null && !league2.getName_vi().equals(league1.getName_vi())) league1.setName_vi(league2.getName_vi());
        if(league2.getName_pt() != null && !league2.getName_pt().equals(league1.getName_pt())) league1.setName_pt(league2.getName_pt());

        if(league2.getMid_name() != null && !league2.getMid_name().equals(league1.getMid_name())) league1.setMid_name(league2.getMid_name());
        if(league2.getShort_name() != null && !league2.getShort_name().equals(league1.getShort_name())) league1.setShort_name(league2.getShort_name());
    }

    /**
     * Team data moves from team2 into team1. Location, color, history and league fields are copied
     * unconditionally.
     */
    public static void overwriteTeam2FromTheDatabaseWithTeam1FromTheServerWheneverPossible(Team team1, Team team2) {
        team1.setCity(team2.getCity());
        team1.setStadium(team2.getStadium());
        team1.setCapacity(team2.getCapacity());
        team1.setColor(team2.getColor());
        team1.setLast_rank(team2.getLast_rank());
        team1.setSocial(team2.getSocial());
        team1.setFounded(team2.getFounded());
        team1.setNo_champions(team2.getNo_champions());
        team1.setManager(team2.getManager());
        team1.setLeague(team2.getLeague());
        team1.setLeagueCategory(team2.getLeagueCategory());
        team1.setCountry(team2.getCountry());
        team1.setCountry_name(team2.getCountry_name());

        // Names are only replaced by non-null, differing values from team2, so that missing names
        // in team2 do not clear existing ones.
        if(team2.getNameOriginal() != null && !team2.getNameOriginal().equals(team1.getNameOriginal())) team1.setNameOriginal(team2.getNameOriginal());
        if(team2.getName() != null && !team2.getName().equals(team1.getName())) team1.setName(team2.getName());
        if(team2.getName_ko() != null && !team2.getName_ko().equals(team1.getName_ko())) team1.setName_ko(team2.getName_ko());
        if(team2.getName_th() != null && !team2.getName_th().equals(team1.getName_th())) team1.setName_th(team2.getName_th());

        if(team2.getMid_name() != null && !team2.getMid_name().equals(team1.getMid_name())) team1.setMid_name(team2.getMid_name());
        if(team2.getMid_name_ko() != null && !team2.getMid_name_ko().equals(team1.getMid_name_ko())) team1.setMid_name_ko(team2.getMid_name_ko());
        if(team2.getMid_name_th() != null && !team2.getMid_name_th().equals(team1.getMid_name_th())) team1.setMid_name_th(team2.getMid_name_th());

        if(team2.getShort_name() != null && !team2.getShort_name().equals(team1.getShort_name())) team1.setShort_name(team2.getShort_name());

        // The competition fields that follow are copied unconditionally again, so nulls in team2
        // do overwrite team1 here.
        team1.setNationalTeamOngoingCompetition(team2.getNationalTeamOngoingCompetition());
        team1.setFifaRanking(team2.getFifaRanking());
        team1.setNoCompChampions(team2.getNoCompChampions());
        team1.setNoCompChampionsDesc(team2.getNoCompChampionsDesc());
        team1.setAppearance(team2.getAppearance());
        team1.setAppearanceDesc(team2.getAppearanceDesc());
        team1.setBestResult(team2.getBestResult());
        team1.setBestResultDesc(team2.getBestResultDesc());
        team1.setLastResult(team2.getLastResult());
        team1.setLastResultDesc(team2.getLastResultDesc());
        team1.setCompetitionName(team2.getCompetitionName());
        team1.setCompetitionId(team2.getCompetitionId());
        team1.setCompetitionStartDate(team2.getCompetitionStartDate());
        team1.setCompetitionEndDate(team2.getCompetitionEndDate());
        team1.setCompetitionNameFromRealm(team2.getCompetitionNameFromRealm());
        team1.setCompetitionImageUrl(team2.getCompetitionImageUrl());
        team1.setCompetitionImageCacheVersion(team2.getCompetitionImageCacheVersion());

    }

    /**
     * Sport 0 is treated as sport 1. Sports 1 and 23 return their number alone. Any other sport
     * gets "_pit" for the positions SP, RP, starter and reliever, and "_bat" otherwise, for
     * example (null, 26) gives "26_bat".
     */
    public static String playerType(String position, int sportType) {
        if(sportType == 0) sportType = 1;
        if(sportType == 1 || sportType == 23) {
            return String.valueOf(sportType);
        } else {
            if(position != null && (position.equals("SP") || position.equals("RP") || position.equals("starter") || position.equals("reliever"))) {
                return String.valueOf(sportType) + "_pit";
            } else return String.valueOf(sportType) + "_bat";
        }

    }

    /**
     * Only sport 26 gets the caller's appendix. Every other sport returns its number alone, so the
     * appendix is ignored there.
     */
    public static String playerType(Player player, String baseballPositionAppendix) {
        String result;
        switch (player.getSport()) {
            case 1:
            case 23:
                result = String.valueOf(player.getSport());
                break;
            case 26:
                result = String.valueOf(player.getSport()) + baseballPositionAppendix;
                break;
            default:
                result = String.valueOf(player.getSport());
        }
        return result;
    }

    /**
     * Sport 26 is split into "_bat" or "_pit" by isBaseballBatter. Other sports return just the
     * number.
     */
    public static String playerType(PlayerStat playerStat) {
        String sportType = String.valueOf(playerStat.getSportType());
        if (playerStat.getSportType() == 26) {
            if (isBaseballBatter(playerStat)) sportType = sportType + "_bat";
            else sportType = sportType + "_pit";
        }

        return sportType;
    }

    /**
     * A player counts as a batter when the two-letter position is present and is neither SP nor
     * RP, or when the lineup type is not 11. So only a lineup type of 11 together with a null, SP
     * or RP position counts as a pitcher.
     */
    public static boolean isBaseballBatter(PlayerStat playerStat) {
        return ( (playerStat.getTwoLetterPosition() != null && (!playerStat.getTwoLetterPosition().equals("SP") && !playerStat.getTwoLetterPosition().equals("RP"))) || playerStat.getLineup_type() != 11 );
    }

    /**
     * Reads the fourth ';'-separated part of info as the group name and formats it into
     * R.string.WO086. Null info, or fewer than four parts, gives "".
     */
    public static String extractGroupNameForFootballTournaments(Context context, String info) {
        if(info == null) return "";
        else {
            String[] stageGroupParts = info.split(";");
            if(stageGroupParts.length < 4) return "";
            else return String.format(context.getResources().getString(R.string.WO086), stageGroupParts[3]);
        }
    }

    /**
     * The stage number is the third ';'-separated part. String.split drops trailing empty parts,
     * so "a;b;;" splits into two parts and gives "".
     */
    public static String extractStageNumberForFootballTournaments(String info) {
        if(info == null) return "";
        else {
            String[] stageGroupParts = info.split(";");
            if(stageGroupParts.length < 3) return "";
            else if(stageGroupParts[2] == null) return "";
            else return stageGroupParts[2];
        }
    }

    /**
     * The stage name is the second ';'-separated part. For example, "a;b;c;d" gives "b", while the
     * two methods above take "c" and "d" from the same string.
     */
    public static String extractStageNameForFootballTournaments(String info) {
        if(info == null) return "";
        else {
            String[] stageGroupParts = info.split(";");
            if(stageGroupParts.length < 2) return "";
            else {
                String stringToReturn = stageGroupParts[1];
                if(stringToReturn == null) return "";
                else return stringToReturn;
            }
        }
    }

    /**
     * Turns a round label into display text. Fractional rounds are formatted into R.string.WO087
     * with a team count, "1/4", "1/2", "final" and "bronze" use fixed strings, and any other label
     * is formatted into R.string.WO067 as it stands. A null roundNumber throws.
     */
    public static  String convertRoundNumberForTournamentsOnly(Context context, String roundNumber, String appLang) {
        String result;
        switch (roundNumber) {
            // For vi the fraction's own denominator is shown. Every other language shows double
            // the denominator, so "1/8" gives 8 for vi and 16 otherwise.
            case "1/32":
                if (appLang.equals("vi")) result = String.format(context.getString(R.string.WO087), "32");
                else result = String.format(context.getString(R.string.WO087), "64");
                break;
            case "1/16":
                if (appLang.equals("vi")) result = String.format(context.getString(R.string.WO087), "16");
                else result = String.format(context.getString(R.string.WO087), "32");
                break;
            case "1/8":
                if (appLang.equals("vi")) result = String.format(context.getString(R.string.WO087), "8");
                else result = String.format(context.getString(R.string.WO087), "16");
                break;
            case "1/4":
                result = String.format(context.getString(R.string.WO088));
                break;
            case "1/2":
                result = String.format(context.getString(R.string.WO089));
                break;
            case "final":
                result = context.getString(R.string.WO091);
                break;
            case "bronze":
                result = context.getResources().getString(R.string.WO090);
                break;
            default:
                result = String.format(context.getString(R.string.WO067), roundNumber);

        }

        return result;
    }

    /**
     * Renders the view offscreen at exactly width by height pixels. The bitmap takes its size from
     * the measured view, so the margins move the view's layout position but do not enlarge the
     * bitmap.
     */
    public static Bitmap getBitmapFromView(Context context, View v, int width, int height, int marginAtLeft, int marginAtTop) {
        int specWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int specHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        View sharingLayout = v.findViewById(R.id.sharingLayout);

        // The sharing controls are hidden while the view is rendered into the bitmap
        if(sharingLayout != null && sharingLayout.getVisibility() == View.VISIBLE) sharingLayout.setVisibility(View.INVISIBLE);
        // measure must run before the bitmap is created, because getMeasuredWidth and
        // getMeasuredHeight hold nothing useful until a measure pass has run.
        v.measure(specWidth, specHeight);

        Bitmap bitmap = Bitmap.createBitmap(
                v.getMeasuredWidth(),
                v.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        // layout changes the real position of the view that was passed in. If it is attached on
        // screen, it keeps these bounds until the next layout pass.
        v.layout(marginAtLeft, marginAtTop, v.getMeasuredWidth()+marginAtLeft, v.getMeasuredHeight()+marginAtTop);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        if(sharingLayout != null && sharingLayout.getVisibility() != View.VISIBLE) sharingLayout.setVisibility(View.VISIBLE);

        return bitmap;
    }

    /**
     * True only when the category is 41 or 42 and, at the same time, the league id is 77 or 114.
     */
    public static boolean isNotFollowableNationalTeamGamesLeague(int leagueCategory, int leagueId) {
        return (leagueCategory == 41 || leagueCategory == 42) && (leagueId == 77 || leagueId == 114);
    }

    /**
     * Builds the thumbnail address by putting the id into a fixed path. The id is not checked, so
     * a null id produces the text "null" in the path.
     */
    public static String youtubeDefaultThumbnailUrl(String youtubeId) {
        return "http://img.youtube.com/vi/" + youtubeId + "/0.jpg";
    }

    /**
     * The language is first applied to the Resources configuration and then stored in normalized
     * form, so the stored value is always one of the six supported codes.
     */
    public static void saveSingleLanguage(Context context, SharedPreferences prefs, String currentLangCode) {
        String langToStore = UtilFuncs.updateAppLanguage(context, currentLangCode);
        saveLanguageToPref(prefs, langToStore);
    }

    /**
     * Normalizes the code, then writes it into the context's Resources configuration in place.
     * Strings loaded from these resources afterwards follow the new locale. The normalized code is
     * returned so it can be stored.
     */
    public static String updateAppLanguage(Context context, String currentLangCode) {
        String langToStore = extractAppropriateLangAbbreviation(currentLangCode);
        Locale myLocale = new Locale(langToStore);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Sets the deprecated locale field directly and pushes it back through
        // updateConfiguration, the pre-API-24 way that also works on newer releases.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        return langToStore;
    }

    /**
     * A null or empty code is not written, so an earlier stored language survives. commit writes
     * to disk synchronously before returning.
     */
    public static void saveLanguageToPref(SharedPreferences prefs, String langToStore) {
        if (langToStore != null && !langToStore.isEmpty()) {
            prefs.edit().putString("Language", langToStore).commit();
        }
    }

    /**
     * "in" is stored as "id". en, id, th, ko, pt and vi are kept, and every other code becomes
     * "en", for example "fr" gives "en". A null code throws.
     */
    public static String extractAppropriateLangAbbreviation(String currentLangCode) {
        String langToStore;
        if (currentLangCode.equals("in")) {
            langToStore = "id";
        } else if (currentLangCode.equals("en") || currentLangCode.equals("id") || currentLangCode.equals("th") || currentLangCode.equals("ko") || currentLangCode.equals("pt") || currentLangCode.equals("vi")) {
            langToStore = currentLangCode;
        } else {
            langToStore = "en";
        }
        return langToStore;
    }

    /**
     * Joins the non-null ids with commas and drops the last comma. An empty list, or one holding
     * only nulls, gives "".
     */
    public static String extractMissingIdsInStringFromListInt(List<Integer> missingIds) {
        String concatenatedIds = "";
        String result;
        if (missingIds.size() > 0) {
            for (int i = 0; i < missingIds.size(); i++) {
                if (missingIds.get(i) != null && !concatenatedIds.contains(String.valueOf(missingIds.get(i)))) {
                    concatenatedIds += String.valueOf(missingIds.get(i)) + ",";
                }
            }
            if (!concatenatedIds.isEmpty()) {
                result = concatenatedIds.substring(0, concatenatedIds.length() - 1);
            } else result = "";
        } else result = "";

        return result;
    }


    /**
     * Joins the second value of every pair with commas, in list order and without removing
     * duplicates. For example, pairs (0,5) and (1,9) give "5,9".
     */
    public static String extractMissingIdsInString(List<Pair<Integer, Integer>> missingIndicesAndIds) {
        String concatenatedIds = "";
        String result;
        if (missingIndicesAndIds.size() > 0) {
            for (int i = 0; i < missingIndicesAndIds.size(); i++) {
                concatenatedIds += String.valueOf(missingIndicesAndIds.get(i).second) + ",";
            }
            if (!concatenatedIds.isEmpty()) {
                result = concatenatedIds.substring(0, concatenatedIds.length() - 1);
            } else result = "";
        } else result = "";

        return result;
    }

    /**
     * Sports 23 and 26 have their own default team image. Sport 1 and every unknown sport use the
     * sport 1 image.
     */
    public static int getTeamDefaultDrawableIdBySport(int sportType) {
        int drawableId;
        switch(sportType) {
            case 1:
                drawableId = R.drawable.football_img;
                break;
            case 23:
                drawableId = R.drawable.basketball_img;
                break;
            case 26:
                drawableId = R.drawable.baseball_img;
                break;
            default:
                drawableId = R.drawable.football_img;
                break;
        }
        return drawableId;
    }

    /**
     * The player fallback follows the same rule: 23 and 26 have their own image, and all other
     * sports use the sport 1 image.
     */
    public static int getPlayerDefaultDrawableIdBySport(int sportType) {
        int drawableId;
        switch(sportType) {
            case 1:
                drawableId = R.drawable.ft_player;
                break;
            case 23:
                drawableId = R.drawable.bk_player;
                break;
            case 26:
                drawableId = R.drawable.bs_player;
                break;
            default:
                drawableId = R.drawable.ft_player;
                break;
        }
        return drawableId;
    }

    /**
     * Replaces the version digit that sits just before the last '.' with 1, 2 or 3 chosen by
     * screen density, but only when that digit is 0 to 3. Any other URL is returned unchanged.
     */
    public static String getNewImageUrlForDirectAds(Context context, String imageUrl) {
        String result;
        try {
            // For a URL ending "banner_1.png", the last '.' is at index 8, so index 7 holds '1'. A
            // URL without a '.' gives -1 here and is returned as is.
            int charPositionOfImageVersion = imageUrl.lastIndexOf('.') - 1;
            if (charPositionOfImageVersion < 0) result = imageUrl;
            else {
                char defaultVersionChar = imageUrl.charAt(charPositionOfImageVersion);
                if (defaultVersionChar == '0' || defaultVersionChar == '1' || defaultVersionChar == '2' || defaultVersionChar == '3') {
                    int defaultVersion;
                    int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

                    if (densityDpi < 320) {
                        defaultVersion = 1;
                    } else if (densityDpi < 480) {
                        defaultVersion = 2;
                    } else {
                        defaultVersion = 3;
                    }

                    // Density below 320 dpi gives 1, below 480 gives 2, otherwise 3, so
                    // "banner_1.png" becomes "banner_3.png" at 480 dpi. The tail is always the
                    // last four chars, which keeps a three-letter extension with its dot.
                    result = imageUrl.substring(0, charPositionOfImageVersion) + String.valueOf(defaultVersion) + imageUrl.substring(imageUrl.length() - 4);
                } else result = imageUrl;
            }
        } catch (Exception e) {
            result = imageUrl;
        }
        return result;
    }

    /**
     * Uses the theme-aware call on API 21 and up. A missing resource or any other failure is sent
     * to Crashlytics and gives null, so callers must accept a null drawable.
     */
    public static Drawable getImageDrawableFromContext(Context context, int id) {
        Drawable drawable;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.getResources().getDrawable(id, context.getTheme());
            } else {
                //noinspection deprecation
                drawable = context.getResources().getDrawable(id);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            drawable = null;
        }

        return drawable;
    }

    /**
     * Returns a resolved ARGB color value, not a resource id. Unlike the drawable helper, nothing
     * is caught here, so a bad id throws.
     */
    public static int getColorFromContext(Context context, int id) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(id, context.getTheme());
        } else {
            //noinspection deprecation
            return context.getResources().getColor(id);
        }
    }

    /**
     * The URL is first adjusted to the screen density. The source file is cached on disk and
     * errorImageId serves only as the placeholder while loading, because no separate error image
     * is set.
     */
    public static void loadGifImage(Context context,String imageUrl, int errorImageId, ImageView imageView) {
        String newImageUrl = getNewImageUrlForDirectAds(context, imageUrl);
        try {
            Glide.with(context)
                    .load(newImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(errorImageId)
                    .dontAnimate()
                    .into(imageView);
        } catch(Exception e) {
            Timber.d("gifError" + e.toString());
        }
    }

    /**
     * Usage level 2 hides the view completely. Otherwise the view is shown and either cleared,
     * when excludeImage is set, or filled from imageUrl. Exceptions are only logged.
     */
    public static void loadAdImage(Context context, String imageUrl, ImageView imageView, boolean excludeImage, int imageUsageLevel) {
        try {
            if(imageUsageLevel == 2) imageView.setVisibility(View.GONE);
            else {
                imageView.setVisibility(View.VISIBLE);
                if (excludeImage) {
                    imageView.setImageDrawable(null);
                } else Glide.with(context)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .into(imageView);
            }
        } catch (Exception e) {
            Timber.d("LoadImageError2" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The cache signature is imageUrl plus cacheVersion, so raising the version makes Glide treat
     * the same URL as a new image and fetch it again. The memory cache is skipped, so each bind is
     * served from disk or network. With excludeImage the error image is shown directly.
     */
    public static void loadTeamPlayerImage(Context context, String imageUrl, int cacheVersion, int errorImageId, ImageView imageView, boolean excludeImage, int imageUsageLevel) {
        try {
            if(imageUsageLevel == 2) imageView.setVisibility(View.GONE);
            else {
                imageView.setVisibility(View.VISIBLE);
                if (excludeImage) {
                    imageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, errorImageId));
                } else Glide.with(context)
                        .load(imageUrl).asBitmap()
                        .signature(new StringSignature(imageUrl + cacheVersion))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(errorImageId)
                        .dontAnimate().
                                into(imageView);
            }
        } catch (Exception e) {
            Timber.d("LoadImageError2" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * get() waits for the decoded bitmap, so this call blocks the thread it runs on. With
     * excludeImage the default drawable resource is loaded instead of the URL, under the same
     * signature.
     */
    public static Bitmap loadTeamPlayerImageIntoBitmap(Context context, String imageUrl, int imageCacheVersion, int defaultImageDrawable, boolean excludeImage, int width, int height) {
        try {
            Bitmap bitmap;

            if (excludeImage) {
                bitmap = Glide.with(context)
                        .load(defaultImageDrawable)
                        .asBitmap()
                        .signature(new StringSignature(imageUrl + imageCacheVersion))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(width, height)
                        .get();
            } else {
                bitmap = Glide.with(context)
                        .load(imageUrl).asBitmap()
                        .signature(new StringSignature(imageUrl + imageCacheVersion))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(width, height)
                        .get();
            }

            return bitmap;
        } catch (Exception e) {
            Timber.d("BitmapError" + e.toString());
            e.printStackTrace();
            // Any failure, including an interrupted wait, falls back to decoding the default
            // drawable straight from resources, so a non-null default id always gives some bitmap.
            return BitmapFactory.decodeResource(context.getResources(), defaultImageDrawable);
        }
    }

    /**
     * This overload uses neither a signature nor cache flags. It returns null both when
     * excludeImage is set and when loading fails, so callers must handle null.
     */
    public static Bitmap loadTeamPlayerImageIntoBitmap(Context context, String imageUrl, boolean excludeImage, int width, int height) {

        try {
            Bitmap bitmap;

            if (excludeImage) {
                bitmap = null;
            } else {
                bitmap = Glide.with(context)
                        .load(imageUrl).asBitmap()
                        .into(width, height)
                        .get();
            }
            return bitmap;
        } catch (Exception e) {
            Timber.d("BitmapError" + e.toString());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Usage level 2 keeps the image view visible and sets the placeholder as its background. Every
     * other level goes to loadTeamPlayerImage, which is never reached with level 2 from here.
     * Exceptions are silently dropped.
     */
    public static void loadTeamPlayerImageWithReplaceOption(Context context, String imageUrl, int imageCacheVersion, int placeholderId, int errorImageId, ImageView imageView, boolean excludeImage, int imageUsageLevel) {
        try {
            if(imageUsageLevel == 2) {
                imageView.setBackground(UtilFuncs.getImageDrawableFromContext(context, placeholderId));
            } else {
                UtilFuncs.loadTeamPlayerImage(context, imageUrl, imageCacheVersion, errorImageId, imageView,  excludeImage, imageUsageLevel);
            }
        } catch (Exception e) {

        }
    }

    /**
     * dummyView's tag records the outcome: errorImageId when the fallback image is shown or
     * loading fails, and 0 when the real image arrives. Other code can read the tag to tell which
     * image is on screen.
     */
    public static void loadTeamPlayerImageWithTag(Context context, String imageUrl, int imageCacheVersion, int errorImageId, ImageView imageView, View dummyView, boolean excludeImage, int imageUsageLevel) {
        try {
            if(imageUsageLevel == 2) imageView.setVisibility(View.GONE);
            else {
                imageView.setVisibility(View.VISIBLE);
                if (excludeImage) {
                    Glide.with(imageView.getContext())
                            .load(errorImageId).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .override(imageView.getWidth(), imageView.getHeight())
                            .into(imageView);
                    dummyView.setTag(errorImageId);

                } else Glide.with(context)
                        .load(imageUrl)
                        .signature(new StringSignature(imageUrl + imageCacheVersion))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(errorImageId)
                        .dontAnimate().
                                listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        if (dummyView != null)
                                            dummyView.setTag(errorImageId);
                                        // Returning true tells Glide the failure is handled, so
                                        // Glide does not apply an error drawable itself and the
                                        // placeholder stays visible.
                                        return true;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        if (dummyView != null)
                                            dummyView.setTag(0);
                                        // Returning false lets Glide place the loaded drawable
                                        // into the view as usual after the tag is set.
                                        return false;
                                    }
                                }).
                                into(imageView);
            }
        }
        catch (Exception e) {
            Timber.d("LoadImageError1" + e.toString());
        }
    }

    /**
     * Level 2 hides the view. Otherwise the league image is cleared, when excludeImage is set, or
     * loaded with the URL-plus-version signature, as for team and player images.
     */
    public static void loadLeagueImage(Context context, String imageUrl, int cacheVersion, ImageView imageView, boolean excludeImage, int imageUsageLevel) {
        try {

            if(imageUsageLevel == 2) imageView.setVisibility(View.GONE);
            else {
                if (excludeImage) {
                    imageView.setImageDrawable(null);

                } else Glide.with(context)
                        .load(imageUrl).asBitmap()
                        .signature(new StringSignature(imageUrl + cacheVersion))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate().
                                into(imageView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the localized league name only when that translation is non-null and non-empty,
     * otherwise the default name. "in" is treated like "id". Languages with no branch, such as
     * "en", always get the default name.
     */
    public static String getRealmLeagueNameLocal(String appLang, RealmLeagueSimple realmLeagueSimple) {
        String leagueName;
        if (appLang.equals("ko") && realmLeagueSimple.getName_ko() != null && !realmLeagueSimple.getName_ko().equals("")) {
            leagueName = realmLeagueSimple.getName_ko();
        } else if(appLang.equals("th") && realmLeagueSimple.getName_th() != null && !realmLeagueSimple.getName_th().equals("")) {
            leagueName = realmLeagueSimple.getName_th();
        } else if(appLang.equals("vi") && realmLeagueSimple.getName_vi() != null && !realmLeagueSimple.getName_vi().equals("")) {
            leagueName = realmLeagueSimple.getName_vi();
        } else if((appLang.equals("id") || appLang.equals("in")) && realmLeagueSimple.getName_id() != null && !realmLeagueSimple.getName_id().equals("")) {
            leagueName = realmLeagueSimple.getName_id();
        } else if(appLang.equals("pt") && realmLeagueSimple.getName_pt() != null && !realmLeagueSimple.getName_pt().equals("")) {
            leagueName = realmLeagueSimple.getName_pt();
        } else {
            leagueName = realmLeagueSimple.getName();
        }
        return leagueName;
    }

    /**
     * These three simply forward to the shared Utils implementations for RealmTeamSimple.
     */
    public static String getRealmTeamSimpleMidNameLocal(String appLang, RealmTeamSimple realmTeamSimple) {
        return Utils.getRealmTeamSimpleMidNameLocal(appLang, realmTeamSimple);
    }

    public static String getRealmTeamSimpleNameLocal(String appLang, RealmTeamSimple realmTeamSimple) {
        return Utils.getRealmTeamSimpleNameLocal(appLang, realmTeamSimple);
    }

    public static String getRealmTeamSimpleShortNameLocal(RealmTeamSimple realmTeamSimple) {
        return Utils.getRealmTeamSimpleShortNameLocal(realmTeamSimple);
    }

    /**
     * Only ko and th have translated team names here. Every other language, or a missing
     * translation, gets the default name.
     */
    public static String getRealmTeamSimple2NameLocal(String appLang, RealmTeamSimple2 realmTeamSimple2) {
        String teamName;
        if (appLang.equals("ko") && realmTeamSimple2.getName_ko() != null && !realmTeamSimple2.getName_ko().equals("")) {
            teamName = realmTeamSimple2.getName_ko();
        } else if(appLang.equals("th") && realmTeamSimple2.getName_th() != null && !realmTeamSimple2.getName_th().equals("")) {
            teamName = realmTeamSimple2.getName_th();
        } else {
            teamName = realmTeamSimple2.getName();
        }
        return teamName;
    }

    /**
     * Tries the values in this order: localized mid name, localized full name, default mid name,
     * default name. The first non-empty one wins, so a ko team without a Korean mid name still
     * shows its Korean full name.
     */
    public static String getRealmTeamSimple2MidNameLocal(String appLang, RealmTeamSimple2 realmTeamSimple2) {
        String midName;
        if (appLang.equals("ko") && realmTeamSimple2.getMid_name_ko() != null && !realmTeamSimple2.getMid_name_ko().equals("")) {
            midName = realmTeamSimple2.getMid_name_ko();
        } else if (appLang.equals("ko") && realmTeamSimple2.getName_ko() != null && !realmTeamSimple2.getName_ko().equals("")) {
            midName = realmTeamSimple2.getName_ko();
        } else if (appLang.equals("th") && realmTeamSimple2.getMid_name_th() != null && !realmTeamSimple2.getMid_name_th().equals("")) {
            midName = realmTeamSimple2.getMid_name_th();
        } else if(appLang.equals("th") && realmTeamSimple2.getName_th() != null && !realmTeamSimple2.getName_th().equals("")) {
            midName = realmTeamSimple2.getName_th();
        } else if(realmTeamSimple2.getMid_name() != null && !realmTeamSimple2.getMid_name().equals("")) {
            midName = realmTeamSimple2.getMid_name();
        } else {
            midName = realmTeamSimple2.getName();
        }
        return midName;
    }

    /**
     * Fills the player's three team names from the Realm record, then reads the record's image
     * field as an integer cache version.
     */
    public static void storeTeamNameFromDbIntoPlayer(String appLang, Player player, RealmTeamSimple realmTeamSimple) {
        player.setTeam_name(getRealmTeamSimpleNameLocal(appLang, realmTeamSimple));
        player.setTeam_mid_name(getRealmTeamSimpleMidNameLocal(appLang, realmTeamSimple));
        player.setTeam_shortened_name(realmTeamSimple.getShort_name());
        int teamImageCacheVersion = 0;
        try {
            // The stored field must hold a number to be used as a version. Text that does not
            // parse, or null, leaves the version at 0.
            teamImageCacheVersion = Integer.parseInt(realmTeamSimple.getTeam_image_url());
        } catch (Exception e) {

        }
        player.setTeamImageCacheVersion(teamImageCacheVersion);
    }

    /**
     * Falls back to the default name when the short name is null or empty.
     */
    public static String getRealmTeamSimple2ShortNameLocal(RealmTeamSimple2 realmTeamSimple2) {
        String teamShortName;
        if(realmTeamSimple2.getShort_name() != null && !realmTeamSimple2.getShort_name().equals("")) {
            teamShortName = realmTeamSimple2.getShort_name();
        } else {
            teamShortName = realmTeamSimple2.getName();
        }
        return teamShortName;
    }

    /**
     * Returns true when both comma lists have the same number of entries and each old entry occurs
     * somewhere in the new list. Order does not matter, for example "en,th" against "th,en" is
     * true.
     */
    public static boolean checkIfOldAndNewNewsLangSameRoutine(String oldNewsLang, String newNewsLang) {
        boolean result;
        String[] listOldNewsLang = oldNewsLang.split(",");
        String[] listNewNewsLang = newNewsLang.split(",");
        if(listOldNewsLang.length == listNewNewsLang.length) {
            boolean[] checkOffLanguageBasedOnOldNewsIndices = new boolean[listOldNewsLang.length];

            for (int i = 0; i < listOldNewsLang.length; i++) {
                checkOffLanguageBasedOnOldNewsIndices[i] = false;
                for (int j = 0; j < listNewNewsLang.length; j++) {
                    if (listOldNewsLang[i].equals(listNewNewsLang[j])) {
                        checkOffLanguageBasedOnOldNewsIndices[i] = true;
                        break;
                    }
                }
                if (!checkOffLanguageBasedOnOldNewsIndices[i]) {
                    return false;
                }
            }
            result = true;
        } else result = false;
        return result;
    }

    /**
     * The text is source, then " . ", then the following name. The first span covers the source
     * plus the space after it, in white. The second covers ". " and the following name, in orange.
     */
    public static SpannableString spannableStringforSourcecInFeedCards(Context context, String source, String firstFollowing){
        SpannableString results;
        results = new SpannableString(source + " . " + firstFollowing);
        // For source "abc" and following "xy" the text is "abc . xy", 8 chars long. sourceLength
        // is 4, so white covers 0 to 4 and orange covers 4 to 4 + 2 + 2 = 8, the full length.
        int sourceLength = source.length() + 1;
        int totalStringLength = sourceLength + 2 + firstFollowing.length();
        results.setSpan(new ForegroundColorSpan(getColorFromContext(context, android.R.color.white)), 0, sourceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        results.setSpan(new ForegroundColorSpan(getColorFromContext(context, R.color.normetec_orange)), sourceLength, totalStringLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return results;
    }

    /**
     * Scans the ';'-separated URLs. Each one that contains "facebook" or "twitter" sets that id,
     * so when several match, the last one wins. A null input gives a pair of empty strings.
     */
    public static Pair<String, String> extractSocialIds(String url) {
        String fbId = "";
        String twId = "";
        if(url != null) {
            String[] urls = url.split(";");
            for(int i = 0; i < urls.length; i++) {
                String currentUrl = urls[i];
                if(currentUrl.contains("facebook")) {
                    fbId = extractFbId(currentUrl);
                } else if(currentUrl.contains("twitter")) {
                    twId = extractTwId(currentUrl);
                }
            }

        }
        return new Pair<>(fbId, twId);
    }

    /**
     * Returns the path segment that comes right after the first segment containing "facebook".
     * When no segment contains it the result is "".
     */
    public static String extractFbId(String url) {
        String result;
        String[] urlPieces = url.split("/");
        for(int i = 0; i < urlPieces.length; i++) {
            if(urlPieces[i].contains("facebook")) {
                result = urlPieces[i+1];
                return result;
            }
        }
        return "";
    }

    public static String extractTwId(String url) {
        // Captures the account name from a twitter.com profile URL
        Pattern pattern = Pattern.compile("(?:(?:http|https)\\:\\/\\/)?(?:www.)?twitter.com\\/(?:(?:\\w)*#!\\/)?(?:pages\\/)?(?:[?\\w\\-]*\\/)?(?:profile.php\\?id=(?=\\d.*))?([\\w\\-]*)?",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        // group(1) is optional in the pattern, so a matching URL can still yield an empty string
        // or null. When nothing matches the result is "".
        if(matcher.find()) {
            return matcher.group(1);
        } else return "";
    }

    /**
     * @return A pair of values, one is value of following info, and the other is info type.
     * The first followed player is returned if there is one, otherwise the first followed team,
     * otherwise a followed league.
     * If no following at all, or the lists do not match, then (-1, -1)
     */
    public static Pair<Integer, Integer> getTheFirstFollowingElementAndInfoType(String types, String followings) {
        if(followings == null || followings.equals("")) return new Pair<>(-1, -1);
        String[] typeList = types.split(",");
        String[] followingsList = followings.split(",");
        String firstTe = "";
        String firstLe = "";
        if (typeList.length == followingsList.length) {
            for(int i = 0; i < typeList.length; i++) {
                if(typeList[i].equals("pl")) {
                    return new Pair<>(checkIfValidInteger(followingsList[i]), 2);
                } else if(typeList[i].equals("te") && firstTe.equals("")) {
                    firstTe = followingsList[i];
                } else if(typeList[i].equals("le") && firstLe.equals("")) {
                    firstLe = followingsList[i];
                }
            }

            // When no "pl" entry exists, the first "te" is preferred over the first "le". If
            // neither was found, firstLe is still "", which fails to parse, so the result is (-1,
            // 0). A non-numeric id likewise comes back as -1.
            if(!firstTe.equals("")) return new Pair<>(checkIfValidInteger(firstTe), 1);
            else return new Pair<>(checkIfValidInteger(firstLe), 0);
        } else {
            return new Pair<>(-1, -1);
        }
    }

    /**
     * Returns -1 when parsing fails, so a failure cannot be told apart from a real "-1" in the
     * input.
     */
    public static int checkIfValidInteger(String stringToParse) {
        int valueParsed = -1;
        try {
            valueParsed = Integer.parseInt(stringToParse);
        } catch (Exception e) {
            return valueParsed;
        }
        return valueParsed;
    }

    /**
     * Compares the two strings by character, which orders times correctly only when both use the
     * same fixed-width format. Equal strings give false. A null argument throws inside the try and
     * leaves the default of true.
     */
    public static boolean timeAIsBeforeTimeB(String timeA, String timeB){
        boolean result = true;
        try {
            result = timeA.compareTo(timeB) >= 0 ? false : true;
        } catch(Exception ex) {
            Timber.d("timeCheck" + ex.toString());
        }
        return result;
    }

    public static String returnEmptyStringIfNull(String originalString) {
        if(originalString == null) return "";
        else return originalString;
    }

    /**
     * Boxes each value in order. A null or empty array gives an empty list, never null.
     */
    public static List<Integer> switchFromIntArrayToIntegerList(int[] intArray){
        List<Integer> integerListToReturn = new ArrayList<>();
        if(intArray != null && intArray.length >  0) {
            for(int i = 0; i < intArray.length; i++){
                integerListToReturn.add(intArray[i]);
            }
        }
        return integerListToReturn;
    }

    /**
     * The checks run in order: "60-day" before "10-day", then the three exact day-to-day words,
     * then "Injured" anywhere in the text. Text matching none of these gives "". A null injury
     * throws.
     */
    public static String abbreviatedInjuryStatus(String injury) {
        if (injury.contains("60-day")) return "DL-60";
        else if(injury.contains("10-day")) return "DL-10";
        else if(injury.equals("Doubtful") || injury.equals("Probable") || injury.equals("Questionable")) return "Day-to-day";
        else if(injury.contains("Injured")) return "Injured";
        else return "";
    }

    /**
     * Same mapping as abbreviatedInjuryStatus, except that a value that is already one of the four
     * abbreviations is returned unchanged, so the mapping can be applied twice safely.
     */
    public static String abbreviatedInjuryFragmentStatus(String injury) {
        String result;
        if(injury.equals("DL-60") || injury.equals("DL-10") || injury.equals("Day-to-day") || injury.equals("Injured")) result = injury;
        else if (injury.contains("60-day")) result = "DL-60";
        else if(injury.contains("10-day")) result = "DL-10";
        else if(injury.equals("Doubtful") || injury.equals("Probable") || injury.equals("Questionable")) result = "Day-to-day";
        else if(injury.contains("Injured")) result = "Injured";
        else result = "";
        return result;
    }

    /**
     * Each sport has two parallel arrays: a full position name and the abbreviation at the same
     * index. Sport 20 and unknown sports give "". For sport 1, a null position gives "" and a
     * comma list uses only its first entry, so "keeper,defender" gives "GK".
     */
    public static String twoLetterPosition(int sportType, String position) {
        String[] positions, twoLetterPositions;
        switch(sportType) {
            case 1:
                positions = new String[] {"forward", "midfielder", "defender", "keeper"};
                twoLetterPositions = new String[] {"FW", "MF", "DF", "GK"};
                if (position == null) return "";
                else position = position.split(",")[0];
                break;
            case 20:
                return "";
            case 23:
                positions = new String[] {"point guard", "shooting guard", "small forward", "power forward", "center"};
                twoLetterPositions = new String[] {"PG", "SG", "SF", "PF", "C"};
                break;
            case 26:
                positions = new String[] {"starter", "reliever", "first base", "second base", "third base", "shortstop", "designated hitter", "right outfield", "left outfield", "center outfield", "catcher"};
                twoLetterPositions = new String[] {"SP", "RP", "1B", "2B", "3B", "SS", "DH", "RF", "LF", "CF", "C"};
                break;
            default:
                return "";
        }

        String result;
        // Matching is exact and case-sensitive. A null position, possible for sports 23 and 26,
        // matches nothing and gives "".
        for(int i = 0; i < positions.length; i++) {
            if(positions[i].equals(position)){
                result = twoLetterPositions[i];
                return result;
            }
        }
        return "";
    }

    /**
     * The two arrays must be parallel and abbreviatedPositions at least as long as allPositions. A
     * null position throws, and a name that is not listed gives "".
     */
    public static String twoLetterPosition(String position, String[] allPositions, String[] abbreviatedPositions) {
        String result;
        for(int i = 0; i < allPositions.length; i++) {
            if(position.equals(allPositions[i])) {
                result = abbreviatedPositions[i];
                return result;
            }
        }
        return "";
    }


    /**
     * Turns a language code into its display name. "in" and any unlisted code give "English".
     * getAbbrevaitedLang below is the reverse mapping.
     */
    public static String getLanguageFullName(String abbreviation){
        String fullName;
        if(abbreviation.equals("en")) fullName = "English";
        else if (abbreviation.equals("id")) fullName = "B.Indonesia";
        else if (abbreviation.equals("th")) fullName = "ภาษาไทย";
        else if (abbreviation.equals("vi")) fullName = "Tiếng Việt";
        else if (abbreviation.equals("pt")) fullName = "Português(br)";
        else if (abbreviation.equals("ko")) fullName = "한국어";
        else fullName = "English";
        return fullName;
    }

    /**
     * Unrecognized names, including any spelled differently from the names above, give "en".
     */
    public static String getAbbrevaitedLang(String fullLangName) {
        String abbreviatedName;

        if(fullLangName.equals("English")) abbreviatedName = "en";
        else if (fullLangName.equals("B.Indonesia")) abbreviatedName = "id";
        else if (fullLangName.equals("한국어")) abbreviatedName = "ko";
        else if (fullLangName.equals("ภาษาไทย")) abbreviatedName = "th";
        else if (fullLangName.equals("Tiếng Việt")) abbreviatedName = "vi";
        else if (fullLangName.equals("Português(br)")) abbreviatedName = "pt";
        else abbreviatedName = "en";
        return abbreviatedName;
    }

    /**
     * Starts from the English name and switches to the ko or th name only when appLang matches and
     * that name is non-empty.
     */
    public static String chooseRightLanguageName(String appLang, String name_en, String name_ko, String name_th){
        String playerName;
        playerName = name_en;
        if (appLang.equals("ko") && name_ko != null && !name_ko.equals("")) {
            playerName = name_ko;
        } else if(appLang.equals("th") && name_th != null && !name_th.equals("")) {
            playerName = name_th;
        }

        return playerName;
    }

    public static String filterIncorrectNationality(String nationality, int code) {
        String shown_nationality = nationality;
        switch (code) {
            case 11:
            case 465:
            case 225:
            case 227:
            case 652:
                shown_nationality = "";
                break;
        }
        return shown_nationality;
    }

    /**
     * Null or empty nationality gives "" without reading the code. Otherwise the code must be
     * numeric, because NumberFormatException is not caught here.
     */
    public static String filterIncorrectBirthCountry(String nationality, String codeInString){
        String shown_nationality = "";
        if(nationality != null && !nationality.equals("")) {
            int code = Integer.parseInt(codeInString);
            shown_nationality = filterIncorrectNationality(nationality, code);
        }
        return shown_nationality;
    }

    /**
     * Three outs make one inning, and the remainder is written after the dot. For example, 7 outs
     * give "2.1", meaning two innings and one out, not a decimal fraction.
     */
    public static String convertOutsToInningsPitched(int outs) {
        String inningsPitched = String.valueOf(outs / 3) + "." + String.valueOf(outs % 3);
        return inningsPitched;
    }

    public static String convertToTwoDecimals(Float stat) {
        String truncatedStats = String.format(Locale.US, "%.2f", stat);
        return truncatedStats;
    }

    /**
     * Formats with a '.' separator and drops a leading '0'. For example, 0.3456 gives "0.346" and
     * then ".346". Values of 1 or more, and negative values, keep their first character.
     */
    public static String convertToThreeDecimalsWithoutLeadingZero(Float stat) {
        String truncatedStats = String.format(Locale.US, "%.3f", stat);
        if(truncatedStats.charAt(0) == '0') truncatedStats = truncatedStats.substring(1);
        return truncatedStats;
    }

    public static String convertToOneDecimals(Float stat) {
        String truncatedStats = String.format(Locale.US, "%.1f", stat);
        return truncatedStats;
    }

    /**
     * 0.456 rounds to 46 and gives "46%". A null stat is turned into 0 by the helper below, so the
     * result is "0%".
     */
    public static String convertToPercentageString(Float stat) {
        String result = "";
        try {
            result = String.format(Locale.US, "%d", convertDecimalToNearestIntegerPercentageValue(stat)) +"%";
        } catch(Exception e) {

        }

        return result;
    }

    /**
     * Multiplies by 100 and rounds half up. A null Float throws when unboxed inside the try, so
     * the result stays 0.
     */
    public static int convertDecimalToNearestIntegerPercentageValue(Float decimal) {
        int result = 0;
        try {
            result = Math.round(decimal * 100f);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Seconds are padded to two digits. For example, 125 gives 2' 05".
     */
    public static String convertSecondsToMinSecondsInBasketball(int seconds) {
        int min = seconds / 60;
        int sec = seconds % 60;
        String secondRepresentation;
        if(sec < 10) secondRepresentation = "0" + String.valueOf(sec);
        else secondRepresentation = String.valueOf(sec);
        return String.valueOf(min) + "\'" + " " + secondRepresentation + "\"";
    }

    /**
     * Trims the name and returns the last space-separated word, so "  Ana Maria Silva " gives
     * "Silva". A name with no space is returned whole.
     */
    public static String shortenPlayerName (String playerName) {
        playerName = playerName.trim();
        String[] names = playerName.split(" ");
        return names[names.length - 1].trim();
    }

    /**
     * The shirt number is put in front with two spaces only when it is set and is not "0". The
     * full-name variant below follows the same rule.
     */
    public static String combineFootballPlayerNameAndNumber(Player player, String appLang) {
        String shortenedName = player.getMidNameLocal(appLang);
        if(player.getShirt_number() != null && !player.getShirt_number().equals("") && !player.getShirt_number().equals("0")) {
            shortenedName = player.getShirt_number() + "  " + shortenedName;
        }
        return shortenedName;
    }

    public static String combineFootballPlayerFullNameAndNumber(Player player, String appLang) {
        String shortenedName = player.getNameLocal(appLang);
        if(player.getShirt_number() != null && !player.getShirt_number().equals("") && !player.getShirt_number().equals("0")) {
            shortenedName = player.getShirt_number() + "  " + shortenedName;
        }
        return shortenedName;
    }

    /**
     * The number and its following space are sized at 9 * ratio and the name at 11 * ratio. The
     * true flag makes both sizes dip, so they scale with screen density.
     */
    public static SpannableString combineFootballPlayerNameAndNumberInStarter(Player player, String appLang, float ratio) {
        String shortenedName = player.getMidNameLocal(appLang);
        SpannableString playerShortenedNameAndNumber;
        if(player.getShirt_number() != null && !player.getShirt_number().equals("") && !player.getShirt_number().equals("0")) {
            playerShortenedNameAndNumber = new SpannableString(player.getShirt_number() + " " + shortenedName);
            // Shirt number in a smaller size than the name
            playerShortenedNameAndNumber.setSpan(new AbsoluteSizeSpan((int) (9 * ratio), true), 0, player.getShirt_number().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The name span starts right after the number and its one separating space, so for
            // shirt "10" it begins at index 3.
            playerShortenedNameAndNumber.setSpan(new AbsoluteSizeSpan((int) (11 * ratio), true), player.getShirt_number().length() + 1, player.getShirt_number().length() + 1 + shortenedName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else  {
            SpannableString  playerShortenedNameOnly = new SpannableString(shortenedName);
            playerShortenedNameOnly.setSpan(new AbsoluteSizeSpan((int) (11 * ratio), true), 0, shortenedName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            playerShortenedNameAndNumber = playerShortenedNameOnly;
        }

        return playerShortenedNameAndNumber;
    }

    /**
     * Counts the players in each ';'-separated line. Any line with more than four ids, except the
     * last, is split into a line of 2 and a line with the rest. For example, "1;2,3,4,5,6;7,8"
     * gives [1, 2, 3, 2].
     */
    public static List<Integer> convertStringToListOfNumPlayersInALine(String lineup) {
        lineup = lineup.trim();
        String[] array = lineup.split(";");
        List<Integer> listOfNumPlayersInALine = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            int numElements = array[i].trim().split(",").length;

            // The last line is never split, even with more than four ids.
            if ( numElements > 4 && i != (array.length - 1)) {
                listOfNumPlayersInALine.add(2);
                listOfNumPlayersInALine.add(numElements - 2);
            } else {
                listOfNumPlayersInALine.add(array[i].trim().split(",").length);
            }

            Timber.d("playersInALine" + String.valueOf(array[i].trim().split(",").length));
        }
        return listOfNumPlayersInALine;
    }

    /**
     * Flattens every id across the ';'-separated lines, in order. A token that is not an integer
     * throws NumberFormatException to the caller.
     */
    public static List<Integer> convertStringToListOfIds(String lineup) {
        lineup = lineup.trim();
        String[] array = lineup.split(";");
        List<Integer> allPlayersIds = new ArrayList<>();
        for(int i = 0; i < array.length; i++) {
            String[] playersInALine = array[i].trim().split(",");
            Timber.d("FuncUtils" + String.valueOf(playersInALine.length));
            for(int j = 0; j < playersInALine.length; j++) {
                allPlayersIds.add(Integer.parseInt(playersInALine[j].trim()));
            }
        }
        return allPlayersIds;
    }

    /**
     * Accepts the short youtu.be form, watch URLs with a v= parameter, /v/ and /embed/ paths, and
     * the nocookie domain. Group 1 is the 11-char id. A URL with no match gives null.
     */
    public static String extractYoutubeId(String url) {
        String pattern = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static String extractDailyMotionId(String url) {
        String reg = "^.+dailymotion\\.com\\/(video|hub)\\/([^_]+)[^#]*(#video=([^_&]+))?|(dai\\.ly\\/([^_]+))";
        Pattern compiledPattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);

        if(matcher.find()) {
            // The short dai.ly form is tried first, through group 6, then an id from a #video=
            // fragment, through group 4, and otherwise the path segment up to the first
            // underscore, through group 2.
            return (matcher.group(6) != null) ? matcher.group(6) : (matcher.group(4) != null) ? matcher.group(4) : matcher.group(2);
        } else return null;
    }

    /**
     * The YouTube check runs first, so a URL that matches both patterns is typed 1. A URL that
     * matches neither gives 0.
     */
    public static int getVideoType(String url) {
        return (extractYoutubeId(url) != null) ? 1 : ((extractDailyMotionId(url) != null) ? 2 : 0);
    }

    /**
     * The parse helpers below never throw. Each returns its default on bad or null input: -1 here,
     * 0 in the others.
     */
    public static int parseIntReturnNegative1IfFailed(String text) {
        int result = -1;
        try {
            result = Integer.parseInt(text);
        } catch (Exception e) {

        }
        return result;
    }

    public static int parseIntReturn0IfFailed(String text) {
        int result = 0;
        try {
            result = Integer.parseInt(text);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Values outside 0 to 10 also become 0, and the text is trimmed first. For example, " 7.5 "
     * gives 7.5 and "11" gives 0.
     */
    public static double parseDoubleReturn0IfFailedOrNotIn0to10Range(String text) {
        double result = 0;
        try {
            result = Double.parseDouble(text.trim());
            if (result < 0 || result > 10) result = 0;
        } catch (Exception e) {

        }
        return result;
    }

    public static long parseLongReturn0IfFailed(String text) {
        long result = 0;
        try {
            result = Long.parseLong(text);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * True in three cases: the second extra-time half has ended while the game-ended marker is
     * still empty, shootout goals exist on either side, or the status is 13.
     */
    public static boolean isPenaltyShootOut(Match match) {
        if((match.getEx2ended() != null && !match.getEx2ended().equals("") && (match.getGameended() == null || match.getGameended().equals(""))) || ((match.getTeam1_score_so() + match.getTeam2_score_so()) > 0 || match.getStatus() == 13)) {
            return true;
        } else return false;
    }

    /**
     * Only sport 1 can be in extra time. It is true once the extra-time start marker is set or the
     * status is 11.
     */
    public static boolean isExtraTimeFootball(Match match) {
        if(match.getSport() == 1){
            if(match.getExstarted() != null && !match.getExstarted().equals("")) return true;
            else if (match.getStatus() == 11) return true;
            else return false;
        } else return false;
    }

    /**
     * With a null league the title becomes "" and the country 0, but the league category and the
     * matches are left as they were.
     */
    public static void inputLeagueNameAndCountry(String appLang, LeagueMatch leagueMatch, League league){
        if(league == null) {
            leagueMatch.setLeagueTitle("");
            leagueMatch.setCountry(0);
        } else {
            leagueMatch.setCountry(league.getCountry());
            leagueMatch.setLeagueCategory(league.getLeagueCategory());
            leagueMatch.setLeagueTitle(league.getNameLocal(appLang));
            for (int i = 0; i < leagueMatch.getMatches().size(); i++) {
                // Each match receives league.getCategory(), while the wrapper above receives
                // league.getLeagueCategory().
                leagueMatch.getMatches().get(i).setLeagueCategory(league.getCategory());
                leagueMatch.getMatches().get(i).setSport(league.getSport());
            }
        }
    }

    /**
     * The first line is followed by a bracketed second line showing a label and a count. The count
     * is the sum of the second and third entries returned by getNumberOfLeaguesTeamsPlayers. Only
     * the count is colored orange.
     */
    public static SpannableString createCurrentFollowingsInfoSpannableString(String firstLine, Context context, RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter, Realm realm) {
        SpannableString string;
        try {

            String firstPartOfSecondLine = context.getString(R.string.WO301);

            int[] leagueTeamPlayersFollowed = realmUserPreferenceSimplePresenter.getNumberOfLeaguesTeamsPlayers(realm);
            int numTeamsAndPlayersFollowed = (leagueTeamPlayersFollowed[1] + leagueTeamPlayersFollowed[2]);

            String total = firstLine + "\n( " + firstPartOfSecondLine + ":" + String.valueOf(numTeamsAndPlayersFollowed) + " )";
            string  = new SpannableString(total);
            // The span starts after firstLine, "\n( " (3 chars), the label and ":" (1 char), and
            // ends 2 chars before the end, which leaves out " )". For firstLine "ab", label "cd"
            // and count 7, the text "ab\n( cd:7 )" gets orange on index 8 only.
            string.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.normetec_orange)), (firstLine.length() + 4 + firstPartOfSecondLine.length()), total.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            string = new SpannableString("");
        }
        return  string;
    }


    /**
     * For 120 and 300 the text "120/300" has "120" in orange and "/300" in the hint color.
     */
    public static SpannableString createNumBytesString(Context context, int numBytes, int limit) {
        String numBytesInString = String.valueOf(numBytes);
        SpannableString spannableStringToReturn = new SpannableString(numBytesInString + "/" + java.lang.Integer.toString(limit));
        spannableStringToReturn.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.normetec_orange)), 0, numBytesInString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringToReturn.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.commentHint)), numBytesInString.length(), spannableStringToReturn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringToReturn;
    }

    public static boolean currentActivityNotNullAndBaseActivity(Activity curActivity) {
        return (curActivity != null && curActivity instanceof BaseActivity);
    }

    public static Map<String, String> adOnlyMap(Intent intentReceived) {
        Map<String, String> mapToReturn = new ArrayMap<>();
        String ads = UtilFuncs.adOnlyString(intentReceived);

        mapToReturn.put("ad", ads);
        return mapToReturn;
    }

    /**
     * Returns the "ad" extra, or "[]" when the intent is null or the extra is missing or empty, so
     * callers always get a JSON array string.
     */
    public static String adOnlyString(Intent intentReceived) {
        try {

            String result;
            if (intentReceived == null) result = "[]";
            else {
                result = intentReceived.getStringExtra("ad");
                if(result == null || result.isEmpty()) result = "[]";
            }
            return result;
        } catch (Exception ex) {
            Crashlytics.logException(ex);
            try {
                return "[]";

            } catch (Exception e) {
                Crashlytics.logException(e);
                return "[]";
            }
        }
    }

    public static boolean isLeagueEmpty(League league) {
        if(league == null || league.getId() == -1) return true;
        else return false;
    }

    /**
     * The MOM flag overrides the score. Otherwise 8 and up is orange, 6 up to 8 is yellow, and
     * below 6 is gray. For example, 7.5 gets review_mom_yellow.
     */
    public static void fillBackgroundForPlayerScore(Context context, double scoreDouble, View scoreView, boolean isMOM) {
        if (isMOM) scoreView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.review_mom_green));
        else {
            if (scoreDouble >= 8) scoreView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.review_rating_orange));
            else if(scoreDouble >= 6) scoreView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.review_mom_yellow));
            else scoreView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.review_mom_gray));
        }

    }

    /**
     * Only league ids 47 and 87 have match reviews.
     */
    public static boolean matchReviewExists(int leagueId) {
        return leagueId == 47 || leagueId == 87;
    }

    /**
     * Zero and negative numbers give "". 11, 12 and 13 take "th" even inside larger numbers, so
     * 112 gives "112th", while 101 gives "101st" and 23 gives "23rd".
     */
    public static String getOrdinalSuffixEn(int nOriginal) {
        String result;

        if(nOriginal <= 0) return "";
        else {
            int n = nOriginal % 100;
            String suffix;

            // n holds the last two digits, so the teens rule also covers 111 to 113 and 211 to
            // 213.
            if (n >= 11 && n <= 13) {
                suffix = "th";
            } else {
                switch (n % 10) {
                    case 1: suffix = "st"; break;
                    case 2: suffix = "nd"; break;
                    case 3: suffix = "rd"; break;
                    default: suffix = "th"; break;
                }

            }

            result = String.valueOf(nOriginal) + suffix;
        }

        return result;
    }

    /**
     * Any failure gives "" instead of throwing.
     */
    public static String getDeviceLocaleCountryCode(Context context) {
        String result = "";
        try {
            // Versions above 24 read the first entry of the configuration's locale list. Older
            // versions read the single deprecated locale field.
            if (Build.VERSION.SDK_INT > 24) {
                result = getDeviceLocaleCountryCodeNew(context);
            } else {
                result = getDeviceLocaleCountryCodeLegacy(context);
            }
        } catch (Exception e){

        }
        return result;
    }


    @TargetApi(24)
    public static String getDeviceLocaleCountryCodeNew(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    public static String getDeviceLocaleCountryCodeLegacy(Context context) {
        //noinspection deprecation
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * Follows the same version split as the country code. A failure gives "en" rather than "".
     */
    public static String getDeviceLocaleLangCode(Context context) {
        String result = "en";
        try {
            if (Build.VERSION.SDK_INT > 24) {
                result = getDeviceLocaleLangCodeNew(context);
            } else {
                result = getDeviceLocaleLangCodeLegacy(context);
            }
        } catch (Exception e){

        }
        return result;
    }

    @TargetApi(24)
    public static String getDeviceLocaleLangCodeNew(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String getDeviceLocaleLangCodeLegacy(Context context) {
        //noinspection deprecation
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * The stored "Language" wins. The device language is used only when nothing is stored.
     */
    public static String getAppLangStoredInPref(SharedPreferences pref, Context context) {
        String tempLangCode = pref.getString("Language", UtilFuncs.getDeviceLocaleLangCode(context));
        if(tempLangCode == null) tempLangCode = "en";
        // Only the first comma-separated entry is used, then normalized. For example, a stored
        // "in,en" gives "in" and then "id".
        return extractAppropriateLangAbbreviation(tempLangCode.split(",")[0].trim());
    }

    /**
     * API 17 and up reads the real display size, which includes areas used by system bars. Older
     * versions call the hidden getRawWidth method by reflection. Any failure leaves 0.
     */
    @SuppressWarnings("deprecation")
    public static int getDisplayWidth(Display display) {
        int width = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(metrics);
                width = metrics.widthPixels;
            } else {
                // Looking up the hidden method can throw NoSuchMethodException, which the outer
                // catch handles. Invoking it can throw the three exceptions caught just below.
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                try {
                    width = (Integer) mGetRawW.invoke(display);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (NoSuchMethodException el) {
            el.printStackTrace();
        }

        return width;
    }

    @SuppressWarnings("deprecation")
    public static int getDisplayHeight(Display display) {
        int height = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(metrics);
                height = metrics.heightPixels;
            } else {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                try {
                    height = (Integer) mGetRawH.invoke(display);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (NoSuchMethodException el) {
            el.printStackTrace();
        }

        return height;
    }

    /**
     * Uses getMetrics rather than getRealMetrics, so the density comes from the normal display
     * metrics.
     */
    @SuppressWarnings("deprecation")
    public static float getDisplayDensity(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.density;
    }

    /**
     * Two nulls count as different. Only two non-null, equal strings give true.
     */
    public static boolean twoStringSame(String a, String b) {
        return (a != null && b != null && a.equals(b));
    }

    /**
     * logInType 1 to 4 map to facebook, google, line and email, each with its own stored id. Any
     * other value, including 0 for not logged in, gives a pair of empty strings.
     */
    public static Pair<String, String> getAuthPlatformNameAndUserId(SharedPreferences pref) {
        int loginType = pref.getInt("logInType", 0);
        String auth_platform = "", platformUserId = "";
        switch(loginType) {
            case 1:
                auth_platform = "facebook";
                platformUserId = pref.getString("fbId", "");
                break;
            case 2:
                auth_platform = "google";
                platformUserId = pref.getString("GoogleId", "");
                break;
            case 3:
                auth_platform = "line";
                platformUserId = pref.getString("LineId", "");
                break;
            case 4:
                auth_platform = "email";
                platformUserId = pref.getString("EmailId", "");
                break;
        }
        return new Pair<>(auth_platform, platformUserId);
    }

    /**
     * Returns null when logInType is 0 and the stored account id otherwise. That id can itself be
     * null when none was saved.
     */
    public static String getAccountId(SharedPreferences pref) {
        String accountId = null;
        int loginType = pref.getInt("logInType", 0);

        if(loginType != 0) {
            accountId = pref.getString("AccountIdPref", null);
        }
        return accountId;
    }

    /**
     * Whether a comma-separated id list such as "5,112," holds postId ("12,") as a whole id.
     */
    public static boolean containsPostId(String ids, String postId) {
        return ("," + ids).contains("," + postId);
    }

    /**
     * Removes the first occurrence of partToTakeout, which callers give with its separator:
     * "12,34," minus "12," gives "34,", and "5,7,9," minus "7," gives "5,9,". An exact match gives "".
     */
    public static String takeOutCertainPortionOfString(String original, String partToTakeout) {
        String result;
        if (original.contains(partToTakeout)) {
            int indexOfCurrentPostId = original.indexOf(partToTakeout);

            // A part that does not occur in original leaves original unchanged.
            result = original.equals(partToTakeout) ? "" :
                    (indexOfCurrentPostId == 0) ? original.substring(partToTakeout.length()) :
                            original.substring(0, indexOfCurrentPostId) + original.substring(indexOfCurrentPostId + partToTakeout.length()) ;
        } else result = original;

        return result;
    }

    /**
     * Builds the user's new post locally so it can be shown at once. User name and account come
     * from preferences. Name, image usage level and sport of the board's subject are looked up in
     * Realm by participant. Line-count fields come from Utils. Any exception gives an empty
     * BoardPostReceived instead of a partly filled one.
     */
    public static BoardPostReceived createMyPostToPutOnTop(Context context, String dateNow, String postText, float density, int widthInDp, SharedPreferences sharedPref, Typeface regular, int typeInInt, int participant, int postId, String appLang, Realm realm, String imgUrl, Integer width, Integer height, String ext) {

        BoardPostReceived received;
        int infoType;
        try {
            received = new BoardPostReceived();

            received.setText(postText.replace('\n', ' '));
            // logInType 1 to 4 select the stored user name for that platform. Any other value
            // leaves the user name unset.
            int loginType = sharedPref.getInt("logInType", 0);
            if (loginType == 1) received.setUser_name(sharedPref.getString("FBUserName", ""));
            else if (loginType == 2)
                received.setUser_name(sharedPref.getString("GoogleUserName", ""));
            else if (loginType == 3)
                received.setUser_name(sharedPref.getString("LineUserName", ""));
            else if (loginType == 4)
                received.setUser_name(sharedPref.getString("EmailUserName", ""));

            received.setCreate_tmp(dateNow);
            received.setAccount_id(UtilFuncs.parseIntReturn0IfFailed(UtilFuncs.getAccountId(sharedPref)));
            received.setText(postText);
            received.setReply_count(0);
            received.setLike_count(0);
            received.setIs_liked(0);
            received.setParticipant(participant);
            received.setTypeInInt(typeInInt);
            switch (typeInInt) {
                case 0:
                    received.setType("le");
                    break;
                case 1:
                    received.setType("te");
                    break;
                case 2:
                    received.setType("pl");
                    break;
            }

            // Only types 0, 1 and 2 are supported. Any other type returns a fresh empty post, so
            // the text and counts already set above are discarded.
            if (typeInInt != 1 && typeInInt!= 0 && typeInInt != 2) {
                return new BoardPostReceived();
            } else {
                infoType = typeInInt;
                int entityId = participant;
                String entityName = "";
                String imageUrl;
                int imageUsageLevel = 0;
                int sport = 0;

                received.setId(postId);

                // Only 0, 1 and 2 reach this switch, so the default case handles players, type 2.
                // When a Realm record is missing, the name stays "", the usage level 0 and the
                // sport 0, while the image URL is still built.
                switch (infoType) {
                    case 0:
                        RealmResults<RealmLeagueSimple> leagueList0 = realm.where(RealmLeagueSimple.class).equalTo("id", entityId).findAll();
                        imageUrl = Utils.getImageUrl(entityId, 0);
                        if (!leagueList0.isEmpty()) {
                            RealmLeagueSimple league = leagueList0.first();
                            imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(league.getLeague_image_url());
                            entityName = Utils.getRealmLeagueSimpleNameLocal(appLang, league);
                            sport = league.getSport();
                        }

                        break;
                    case 1:
                        RealmResults<RealmTeamSimple> teamList1 = realm.where(RealmTeamSimple.class).equalTo("id", entityId).findAll();
                        imageUrl = Utils.getImageUrl(entityId, 1);
                        if (!teamList1.isEmpty()) {
                            RealmTeamSimple team = teamList1.first();
                            imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(team.getTeam_image_url());
                            // For national teams the name comes from the team's country record. If
                            // that country is missing the name stays "". The sport still comes
                            // from the team's league.
                            if (team.getIs_national() == 1) {
                                RealmResults<RealmCountrySimple> countryList = realm.where(RealmCountrySimple.class).equalTo("id", team.getCountry()).findAll();

                                if (!countryList.isEmpty()) {
                                    RealmCountrySimple realmCountrySimple = countryList.get(0);
                                    entityName = Utils.getRealmCountrySimpleNameLocal(appLang, realmCountrySimple);
                                }
                            } else entityName = Utils.getRealmTeamSimpleNameLocal(appLang, team);

                            RealmResults<RealmLeagueSimple> leagueList1 = realm.where(RealmLeagueSimple.class).equalTo("id", team.getLeague()).findAll();
                            if (!leagueList1.isEmpty()) {
                                RealmLeagueSimple league = leagueList1.first();
                                sport = league.getSport();
                            }
                        }
                        break;
                    default:
                        // A player's sport is found in two hops, player to team to league. A
                        // missing team or league leaves the sport at 0.
                        RealmResults<RealmPlayerSimple> playerList2 = realm.where(RealmPlayerSimple.class).equalTo("id", entityId).findAll();
                        imageUrl = Utils.getImageUrl(entityId, 2);
                        if (!playerList2.isEmpty()) {
                            RealmPlayerSimple player = playerList2.first();
                            imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(player.getPlayer_image_url());
                            entityName = Utils.getRealmPlayerSimpleNameLocal(appLang, player);
                            RealmResults<RealmTeamSimple> teamList2 = realm.where(RealmTeamSimple.class).equalTo("id", player.getTeam()).findAll();
                            if (!teamList2.isEmpty()) {
                                RealmTeamSimple team = teamList2.first();
                                RealmResults<RealmLeagueSimple> leagueList2 = realm.where(RealmLeagueSimple.class).equalTo("id", team.getLeague()).findAll();
                                if (!leagueList2.isEmpty()) {
                                    RealmLeagueSimple league = leagueList2.first();
                                    sport = league.getSport();
                                }
                            }
                        }
                        break;
                }
                // The usage level was parsed from the record's image field. Text that does not
                // parse counts as level 0.
                received.setParticipantImgCacheLevel(imageUsageLevel);

                if(imgUrl != null && !imgUrl.isEmpty()) {
                    received.setImgUrl(imgUrl);
                    if(width != null) received.setImg_width(width);
                    if(height != null) received.setImg_height(height);
                    if(ext != null) received.setImg_ext(ext);
                }
                received.setParticipantImgUrl(imageUrl);
                received.setSport(sport);
                received.setParticipantName(entityName);
                // If the text needs more than 5 lines, the start and end of the last line are
                // stored on the post through Utils.getBegEndOfLastLine.
                received.setLineCount(Utils.getLineCount(postText, density, widthInDp, 13, 30, regular, 5));
                if (received.getLineCount() > 5)
                    Utils.getBegEndOfLastLine(postText, density, widthInDp, 13, 30, regular, 4, received);
            }

        } catch (Exception ex) {
            // Realm or Utils failures land here, so callers never get an exception and receive an
            // empty post instead.
            received = new BoardPostReceived();
        }
        return received;
    }

    /**
     * The address is made of the bucket name from resources, the image type folder, "bo", and then
     * infoType, participant and item id joined by underscores, with the extension. Any failure,
     * such as a missing resource, gives null.
     */
    public static String createBoardImgUrl(Context context, String infoTypeString, int participant, int item_id, int imgType, String ext) {
        try {
            String imgTypeString;
            if(imgType == 1) imgTypeString = "origin";
            else if (imgType == 0) {
                imgTypeString = "thumbnails/origin";
                ext = "jpg";
            } else imgTypeString = "origin";
            return "http://" + context.getResources().getString(R.string.bucket_name) + "/" + imgTypeString + "/bo/"
                    + infoTypeString + "_" + java.lang.Integer.toString(participant) + "_" + java.lang.Integer.toString(item_id) + "." + ext;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns true only when a "Language" value is stored and its first two letters, lower-cased,
     * equal the normalized device language. Any failure gives false.
     */
    public static boolean checkIfLanguageCorrect(SharedPreferences pref, Context context) {
        boolean proceedToOnCreateReal = false;
        try {
            String currentNewsAppLang;
            String newsAppLangStored;
            try {
                // A stored value shorter than two chars makes substring throw, and the comparison
                // then uses "en".
                currentNewsAppLang =  pref.getString("Language", "en").substring(0, 2).toLowerCase();
            } catch (Exception ex) {
                currentNewsAppLang = "en";
                Timber.d("pastCurLanglangInPref: " + ex.toString());
            }

            try {
                newsAppLangStored = extractAppropriateLangAbbreviation(UtilFuncs.getDeviceLocaleLangCode(context).trim().toLowerCase());
            } catch (Exception ex) {
                newsAppLangStored = "en";
                Timber.d("pastCurLanglangInApp: " + ex.toString());
            }

            // Because the device code is normalized and the stored one is not, a stored "in" never
            // matches: the device's "in" becomes "id". saveSingleLanguage stores the normalized
            // form, so values written through it compare correctly.
            if (pref.contains("Language") && currentNewsAppLang.equals(newsAppLangStored)) proceedToOnCreateReal = true;
            Timber.d("pastCurLangcurLang: " +newsAppLangStored + "langInPref: " + currentNewsAppLang);
            return proceedToOnCreateReal;

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The radius is used as given, in pixels. The border is one dp rounded to whole pixels:
     * density 2.625 gives (int) 3.125, which is 3.
     */
    public static Drawable customRoundedEdgeShape(int backgroundColor, int borderColor, float density, int radius) {

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(radius);
        shape.setColor(backgroundColor);
        shape.setStroke((int) (density + 0.5), borderColor);
        return shape;

    }

    /**
     * StateListDrawable uses the first state set that matches, so the pressed entry must come
     * before the wildcard. The wildcard matches every state, pressed included, and would hide it
     * if added first.
     */
    public static StateListDrawable getSelectorDrawable(Drawable normal, Drawable pressed){
        StateListDrawable out = new StateListDrawable();
        out.addState(new int[] {android.R.attr.state_pressed}, pressed);
        out.addState(StateSet.WILD_CARD, normal);
        return out;
    }

    public static void customRoundedEdgeView(View v, int backgroundColor, int borderColor, float density, int radius) {
        setBackgroundDrawableInView(v, customRoundedEdgeShape(backgroundColor, borderColor, density, radius));
    }

    /**
     * id, vi and pt, matched by prefix, use ',' before the decimal digit. Every other language,
     * and null, use '.'.
     */
    public static String dividerForMoneyUnit(String lang) {
        return ((lang != null && (lang.startsWith("id") || lang.startsWith("vi") || lang.startsWith("pt"))) ? "," : ".");
    }

    public static String unitAndCurrency(Context context, int unitType, String currencyType) {
        String result = "";
        try {
            String currency;
            if(currencyType != null) {
                // pound, dollar and won are printed as their raw code. euro, any other code and
                // null use the R.string.WO388 text.
                switch (currencyType) {
                    case "pound":
                    case "dollar":
                    case "won":
                        currency = currencyType;
                        break;
                    case "euro":
                    default:
                        currency = context.getResources().getString(R.string.WO388);
                        break;

                }
            } else {
                currency = context.getResources().getString(R.string.WO388);
            }

            String units;
            // 3 gives no unit word, 2 gives R.string.WO387, and any other type gives
            // R.string.WO386. Units and currency are always joined by a space, so type 3 with
            // "dollar" gives " dollar".
            if (unitType == 3) units = "";
            else if (unitType == 2) units = context.getResources().getString(R.string.WO387);
            else units = context.getResources().getString(R.string.WO386);

            result = units + " " + currency;
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * A zero tenth digit is left out, so 1.0 is printed as "1" and not "1.0".
     */
    public static String firstDecimalPointInTransferMoney(String divider, long firstDigitAfterDecimalPoint) {
        if (firstDigitAfterDecimalPoint == 0) return "";
        else return divider + Long.toString(firstDigitAfterDecimalPoint);
    }

    /**
     * The amount is rounded to one decimal of a large unit and followed by unit, currency and an
     * optional estimate note. The ko branch uses its own thresholds and divisors. A null amount
     * counts as 0. A null context or any exception gives "".
     */
    public static String adjustTransferMoneyToLocalUnits(Context context, String lang, Long moneyInInteger, String currency, String estimatedOrFinal) {
        String result = "";
        try {
            if(context == null) return "";
            long money;
            if (moneyInInteger == null) money = 0;
            else money = moneyInInteger;
            String divider = dividerForMoneyUnit(lang);
            String estimatedOrNot = estimatedOrFinal(context, estimatedOrFinal);

            // A missing status, or "close", hides the amount completely, whatever it is.
            if (estimatedOrFinal == null || estimatedOrFinal.isEmpty() || estimatedOrFinal.equals("close")) return "";

            else if (lang != null && lang.startsWith("ko")) {
                // (money + 5,000,000) / 10,000,000 rounds to tenths of the larger unit. For
                // example, 150,000,000 gives 15, printed "1" + divider + "5" with unit type 2. At
                // the threshold 99,999,500 the count is 10, printed "1".
                if (money >= 99999500) {
                    long thousandMans = (money + 5000000) / 10000000;
                    result = Long.toString(thousandMans / 10) + firstDecimalPointInTransferMoney(divider, thousandMans % 10) + unitAndCurrency(context, 2, currency) + estimatedOrNot;
                } else if (money >= 100000) {
                    // Below that, amounts from 100,000 up are counted in thousands, split into
                    // whole part and last digit. For example, 2,345,600 gives 2,346, printed as
                    // 234, the divider, 6 and unit type 1.
                    long thousands = (money + 500) / 1000;
                    result = Long.toString(thousands / 10) + firstDecimalPointInTransferMoney(divider, thousands % 10) + unitAndCurrency(context, 1, currency) + estimatedOrNot;
                } else
                    result = Long.toString(money) + unitAndCurrency(context, 3, currency) + estimatedOrNot;
            } else {
                // From 999,950,000 up, the amount is counted in tenths of 1,000,000,000. For
                // example 1,250,000,000 gives 1,300,000,000 / 100,000,000 = 13, which prints "1.3"
                // with unit type 2. At exactly 999,950,000 the count is 10, which prints "1".
                if (money >= 999950000) {
                    long hundredMils = (money + 50000000) / 100000000;
                    result = Long.toString(hundredMils / 10) + firstDecimalPointInTransferMoney(divider, hundredMils % 10) + unitAndCurrency(context, 2, currency) + estimatedOrNot;
                } else if (money >= 100000) {
                    // 2,345,600 gives (2,345,600 + 50,000) / 100,000 = 23, printed as 2, the
                    // divider, 3 and unit type 1. Amounts below 100,000 are printed in full with
                    // unit type 3.
                    long hundredThousands = (money + 50000) / 100000;
                    result = Long.toString(hundredThousands / 10) + firstDecimalPointInTransferMoney(divider, hundredThousands % 10) + unitAndCurrency(context, 1, currency) + estimatedOrNot;
                } else result = Long.toString(money) + unitAndCurrency(context, 3, currency) + estimatedOrNot;
            }
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * Only the exact value "estimate" adds the bracketed R.string.WO384 note, with a leading
     * space. Every other value, including null, adds nothing.
     */
    public static String estimatedOrFinal(Context context, String estimatedOrFinal) {
        String result = "";
        if(estimatedOrFinal != null) {
            if (estimatedOrFinal.equals("estimate")) result = " (" + context.getResources().getString(R.string.WO384) + ")";
        }
        return result;
    }

    public static String datesToShowInTransfer(Context context, String datesReceived, String contractInfo, String appLang) {
        if(context == null) return datesReceived;
        String estimatedOrNot = estimatedOrFinal(context, contractInfo);
        // A missing or "close" contract status, or a missing or "0" date, shows nothing. Otherwise
        // the date is given a midnight time and passed to DateUtilFuncs for appLang, and the
        // estimate note is appended.
        if (contractInfo == null || contractInfo.isEmpty() || contractInfo.equals("close")) return "";
        else if(datesReceived == null || datesReceived.isEmpty() || datesReceived.equals("0")) return "";
        else return DateUtilFuncs.getLocal_yyyyMM_TimeStringFromUTCDateString(datesReceived.trim() + " 00:00:00", appLang) + estimatedOrNot;
    }

    public static boolean isAdmin(SharedPreferences pref) {
        // Missing preferences, or a logInType of 0, never count as admin, whatever the account
        // type.
        boolean result = false;
        if(pref != null) {
            String accountType = pref.getString("AccountTypePref", "user");
            int loginType = pref.getInt("logInType", 0);
            // Email accounts only count once the e-mail login is confirmed
            if (accountType.equals("admin") && loginType != 0
                    && (loginType != 4 || pref.getBoolean("emailLoginConfirmed", false))) result = true;
        }
        return result;
    }

    /**
     * HTTP errors log their response status code. A network error caused by a socket timeout logs
     * 900. Anything else, including a non-Retrofit error, logs 909.
     */
    public static int getErrorCodeToLog(Throwable e) {
        return (e instanceof RetrofitException && ((RetrofitException)e).getKind() == RetrofitException.Kind.HTTP) ? ((RetrofitException)e).getResponse().code() :
                ((e instanceof RetrofitException && ((RetrofitException)e).getKind() == RetrofitException.Kind.NETWORK && e.getCause() instanceof SocketTimeoutException) ? 900 : 909);
    }

    /**
     * True only for e-mail login, logInType 4, that has not been confirmed yet. This is the case
     * that isAdmin refuses.
     */
    public static boolean isEmailLoggedInButNotConfirmed(SharedPreferences pref) {
        return (pref != null && pref.getInt("logInType", 0) == 4 &&!pref.getBoolean("emailLoginConfirmed", false));
    }

    /**
     * Float and Integer are printed as they are. null and every other type give "-".
     */
    public static String returnNegativeSignIfFails(Object obj) {
        String result = "";
        if(obj instanceof Float) result = Float.toString((float) obj);
        else if(obj instanceof Integer) result = Integer.toString((Integer) obj);
        else result = "-";
        return result;
    }

    /**
     * An Integer numerator gives one decimal and a Float numerator gives two. The digit just past
     * the shown precision is used to nudge the value up before formatting. An unsupported type
     * gives "-", and so does an Integer division by zero or a null denominator, which the catch
     * handles.
     */
    public static String parseIntOrFloatRoundedToNthDigitAndReturnNegativeSignIfDivisionFails(Object numerator, Integer denominator) {
        String result = "-";
        try {
            if (numerator instanceof Integer) {
                // Integer division keeps hundredths. For example, 5 / 3 gives 166; its last digit
                // 6 is at least 5, so 167 / 100 = 1.67 is formatted as "1.7". For 7 / 3, 233 gives
                // "2.3".
                int hundredTimes = (int) ((Integer) numerator) * 100 / denominator;
                if (hundredTimes % 10 >= 5)
                    result = String.format(Locale.US, "%.1f", (float) (hundredTimes + 1) / 100);
                else
                    result = String.format(Locale.US, "%.1f", (float) (hundredTimes) / 100);
            } else if (numerator instanceof Float) {
                // For example, 2.5 / 3 gives 833.3, truncated to 833; its last digit 3 is below 5,
                // so 0.833 is formatted as "0.83".
                int thousandTimes = (int) ((float) numerator * 1000 / denominator);

                if (thousandTimes % 10 >= 5)
                    result = String.format(Locale.US, "%.2f", (float) (thousandTimes + 1) / 1000);
                else
                    result = String.format(Locale.US, "%.2f", (float) (thousandTimes) / 1000);
            } else result = "-";
        }
        catch(Exception e) {

        }
        return result;
    }

    /**
     * Returns a compareTo-style sign. Uncomparable pairs, or Comparables of different types that
     * throw ClassCastException, give 0.
     */
    public static int comparisonBetweenTwoValues(Object obj1, Object obj2) {
        int i = 0;
        try {
            // A null sorts below any value, and two nulls are equal.
            if (obj1 == null || obj2 == null) {
                if (obj1 != null) i = 1;
                else if (obj2 != null) i = -1;
                else i = 0;
            } else {
                // Floats closer than 0.001 count as equal
                if (obj1 instanceof Float && obj2 instanceof Float) {
                    if(Math.abs((Float) obj1 - (Float) obj2) <= 0.001) i = 0;
                    else i = ((Comparable) obj1).compareTo(obj2);
                } else if (obj1 instanceof Comparable && obj2 instanceof Comparable)
                    i = ((Comparable) obj1).compareTo(obj2);
                else i = 0;
            }
        }
        catch(Exception e) {
        }
        return i;
    }



    /**
     * Adds half a step and truncates toward zero. For example, 2.46 gives (int) 25.1 = 25, which
     * is 2.5. Null stays null.
     */
    public static Float getFloatRoundedToFirstDecimalPlace(Float float1) {
        return (float1 == null) ? null : ((float) ((int) (10 * (float1 + 0.05f)))) / 10;
    }

    /**
     * Same approach with hundredths: 1.234 gives (int) 123.9 = 123, which is 1.23.
     */
    public static Float getFloatRoundedToSecondDecimalPlace(Float float1) {
        return (float1 == null) ? null : ((float) ((int) (100 * (float1 + 0.005f)))) / 100;
    }
}
