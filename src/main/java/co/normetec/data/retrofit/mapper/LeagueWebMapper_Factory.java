/*
 * Supplies LeagueWebMapper instances through Dagger's Factory interface; create returns one shared
 * static factory, while get and newLeagueWebMapper each construct a new mapper.
 */
package co.normetec.data.retrofit.mapper;

import dagger.internal.Factory;

public final class LeagueWebMapper_Factory implements Factory<LeagueWebMapper> {
  private static final LeagueWebMapper_Factory INSTANCE = new LeagueWebMapper_Factory();

  @Override
  public LeagueWebMapper get() {  
    return new LeagueWebMapper();
  }

  public static Factory<LeagueWebMapper> create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link LeagueWebMapper#LeagueWebMapper()}. */
  public static LeagueWebMapper newLeagueWebMapper() {  
    return new LeagueWebMapper();
  }
}
