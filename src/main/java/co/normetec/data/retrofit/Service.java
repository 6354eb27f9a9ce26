/*
 * Declares the HTTP contract to a sports backend: feeds, fixtures, match details, standings, news,
 * videos, transfers, player and team info, comments and polls, user and email accounts, a post
 * board, and startup data. Retrofit builds the implementation from the annotations and turns each
 * call into one request. @Path values fill URL segments, @Header values become request headers,
 * and @Body objects are serialized by the Retrofit instance's converter, which also decodes each
 * reply into the declared type. Most methods take the same User-Agent, Authorization and Language
 * headers from the caller. Every method but getTeamNamesByIdsDirectly returns an RxJava
 * Observable.
 */
package co.normetec.data.retrofit;

import co.normetec.data.retrofit.model.preview.football.PreviewFtWeb;
import co.normetec.data.storage.model.EmailChangePasswordInfo;
import co.normetec.data.storage.model.EmailConfirmOrLostEmailInfo;
import co.normetec.data.storage.model.EmailSignInInfo;
import co.normetec.data.storage.model.EmailSignUpInfo;
import co.normetec.data.storage.model.InitialParametersReceived;
import co.normetec.data.storage.model.RawSwipsNotification;
import co.normetec.data.storage.model.Recents;
import co.normetec.data.storage.model.UserFollowingsList;
import co.normetec.data.storage.model.detailed.DetailedLeague;
import co.normetec.data.storage.model.detailed.DetailedPlayer;
import co.normetec.data.storage.model.detailed.DetailedTeam;
import co.normetec.data.storage.model.detailed.InjuriesList;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2List;
import co.normetec.data.storage.model.simple.RealmTeamSimple2List;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.entities.InjuryList;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.entities.timeInvariant.BaseballLeaders;
import co.normetec.domain.entities.timeInvariant.BasketballLeaders;
import co.normetec.domain.entities.timeInvariant.FootballLeaders;
import co.normetec.domain.entities.timeInvariant.ListDetailedPlayers;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostDelElement;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchesNewForFavoritesAndCategories;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit.create turns this interface into a proxy. The paths have no leading slash, so they
 * resolve under the base URL's own path, which Retrofit requires to end with '/'. For example, a
 * base ending in /api/ plus v1/news/top gives .../api/v1/news/top. With the RxJava 2 call adapter,
 * a returned Observable sends its request only when subscribed, and each new subscription sends it
 * again.
 */
public interface Service {

    @GET("v1/feed/all/{league_ids};{team_ids};{player_ids}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<Feed2> getFeed2All(
            @Path("league_ids") String league_ids,
            @Path("team_ids") String team_ids,
            @Path("player_ids") String player_ids,
            @Header("X-Matches") String count,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc,
            @Header("X-Ongoing") int X_Ongoing,
            @Header("X-feed-item") String X_Feed_Item,
            @Header("X-mc-item") String X_Mc_Item,
            @Header("X-transfer-item") String X_Transfer_Item
    );

    /**
     * Uses the same semicolon-joined id segment as getFeed2All, but under the upcoming path and
     * with fewer headers. No ordering, ongoing or item headers exist here, so a caller cannot set
     * those for this listing.
     */
    @GET("v1/feed/all/upcoming/{league_ids};{team_ids};{player_ids}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<Feed2> getFeed2Upcoming(
            @Path("league_ids") String league_ids,
            @Path("team_ids") String team_ids,
            @Path("player_ids") String player_ids,
            @Header("X-Matches") String count,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone
    );

    /**
     * Shares its URL template with getFixturesByCategory. Only the declared return type, which
     * picks the class the JSON is decoded into, and the extra X-Ongoing-Update header of the other
     * method tell the two apart. Because infoType is a path segment, the caller's string chooses
     * the resource kind inside the URL itself.
     */
    @GET("v1/fixtures/{infoType}/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<FeedNew> getFixturesByInfoType(
            @Path("infoType") String infoType,
            @Path("id") String id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc,
            @Header("X-Ongoing") int X_Ongoing,
            @Header("X-Is-Dual") int X_Is_Dual
    );

