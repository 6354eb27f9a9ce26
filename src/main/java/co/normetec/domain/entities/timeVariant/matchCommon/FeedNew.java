/*
 * Carries a scores response, and the state the app builds from it, as one mutable set of fields
 * behind plain getters and setters, with no logic. The fixtures arrive in two groupings side by
 * side, flat per league and bundled per day, each split into current, past and future lists. The
 * class does not check that these lists agree. The index and count fields are set by callers and
 * never recomputed here, so they describe the processed list only as it was when they were set.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.DailyLeagueMatches;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import java.util.List;

/**
 * The matches of a scores request: per day and league (fixtures, past and future), and the same
 * bundled per day. The rest is worked out by the app: the processed list shown first, the position
 * of today and of the landing date, the teams whose names are still missing, and how the request
 * was made (status, fragment, partial update).
 */
public class FeedNew {
    List<LeagueMatch> fixtures;
    List<LeagueMatch> fixtures_past;
    List<LeagueMatch> fixtures_future;
    /**
     * The bundled lists have getters but no setters, so only code that writes the fields directly
     * can fill them.
     */
    List<DailyLeagueMatches> bundled_fixtures;
    List<DailyLeagueMatches> bundled_fixtures_past;
    List<DailyLeagueMatches> bundled_fixtures_future;
    /**
     * Holds the fixtures and other VaryingInfo built for the first call. The getter returns this
     * same list, so changes made through it change the stored list.
     */
    List<VaryingInfo> processedFixturesForFirstCall;
    /**
     * Counts that the caller stores; nothing here checks them against the lengths of the lists.
     */
    int numPastElements;
    int numFutureElements;
    /**
     * These three are ints that default to 0, which is also a valid first position. An index that
     * was never set therefore cannot be told apart from one pointing at the first item.
     */
    int indexOfOriginalLandingDate;
    int indexOfTodaysFirstItem;
    int todaysLocation;
    /**
     * Any int is accepted; no status codes are defined or checked here.
     */
    int status;
    /**
     * currentFragmentIndex, partialUpdate, startPartialTimer and upcoming mirror the same-named
     * fields on Feed2; nothing here copies values between the two classes.
     */
    int currentFragmentIndex;
    boolean partialUpdate;
    boolean startPartialTimer;
    boolean upcoming;
    /**
     * Stored as text; nothing here parses it or compares it with other dates.
     */
    String lastFeed2StartDate;
    int originatingInfoTypeForUnfilledTeamNamesCall;
    String unfoundTeamIds;
    /**
     * Each int[] is a mutable array kept by reference, so changing one obtained through
     * getUnfoundTeamIndices changes the stored entry.
     */
    List<int[]> unfoundTeamIndices;
    /**
     * Kept apart from unfoundTeamIndices; setting one list does not touch the other.
     */
    List<int[]> unfoundTeamIndicesForFeed2;
    /**
     * Like every list field here, this is null until set, and its getter then returns null, not an
     * empty list.
     */
    List<VaryingInfo> varyingInfoListForUnfilledTeamNames;

    public List<LeagueMatch> getFixtures() {
        return fixtures;
    }

    public void setFixtures(List<LeagueMatch> fixtures) {
        this.fixtures = fixtures;
    }

    public List<LeagueMatch> getFixtures_past() {
        return fixtures_past;
    }

    public void setFixtures_past(List<LeagueMatch> fixtures_past) {
        this.fixtures_past = fixtures_past;
    }

    public List<LeagueMatch> getFixtures_future() {
        return fixtures_future;
    }

    public void setFixtures_future(List<LeagueMatch> fixtures_future) {
        this.fixtures_future = fixtures_future;
    }

    public List<DailyLeagueMatches> getBundled_fixtures() {
        return bundled_fixtures;
    }

    public List<DailyLeagueMatches> getBundled_fixtures_past() {
        return bundled_fixtures_past;
    }

