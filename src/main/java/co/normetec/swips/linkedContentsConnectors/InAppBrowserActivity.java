package co.normetec.swips.linkedContentsConnectors;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.MyContextWrapper;
import co.normetec.swips.R;
import co.normetec.swips.utils.DeviceUtils;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class InAppBrowserActivity extends BaseActivity {
    private static final String TAG = "InAppBrowserActivity";
    /**
     * Set by onUserLeaveHint and cleared by the next onStart, which steps the WebView back one
     * page if it can.
     */
    boolean comingbackAfterLeavingActivityUsingHomeButton = false;
    @BindView(R.id.appbarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.activity_inappbrowser_webview)
    VideoEnabledWebView webview;
    @BindView(R.id.inapp_browser_layout)
    RelativeLayout inapp_browser_layout;
    @BindView(R.id.moveBack)
    ImageView moveBack;
    @BindView(R.id.articleSource)
    TextView articleSource;
    @BindView(R.id.articleTitle)
    TextView articleTitle;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    SharedPreferences pref;
    @Inject
    Context context;
    @BindView(R.id.moreActions)
    ImageView moreActions;
    public final static String URL_REGEX = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
    Unbinder unbinder;
    private VideoEnabledWebChromeClient webChromeClient;
    /**
     * Set on each page start, redirects included, and read by both popup actions; it is null until
     * the first page starts.
     */
    private String currentUrl;
    /**
     * Filled in onCreate from the infoType extra and returned by getParamsForLogging; the infoType
     * 4 branch never assigns it, so it stays null there.
     */
    Map<String,String> paramsForLogging = null;

    @OnClick(R.id.moveBack)
    public void moveBackToMainActivity(View v) {
        // Calls the superclass directly, skipping this class's onBackPressed, so the bar's back
        // button leaves the activity even when the WebView has history.
        super.onBackPressed();
    }

    @OnClick(R.id.moreActions)
    public void onOptionsItemSelected(final View view) {
        int statusBarHeight = 0;

        if (context instanceof AndroidApplication) {
            if (UtilFuncs.checkIfLanguageCorrect(pref, context)) {
                // Takes the first comma-separated entry of the stored language list, trimmed; "es,
                // en" gives "es".
                String appLang = pref.getString("Language", "xx").split(",")[0].trim();
                MyContextWrapper.wrap(context, appLang);
            }
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View popupView = layoutInflater.inflate(R.layout.inapp_popup, null, false);

        LinearLayout openInAnotherBrowser = (LinearLayout) popupView.findViewById(R.id.action_openInAnotherBrowser);
        LinearLayout copyLink = (LinearLayout) popupView.findViewById(R.id.action_copylink);
        TextView copyLinkText = (TextView) popupView.findViewById(R.id.copyLinkText);
        copyLinkText.setTypeface(regular);
        // Both labels are read from the injected context's resources rather than the activity's
        // own.
        copyLinkText.setText(context.getResources().getString(R.string.SS017));
        TextView openInAnotherBrowserText = (TextView) popupView.findViewById(R.id.openInAnotherBrowserText);
        openInAnotherBrowserText.setTypeface(regular);
        openInAnotherBrowserText.setText(context.getResources().getString(R.string.SS016));

        // The size is 276 by 81 dp turned into pixels with the screen density; at density 2.0 that
        // is 552 by 162 pixels.
        final PopupWindow popupWindow = new PopupWindow(popupView, (int) (276 * getResources().getDisplayMetrics().density), (int) (81 * getResources().getDisplayMetrics().density), true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int[] location = new int[2];

        moreActions.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this
                .getSystemService(WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);

        // This height is added to the 10 dp margin and scaled by density below, so it is treated
        // as a dp count. With an app bar 1080 px wide and 112 px high, density 2 and a height of
        // 24, the popup's left edge lands at 1080 - 552 - 20 = 508 and its top at 112 + 34 * 2 =
        // 180.
        statusBarHeight = DeviceUtils.getStatusBarHeight();

        // Place the popup just below the app bar, aligned to its right edge
        popupWindow.showAtLocation(inapp_browser_layout, Gravity.NO_GRAVITY, appBarLayout.getWidth() - popupWindow.getWidth() - (int) (10 * getResources().getDisplayMetrics().density), appBarLayout.getHeight() + (int) ((10 + statusBarHeight) * getResources().getDisplayMetrics().density));

        openInAnotherBrowser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any failure, for example no app that can view the link, is swallowed; this
                // action never dismisses the popup.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl));
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });

        copyLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip has an empty label and holds whatever currentUrl is at the moment of
                // the click.
                ClipData clip = ClipData.newPlainText("", currentUrl);
                clipboard.setPrimaryClip(clip);
                popupWindow.dismiss();
            }
        });
    }



    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so the typefaces and preferences exist before any view uses them.
        getApplicationComponent().inject(this);
        setContentView(R.layout.activity_inappbrowser);
        // Binding needs the layout set just above; the unbinder is kept so onDetachedFromWindow
        // can clear the fields.
        unbinder = ButterKnife.bind(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(true);
        // Fixes text scaling at 100 percent, so page text keeps its normal size whatever the
        // device text-size setting is.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);


        View nonVideoLayout = inapp_browser_layout;
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);


        Bundle extras = getIntent().getExtras();
        // The extras bundle must be present. A missing infoType counts as 3. Branch 3 logs a news
        // event, 4 a videos event with no stored parameters, 6 a social event, 7 a match preview
        // (defaults "0" and "fe"), 8 a BRO05 page move, and any other value gets an empty map.
        int infoTypeToLog = extras.getInt("infoType", 3);
        if(infoTypeToLog == 3){
            // The builder and the sender read the same extras: a missing idOfRelatedEntity or
            // content_id becomes "0", a missing infoTypeOfRelatedEntity becomes -5, and "ad" has
            // no default.
            paramsForLogging = createInAppBroswerNewsEventRelatedParams(String.valueOf(extras.getInt("idOfRelatedEntity", 0)), extras.getInt("infoTypeOfRelatedEntity", -5), String.valueOf(extras.getInt("content_id",0)),extras.getString("create_tmp", ""),extras.getString("source", ""),extras.getString("ad"));
            sendInAppBrowserNewsEvent(String.valueOf(extras.getInt("idOfRelatedEntity", 0)), extras.getInt("infoTypeOfRelatedEntity", -5), String.valueOf(extras.getInt("content_id",0)),extras.getString("create_tmp", ""),extras.getString("source", ""),extras.getString("ad"));
        } else if(infoTypeToLog == 4){
            sendInAppBrowserVideosEvent(String.valueOf(extras.getInt("idOfRelatedEntity", 0)), extras.getInt("infoTypeOfRelatedEntity", -5), String.valueOf(extras.getInt("content_id",0)),extras.getString("create_tmp", ""),extras.getString("source", ""),"0",extras.getString("ad"));
        } else if(infoTypeToLog == 6){
            paramsForLogging = createInAppBrowserEventParams("", String.valueOf(extras.getInt("idOfRelatedEntity", 0)), extras.getInt("infoTypeOfRelatedEntity", -5),extras.getString("create_tmp", ""),extras.getString("source", ""),extras.getString("ad"), null);
            sendInAppBrowserSocialEvent(String.valueOf(extras.getInt("idOfRelatedEntity", 0)), extras.getInt("infoTypeOfRelatedEntity", -5), extras.getString("create_tmp", ""),extras.getString("source", ""),extras.getString("ad"));
        } else if(infoTypeToLog == 7){
            paramsForLogging = createInAppBrowserMatchPreviewExtraParams(extras.getString("match_id", "0"), extras.getString("tabOriginatedFrom", "fe"),extras.getString("ad"));
            sendInAppBrowserMatchPreviewEvent(extras.getString("match_id","0"), extras.getString("tabOriginatedFrom","fe"),extras.getString("ad"));
        } else if(infoTypeToLog == 8){
            paramsForLogging=createBRO05Params(extras.getString("ad"));
            sendPageMoveEvent("BRO05", paramsForLogging);
        } else {
            paramsForLogging = new ArrayMap<String, String>();
        }

        // Initialize the VideoEnabledWebChromeClient and set event handlers
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webview)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Hide the status bar and keep the screen on while a video plays full screen
                if (fullscreen) {
                    try {
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                        getWindow().setAttributes(attrs);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }catch(Exception e) {
                        // A failure to change window flags is logged rather than thrown, so the
                        // video keeps playing with the old flags.
                        Crashlytics.logException(e);
                    }

                } else {
                    try {
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                        getWindow().setAttributes(attrs);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }catch(Exception e){
                        Crashlytics.logException(e);
                    }

                }
            }
        });
        webview.setWebChromeClient(webChromeClient);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentUrl = url;
                if (Build.VERSION.SDK_INT < 19) {

                    String trimmedURL = url.split("\\?")[0];
                    if (trimmedURL.endsWith(".mp3")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), "audio/*");
                        startActivityForResult(intent, 133);
                    } else if (trimmedURL.endsWith(".mp4") || trimmedURL.endsWith(".3gp")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), "video/*");
                        startActivityForResult(intent, 133);
                    }

                }


                try {
                    URL u = new URL(url);
                    String authority = u.getAuthority();
                    articleSource.setText(authority);

                    Timber.d("articleSource"+ authority);
                } catch (Exception e) {
                    if (articleSource != null) {
                        articleSource.setText("");
                    }
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                try {
                    // Runs for every loaded resource, so the title is checked many times per page.
                    // It is replaced only when the WebView's title differs from the shown one and
                    // does not look like a bare address. A null title makes the pattern match
                    // throw, and the catch then clears the title.
                    String javascript_executed = articleTitle.getText().toString();

                    if (javascript_executed.equals(view.getTitle()) || isTitleAnUrl(view.getTitle())) {


                    } else {
                        articleTitle.setText(view.getTitle());
                        Timber.d("articleTitle"+ view.getTitle());
                    }
                } catch (Exception e) {
                    if (articleTitle != null) {
                        articleTitle.setText("");
                    }
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click...");

                if (url.startsWith("intent://")) {
                    Intent intent;
                    try {
                        intent = new Intent();
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {

                            view.stopLoading();

                            // Let the page reach only browsable activities, never explicit components
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);

                            PackageManager packageManager = context.getPackageManager();
                            // MATCH_DEFAULT_ONLY finds only activities that also declare the
                            // DEFAULT category.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            if (info != null) {
                                startAnotherPlayerToHandleIntent(intent);
                                return true;
                            } else {
                                // No app can handle it, so open its store page instead
                                String fallbackUrl = intent.getPackage();
                                if (fallbackUrl != null) {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fallbackUrl));
                                    try {
                                        startAnotherPlayerToHandleIntent(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Log.e(TAG, "No app to open the store page", e);
                                    }
                                }
                                return true;
                            }
                        }
                    } catch (URISyntaxException e) {
                        // A link that cannot be parsed falls through to return false, which leaves
                        // it to the WebView.
                        Log.e(TAG, "Can't resolve intent://", e);
                    }
                }

                return false;
            }

            // Android calls this request-based overload from API 23 and the int-based one below on
            // older versions; both only log.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                Log.e(TAG, "Error: " + rerr.getDescription());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
            }


            @Override
            public void onPageFinished(WebView webPage, String url) {
                super.onPageFinished(webPage, url);
            }

        });


        articleTitle.setTypeface(regular);
        articleSource.setTypeface(regular);
        articleTitle.setIncludeFontPadding(false);
        articleSource.setIncludeFontPadding(false);


        String urlString = getIntent().getExtras().getString("newsUrl");
        String header = getIntent().getExtras().getString("header", "");
        // The header extra defaults to "", so without it the page loads with no extra headers;
        // otherwise its value is sent as the Referer.
        if (header.equals("")) {
            webview.loadUrl(urlString);
        } else {
            Map<String, String> extraHeaders = new ArrayMap<String, String>();
            extraHeaders.put("Referer", header);
            webview.loadUrl(urlString, extraHeaders);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            webview.onResume();
            // Runs on every resume, including the first one after onCreate, so the page loaded
            // there is reloaded at once; any exception is ignored.
            webview.reload();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // User pressed the home button
        comingbackAfterLeavingActivityUsingHomeButton = true;
    }

    public void startAnotherPlayerToHandleIntent(Intent intent) {
        // The activity is started through the injected context, not this activity, and starting
        // one from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        // The WebView field is null once the views are unbound in onDetachedFromWindow.
        if (webview != null) {
            webview.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's own history and leaves the activity only when there is
        // none.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 133) {
            // Code 133 marks the media handoff from onPageStarted. When that app returns, the
            // activity closes without walking the WebView history.
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart, on the first start after the user leaves with home.
        if (comingbackAfterLeavingActivityUsingHomeButton && webview != null && webview.canGoBack()) {
            webview.goBack();
        }
        // Cleared every time, so only the first start after a home press steps back.
        comingbackAfterLeavingActivityUsingHomeButton = false;
        super.onStart();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // The order is: detach the WebView from its parent, drop its children, destroy it,
            // then unbind, which sets every bound view field to null. Any failure along the way is
            // logged and the remaining steps are skipped.
            inapp_browser_layout.removeView(webview);
            webview.removeAllViews();
            webview.destroy();
            unbinder.unbind();
        }catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    public Map<String,String> createBRO05Params(String ads){

        Map<String,String> params = new ArrayMap<>();
        // val_int defaults to 0, and locale is null when the extra is absent.
        params.put("val_int", String.valueOf(getIntent().getIntExtra("val_int",0)));
        params.put("locale", getIntent().getStringExtra("locale"));
        params.put("ad", ads);

        return params;
    }

    /**
     * Returns the map built in onCreate, or null when infoType was 4.
     */
    public Map<String,String> getParamsForLogging(){
        return paramsForLogging;
    }

    private boolean isTitleAnUrl(String title){
        // The pattern is compiled on each call. Because it is anchored, find() succeeds only when
        // the whole title matches.
        Pattern p = Pattern.compile(URL_REGEX);
        Matcher m = p.matcher(title);
        return m.find();
    }
}
