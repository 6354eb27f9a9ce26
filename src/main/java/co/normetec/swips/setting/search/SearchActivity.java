/*
 * Lets the user type a name and, once the query is longer than two bytes, hides the ad area,
 * clears the list and runs a name search through SearchInfoByNamePresenter. Results arrive through
 * showSearchInfoByNameResultView and go to afterSearchByNameDoneRoutine, which fills the adapter
 * or shows the not-found layout. Row actions arrive as Otto bus events while the activity is
 * resumed. A StartDetailedActivityEvent either opens DetailedActivity or starts a lookup of a
 * team's recent matches, and an UpdateUserPreferenceEvent records a choice that onBackPressed
 * returns when infoType is 21. onCreate builds one of three ad layouts into adContainer and then
 * loads an entry from the application's ad lists.
 */
package co.normetec.swips.setting.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.Recent;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.presenters.GetRecentMatchesByTeamPresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionRecyclerViewAdapter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Controls the behaviors when a user want to search new teams/players to follow
 */
public class SearchActivity extends BaseActivity {
	public static final String TAG = "TPSelectionActivity";
	@Inject
	SharedPreferences pref;
	@BindView(R.id.editTextLayout)
	RelativeLayout editTextLayout;
	@BindView(R.id.eraseAllLayout)
	FrameLayout eraseAllLayout;
	@BindView(R.id.eraseAll)
	ImageView eraseAllImageView;
	@BindView(R.id.teamPlayerListView)
	RecyclerView teamPlayerListView;
	@BindView(R.id.teamPlayerNotFoundLayout)
	RelativeLayout teamPlayerNotFoundLayout;
	@BindView(R.id.teamPlayerNotFound)
	TextView teamPlayerNotFound;
	@BindView(R.id.teamPlayerWillAddMore)
	TextView teamPlayerWillAddMore;
	@BindView(R.id.teamPlayerEditText)
	EditText teamPlayerEditText;
	@BindView(R.id.name)
	TextView toolbarTeamPlayerSelectTitle;
	@BindView(R.id.complete)
	FrameLayout complete;
	@BindView(R.id.recommendationText)
	TextView recommendationText;
	@BindView(R.id.ad_container)
	LinearLayout adContainer;
	@BindView(R.id.wholeView)
	RelativeLayout wholeView;
	@Inject
	Context context;
	@Inject
	@Named("RobotoBold")
	Typeface robotoBold;
	@Inject
	@Named("RobotoRegular")
	Typeface robotoRegular;
	@Inject
	@Named("RobotoMedium")
	Typeface robotoMedium;
	@Inject
	ColorFactory colorFactory;
	int colorTheme;
	TeamPlayerSelectionRecyclerViewAdapter teamPlayerSelectionRecyclerViewAdapter;
	Unbinder unbinder;
	Bus bus;
	/**
	 * Subscription of the latest name search. It is disposed before a new search starts, or when
	 * the query drops to two bytes or fewer, so results of an older query do not fill the list.
	 */
	Disposable currentDisposable;
	StartDetailedActivityEvent currentEvent;
	String userAgent;
	String locale;
	String language;
	String country;
	String appLang;
	String nextMatchTeams;
	String lastMatchTeams;
	String currentSearchedTeamString;
	String currentSearchedPlayerString;
	String currentSearchedLeagueString;
	/**
	 * Match and league ids of the next and last match from the latest recent-matches lookup, where
	 * -1 means none was found. showLastAndUpcomingMatches fills them, and a type-5 event reads
	 * them to open DetailedActivity.
	 */
	int nextMatchId;
	int lastMatchId;
	int lastLeagueId;
	int counter;
	/**
	 * Byte length of the query after the previous edit. It lets afterTextChanged react only on the
	 * edit that drops the query from more than two bytes to two or fewer.
	 */
	int previousLength;
	int nextLeagueId;
	String userId;
	/**
	 * Adapter position of the row whose match lookup is running, parsed from the event's category
	 * code. It is used to find that row's view holder when the lookup completes.
	 */
	int indexInSearchAdapter;
	/**
	 * Value of the dataLevel preference. 0 selects the large ad layouts and the large ad list; any
	 * other value selects the small ones.
	 */
	int imageUsageLevel;
	/**
	 * True while a recent-matches request is running. It is set before the request and cleared by
	 * either completion callback of showLastAndUpcomingMatches.
	 */
	boolean retrievingInfo;
	boolean teamSearchDone;
	boolean playerSearchDone;
	boolean leagueSearchDone;
	boolean isFBLoggedIn;
	/**
	 * Id and type of the item picked when infoType is 21. Both stay -1 until an
	 * UpdateUserPreferenceEvent of type 1 arrives, and onBackPressed returns them as they are.
	 */
	int chosenInfoIdForPost;
	int chosenInfoTypeForPost;
	int infoType;
	int[] full_leagues;
	List<Team> allSearchedTeams;
	List<Player> allSearchedPlayers;
	List<League> allSearchedLeagues;
	List<Info> allSearchedInfo;
	/**
	 * Pending match lookup that arrived while another request was running. It is replayed from
	 * onInfoReceptionComplete.
	 */
	Queue<StartDetailedActivityEvent> matchRetrievingQueue;
	@Inject
	GetRecentMatchesByTeamPresenter getRecentMatchesByTeamPresenter;
	@Inject
	SearchInfoByNamePresenter searchInfoByNamePresenter;
	@Inject
	RealmTeamSimplePresenter realmTeamSimplePresenter;
	@Inject
	RealmPlayerSimplePresenter realmPlayerSimplePresenter;

