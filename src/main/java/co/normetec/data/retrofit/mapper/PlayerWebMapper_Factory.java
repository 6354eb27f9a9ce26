/*
 * Supplies PlayerWebMapper instances through Dagger's Factory interface; create returns one shared
 * static factory, while get and newPlayerWebMapper each construct a new mapper.
 */
package co.normetec.data.retrofit.mapper;

import dagger.internal.Factory;

public final class PlayerWebMapper_Factory implements Factory<PlayerWebMapper> {
  private static final PlayerWebMapper_Factory INSTANCE = new PlayerWebMapper_Factory();

  @Override
  public PlayerWebMapper get() {  
    return new PlayerWebMapper();
  }

  public static Factory<PlayerWebMapper> create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link PlayerWebMapper#PlayerWebMapper()}. */
  public static PlayerWebMapper newPlayerWebMapper() {  
    return new PlayerWebMapper();
  }
}
