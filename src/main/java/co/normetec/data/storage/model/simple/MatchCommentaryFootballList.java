/*
 * Holds MatchCommentaryFootball entries under the property name live; it is null until setLive
 * stores the caller's list reference.
 */
package co.normetec.data.storage.model.simple;

import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchCommentaryFootball;

import java.util.List;

public class MatchCommentaryFootballList {
    List<MatchCommentaryFootball> live;

    public List<MatchCommentaryFootball> getLive() {
        return live;
    }

    public void setLive(List<MatchCommentaryFootball> live) {
        this.live = live;
    }
}
