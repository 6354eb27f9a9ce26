/*
 * Exposes the FeedNewRepository binding through Dagger's Factory interface. Each get() pulls a
 * FeedNewDataRepository from its provider and passes it through
 * ApplicationModule.provideFeedNewRepository, which returns it as the interface type.
 */
package co.normetec.swips.appcomponent;

import co.normetec.data.FeedNewDataRepository;
import co.normetec.domain.repositories.FeedNewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeedNewRepositoryFactory implements Factory<FeedNewRepository> {
  private final ApplicationModule module;

  private final Provider<FeedNewDataRepository> feedNewDataRepositoryProvider;

  public ApplicationModule_ProvideFeedNewRepositoryFactory(ApplicationModule module, Provider<FeedNewDataRepository> feedNewDataRepositoryProvider) {
    this.module = module;
    this.feedNewDataRepositoryProvider = feedNewDataRepositoryProvider;
  }

  /**
   * No caching happens here. Whether get() yields the same repository each time depends on the
   * provider passed in and on any scoping wrapper around this factory.
   */
  @Override
  public FeedNewRepository get() {
    return Preconditions.checkNotNull(module.provideFeedNewRepository(feedNewDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedNewRepository> create(ApplicationModule module, Provider<FeedNewDataRepository> feedNewDataRepositoryProvider) {
    return new ApplicationModule_ProvideFeedNewRepositoryFactory(module, feedNewDataRepositoryProvider);
  }
}
