/*
 * Keeps the accumulated state of one paged feed so each newly fetched page can be merged into a
 * single saved list. saveMoreVaryingInfo is the entry point for every page: it records the last
 * feed time, then for later pages calls removeDuplicates (which uses
 * eraseOverlappingMatchesInLeagueMatch), moves a trailing LeagueMatch into or out of the held-back
 * dangling slot, and inserts native ad placeholders before appending. The first page instead puts
 * an Upcoming header at index 0 and stamps the refresh times that updatePartially requires before
 * it will swap in newer Match and PlayerStat versions. removeAllPreviouslySavedVaryingInfo resets
 * everything, so the next page is again treated as a first page.
 */
package co.normetec.swips.main.feeds;

import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and unsynchronized: the saved list, the dangling match and the counters are read and
 * changed in place by the methods below.
 */
public class FeedMemento {

    /**
     * When true, getInfoId skips parsing and returns -1; destroy sets it back to false.
     */
    boolean isThisFeedAll = false;

    String userPrefIds;
    int userPrefInfoType;
    String feedTypesToDisplay;

    String lastRefreshedTime;
    String lastUpdatedTime;

    /**
     * After the first page, index 0 holds the Upcoming header and later pages are appended behind
     * it. The list object is only cleared, never reassigned, so a reference obtained from
     * getSavedVaryingInfo keeps seeing every change.
     */
    List<VaryingInfo> savedVaryingInfo;

    /**
     * Stored by reference in setUpcomings; only its emptiness drives the header flag, and a reset
     * destroys and clears its entries in place, emptying the caller's list too.
     */
    List<LeagueMatch> upcomings;

    /**
     * Trailing LeagueMatch of the latest page, held out of the saved list so the next page can
     * merge matches of the same league into it before it is shown.
     */
    private LeagueMatch danglingLeagueMatch;

    /**
     * Size of the last batch appended, including ad placeholders and, on a first page, the
     * Upcoming header; getElementsJustAddedToTheSavedInfoList uses it to cut the tail of the saved
     * list.
     */
    int numElementsLastAdded;

    /**
     * Create time of the last real item of the most recent page, or of the last match inside a
     * trailing LeagueMatch.
     */
    String lastFeedTime;

    boolean removingSavedInfoAtTheMoment;

    boolean noMoreElements;

    int[] leagueIds;
    int[] teamIds;
    int[] playerIds;
    int[] matchIds;

    /**
     * Only stored here; removeAllPreviouslySavedVaryingInfo clears both flags.
     */
    boolean retrievingNormalFeedItems;
    boolean retrievingPartialUpdateFeedItems;

    public FeedMemento(String userPrefIds, int userPrefInfoType, String feedTypesToDisplay) {
        this.userPrefIds = userPrefIds;
        this.userPrefInfoType = userPrefInfoType;
        this.feedTypesToDisplay = feedTypesToDisplay;
        this.lastRefreshedTime = null;
        this.lastUpdatedTime = null;
        this.savedVaryingInfo = new ArrayList<>();
        this.upcomings = null;
        this.danglingLeagueMatch = null;
        numElementsLastAdded = 0;
        this.lastFeedTime = null;
        this.removingSavedInfoAtTheMoment = false;
        this.noMoreElements = false;
        this.leagueIds = null;
        this.teamIds = null;
        this.playerIds = null;
        this.matchIds = null;
        this.retrievingNormalFeedItems = false;
        this.retrievingPartialUpdateFeedItems = false;
    }

    public boolean isThisFeedAll() {
        return isThisFeedAll;
    }


    public String getUserPrefIds() {
        return userPrefIds;
    }

    public void setUserPrefIds(String userPrefIds) {
        this.userPrefIds = userPrefIds;
    }

    public int getUserPrefInfoType() {
        return userPrefInfoType;
    }

    public void setUserPrefInfoType(int userPrefInfoType) {
        this.userPrefInfoType = userPrefInfoType;
    }

    /**
     * Returns -1 when the feed is flagged as all or when anything goes wrong; any exception, such
     * as userPrefIds being null, is swallowed and leaves -1.
     */
    public int getInfoId() {
        int id = -1;
        if (!isThisFeedAll) {
            try {
                // Every ';' is stripped before parsing, so "12;" becomes "12" and yields 12.
                String idInString = userPrefIds.replaceAll(";", "").trim();
                id = UtilFuncs.parseIntReturnNegative1IfFailed(idInString);
            } catch (Exception e) {

            }
        }
        return id;
    }

