/*
 * Shows one settings screen chosen by the "infoType" extra: app language, news language, image
 * usage level or alarm frequency. onCreate takes a snapshot of the current preference values and
 * installs the matching adapter. While the activity is resumed, row taps arrive as
 * UpdateUserPreferenceEvent on the Otto bus; updateUserPreference writes the new value to
 * SharedPreferences and refreshes the adapter. On leaving, endRoutine compares the stored values
 * with the snapshot and puts a changed flag in the result intent, then finishEverything logs an
 * event and finishes. When the alarm frequency changed, finishing waits for the
 * putUserFollowingPresenter update.
 */
package co.normetec.swips.setting.changePreference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Named;

public class ChangePreferenceActivity extends BaseActivity {

    /**
     * Values of the "infoType" extra, also used as the view ids in UpdateUserPreferenceEvent; any
     * other infoType falls into the alarm branch of onCreate.
     */
    public static final int APPLANGUAGE = 1, NEWSLANGUAGE = 2, IMAGEUSAGE = 3, ALARMFREQUENCY = 4;

    @Inject
    Context context;

    @BindView(R.id.name)
    TextView title;

    @BindView(R.id.moveBack)
    FrameLayout endThisPage;

    @BindView(R.id.dataLevInPic)
    ImageView dataLevInPic;

    @BindView(R.id.choices)
    RecyclerView choices;

    /**
     * Only one of lsAdapter and psAdapter is set, depending on dataType; updateUserPreference uses
     * whichever one matches the event's view id.
     */
    ChangeLangPreferenceRecyclerViewAdapter lsAdapter;
    ChangeAlarmDataLevelPreferenceRecyclerViewAdapter psAdapter;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    @Inject
    SharedPreferences pref;

    @Inject
    PutUserFollowingPresenter putUserFollowingPresenter;


    /**
     * Built in endRoutine and read by finishEverything, so endRoutine has to run first.
     */
    Intent intentToReturn;
    int dataType;
    /**
     * These fields hold the snapshot from onCreate that endRoutine compares against the stored
     * values.
     */
    String appLang;
    String newsLang;
    int imageUsageLevel;
    int alarmFrequency;

    Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        bus = ((AndroidApplication) context).getBus();

        setContentView(R.layout.activity_language_selection);
        ButterKnife.bind(this);

        Intent receivedIntent = getIntent();
        Bundle theData = receivedIntent.getExtras();
        dataType = theData.getInt("infoType");
        newsLang = pref.getString("Language","en");
        // The app language is the first code of the comma-separated list, e.g. "en,fr" gives "en".
        appLang = newsLang.split(",")[0];
        alarmFrequency = pref.getInt("notificationLevel",1);
        imageUsageLevel = pref.getInt("dataLevel",0);
        choices.setLayoutManager(new LinearLayoutManager(context));
        title.setTypeface(regular);

