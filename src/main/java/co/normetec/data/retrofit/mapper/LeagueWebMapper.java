/*
 * Wraps a bare league id in a League entity that carries only that id; a null id gives null
 * instead of an entity.
 */
package co.normetec.data.retrofit.mapper;

import co.normetec.domain.entities.timeInvariant.League;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LeagueWebMapper {

    @Inject
    LeagueWebMapper() {
    }

    public League transform(Integer leagueId) {
        League league = null;
        if (leagueId != null) {
            league = new League();
            league.setId(leagueId);
        }
        return league;
    }

}
