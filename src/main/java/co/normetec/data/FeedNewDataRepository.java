/*
 * Turns REST responses into display-ready feed, match, news and video models for the domain layer.
 * Each public getter wraps a RestApi call in an RxJava Observable, then changes the received
 * objects in place inside map steps. Match and feed results also pass through the DAO, which
 * attaches team details before they are emitted. Match lists are always cleaned in the same order:
 * null league groups are dropped, matches are sorted and dated, today's position in the list is
 * worked out, and then local start times and total scores are filled. Text measured with the
 * Roboto regular typeface loaded at construction decides how many lines a picture-less title takes
 * and whether a transfer card shows a player's full name.
 */
package co.normetec.data;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import co.normetec.data.retrofit.RestApi;
import co.normetec.data.storage.DAO;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.DailyLeagueMatches;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2Element;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.utils.DomainUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Injected repository that keeps no per-request state; every method works on objects passed in or
 * returned by RestApi and changes them in place.
 */
public class FeedNewDataRepository implements FeedNewRepository {

    RestApi restApi;
    DAO mDAO;
    /**
     * After construction this is used only for display metrics, which scale the text sizes and
     * width limits in the two measuring methods.
     */
    Context context;
    /**
     * Loaded once in the constructor and shared by addLineCountToNewsVideoOrSocial and
     * fullNameNotTooLong, so titles and names are measured with this one font.
     */
    Typeface regular;

    @Inject
    public FeedNewDataRepository(Context context, RestApi restApi, DAO mDAO) {
        this.context = context;
        this.restApi = restApi;
        this.mDAO = mDAO;
        regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/robotoregular.ttf");
    }


    @Override
    public Observable<Feed2> getFeed2ElementsList(String feed_ids, String userAgent, String id, String locale, boolean isThisFB, String feed2Time, String timeZone, int order, int upcoming, String feedItems, int fragmentIndex, int ongoing) {

        // Keeps only the language part of the locale: the text before the first hyphen, then
        // before the first comma. Both "en-US" and "en,ko" give "en".
        String appLang = locale.split("-")[0].trim().split(",")[0].trim();


        Observable<Feed2> feed2Observable;
        // Upcoming feeds are only flagged and sent to the DAO with true as its last argument. They
        // skip the line-count and match-info pass and the transfer name check that the other
        // branch applies.
        if (upcoming == 1) {
            feed2Observable = restApi.getFeed2Upcoming(feed_ids, userAgent, id, locale, isThisFB, feed2Time, timeZone)
                    .flatMap(feed2 -> {
                        feed2.setUpcoming(true);
                        return mDAO.getTeamSimpleInFeed2(feed2,appLang,fragmentIndex,true);
                    });
        } else {

            // For all other feeds the elements are prepared before the DAO call, so matches
            // already carry local times and total scores when team data is attached. The DAO's
            // last argument is false only when ongoing is 1.
            feed2Observable = restApi.getFeed2All(feed_ids,userAgent,id,locale,isThisFB,feed2Time,timeZone,order,ongoing,feedItems)
                    .flatMap(feed2 -> {
                        feed2.setUpcoming(false);
                        feed2.setFeedRequestTime(feed2Time);

                        filterFeedsAndPutLineCountAndExtraMatchInfo(feed2.getFeeds(), appLang);

                        return mDAO.getTeamSimpleInFeed2(feed2,appLang,fragmentIndex,ongoing!=1);
                    }).map(feed2 -> {


                        // Runs after the DAO step, on the varying-info list rather than the raw
                        // feeds. It decides for each transfer card whether the full player name is
                        // used; null entries and other kinds are left alone.
                        List<VaryingInfo> feedItemList = feed2.getVaryingInfoList();
                        if (feedItemList != null) {
                            for (VaryingInfo ithVaryingInfo : feedItemList) {
                                if (ithVaryingInfo != null && ithVaryingInfo instanceof Transfer) {
                                    Transfer ithTransferCard = (Transfer) ithVaryingInfo;
                                    determineWhichNameToUseForTransferCard(ithTransferCard);
                                }
                            }
                        }

                        return feed2;
                    });
        }


        return feed2Observable;
    }


    /**
     * Prepares every element in place and removes nothing from the list. Each element is handled
     * by its first non-null part, checked in the order match, news, video, so an element that
     * carries both a match and news only gets match info. The list and its elements must be
     * non-null. News and videos get a title line count only when they have no image link.
     */
    public void filterFeedsAndPutLineCountAndExtraMatchInfo(List<Feed2Element> feed2ElementList, String appLang) {
        for (int i = 0; i < feed2ElementList.size(); i++) {
            Feed2Element feed2Element = feed2ElementList.get(i);
            if (feed2Element.getMatch() != null) {
                Match matchItem = feed2Element.getMatch();

                fillExtraMatchInfo(matchItem, appLang);
            } else if (feed2Element.getNews() != null) {
                News currentNews = feed2Element.getNews();
                if (currentNews.getImage_link() == null || currentNews.getImage_link().equals("")) {
                    addLineCountNews(currentNews);
                }
            } else if (feed2Element.getVideo() != null) {
                Video currentVideo = feed2Element.getVideo();
                if (currentVideo.getImage_link() == null || currentVideo.getImage_link().equals("")) {
                    addLineCountVideo(currentVideo);
                }
            }
        }
    }

