/*
 * Wraps a list of ParcelableLeagueMatch fixtures. The getter returns the stored reference, which
 * is null until set.
 */
package co.normetec.data.storage.model;

import java.util.List;

public class MatchesForOngoings {

    List<ParcelableLeagueMatch> fixtures;

    public List<ParcelableLeagueMatch> getFixtures() {
        return fixtures;
    }

    public void setFixtures(List<ParcelableLeagueMatch> fixtures) {
        this.fixtures = fixtures;
    }

}