    /**
     * favoritePastOngoingFuture is a path segment, so the string passed for it selects the
     * endpoint directly. ids fills a single segment as given. Besides the usual time and ordering
     * headers, this call sends X-Matches from count and X-Ongoing-Update, both as the caller's
     * Strings.
     */
    @GET("v1/fixtures/{favoritePastOngoingFuture}/{ids}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<MatchesNewForFavoritesAndCategories> getFixturesFavorite(
            @Path("favoritePastOngoingFuture") String favoritePastOngoingFuture,
            @Path("ids") String ids,
            @Header("X-Matches") String count,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc,
            @Header("X-Ongoing") int X_Ongoing,
            @Header("X-Ongoing-Update") String X_Ongoing_Update
    );

    /**
     * Builds the same request as getFixturesByInfoType plus the X-Ongoing-Update header. The reply
     * is decoded as MatchesNewForFavoritesAndCategories, the type getFixturesFavorite also
     * returns, so both listings yield one model.
     */
    @GET("v1/fixtures/{infoType}/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<MatchesNewForFavoritesAndCategories> getFixturesByCategory(
            @Path("infoType") String infoType,
            @Path("id") String id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc,
            @Header("X-Ongoing") int X_Ongoing,
            @Header("X-Is-Dual") int X_Is_Dual,
            @Header("X-Ongoing-Update") String X_Ongoing_Update
    );

