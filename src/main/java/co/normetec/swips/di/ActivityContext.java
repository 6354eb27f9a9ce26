/*
 * Runtime-retained qualifier that separates bindings of one type marked ActivityContext.
 */
package co.normetec.swips.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