    @Override
    public Observable<FeedNew> getMatchesById(String id, String matchIds, String userAgent, String user_id, String locale, boolean isThisFB, String startOrEndTime, String timeZone, int order, int status, int infoType, String ongoingMatchesIds, boolean firstCall) {
        // appLang comes from DomainUtils here, not from the manual split that getFeed2ElementsList
        // uses.
        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);
        String infoTypeToAppend;
        // infoType -2 and -1 hand the whole request to the favorite and category paths. 0 and 1
        // pick the league or team endpoint, and every other value falls through to by-player.
        switch (infoType) {
            case -2:
                return getMatchesFavorite(id, matchIds, userAgent, user_id, locale, isThisFB, startOrEndTime, timeZone, order, status,ongoingMatchesIds,firstCall);
            case -1:
                return getMatchesByCategory(id, userAgent, user_id, locale, isThisFB, startOrEndTime, timeZone, order, status,ongoingMatchesIds,firstCall);
            case 0:
                infoTypeToAppend = "by-league";
                break;
            case 1:
                infoTypeToAppend = "by-team";
                break;
            default:
                infoTypeToAppend = "by-player";
                break;
        }
        // Status -2 is the first call. It requests past and future fixtures together with the
        // fixed flags 1, 0, 1, and builds the combined processed list that the fill step reads for
        // this status.
        if (status == -2) {
            return restApi.getMatchesByInfoType(infoTypeToAppend, id, userAgent, user_id, locale, isThisFB, startOrEndTime, timeZone, 1, 0,1)
                    .map(feedNew -> {

                        feedNew.setLastFeed2StartDate(startOrEndTime);
                        removeInvalidLeagueMatchesInFeedNew(feedNew);

                        // This must run before fillMatchInfoAndRefreshDataEventForListLeagueMatch,
                        // because for status -2 that step fills the processed list set here. In
                        // the other order it would not yet see the list built from this response.
                        removeDuplicateMatchesAndPutAdsIfNecessary(feedNew, infoType, startOrEndTime, appLang);


                        fillMatchInfoAndRefreshDataEventForListLeagueMatch(feedNew,appLang,status);

                        return feedNew;
                    })
                    //Here we retrieve team data for team simple for feeds
                    .flatMap(feedNew -> mDAO.getTeamSimpleInFeedNew(feedNew,appLang));

        } else {

            // Example: infoType 1 with status 0 requests by-team-ongoing with useNetworkOrNot 1
            // and onGoing 1. Status -1 keeps the plain name but sends useNetworkOrNot 0. Any other
            // status sends 1 and 0.
            int onGoing = 0;
            if (status == 0) {
                infoTypeToAppend = infoTypeToAppend + "-ongoing";
                onGoing = 1;
            }
            int useNetworkOrNot = 1;
            if (status == -1) {
                useNetworkOrNot = 0;
            }

            return restApi.getMatchesByInfoType(infoTypeToAppend, id, userAgent, user_id, locale, isThisFB, startOrEndTime, timeZone, useNetworkOrNot, onGoing, 0)
                    .map(feedNew -> {

                        feedNew.setLastFeed2StartDate(startOrEndTime);
                        removeInvalidLeagueMatchesInFeedNew(feedNew);

                        // Later pages keep the single fixtures list, which is only sorted, dated
                        // and searched for today's index. There is no duplicate removal and no
                        // ads.
                        processReceivedLeagueMatchesInFeedNew(feedNew, infoType, status, appLang);

                        fillMatchInfoAndRefreshDataEventForListLeagueMatch(feedNew,appLang,status);

                        return feedNew;
                    })
                    //Here we retrieve team data for team simple for feeds
                    .flatMap(feedNew -> mDAO.getTeamSimpleInFeedNew(feedNew,appLang));

        }
    }

    /**
     * Reached from getMatchesById when infoType is -2. The parameters receive that method's
     * arguments by position, so isFavoriteOrFavoriteLive holds its status and time_milliseconds
     * its startOrEndTime. Status -2 takes the dual first-call request with the ads pass. Other
     * statuses follow the same useNetworkOrNot and onGoing rules as getMatchesById and process the
     * plain fixtures list.
     */
    private Observable<FeedNew> getMatchesFavorite(String following_ids, String following_names, String time_zone, String user_id, String locale, boolean fromDetailedPage, String time_milliseconds, String isFB, int firstCallOrNot, int isFavoriteOrFavoriteLive, String following_ongoing_ids,boolean isThisFab) {
        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);
        String infotype = "favorite-split";
        if (isFavoriteOrFavoriteLive == -2) {
            // Whatever the caller passed, the dual request is sent 1 and 0 as its network and
            // ongoing flags, no ongoing id list, and true as its last flag.
            return restApi.getMatchesFavorite(infotype+"-dual", following_ids, following_names, time_zone, user_id, locale, fromDetailedPage, time_milliseconds, isFB, 1, 0, null,true)
                    .map(feedNew -> {
                        feedNew.setLastFeed2StartDate(time_milliseconds);
                        removeInvalidLeagueMatchesInFeedNew(feedNew);

                        // Passing -2 as infoType switches on the favorite handling in
                        // removeDuplicateMatchesAndPutAdsIfNecessary: ads are inserted, ongoing
                        // matches are not collected, and today is located by comparing dates.
                        removeDuplicateMatchesAndPutAdsIfNecessary(feedNew, -2, time_milliseconds, appLang);

                        fillMatchInfoAndRefreshDataEventForListLeagueMatch(feedNew,appLang,isFavoriteOrFavoriteLive);
                        return feedNew;
                    })
                    //Here we retrieve team data for team simple for feeds
                    .flatMap(feedNew -> mDAO.getTeamSimpleInFeedNew(feedNew,appLang));

        } else {
            int onGoing = 0;
            if (isFavoriteOrFavoriteLive == 0) {
                onGoing = 1;
            }
            int useNetworkOrNot = 1;
            if (isFavoriteOrFavoriteLive == -1) {
                useNetworkOrNot = 0;
            }
            return restApi.getMatchesFavorite(infotype, following_ids, following_names, time_zone, user_id, locale, fromDetailedPage, time_milliseconds, isFB, useNetworkOrNot, onGoing, following_ongoing_ids,false)
                    .map(feedNew -> {
                        feedNew.setLastFeed2StartDate(time_milliseconds);
                        removeInvalidLeagueMatchesInFeedNew(feedNew);

                        // With -2 as infoType, processReceivedLeagueMatches looks for today's
                        // index. Status 1 and status -1 use different tests, and status 0 skips
                        // the search.
                        processReceivedLeagueMatchesInFeedNew(feedNew, -2, isFavoriteOrFavoriteLive, appLang);

                        fillMatchInfoAndRefreshDataEventForListLeagueMatch(feedNew,appLang,isFavoriteOrFavoriteLive);

                        return feedNew;
                    })
                    //Here we retrieve team data for team simple for feeds
                    .flatMap(feedNew -> mDAO.getTeamSimpleInFeedNew(feedNew,appLang));
        }
    }


    /**
     * Reached from getMatchesById when infoType is -1, with its arguments mapped by position, so
     * isFavoriteOrFavoriteLive holds the status. Every response is trimmed by
     * removeExcessLeagueMatchesInFeedNew before any other cleaning step.
     */
    private Observable<FeedNew> getMatchesByCategory(String cat_id, String time_zone, String user_id, String locale, boolean fromDetailedPage, String time_milliseconds, String isFB, int firstCallOrNot, int isFavoriteOrFavoriteLive, String categoryLeagueIdList,boolean isThisFab) {
        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);
        String infotype = "by-category-split";
        int onGoing = 0;
        if (isFavoriteOrFavoriteLive == 0) {
            onGoing = 1;
        }
        int useNetworkOrNot = 1;
        if (isFavoriteOrFavoriteLive == -1) {
            useNetworkOrNot = 0;
        }

        // The network and ongoing flags are computed before this branch. The first call therefore
        // sends useNetworkOrNot 1 and onGoing 0, with 1 as the first-call flag and no league id
        // list.
        if (isFavoriteOrFavoriteLive == -2) {
            return restApi.getMatchesByCategory(infotype, cat_id, time_zone, user_id, locale, fromDetailedPage, time_milliseconds, isFB, useNetworkOrNot, onGoing, 1,null)
                    .map(feedNew -> {

                        // True trims the past and future lists, which the first call fills. Later
                        // pages trim only fixtures.
                        removeExcessLeagueMatchesInFeedNew(feedNew, true);

                        feedNew.setLastFeed2StartDate(time_milliseconds);
                        removeInvalidLeagueMatchesInFeedNew(feedNew);

                        removeDuplicateMatchesAndPutAdsIfNecessary(feedNew, -1, time_milliseconds, appLang);

                        fillMatchInfoAndRefreshDataEventForListLeagueMatch(feedNew,appLang,isFavoriteOrFavoriteLive);

                        return feedNew;
                    })
                    //Here we retrieve team data for team simple for feeds
                    .flatMap(feedNew -> mDAO.getTeamSimpleInFeedNew(feedNew,appLang));

        } else {
           return restApi.getMatchesByCategory(infotype, cat_id, time_zone, user_id, locale, fromDetailedPage, time_milliseconds, isFB, useNetworkOrNot, onGoing, 0,categoryLeagueIdList)
                    .map(feedNew -> {

                        removeExcessLeagueMatchesInFeedNew(feedNew, false);

                        feedNew.setLastFeed2StartDate(time_milliseconds);
                        removeInvalidLeagueMatchesInFeedNew(feedNew);

                        processReceivedLeagueMatchesInFeedNew(feedNew, -1, isFavoriteOrFavoriteLive, appLang);

                        fillMatchInfoAndRefreshDataEventForListLeagueMatch(feedNew,appLang,isFavoriteOrFavoriteLive);

                        return feedNew;
                    })
                    //Here we retrieve team data for team simple for feeds
                   .flatMap(feedNew -> mDAO.getTeamSimpleInFeedNew(feedNew,appLang));
        }


    }


    /**
     * Cleans all six fixture lists a response may carry. A null list is skipped, and a null
     * feedNew is ignored entirely.
     */
    private void removeInvalidLeagueMatchesInFeedNew(FeedNew feedNew) {
        if (feedNew != null) {
            removeInvalidLeagueMatches(feedNew.getFixtures_past());
            removeInvalidLeagueMatches(feedNew.getFixtures_future());
            removeInvalidLeagueMatches(feedNew.getFixtures());
            removeInvalidLeagueMatchesInDailyLeagueMatches(feedNew.getBundled_fixtures());
            removeInvalidLeagueMatchesInDailyLeagueMatches(feedNew.getBundled_fixtures_past());
            removeInvalidLeagueMatchesInDailyLeagueMatches(feedNew.getBundled_fixtures_future());
        }
    }

    /**
     * Each daily bundle's following league matches are cleaned with the same rule. The bundles
     * themselves must be non-null.
     */
    private void removeInvalidLeagueMatchesInDailyLeagueMatches(List<DailyLeagueMatches> dailyLeagueMatchesList) {
        if (dailyLeagueMatchesList != null && !dailyLeagueMatchesList.isEmpty()) {
            for (DailyLeagueMatches dailyLeagueMatch : dailyLeagueMatchesList) {
                removeInvalidLeagueMatches(dailyLeagueMatch.getFollowingLeagueMatches());
                removeInvalidLeagueMatches(dailyLeagueMatch.getFollowingLeagueMatches());
            }
        }
    }

    /**
     * Walks from the end so that removing an entry never shifts an index still to be visited. Null
     * groups and groups whose matches list is null are removed. A group with an empty but non-null
     * list is kept.
     */
    private void removeInvalidLeagueMatches(List<LeagueMatch> leagueMatchList) {
        if (leagueMatchList != null && !leagueMatchList.isEmpty()) {
            for (int leagueMatchIndex = leagueMatchList.size() - 1; leagueMatchIndex >= 0; leagueMatchIndex--) {
                if (leagueMatchList.get(leagueMatchIndex) != null) {
                    List<Match> pastMatches = leagueMatchList.get(leagueMatchIndex).getMatches();
                    if (pastMatches == null) {
                        leagueMatchList.remove(leagueMatchIndex);
                    }
                } else {
                    leagueMatchList.remove(leagueMatchIndex);
                }
            }
        }
    }


    /**
     * Builds the first-call list that joins past and future league groups, with ads for favorite
     * and category calls. It records in feedNew where today falls, where the past part ends, and
     * each part's size. The past list's last element is read as the earliest day, so that list
     * arrives newest first, while the future list is oldest first. Past matches that start exactly
     * at firstTimeInTheFutureCall are dropped.
     */
    private void removeDuplicateMatchesAndPutAdsIfNecessary(FeedNew feedNew,int infoType,String firstTimeInTheFutureCall,String appLang) {
        List<VaryingInfo> varyingInfoListToSave = new ArrayList<>();
        List<LeagueMatch> ongoingLeagueMatches = new ArrayList<>();
        int numPastAdsAdded = 0;
        int numPastLeagueMatchesAndAds = 0;

        List<LeagueMatch> pastLeagueMatchList = feedNew.getFixtures_past();
        List<LeagueMatch> futureLeagueMatchList = feedNew.getFixtures_future();

        String firstDayInThisRange=null;
        String lastDayInThisRange = null;

        // If only one side has data, both range ends come from that side. Example: with no past
        // list and a future list of three groups, the range runs from the first group's day to the
        // third's.
        if(pastLeagueMatchList!=null&&!pastLeagueMatchList.isEmpty()){
            firstDayInThisRange = pastLeagueMatchList.get(pastLeagueMatchList.size()-1).getLocalYYMMDD();
        }else if(futureLeagueMatchList!=null&&!futureLeagueMatchList.isEmpty()){
            firstDayInThisRange = futureLeagueMatchList.get(0).getLocalYYMMDD();
        }

        if(futureLeagueMatchList!=null&&!futureLeagueMatchList.isEmpty()){
            lastDayInThisRange = futureLeagueMatchList.get(futureLeagueMatchList.size()-1).getLocalYYMMDD();
        }else if(pastLeagueMatchList!=null&&!pastLeagueMatchList.isEmpty()){
            lastDayInThisRange = pastLeagueMatchList.get(0).getLocalYYMMDD();
        }

        // With callType -2, calls that are neither favorite nor category report location 2.
        // Favorite (-2) and category (-1) calls compare today against the range instead; a null
        // range end throws inside that check's try block and yields 0.
        int todaysLocation = getTodaysLocationInThisRange(-2,infoType,firstDayInThisRange,lastDayInThisRange);
        feedNew.setTodaysLocation(todaysLocation);
        String todayInLocalYYMMDD = DomainUtils.getLocal_yyyyMMdd_StringFromDate(new Date());


        //Past league matches: drop duplicates, collect ongoing matches, then add them (with ads if necessary) to the list to save
        if (pastLeagueMatchList != null && !pastLeagueMatchList.isEmpty()) {
            // Walks backward so that removing a match keeps the remaining indexes valid. The order
            // of the groups is not changed inside this loop.
            for (int leagueMatchIndex = pastLeagueMatchList.size() - 1; leagueMatchIndex >= 0; leagueMatchIndex--) {
                LeagueMatch pastLeagueMatch = pastLeagueMatchList.get(leagueMatchIndex);
                if (pastLeagueMatch != null && pastLeagueMatch.getMatches() != null) {
                    List<Match> pastMatches = pastLeagueMatch.getMatches();
                    for (int matchIndex = pastMatches.size() - 1; matchIndex >= 0; matchIndex--) {   //go through every match in the past league match
                        if (pastMatches.get(matchIndex) != null) {
                            Match curMatch = pastMatches.get(matchIndex);
                            if (curMatch.getStartdate().equals(firstTimeInTheFutureCall)) {//Remove matches that we already have
                                pastMatches.remove(matchIndex);
                            } else if (curMatch.getStatus_type().equals("inprogress")&&infoType != -2&&infoType != -1) {//Collect ongoing matches into league matches of their own
                                addMatchToListOfOngoingLeagueMatches(ongoingLeagueMatches, curMatch, curMatch.getLeague());
                            }
                        }
                    }
                    // After this sort, get(0) is the earliest match. This is skipped when no
                    // match remains after the removals above.
                    if (!pastMatches.isEmpty()) {
                        Collections.sort(pastMatches, orderMatchesByStartTime);
                        pastLeagueMatch.setDt(pastMatches.get(0).getStartdate());
                        pastLeagueMatch.setLocalDt(pastMatches.get(0).getStartdate());
                    }
                    // Every non-null group that has a matches list is stamped with the info type,
                    // even one left empty by the removals.
                    pastLeagueMatch.setCallType(infoType);
                }
            }
            // Plain calls reverse the past list itself, so feedNew's past fixtures change order
            // too, and then copy it. Favorite and category calls let
            // Utils.insertAdsInBetweenVaryingInfo fill the list, and its return value is counted
            // as the number of ads added.
            if(infoType!=-2&&infoType!=-1) {
                Collections.reverse(pastLeagueMatchList);//reverse the past league match list, so that it's in the ascending order
                varyingInfoListToSave.addAll(pastLeagueMatchList);
            }else{
                numPastAdsAdded = Utils.insertAdsInBetweenVaryingInfo(varyingInfoListToSave, pastLeagueMatchList, true,0);
            }
            // This count is the index in varyingInfoListToSave where the first future entry lands.
            // For example, 4 past groups plus 1 ad gives 5.
            numPastLeagueMatchesAndAds = pastLeagueMatchList.size() + numPastAdsAdded;
        }


        //Future league matches: collect ongoing matches, then add them (with ads if necessary) to the list to save
        int numFutureAdsAdded = 0;
        int numFutureLeagueMatchesAndAds = 0;
        if (futureLeagueMatchList != null && !futureLeagueMatchList.isEmpty()) {
            for (int leagueMatchIndex = futureLeagueMatchList.size() - 1; leagueMatchIndex >= 0; leagueMatchIndex--) {
                LeagueMatch futureLeagueMatch = futureLeagueMatchList.get(leagueMatchIndex);
                if (futureLeagueMatch != null && futureLeagueMatch.getMatches() != null) {
                    List<Match> futureMatches = futureLeagueMatchList.get(leagueMatchIndex).getMatches();
                    for (int matchIndex = futureMatches.size() - 1; matchIndex >= 0; matchIndex--) {   //go through every match in the future league match
                        if (futureMatches.get(matchIndex) != null) {
                            Match curMatch = futureMatches.get(matchIndex);
                            if (curMatch.getStatus_type().equals("inprogress")&&infoType != -2&&infoType != -1) { //Collect ongoing matches into league matches of their own
                                addMatchToListOfOngoingLeagueMatches(ongoingLeagueMatches, curMatch, curMatch.getLeague());
                            }
                        }
                    }
                    // Unlike the past loop, these matches are neither sorted nor pruned, so dt
                    // comes from whichever match is first in the received order.
                    futureLeagueMatch.setDt(futureMatches.get(0).getStartdate());
                    futureLeagueMatch.setLocalDt(futureMatches.get(0).getStartdate());
                    futureLeagueMatch.setCallType(infoType);
                }
            }
            if(infoType!=-2&&infoType!=-1) {
                varyingInfoListToSave.addAll(futureLeagueMatchList);
            }else{
                numFutureAdsAdded = Utils.insertAdsInBetweenVaryingInfo(varyingInfoListToSave, futureLeagueMatchList, false,0);
            }
            numFutureLeagueMatchesAndAds = futureLeagueMatchList.size() + numFutureAdsAdded;
        }

        feedNew.setIndexOfOriginalLandingDate(numPastLeagueMatchesAndAds);

        if (!ongoingLeagueMatches.isEmpty()&&(infoType==-2||infoType==-1)) {
            Collections.sort(ongoingLeagueMatches, new Comparator<LeagueMatch>() {
                @Override
                public int compare(LeagueMatch o1, LeagueMatch o2) {
                    if (o1.getCreate_tmp() != null && o2.getCreate_tmp() != null) {
                        return o1.getCreate_tmp().compareTo(o2.getCreate_tmp());
                    }
                    return 0;
                }
            });
            for (int i = 0; i < ongoingLeagueMatches.size(); i++) {
                varyingInfoListToSave.add(numPastLeagueMatchesAndAds, ongoingLeagueMatches.get(i));
            }
        }
        // Plain calls point today's first item at the first future group, which is the past list's
        // size. Favorite and category calls start at -1. Only when today lies inside the range
        // (location 2) do they take the first group that opens a day on or after today. Ads fail
        // the instanceof test but still count toward the index.
        if(infoType!=-2&&infoType!=-1) {
            feedNew.setIndexOfTodaysFirstItem(feedNew.getFixtures_past() == null ? 0 : feedNew.getFixtures_past().size());
        }else{
            feedNew.setIndexOfTodaysFirstItem(-1);
            if(feedNew.getTodaysLocation() == 2){
                for(int i = 0; i < varyingInfoListToSave.size(); i++){
                    VaryingInfo ithVaryingInfo = varyingInfoListToSave.get(i);
                    if(ithVaryingInfo instanceof LeagueMatch){
                        LeagueMatch ithLeagueMatch = (LeagueMatch) ithVaryingInfo;
                        if(ithLeagueMatch.isThisTheFirstEntryOfTheDay()){
                            if(ithLeagueMatch.getLocalYYMMDD().compareTo(todayInLocalYYMMDD) >= 0){
                                feedNew.setIndexOfTodaysFirstItem(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The processed list is stored together with the past and future counts, both including
        // ads, so the list can be split at numPastElements.
        feedNew.setProcessedFixturesForFirstCall(varyingInfoListToSave);
        feedNew.setNumPastElements(numPastLeagueMatchesAndAds);
        feedNew.setNumFutureElements(numFutureLeagueMatchesAndAds);
    }


    /**
     * Puts the smaller string first, then returns 1 when today is before the range, 3 when it is
     * after, and 2 when it is inside, counting both ends as inside. Comparing the text gives date
     * order only because both strings share one fixed-width form. Any exception, such as from a
     * null argument, is swallowed and 0 is returned.
     */
    private int checkIfTodayIsIncludedInRangeSetByTwoDatesInString(String date1,String date2){
        int toReturn = 0;
        try {
            String startDate, endDate;
            if (date1.compareTo(date2) > 0) {
                endDate = date1;
                startDate = date2;
            } else {
                startDate = date1;
                endDate = date2;
            }

            String todayLocalYYDDMM = DomainUtils.getLocal_yyyyMMdd_StringFromDate(new Date());
            int todayComparedToStartDate = todayLocalYYDDMM.compareTo(startDate);
            int todayComparedToEndDate = todayLocalYYDDMM.compareTo(endDate);

            if (todayComparedToStartDate < 0) {
                toReturn = 1;
            } else if (todayComparedToEndDate > 0) {
                toReturn = 3;
            } else {
                toReturn = 2;
            }
        }catch(Exception e){

        }
        return toReturn;
    }

    /**
     * Status -2 fills the processed first-call list; any other status fills the raw fixtures list
     * cast to VaryingInfo. The status is then stored on the result.
     */
    private FeedNew fillMatchInfoAndRefreshDataEventForListLeagueMatch(FeedNew feedNew,String appLang,int status) {
        if (status == -2) {
            fillMatchInfoForListLeagueMatch(feedNew.getProcessedFixturesForFirstCall(),appLang);
        } else {
            fillMatchInfoForListLeagueMatch((List) feedNew.getFixtures(),appLang);
        }

        feedNew.setStatus(status);

        return feedNew;
    }

    /**
     * For each league group with matches, fills display fields on every match and sets its
     * following value to its league id. It then sorts the group with Match.compareByStartTime, not
     * with this class's comparator. Entries that are not LeagueMatch, such as ads, are skipped.
     */
    public void fillMatchInfoForListLeagueMatch(List<VaryingInfo> processedFixturesAndAds,String appLang) {
        List<Integer> teamIds = new ArrayList<>();
        if (processedFixturesAndAds != null && processedFixturesAndAds.size() > 0) {
            for (int i = 0; i < processedFixturesAndAds.size(); i++) {
                if (processedFixturesAndAds.get(i) instanceof LeagueMatch) {
                    LeagueMatch leagueMatch = (LeagueMatch) processedFixturesAndAds.get(i);
                    if (leagueMatch.getMatches() != null && leagueMatch.getMatches().size() > 0) {
                        List<Match> matches = leagueMatch.getMatches();
                        for (int j = 0; j < matches.size(); j++) {
                            Match match = matches.get(j);

                            fillExtraMatchInfo(match, appLang);
                            match.setFollowing(String.valueOf(match.getLeague()));
                        }
                        Collections.sort(matches,new Match.compareByStartTime());
                        for (int j = 0; j < matches.size(); j++) {
                            teamIds.add(Integer.valueOf((matches.get(j)).getTeam1()));
                            teamIds.add(Integer.valueOf((matches.get(j)).getTeam2()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills fields the list views read: a sort key copied from the start date, total scores that
     * add the extra score, the localized date and the local clock time. The start date must
     * convert, and the local time string must hold a space followed by at least five characters,
     * or split and substring throw.
     */
    public void fillExtraMatchInfo(Match match, String appLang) {
        //use create_tmp for sorting
        match.setCreate_tmp(match.getStartdate());

        match.setTotal_team1_score(match.getTeam1_score() + match.getTeam1_score_extra());
        match.setTotal_team2_score(match.getTeam2_score() + match.getTeam2_score_extra());

        match.setStartTimeInLocal(DomainUtils.getLocal_yyMMdd_DateStringFromDate(DomainUtils.getDateFromUTCTimeString(match.getStartdate()),appLang));
        String startTimeString = DomainUtils.getLocalTimeStringFromUTCTimeString(match.getStartdate());
        // Keeps the first five characters after the first space. A time part of 18:30:00 becomes
        // 18:30.
        String startTime = startTimeString.split(" ")[1].substring(0,5);

        match.setStartdateLocal(startTime);

    }

    /**
     * Status 0 leaves todayLocation at 0, so no today index is searched. Any other status with a
     * non-empty fixtures list takes the range from its first and last groups. The landing index is
     * always set to 0 here.
     */
    private void processReceivedLeagueMatchesInFeedNew(FeedNew feedNew,int infoType,int status,String appLang) {
        int todayLocation = 0;
        if(status!=0) {
            if (feedNew.getFixtures() != null&&!feedNew.getFixtures().isEmpty()) {
                todayLocation = getTodaysLocationInThisRange(status, infoType, feedNew.getFixtures().get(0).getLocalYYMMDD(), feedNew.getFixtures().get(feedNew.getFixtures().size() - 1).getLocalYYMMDD());
                feedNew.setTodaysLocation(todayLocation);
            }
        }
        int indexReturned = processReceivedLeagueMatches(feedNew.getFixtures(), infoType, status,appLang,todayLocation == 2);
        feedNew.setIndexOfTodaysFirstItem(indexReturned);
        feedNew.setIndexOfOriginalLandingDate(0);
    }


    /**
     * Example: infoType 0 with callType -1 gives 3 without looking at any dates. infoType -1
     * ignores callType and compares the dates.
     */
    private int getTodaysLocationInThisRange(int callType,int infoType,String firstDayInThisRange,String lastDayInThisRange){
        int todayLocation;
        if(infoType==-2||infoType==-1) {
            todayLocation = checkIfTodayIsIncludedInRangeSetByTwoDatesInString(firstDayInThisRange,lastDayInThisRange);
        }else if(callType==-2){
            todayLocation = 2;
        }else if(callType==-1){
            todayLocation = 3;
        }else{
            todayLocation = 1;
        }
        return todayLocation;
    }

    /**
     * Sorts matches by start-date string in ascending order. If either date is null, the pair
     * counts as equal. Text order matches time order only when both strings share one fixed
     * format.
     */
    Comparator<Match> orderMatchesByStartTime = new Comparator<Match>() {
        @Override
        public int compare(Match o1, Match o2) {
            if (o1.getStartdate() != null && o2.getStartdate() != null) {
                return o1.getStartdate().compareTo(o2.getStartdate());
            }
            return 0;
        }
    };

    /**
     * 100 caps the number of matches per list, not the number of groups. The first call caps the
     * future and past lists separately, so together it can keep up to 200 matches.
     */
    private void removeExcessLeagueMatchesInFeedNew(FeedNew feedNew,boolean isFirstCall){
        if(isFirstCall) {
            removeLeagueMatchesBasedOnNumMatches(feedNew.getFixtures_future(), 100);
            removeLeagueMatchesBasedOnNumMatches(feedNew.getFixtures_past(), 100);
        }else{
            removeLeagueMatchesBasedOnNumMatches(feedNew.getFixtures(), 100);
        }
    }

    /**
     * Keeps groups while the running total of matches stays within the limit. The total still
     * counts removed groups, so once it passes the limit every later non-empty group is removed
     * too. With limit 100 and sizes 60, 30, 20 and 5, the first two stay and the last two go. Null
     * or empty groups are always removed. After each removal, i and the size are stepped back so
     * the next group is not skipped.
     */
    private void removeLeagueMatchesBasedOnNumMatches(List<LeagueMatch> leagueMatchList,int limitNumMatches){
        int numMatches = 0;
        if(leagueMatchList!=null) {
            int numLeagueMatches = leagueMatchList.size();
            for (int i = 0; i < numLeagueMatches; i++) {
                LeagueMatch leagueMatch = leagueMatchList.get(i);
                if(leagueMatch!=null&&leagueMatch.getMatches()!=null&&!leagueMatch.getMatches().isEmpty()) {
                    numMatches += leagueMatch.getMatches().size();
                    if (numMatches>limitNumMatches) {
                        leagueMatchList.remove(i);
                        i--;
                        numLeagueMatches--;
                    }
                }else{
                    leagueMatchList.remove(i);
                    i--;
                    numLeagueMatches--;
                }
            }
        }
    }

    /**
     * Sorts each non-empty group's matches and stamps dt, localDt and the info type. For favorite
     * and category calls with today in range, it returns the index where today starts, or -1.
     * Walking from the end, the first hit is the highest matching index. With status 1, a group
     * that closes a day before today marks index plus one. With status -1, a group that opens a
     * day on or after today marks its own index.
     */
    private int processReceivedLeagueMatches(List<LeagueMatch> leagueMatchList,int infoType,int status,String appLang,boolean isTodayIncluded){
        int todayIndexFound = -1;
        String todayInLocalYYMMDD = DomainUtils.getLocal_yyyyMMdd_StringFromDate(new Date());
        if (leagueMatchList != null && !leagueMatchList.isEmpty()) {
            for (int leagueMatchIndex = leagueMatchList.size() - 1; leagueMatchIndex >= 0; leagueMatchIndex--) {
                LeagueMatch leagueMatch = leagueMatchList.get(leagueMatchIndex);
                if (leagueMatch != null && leagueMatch.getMatches() != null && !leagueMatch.getMatches().isEmpty()) {

                    if(isTodayIncluded&&todayIndexFound==-1&&(infoType==-2||infoType==-1)){
                        if(status==1){
                            if(leagueMatch.getLocalYYMMDD().compareTo(todayInLocalYYMMDD)<0&&leagueMatch.isThisTheLastEntryOfTheDay()) {
                                // Example: if index 4 is the last group of a day before today, 5
                                // is returned. Lower hits are ignored because todayIndexFound is
                                // no longer -1.
                                todayIndexFound = leagueMatchIndex + 1;
                            }
                        }else if(status == -1){
                            if(leagueMatch.getLocalYYMMDD().compareTo(todayInLocalYYMMDD)>=0&&leagueMatch.isThisTheFirstEntryOfTheDay()) {
                                todayIndexFound = leagueMatchIndex;
                            }
                        }
                    }

                    List<Match> matches = leagueMatch.getMatches();
                    Collections.sort(matches, orderMatchesByStartTime);
                    // After the ascending sort, get(0) is the earliest match, so dt and localDt
                    // both take its start date.
                    leagueMatch.setDt(matches.get(0).getStartdate());
                    leagueMatch.setLocalDt(matches.get(0).getStartdate());
                    leagueMatch.setCallType(infoType);
                }
            }
        }
        return todayIndexFound;
    }

    /**
     * Groups ongoing matches by league with a linear search. The match joins the first group whose
     * leagueflag equals leagueId. Otherwise a new group is made with that flag, the match's
     * create_tmp as its sort key, and the label Ongoing as its localDt.
     */
    private void addMatchToListOfOngoingLeagueMatches(List<LeagueMatch> ongoingLeagueMatchList, Match ongoingMatch, int leagueId) {
        boolean foundLeagueMatchWithSameLeagueId = false;
        for (int i = 0; i < ongoingLeagueMatchList.size(); i++) {
            if (leagueId == ongoingLeagueMatchList.get(i).getLeagueflag()) {
                ongoingLeagueMatchList.get(i).addMatch(ongoingMatch);
                foundLeagueMatchWithSameLeagueId = true;
                break;
            }
        }
        if (!foundLeagueMatchWithSameLeagueId) {
            LeagueMatch leagueMatchToAdd = new LeagueMatch();
            leagueMatchToAdd.setLeagueflag(leagueId);
            leagueMatchToAdd.setCreate_tmp(ongoingMatch.getCreate_tmp());
            leagueMatchToAdd.setMatches(new ArrayList<Match>());
            leagueMatchToAdd.addMatch(ongoingMatch);
            leagueMatchToAdd.setLocalDt("Ongoing");
            ongoingLeagueMatchList.add(leagueMatchToAdd);
        }
    }


    @Override
    public Observable<NewsList> getNews(String feed_ids, String userAgent, String id, String locale, boolean fromDetailedPage, int infoType, String startOrEndTime, String timeZone, int order,int landing) {
        // Detail pages query by infoType and the id parsed from feed_ids, which is -1 if feed_ids
        // is not a number, and tag both news and landing items with them. infoType 11 is the top
        // list. infoType 12 with feed_ids 1, 26 or 23 queries that category with -1 as the type.
        // Anything else goes to the favorite feed.
        if (fromDetailedPage) {
            int idParseInt = parseIntReturnNegative1IfFailed(feed_ids);
            return restApi.getNewsByCategoryLeagueTeamOrPlayer(infoType, idParseInt, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                    .map(newsList -> {
                        addLineCountToNewsList(newsList);
                        addInfoTypeOfRelatedEntity((List) newsList.getNews(), infoType, idParseInt);
                        addInfoTypeOfRelatedEntity((List) newsList.getLanding(), infoType, idParseInt);
                        return newsList;
                    });
        } else if (infoType == 11) {
            return restApi.getNewsTop(userAgent, id, locale, false, startOrEndTime, timeZone, order)
                    .map(newsList -> {
                        addLineCountToNewsList(newsList);
                        addInfoTypeOfRelatedEntity((List) newsList.getNews(), 11, 0);
                        return newsList;
                    });
        } else if (infoType == 12 && feed_ids.equals(String.valueOf(1))) {//football
            return restApi.getNewsByCategoryLeagueTeamOrPlayer(-1, 1, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                    .map(newsList -> {
                        addLineCountToNewsList(newsList);
                        addInfoTypeOfRelatedEntity((List) newsList.getNews(), 12, 1);
                        return newsList;
                    });
        } else if (infoType == 12 && feed_ids.equals(String.valueOf(26))) {//baseball
            return restApi.getNewsByCategoryLeagueTeamOrPlayer(-1, 26, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                    .map(newsList -> {
                        addLineCountToNewsList(newsList);
                        addInfoTypeOfRelatedEntity((List) newsList.getNews(), 12, 26);
                        return newsList;
                    });
        } else if (infoType == 12 && feed_ids.equals(String.valueOf(23))) {//basketball
            return restApi.getNewsByCategoryLeagueTeamOrPlayer(-1, 23, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                    .map(newsList -> {
                        addLineCountToNewsList(newsList);
                        addInfoTypeOfRelatedEntity((List) newsList.getNews(), 12, 23);
                        return newsList;
                    });
        } else {
            // Favorite news get entity names from the DAO before line counts are added. Unlike the
            // other branches, they are not tagged with a related entity.
            return restApi.getNewsFavorite(feed_ids, userAgent, id, locale, false, startOrEndTime, timeZone, order)
                    .flatMap(newsList -> mDAO.fillFavoriteEntityNamesInNewsList(newsList,DomainUtils.extractAppLangFromLocaleOrLanguages(locale)))
                    .map(newsList -> {
                        addLineCountToNewsList(newsList);
                        return newsList;
                    });
        }
    }

    /**
     * Only the first landing item is measured. If landing is null or empty, get(0) throws and
     * landing becomes an empty list. If news is null or a measurement throws, the whole news list
     * is replaced with an empty one, dropping items already measured.
     */
    public void addLineCountToNewsList(NewsList newsList) {
        try {
            addLineCountNews(newsList.getLanding().get(0));
        } catch (Exception e) {
            newsList.setLanding(new ArrayList<>());
        }

        try {
            for (int i = 0; i < newsList.getNews().size(); i++) {
                News currentNews = newsList.getNews().get(i);
                addLineCountNews(currentNews);
            }
        } catch (Exception e) {
            newsList.setNews(new ArrayList<>());
        }
    }

    /**
     * Measures only titled news without an image link. Other news keep whatever titleLineCount
     * they already had.
     */
    public void addLineCountNews(News news) {
        if (news.getTitle() != null && (news.getImage_link() == null || news.getImage_link().equals(""))) {
            news.setTitleLineCount(addLineCountToNewsVideoOrSocial(news.getTitle()));
        }
    }

    @Override
    public Observable<VideoList> getMatchVideos(String match_id, String userAgent, String id, String locale, String startOrEndTime, String timeZone, int order) {
        // Match videos are tagged with info type 5 and the match id, or with -1 if match_id is not
        // a number.
        return restApi.getMatchVideos(match_id, userAgent, id, locale, startOrEndTime, timeZone, order)
                .map(videoList -> {
                    addLineCountToVideoList(videoList);
                    int match_id_int = parseIntReturnNegative1IfFailed(match_id);
                    addInfoTypeOfRelatedEntity((List) videoList.getVods(), 5, match_id_int);
                    return videoList;
                });
    }

    @Override
    public Observable<VideoList> getVideos(String feed_ids, String match_ids, String userAgent, String id, String locale, boolean fromDetailedPage, int infoType, String startOrEndTime, String timeZone, int order,int landing) {
        // Uses the same branching as getNews, with videos held in vods. The match ids go only to
        // the favorite request.
        if (fromDetailedPage) {
            int idParseInt = parseIntReturnNegative1IfFailed(feed_ids);
            return restApi.getVideosByCategoryLeagueTeamOrPlayer(infoType, idParseInt, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                    .map(videoList -> {
                        addLineCountToVideoList(videoList);
                        addInfoTypeOfRelatedEntity((List) videoList.getVods(), infoType, idParseInt);
                        addInfoTypeOfRelatedEntity((List) videoList.getLanding(), infoType, idParseInt);
                        return videoList;
                    });
        } else if (infoType == 11) {
            Timber.d(feed_ids + ", " + userAgent + ", " + id + ", " + locale + ", ");
            return restApi.getVideosTop(userAgent, id, locale, false, startOrEndTime, timeZone, order)
                    .map(videoList -> {
                        addLineCountToVideoList(videoList);
                        addInfoTypeOfRelatedEntity((List) videoList.getVods(), 11, 0);
                        return videoList;
                    });
        }else if (infoType == 12 && feed_ids.equals(String.valueOf(1))) {//football
                Timber.d("Football called");
                return restApi.getVideosByCategoryLeagueTeamOrPlayer(-1, 1, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                        .map(videoList -> {
                            addLineCountToVideoList(videoList);
                            addInfoTypeOfRelatedEntity((List) videoList.getVods(), 12, 1);
                            return videoList;
                        });
            } else if (infoType == 12 && feed_ids.equals(String.valueOf(26))) {//baseball
                Timber.d("Baseball called");
                return restApi.getVideosByCategoryLeagueTeamOrPlayer(-1, 26, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                        .map(videoList -> {
                            addLineCountToVideoList(videoList);
                            addInfoTypeOfRelatedEntity((List) videoList.getVods(), 12, 26);
                            return videoList;
                        });
            } else if (infoType == 12 && feed_ids.equals(String.valueOf(23))) {//basketball
                Timber.d("Basketball called");
                return restApi.getVideosByCategoryLeagueTeamOrPlayer(-1, 23, userAgent, id, locale, startOrEndTime, timeZone,order,landing)
                        .map(videoList -> {
                            addLineCountToVideoList(videoList);
                            addInfoTypeOfRelatedEntity((List) videoList.getVods(), 12, 23);
                            return videoList;
                        });
            } else{
                return restApi.getVideosFavorite(feed_ids, match_ids, userAgent, id, locale, false, startOrEndTime, timeZone, order)
                        .flatMap(videoList -> mDAO.fillFavoriteEntityNamesInVideoList(videoList,DomainUtils.extractAppLangFromLocaleOrLanguages(locale)))
                        .map(videoList -> {
                            addLineCountToVideoList(videoList);
                            return videoList;
                        });
            }

    }

    /**
     * Mirrors addLineCountToNewsList. A missing or empty landing list becomes empty and only its
     * first video is measured. Any failure while measuring vods replaces vods with an empty list.
     */
    public void addLineCountToVideoList(VideoList videoList) {
        try {
            addLineCountVideo(videoList.getLanding().get(0));
        } catch (Exception e) {
            videoList.setLanding(new ArrayList<>());
        }
        try {
            for (int i = 0; i < videoList.getVods().size(); i++) {
                Video currentVideo = videoList.getVods().get(i);
                addLineCountVideo(currentVideo);
            }
        } catch (Exception e) {
            videoList.setVods(new ArrayList<>());
        }
    }

    /**
     * Unlike news, a video with an empty title is also skipped here.
     */
    public void addLineCountVideo(Video video) {
        if (video.getImage_link() == null || video.getImage_link().equals("")) {
            if(video.getTitle() != null && !video.getTitle().equals("")) {
                video.setTitleLineCount(addLineCountToNewsVideoOrSocial(video.getTitle()));
            }
        }
    }

    /**
     * Measures the title's pixel width at a text size of 14 times the screen density, divides it
     * by a line width of 340 times the density, and rounds up. Example: density 2 gives text size
     * 28 and a 680 px line, so a title 1000 px wide gives 1.47, which is 2 lines. An empty string
     * measures 0 wide and gives 0. Both scaled values are truncated to int before use.
     */
    public int addLineCountToNewsVideoOrSocial(String title) {
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize((int) (14 * context.getResources().getDisplayMetrics().density));
        textPaint.setTypeface(regular);
        textPaint.getTextBounds(title, 0, title.length(), bounds);
        float exactLines = (float) bounds.width() / (int) (340 * context.getResources().getDisplayMetrics().density);
        int lineCount = (int) Math.ceil(exactLines);
        return lineCount;
    }

    /**
     * Tags each Video and News with the info type and id the list was requested for. Other
     * VaryingInfo kinds are left unchanged, and a null list is ignored.
     */
    private void addInfoTypeOfRelatedEntity(List<VaryingInfo> listOfVaryingInfo, int infoType, int id) {
        if (listOfVaryingInfo != null) {
            for (int i = 0; i < listOfVaryingInfo.size(); i++) {
                VaryingInfo curVaryingInfo = listOfVaryingInfo.get(i);
                if (curVaryingInfo instanceof Video) {
                    ((Video) listOfVaryingInfo.get(i)).setInfoTypeOfRelatedEntity(infoType);
                    ((Video) listOfVaryingInfo.get(i)).setIdOfRelatedEntity(id);
                } else if (curVaryingInfo instanceof News) {
                    ((News) listOfVaryingInfo.get(i)).setInfoTypeOfRelatedEntity(infoType);
                    ((News) listOfVaryingInfo.get(i)).setIdOfRelatedEntity(id);
                }
            }
        }
    }

    /**
     * Returns -1 for null or non-numeric input, so a failed parse looks the same as a real -1.
     */
    private static int parseIntReturnNegative1IfFailed(String str) {
        int toReturn = -1;
        try {
            toReturn = Integer.parseInt(str);
        } catch (Exception e) {

        }
        return toReturn;
    }

    /**
     * The full name is used when there is no middle name or when the full player name fits on one
     * line. Measuring happens only when a middle name exists, and then player_name must be
     * non-null.
     */
    private void determineWhichNameToUseForTransferCard(Transfer ithTransfer) {
        ithTransfer.setUseFullName(ithTransfer.getPlayer_mid_name() == null || ithTransfer.getPlayer_mid_name().isEmpty() || fullNameNotTooLong(ithTransfer.getPlayer_name()));
    }

    /**
     * The available width is the screen width minus 175 times the density, and the name is
     * measured at 15 times the density. Example: a screen 1080 px wide at density 3 leaves 555 px,
     * so a name 600 px wide gives 1.08, rounds up to 2 lines and returns false. The division is
     * done in float, so a name exactly 555 px wide still fits.
     */
    public boolean fullNameNotTooLong(String name) {
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize((int) (15 * context.getResources().getDisplayMetrics().density));
        textPaint.setTypeface(regular);
        textPaint.getTextBounds(name, 0, name.length(), bounds);
        float exactLines = bounds.width() / (context.getResources().getDisplayMetrics().widthPixels - (175 * context.getResources().getDisplayMetrics().density));
        int lineCount = (int) Math.ceil(exactLines);
        return lineCount <= 1;
    }

}
