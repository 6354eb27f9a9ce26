// Stand-in for Realm's io.realm.exceptions.RealmException: part of a small in-memory replacement of Realm, whose
// native core (an Android-only library) can't run here. A failed Realm operation.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }

    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
