/*
 * Turns each incoming GCM push into a system notification whose tap opens a screen chosen from the
 * push's "page" code: two letters for the info type, then two digits for the page.
 * onMessageReceived injects the dependencies and then either builds the notification at once or
 * queues the push while another is being built. createNotification picks a notification id, builds
 * the tap intent through one of the intent builders, posts the notification, and then drains one
 * queued push. The injected shared preferences hold the id counter, the ten most recent title and
 * body pairs, and comma-separated push tracking lists that savePUS01DataInRealm appends to.
 */
package co.normetec.swips.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.welcome.WelcomeActivity;

import com.google.android.gms.gcm.GcmListenerService;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;

import timber.log.Timber;

public class GcmMessageHandler extends GcmListenerService {

    /**
     * Busy flag, set in createNotification before the id is chosen and cleared in its finally
     * block; while it is true, onMessageReceived queues the push instead of building it.
     */
    boolean isCreatingMessageAtTheMoment = false;
    /**
     * Holds at most 20 pending pushes. add throws IllegalStateException when the queue is full;
     * onMessageReceived handles that by dropping every queued push and building the new one
     * directly.
     */
    Queue<Bundle> pushReceived = new ArrayBlockingQueue<>(20);

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    /**
     * Opened as a fresh Realm in each createIntentForPushMessage call and closed in that call's
     * finally block.
     */
    @Inject
    RealmConfiguration realmConfiguration;


    /**
     * Stores "lastIndex", the rotating title and body slots, the "Language" list and the pus01_*
     * tracking lists.
     */
    @Inject
    SharedPreferences sharedPreferences;


    public static final int MESSAGE_NOTIFICATION_ID = 435345;


    /**
     * Chosen in createNotification to select the parent back stack of the tap intent; FEEDALL is
     * the default and stays in place whenever no specific intent could be built.
     */
    public static final int LANDING_PAGE_TYPE_FEEDALL = 0;
    public static final int LANDING_PAGE_TYPE_DETAILACTIVITY = 1;
    public static final int LANDING_PAGE_TYPE_TRANSFERCOMMENTACTIVITY = 2;
    public static final int LANDING_PAGE_TYPE_MATCHREVIEWACTIVITY = 3;
    public static final int LANDING_PAGE_TYPE_VIEWTHREADACTIVITY = 4;
    public static final int LANDING_PAGE_TYPE_MATCHPREVIEWACTIVITY = 5;



    public GcmMessageHandler() {
        super();
    }

    /**
     * Injection runs on every push, before anything reads the injected fields; if the application
     * context is not an AndroidApplication, the push is dropped silently.
     */
    @Override
    public void onMessageReceived(String from, Bundle push) {

        if (getApplicationContext() != null && getApplicationContext() instanceof AndroidApplication) {

            ((AndroidApplication) getApplicationContext()).getOrCreateApplicationComponent().inject(this);

            // While no notification is being built, the push is handled synchronously. Otherwise
            // it waits for the finally block of the running createNotification to take it off the
            // queue.
            if(!isCreatingMessageAtTheMoment) {
                processPushMessageToCreateNotification(push);

            }else{
                try{

                    // A full queue reaches the catch blocks, which clear the backlog and the busy
                    // flag so the newest push is still shown.
                    pushReceived.add(push);
                }catch(IllegalStateException e){
                    pushReceived.clear();
                    isCreatingMessageAtTheMoment=false;
                    processPushMessageToCreateNotification(push);
                }catch(Exception e){
                    pushReceived.clear();
                    isCreatingMessageAtTheMoment=false;
                    processPushMessageToCreateNotification(push);
                }
            }
        }
    }

    /**
     * Missing keys come back as null from Bundle.getString, so a push without a body gives
     * title+body "Hellonull". A null bundle throws here and falls back to a notification with
     * empty strings.
     */
    public void processPushMessageToCreateNotification(Bundle push) {
        try {

            String title = push.getString("title");
            String message = push.getString("body");
            String page = push.getString("page");
            String info = push.getString("info");
            String content = push.getString("content");
            String match = push.getString("match");

            createNotification(title,message,page,info,content,match);

        }catch(Exception e) {

            // Falls back to an empty notification
            createNotification("","","","","","");
        }
    }

