/*
 * Builds a FeedNewDataRepository for Dagger from three providers: a Context, a RestApi and a DAO.
 * get() asks each provider for a value on every call and passes the three values to the
 * constructor, so every call creates a new repository object. create() hands the graph a factory
 * around the providers, and newFeedNewDataRepository() builds one from values the caller already
 * holds.
 */
package co.normetec.data;

import android.content.Context;

import co.normetec.data.retrofit.RestApi;
import co.normetec.data.storage.DAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNewDataRepository_Factory implements Factory<FeedNewDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<DAO> mDAOProvider;

  public FeedNewDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<DAO> mDAOProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.mDAOProvider = mDAOProvider;
  }

  @Override
  public FeedNewDataRepository get() {
    // The providers are read only when get() runs, not when the factory is built, so a value that
    // is not ready while the graph is being wired is asked for only when a repository is actually
    // wanted.
    return new FeedNewDataRepository(contextProvider.get(), restApiProvider.get(), mDAOProvider.get());
  }

  public static Factory<FeedNewDataRepository> create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<DAO> mDAOProvider) {
    return new FeedNewDataRepository_Factory(contextProvider, restApiProvider, mDAOProvider);
  }

  /** Proxies {@link FeedNewDataRepository#FeedNewDataRepository(Context, RestApi, DAO)}. */
  public static FeedNewDataRepository newFeedNewDataRepository(Context context, RestApi restApi, DAO mDAO) {
    return new FeedNewDataRepository(context, restApi, mDAO);
  }
}
