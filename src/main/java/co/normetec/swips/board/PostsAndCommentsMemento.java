/*
 * Holds one feed's accumulated posts, comments and ad placeholders, plus its paging state: last
 * refresh time, next rank, and the no-more-elements and in-progress flags. Each page arrives
 * through saveMoreVaryingInfo. It first drops received items that repeat saved tail items with the
 * same creation time stamp. It then appends the rest, adding a NativeAdPlaceHolder after every
 * tenth content item counted across pages, and records the count so
 * getElementsJustAddedToTheSavedInfoList can return that tail. removeAllPreviouslySavedVaryingInfo
 * returns the feed to its first-page state.
 */
package co.normetec.swips.board;

import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostCommentReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PostsAndCommentsMemento {
    /**
     * CONTINUE and BREAK serve three roles: a memento type checked by the caretaker, a status for
     * saveMoreVaryingInfo, and sentinel results of the time-stamp scan. Both are negative, so they
     * never clash with a list index.
     */
    final static public int CONTINUE = -2;
    final static public int BREAK = -1;
    String userPrefIds;
    String lastRefreshedTime;
    int userPrefInfoType;
    List<VaryingInfo> savedVaryingInfo;
    int numElementsLastAdded;
    boolean includeLanding, removingSavedInfoAtTheMoment, noMoreElements;
    boolean includeNativeAd, retrievingAtTheMoment;
    String nextRank;

    public PostsAndCommentsMemento(String userPrefIds, int userPrefInfoType, boolean includeNativeAd) {
        this.userPrefIds = userPrefIds;
        this.userPrefInfoType = userPrefInfoType;
        this.lastRefreshedTime = null;
        this.savedVaryingInfo = new ArrayList<>();
        this.numElementsLastAdded = 0;
        this.includeLanding = false;
        this.removingSavedInfoAtTheMoment = false;
        this.noMoreElements = false;
        this.includeNativeAd = includeNativeAd;
        savedVaryingInfo = new ArrayList<>();
        retrievingAtTheMoment = false;
        // Paging starts at rank "1", the same value a reset restores.
        nextRank = "1";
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

    public String getLastRefreshedTime() {
        return lastRefreshedTime;
    }

    public void setLastRefreshedTime(String lastRefreshedTime) {
        this.lastRefreshedTime = lastRefreshedTime;
    }

    public String getNextRank() {
        return nextRank;
    }

    public void setNextRank(String nextRank) {
        this.nextRank = nextRank;
    }

    public void setNoMoreElements(boolean noMoreElements) {
        this.noMoreElements = noMoreElements;
    }

    public List<VaryingInfo> getSavedVaryingInfo() {
        return savedVaryingInfo;
    }


    public boolean isRetrievingAtTheMoment() {
        return retrievingAtTheMoment;
    }

    /**
     * Returns how many entries were appended, ads included. A null or empty page, or one made only
     * of duplicates, sets noMoreElements and returns 0. The refresh time is taken only when status
     * is CONTINUE.
     */
    public int saveMoreVaryingInfo(List<VaryingInfo> varyingInfoListToSave, int status, String feedRequestTime, boolean isLanding) {
        int numElementsAdded = 0;

        if (varyingInfoListToSave == null)
            varyingInfoListToSave = new ArrayList<>();

        if (!varyingInfoListToSave.isEmpty())
            removeDuplicates(varyingInfoListToSave);

        if (varyingInfoListToSave.isEmpty()) {
            setNoMoreElements(true);
        } else {
            if (status == CONTINUE)
                setLastRefreshedTime(feedRequestTime);

            numElementsAdded = saveVaryingInfoListWithAdsAndReturnNumElementsAdded(varyingInfoListToSave, includeNativeAd, isLanding);
        }
        // Stored even when zero, so the just-added view is empty after a page that added nothing.
        numElementsLastAdded = numElementsAdded;
        return numElementsAdded;
    }

    /**
     * Prepends with no duplicate check or ad spacing, and leaves numElementsLastAdded unchanged.
     */
    public void saveVaryingInfoAtTop(VaryingInfo varyingInfoToSave) {
        if (varyingInfoToSave != null) {
            if (savedVaryingInfo == null)
                savedVaryingInfo = new ArrayList<>();

            savedVaryingInfo.add(0, varyingInfoToSave);
        }
    }

    /**
     * Returns CONTINUE for an ad placeholder, BREAK for an item with a different time stamp, or
     * the index itself when the stamps match.
     */
    private int continueOrBreakSearchingForElementsWithSameTimeStamp(List<VaryingInfo> varyingInfoListToSearch, String timeStampToCompare, int index) {
        if (varyingInfoListToSearch.get(index) instanceof NativeAdPlaceHolder){
            index = CONTINUE;
        } else if (!varyingInfoListToSearch.get(index).getCreate_tmp().equals(timeStampToCompare)){
            index = BREAK;
        }

        return index;
    }

    // Drops received elements sharing the first received time stamp that are already saved at the tail of the list.
    private void removeDuplicates(List<VaryingInfo> varyingInfoListReceived) {
        if (varyingInfoListReceived == null || varyingInfoListReceived.isEmpty() || savedVaryingInfo == null || savedVaryingInfo.isEmpty()){
            return;
        }

        int startingIndexToExamineFromReceivedResults, startingIndexToExamineFromAlreadySavedResults;
        // Only the leading run of received items with this stamp is compared; items after the
        // stamp changes are kept as they are.
        String timeStampOfElementsToSave = varyingInfoListReceived.get(0).getCreate_tmp();

        // Ends as the last index of that run, e.g. stamps A, A, B give 1.
        startingIndexToExamineFromReceivedResults = -1;
        for (int i = 0; i < varyingInfoListReceived.size(); i ++){
            if (!varyingInfoListReceived.get(i).getCreate_tmp().equals(timeStampOfElementsToSave)){
                break;
            } else {
                startingIndexToExamineFromReceivedResults = i;
            }
        }
        // Walks back from the end, skipping placeholders, to the first of the trailing saved items
        // that share the stamp. If the last real item differs, the value stays at size and the
        // inner loop below compares nothing.
        startingIndexToExamineFromAlreadySavedResults = savedVaryingInfo.size();
        for (int i = savedVaryingInfo.size() - 1; i >= 0; i -- ){
            int resultsToRemoveOrBreak = continueOrBreakSearchingForElementsWithSameTimeStamp(savedVaryingInfo, timeStampOfElementsToSave, i);
            if (resultsToRemoveOrBreak == BREAK){
                break;
            } else if (resultsToRemoveOrBreak == CONTINUE){
                continue;
            }
            startingIndexToExamineFromAlreadySavedResults = resultsToRemoveOrBreak;
        }

        // Walks received indices downward, so removing index i never shifts an index still to be
        // checked.
        for(int i = startingIndexToExamineFromReceivedResults; i >= 0; i --) {
            if (savedVaryingInfo == null || savedVaryingInfo.isEmpty()){
                break;
            }
            for (int j = startingIndexToExamineFromAlreadySavedResults; j < savedVaryingInfo.size(); j ++){
                if (savedVaryingInfo.get(j) instanceof NativeAdPlaceHolder) {
                    continue;
                }
                // On a match the received item is removed, and the loop moves on to the next lower
                // received index.
                if (removeDuplicateElements(savedVaryingInfo.get(j), varyingInfoListReceived.get(i))){
                    varyingInfoListReceived.remove(i);
                    break;
                }
                if (varyingInfoListReceived.isEmpty()){
                    break;
                }
            }
        }
    }

    /**
     * Only compares and removes nothing. It is true when both are posts or both are comments with
     * the same id; a post and a comment never match.
     */
    private boolean removeDuplicateElements(VaryingInfo savedVaryingInfo, VaryingInfo receivedVaryingInfo) {
        boolean isTheDuplicate = false;

        if (savedVaryingInfo instanceof BoardPostReceived && receivedVaryingInfo instanceof BoardPostReceived){
            BoardPostReceived boardPostReceivedSaved = (BoardPostReceived) savedVaryingInfo;
            BoardPostReceived boardPostReceivedReceived = (BoardPostReceived) receivedVaryingInfo;

            if (boardPostReceivedSaved.getId() == boardPostReceivedReceived.getId()) {
                isTheDuplicate = true;
            }
        } else if (savedVaryingInfo instanceof BoardPostCommentReceived && receivedVaryingInfo instanceof BoardPostCommentReceived) {
            BoardPostCommentReceived boardPostCommentReceivedSaved = (BoardPostCommentReceived) savedVaryingInfo;
            BoardPostCommentReceived boardPostCommentReceivedReceived = (BoardPostCommentReceived) receivedVaryingInfo;

            if (boardPostCommentReceivedSaved.getId() == boardPostCommentReceivedReceived.getId()) {
                isTheDuplicate = true;
            }
        }

        return isTheDuplicate;
    }

    /**
     * Ad spacing carries over from earlier pages. The count of saved items after the last
     * placeholder (the whole list if there is none) is added to each new item's 1-based position,
     * and a placeholder follows when the sum is a multiple of 10. E.g. with 7 saved after the last
     * ad, the third received item gives 7+2+1=10.
     */
    private int saveVaryingInfoListWithAdsAndReturnNumElementsAdded(List<VaryingInfo> varyingInfoListReceived, boolean shouldIncludeNativeAds, boolean isLanding) {
        int numOfAdsAdded = 0;
        int numberOfLeagueMatchesAfterLastNativeAdHolder = 0;

        if (!savedVaryingInfo.isEmpty()) {
            int lastNativeAdHolderIndex = -1;
            for (int i = savedVaryingInfo.size() - 1; i >= 0; i--) {
                if (savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder) {
                    lastNativeAdHolderIndex = i;
                    break;
                }
            }

            numberOfLeagueMatchesAfterLastNativeAdHolder = savedVaryingInfo.size() - 1 - lastNativeAdHolderIndex;
        }
        for (int i = 0; i < varyingInfoListReceived.size(); i++) {
            savedVaryingInfo.add(varyingInfoListReceived.get(i));
            if ((numberOfLeagueMatchesAfterLastNativeAdHolder + i + 1) % 10 == 0 && shouldIncludeNativeAds) {
                savedVaryingInfo.add(new NativeAdPlaceHolder());
                ++numOfAdsAdded;
            }
        }
        if (isLanding) {
            // A landing page also gets a placeholder at index 1, right after the first saved
            // entry; it is counted in the returned total.
            savedVaryingInfo.add(1, new NativeAdPlaceHolder());
            ++numOfAdsAdded;
        }

        return varyingInfoListReceived.size() + numOfAdsAdded;
    }

    /**
     * Nulls the ids as well as clearing the saved data and paging state.
     */
    public void destroy(){
        userPrefIds = null;
        removeAllPreviouslySavedVaryingInfo();
    }

    /**
     * Restores the constructor's paging values while keeping ids, type and the ad and landing
     * flags. The list is cleared in place, so a reference from getSavedVaryingInfo sees it empty.
     */
    public void removeAllPreviouslySavedVaryingInfo(){
        lastRefreshedTime = null;
        noMoreElements = false;
        retrievingAtTheMoment = false;
        if (this.savedVaryingInfo != null) {
            this.savedVaryingInfo.clear();
        }
        this.numElementsLastAdded = 0;
        this.removingSavedInfoAtTheMoment = false;
        setNextRank("1");
    }

    public int getNumElementsLastAdded() {
        return numElementsLastAdded;
    }

    /**
     * Returns a subList view backed by the saved list, not a copy. E.g. with 25 saved and 12 last
     * added it covers indices 13 to 24. It returns the whole list if the count exceeds the size.
     */
    public List<VaryingInfo> getElementsJustAddedToTheSavedInfoList(){
        return this.savedVaryingInfo != null ?
                numElementsLastAdded == 0 ? new ArrayList<>() :
                        numElementsLastAdded <= savedVaryingInfo.size() ?
                                savedVaryingInfo.subList(savedVaryingInfo.size() - numElementsLastAdded, savedVaryingInfo.size())
                                : savedVaryingInfo
                : new ArrayList<>();
    }

    public boolean isIncludeLanding() {
        return includeLanding;
    }

    public void setRetrievingAtTheMoment(boolean retrievingAtTheMoment) {
        this.retrievingAtTheMoment = retrievingAtTheMoment;
    Timber.d("teamBretrievingAtTheMoment " + retrievingAtTheMoment);
    }

    /**
     * Gives the creation stamp of the newest non-ad entry, scanning from the end. Returns null
     * when there is nothing but placeholders.
     */
    public String getLastFeedTime(){
        if (savedVaryingInfo != null && !savedVaryingInfo.isEmpty()){
            for (int i = savedVaryingInfo.size() - 1; i >= 0; i --){
                if (!(savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder)){
                    return savedVaryingInfo.get(i).getCreate_tmp();
                }
            }
        }
        return null;
    }

    /**
     * Stops at the first post with a matching id; each -1 argument, and a null comments, leaves
     * that field unchanged.
     */
    public void updatePostOnly(int post_id, int likeStatus, int numLikes, int numComments, String comments) {
        if (savedVaryingInfo != null) {
            for (int i = 0; i < savedVaryingInfo.size(); i++) {
                if (savedVaryingInfo.get(i) instanceof BoardPostReceived) {
                    BoardPostReceived boardPostReceived = (BoardPostReceived) savedVaryingInfo.get(i);
                    if (boardPostReceived.getId() == post_id) {
                        if (likeStatus != -1) boardPostReceived.setIs_liked(likeStatus);
                        if (numLikes != -1) boardPostReceived.setLike_count(numLikes);
                        if (numComments != -1) boardPostReceived.setReply_count(numComments);
                        if (comments != null) {
                            boardPostReceived.setText(comments);
                        }
                        return;
                    }
                }
            }
        }
    }
}