    public String getFeedTypesToDisplay() {
        return feedTypesToDisplay;
    }

    public void setFeedTypesToDisplay(String feedTypesToDisplay) {
        this.feedTypesToDisplay = feedTypesToDisplay;
    }

    public String getLastRefreshedTime() {
        return lastRefreshedTime;
    }

    public void setLastRefreshedTime(String lastRefreshedTime) {
        this.lastRefreshedTime = lastRefreshedTime;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public List<VaryingInfo> getSavedVaryingInfo() {
        return savedVaryingInfo;
    }

    public List<LeagueMatch> getUpcomings() {
        return upcomings;
    }

    public void setUpcomings(List<LeagueMatch> upcomings) {
        this.upcomings = upcomings;
        // This updates the header flag only when the saved list already starts with the header.
        if (savedVaryingInfo != null && !savedVaryingInfo.isEmpty()) {
            // Before the first page is saved the list is empty, so the flag is instead set when
            // saveMoreVaryingInfo builds the header from upcomings.
            if (savedVaryingInfo.get(0) instanceof Upcoming) {
                ((Upcoming) savedVaryingInfo.get(0)).setUpcomingExists(upcomings != null && !upcomings.isEmpty());
            }
        }
    }

    public boolean isNoMoreElements() {
        return noMoreElements;
    }

    public void setNoMoreElements(boolean noMoreElements) {
        this.noMoreElements = noMoreElements;
    }

    public boolean isRetrievingNormalFeedItems() {
        return retrievingNormalFeedItems;
    }

    public void setRetrievingNormalFeedItems(boolean retrievingNormalFeedItems) {
        this.retrievingNormalFeedItems = retrievingNormalFeedItems;
    }

    public boolean isRetrievingPartialUpdateFeedItems() {
        return retrievingPartialUpdateFeedItems;
    }

    public void setRetrievingPartialUpdateFeedItems(boolean retrievingPartialUpdateFeedItems) {
        this.retrievingPartialUpdateFeedItems = retrievingPartialUpdateFeedItems;
    }

    public void updatePartially(List<VaryingInfo> varyingInfoListToSave, String partialUpdateTime) {
        // Applies only after a first page has been saved (lastRefreshedTime set) and only when
        // partialUpdateTime is later than both the refresh and the previous update time. Times are
        // compared as strings, so they must share a format whose text order matches time order.
        if (savedVaryingInfo != null && getLastRefreshedTime() != null && getLastRefreshedTime().compareTo(partialUpdateTime) < 0 && (getLastUpdatedTime() == null || getLastUpdatedTime().compareTo(partialUpdateTime) < 0)) {
            // Recorded before the loop, so a repeated or older update time is rejected on its next
            // call.
            lastUpdatedTime = partialUpdateTime;
            for (int i = 0; i < varyingInfoListToSave.size(); i++) {
                VaryingInfo replacingInfo = varyingInfoListToSave.get(i);
                // Only Match and PlayerStat items can replace saved entries; everything else in
                // the update list is ignored.
                if (replacingInfo != null && (replacingInfo instanceof Match || replacingInfo instanceof PlayerStat)) {
                    String replacingInfoDate = replacingInfo.getCreate_tmp();
                    for (int j = 0; j < savedVaryingInfo.size(); j++) {
                        // Saved entries that are null or have no create time are skipped.
                        if (savedVaryingInfo.get(j) != null && savedVaryingInfo.get(j).getCreate_tmp() != null) {
                            String curSavedVaryingInfoCreateTime = savedVaryingInfo.get(j).getCreate_tmp();
                            // The saved list is scanned top down: entries at least as new as the
                            // replacing item are searched below, and once a saved entry is older
                            // the scan treats the rest as older too.
                            if (replacingInfoDate.compareTo(curSavedVaryingInfoCreateTime) > 0) {
                                if (replacingInfo instanceof PlayerStat) {
                                    VaryingInfo curVaryingInfoToUpdate = savedVaryingInfo.get(j);
                                    if (curVaryingInfoToUpdate instanceof PlayerStat) {
                                        PlayerStat replacingPlayerStat = (PlayerStat) replacingInfo;
                                        PlayerStat playerStatToUpdate = (PlayerStat) curVaryingInfoToUpdate;
                                        if (replacingPlayerStat.getId() == playerStatToUpdate.getId()) {
                                            savedVaryingInfo.set(j, replacingPlayerStat);
                                            break;
                                        }
                                    }
                                } else {
                                    // An older saved entry ends the search for a Match, since its
                                    // LeagueMatch can only be among the newer entries already
                                    // passed.
                                    break;
                                }
                            } else {
                                // Saved entry is at least as new as the replacing item: a
                                // LeagueMatch of the same league gets its matching Match swapped,
                                // and a PlayerStat with the same id is replaced without ending the
                                // scan.
                                VaryingInfo curVaryingInfoToUpdate = savedVaryingInfo.get(j);
                                if (curVaryingInfoToUpdate instanceof LeagueMatch && replacingInfo instanceof Match) {
                                    Match replacingMatch = (Match) replacingInfo;
                                    LeagueMatch leagueMatchToUpdate = (LeagueMatch) curVaryingInfoToUpdate;
                                    // League identity is compared with ==, so these getters must
                                    // return primitive values for the match to work as intended.
                                    if (replacingMatch.getLeague() == leagueMatchToUpdate.getLeagueflag()) {
                                        List<Match> matchesInLeagueMatchToUpdate = leagueMatchToUpdate.getMatches();
                                        updateMatchesInLeagueMatch(replacingMatch, matchesInLeagueMatchToUpdate);
                                    }
                                } else if (curVaryingInfoToUpdate instanceof PlayerStat && replacingInfo instanceof PlayerStat) {
                                    PlayerStat replacingPlayerStat = (PlayerStat) replacingInfo;
                                    PlayerStat playerStatToUpdate = (PlayerStat) curVaryingInfoToUpdate;
                                    if (replacingPlayerStat.getId() == playerStatToUpdate.getId()) {
                                        savedVaryingInfo.set(j, replacingPlayerStat);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }


    public void updateMatchesInLeagueMatch(Match replacingMatch, List<Match> matchListToUpdate) {
        if (replacingMatch != null && matchListToUpdate != null && !matchListToUpdate.isEmpty()) {
            for (int i = 0; i < matchListToUpdate.size(); i++) {
                // Walks the league's matches while they are at least as new as the replacing
                // match, swaps any with the same id, and stops at the first older one.
                if (matchListToUpdate.get(i).getCreate_tmp().compareTo(replacingMatch.getCreate_tmp()) >= 0) {
                    if (replacingMatch.getId()==matchListToUpdate.get(i).getId()){
                        Match match = matchListToUpdate.get(i);
                        matchListToUpdate.set(i, replacingMatch);
                    }
                } else {
                    break;
                }
            }
        }
    }


    public void saveMoreVaryingInfo(List<VaryingInfo> varyingInfoListToSave, String feedRequestTime) {

        //First, save the latest Feed time regardless of
        //whether we move on to saving the info or not.
        setLastFeedTime(varyingInfoListToSave);

        // A non-empty saved list means a first page was already stored; otherwise the else branch
        // builds the first page.
        if (savedVaryingInfo != null && !savedVaryingInfo.isEmpty()) {
            if (varyingInfoListToSave == null) {
                varyingInfoListToSave = new ArrayList<>();
            }
            boolean allLeagueSchedulesOfOneLeague = false;
            if (!varyingInfoListToSave.isEmpty()) {
                if (varyingInfoListToSave.size() == 1 && varyingInfoListToSave.get(0) instanceof LeagueMatch) {
                    List<Match> matchListInCurLeagueMatch = ((LeagueMatch) varyingInfoListToSave.get(0)).getMatches();
                    // A page made of one LeagueMatch with exactly 30 matches does not mark the end
                    // of the feed even if deduplication empties it.
                    if (matchListInCurLeagueMatch != null && matchListInCurLeagueMatch.size() == 30) {
                        allLeagueSchedulesOfOneLeague = true;
                    }
                }
                // May shrink the page, for instance to nothing when its only LeagueMatch is merged
                // into the dangling one.
                removeDuplicates(varyingInfoListToSave, feedRequestTime);
            }
            // Example: dangling D exists and the page is one LeagueMatch L of D's league with
            // fewer than 30 matches; L merges into D, the page empties, noMoreElements is set, and
            // the next call puts D back as the page's only item so it is appended.
            if (varyingInfoListToSave.isEmpty() && !allLeagueSchedulesOfOneLeague) {
                setNoMoreElements(true);
            }
            // Must run after deduplication, which reads danglingLeagueMatch, and before ads are
            // placed, so the placeholders see the final item order.
            removeLastDanglingLeagueMatchAndCreateNewDanglingMatchIfAppropriate(varyingInfoListToSave);

            addNativeAdsInBetween(varyingInfoListToSave);

            savedVaryingInfo.addAll(varyingInfoListToSave);
            // Counts only this batch, including any ad placeholders just inserted.
            numElementsLastAdded = varyingInfoListToSave.size();
        } else {
            // A single-item first page is never held back, so the header is followed by at least
            // that item.
            if (varyingInfoListToSave.size() > 1 && varyingInfoListToSave.get(varyingInfoListToSave.size() - 1) instanceof LeagueMatch) {
                LeagueMatch lastLeagueMatch = (LeagueMatch) varyingInfoListToSave.get(varyingInfoListToSave.size() - 1);
                danglingLeagueMatch = lastLeagueMatch;
                varyingInfoListToSave.remove(lastLeagueMatch);
            }

            addNativeAdsInBetween(varyingInfoListToSave);

            savedVaryingInfo.addAll(varyingInfoListToSave);
            Upcoming upcoming = new Upcoming();

            // The header records only whether upcoming matches exist; setUpcomings updates the
            // flag later.
            upcoming.setUpcomingExists(!(upcomings == null || upcomings.isEmpty()));
            savedVaryingInfo.add(0, upcoming);
            // Whole list, header included, since everything in it was just added.
            numElementsLastAdded = savedVaryingInfo.size();
            // Both times start at the first page's request time, which becomes the lower bound for
            // updatePartially.
            lastRefreshedTime = feedRequestTime;
            lastUpdatedTime = feedRequestTime;
        }
    }


    public void removeDuplicates(List<VaryingInfo> varyingInfoListToSave, String feedRequestTime) {

        // Saved list holding only the header means no real item has been stored yet, so the
        // refresh and update times move to this request.
        if (savedVaryingInfo.size() == 1 && savedVaryingInfo.get(0) instanceof Upcoming) {
            lastRefreshedTime = feedRequestTime;
            lastUpdatedTime = feedRequestTime;
        }

        // Requires a non-empty page; the caller checks this before calling.
        String newestElementInVaryingInfoListToSave = varyingInfoListToSave.get(0).getCreate_tmp();

        int lastIndexToConsiderDeleting = -1;

        // Finds the end of the leading run of items sharing the first item's create time, ignoring
        // placeholders. Example: times [t5, t5, t4] give 1.
        for (int i = 0; i < varyingInfoListToSave.size(); i++) {
            if (!(varyingInfoListToSave.get(i) instanceof NativeAdPlaceHolder)) {
                if (varyingInfoListToSave.get(i).getCreate_tmp().equals(newestElementInVaryingInfoListToSave)) {
                    lastIndexToConsiderDeleting = i;
                } else {
                    break;
                }
            }
        }

        // Stays at size, which makes the search below find nothing, when the last real saved item
        // has a different create time.
        int startingIndexToExamineFromPreviousResults = savedVaryingInfo.size();

        // Stops before index 0 so the Upcoming header is never examined; finds where the trailing
        // run of saved items with the newest incoming time begins.
        for (int j = savedVaryingInfo.size() - 1; j >= 1; j--) {//From bottom up
            if (!(savedVaryingInfo.get(j) instanceof NativeAdPlaceHolder)) {
                if (savedVaryingInfo.get(j).getCreate_tmp().equals(newestElementInVaryingInfoListToSave)) {
                    startingIndexToExamineFromPreviousResults = j;
                } else {
                    break;
                }
            }
        }

        // Walks backwards so removing index i does not shift the items still to be visited;
        // remove(i) takes an int and removes by position.
        for (int i = lastIndexToConsiderDeleting; i >= 0; i--) {
            //Find whether the stored info already contains info about this 'i'th varying info.

            VaryingInfo ithElementInCurrentyQuery = varyingInfoListToSave.get(i);
            if (ithElementInCurrentyQuery instanceof NativeAdPlaceHolder) {
                continue;
            }
            if (ithElementInCurrentyQuery instanceof LeagueMatch) {

                // With a dangling match present, a LeagueMatch of another league is kept untouched
                // and no saved entry is checked.
                if (danglingLeagueMatch != null) {//if there's a dangling match, merge into it when it is of the same league.
                    if (danglingLeagueMatch.getLeagueflag() == ((LeagueMatch) ithElementInCurrentyQuery).getLeagueflag()) {
                        eraseOverlappingMatchesInLeagueMatch(danglingLeagueMatch, ((LeagueMatch) ithElementInCurrentyQuery), true);
                        varyingInfoListToSave.remove(i);
                    }
                } else if (savedVaryingInfo != null && !savedVaryingInfo.isEmpty()) {
                    // Without a dangling match, overlaps are erased from the incoming LeagueMatch
                    // against the last saved one, and the incoming one is dropped if none of its
                    // matches remain.
                    if (savedVaryingInfo.get(savedVaryingInfo.size() - 1) instanceof LeagueMatch) {//No current dangling Match
                        LeagueMatch lastSavedLeagueMatch = ((LeagueMatch) savedVaryingInfo.get(savedVaryingInfo.size() - 1));
                        eraseOverlappingMatchesInLeagueMatch(lastSavedLeagueMatch, ((LeagueMatch) ithElementInCurrentyQuery), false);
                        if (((LeagueMatch) ithElementInCurrentyQuery).getMatches().isEmpty()) {
                            varyingInfoListToSave.remove(i);
                        }

                    } else if (savedVaryingInfo.get(savedVaryingInfo.size() - 1) instanceof NativeAdPlaceHolder &&
                            savedVaryingInfo.size() > 1 && savedVaryingInfo.get(savedVaryingInfo.size() - 2) instanceof LeagueMatch) {
                        // Same check when an ad placeholder was appended after the last saved
                        // LeagueMatch.
                        LeagueMatch lastSavedLeagueMatch = ((LeagueMatch) savedVaryingInfo.get(savedVaryingInfo.size() - 2));
                        eraseOverlappingMatchesInLeagueMatch(lastSavedLeagueMatch, ((LeagueMatch) ithElementInCurrentyQuery), false);
                        if (((LeagueMatch) ithElementInCurrentyQuery).getMatches().isEmpty()) {
                            varyingInfoListToSave.remove(i);
                        }
                    }
                }


            } else {//Not a LeagueMatch Object.
                // The label lets the breaks inside the switch leave the whole scan instead of only
                // the switch.
                savedLoop:
                for (int j = startingIndexToExamineFromPreviousResults; j < savedVaryingInfo.size(); j++) {//From top down
                    // Only saved items of exactly the same class are compared, searching the saved
                    // trailing run found above.
                    if (ithElementInCurrentyQuery.getClass().equals(savedVaryingInfo.get(j).getClass())) {
                        //see if the object has same id as one of the previously saved objects of the same class
                        if (ithElementInCurrentyQuery instanceof PlayerStat && ((PlayerStat) ithElementInCurrentyQuery).getId() == ((PlayerStat) savedVaryingInfo.get(j)).getId()) {
                            varyingInfoListToSave.remove(i);
                            break;
                        } else if (ithElementInCurrentyQuery instanceof Video && ((Video) ithElementInCurrentyQuery).getId() == ((Video) savedVaryingInfo.get(j)).getId()) {
                            varyingInfoListToSave.remove(i);
                            break;
                        } else if (ithElementInCurrentyQuery instanceof News && ((News) ithElementInCurrentyQuery).getId() == ((News) savedVaryingInfo.get(j)).getId()) {
                            varyingInfoListToSave.remove(i);
                            break;
                        } else if (ithElementInCurrentyQuery instanceof Transfer && ((Transfer) ithElementInCurrentyQuery).getId() != null && ((Transfer) savedVaryingInfo.get(j)).getId() != null && ((Transfer) ithElementInCurrentyQuery).getId().equals(((Transfer) savedVaryingInfo.get(j)).getId())) {
                            varyingInfoListToSave.remove(i);
                            break;
                        } else if (ithElementInCurrentyQuery instanceof MaContent) {
                            //MaContent objects are only compared when their "c_type" matches.
                            String curMaContentCType = ((MaContent) ithElementInCurrentyQuery).getC_type();
                            String savedMaContentCType = ((MaContent) savedVaryingInfo.get(j)).getC_type();

                            if (curMaContentCType != null && savedMaContentCType != null && curMaContentCType.equals(savedMaContentCType)) {
                                // A matching "preview" falls through into the "review" check,
                                // which repeats the same comparison; other types go straight to
                                // the checks below.
                                switch (curMaContentCType) {
                                    case "preview":
                                        if (((MaContent) ithElementInCurrentyQuery).getMatch_id() == ((MaContent) savedVaryingInfo.get(j)).getMatch_id()) {
                                            varyingInfoListToSave.remove(i);
                                            break savedLoop;
                                        }
                                    case "review":
                                        if (((MaContent) ithElementInCurrentyQuery).getMatch_id() == ((MaContent) savedVaryingInfo.get(j)).getMatch_id()) {
                                            varyingInfoListToSave.remove(i);
                                            break savedLoop;
                                        }
                                }

                                // A zero match, news or video id, or zero id, never counts as a
                                // duplicate; the first non-zero id that matches removes the
                                // incoming item and ends the scan.
                                if (((MaContent) ithElementInCurrentyQuery).getMatch_id() != 0 && ((MaContent) ithElementInCurrentyQuery).getMatch_id() == ((MaContent) savedVaryingInfo.get(j)).getMatch_id()) {
                                    varyingInfoListToSave.remove(i);
                                    break;
                                } else if ((((MaContent) ithElementInCurrentyQuery).getId() != 0) && ((MaContent) ithElementInCurrentyQuery).getId() == ((MaContent) savedVaryingInfo.get(j)).getId()) {
                                    varyingInfoListToSave.remove(i);
                                    break;
                                } else if ((((MaContent) ithElementInCurrentyQuery).getNews_id() != 0) && ((MaContent) ithElementInCurrentyQuery).getNews_id() == ((MaContent) savedVaryingInfo.get(j)).getNews_id()) {
                                    varyingInfoListToSave.remove(i);
                                    break;
                                } else if ((((MaContent) ithElementInCurrentyQuery).getVideo_id() != 0) && ((MaContent) ithElementInCurrentyQuery).getVideo_id() == ((MaContent) savedVaryingInfo.get(j)).getVideo_id()) {
                                    varyingInfoListToSave.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void removeLastDanglingLeagueMatchAndCreateNewDanglingMatchIfAppropriate(List<VaryingInfo> varyingInfoListToSave) {
        if (danglingLeagueMatch != null) {
            // The held-back match goes to the front because it precedes everything in this page.
            varyingInfoListToSave.add(0, danglingLeagueMatch);
            danglingLeagueMatch = null;
        }

        // Only a last item among two or more is held back, so a batch that is just the previous
        // dangling match gets appended.
        if (varyingInfoListToSave.size() > 1 && varyingInfoListToSave.get(varyingInfoListToSave.size() - 1) instanceof LeagueMatch) {
            LeagueMatch lastLeagueMatch = (LeagueMatch) varyingInfoListToSave.get(varyingInfoListToSave.size() - 1);
            danglingLeagueMatch = lastLeagueMatch;
            varyingInfoListToSave.remove(lastLeagueMatch);
        } else {
            danglingLeagueMatch = null;
        }
    }


    public void addNativeAdsInBetween(List<VaryingInfo> varyingInfoList) {

        // Finds the newest saved placeholder so counting resumes from it.
        int lastNativeAdHolderIndex = -1;
        for (int i = savedVaryingInfo.size() - 1; i >= 0; i--) {
            if (savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder) {
                lastNativeAdHolderIndex = i;
                break;
            }
        }

        // Weight already built up since the last ad; new items continue from it instead of from
        // zero.
        int countsForAdPlacementFromAlreadyStoredList = 0;
        for (int i = lastNativeAdHolderIndex + 1; i < savedVaryingInfo.size(); i++) {
            countsForAdPlacementFromAlreadyStoredList += numCountsToConsiderAds(savedVaryingInfo.get(i));
        }

        int prevAdCounter = countsForAdPlacementFromAlreadyStoredList;
        int adCounter = countsForAdPlacementFromAlreadyStoredList;
        for (int i = 0; i < varyingInfoList.size(); i++) {
            VaryingInfo ithVaryingInfoReceived = varyingInfoList.get(i);
            // Example with weight-1 items and no carry: counters go 1,2,3,4 with no ad; at 5 the
            // check is 4 > 0, so a placeholder follows the fifth item. Two LeagueMatches of weight
            // 3 give 3 then 6, and 3 > 1 inserts one after the second.
            adCounter += numCountsToConsiderAds(ithVaryingInfoReceived);
            if ((prevAdCounter % 6) > ((adCounter + 1) % 6)) {//Add a native ad ONLY when the new ad counter number is smaller than the previous one.
                //insert after the current item and skip over the placeholder
                varyingInfoList.add(++i, new NativeAdPlaceHolder());
                adCounter = 0;
                prevAdCounter = 0;

            } else {
                prevAdCounter = adCounter;
            }
        }
    }

    /**
     * Weight an item adds toward the next ad: 0 for null or an empty LeagueMatch, for a
     * LeagueMatch 1 with one match, 2 with two to four, 3 with five or more, and 1 for every other
     * item.
     */
    private int numCountsToConsiderAds(VaryingInfo info) {
        int i = 0;
        if (info != null) {
            if (info instanceof LeagueMatch) {
                List<Match> matchList = ((LeagueMatch) info).getMatches();
                if (matchList != null && !matchList.isEmpty()) {
                    if (matchList.size() == 1) {
                        i = 1;
                    } else if (matchList.size() < 5) {
                        i = 2;
                    } else {
                        i = 3;
                    }
                }
            } else {
                i++;
            }
        }
        return i;
    }

    //Trailing NativeAdPlaceHolders are skipped when looking for the last feed time.
    public void setLastFeedTime(List<VaryingInfo> varyingInfoList) {
        // A null or empty list, or one made only of placeholders, leaves lastFeedTime as it was.
        if (varyingInfoList != null && !varyingInfoList.isEmpty()) {
            VaryingInfo lastVaryingInfo = varyingInfoList.get(varyingInfoList.size() - 1);
            if (lastVaryingInfo instanceof LeagueMatch) {
                List<Match> matchListInLeagueMatch = ((LeagueMatch) lastVaryingInfo).getMatches();
                // A trailing LeagueMatch contributes the create time of its last match rather than
                // its own.
                lastFeedTime = matchListInLeagueMatch.get(matchListInLeagueMatch.size() - 1).getCreate_tmp();
            } else if (!(lastVaryingInfo instanceof NativeAdPlaceHolder)) {
                lastFeedTime = lastVaryingInfo.getCreate_tmp();
            } else {
                // Retries on the list without its last element until a real item is found.
                setLastFeedTime(varyingInfoList.subList(0, (varyingInfoList.size() - 1)));
            }
        }
    }


    public String getLastFeedTime() {
        return lastFeedTime;
    }


    /**
     * The first parameter shadows the field: it is the saved-side LeagueMatch, either the dangling
     * one or the last saved one.
     */
    private void eraseOverlappingMatchesInLeagueMatch(LeagueMatch danglingLeagueMatch, LeagueMatch firstLeagueMatchFromCurrentQuery, boolean fromDanglingLeagueMatch) {
        int lastIndexToConsiderDeleting = -1;
        // The incoming LeagueMatch's create time is compared with each match's start date to find
        // the overlap.
        String startTimeOfFirstMatchOfLeagueMatch = firstLeagueMatchFromCurrentQuery.getCreate_tmp();
        List<Match> matchListInCurrentQuery = firstLeagueMatchFromCurrentQuery.getMatches();
        for (int i = 0; i < matchListInCurrentQuery.size(); i++) {
            Match firstMatchWithSameStartTimeAsLastMatch = matchListInCurrentQuery.get(i);
            if (firstMatchWithSameStartTimeAsLastMatch.getStartdate().equals(startTimeOfFirstMatchOfLeagueMatch)) {
                lastIndexToConsiderDeleting = i;
            } else {
                break;
            }
        }

        // Stays at size, so nothing is compared, when the saved side's last match has a different
        // start date.
        int startingIndexToExamineFromPreviousResults = danglingLeagueMatch.getMatches().size();

        for (int j = danglingLeagueMatch.getMatches().size() - 1; j >= 0; j--) {//From bottom up
            if (danglingLeagueMatch.getMatches().get(j).getStartdate().equals(startTimeOfFirstMatchOfLeagueMatch)) {
                startingIndexToExamineFromPreviousResults = j;
            } else {
                break;
            }
        }

        // Example: saved-side ids [1,2,3] with 2 and 3 at time T, incoming [3,4] both at T; id 3
        // is found, the saved copy is removed and destroyed, then appending gives [1,2,3,4].
        for (int i = lastIndexToConsiderDeleting; i >= 0; i--) {

            for (int j = danglingLeagueMatch.getMatches().size() - 1; j >= startingIndexToExamineFromPreviousResults; j--) {
                if (danglingLeagueMatch.getMatches().get(j).getId() == firstLeagueMatchFromCurrentQuery.getMatches().get(i).getId()) {
                    // Merging into the dangling match drops its old copy so the incoming version,
                    // appended below, wins; otherwise the incoming copy is dropped and the saved
                    // one kept.
                    if (fromDanglingLeagueMatch) {
                        Match currentMatch = danglingLeagueMatch.getMatches().remove(j);
                        currentMatch.destroy();
                    } else {
                        Match currentMatch = firstLeagueMatchFromCurrentQuery.getMatches().remove(i);
                        currentMatch.destroy();
                    }
                    break;
                }
            }
        }
        // Only the dangling case absorbs the incoming matches; the caller then removes the
        // emptied-out incoming LeagueMatch from the page.
        if (fromDanglingLeagueMatch) {
            danglingLeagueMatch.getMatches().addAll(firstLeagueMatchFromCurrentQuery.getMatches());
        }
    }


    /**
     * Clears the user preferences as well as the saved feed, unlike
     * removeAllPreviouslySavedVaryingInfo.
     */
    public void destroy() {
        this.isThisFeedAll = false;
        this.userPrefIds = null;
        this.leagueIds = null;
        this.teamIds = null;
        this.playerIds = null;
        this.feedTypesToDisplay = null;

        removeAllPreviouslySavedVaryingInfo();
    }

    /**
     * With lastRefreshedTime cleared, updatePartially does nothing and the next
     * saveMoreVaryingInfo call builds a first page again.
     */
    public void removeAllPreviouslySavedVaryingInfo() {
        this.lastRefreshedTime=null;
        this.lastUpdatedTime=null;
        this.noMoreElements=false;
        this.retrievingPartialUpdateFeedItems=false;
        this.retrievingNormalFeedItems=false;

        if (savedVaryingInfo != null) {

            for (VaryingInfo varyingInfo : savedVaryingInfo) {
                // Only LeagueMatch entries are destroyed; other item types are just dropped by the
                // clear below.
                if (varyingInfo instanceof LeagueMatch) {
                    ((LeagueMatch) varyingInfo).destroy();
                } else if (varyingInfo instanceof PlayerStat) {
                    //Do Nothing for now
                } else if (varyingInfo instanceof Video) {
                    //do nothing for now.
                } else if (varyingInfo instanceof News) {
                    //do nothing for now
                } else if (varyingInfo instanceof MaContent) {
                    //Do nothing for now
                }
            }
            // Cleared in place so any holder of the list reference sees it empty.
            savedVaryingInfo.clear();
        }

        if (upcomings != null) {
            for (LeagueMatch upcomingLeagueMatch : upcomings) {
                upcomingLeagueMatch.destroy();
            }
            upcomings.clear();
        }

        if (danglingLeagueMatch != null) {
            danglingLeagueMatch.destroy();
        }

        // Also destroys and forgets the held-back match, so it cannot reappear at the front of the
        // next page.
        danglingLeagueMatch = null;
        numElementsLastAdded = 0;
        this.removingSavedInfoAtTheMoment = false;
    }


    public void updateFeedMementoForChangesInFeedTypesToDisplay(String feedTypesToDisplay) {
        this.feedTypesToDisplay = feedTypesToDisplay;
        // Saved items were built for the old set of types, so the feed restarts from its first
        // page.
        removeAllPreviouslySavedVaryingInfo();
    }


    public int getNumElementsLastAdded() {
        return numElementsLastAdded;
    }

    public List<VaryingInfo> getElementsJustAddedToTheSavedInfoList() {
        if (savedVaryingInfo != null) {
            // Returns a subList view of the tail, not a copy; any later structural change to the
            // saved list, such as the next addAll, makes the view unusable. Example: size 12 with
            // 5 last added gives indices 7 to 11.
            return numElementsLastAdded == 0 ? new ArrayList<>() :
                    numElementsLastAdded <= savedVaryingInfo.size() ?
                            savedVaryingInfo.subList(savedVaryingInfo.size() - numElementsLastAdded, savedVaryingInfo.size()) :
                            savedVaryingInfo;
        } else {
            return new ArrayList<>();
        }
    }
}
