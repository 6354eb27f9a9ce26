/*
 * Supplies RealmCountrySimplePresenter objects to dependency injection: create always hands back
 * the one shared factory, and each get call builds a new presenter, which holds no fields.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

public final class RealmCountrySimplePresenter_Factory implements Factory<RealmCountrySimplePresenter> {
  private static final RealmCountrySimplePresenter_Factory INSTANCE = new RealmCountrySimplePresenter_Factory();

  @Override
  public RealmCountrySimplePresenter get() {
    return new RealmCountrySimplePresenter();
  }

  public static Factory<RealmCountrySimplePresenter> create() {
    return INSTANCE;
  }
}
