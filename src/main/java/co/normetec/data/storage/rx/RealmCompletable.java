package co.normetec.data.storage.rx;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

/**
 * Static factories that wrap Realm work in RxJava sources. Each one hands the configuration to an
 * OnSubscribe class and supplies only the callback that touches the Realm.
 */
public final class RealmCompletable {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private RealmCompletable() {
    }


    /**
     * Returns a {@code Completable} that modify an instance of {@code Realm}.
     * @param consumer     consumer to take actions after get Realm instance.
     */
    public static Completable objectModify(RealmConfiguration realmConfiguration, Consumer<Realm> consumer) {
        return Completable.create(new OnSubscribeRealmModify(realmConfiguration) {
            @Override
            public void modify(Realm realm) {
                try {
                    // Any exception from the consumer is rethrown unchecked here, so it
                    // propagates out of modify.
                    consumer.accept(realm);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    /**
     * Returns a {@code Maybe} that writes an object and emits the result of the function.
     *
     * @param function function to take actions after get Realm instance.
     */
    public static <T extends RealmObject, T2> Maybe<T2> objectWriteMaybe(RealmConfiguration realmConfiguration, T object, final BiFunction<Realm, T, T2> function) {
        return Maybe.create(new OnSubscribeRealmWriteMaybe<T, T2>(realmConfiguration, object) {
            @Override
            public T2 put(Realm realm, T object) {
                // An exception from the function is rethrown unchecked, so a null result means only
                // a function that itself returned null.
                T2 put = null;
                try {
                    put = function.apply(realm, object);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                return put;
            }

        });
    }

    /**
     * Returns a {@code Observable} that writes a list of objects and emits the result of the function.
     *
     * @param function function to take actions after get Realm instance.
     */
    public static <T extends RealmObject, T2> Observable<T2> objectWriteList(RealmConfiguration realmConfiguration, List<T> objectList, final BiFunction<Realm, List<T>, T2> function) {
        return Observable.create(new OnSubscribeRealmWriteList<T, T2>(realmConfiguration, objectList) {
            @Override
            public T2 put(Realm realm, List<T> objectList) {
                T2 put = null;
                try {
                    // Exceptions are rethrown unchecked as in the single-object write, and the
                    // list is handed to the function as given.
                    put = function.apply(realm, objectList);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                return put;
            }

        });
    }

    /**
     * Returns a {@code Observable} that returns a list of type {@code RealmObject}.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T extends RealmObject> Observable<List<T>> list(RealmConfiguration realmConfiguration, Function<Realm, List<T>> function) {
        return Observable.create(new OnSubscribeRealmList<T>(realmConfiguration) {
            @Override
            public List<T> get(Realm realm) {
                List<T> results = null;
                try {
                    results = function.apply(realm);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                return results;
            }

        });
    }


    /**
     * Returns a {@code Observable} that returns RealmResults of type {@code RealmObject}.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T extends RealmObject> Observable<RealmResults<T>> results(RealmConfiguration realmConfiguration, Function<Realm, RealmResults<T>> function) {
        return Observable.create(new OnSubscribeRealmResults<T>(realmConfiguration) {
            @Override
            public RealmResults<T> get(Realm realm) {
                // An exception from the query is rethrown unchecked; null is returned when the function
                // yields null, and nothing replaces it with an empty result.
                RealmResults<T> results = null;
                try {
                    results = function.apply(realm);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                return results;
            }
        });
    }


    /**
     * Returns a {@code Observable} that returns an object derived from the {@code Realm} instance.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T> Observable<T> fillFeedNew(RealmConfiguration realmConfiguration, final Function<Realm, T> function) {
        return Observable.create(new OnSubscribeRealmDerivedObject<T>(realmConfiguration) {
            @Override
            public T get(Realm realm) {
                // T is unbounded, so the function may build any value from the Realm, not only a
                // managed object.
                T results = null;
                try {
                    results = function.apply(realm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return results;
            }

        });
    }

}
