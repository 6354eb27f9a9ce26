/*
 * Full-screen text entry for a discussion board comment, returning the typed text and a side
 * choice (neutral, team 1 or team 2) to the caller as the activity result. onCreate runs injection
 * and reads the intent extras, looks up the views, attaches listeners, then styles the views and
 * fills the three choice tabs with team names loaded through realmTeamSimplePresenter. A text
 * watcher caps the comment at COMMENT_BYTE_LIMIT bytes by restoring the last text that fit,
 * updates the byte counter, and enables the send control only while text is present. The tab order
 * and the meaning of userChoice depend on whether sport equals 1.
 */
package co.normetec.swips.details.common.discussionboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.OnKeyPrimeEditText;

import javax.inject.Inject;
import javax.inject.Named;

public class InputActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Measured in bytes from String.getBytes() with the platform default charset, not in
     * characters, so multi-byte characters use up the limit faster.
     */
    private static final int COMMENT_BYTE_LIMIT = 130;
    public static final String INTENT_TEAM_1 = "intent_team_1";
    public static final String INTENT_TEAM_2 = "intent_team_2";
    /**
     * Read as the initial choice and written back into the result, so the same key is used in both
     * directions.
     */
    public static final String INTENT_USER_CHOICE = "intent_user_choice";
    public static final String INTENT_SPORT_TYPE = "intent_sport_type";
    /**
     * Key of the comment text in the result intent.
     */
    public static final String INTENT_INPUT ="intent_input";
    @Inject
    Context context;
    @Inject
    @Named("RobotoBold")
    Typeface bold;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    SharedPreferences pref;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    //inits
    float density;

    //views
    private RelativeLayout textInputLayout;
    private TextView homeFoAwayBsBk;
    private TextView neutral;
    private TextView awayFoHomeBsBk;
    private TextView postOrLogin;
    private TextView numBytes;
    private OnKeyPrimeEditText inputEditText;

    //input data
    private int team1Id;
    private int team2Id;
    /**
     * Team 1 and team 2 mean team1Id and team2Id; which tab shows which team depends on sport, as
     * in setChoiceTab.
     */
    private int userChoice = 0; // 0 : neutral, 1 : team 1, 2 : team 2
    String appLang;
    /**
     * Compared with 1 to pick the tab layout; any other value, including 0 from a missing extra,
     * takes the other layout.
     */
    private int sport = -1;

    private String inputStr;
    /**
     * Last text known to fit within the byte limit, together with its cursor end, used to roll
     * back an edit that goes over.
     */
    private String previousString = "";
    private int previousCursorPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These steps depend on their order: injection supplies context and typefaces, views must
        // be found before listeners attach, and setView fills text using both.
        super.onCreate(savedInstanceState);
        setInit();
        setInitView();
        setListener();
        setView();
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before the views are nulled because releaseListener dereferences
        // the view fields.
        releaseListener();
        releaseView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden while inputEditText is still bound; finishing without setResult
        // gives the caller no comment data.
        softinputMode(false);
        finish();
    }

    private void setInit(){
        getApplicationComponent().inject(this);
        // Missing extras default to 0, which means neutral for userChoice and the non-1 layout for
        // sport.
        sport = getIntent().getIntExtra(INTENT_SPORT_TYPE, 0);
        team1Id = getIntent().getIntExtra(INTENT_TEAM_1, 0);
        team2Id = getIntent().getIntExtra(INTENT_TEAM_2, 0);
        userChoice = getIntent().getIntExtra(INTENT_USER_CHOICE, 0);
        density = context.getResources().getDisplayMetrics().density;
        // Only the part before the first comma is used, so a stored value "a,b" gives "a"; with no
        // stored preference it is "en".
        appLang = pref.getString("Language", "en").split(",")[0];

    }
    private void setInitView(){

        setContentView(R.layout.activity_input);

        textInputLayout = (RelativeLayout) findViewById(R.id.textInputLayout);

        postOrLogin = (TextView) findViewById(R.id.postOrLogin);
        numBytes = (TextView) findViewById(R.id.numBytes);
        inputEditText = (OnKeyPrimeEditText) findViewById(R.id.inputEditText);

        homeFoAwayBsBk = (TextView) findViewById(R.id.homeFoAwayBsBk);
        neutral = (TextView) findViewById(R.id.neutral);
        awayFoHomeBsBk = (TextView) findViewById(R.id.awayFoHomeBsBk);
    }
    private void setListener(){
        homeFoAwayBsBk.setOnClickListener(this);
        neutral.setOnClickListener(this);
        awayFoHomeBsBk.setOnClickListener(this);
        postOrLogin.setOnClickListener(this);

        // A back key reported by the edit text while the keyboard is open closes the activity
        // directly; returning false leaves the event for further handling.
        inputEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    finish();
                }
                return false;
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The snapshot is taken only while the text before the change fits the limit, so
                // previousString holds only in-limit text, starting from the empty string.
                if(s.toString().getBytes().length<= COMMENT_BYTE_LIMIT){
                    previousString = inputEditText.getText().toString();
                    previousCursorPosition = inputEditText.getSelectionEnd();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting previousString back re-enters the watcher, and in that nested pass
                // beforeTextChanged sees the over-limit text and keeps the snapshot. Example: with
                // 129 bytes typed, adding a two-byte character gives 131 > 130, so the edit is
                // undone and the cursor goes back to its earlier position.
                if(s.toString().getBytes().length> COMMENT_BYTE_LIMIT) {
                    inputEditText.setText(previousString);
                    inputEditText.setSelection(previousCursorPosition);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Skipped when the text equals the snapshot, which covers the nested pass
                    // after a rollback.
                    if(!previousString.equals(s.toString())){
                        // The send control changes only at the empty/non-empty edge: it turns grey
                        // and unclickable when the last character is removed, and takes the
                        // selector colors and becomes clickable when the first one is typed.
                        if(s.length()==0&& previousString.length()>0){
                            postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            postOrLogin.setClickable(false);
                        }else if(s.length()>0&& previousString.length()==0){
                            postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
                            postOrLogin.setClickable(true);
                        }

                        // If s still exceeds the limit, the counter shows the size of the kept
                        // text instead of the rejected one.
                        if(s.toString().getBytes().length>COMMENT_BYTE_LIMIT){
                            numBytes.setText(createNumBytesString(previousString.getBytes().length));
                        }else {
                            int currentStringByteSize = s.toString().getBytes().length;
                            numBytes.setText(createNumBytesString(currentStringByteSize));
                        }

                        RelativeLayout.LayoutParams textInputLayoutParams;

                        // The input area's height follows the edit text's line count: 48, 64 or 80
                        // dp for one line, two lines or any other count, converted to pixels by
                        // density; at density 2.0 one line gives 96 px.
                        switch (inputEditText.getLineCount()){
                            case 1:
                                textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(48*density));
                                break;
                            case 2:
                                textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(64*density));
                                break;
                            default:
                                textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(80*density));
                                break;
                        }

                        // New LayoutParams carry none of the old rules, so bottom alignment is
                        // added again before they are applied.
                        textInputLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        textInputLayout.setLayoutParams(textInputLayoutParams);
                    }

                }catch (Exception e){

                }
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action sends in the same way as the send control; returning
                // false lets the editor keep its default handling.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    sendMsg();
                }
                return false;
            }
        });

        // The counter starts at 0/130 before any text is typed.
        numBytes.setText(createNumBytesString(0));

    }

    /**
     * Builds the counter text "n/limit" with n in orange and the slash and limit in the hint
     * color; for 42 the spans cover "42" at 0..2 and "/130" at 2..6.
     */
    private SpannableString createNumBytesString(int numBytes){
        String numBytesInString = String.valueOf(numBytes);
         SpannableString spannableStringToReturn = new SpannableString(numBytesInString + "/" + String.valueOf(COMMENT_BYTE_LIMIT));
        spannableStringToReturn.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.normetec_orange)), 0, numBytesInString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringToReturn.setSpan(new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.commentHint)), numBytesInString.length(), spannableStringToReturn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringToReturn;
    }

    private void setView(){

        homeFoAwayBsBk.setClickable(true);
        neutral.setClickable(true);
        awayFoHomeBsBk.setClickable(true);
        initChoiceTab();

        postOrLogin.setTypeface(bold);
        inputEditText.setTypeface(regular);
        numBytes.setTypeface(regular);
        postOrLogin.setText(context.getResources().getString(R.string.WO331));
    }

    private void releaseListener(){
        try {
            homeFoAwayBsBk.setOnClickListener(null);
            neutral.setOnClickListener(null);
            awayFoHomeBsBk.setOnClickListener(null);
            postOrLogin.setOnClickListener(null);

            inputEditText.addTextChangedListener(null);
            inputEditText.setOnEditorActionListener(null);
        }catch (Exception e){}
    }

    private void releaseView(){
        try {
            textInputLayout = null;
            postOrLogin = null;
            numBytes = null;
            inputEditText = null;
            homeFoAwayBsBk = null;
            neutral = null;
            awayFoHomeBsBk = null;
        }catch (Exception e){}
    }
    /**
     * Team names are loaded through realmTeamSimplePresenter in appLang. With sport 1, team 1 goes
     * on homeFoAwayBsBk and team 2 on awayFoHomeBsBk, and a national team shows its country name.
     * Otherwise the two teams are swapped and the mid name is always used.
     */
    private void initChoiceTab(){
        try {
            neutral.setText(context.getString(R.string.WO329));

            Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang);
            Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang);

            if(sport == 1) {
                if(team1.getIs_national() == 1){
                    homeFoAwayBsBk.setText(team1.getCountry_name());
                }else{
                    homeFoAwayBsBk.setText(team1.getMidNameLocal(appLang));
                }
                if(team2.getIs_national() == 1){
                    awayFoHomeBsBk.setText(team2.getCountry_name());
                }else{
                    awayFoHomeBsBk.setText(team2.getMidNameLocal(appLang));
                }

            }else{
                homeFoAwayBsBk.setText(realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang).getMidNameLocal(appLang));
                awayFoHomeBsBk.setText(realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang).getMidNameLocal(appLang));

            }
            homeFoAwayBsBk.setTypeface(bold);
            neutral.setTypeface(bold);
            awayFoHomeBsBk.setTypeface(bold);
            // Highlights the tab for the choice read from the intent.
            setChoiceTab(userChoice);
        }catch (Exception e){}
    }
    /**
     * Paints the chosen tab orange and the other two in the feed box color. Choice 0 always maps
     * to neutral. With sport 1, choice 1 is homeFoAwayBsBk and 2 is awayFoHomeBsBk; otherwise the
     * mapping is reversed, matching the team placement in initChoiceTab. A value outside 0..2
     * leaves all three unhighlighted.
     */
    private void setChoiceTab(int choice){
        if(sport == 1){
            if(choice==1){
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }else{
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if(choice==0){
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }else{
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if(choice==2){
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }else{
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }

        }else{
            if(choice==1){
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context,R.color.normetec_orange));
            }else{
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context,R.color.feedBox));
            }
            if(choice==0){
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context,R.color.normetec_orange));
            }else{
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if(choice==2){
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }else{
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }

        }
    }

    /**
     * true forces the keyboard open; false hides it using inputEditText's window token, so the
     * view must still be bound.
     */
    private void softinputMode(boolean isOn){
        if(isOn){
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);

        }else{
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Side tabs are turned into userChoice through the same sport-dependent mapping as
        // setChoiceTab, so the stored number names team 1 or team 2 rather than a tab position.
        switch (v.getId()){
            case R.id.awayFoHomeBsBk:
                if(sport == 1){
                    userChoice = 2;
                }else{
                    userChoice = 1;
                }
                setChoiceTab(userChoice);
                break;
            case R.id.homeFoAwayBsBk:
                if(sport == 1){
                    userChoice = 1;
                }else{
                    userChoice = 2;
                }
                setChoiceTab(userChoice);
                break;
            case R.id.neutral:
                userChoice = 0;
                setChoiceTab(userChoice);
                break;
            case R.id.postOrLogin:
                sendMsg();
                break;
            default:
                break;
        }
    }
    /**
     * Returns RESULT_OK with the choice and text only when the text is non-empty; otherwise
     * nothing happens and the activity stays open.
     */
    private void sendMsg(){
        inputStr = inputEditText.getText().toString();
        if(inputStr!=null&&inputStr.length()>0) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_USER_CHOICE, userChoice);
            intent.putExtra(INTENT_INPUT, inputStr);
            setResult(RESULT_OK, intent);
            softinputMode(false);
            finish();
        }

    }
}
