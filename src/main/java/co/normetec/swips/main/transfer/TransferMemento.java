/*
 * Keeps the transfer feed fetched so far as one list, together with the flags that track paging.
 * saveMoreVaryingInfo takes each newly received page and drops Transfer entries already saved
 * under the boundary timestamp. It then appends the rest, inserting a NativeAdPlaceHolder after
 * every fifth real entry, counted across pages, when includeNativeAd is set. A page that ends up
 * empty sets noMoreElements. getLastFeedTime reads the timestamp of the last real entry, and
 * removeAllPreviouslySavedVaryingInfo or destroy reset the state for a fresh load.
 */
package co.normetec.swips.main.transfer;

import co.normetec.domain.entities.timeVariant.Social;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;

import java.util.ArrayList;
import java.util.List;

public class TransferMemento {

    /**
     * Sentinels returned by continueOrBreakSearchingForElementsWithSameTimeStamp; they are
     * negative so they cannot be mistaken for a list index.
     */
    public static final int BREAK = -1;
    public static final int CONTINUE = -2;
    boolean includeLanding;
    boolean includeNativeAd;

    String userPrefIds;
    String lastRefreshedTime;

    String matchIds;
    int userPrefInfoType;

    /**
     * Real entries with NativeAdPlaceHolder items interleaved; code that reads timestamps or ids
     * here skips the placeholders.
     */
    List<VaryingInfo> savedVaryingInfo;

    /**
     * Read by getElementsJustAddedToTheSavedInfoList as the length of the tail to return; reset to
     * 0 together with the list.
     */
    int numElementsLastAdded;

    boolean removingSavedInfoAtTheMoment;
    boolean retrievingAtTheMoment;
    boolean noMoreElements;

    /**
     * includeNativeAd, userPrefIds, matchIds and userPrefInfoType keep their Java defaults (false,
     * null, null, 0) here.
     */
    public TransferMemento() {
        lastRefreshedTime = null;
        numElementsLastAdded = 0;
        includeLanding = false;
        removingSavedInfoAtTheMoment = false;

        noMoreElements = false;

        savedVaryingInfo = new ArrayList<>();

        retrievingAtTheMoment = false;
    }

    public String getUserPrefIds() {
        return userPrefIds;
    }

    public String getLastRefreshedTime() {
        return lastRefreshedTime;
    }

    public void setLastRefreshedTime(String time_tmp) {
        this.lastRefreshedTime = time_tmp;
    }

    public List<VaryingInfo> getSavedVaryingInfo() {
        return savedVaryingInfo;
    }

    public boolean isNoMoreElements() { return noMoreElements; }

    public void setNoMoreElements(boolean noMoreElements) { this.noMoreElements = noMoreElements; }

    public boolean isRetrievingAtTheMoment() { return retrievingAtTheMoment;}

    public void setRetrievingAtTheMoment(boolean retrievingAtTheMoment) { this.retrievingAtTheMoment = retrievingAtTheMoment; }

    public boolean isIncludeNativeAd() {
        return includeNativeAd;
    }

    public boolean isIncludeLanding() {
        return includeLanding;
    }

    public void setIncludeLanding(boolean includeLanding) {
        this.includeLanding = includeLanding;
    }

    public void setIncludeNativeAd(boolean includeNativeAd) {
        this.includeNativeAd = includeNativeAd;
    }

    /**
     * The received list is edited in place, since duplicates are removed from it before it is
     * appended; null counts as an empty page. The return value includes inserted placeholders.
     * Example: a page whose entries were all saved already shrinks to empty, so noMoreElements
     * becomes true and 0 is returned.
     */
    public int saveMoreVaryingInfo(List<VaryingInfo> varyingInfoListToSave) {
        if (varyingInfoListToSave == null)
            varyingInfoListToSave = new ArrayList<>();

        if (!varyingInfoListToSave.isEmpty()) {
            removeDuplicates(varyingInfoListToSave);
        }

        int numAdded;

        if (varyingInfoListToSave.isEmpty()) {
            setNoMoreElements(true);
            numAdded = 0;
        } else {
            numAdded = saveVaryingInfoListWithAdsAndReturnNumElementsAdded(varyingInfoListToSave, includeNativeAd);
        }


        return numAdded;
    }