        if (dataType == APPLANGUAGE) {
            lsAdapter = new ChangeLangPreferenceRecyclerViewAdapter(context, pref, robotoBold, regular,false);
            choices.setAdapter(lsAdapter);
            title.setText(context.getString(R.string.WO161));
            sendPageMoveEvent("SE01-1", UtilFuncs.adOnlyMap(getIntent()));
        } else if (dataType == NEWSLANGUAGE) {
            lsAdapter = new ChangeLangPreferenceRecyclerViewAdapter(context, pref, robotoBold, regular, true);
            choices.setAdapter(lsAdapter);
            title.setText(context.getString(R.string.WO162));
            sendPageMoveEvent("SE01-2", UtilFuncs.adOnlyMap(getIntent()));

        } else if (dataType == IMAGEUSAGE) {
            imageUsageLevel = pref.getInt("dataLevel", 0);
            psAdapter = new ChangeAlarmDataLevelPreferenceRecyclerViewAdapter(context, robotoBold, regular, dataType);
            psAdapter.setCurrentChoice(imageUsageLevel);
            choices.setAdapter(psAdapter);
            title.setText(context.getString(R.string.WO163));
            dataLevInPic.setVisibility(View.VISIBLE);
            setImageLevelPictureDisplayed(imageUsageLevel);
            sendPageMoveEvent("SE01-3", UtilFuncs.adOnlyMap(getIntent()));
        } else {
            // Covers ALARMFREQUENCY and any unrecognised infoType; the adapter here is always
            // built as ALARMFREQUENCY.
            int frequencyLevel = pref.getInt("notificationLevel", 1);
            psAdapter = new ChangeAlarmDataLevelPreferenceRecyclerViewAdapter(context, robotoBold, regular, ALARMFREQUENCY);
            psAdapter.setCurrentChoice(frequencyLevel);
            choices.setAdapter(psAdapter);
            title.setText(context.getString(R.string.WO166));
            sendPageMoveEvent("SE01-4", UtilFuncs.adOnlyMap(getIntent()));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Registration is wrapped so that an exception from the bus does not interrupt
            // onResume.
            bus.register(this);
        }catch (Exception e){}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registration in onResume, so events are handled only while the screen is in
        // the foreground.
        bus.unregister(this);
    }

    @OnClick(R.id.moveBack)
    public void moveBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called; endRoutine finishes the activity itself, possibly only after a
        // network call.
        endRoutine();
    }

    public void endRoutine() {
        // Reads the values as stored now, which updateUserPreference has already committed.
        String newNewsLang = pref.getString("Language","en");
        String newAppLang = newNewsLang.split(",")[0];
        intentToReturn = new Intent();

        if (dataType == APPLANGUAGE) {
            if (newAppLang.equals(appLang)) {
                intentToReturn.putExtra("app_language_changed",false);
            } else {
                intentToReturn.putExtra("app_language_changed",true);
            }
        }

        if (dataType == NEWSLANGUAGE) {
            if (UtilFuncs.checkIfOldAndNewNewsLangSameRoutine(newsLang, newNewsLang)) {
                intentToReturn.putExtra("news_language_changed", false);
            } else {
                intentToReturn.putExtra("news_language_changed", true);
            }
        }

        int newAlarmFrequency = pref.getInt("notificationLevel",1);
        // When the frequency changed, the server update is started and the method returns early;
        // finishEverything then runs from updateUserFollowingsView. The image-usage check below is
        // skipped, which has no effect because dataType is ALARMFREQUENCY.
        if (dataType == ALARMFREQUENCY) {
            if (alarmFrequency != newAlarmFrequency) {
                intentToReturn.putExtra("FOLLOWINGS_CHANGED", true);
                putUserFollowingPresenter.attachView(updateUserFollowingsView);
                // The new level is sent as a string with the other four arguments null, and the
                // returned disposable is handed to the base activity's manager.
                getDisposableManager().add(putUserFollowingPresenter.putUserFollowings(String.valueOf(newAlarmFrequency), null,null,null,null));
                return;
            }else{
                intentToReturn.putExtra("FOLLOWINGS_CHANGED",false);
            }
        }

        int newImageLevel = pref.getInt("dataLevel",0);
        if (dataType == IMAGEUSAGE) {
            if(imageUsageLevel == newImageLevel){
                intentToReturn.putExtra("IMAGE_USAGE_LEVEL_CHANGED", false);
            }else{
                intentToReturn.putExtra("IMAGE_USAGE_LEVEL_CHANGED", true);
            }
        }
        finishEverything();
    }

    /**
     * Callback for the following update: completion and error both finish the screen, so a failed
     * request still closes it; on the error path an exception thrown while finishing is reported
     * to Crashlytics.
     */
    ShowInfoView<Void> updateUserFollowingsView=new ShowInfoView<Void>() {
        @Override
        public void onInfoReceived(Void o) {

        }

        @Override
        public void onInfoReceptionComplete() {
            finishEverything();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {finishEverything();}catch (Exception e2){Crashlytics.logException(e2);}
        }
    };

    public void finishEverything(){
        // RESULT_OK is set whenever the screen closes this way; the caller reads the changed flags
        // from the intent.
        setResult(RESULT_OK, intentToReturn);

        switch(dataType){
            case APPLANGUAGE:
                // Logs the stored language list joined to the country preference, falling back to
                // the device locale country; e.g. "en,fr" and "US" give "en,fr-US".
                sendSET01EventFromSettings("SET01", false, intentToReturn.getBooleanExtra("app_language_changed", false), 0, pref.getString("Language","en")+"-"+pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context)));
                break;
            case NEWSLANGUAGE:
                sendSET01EventFromSettings("SET01", false, intentToReturn.getBooleanExtra("news_language_changed", false), 0, pref.getString("Language","en")+"-"+pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context)));
                break;
            case IMAGEUSAGE:
                // Numeric levels are mapped through UtilFuncs before logging, and the text
                // argument is empty.
                sendSET01EventFromSettings("SET01", false, intentToReturn.getBooleanExtra("IMAGE_USAGE_LEVEL_CHANGED", false), UtilFuncs.getImageUsageLevelToLog(pref.getInt("dataLevel", 0)),"");
                break;
            case ALARMFREQUENCY:
                sendSET01EventFromSettings("SET01", false, intentToReturn.getBooleanExtra("FOLLOWINGS_CHANGED", false), UtilFuncs.getNotificationLevelToLog(pref.getInt("notificationLevel",1)), "");
        }
        finish();
    }

    @Subscribe
    public void updateUserPreference(UpdateUserPreferenceEvent event){
        String languages = pref.getString("Language","en");
        if(event.getViewId()==1){ //APPLANG
            // The row index is looked up in the same languages array the adapter shows, then
            // converted to its code.
            String fullAppLang = context.getResources().getStringArray(R.array.languages)[event.getInfoType()];
            String newAppLangCode = UtilFuncs.getAbbrevaitedLang(fullAppLang);
            // The app language replaces the whole list with one code, dropping any additional news
            // languages.
            pref.edit().putString("Language",newAppLangCode).commit();
            lsAdapter.markChosenChoices();
        }else if(event.getViewId()==2){ //NEWSLANG
            String fullAppLang = context.getResources().getStringArray(R.array.languages)[event.getInfoType()];
            // The leading comma means the first code in the list is never matched, so the first
            // language cannot be toggled off here. Example: if the tapped row maps to "fr",
            // "en,fr" becomes "en", and a second tap makes it "en,fr" again.
            String newAppLangCode = ","+UtilFuncs.getAbbrevaitedLang(fullAppLang);
            String newLanguages;
            if(languages.contains(newAppLangCode)){ //REMOVE
                newLanguages = languages.replace(newAppLangCode,"");
            }else{
                newLanguages = languages.concat(newAppLangCode);
            }
            pref.edit().putString("Language",newLanguages).commit();
            lsAdapter.markChosenChoices();
        }else if(event.getViewId()==3){
            // The row index itself is stored as the level; view ids 3 and 4 both update psAdapter.
            pref.edit().putInt("dataLevel",event.getInfoType()).commit();
            psAdapter.setCurrentChoice(event.getInfoType());
            setImageLevelPictureDisplayed(event.getInfoType());
        }else if(event.getViewId()==4){
            pref.edit().putInt("notificationLevel",event.getInfoType()).commit();
            psAdapter.setCurrentChoice(event.getInfoType());
        }
    }

    /**
     * Levels 1 and 2 get their own images; 0 and any other value show the basic image.
     */
    public void setImageLevelPictureDisplayed(int inputImageLevel){
        int drawableId;
        switch (inputImageLevel){
            case 1: drawableId = R.drawable.se01_3_minimum;
                break;
            case 2: drawableId = R.drawable.se01_3_textonly;
                break;
            default: drawableId = R.drawable.se01_3_basic;
                break;
        }
        dataLevInPic.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, drawableId));

    }
}