	/**
	 * Created in onCreate only when getAdType selects the SDK native layout; loadNativeMobvistaAd
	 * calls it directly.
	 */
	MvNativeHandler nativeHandle;
	LinearLayout adLayout;
	RelativeLayout adBody;
	ImageView adDrawable;
	ImageView adIcon;
	TextView adTitle;
	TextView adDescription;
	TextView adGet;
	ImageView adCoverImage;
	TextView adAd;
	View layoutView;

	/**
	 * Created in onCreate and cancelled in onDestroy.
	 */
	Timer timer;
	LinearLayoutManager lm;
	TimerTask loadMobvistaAdTask;
	Campaign currentCampaign;

	// Internet
	public boolean isConnected() {
		// Asks the system connectivity service for the active network. A null NetworkInfo, meaning
		// no active network, gives false, and so does a network that is neither connected nor
		// connecting. onStartDetailedActivityEventReceived drops its event when this is false.
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnectedOrConnecting();

		return isConnected;
	}

	/**
	 * Tracking callbacks attached to nativeHandle in onCreate. Every callback does nothing, and
	 * onInterceptDefaultLoadingDialog returns false.
	 */
	NativeListener.NativeTrackingListener defaultNativeTrackingListener = new NativeListener.NativeTrackingListener() {
		@Override
		public void onDownloadStart(Campaign campaign) {

		}

		@Override
		public void onDownloadFinish(Campaign campaign) {

		}

		@Override
		public void onDownloadProgress(int i) {

		}

		@Override
		public boolean onInterceptDefaultLoadingDialog() {
			return false;
		}

		@Override
		public void onShowLoading(Campaign campaign) {

		}

		@Override
		public void onDismissLoading(Campaign campaign) {

		}

		@Override
		public void onStartRedirection(Campaign campaign, String s) {

		}

		@Override
		public void onFinishRedirection(Campaign campaign, String s) {

		}

		@Override
		public void onRedirectionFailed(Campaign campaign, String s) {

		}
	};

	// BUTTON CLICK =================================================================
	@OnClick(R.id.eraseAll)
	public void eraseAll() {
		// Setting empty text runs the TextWatcher. With zero bytes it hides the erase button, and
		// if the previous query was over two bytes it also restores the list and the ads.
		teamPlayerEditText.setText("");
	}

	@OnClick(R.id.backButton)
	public void moveBack(View v) {
		onBackPressed();
	}

	@OnClick(R.id.complete)
	public void complete() {
		// The complete button is visible only when infoType is 21. Going through onBackPressed
		// hands the chosen item back to the caller.
		onBackPressed();
	}