    /**
     * Returns CONTINUE for a placeholder, BREAK once the entry's create_tmp differs from the given
     * one, and the index itself when it matches.
     */
    private int continueOrBreakSearchingForElementsWithSameTimeStamp(List<VaryingInfo> varyingInfoListToSearch, String timeStampToCompare, int index) {
        if (varyingInfoListToSearch.get(index) instanceof NativeAdPlaceHolder) {
            index = CONTINUE;
        } else if (!varyingInfoListToSearch.get(index).getCreate_tmp().equals(timeStampToCompare)) {
            index = BREAK;
        }
        return index;
    }

    /**
     * With both lists newest first, only the leading run of received entries sharing the first
     * entry's timestamp can repeat the trailing run of saved entries with that timestamp, so only
     * those runs are compared. Example: saved ends A(t5), B(t4), C(t4) and received is C(t4),
     * D(t4), E(t3); the runs are received 0..1 and saved B..C, so C is removed, leaving D, E.
     */
    private void removeDuplicates(List<VaryingInfo> varyingInfoListReceived) {
        if (varyingInfoListReceived == null || varyingInfoListReceived.isEmpty())
            return;

        String timeStampOfElementsToSave = varyingInfoListReceived.get(0).getCreate_tmp();      // savedVaryinginfo and this MUST be sorted in descending order of create_tmp

        int lastIndexToConsiderDeleting = -1;
        int i;
        int j;

        for (i = 0; i < varyingInfoListReceived.size() && varyingInfoListReceived.get(i).getCreate_tmp().equals(timeStampOfElementsToSave); i++) {
            lastIndexToConsiderDeleting = i;
        }

        int startingIndexToExamineFromAlreadySavedResults = savedVaryingInfo.size();
        int indexResultFromToCheck;

        // Walks back over the saved tail, skipping placeholders, to find the earliest index still
        // carrying the boundary timestamp. If the last real entry differs, the start stays at size
        // and nothing is compared.
        for (j = savedVaryingInfo.size() - 1; j >= 0; j--) {
            indexResultFromToCheck = continueOrBreakSearchingForElementsWithSameTimeStamp(savedVaryingInfo, timeStampOfElementsToSave, j);

            if (indexResultFromToCheck == BREAK)
                break;
            else if (indexResultFromToCheck == CONTINUE)
                continue;
            else
                startingIndexToExamineFromAlreadySavedResults = indexResultFromToCheck;
        }

        // Received entries are visited from the end of the run backwards so that removing one does
        // not shift the indices still to be visited.
        for (i = lastIndexToConsiderDeleting; i >= 0; i--) {
            if (savedVaryingInfo == null || savedVaryingInfo.isEmpty())
                break;
            else {
                for (j = startingIndexToExamineFromAlreadySavedResults; j < savedVaryingInfo.size(); j++) {
                    if (savedVaryingInfo.get(j) instanceof NativeAdPlaceHolder)
                        continue;

                    if (removeDuplicateElements(savedVaryingInfo.get(j), varyingInfoListReceived.get(i))) {
                        varyingInfoListReceived.remove(i);
                        break;
                    }

                    if (varyingInfoListReceived.isEmpty())
                        break;
                }
            }

        }
    }

    /**
     * Only two Transfers with equal ids count as duplicates; entries of any other type are always
     * kept.
     */
    private boolean removeDuplicateElements(VaryingInfo savedVaryingInfoToExamine, VaryingInfo receivedVaryingInfo) {
        return savedVaryingInfoToExamine instanceof Transfer && receivedVaryingInfo instanceof Transfer
                && ((Transfer)savedVaryingInfoToExamine).getId().equals(((Transfer)receivedVaryingInfo).getId());

    }

