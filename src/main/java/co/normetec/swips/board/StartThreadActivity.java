/*
 * Runs the screen for writing a board post about a league, team or player, with an optional image
 * from the camera or gallery, and for editing an existing post whose image can no longer be
 * replaced. onCreate runs initVars (intent extras and preferences), then initViews (binding,
 * participant picker, existing image) and then initListeners (400-byte text limit, enabling the
 * post button). A post goes through up to three server steps: postWrittenComments sends the text,
 * uploadPostView hands the returned id to uploadImgAlsoOrFinishWithUploadingText for the S3 image
 * upload, and uploadImgDimensionOnly reports the stored image size before
 * finishActivityAfterSuccessfulPost returns a result bundle. A failed step opens a retry popup;
 * declining after the text was stored deletes that post again. The image steps share
 * mCurrentImagePath, the reduced-file paths, currentBitmap, isThereAnImage and imageSource.
 */
package co.normetec.swips.board;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeDataAndMore;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.utils.UtilFuncs;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.signature.StringSignature;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Members used here but not declared here, such as realm, getApplicationComponent,
 * onBackPressedWithParameter, adParamsInString, sendPageMoveEvent and sendRegularEvent, are
 * inherited from BaseActivity or its ancestors. One PostDelOrPutBoardEntryPresenter instance
 * serves the text post, the dimension update and the delete. Before each kind of request it is
 * attached to a different view object (uploadPostView, uploadImgDimensionOnlyView, delPostView),
 * so attach and request must stay paired in that order.
 */
public class StartThreadActivity extends BaseActivity {

