/*
 * Builds PreviewFtFixtureWebMapper instances for Dagger, holding providers for the league and team
 * mappers that each new mapper needs.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import co.normetec.data.retrofit.mapper.LeagueWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewFtFixtureWebMapper_Factory implements Factory<PreviewFtFixtureWebMapper> {
  private final Provider<LeagueWebMapper> leagueWebMapperProvider;
  private final Provider<TeamWebMapper> teamWebMapperProvider;

  public PreviewFtFixtureWebMapper_Factory(
      Provider<LeagueWebMapper> leagueWebMapperProvider,
      Provider<TeamWebMapper> teamWebMapperProvider) {  
    this.leagueWebMapperProvider = leagueWebMapperProvider;
    this.teamWebMapperProvider = teamWebMapperProvider;
  }

  @Override
  public PreviewFtFixtureWebMapper get() {  
    // Each get call draws both dependencies from their providers and constructs a fresh fixture
    // mapper, passing the league mapper first and the team mapper second to match the constructor.
    return new PreviewFtFixtureWebMapper(leagueWebMapperProvider.get(), teamWebMapperProvider.get());
  }

  public static Factory<PreviewFtFixtureWebMapper> create(
      Provider<LeagueWebMapper> leagueWebMapperProvider,
      Provider<TeamWebMapper> teamWebMapperProvider) {  
    // create only wraps the two providers; nothing is resolved until get is called.
    return new PreviewFtFixtureWebMapper_Factory(leagueWebMapperProvider, teamWebMapperProvider);
  }
}