    /**
     * Only index%10 feeds the key suffix, so ten slots are reused in rotation: indexes 3, 13 and
     * 23 all read and write the same key.
     */
    public String titleBodyOfStringToLookup(int index){
        final String baseString = "lastPushTitleBody";
        return baseString+UtilFuncs.decStringForNumber(index%10);
    }

    /**
     * Skips league and player board pushes, picks a notification id, builds the tap PendingIntent
     * and the notification, posts it, records a new title and body, and finally drains one queued
     * push.
     */
    private void createNotification(String title, String body,String page, String infoInString, String content, String matchId) {

        try{
            // Board pushes for leagues and players are not shown
            if (page != null && page.length() >= 4) {
                // For page "LE61" this gives "le" and "61" and returns early. The return happens
                // before the busy flag is set, so no shared state changes.
                String infoTypeToSendInString = page.substring(0, 2).toLowerCase(Locale.US);
                String indexInViewPagerInString = page.substring(2, 4);
                if(indexInViewPagerInString.equals("61")){
                    if(infoTypeToSendInString.equals("le")) return;
                    if(infoTypeToSendInString.equals("pl")) return;
                }

            }
        }catch(Exception ignore){}



        int index = 0;


        // Set only after the early return for board pushes; every later path reaches the finally
        // block that clears it.
        isCreatingMessageAtTheMoment = true;

        boolean foundSameBodyTitle = false;
        // lastIndex defaults to 0. The loop checks at most the ten indexes from lastIndex down,
        // and never below 0. With lastIndex 15 it checks 15 to 6, which covers all ten slots once.
        int lastIndex = sharedPreferences.getInt("lastIndex",0);
        String receivedTitleBody = title+body;
        String titleBodyToCompare = "";

        // Reuse the notification id of a recent push with the same title and body
        for(int i=lastIndex; i>lastIndex-10 && i>=0; i--){
            try{
                String lookedUpTitleBody = sharedPreferences.getString(titleBodyOfStringToLookup(i),"");

                // A match reuses that earlier id, so notify replaces the earlier notification
                // instead of adding a second one.
                if(lookedUpTitleBody.equals(receivedTitleBody)){
                    index = i;
                    foundSameBodyTitle = true;
                    titleBodyToCompare = lookedUpTitleBody;
                    break;
                }
            }catch(Exception e){
                // If a slot lookup throws, the search stops and a fresh id is taken just as when
                // nothing matched.
                if(lastIndex== Integer.MAX_VALUE){
                    index = 0;
                }else{
                    index = lastIndex+1;
                }
                break;
            }
        }
        if(!foundSameBodyTitle){
            // A new push takes the next id, for example lastIndex 7 gives 8. At Integer.MAX_VALUE
            // the id wraps to 0 instead of overflowing to a negative value.
            if(lastIndex== Integer.MAX_VALUE){
                index = 0;
            }else{
                index = lastIndex+1;
            }
        }


        Context context = getApplicationContext();

        Intent resultIntent  = null;
        int landingPageType = LANDING_PAGE_TYPE_FEEDALL;
        try {

            // Dispatch on the code: le08 or te09 opens transfer comments, te61 opens a board
            // thread, ma52 opens match review, ma51 opens match preview, and every other code
            // opens DetailedActivity. A builder that returns null, or a code shorter than four
            // characters, leaves FEEDALL in place.
            if (page != null && page.length() >= 4) {


                String infoTypeToSendInString = page.substring(0, 2).toLowerCase(Locale.US);
                String indexInViewPagerInString = page.substring(2, 4);



                // The transfer builder needs a nonzero numeric content id; otherwise it returns
                // null and the push falls back to the welcome screen.
                if((infoTypeToSendInString.equals("le") && indexInViewPagerInString.equals("08")) || (infoTypeToSendInString.equals("te") && indexInViewPagerInString.equals("09"))) {
                    resultIntent = createIntentForTransferPushMessage(content,page);
                    if(resultIntent != null){
                        resultIntent.putExtra("page",page);
                        landingPageType = LANDING_PAGE_TYPE_TRANSFERCOMMENTACTIVITY;
                    }
                }
                else if(indexInViewPagerInString.equals("61") && infoTypeToSendInString.equals("te")) {
                    // Only team board pushes get here, because league and player board pushes
                    // returned at the top of the method.
                    resultIntent = createIntentForBoardPushMessage(infoTypeToSendInString,infoInString,content,page);
                    if(resultIntent != null){
                        resultIntent.putExtra("page",page);
                        landingPageType = LANDING_PAGE_TYPE_VIEWTHREADACTIVITY;
                    }
                }

                else if(infoTypeToSendInString.equals("ma") && indexInViewPagerInString.equals("52")) {
                    // Match review and preview share the detail parameter lookup; only the target
                    // activity class differs.
                    GcmMessageIntentParametersForDetailedActivity pushParameters = createIntentForPushMessage(page,infoInString,content,matchId,infoTypeToSendInString,indexInViewPagerInString);

                    resultIntent = createIntentFromStartDetailedActivityEvent(pushParameters,new Intent(getApplicationContext(),MatchReviewActivity.class));
                    if(resultIntent != null){
                        landingPageType = LANDING_PAGE_TYPE_MATCHREVIEWACTIVITY;
                    }
                }

                else if(infoTypeToSendInString.equals("ma") && indexInViewPagerInString.equals("51")) {
                    GcmMessageIntentParametersForDetailedActivity pushParameters = createIntentForPushMessage(page,infoInString,content,matchId,infoTypeToSendInString,indexInViewPagerInString);

                    resultIntent = createIntentFromStartDetailedActivityEvent(pushParameters,new Intent(getApplicationContext(),MatchPreviewActivity.class));
                    if(resultIntent != null){
                        landingPageType = LANDING_PAGE_TYPE_MATCHPREVIEWACTIVITY;
                    }
                }


                else{
                    // This branch also catches codes that createIntentForPushMessage does not map,
                    // such as "te08". In that case the page number passed on stays -1.
                    GcmMessageIntentParametersForDetailedActivity pushParameters = createIntentForPushMessage(page,infoInString,content,matchId,infoTypeToSendInString,indexInViewPagerInString);
                    resultIntent = createIntentFromStartDetailedActivityEvent(pushParameters,new Intent(getApplicationContext(),DetailedActivity.class));
                    if(resultIntent != null){
                        landingPageType = LANDING_PAGE_TYPE_DETAILACTIVITY;
                    }
                }


            }
        }catch(Exception e) {
        }

        // Every branch uses index as the request code, so notifications with different ids keep
        // separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras when an id is reused.
        // addParentStack builds the back stack from the manifest parent of the given activity.
        PendingIntent resultPendingIntent ;

        if(landingPageType == LANDING_PAGE_TYPE_DETAILACTIVITY){
            // Each specific branch reaches this point only with a non-null resultIntent, because
            // its landing type is set only after a null check.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("index",index);
            resultIntent.putExtra("page", page);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(DetailedActivity.class);
            // Adds the Intent to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // Gets a PendingIntent containing the entire back stack

            resultPendingIntent = stackBuilder.getPendingIntent(index, PendingIntent.FLAG_ONE_SHOT| PendingIntent.FLAG_UPDATE_CURRENT);

        }else if(landingPageType == LANDING_PAGE_TYPE_TRANSFERCOMMENTACTIVITY) {

            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("index", index);
            resultIntent.putExtra("page", page);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(TransferCommentsActivity.class);
            // Adds the Intent to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // Gets a PendingIntent containing the entire back stack

            resultPendingIntent = stackBuilder.getPendingIntent(index, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        }else if(landingPageType == LANDING_PAGE_TYPE_MATCHREVIEWACTIVITY || landingPageType == LANDING_PAGE_TYPE_MATCHPREVIEWACTIVITY){
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("index", index);
            resultIntent.putExtra("page", page);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            if(landingPageType == LANDING_PAGE_TYPE_MATCHREVIEWACTIVITY) stackBuilder.addParentStack(MatchReviewActivity.class);
            else stackBuilder.addParentStack(MatchPreviewActivity.class);
            // Adds the Intent to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // Gets a PendingIntent containing the entire back stack

            resultPendingIntent = stackBuilder.getPendingIntent(index, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        }


        else if(landingPageType == LANDING_PAGE_TYPE_VIEWTHREADACTIVITY) {

            // "page" was already added when the board intent was built, so this branch adds only
            // the index.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("index", index);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(ViewThreadActivity.class);
            // Adds the Intent to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // Gets a PendingIntent containing the entire back stack

            resultPendingIntent = stackBuilder.getPendingIntent(index, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        }



        else{

            // Fallback with no parent stack: the welcome screen opens on its own and carries only
            // the notification index.
            Intent maybeFeedActivity = new Intent(context, WelcomeActivity.class);
            maybeFeedActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            maybeFeedActivity.putExtra("index",index);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(maybeFeedActivity);

            resultPendingIntent = stackBuilder.getPendingIntent(index, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder;

        // Before O the builder sets the priority itself. From O on, the importance comes from the
        // "co_normetec_swips" channel, whose id must match the one created below.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mBuilder =
                    new NotificationCompat.Builder(context)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentTitle(title)
                            .setContentText(body)


                            .setSmallIcon(resIdForNotificationSmallIcon())
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body))

                            .setContentIntent(resultPendingIntent)
                            .setColor(UtilFuncs.getColorFromContext(context,R.color.normetec_orange))
                            .setAutoCancel(true)
                            .setTicker(title);
        }else{
            mBuilder =
                    new NotificationCompat.Builder(context,"co_normetec_swips")
                            .setContentTitle(title)
                            .setContentText(body)
                            .setSmallIcon(resIdForNotificationSmallIcon())
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                            .setContentIntent(resultPendingIntent)
                            .setColor(UtilFuncs.getColorFromContext(context,R.color.normetec_orange))
                            .setAutoCancel(true)
                            .setTicker(title);
        }

        // Both settings default to true when never stored. They are read by file name through the
        // context rather than from the injected preferences.
        boolean soundProfileOn = context.getSharedPreferences("co.normetec.swips", 0).getBoolean("Sound", true);
        boolean vibrationProfileOn = context.getSharedPreferences("co.normetec.swips", 0).getBoolean("Vibration", true);
        if(soundProfileOn) {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder.setSound(alarmSound);
        }
        if(vibrationProfileOn) {
            // In milliseconds: wait 500, then vibrate 500. From O on, the channel's settings take
            // over from the builder's sound and vibration.
            long[] pattern = {500, 500};
            mBuilder.setVibrate(pattern);
        }
        try{
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From O on, a notification whose channel was never created is dropped.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not change its importance, so
                // repeating this call on every push is harmless.
                mNotificationManager.createNotificationChannel(new NotificationChannel("co_normetec_swips", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            }
            // Posting under a reused id replaces the notification already shown under that id.
            mNotificationManager.notify(index, mBuilder.build());
        }catch(Exception e){
            Timber.d("error"+e.toString());
        }
        finally {

            try{

                // Only a new title and body is stored and advances lastIndex. A reused id leaves
                // both untouched, so the next new push still takes lastIndex+1.
                if (!titleBodyToCompare.equals(receivedTitleBody)) {
                    sharedPreferences.edit().putString(titleBodyOfStringToLookup(index), receivedTitleBody).commit();
                    sharedPreferences.edit().putInt("lastIndex",index).commit();

                }

                // The flag is cleared before draining, so the drained push is built directly. Its
                // own finally block drains the next one, and the queue empties through this chain
                // of recursive calls.
                isCreatingMessageAtTheMoment = false;

                if(!pushReceived.isEmpty()){

                    processPushMessageToCreateNotification(pushReceived.remove());
                }
            }catch (Exception ignore2){
                // If the bookkeeping above throws, the busy flag is still cleared, but the queued
                // pushes wait for a later notification to finish.
                isCreatingMessageAtTheMoment = false;
            }

        }

    }

    /**
     * From Lollipop on, the large mipmap serves as the small icon. The id is looked up again by
     * name in the "co.normetec.swips" package, and getIdentifier returns 0 when no match exists.
     */
    public int resIdForNotificationSmallIcon(){
        Resources res = getResources();

        int resNumTOFind;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            resNumTOFind = R.mipmap.ic_notification_large;
        }else{
            resNumTOFind = R.mipmap.ic_notification_small;
        }

        String correctResNameForNotification = res.getResourceEntryName(resNumTOFind);

        return res.getIdentifier(correctResNameForNotification , "mipmap", "co.normetec.swips");
    }

    /**
     * From Lollipop on the launcher icon is decoded; before that, the large notification mipmap.
     * Each call decodes a new Bitmap.
     */
    public Bitmap largeIconBitmapForNotification(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }else{
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_notification_large);
        }
    }


