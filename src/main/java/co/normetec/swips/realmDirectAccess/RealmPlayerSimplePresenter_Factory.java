/*
 * Hands Dagger a single shared factory whose get builds a new RealmPlayerSimplePresenter on every
 * call, since the presenter holds no state.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

public final class RealmPlayerSimplePresenter_Factory implements Factory<RealmPlayerSimplePresenter> {
  private static final RealmPlayerSimplePresenter_Factory INSTANCE =
      new RealmPlayerSimplePresenter_Factory();

  @Override
  public RealmPlayerSimplePresenter get() {
    return new RealmPlayerSimplePresenter();
  }

  public static Factory<RealmPlayerSimplePresenter> create() {
    return INSTANCE;
  }
}
