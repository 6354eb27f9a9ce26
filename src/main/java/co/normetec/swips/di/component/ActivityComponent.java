/*
 * PerActivity-scoped Dagger component that draws bindings from AppComponent and ActivityModule. It
 * declares no injection or provision methods.
 */
package co.normetec.swips.di.component;

import co.normetec.swips.appcomponent.AppComponent;
import co.normetec.swips.di.PerActivity;
import co.normetec.swips.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
}