    /**
     * league_id is an int, so it can never be null and is written into the path as decimal text.
     * Only User-Agent, Authorization and Language are sent, with no time or sport headers.
     */
    @GET("v1/info/league/{league_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<DetailedLeague> getLeagueByAnId(
            @Path("league_id") int leagueIds,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * Three methods share this URL and header set. X-Sport tells the server which sport is asked
     * for, while the chosen method's return type decides which match model the JSON is decoded
     * into. A caller must therefore call the variant whose model fits the X-Sport value it sends.
     */
    @GET("v1/match/all/{match_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<MatchBasketball> getMatchBasketballDetailsAllById(
            @Path("match_id") int matchId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") int X_Sport,
            @Header("X-League") int X_League
    );

    /**
     * Football variant of the shared match-details request; only the decoding target,
     * MatchFootball, differs from the basketball and baseball variants.
     */
    @GET("v1/match/all/{match_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<MatchFootball> getMatchFootballDetailsAllById(
            @Path("match_id") int matchId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") int X_Sport,
            @Header("X-League") int X_League
    );

    /**
     * Baseball variant. Given equal arguments, it builds the same request as the other two and
     * decodes the reply into MatchBaseball.
     */
    @GET("v1/match/all/{match_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<MatchBaseball> getMatchBaseballDetailsAllById(
            @Path("match_id") int matchId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") int X_Sport,
            @Header("X-League") int X_League
    );

    /**
     * Unlike the three match-details calls, this one sends no X-League header and decodes into
     * MatchInfoAllAndMatch, under the match/info/all path.
     */
    @GET("v1/match/info/all/{match_id}")
    @Headers({       //It's "info_all" API
                    "Cache-Control: no-cache",
            })
    Observable<MatchInfoAllAndMatch> getMatchInfoById(
            @Path("match_id") int matchId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") int X_Sport
    );

    /**
     * All three leaders methods call the same URL. X-Sport is a String here rather than the int
     * the match calls use, so it passes through as the caller's text. The id segment takes the
     * string given, and the return type makes BaseballLeaders the decode target.
     */
    @GET("v1/standing/player/all/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<BaseballLeaders> getBaseballLeaders(
            @Path("id") String type,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") String X_Sport
    );

    /**
     * Basketball counterpart of getBaseballLeaders: same request shape, with the reply decoded
     * into BasketballLeaders.
     */
    @GET("v1/standing/player/all/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<BasketballLeaders> getBasketballLeaders(
            @Path("id") String leagueIds,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") String X_Sport
    );

    /**
     * Football counterpart, decoded into FootballLeaders; compId fills the same id segment the
     * other two fill.
     */
    @GET("v1/standing/player/all/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<FootballLeaders> getFootballLeaders(
            @Path("id") String compId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") String X_Sport
    );

    /**
     * Team standings by id. Beyond the common three headers, the only extra parameter is the
     * X-Category string. getMatchStandingsById decodes into the same AllStandings type from a
     * match-scoped URL.
     */
    @GET("v1/standing/team/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<AllStandings> getStandingsList(
            @Path("id") String id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Category") String X_Category
    );

    /**
     * infoType and category_cd are two consecutive path segments: infoType "x" and category_cd "7"
     * give v1/news/x/7. X-Is-Asc and X-Landing are ints sent as decimal text.
     */
    @GET("v1/news/{infoType}/{category_cd}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<NewsList> getNewsByCategoryLeagueTeamOrPlayer(
            @Path("infoType") String infoType,
            @Path("category_cd") String category_cd,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc,
            @Header("X-Landing") int X_Landing
    );

    /**
     * Takes no path values; only the time, time-zone and ordering headers shape the top-news
     * request.
     */
    @GET("v1/news/top")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<NewsList> getNewsTop(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc
    );

    /**
     * Uses the same semicolon-joined three-list segment as the feed calls. Unlike
     * getVideosFavorite, it sends no X-Matches count.
     */
    @GET("v1/news/favorite/{league_ids};{team_ids};{player_ids}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<NewsList> getNewsFavorite(
            @Path("league_ids") String league_ids,
            @Path("team_ids") String team_ids,
            @Path("player_ids") String player_ids,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc
    );

    /**
     * Mirrors the news-by-type request under v1/vods. The Java parameter category_cd fills the
     * infoId segment, because Retrofit binds each value by its annotation name, not by the
     * parameter name.
     */
    @GET("v1/vods/{infoType}/{infoId}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<VideoList> getVideosByCategoryLeagueTeamOrPlayer(
            @Path("infoType") String infoType,
            @Path("infoId") String category_cd,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc,
            @Header("X-Landing") int X_Landing
    );

    /**
     * Video counterpart of getNewsTop, with the same header set and no path values.
     */
    @GET("v1/vods/top")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<VideoList> getVideosTop(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc
    );

    /**
     * Favourite videos use the same three-list segment as getNewsFavorite and also send X-Matches
     * from count.
     */
    @GET("v1/vods/favorite/{league_ids};{team_ids};{player_ids}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<VideoList> getVideosFavorite(
            @Path("league_ids") String league_ids,
            @Path("team_ids") String team_ids,
            @Path("player_ids") String player_ids,
            @Header("X-Matches") String count,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc
    );

    /**
     * infoId is an int here, while the news and video variants take Strings, so this segment is
     * always a number. X-Landing is a String in this method but an int in the news and video
     * calls; either way it ends up as header text. X-transfer-item is the same header name
     * getFeed2All sends.
     */
    @GET("v1/transfers/{infoType}/{infoId}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<TransferList> getTransfersByInfoType(
            @Path("infoType") String infoType,
            @Path("infoId") int infoId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String X_Time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Landing") String X_Landing,
            @Header("X-transfer-item") String X_Transfer_Item
    );

    /**
     * Player profile by numeric id. X-Sport-Extend passes the caller's string as is;
     * getPersonalStatList sends the same header for that player's stats.
     */
    @GET("v1/info/player/all/{player_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<DetailedPlayer> getPlayerByAnId(
            @Path("player_id") int playerId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport-Extend") String X_Sport_Extend
    );

    /**
     * Stats counterpart of getPlayerByAnId: same id type and headers, but a different path prefix
     * and decode target.
     */
    @GET("v1/stats/player/all/{player_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<PersonalStatList> getPersonalStatList(
            @Path("player_id") int playerId,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport-Extend") String X_Sport_Extend
    );

    /**
     * X-National-Team is an int sent as decimal text alongside the team id in the path.
     */
    @GET("v1/info/players/by-team/{team_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<ListDetailedPlayers> getPlayersByTeam(
            @Path("team_id") int team_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-National-Team") int X_National_Team
    );

    /**
     * Decodes a team's injuries into the storage model InjuriesList, whereas getInjuriesByMatch
     * below decodes into the domain entity InjuryList.
     */
    @GET("v1/info/injury/by-team/{team_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<InjuriesList> getInjuriesByTeam(
            @Path("team_id") int team_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * Match-scoped injuries; only the int id and the common three headers are sent.
     */
    @GET("v1/match/injury/{match_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<InjuryList> getInjuriesByMatch(
            @Path("match_id") int match_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * Team profile by int id, with no headers beyond the common three.
     */
    @GET("v1/info/team/{team_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<DetailedTeam> getTeamByAnId(
            @Path("team_id") int team_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * team_id is a String here, although the other by-team calls take an int, so the caller
     * formats it. X-Time is the only extra header, and the reply decodes into Recents.
     */
    @GET("v1/info/recent/by-team/{team_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<Recents> getRecentFixturesByTeamId(
            @Path("team_id") String team_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String X_Time
    );

    /**
     * match_id is a String here, unlike the int ids of the other match calls. The time and
     * ordering headers are the same ones the video listing calls send.
     */
    @GET("v1/match/vods/{match_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<VideoList> getMatchVideos(
            @Path("match_id") String match_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String time,
            @Header("X-Time-Zone") String X_Time_Zone,
            @Header("X-Is-Asc") int X_Is_Asc
    );

    @GET("v1/match/review/{match_id}")
    @Headers("Cache-Control: no-cache")
    Observable<MatchReviewFootball> getMatchReviewFootballData(
            @Path("match_id") int match_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Sport") int X_Sport,
            @Header("X-League") int X_League
    );

    /**
     * Preview data is decoded into PreviewFtWeb from the retrofit model package; only the id and
     * the common three headers are sent.
     */
    @GET("v1/match/preview/{match_id}")
    @Headers("Cache-Control: no-cache")
    Observable<PreviewFtWeb> getMatchPreviewFootballData(
            @Path("match_id") int match_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * Match-scoped standings. The Java parameter F1 supplies X-Category, the same header
     * getStandingsList sends.
     */
    @GET("v1/match/standing/{match_id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<AllStandings> getMatchStandingsById(
            @Path("match_id") String match_id,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Category") String F1
    );

    @GET("v1/comm/{type}/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<PollAndCommentsReceived> getPollsAndComments(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String matchType,
            @Path("id") String eventId,
            @Header("X-Match-Abstract") int X_Match_Abstract,
            @Header("X-Receive-Data") String X_Receive_Data,
            @Header("X-Time") String time
    );

    /**
     * Transfer variant of getPollsAndComments; the int abstract flag is sent under
     * X-Transfer-Abstract as decimal text.
     */
    @GET("v1/comm/{type}/{id}")
    @Headers({
                    "Cache-Control: no-cache",
            })
    Observable<PollAndCommentsReceived> getTransferComments(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String matchType,
            @Path("id") String eventId,
            @Header("X-Transfer-Abstract") int X_Transfer_Abstract,
            @Header("X-Receive-Data") String X_Receive_Data,
            @Header("X-Time") String time
    );

    /**
     * Retrofit uses the static Content-Type header as the media type of the serialized
     * PollAndCommentsToSend body, in place of the converter's own. The post goes to the same URL
     * getPollsAndComments reads, and its reply is decoded into the same received model that a read
     * returns.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type:application/json",
             })
    @POST("v1/comm/{type}/{id}")
    Observable<PollAndCommentsReceived> postPollsAndComments(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String matchType,
            @Path("id") String eventId,
            @Header("X-Match-Abstract") int X_Match_Abstract,
            @Header("X-Receive-Data") String X_Receive_Data,
            @Body PollAndCommentsToSend sentPollAndComments
    );

    /**
     * Transfer counterpart of postPollsAndComments: same body type and URL template, with the flag
     * sent as X-Transfer-Abstract.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type:application/json",
             })
    @POST("v1/comm/{type}/{id}")
    Observable<PollAndCommentsReceived> postTransferComments(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String matchType,
            @Path("id") String eventId,
            @Header("X-Transfer-Abstract") int X_Transfer_Abstract,
            @Header("X-Receive-Data") String X_Receive_Data,
            @Body PollAndCommentsToSend sentPollAndComments
    );

    /**
     * Lists comments under the by-account path. The commentIds string fills a single segment as
     * given. The headers are the same as those of getPollsAndComments.
     */
    @GET("v1/comm/by-account/{type}/{id}")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<PollAndCommentsReceived> getMyComments(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String matchType,
            @Path("id") String commentIds,
            @Header("X-Match-Abstract") int X_Match_Abstract,
            @Header("X-Receive-Data") String X_Receive_Data,
            @Header("X-Time") String X_Time
    );

    // ------------------------------------------    User    ---------------------------------------
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @POST("v1/user/login/")
    Observable<UserInfo> uploadLoginInfo(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Body LogInInfo loginInfo);

    /**
     * Logout posts a LogOutInfo body and declares Void, so no response model is decoded. This call
     * and the login call above send no Language header, and both keep the trailing slash in their
     * paths.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @POST("v1/user/logout/")
    Observable<Void> uploadLogOutInfo(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Body LogOutInfo logOutInfo);

    /**
     * The platform and platform user id are sent as the X-Platform and X-Platform-User-Id headers,
     * not in the URL, and no Language header is sent.
     */
    @GET("v1/user/following/")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<UserFollowingsList> getUserFollowings(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("X-Platform-User-Id") String id,
            @Header("X-Platform") String pf
    );

    /**
     * type and id are path segments that select the account. Headers come first in the Java
     * parameter list, which Retrofit ignores when building the URL.
     */
    @GET("v1/user/account/{type}/{id}")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<UserInfo> getUserInfo(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Path("type") String userType,
            @Path("id") String accountId
    );

    /**
     * PUT with a JSON UserFollowingList body. The reply is decoded as RawSwipsNotification rather
     * than as a following list.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @PUT("v1/user/following/sync/")
    Observable<RawSwipsNotification> syncUserFollowing(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body UserFollowingList userFollowingNotOk
    );

    @FormUrlEncoded
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/x-www-form-urlencoded",
             })
    @PUT("v1/user/push-key/")
    Observable<Void> putPushKey(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Field("push_key") String push_key
    );

    @PUT("v1/user/preference/lang/")
    Observable<Void> putUserLanguage(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language
    );
    // -------------------------------------------  Email  ------------------------------------------
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @PUT("v1/user/email/isconfirmed")
    Observable<Void> isEmailConfirmed(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body EmailConfirmOrLostEmailInfo emailInfo);

    /**
     * Reuses EmailConfirmOrLostEmailInfo, the body type of the confirmation calls, but as a POST
     * to lostpw; it declares Void.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @POST("v1/user/email/lostpw")
    Observable<Void> lostPassword(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body EmailConfirmOrLostEmailInfo emailInfo);

    /**
     * Only Content-Type is set statically, so unlike its neighbours this request carries no
     * Cache-Control: no-cache header.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/user/email/confirm")
    Observable<Void> requestConfirmEmail(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body EmailConfirmOrLostEmailInfo emailInfo);

    /**
     * Change-password request with an EmailChangePasswordInfo JSON body. Like most email calls, it
     * declares Void and decodes nothing.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @POST("v1/user/email/changepw")
    Observable<Void> requestEmailLoginPasswordChange(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body EmailChangePasswordInfo changePasswordInfo);

    /**
     * Email sign-in is a PUT, and its EmailSignInResponseInfo reply is the only typed result among
     * the email calls.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @PUT("v1/user/email/validate")
    Observable<EmailSignInResponseInfo> signInWithEmail(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body EmailSignInInfo signInInfo);

    /**
     * Sign-up posts an EmailSignUpInfo body and, like the other Void email calls, expects no typed
     * reply.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @POST("v1/user/email/signup")
    Observable<Void> signUpWithEmail(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body EmailSignUpInfo signUpInfo);

    // ------------------------------------------  Board  -------------------------------------------
    @GET("v1/board/all")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<BoardPostListAndCommentsListReceived> getAllPostsOnBoard(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String X_Time,
            @Header("X-Pf") String X_Pf,
            @Header("X-Pf-User-Id") String X_Pf_User_Id,
            @Header("X-Is-Asc") String X_Is_Asc
    );

    /**
     * Top posts send X-Rank instead of X-Time. All board flags here, X-Is-Asc included, are
     * Strings rather than the ints the feed calls use.
     */
    @GET("v1/board/top")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<BoardPostListAndCommentsListReceived> getTopPostsOnBoard(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Pf") String X_Pf,
            @Header("X-Pf-User-Id") String X_Pf_User_Id,
            @Header("X-Is-Asc") String X_Is_Asc,
            @Header("X-Rank") String X_Rank
    );

    /**
     * Adds X-Count, an int sent as decimal text, and an X-Item string alongside the board's
     * platform and ordering headers; the reply decodes into BoardHistory.
     */
    @GET("v1/board/history")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<BoardHistory> getBoardHistory(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-Time") String X_Time,
            @Header("X-Pf") String X_Pf,
            @Header("X-Pf-User-Id") String X_Pf_User_Id,
            @Header("X-Is-Asc") String X_Is_Asc,
            @Header("X-Count") int X_Count,
            @Header("X-Item") String X_Item
    );

    /**
     * type and id select the board as two path segments, so page "p" and item "5" give
     * v1/board/p/5. It sends the same time, platform and ordering headers as getAllPostsOnBoard.
     */
    @GET("v1/board/{type}/{id}")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<BoardPostListAndCommentsListReceived> getPostsOnBoard(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String page,
            @Path("id") String itemId,
            @Header("X-Time") String X_Time,
            @Header("X-Pf") String X_Pf,
            @Header("X-Pf-User-Id") String X_Pf_User_Id,
            @Header("X-Is-Asc") String X_Is_Asc
    );

    /**
     * Adds post_id as a third segment to reach one post. No X-Is-Asc is sent, so ordering cannot
     * be chosen here.
     */
    @GET("v1/board/{type}/{id}/{post_id}")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<BoardPostListAndCommentsListReceived> getAPostAndItsFirst20Comments(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String page,
            @Path("id") String itemId,
            @Path("post_id") String postId,
            @Header("X-Time") String X_Time,
            @Header("X-Pf") String X_Pf,
            @Header("X-Pf-User-Id") String X_Pf_User_Id
    );

    /**
     * Editing uses PUT on the single-post URL that getAPostAndItsFirst20Comments reads, with the
     * edit in a BoardPostSent body. No static Content-Type is declared, so the body's media type
     * comes from the converter. X-IS-TEXT is sent as given. The reply is typed Object, so callers
     * get whatever the converter makes of an untyped value.
     */
    @PUT("v1/board/{type}/{id}/{post_id}")
    Observable<Object> editAPost(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("X-IS-TEXT") String X_Is_Text,
            @Path("type") String page,
            @Path("id") String itemId,
            @Path("post_id") String postId,
            @Body BoardPostSent postToEdit
    );

    /**
     * A post's replies sit under the /reply suffix. Only time and ordering are sent here, without
     * the platform headers of the other board reads.
     */
    @GET("v1/board/{type}/{id}/{post_id}/reply")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<BoardPostListAndCommentsListReceived> getCommentsOnAPost(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String page,
            @Path("id") String itemId,
            @Path("post_id") String postId,
            @Header("X-Time") String X_Time,
            @Header("X-Is-Asc") String X_Is_Asc
    );

    /**
     * Creates a post on the board chosen by type and id. The reply is an untyped Object, unlike
     * postACommentOnPost, which decodes a full posts-and-comments model.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type:application/json",
             })
    @POST("v1/board/{type}/{id}")
    Observable<Object> postOnBoard(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String page,
            @Path("id") String itemId,
            @Body BoardPostSent postSent
    );

    /**
     * Posting a reply returns BoardPostListAndCommentsListReceived, the same model the board reads
     * decode into.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type:application/json",
             })
    @POST("v1/board/{type}/{id}/{post_id}/reply")
    Observable<BoardPostListAndCommentsListReceived> postACommentOnPost(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("type") String page,
            @Path("id") String itemId,
            @Path("post_id") String postId,
            @Body BoardPostSent postSent
    );

    /**
     * Liking is a POST with a BoardPostSent body, and post_ids fills a single segment as given.
     * deleteLikes below is the DELETE counterpart on the same URL.
     */
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type:application/json",
             })
    @POST("v1/board/like/{post_ids}")
    Observable<Object> postLikes(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("post_ids") String postIds,
            @Body BoardPostSent boardPostSent
    );

    @HTTP(method = "DELETE", path = "v1/board/like/{post_ids}", hasBody = true)
    Observable<Object> deleteLikes(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Path("post_ids") String postIds,
            @Body BoardPostDelElement boardPostDeletions
    );

    @HTTP(method = "DELETE", path = "v1/board/{type}/{id}/{post_id}/reply/{reply_id}", hasBody = true)
    Observable<Object> removeACommentOnAPost(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("Del-Type") int deleteType,
            @Path("type") String page,
            @Path("id") String itemId,
            @Path("post_id") String postId,
            @Path("reply_id") String commentId,
            @Body BoardPostDelElement boardPostDeletions
    );

    /**
     * Same shape as removeACommentOnAPost without the reply segment, so it targets the post URL
     * itself. Del-Type and the deletion body are sent the same way.
     */
    @HTTP(method = "DELETE", path = "v1/board/{type}/{id}/{post_id}", hasBody = true)
    Observable<Object> removeAPost(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language,
            @Header("Del-Type") int deleteType,
            @Path("type") String page,
            @Path("id") String itemId,
            @Path("post_id") String postId,
            @Body BoardPostDelElement postDeletions
    );

    // ------------------------------------  information  -------------------------------------------
    @GET("v1/initialize")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<InitialParametersReceived> getInitialParameters(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language);

    /**
     * Overload of getInitialParameters that takes no Authorization argument, so the request
     * carries no Authorization header at all. Retrofit handles each overload as its own method, so
     * both can coexist.
     */
    @GET("v1/initialize")
    @Headers({
                     "Cache-Control: no-cache",
             })
    Observable<InitialParametersReceived> getInitialParameters(
            @Header("User-Agent") String userAgent,
            @Header("Language") String language
    );

    /**
     * Returns a raw Gson JsonElement, so the caller interprets the update payload itself. The
     * current version string is a path segment, and only User-Agent is sent, with no Authorization
     * or Language.
     */
    @GET("v1/info/update/{current_db_version}")
    @Headers("Cache-Control: no-cache")
    Observable<JsonElement> getInfoUpdate(
            @Path("current_db_version") String currentDbVersion,
            @Header("User-Agent") String userAgent
    );

    /**
     * Player names for the ids in a single path segment, decoded into RealmPlayerSimple2List from
     * the storage model package.
     */
    @GET("v1/info/players/name/{player_ids}")
    @Headers({
                     "Cache-Control: no-cache"
             })
    Observable<RealmPlayerSimple2List> getPlayerNamesByIds(
            @Path("player_ids") String playerIds,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * Team-name lookup; it is the Observable twin of getTeamNamesByIdsDirectly below and decodes
     * into RealmTeamSimple2List.
     */
    @GET("v1/info/teams/name/{team_ids}")
    @Headers({
                     "Cache-Control: no-cache"
             })
    Observable<RealmTeamSimple2List> getTeamNamesByIds(
            @Path("team_ids") String teamIds,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );

    /**
     * Builds the same request as getTeamNamesByIds, but the return type is the model itself rather
     * than an Observable. Retrofit therefore needs a call adapter able to produce this type, and
     * that adapter decides how and when the request runs.
     */
    @GET("v1/info/teams/name/{team_ids}")
    @Headers({
                     "Cache-Control: no-cache"
             })
    RealmTeamSimple2List getTeamNamesByIdsDirectly(
            @Path("team_ids") String teamIds,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String auth,
            @Header("Language") String language
    );


}
