/*
 * Bundles a FeedNew, a list of missing team index entries and an integer past/ongoing/future code,
 * and exposes them through getters. Only the code has a setter.
 */
package co.normetec.swips.main.feeds;

import android.support.v4.util.Pair;

import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;

import java.util.List;

public class FeedNewAndMissingTeamIndices {
    FeedNew feedNew;
    /**
     * Each entry nests a pair of integers with a third integer; the list reference is stored as
     * passed, not copied.
     */
    List<Pair<Pair<Integer, Integer>, Integer>> missingIndices;
    int pastOngoingFuture;

    public FeedNewAndMissingTeamIndices(FeedNew feedNew, List<Pair<Pair<Integer, Integer>, Integer>> missingIndices, int pastOngoingFuture){
        this.feedNew = feedNew;
        this.missingIndices = missingIndices;
        this.pastOngoingFuture = pastOngoingFuture;
    }

    public FeedNew getFeedNew() {
        return feedNew;
    }

    public List<Pair<Pair<Integer, Integer>, Integer>> getMissingIndices() {
        return missingIndices;
    }

    public int getPastOngoingFuture() {
        return pastOngoingFuture;
    }

    public void setPastOngoingFuture(int pastOngoingFuture) {
        this.pastOngoingFuture = pastOngoingFuture;
    }
}
