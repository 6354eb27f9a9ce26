/*
 * Supplies PreviewFtTeamStatWebMapper instances for Dagger, holding a provider for the team
 * mapper.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import co.normetec.data.retrofit.mapper.TeamWebMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewFtTeamStatWebMapper_Factory implements Factory<PreviewFtTeamStatWebMapper> {
  private final Provider<TeamWebMapper> mTeamWebMapperProvider;

  public PreviewFtTeamStatWebMapper_Factory(Provider<TeamWebMapper> mTeamWebMapperProvider) {  
    this.mTeamWebMapperProvider = mTeamWebMapperProvider;
  }

  @Override
  public PreviewFtTeamStatWebMapper get() {  
    // The team mapper is requested from its provider at every get, so each call constructs a new
    // statistics mapper around whatever that provider returns.
    return new PreviewFtTeamStatWebMapper(mTeamWebMapperProvider.get());
  }

  public static Factory<PreviewFtTeamStatWebMapper> create(Provider<TeamWebMapper> mTeamWebMapperProvider) {  
    return new PreviewFtTeamStatWebMapper_Factory(mTeamWebMapperProvider);
  }
}
