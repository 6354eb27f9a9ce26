/*
 * Keeps the state of a scores feed: one list of league matches, native ad place holders and
 * failed-call markers, which the code treats as a past part at the front and a future part behind
 * it, sized by two counters. saveFirstVaryingInfoList stores the first load. saveMoreVaryingInfo
 * adds later pages at the front or back; along the way it drops duplicates and old failure
 * markers, re-applies fold flags, inserts ad place holders and keeps the counters in step. Live
 * score updates are merged into the stored matches by updatePartiallyAndReturnIndicesUpdated and
 * updatePartialRefreshAndReturnIndicesUpdated, and both return the list indices they changed. The
 * request Disposables and loading flags are held for callers, and
 * removeAllPreviouslySavedLeagueMatchesAndAds resets the feed state for a reload.
 */
package co.normetec.swips.main.scores;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;

import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.main.ExtraCallFailed;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Mutable, unsynchronized holder. Every method reads and writes the same list and counters, so the
 * calls that add, merge and remove entries have to run one after another.
 */
public class ScoresMemento {
    /**
     * BREAK has two roles. It is a search result of
     * continueOrBreakSearchingForElementsWithSameTimeStamp, and it is also the direction value for
     * "past / front of the list" in the pastOrFuture, receivedCallType and futureOrPast
     * parameters, where 1 means "future / back of the list". Both sentinels are negative, so they
     * can never be confused with a returned list index.
     */
    public static final int BREAK = -1;
    public static final int CONTINUE = -2;

    /**
     * Loading flags are only read and written through their accessors. The reset method clears the
     * partial-update flag but not retrievingNormalFeedItems.
     */
    boolean retrievingPartialUpdateFeedItems;
    boolean retrievingNormalFeedItems;
    /**
     * These Disposables are stored and returned only. Neither destroy nor the reset method
     * disposes or clears them.
     */
    Disposable firstCallDisposable;
    Disposable pastCallDisposable;
    Disposable futureCallDisposable;
    Disposable ongoingDisposable;
    /**
     * Index layout the methods rely on: entries [0, numPastElementsAndAds) are past, and the next
     * numFutureElementsAndAds entries are future. Ads and ExtraCallFailed markers are counted in
     * these totals, so any insert or removal must adjust one of the counters.
     */
    List<VaryingInfo> allLeagueMatchesAndAds;
    /**
     * Replaced by a new list on every updatePartiallyAndReturnIndicesUpdated call. It is filled
     * only when that call asks to keep in-progress ids.
     */
    ArrayList<ParcelableLeagueMatch> ongoingLeagueMatches;

    String userPrefIds;
    int infoType;
    String lastRefreshedTime;
    String lastUpdatedTime;
    String matchPrefs;
    /**
     * Comma-separated match ids without a trailing comma, e.g. "5,9"; set to "" when no ids were
     * collected.
     */
    String onGoings;
    /**
     * Becomes true after the first partial update and goes back to false only through the reset
     * method.
     */
    boolean ongoingsReceived;
    int indexFirstLanded;

    /**
     * Set to true when a page in that direction comes back empty. Only the reset method sets them
     * back to false.
     */
    boolean noMorePastElements;
    boolean noMoreFutureElements;
    int numPastElementsAndAds;
    int numFutureElementsAndAds;

    Map<String, Boolean> foldedLeagueIdsAndDate; // keys made by createDateLeagueId for the folded league matches
    /**
     * Decides which counter grows when items are added at either end. When true, items added at
     * the front count as past and items added at the back count as future. When false the two are
     * swapped, as seen in the ad and failure-marker bookkeeping. It only changes from false to
     * true outside the reset.
     */
    boolean isTodayIncluded;



    /**
     * Starts with empty lists, no ongoing ids and null times. The Disposables and loading flags
     * keep their Java defaults.
     */
    public ScoresMemento(String userPrefIds, String matchPrefs, int infoType) {
        this.userPrefIds = userPrefIds;
        this.infoType = infoType;
        this.matchPrefs = matchPrefs;
        allLeagueMatchesAndAds = new ArrayList<VaryingInfo>();
        ongoingLeagueMatches = new ArrayList<ParcelableLeagueMatch>();
        onGoings = "";
        ongoingsReceived = false;
        lastRefreshedTime = null;
        lastUpdatedTime = null;
        noMorePastElements = false;
        noMoreFutureElements = false;
        numPastElementsAndAds = 0;
        numFutureElementsAndAds = 0;
        foldedLeagueIdsAndDate = new ArrayMap<>();
        isTodayIncluded = false;
    }


    public String getUserPrefIds() {
        return userPrefIds;
    }