    private int saveVaryingInfoListWithAdsAndReturnNumElementsAdded(List<VaryingInfo> varyingInfoListReceived, boolean shouldIncludeNativeAds) {

        int i, numOfAdsAdded = 0;

        int numberOfLeagueMatchesAfterLastNativeAdHolder = 0;

        if (!savedVaryingInfo.isEmpty()) {
            // With no placeholder saved the index stays -1 and every saved entry counts. For
            // example, 3 saved entries and no ad means the first ad follows the second new entry.
            int lastNativeAdHolderIndex = -1;
            for (i = savedVaryingInfo.size() - 1; i >= 0; i--) {

                if (savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder) {
                    lastNativeAdHolderIndex = i;
                    break;
                }
            }

            numberOfLeagueMatchesAfterLastNativeAdHolder = (savedVaryingInfo.size() - 1) - lastNativeAdHolderIndex;
        }   // store number of league matches after the last native ad holder, in order to input native ad in correct locations without the native ad locations shifting
            // for example 4 league matches + 1 native ad holder + 1 league matches(waiting for 4 more to show native ad); another request loads new league matches, resulting savedVaryingInfo.size() = 6
            // without numberOfLeagueMatchesAfterLastNativeAdHolder, only one native ad holder gets added, since (6-1)%5 == 0, but (2 + 4)%5 != 0, therefore violating the rule of inputting
            // a native ad after every five league matches(2 + 4(after adding this native ad))

        for (i = 0; i < varyingInfoListReceived.size(); i++) {
            savedVaryingInfo.add(varyingInfoListReceived.get(i));

            // Example: with 1 entry after the last ad and 6 received, i = 3 gives 1 + 3 + 1 = 5,
            // so one placeholder follows the fourth received entry.
            if (((numberOfLeagueMatchesAfterLastNativeAdHolder + i + 1) % 5) == 0 && shouldIncludeNativeAds) {
                savedVaryingInfo.add(new NativeAdPlaceHolder());
                numOfAdsAdded++;
            }
        }

        return varyingInfoListReceived.size() + numOfAdsAdded;
    }

    public void addNativeAdsIfNecessary() {

    }

    /**
     * Scans from the end and skips placeholders, so with the list's newest-first order this is the
     * oldest saved timestamp. Returns null when the list is empty or holds only placeholders.
     */
    public String getLastFeedTime() {
        if (savedVaryingInfo != null && !savedVaryingInfo.isEmpty()) {
            for (int i = savedVaryingInfo.size() - 1; i >= 0; i--) {
                if (!(savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder)) {
                    return savedVaryingInfo.get(i).getCreate_tmp();
                }
            }
        }
        return null;
    }

    /**
     * includeLanding and includeNativeAd keep their values through this reset.
     */
    public void destroy() {
        userPrefIds = null;
        matchIds = null;
        removeAllPreviouslySavedVaryingInfo();
    }

    /**
     * The list is cleared rather than replaced, so anyone holding the list from
     * getSavedVaryingInfo sees it empty.
     */
    public void removeAllPreviouslySavedVaryingInfo() {
        lastRefreshedTime = null;
        noMoreElements = false;
        retrievingAtTheMoment = false;

        if (savedVaryingInfo != null) {

            for (VaryingInfo varyingInfo : savedVaryingInfo) {
                if (varyingInfo instanceof Video) {

                } else if (varyingInfo instanceof News) {

                } else if (varyingInfo instanceof Social) {

                }
            }

            savedVaryingInfo.clear();
        }
        numElementsLastAdded = 0;
        removingSavedInfoAtTheMoment = false;
    }

    public int getNumElementsLastAdded() { return numElementsLastAdded; }

    /**
     * Returns a subList view backed by the saved list, not a copy; e.g. 10 saved and
     * numElementsLastAdded 3 gives indices 7 to 9. A count above the size returns the whole saved
     * list itself.
     */
    public List<VaryingInfo> getElementsJustAddedToTheSavedInfoList() {
        if (savedVaryingInfo != null) {
            if (numElementsLastAdded == 0)
                return new ArrayList<>();
            else if (numElementsLastAdded <= savedVaryingInfo.size()){
                return savedVaryingInfo.subList(savedVaryingInfo.size() - numElementsLastAdded, savedVaryingInfo.size());
            } else {
                return savedVaryingInfo;
            }
        } else
            return new ArrayList<>();
    }
}
