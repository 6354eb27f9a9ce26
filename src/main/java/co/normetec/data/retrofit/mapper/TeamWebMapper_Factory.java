/*
 * Supplies TeamWebMapper instances through Dagger's Factory interface, holding a provider for the
 * league mapper that each new mapper needs.
 */
package co.normetec.data.retrofit.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamWebMapper_Factory implements Factory<TeamWebMapper> {
  private final Provider<LeagueWebMapper> leagueWebMapperProvider;

  public TeamWebMapper_Factory(Provider<LeagueWebMapper> leagueWebMapperProvider) {  
    this.leagueWebMapperProvider = leagueWebMapperProvider;
  }

  @Override
  public TeamWebMapper get() {  
    // The league mapper is pulled from its provider on every get call, so that provider decides
    // whether mappers share one instance.
    return new TeamWebMapper(leagueWebMapperProvider.get());
  }

  public static Factory<TeamWebMapper> create(Provider<LeagueWebMapper> leagueWebMapperProvider) {  
    return new TeamWebMapper_Factory(leagueWebMapperProvider);
  }
  
  /** Proxies {@link TeamWebMapper#TeamWebMapper(LeagueWebMapper)}. */
  public static TeamWebMapper newTeamWebMapper(LeagueWebMapper leagueWebMapper) {  
    return new TeamWebMapper(leagueWebMapper);
  }
}
