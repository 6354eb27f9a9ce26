/*
 * Supplies RealmUserPreferenceSimplePresenter instances through Dagger's Factory; the presenter
 * takes no dependencies, so one shared factory instance serves every create() call.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

public final class RealmUserPreferenceSimplePresenter_Factory
    implements Factory<RealmUserPreferenceSimplePresenter> {
  private static final RealmUserPreferenceSimplePresenter_Factory INSTANCE =
      new RealmUserPreferenceSimplePresenter_Factory();

  @Override
  public RealmUserPreferenceSimplePresenter get() {
    return new RealmUserPreferenceSimplePresenter();
  }

  public static Factory<RealmUserPreferenceSimplePresenter> create() {
    return INSTANCE;
  }
}
