package co.normetec.swips.details;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.SchedulesFragmentViewHolderToShare;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Detail screen for a followed entity or a match. It handles the follow toggle, a rotating banner
 * ad, a periodic match reload and sharing the match card as an image.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

	Campaign currentCampaign;

	View currentAdView;
	int adType;

	public String appLang;

	String id;

	public int infoType;
	public int infoId;
	public int infoSportType;
	public Match match;
	int notificationLevel;
	boolean matchTeam1And2ImageReceived;
	Bitmap matchTeam1ImageBitmapForSharing;
	Bitmap matchTeam2ImageBitmapForSharing;
	int numWaitedForTeamImages;
	boolean team1AndTeam2InfoReceivedForMatch;

	int matchTeam1Id;
	int matchTeam2Id;
	int matchLeagueId;
	String matchStartDate;

	@BindView(R.id.banner_ad_container) RelativeLayout mobvistaAdContainer;

	MvNativeHandler nativeHandle;
	public int leagueCategory;

	@BindView(R.id.entireLayout) CoordinatorLayout entireLayout;

	@BindView(R.id.followingThis) FrameLayout followThisEntity;
	@BindView(R.id.navigateToMainActivityImage) ImageView navigateToMainActivityImage;
	@Inject @Named("RobotoRegular") Typeface robotoRegular;
	@Inject @Named("RobotoBold") Typeface robotoBold;

	boolean missingTeamNamesBeingAsked;
	List<Pair<String, ShowInfoView<List<RealmTeamSimple2>>>> missingTeamNamesToBeAskedQueued;

	@Inject SharedPreferences pref;
	@Inject Context context;
	@Inject UpdateUserPreferencePresenter updateUserPreferencePresenter;

	String country;
	@Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
	@Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
	@Inject RealmMatchSimplePresenter realmMatchSimplePresenter;
	@Inject RealmLeagueSimplePresenter realmLeagueSimplePresenter;
	float density;

	boolean enteredFromPush;

	String position = "";

	Runnable loadNativeAdRunnable = new Runnable() {
		@Override public void run() {
			loadNative();
		}
	};

	Runnable waitForTeamImagesInMatchCards = new Runnable() {
		@Override public void run() {
			createMatchBitmapToShare();
		}
	};

	/**
	 * Each call first drops any pending refresh and reposts one at the end, so at most one ad
	 * reload is queued, every 30 seconds, whichever branch ran.
	 */
	public void loadNative() {
		if (mHandler != null) {
			mHandler.removeCallbacks(loadNativeAdRunnable);
		}
		if (adType == 1) {
			Map<String, Object> properties = MvNativeHandler.getNativeProperties("4132");
			properties.put("ad_num", 1);
			nativeHandle = new MvNativeHandler(properties, this);

			nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
				@Override public void onAdLoaded(List<Campaign> campaignList, int i) {
					try {
						if (mobvistaAdContainer == null) {
							return;
						}

						mobvistaAdContainer.setBackgroundColor(
							UtilFuncs.getColorFromContext(context, R.color.feedBox));

						// Unregister the old view from its campaign before the container is
						// cleared and the next campaign is bound. Otherwise the handler keeps
						// tracking a view that is no longer shown.
						if (currentCampaign != null && currentAdView != null) {
							nativeHandle.unregisterView(currentAdView, currentCampaign);
						}
						if (currentCampaign != null) {
							currentCampaign = null;
						}
						mobvistaAdContainer.removeAllViews();
						// Only the first campaign is shown, even though ad_num already asks for
						// one. An empty list leaves the container empty with the feedBox
						// background.
						if (campaignList.size() >= 1) {
							currentCampaign = campaignList.get(0);
							currentAdView = getLayoutInflater()
								.inflate(R.layout.ad_mobvista_banner, null, false);
							AutoResizeTextView adGet =
								(AutoResizeTextView) currentAdView.findViewById(R.id.adGet);
							ImageView adDrawable =
								(ImageView) currentAdView.findViewById(R.id.adDrawable);
							TextView adTitle = (TextView) currentAdView.findViewById(R.id.adTitle);
							TextView adDescription =
								(TextView) currentAdView.findViewById(R.id.adDescription);
							adTitle.setTypeface(robotoRegular);
							adDescription.setTypeface(robotoRegular);
							adGet.setTypeface(robotoRegular);
							UtilFuncs.loadLeagueImage(context, currentCampaign.getIconUrl(), 0,
								adDrawable, false, 0);
							adTitle.setText(currentCampaign.getAppName());
							adDescription.setText(currentCampaign.getAppDesc());
							adGet.setText(currentCampaign.getAdCall());
							mobvistaAdContainer.addView(currentAdView);
							nativeHandle.registerView(currentAdView, currentCampaign);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// On failure only the background changes to the fallback drawable. Any ad already
				// in the container stays visible.
				@Override public void onAdLoadError(String s) {
					try {
						if (mobvistaAdContainer != null) {
							mobvistaAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(
								context, R.drawable.details_ad_bt_bg));
						}
					} catch (Exception e) {

					}
				}

				@Override public void onAdClick(Campaign campaign) {

				}

				@Override public void onAdFramesLoaded(List<Frame> list) {

				}
			});

			nativeHandle.setTrackingListener(new NativeListener.NativeTrackingListener() {
				@Override public void onDownloadStart(Campaign campaign) {

				}

				@Override public void onDownloadFinish(Campaign campaign) {

				}

				@Override public void onDownloadProgress(int i) {

				}

				@Override public boolean onInterceptDefaultLoadingDialog() {
					return false;
				}

				@Override public void onShowLoading(Campaign campaign) {

				}

				@Override public void onDismissLoading(Campaign campaign) {

				}

				@Override public void onStartRedirection(Campaign campaign, String s) {

				}

				@Override public void onRedirectionFailed(Campaign campaign, String s) {

				}

				@Override public void onFinishRedirection(Campaign campaign, String s) {

				}
			});

			nativeHandle.load();
			// The view is counted as soon as the load is requested, before onAdLoaded or
			// onAdLoadError has fired.
			updateAdsViewed(-6, 1);
		} else if (adType == 2) {
			if (mobvistaAdContainer != null) {
				mobvistaAdContainer.setBackgroundColor(
					UtilFuncs.getColorFromContext(context, R.color.feedBox));
				mobvistaAdContainer.removeAllViews();

				currentAdView = getLayoutInflater().inflate(R.layout.ad_normetec_banner, null, false);
				ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);
				AdInfo adInfo =
					((AndroidApplication) context).getBannerAdsList().get(getIndexOfNormetecAdToShow(2));

				// Links ending in ".gif" go through the gif loader. Any other link, including
				// null, is rewritten by getNewImageUrlForDirectAds first.
				if (adInfo.getImage_link() != null && adInfo.getImage_link().endsWith(".gif")) {
					UtilFuncs.loadGifImage(context, adInfo.getImage_link(),
						R.drawable.details_ad_bt_bg, adDrawable);
				} else {
					UtilFuncs.loadTeamPlayerImage(context,
						UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0,
						R.drawable.details_ad_bt_bg, adDrawable, false, 0);
				}

				adDrawable.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View view) {
						normetecAdClicked(adInfo.getLink());
					}
				});
				updateAdsViewed(adInfo.getId(), 1);
				mobvistaAdContainer.addView(currentAdView);
			}
		} else {
			updateAdsViewed(-3, 1);
		}
		if (mHandler != null) {
			mHandler.postDelayed(loadNativeAdRunnable, 30000);
		}
	}

	/**
	 * Both flags are set before the download starts, so that code can tell this reload came from
	 * the timer and not from the user.
	 */
	Runnable matchInfoOneMinuteReloadRunnable = new Runnable() {
		@Override public void run() {
			messagePosted = false;
			reloadDownLoadInitiatedFromMyRunnable = true;
			startDownloadingMatchInfo();
		}
	};

	Handler mHandler;

	/**
	 * Bitmaps are recycled but the fields keep their references. This is why
	 * createMatchBitmapToShare checks isRecycled. Removing all three runnables stops any reload,
	 * ad refresh or share retry from running after the activity is left.
	 */
	private void clearAllCachedBitmapAndRunnablesBeforeExit() {
		if (matchTeam1ImageBitmapForSharing != null) {
			matchTeam1ImageBitmapForSharing.recycle();
		}
		if (matchTeam2ImageBitmapForSharing != null) {
			matchTeam2ImageBitmapForSharing.recycle();
		}
		clearPlayerImageBitmapListForSharing();

		if (mHandler != null) {
			mHandler.removeCallbacks(matchInfoOneMinuteReloadRunnable);
			mHandler.removeCallbacks(loadNativeAdRunnable);
			mHandler.removeCallbacks(waitForTeamImagesInMatchCards);
		}
	}

	private void sendHomeButtonClickedLogEvent() {
		Map<String, String> homeButtonClickEventParams = new ArrayMap<>();
		homeButtonClickEventParams.put("val_cnt", "0");

		sendRegularEvent("HOM01", homeButtonClickEventParams);
	}

	private void moveBackClearingAllDetailedActivity() {
		Bundle b = new Bundle();
		b.putString("ad", adParamsInString());

		Intent moveBackIntent = new Intent(this, MainActivity.class);
		// CLEAR_TOP removes any activities above an existing MainActivity in the task, so the
		// detail screens opened from the push are dropped.
		moveBackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		moveBackIntent.putExtras(b);
		startActivity(moveBackIntent);
	}

	PopupWindow videoWarningPopupWindow;

	/**
	 * An open video warning popup takes the back press by itself. The activity stays open and the
	 * cleanup is not run.
	 */
	@Override public void onBackPressed() {
		if (videoWarningPopupWindow != null && videoWarningPopupWindow.isShowing()) {
			videoWarningPopupWindow.dismiss();
		} else {
			try {
				clearAllCachedBitmapAndRunnablesBeforeExit();
			} catch (Exception e) {
			}

			// Entering from a push has no caller waiting for a result. The ad parameters are
			// written with a synchronous commit before MainActivity is restarted, and are also
			// passed in the intent. Otherwise they go back as the activity result.
			if (enteredFromPush) {
				pref.edit().putString("AdParamPref", adParamsInString()).commit();
				moveBackClearingAllDetailedActivity();
			} else {
				Bundle extras = new Bundle();
				extras.putString("ad", adParamsInString());
				Intent mIntent = new Intent();
				mIntent.putExtras(extras);
				setResult(RESULT_OK, mIntent);
				finish();
			}
		}
	}

	/**
	 * Needs both team bitmaps present and not recycled. Otherwise it retries every second, at most
	 * three times. The counter is never reset here, so after the third retry later calls do
	 * nothing until it is cleared elsewhere.
	 */
	public void createMatchBitmapToShare() {
		if (matchTeam1And2ImageReceived && match != null && matchTeam1ImageBitmapForSharing != null
			&& !matchTeam1ImageBitmapForSharing.isRecycled() && matchTeam2ImageBitmapForSharing != null
			&& !matchTeam2ImageBitmapForSharing.isRecycled()) {

			View wholeView = getLayoutInflater().inflate(R.layout.share_match, null, false);
			LinearLayout matchLayout = (LinearLayout) wholeView.findViewById(R.id.shareMatchContent);

			LeagueMatch currentLeagueMatch = new LeagueMatch();

			ArrayList<Match> currentMatchList = new ArrayList<>();
			currentMatchList.add(match);

			League leagueForThisMatch =
				realmLeagueSimplePresenter.getLeagueByIdConverted(match.getLeague(), realm);
			UtilFuncs.inputLeagueNameAndCountry(appLang, currentLeagueMatch, leagueForThisMatch);

			currentLeagueMatch.setMatches(currentMatchList);

			// setLocalDt changes the shared match object itself, not a copy made for the share
			// card.
			if (match.getStatus_type().equals("inprogress")) {
				match.setLocalDt("Ongoing");
			} else {
				match.setLocalDt(DateUtilFuncs.getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(
					match.getStartdate(), appLang));
			}

			View matchCardForSharing =
				getLayoutInflater().inflate(R.layout.item_cardview_league_to_share, null, false);
			SchedulesFragmentViewHolderToShare matchCardViewHolderToShare =
				new SchedulesFragmentViewHolderToShare(matchCardForSharing);
			matchCardViewHolderToShare.setTypeface(robotoBold, robotoRegular);

			matchCardViewHolderToShare.setEmblemWidthHeight((int) (25 * density), (int) (25 * density));
			matchCardViewHolderToShare.setAppLangAndCountryShowDatesOptions(appLang, country);

			matchCardViewHolderToShare.bindLeagueData(context, currentLeagueMatch,
				matchTeam1ImageBitmapForSharing, matchTeam2ImageBitmapForSharing, false);
			matchLayout.addView(matchCardForSharing);

			ImageView banner = (ImageView) wholeView.findViewById(R.id.banner);
			banner.setBackground(UtilFuncs.getBannerImageDrawableForSharing(context, appLang));
			// The share image is fixed at 360 x 235 dp. At density 2.0 this is 720 x 470 px.
			Bitmap bmp = UtilFuncs.getBitmapFromView(context, wholeView, (int) (360 * density),
				(int) (235 * density), 0, 0);

			shareBitmap(context, bmp, 5, match.getId(), "M0", appLang);
		} else if (numWaitedForTeamImages < 3) {
			mHandler.postDelayed(waitForTeamImagesInMatchCards, 1000);
			numWaitedForTeamImages += 1;
		}
	}

	public void changeFollowingStatus() {
		String val_bol;
		// && binds tighter than ||, so this reads as (team info not yet received and sport type 5)
		// or (both team ids set and a team in this match is followed). Either way the follow state
		// is left unchanged, and only a notice naming the followed teams is shown. In the first
		// case the name string can stay empty.
		if (!team1AndTeam2InfoReceivedForMatch && infoSportType == 5
			|| matchTeam1Id != -1
			&& matchTeam2Id != -1
			&& isFollowingATeamInThisMatch(matchTeam1Id, matchTeam2Id)) {
			String namesOfRelatedTeamsFollowed = "";

			boolean followingTeam1 = isFollowingThisTeam(matchTeam1Id);
			boolean followingTeam2 = isFollowingThisTeam(matchTeam2Id);
			String team1Name = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(matchTeam1Id, true, realm, appLang).getMidNameLocal(appLang);
			String team2Name = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(matchTeam2Id, true, realm, appLang).getMidNameLocal(appLang);
			if (followingTeam1 && followingTeam2) {
				namesOfRelatedTeamsFollowed = team1Name + ", " + team2Name;
			} else if (followingTeam1) {
				namesOfRelatedTeamsFollowed = team1Name;
			} else if (followingTeam2) {
				namesOfRelatedTeamsFollowed = team2Name;
			}

			createNoticeOnlyPopup(
				String.format(context.getString(R.string.SS035), namesOfRelatedTeamsFollowed),
				context, robotoRegular, robotoBold, entireLayout);
			val_bol = "3";
		} else {
			if (infoType == 5) {
				if (realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, 5, realm)) {
					// Unfollowing a match also deletes its stored match record. Following stores
					// it again with the team ids, league and start date.
					realmUserPreferenceSimplePresenter.removeUserPreferenceAndRelatedUserFollowings(
						infoId, 5, realm);
					realmMatchSimplePresenter.removeMatchById(infoId, realm);
					navigateToMainActivityImage.setImageDrawable(
						UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
					val_bol = "0";
				} else {
					// Matches have a cap of 30 follows. Reaching it leaves the state unchanged and
					// logs "2".
					if (realmUserPreferenceSimplePresenter.ableToAddMoreUserPreference(infoType, 30,
						realm, realmMatchSimplePresenter)) {
						realmUserPreferenceSimplePresenter.addUserPreference(infoId, matchLeagueId, 5,
							realm, notificationLevel);
						realmMatchSimplePresenter.putRealmMatchSimple(infoId, matchTeam1Id, matchTeam2Id,
							matchLeagueId, matchStartDate, realm);

						navigateToMainActivityImage.setImageDrawable(
							UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
						adjustPreferenceToResetPushSetting(matchTeam1Id, matchTeam2Id, matchStartDate);
						val_bol = "1";
					} else {
						val_bol = "2";

						createNoticeOnlyPopup(context.getResources().getString(R.string.FS036), context,
							robotoRegular, robotoBold, entireLayout);
					}
				}
			} else if (infoType == 2 || infoType == 1) {
				// Teams and players share a cap of 50 follows. An entity already followed can
				// always be toggled, so unfollowing still works at the cap.
				if (RealmUserPreferenceSimplePresenter.getNumOfTeamsAndPlayersFollowed(realm) < 50
					|| realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, infoType, realm)) {

					if (infoType == 2 && infoSportType == 26) {
						// With no position, the method returns before any event is logged.
						if (position == null || position.equals("")) {
							return;
						}
						// Only "starter" and "reliever" pass 1 as the position flag. Every other
						// position passes 0.
						if (position.equals("starter") || position.equals("reliever")) {
							updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
								pref.getInt("notificationLevel", 1), infoSportType, 1, leagueCategory);
							val_bol = val_bolToIncludeInFol01Event();
						} else {
							updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
								pref.getInt("notificationLevel", 1), infoSportType, 0, leagueCategory);
							val_bol = val_bolToIncludeInFol01Event();
						}
					} else {
						updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
							pref.getInt("notificationLevel", 1), infoSportType, 0, leagueCategory);
						val_bol = val_bolToIncludeInFol01Event();
					}
				} else {
					val_bol = "2";
					createNoticeOnlyPopupType2(UtilFuncs.createCurrentFollowingsInfoSpannableString(
						context.getResources().getString(R.string.FS037), context,
						realmUserPreferenceSimplePresenter, realm), context, robotoRegular, robotoBold,
						entireLayout);
				}
			} else {
				updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
					pref.getInt("notificationLevel", 1), infoSportType, 0, leagueCategory);
				val_bol = val_bolToIncludeInFol01Event();
			}
		}
		sendFollowingButtonClickedLogEvent(val_bol);
	}

	/**
	 * Reads the follow state at the moment it is called. It returns "0" when the entity is
	 * followed and "1" when it is not.
	 */
	private String val_bolToIncludeInFol01Event() {
		return realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, infoType, realm)
			? "0"
			: "1";
	}

	private void sendFollowingButtonClickedLogEvent(String val_bol) {
		Map<String, String> followingButtonClickEventParams = new ArrayMap<>();
		followingButtonClickEventParams.put("val_int", String.valueOf(infoId));
		followingButtonClickEventParams.put("type", Utils.getInfoTypeString(infoType));
		followingButtonClickEventParams.put("val_bol", val_bol);

		sendRegularEvent("FOL01", followingButtonClickEventParams);
	}

	public void adjustPreferenceToResetPushSetting(int team1Id, int team2Id, String startDate) {
		Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang);
		Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang);

		String teamIds = "";
		if (team1 == null) {
			teamIds += String.valueOf(team1Id) + ",";
		}
		if (team2 == null) {
			teamIds += String.valueOf(team2Id) + ",";
		}
		// Team ids not found locally are collected as, for example, "12,34,". The follow button
		// stays disabled while their names are fetched.
		if (!teamIds.equals("")) {
			if (followThisEntity != null) {
				followThisEntity.setClickable(false);
			}

			// drop the trailing comma
			getMissingTeamNamesRightAwayOrQueueRequest(teamIds.substring(0, teamIds.length() - 1),
				teamNamePresenterForMatchPushPreferenceIntent);
		} else {
			// Both teams are known locally, so the push preference is sent right away.
			sendAdjustMatchPushPreferenceIntentAndUpdateUserPreference(team1Id, team2Id, startDate);
		}
	}

	/**
	 * Only one team-name request runs at a time. Requests made while one is in flight wait in the
	 * queue in arrival order.
	 */
	public void getMissingTeamNamesRightAwayOrQueueRequest(String teamIdsInString,
		ShowInfoView<List<RealmTeamSimple2>> realmTeamSimple2ListShowInfoView) {
		if (missingTeamNamesBeingAsked) {
			missingTeamNamesToBeAskedQueued.add(
				new Pair<String, ShowInfoView<List<RealmTeamSimple2>>>(teamIdsInString,
					realmTeamSimple2ListShowInfoView));
		} else {
			getMissingTeamNamesRightAway(teamIdsInString, realmTeamSimple2ListShowInfoView);
		}
	}

}
