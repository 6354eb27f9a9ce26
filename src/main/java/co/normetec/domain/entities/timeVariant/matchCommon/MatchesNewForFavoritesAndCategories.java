/*
 * Bundles match lists for followed items and for leagues, each as a combined list plus past and
 * future lists, together with LeagueMatch lists for followed leagues. Six removed_ flags and two
 * first-call counts sit beside them. Every member is a plain getter or setter. Nothing links a
 * count to a list size or a flag to its list. Setters store the caller's list reference without
 * copying, so later changes to that list show through here.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.LeagueMatch;

import java.util.List;

public class MatchesNewForFavoritesAndCategories {
    /**
     * Set independently of the lists; nothing here checks them against the sizes of the past or
     * future lists.
     */
    int numPastElementsInFirstCall;
    int numFutureElementsInFirstCall;
    /**
     * Each list stays null until set, so callers must check before iterating; a null list and an
     * empty list are distinct states here.
     */
    List<Match> following;
    List<Match> following_past;
    List<Match> following_future;

    List<Match> league;
    List<Match> league_past;
    List<Match> league_future;
    /**
     * These three hold LeagueMatch rather than Match, and unlike the other six lists they have no
     * matching removed_ flag.
     */
    List<LeagueMatch> following_league;
    List<LeagueMatch> following_league_past;
    List<LeagueMatch> following_league_future;
    /**
     * Each flag pairs by name with one Match list and defaults to false. Setting a flag does not
     * clear or alter that list.
     */
    boolean removed_league_past;
    boolean removed_league;
    boolean removed_league_future;
    boolean removed_following;
    boolean removed_following_past;
    boolean removed_following_future;

    public List<Match> getLeague() {
        return league;
    }

    /**
     * Stores the given reference as it is; passing null sets the field back to null.
     */
    public void setLeague(List<Match> league) {
        this.league = league;
    }

    public List<Match> getLeague_past() {
        return league_past;
    }

    public void setLeague_past(List<Match> league_past) {
        this.league_past = league_past;
    }

    public List<Match> getLeague_future() {
        return league_future;
    }

    public void setLeague_future(List<Match> league_future) {
        this.league_future = league_future;
    }

    public int getNumPastElementsInFirstCall() {
        return numPastElementsInFirstCall;
    }

    public void setNumPastElementsInFirstCall(int numPastElementsInFirstCall) {
        this.numPastElementsInFirstCall = numPastElementsInFirstCall;
    }

    public int getNumFutureElementsInFirstCall() {
        return numFutureElementsInFirstCall;
    }

    public void setNumFutureElementsInFirstCall(int numFutureElementsInFirstCall) {
        this.numFutureElementsInFirstCall = numFutureElementsInFirstCall;
    }

    public List<Match> getFollowing_past() {
        return following_past;
    }

    public void setFollowing_past(List<Match> following_past) {
        this.following_past = following_past;
    }

    public List<Match> getFollowing_future() {
        return following_future;
    }

    public void setFollowing_future(List<Match> following_future) {
        this.following_future = following_future;
    }

    public List<Match> getFollowing() {
        return following;
    }

    public void setFollowing(List<Match> following) {
        this.following = following;
    }

    public List<LeagueMatch> getFollowing_league() {
        return following_league;
    }

    public void setFollowing_league(List<LeagueMatch> following_league) {
        this.following_league = following_league;
    }

    public List<LeagueMatch> getFollowing_league_past() {
        return following_league_past;
    }

    public void setFollowing_league_past(List<LeagueMatch> following_league_past) {
        this.following_league_past = following_league_past;
    }

    public List<LeagueMatch> getFollowing_league_future() {
        return following_league_future;
    }

    public void setFollowing_league_future(List<LeagueMatch> following_league_future) {
        this.following_league_future = following_league_future;
    }

    public boolean isRemoved_league() {
        return removed_league;
    }

    public void setRemoved_league(boolean removed_league) {
        this.removed_league = removed_league;
    }

    public boolean isRemoved_league_past() {
        return removed_league_past;
    }

    public void setRemoved_league_past(boolean removed_league_past) {
        this.removed_league_past = removed_league_past;
    }

    public boolean isRemoved_league_future() {
        return removed_league_future;
    }

    public void setRemoved_league_future(boolean removed_league_future) {
        this.removed_league_future = removed_league_future;
    }

    public boolean isRemoved_following() {
        return removed_following;
    }

    public void setRemoved_following(boolean removed_following) {
        this.removed_following = removed_following;
    }

    public boolean isRemoved_following_past() {
        return removed_following_past;
    }

    public void setRemoved_following_past(boolean removed_following_past) {
        this.removed_following_past = removed_following_past;
    }

    public boolean isRemoved_following_future() {
        return removed_following_future;
    }

    public void setRemoved_following_future(boolean removed_following_future) {
        this.removed_following_future = removed_following_future;
    }
}
