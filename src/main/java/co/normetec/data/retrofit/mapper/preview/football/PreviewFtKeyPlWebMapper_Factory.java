/*
 * Provides PreviewFtKeyPlWebMapper instances for Dagger from providers of the team and player
 * mappers.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewFtKeyPlWebMapper_Factory implements Factory<PreviewFtKeyPlWebMapper> {
  private final Provider<TeamWebMapper> mTeamWebMapperProvider;
  private final Provider<PlayerWebMapper> mPlayerWebMapperProvider;

  public PreviewFtKeyPlWebMapper_Factory(
      Provider<TeamWebMapper> mTeamWebMapperProvider,
      Provider<PlayerWebMapper> mPlayerWebMapperProvider) {  
    this.mTeamWebMapperProvider = mTeamWebMapperProvider;
    this.mPlayerWebMapperProvider = mPlayerWebMapperProvider;
  }

  @Override
  public PreviewFtKeyPlWebMapper get() {  
    // Dependencies are fetched on each get call and passed team first, player second, matching the
    // constructor.
    return new PreviewFtKeyPlWebMapper(mTeamWebMapperProvider.get(), mPlayerWebMapperProvider.get());
  }

  public static Factory<PreviewFtKeyPlWebMapper> create(
      Provider<TeamWebMapper> mTeamWebMapperProvider,
      Provider<PlayerWebMapper> mPlayerWebMapperProvider) {  
    // create wraps the providers without resolving them and builds a new factory on every call,
    // unlike the parameterless factories that reuse one instance.
    return new PreviewFtKeyPlWebMapper_Factory(mTeamWebMapperProvider, mPlayerWebMapperProvider);
  }
}
