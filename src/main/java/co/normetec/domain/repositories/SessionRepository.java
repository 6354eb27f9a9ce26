/*
 * Declares the session-wide data contract: following lists, login and logout, email sign-up and
 * password flows, match details per sport, boards, polls, standings, feedback, push keys, and
 * league, team, player, injury, transfer and stat lookups. Every method returns an RxJava
 * Observable except addNormalizedNames, which returns a Completable that carries no value. Most
 * calls take the caller's user id, token and language, and several also take a time zone or a
 * server time string. The interface fixes no order in which the methods must be called.
 */
package co.normetec.domain.repositories;

import co.normetec.domain.entities.AnonymousKey;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.entities.Feedback;
import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.InitialParameters;
import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.entities.Recent;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface SessionRepository {

    /**
     * Unlike the other lookups, this one takes the user id as an int and needs no token or
     * language.
     */
    Observable<UserFollowing> getUserFollowingFromDB(int userId, int sportId);

    /**
     * Many write or request methods here, this one included, report only an Integer rather than a
     * typed entity, so the caller must know what the number means for each call.
     */
    Observable<Integer> getUserFollowingsFromWeb(FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn,String userId, int userIdToGetFollowingFor,String token, String language, String timezone);

    Observable<List<SwipsNotification>> syncAllUserFollowings(String userId, String token, String language, String timezone, String serverTimeNow);

    /**
     * Unlike getUserFollowingsFromWeb, which yields an Integer, this post returns a full UserInfo.
     */
    Observable<UserInfo> postLoginInfo(FollowingInfoReceivedFromLoggingIn followingInfo, String token,int sportId, String timezone);

    Observable<UserInfo> getUserInfo(String userId, int userIdToGetFollowingFor,String token, String language);

    Observable<Integer> putUserFollowing(String userId, String token, String language, String timezone, UserFollowingList userFollowingList);

    Observable<Integer> postLogOutInfo(String userId, String token, LogOutInfo logOutInfo);

    /**
     * The three sport detail methods below share one parameter shape: matchId and match, sportId,
     * newPage and a separate page number, a realtime flag and a time zone, and only the result
     * type differs by sport.
     */
    Observable<MatchBaseball> getMatchBaseballDetailsById(int matchId, int sportId,String userId, String token, String language, int match, boolean realTime, int newPage,String timezone, int pageNumber);

    Observable<MatchFootball> getMatchFootballDetailsById(int matchId, int sportId, String userId, String token, String languageCode, int match, boolean realMatch, int newPage, String timeZone, int page);

    Observable<MatchBasketball> getMatchBasketballDetailsById(int matchId, int sportId, String userId, String token, String languageCode, int match, boolean realMatch, int newPage, String timeZone, int page);

    /**
     * matchId is a String here, while the sport detail methods above take it as an int.
     */
    Observable<BoardPostListAndCommentsListReceived> getPostListAndCommentsList(String userId, int TYPE, String token, int sportId, int newPage,String matchId, int match, String timeZone,String language, String serverTimeNow,int paramKind);

    Observable<UserPreference> updateUserPreference(int[] userPreferenceIds);

    Observable<MatchInfoAllAndMatch> getMatchInfoAndMatchById(String userId, String token, String language,int matchId,int sportId,int newPage);

    Observable<AllStandings> getStandingsFromTheServer(String userId, String token, String language, String timeZone, boolean isFootball, int leagueId, int match, int seasonId, int newPage);

    Observable<Integer> postFeedback(String userId,String token,String language, Feedback feedback);

    /**
     * Needs no user id or token, only language, an OS code and a build string, and fcmId is typed
     * as Object, so any value compiles.
     */
    Observable<InitialParameters> getInitialParameters(String language, int OS,String build,Object fcmId);
    Observable<Integer> putPushKey(String token,String userId, String language, String key);

    /**
     * Takes an outgoing PollResultsToSend together with paging arguments and returns the received
     * results.
     */
    Observable<PollResultsReceived> getOrPostPolls(String userId, int matchId, String token, int sportId,
                                                   int newPage, int match, PollResultsToSend pollResultsToSend, int TYPE);

    Observable<PollAndCommentsReceived> getOrPostPollAndComments(String userId, String token,String language, String timeZone, String type, int blindLevel, String matchId,String date, PollAndCommentsToSend pollAndCommentsToSend, int newPage, int match, int action);

    Observable<MatchReviewFootball> getMatchReviewFootball(int matchId, String userId, String token, String language,int sportId, int newPage);

    Observable<Integer> requestConfirmEmail(String userId,String token,String language, String email);

    Observable<Integer> signUpWithEmail(String userId,String token,String language, String email, String nickname, String password);

    Observable<EmailSignInResponseInfo> signInWithEmail(String userId,String token,String language, String email, String password);



    /**
     * Needs only serverTimeNow, with no credentials, and reports through an UpdateStatus instead
     * of the entities it handles.
     */
    Observable<UpdateStatus> convertAndStoreLeagueTeamPlayerInfo(String serverTimeNow);
    /**
     * Two extra flags, shouldBeFullyLoadedFromTheServer and shouldBeExactlyTheSame, shape this
     * name search, and the first one recurs on several single-entity and by-ids lookups below.
     */
    Observable<List<Info>> getAllInfoByName(String sportType,boolean isFall,String userId, boolean isLive, boolean shouldBeFullyLoadedFromTheServer, boolean shouldBeExactlyTheSame);
    Observable<AnonymousKey> getAnonymousKey(String userId, String token);

    Observable<Integer> requestEmailLoginPasswordChange(String userId,String token,String language, String email, String encodedSwipsPassword, String timezone);

    /**
     * The element type is a single League, so a list of ids can only yield several leagues as
     * separate emissions, and the same holds for getPlayersByIds, getTeamsByIds and
     * getPlayersByTeam.
     */
    Observable<League> getLeaguesByIds(List<Integer> leagueIds, boolean isFall,String serverTimeNow);

    Observable<PreviewFt> getMatchPreviewFootball(int matchId, String userId, String token, String language);

    Observable<BoardHistory> getBoardHistory(String userId, String token, String language, String timeZone, String type, String post_ids, String matchId, int entity, String action, String comment_ids);

    Observable<List<Injury>> getInjuriesByTeam(int teamId, String userId, String token, String language, boolean shouldBeFullyLoadedFromTheServer);

    Observable<League> getALeagueByAnId(int leagueId,String userId,String token, String language, boolean shouldBeFullyLoadedFromTheServer);

    Observable<List<Recent>> getRecentMatchesByTeam(String userId, String token, String language, String timeZone, String serverTimeNow);

    Observable<Player> getPlayersByIds(List<Integer> players,boolean isFall, String userId, String token, String language,boolean shouldBeFullyLoadedFromTheServer);

    /**
     * Takes both playerId and teamId together with isPlayer, plus date and to as strings and a
     * LIMIT int.
     */
    Observable<TransferList> getTransfers(int playerId,int teamId,String userId, String token, String language,String date,String to,boolean isPlayer,int LIMIT,String timeZone);

    Observable<Team> getTeamsByIds(List<Integer> teamIds, boolean isFall, String userId, String token, String language,boolean shouldBeFullyLoadedFromTheServer);

    Observable<Player> getPlayersByTeam(int teamId, String userId, String token, String language, int sportTypeId);

    Observable<Integer> putUserLanguage(String userId, String token, String language);

    Observable<List<StringValueLeagueLeaders>> getLeadersByLeague(String serverTimeNow, int leagueId, String userId, String token, String language, boolean isFall);

    Observable<Integer> lostPassword(String userId, String token, String language, String email);

    Observable<Integer> isEmailConfirmed(String userId, String token, String language, String email);

    Observable<Team> getATeamByAnId(int teamId,String userId,String token, String language, boolean shouldBeFullyLoadedFromTheServer);

    Observable<PersonalStatList> getPersonalStats(int playerId,String userId, String token, String language,boolean isFall,String serverTimeNow);

    Observable<Player> getAPlayerByAnId(int playerId,String userId,String token, String language, boolean shouldBeFullyLoadedFromTheServer,String serverTimeNow);

    /**
     * Emits a plain Object, so callers must cast the result themselves, and podDelPut and board
     * are bare ints with no enum in this signature.
     */
    Observable<Object> postDelOrPutSomethingOnBoard(String userId,String token,String language,int podDelPut,int board,String sportType,String TableKey,String timeZone,BoardPostSent boardPostSent);


    /**
     * isFall is a String here, while getAllInfoByName, getLeaguesByIds and the other lookups take
     * it as a boolean.
     */
    Observable<Integer> fillTeamNamesInFeedNew(FeedNew feedNew, String token, String language,String isFall,String timeZone);

    Observable<String> downloadInfoUpdateOnly(String serverTimeNow, String language);

    /**
     * A Completable signals only success or error, so subscribers get no value back from this
     * step.
     */
    Completable addNormalizedNames();
}
