package co.normetec.swips.details;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Country;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.InjuriesByTeamPresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Detail screen for a team, player or match. It collects data from several presenters into the
 * info, injuries and social fragments and toggles the follow state.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

	public static String TAG = "DetailedActivity";
	public Team team;
	public Player player;
	public Match match;
	//for injuries
	public List<Injury> injuriesInMatch, teamInjuries, homeTeamInjuries, awayTeamInjuries;
	public Pair<String, String> socialIds;
	public boolean isThisTeamInjury;
	public int infoType, infoSportType, infoId, leagueCategory;
	public String category_cd, appLang;
	String matchStartDate;
	public boolean playersTeamInfoReceived, playersSeasonAndRecentStatInfoReceivedAtLeastOnce;
	boolean teamInfoReceived;
	/**
	 * Index of the injury that the next received player belongs to
	 */
	int injuriesCounter;
	/**
	 * An index of -1 means that tab is not present in myFragments.
	 */
	int infoFragmentIndex, injuriesFragmentIndex, socialFragmentIndex;
	Fragment[] myFragments;
	@BindView(R.id.followingThis)
	FrameLayout followThisEntity;
	@BindView(R.id.followingThisImage)
	ImageView followThisEntityImage;
	@BindView(R.id.navigateToMainActivityImage)
	ImageView navigateToMainActivityImage;
	@BindView(R.id.detailedIconLayout)
	LinearLayout detailedIconLayout;
	@BindView(R.id.moveBack)
	FrameLayout moveBack;
	@BindView(R.id.name)
	TextView name;
	boolean isThisFollowed, takeoutHomeIcon;
	boolean retrievingTeamInfoAtTheMoment, retrievingPlayersTeamInfoAtTheMoment;
	String position = "";
	Runnable loadNativeAdRunnable = new Runnable() {
		@Override
		public void run() {
			loadNative();
		}
	};
	Runnable waitForTeamImagesInMatchCards = new Runnable() {
		@Override
		public void run() {
			createMatchBitmapToShare();
		}
	};
	int matchTeam1Id, matchTeam2Id;
	@Inject
	PlayerPresenter playerPresenter;
	@Inject
	Context context;
	@Inject
	RealmCountrySimplePresenter realmCountrySimplePresenter;
	@Inject
	RealmTeamSimplePresenter realmTeamSimplePresenter;
	@Inject
	InjuriesByTeamPresenter injuriesByTeamPresenter;
	ShowInfoView<List<RealmTeamSimple2>> teamNamePresenterForMatchPushPreferenceIntent = new ShowInfoView<List<RealmTeamSimple2>>() {
		@Override
		public void onInfoReceived(final List<RealmTeamSimple2> team2SList) {
			// Received team names are stored locally so later lookups can find them.
			realmTeamSimplePresenter.putRealmTeamSimple2(team2SList, realm);
		}

		@Override
		public void onInfoReceptionComplete() {
			// The follow button is re-enabled and queued team-name requests are processed on both
			// success and error. The push preference is adjusted only on success.
			if (followThisEntity != null)
				followThisEntity.setClickable(true);
			sendAdjustMatchPushPreferenceIntentAndUpdateUserPreference(matchTeam1Id, matchTeam2Id, matchStartDate);
			takeCareOfQueuedRequestsForMissingTeamNames();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				if (followThisEntity != null)
					followThisEntity.setClickable(true);
				takeCareOfQueuedRequestsForMissingTeamNames();
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	ShowInfoView<Player> matchInjuryPlayersView = new ShowInfoView<Player>() {
		@Override
		public void onInfoReceived(final Player player) {

			// Each received player fills the injury at injuriesCounter, so players must arrive in
			// the same order as the injury list. The source is homeTeamInjuries for a team screen
			// and injuriesInMatch for a match.
			final Injury currentInjury;
			if (isThisTeamInjury)
				currentInjury = homeTeamInjuries.get(injuriesCounter);
			else
				currentInjury = injuriesInMatch.get(injuriesCounter);

			currentInjury.setName(player.getNameLocal(appLang));
			currentInjury.setPosition(player.getPosition());
			currentInjury.setSport(infoSportType);
			currentInjury.setLeagueCategory(player.getLeagueCategory());
			currentInjury.setImageCacheVersion(player.getImageCacheVersion());
			// For a match, each filled injury is sorted into the home or away list by team. An
			// injury matching neither team stays in injuriesInMatch only and is never shown.
			if (!isThisTeamInjury) {
				if (currentInjury.getTeam() == match.getTeam1())
					homeTeamInjuries.add(currentInjury);
				else if (currentInjury.getTeam() == match.getTeam2())
					awayTeamInjuries.add(currentInjury);
			}
			injuriesCounter++;
		}

		@Override
		public void onInfoReceptionComplete() {
			((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateMatchInjuryInfo(homeTeamInjuries, awayTeamInjuries, match.getHome_team_mid_name(), match.getAway_team_mid_name());
			// The presenter is released once the match injuries have been handed to the fragment.
			playerPresenter.destroy();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				removeAllLoadingScreens();
				Timber.d("injuriesMatch"+e.toString());
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};

	ShowInfoView<UserPreference> updateUserPreferenceView = new ShowInfoView<UserPreference>() {
		@Override
		public void onInfoReceived(final UserPreference UP) {
			// A football entity whose league category is not followable loses the follow button.
			// Otherwise each received preference flips the followed state and its icon, and a null
			// preference changes nothing.
			if ((infoType == 0 && infoSportType == 1) && !Utils.isOneOfTheFollowableFootballLeagueCategories(leagueCategory)) {
				removeFollowingsButton();
			} else if (UP != null) {
				if (isThisFollowed) {
					// With the home icon taken out, the follow icon is shown in the
					// navigate-to-main image instead.
					if (takeoutHomeIcon)
						navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
					else
						followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
					isThisFollowed = false;
				} else {
					if (takeoutHomeIcon)
						navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
					else
						followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
					isThisFollowed = true;
				}
			}
		}

		@Override
		public void onInfoReceptionComplete() {

		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {

		}
	};
	ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> recallTeamFromRealmShowView = new ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>() {
		@Override
		public void onInfoReceived(final FeedNew feed) {
			// Only the first unfound entry is used. It must be an int array holding at least the
			// home id and then the away id.
			final int[] homeAndAwayIdsInArray = (int[]) feed.getUnfoundTeamIndices().get(0);
			List<Integer> homeAndAwayIdsInList = new ArrayList<>();
			homeAndAwayIdsInList.add(homeAndAwayIdsInArray[0]);
			homeAndAwayIdsInList.add(homeAndAwayIdsInArray[1]);
			getTeamFromRealmTeamSimpleForMatches(homeAndAwayIdsInList, feed.getStatus());
		}

		@Override
		public void onInfoReceptionComplete() {

		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e, int spinnerIndex, int fragmentIndex, int callType, boolean isPartialUpdate) {
			try {
				removeAllLoadingScreens();
				onConnectionDisconnected(infoSportType, 0);
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	/**
	 * Posted to the name view because getLineCount is only valid after layout. A title longer than
	 * one line is collapsed to one ellipsized line between the back button and the icon row.
	 */
	Runnable adjustTitleTextViewLayoutParams = new Runnable() {
		@Override
		public void run() {
			try {
				int nameLines = name.getLineCount();
				if (nameLines > 1) {
					RelativeLayout.LayoutParams nameParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					nameParam.addRule(RelativeLayout.LEFT_OF, detailedIconLayout.getId());
					nameParam.addRule(RelativeLayout.RIGHT_OF, moveBack.getId());
					nameParam.addRule(RelativeLayout.CENTER_VERTICAL);
					name.setLayoutParams(nameParam);
					// 5 is Gravity.RIGHT.
					name.setGravity(5);
					name.setMaxLines(1);
					name.setSingleLine();
					name.setEllipsize(TextUtils.TruncateAt.END);
					name.setPadding(0, 0, 0, 0);
				}
			} catch (Exception ignored) {
			}
		}
	};
	ShowInfoView<Team> showDetailedTeamInfoFromWebView = new ShowInfoView<Team>() {
		@Override
		public void onInfoReceived(Team team2) {
			//Check if this conversion is reasonably working
			Timber.d(TAG, "does it retrieve info correctly?");
			// Server values are merged into the team already loaded for this screen.
			UtilFuncs.overwriteTeam2FromTheDatabaseWithTeam1FromTheServerWheneverPossible(team, team2);
		}

		@Override
		public void onInfoReceptionComplete() {
			retrievingTeamInfoAtTheMoment = false;
			teamInfoReceived = true;

			// If the view or realm is gone, only the flags above are updated and the fragments and
			// pager are left untouched.
			if (name != null && realm != null && !realm.isClosed()) {
				name.setText(team.getNameLocal(appLang));
				name.post(adjustTitleTextViewLayoutParams);
				removeAllLoadingScreens();
				if (socialFragmentIndex != -1) {
					((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(false);
					socialIds = UtilFuncs.extractSocialIds(team.getSocial());
					((SocialFragment) myFragments[socialFragmentIndex]).updateSocialId(team.getId(), infoSportType, socialIds.first, socialIds.second, category_cd, leagueCategory);
				}

				if (infoFragmentIndex != -1) {
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(team);
				}

				setPagerAdapter();
			}
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				Timber.d(TAG, e.toString());
				removeAllLoadingScreens();

				if (name != null && team != null) {
					name.setText(team.getNameLocal(appLang));
					name.post(adjustTitleTextViewLayoutParams);
				}

				retrievingTeamInfoAtTheMoment = false;
				setPagerAdapter();
				// The error path checks that each fragment exists and has the expected type before
				// casting, unlike the success path.
				if (doesFragmentExist(socialFragmentIndex) && myFragments[socialFragmentIndex] instanceof SocialFragment)
					((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(true);
				if (doesFragmentExist(infoFragmentIndex) && myFragments[infoFragmentIndex] instanceof NonmatchInfoFragment) {
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(team);
				}
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	ShowInfoView<List<Injury>> showInjuriesFromWebView = new ShowInfoView<List<Injury>>() {
		@Override
		public void onInfoReceived(List<Injury> injuries) {
			// Replaces the whole team injury list with the latest reception.
			teamInjuries = injuries;
		}

		@Override
		public void onInfoReceptionComplete() {
			removeAllLoadingScreens();

			updateTeamInjuriesFragment();
			// The presenter is released once the team injuries have been handed to the fragment.
			injuriesByTeamPresenter.destroy();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				removeAllLoadingScreens();
				Timber.d(TAG, e.toString());
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	/**
	 * missingIndices is set in onInfoReceived and read in onInfoReceptionComplete, so a player
	 * must be received before completion is reported.
	 */
	ShowInfoView<Player> showDetailedPlayerInfoFromWebView = new ShowInfoView<Player>() {
		List<Pair<Integer, Integer>> missingIndices;

		@Override
		public void onInfoReceived(Player apiPlayer) {
			UtilFuncs.overwritePlayer2FromTheDatabaseWithPlayer1FromTheServerWheneverPossible(player, apiPlayer);
			// A country of 0 is treated as absent and never overwrites the stored one.
			if (apiPlayer.getCountry() != 0 && player.getCountry() != apiPlayer.getCountry()) {
				Country realmCountry = realmCountrySimplePresenter.getCountry(apiPlayer.getCountry(), realm);
				UtilFuncs.putCountryNameToPlayer(player, realmCountry);
			}
			if (apiPlayer.getBirth_country() != null && !apiPlayer.getBirth_country().equals(player.getBirth_country())) {
				player.setBirth_country(apiPlayer.getBirth_country());
				// The birth country arrives as a numeric id in string form; it is parsed to look
				// up the localized name.
				Country realmCountry = realmCountrySimplePresenter.getCountry(Integer.parseInt(apiPlayer.getBirth_country()), realm);
				player.setBirth_country_name(realmCountry.getNameLocal(appLang));
			}

			List<Integer> careerTeamIndices = new ArrayList<>();
			if (player.getCareers() != null && player.getCareers().size() > 0) {
				for (int i = 0; i < player.getCareers().size(); i++) {
					careerTeamIndices.add(player.getCareers().get(i).getTeam());
				}
				List<Team> convertedCareerTeams = new ArrayList<>();
				// Career teams found locally are converted and attached to the player. The
				// positions of those not found are returned for a web lookup.
				missingIndices = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(careerTeamIndices, convertedCareerTeams, true, realm, appLang);
				inputCareerTeamListToPlayerCareer(player, convertedCareerTeams);
			} else {
				missingIndices = new ArrayList<>();
			}
			if (player.getTeam() != apiPlayer.getTeam()) {
				player.setTeam(apiPlayer.getTeam());
				Team convertedCurrentTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(player.getTeam(), true, realm, appLang);
				if (convertedCurrentTeam != null) {
					UtilFuncs.putTeamNamesToPlayersTeam(player, convertedCurrentTeam, appLang);
				} else {
					// -1 marks the player's current team, as opposed to the career team positions
					// that the presenter reports.
					missingIndices.add(new Pair<>(-1, apiPlayer.getTeam()));
				}
			}

			name.setText(player.getNameLocal(appLang));
			name.post(adjustTitleTextViewLayoutParams);

			position = player.getPosition();
		}

		@Override
		public void onInfoReceptionComplete() {
			removeAllLoadingScreens();

			// While any team name is missing, the received flags stay unset and the info fragment
			// waits for the web lookup.
			if (missingIndices.size() > 0) {
				askForTeamNamesFromWebWhenNotFoundInDb(missingIndices);
			} else {
				playersTeamInfoReceived = true;
				retrievingPlayersTeamInfoAtTheMoment = false;

				// Both branches update the info fragment. Placeholder season stats are added only
				// once stats have arrived at least once.
				if (playersSeasonAndRecentStatInfoReceivedAtLeastOnce) {
					fillPlaceHolderSeasonStatsIfNotAvailable();
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
				} else {
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
				}
			}

			if (socialFragmentIndex != -1) {
				((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(false);
				socialIds = UtilFuncs.extractSocialIds(player.getSocial());
				((SocialFragment) myFragments[socialFragmentIndex]).updateSocialId(infoId, infoSportType, socialIds.first, socialIds.second, category_cd, leagueCategory);
			}

			setPagerAdapter();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				removeAllLoadingScreens();

				retrievingPlayersTeamInfoAtTheMoment = false;

				if (name != null && player != null) {
					name.setText(player.getNameLocal(appLang));
					name.post(adjustTitleTextViewLayoutParams);
				}

				if (doesFragmentExist(socialFragmentIndex) && myFragments[socialFragmentIndex] instanceof SocialFragment)
					((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(true);
				Timber.d(TAG, e.toString());
				setPagerAdapter();
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};

}