    public List<DailyLeagueMatches> getBundled_fixtures_future() {
        return bundled_fixtures_future;
    }

    public List<VaryingInfo> getProcessedFixturesForFirstCall() {
        return processedFixturesForFirstCall;
    }

    public void setProcessedFixturesForFirstCall(List<VaryingInfo> processedFixturesForFirstCall) {
        this.processedFixturesForFirstCall = processedFixturesForFirstCall;
    }

    public int getNumPastElements() {
        return numPastElements;
    }

    public void setNumPastElements(int numPastElements) {
        this.numPastElements = numPastElements;
    }

    public int getNumFutureElements() {
        return numFutureElements;
    }

    public void setNumFutureElements(int numFutureElements) {
        this.numFutureElements = numFutureElements;
    }

    public int getIndexOfOriginalLandingDate() {
        return indexOfOriginalLandingDate;
    }

    public void setIndexOfOriginalLandingDate(int indexOfOriginalLandingDate) {
        this.indexOfOriginalLandingDate = indexOfOriginalLandingDate;
    }

    public int getIndexOfTodaysFirstItem() {
        return indexOfTodaysFirstItem;
    }

    public void setIndexOfTodaysFirstItem(int indexOfTodaysFirstItem) {
        this.indexOfTodaysFirstItem = indexOfTodaysFirstItem;
    }

    public int getTodaysLocation() {
        return todaysLocation;
    }

    public void setTodaysLocation(int todaysLocation) {
        this.todaysLocation = todaysLocation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public boolean isPartialUpdate() {
        return partialUpdate;
    }

    public void setPartialUpdate(boolean partialUpdate) {
        this.partialUpdate = partialUpdate;
    }

    public boolean isStartPartialTimer() {
        return startPartialTimer;
    }

    public void setStartPartialTimer(boolean startPartialTimer) {
        this.startPartialTimer = startPartialTimer;
    }

    public boolean isUpcoming() {
        return upcoming;
    }

    public void setUpcoming(boolean upcoming) {
        this.upcoming = upcoming;
    }

    public String getLastFeed2StartDate() {
        return lastFeed2StartDate;
    }

    public void setLastFeed2StartDate(String lastFeed2StartDate) {
        this.lastFeed2StartDate = lastFeed2StartDate;
    }

    public int getOriginatingInfoTypeForUnfilledTeamNamesCall() {
        return originatingInfoTypeForUnfilledTeamNamesCall;
    }

    public void setOriginatingInfoTypeForUnfilledTeamNamesCall(int originatingInfoTypeForUnfilledTeamNamesCall) {
        this.originatingInfoTypeForUnfilledTeamNamesCall = originatingInfoTypeForUnfilledTeamNamesCall;
    }

    public String getUnfoundTeamIds() {
        return unfoundTeamIds;
    }

    public void setUnfoundTeamIds(String unfoundTeamIds) {
        this.unfoundTeamIds = unfoundTeamIds;
    }

    public List<int[]> getUnfoundTeamIndices() {
        return unfoundTeamIndices;
    }

    public void setUnfoundTeamIndices(List<int[]> unfoundTeamIndices) {
        this.unfoundTeamIndices = unfoundTeamIndices;
    }

    public List<int[]> getUnfoundTeamIndicesForFeed2() {
        return unfoundTeamIndicesForFeed2;
    }

    public void setUnfoundTeamIndicesForFeed2(List<int[]> unfoundTeamIndicesForFeed2) {
        this.unfoundTeamIndicesForFeed2 = unfoundTeamIndicesForFeed2;
    }

    public List<VaryingInfo> getVaryingInfoListForUnfilledTeamNames() {
        return varyingInfoListForUnfilledTeamNames;
    }

    public void setVaryingInfoListForUnfilledTeamNames(List<VaryingInfo> varyingInfoListForUnfilledTeamNames) {
        this.varyingInfoListForUnfilledTeamNames = varyingInfoListForUnfilledTeamNames;
    }
}
