/*
 * Hands Dagger a single shared factory whose get builds a new RealmMatchSimplePresenter on every
 * call, since the presenter holds no state.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

public final class RealmMatchSimplePresenter_Factory implements Factory<RealmMatchSimplePresenter> {
  private static final RealmMatchSimplePresenter_Factory INSTANCE =
      new RealmMatchSimplePresenter_Factory();

  @Override
  public RealmMatchSimplePresenter get() {
    return new RealmMatchSimplePresenter();
  }

  public static Factory<RealmMatchSimplePresenter> create() {
    return INSTANCE;
  }
}
