// Stand-in for Realm's io.realm.annotations.RealmClass: part of a small in-memory replacement of Realm, whose native
// core (an Android-only library) can't run here. Marks a class as stored by Realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
}
