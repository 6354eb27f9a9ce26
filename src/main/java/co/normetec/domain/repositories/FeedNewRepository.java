/*
 * Declares how feed content is fetched: news lists, a paged feed of Feed2 items, video lists in
 * general or for one match, and matches gathered into a FeedNew. Every method takes the caller's
 * user id, token, language code and time zone first and returns an RxJava Observable of its result
 * type.
 */
package co.normetec.domain.repositories;

import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;

import io.reactivex.Observable;

/**
 * Feed new operations
 */

public interface FeedNewRepository {

    Observable<NewsList> getNews(String userId, String token, String languageCode,
                                 String timeZone, boolean isFollow, int sportType, String categoryIds,
                                 String inServerSit, int page, int latestNews);

    Observable<Feed2> getFeed2ElementsList(String userId, String token, String languageCode,
                                           String timeZone, boolean isFirst, String feedType,
                                           String feedPageType, int sportType, int id, String topFeedTime, int page, int leagueId);


    /**
     * sportType is a String here and in the two methods below, while getNews and
     * getFeed2ElementsList take it as an int, so callers must convert between the two forms.
     */
    Observable<VideoList> getVideos(String userId, String token, String languageCode,
                                    String timeZone, String sportType, boolean isFollowVideo, int page,
                                    String teamOrPlayer, String videoSites, int videoId,
                                    int latestVideo);

    /**
     * Only a match id and a page narrow this video query, without the follow, team or player, site
     * and latest arguments of getVideos.
     */
    Observable<VideoList> getMatchVideos(String userId, String token, String languageCode,
                                   String timeZone, String sportType, String matchId, int page);



    Observable<FeedNew> getMatchesById(String userId, String token, String languageCode,
                                       String timeZone, String sportType, boolean isFall, String
                                               categoryIds, String teamOrPlayer, int page, int dateOffset, int inServerSite, String date, boolean isReal);



}