	// =============================================================================
	ShowInfoView<List<Info>> showSearchInfoByNameResultView = new ShowInfoView<List<Info>>() {
		@Override
		public void onInfoReceived(List<Info> dataList) {
			// Keeps the latest list without showing it. Display waits for onInfoReceptionComplete,
			// and updateUserChoice scans this same list.
			allSearchedInfo = dataList;
		}

		@Override
		public void onInfoReceptionComplete() {
			afterSearchByNameDoneRoutine();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable throwable) {
			// An error is shown the same way as an empty result: the list is hidden and the
			// not-found layout is shown.
			teamPlayerListView.setVisibility(View.INVISIBLE);
			teamPlayerNotFoundLayout.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Shows the not-found layout when the last received list is null or empty. Otherwise it makes
	 * the list visible and hands the whole list to the adapter in one bulk update.
	 */
	public void afterSearchByNameDoneRoutine() {
		if ((allSearchedInfo == null) || (allSearchedInfo.isEmpty())) {

			teamPlayerListView.setVisibility(View.INVISIBLE);
			teamPlayerNotFoundLayout.setVisibility(View.VISIBLE);

		} else {
			teamPlayerListView.setVisibility(View.VISIBLE);
			teamPlayerNotFoundLayout.setVisibility(View.INVISIBLE);

			teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allSearchedInfo);
		}
	}

	/**
	 * Receives the recent matches of the team behind a tapped row and records the next and last
	 * match ids used when that row opens a match.
	 */
	ShowInfoView<List<Recent>> showLastAndUpcomingMatches = new ShowInfoView<List<Recent>>() {
		@Override
		public void onInfoReceived(List<Recent> matches) {
			// All four ids are reset first, so a team with no next or no last match does not keep
			// ids left from the previous lookup.
			nextMatchId = -1;
			nextLeagueId = -1;
			lastMatchId = -1;
			lastLeagueId = -1;

			for (int i = 0; i < matches.size(); i++) {
				Recent recentToObserve = matches.get(i);
				// Entries tagged "next" fill the next-match ids, and every other tag counts as the
				// last match. When several entries share a tag, the later one wins.
				if (recentToObserve.getRecent().equals("next")) {
					nextMatchId = recentToObserve.getMatch();
					nextLeagueId = recentToObserve.getLeague();
				} else {
					lastMatchId = recentToObserve.getMatch();
					lastLeagueId = recentToObserve.getLeague();
				}
			}
		}

		@Override
		public void onInfoReceptionComplete() {
			// The flag is cleared first so that the pending event replayed below can start its own
			// request instead of being queued again.
			retrievingInfo = false;

			// Releases the presenter. Each new event attaches the view again before it sends a
			// request.
			getRecentMatchesByTeamPresenter.destroy();

			// LinearLayoutManager.getChildAt counts only attached children, so the first visible
			// position is subtracted from the adapter index. For example, row 7 with first visible
			// row 4 gives child 3. If the row has scrolled off, the lookup throws and the error is
			// only logged. The holder is called with 1 when there is no next match and with 0 when
			// there is no last match.
			try {
				if (nextMatchId == -1) {
					((SearchRecyclerViewHolder) teamPlayerListView.getChildViewHolder(lm.getChildAt(indexInSearchAdapter - lm.findFirstVisibleItemPosition()))).showGreyTextsOnUnavailableMatchInfo(1);
				}
				if (lastMatchId == -1) {
					((SearchRecyclerViewHolder) teamPlayerListView.getChildViewHolder(lm.getChildAt(indexInSearchAdapter - lm.findFirstVisibleItemPosition()))).showGreyTextsOnUnavailableMatchInfo(0);
				}
			} catch (Exception e) {
				Timber.e(e.toString());
			}

			// Replays the waiting event, if any, now that the busy flag is clear.
			StartDetailedActivityEvent pendingEvent = matchRetrievingQueue.poll();
			if (pendingEvent != null) onStartDetailedActivityEventReceived(pendingEvent);
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable throwable) {
			// On failure the flag is cleared, but the queued event is not replayed here; it waits
			// until a later request completes.
			retrievingInfo = false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must come before pref is read below.
		getApplicationComponent().inject(this);

		// Otto bus shared through the application. It is registered in onResume and unregistered
		// in onPause.
		bus = ((AndroidApplication) (getApplicationContext())).getBus();

		// Capacity is two, but the queue is cleared before each add, so at most one event waits.
		matchRetrievingQueue = new ArrayBlockingQueue<>(2);

		// Defaults to -2 when the caller passes nothing. With 21 the search covers teams only, the
		// complete button is shown and onBackPressed returns the chosen item.
		infoType = getIntent().getIntExtra("infoType", -2);
		previousLength = 0;

		userAgent = pref.getString("userAgent", "");
		// The anonymous key is stored as an int and sent as text; when it is missing the value is
		// "0".
		userId = String.valueOf(pref.getInt("AnonymousKey", 0));
		language = pref.getString("Language", "en");
		country = pref.getString("Country", "");
		// For example, Language "en" and Country "US" give "en-US"; with no country stored the
		// result is "en-".
		locale = language + "-" + country;
		// True when logInType is 0, which is also the value used when the key is missing.
		isFBLoggedIn = pref.getInt("logInType", 0) == 0;
		boolean isNonMatchOnly = pref.getBoolean("ExcludeImage", false);

		setContentView(R.layout.activity_teamplayerselection);

		unbinder = ButterKnife.bind(this);
		Display display = getWindowManager().getDefaultDisplay();

		// Scale factors against a 360 by 640 reference layout. If the width is 720 and the density
		// 2.0, xRatio is 2.0, numberCut is 1.0 and the text is 13 dip. The int cast truncates, so
		// a numberCut of 0.9 gives 11, not 11.7.
		float xRatio = UtilFuncs.getDisplayWidth(display) / 360.0F;
		float yRatio = UtilFuncs.getDisplayHeight(display) / 640.0F;
		float displayDensity = UtilFuncs.getDisplayDensity(display);
		float numberCut = xRatio / displayDensity;

		teamPlayerEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((int) (13 * numberCut)));
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
		// The ad sits above a bottom margin scaled by height. For example, a height of 1280 gives
		// a yRatio of 2.0 and an 80-pixel margin.
		lp.setMargins(0, 0, 0, (int) (40 * yRatio));

		colorTheme = pref.getInt("ColorThemePref", 0);
		wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

		// Only the first comma-separated part of the Language preference is used, so "ko,en" gives
		// "ko".
		appLang = pref.getString("Language", "en").split(",")[0];
		toolbarTeamPlayerSelectTitle.setTypeface(robotoRegular);
		toolbarTeamPlayerSelectTitle.setText(context.getResources().getString(R.string.WO054));
		// The adapter gets its language and prepared following list before it is attached to the
		// RecyclerView.
		teamPlayerSelectionRecyclerViewAdapter = new TeamPlayerSelectionRecyclerViewAdapter(context, robotoRegular, robotoBold, infoType, pref.getInt("notificationLevel", 1), isNonMatchOnly, display);
		teamPlayerSelectionRecyclerViewAdapter.changeLanguage(appLang);
		teamPlayerSelectionRecyclerViewAdapter.prepareFollowingInfoList();
		teamPlayerListView.setAdapter(teamPlayerSelectionRecyclerViewAdapter);

		// Kept in a field because onInfoReceptionComplete uses it to map adapter positions to
		// attached children.
		lm = new LinearLayoutManager(context);
		teamPlayerListView.setLayoutManager(lm);

		teamPlayerNotFound.setTypeface(robotoBold);
		teamPlayerNotFound.setText(context.getResources().getString(R.string.SS006));
		teamPlayerWillAddMore.setVisibility(View.GONE);

		teamPlayerEditText.setTypeface(robotoRegular);
		teamPlayerEditText.setHint(context.getResources().getString(R.string.WO054));
		teamPlayerEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Compares byte length, not character count, using the platform default charset,
				// which is UTF-8 on Android. "abc" is three bytes and starts a search, "ab" is two
				// and does not, and a single three-byte character already searches. Each
				// qualifying edit clears the list and starts a new search, which disposes the
				// previous one.
				if (editable.toString().getBytes().length > 2) {

					hideAds();

					teamPlayerSelectionRecyclerViewAdapter.clearData();

					startSearch(editable.toString());

				} else {
					// Runs only on the edit that drops the query from over two bytes to two or
					// fewer. It restores the list view, cancels the running search and shows the
					// ads again.
					if (previousLength > 2) {
						if (teamPlayerListView.getVisibility() == View.INVISIBLE) {
							teamPlayerListView.setVisibility(View.VISIBLE);
							teamPlayerNotFoundLayout.setVisibility(View.INVISIBLE);
						}

						teamPlayerSelectionRecyclerViewAdapter.clearData();

						if ((currentDisposable != null) && !(currentDisposable.isDisposed())) {
							currentDisposable.dispose();
						}
						showAds();
					}
				}

				// The erase button is shown whenever there is any text at all.
				if (editable.toString().length() == 0) {
					eraseAllLayout.setVisibility(View.GONE);
				} else {
					eraseAllLayout.setVisibility(View.VISIBLE);
				}

				// Stored for the comparison on the next edit.
				previousLength = editable.toString().getBytes().length;
			}
		});

		full_leagues = new int[]{47, 87, 42, 73, 55, 54, 426, 390};

		teamSearchDone = true;
		playerSearchDone = true;
		leagueSearchDone = true;

		// -1 marks that nothing has been chosen yet.
		chosenInfoIdForPost = -1;
		chosenInfoTypeForPost = -1;

		if (infoType == 21) {
			complete.setVisibility(View.VISIBLE);
		} else {
			complete.setVisibility(View.GONE);
		}

		recommendationText.setVisibility(View.GONE);

		imageUsageLevel = pref.getInt("dataLevel", 0);

		displayDensity = getResources().getDisplayMetrics().density;
		int currentAd;
		// The argument matches the adSize used in setCurrentAd: 1 for dataLevel 0, otherwise 0.
		// The result picks the layout built below: 0 builds a Google native express view, 1 builds
		// the SDK native layout, and any other value builds the app's own ad layout.
		if (imageUsageLevel == 0) currentAd = getAdType(1);
		else currentAd = getAdType(0);

		adContainer.setVisibility(View.VISIBLE);

		if (currentAd == 0) {
			NativeExpressAdView mNativeExpressAdView;
			mNativeExpressAdView = new NativeExpressAdView(this);
			// 10 dp of side padding, converted to pixels with the display-metrics density.
			adContainer.setPadding((int) (10 * displayDensity), 0, (int) (10 * displayDensity), 0);

			if (imageUsageLevel == 0) {
				// The width in dp is the screen width minus the 20 dp of padding. For example,
				// 1080 px at density 3.0 gives 360 - 20 = 340 dp. The large slot is 140 dp tall
				// and the small slot 80 dp.
				mNativeExpressAdView.setAdSize(new AdSize((int) (context.getResources().getDisplayMetrics().widthPixels / displayDensity) - 20, 140));
				mNativeExpressAdView.setAdUnitId(context.getResources().getString(R.string.native_main_newsvideo_basic));
				adContainer.addView(mNativeExpressAdView);
				adContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_news_140));
			} else {
				mNativeExpressAdView.setAdSize(new AdSize((int) (context.getResources().getDisplayMetrics().widthPixels / displayDensity) - 20, 80));
				mNativeExpressAdView.setAdUnitId(context.getResources().getString(R.string.native_main_newsvideo_nonbasic));
				adContainer.addView(mNativeExpressAdView);
				adContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_feed_80));
			}
			AdRequest mAdRequest = new AdRequest.Builder().build();
			mNativeExpressAdView.loadAd(mAdRequest);
		} else if (currentAd == 1) {
			if (imageUsageLevel == 0) {
				layoutView = getLayoutInflater().inflate(R.layout.ad_mobvista_native_medium_big, null, false);
				View marginTop = layoutView.findViewById(R.id.marginTop);
				marginTop.setVisibility(View.GONE);

				// Only the large layout has an icon view, and only the small layout has a
				// description and an AD label. Those fields stay null in the other case, which is
				// why they are null-checked later.
				adIcon = (ImageView) layoutView.findViewById(R.id.adIcon);
			} else {
				layoutView = getLayoutInflater().inflate(R.layout.ad_mobvista_native_small, null, false);
				LinearLayout marginTop = (LinearLayout) layoutView.findViewById(R.id.marginTop);
				marginTop.setVisibility(View.GONE);

				adDescription = (TextView) layoutView.findViewById(R.id.adDescription);
				if (adDescription != null) adDescription.setTypeface(robotoRegular);
				adAd = (TextView) layoutView.findViewById(R.id.adAd);
				if (adAd != null) adAd.setTypeface(robotoRegular);
			}

			adLayout = (LinearLayout) layoutView.findViewById(R.id.adLayout);
			adBody = (RelativeLayout) layoutView.findViewById(R.id.adBody);
			adDrawable = (ImageView) layoutView.findViewById(R.id.adDrawable);
			adTitle = (TextView) layoutView.findViewById(R.id.adTitle);
			adGet = (TextView) layoutView.findViewById(R.id.adGet);
			adCoverImage = (ImageView) layoutView.findViewById(R.id.adCoverImage);
			adGet.setTypeface(robotoRegular);
			adTitle.setTypeface(robotoRegular);

			adContainer.addView(layoutView);

			Map<String, Object> properties;

			// Handler properties depend on the slot size, and "ad_num" asks for one ad per load.
			if (imageUsageLevel == 0)
				properties = MvNativeHandler.getNativeProperties("4113");
			else
				properties = MvNativeHandler.getNativeProperties("4112");


			properties.put("ad_num", 1);

			nativeHandle = new MvNativeHandler(properties, context);
			// Uses only the first campaign in the list. A null campaign hides the ad body and
			// shows the cover image. Otherwise the large slot loads the image and the icon, and
			// the small slot fills the description and the AD label and loads the icon into
			// adDrawable. Title and call-to-action are set, and adLayout is registered with the
			// handler for the campaign.
			nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
				@Override
				public void onAdLoaded(List<Campaign> list, int i) {
					// Any failure while filling the views is only logged, and the ad area keeps
					// what it showed before.
					try {
						if (list.size() >= 1) {
							Campaign campaign = list.get(0);

							try {
								if (currentCampaign != null) {
									nativeHandle.unregisterView(adGet, currentCampaign);
								}

								if (campaign == null) {
									if (adLayout != null) adLayout.setVisibility(View.GONE);
									if (adCoverImage != null) adCoverImage.setVisibility(View.VISIBLE);
								} else {
									if (adLayout != null) adLayout.setVisibility(View.VISIBLE);
									if (adCoverImage != null) adCoverImage.setVisibility(View.GONE);

									if (imageUsageLevel == 0) {
										UtilFuncs.loadLeagueImage(context, campaign.getImageUrl(), 0, adDrawable, false, 0);
										if (adIcon != null)
											UtilFuncs.loadLeagueImage(context, campaign.getIconUrl(), 0, adIcon, false, 0);
									} else {
										if (adDescription != null)
											adDescription.setText(campaign.getAppDesc());
										if (adAd != null) adAd.setText("AD");
										UtilFuncs.loadLeagueImage(context, campaign.getIconUrl(), 0, adDrawable, false, 0);
									}

									if (adTitle != null) adTitle.setText(campaign.getAppName());
									if (adGet != null) adGet.setText(campaign.getAdCall());
									if (adLayout != null) {
										nativeHandle.registerView(adLayout, campaign);
									}
								}
							} catch (Exception e) {
								Timber.e(e.toString());
							}
						}
					} catch (Exception e1) {
						Timber.e(e1.toString());
					}
				}

				@Override
				public void onAdLoadError(String s) {
					Timber.e(s);
				}

				@Override
				public void onAdClick(Campaign campaign) {

				}

				@Override
				public void onAdFramesLoaded(List<Frame> list) {

				}


			});

			nativeHandle.setTrackingListener(defaultNativeTrackingListener);
		} else {
			// The app's own ad layouts use only adDrawable, which loadNativeNormetecAd fills.
			if (imageUsageLevel == 0) {
				layoutView = getLayoutInflater().inflate(R.layout.ad_normetec_native, null, false);
				View marginTop = layoutView.findViewById(R.id.marginTop);
				marginTop.setVisibility(View.GONE);
			} else {
				layoutView = getLayoutInflater().inflate(R.layout.ad_normetec_native_small, null, false);
				LinearLayout marginTop = (LinearLayout) layoutView.findViewById(R.id.marginTop);
				marginTop.setVisibility(View.GONE);
			}

			adDrawable = (ImageView) layoutView.findViewById(R.id.adDrawable);
			adContainer.addView(layoutView);
		}

		timer = new Timer();
		// Must come after the branch above, because the loaders use the views and the handler
		// built there.
		removeAllTasksInTimerAndReloadNativeAds();


		// Sends page code MI05 when infoType is 21 and SE06 otherwise, forwarding the caller's
		// "ad" extra. Any failure is ignored.
		try {
			Map<String, String> pageMoveEventDataParams = getParamMapWithAdsInStringForPageMoveEvent();
			pageMoveEventDataParams.put("ad", getIntent().getStringExtra("ad"));

			if (infoType == 21)
				sendPageMoveEvent("MI05", pageMoveEventDataParams);
			else
				sendPageMoveEvent("SE06", pageMoveEventDataParams);

		} catch (Exception e) {
		}
	}

	public void startSearch(String queryStr) {
		// When infoType is 21 only teams are searched; otherwise leagues, teams and players are
		// all searched.
		startInfoSearch(queryStr, (infoType != 21), true, (infoType != 21));
	}

	public void startInfoSearch(String queryStr, boolean includeLeagues, boolean includeTeams, boolean includePlayers) {
		try {
			// Only the newest query keeps a live subscription.
			if ((currentDisposable != null) && !(currentDisposable.isDisposed())) {
				currentDisposable.dispose();
			}

			// The view is attached before the request so that results have a receiver; exceptions
			// go to Crashlytics.
			searchInfoByNamePresenter.attachView(showSearchInfoByNameResultView);
			currentDisposable = searchInfoByNamePresenter.getAllInfoByName(queryStr, appLang, includeLeagues, includeTeams, includePlayers);
			// Added to the activity's disposable manager as well as kept in currentDisposable.
			getDisposableManager().add(currentDisposable);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Events arrive only while resumed. Otto throws on a double register or a missing
			// unregister, and such errors are logged rather than rethrown.
			bus.register(this);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			bus.unregister(this);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer thread is cancelled before the views are unbound.
		if (timer != null) timer.cancel();
		try {
			unbinder.unbind();
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	@Override
	public void onBackPressed() {
		// Returns the chosen id and type through onBackPressedWithParameter, and -1 for both if
		// nothing was picked.
		if (infoType == 21) {
			Bundle bundle = new Bundle();
			bundle.putInt("infoId", chosenInfoIdForPost);
			bundle.putInt("infoType", chosenInfoTypeForPost);
			super.onBackPressedWithParameter(bundle);
		} else {
			super.onBackPressed();
		}
	}

	@Subscribe
	public void updateUserChoice(UpdateUserPreferenceEvent updateUserPreferenceEvent) {

		// Only events of type 1 are recorded. Every searched item whose id matches is marked in
		// the adapter's following list.
		if (updateUserPreferenceEvent.getInfoType() == 1) {
			chosenInfoTypeForPost = updateUserPreferenceEvent.getInfoType();
			chosenInfoIdForPost = updateUserPreferenceEvent.getViewId();

			for (Info searchedInfo : allSearchedInfo) {
				if (searchedInfo.getId() == chosenInfoIdForPost) {
					teamPlayerSelectionRecyclerViewAdapter.updateFollowingListForPost(searchedInfo, true);
				}
			}
		}
	}

	@Subscribe
	public void onStartDetailedActivityEventReceived(StartDetailedActivityEvent event) {
		// When there is no connection, the event is dropped without any message.
		if (isConnected()) {
			// An empty category code, "26_bat" or "26_pit" opens DetailedActivity directly. Any
			// other code is parsed as a row position and starts a match lookup.
			if ((event.getCategory_cd().equals("")) || (event.getCategory_cd().equals("26_bat")) || (event.getCategory_cd().equals("26_pit"))) {
				Intent intent = new Intent(this, DetailedActivity.class);
				intent.putExtra("infoType", event.getInfoType());
				// Types other than 5 pass their own id and page, plus the category code when it is
				// not empty.
				if (event.getInfoType() != 5) {
					intent.putExtra("infoId", event.getInfoId());
					intent.putExtra("pageNum", event.getPageNum());

					if (!event.getCategory_cd().equals("")) {
						intent.putExtra("category_cd", event.getCategory_cd());
					}
				} else {
					// Type 5 opens a match found by the last lookup: page 0 opens the last match
					// with pageNum 102, and page 1 opens the next match with pageNum 100. If the
					// needed id is -1, or the page is neither 0 nor 1, nothing opens.
					if ((event.getPageNum() == 0) && (lastMatchId >= 0)) {
						intent.putExtra("infoId", lastMatchId);
						intent.putExtra("pageNum", 102);
						intent.putExtra("leagueId", lastLeagueId);
						intent.putExtra("category_cd", "");
					} else if ((event.getPageNum() == 1) && (nextMatchId >= 0)){
						intent.putExtra("infoId", nextMatchId);
						intent.putExtra("category_cd", "");
						intent.putExtra("leagueId", nextLeagueId);
						intent.putExtra("pageNum", 100);
					}
					else return;
				}
				intent.putExtra("sportType", event.getSportType());
				intent.putExtra("leagueCategory", event.getLeagueCategory());

				// Viewed ads are serialized into the intent and then cleared. If that fails, "[]"
				// is sent instead.
				try {
					intent.putExtra("ad", adParamsInString());
					getAdsViewed().clear();
				} catch (Exception e) {
					intent.putExtra("ad", "[]");
				}

				startActivityForResult(intent, 987);
			} else {
				// Category code carries the row position in the search list
				try {
					// The index is parsed only when no request is running, so a queued event
					// leaves the running row untouched. The index is parsed again when the queued
					// event is replayed with the flag clear.
					if (!retrievingInfo) indexInSearchAdapter = Integer.parseInt(event.getCategory_cd());
				} catch (Exception e) {
					Crashlytics.logException(e);
				}

				currentEvent = event;
				getRecentMatchesByTeamPresenter.attachView(showLastAndUpcomingMatches);
				counter = 0;


				// Only one recent-matches request runs at a time. The flag is cleared in
				// onInfoReceptionComplete or onErrorWhileReceivingInfo of showLastAndUpcomingMatches.
				if (!retrievingInfo) {
					retrievingInfo = true;
					// The request carries the team id, user agent, user id, locale and the current
					// time as a UTC string.
					getDisposableManager().add(getRecentMatchesByTeamPresenter.getRecentMatchesByTeam(event.getInfoId(), userAgent, userId, locale, DomainUtils.getUTCTimeStringFromDate(new Date())));
				} else {
					// Clearing before adding keeps only the newest waiting event.
					matchRetrievingQueue.clear();
					matchRetrievingQueue.add(event);
				}
			}
		}
	}

	/**
	 * Called by the text watcher when the query goes over two bytes; showAds reverses it.
	 */
	public void hideAds() {
		if (adContainer != null) adContainer.setVisibility(View.GONE);
	}

	public void showAds() {
		if (adContainer != null) adContainer.setVisibility(View.VISIBLE);
	}

	public void removeAllTasksInTimerAndReloadNativeAds() {
		// Delegates straight to loadNativeAd.
		loadNativeAd();
	}

	public void loadNativeMobvistaAd() {
		// Requires nativeHandle, which is built only when onCreate chose the SDK layout.
		nativeHandle.load();
	}

	public void loadNativeNormetecAd(final AdInfo adInfo) {
		// Shows the ad only when it has an image link and a target link and adDrawable exists. GIF
		// links load as animations; other links go through getNewImageUrlForDirectAds. The large
		// slot uses the news-140 placeholder and the small slot the feed-100 one.
		if ((adInfo != null) && (adInfo.getImage_link() != null) && (adInfo.getLink() != null) && (adDrawable != null)) {
			if (imageUsageLevel == 0) {
				if (adInfo.getImage_link().endsWith(".gif"))
					UtilFuncs.loadGifImage(context, adInfo.getImage_link(), R.drawable.main_ad_news_140, adDrawable);
				else
					UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.main_ad_news_140, adDrawable, false, 0);
			}
			else {
				if (adInfo.getImage_link().endsWith(".gif"))
					UtilFuncs.loadGifImage(context, adInfo.getImage_link(), R.drawable.main_ad_feed_100, adDrawable);
				else
					UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.main_ad_feed_100, adDrawable, false, 0);
			}

			// A tap passes the ad's link to normetecAdClicked.
			adDrawable.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (adInfo != null) {
						normetecAdClicked(adInfo.getLink());
					}
				}
			});
		} else if (adDrawable != null) {
			// When the ad is unusable, the tap handler is removed and the news-140 drawable is
			// shown, whatever the slot size.
			adDrawable.setOnClickListener(null);
			adDrawable.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_news_140));
		}
	}

	public void loadNativeAd() {
		AdInfo adInfo;

		if (imageUsageLevel == 0) {
			// Picks an entry from the application's large or small list at the index from
			// getIndexOfNormetecAdToShow, called with 1 for large and 0 for small.
			adInfo = ((AndroidApplication) context).getNativeMAdsList().get(getIndexOfNormetecAdToShow(1));
		} else {
			adInfo = ((AndroidApplication) context).getNativeSAdsList().get(getIndexOfNormetecAdToShow(0));
		}

		String type = adInfo.getType();

		// Only "direct", "mobvista" and "admob" entries are handled, and a direct entry without an
		// id is skipped. setCurrentAd gets 0 for the network types and the ad's id for direct
		// ones. Nothing is loaded here for admob, because onCreate already requested that ad.
		if ((type != null) && ((type.equals("direct")) || (type.equals("mobvista")) || (type.equals("admob")))) {
			if (!((type.equals("direct") && (adInfo.getId() == null)))) {
				if(!type.equals("direct")) setCurrentAd(0);
				else setCurrentAd(adInfo.getId());

				switch (type) {
					case "admob":
						// DO NOTHING
						break;
					case "direct":
						loadNativeNormetecAd(adInfo);
						break;
					case "mobvista":
						loadNativeMobvistaAd();
						break;
				}
			}
		}
	}

	public void setCurrentAd(int adId) {
		// adSize is 1 for dataLevel 0 and 0 otherwise. The express view records -2 for the large
		// slot and -1 for the small one, the SDK layout records -5 or -4, and any other ad type
		// records the passed id. For example, dataLevel 0 with getAdType(1) returning 1 records
		// -5. The id is then passed to updateAdsViewed with 1.
		int adSize = 1;

		if (imageUsageLevel != 0) adSize = 0;
		int currentAd = getAdType(adSize);

		if (currentAd == 0) {
			if (adSize == 1) setCurrentAdId(-2);
			else setCurrentAdId(-1);
		} else if (currentAd == 1) {
			if (adSize == 1) setCurrentAdId(-5);
			else setCurrentAdId(-4);
		} else setCurrentAdId(adId);

		updateAdsViewed(getCurrentAdId(), 1);
	}
}
