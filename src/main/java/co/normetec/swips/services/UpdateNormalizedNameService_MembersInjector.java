/*
 * Copies three dependencies into the fields of an UpdateNormalizedNameService: a Context, a
 * SharedPreferences and an AddNormalizedNamesPresenter. Each Provider is kept from construction
 * and is asked for a value only when injectMembers runs, so the value the service gets depends on
 * how each provider is scoped. The static inject methods write straight into the service's fields
 * and can also be called on their own.
 */
package co.normetec.swips.services;

import android.content.Context;
import android.content.SharedPreferences;

import co.normetec.domain.presenters.AddNormalizedNamesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNormalizedNameService_MembersInjector implements MembersInjector<UpdateNormalizedNameService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<AddNormalizedNamesPresenter> addNormalizedNamesPresenterProvider;

  public UpdateNormalizedNameService_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<AddNormalizedNamesPresenter> addNormalizedNamesPresenterProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.addNormalizedNamesPresenterProvider = addNormalizedNamesPresenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor; it adds no caching and no checks.
   */
  public static MembersInjector<UpdateNormalizedNameService> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> prefProvider,
      Provider<AddNormalizedNamesPresenter> addNormalizedNamesPresenterProvider) {
    return new UpdateNormalizedNameService_MembersInjector(contextProvider, prefProvider, addNormalizedNamesPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateNormalizedNameService instance) {
    // The fields are set in the order context, pref, presenter. Each provider's get is called once
    // per injection, so injecting two services draws two values from each provider.
    injectContext(instance, contextProvider.get());
    injectPref(instance, prefProvider.get());
    injectAddNormalizedNamesPresenter(instance, addNormalizedNamesPresenterProvider.get());
  }

  public static void injectContext(UpdateNormalizedNameService instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(UpdateNormalizedNameService instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAddNormalizedNamesPresenter(UpdateNormalizedNameService instance,
      AddNormalizedNamesPresenter addNormalizedNamesPresenter) {
    instance.addNormalizedNamesPresenter = addNormalizedNamesPresenter;
  }
}