    /**
     * The content must parse to a nonzero int. Unparseable text also yields 0, which returns null
     * so the caller keeps the welcome fallback.
     */
    public Intent createIntentForTransferPushMessage(String content, String page){
        Intent resultIntent;
        try {


            int iceIdToPass = UtilFuncs.parseIntReturn0IfFailed(content);
            if (iceIdToPass == 0) return null;


            // Tracking is recorded with info and match set to "0", since transfer pushes carry
            // only a content id.
            savePUS01DataInRealm("0",content,"0",page);

            Context context = getApplicationContext();
            resultIntent = new Intent(context, TransferCommentsActivity.class);
            resultIntent.putExtra("id", iceIdToPass);
            resultIntent.putExtra("enteredFromPush", true);

            return resultIntent;
        }catch(Exception e){
            return null;
        }
    }


    public Intent createIntentForBoardPushMessage(String infoTypeToSendInString, String info, String content, String page){
        Intent resultIntent;
        try {

            // Parse failures become -1; both the post id and the info id must parse or no intent
            // is built.
            int postIdToPass = UtilFuncs.parseIntReturnNegative1IfFailed(content);
            int infoId= UtilFuncs.parseIntReturnNegative1IfFailed(info);

            if (postIdToPass == -1 || infoId == -1) return null;


            savePUS01DataInRealm(info,content,"0",page);

            Context context = getApplicationContext();
            resultIntent = new Intent(context, ViewThreadActivity.class);
            // The info id is passed as the original string; only the post id goes in as a parsed
            // int.
            resultIntent.putExtra("infoId", info);
            resultIntent.putExtra("infoTypeString", infoTypeToSendInString);
            resultIntent.putExtra("post_id", postIdToPass);
            resultIntent.putExtra("enteredFromPush", true);

            return resultIntent;
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Maps the page code to an info type and page number, loads the league, team or player named
     * by infoId from Realm, and packs the ids for the detail screens. Any failure, including an id
     * missing from Realm, returns null.
     */
    public GcmMessageIntentParametersForDetailedActivity createIntentForPushMessage(String page, String infoInString, String content, String matchId, String infoTypeToSendInString, String indexInViewPagerInString){

        GcmMessageIntentParametersForDetailedActivity gcmMessageIntentParametersForDetailedActivity;
        Realm realm = null;
        try {

            // Takes only the first entry of the comma-separated language setting, "en" when none
            // is stored.
            String appLanguage = sharedPreferences.getString("Language", "en").split(",")[0];

            String category_cd="";
            int infoId = UtilFuncs.parseIntReturn0IfFailed(infoInString);

            int newsOrVideoId = UtilFuncs.parseIntReturn0IfFailed(content);
            int matchIdInt = UtilFuncs.parseIntReturn0IfFailed(matchId);

            // Both stay -1 for codes the mapping below does not list. For example "ma01" gives 5
            // and 100, and "pl04" gives 2 and 104.
            int infoTypeToSend = -1; int viewPagerToDisplayFromPush = -1;

            // Maps the two-letter info type and two-digit page code to an info type and page id
            if(infoTypeToSendInString.equals("ma")) {

                infoTypeToSend = 5;
                if(indexInViewPagerInString.equals("01")) {
                    viewPagerToDisplayFromPush = 100;

                }else if(indexInViewPagerInString.equals("04")) {
                    viewPagerToDisplayFromPush = 101;

                }else if(indexInViewPagerInString.equals("02")) {
                    viewPagerToDisplayFromPush = 102;

                }else if(indexInViewPagerInString.equals("05")) {
                    viewPagerToDisplayFromPush = 103;

                }else if(indexInViewPagerInString.equals("10")) {
                    viewPagerToDisplayFromPush = 108;

                }else if(indexInViewPagerInString.equals("52")) {
                    viewPagerToDisplayFromPush = 1001;

                }else if(indexInViewPagerInString.equals("51")) {
                    viewPagerToDisplayFromPush = 1000;

                }

            }
            else if(infoTypeToSendInString.equals("le")) {

                infoTypeToSend = 0;
                if(indexInViewPagerInString.equals("05")) {
                    viewPagerToDisplayFromPush = 104;

                }else if(indexInViewPagerInString.equals("06")) {
                    viewPagerToDisplayFromPush = 105;

                }else if(indexInViewPagerInString.equals("02")) {
                    viewPagerToDisplayFromPush = 106;

                }

            }
            else if(infoTypeToSendInString.equals("te")) {

                infoTypeToSend = 1;
                if(indexInViewPagerInString.equals("05")) {
                    viewPagerToDisplayFromPush = 104;

                }else if(indexInViewPagerInString.equals("07")) {
                    viewPagerToDisplayFromPush = 107;

                }else if(indexInViewPagerInString.equals("06")) {
                    viewPagerToDisplayFromPush = 105;

                }

            }
            else if(infoTypeToSendInString.equals("pl")) {

                infoTypeToSend = 2;
                if(indexInViewPagerInString.equals("04")) {
                    viewPagerToDisplayFromPush = 104;

                }else if(indexInViewPagerInString.equals("05")) {
                    viewPagerToDisplayFromPush = 105;

                }

            }



            List<Integer> idToGetInfoFrom = new ArrayList<>();
            idToGetInfoFrom.add(infoId);

            realm = Realm.getInstance(realmConfiguration);
            // The push is recorded in the tracking lists before the lookup, so it is counted even
            // when the entity lookup later fails.
            savePUS01DataInRealm(infoInString,content,matchId,page);


            if(infoTypeToSend == 0 || infoTypeToSend == 5){

                List<League> realmLeagueSimpleList = realmLeagueSimplePresenter.getLeaguesByIdsConverted(idToGetInfoFrom, realm);
                // If the league id is not found, get(0) throws, the method returns null, and the
                // caller then falls back to the welcome screen.
                League currentLeague = realmLeagueSimpleList.get(0);
                String category_cd_toSend ="";

                if(infoTypeToSend == 5) {
                    // For match pushes, page 101 is switched to 103 when the league's sport is 26
                    // or 23. The parsed match id is passed where league pushes pass the league id.
                    if(viewPagerToDisplayFromPush == 101 && (currentLeague.getSport()==26 || currentLeague.getSport()==23)) viewPagerToDisplayFromPush = 103;
                    gcmMessageIntentParametersForDetailedActivity =  new GcmMessageIntentParametersForDetailedActivity(matchIdInt,infoTypeToSend,currentLeague.getSport(),category_cd_toSend,currentLeague.getId(),currentLeague.getCategory(),viewPagerToDisplayFromPush,newsOrVideoId);

                }else{
                    gcmMessageIntentParametersForDetailedActivity =  new GcmMessageIntentParametersForDetailedActivity(currentLeague.getId(),infoTypeToSend,currentLeague.getSport(),category_cd_toSend,currentLeague.getId(),currentLeague.getCategory(),viewPagerToDisplayFromPush,newsOrVideoId);

                }
                return gcmMessageIntentParametersForDetailedActivity;
            }
            else if(infoTypeToSend == 1){

                List<Team> realmTeamSimpleList = new ArrayList<>();
                realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(idToGetInfoFrom, realmTeamSimpleList, true, realm, appLanguage);
                Team currentTeam = realmTeamSimpleList.get(0);
                gcmMessageIntentParametersForDetailedActivity =  new GcmMessageIntentParametersForDetailedActivity(currentTeam.getId(),infoTypeToSend,currentTeam.getSport(),category_cd,currentTeam.getLeague(),currentTeam.getLeagueCategory(),viewPagerToDisplayFromPush,newsOrVideoId);

                return gcmMessageIntentParametersForDetailedActivity;
            }
            else{

                List<Player> realmPlayerSimpleList = new ArrayList<>();
                realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(idToGetInfoFrom, realmPlayerSimpleList, true, realm, appLanguage);
                Player currentPlayer = realmPlayerSimpleList.get(0);
                // Outside sport 26 the category is the sport number as text; for 26 a "starter" or
                // "reliever" position gives "26_pit", and any other or null position gives
                // "26_bat".
                category_cd = String.valueOf(currentPlayer.getSport());
                // Baseball players are split into pitchers and batters
                if(currentPlayer.getSport() == 26) {
                    if(currentPlayer.getPosition()!=null && (currentPlayer.getPosition().equals("starter") || currentPlayer.getPosition().equals("reliever"))) category_cd = "26_pit";
                    else category_cd = "26_bat";
                }
                gcmMessageIntentParametersForDetailedActivity =  new GcmMessageIntentParametersForDetailedActivity(currentPlayer.getId(),infoTypeToSend,currentPlayer.getSport(),category_cd,currentPlayer.getLeague_id(),currentPlayer.getLeagueCategory(),viewPagerToDisplayFromPush,newsOrVideoId);

                return gcmMessageIntentParametersForDetailedActivity;

            }

        }
        catch(Exception e){
            return null;
        }finally {
            // The Realm opened above is closed on every path, including the returns inside the try
            // block.
            if(realm!=null && !realm.isClosed()) realm.close();
        }
    }

    /**
     * A null event from createIntentForPushMessage throws at the first getter, which is caught and
     * turned into a null intent.
     */
    public Intent createIntentFromStartDetailedActivityEvent(GcmMessageIntentParametersForDetailedActivity event, Intent newIntent){

        try {
            newIntent.putExtra("infoType", event.getInfoType());
            newIntent.putExtra("sportType", event.getSportType());
            newIntent.putExtra("infoId", event.getInfoId());
            newIntent.putExtra("category_cd", event.getCategory_cd());
            newIntent.putExtra("leagueId", event.getLeagueId());
            newIntent.putExtra("leagueCategory", event.getLeagueCategory());
            newIntent.putExtra("pageNum", event.getPageNum());
            newIntent.putExtra("content", event.getContent());
            newIntent.putExtra("enteredFromPush", true);
        }catch(Exception e){
            newIntent = null;
        }
        return newIntent;
    }

    /**
     * Despite the name, this appends to the shared preferences, not to Realm. Each of the five
     * keys gets one comma-terminated value per push, so the same position in each list belongs to
     * the same push. Ids that fail to parse are stored as 0, and a null page is stored as "null,".
     */
    public void savePUS01DataInRealm(String infoId, String contentId, String matchId, String page){

        appendPUS01ParamsToPrevValue("pus01_ts", DomainUtils.getUTCTimeStringFromDate(new Date())+",");
        appendPUS01ParamsToPrevValue("pus01_val_cnt",String.valueOf(UtilFuncs.parseIntReturn0IfFailed(infoId))+",");
        appendPUS01ParamsToPrevValue("pus01_val_int",String.valueOf(UtilFuncs.parseIntReturn0IfFailed(matchId))+",");
        appendPUS01ParamsToPrevValue("pus01_val_str", page+",");
        appendPUS01ParamsToPrevValue("pus01_content_id",String.valueOf(UtilFuncs.parseIntReturn0IfFailed(contentId))+",");


    }

    private void appendPUS01ParamsToPrevValue(String paramName, String valToAppend){
        // A read-then-write with a synchronous commit; the first append to an empty key stores,
        // for example, "12,".
        sharedPreferences.edit().putString(paramName, sharedPreferences.getString(paramName,"")+valToAppend).commit();
    }

}