    /**
     * The post's target. The lookups in initListeners and updateHint read 0 as a league, 1 as a
     * team and 2 as a player. infoId stays a decimal string and is parsed where needed, so a
     * non-numeric id turns into 0 or -1 depending on which UtilFuncs parser is called.
     */
    int infoType;
    String infoId;
    @BindView(R.id.wholeView)
    RelativeLayout wholeView;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    @BindView(R.id.post)
    TextView post;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.inputLayout)
    RelativeLayout inputLayout;
    @BindView(R.id.inputText)
    EditText inputText;
    @BindView(R.id.numBytes)
    TextView numBytes;
    @BindView(R.id.postDivider)
    ImageView postDivider;
    @BindView(R.id.write)
    FrameLayout write;
    @BindView(R.id.writeIcon)
    ImageView writeIcon;
    @BindView(R.id.takePhoto)
    ImageView takePhoto;
    @BindView(R.id.participantArrow)
    ImageView participantArrow;
    @BindView(R.id.participantsRecyclerView)
    RecyclerView participantsRecyclerView;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.searchGallery)
    ImageView searchGallery;
    @BindView(R.id.boardEntryLayout)
    ScrollView boardEntryLayout;
    @BindView(R.id.participantImage)
    ImageView participantImage;
    @BindView(R.id.participantText)
    TextView participantText;
    @BindView(R.id.participantTopLayout)
    RelativeLayout participantTopLayout;
    @BindView(R.id.imgTaken)
    ImageView photoTaken;
    @BindView(R.id.removeImg)
    ImageView removeImg;
    @BindView(R.id.uploadImgLayout)
    LinearLayout uploadImgLayout;
    @BindView(R.id.preloadView)
    ProgressBar preloadView;
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;
    @BindView(R.id.participantSearchMoreLayout)
    LinearLayout searchMoreLayout;
    @BindView(R.id.searchMoreText)
    TextView searchMoreText;
    /**
     * Screen width in pixels. reduceAndLoadReducedImage caps a new image's width at this value,
     * and initViews compares it with imgWidth to choose how an existing image is loaded.
     */
    int displayWidth;
    float density;
    /**
     * EXIF-style orientation of an existing post's image, taken from the intent and sent unchanged
     * when an edit keeps its online image.
     */
    int orientation;
    @BindView(R.id.startThreadLayout)
    LinearLayout startThreadLayout;
    /**
     * Edit mode from the intent: initViews hides both image pickers, and
     * finishActivityAfterSuccessfulPost asks the caller not to scroll to the top.
     */
    boolean isThisEditAction;
    /**
     * Guards finishActivityAfterSuccessfulPost so it builds and returns its result at most once.
     * onBackPressed also sets it, so a late success callback cannot finish the activity a second
     * time.
     */
    boolean finished;
    /**
     * True while a new image or an existing online image is attached. With this set, the post
     * button stays enabled even when the text is empty.
     */
    boolean isThereAnImage;
    boolean isKeyboardOpen;
    /**
     * Last text that fit the 400-byte limit and the cursor end at that time. onTextChanged
     * restores both when an edit goes over the limit.
     */
    String previousString;
    int previousCursorPosition;
    boolean isPut;
    @Inject Context context;
    @Inject @Named("RobotoBold") Typeface bold;
    @Inject @Named("RobotoRegular")    Typeface regular;

    /**
     * Data of the post being edited, all from the intent: its text, its image extension, its id
     * (-1 when absent) and the remote image URL built from them in initVars.
     */
    String postText;
    String postExt;
    int post_id;
    String postOriginImgUrl;
    @Inject SharedPreferences pref;
    @Inject PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;
    /**
     * Paths of the reduced image produced by createImageFile. The variant with "file:" in front is
     * used as a loadable URL and is passed back to the caller. The absolute variant is used to
     * open, write and delete the file itself.
     */
    String mReducedImagePath;
    String mReducedAbsoluteImagePath;
    String mReducedGifPath;
    String mReducedAbsoluteGifPath;
    /**
     * Camera output file made by getPhotoTempStorage, in both forms: the plain path and the path
     * with "file:" in front.
     */
    String mTempPhotoPath;
    String mTempPhotoAbsolutePath;
    /**
     * Last edit time of the post being edited. It goes into the Glide signature so that a changed
     * post gets a new cache key. The default applies when the extra is missing.
     */
    String editTime;

    String country;
    String language;
    int imgWidth;
    int imgHeight;
    /**
     * Bitmap decoded back from the saved reduced file. Its width and height are what
     * uploadImgDimensionOnly and finishActivityAfterSuccessfulPost report, so they match the
     * uploaded file rather than the source photo.
     */
    Bitmap currentBitmap;
    String appLang;
    StartThreadFollowingInfoAdapter startThreadFollowingInfoAdapter;
    /**
     * Followed teams shown in the participant picker. When the preferences hold no last-written
     * target, the first entry becomes the initial target.
     */
    List<Info> userSelectedInfo;
    boolean enteredFromFeed;
    boolean isParticipantRecyclerViewOpen;
    PopupWindow postFailedPopupWindow;
    LinearLayoutManager lm;
    /**
     * Ids passed to delWrittenComments since the last successful delete, joined together.
     * delPostView clears it on success and appends it to the "postFailedIds" preference on error.
     */
    String delFailed;
    /**
     * When set, the next onResume focuses the input and opens the keyboard. It starts true and is
     * set again after an image arrives from the camera or gallery.
     */
    boolean showKeyboardOnResume;
    boolean needToShowImage;
    boolean keyboardListenersAttached;
    /**
     * Action code from the intent (-1 when absent). postWrittenComments only treats 100 specially,
     * sending post_id as the action id string.
     */
    int action;
    /**
     * Post id returned by the server for the text post. The image upload key, the dimension
     * update, deletes and image logs all use it.
     */
    String postedId;
    Bus bus;
    /**
     * Source file of the image to reduce. onActivityResult sets it from the camera temp file or
     * from the path resolved through MediaStore. Its extension decides whether the GIF path is
     * taken.
     */
    String mCurrentImagePath;
    /**
     * Request codes for the camera and gallery activities, matched in onActivityResult. The
     * permission codes below are matched as the literal values 11 to 14 in
     * onRequestPermissionsResult, so renumbering them needs both places changed.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 111;
    public static final int REQUEST_GALLERY_SEARCH = 112;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_CAMERA_ONLY = 11;
    public static final int MY_PERMISSIONS_REQUEST_GALLERY_READ_EXTERNAL_STORAGE = 12;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_CAMERA_AND_READ_EXTERNAL_STORAGE = 13;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_READ_EXTERNAL_STORAGE_ONLY = 14;
    String mAbsolutePath;
    int colorTheme;
    @Inject RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    Unbinder unbinder;

    /**
     * Reads the intent extras and preferences into fields before any view exists.
     * getIntent().getExtras() is dereferenced without a check, so the launching intent must carry
     * extras.
     */
    public void initVars() {
        enteredFromFeed = getIntent().getBooleanExtra("enteredFromStartThreadActivity", false);
        // Injection has to happen before the next line and before the preference reads below,
        // because context and pref are both injected fields.
        getApplicationComponent().inject(this);
        bus = ((AndroidApplication) context).getBus();
        infoType = getIntent().getExtras().getInt("infoType");
        infoId = getIntent().getExtras().getString("infoId");
        post_id = getIntent().getExtras().getInt("post_id", -1);
        action = getIntent().getExtras().getInt("action", -1);
        postText = getIntent().getExtras().getString("postText");
        postExt = getIntent().getExtras().getString("postExt");
        // Builds the remote URL of the existing image from the type string, the numeric info id,
        // the post id, a fixed 1 and the extension. initViews uses it unless a local copy of the
        // same post is on the device.
        postOriginImgUrl = UtilFuncs.createBoardImgUrl(context,
                Utils.getInfoTypeString(infoType),
                UtilFuncs.parseIntReturnNegative1IfFailed(infoId), post_id, 1, postExt);
        imgWidth = getIntent().getExtras().getInt("imgWidth", 0);
        imgHeight = getIntent().getExtras().getInt("imgHeight", 0);
        orientation = getIntent().getExtras().getInt("orientation", 0);
        editTime = getIntent().getExtras().getString("editTime", "0000-00-00 00:00:00");
        language = pref.getString("Language", "xx");
        country = pref.getString("Country", "XX");
        // Uses only the first comma-separated entry of the stored language. For example, "en, fr"
        // gives appLang "en"; the full string stays in language and ends up in the logged locale.
        appLang = language.split(",")[0].trim();
        isParticipantRecyclerViewOpen = false;
        isKeyboardOpen = true;
        density  = getResources().getDisplayMetrics().density;
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        finished = false;
        previousString = "";
        previousCursorPosition = 0;
        isThisEditAction = getIntent().getExtras().getBoolean("isThisEditAction", false);
        isThereAnImage = false;
        isPut = (action!=-1);
        // A new image counts as a camera image until reduceAndLoadReducedImage records the real
        // source. initViews switches this to IMAGE_SRC_ONLINE_FOR_EDIT for edits.
        imageSource = IMAGE_SRC_CAMERA;
        delFailed="";
        showKeyboardOnResume = true;
        keyboardListenersAttached = false;
        postedId = null;
    }

    /**
     * Detaches the current image. It hides the preview and the remove button, then frees the
     * bitmap. The post button is turned off only when the text is empty as well, because text
     * alone still makes a valid post.
     */
    @OnClick(R.id.removeImg)
    public void doRemoveImg(){
        try {
            removeImg.setVisibility(View.GONE);
            photoTaken.setVisibility(View.GONE);
            currentBitmap.recycle();
            currentBitmap = null;
            isThereAnImage = false;
            if(inputText==null || inputText.getText().length()==0) {
                activateOrDeactivatePost(false);
            }
        }
        catch(Exception e) {
        }
    }

    /**
     * Checks permissions before opening the camera. From API 24 the photo is written to app
     * storage through a FileProvider URI, so only CAMERA is needed. Below 24 the result is read
     * back through MediaStore, so READ_EXTERNAL_STORAGE is needed as well. Both are asked for
     * together (code 13) when both are missing, and one alone (code 11 or 14) otherwise.
     * onRequestPermissionsResult resumes from there.
     */
    @OnClick(R.id.takePhoto)
    public void sendTakePhotoIntent(){
        try {
            int cameraPermissionCheck = ContextCompat.checkSelfPermission(StartThreadActivity.this,
                    Manifest.permission.CAMERA);
            int externalPermissionCheck = ContextCompat.checkSelfPermission(StartThreadActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT >= 24) {
                if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA_CAMERA_ONLY);
                }
                else {
                    dispatchTakePictureIntent();
                }
            }
            else {
                if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED && externalPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, MY_PERMISSIONS_REQUEST_CAMERA_CAMERA_AND_READ_EXTERNAL_STORAGE);
                } else if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA_CAMERA_ONLY);
                } else if (externalPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_CAMERA_READ_EXTERNAL_STORAGE_ONLY);
                } else {
                    dispatchTakePictureIntent();
                }
            }
        }
        catch(Exception e) {
        }
    }

    /**
     * Opens the gallery picker, first asking for READ_EXTERNAL_STORAGE (code 12) when it is not
     * yet granted.
     */
    @OnClick(R.id.searchGallery)
    public void sendSearchGalleryIntent(){
        try {
            int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(StartThreadActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_GALLERY_READ_EXTERNAL_STORAGE);
            }
            else {
                dispatchChooseFromGalleryIntent();
            }
        }
        catch(Exception e){
        }
    }

    @OnClick(R.id.moveBack)
    public void moveBackPressed(){
        onBackPressed();
    }

    /**
     * The write icon and the post label both send the post. Neither fires while
     * activateOrDeactivatePost keeps the view non-clickable.
     */
    @OnClick(R.id.write)
    public void navigateBackToHomeActivity(){
        postWrittenComments();
    }

    @OnClick(R.id.post)
    public void post(){
        postWrittenComments();
    }

    @OnClick(R.id.participantTopLayout)
    public void openOrCloseParticipantRecyclerView(){
        populateOrRemoveUserPreferenceTeamsView();
    }

    /**
     * Opens SearchActivity with infoType 21 and the ad parameters. onActivityResult handles the
     * entity picked there under request code 991.
     */
    @OnClick(R.id.participantSearchMoreLayout)
    public void openSearchMoreActivity(){
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("infoType", 21);
        intent.putExtra("ad", adParamsInString());
        startActivityForResult(intent, 991);
    }

    public static final String currentPath = "currentPath";

    /**
     * Creates a uniquely named temporary JPEG in the app's external pictures directory, creating
     * the directory if needed, and records both forms of its path. It returns null when the
     * directory is unavailable or the file can't be made. dispatchTakePictureIntent handles that
     * by giving up quietly.
     */
    private File getPhotoTempStorage(){
        boolean storageAvailable = false;
        File image = null;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir != null && ((storageDir.exists()) || (storageDir.mkdirs()))) {
            storageAvailable = true;
        }
        if(storageAvailable) {
            try {
                image = File.createTempFile("tempPhoto", ".jpg", storageDir);
                mTempPhotoPath = image.getAbsolutePath();
                mTempPhotoAbsolutePath = "file:" + mTempPhotoPath;
            } catch (Exception e) {
            }
        }
        return image;

    }

    /**
     * The order matters: initVars fills the fields that initViews reads, and initViews binds the
     * views that initListeners attaches listeners to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVars();
        initViews();
        initListeners();
    }

    /**
     * Binds the layout, prepares the participant picker when the screen was entered from the feed,
     * and sets fonts and texts. For edits it loads the existing image and locks the image pickers.
     */
    public void initViews(){
        setContentView(R.layout.activity_startthread);
        unbinder = ButterKnife.bind(this);
        // The write button starts disabled. initListeners enables it once there is text or an
        // image.
        write.setClickable(false);
        if(enteredFromFeed){
            searchLayout.setVisibility(View.VISIBLE);
            userSelectedInfo = getUserSelectedTeams(realmUserPreferenceSimplePresenter.getUserPreferences(realm));
            startThreadFollowingInfoAdapter = new StartThreadFollowingInfoAdapter(context, this, appLang, regular,
                    userSelectedInfo, getWindowManager().getDefaultDisplay());
            participantsRecyclerView.setAdapter(startThreadFollowingInfoAdapter);
            lm = new LinearLayoutManager(this);
            participantsRecyclerView.setLayoutManager(lm);

            // The target starts as the entity last posted to, which postWrittenComments saves only
            // for followed entities. Without that, it is the first followed team. With no followed
            // team at all, the intent's infoType and infoId stay. isInit true keeps these startup
            // choices out of the change-team log.
            if(pref.contains("lastWrittenInfoId")){
                int lastWrittenInfoId = pref.getInt("lastWrittenInfoId", 0);
                int lastWrittenInfoType = pref.getInt("lastWrittenInfoType", 0);
                setInfoTypeAndInfoId(lastWrittenInfoType,lastWrittenInfoId, true);
                updateHint();
            }
            else{
                if(!userSelectedInfo.isEmpty()) {
                    int lastWrittenInfoId = userSelectedInfo.get(0).getId();
                    int lastWrittenInfoType = userSelectedInfo.get(0).getInfoType();
                    setInfoTypeAndInfoId(lastWrittenInfoType, lastWrittenInfoId, true);
                    updateHint();
                }
            }
        }
        else{
            searchLayout.setVisibility(View.GONE);
        }
        participantText.setTypeface(bold);
        searchMoreText.setTypeface(regular);
        searchMoreText.setText(context.getResources().getString(R.string.FS056));
        // The camera button is shown only when the device reports a camera.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            takePhoto.setVisibility(View.VISIBLE);
        } else {
            takePhoto.setVisibility(View.GONE);
        }
        name.setTypeface(regular);
        name.setText(context.getResources().getString(R.string.SS076));
        post.setTypeface(bold);
        post.setText(context.getResources().getString(R.string.WO331));
        post.setClickable(false);
        inputText.setTypeface(regular);

        // An existing image is shown only when the intent gives nonzero dimensions, a real info
        // id, a post id and an extension. Marking isThereAnImage lets the edit be posted with
        // empty text.
        if(imgWidth!=0 && imgHeight!=0 && infoId!=null && !infoId.equals("-1") && post_id!=-1 && postExt!=null && !postExt.isEmpty()) {
            photoTaken.setVisibility(View.VISIBLE);
            String imgUrl = postOriginImgUrl;
            Timber.d("imgSig2" + editTime + imgWidth + imgHeight);
            // Example: a 640 by 480 image gives sig "640480". Joined with editTime it forms the
            // cache signature, so a post edited later or with a changed size is not served from
            // Glide's old cache entry.
            String sig = Integer.toString(imgWidth) + Integer.toString(imgHeight);
            boolean cameFromHomePageAndLoad = false;
            // When this post is the one the user last uploaded with an image, the local reduced
            // file saved in finishActivityAfterSuccessfulPost is loaded instead of the remote URL.
            // Disk and memory caching are off for that load because createImageFile reuses the
            // same file name, so its content can change under the same path.
            if(pref!=null && post_id == pref.getInt("lastBoardIdUserUploadedWithImg",-1)){
                imgUrl = pref.getString("savedBoardImgLocation","");
                cameFromHomePageAndLoad = true;
            }
            // Four loads, split by GIF versus other formats and by whether the screen is wider
            // than the image. The branches differ only in whether the image is sized with override
            // and whether Glide keeps the downloaded source on disk. Each branch draws into a
            // target made by createCustomGlideDrawableImageViewTarget with the post id.
            if (postExt.equalsIgnoreCase("gif")) {
                if(displayWidth> imgWidth) {
                    CustomGlideDrawableImageViewTarget target2 = createCustomGlideDrawableImageViewTarget(photoTaken, pref, post_id);
                    if(cameFromHomePageAndLoad){
                        Glide.with(context)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .override(imgWidth, imgHeight)
                                .into(target2);
                    }
                    else {
                        Glide.with(context)
                                .load(imgUrl)
                                .signature(new StringSignature(editTime + sig))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(target2);
                    }
                }
                else{
                    CustomGlideDrawableImageViewTarget target2 = createCustomGlideDrawableImageViewTarget(photoTaken, pref, post_id);
                    if(cameFromHomePageAndLoad){
                        Glide.with(context)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(target2);
                    }
                    else {
                        Glide.with(context)
                                .load(imgUrl)
                                .signature(new StringSignature(editTime + sig))
                                .override(imgWidth, imgHeight)
                                .into(target2);
                    }
                }
            }
            else {
                if(displayWidth> imgWidth) {
                    CustomGlideDrawableImageViewTarget target2 = createCustomGlideDrawableImageViewTarget(photoTaken, pref, post_id);
                    if (cameFromHomePageAndLoad) {
                        Glide.with(context)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(target2);
                    } else {
                        Glide.with(context)
                                .load(imgUrl)
                                .signature(new StringSignature(editTime + sig))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(target2);
                    }
                }
                else{
                    CustomGlideDrawableImageViewTarget target2 = createCustomGlideDrawableImageViewTarget(photoTaken, pref, post_id);
                    if(cameFromHomePageAndLoad){
                        Glide.with(context)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .override(imgWidth, imgHeight)
                                .into(target2);
                    }
                    else {
                        Glide.with(context)
                                .load(imgUrl)
                                .signature(new StringSignature(editTime + sig))
                                .override(imgWidth, imgHeight)
                                .into(target2);
                    }
                }
            }
            isThereAnImage = true;
        }

        // Edits keep the online image. Marking the source as IMAGE_SRC_ONLINE_FOR_EDIT makes
        // postWrittenComments resend the existing dimensions and stops
        // uploadImgAlsoOrFinishWithUploadingText from uploading again. Hiding the pickers prevents
        // a replacement.
        if(isThisEditAction){
            imageSource = IMAGE_SRC_ONLINE_FOR_EDIT;
            takePhoto.setVisibility(View.GONE);
            searchGallery.setVisibility(View.GONE);
        }
        numBytes.setTypeface(regular);
    }

    public void initListeners(){
        boolean activatePost = false;
        // Tapping the input counts as reopening the keyboard. Returning false lets the EditText
        // still handle the touch.
        inputText.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(!isKeyboardOpen){
                        isKeyboardOpen = true;
                    }
                }
                return false;
            }
        });
        // Sets the hint to the FS054 string formatted with the target's localized name. The name
        // stays empty when the lookup finds nothing.
        if(infoType == 1 || infoType == 0 || infoType == 2){
            String infoName = "";
            if(infoType == 0)
            {
                League league  = realmLeagueSimplePresenter.getLeagueByIdConverted(
                        UtilFuncs.parseIntReturn0IfFailed(infoId), realm);
                if(league!=null) {
                    infoName = league.getNameLocal(appLang);
                }
            }
            else if(infoType == 1) {
                Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(
                        UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);
                if(team!=null){
                    infoName = team.getNameLocal(appLang);
                }
            }
            else if(infoType == 2) {
                Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(
                        UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);
                if(player!=null) {
                    infoName = player.getNameLocal(appLang);
                }
            }
            inputText.setHint(String.format(context.getResources().getString(R.string.FS054), infoName));

        }
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    hideKeyboard();
                }
                return false;
            }
        });
        // Enforces a 400-byte limit measured with getBytes, which is UTF-8 on Android.
        // beforeTextChanged saves a snapshot only while the text fits; onTextChanged puts that
        // snapshot back when an edit goes over. Example: 399 bytes of text plus a character that
        // takes 3 bytes gives 402, so the text and cursor revert to the 399-byte version.
        inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

                if(s.toString().getBytes().length<=400) {
                    previousString = inputText.getText().toString();
                    previousCursorPosition = inputText.getSelectionEnd();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if(inputText!=null) {
                    // Revert to the last text that fitted the 400-byte limit
                    if(s.toString().getBytes().length > 400)
                    {
                        // setText here runs the watcher again. That nested pass sees text within
                        // the limit, so it doesn't revert again.
                        inputText.setText(previousString);
                        inputText.setSelection(previousCursorPosition);
                    }
                }
            }

            // Switches the post button only when the text goes from empty to non-empty or back,
            // and leaves it alone while an image is attached. The byte counter shows the current
            // byte count out of 400. When the text equals previousString, as after a revert, the
            // button is set from whether the text is empty.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!previousString.equals(s.toString())) {
                        if ((s.length() == 0 && previousString.length() > 0 && !isThereAnImage)){
                            activateOrDeactivatePost(false);
                        } else if ((s.length() > 0 && previousString.length() == 0 && !isThereAnImage)) {
                            activateOrDeactivatePost(true);
                        }
                        // Above 130 bytes the counter is given the current text's byte count.
                        if(s.toString().getBytes().length>130)
                        {
                            numBytes.setText(UtilFuncs.createNumBytesString(context,
                                    inputText.getText().toString().getBytes().length, 400));
                        }
                        else {
                            int tempNum = s.toString().getBytes().length;
                            numBytes.setText(UtilFuncs.createNumBytesString(context,
                                    tempNum, 400));
                        }
                    } else {
                        if(s.length() == 0 && !isThereAnImage){
                            activateOrDeactivatePost(false);
                        }
                        else {
                            if (previousString.length() > 0){
                                activateOrDeactivatePost(true);
                            }
                        }
                    }
                }
                catch(Exception e){
                }
            }
        });
        // Closes the keyboard whenever the input loses focus.
        inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(view);
                }
            }
        });

        // A touch on the scrolling area closes the keyboard. Returning false keeps scrolling
        // working.
        boardEntryLayout.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                return false;
            }
        });
        // Shows 0 of 400 bytes first. Setting the text of an edited post then runs the watcher,
        // which updates the counter and the button.
        numBytes.setText(UtilFuncs.createNumBytesString(context, 0, 400));
        if(postText!=null && !postText.isEmpty()){
            previousString = postText;
            inputText.setText(postText);

        }
        // The loading overlay consumes every touch, which blocks input while a request is in
        // flight.
        preloadViewLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // The final enable check. It enables posting when the input already holds at least one
        // character or an image is attached, for example an edit that kept its image but has no
        // text.
        activateOrDeactivatePost(inputText != null && inputText.getText().length() >= 1 || isThereAnImage || activatePost);
    }

    /**
     * Otto subscriber, called only between onResume's register and onPause's unregister. For
     * request code 963 with a bundle, it takes the new target's id and type (-1 when a key is
     * missing), switches to it, toggles the participant list and refreshes the hint.
     */
    @Subscribe
    public void startAnotherActivityEvent(StartAnotherActivityEvent event) {
        try {
            if (event.getRequestCode() == 963 && event.getBundle() != null) {
                Bundle bundle = event.getBundle();
                int id = -1;
                int infoType = -1;
                if (bundle.containsKey("id")) {
                    id = bundle.getInt("id");
                }
                if (bundle.containsKey("infoType")) {
                    infoType = bundle.getInt("infoType");
                }
                setInfoTypeAndInfoId(infoType, id, false);
                populateOrRemoveUserPreferenceTeamsView();
                updateHint();
            }
        }
        catch(Exception e){
        }
    }

    /**
     * On the first resume, and after a picked image, it focuses the input and asks for the
     * keyboard after 200 ms. Otherwise it moves focus to the root view so the keyboard stays
     * closed. The flag is cleared at once, so returning from other screens does not reopen the
     * keyboard.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(showKeyboardOnResume) {
            wholeView.clearFocus();
            inputText.requestFocus();
            showKeyboardOnResume = false;
            isKeyboardOpen = true;
            needToShowImage = true;

            inputText.postDelayed(new Runnable() {
                @Override
                public void run() {

                    InputMethodManager keyboard = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(inputText, 0);
                }
            }, 200);
        }
        else{
            inputText.clearFocus();
            wholeView.requestFocus();
        }
        // Registers for bus events only while the activity is in front; onPause undoes it. It also
        // logs a page view on each resume.
        bus.register(this);
        sendPageMovementRelatedLogs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Handles three results: an entity picked in SearchActivity (991), a camera photo, and a
     * gallery image. Every image path ends in reduceAndLoadReducedImage with the source type and
     * sets the keyboard to reopen on resume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 991) {
            int newId = -1;
            int infoType = -1;
            if(data != null) {
                newId = data.getIntExtra("infoId", -1);
                infoType = data.getIntExtra("infoType", -1);
            }
            // The target changes only when both the id and the type came back. A cancelled search
            // leaves the current target as it is.
            if(infoType!=-1 && newId!=-1) {
                setInfoTypeAndInfoId(infoType, newId, false);
                populateOrRemoveUserPreferenceTeamsView();
                updateHint();
            }
        }
        else if(requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && Build.VERSION.SDK_INT >= 24) {
            mCurrentImagePath = mTempPhotoPath;
            reduceAndLoadReducedImage(IMAGE_SRC_CAMERA);
            showKeyboardOnResume = true;
        }
        else if(requestCode==REQUEST_GALLERY_SEARCH || requestCode==REQUEST_IMAGE_CAPTURE){
            File mCurrentPhoto = null;
            if(resultCode == RESULT_OK && data!=null) {
                if(data.getData()!=null) {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(data.getData(),
                            filePathColumn, null, null, null);
                    String picturePath = null;
                    if(cursor!=null && cursor.getCount()>=1) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if(columnIndex<0){}
                        else{
                            picturePath = cursor.getString(columnIndex);
                            mCurrentPhoto = new File(picturePath);
                        }
                    }
                    if(cursor!=null) {
                        cursor.close();
                    }
                }
                else {
                    // No uri returned: fall back to the most recently taken image
                    String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.MIME_TYPE};
                    Cursor cursor = null;
                    try {
                        cursor = context.getContentResolver()
                                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                                        MediaStore.Images.Media.DATE_TAKEN + " DESC");

                        // The newest image by DATE_TAKEN is taken only if its file exists. Any
                        // failure of the query leaves no photo and closes the cursor.
                        if (cursor.moveToFirst()) {
                            String imageLocation = cursor.getString(1);
                            File imageFile = new File(imageLocation);
                            if (imageFile.exists()) {
                                mCurrentPhoto = imageFile;
                            }
                        }
                        cursor.close();
                    } catch (Exception e) {
                        mCurrentPhoto = null;
                        if (cursor != null && !cursor.isClosed()) cursor.close();
                    }
                }
            }
            // Both path fields get the same absolute path. The request code decides whether the
            // image is logged as a gallery or a camera image.
            if (mCurrentPhoto != null) {
                mCurrentImagePath = mCurrentPhoto.getAbsolutePath();
                mAbsolutePath = mCurrentPhoto.getAbsolutePath();
                if(requestCode==REQUEST_GALLERY_SEARCH) {
                    reduceAndLoadReducedImage(IMAGE_SRC_FOLDER);
                }
                else{
                    reduceAndLoadReducedImage(IMAGE_SRC_CAMERA);
                }
                showKeyboardOnResume = true;
            }
        }
    }

    /**
     * Computes the upload size from the source bitmap and its EXIF orientation, then has Glide
     * write a scaled copy to the fixed reduced-file path. Example: a 4000 by 3000 photo tagged
     * ROTATE_90 on a 1080-pixel-wide screen gives iniW 3000 and iniH 4000, so the result is 1080
     * wide and (4000/3000)*1080 = 1440 high. The file and preview are written later by the Glide
     * target, but isThereAnImage is set as soon as the load starts.
     */
    public void reduceAndLoadReducedImage(int imgType){
        int reducedWidth=0;
        int reducedHeight=0;

        try{

            // decodeFile returns null for an unreadable file. The width lookup below then throws,
            // and the catch returns before anything changes.
            Bitmap bmpPic = BitmapFactory.decodeFile(mCurrentImagePath);

            int angle = 0;
            ExifInterface exif = new ExifInterface(mCurrentImagePath);

            String rotationAmount = exif.getAttribute(ExifInterface.TAG_ORIENTATION);

            if (rotationAmount != null && !rotationAmount.isEmpty()) {

                int rotationParam = Integer.parseInt(rotationAmount);
                switch (rotationParam) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        angle = 0;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        angle = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        angle = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        angle = 270;
                        break;
                    default:
                        angle = 0;
                        break;
                }
            }

            int iniW;
            // For 90 and 270 degree orientations the stored width and height are swapped, so the
            // size limit applies to the image as it will be displayed.
            if(angle ==0 || angle==180) {
                iniW = bmpPic.getWidth();
            }
            else{
                iniW = bmpPic.getHeight();
            }

            int iniH;
            if(angle ==0 || angle==180) {
                iniH = bmpPic.getHeight();
            }
            else{
                iniH = bmpPic.getWidth();
            }

            // An image no wider than the screen keeps its size. A wider one is scaled to the
            // screen width with its aspect ratio kept.
            if(iniW<=displayWidth){
                reducedWidth = iniW;
                reducedHeight = iniH;
            }
            else{
                reducedWidth = displayWidth;
                reducedHeight = (int) (((float) iniH / (float) iniW) * (float) reducedWidth);
            }
        }
        catch(Exception e){
            Timber.e(e.toString());
            return;
        }

        String ext = "jpg";
        try {
            try {
                // The extension is the part after the last dot; for example, ".../IMG_1.PNG" gives
                // "PNG". It picks the reduced-file name and decides whether the GIF branch runs.
                String[] tempStrings = mCurrentImagePath.split("\\.");
                ext = tempStrings[tempStrings.length - 1].trim();
            }
            catch(Exception e){
            }
            try {
                createImageFile(ext);
            } catch (Exception e) {
            }
            // Removes any earlier reduced file at the same fixed name before it is written again.
            try {
                File current = new File(mReducedAbsoluteImagePath);
                if(current.exists()) {
                    boolean success = current.delete();
                    Timber.d("result" + Boolean.toString(success));
                }
            }
            catch(Exception e){
                Crashlytics.logException(e);
            }
            // GIFs are fetched as raw GIF bytes with a center-crop transformation and saved by
            // GifByteArraySimpleTarget. Other formats are decoded to a bitmap fitted into the
            // reduced size and saved as JPEG by BitmapSimpleTarget.
            if(ext.equalsIgnoreCase("gif")) {
                try {
                    Glide.with(context).load(mCurrentImagePath).
                            asGif()
                            .toBytes()
                            .transform(new GifDrawableTransformation(new CenterCrop(context), Glide.get(context).getBitmapPool()))
                            .into(new GifByteArraySimpleTarget(mReducedAbsoluteImagePath, reducedWidth, reducedHeight));
                }
                catch(Exception e){
                    Crashlytics.logException(e);
                }
            } else {
                BitmapSimpleTarget target = new BitmapSimpleTarget(mReducedAbsoluteImagePath, reducedWidth, reducedHeight);
                Glide.with(this).load(mCurrentImagePath).
                        asBitmap()
                        .fitCenter()
                        .override(reducedWidth, reducedHeight)
                        .into(target);


            }
            // The source type is recorded only after the load was set up without an exception.
            // sendPostLogs reads it to tell camera images from gallery images.
            imageSource=imgType;
            isThereAnImage = true;
            activateOrDeactivatePost(true);
        } catch (Exception e) {
            Timber.e(e.toString());
            return;
        }
    }

    /**
     * Builds the result for the calling screen: refresh and scroll flags, the new post id, its
     * text and target, and with add true the local image path, its size and its extension. It then
     * leaves through onBackPressedWithParameter. The finished flag limits this to one run.
     */
    public void finishActivityAfterSuccessfulPost(boolean add){
        try {
            if (!finished) {
                String newKey = "needToUpdate";
                boolean needToScrollToTop = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean(newKey, true);
                if(isThisEditAction){
                    needToScrollToTop = false;
                }
                bundle.putBoolean("needToScrollToTop", needToScrollToTop);
                bundle.putString("id", postedId);
                if (add) {
                    try {
                        // These two preferences let the next edit of this post load the local
                        // reduced file instead of the remote copy (see initViews). A non-numeric
                        // postedId is saved as -1.
                        pref.edit().putInt("lastBoardIdUserUploadedWithImg", UtilFuncs.parseIntReturnNegative1IfFailed(postedId)).commit();
                        pref.edit().putString("savedBoardImgLocation", mReducedImagePath).commit();
                    }
                    catch (Exception e){
                    }
                    bundle.putString("bitmap", mReducedImagePath);
                    try {
                        // Width and height come from currentBitmap, so they match the reduced
                        // file. The extension comes from the original source path. Any failure
                        // here leaves the extension empty.
                        bundle.putInt("width", currentBitmap.getWidth());
                        bundle.putInt("height", currentBitmap.getHeight());
                        String[] tempStrings = mCurrentImagePath.split("\\.");
                        String ext = tempStrings[tempStrings.length - 1].trim();
                        bundle.putString("ext", ext);
                    }
                    catch(Exception e){
                        bundle.putString("ext", "");
                    }
                }
                try{
                    bundle.putString("postText", Utils.removeUnnecessaryLineBreaks(inputText.getText().toString()));
                }
                catch(Exception e){}
                bundle.putInt("infoType", infoType);
                // A non-numeric infoId is returned as -1.
                bundle.putInt("infoId", UtilFuncs.parseIntReturnNegative1IfFailed(infoId));
                onBackPressedWithParameter(bundle);
                finished = true;
            }
        }
        catch(Exception e){}
    }

    /**
     * Starts the camera only when some app can handle ACTION_IMAGE_CAPTURE. It first deletes the
     * previous temp photo, so each capture leaves at most one temp file behind. It returns quietly
     * when no FileProvider URI can be made. The URI is passed as EXTRA_OUTPUT only from API 24;
     * older versions read the result through MediaStore in onActivityResult.
     */
    private void dispatchTakePictureIntent()
    {
        hideKeyboard();
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null)
            {
                if(mTempPhotoPath!=null) {
                    File file = new File(mTempPhotoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                Uri photoURI;
                try{
                    photoURI = FileProvider.getUriForFile(this,
                            "co.normetec.swips.provider", getPhotoTempStorage());
                    if(photoURI == null){
                        return;
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                    return;
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                }
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
        catch(Exception e){
        }
    }



    /**
     * Groups the followed entities by type, but resolves only the team ids through the team
     * presenter. The returned list therefore holds only teams, in the order the presenter fills
     * teamsSelected. No preferences give an empty list, and initViews then keeps the intent's
     * target.
     */
    public List<Info> getUserSelectedTeams(List<UserPreference> userPreferences){

        List<Integer> teamIds = new ArrayList<>();
        List<Integer> leagueIds = new ArrayList<>();
        List<Integer> playerIds = new ArrayList<>();
        for(int i=0; i<userPreferences.size(); i++){
            if(userPreferences.get(i).getInfoType() == 1) {
                teamIds.add(userPreferences.get(i).getInfoId());
            }
            else if(userPreferences.get(i).getInfoType() == 2) {
                playerIds.add(userPreferences.get(i).getInfoId());
            }
            else if(userPreferences.get(i).getInfoType() == 0) {
                leagueIds.add(userPreferences.get(i).getInfoId());
            }
        }
        List<Team> teamsSelected = new ArrayList<>();
        realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIds, teamsSelected, true, realm, appLang);
        List<Info> allInfo = new ArrayList<>();
        allInfo.addAll(teamsSelected);
        return allInfo;
    }

    /**
     * Points the reduced-image fields at "temp.<ext>" in the app's external pictures directory;
     * for example, ext "png" gives ".../temp.png" and "file:.../temp.png". It does not create the
     * file. Every image with the same extension reuses this name, which is why cached loads of it
     * are turned off elsewhere.
     */
    private File createImageFile(String ext) throws IOException {
        // Create an image file name
        String imageFileName = "temp." + ext;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir, imageFileName);
        mReducedImagePath = "file:" + image.getAbsolutePath();
        mReducedAbsoluteImagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens the system image picker. If no app can handle it, nothing happens.
     */
    private void dispatchChooseFromGalleryIntent()
    {
        hideKeyboard();
        Intent getGalleryPictureIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (getGalleryPictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(getGalleryPictureIntent, REQUEST_GALLERY_SEARCH);
        }
    }

    /**
     * Resumes the action that needed the permission. Codes 11 and 14 need their one permission and
     * go to the camera, 12 goes to the gallery, and 13 needs both grants. A denial opens the
     * settings prompt. An empty result, as when the request was interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 11: {
                try {
                    if (grantResults.length > 0) {
                        if ((permissions.length == 1)) {
                            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                dispatchTakePictureIntent();

                            } else if ((grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                                createOpenSettingsMenuPopup();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 12: {
                try {
                    if (grantResults.length > 0) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            dispatchChooseFromGalleryIntent();

                        } else if ((grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                            createOpenSettingsMenuPopup();
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 13: {
                try {
                    if (grantResults.length > 0) {
                        if ((permissions.length == 2)) {
                            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                                dispatchTakePictureIntent();

                            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED || (grantResults[1] == PackageManager.PERMISSION_DENIED)) {
                                createOpenSettingsMenuPopup();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 14: {
                try {
                    if (grantResults.length > 0) {
                        if ((permissions.length == 1)) {
                            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                dispatchTakePictureIntent();

                            } else if ((grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                                createOpenSettingsMenuPopup();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    private void requestPermission(String permissionName, int permissionRequestCode) {
        requestPermission(new String[]{permissionName}, permissionRequestCode);
    }

    /**
     * Both overloads end here. Any exception from the request is dropped, so the action simply
     * doesn't continue.
     */
    private void requestPermission(String[] permissionNameList, int permissionRequestCode) {
        try {
            ActivityCompat.requestPermissions(this,
                    permissionNameList,
                    permissionRequestCode);
        }
        catch(Exception e){

        }
    }

    /**
     * Switches the target and updates the participant label and image. A change is logged only
     * when the id or type differs and isInit is false; for example, team 12 to team 15 logs, team
     * 12 to team 12 does not. Only type 1 is looked up. For other types, or a team that isn't
     * found, infoType and infoId keep their values while the label is set to an empty name.
     */
    public void setInfoTypeAndInfoId(int receivedInfoType, int receivedInfoId, boolean isInit){
        try {
            String infoName = "";
            String mainImageUrl = "";
            int version = -1;
            if((!Integer.toString(receivedInfoId).equals(infoId) || infoType!=receivedInfoType) && !isInit) {
                sendChangeTeamEventLogs(receivedInfoId, receivedInfoType);
            }
            if (receivedInfoType == 1) {
                Team teamSelected = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(receivedInfoId, true, realm, appLang);
                if (teamSelected != null) {
                    infoName = teamSelected.getNameLocal(appLang);
                    mainImageUrl = teamSelected.getMainImageUrl();
                    version = teamSelected.getImageCacheVersion();
                    infoId = Integer.toString(receivedInfoId);
                    infoType = receivedInfoType;
                }
            }
            if (participantText != null) {
                participantText.setText(infoName);
            }
            if (participantImage != null) {
                try {
                    UtilFuncs.loadTeamPlayerImage(this, mainImageUrl, version, 0, participantImage, false, 0);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        catch(Exception e){
        }

    }

    /**
     * Toggles the participant list, its background, the arrow and the search-more row. The open
     * flag flips on every call, even when updating the views throws.
     */
    public void populateOrRemoveUserPreferenceTeamsView(){

        try {
            if (isParticipantRecyclerViewOpen) {
                participantsRecyclerView.setVisibility(View.GONE);
                participantTopLayout.setBackground(context.getResources().getDrawable(R.drawable.writing_box_off));
                participantArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.writing_arrow));
                searchMoreLayout.setVisibility(View.GONE);
            } else {
                participantsRecyclerView.setVisibility(View.VISIBLE);
                participantTopLayout.setBackground(context.getResources().getDrawable(R.drawable.writing_box_on));
                participantArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.writing_arrow_top));
                searchMoreLayout.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception e){
            Crashlytics.logException(e);
        }
        isParticipantRecyclerViewOpen = !isParticipantRecyclerViewOpen;
    }

    /**
     * Shows a full-screen popup telling the user that a permission is needed. Yes opens this app's
     * system settings page; tapping the background closes the popup. It uses the same
     * postFailedPopupWindow field as the retry popup, and every close path clears it.
     */
    public void createOpenSettingsMenuPopup(){
        try {
            View popup = createGoToSettingsPopupView(context);
            postFailedPopupWindow = new PopupWindow(popup);
            postFailedPopupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            postFailedPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
            postFailedPopupWindow.setOutsideTouchable(false);
            postFailedPopupWindow.setBackgroundDrawable(null);
            postFailedPopupWindow.showAtLocation(wholeView, Gravity.CENTER, 0, 0);
            TextView popupText = (TextView) popup.findViewById(R.id.popup_text);
            popupText.setText(context.getResources().getString(R.string.FS060));
            TextView popupTextYes = (TextView) popup.findViewById(R.id.popup_text_yes);
            popupTextYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postFailedPopupWindow != null) {
                        postFailedPopupWindow.dismiss();
                    }
                    postFailedPopupWindow = null;
                    try {
                        Intent intent_settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent_settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent_settings.setData(uri);
                        startActivity(intent_settings);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            TextView popupTextNo = (TextView) popup.findViewById(R.id.popup_text_no);
            popupTextNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postFailedPopupWindow != null) {
                        postFailedPopupWindow.dismiss();
                    }
                    postFailedPopupWindow = null;
                }
            });

            RelativeLayout layout = (RelativeLayout) popup.findViewById(R.id.postFailedLayout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postFailedPopupWindow != null) {
                        postFailedPopupWindow.dismiss();
                    }
                    postFailedPopupWindow = null;
                }
            });
        }
        catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Builds the permission popup from the layout shared with the retry popup. The no label is
     * left empty, so the visible choices are the yes label and a tap on the background.
     */
    public View createGoToSettingsPopupView(Context context){
        View v = getLayoutInflater().inflate(R.layout.popup_activity_startthread_postfailed, null,
                false);
        TextView popupText = (TextView) v.findViewById(R.id.popup_text);
        TextView popupTextNo = (TextView) v.findViewById(R.id.popup_text_no);
        TextView popupTextYes = (TextView) v.findViewById(R.id.popup_text_yes);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.postFailedLayout);

        popupText.setTypeface(regular);
        popupTextNo.setTypeface(regular);
        popupTextYes.setTypeface(bold);
        popupText.setText(context.getResources().getString(R.string.FS060));
        popupTextNo.setText("");
        popupTextYes.setText(context.getResources().getString(R.string.SS075));
        return v;
    }

    /**
     * Same layout as the permission popup, filled with the FS055 text and the platform's yes and
     * no labels, for a failed post.
     */
    public View createPostFailedPopupView(Context context){
        View v = getLayoutInflater().inflate(R.layout.popup_activity_startthread_postfailed, null,
                false);
        TextView popupText = (TextView) v.findViewById(R.id.popup_text);
        TextView popupTextNo = (TextView) v.findViewById(R.id.popup_text_no);
        TextView popupTextYes = (TextView) v.findViewById(R.id.popup_text_yes);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.postFailedLayout);

        popupText.setTypeface(regular);
        popupTextNo.setTypeface(regular);
        popupTextYes.setTypeface(bold);
        popupText.setText(context.getResources().getString(R.string.FS055));
        popupTextNo.setText(context.getResources().getString(android.R.string.no));
        popupTextYes.setText(context.getResources().getString(android.R.string.yes));
        return v;
    }

    /**
     * The step at which a post failed: the text post itself, the S3 image upload, or the final
     * dimension update. It decides what a retry repeats and whether declining deletes the post.
     */
    public static final int ERROR_TYPE_INITIAL_UPLOAD = 0;
    public static final int ERROR_TYPE_IMG_UPLOAD = 1;
    public static final int ERROR_TYPE_FINAL_IMG_DIM_UPLOAD = 2;

    /**
     * Hides the loading overlay and shows the retry popup. Yes repeats the failed step with the
     * same ids. No, or a tap on the background, goes to noRetryAfterFailedPopup.
     */
    public void promptPostAgainView(int errorTypePostAgain, String infoType, String infoId, String id){
        hideLoadingLayout();
        try {
            View popup = createPostFailedPopupView(context);
            postFailedPopupWindow = new PopupWindow(popup);
            postFailedPopupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            postFailedPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
            postFailedPopupWindow.setOutsideTouchable(false);
            postFailedPopupWindow.setBackgroundDrawable(null);
            postFailedPopupWindow.showAtLocation(wholeView, Gravity.CENTER, 0, 0);
            TextView popupText = (TextView) popup.findViewById(R.id.popup_text);
            popupText.setText(context.getResources().getString(R.string.FS055));
            TextView popupTextYes = (TextView) popup.findViewById(R.id.popup_text_yes);
            popupTextYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postFailedPopupWindow != null) {
                        postFailedPopupWindow.dismiss();
                    }
                    postFailedPopupWindow = null;
                    try {
                        switch (errorTypePostAgain) {
                            case ERROR_TYPE_INITIAL_UPLOAD: {
                                try {
                                    postWrittenComments();
                                } catch (Exception e) {
                                    Crashlytics.logException(e);
                                }
                                break;
                            }
                            case ERROR_TYPE_IMG_UPLOAD: {
                                try {
                                    uploadImgAlsoOrFinishWithUploadingText(infoType, infoId, id);
                                } catch (Exception e) {
                                    Crashlytics.logException(e);
                                }
                                break;
                            }
                            case ERROR_TYPE_FINAL_IMG_DIM_UPLOAD: {
                                try {
                                    uploadImgDimensionOnly(id);
                                } catch (Exception e) {
                                    Crashlytics.logException(e);
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });

            TextView popupTextNo = (TextView) popup.findViewById(R.id.popup_text_no);
            popupTextNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noRetryAfterFailedPopup(errorTypePostAgain, id);
                }
            });

            RelativeLayout layout = (RelativeLayout) popup.findViewById(R.id.postFailedLayout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noRetryAfterFailedPopup(errorTypePostAgain, id);
                }
            });
        }
        catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Closes the popup. When the text post already exists on the server, meaning a failure at the
     * image or dimension step, it deletes that post by id so no half-finished post remains. A
     * failed initial upload created nothing, so nothing is deleted.
     */
    public void noRetryAfterFailedPopup(int errorTypePostAgain, String id){
        if(postFailedPopupWindow!=null)
        {
            try {
                postFailedPopupWindow.dismiss();
            }
            catch(Exception e){
                Crashlytics.logException(e);
            }
        }
        postFailedPopupWindow = null;
        switch(errorTypePostAgain)
        {
            case ERROR_TYPE_INITIAL_UPLOAD: {
                break;
            }
            case ERROR_TYPE_IMG_UPLOAD: {
                try {
                    delWrittenComments(id);
                } catch (Exception e) {

                    try {
                        Crashlytics.logException(e);
                    } catch (Exception e2) {
                    }
                }
                break;
            }
            case ERROR_TYPE_FINAL_IMG_DIM_UPLOAD: {
                try {
                    delWrittenComments(id);
                } catch (Exception e) {

                    try {
                        Crashlytics.logException(e);
                    } catch (Exception e2) {
                    }
                }
                break;
            }
        }
    }

    /**
     * Hides the keyboard for whichever view has focus. The flag is set to closed even when nothing
     * is focused.
     */
    public void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        catch(Exception e){
        }
        isKeyboardOpen = false;
    }

    public void hideKeyboard(View view) {

        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            catch(Exception e){

            }
        }
        isKeyboardOpen = false;
    }

    /**
     * Marks the activity finished first so that a later success callback won't finish it again.
     * Ids stored under "delLikeFailedPostIds" are sent for deletion with the last character
     * removed.
     */
    @Override
    public void onBackPressed() {
        finished = true;
        try {
            String prev = pref.getString("delLikeFailedPostIds","");
            if(!prev.isEmpty()){
                delWrittenComments(prev.substring(0, prev.length()-1));
            }
        }
        catch(Exception e) {
        }
        super.onBackPressed();
    }

    /**
     * Removes the two touch listeners, which are inner classes holding this activity, and releases
     * the ButterKnife bindings. After unbind the bound view fields are null.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        try {
            preloadViewLayout.setOnTouchListener(null);
            inputText.setOnTouchListener(null);
        }
        catch(Exception e){
        }
        try {
            unbinder.unbind();
        }
        catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Switches the post label and the write icon between enabled (orange text, first icon) and
     * disabled (grey text, second icon). Each view is touched only when its clickable state really
     * changes, so repeated calls do nothing.
     */
    public void activateOrDeactivatePost(boolean on){
        try {
            if (on) {
                if (post != null && !post.isClickable()) {
                    post.setClickable(true);
                    post.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                }
                if (write != null && !write.isClickable()) {
                    write.setClickable(true);

                    if (writeIcon != null) {
                        writeIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.co_post_icon));
                    }
                }
            } else {
                if (post != null && post.isClickable()) {
                    post.setClickable(false);
                    post.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                }
                if (write != null && write.isClickable()) {
                    write.setClickable(false);

                    if (writeIcon != null) {
                        writeIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.co_post_icon_2));                    }
                }
            }
        }
        catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Reads only the image's dimensions (inJustDecodeBounds) from the stream opened for
     * mCurrentImagePath and stores them in img. A missing file leaves the size unset. Orientation
     * is always set to ORIENTATION_NORMAL.
     */
    public void getImgWidthHeightOrientation(BoardPostSent.Img img){
        BitmapFactory.Options bOptions = new BitmapFactory.Options();
        bOptions.inJustDecodeBounds = true;
        try {

            try {
                BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.parse(mCurrentImagePath)), null, bOptions);
                img.setWidth(bOptions.outWidth);
                img.setHeight(bOptions.outHeight);
            }
            catch(FileNotFoundException e){
                Timber.e(e.toString());
            }
            img.setOrientation(ExifInterface.ORIENTATION_NORMAL);
        }
        catch(Exception e){
            Timber.e(e.toString());
        }
    }

    /**
     * Where the attached image came from. postWrittenComments and
     * uploadImgAlsoOrFinishWithUploadingText treat IMAGE_SRC_ONLINE_FOR_EDIT as an image that is
     * already uploaded. sendPostLogs maps all three to log codes.
     */
    public static final int IMAGE_SRC_CAMERA = 0;
    public static final int IMAGE_SRC_FOLDER = 1;
    public static final int IMAGE_SRC_ONLINE_FOR_EDIT = 2;
    int imageSource;

    /**
     * Rebuilds the input hint for the current target after it changes, with the same lookup as
     * initListeners. An unknown type leaves the hint unchanged.
     */
    public void updateHint(){
        try {
            if(infoType == 1 || infoType == 0 || infoType == 2){
                String infoName = "";
                if(infoType == 0)
                {
                    League league = realmLeagueSimplePresenter.getLeagueByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), realm);
                    if(league!=null) {
                        infoName = league.getNameLocal(appLang);
                    }
                }
                else if(infoType == 1) {
                    Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);
                    if(team!=null){
                        infoName = team.getNameLocal(appLang);
                    }
                }
                else if(infoType == 2) {
                    Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);
                    if(player!=null) {
                        infoName = player.getNameLocal(appLang);
                    }
                }
                inputText.setHint(String.format(context.getResources().getString(R.string.FS054), infoName));
            }
        }
        catch(Exception e){
        }
    }

    /**
     * Sends the text post, but only when a target is set. It closes the participant list and
     * keyboard, then builds the request with the user's auth platform and id. The locale joins the
     * stored language and country; for example, "en" and "US" give "en-US". An edit that keeps its
     * online image sends the old size and extension with isImg "1". Any other post sends zero
     * size, because the new image's size goes in a later dimension update.
     */
    public void postWrittenComments() {
        try{
            if (infoType != -1 && infoId != null && !infoId.isEmpty()) {
                if(isParticipantRecyclerViewOpen){
                    populateOrRemoveUserPreferenceTeamsView();
                }
                try{
                hideKeyboard();
                }
                catch(Exception e){
                    Crashlytics.logException(e);
                }
                postDelOrPutBoardEntryPresenter.attachView(uploadPostView);
                String userAgent = pref.getString("userAgent", "");
                int anonymousKey = pref.getInt("AnonymousKey", 0);
                String language = pref.getString("Language", "en");
                String languageCode = language.split(",")[0];
                String country = pref.getString("Country", "");
                String locale = language+"-"+country;
                Pair<String, String> pair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
                BoardPostSent boardPostSent = new BoardPostSent();
                boardPostSent.setAuth_platform(pair.first);
                boardPostSent.setUser_id(pair.second);

                BoardPostSent.BoardPostElement board = (new BoardPostSent()).new BoardPostElement();
                BoardPostSent.Img Img = (new BoardPostSent()).new Img();
                String action_id_string = "0";
                int action_id_int = 0;
                if (action == 100) {
                    action_id_int = action;
                    action_id_string = Integer.toString(post_id);
                }
                String isImg = "0";
                if(imageSource==IMAGE_SRC_ONLINE_FOR_EDIT) {
                    Img.setWidth(imgWidth);
                    Img.setHeight(imgHeight);
                    Img.setOrientation(orientation);
                    Img.setExt(postExt);
                    isImg = "1";
                }
                else {
                    Img.setWidth(0);
                    Img.setHeight(0);
                    Img.setExt("");
                    Img.setOrientation(0);
                }

                board.setImg(Img);
                board.setText(Utils.removeUnnecessaryLineBreaks(inputText.getText().toString()));
                boardPostSent.setBoard(board);

                // The target is remembered for next time only when the user follows it. initViews
                // reads these keys to preselect it.
                if(realmUserPreferenceSimplePresenter.isThisEntityFollowed(UtilFuncs.parseIntReturnNegative1IfFailed(infoId), infoType, realm)){
                    pref.edit().putInt("lastWrittenInfoId", UtilFuncs.parseIntReturnNegative1IfFailed(infoId)).commit();
                    pref.edit().putInt("lastWrittenInfoType", infoType).commit();
                }
                // The overlay stays visible until promptPostAgainView hides it or the activity
                // finishes.
                showLoadingLayout();
                postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(action_id_int, userAgent, anonymousKey, locale, infoType, infoId,
                        action_id_string, isImg, boardPostSent, 0, 0);

            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Uploads a new local image to S3 under "origin/bo/<type>_<infoId>_<postId>.<ext>"; for
     * example, "1", "12", "345" and "jpg" give "origin/bo/1_12_345.jpg". Without such an image,
     * which includes edits and text-only posts, it finishes right away with no image data. A
     * finished upload goes on to uploadImgDimensionOnly; a failure brings up the retry popup for
     * the image step.
     */
    public void uploadImgAlsoOrFinishWithUploadingText(String postedInfoType, String postedInfoId, String postedId){
        try {
            if (imageSource != IMAGE_SRC_ONLINE_FOR_EDIT && isThereAnImage && !isThisEditAction) {

                CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                        getApplicationContext(),
                        context.getResources().getString(R.string.identityPoolId), // Identity Pool ID
                        Regions.AP_SOUTHEAST_1 // Region
                );
                ClientConfiguration s3Config = new ClientConfiguration();
                // S3 client settings: at most 5 connections and a 60-second socket timeout.
                s3Config.setMaxConnections(5);
                s3Config.setSocketTimeout(60000);

                AmazonS3 s3 = new AmazonS3Client(credentialsProvider, s3Config);
                s3.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));

                File file = new File(mReducedAbsoluteImagePath);
                String ext = "";
                try {
                    // The key's extension comes from the reduced file name, so it matches the
                    // uploaded file.
                    String[] tempStrings = mReducedImagePath.split("\\.");
                    ext = tempStrings[tempStrings.length - 1].trim();
                }
                catch(Exception e){
                }
                TransferUtility transferUtility = new TransferUtility(s3, context);
                TransferObserver transferObserver = transferUtility.upload(
                        context.getResources().getString(R.string.bucket_name),
                        "origin/bo/" + postedInfoType + "_" + postedInfoId + "_" + postedId + "." + ext,
                        file,
                        CannedAccessControlList.PublicRead);
                transferObserver.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only final states are handled. COMPLETED goes to the dimension update.
                        // CANCELED shows the retry popup, if none is showing yet, and logs it.
                        // FAILED gets no popup here, because onError below shows one.
                        if (state.equals(TransferState.COMPLETED) || state.equals(TransferState.CANCELED) || state.equals(TransferState.FAILED)) {
                            if (state.equals(TransferState.COMPLETED)) {
                                uploadImgDimensionOnly(postedId);
                            }
                            else if(postFailedPopupWindow == null && !state.equals(TransferState.FAILED)){
                                promptPostAgainView(ERROR_TYPE_IMG_UPLOAD, postedInfoType, postedInfoId, postedId);
                                if (state.equals(TransferState.CANCELED)) {
                                    sendImageEventLogs("cancelled","909");
                                }
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        try {
                            // Progress is only logged. Example: 250000 of 1000000 bytes gives
                            // "25". A total of 0 throws ArithmeticException, which the catch
                            // drops.
                            String pPro = Long.toString((long) 100 * bytesCurrent / bytesTotal);
                            Timber.d("pPro" + pPro);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // Errors whose message contains "timeout" are logged with code 900, all
                        // others with 909. Both cases then offer a retry of the image upload.
                        if(ex instanceof AmazonClientException && ex.getLocalizedMessage().contains("timeout")){
                            sendImageEventLogs(ex.getMessage(),"900");
                        }
                        else{
                            sendImageEventLogs(ex.getMessage(),"909");
                        }
                        promptPostAgainView(ERROR_TYPE_IMG_UPLOAD, postedInfoType, postedInfoId, postedId);
                    }
                });
            }
            else{
                finishActivityAfterSuccessfulPost(false);
            }
        }
        catch(Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Sends the size of the reduced image for post id (action 100) after the S3 upload. Width and
     * height come from currentBitmap; the extension comes from the source path, or is empty if
     * that fails. The locale uses the full stored language field. The response goes to
     * uploadImgDimensionOnlyView.
     */
    public void uploadImgDimensionOnly(String id){
        try {
            postDelOrPutBoardEntryPresenter.attachView(uploadImgDimensionOnlyView);
            String userAgent = pref.getString("userAgent", "");
            int anonymousKey = pref.getInt("AnonymousKey", 0);
            String locale = language+"-"+country;
            Pair<String,String> pair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(pair.first);
            boardPostSent.setUser_id(pair.second);

            BoardPostSent.BoardPostElement board = (new BoardPostSent()).new BoardPostElement();
            BoardPostSent.Img Img = (new BoardPostSent()).new Img();

            try {
                Img.setWidth(currentBitmap.getWidth());
                Img.setHeight(currentBitmap.getHeight());
                String[] tempStrings = mCurrentImagePath.split("\\.");
                String ext = tempStrings[tempStrings.length - 1].trim();
                Img.setExt(ext);
            }
            catch(Exception e){
                Img.setExt("");
            }
            Img.setOrientation(ExifInterface.ORIENTATION_NORMAL);
            board.setImg(Img);
            boardPostSent.setBoard(board);
            postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(100, userAgent, anonymousKey, locale, infoType, infoId, id, "0", boardPostSent, 0, 0);
        }
        catch(Exception e) {
        }
    }

    /**
     * Asks the server to delete post id (action 200). The id is added to delFailed before the
     * request, so delPostView can store it if the delete fails.
     */
    public void delWrittenComments(String id){
        try {
            String userAgent = pref.getString("userAgent", "");
            int anonymousKey = pref.getInt("AnonymousKey", 0);
            String language = pref.getString("Language", "en");
            String languageCode = language.split(",")[0];
            String country = pref.getString("Country", "");
            String locale = language+"-"+country;
            delFailed += id;
            Pair<String,String> pair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(pair.first);
            boardPostSent.setUser_id(pair.second);

            postDelOrPutBoardEntryPresenter.attachView(delPostView);
            postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(200, userAgent, anonymousKey, locale, infoType,
                    infoId, id, boardPostSent, 0, 0);
        }
        catch(Exception e) {
        }
    }

    private void hideLoadingLayout() {
        changeVisibilityOfLoadingLayout(false);
    }


    private void showLoadingLayout() {
        changeVisibilityOfLoadingLayout(true);
    }

    /**
     * Shows or hides the touch-blocking loading overlay. The null check covers calls after the
     * views were unbound.
     */
    private void changeVisibilityOfLoadingLayout(boolean isClickNotYetSent){
        if(preloadViewLayout!=null){
            if(isClickNotYetSent) {
                preloadViewLayout.setVisibility(View.VISIBLE);
            }
            else{
                preloadViewLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for the text post. onInfoReceived takes the new post id, type and participant from
     * a Map response. Completion logs "200" and goes on to the image step with those values. An
     * error offers a retry of the whole post and logs the error code. infoType2 and infoId2 stay
     * null until a Map response arrives.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> uploadPostView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>(){
        String infoType2;
        String infoId2;
        @Override
        public void onInfoReceived(Object information) {
            try {
                if(information instanceof Map) {
                    postedId = (String) (((Map<String, Object>) information).get("id"));
                    infoType2 = (String) (((Map<String, Object>) information).get("type"));
                    infoId2 = (String) (((Map<String, Object>) information).get("participant"));
                }
            }
            catch(Exception e){
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            try {
                sendPostLogs("200");
                uploadImgAlsoOrFinishWithUploadingText(infoType2, infoId2, postedId);
            } catch (Exception e) {

            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int currentFragmentType, int calledType, Object obj) {
            try {
                promptPostAgainView(ERROR_TYPE_INITIAL_UPLOAD, infoType2, infoId2, postedId);
                sendPostLogs(Integer.toString(UtilFuncs.getErrorCodeToLog(e)));
            } catch (Exception e2) {
            }
        }
    };

    /**
     * Callbacks for the dimension update. Success logs the image event and finishes with the image
     * data. An error logs and offers a retry of this step. The ids declared here are never
     * assigned, but a retry of this step only uses postedId.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> uploadImgDimensionOnlyView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>(){
        String id;
        String infoType2;
        String infoId2;
        @Override
        public void onInfoReceived(Object information) {
            try {
                sendImageEventLogs("200", "200");
            } catch (Exception e) {
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            try {
                finishActivityAfterSuccessfulPost(true);
            } catch (Exception e) {

            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int currentFragmentType, int calledType, Object obj) {
            try {
                sendImageEventLogs(Integer.toString(UtilFuncs.getErrorCodeToLog(e)), "200");
                promptPostAgainView(ERROR_TYPE_FINAL_IMG_DIM_UPLOAD, infoType2, infoId2, postedId);
            } catch (Exception e2) {
            }
        }
    };

    /**
     * Callbacks for deletes. Success clears delFailed and the "postFailedIds" preference. An error
     * appends delFailed to that preference, so ids that keep failing pile up there.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> delPostView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceived(Object information) {
        }

        @Override
        public void onInfoReceptionComplete() {
            try {
                delFailed = "";
                if(pref!=null) {
                    pref.edit().putString("postFailedIds", "").apply();
                }
            }
            catch(Exception e){
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int currentFragmentType, int calledType, Object obj) {
            try {
                if (pref != null) {
                    pref.edit().putString("postFailedIds", pref.getString("postFailedIds", "") + delFailed).apply();
                }
            }
            catch(Exception e2){
            }
        }
    };

    /**
     * Glide target for non-GIF images at the reduced size. It shows the bitmap, overwrites the
     * reduced file with it as JPEG (quality 100 by default), then decodes the file back into
     * currentBitmap so the reported size matches the saved file. The remove button appears only
     * after all of this succeeds.
     */
    private class BitmapSimpleTarget extends SimpleTarget<Bitmap> {
        String fileName;
        Bitmap.CompressFormat format;
        int quality;

        public BitmapSimpleTarget(String fileName, int width, int height){
            this(fileName, width, height, Bitmap.CompressFormat.JPEG, 100);
        }

        public BitmapSimpleTarget(String fileName, int width, int height, Bitmap.CompressFormat format,
                                  int quality) {
            super(width, height);
            this.fileName = fileName;
            this.format = format;
            this.quality = quality;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
            try {
                photoTaken.setVisibility(View.VISIBLE);
                photoTaken.setImageBitmap(bitmap);
                File outputFile = new File(fileName);
                FileOutputStream outStream = new FileOutputStream(outputFile, false);
                try {
                    bitmap.compress(format, quality, outStream);
                    outStream.flush();
                } finally {
                    outStream.close();
                }
                currentBitmap = BitmapFactory.decodeFile(fileName);
                removeImg.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onFileSaved() {
        }

        public void onSaveException(Exception e) {
        }
    }

    /**
     * Glide target for GIF bytes. It writes them to mReducedAbsoluteImagePath, shows the original
     * GIF file in the preview, and decodes the written file into currentBitmap so its size is
     * available. The format and quality arguments aren't stored.
     */
    private class GifByteArraySimpleTarget extends SimpleTarget<byte[]> {
        String fileName;

        public GifByteArraySimpleTarget(String fileName, int width, int height){
            this(fileName, width, height, Bitmap.CompressFormat.JPEG, 100);
        }

        public GifByteArraySimpleTarget(String fileName, int width, int height, Bitmap.CompressFormat format,
                                        int quality) {
            super(width, height);
            this.fileName = fileName;
        }

        @Override
        public void onResourceReady(byte[] bitmap, GlideAnimation glideAnimation) {
            try {
                File outputFile = new File(mReducedAbsoluteImagePath);
                FileOutputStream outFile;

                // Save image to file
                outFile = new FileOutputStream(outputFile);
                outFile.write(bitmap);
                outFile.flush();
                outFile.close();
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(photoTaken);
                Glide.with(context).load(mCurrentImagePath).into(imageViewTarget);
                photoTaken.setVisibility(View.VISIBLE);
                currentBitmap = BitmapFactory.decodeFile(mReducedAbsoluteImagePath);
                removeImg.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onFileSaved() {
        }

        public void onSaveException(Exception e) {
        }
    }

    /**
     * Returns null when the view or the preferences are missing. Otherwise it returns a target
     * given the preferences and the board post id.
     */
    public CustomGlideDrawableImageViewTarget createCustomGlideDrawableImageViewTarget(ImageView imageTarget, SharedPreferences preferences, int id){
        CustomGlideDrawableImageViewTarget customGlideDrawableImageViewTarget = null;
        if(imageTarget!=null && preferences!=null) {
            customGlideDrawableImageViewTarget = new CustomGlideDrawableImageViewTarget(imageTarget);
            customGlideDrawableImageViewTarget.setPref(preferences);
            customGlideDrawableImageViewTarget.setBoardPostId(id);
        }
        return customGlideDrawableImageViewTarget;
    }

    /**
     * Logs a page view on each resume with the target, locale and ad parameters. A null infoId is
     * sent as the string "null".
     */
    public void sendPageMovementRelatedLogs(){
        Map<String,String> params = new ArrayMap<>();
        params.put("val_int", String.valueOf(infoId));
        params.put("type", Utils.getInfoTypeString(infoType));
        params.put("locale", language +"-"+country);
        params.put("ad", UtilFuncs.adOnlyString(getIntent()));

        sendPageMoveEvent("MI03", params);
    }

    /**
     * Logs the text post's result with the text's byte count. val_bol encodes the image: 3 for an
     * online image kept by an edit, 2 for a camera image, 1 for a gallery image, 0 for none. For
     * example, a gallery image gives "1".
     */
    public void sendPostLogs(String code) {
        Map<String, String> params = new ArrayMap<>();
        params.put("locale", language + "-" + country);
        params.put("val_int", infoId);
        params.put("type", Utils.getInfoTypeString(infoType));
        try {
            params.put("val_cnt", Integer.toString(inputText.getText().toString().getBytes().length));
        } catch (Exception e) {
            params.put("val_cnt", "0");
        }

        params.put("val_str", code);
        String temp = "";
        if (imageSource == IMAGE_SRC_ONLINE_FOR_EDIT) {
            temp = "3";
        } else if (isThereAnImage && imageSource == IMAGE_SRC_CAMERA) {
            temp = "2";
        } else if (isThereAnImage && imageSource == IMAGE_SRC_FOLDER) {
            temp = "1";
        } else if (!isThereAnImage) {
            temp = "0";
        } else {
            temp = "9"; //should not happen
        }
        params.put("val_bol", temp);
        sendRegularEvent("FAN04", params);
    }

    /**
     * Logs a change of target with its id and type string, using the locale from the fields.
     */
    public void sendChangeTeamEventLogs(int int_val, int type){
        Map<String,String> params = new ArrayMap<>();
        params.put("locale", language +"-"+country);
        params.put("val_int", Integer.toString(int_val));
        params.put("type", Utils.getInfoTypeString(type));
        sendRegularEvent("FAN08", params);
    }

    /**
     * Logs an image-step event for postedId with the given code and type values, for example
     * ("200", "200") after a successful dimension update.
     */
    public void sendImageEventLogs(String code, String type){
        Map<String,String> params = new ArrayMap<>();
        params.put("locale", language +"-"+country);
        params.put("val_int",infoId);
        params.put("content_id", postedId);
        params.put("type", Utils.getInfoTypeString(infoType));
        params.put("val_str", code);
        params.put("val_bol", type);
        sendRegularEvent("FAN09", params);
    }

}
