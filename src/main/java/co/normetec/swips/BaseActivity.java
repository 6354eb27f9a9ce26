/*
 * Serves as the shared base for the app's screens: it injects common dependencies, opens or reuses
 * the application-wide Realm and counts the activities using it, and keeps the application's
 * current-activity pointer up to date. Analytics events funnel into sendFlurryEvent, which logs to
 * Flurry when a session is active and nothing is queued, and otherwise appends the event to the
 * application's pending name and parameter lists. Page-move events keep the previous page in the
 * "prev" preference and the current page in pageWhereLeftOff, which survives instance-state saves.
 * Ad helpers choose ad lists and weighted indexes, count ad views per id and serialize them to
 * JSON for the "ad" parameter. Sharing helpers hand bitmaps to the system chooser or the Facebook
 * share dialog.
 */
package co.normetec.swips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.appcomponent.AppComponent;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.welcome.WelcomeActivity;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Subclasses must let onCreate run first, because it performs injection and sets context,
 * adsViewed and disposableManager, which the other methods read.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    Context originalContext;
    /**
     * Set to the application object in onCreate and to null in onDestroy. Methods that log or
     * queue events check it for null and cast it to AndroidApplication, so it must hold the
     * application and not an activity.
     */
    Context context;

    /**
     * Taken from the application in onCreate. A new instance is opened only when the application's
     * Realm is missing or closed.
     */
    protected Realm realm;
    @Inject
    RealmConfiguration realmConfiguration;
    @Inject
    SharedPreferences pref;
    @Inject
    Navigator navigator;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    /**
     * Code of the last page event sent from this activity. sendRegularEvent reports it as "cur",
     * and onNewIntent and sendPageMoveEventOfCurrentPage resend it. It is saved in
     * onSaveInstanceState and restored in onRestoreInstanceState.
     */
    String pageWhereLeftOff = "";

    /**
     * Maps an ad id to its number of views. updateAdsViewed accumulates it and adParamsInString
     * serializes it. It is created in onCreate, so the ad helpers that read it without a null
     * check rely on onCreate having run.
     */
    Map<Integer, Integer> adsViewed;
    /**
     * Current ad and its view counter, read and changed only through the accessors below.
     * updateAdsViewed takes its values as parameters and does not read these fields.
     */
    int currentAdId;
    int numOfTimesAdViewed;


    /**
     * Event codes accepted by sendEmailLogRelatedFailedRegularEvents, selecting LOG02 to LOG05.
     * Any other code sends nothing.
     */
    public static final int LOG02_EVENTCODE = 2;
    public static final int LOG03_EVENTCODE = 3;
    public static final int LOG04_EVENTCODE = 4;
    public static final int LOG05_EVENTCODE = 5;

    /**
     * Created in onCreate and disposed in onDestroy. getDisposableManager creates a new one if it
     * is null.
     */
    DisposableManager disposableManager;
    boolean needToRecreate;

    /**
     * Filled by playerImageIntoBitmapAsyncTask on its background thread and recycled by
     * clearPlayerImageBitmapListForSharing. The task creates the list on first use, so it stays
     * null until the task has run.
     */
    List<Bitmap> playerImageBitmapListForSharing;

    /**
     * A single task instance started by preloadPlayerImageIntoBitmapListForSharing. An AsyncTask
     * can be executed only once, so at most one preload can be started per activity instance.
     */
    AsyncTask<BriefPlayerInfo, Void, Void> playerImageIntoBitmapAsyncTask = new AsyncTask<BriefPlayerInfo, Void, Void>() {
        @Override
        protected Void doInBackground(BriefPlayerInfo... briefPlayerInfos) {

            // All work is skipped when context is null, which is the case after onDestroy.
            if (context != null) {
                float density = context.getResources().getDisplayMetrics().density;
                // The "ExcludeImage" preference is passed through to the loader together with the
                // placeholder.
                boolean excludeImage = pref.getBoolean("ExcludeImage", false);
                if (playerImageBitmapListForSharing == null) {
                    playerImageBitmapListForSharing = new ArrayList<>();
                }
                // Only the first argument is used. A null or missing argument adds nothing to the
                // list.
                if (briefPlayerInfos != null && briefPlayerInfos.length > 0 && briefPlayerInfos[0] != null) {
                    BriefPlayerInfo briefPlayerInfo = briefPlayerInfos[0];
                    int infoId = briefPlayerInfo.getPlayerId();
                    int sportType = briefPlayerInfo.getSport();
                    int imageCacheVersion = briefPlayerInfo.getImageVersion();
                    int defaultImage;
                    // The sport code picks the placeholder drawable given to the loader. Codes
                    // other than 26 and 23 fall back to the same drawable as code 1.
                    if (sportType == 1) {
                        defaultImage = R.drawable.ft_player;

                    } else if (sportType == 26) {
                        defaultImage = R.drawable.bs_player;

                    } else if (sportType == 23) {
                        defaultImage = R.drawable.bk_player;

                    } else {
                        defaultImage = R.drawable.ft_player;
                    }
                    // The target size is 25 density-independent pixels converted to pixels and
                    // truncated by the int cast. For example, density 3.0 gives 75 by 75, and
                    // density 1.5 gives 37 by 37.
                    playerImageBitmapListForSharing.add(UtilFuncs.loadTeamPlayerImageIntoBitmap(context, Utils.playerImageUrl(infoId), imageCacheVersion, defaultImage, excludeImage, (int) (25 * density), (int) (25 * density)));
                }
            }
            return null;
        }
    };

    /**
     * Non-static inner class that carries the three values the task needs. It is built by
     * preloadPlayerImageIntoBitmapListForSharing and read only in doInBackground.
     */
    public class BriefPlayerInfo {
        int imageVersion;
        int sport;
        int playerId;

        public int getImageVersion() {
            return imageVersion;
        }

        public void setImageVersion(int imageVersion) {
            this.imageVersion = imageVersion;
        }

        public int getSport() {
            return sport;
        }

        public void setSport(int sport) {
            this.sport = sport;
        }

        public int getPlayerId() {
            return playerId;
        }

        public void setPlayerId(int playerId) {
            this.playerId = playerId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: pref, realmConfiguration, navigator and the typefaces stay
        // null until inject runs, and everything below reads pref.
        getApplicationComponent().inject(this);
        // The application object is used, so the casts to AndroidApplication below and in the
        // event helpers hold.
        context = this.getApplication();

        try {
            if (!UtilFuncs.checkIfLanguageCorrect(pref, context)) {
                // The app language is the text before the first comma of the "Language"
                // preference, trimmed. The default "xx" means no language is set, and then nothing
                // is wrapped. Failures go to Crashlytics so creation continues.
                String appLang = pref.getString("Language", "xx").split(",")[0].trim();
                if (!appLang.equals("xx")) {
                    MyContextWrapper.wrap(context, appLang);
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        adsViewed = new ArrayMap<>();
        // Only MainActivity flushes ad parameters stored by an earlier push entry. It sends them
        // as the "ad" value of the FE01 page event.
        if((this instanceof MainActivity) && pref.getBoolean("EnteredFromPushButNotReachedMainPref", false)){
            //user entered from push but didn't reach beyond main activity so that the data
            //hasn't been saved.

            //reset the flags
            pref.edit().putBoolean("homeButtonClicked", false).apply();
            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", false).apply();

            //store the data from previously entered ad param
            String ads = pref.getString("AdParamPref", "[]");

            //clear the ad param pref for the new fresh start.
            pref.edit().putString("AdParamPref", "[]").apply();

            Map<String, String> adParamsMap = new ArrayMap<>();
            adParamsMap.put("ad", ads);
            // sendPageMoveEvent drops this event if the "prev" preference already equals FE01.
            sendPageMoveEvent("FE01", adParamsMap);

            //now we have reached mainActivity, so we won't need the ad param pref
            pref.edit().putString("AdParamPref", "[]").apply();
            //finished saving data from ad param pref and clearing it
        }
        try {
            Timber.d("BaseActivityCreated");
            // Activities share one Realm through the application. When a fresh Realm is opened,
            // the activity count restarts at 0 before this activity adds itself. For example, a
            // closed Realm with three counted activities becomes a fresh Realm with a count of 1.
            realm = ((AndroidApplication) context).getRealm();
            if (realm == null || realm.isClosed()) {
                realm = Realm.getInstance(realmConfiguration);
                ((AndroidApplication) context).setRealm(realm);
                ((AndroidApplication) context).setNumActivitiesAvailable(0);
                Timber.d("realm init");
            }
            ((AndroidApplication) context).setNumActivitiesAvailable(((AndroidApplication) context).getNumActivitiesAvailable() + 1);
            Timber.d("numActivities increased to " + String.valueOf(((AndroidApplication) context).getNumActivitiesAvailable()));

        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        disposableManager = new DisposableManager();

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The value goes through the setter, so the restored page is also logged. The framework
        // calls this method only when there is a saved state, so the bundle is non-null here.
        setPageWhereLeftOff(savedInstanceState.getString("pageWhereLeftOff"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The language is reapplied on each resume, and this activity registers as the
        // application's current one. clearReferences undoes the registration on pause.
        if (context instanceof AndroidApplication) {
            if (!UtilFuncs.checkIfLanguageCorrect(pref, context)) {
                String appLang = pref.getString("Language", "xx").split(",")[0].trim();
                if (!appLang.equals("xx")) {
                    MyContextWrapper.wrap(context, appLang);
                }
            }
            ((AndroidApplication) context).setCurrentActivity(this);
        }
    }

    @Override
    protected void onPause() {
        clearReferences();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super so that the page code is part of the saved bundle that
        // onRestoreInstanceState reads back.
        outState.putString("pageWhereLeftOff", pageWhereLeftOff);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // clearReferences must run before context is set to null, because it reaches the
        // application through context.
        clearReferences();
        Timber.d("BaseActivity destroyed");
        context=null;
        try {
            // Disposes the subscriptions tracked for this activity. An exception here is swallowed
            // so that super.onDestroy still runs.
            disposableManager.dispose();
        } catch (Exception e){

        }

        super.onDestroy();

    }

    /**
     * Comparing against the stored activity keeps a newer activity, already resumed, from being
     * unregistered by this one's pause or destroy. Any exception, including one caused by a null
     * context, is ignored.
     */
    private void clearReferences() {
        try {
            Activity currActivity = ((AndroidApplication) context).getCurrentActivity();
            if (this.equals(currActivity))
                ((AndroidApplication) context).setCurrentActivity(null);
        } catch (Exception e) {
        }
    }

    /**
     * Writes the bitmap as PNG to a fixed cache file, so each share overwrites the previous one.
     * It then offers the file through the system chooser, with the landing URL as subject, title
     * and text. The bitmap is recycled at the end, so callers must not draw it again. Any failure
     * is printed and the remaining steps are skipped.
     */
    public void shareBitmap(Context context, Bitmap bitmap, int infoType, int infoId, String shareType, String appLang) {

        try {
            File newFile = new File(context.getCacheDir(), "share.png");
            FileOutputStream fOut = new FileOutputStream(newFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();

            newFile.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, UtilFuncs.getLandingUrl(appLang));
            intent.putExtra(Intent.EXTRA_TITLE, UtilFuncs.getLandingUrl(appLang));
            intent.putExtra(Intent.EXTRA_TEXT, UtilFuncs.getLandingUrl(appLang));
            // The authority must match a FileProvider declared in the manifest. The
            // read-permission flag lets the receiving app open the content URI.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "co.normetec.swips.provider", newFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setType("image/png");
            Intent chooser = Intent.createChooser(intent, getResources().getText(R.string.share));

            // Verify the intent will resolve to at least one activity
            if (intent.resolveActivity(getPackageManager()) != null) {
                // 978 is the request code that onActivityResult turns into the SHA02 event.
                startActivityForResult(chooser, 978);
            }

            // SHA01 is logged whether or not a chooser was shown.
            sendFACOrSHA01Event("SHA01", infoType, infoId, shareType);

            bitmap.recycle();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the parameters shared by SHA01 and FAC01: the share kind, the info type as text, and
     * the id as val_int.
     */
    public Map<String, String> shareEventParamMaps(int infoType, int infoId, String shareType) {
        Map<String, String> paramMaps = new ArrayMap<>();

        paramMaps.put("share", shareType);
        paramMaps.put("type", Utils.getInfoTypeString(infoType));
        paramMaps.put("val_int", String.valueOf(infoId));
        return paramMaps;
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the named package is absent. That
     * exception, and any other, count as not installed.
     */
    public boolean facebookAppInstalled() {

        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getApplicationInfo("com.facebook.katana", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        } catch (Exception e) {
            app_installed = false;
        }
        return app_installed;

    }

    /**
     * Same check as facebookAppInstalled, for a different package name.
     */
    public boolean instaAppInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getApplicationInfo("com.instagram.android", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        } catch (Exception e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Opens the Facebook share dialog with the bitmap as a single photo and logs FAC01. The
     * registered callback logs FAC02 with 1 for success, 0 for cancel and 9 for error, and
     * recycles the bitmap in every case. The SDK delivers these outcomes through the
     * CallbackManager once it receives the forwarded activity result. Exceptions are swallowed.
     */
    public void shareFacebook(CallbackManager callbackManager, final Bitmap bitmap, int infoType, int infoId, String shareType, String appLang) {

        try {
            // A manager supplied by the caller is used when given; otherwise a new one is created
            // here.
            CallbackManager manager = callbackManager == null ? CallbackManager.Factory.create() : callbackManager;
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .build();

            ShareContent shareContent = new ShareMediaContent.Builder().addMedium(photo).build();

            ShareDialog shareDialog = new ShareDialog((Activity) this);
            shareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC);

            shareDialog.registerCallback(manager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    sendFAC02Event(1);
                    bitmap.recycle();
                }

                @Override
                public void onCancel() {
                    sendFAC02Event(0);
                    bitmap.recycle();
                }

                @Override
                public void onError(FacebookException error) {
                    sendFAC02Event(9);
                    bitmap.recycle();
                }
            });

            sendFACOrSHA01Event("FAC01", infoType, infoId, shareType);

        } catch (Exception e) {
        }
    }

    /**
     * FAC01 and SHA01 share this path. sendRegularEvent adds "cur" and sendFlurryEvent adds the
     * timestamp.
     */
    public void sendFACOrSHA01Event(String eventType, int infoType, int infoId, String shareType) {


        Map<String, String> shareBitmapParams = shareEventParamMaps(infoType, infoId, shareType);
        sendRegularEvent(eventType, shareBitmapParams);
    }

    public void sendFAC02Event(int eventResult) {
        Map<String, String> fac02EventParams = new ArrayMap<>();
        fac02EventParams.put("val_bol", String.valueOf(eventResult));
        sendRegularEvent("FAC02", fac02EventParams);
    }

    /**
     * Changes the app language only when a language is set and it differs from the device locale's
     * language code.
     */
    public void checkAppLangAndChangeIfNecessary(Context context, SharedPreferences pref) {
        String currentAppLang = pref.getString("Language", "xx").split(",")[0].trim();
        if ((!currentAppLang.equals("xx")) && (!UtilFuncs.getDeviceLocaleLangCode(context).equals(currentAppLang))) {
            UtilFuncs.updateAppLanguage(context, currentAppLang);
        }
    }


    /**
     * onCreate calls this to inject the fields, before any of them is read.
     */
    public AppComponent getApplicationComponent() {
        return AndroidApplication.getInstance().getOrCreateApplicationComponent();
    }

    /**
     * Loads the tab labels from a string-array resource and delegates to the overload below.
     */
    public void populateTabLayout(TabLayout tabLayout, int arrayId, Typeface typeface) {
        String[] list = getResources().getStringArray(arrayId);
        populateTabLayout(tabLayout, list, typeface);
    }

    /**
     * Adds one tab per label in order, then applies the typeface. The font step must come after
     * the tabs are added, because it only reaches tab views that already exist.
     */
    public void populateTabLayout(TabLayout tabLayout, String[] list, Typeface typeface) {
        for (int i = 0; i < list.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(list[i]));
        }

        changeTabsFont(tabLayout, typeface);
    }

    /**
     * Inflates the video warning popup, fills in its texts and the given URL, and applies the
     * injected typefaces. Those typefaces are set only after injection, so this method is for use
     * after onCreate. The caller is responsible for showing the returned view.
     */
    public View createVideoWarningPopupView(Context context, String url) {

        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_activity_video_warning, null, false);
        TextView popupVideoWarningTitle = (TextView) popupView.findViewById(R.id.popup_video_warning_title);
        TextView popupVideoWarningFirstText = (TextView) popupView.findViewById(R.id.popup_video_warning_first_text);
        TextView popupVideoWarningButtonText = (TextView) popupView.findViewById(R.id.popup_video_warning_button_text);
        TextView popupVideoWarningVideoLink = (TextView) popupView.findViewById(R.id.popup_video_warning_video_link);
        TextView popupVideoWarningReport = (TextView) popupView.findViewById(R.id.popup_video_warning_report);


        popupVideoWarningTitle.setText(context.getResources().getString(R.string.WO341));
        popupVideoWarningFirstText.setText(context.getResources().getString(R.string.FS047) + "\n" + context.getResources().getString(R.string.FS048) + "\n" + context.getResources().getString(R.string.FS049));
        popupVideoWarningButtonText.setText(context.getResources().getString(R.string.SS067));
        popupVideoWarningVideoLink.setText(url);

        String entireStringForReportText = context.getResources().getString(R.string.FS050) + "\n" + context.getResources().getString(R.string.FS051);
        String contactEmail = "contact@sportsapp.example";
        // The contact address is searched for inside the localized report text. If a translation
        // does not contain it, indexOf returns -1 and the text is shown without the colored span.
        int indexOfContactEmail = entireStringForReportText.indexOf(contactEmail);
        SpannableString spannableStringForReportText = new SpannableString(entireStringForReportText);
        if (indexOfContactEmail >= 0) {
            // The span covers exactly the address characters, from its start index to the start
            // index plus the address length.
            spannableStringForReportText.setSpan(new ForegroundColorSpan(Color.rgb(234, 85, 69)), indexOfContactEmail, indexOfContactEmail + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        popupVideoWarningReport.setText(spannableStringForReportText);


        popupVideoWarningTitle.setTypeface(robotoBold);
        popupVideoWarningFirstText.setTypeface(robotoRegular);
        popupVideoWarningButtonText.setTypeface(robotoBold);
        popupVideoWarningVideoLink.setTypeface(robotoRegular);
        popupVideoWarningReport.setTypeface(robotoRegular);

        return popupView;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (!(this instanceof WelcomeActivity) && (context instanceof AndroidApplication) && (!UtilFuncs.checkIfLanguageCorrect(pref, context))) {
            String appLang = pref.getString("Language", "xx").split(",")[0].trim();
            if (!appLang.equals("xx")) {
                MyContextWrapper.wrap(context, appLang);
            }
        }

        if (requestCode == 978) {
            // val_bol is always "0" here. val_str carries the package named in the result's
            // "package" extra, or an empty string when the intent or the extra is missing.
            String val_bol = "0";
            String packageName = "";
            try {
                if (data != null && data.getStringExtra("package") != null) {
                    packageName = data.getStringExtra("package");
                } else {
                    packageName = "";
                }

            } catch (Exception e) {

            }

            Map<String, String> shareEventParams = new ArrayMap<>();
            shareEventParams.put("val_bol", val_bol);
            shareEventParams.put("val_str", packageName);
            sendRegularEvent("SHA02", shareEventParams);

        } else if (pref == null || (!pref.getBoolean("homeButtonClicked", false))) {
            // The ad-only map is built from the returned intent and passed on as the ad source for
            // the resent page event.
            Map<String, String> params = UtilFuncs.adOnlyMap(data);
            sendPageMoveEventOfCurrentPage(params);
        }

    }

    public String getPageWhereLeftOff() {
        return pageWhereLeftOff;
    }

    public void setPageWhereLeftOff(String pageWhereLeftOff) {
        this.pageWhereLeftOff = pageWhereLeftOff;
        Timber.d("prevPage" + pageWhereLeftOff);
    }

    /**
     * When the activity is brought back with the home-button flag set, this resends the last page
     * event with ad parameters from the new intent. If the intent names DetailedActivity, the
     * category and id are added. The flag is then cleared with commit, so it is written before
     * returning.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (pref != null && (pref.getBoolean("homeButtonClicked", false))) {


            Map<String, String> params = UtilFuncs.adOnlyMap(intent);
            if (intent != null) {
                String activityName = intent.getStringExtra("activityName");
                if (activityName != null && activityName.equals("DetailedActivity")) {
                    params.put("category", String.valueOf(intent.getIntExtra("category", 0)));
                    params.put("val_int", String.valueOf(intent.getIntExtra("val_int", 0)));
                }
            }

            // In MainActivity, the feed pages FE02, FE03 and FE04 also carry the current feed
            // entity id.
            if ((this instanceof MainActivity) && pageWhereLeftOff != null && (pageWhereLeftOff.equals("FE02") || pageWhereLeftOff.equals("FE03") || pageWhereLeftOff.equals("FE04"))) {
                params.put("val_int", String.valueOf(((MainActivity) this).getFeedEntityId()));
            }
            // sendPageMoveEvent sends nothing if "prev" already equals pageWhereLeftOff.
            sendPageMoveEvent(pageWhereLeftOff, params);
            pref.edit().putBoolean("homeButtonClicked", false).commit();
        }
    }

    /**
     * Returns the serialized ad view counts to the calling activity under the "ad" extra.
     * setResult has to come before super.onBackPressed, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString("ad", adParamsInString());

        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);

        setResult(RESULT_OK, mIntent);
        super.onBackPressed();
    }

    /**
     * Works like onBackPressed but lets the caller add extras. A null bundle is replaced with an
     * empty one, and any "ad" value the caller put is overwritten.
     */
    public void onBackPressedWithParameter(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("ad", adParamsInString());

        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);

        setResult(RESULT_OK, mIntent);
        super.onBackPressed();
    }

    /**
     * Reaches into TabLayout's view tree, whose first child holds one ViewGroup per tab. Every
     * TextView directly inside a tab gets the typeface. The casts fail if that internal layout is
     * different.
     */
    private void changeTabsFont(TabLayout tabLayout, Typeface typeface) {

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Lets the send methods accept null parameter maps. A non-null map is returned as is, so later
     * puts write into the caller's map.
     */
    public Map<String, String> createStringStringMapIfNull(Map<String, String> map) {
        if (map == null) {
            map = new ArrayMap<>();
        }
        return map;
    }

    public void sendStartAppEvent(String appVersion, String dbVersion, String locale, int numLogIns, int numErrorCode, int imageNotiSettingLevel) {

        // The start-event flag is written with commit before BEG01 is logged, so
        // sendEnteredFromPushEvent does not send a second start event.
        pref.edit().putBoolean("alreadySentBegEvent", true).commit();
        Map<String, String> startAppEventParameters = createStartAppEventParams(appVersion, dbVersion, locale, numLogIns, numErrorCode, imageNotiSettingLevel);

        sendFlurryEvent("BEG01", startAppEventParameters);
    }

    /**
     * Builds the BEG01 parameters. val_cnt carries the login count, val_str the error code,
     * val_int the image and notification level, and "cur" is empty.
     */
    public Map<String, String> createStartAppEventParams(String appVersion, String dbVersion, String locale, int numLogIns, int numErrorCode, int imageNotiSettingLevel) {
        Map<String, String> startAppEventParameters = new ArrayMap<>();
        startAppEventParameters.put("ver", appVersion);
        startAppEventParameters.put("db_ver", dbVersion);
        startAppEventParameters.put("os_ver", String.valueOf(android.os.Build.VERSION.SDK_INT));
        startAppEventParameters.put("locale", locale);
        startAppEventParameters.put("val_cnt", String.valueOf(numLogIns));
        startAppEventParameters.put("val_str", String.valueOf(numErrorCode));
        startAppEventParameters.put("val_int", String.valueOf(imageNotiSettingLevel));
        startAppEventParameters.put("cur", "");
        startAppEventParameters.put("ts", DomainUtils.getUTCTimeStringFromDate(new Date()));
        return startAppEventParameters;
    }

    public void sendEndAppEvent(String currentPage, String endEventType, String adsMapToString) {

        // Clearing "prev", "savedState" and the start-event flag means the next launch sends BEG01
        // again and its first page event is not dropped as a repeat of the last page.
        pref.edit().putString("prev", "").apply();
        pref.edit().putString("savedState", "").apply();
        pref.edit().putBoolean("alreadySentBegEvent", false).apply();


        sendFlurryEvent("END01", createEndAppEventParams(currentPage, endEventType, adsMapToString));
    }

    public Map<String, String> createEndAppEventParams(String currentPage, String endEventType, String adsMapToString) {
        Map<String, String> endAppEventParameters = new ArrayMap<>();
        endAppEventParameters.put("val_cnt", "0");
        endAppEventParameters.put("val_int", String.valueOf(endEventType));
        endAppEventParameters.put("cur", currentPage);
        // "ad" is included only for a non-null, non-empty string.
        if (adsMapToString != null && !adsMapToString.isEmpty()) {
            endAppEventParameters.put("ad", adsMapToString);
        }
        return endAppEventParameters;
    }

    /**
     * Logs FOL02 with tut_bol 1 when the change came from the tutorial and 0 otherwise. val_cnt
     * holds the added count and val_int the erased count.
     */
    public void sendFolllowingchangedFromSE03Event(boolean fromTutorial, int infoType, int erased, int added) {
        int i = fromTutorial ? 1 : 0;
        Map<String, String> paramsToReportForFollowingsChangedEvent = new ArrayMap<>();
        paramsToReportForFollowingsChangedEvent.put("tut_bol", String.valueOf(i));
        paramsToReportForFollowingsChangedEvent.put("type", Utils.getInfoTypeString(infoType));
        paramsToReportForFollowingsChangedEvent.put("val_cnt", String.valueOf(added));
        paramsToReportForFollowingsChangedEvent.put("val_int", String.valueOf(erased));


        sendRegularEvent("FOL02", paramsToReportForFollowingsChangedEvent);
    }


    /**
     * Unlike sendPageMoveEvent, this logs even when the page equals the stored "prev", so every
     * move between feed pages is recorded. The page then becomes both pageWhereLeftOff and the new
     * "prev".
     */
    public void sendPageMoveEventBetweenFeedPages(String curPage, Map<String, String> sendPageMoveEventParameters) {

        if (pref != null) {
            Map<String, String> params = createStringStringMapIfNull(sendPageMoveEventParameters);

            String prevState = pref.getString("prev", "");

            if (curPage != null) {
                params.put("prev", prevState);
                sendFlurryEvent(curPage, params);
                setPageWhereLeftOff(curPage);
                pref.edit().putString("prev", curPage).commit();
            }
        }

    }

    /**
     * Logs a page move with the previous page taken from the "prev" preference, then stores the
     * new page there with commit. A page equal to "prev" is skipped. For example, with prev FE01,
     * a second FE01 sends nothing, while FE02 is sent with prev FE01 and becomes the new prev. A
     * null page or a null pref also sends nothing.
     */
    public void sendPageMoveEvent(String curPage, Map<String, String> sendPageMoveEventParameters) {


        if (pref != null) {
            Map<String, String> params = createStringStringMapIfNull(sendPageMoveEventParameters);

            String prevState = pref.getString("prev", "");

            if (curPage != null && !prevState.equals(curPage)) {
                params.put("prev", prevState);
                sendFlurryEvent(curPage, params);
                setPageWhereLeftOff(curPage);
                pref.edit().putString("prev", curPage).commit();
            }
        }

    }

    /**
     * Builds the BRO01 parameters: content_id plus the common browser fields. The entity id is
     * derived by Utils from the stored "prev" page and the given id.
     */
    public Map<String, String> createInAppBroswerNewsEventRelatedParams(String relatedEntityId, int infoType, String content_id, String create_tmp, String source, String ads) {
        Map<String, String> inAppBrowserNewsParamsExtra = new ArrayMap<>();
        inAppBrowserNewsParamsExtra.put("content_id", content_id);

        Map<String, String> inAppBrowserNewsParams = createInAppBrowserEventParams("", Utils.getRelatedEntityIdForLoggingBROEvents(pref.getString("prev", ""), relatedEntityId), infoType, create_tmp, source, ads, inAppBrowserNewsParamsExtra);
        return inAppBrowserNewsParams;
    }

    /**
     * As a page move, BRO01 goes through the same check against repeating "prev".
     */
    public void sendInAppBrowserNewsEvent(String relatedEntityId, int infoType, String content_id, String create_tmp, String source, String ads) {
        sendPageMoveEvent("BRO01", createInAppBroswerNewsEventRelatedParams(relatedEntityId, infoType, content_id, create_tmp, source, ads));

    }

    /**
     * BRO02 is built from the common browser fields plus val_bol and content_id, and is sent as a
     * page move.
     */
    public void sendInAppBrowserVideosEvent(String relatedEntityId, int infoType, String content_id, String create_tmp, String source, String val_bol, String ads) {

        Map<String, String> inAppBrowserVideoParams = new ArrayMap<>();
        inAppBrowserVideoParams.put("val_bol", val_bol);
        inAppBrowserVideoParams.put("content_id", content_id);
        sendInAppBrowserEvent("BRO02", Utils.getRelatedEntityIdForLoggingBROEvents(pref.getString("prev", ""), relatedEntityId), infoType, create_tmp, source, ads, inAppBrowserVideoParams);

    }

    /**
     * Builds the BRO02 parameters from an explicit prev instead of the preference. Both the id and
     * the type text are derived from prev through Utils.
     */
    public Map<String, String> createVideosEventRelatedParams(String relatedEntityId, int infoType, String content_id, String create_tmp, String source, String val_bol, String prev, String ads) {
        Map<String, String> parameterMaps = new ArrayMap<>();
        parameterMaps.put("val_bol", val_bol);
        parameterMaps.put("val_int", Utils.getRelatedEntityIdForLoggingBROEvents(prev, relatedEntityId));
        parameterMaps.put("prev", prev);
        parameterMaps.put("type", Utils.getInfoTypeStringForLoggingBROEvents(prev, infoType));
        parameterMaps.put("content_id", content_id);
        parameterMaps.put("create_tmp", create_tmp);
        parameterMaps.put("val_str", source);
        parameterMaps.put("ts", DomainUtils.getUTCTimeStringFromDate(new Date()));
        parameterMaps.put("ad",ads);
        return parameterMaps;
    }

    /**
     * Logs BRO02 straight to FlurryAgent. It skips the session check, the pending queue, and the
     * updates to "prev" and pageWhereLeftOff that the other page events make.
     */
    public void sendVideosEvent(String relatedEntityId, int infoType, String content_id, String create_tmp, String source, String val_bol, String prev, String userId, String ads) {

        Map<String, String> parameterMaps = createVideosEventRelatedParams(relatedEntityId, infoType, content_id, create_tmp, source, val_bol, prev, ads);

        FlurryAgent.logEvent("BRO02", parameterMaps);

        StringBuilder parameters = new StringBuilder();
        for (Map.Entry<String, String> entry : parameterMaps.entrySet()) {
            parameters.append(entry.getKey() + ":" + entry.getValue() + "\n");
        }

        Timber.d("flurryEvent:\nBRO02\n" + parameters.toString());

    }


    /**
     * Builds the BRO04 parameters, with the match id as val_int and the originating tab as type.
     */
    public Map<String, String> createInAppBrowserMatchPreviewExtraParams(String match_id, String tabOriginatedFrom, String ads) {
        Map<String, String> parameterMaps = new ArrayMap<>();
        parameterMaps.put("val_int", match_id);
        parameterMaps.put("type", tabOriginatedFrom);
        return parameterMaps;
    }


    public void sendInAppBrowserMatchPreviewEvent(String match_id, String tabOriginatedFrom, String ads) {
        sendPageMoveEvent("BRO04", createInAppBrowserMatchPreviewExtraParams(match_id, tabOriginatedFrom, ads));
    }

    /**
     * Sends BRO03 with the common browser fields and no extra parameters.
     */
    public void sendInAppBrowserSocialEvent(String relatedEntityId, int infoType, String create_tmp, String source, String ads) {
        sendPageMoveEvent("BRO03", createInAppBrowserEventParams("", relatedEntityId, infoType, create_tmp, source, ads, null));
    }

    /**
     * Puts the common browser fields into extraParams, or into a new map when it is null. source
     * is passed through UtilFuncs.restrainNumCharacters before it goes into val_str.
     */
    public Map<String, String> createInAppBrowserEventParams(String eventType, String relatedEntityId, int infoType, String create_tmp, String source, String ad, Map<String, String> extraParams) {


        Map<String, String> parameterMaps = createStringStringMapIfNull(extraParams);
        parameterMaps.put("val_int", relatedEntityId);
        parameterMaps.put("type", Utils.getInfoTypeString(infoType));
        parameterMaps.put("create_tmp", create_tmp);
        parameterMaps.put("val_str", UtilFuncs.restrainNumCharacters(source));
        parameterMaps.put("ad", ad);
        return parameterMaps;
    }


    /**
     * The event type is used as the page code, so the "prev" repeat check and update apply to it.
     */
    public void sendInAppBrowserEvent(String eventType, String relatedEntityId, int infoType, String create_tmp, String source, String ads, Map<String, String> extraParams) {


        Map<String, String> parameterMaps = createInAppBrowserEventParams(eventType, relatedEntityId, infoType, create_tmp, source, ads, extraParams);
        sendPageMoveEvent(eventType, parameterMaps);

    }


    /**
     * When the change came from the tutorial, val_bol is forced to 1; otherwise it reflects
     * anythingChanged. val_str is limited by restrainNumCharacters.
     */
    public void sendSET01EventFromSettings(String eventType, boolean fromTutorial, boolean anythingChanged, int val_int, String val_str) {
        Map<String, String> set01EventParameter = new ArrayMap<>();

        if (fromTutorial) {
            set01EventParameter.put("tut_bol", "1");
            set01EventParameter.put("val_bol", "1");

        } else {
            set01EventParameter.put("tut_bol", "0");
            if (anythingChanged) {
                set01EventParameter.put("val_bol", "1");
            } else {
                set01EventParameter.put("val_bol", "0");
            }

        }
        set01EventParameter.put("val_int", String.valueOf(val_int));
        set01EventParameter.put("val_str", UtilFuncs.restrainNumCharacters(val_str));

        sendRegularEvent(eventType, set01EventParameter);
    }


    /**
     * The LOG01 to LOG05 wrappers send the given map as regular events, which adds "cur" and the
     * timestamp to it.
     */
    public void sendLogInOrOutEvent(Map<String, String> logInOrOutEventParameters) {
        sendRegularEvent("LOG01", logInOrOutEventParameters);
    }

    public void sendEmailLoginFailedEvent(Map<String, String> emailLoginFailedEventParams) {
        sendRegularEvent("LOG02", emailLoginFailedEventParams);
    }

    public void sendEmailSignupFailedEvent(Map<String, String> emailSignupFailedEventParams) {
        sendRegularEvent("LOG03", emailSignupFailedEventParams);
    }

    public void sendMailResendEvent(Map<String, String> mailResentEventParameters) {
        sendRegularEvent("LOG04", mailResentEventParameters);
    }

    public void sendChangeEmailLoginPasswordEvent(Map<String, String> mailResentEventParameters) {
        sendRegularEvent("LOG05", mailResentEventParameters);
    }

    /**
     * Turns a failed email-login request into a LOG event. An HTTP failure passes its response
     * code to the parameter builder. A timeout shows the failure popup and passes 900 in place of
     * a response code. Any other error leaves the map null and sends nothing. eventCode then picks
     * LOG02 to LOG05 through the constants above.
     */
    public void sendEmailLogRelatedFailedRegularEvents(int eventCode, Throwable e) {
        Map<String, String> mapParamsToSend = null;
        if (e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP) {
            int httpResponseCode = ((RetrofitException) e).getResponse().code();
            mapParamsToSend = UtilFuncs.createParamsForLogEventsExcpetLog01(pref, httpResponseCode);
        } else if (e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) {
            UtilFuncs.createFailedPopup(context);
            mapParamsToSend = UtilFuncs.createParamsForLogEventsExcpetLog01(pref, 900);

        }

        if (mapParamsToSend != null) {
            switch (eventCode) {
                case LOG02_EVENTCODE:
                    sendEmailLoginFailedEvent(mapParamsToSend);
                    break;
                case LOG03_EVENTCODE:
                    sendEmailSignupFailedEvent(mapParamsToSend);
                    break;
                case LOG04_EVENTCODE:
                    sendMailResendEvent(mapParamsToSend);
                    break;
                case LOG05_EVENTCODE:
                    sendChangeEmailLoginPasswordEvent(mapParamsToSend);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the given map as MOB01.
     */
    public void sendAppWallEvent(Map<String, String> locale) {
        sendRegularEvent("MOB01", locale);
    }

    /**
     * Sets the same AnonymousKey value, with default 0, as the user id in both Flurry and
     * Crashlytics.
     */
    public void setUserIdForFlurryForEnteredFromPushEvent() {
        FlurryAgent.setUserId(String.valueOf(pref.getInt("AnonymousKey", 0)));
        Crashlytics.setUserIdentifier(String.valueOf(pref.getInt("AnonymousKey", 0)));
    }

    /**
     * Logs PUS01 directly only when a session is active and no events are queued, so it cannot
     * overtake queued events; otherwise it is appended to the queue. Unlike sendFlurryEvent, it
     * adds no timestamp.
     */
    public void sendPushReceivedEvent(Map<String, String> pushReceivedParameters) {

        if (context != null) {
            if (FlurryAgent.isSessionActive() && ((AndroidApplication) getApplicationContext()).getUnloggedFlurryEventNames().isEmpty()) {
                FlurryAgent.logEvent("PUS01", pushReceivedParameters);
                StringBuilder parameters = new StringBuilder();
                for (Map.Entry<String, String> entry : pushReceivedParameters.entrySet()) {
                    parameters.append(entry.getKey() + ":" + entry.getValue() + "\n");
                }
                Timber.d("flurryEvent\nPUS01\n" + parameters.toString());
            } else {
                ((AndroidApplication) context).getUnloggedFlurryEventNames().add("PUS01");
                ((AndroidApplication) context).getUnloggedFlurryParams().add(pushReceivedParameters);
            }
        }

    }


    /**
     * Sends the deferred END01 for a push entry when the logEND01Later flag is set. It uses the
     * exit code, page and time saved in preferences, and clears the flag afterwards.
     */
    public void sendEndEventForEnteredFromPushEventIfNecessary() {
        if (context != null && pref.getBoolean("logEND01Later", false)) {

            Map<String, String> endAppEventParameters = new ArrayMap<>();
            endAppEventParameters.put("val_int", pref.getString("exitCode", "11"));
            endAppEventParameters.put("val_cnt", "0");
            endAppEventParameters.put("cur", pref.getString("savedState", ""));
            endAppEventParameters.put("ts", pref.getString("lastExitTime", ""));
            try {
                String ads = null;

                // Ad data stored by an earlier push entry that never reached MainActivity is taken
                // and cleared here, so MainActivity's onCreate does not send it again.
                if (pref.getBoolean("EnteredFromPushButNotReachedMainPref", false)) {
                    ads = pref.getString("AdParamPref", "[]");
                    pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", false).commit();
                    pref.edit().putString("AdParamPref", "[]").commit();
                }

                String ads2 = adParamsInString();
                // Joins the stored JSON array with this activity's counts by dropping the closing
                // bracket of the first and the opening bracket of the second. For example,
                // [{"id":1,"cnt":2}] and [{"id":3,"cnt":1}] give
                // [{"id":1,"cnt":2},{"id":3,"cnt":1}]. A missing or empty stored array uses only
                // this activity's counts.
                if (ads != null && !ads.isEmpty() && !ads.equals("[]")) {
                    if (ads2 != null && !ads2.isEmpty() && !ads2.equals("[]")) {
                        // join both JSON arrays into one
                        ads = ads.substring(0, ads.length() - 1) + "," + ads2.substring(1, ads2.length() - 1) + "]";
                    }
                } else {
                    ads = ads2;
                }
                endAppEventParameters.put("ad", ads);


                // Counts are cleared once reported so they are not sent twice. On any failure,
                // "ad" is set to "[]".
                getAdsViewed().clear();
            } catch (Exception e) {
                endAppEventParameters.put("ad", "[]");
            }

            StringBuilder parameters = new StringBuilder();
            for (Map.Entry<String, String> entry : endAppEventParameters.entrySet()) {
                parameters.append(entry.getKey() + ":" + entry.getValue() + "\n");
            }
            // Unlike sendFlurryEvent, this checks only whether a session is active, not whether
            // events are already queued.
            if (FlurryAgent.isSessionActive()) {
                FlurryAgent.logEvent("END01", endAppEventParameters);
                Timber.d("flurryEventEND01\n" + parameters.toString());

            } else {
                ((AndroidApplication) context).getUnloggedFlurryEventNames().add("END01");
                ((AndroidApplication) context).getUnloggedFlurryParams().add(endAppEventParameters);
            }

            pref.edit().putBoolean("logEND01Later", false).apply();
        }

    }


    /**
     * Logs PUS02 for an app entry from a push. BEG01 is sent first when no start event has been
     * sent or the stored previous version code is below 41. Both events are queued instead when no
     * session is active or events are already waiting, so the queue keeps BEG01 ahead of PUS02.
     * The login counter is incremented on every call.
     */
    public void sendEnteredFromPushEvent(Map<String, String> enteredFromPushEventParameters) {

        if (context != null && pref != null) {
            //getting information ready for BEG01 event
            String language = pref.getString("Language", "en");
            String country = pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context));
            String locale = language + "-" + country;
            int numLogIns = pref.getInt("numOfLogEvents", 1);
            pref.edit().putInt("numOfLogEvents", numLogIns + 1).apply();
            if (!pref.getBoolean("alreadySentBegEvent", false) || pref.getInt("prevVersionCode", 0) < 41) {
                int imageNotiUsageLevel = UtilFuncs.getImageUsageLevelToLog(pref.getInt("dataLevel", 0)) + UtilFuncs.getNotificationLevelToLog(pref.getInt("notificationLevel", 1));
                if (FlurryAgent.isSessionActive() && ((AndroidApplication) context).getUnloggedFlurryEventNames().isEmpty()) {
                    sendStartAppEvent("1.3.5.0", pref.getString("version", "51"), locale, numLogIns, 200, imageNotiUsageLevel);
                } else {
                    // The flag is set here as well, because the queued BEG01 counts as sent.
                    pref.edit().putBoolean("alreadySentBegEvent", true).commit();
                    ((AndroidApplication) context).getUnloggedFlurryEventNames().add("BEG01");
                    ((AndroidApplication) context).getUnloggedFlurryParams().add(createStartAppEventParams("1.3.5.0", pref.getString("version", "51"), locale, numLogIns, 200, imageNotiUsageLevel));
                }
            }
            if (FlurryAgent.isSessionActive() && ((AndroidApplication) context).getUnloggedFlurryEventNames().isEmpty()) {
                sendFlurryEvent("PUS02", enteredFromPushEventParameters);
            } else {
                ((AndroidApplication) context).getUnloggedFlurryEventNames().add("PUS02");
                // The queued PUS02 gets its timestamp now; on the direct path, sendFlurryEvent
                // adds it.
                enteredFromPushEventParameters.put("ts", DomainUtils.getUTCTimeStringFromDate(new Date()));
                ((AndroidApplication) context).getUnloggedFlurryParams().add(enteredFromPushEventParameters);
            }

        }
    }

    public void sendStoredTutRelatedFlurryLogsIfAvailable(boolean shouldSetFlurryId) {

        // A failure while setting the Flurry user id is reported to Crashlytics, and the stored
        // logs are still sent.
        if (shouldSetFlurryId) {
            try {
                FlurryAgent.setUserId(String.valueOf(pref.getInt("AnonymousKey", 0)));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }

        if (context instanceof AndroidApplication) {
            ((AndroidApplication) context).sendStoredTutRelatedLogsIfAvailable();
        }


    }


    public void sendFAN02RegularEvent(String locale, String post_id, int likeStatusPosted) {
        Map<String, String> params = new ArrayMap<>();
        params.put("locale", locale);
        params.put("content_id", post_id);
        String val_bol = "2";
        // val_bol is "1" when the posted like status is 1, and "2" for any other value.
        if (likeStatusPosted == 1) {
            val_bol = "1";
        }
        params.put("val_bol", val_bol);
        sendRegularEvent("FAN02", params);
    }

    public void sendFAN03RegularEvent(String locale, String post_id) {
        Map<String, String> params = new ArrayMap<>();
        params.put("locale", locale);
        params.put("content_id", post_id);
        sendRegularEvent("FAN03", params);
    }

    /**
     * Adds the current page as "cur" before logging. Like the other helpers, it writes into the
     * caller's map when one is given.
     */
    public void sendRegularEvent(String eventType, Map<String, String> eventParameters) {
        Map<String, String> params = createStringStringMapIfNull(eventParameters);
        params.put("cur", pageWhereLeftOff);
        sendFlurryEvent(eventType, params);
    }


    /**
     * Adds a UTC timestamp to the given map, which must not be null. The event is logged only when
     * a session is active and nothing is queued, which keeps the logged order the same as the call
     * order. Otherwise the name and map go into the application's two pending lists, appended
     * together so the lists stay the same length. With a null context, only the timestamp is
     * added.
     */
    public void sendFlurryEvent(String eventOrPageType, Map<String, String> parametersMap) {

        parametersMap.put("ts", DomainUtils.getUTCTimeStringFromDate(new Date()));
        if (context != null) {
            if (FlurryAgent.isSessionActive() && ((AndroidApplication) context).getUnloggedFlurryEventNames().isEmpty()) {
                FlurryAgent.logEvent(eventOrPageType, parametersMap);
                StringBuilder parameters = new StringBuilder();
                for (Map.Entry<String, String> entry : parametersMap.entrySet()) {
                    parameters.append(entry.getKey() + ":" + entry.getValue() + "\n");
                }
                Timber.d("flurryEvent" + eventOrPageType + "\n" + parameters.toString());
            } else {
                ((AndroidApplication) context).getUnloggedFlurryEventNames().add(eventOrPageType);
                ((AndroidApplication) context).getUnloggedFlurryParams().add(parametersMap);
            }


        }
    }

    public void storeTutRelatedFlurryLogs(String eventName, Map<String, String> eventParams) {

        // Forwarded only when context is the application, which is not the case after onDestroy.
        if (context instanceof AndroidApplication) {
            ((AndroidApplication) context).storeTutRelatedFlurryLogs(eventName, eventParams);
        }

    }

    /**
     * Both lists must be non-null and the same size. Entries are forwarded in list order and null
     * names are skipped. A failure is reported to Crashlytics.
     */
    public void storeTutRelatedFlurryLogsAtStart(List<String> eventNameListInReverseOrder, List<Map<String, String>> eventParamsListInReverseOrder) {
        try {
            if (context instanceof AndroidApplication && eventNameListInReverseOrder != null && eventParamsListInReverseOrder != null) {
                if (eventNameListInReverseOrder.size() == eventParamsListInReverseOrder.size()) {
                    for (int i = 0; i < eventNameListInReverseOrder.size(); i++) {
                        if (eventNameListInReverseOrder.get(i) != null) {
                            ((AndroidApplication) context).storeTutRelatedFlurryLogsAtStart(eventNameListInReverseOrder.get(i), eventParamsListInReverseOrder.get(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    /**
     * Shows a full-screen, focusable popup with the notice text and an acknowledge label. Tapping
     * the label or the surrounding layout dismisses it. entireLayout serves only as the anchor for
     * showAtLocation, so it must already be attached to a window.
     */
    public void createNoticeOnlyPopup(String noticeString, Context context, Typeface robotoRegular, Typeface robotoBold, View entireLayout) {
        final View v = getLayoutInflater().inflate(R.layout.activity_detailed_notice_popup, null, false);
        TextView notice = (TextView) v.findViewById(R.id.notice);
        TextView noticeAck = (TextView) v.findViewById(R.id.noticeAck);
        RelativeLayout restOfTheLayout = (RelativeLayout) v.findViewById(R.id.restOfTheNoticePopupLayout);

        notice.setTypeface(robotoRegular);
        noticeAck.setTypeface(robotoBold);
        notice.setText(noticeString);
        noticeAck.setText(context.getResources().getString(R.string.WO210));

        final PopupWindow noticePopupWindow = new PopupWindow(v);
        noticePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        noticePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        noticePopupWindow.setOutsideTouchable(false);
        noticePopupWindow.setBackgroundDrawable(null);
        noticePopupWindow.setFocusable(true);

        noticeAck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticePopupWindow.dismiss();
            }
        });

        restOfTheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticePopupWindow.dismiss();
            }
        });
        noticePopupWindow.showAtLocation(entireLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Same popup as createNoticeOnlyPopup, but it takes styled text so that the spans in the
     * notice are kept.
     */
    public void createNoticeOnlyPopupType2(SpannableString noticeString, Context context, Typeface robotoRegular, Typeface robotoBold, View entireLayout) {
        final View v = getLayoutInflater().inflate(R.layout.activity_detailed_notice_popup, null, false);
        TextView notice = (TextView) v.findViewById(R.id.notice);
        TextView noticeAck = (TextView) v.findViewById(R.id.noticeAck);
        RelativeLayout restOfTheLayout = (RelativeLayout) v.findViewById(R.id.restOfTheNoticePopupLayout);

        notice.setTypeface(robotoRegular);
        noticeAck.setTypeface(robotoBold);
        notice.setText(noticeString);
        noticeAck.setText(context.getResources().getString(R.string.WO210));

        final PopupWindow noticePopupWindow = new PopupWindow(v);
        noticePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        noticePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        noticePopupWindow.setOutsideTouchable(false);
        noticePopupWindow.setBackgroundDrawable(null);
        noticePopupWindow.setFocusable(true);

        noticeAck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticePopupWindow.dismiss();
            }
        });

        restOfTheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticePopupWindow.dismiss();
            }
        });
        noticePopupWindow.showAtLocation(entireLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns the live list, which is null until the preload task has run.
     */
    public List<Bitmap> getPlayerImageBitmapListForSharing() {
        return playerImageBitmapListForSharing;
    }

    public void clearPlayerImageBitmapListForSharing() {
        if (playerImageBitmapListForSharing != null && playerImageBitmapListForSharing.size() > 0) {
            // The loop walks from the end, so each remove(i) does not shift entries not yet
            // visited. Every non-null bitmap is recycled, so references held elsewhere must no
            // longer be drawn.
            for (int i = playerImageBitmapListForSharing.size() - 1; i >= 0; i--) {
                if (playerImageBitmapListForSharing.get(i) != null) {
                    playerImageBitmapListForSharing.get(i).recycle();
                }
                playerImageBitmapListForSharing.remove(i);
            }
        }
    }

    /**
     * Wraps the player values and starts the shared task, which can run only once per activity.
     */
    public void preloadPlayerImageIntoBitmapListForSharing(int playerId, int sportType, int imageCacheVersion) {
        BriefPlayerInfo briefPlayerInfo = new BriefPlayerInfo();
        briefPlayerInfo.setImageVersion(imageCacheVersion);
        briefPlayerInfo.setPlayerId(playerId);
        briefPlayerInfo.setSport(sportType);

        playerImageIntoBitmapAsyncTask.execute(new BriefPlayerInfo[]{briefPlayerInfo});
    }

    /**
     * Picks the ad type code for a size. More than one ad gives 2, and an empty list gives 1. A
     * single ad maps its type string: each listed string gives its case value and any other string
     * gives 1. A null type string throws in the switch, and the catch leaves 0.
     */
    public int getAdType(int adSize) {
        int adType = 0;
        List<AdInfo> correspondingAdList = getAppropriateAdList(adSize);
        if (correspondingAdList != null && !correspondingAdList.isEmpty()) {
            adType = correspondingAdList.size() == 1 ? 0 : 2;
            if (adType == 0) {

                try {
                    String adTypeString = correspondingAdList.get(0).getType();
                    switch (adTypeString) {

                        case "mobvista":
                            adType = 1;
                            break;
                        case "admob":
                            adType = 0;
                            break;
                        case "direct":
                            adType = 2;
                            break;
                        default:
                            adType = 1;
                            break;

                    }

                } catch (Exception e) {

                }
            }
        } else {
            adType = 1;
        }
        return adType;
    }

    /**
     * Returns the application's cached list for the size. When that list is null, all four lists
     * are rebuilt from their JSON preferences and stored on the application, and the lookup is
     * then repeated.
     */
    private List<AdInfo> getAppropriateAdList(int adSize) {
        List<AdInfo> correspondingAdList;
        // Size 0 maps to S, 1 to M, 3 to the board list, and 2 or any other value to the banner
        // list. getIndexOfNormetecAdToShow uses the same mapping for weights and must stay in step
        // with it.
        switch (adSize) {
            case 0: {

                correspondingAdList = ((AndroidApplication) getApplication()).getNativeSAdsList();
                break;
            }
            case 1: {
                correspondingAdList = ((AndroidApplication) getApplication()).getNativeMAdsList();

                break;
            }
            case 3: {
                correspondingAdList = ((AndroidApplication) getApplication()).getNativeBAdsList();

                break;
            }
            case 2: {
                correspondingAdList = ((AndroidApplication) getApplication()).getBannerAdsList();


                break;
            }
            default: {
                correspondingAdList = ((AndroidApplication) getApplication()).getBannerAdsList();

                break;
            }
        }

        if (correspondingAdList == null) {
            // Fallback entry with weight 0, used whenever a stored list is missing, empty or
            // unparsable. Its type string maps to 1 in getAdType.
            AdInfo basicMobvistaInfo = new AdInfo();
            basicMobvistaInfo.setWeight(0);
            basicMobvistaInfo.setType("mobvista");


            Gson gson = new GsonBuilder().create();
            Type adListType = new TypeToken<List<AdInfo>>() {
            }.getType();

            List<AdInfo> nativeMAdsList;
            try {
                // An absent preference yields an empty string, for which Gson returns null, so it
                // takes the same fallback as a parse failure.
                nativeMAdsList = gson.fromJson(pref.getString("adPrefNativeM", ""), adListType);
                if (nativeMAdsList == null || nativeMAdsList.isEmpty()) {
                    nativeMAdsList = new ArrayList<>();

                    nativeMAdsList.add(basicMobvistaInfo);
                }
            } catch (Exception e) {
                nativeMAdsList = new ArrayList<>();
                nativeMAdsList.add(basicMobvistaInfo);
            }

            List<AdInfo> nativeSAdsList;
            try {
                nativeSAdsList = gson.fromJson(pref.getString("adPrefNativeS", ""), adListType);
                if (nativeSAdsList == null || nativeSAdsList.isEmpty()) {
                    nativeSAdsList = new ArrayList<>();
                    nativeSAdsList.add(basicMobvistaInfo);
                }
            } catch (Exception e) {
                nativeSAdsList = new ArrayList<>();
                nativeSAdsList.add(basicMobvistaInfo);
            }

            List<AdInfo> nativeBAdsList;
            try {
                nativeBAdsList = gson.fromJson(pref.getString("adPrefNativeBoard", ""), adListType);
                if (nativeBAdsList == null || nativeBAdsList.isEmpty()) {
                    nativeBAdsList = new ArrayList<>();
                    nativeBAdsList.add(basicMobvistaInfo);
                }
            } catch (Exception e) {
                nativeBAdsList = new ArrayList<>();
                nativeBAdsList.add(basicMobvistaInfo);
            }

            List<AdInfo> bannerAdsList;
            try {
                bannerAdsList = gson.fromJson(pref.getString("adPrefBanner", ""), adListType);
                if (bannerAdsList == null || bannerAdsList.isEmpty()) {
                    bannerAdsList = new ArrayList<>();
                    bannerAdsList.add(basicMobvistaInfo);
                }
            } catch (Exception e) {
                bannerAdsList = new ArrayList<>();
                bannerAdsList.add(basicMobvistaInfo);
            }

            ((AndroidApplication) getApplication()).setNativeMAdsList(nativeMAdsList);
            ((AndroidApplication) getApplication()).setNativeSAdsList(nativeSAdsList);
            ((AndroidApplication) getApplication()).setNativeBAdsList(nativeBAdsList);
            ((AndroidApplication) getApplication()).setBannerAdsList(bannerAdsList);

            switch (adSize) {
                case 0: {

                    correspondingAdList = ((AndroidApplication) getApplication()).getNativeSAdsList();
                    break;
                }
                case 1: {
                    correspondingAdList = ((AndroidApplication) getApplication()).getNativeMAdsList();

                    break;
                }
                case 3: {
                    correspondingAdList = ((AndroidApplication) getApplication()).getNativeBAdsList();

                    break;
                }
                case 2: {
                    correspondingAdList = ((AndroidApplication) getApplication()).getBannerAdsList();


                    break;
                }
                default: {
                    correspondingAdList = ((AndroidApplication) getApplication()).getBannerAdsList();

                    break;
                }
            }
        }
        return correspondingAdList;
    }

    /**
     * Picks an index at random in proportion to cumulative weights. With weights [2, 5, 10], a
     * draw of 4.3 is above 2 and at most 5, so it gives index 1. A draw of exactly 0 gives index
     * 0. A null or empty weight list, or any exception, gives 0.
     */
    public int getIndexOfNormetecAdToShow(int adSize) {
        int adIndex = 0;
        try {
            List<Integer> correspondingIndexList;
            switch (adSize) {
                case 0: {
                    correspondingIndexList = ((AndroidApplication) getApplication()).getNativeSAdsWeight();
                    break;
                }
                case 1: {
                    correspondingIndexList = ((AndroidApplication) getApplication()).getNativeMAdsWeight();

                    break;
                }
                case 3: {
                    correspondingIndexList = ((AndroidApplication) getApplication()).getNativeBAdsWeight();

                    break;
                }
                case 2: {
                    correspondingIndexList = ((AndroidApplication) getApplication()).getBannerAdsWeight();


                    break;
                }
                default: {
                    correspondingIndexList = ((AndroidApplication) getApplication()).getBannerAdsWeight();

                    break;
                }
            }

            if (correspondingIndexList == null || correspondingIndexList.isEmpty()) {
            } else {
                // the weights are cumulative, so the last entry is the total weight
                int weightSum = correspondingIndexList.get(correspondingIndexList.size() - 1);
                double randGenerated = Math.random() * weightSum;
                // Starts at the last index, so a draw that exceeds every entry still picks the
                // final ad.
                adIndex = correspondingIndexList.size() - 1;
                for (int i = 0; i < correspondingIndexList.size(); i++) {
                    if (randGenerated > (double) correspondingIndexList.get(i)) {

                    } else {
                        adIndex = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            adIndex = 0;
        }


        return adIndex;
    }

    /**
     * Opens the ad URL with ACTION_VIEW. Request code 967 has no branch of its own in
     * onActivityResult, so the return is handled there as a page return. Failures, such as having
     * no activity that can handle the URL, are swallowed.
     */
    public void normetecAdClicked(String url) {

        try {
            Intent startNormetecAdClickedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivityForResult(startNormetecAdClickedIntent, 967);
        } catch (Exception e) {

        }

    }


    public Map<Integer, Integer> getAdsViewed() {
        return adsViewed;
    }

    /**
     * Serializes each id and count as a JSON object in an array. For example, {7:5} gives
     * [{"id":7,"cnt":5}]. An empty map or a Gson failure gives "[]". adsViewed must already exist.
     */
    public String adParamsInString() {
        List<JsonObject> listOfAdsInfoToLog = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : adsViewed.entrySet()) {
            JsonObject adsInfoToLog = new JsonObject();
            adsInfoToLog.addProperty("id", entry.getKey());
            adsInfoToLog.addProperty("cnt", entry.getValue());
            listOfAdsInfoToLog.add(adsInfoToLog);
        }

        String adsString = "[]";
        try {
            Gson gson = new GsonBuilder().create();
            adsString = gson.toJson(listOfAdsInfoToLog);
        } catch (Exception e) {

        }


        return adsString;
    }

    /**
     * Builds the "ad" and "locale" parameters, creating adsViewed if needed. locale joins the
     * Language and Country preferences with a hyphen, and falls back to xx-XX if that throws.
     */
    public Map<String, String> getParamMapWithAdsInStringForPageMoveEvent() {
        Map<String, String> paramsForPageMoveEvent = new ArrayMap<>();
        if (adsViewed == null) {
            adsViewed = new ArrayMap<>();
        }


        String locale = "xx-XX";
        try {
            locale = pref.getString("Language", "xx") + "-" + pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context));

        } catch (Exception e) {

        }

        String adsString = adParamsInString();
        paramsForPageMoveEvent.put("ad", adsString);
        paramsForPageMoveEvent.put("locale", locale);

        return paramsForPageMoveEvent;

    }

    public int getCurrentAdId() {
        return currentAdId;
    }

    public void setCurrentAdId(int currentAdId) {
        this.currentAdId = currentAdId;
    }

    public void incrementNumOfTimesAdsViewedBy1() {
        numOfTimesAdViewed++;
    }

    /**
     * Adds views to the running count for an ad id; for example, 2 and then 3 views of ad 7 leave
     * 5. Zero views leave the map untouched, so no entry with a count of 0 is ever created.
     */
    public void updateAdsViewed(int currentAdId, int numOfTimesAdViewed) {
        if (numOfTimesAdViewed != 0) {
            if (getAdsViewed().containsKey(currentAdId)) {
                int numOfTimesAdsViewedSoFar = getAdsViewed().get(currentAdId);
                getAdsViewed().put(currentAdId, numOfTimesAdsViewedSoFar + numOfTimesAdViewed);
            } else {
                getAdsViewed().put(currentAdId, numOfTimesAdViewed);
            }
        }
    }


    /**
     * Rebuilds the page event for the current page when returning to this activity, choosing the
     * extra fields by activity type. The activity-specific builders replace the map entirely. The
     * "ad" value then comes from adParams, or is "[]" when adParams is null, overwriting any "ad"
     * those builders added. A null adParams also marks the call as a home-button exit.
     */
    public void sendPageMoveEventOfCurrentPage(Map<String, String> adParams) {
        Map<String, String> params = new ArrayMap<>();
        if (this instanceof DetailedActivity) {

            params.put("category", String.valueOf(((DetailedActivity) this).getLeagueCategory()));
            params.put("val_int", String.valueOf(((DetailedActivity) this).getInfoId()));
        } else if (this instanceof MainActivity && pageWhereLeftOff != null) {

            if (pageWhereLeftOff.equals("FE02") || pageWhereLeftOff.equals("FE03") || pageWhereLeftOff.equals("FE04")) {
                params.put("val_int", String.valueOf(((MainActivity) this).getFeedEntityId()));
            } else if (pageWhereLeftOff.contains("FZ")) {
                // Pages whose code contains FZ send the ad and locale map.
                params = getParamMapWithAdsInStringForPageMoveEvent();
            }
        } else if (this instanceof TransferCommentsActivity) {
            params.put("content_id", String.valueOf(((TransferCommentsActivity) this).getInfoId()));

        } else if (this instanceof MatchReviewActivity) {
            params.put("category", String.valueOf(((MatchReviewActivity) this).getLeagueCategory()));
            params.put("val_int", String.valueOf(((MatchReviewActivity) this).getInfoId()));

        } else if (this instanceof InAppBrowserActivity) {
            params = ((InAppBrowserActivity) this).getParamsForLogging();
        } else if (this instanceof TutorialsActivity) {
            params = ((TutorialsActivity) this).createParamsMapForTutorials();
        } else if (this instanceof TeamPlayerSelectionActivity) {
            params = ((TeamPlayerSelectionActivity) this).createParamsMapForPageMoveEvent();
        } else if (this instanceof BoardActivity || this instanceof ViewThreadActivity || this instanceof StartThreadActivity) {
            params = getParamMapWithAdsInStringForPageMoveEvent();
        }

        if (adParams == null) {
            params.put("ad", "[]");

        } else {
            params.put("ad", adParams.get("ad"));
        }
        // pageWhereLeftOff is resent as the current page, so a null code sends nothing.
        sendPageMoveEventAfterReturn(pageWhereLeftOff, params, adParams == null);


    }


    /**
     * prevState is the empty string, so the check reduces to curPage being non-null and non-empty.
     * A home-button exit reports an empty prev; otherwise prev comes from the preference. The
     * event is logged and becomes the new prev only when a session is active and nothing is
     * queued. Otherwise it is queued with its timestamp, and neither pageWhereLeftOff nor prev is
     * updated.
     */
    public void sendPageMoveEventAfterReturn(String curPage, Map<String, String> sendPageMoveEventParameters, boolean fromHomeButtonExit) {
        if (pref != null && context != null) {
            Map<String, String> params = createStringStringMapIfNull(sendPageMoveEventParameters);

            String prevState = "";
            if (curPage != null && !prevState.equals(curPage)) {

                if (fromHomeButtonExit) {
                    params.put("prev", prevState);
                    Timber.d("prevPageExit" + curPage);
                } else {
                    params.put("prev", pref.getString("prev", ""));
                }

                if (FlurryAgent.isSessionActive() && ((AndroidApplication) context).getUnloggedFlurryEventNames().isEmpty()) {
                    sendFlurryEvent(curPage, params);

                    setPageWhereLeftOff(curPage);

                    pref.edit().putString("prev", curPage).commit();

                } else {
                    params.put("ts", DomainUtils.getUTCTimeStringFromDate(new Date()));
                    ((AndroidApplication) context).getUnloggedFlurryEventNames().add(curPage);
                    ((AndroidApplication) context).getUnloggedFlurryParams().add(params);
                }
            }
        }
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Creates the manager lazily, for example when this is called before onCreate has run.
     */
    public DisposableManager getDisposableManager() {
        if (disposableManager == null) {
            disposableManager = new DisposableManager();
        }
        return disposableManager;
    }
}
