/*
 * Builds a DAO from four injected providers. The constructor only stores the providers. Each get()
 * call asks every provider for a value, in the order Context, SubscribeOn, ObserveOn,
 * RealmConfiguration, and passes them to a new DAO. Whether repeated calls share instances depends
 * on the providers supplied.
 */
package co.normetec.data.storage;

import android.content.Context;

import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Each field is read only inside get(), so a provider runs once per DAO built and never before
 * then.
 */
public final class DAO_Factory implements Factory<DAO> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DAO_Factory(
      Provider<Context> contextProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DAO get() {
    return new DAO(
        contextProvider.get(),
        subscribeOnProvider.get(),
        observeOnProvider.get(),
        realmConfigurationProvider.get());
  }

  /**
   * Static entry point that returns the same result as calling the constructor with these four
   * providers.
   */
  public static Factory<DAO> create(
      Provider<Context> contextProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DAO_Factory(
        contextProvider, subscribeOnProvider, observeOnProvider, realmConfigurationProvider);
  }
}