    public void setUserPrefIds(String userPrefIds) {
        this.userPrefIds = userPrefIds;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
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

    /**
     * Returns the live list, not a copy. A caller who inserts or removes entries through it must
     * keep the two counters consistent.
     */
    public List<VaryingInfo> getAllLeagueMatchesAndAds() {
        return allLeagueMatchesAndAds;
    }

    /**
     * Replaces the list reference without touching the counters or destroying the old entries.
     */
    public void setAllLeagueMatchesAndAds(List<VaryingInfo> allLeagueMatchesAndAds) {
        this.allLeagueMatchesAndAds = allLeagueMatchesAndAds;
    }

    public boolean isNoMorePastElements() {
        return noMorePastElements;
    }

    public void setNoMorePastElements(boolean noMorePastElements) {
        this.noMorePastElements = noMorePastElements;
    }

    public boolean isNoMoreFutureElements() {
        return noMoreFutureElements;
    }

    public void setNoMoreFutureElements(boolean noMoreFutureElements) {
        this.noMoreFutureElements = noMoreFutureElements;
    }

    public int getNumPastElementsAndAds() {
        return numPastElementsAndAds;
    }

    public void setNumPastElementsAndAds(int numPastElementsAndAds) {
        this.numPastElementsAndAds = numPastElementsAndAds;
    }

    public int getNumFutureElementsAndAds() {
        return numFutureElementsAndAds;
    }

    public void setNumFutureElementsAndAds(int numFutureElementsAndAds) {
        this.numFutureElementsAndAds = numFutureElementsAndAds;
    }


    public String getOnGoings() {
        return onGoings;
    }

    public void setOnGoings(String onGoings) {
        this.onGoings = onGoings;
    }

    public String getMatchPrefs() {
        return matchPrefs;
    }

    public void setMatchPrefs(String matchPrefs) {
        this.matchPrefs = matchPrefs;
    }

    public boolean isRetrievingPartialUpdateFeedItems() {
        return retrievingPartialUpdateFeedItems;
    }

    public void setRetrievingPartialUpdateFeedItems(boolean retrievingPartialUpdateFeedItems) {
        this.retrievingPartialUpdateFeedItems = retrievingPartialUpdateFeedItems;
    }

    public boolean isRetrievingNormalFeedItems() {
        return retrievingNormalFeedItems;
    }

    public void setRetrievingNormalFeedItems(boolean retrievingNormalFeedItems) {
        this.retrievingNormalFeedItems = retrievingNormalFeedItems;
    }


    /**
     * Merges received live matches into the stored list and rebuilds onGoings and
     * ongoingLeagueMatches. For each received match with a non-null status, a stored match with
     * the same id is replaced by the received object itself, so both lists share it. The search
     * covers only stored league matches dated from yesterday to tomorrow. Returns each changed
     * league-match index once, in the order found.
     */
    public List<Integer> updatePartiallyAndReturnIndicesUpdated(List<ParcelableLeagueMatch> updatedOngoingLeagueMatches, boolean needToKeepOnlyOngoingIds){
        ongoingsReceived = true;
        // Reset before any checks, so a null or empty input leaves it empty and onGoings set to
        // "".
        ongoingLeagueMatches = new ArrayList<ParcelableLeagueMatch>();
        List<Integer> indicesChanged = new ArrayList<>();

        if (updatedOngoingLeagueMatches!=null&&!updatedOngoingLeagueMatches.isEmpty()){

            // Yesterday and tomorrow are computed once, in local time, as strings. The window
            // checks below compare them with getLocalYYMMDD using String.compareTo, so they follow
            // date order only when both strings share this fixed-width format.
            Calendar calendarYesterday = Calendar.getInstance();
            calendarYesterday.add(Calendar.DAY_OF_MONTH, -1);
            String dateOfYesterday = DomainUtils.getLocal_yyyyMMdd_StringFromDate(calendarYesterday.getTime());

            Calendar calendarTomorrow = Calendar.getInstance();
            calendarTomorrow.add(Calendar.DAY_OF_MONTH, 1);
            String dateOfTomorrow = DomainUtils.getLocal_yyyyMMdd_StringFromDate(calendarTomorrow.getTime());


            // Each collected id is followed by a comma. The trailing one is trimmed after the
            // loops.
            StringBuilder ongoingMatchIdsStringBuilder = new StringBuilder();
            for (int j=0;j<updatedOngoingLeagueMatches.size();j++){

                List<Match> updatedOngoingMatchesBoundByLeague = updatedOngoingLeagueMatches.get(j).getMatches();
                for (int k=0;k<updatedOngoingMatchesBoundByLeague.size();k++){
                    Match kthMatchInJthUpdatedOngoingLeagueMatches = updatedOngoingMatchesBoundByLeague.get(k);

                    String kthMatchStatus = kthMatchInJthUpdatedOngoingLeagueMatches.getStatus_type();
                    // A match with a null status is skipped completely: its id is not collected
                    // and it is not merged.
                    if (kthMatchStatus!=null){

                        // Collect the match ids; only the in-progress ones when needToKeepOnlyOngoingIds is set.
                        if (!needToKeepOnlyOngoingIds||kthMatchStatus.equals("inprogress")){
                            ongoingMatchIdsStringBuilder.append(kthMatchInJthUpdatedOngoingLeagueMatches.getId());
                            ongoingMatchIdsStringBuilder.append(",");
                        }

                        // Merging needs a stored list; with an empty one, only ids and ongoing
                        // copies are produced.
                        if (allLeagueMatchesAndAds!=null&&!allLeagueMatchesAndAds.isEmpty()){


                            boolean itemFoundAndUpdatedFromPast;
                            boolean itemFoundAndUpdatedFromFuture;

                            // find current match in past
                            if (numPastElementsAndAds>0){

                                itemFoundAndUpdatedFromPast = false;
                                for (int i=numPastElementsAndAds-1;i>=0;i--){

                                    if (allLeagueMatchesAndAds.get(i) instanceof LeagueMatch){

                                        LeagueMatch ithLeagueMatch = (LeagueMatch)allLeagueMatchesAndAds.get(i);
                                        String localYYMMDDIthLeagueMatch = ithLeagueMatch.getLocalYYMMDD();

                                        // stop once the league match is before yesterday or after tomorrow
                                        if ((localYYMMDDIthLeagueMatch!=null&&localYYMMDDIthLeagueMatch.compareTo(dateOfYesterday)<0)||(localYYMMDDIthLeagueMatch!=null&&localYYMMDDIthLeagueMatch.compareTo(dateOfTomorrow)>0)){
                                            break;
                                        }

                                        List<Match> pastMatchesBoundByLeagues = ithLeagueMatch.getMatches();
                                        for (int l=0;l<pastMatchesBoundByLeagues.size();l++){

                                            // Only the first stored match with this id in a league
                                            // match is replaced before the search in that league
                                            // match ends.
                                            if (pastMatchesBoundByLeagues.get(l).getId()==kthMatchInJthUpdatedOngoingLeagueMatches.getId()){

                                                pastMatchesBoundByLeagues.set(l,kthMatchInJthUpdatedOngoingLeagueMatches); // need to update this specific match
                                                itemFoundAndUpdatedFromPast = true;
                                                break;
                                            }
                                        }

                                        // The index is recorded once even if several received
                                        // matches land in the same league match. The flag is
                                        // cleared so the next stored league match starts unmarked.
                                        if (itemFoundAndUpdatedFromPast){
                                            if (!indicesChanged.contains(i)){
                                                indicesChanged.add(i);
                                            }
                                            itemFoundAndUpdatedFromPast = false;
                                        }
                                    }

                                }

                            }

                            // find current match in future
                            if (numFutureElementsAndAds>0){

                                itemFoundAndUpdatedFromFuture = false;
                                for (int i=numPastElementsAndAds;i<numPastElementsAndAds+Math.min(numFutureElementsAndAds, 30);i++){

                                    if (allLeagueMatchesAndAds.get(i) instanceof LeagueMatch){

                                        LeagueMatch ithLeagueMatch = (LeagueMatch)allLeagueMatchesAndAds.get(i);
                                        String localYYMMDDIthLeagueMatch = ithLeagueMatch.getLocalYYMMDD();

                                        // stop once the league match is before yesterday or after tomorrow
                                        if ((localYYMMDDIthLeagueMatch!=null&&localYYMMDDIthLeagueMatch.compareTo(dateOfYesterday)<0)||(localYYMMDDIthLeagueMatch!=null&&localYYMMDDIthLeagueMatch.compareTo(dateOfTomorrow)>0)){
                                            break;
                                        }

                                        List<Match> futureMatchesBoundByLeagues = ithLeagueMatch.getMatches();
                                        for (int l=0;l<futureMatchesBoundByLeagues.size();l++){

                                            if (futureMatchesBoundByLeagues.get(l).getId()==kthMatchInJthUpdatedOngoingLeagueMatches.getId()){

                                                futureMatchesBoundByLeagues.set(l,kthMatchInJthUpdatedOngoingLeagueMatches); // need to update this specific match
                                                itemFoundAndUpdatedFromFuture = true;
                                            }
                                        }

                                        if (itemFoundAndUpdatedFromFuture){
                                            if (!indicesChanged.contains(i)){
                                                indicesChanged.add(i);
                                            }
                                            itemFoundAndUpdatedFromFuture = false;
                                        }
                                    }

                                }

                            }



                        }

                    }

                }



            } // for loop ends


            // The trailing comma is trimmed: "5,9," becomes "5,9".
            final String ongoingMatchIds = ongoingMatchIdsStringBuilder.toString();
            if (!ongoingMatchIds.isEmpty()){
                setOnGoings(ongoingMatchIds.substring(0,ongoingMatchIds.length()-1));
            }
            else {
                setOnGoings("");
            }

        }
        else {
            setOnGoings("");
        }


        // keep copies of the league matches holding only their in-progress matches
        if (needToKeepOnlyOngoingIds&&updatedOngoingLeagueMatches!=null&&!updatedOngoingLeagueMatches.isEmpty()){
            for (int j=updatedOngoingLeagueMatches.size()-1;j>=0;j--){

                ParcelableLeagueMatch updatedOngoingLeagueMatch = updatedOngoingLeagueMatches.get(j);
                List<Match> ongoingMatches = updatedOngoingLeagueMatch.getMatches();
                if (ongoingMatches!=null&&!ongoingMatches.isEmpty()){
                    ParcelableLeagueMatch copyOfUpdatedOngoingLeagueMatch = ParcelableLeagueMatch.createCopy(updatedOngoingLeagueMatch);

                    for (int i=0;i<ongoingMatches.size();i++){

                        Match ithMatch = ongoingMatches.get(i);

                        if (ithMatch!=null&&ithMatch.getStatus_type()!=null&&ithMatch.getStatus_type().equals("inprogress")){

                            copyOfUpdatedOngoingLeagueMatch.addMatch(ithMatch);

                        }
                    }

                    if (!copyOfUpdatedOngoingLeagueMatch.getMatches().isEmpty()){
                        ongoingLeagueMatches.add(copyOfUpdatedOngoingLeagueMatch);
                    }
                }
            }
        }

        return indicesChanged;
    }


    /**
     * For each replacing match, every entry in matchListToUpdate with the same id is replaced in
     * place, and the displaced match is destroyed. Example: replacing [A id 3], target [B id 1, C
     * id 3] gives target [B, A] and C.destroy(). A null or empty list on either side leaves
     * everything unchanged.
     */
    public void updateListOfMatches(List<Match> replacingMatchList, List<Match> matchListToUpdate){

        if (replacingMatchList!=null&&!replacingMatchList.isEmpty()){
            if (matchListToUpdate!=null&&!matchListToUpdate.isEmpty()){
                for (int replacingIndex=0;replacingIndex<replacingMatchList.size();replacingIndex++){
                    for (int updatingIndex=0;updatingIndex<matchListToUpdate.size();updatingIndex++){
                        if (replacingMatchList.get(replacingIndex).getId()==matchListToUpdate.get(updatingIndex).getId()){
                            Match matchToBeUpdated = matchListToUpdate.get(updatingIndex);
                            matchListToUpdate.set(updatingIndex, replacingMatchList.get(replacingIndex));
                            matchToBeUpdated.destroy();
                        }
                    }
                }
            }
        }

    }


    /**
     * Stores the first page and sets the counters from todaysLocation. With 2, todayIndex entries
     * are past and the rest of the received counts are future; e.g. 4 past + 6 future received
     * with todayIndex 4 gives numPast 4 and numFuture 6. With 1 everything is future, and with any
     * other value everything is past. The list must not be null. Returns its size.
     */
    public int saveFirstVaryingInfoList(List<VaryingInfo> varyingInfoListReceived, int numPastElementsAndAdsReceived, int numFutureElementsAndAdsReceived, int todaysLocation, int todayIndex){


        if (!varyingInfoListReceived.isEmpty()){
            if (todaysLocation==2){
                numPastElementsAndAds = todayIndex;
                numFutureElementsAndAds = numPastElementsAndAdsReceived + numFutureElementsAndAdsReceived - todayIndex;
            }
            else if (todaysLocation==1) {
                numPastElementsAndAds = 0;
                numFutureElementsAndAds = varyingInfoListReceived.size();
            }
            else {
                numPastElementsAndAds = varyingInfoListReceived.size();
                numFutureElementsAndAds = 0;
            }

            // Only location 2 starts with today inside the list. saveMoreVaryingInfo may switch
            // this on later.
            isTodayIncluded = todaysLocation==2;

            // Fold states chosen earlier are re-applied to the new entries.
            updateFoldedLeagueMatchesIfNecessary(varyingInfoListReceived);

        }
        else {
            numPastElementsAndAds = 0;
            numFutureElementsAndAds = 0;
        }


        // The received list is kept by reference and replaces the previous list without destroying
        // that list's entries.
        allLeagueMatchesAndAds = varyingInfoListReceived;


        // The end flags depend on the received counts, not on the list size. They are only ever
        // set here, never cleared.
        if (numPastElementsAndAdsReceived==0){
            setNoMorePastElements(true);
        }

        if (numFutureElementsAndAdsReceived==0){
            setNoMoreFutureElements(true);
        }

        return varyingInfoListReceived.size();

    }


    /**
     * Adds a further page at the front (pastOrFuture BREAK) or the back (any other value) and
     * returns (past entries added, future entries added), ads included. A null page is treated as
     * empty. An empty page, or one emptied by duplicate removal, marks that direction as exhausted
     * and returns (0, 0).
     */
    public Pair<Integer, Integer> saveMoreVaryingInfo(List<LeagueMatch> varyingInfoListReceived, int pastOrFuture, int isFromMainActivity, int todaysLocation, int todaysFirstIndex){

        Pair<Integer, Integer> numResultsAdded;


        if (varyingInfoListReceived==null){
            varyingInfoListReceived = new ArrayList<LeagueMatch>();
        }

        // Calls with isFromMainActivity 1 skip duplicate removal and only drop a failure marker at
        // the affected end. removeDuplicates drops that marker itself.
        if (!varyingInfoListReceived.isEmpty()&&!(isFromMainActivity==1)){
            removeDuplicates(varyingInfoListReceived, pastOrFuture);
        }
        else {
            removeAnyTopOrBottomRefreshElementIfNeeded(pastOrFuture);

        }

        if (varyingInfoListReceived.isEmpty()){
            if (pastOrFuture==BREAK){
                setNoMorePastElements(true);
            }
            else {
                setNoMoreFutureElements(true);
            }
            numResultsAdded = new Pair<>(0,0);

        }
        else {

            // The raw cast lets the LeagueMatch list be passed where a VaryingInfo list is
            // expected. The called method only reads entries and sets fold flags.
            updateFoldedLeagueMatchesIfNecessary((List)varyingInfoListReceived);

            // todaysLocation 0 leaves isTodayIncluded unchanged. Values 1 and 3 set it only when
            // the first received entry lies before today on a front page, or after today on a back
            // page (pastOrFuture 1). Any other non-zero value sets it directly. The first entry's
            // date must be non-null on the compared path.
            if (!isTodayIncluded&&todaysLocation!=0){

                if (todaysLocation!=1&&todaysLocation!=3){
                    isTodayIncluded = true;
                }
                else {

                    String todayInLocalYYMMDD = DomainUtils.getLocal_yyyyMMdd_StringFromDate(new Date());

                    if (pastOrFuture==BREAK&&varyingInfoListReceived.get(0).getLocalYYMMDD().compareTo(todayInLocalYYMMDD)<0){
                        isTodayIncluded = true;
                    }
                    else if (pastOrFuture==1&&varyingInfoListReceived.get(0).getLocalYYMMDD().compareTo(todayInLocalYYMMDD)>0){
                        isTodayIncluded = true;
                    }
                }

            }


            // Native ad place holders are mixed in only for infoType -2 or -1.
            boolean shouldIncludeNativeAds = infoType==-2||infoType==-1;
            numResultsAdded = saveVaryingInfoListWithAdsAndReturnNumElementsAdded(varyingInfoListReceived, pastOrFuture, shouldIncludeNativeAds, todaysFirstIndex);

        }

        return numResultsAdded;
    }

    // marks the league matches that were folded before as folded again
    private void updateFoldedLeagueMatchesIfNecessary(List<VaryingInfo> varyingInfoList){
        if (!foldedLeagueIdsAndDate.isEmpty()){
            for (VaryingInfo varyingInfo:varyingInfoList){
                if (varyingInfo instanceof LeagueMatch){
                    LeagueMatch leagueMatch = (LeagueMatch)varyingInfo;

                    if (foldedLeagueIdsAndDate.containsKey(createDateLeagueId(leagueMatch.getLocalYYMMDD(), leagueMatch.getLeagueflag()))){
                        leagueMatch.setFolded(true);
                    }
                }
            }
        }
    }

    /**
     * Drops an ExtraCallFailed marker at the front for BREAK or at the back for 1; other values do
     * nothing. The counter decremented is chosen by isTodayIncluded exactly as
     * setLastPastOrFutureCallFailed chose it when adding, so adding and removing cancel out.
     */
    private void removeAnyTopOrBottomRefreshElementIfNeeded(int receivedCallType){
        if (receivedCallType==BREAK){
            if (allLeagueMatchesAndAds!=null&&!allLeagueMatchesAndAds.isEmpty()){
                if (allLeagueMatchesAndAds.get(0) instanceof ExtraCallFailed){


                    allLeagueMatchesAndAds.remove(0);
                    if (isTodayIncluded()){
                        numPastElementsAndAds -= 1;
                    }
                    else {
                        numFutureElementsAndAds -= 1;
                    }

                }
            }
        }
        else if (receivedCallType == 1){
            if (allLeagueMatchesAndAds!=null&&!allLeagueMatchesAndAds.isEmpty()){

                int lastIndex = allLeagueMatchesAndAds.size()-1;
                if (allLeagueMatchesAndAds.get(lastIndex) instanceof ExtraCallFailed){

                    allLeagueMatchesAndAds.remove(lastIndex);
                    if (isTodayIncluded()){
                        numFutureElementsAndAds -= 1;
                    }
                    else {
                        numPastElementsAndAds -= 1;
                    }


                }
            }
        }

    }


    /**
     * The received list must be non-empty. The leading run of received entries that share the
     * first entry's getDt value is checked against stored entries at the adjoining end of the list
     * whose getCreate_tmp equals that value. Received entries that match on leagueflag and
     * create_tmp are removed from the received list.
     */
    private void removeDuplicates(List<LeagueMatch> varyingInfoListReceived, int receivedCallType){

        int startingIndexToExamineFromAlreadySavedResults;

        String timeStampOfElementsToSave = varyingInfoListReceived.get(0).getDt();


        // Only the received entries sharing the first entry's timestamp can duplicate already saved ones.
        int i;
        int lastIndexToConsiderDeleting = -1;
        for (i=0;i<varyingInfoListReceived.size();i++){
            if (varyingInfoListReceived.get(i).getDt().equals(timeStampOfElementsToSave)){
                lastIndexToConsiderDeleting = i;
            }
            else {
                break;
            }
        }


        // The marker is removed before the scan so the edge entry examined below is a real entry
        // and not the failure marker.
        removeAnyTopOrBottomRefreshElementIfNeeded(receivedCallType);



        int j;
        // For the front, stored entries are scanned from index 0 with ads skipped. The scan ends
        // at the first different timestamp, and the start index becomes the last matching index,
        // or -1 if none matches. Example: timestamps [T, ad, T, U] searched for T give 2.
        if (receivedCallType==BREAK){
            startingIndexToExamineFromAlreadySavedResults = -1;
            for (j=0;j<allLeagueMatchesAndAds.size();j++){

                int continueOrBreak = continueOrBreakSearchingForElementsWithSameTimeStamp(allLeagueMatchesAndAds, timeStampOfElementsToSave, j);
                if (continueOrBreak == BREAK){
                    break;
                }
                else if (continueOrBreak != CONTINUE) {
                    startingIndexToExamineFromAlreadySavedResults = continueOrBreak;
                }

            }
        }
        else {
            // For the back, the scan runs from the end downward. The start index becomes the
            // lowest matching index, or the list size when none matches, which makes the
            // comparison loop below empty.
            startingIndexToExamineFromAlreadySavedResults = allLeagueMatchesAndAds.size();
            for (j=allLeagueMatchesAndAds.size()-1;j>=0;j--){

                int continueOrBreak = continueOrBreakSearchingForElementsWithSameTimeStamp(allLeagueMatchesAndAds, timeStampOfElementsToSave, j);

                if (continueOrBreak == BREAK){
                    break;
                }
                else if (continueOrBreak != CONTINUE) {
                    startingIndexToExamineFromAlreadySavedResults = continueOrBreak;
                }

            }
        }

        // Candidates are visited from the highest index down, so removing one does not shift the
        // lower candidates still to be checked.
        for (i=lastIndexToConsiderDeleting;i>=0;i--){

            if (allLeagueMatchesAndAds!=null&&!allLeagueMatchesAndAds.isEmpty()){

                LeagueMatch leagueMatch = varyingInfoListReceived.get(i);

                if (receivedCallType==BREAK){
                    // The comparison against stored entries runs from the start index toward the
                    // front edge. The identity check ends it as soon as the candidate at i has
                    // been removed.
                    for (j=startingIndexToExamineFromAlreadySavedResults;j>=0&&i<varyingInfoListReceived.size()&&varyingInfoListReceived.get(i)==leagueMatch;j--){

                        removeDuplicateElements(allLeagueMatchesAndAds.get(j), varyingInfoListReceived, i);

                    }
                }
                else {
                    // For the back, the comparison runs from the start index to the end of the
                    // list and skips anything that is not a league match.
                    for (j=startingIndexToExamineFromAlreadySavedResults;j<allLeagueMatchesAndAds.size()&&i<varyingInfoListReceived.size()&&varyingInfoListReceived.get(i)==leagueMatch;j++){

                        if (allLeagueMatchesAndAds.get(j) instanceof LeagueMatch){
                            removeDuplicateElements(allLeagueMatchesAndAds.get(j), varyingInfoListReceived, i);
                        }
                    }
                }


            }
        }


    }



    /**
     * Returns CONTINUE for ad place holders, BREAK when the entry's create_tmp differs from the
     * timestamp, and otherwise the index itself. A non-negative result therefore means "same
     * timestamp here".
     */
    private int continueOrBreakSearchingForElementsWithSameTimeStamp(List<VaryingInfo> varyingInfoListToSearch, String timeStampToCompare, int index){


        if (varyingInfoListToSearch.get(index) instanceof NativeAdPlaceHolder){
            index = CONTINUE;
        }
        else {

            if (!(varyingInfoListToSearch.get(index).getCreate_tmp().equals(timeStampToCompare))){
                index = BREAK;
            }

        }


        return index;
    }

    /**
     * Removes the received entry at index when the stored league match has the same leagueflag
     * (compared with ==) and an equal create_tmp. Stored entries that are not league matches never
     * match.
     */
    private void removeDuplicateElements(VaryingInfo savedVaryingInfoToExamine,List<LeagueMatch> receivedLeagueMatchList, int index){

        if (savedVaryingInfoToExamine instanceof LeagueMatch){

            LeagueMatch savedLeagueMatchToExamine = (LeagueMatch) savedVaryingInfoToExamine;

            if (savedLeagueMatchToExamine.getLeagueflag()==receivedLeagueMatchList.get(index).getLeagueflag()&&savedLeagueMatchToExamine.getCreate_tmp().equals(receivedLeagueMatchList.get(index).getCreate_tmp())){

                receivedLeagueMatchList.remove(index);
            }
        }
    }



    // adds the received league matches in front of (past) or behind (future) the saved ones, with native ad place holders in between when shouldIncludeNativeAds is set
    public Pair<Integer, Integer> saveVaryingInfoListWithAdsAndReturnNumElementsAdded(List<LeagueMatch> leagueMatchListReceived, int pastOrFuture, boolean shouldIncludeNativeAds, int todayIndex){


        // Both totals include the inserted ad place holders. The class counters are raised by the
        // same amounts, so the layout of past entries followed by future entries holds after the
        // call.
        int numOfPastElementsAndAdsAdded = 0;
        int numOfFutureElementsAndAdsAdded = 0;


        if (shouldIncludeNativeAds){

            int numOfAdsAdded = 0;
            int numOfPastAdsAdded = 0;
            int numOfFutureAdsAdded = 0;


            if (pastOrFuture==BREAK){

                // A first received entry marked last of its day has that mark cleared when the
                // current front entry is an ad place holder already showing the indicator. This
                // check reads index 0, so the stored list must not be empty here.
                if (leagueMatchListReceived.get(0).isThisTheLastEntryOfTheDay()) {
                    // the first saved ad already shows the last league match indicator
                    if (allLeagueMatchesAndAds.get(0) instanceof NativeAdPlaceHolder) {

                        NativeAdPlaceHolder firstAd = (NativeAdPlaceHolder) allLeagueMatchesAndAds.get(0);
                        if (firstAd.isShowsLastLeagueMatchIndicator()) {
                            leagueMatchListReceived.get(0).setThisTheLastEntryOfTheDay(false);
                        }
                    }
                }


                int i;
                // The ad counter continues from the stored entries in front of the first place
                // holder in the past part. When the past part has none, every past entry counts.
                int firstNativeAdHolderIndex = numPastElementsAndAds;   // for the case no NativeAdPlaceHolders have been saved before

                for (i=0;i<numPastElementsAndAds;i++){
                    if (allLeagueMatchesAndAds.get(i) instanceof NativeAdPlaceHolder){
                        firstNativeAdHolderIndex = i;
                        break;
                    }
                }



                int countsForAdPlacementFromAlreadyStoredList = 0;
                for (i=(firstNativeAdHolderIndex-1);i>=0;i--){
                    countsForAdPlacementFromAlreadyStoredList += Utils.numCountsToConsiderAds(allLeagueMatchesAndAds.get(i));
                }


                // Each prepended entry adds its Utils.numCountsToConsiderAds count. A place holder
                // is due when prevAdCounter % 6 exceeds (adCounter + 1) % 6. Example: prev 4 plus
                // a count of 1 gives 5, then (5 + 1) % 6 = 0 < 4, so an ad goes in; prev 2 plus 1
                // gives 3, then 4 > 2 is false, so no ad.
                int adCounter = countsForAdPlacementFromAlreadyStoredList;
                int prevAdCounter = adCounter;
                boolean updateAdCounter = true;

                LeagueMatch ithLeagueMatchInfoReceived;

                for (i=0;i<leagueMatchListReceived.size();i++){

                    ithLeagueMatchInfoReceived = leagueMatchListReceived.get(i);
                    // Entries are inserted at index 0 one at a time, so received [a, b, c] ends up
                    // stored as [c, b, a, ...].
                    allLeagueMatchesAndAds.add(0, ithLeagueMatchInfoReceived);

                    if (updateAdCounter){
                        adCounter += Utils.numCountsToConsiderAds(ithLeagueMatchInfoReceived);
                    }


                    // an ad place holder goes in once the counter wraps around 6
                    if (((prevAdCounter%6)>((adCounter+1)%6))){

                        // If the due entry is neither foldable nor the first of its day, both
                        // counters freeze. The same condition then holds again for the next entry,
                        // which delays the ad until an entry that qualifies.
                        if (!(ithLeagueMatchInfoReceived.isFoldable())&&!(ithLeagueMatchInfoReceived.isThisTheFirstEntryOfTheDay())){
                            updateAdCounter = false;
                            continue;
                        }

                        updateAdCounter = true;

                        NativeAdPlaceHolder nativeAdPlaceHolder = new NativeAdPlaceHolder();

                        // The next received entry is inserted in front of this ad, giving [next,
                        // ad, this]. So when this entry starts a day, the place holder takes over
                        // the next entry's last-of-day indicator.
                        if ((i>0&&ithLeagueMatchInfoReceived.isThisTheFirstEntryOfTheDay())){
                            if (i<(leagueMatchListReceived.size()-1)){
                                leagueMatchListReceived.get(i+1).setThisTheLastEntryOfTheDay(false);
                            }
                            nativeAdPlaceHolder.setShowsLastLeagueMatchIndicator(true);
                        }
                        allLeagueMatchesAndAds.add(0, nativeAdPlaceHolder);

                        // Both counters restart at zero after every inserted place holder.
                        prevAdCounter = (adCounter = 0);

                        // With a todayIndex, an ad placed at or before that received index counts
                        // as future and a later one as past. Without one (-1), ads are only
                        // totalled.
                        if (todayIndex!=-1){
                            if (i<=todayIndex){
                                numOfFutureAdsAdded++;
                            }
                            else {
                                numOfPastAdsAdded++;
                            }
                        }
                        else {
                            numOfAdsAdded++;
                        }

                    }
                    else {
                        prevAdCounter = adCounter;
                    }

                }


                Timber.d("numAdsAdded2 " + String.valueOf(leagueMatchListReceived.size()) + ", " + String.valueOf(numOfAdsAdded));


                // When todayIndex is -1 or equals the page size, the whole page plus its ads goes
                // to one side: past if isTodayIncluded, else future. Otherwise the page is split;
                // e.g. 10 entries with todayIndex 3 give 6 past and 4 future entries, plus the ads
                // counted for each side.
                if (todayIndex==-1||todayIndex==leagueMatchListReceived.size()){
                    if (isTodayIncluded){
                        numOfPastElementsAndAdsAdded = leagueMatchListReceived.size() + numOfAdsAdded + numOfPastAdsAdded + numOfFutureAdsAdded;
                        numPastElementsAndAds += numOfPastElementsAndAdsAdded;
                    }
                    else {
                        numOfFutureElementsAndAdsAdded = leagueMatchListReceived.size() + numOfAdsAdded + numOfPastAdsAdded + numOfFutureAdsAdded;
                        numFutureElementsAndAds += numOfFutureElementsAndAdsAdded;
                    }
                }
                else {
                    numOfPastElementsAndAdsAdded = (leagueMatchListReceived.size()-(todayIndex+1)) + numOfPastAdsAdded;
                    numOfFutureElementsAndAdsAdded = (todayIndex+1) + numOfFutureAdsAdded;
                    numPastElementsAndAds += numOfPastElementsAndAdsAdded;
                    numFutureElementsAndAds += numOfFutureElementsAndAdsAdded;
                }

            }
            else {

                int i;
                // The default seed index is the last past entry, so with no place holder in the
                // future part every future entry is counted. Example: size 20 and numFuture 5 give
                // a default of 14 and a scan of indices 19 to 15.
                int lastNativeAdHolderIndex = allLeagueMatchesAndAds.size()-numFutureElementsAndAds-1;   // for the case no NativeAdPlaceHolders have been saved before
                for (i=allLeagueMatchesAndAds.size()-1;i>=allLeagueMatchesAndAds.size()-numFutureElementsAndAds;i--){
                    if (allLeagueMatchesAndAds.get(i) instanceof NativeAdPlaceHolder){
                        lastNativeAdHolderIndex = i;
                        break;
                    }
                }


                int countsForAdPlacementFromAlreadyStoredList = 0;
                for (i=(lastNativeAdHolderIndex+1);i<allLeagueMatchesAndAds.size();i++){
                    countsForAdPlacementFromAlreadyStoredList += Utils.numCountsToConsiderAds(allLeagueMatchesAndAds.get(i));
                }

                int adCounter = countsForAdPlacementFromAlreadyStoredList;
                int prevAdCounter = adCounter;
                boolean updateAdCounter = true;


                LeagueMatch ithLeagueMatchInfoReceived;
                for (i=0;i<leagueMatchListReceived.size();i++){

                    ithLeagueMatchInfoReceived = leagueMatchListReceived.get(i);
                    allLeagueMatchesAndAds.add(ithLeagueMatchInfoReceived);

                    if (updateAdCounter){
                        adCounter += Utils.numCountsToConsiderAds(ithLeagueMatchInfoReceived);
                    }

                    // an ad place holder goes in once the counter wraps around 6
                    if (((prevAdCounter%6)>((adCounter+1)%6))){

                        // Appending uses a different qualifying test from prepending: the entry
                        // must be foldable or the last team match of its day.
                        if (!(ithLeagueMatchInfoReceived.isFoldable())&&!(ithLeagueMatchInfoReceived.isThisTheLastTeamMatchOfTheDay())){
                            updateAdCounter = false;
                            continue;
                        }

                        updateAdCounter = true;

                        NativeAdPlaceHolder nativeAdPlaceHolder = new NativeAdPlaceHolder();

                        // The appended place holder follows this entry, so it takes over the
                        // entry's own last-of-day indicator.
                        if (ithLeagueMatchInfoReceived.isThisTheLastEntryOfTheDay()){
                            ithLeagueMatchInfoReceived.setThisTheLastEntryOfTheDay(false);
                            nativeAdPlaceHolder.setShowsLastLeagueMatchIndicator(true);
                        }
                        allLeagueMatchesAndAds.add(nativeAdPlaceHolder);

                        prevAdCounter = (adCounter = 0);
                        // Here an ad counts as past only when its entry lies strictly before
                        // todayIndex. The prepend branch uses <= for its future side.
                        if (todayIndex!=-1){
                            if (i<todayIndex){
                                numOfPastAdsAdded++;
                            }
                            else {
                                numOfFutureAdsAdded++;
                            }
                        }
                        else {
                            numOfAdsAdded++;
                        }

                    }
                    else {
                        prevAdCounter = adCounter;
                    }

                }


                // Same whole-page rule as above with the sides swapped: future if isTodayIncluded,
                // else past. A split page puts the first todayIndex entries in the past; e.g. 10
                // entries with todayIndex 3 give 3 past and 7 future.
                if (todayIndex==-1||todayIndex==leagueMatchListReceived.size()){
                    if (isTodayIncluded){
                        numOfFutureElementsAndAdsAdded = leagueMatchListReceived.size() + numOfAdsAdded + numOfPastAdsAdded + numOfFutureAdsAdded;
                        numFutureElementsAndAds += numOfFutureElementsAndAdsAdded;
                    }
                    else {
                        numOfPastElementsAndAdsAdded = leagueMatchListReceived.size() + numOfAdsAdded + numOfPastAdsAdded + numOfFutureAdsAdded;
                        numPastElementsAndAds += numOfPastElementsAndAdsAdded;
                    }
                }
                else {
                    numOfPastElementsAndAdsAdded = todayIndex + numOfPastAdsAdded;
                    numOfFutureElementsAndAdsAdded = (leagueMatchListReceived.size()-todayIndex) + numOfFutureAdsAdded;
                    numPastElementsAndAds += numOfPastElementsAndAdsAdded;
                    numFutureElementsAndAds += numOfFutureElementsAndAdsAdded;
                }

            }
        }
        else {

            // Without ads, a front page is split between the counters by todayIndex in the same
            // way. Example: 8 entries with todayIndex 2 add 3 to future and 5 to past. The
            // returned pair still reports (8, 0).
            if (pastOrFuture==BREAK){
                numOfPastElementsAndAdsAdded = leagueMatchListReceived.size();
                int numOfReceivedFutureElements = (todayIndex==-1||todayIndex==leagueMatchListReceived.size()) ? (isTodayIncluded ? 0 : numOfPastElementsAndAdsAdded) : todayIndex+1;
                numFutureElementsAndAds += numOfReceivedFutureElements;
                numPastElementsAndAds += numOfPastElementsAndAdsAdded - numOfReceivedFutureElements;
                for (int i=0;i<leagueMatchListReceived.size();i++){
                    VaryingInfo ithVaryingInfoReceived = (VaryingInfo)leagueMatchListReceived.get(i);
                    allLeagueMatchesAndAds.add(0, ithVaryingInfoReceived);
                }

            }
            else{
                // A back page with todayIndex 2 and 8 entries adds 2 to past and 6 to future, and
                // returns (0, 8). Entries are appended in received order.
                numOfFutureElementsAndAdsAdded = leagueMatchListReceived.size();
                int numOfReceivedPastElements = (todayIndex==-1||todayIndex==leagueMatchListReceived.size()) ? (isTodayIncluded ? 0 : numOfFutureElementsAndAdsAdded) : todayIndex;
                numPastElementsAndAds += numOfReceivedPastElements;
                numFutureElementsAndAds += numOfFutureElementsAndAdsAdded - numOfReceivedPastElements;
                for (int i=0;i<leagueMatchListReceived.size();i++){
                    VaryingInfo ithVaryingInfoReceived = (VaryingInfo)leagueMatchListReceived.get(i);
                    allLeagueMatchesAndAds.add(ithVaryingInfoReceived);
                }
            }
            return new Pair<>(numOfPastElementsAndAdsAdded, numOfFutureElementsAndAdsAdded);
        }



        return new Pair<>(numOfPastElementsAndAdsAdded, numOfFutureElementsAndAdsAdded);

    }


    /**
     * Merges each received match into a stored league match with the same leagueflag, scanning a
     * window on each side of the past/future boundary. The window size is the number of received
     * league matches plus size / 5 + 1; e.g. 12 received gives 3 extra. A hit ends that side's
     * search for this match. Each changed index is returned once.
     */
    public List<Integer> updatePartialRefreshAndReturnIndicesUpdated(List<LeagueMatch> varyingInfoListForOngoing){
        List<Integer> updatedOngoingMatchesIndices = new ArrayList<Integer>();

        int maxNumberOfNativeAdsAdded = (varyingInfoListForOngoing.size()/5)+1;

        for (int j=0;j<varyingInfoListForOngoing.size();j++){
            LeagueMatch jthLeagueMatchInReceivedVaryingInfoListForOngoing = varyingInfoListForOngoing.get(j);

            List<Match> updatedOngoingMatchesBoundByLeague = jthLeagueMatchInReceivedVaryingInfoListForOngoing.getMatches();
            for  (int k = 0; k < updatedOngoingMatchesBoundByLeague.size(); k++) {

                boolean itemFoundAndUpdatedFromPast, itemFoundAndUpdatedFromOngoing = false, itemFoundAndUpdatedFromFuture;


                // find the exact ongoing match in the ongoing list
                for (int i=numPastElementsAndAds;i<numPastElementsAndAds;i++){

                    if (((LeagueMatch)allLeagueMatchesAndAds.get(i)).getLeagueflag()==varyingInfoListForOngoing.get(j).getLeagueflag()){

                        List<Match> matchesBoundByLeaguesOngoing = ((LeagueMatch)allLeagueMatchesAndAds.get(i)).getMatches();
                        for (int l=0;l<matchesBoundByLeaguesOngoing.size();l++){
                            if (matchesBoundByLeaguesOngoing.get(l).getId()==updatedOngoingMatchesBoundByLeague.get(k).getId()){

                                matchesBoundByLeaguesOngoing.set(l, updatedOngoingMatchesBoundByLeague.get(k)); // update this specific match
                                itemFoundAndUpdatedFromOngoing = true;
                                break;
                            }
                        }

                        if (itemFoundAndUpdatedFromOngoing){
                            if (!updatedOngoingMatchesIndices.contains(i)){
                                updatedOngoingMatchesIndices.add(i);
                            }
                            break;
                        }
                    }

                }

                // find current match in future
                itemFoundAndUpdatedFromFuture = false;
                // The future window runs from numPastElementsAndAds to numPast + received size +
                // extra, capped at the list size. Entries that are not league matches are skipped.
                for (int i=numPastElementsAndAds;i<Math.min(allLeagueMatchesAndAds.size(), numPastElementsAndAds+varyingInfoListForOngoing.size()+maxNumberOfNativeAdsAdded);i++){

                    if (allLeagueMatchesAndAds.get(i) instanceof LeagueMatch&&((LeagueMatch)allLeagueMatchesAndAds.get(i)).getLeagueflag()==jthLeagueMatchInReceivedVaryingInfoListForOngoing.getLeagueflag()){

                        List<Match> futureMatchesBoundByLeagues = ((LeagueMatch)allLeagueMatchesAndAds.get(i)).getMatches();
                        for (int l=0;l<futureMatchesBoundByLeagues.size();l++){

                            if (futureMatchesBoundByLeagues.get(l).getId()==updatedOngoingMatchesBoundByLeague.get(k).getId()){

                                futureMatchesBoundByLeagues.set(l, updatedOngoingMatchesBoundByLeague.get(k)); // update this specific match
                                itemFoundAndUpdatedFromFuture = true;

                                break;
                            }

                        }

                        if (itemFoundAndUpdatedFromFuture){


                            if (!updatedOngoingMatchesIndices.contains(i)){
                                updatedOngoingMatchesIndices.add(i);
                            }

                            break;
                        }
                    }


                }


                // find current match in past
                itemFoundAndUpdatedFromPast = false;
                // The past window runs backward from the last past entry down to numPast −
                // received size − extra, floored at 0; e.g. numPast 20 and 12 received give
                // indices 19 to 5.
                for (int i=numPastElementsAndAds-1;i>=Math.max(0, numPastElementsAndAds-varyingInfoListForOngoing.size()-maxNumberOfNativeAdsAdded);i--){

                    if (allLeagueMatchesAndAds.get(i) instanceof LeagueMatch&&((LeagueMatch)allLeagueMatchesAndAds.get(i)).getLeagueflag()==jthLeagueMatchInReceivedVaryingInfoListForOngoing.getLeagueflag()){

                        List<Match> pastMatchesBoundByLeagues = ((LeagueMatch)allLeagueMatchesAndAds.get(i)).getMatches();
                        for (int l=0;l<pastMatchesBoundByLeagues.size();l++){

                            if (pastMatchesBoundByLeagues.get(l).getId()==updatedOngoingMatchesBoundByLeague.get(k).getId()){

                                pastMatchesBoundByLeagues.set(l, updatedOngoingMatchesBoundByLeague.get(k)); // update this specific match
                                itemFoundAndUpdatedFromPast = true;
                                break;
                            }
                        }

                        if (itemFoundAndUpdatedFromPast){
                            if (!updatedOngoingMatchesIndices.contains(i)){
                                updatedOngoingMatchesIndices.add(i);
                            }

                            break;
                        }
                    }

                }




            }

        }

        return updatedOngoingMatchesIndices;

    }



    /**
     * Clears only userPrefIds beyond the reset. matchPrefs, infoType, the Disposables and the fold
     * map keep their values.
     */
    public void destroy() {

        this.userPrefIds = null;

        removeAllPreviouslySavedLeagueMatchesAndAds();

    }

    /**
     * Resets the counters, flags and times, destroys every stored league match and empties the
     * list in place, so holders of the same list reference see it empty. The fold map is kept, so
     * later saves fold those leagues again. Any exception is logged and swallowed, which leaves
     * the remaining steps undone.
     */
    public void removeAllPreviouslySavedLeagueMatchesAndAds() {

        this.lastRefreshedTime = null;
        this.lastUpdatedTime = null;
        this.noMorePastElements = false;
        this.noMoreFutureElements = false;
        this.numPastElementsAndAds = (this.numFutureElementsAndAds = 0);
        this.isTodayIncluded = false;
        this.retrievingPartialUpdateFeedItems = false;
        this.ongoingsReceived = false;
        try {
            if (allLeagueMatchesAndAds != null) {
                for (VaryingInfo varyingInfo : allLeagueMatchesAndAds){
                    if (varyingInfo instanceof LeagueMatch) {
                        ((LeagueMatch) varyingInfo).destroy();
                    }
                }
                allLeagueMatchesAndAds.clear();
            }

            if (ongoingLeagueMatches != null && !ongoingLeagueMatches.isEmpty()) {
                ongoingLeagueMatches = new ArrayList<ParcelableLeagueMatch>();
            }
        } catch (Exception e) {
            Timber.d(e.toString());
        }

    }

    /**
     * Returns the getDt of the last stored league match, or "" when the future is exhausted or no
     * league match is stored. With fromMainActivity, DomainUtils turns that time into the start of
     * the following local day, expressed in UTC.
     */
    public String getLastLeagueMatchTime(boolean fromMainActivity){
        String time = "";

        if (!noMoreFutureElements) {
            for (int i = allLeagueMatchesAndAds.size() - 1; i >= 0; i--) {

                if (allLeagueMatchesAndAds.get(i) instanceof LeagueMatch) {
                    time = ((LeagueMatch) allLeagueMatchesAndAds.get(i)).getDt();

                    if (fromMainActivity) {
                        Date firstDate = DomainUtils.getDateFromUTCTimeString(time);
                        time = DomainUtils.getBeginningOfCertainDaysNextDayInLocalTimeInUTC(firstDate);
                    }
                    break;

                }

            }
        }


        return time;
    }

    /**
     * Returns the getDt of the first stored league match, or "" when the past is exhausted or none
     * is stored. With fromMainActivity, it is turned into the start of that local day in UTC.
     */
    public String getFirstLeagueMatchTime(boolean fromMainActivity){
        String time = "";

        if (!noMorePastElements) {
            for (int i = 0; i < allLeagueMatchesAndAds.size(); i++) {

                if (allLeagueMatchesAndAds.get(i) instanceof LeagueMatch) {
                    time = ((LeagueMatch) allLeagueMatchesAndAds.get(i)).getDt();

                    if (fromMainActivity) {
                        Date firstDate = DomainUtils.getDateFromUTCTimeString(time);
                        time = DomainUtils.getBeginningOfCertainDayInLocalTimeInUTC(firstDate);
                    }
                    break;

                }

            }
        }


        return time;
    }

    /**
     * Adds one ExtraCallFailed marker at the front (BREAK) or back (1) unless the list is empty or
     * that end already holds one. The counter chosen by isTodayIncluded is the one
     * removeAnyTopOrBottomRefreshElementIfNeeded later decrements.
     */
    public void setLastPastOrFutureCallFailed(int futureOrPast){

        if (futureOrPast==BREAK){
            if (allLeagueMatchesAndAds!=null&&!allLeagueMatchesAndAds.isEmpty()&&!(allLeagueMatchesAndAds.get(0) instanceof ExtraCallFailed)){

                ExtraCallFailed lastPastCallFailed = new ExtraCallFailed();
                lastPastCallFailed.setStatus(BREAK);



                allLeagueMatchesAndAds.add(0, lastPastCallFailed);


                if (isTodayIncluded()){
                    numPastElementsAndAds++;
                }
                else {
                    numFutureElementsAndAds++;
                }

            }

        }
        else if (futureOrPast == 1){

            if (allLeagueMatchesAndAds!=null&&!allLeagueMatchesAndAds.isEmpty()&&!(allLeagueMatchesAndAds.get(allLeagueMatchesAndAds.size()-1) instanceof ExtraCallFailed)){

                ExtraCallFailed lastPastCallFailed = new ExtraCallFailed();
                lastPastCallFailed.setStatus(1);
                allLeagueMatchesAndAds.add(lastPastCallFailed);
                if (isTodayIncluded()){
                    numFutureElementsAndAds++;
                }
                else {
                    numPastElementsAndAds++;
                }

            }

        }




    }

    public boolean isTodayIncluded() {
        return isTodayIncluded;
    }


    /**
     * Adds or removes the fold key for a date and league. A repeated add or remove of the same key
     * changes nothing.
     */
    public void addOrRemoveLeagueIdsAndDate(String localYYMMDD, int leagueId, boolean add){

        String leagueIdDateKey = createDateLeagueId(localYYMMDD, leagueId);
        boolean containsLeagueIdAndDate = foldedLeagueIdsAndDate.containsKey(leagueIdDateKey);

        if (containsLeagueIdAndDate&&!add){
            foldedLeagueIdsAndDate.remove(leagueIdDateKey);
        }
        else if (!containsLeagueIdAndDate&&add){
            foldedLeagueIdsAndDate.put(leagueIdDateKey,true);
        }
    }


    // linear guess of the index from the times of the first and the last saved league match
    public int guessIndexForLocalYYMMDD(Date reqDate){

        int i = -1;

        try{
            // Both bounds come from the fromMainActivity conversion, so they are day boundaries
            // rather than raw match times.
            Date firstDate = DomainUtils.getDateFromUTCTimeString(getFirstLeagueMatchTime(true));
            Date lastDate = DomainUtils.getDateFromUTCTimeString(getLastLeagueMatchTime(true));

            long reqDateTime = reqDate.getTime();
            long firstDateTime = firstDate.getTime();
            long lastDateTime = lastDate.getTime();

            // Example: with bounds t and t + 100 ms, a request at t + 25 and 40 stored entries
            // gives 0.25 × 40 = 10. Requests outside the bounds give indices below 0 or above the
            // size without clamping. Equal bounds make the float division give NaN or Infinity,
            // which the int cast turns into 0 or Integer.MAX_VALUE.
            i = (int)(((float)(reqDateTime-firstDateTime)/((float)(lastDateTime-firstDateTime)))*((float)allLeagueMatchesAndAds.size()));
        }
        catch (Exception ignored){

        }
        // on failure, e.g. without a first or last league match, -1 is returned

        return i;

    }

    /**
     * Builds keys such as "D,7" for date D and league 7.
     */
    private String createDateLeagueId(String date, int leagueId){
        return date + "," + leagueId;
    }

    /**
     * Returns the current list. Each partial update creates a new one, so a reference kept from an
     * earlier call goes stale.
     */
    public ArrayList<ParcelableLeagueMatch> getOngoingLeagueMatches() {
        return ongoingLeagueMatches;
    }

    public Disposable getFirstCallDisposable() {
        return firstCallDisposable;
    }

    public void setFirstCallDisposable(Disposable firstCallDisposable) {
        this.firstCallDisposable = firstCallDisposable;
    }

    public Disposable getPastCallDisposable() {
        return pastCallDisposable;
    }

    public void setPastCallDisposable(Disposable pastCallDisposable) {
        this.pastCallDisposable = pastCallDisposable;
    }

    public Disposable getFutureCallDisposable() {
        return futureCallDisposable;
    }

    public void setFutureCallDisposable(Disposable futureCallDisposable) {
        this.futureCallDisposable = futureCallDisposable;
    }

    public Disposable getOngoingDisposable() {
        return ongoingDisposable;
    }

    public void setOngoingDisposable(Disposable ongoingDisposable) {
        this.ongoingDisposable = ongoingDisposable;
    }

    public boolean isOngoingsReceived() {
        return ongoingsReceived;
    }



    /**
     * Returns false only when both lists have the same size and each stored entry is a league
     * match with the same number of matches and the same ids in the same order. A null input, null
     * match lists or entries, any stored ad or marker, any mismatch or any exception gives true.
     */
    public boolean ongoingMatchesChanged(List<LeagueMatch> leagueMatchListToCompare){

        boolean ongoingsChanged = true;

        if (leagueMatchListToCompare!=null){

            try {
                int numOfAllSavedBoundMatches = allLeagueMatchesAndAds.size();

                if (numOfAllSavedBoundMatches==leagueMatchListToCompare.size()){

                    for (int i=0;i<leagueMatchListToCompare.size();i++){

                        if (!(allLeagueMatchesAndAds.get(i) instanceof LeagueMatch)){
                            return true;
                        }

                        LeagueMatch ithLeagueMatchAmongSaved = (LeagueMatch)allLeagueMatchesAndAds.get(i);
                        LeagueMatch ithLeagueMatchToCompare = leagueMatchListToCompare.get(i);

                        if (ithLeagueMatchToCompare.getMatches()==null||ithLeagueMatchAmongSaved.getMatches()==null||ithLeagueMatchAmongSaved.getMatches().size()!=ithLeagueMatchToCompare.getMatches().size()){
                            return true;
                        }

                        List<Match> matchListInIthLeagueMatchAmongSaved = ithLeagueMatchAmongSaved.getMatches();
                        List<Match> matchListInIthLeagueMatchToCompare = ithLeagueMatchToCompare.getMatches();

                        for (int j=0;j<matchListInIthLeagueMatchAmongSaved.size();j++){

                            if (matchListInIthLeagueMatchAmongSaved.get(j)==null||matchListInIthLeagueMatchToCompare.get(j)==null||matchListInIthLeagueMatchAmongSaved.get(j).getId()!=matchListInIthLeagueMatchToCompare.get(j).getId()){
                                return true;
                            }
                        }
                    }

                    return false;

                }
            }
            catch (Exception ignored){

            }

        }



        return ongoingsChanged;

    }


}
