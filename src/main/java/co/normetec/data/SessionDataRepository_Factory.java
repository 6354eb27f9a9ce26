/*
 * Builds a SessionDataRepository for Dagger from five providers: Context, RestApi, DAO,
 * PreviewFtWebMapper and TeamWebMapper. get() takes one value from each provider per call and
 * hands the five values to the constructor. create() is how the graph obtains this factory.
 * newSessionDataRepository() builds the repository directly from values already in hand.
 */
package co.normetec.data;

import android.content.Context;

import co.normetec.data.retrofit.RestApi;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtWebMapper;
import co.normetec.data.storage.DAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataRepository_Factory implements Factory<SessionDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<DAO> mDAOProvider;

  private final Provider<PreviewFtWebMapper> mPreviewFtWebMapperProvider;

  private final Provider<TeamWebMapper> teamWebMapperProvider;

  public SessionDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<DAO> mDAOProvider,
      Provider<PreviewFtWebMapper> mPreviewFtWebMapperProvider,
      Provider<TeamWebMapper> teamWebMapperProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.mDAOProvider = mDAOProvider;
    this.mPreviewFtWebMapperProvider = mPreviewFtWebMapperProvider;
    this.teamWebMapperProvider = teamWebMapperProvider;
  }

  @Override
  public SessionDataRepository get() {
    // Each provider is asked once per get(). Whether the repository, its mappers and its DAO are
    // shared between callers therefore depends on how those providers are scoped, not on this
    // factory.
    return new SessionDataRepository(
        contextProvider.get(),
        restApiProvider.get(),
        mDAOProvider.get(),
        mPreviewFtWebMapperProvider.get(),
        teamWebMapperProvider.get());
  }

  public static Factory<SessionDataRepository> create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<DAO> mDAOProvider,
      Provider<PreviewFtWebMapper> mPreviewFtWebMapperProvider,
      Provider<TeamWebMapper> teamWebMapperProvider) {
    return new SessionDataRepository_Factory(
        contextProvider, restApiProvider, mDAOProvider, mPreviewFtWebMapperProvider, teamWebMapperProvider);
  }

  /**
   * Proxies {@link SessionDataRepository#SessionDataRepository(Context, RestApi, DAO,
   * PreviewFtWebMapper, TeamWebMapper)}.
   */
  public static SessionDataRepository newSessionDataRepository(
      Context context, RestApi restApi, DAO mDAO, PreviewFtWebMapper mPreviewFtWebMapper, TeamWebMapper teamWebMapper) {
    // This bypasses the providers entirely and checks none of the arguments, so whatever is passed
    // goes straight into the constructor.
    return new SessionDataRepository(context, restApi, mDAO, mPreviewFtWebMapper, teamWebMapper);
  }
}
