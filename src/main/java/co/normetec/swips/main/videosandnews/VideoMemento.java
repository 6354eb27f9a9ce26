/*
 * Stores a feed's paged content for one set of user preferences, with ad placeholders mixed in,
 * plus flags that track loading. saveMoreVaryingInfo takes each new page: it first drops items
 * already saved, then appends the rest, inserting NativeAdPlaceHolder entries. It marks the end of
 * data when nothing new is left. After that, getElementsJustAddedToTheSavedInfoList and
 * getLastFeedTime read the tail of the same shared savedVaryingInfo list. destroy and
 * removeAllPreviouslySavedVaryingInfo reset this state while keeping the same list object.
 */
package co.normetec.swips.main.videosandnews;

import co.normetec.domain.entities.timeVariant.Social;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoMemento {
    boolean isThisVideoAll = false;
    String userPrefIds;
    int userPrefInfoType;
    String matchIds;
    String lastRefreshedTime;
    List<VaryingInfo> savedVaryingInfo;
    boolean retrievingAtTheMoment;
    int numElementsLastAdded;
    boolean includeLanding;
    boolean includeNativeAd;
    boolean removingSavedInfoAtTheMoment;
    boolean noMoreElements;
    /**
     * CONTINUE and BREAK are negative so they can never be confused with a real list index, which
     * is 0 or more.
     */
    public static final int CONTINUE = -2;
    public static final int BREAK = -1;

    public VideoMemento(String userPrefIds, String matchIds, int userPrefInfoType, boolean needNativeAd) {
        this.userPrefIds = userPrefIds;
        this.userPrefInfoType = userPrefInfoType;
        lastRefreshedTime = null;
        savedVaryingInfo = new ArrayList<VaryingInfo>();
        numElementsLastAdded = 0;
        includeLanding = false;
        removingSavedInfoAtTheMoment = false;
        noMoreElements = false;
        this.includeNativeAd = needNativeAd;
        savedVaryingInfo = new ArrayList<VaryingInfo>();
        this.matchIds = matchIds;
        retrievingAtTheMoment = false;

    }

    public boolean isThisVideoAll() {
        return isThisVideoAll;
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

    public void setMatchIds(String matchIds) {
        this.matchIds = matchIds;
    }

    public String getMatchIds() {
        return matchIds;
    }

    public String getLastRefreshedTime() {
        return lastRefreshedTime;
    }

    public void setLastRefreshedTime(String lastRefreshedTime) {
        this.lastRefreshedTime = lastRefreshedTime;
    }


    public List<VaryingInfo> getSavedVaryingInfo() {
        return savedVaryingInfo;
    }

    public boolean isNoMoreElements() {
        return noMoreElements;
    }

    public void setNoMoreElements(boolean noMoreElements) {
        this.noMoreElements = noMoreElements;
    }

    public boolean isRetrievingAtTheMoment() {
        return retrievingAtTheMoment;
    }

    public void setRetrievingAtTheMoment(boolean retrievingAtTheMoment) {
        this.retrievingAtTheMoment = retrievingAtTheMoment;
    }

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
     * A null or empty page, or a page whose items were all duplicates, adds nothing and sets
     * noMoreElements. Otherwise the count returned includes the ad placeholders added. The
     * includeLanding parameter, not the field, decides whether a landing placeholder is inserted.
     * The count is also stored for getElementsJustAddedToTheSavedInfoList.
     */
    public int saveMoreVaryingInfo(List<VaryingInfo> varyingInfoListToSave, int status, String feedRequestTime, boolean includeLanding) {

        int numElementsAdded = 0;

        if (varyingInfoListToSave == null) {
            varyingInfoListToSave = new ArrayList<VaryingInfo>();
        }

        // check if there are duplicates in the two lists
        // varyingInfoListToSave & savedVaryingInfo
        // and remove them if necessary.
        if (!varyingInfoListToSave.isEmpty()) {
            removeDuplicates(varyingInfoListToSave);
        }

        if (varyingInfoListToSave.isEmpty()) {
            setNoMoreElements(true);
        } else {
            numElementsAdded = saveVaryingInfoListWithAdsAndReturnNumElementsAdded(varyingInfoListToSave, includeNativeAd, includeLanding);
        }

        numElementsLastAdded = numElementsAdded;
        return numElementsAdded;
    }


    // if the result is CONTINUE or BREAK, return this variable.
    // if not, return index.
    private int continueOrBreakSearchingForElementsWithSameTimeStamp(List<VaryingInfo> savedVaryingInfo, String timeStampCompareTo, int index){
        // if nativeAd.. continue
        int returnVal = index;

        if(savedVaryingInfo.get(index) instanceof NativeAdPlaceHolder){
            returnVal = CONTINUE;
        }else{
            if(savedVaryingInfo.get(index).getCreate_tmp().equals(timeStampCompareTo)){
                // same timestamp: keep the index
            }else{
                // different? this is the end of the road.
                returnVal = BREAK;
            }
        }
        return returnVal;
    }


    /**
     * Assumes both lists are ordered by create_tmp, so duplicates can only sit where the saved
     * tail and the received head share the same timestamp. Example: saved [A t1, B t2, Ad, C t2]
     * and received [C t2, D t2, E t3]. The received head run covers indexes 0 to 1. Scanning saved
     * from the end gives C at 3, skips the Ad, gives B at 1, then breaks at A, so the start index
     * is 1. D matches nothing, and C matches saved C and is removed, leaving [D, E].
     */
    private void removeDuplicates(List<VaryingInfo> varyingInfoListReceived) {
        if (varyingInfoListReceived != null) {
            if (!varyingInfoListReceived.isEmpty()) {

                // make sure that things are sorted in the first and second lists.
                String timeStampToCompare = varyingInfoListReceived.get(0).getCreate_tmp();
                int varyingInfoListReceivedIndexToConsiderDeleting = -1;
                int savedVaryingInfoIndexToStartAt;

                // check out only "timeStampToCompare" portion of "varyingInfoListReceived"
                for (int i = 0; i < varyingInfoListReceived.size(); i++) {
                    // Stops at the first item with a different timestamp, so only the leading run
                    // is checked; later items are never compared.
                    if (varyingInfoListReceived.get(i).getCreate_tmp().equals(timeStampToCompare)) {
                        varyingInfoListReceivedIndexToConsiderDeleting = i;
                    } else {
                        break;
                    }
                }

                // now find where to search through savedVaryingInfo.
                savedVaryingInfoIndexToStartAt = savedVaryingInfo.size(); // no valid timestamp to examine?

                for (int i = savedVaryingInfo.size() - 1; i >= 0; i--) {
                    // if nativeAd continue
                    // if different? means the end of the road. return.
                    // if same? means keep on looking.
                    int new_value = continueOrBreakSearchingForElementsWithSameTimeStamp(savedVaryingInfo, timeStampToCompare, i);
                    if (new_value == BREAK) {
                        break;
                    } else if (new_value == CONTINUE) {
                        // do nothing
                    } else {
                        savedVaryingInfoIndexToStartAt = new_value;
                    }
                }

                // now for all elements, look for duplicates and remove them.

                // from received list, start from bottom and go up (just to be careful with "for" loop)
                for (int i = varyingInfoListReceivedIndexToConsiderDeleting; i >= 0; i--) {

                    if (savedVaryingInfo != null && !savedVaryingInfo.isEmpty()) {

                        // for each element in "varyingInfoListReceived" element and x elements in saved,
                        // see if the two are exactly the same.
                        for (int j = savedVaryingInfoIndexToStartAt; j < savedVaryingInfo.size(); j++) {
                            // is a duplicate? remove and break.
                            if (!(savedVaryingInfo.get(j) instanceof NativeAdPlaceHolder)) {
                                if (removeDuplicateElements(savedVaryingInfo.get(j), varyingInfoListReceived.get(i))) {
                                    varyingInfoListReceived.remove(i);
                                    // This break only leaves the inner scan. The outer loop goes
                                    // on to i minus 1, which is still valid after the removal.
                                    break;
                                }
                            }

                            if (varyingInfoListReceived.isEmpty()) {
                                break;
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * Counts as duplicates only two items of the same kind, Video, News or Social, whose getId()
     * values are equal under ==. Mixed kinds, or any other kind, are never the same.
     */
    private boolean removeDuplicateElements(VaryingInfo o1, VaryingInfo o2) {
        // try casting both objects
        boolean isSame = false;
        if (o1 instanceof Video && o2 instanceof Video) {
            isSame =  ((Video) o1).getId() == ((Video) o2).getId() ? true : false;
        } else if (o1 instanceof News && o2 instanceof News) {
            isSame = ((News) o1).getId() == ((News) o2).getId() ? true : false;
        } else if (o1 instanceof Social && o2 instanceof Social) {
            isSame = ((Social) o1).getId() == ((Social) o2).getId() ? true : false;
        }

        return isSame;
    }

    /**
     * numberOfUpcomingMatches is the number of saved items after the last ad placeholder, or the
     * whole list size when there is no placeholder. It keeps ad spacing running across pages.
     * Example: 3 items already follow the last ad and 4 arrive. Positions 4, 5, 6 and 7 are
     * counted, so an ad goes in only after the second new item, which is position 5.
     */
    private int saveVaryingInfoListWithAdsAndReturnNumElementsAdded(List<VaryingInfo> varyingInfoListReceived, boolean includeNativeAd, boolean includeLanding) {
        int numberOfAds = 0;
        int numberOfUpcomingMatches = 0;

        // savedVaryingInfo will have native ads on the list.
        // A native ad placeholder is added after every 5th element when includeNativeAd is true.

        if (!savedVaryingInfo.isEmpty()) {
            int indexToStartAt = -1;
            for (int i = savedVaryingInfo.size() - 1; i >= 0; i--) {
                if (savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder) {
                    indexToStartAt = i;
                    break;
                }
            }

            // With no placeholder found, indexToStartAt stays -1, so the result is size - 1 + 1,
            // which equals size.
            numberOfUpcomingMatches = savedVaryingInfo.size() - 1 - indexToStartAt;
        }

        for (int i = 0; i < varyingInfoListReceived.size(); i++) {
            savedVaryingInfo.add(varyingInfoListReceived.get(i));

            if ((numberOfUpcomingMatches + i + 1) % 5 == 0) {
                if (includeNativeAd) {
                    savedVaryingInfo.add(new NativeAdPlaceHolder());
                    numberOfAds++;
                }
            }
        }

        // add landing placeholder at position 1.
        if (includeLanding) {
            // The list is never empty here, because this method only runs with a non-empty page
            // that was just appended, so inserting at index 1 is always in range. The insert moves
            // every later item down by one.
            savedVaryingInfo.add(1, new NativeAdPlaceHolder());
            numberOfAds++;
        }

        return varyingInfoListReceived.size() + numberOfAds;
    }

    public void addNativeAdsIfNecessary() {
    }

    /**
     * Returns the create_tmp of the last item that is not an ad placeholder. It returns null when
     * the list is empty or holds only placeholders.
     */
    public String getLastFeedTime() {
        String lastFeedTime = null;

        if (savedVaryingInfo != null) {
            if (!savedVaryingInfo.isEmpty()) {

                for (int i = savedVaryingInfo.size() - 1; i >= 0; i--) {
                    if (!(savedVaryingInfo.get(i) instanceof NativeAdPlaceHolder)) {
                        lastFeedTime = savedVaryingInfo.get(i).getCreate_tmp();
                        break;
                    }
                }
            }
        }

        return lastFeedTime;
    }

    /**
     * Clears the ids as well as the saved content and flags. The includeNativeAd, includeLanding
     * and userPrefInfoType settings are left as they are.
     */
    public void destroy() {
        isThisVideoAll = false;
        userPrefIds = null;
        matchIds = null;
        removeAllPreviouslySavedVaryingInfo();
    }

    public void removeAllPreviouslySavedVaryingInfo() {
        lastRefreshedTime = null;
        noMoreElements = false;
        retrievingAtTheMoment = false;

        // delete all items from the savedVaryingInfo list.

        if (savedVaryingInfo != null) {
            for (VaryingInfo v : savedVaryingInfo) {
                // nothing is done per element yet.
                if (v instanceof Video) {
                    // delete video here?
                } else if (v instanceof News) {
                    // delete news here?
                } else if (v instanceof Social) {
                    // delete social here?
                }
            }
            // clear() keeps the same list object, so a list earlier returned by
            // getSavedVaryingInfo is now empty as well.
            savedVaryingInfo.clear();
        }

        numElementsLastAdded = 0;
        removingSavedInfoAtTheMoment = false;
    }

    public int getNumElementsLastAdded() {
        return numElementsLastAdded;
    }

    /**
     * Returns the last numElementsLastAdded entries as a subList view backed by savedVaryingInfo,
     * not a copy. It returns the whole saved list itself when the count is larger than the size,
     * and a new empty list when the count is 0.
     */
    public List<VaryingInfo> getElementsJustAddedToTheSavedInfoList() {
        List<VaryingInfo> elements = new ArrayList<VaryingInfo>();

        if (savedVaryingInfo != null) {
            if (numElementsLastAdded == 0) {
                // nothing has been added yet
            } else if (numElementsLastAdded <= savedVaryingInfo.size()) {
                elements = savedVaryingInfo.subList(savedVaryingInfo.size() - numElementsLastAdded, savedVaryingInfo.size());
            } else {
                elements = savedVaryingInfo;
            }
        }

        return elements;
    }


}
