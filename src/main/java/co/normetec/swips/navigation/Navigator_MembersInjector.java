/*
 * Injects a Navigator by calling its empty injectable method; injectMembers and the static
 * injectNavigator do the same thing.
 */
package co.normetec.swips.navigation;

import dagger.MembersInjector;

public final class Navigator_MembersInjector implements MembersInjector<Navigator> {

    public static MembersInjector<Navigator> create() {
        return new Navigator_MembersInjector();
    }

    @Override
    public void injectMembers(Navigator instance) {
        injectNavigator(instance);
    }

    public static void injectNavigator(Navigator instance) {
        instance.Navigator();
    }
}
