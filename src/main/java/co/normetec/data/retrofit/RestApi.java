/*
 * Wraps the two injected Retrofit-style services in RxJava Observables and reshapes what they
 * return for the rest of the data layer. Nearly every public call builds an HTTP Basic
 * authorization value from the caller's user id, then unwraps or fills in the response: it pulls
 * the inner entity out, puts placeholders where a list comes back empty, and sends passwords as
 * SHA-256 hex. The largest part turns the raw match lists for favourites and categories into one
 * flat LeagueMatch list. That list is grouped by local day and then by league, with first and last
 * markers that the list UI reads. Initial parameters are also post-processed into per-slot ad
 * preference lists. Each public method is guarded by failRandomlyInDebugModeOnly, which returns
 * true, so the alternative randomError branch, a delayed SocketTimeoutException, is not taken.
 */
package co.normetec.data.retrofit;

import android.util.Base64;

import co.normetec.data.retrofit.model.TeamWeb;
import co.normetec.data.retrofit.model.preview.football.PreviewFtWeb;
import co.normetec.data.storage.model.EmailChangePasswordInfo;
import co.normetec.data.storage.model.EmailConfirmOrLostEmailInfo;
import co.normetec.data.storage.model.EmailSignInInfo;
import co.normetec.data.storage.model.EmailSignUpInfo;
import co.normetec.data.storage.model.InitialParametersReceived;
import co.normetec.data.storage.model.MatchesForOngoings;
import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.data.storage.model.Recents;
import co.normetec.data.storage.model.detailed.DetailedTeam;
import co.normetec.data.storage.model.detailed.InjuriesList;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple2List;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.AnonymousKey;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.entities.Feedback;
import co.normetec.domain.entities.InitialParameters;
import co.normetec.domain.entities.InjuryList;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.entities.ReceivedUserFollowing;
import co.normetec.domain.entities.Recent;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.entities.timeInvariant.BaseballLeaders;
import co.normetec.domain.entities.timeInvariant.BasketballLeaders;
import co.normetec.domain.entities.timeInvariant.FootballLeaders;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.DailyLeagueMatches;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostDelElement;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchesNewForFavoritesAndCategories;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.utils.DomainUtils;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class RestApi {
	/**
	 * Carries nearly every request. Calls routed here get whatever retry policy that service has,
	 * unlike the second field.
	 */
	private final Service service;
	/**
	 * Used only for the anonymous key request and for posting feedback. Every other call goes
	 * through service.
	 */
	private final NonImmediateRetryService nonImmediateRetryService;

	@Inject
	public RestApi(Service service, NonImmediateRetryService nonImmediateRetryService) {
		this.service = service;
		this.nonImmediateRetryService = nonImmediateRetryService;
	}

	/**
	 * Builds an HTTP Basic credential of the form "<id>:anonymous", Base64-encoded with NO_WRAP so
	 * no line break ends up inside the header value. Every authenticated call below passes its
	 * user id through here rather than sending the id raw. getBytes() uses the platform default
	 * charset, so ids outside ASCII depend on it.
	 */
	private String createAuthorization(String id) {
		String oauthClientId = id; //Actually user id
		String oauthClientSecrect = "anonymous";
		String keyString = oauthClientId + ":" + oauthClientSecrect;
		return "Basic " + Base64.encodeToString(keyString.getBytes(), Base64.NO_WRAP);
	}

	/**
	 * Returns the lowercase hex SHA-256 of the UTF-8 bytes: 32 digest bytes become 64 characters.
	 * The email sign-in, sign-up and password-change calls use it so that a password is sent only
	 * in hashed form.
	 */
	private String createSHA256HashedString(String originalString) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(originalString.getBytes("UTF-8"));
			byte[] digest = md.digest();
			StringBuffer hexString = new StringBuffer();

			for (int i = 0; i < digest.length; i++) {
				// Adding 0x100 forces a three-digit hex string, and substring(1) then keeps
				// exactly two digits with a leading zero. For example, byte 0x0a gives 10+256=266,
				// which is "10a", and this keeps "0a".
				hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
			}

			originalString = hexString.toString();
			return originalString;
		} catch (Exception e) {
			// Reached when hashing throws, including a null input, which fails at getBytes. A null
			// becomes "", and any other input comes back unchanged instead of hashed.
			if (originalString == null)	originalString = "";
			return originalString;
		}
	}

	/**
	 * The only request here without an authorization header. The JSON body is serialized back to
	 * text for the caller to parse.
	 */
	public Observable<String> getInfoUpdate(String version, String userAgent) {
		return service.getInfoUpdate(version, userAgent).map(JsonElement::toString);
	}

	/**
	 * The response wraps the player together with separate career and stats parts. Those two are
	 * copied onto the Player object, and that same object is emitted.
	 */
	public Observable<Player> getPlayerByAnId(int id, String userAgent, String id2, String locale, boolean isThisFB, String sportType) {
		return failRandomlyInDebugModeOnly() ?
				service.getPlayerByAnId(id, userAgent, createAuthorization(id2), locale, sportType)
						.flatMap(detailedPlayer -> {
							Player player = detailedPlayer.getPlayer();
							player.setCareers(detailedPlayer.getCareer());
							player.setPersonalSeasonStats(detailedPlayer.getStats());
							return Observable.just(detailedPlayer.getPlayer());
						})
				: randomError();
	}

	/**
	 * Emits only the inner players list of the wrapper, which may be whatever the server sent,
	 * including null.
	 */
	public Observable<List<Player>> getPlayersByTeam(int team_id, String userAgent, String id2, String locale, int isNationalTeam) {
		return failRandomlyInDebugModeOnly() ?
				service.getPlayersByTeam(team_id, userAgent, createAuthorization(id2), locale, isNationalTeam)
						.flatMap(listDetailedPlayers -> Observable.just(listDetailedPlayers.getPlayers()))
				: randomError();
	}

	/**
	 * Emits only the TeamWeb inside the DetailedTeam wrapper. locale is forwarded, while isThisFB
	 * takes no part in the request.
	 */
	public Observable<TeamWeb> getTeamByAnId(int id, String userAgent, String id2, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getTeamByAnId(id, userAgent, createAuthorization(id2), locale)
						.map(DetailedTeam::getTeam)
				: randomError();
	}

	/**
	 * Unwraps the League from its detailed wrapper with flatMap(just), which has the same effect
	 * as a map.
	 */
	public Observable<League> getLeagueByAnId(int id, String userAgent, String id2, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getLeagueByAnId(id, userAgent, createAuthorization(id2), locale)
						.flatMap(detailedLeague -> Observable.just(detailedLeague.getLeague()))
				: randomError();
	}

	/**
	 * dateInUTC is forwarded as given. The Recents wrapper is reduced to its recent-fixture list.
	 */
	public Observable<List<Recent>> getRecentFixturesByTeamId(String teamId, String userAgent, String id2, String locale, String dateInUTC) {
		return failRandomlyInDebugModeOnly() ?
				service.getRecentFixturesByTeamId(teamId, userAgent, createAuthorization(id2), locale, dateInUTC)
						.map(Recents::getRecent)
				: randomError();
	}

	/**
	 * The service result is returned as is. Of the arguments, only match_id, id (turned into the
	 * credential), userAgent, locale, sportId and leagueId reach the request.
	 */
	public Observable<MatchFootball> getMatchFootballDetailsById(int match_id, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isThisFB, int sportId, String twoTeams, int leagueId) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchFootballDetailsAllById(match_id, userAgent, createAuthorization(id), locale, sportId, leagueId)
						: randomError();
	}

	/**
	 * Parameter order differs from the service call: matchId goes first there, and langCountry is
	 * sent in the locale position.
	 */
	public Observable<MatchInfoAllAndMatch> getMatchInfoAndMatchById(String userAgent, String id, String langCountry, int matchId, int leagueCategory, int sportId) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchInfoById(matchId, userAgent, createAuthorization(id), langCountry, sportId)
				: randomError();
	}

	/**
	 * Team injuries arrive in an InjuriesList whose players list is what gets emitted.
	 */
	public Observable<List<Injury>> getInjuriesByTeam(int teamId, String userAgent, String id, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getInjuriesByTeam(teamId, userAgent, createAuthorization(id), locale)
						.map(InjuriesList::getPlayers)
				: randomError();
	}

	/**
	 * Match injuries use a different wrapper, InjuryList, from the team variant above, and its
	 * injury list is emitted.
	 */
	public Observable<List<Injury>> getInjuriesByMatch(int matchId, String userAgent, String id, String langCountry) {
		return failRandomlyInDebugModeOnly() ?
				service.getInjuriesByMatch(matchId, userAgent, createAuthorization(id), langCountry)
						.map(InjuryList::getInjury)
				: randomError();
	}

	/**
	 * Baseball counterpart of the football details call. It forwards the same subset of arguments
	 * and returns the service Observable unchanged.
	 */
	public Observable<MatchBaseball> getMatchBaseballDetailsById(int match_id, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isThisFB, int sportId, String twoTeams, int leagueId) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchBaseballDetailsAllById(match_id, userAgent, createAuthorization(id), locale, sportId, leagueId)
						: randomError();
	}

	/**
	 * Basketball counterpart. The same subset of arguments reaches the service, and the result is
	 * not post-processed.
	 */
	public Observable<MatchBasketball> getMatchBasketballDetailsById(int match_id, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isThisFB, int sportId, String twoTeams, int leagueId) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchBasketballDetailsAllById(match_id, userAgent, createAuthorization(id), locale, sportId, leagueId)
						: randomError();
	}

	/**
	 * When onGoing is non-zero, the utcDate sent is replaced through adjustedStringForOngoing. The
	 * response then passes through fillAndOrderLeagueMatches, so fixtures are never null and each
	 * league's matches are sorted by start time.
	 */
	public Observable<FeedNew> getMatchesByInfoType(String infoType, String id, String userAgent, String id2, String locale, boolean isThisFB, String utcDate, String timeZone, int order, int onGoing, int firstCall) {
		return failRandomlyInDebugModeOnly() ?
				service.getFixturesByInfoType(infoType, id, userAgent, createAuthorization(id2), locale, adjustedStringForOngoing(utcDate, onGoing), timeZone, order, onGoing, firstCall)
						.map(feedNew -> fillAndOrderLeagueMatches(feedNew))
				: randomError();
	}

	/**
	 * With onGoing 0, the caller's date string is kept. With any other value, it is discarded and
	 * a value is computed from the current clock via DomainUtils, so the same call gives different
	 * strings over time.
	 */
	private String adjustedStringForOngoing(String input, int onGoing) {
		return (onGoing == 0) ? input : DomainUtils.getBeginningOfCertainDaysPreviousDayInLocalTimeInUTC(new Date());
	}

	/**
	 * A null fixtures list becomes an empty list, so readers of the FeedNew need no null check.
	 * The raw cast is needed because List<ParcelableLeagueMatch> cannot be assigned to a
	 * List<LeagueMatch> parameter, even though each element is a LeagueMatch.
	 */
	private FeedNew fillFeedNewFromMatchesForOngoings(MatchesForOngoings matchesForOngoings) {
		FeedNew feedNewToReturn = new FeedNew();

		List<ParcelableLeagueMatch> ongoingLeagueMatchList = matchesForOngoings.getFixtures();
		if (ongoingLeagueMatchList != null)
			feedNewToReturn.setFixtures((List) ongoingLeagueMatchList);
		else {
			List<LeagueMatch> emptyLeagueMatchList = new ArrayList<>();
			feedNewToReturn.setFixtures(emptyLeagueMatchList);
		}

		return feedNewToReturn;
	}

	/**
	 * Builds the three FeedNew windows (current, past and future) with the same grouping routine,
	 * each from a league list and a followings list. The current window counts as future-ordered
	 * only when order == 1. The past window is always treated as non-future and the future window
	 * always as future. A window whose two lists are both null or empty gets an empty list rather
	 * than null.
	 */
	private FeedNew fillFeedNewFromMatchesNewForFavoritesAndCategories(MatchesNewForFavoritesAndCategories matchesNew, int order, String langCountry) {
		FeedNew feedNewToReturn = new FeedNew();

		boolean leagueElementExists = someElementExistsInList(matchesNew.getLeague());
		boolean followingElementExists = someElementExistsInList(matchesNew.getFollowing());
		if (leagueElementExists || followingElementExists)
			feedNewToReturn.setFixtures(createDailyLeagueMatchesFromListMatchesForLeaguesAndOtherFollowings(leagueElementExists, followingElementExists, matchesNew.getLeague(), matchesNew.getFollowing(), order == 1, matchesNew.isRemoved_league(), matchesNew.isRemoved_following(), langCountry));
		else feedNewToReturn.setFixtures(new ArrayList<>());

		boolean leaguePastElementExists = someElementExistsInList(matchesNew.getLeague_past());
		boolean followingPastElementExists = someElementExistsInList(matchesNew.getFollowing_past());
		if (leaguePastElementExists || followingPastElementExists)
			feedNewToReturn.setFixtures_past(createDailyLeagueMatchesFromListMatchesForLeaguesAndOtherFollowings(leaguePastElementExists, followingPastElementExists, matchesNew.getLeague_past(), matchesNew.getFollowing_past(), false, matchesNew.isRemoved_league_past(), matchesNew.isRemoved_following_past(), langCountry));
		else feedNewToReturn.setFixtures_past(new ArrayList<>());

		boolean leagueFutureElementExists = someElementExistsInList(matchesNew.getLeague_future());
		boolean followingFutureElementExists = someElementExistsInList(matchesNew.getFollowing_future());
		if (leagueFutureElementExists || followingFutureElementExists)
			feedNewToReturn.setFixtures_future(createDailyLeagueMatchesFromListMatchesForLeaguesAndOtherFollowings(leagueFutureElementExists, followingFutureElementExists, matchesNew.getLeague_future(), matchesNew.getFollowing_future(), true, matchesNew.isRemoved_league_future(), matchesNew.isRemoved_following_future(), langCountry));
		else feedNewToReturn.setFixtures_future(new ArrayList<>());

		return feedNewToReturn;
	}

	/**
	 * Turns one window's two match lists into the flat display list. First, each list is trimmed
	 * of its trailing day when the server says items were removed, and every match is stamped with
	 * its local day. Then the lists are cut to a common end date, and the matches are grouped per
	 * day: followings first, then league matches merged into the same day entries. The days are
	 * sorted, then flattened. Same-day matches must be adjacent in each list, because grouping
	 * only starts a new day when the day changes.
	 */
	private List<LeagueMatch> createDailyLeagueMatchesFromListMatchesForLeaguesAndOtherFollowings(boolean leagueElementExists, boolean followingElementExists, List<Match> leagueMatchList, List<Match> othersMatchList,
	                                                                                              boolean isFutureCall, boolean removedLeagueElementsBefore, boolean removedFollowingElementsBefore, String langCountry) {
		// Must run before any day comparison, because it is what sets each match's local day
		// string. isFromSameDay and the sync step both read that field.
		if (followingElementExists)
			removeDanglingMatchesFromList(othersMatchList, removedFollowingElementsBefore);
		if (leagueElementExists)
			removeDanglingMatchesFromList(leagueMatchList, removedLeagueElementsBefore);

		// Only when both lists have matches can their ends differ. The trimming cuts the longer
		// list so neither extends to days the other lacks.
		if (othersMatchList != null && !othersMatchList.isEmpty() && leagueMatchList != null && !leagueMatchList.isEmpty())
			syncTwoMatchListsToSameEndDate(othersMatchList, leagueMatchList, isFutureCall);

		List<DailyLeagueMatches> dailyLeagueMatchesList = new ArrayList<>();
		if (someElementExistsInList(othersMatchList)) {
			int referenceMatchIndex = 0;
			Match referenceMatch = othersMatchList.get(referenceMatchIndex);
			// Walks the followings, closing a group each time the local day changes. For days
			// [A,A,B], the first group takes indices 0 and 1 when index 2 differs, and the tail
			// after the loop takes index 2 alone.
			for (int i = 1; i < othersMatchList.size(); i++) {
				Match ithMatch = othersMatchList.get(i);
				if (!isFromSameDay(referenceMatch, ithMatch)) {
					DailyLeagueMatches leagueMatchesOfTheDay = fillLeagueMatchInfoFromTheFirstMatch(referenceMatch);
					// subList returns views backed by othersMatchList, so that list must not be
					// structurally changed after this point or the stored groups become invalid.
					leagueMatchesOfTheDay.setOtherFollowingMatches(createLeagueMatchFromMatchListInASingleDay(othersMatchList.subList(referenceMatchIndex, i), false, isFutureCall, langCountry));
					dailyLeagueMatchesList.add(leagueMatchesOfTheDay);
					referenceMatchIndex = i;
					referenceMatch = ithMatch;
				}
			}
			DailyLeagueMatches leagueMatchesOfTheDay = fillLeagueMatchInfoFromTheFirstMatch(referenceMatch);
			leagueMatchesOfTheDay.setOtherFollowingMatches(createLeagueMatchFromMatchListInASingleDay(othersMatchList.subList(referenceMatchIndex, othersMatchList.size()), false, isFutureCall, langCountry));
			dailyLeagueMatchesList.add(leagueMatchesOfTheDay);
		}

		if (someElementExistsInList(leagueMatchList)) {
			int referenceMatchIndex = 0;
			Match referenceMatch = leagueMatchList.get(referenceMatchIndex);
			for (int i = 1; i < leagueMatchList.size(); i++) {
				Match ithMatch = leagueMatchList.get(i);
				if (!isFromSameDay(referenceMatch, ithMatch)) {
					// The day that just ended is looked up among the entries the followings
					// created, so league matches for a day share one DailyLeagueMatches with that
					// day's followings.
					String dateFromLastReferenceMatchInLeagueFollowings = referenceMatch.getLocalYYMMDD();
					DailyLeagueMatches leagueMatchesOfTheDay = dailyLeagueMatchWithSameDate(dailyLeagueMatchesList, dateFromLastReferenceMatchInLeagueFollowings);
					List<LeagueMatch> listOfLeagueMatchesInASingleDay = createLeagueMatchFromMatchListInASingleDay(leagueMatchList.subList(referenceMatchIndex, i), true, isFutureCall, langCountry);
					// No followings exist for this day, so a new day entry is created here. One
					// league group is flagged as the day's first entry: the first group in future
					// order, the last group otherwise.
					if (leagueMatchesOfTheDay == null) {
						leagueMatchesOfTheDay = fillLeagueMatchInfoFromTheFirstMatch(referenceMatch);
						if (isFutureCall)
							listOfLeagueMatchesInASingleDay.get(0).setThisTheFirstEntryOfTheDay(true);
						else
							listOfLeagueMatchesInASingleDay.get(listOfLeagueMatchesInASingleDay.size() - 1).setThisTheFirstEntryOfTheDay(true);
						// Appended at the end regardless of date, because the sort below puts
						// every day entry in order afterwards.
						dailyLeagueMatchesList.add(leagueMatchesOfTheDay);
					}
					// Sets, rather than adds to, the league matches of the day. This relies on
					// each day forming one contiguous run in leagueMatchList.
					leagueMatchesOfTheDay.setFollowingLeagueMatches(listOfLeagueMatchesInASingleDay);
					referenceMatchIndex = i;
					referenceMatch = ithMatch;
				}
			}
			// Handles the final run, which the loop above never closes because it only acts on a
			// day change.
			String dateFromLastReferenceMatchInLeagueFollowings = referenceMatch.getLocalYYMMDD();
			DailyLeagueMatches leagueMatchesOfTheDay = dailyLeagueMatchWithSameDate(dailyLeagueMatchesList, dateFromLastReferenceMatchInLeagueFollowings);

			List<LeagueMatch> listOfLeagueMatchesInASingleDay = createLeagueMatchFromMatchListInASingleDay(leagueMatchList.subList(referenceMatchIndex, leagueMatchList.size()), true, isFutureCall, langCountry);

			if (leagueMatchesOfTheDay == null) {
				leagueMatchesOfTheDay = fillLeagueMatchInfoFromTheFirstMatch(referenceMatch);
				if (isFutureCall)
					listOfLeagueMatchesInASingleDay.get(0).setThisTheFirstEntryOfTheDay(true);
				else
					listOfLeagueMatchesInASingleDay.get(listOfLeagueMatchesInASingleDay.size() - 1).setThisTheFirstEntryOfTheDay(true);
				// The new last day goes to the end for future calls and to the front otherwise.
				// The sort that follows still decides the final order.
				if (isFutureCall) dailyLeagueMatchesList.add(leagueMatchesOfTheDay);
				else dailyLeagueMatchesList.add(0, leagueMatchesOfTheDay);
			}
			leagueMatchesOfTheDay.setFollowingLeagueMatches(listOfLeagueMatchesInASingleDay);
		}

		// Orders day entries with the comparator DailyLeagueMatches provides for this direction,
		// so the merging order above does not affect the result.
		Collections.sort(dailyLeagueMatchesList, DailyLeagueMatches.comparator(isFutureCall));

		// Flattening also marks the last entry of days that have only followings.
		return extractLeagueMatchesListFromDailyLeagueMatchesList(dailyLeagueMatchesList, isFutureCall);
	}

	/**
	 * Compares the local day strings of the two lists' last matches as text, ignoring case. When
	 * they differ, one list is trimmed. In a future call, matches dated after the other list's
	 * last day are removed from the list whose last day is later. In a past call, matches dated
	 * before the other list's last day are removed from the list whose last day is earlier. Equal
	 * last days leave both lists alone. Both lists must be non-empty and already stamped with
	 * local days.
	 */
	public void syncTwoMatchListsToSameEndDate(List<Match> othersMatchList, List<Match> leagueMatchList, boolean isFutureCall) {
		Match lastMatchInOthers = othersMatchList.get(othersMatchList.size() - 1);
		Match lastMatchInLeagues = leagueMatchList.get(leagueMatchList.size() - 1);

		String lastValidOthersDate = lastMatchInOthers.getLocalYYMMDD();
		String lastValidLeagueDate = lastMatchInLeagues.getLocalYYMMDD();
		int lastValidOtherDateComparedToLastValidLeagueDate = lastValidOthersDate.compareToIgnoreCase(lastValidLeagueDate);
		if (lastValidOtherDateComparedToLastValidLeagueDate > 0) {
			if (isFutureCall)
				removeMatchesFromMatchListEarlierOrLaterThanCertainDate(othersMatchList, lastMatchInLeagues, true);
			else
				removeMatchesFromMatchListEarlierOrLaterThanCertainDate(leagueMatchList, lastMatchInOthers, false);
		} else if (lastValidOtherDateComparedToLastValidLeagueDate < 0) {
			if (isFutureCall)
				removeMatchesFromMatchListEarlierOrLaterThanCertainDate(leagueMatchList, lastMatchInOthers, true);
			else
				removeMatchesFromMatchListEarlierOrLaterThanCertainDate(othersMatchList, lastMatchInLeagues, false);
		}
	}

	/**
	 * @param removeMatchesLaterThanRefMatch true if laterThan false if earlierThan
	 */
	private void removeMatchesFromMatchListEarlierOrLaterThanCertainDate(List<Match> matchList, Match refMatch, boolean removeMatchesLaterThanRefMatch) {
		// Condition codes for the generic remover: 1 removes elements that compare greater than
		// the reference (later days), and 2 removes those that compare smaller (earlier days).
		int i = removeMatchesLaterThanRefMatch ? 1 : 2;
		removeListOfTSatisfyingCertainCondition(matchList, refMatch,
				new Comparator<Match>() {
					@Override
					public int compare(Match o1, Match reference) {
						String localDateOfO1 = o1.getLocalYYMMDD();
						String localDateOfRef = reference.getLocalYYMMDD();
						int dateComparison = localDateOfO1.compareToIgnoreCase(localDateOfRef);
						return dateComparison;
					}
				}, i);
	}

	/**
	 * Removes through the iterator so elements can be dropped while walking the list. Any
	 * exception, such as a fixed-size list or a null day string, is logged and ends the pass
	 * early, which can leave the list partly trimmed. A null list is ignored.
	 */
	private <T> void removeListOfTSatisfyingCertainCondition(List<T> listOfObjects, T objToCompareTo, Comparator<T> comparator, int conditionType) {
		if (listOfObjects != null) {
			try {
				Iterator<T> iteratorOfT = listOfObjects.iterator();
				while (iteratorOfT.hasNext()) {
					T obj = iteratorOfT.next();
					if (resultFromComparatorMatchesCertainCondition(comparator.compare(obj, objToCompareTo), conditionType))
						iteratorOfT.remove();
				}
			} catch (Exception e) {
				Timber.d("error removing elements");
			}
		}
	}

	// Condition types: 0 equal, 1 bigger, 2 smaller, 4 not equal, 5 bigger or equal, 6 smaller or equal
	private boolean resultFromComparatorMatchesCertainCondition(int comparisonResult, int conditionType) {
		// Code 3 has no case, so it and every other unlisted value fall to the default and match
		// nothing.
		boolean isInIntialState;

		switch (conditionType) {
			case 0:
				isInIntialState = comparisonResult == 0;
				break;
			case 1:
				isInIntialState = comparisonResult > 0;
				break;
			case 2:
				isInIntialState = comparisonResult < 0;
				break;
			case 4:
				isInIntialState = comparisonResult != 0;
				break;
			case 5:
				isInIntialState = comparisonResult >= 0;
				break;
			case 6:
				isInIntialState = comparisonResult <= 0;
				break;
			default:
				isInIntialState = false;
				break;
		}

		return isInIntialState;
	}

	/**
	 * With removedExtraItemsBefore set, every match sharing the last match's local day is dropped,
	 * walking back from the end until a different day appears. For days [A,B,B], index 1 is
	 * removed, the walk stops at A, and the last match is removed, leaving [A]. Afterwards each
	 * remaining match gets its local day string stamped.
	 */
	private void removeDanglingMatchesFromList(List<Match> matchList, boolean removedExtraItemsBefore) {
		try {
			if (matchList != null && !matchList.isEmpty()) {
				if (removedExtraItemsBefore) {
					int lastElementIndex = matchList.size() - 1;
					Match lastMatch = matchList.get(lastElementIndex);
					String lastDate = DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(lastMatch.getStartdate()));
					// Counting down keeps the lower indices valid while elements above them are
					// removed.
					for (int i = lastElementIndex - 1; i >= 0; i--) {
						Match ithMatch = matchList.get(i);
						String localYYMMDDOfIthMatch = DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(ithMatch.getStartdate()));
						if (!lastDate.equals(localYYMMDDOfIthMatch))
							break;
						matchList.remove(i);
					}
					// Removes by object rather than index. lastMatch is still the final element
					// after the loop, since only entries before it were removed.
					matchList.remove(lastMatch);
				}

				// Every later day comparison reads this stamped value, so a match skipped here
				// would break grouping downstream.
				for (int i = 0; i < matchList.size(); i++) {
					Match ithMatch = matchList.get(i);
					ithMatch.setLocalYYMMDD(DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(ithMatch.getStartdate())));
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Concatenates each day's groups in display order. Future days put followings before league
	 * matches, and past days put league matches first. For a day with no league matches, one
	 * followings group is flagged as the last entry of the day: the last group when future, the
	 * first group when past, which matches the reversed direction.
	 */
	private List<LeagueMatch> extractLeagueMatchesListFromDailyLeagueMatchesList(List<DailyLeagueMatches> dailyLeagueMatchesList, boolean isFutureCall) {
		List<LeagueMatch> leagueMatchListToReturn = new ArrayList<>();
		for (int i = 0; i < dailyLeagueMatchesList.size(); i++) {
			DailyLeagueMatches ithDailyLeagueMatches = dailyLeagueMatchesList.get(i);
			if (isFutureCall) {
				addList2ToList1IfList2NotNullOrEmpty(leagueMatchListToReturn, ithDailyLeagueMatches.getOtherFollowingMatches());
				addList2ToList1IfList2NotNullOrEmpty(leagueMatchListToReturn, ithDailyLeagueMatches.getFollowingLeagueMatches());

				if (ithDailyLeagueMatches.getFollowingLeagueMatches() == null)
					ithDailyLeagueMatches.getOtherFollowingMatches().get(ithDailyLeagueMatches.getOtherFollowingMatches().size() - 1).setThisTheLastEntryOfTheDay(true);
			} else {
				addList2ToList1IfList2NotNullOrEmpty(leagueMatchListToReturn, ithDailyLeagueMatches.getFollowingLeagueMatches());
				addList2ToList1IfList2NotNullOrEmpty(leagueMatchListToReturn, ithDailyLeagueMatches.getOtherFollowingMatches());

				if (ithDailyLeagueMatches.getFollowingLeagueMatches() == null)
					ithDailyLeagueMatches.getOtherFollowingMatches().get(0).setThisTheLastEntryOfTheDay(true);
			}
		}

		return leagueMatchListToReturn;
	}

	/**
	 * Appends nothing when either list is null or list2 is empty, so days missing one kind of
	 * group flatten cleanly.
	 */
	private <T> void addList2ToList1IfList2NotNullOrEmpty(List<T> list1, List<T> list2) {
		if (list1 != null && list2 != null && !list2.isEmpty()) {
			list1.addAll(list2);
		}
	}

	/**
	 * Only the day string is copied from the match. The followings and league groups are attached
	 * by the caller.
	 */
	private DailyLeagueMatches fillLeagueMatchInfoFromTheFirstMatch(Match match) {
		DailyLeagueMatches dailyLeagueMatchesOfTheDay = new DailyLeagueMatches();
		dailyLeagueMatchesOfTheDay.setLocalDateWithoutTime(match.getLocalYYMMDD());
		return dailyLeagueMatchesOfTheDay;
	}

	/**
	 * Linear search over the day entries, which skips null entries and entries without a date. It
	 * returns null when no entry has this date, which signals the caller to create one.
	 */
	private DailyLeagueMatches dailyLeagueMatchWithSameDate(List<DailyLeagueMatches> dailyLeagueMatchesList, String dateString) {
		for (int i = 0; i < dailyLeagueMatchesList.size(); i++) {
			DailyLeagueMatches matches = dailyLeagueMatchesList.get(i);
			if (matches != null && matches.getLocalDateWithoutTime() != null && matches.getLocalDateWithoutTime().equals(dateString))
				return matches;
		}
		return null;
	}

	/**
	 * Splits one day's matches into runs of consecutive matches with the same league, so a league
	 * that reappears after another yields a second group. The list must not be empty, because
	 * get(0) runs unconditionally. Flags follow the direction. In future order, the first group
	 * gets the first flags and the final group the last flags. In past order, the first group
	 * built gets the last flags and the final group the first flags. A single group gets both.
	 */
	private List<LeagueMatch> createLeagueMatchFromMatchListInASingleDay(List<Match> matchList, boolean isForLeaguesFollowed, boolean isFutureCall, String langCountry) {
		List<LeagueMatch> leagueMatchListToReturn = new ArrayList<>();
		int referenceMatchIndex = 0;
		Match referenceMatch = matchList.get(referenceMatchIndex);
		for (int i = 1; i < matchList.size(); i++) {
			Match match = matchList.get(i);
			// Compares with != and not equals(), so a change is detected only when the two league
			// values differ by that operator.
			if (referenceMatch.getLeague() != match.getLeague()) {
				LeagueMatch leagueMatch = createLeagueMatchFromASingleMatch(referenceMatch, isForLeaguesFollowed, langCountry);
				// Each group holds a subList view of the day's list, which in turn may itself be a
				// view of the window list.
				leagueMatch.setMatches(matchList.subList(referenceMatchIndex, i));
				if (leagueMatchListToReturn.isEmpty()) {
					if (isFutureCall) {
						if (isForLeaguesFollowed) leagueMatch.setThisTheFirstLeagueOfTheDay(true);
						else {
							leagueMatch.setThisTheFirstTeamMatchOfTheDay(true);
							leagueMatch.setThisTheFirstEntryOfTheDay(true);
						}
					} else {
						// Past order: the group built first sits at the end of the day once
						// displayed, so it takes the last flag, not a first one.
						if (isForLeaguesFollowed) leagueMatch.setThisTheLastEntryOfTheDay(true);
						else leagueMatch.setThisTheLastTeamMatchOfTheDay(true);
					}
				}
				leagueMatchListToReturn.add(leagueMatch);
				referenceMatchIndex = i;
				referenceMatch = matchList.get(referenceMatchIndex);
			}
		}
		LeagueMatch leagueMatch = createLeagueMatchFromASingleMatch(referenceMatch, isForLeaguesFollowed, langCountry);
		leagueMatch.setMatches(matchList.subList(referenceMatchIndex, matchList.size()));
		// Past order, or a future day with a single group: the closing group is the day's first
		// entry as displayed.
		if (!isFutureCall || leagueMatchListToReturn.isEmpty()) {
			if (isForLeaguesFollowed) leagueMatch.setThisTheFirstLeagueOfTheDay(true);
			else {
				leagueMatch.setThisTheFirstTeamMatchOfTheDay(true);
				leagueMatch.setThisTheFirstEntryOfTheDay(true);
			}
		}
		// Future order, or a single group: the closing group is also the day's last entry. For
		// past days with [X,X,Y], X is flagged last and Y first.
		if (leagueMatchListToReturn.isEmpty() || isFutureCall) {
			if (isForLeaguesFollowed) {
				leagueMatch.setThisTheLastEntryOfTheDay(true);
			} else {
				leagueMatch.setThisTheLastTeamMatchOfTheDay(true);
			}
		}
		leagueMatchListToReturn.add(leagueMatch);

		return leagueMatchListToReturn;
	}

	/**
	 * Requires both matches to have been stamped with a local day, or this throws a
	 * NullPointerException.
	 */
	private boolean isFromSameDay(Match match1, Match match2) {
		return match1.getLocalYYMMDD().equalsIgnoreCase(match2.getLocalYYMMDD());
	}

	/**
	 * isFoldable is true only for league groups, and followings groups are not foldable. The two
	 * date labels are produced for the app language by DomainUtils and upper-cased.
	 */
	private ParcelableLeagueMatch createLeagueMatchFromASingleMatch(Match match, boolean isFoldable, String langCountry) {
		ParcelableLeagueMatch leagueMatch = new ParcelableLeagueMatch();
		leagueMatch.setLocalDt(match.getLocalDt());
		leagueMatch.setDt(match.getStartdate());
		leagueMatch.setLeagueflag(match.getLeague());
		leagueMatch.setLeagueCategory(match.getLeagueCategory());
		leagueMatch.setLocalYYMMDD(match.getLocalYYMMDD());
		Date date = DomainUtils.getDateFromUTCTimeString(match.getStartdate());
		leagueMatch.setLocalYYMMDDInRespectiveLangInList(DomainUtils.getLocal_yyMMdd_DateStringToPrintInList(date, langCountry).toUpperCase());
		leagueMatch.setLocalYYMMDDInRespectiveLangOnTopOfTheList(DomainUtils.getLocal_yyMMdd_DateStringToPrintOnTop(date, langCountry).toUpperCase());
		leagueMatch.setFoldable(isFoldable);

		return leagueMatch;
	}

	/**
	 * A null list and an empty list both count as having no elements.
	 */
	private <T> boolean someElementExistsInList(List<T> someList) {
		return someList != null && !someList.isEmpty();
	}

	/**
	 * Sorts the matches within each league group by start time but leaves the order of the groups
	 * unchanged. A null fixtures list is replaced by an empty one, while an empty list is left as
	 * is.
	 */
	private FeedNew fillAndOrderLeagueMatches(FeedNew feedNew) {
		List<LeagueMatch> fixtureList = feedNew.getFixtures();
		if (fixtureList != null && fixtureList.size() > 0) {
			for (LeagueMatch leagueMatch : fixtureList) {
				if (leagueMatch.getMatches() != null)
					Collections.sort(leagueMatch.getMatches(), new Match.compareByStartTime());
			}
		} else if (fixtureList == null) {
			List<LeagueMatch> fixtureList1 = new ArrayList<>();
			feedNew.setFixtures(fixtureList1);
		}

		return feedNew;
	}

	/**
	 * The app language is derived once from locale and captured for the date labels built during
	 * grouping.
	 */
	public Observable<FeedNew> getMatchesByCategory(String infoType, String info_id, String userAgent, String id, String locale, boolean isThisFB,
	                                                String utcDate, String timeZone, int order, int onGoing, int isDual, String ongoingMatchesIds) {
		final String langCountry = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);
		return failRandomlyInDebugModeOnly() ?
				service.getFixturesByCategory(infoType, info_id, userAgent, createAuthorization(id), locale, adjustedStringForOngoing(utcDate, onGoing), timeZone, order, onGoing, isDual, ongoingMatchesIds)
						.map(matchesNewForFavoritesAndCategories -> fillFeedNewFromMatchesNewForFavoritesAndCategories(matchesNewForFavoritesAndCategories, order, langCountry))
				: randomError();
	}

	/**
	 * Both branches send the identical request, and the onGoing == 1 path only adds a second
	 * guard. feed_ids and match_ids are trimmed, so neither may be null.
	 */
	public Observable<FeedNew> getMatchesFavorite(String pastOngoingFutureOrDual, String feed_ids, String match_ids, String userAgent, String id, String locale, boolean isThisFB,
	                                              String utcDate, String timeZone, int order, int onGoing, String ongoingMatchesIds, boolean firstTime) {
		final String langCountry = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

		return failRandomlyInDebugModeOnly() ?
				(onGoing != 1 ?
						service.getFixturesFavorite(pastOngoingFutureOrDual, feed_ids.trim(), match_ids.trim(), userAgent, createAuthorization(id), locale, adjustedStringForOngoing(utcDate, onGoing), timeZone, order, onGoing, ongoingMatchesIds).map(matchesNewForFavoritesAndCategories -> fillFeedNewFromMatchesNewForFavoritesAndCategories(matchesNewForFavoritesAndCategories, order, langCountry)) :
						(failRandomlyInDebugModeOnly2() ?
								service.getFixturesFavorite(pastOngoingFutureOrDual, feed_ids.trim(), match_ids.trim(), userAgent, createAuthorization(id), locale, adjustedStringForOngoing(utcDate, onGoing), timeZone, order, onGoing, ongoingMatchesIds).map(matchesNewForFavoritesAndCategories -> fillFeedNewFromMatchesNewForFavoritesAndCategories(matchesNewForFavoritesAndCategories, order, langCountry))
								: randomError())
				) : randomError();
	}

	/**
	 * When the server returns no team, a placeholder carrying only the requested id is emitted. A
	 * non-numeric teamId makes Integer.parseInt throw inside map, which RxJava delivers as an
	 * onError.
	 */
	public Observable<RealmTeamSimple2> getTeamNameFromWebById(String teamId, String userAgent, String id, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getTeamNamesByIds(teamId, userAgent, createAuthorization(id), locale)
						.map(realmTeamSimpleList -> {
							RealmTeamSimple2 newTeam;
							if (realmTeamSimpleList.getTeams() != null && realmTeamSimpleList.getTeams().size() > 0)
								newTeam = realmTeamSimpleList.getTeams().get(0);
							else {
								newTeam = new RealmTeamSimple2();
								newTeam.setId(Integer.parseInt(teamId));
							}
							return newTeam;
						})
				: randomError();
	}

	/**
	 * teamIds is a comma-separated list. If the server returns nothing, one id-only placeholder is
	 * built per entry, so "3,7" gives two teams with ids 3 and 7. Entries with spaces around them
	 * fail to parse and end the stream with an error.
	 */
	public Observable<List<RealmTeamSimple2>> getTeamNamesFromWebByIds(String teamIds, String userAgent, String id, String locale) {
		return failRandomlyInDebugModeOnly() ?
				service.getTeamNamesByIds(teamIds, userAgent, createAuthorization(id), locale)
						.map(realmTeamSimpleList -> {
							List<RealmTeamSimple2> listToReturn;
							if (realmTeamSimpleList.getTeams() != null && realmTeamSimpleList.getTeams().size() > 0)
								listToReturn = realmTeamSimpleList.getTeams();
							else {
								String[] ids = teamIds.split(",");
								listToReturn = new ArrayList<>();

								for (int i = 0; i < ids.length; i++) {
									RealmTeamSimple2 newTeam = new RealmTeamSimple2();
									newTeam.setId(Integer.parseInt(ids[i]));
									listToReturn.add(newTeam);
								}
							}
							return listToReturn;
						})
				: randomError();
	}

	// Returns the result directly instead of an Observable.
	public List<RealmTeamSimple2> getTeamNamesFromWebByIdsDirectly(String teamIds, String userAgent, String id, String locale) {
		RealmTeamSimple2List realmTeamSimple2List = service.getTeamNamesByIdsDirectly(teamIds, userAgent, createAuthorization(id), locale);
		List<RealmTeamSimple2> listToReturn;
		if (realmTeamSimple2List.getTeams() != null && realmTeamSimple2List.getTeams().size() > 0)
			listToReturn = realmTeamSimple2List.getTeams();
		else {
			String[] ids = teamIds.split(",");
			listToReturn = new ArrayList<>();

			for (int i = 0; i < ids.length; i++) {
				RealmTeamSimple2 newTeam = new RealmTeamSimple2();
				newTeam.setId(Integer.parseInt(ids[i]));
				listToReturn.add(newTeam);
			}
		}
		return listToReturn;
	}

	/**
	 * Null-safe at each level. With no player in the reply, an empty RealmPlayerSimple2 without an
	 * id is emitted, unlike the team variant.
	 */
	public Observable<RealmPlayerSimple2> getPlayerNameFromWebById(String playerId, String userAgent, String id, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getPlayerNamesByIds(playerId, userAgent, createAuthorization(id), locale)
						.map(realmPlayerSimple2List -> realmPlayerSimple2List != null && realmPlayerSimple2List.getPlayers() != null && realmPlayerSimple2List.getPlayers().size() > 0 ? realmPlayerSimple2List.getPlayers().get(0) : new RealmPlayerSimple2())
				: randomError();
	}

	/**
	 * With no players returned, an id-only placeholder is built for each comma-separated id, in
	 * the same way as getTeamNamesFromWebByIds.
	 */
	public Observable<List<RealmPlayerSimple2>> getPlayerNamesFromWebById(String playerIds, String userAgent, String id, String locale) {
		return failRandomlyInDebugModeOnly() ?
				service.getPlayerNamesByIds(playerIds, userAgent, createAuthorization(id), locale)
						.map(realmPlayerSimple2List -> {
							List<RealmPlayerSimple2> listToReturn;
							if (realmPlayerSimple2List != null && realmPlayerSimple2List.getPlayers().size() > 0)
								listToReturn = realmPlayerSimple2List.getPlayers();
							else {
								String[] ids = playerIds.split(",");
								listToReturn = new ArrayList<>();

								for (int i = 0; i < ids.length; i++) {
									RealmPlayerSimple2 newPlayer = new RealmPlayerSimple2();
									newPlayer.setId(Integer.parseInt(ids[i]));
									listToReturn.add(newPlayer);
								}
							}
							return listToReturn;
						})
				: randomError();
	}

	/**
	 * feed_ids must split into at least three ";" parts, or the indexing throws before any
	 * Observable exists. A fourth part is forwarded only when exactly four exist, and otherwise ""
	 * is sent in its place. The two literal flag strings are passed unchanged on both paths.
	 */
	public Observable<Feed2> getFeed2All(String feed_ids, String userAgent, String id, String locale, boolean isThisFB, String utcDate, String timeZone, int order, int onGoing, String feedItems) {
		String[] separated_feed_ids = splitFeedIds(feed_ids);
		return failRandomlyInDebugModeOnly() ?
				(separated_feed_ids.length == 4 ? service.getFeed2All(separated_feed_ids[0].trim(), separated_feed_ids[1].trim(), separated_feed_ids[2].trim(),
						separated_feed_ids[3].trim(), userAgent, createAuthorization(id), locale, utcDate, timeZone, order, onGoing, feedItems, "111000", "1111")
						:
						service.getFeed2All(separated_feed_ids[0].trim(), separated_feed_ids[1].trim(), separated_feed_ids[2].trim(), "",
								userAgent, createAuthorization(id), locale, utcDate, timeZone, order, onGoing, feedItems, "111000", "1111"))
				: randomError();
	}

	/**
	 * Same feed_ids rule as getFeed2All: at least three parts, with the fourth sent only when
	 * exactly four exist and "" sent otherwise.
	 */
	public Observable<Feed2> getFeed2Upcoming(String feed_ids, String userAgent, String id, String locale, boolean isThisFB, String utcDate, String timeZone) {
		String[] separated_feed_ids = splitFeedIds(feed_ids);
		return failRandomlyInDebugModeOnly() ?
				(separated_feed_ids.length == 4 ? service.getFeed2Upcoming(separated_feed_ids[0].trim(), separated_feed_ids[1].trim(), separated_feed_ids[2].trim(),
						separated_feed_ids[3].trim(), userAgent, createAuthorization(id), locale, utcDate, timeZone)
						:
						service.getFeed2Upcoming(separated_feed_ids[0].trim(), separated_feed_ids[1].trim(), separated_feed_ids[2].trim(), "",
								userAgent, createAuthorization(id), locale, utcDate, timeZone))
				: randomError();
	}

	/**
	 * String.split drops trailing empty parts, so "1;2;3;" yields three elements and takes the
	 * three-part path in the feed calls.
	 */
	private String[] splitFeedIds(String feed_ids) {
		String delims = ";";
		return feed_ids.split(delims);
	}

	/**
	 * Only the first three parts of feed_ids are used, and fewer than three throws at call time.
	 */
	public Observable<NewsList> getNewsFavorite(String feed_ids, String userAgent, String id, String locale, boolean isThisFB, String utcDate, String timeZone, int order) {
		String[] separated_feed_ids = splitFeedIds(feed_ids);
		return failRandomlyInDebugModeOnly() ?
				service.getNewsFavorite(separated_feed_ids[0].trim(), separated_feed_ids[1].trim(), separated_feed_ids[2].trim(), userAgent, createAuthorization(id), locale, utcDate, timeZone, order)
				: randomError();
	}

	public Observable<NewsList> getNewsTop(String userAgent, String id, String locale, boolean isThisFB, String utcDate, String timeZone, int order) {
		return failRandomlyInDebugModeOnly() ?
				service.getNewsTop(userAgent, createAuthorization(id), locale, utcDate, timeZone, order)
				: randomError();
	}

	/**
	 * The numeric infoType becomes a path word through getInfoTypeInApiAddress, and sport_category
	 * is sent as text.
	 */
	public Observable<NewsList> getNewsByCategoryLeagueTeamOrPlayer(int infoType, int sport_category, String userAgent, String id, String locale, String utcDate, String timeZone, int order, int landing) {
		return failRandomlyInDebugModeOnly() ?
				service.getNewsByCategoryLeagueTeamOrPlayer(getInfoTypeInApiAddress(infoType), String.valueOf(sport_category), userAgent, createAuthorization(id), locale, utcDate, timeZone, order, landing)
				: randomError();
	}

	public Observable<VideoList> getMatchVideos(String match_id, String userAgent, String id, String locale, String utcDate, String timeZone, int order) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchVideos(match_id, userAgent, createAuthorization(id), locale, utcDate, timeZone, order)
				: randomError();
	}

	/**
	 * Takes the first three feed id parts like getNewsFavorite. matchIds is forwarded untrimmed.
	 */
	public Observable<VideoList> getVideosFavorite(String feed_ids, String matchIds, String userAgent, String id, String locale, boolean isThisFB, String utcDate, String timeZone, int order) {
		String[] separated_feed_ids = splitFeedIds(feed_ids);
		return failRandomlyInDebugModeOnly() ?
				service.getVideosFavorite(separated_feed_ids[0].trim(), separated_feed_ids[1].trim(), separated_feed_ids[2].trim(), matchIds, userAgent, createAuthorization(id), locale, utcDate, timeZone, order)
				: randomError();
	}

	public Observable<VideoList> getVideosTop(String userAgent, String id, String locale, boolean isThisFB, String utcDate, String timeZone, int order) {
		return failRandomlyInDebugModeOnly() ?
				service.getVideosTop(userAgent, createAuthorization(id), locale, utcDate, timeZone, order)
				: randomError();
	}

	/**
	 * Logs the request parameters before building the call. The id is left out of the log line.
	 */
	public Observable<VideoList> getVideosByCategoryLeagueTeamOrPlayer(int infoType, int sport_category, String userAgent, String id, String locale, String utcDate, String timeZone, int order, int landing) {

		Timber.d(sport_category + " , " + userAgent + " , " + locale + " , " + utcDate + " , " + timeZone + " , " + order);
		return failRandomlyInDebugModeOnly() ?
				service.getVideosByCategoryLeagueTeamOrPlayer(getInfoTypeInApiAddress(infoType), String.valueOf(sport_category), userAgent, createAuthorization(id), locale, utcDate, timeZone, order, landing)
				: randomError();
	}

	public Observable<TransferList> getTransfersByInfoType(int relatedInfoType, int relatedInfoId, String userAgent, String id, String locale, String utcDate, String timeZone, boolean isLanding, int landing, String transferItems) {
		// The landing value is sent only when isLanding is true, and null otherwise.
		String landingInString = null;
		if (isLanding) {
			landingInString = String.valueOf(landing);
		}

		return failRandomlyInDebugModeOnly() ?
				service.getTransfersByInfoType("by-" + getInfoTypeInApiAddress(relatedInfoType), relatedInfoId, userAgent, createAuthorization(id), locale, utcDate, timeZone, landingInString, transferItems)
				: randomError();
	}

	public Observable<MatchReviewFootball> getMatchReviewFootball(int match_id, String userAgent, String id, String locale, int sportType, int leagueId) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchReviewFootballData(match_id, userAgent, createAuthorization(id), locale, sportType, leagueId)
				: randomError();
	}

	public Observable<PreviewFtWeb> getMatchPreviewFootball(int match_id, String userAgent, String id, String locale) {
		return failRandomlyInDebugModeOnly() ?
				service.getMatchPreviewFootballData(match_id, userAgent, createAuthorization(id), locale)
				: randomError();
	}

	/**
	 * Maps 0, 1 and 2 to league, team and player. Every other value, negatives included, falls to
	 * "by-category".
	 */
	private String getInfoTypeInApiAddress(int infoType) {
		String infoTypeInString;
		switch (infoType) {
			case 0:
				infoTypeInString = "league";
				break;
			case 1:
				infoTypeInString = "team";
				break;
			case 2:
				infoTypeInString = "player";
				break;
			default:
				infoTypeInString = "by-category";
				break;
		}

		return infoTypeInString;
	}

	/**
	 * leagueOrMatchId is read as a league id or a match id depending on isThisLeagueStandings, and
	 * the endpoint is chosen accordingly.
	 */
	public Observable<AllStandings> getStandingsFromTheServer(String leagueOrMatchId, String userAgent, String id, String locale, boolean isThisLeagueStandings, String category) {
		Timber.d("getStandingsFromTheServer");
		return failRandomlyInDebugModeOnly() ?
				(isThisLeagueStandings ? service.getStandingsList(leagueOrMatchId, userAgent, createAuthorization(id), locale, category)
						: service.getMatchStandingsById(leagueOrMatchId, userAgent, createAuthorization(id), locale, category))
				: randomError();
	}

	/**
	 * The fixed fourth argument differs per sport: compare the basketball and baseball variants
	 * below.
	 */
	public Observable<FootballLeaders> getFootballLeadersByLeague(String league_id, String userAgent, String id, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getFootballLeaders(league_id, userAgent, createAuthorization(id), locale, "1")
				: randomError();
	}

	public Observable<BasketballLeaders> getBasketballLeadersByLeague(String league_id, String userAgent, String id, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getBasketballLeaders(league_id, userAgent, createAuthorization(id), locale, "23")
				: randomError();
	}

	public Observable<BaseballLeaders> getBaseballLeadersByLeague(String league_id, String userAgent, String id, String locale, boolean isThisFB) {
		return failRandomlyInDebugModeOnly() ?
				service.getBaseballLeaders(league_id, userAgent, createAuthorization(id), locale, "26")
				: randomError();
	}

	public Observable<PersonalStatList> getPersonalStatList(int player_id, String userAgent, String id, String locale, boolean isThisFB, String sportExt) {
		return failRandomlyInDebugModeOnly() ?
				service.getPersonalStatList(player_id, userAgent, createAuthorization(id), locale, sportExt)
				: randomError();
	}

	/**
	 * Sent without an authorization header and on the second service, since no user id exists yet
	 * at this point.
	 */
	public Observable<AnonymousKey> getAnonymousKey(String userAgent, String registrationId) {
		return failRandomlyInDebugModeOnly() ?
				nonImmediateRetryService.getAnonymousKey(userAgent, registrationId)
				: randomError();
	}

	/**
	 * The credential is built from id, and logInInfo is sent as the request body.
	 */
	public Observable<UserInfo> uploadLoginInfo(String userAgent, String id, LogInInfo logInInfo) {
		return failRandomlyInDebugModeOnly() ?
				service.uploadLoginInfo(userAgent, createAuthorization(id), logInInfo)
				: randomError();
	}

	public Observable<Void> uploadLogOutInfo(String userAgent, String id, LogOutInfo logOutInfo) {
		return failRandomlyInDebugModeOnly() ?
				service.uploadLogOutInfo(userAgent, createAuthorization(id), logOutInfo)
				: randomError();
	}

	/**
	 * The password is replaced by its SHA-256 hex before it is put in the request body. The raw
	 * Observable lets the service's response type be returned as the declared type unchecked.
	 */
	public Observable<EmailSignInResponseInfo> signInWithEmail(String userAgent, String id, String langCountry, String email, String ps) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			EmailSignInInfo emailSignInInfo = new EmailSignInInfo();
			emailSignInInfo.setEmail(email);
			emailSignInInfo.setPassword(createSHA256HashedString(ps));
			observable = service.signInWithEmail(userAgent, createAuthorization(id), langCountry, emailSignInInfo);
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * Sign-up sends the username, the email and the hashed password together in one body.
	 */
	public Observable<Void> signUpWithEmail(String userAgent, String id, String langCountry, String username, String email, String ps) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			EmailSignUpInfo emailSignUpInfo = new EmailSignUpInfo();
			emailSignUpInfo.setUser_name(username);
			emailSignUpInfo.setEmail(email);
			emailSignUpInfo.setPassword(createSHA256HashedString(ps));
			observable = service.signUpWithEmail(userAgent, createAuthorization(id), langCountry, emailSignUpInfo);
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * The email is wrapped in the same body type that lostPassword and isEmailConfirmed use.
	 */
	public Observable<Void> requestConfirmEmail(String userAgent, String id, String langCountry, String email) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			EmailConfirmOrLostEmailInfo emailConfirmOrLostEmailInfo = new EmailConfirmOrLostEmailInfo();
			emailConfirmOrLostEmailInfo.setEmail(email);
			observable = service.requestConfirmEmail(userAgent, createAuthorization(id), langCountry, emailConfirmOrLostEmailInfo);
		} else {
			observable = randomError();
		}
		return observable;
	}

	public Observable<Void> lostPassword(String userAgent, String id, String langCountry, String email) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			EmailConfirmOrLostEmailInfo emailConfirmOrLostEmailInfo = new EmailConfirmOrLostEmailInfo();
			emailConfirmOrLostEmailInfo.setEmail(email);
			observable = service.lostPassword(userAgent, createAuthorization(id), langCountry, emailConfirmOrLostEmailInfo);
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * A check that returns Observable<Void>, so the caller learns the outcome from completion or
	 * error rather than from a value.
	 */
	public Observable<Void> isEmailConfirmed(String userAgent, String id, String langCountry, String email) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			EmailConfirmOrLostEmailInfo emailConfirmOrLostEmailInfo = new EmailConfirmOrLostEmailInfo();
			emailConfirmOrLostEmailInfo.setEmail(email);
			observable = service.isEmailConfirmed(userAgent, createAuthorization(id), langCountry, emailConfirmOrLostEmailInfo);
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * Both the current and the new password are hashed separately before sending.
	 */
	public Observable<Void> requestEmailLoginPasswordChange(String userAgent, String id, String langCountry, String email, String ps, String new_ps) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			EmailChangePasswordInfo emailChangePasswordInfo = new EmailChangePasswordInfo();
			emailChangePasswordInfo.setEmail(email);
			emailChangePasswordInfo.setPassword(createSHA256HashedString(ps));
			emailChangePasswordInfo.setNew_password(createSHA256HashedString(new_ps));
			observable = service.requestEmailLoginPasswordChange(userAgent, createAuthorization(id), langCountry, emailChangePasswordInfo);
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * A null response body becomes an empty notification list, while a non-null body's list is
	 * passed through as is.
	 */
	public Observable<List<SwipsNotification>> syncUserFollowing(String userAgent, String userId, String langCountry, UserFollowingList userFollowingList) {
		return failRandomlyInDebugModeOnly() ?
				service.syncUserFollowing(userAgent, createAuthorization(userId), langCountry, userFollowingList)
						.map(rawSwipsNotification -> ((rawSwipsNotification == null) ? new ArrayList<SwipsNotification>() : rawSwipsNotification.getNotificationList()))
				: randomError();
	}

	/**
	 * Both a null body and a null followings list map to an empty list.
	 */
	public Observable<List<ReceivedUserFollowing>> getUserFollowing(String userAgent, String userId, String facebookId, String platform) {
		return failRandomlyInDebugModeOnly() ?
				service.getUserFollowings(userAgent, createAuthorization(userId), facebookId, platform)
						.map(userFollowingList -> userFollowingList == null || userFollowingList.getFollowings() == null ? new ArrayList<>() : userFollowingList.getFollowings())
				: randomError();
	}

	public Observable<Void> putUserLanguage(String userAgent, String userId, String langCountry) {
		return failRandomlyInDebugModeOnly() ?
				service.putUserLanguage(userAgent, createAuthorization(userId), langCountry)
				: randomError();
	}

	/**
	 * Routed through the second service, like getAnonymousKey.
	 */
	public Observable<Void> postFeedback(String userAgent, String userId, String langCountry, Feedback feedback) {
		return failRandomlyInDebugModeOnly() ?
				nonImmediateRetryService.postFeedback(userAgent, createAuthorization(userId), langCountry, feedback)
				: randomError();
	}

	public Observable<Void> putPushKey(String userAgent, String userId, String langCountry, String registrationId) {
		return failRandomlyInDebugModeOnly() ?
				service.putPushKey(userAgent, createAuthorization(userId), langCountry, registrationId)
				: randomError();
	}

	/**
	 * infoType "tr" goes to the transfer comments endpoint, and every other value to the general
	 * polls and comments endpoint.
	 */
	public Observable<PollAndCommentsReceived> postPollAndComments(String userAgent, String userId, String langCountry, String infoType, String infoId,
	                                                               int detail, String replyId, PollAndCommentsToSend pollAndCommentToSend) {
		return failRandomlyInDebugModeOnly() ?
				(infoType.equals("tr") ?
						service.postTransferComments(userAgent, createAuthorization(userId), langCountry, infoType, infoId, detail, replyId, pollAndCommentToSend)
						:
						service.postPollsAndComments(userAgent, createAuthorization(userId), langCountry, infoType, infoId, detail, replyId, pollAndCommentToSend)
				)
				: randomError();
	}

	/**
	 * For "myComments", infoId must contain a comma: "p,123" sends "p" and "123" as separate
	 * values. Without one, indexOf returns -1 and substring throws before a request is made.
	 */
	public Observable<PollAndCommentsReceived> getPollAndComments(String userAgent, String userId, String langCountry, String infoType, String infoId,
	                                                              int detail, String replyId, String page) {
		// For "myComments" the id holds "platform,platformId"
		return failRandomlyInDebugModeOnly() ?
				(infoType.equals("tr") ?
						service.getTransferComments(userAgent, createAuthorization(userId), langCountry, infoType, infoId, detail, replyId, page)
						: (
						infoType.equals("myComments") ?
								service.getMyComments(userAgent, createAuthorization(userId), langCountry, infoId.substring(0, infoId.indexOf(",")), infoId.substring(infoId.indexOf(",") + 1), detail, replyId, page)
								: service.getPollsAndComments(userAgent, createAuthorization(userId), langCountry, infoType, infoId, detail, replyId, page)))
				: randomError();
	}

	public Observable<UserInfo> getUserInfo(String userAgent, String userId, String langCountry, String infoType, String infoId) {
		return failRandomlyInDebugModeOnly() ?
				service.getUserInfo(userAgent, createAuthorization(userId), langCountry, infoType, infoId)
				: randomError();
	}

	/**
	 * A null, empty or "0" user id selects the request without an authorization header. Either
	 * response goes through extractNormetecAdsList.
	 */
	public Observable<InitialParameters> getInitialParameters(String userAgent, String userId, String langCountry, Object object) {
		return failRandomlyInDebugModeOnly() ?
				(userId == null || userId.isEmpty() || userId.equals("0") ?
						service.getInitialParameters(userAgent, langCountry)
								.flatMap(initialParameters -> extractNormetecAdsList(initialParameters))
						:
						service.getInitialParameters(userAgent, createAuthorization(userId), langCountry)
								.flatMap(initialParameters -> extractNormetecAdsList(initialParameters))

				)
				: randomError();
	}

	/**
	 * Picks the board endpoint from infoType first and then, in the general case, from
	 * fragmentPosition. infoType -3 fetches posts with the fixed info type "te", -2 fetches all
	 * posts, and 11 fetches top posts for infoId. Otherwise, fragmentPosition 0 lists posts, 1
	 * fetches a post with its first comments, and 2 fetches that post's comments. Any other
	 * position yields randomError.
	 */
	public Observable<BoardPostListAndCommentsListReceived> getPostsAndCommentsOnBoard(String userAgent, String userId, String langCountry, int fragmentPosition, int infoType, String infoId, String post_id,
	                                                                                    String time, String auth_platform, String user_id_for_server, String refresh_down) {
		return failRandomlyInDebugModeOnly() ?
				(infoType == -3 ?
						(failRandomlyInDebugModeOnly2() ?
								service.getPostsOnBoard(userAgent, createAuthorization(userId), langCountry, "te", infoId, time,
										auth_platform, user_id_for_server, refresh_down)
								: randomError())

						:
						(
								infoType == -2 ?
										failRandomlyInDebugModeOnly2() ? service.getAllPostsOnBoard(userAgent, createAuthorization(userId), langCountry, time,
												auth_platform, user_id_for_server, refresh_down) : randomError()
										:
										(
												infoType == 11 ?
														failRandomlyInDebugModeOnly2() ? service.getTopPostsOnBoard(userAgent, createAuthorization(userId), langCountry, auth_platform, user_id_for_server, refresh_down, infoId) : randomError()
														:
														(failRandomlyInDebugModeOnly2()
																? (fragmentPosition == 0 ?
																service.getPostsOnBoard(userAgent, createAuthorization(userId), langCountry, Utils.getInfoTypeString(infoType), infoId, time,
																		auth_platform, user_id_for_server, refresh_down) :
																(fragmentPosition == 1 ?
																		service.getAPostAndItsFirst20Comments(userAgent, createAuthorization(userId), langCountry, Utils.getInfoTypeString(infoType),
																				infoId, post_id, time, auth_platform, user_id_for_server)
																		: (fragmentPosition == 2 ?
																		service.getCommentsOnAPost(userAgent, createAuthorization(userId), langCountry, Utils.getInfoTypeString(infoType), infoId,
																				post_id, time, refresh_down)
																		: randomError()))
														)
																: randomError())
										)
						)
				)
				: randomError();
	}

	/**
	 * The action code chooses the request. 0 posts, 100 edits a post with the detail string, and
	 * 200/210/220 delete a post with delete type 1, 2 or 3. 1 comments, 101 edits with "1", and
	 * 201/211/221 delete a comment. 2 likes and 202 removes a like. Unknown codes fall to
	 * randomError.
	 */
	public Observable<Object> postDelOrPutSomethingOnBoard(String userAgent, String userId, String langCountry, int typeOfAction, String infoType, String infoId,
	                                                       String post_id, String detail_optionalPutBeforeOrAfterString, BoardPostSent boardPostSentToServer) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			if (typeOfAction == 0) {
				observable = service.postOnBoard(userAgent, createAuthorization(userId), langCountry, infoType, infoId, boardPostSentToServer);
			} else if (typeOfAction == 100) {
				observable = service.editAPost(userAgent, createAuthorization(userId), langCountry, detail_optionalPutBeforeOrAfterString, infoType, infoId, post_id, boardPostSentToServer);
			} else if (typeOfAction == 200 || typeOfAction == 210 || typeOfAction == 220) {
				// Delete type: 2 for admin, 3 for authorized app, 1 otherwise
				try {
					observable = service.removeAPost(userAgent, createAuthorization(userId), langCountry,
							(typeOfAction == 210 ? 2 : (typeOfAction == 220 ? 3 : 1)),
							infoType, infoId, post_id, createBoardPostDelElement(boardPostSentToServer.getAuth_platform(), boardPostSentToServer.getUser_id()));
				} catch (Exception e) {
					observable = randomError();
				}
			} else if (typeOfAction == 1) {
				// The identity map is there only so the result can be assigned to the raw
				// Observable.
				observable = service.postACommentOnPost(userAgent, createAuthorization(userId), langCountry, infoType, infoId, post_id, boardPostSentToServer).map(commandListReceived -> commandListReceived);
			} else if (typeOfAction == 101) {
				observable = service.editAPost(userAgent, createAuthorization(userId), langCountry, "1", infoType, infoId, post_id, boardPostSentToServer);
			} else if (typeOfAction == 201 || typeOfAction == 211 || typeOfAction == 221) {
				try {
					observable = service.removeACommentOnAPost(userAgent, createAuthorization(userId), langCountry,
							(typeOfAction == 211 ? 2 : (typeOfAction == 221 ? 3 : 1)),
							infoType, infoId, post_id, detail_optionalPutBeforeOrAfterString, createBoardPostDelElement(boardPostSentToServer.getAuth_platform(), boardPostSentToServer.getUser_id()));
				} catch (Exception e) {
					observable = randomError();
				}
			} else if (typeOfAction == 2) {
				observable = service.postLikes(userAgent, createAuthorization(userId), langCountry, post_id, boardPostSentToServer);
			} else if (typeOfAction == 202) {
				try {
					observable = service.deleteLikes(userAgent, createAuthorization(userId), langCountry, post_id, createBoardPostDelElement(boardPostSentToServer.getAuth_platform(), boardPostSentToServer.getUser_id()));
				} catch (Exception e) {
					observable = randomError();
				}
			} else {
				observable = randomError();
			}
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * Delete requests carry only the platform and user id copied from the sent post, not its
	 * content.
	 */
	private BoardPostDelElement createBoardPostDelElement(String auth_platform, String user_id) {
		BoardPostDelElement boardPostDelElement = new BoardPostDelElement();
		boardPostDelElement.setAuth_platform(auth_platform);
		boardPostDelElement.setUser_id(user_id);
		return boardPostDelElement;
	}

	/**
	 * Unlike the other public calls, this one has no guard and always returns the service
	 * Observable.
	 */
	public Observable<BoardHistory> getBoardHistory(String userAgent, String userId, String langCountry, String time, String auth_platform, String user_id_for_server, String refresh_down, int count, String feedItems) {
		return service.getBoardHistory(userAgent, createAuthorization(userId), langCountry, time, auth_platform, user_id_for_server, refresh_down, count, feedItems);
	}

	/**
	 * The full server ad list is kept as is, while per-slot lists are built from entries that have
	 * an ad_type and whose type is "direct", "mobvista" or "admob". Weights are normalized in
	 * place, so those same objects in the full list change too. Each slot list then drops
	 * zero-weight entries while it holds more than one. For [direct w2, admob, mobvista], the two
	 * zero-weight entries go and only direct remains. For [admob, mobvista], only admob remains.
	 */
	public Observable<InitialParameters> extractNormetecAdsList(InitialParametersReceived initialParametersReceived) {
		Observable observable;
		if (failRandomlyInDebugModeOnly()) {
			List<AdInfo> adInfos = new ArrayList<>();
			List<AdInfo> nativeMPrefList = new ArrayList<>();
			List<AdInfo> nativeSPrefList = new ArrayList<>();
			List<AdInfo> bannerPrefList = new ArrayList<>();
			List<AdInfo> nativeBPrefList = new ArrayList<>();

			if (initialParametersReceived != null && initialParametersReceived.getAd() != null && !initialParametersReceived.getAd().isEmpty()) {
				adInfos = initialParametersReceived.getAd();
				for (AdInfo adInfo : initialParametersReceived.getAd()) {
					if (adInfo == null || adInfo.getAd_type() == null) continue;

					String type = adInfo.getType();
					if (type == null || !(type.equals("direct") || type.equals("mobvista") || type.equals("admob")))
						continue;

					setAdmobMobvistaAdsWeightToZeroAndDirectAdsToOneIfNoWeight(adInfo);

					// An ad_type outside the four known slots is skipped, but the entry still had
					// its weight normalized above.
					switch (adInfo.getAd_type()) {
						case "native_m":
							nativeMPrefList.add(adInfo);
							break;
						case "native_s":
							nativeSPrefList.add(adInfo);
							break;
						case "native_b":
							nativeBPrefList.add(adInfo);
							break;
						case "banner":
							bannerPrefList.add(adInfo);
							break;
					}
				}
			}

			// Walks backwards so removal keeps lower indices valid. The size check is re-evaluated
			// each step, so the last remaining entry is never removed even at weight 0.
			for (int i = nativeMPrefList.size() - 1; i >= 0; i--) {
				AdInfo adInfo = nativeMPrefList.get(i);
				if ((adInfo.getWeight() == null || adInfo.getWeight() == 0) && nativeMPrefList.size() > 1)
					nativeMPrefList.remove(i);
			}

			for (int i = nativeSPrefList.size() - 1; i >= 0; i--) {
				AdInfo adInfo = nativeSPrefList.get(i);
				if ((adInfo.getWeight() == null || adInfo.getWeight() == 0) && nativeSPrefList.size() > 1)
					nativeSPrefList.remove(i);
			}

			for (int i = bannerPrefList.size() - 1; i >= 0; i--) {
				AdInfo adInfo = bannerPrefList.get(i);
				if ((adInfo.getWeight() == null || adInfo.getWeight() == 0) && bannerPrefList.size() > 1)
					bannerPrefList.remove(i);
			}

			for (int i = nativeBPrefList.size() - 1; i >= 0; i--) {
				AdInfo adInfo = nativeBPrefList.get(i);
				if ((adInfo.getWeight() == null || adInfo.getWeight() == 0) && nativeBPrefList.size() > 1)
					nativeBPrefList.remove(i);
			}

			InitialParameters initialParameters = new InitialParameters();
			if (initialParametersReceived != null)
				initialParameters.setNotification(initialParametersReceived.getNotification());

			// A null received object or a null hot_event makes this throw, and an empty JSON array
			// string is stored instead.
			try {
				initialParameters.setHot_event(initialParametersReceived.getHot_event().toString());
			} catch (Exception e) {
				initialParameters.setHot_event("[]");
			}
			initialParameters.setAd(adInfos);
			initialParameters.setNative_m_prefList(nativeMPrefList);
			initialParameters.setNative_s_prefList(nativeSPrefList);
			initialParameters.setBanner_prefList(bannerPrefList);
			initialParameters.setNative_b_prefList(nativeBPrefList);

			observable = Observable.just(initialParameters);
		} else {
			observable = randomError();
		}
		return observable;
	}

	/**
	 * Every non-direct entry ends with weight 0, so it survives only as a sole fallback. A direct
	 * entry keeps a positive weight, and a missing or zero weight becomes 1.
	 */
	private void setAdmobMobvistaAdsWeightToZeroAndDirectAdsToOneIfNoWeight(AdInfo adInfo) {
		if (!adInfo.getType().equals("direct"))
			adInfo.setWeight(0);
		else if (adInfo.getType().equals("direct") && (adInfo.getWeight() == null || adInfo.getWeight() == 0))
			adInfo.setWeight(1);
	}

	/**
	 * Returns true, so every guarded method in this class takes its request branch.
	 */
	private boolean failRandomlyInDebugModeOnly() {
		return true;
	}

	/**
	 * Second guard used in nested branches. It also returns true.
	 */
	private boolean failRandomlyInDebugModeOnly2() {
		return true;
	}

	/**
	 * Emits a SocketTimeoutException when interval fires its first tick after 5 seconds; interval
	 * runs on RxJava's computation scheduler by default. The raw type lets it stand in for any
	 * Observable<T> in the ternaries above.
	 */
	private Observable randomError() {
		return Observable.interval(5L, TimeUnit.SECONDS).flatMap(x -> Observable.error(new SocketTimeoutException()));
	}

	private Observable randomErrorWithDelay() {
		return Observable.interval(3L, TimeUnit.SECONDS).flatMap(x -> Observable.error(new SocketTimeoutException()));
	}
}
