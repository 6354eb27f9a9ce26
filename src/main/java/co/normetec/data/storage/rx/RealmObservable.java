package co.normetec.data.storage.rx;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

/**
 * Factory methods to convert from RealmObject and RealmResults to {@code Observable}.
 */
public final class RealmObservable {
    /**
     * Private so the class is only used through its static factories.
     */
    private RealmObservable() {
    }

    /**
     * Returns a {@code Observable} that returns a managed {@code RealmObject}.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T extends RealmObject> Observable<T> object(RealmConfiguration realmConfiguration, Function<Realm, T> function) {
        return Observable.create(new OnSubscribeRealm<T>(realmConfiguration) {
            @Override
            public T get(Realm realm) {
                T r = null;
                try {
                    // As in the other getters, an exception here is printed and null is
                    // returned.
                    r = function.apply(realm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return r;
            }

        });
    }


    /**
     * Returns a {@code Observable} that returns a managed {@code RealmObject}.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T extends RealmObject> Observable<T> objectOrFetchFromWeb(RealmConfiguration realmConfiguration, Function<Realm, T> function) {
        // Same getter contract as object, but handed to OnSubscribeRealmOrWeb, and the exception
        // is printed before null is returned.
        return Observable.create(new OnSubscribeRealmOrWeb<T>(realmConfiguration) {
            @Override
            public T get(Realm realm) {
                T r = null;
                try {
                    r = function.apply(realm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return r;
            }

        });
    }


    /**
     * Returns a {@code Observable} that returns an object combined from the {@code Realm} instance.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T> Observable<T> combineObjects(RealmConfiguration realmConfiguration, final Function<Realm, T> function) {
        // T is unbounded, so the function's result need not be a RealmObject; a thrown exception
        // is printed and null returned.
        return Observable.create(new OnSubscribeCombineRealmResults<T>(realmConfiguration) {
            @Override
            public T get(Realm realm) {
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


    /**
     * Returns a {@code Observable} that writes an object and emits the result of the function.
     *
     * @param function function to take actions after get Realm instance.
     */
    public static <T extends RealmObject, T2> Observable<T2> objectWrite(RealmConfiguration realmConfiguration, T object, final BiFunction<Realm, T, T2> function) {
        // The object reaches the function as given. A thrown exception is printed and put returns
        // null, the same as a function that returns null.
        return Observable.create(new OnSubscribeRealmWrite<T, T2>(realmConfiguration, object) {
            @Override
            public T2 put(Realm realm, T object) {
                T2 put = null;
                try {
                    put = function.apply(realm, object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return put;
            }

        });
    }


    /**
     * Returns a {@code Observable} that modifies the {@code Realm} instance and emits the result of the function.
     *
     * @param function function to take actions after get Realm instance.
     */
    public static <T, T2> Observable<T2> modifyAndReturnResult(RealmConfiguration realmConfiguration, T savedObjectId, int numTotal, final BiFunction<Realm, T, T2> function) {
        // savedObjectId and numTotal go only to OnSubscribeRealmModifyAndReturn; put receives a
        // Realm and a T from that class. Unlike objectWrite, T is not bounded to RealmObject.
        return Observable.create(new OnSubscribeRealmModifyAndReturn<T, T2>(realmConfiguration, savedObjectId, numTotal) {
            @Override
            public T2 put(Realm realm, T object) {
                T2 put = null;
                try {
                    // A thrown exception is printed and put then returns null.
                    put = function.apply(realm, object);
                } catch (Exception e) {
                    e.printStackTrace();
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
        // The callback matches objectWriteList in RealmCompletable, but the result is wrapped as
        // an Observable rather than a Maybe-free list write.
        return Observable.create(new OnSubscribeRealmWriteList<T, T2>(realmConfiguration, objectList) {
            @Override
            public T2 put(Realm realm, List<T> objectList) {
                T2 put = null;
                try {
                    put = function.apply(realm, objectList);
                } catch (Exception e) {
                    e.printStackTrace();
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
    public static <T extends RealmObject, T2> Observable<T2> objectWriteListAndReturnSomething(RealmConfiguration realmConfiguration, List<T> objectList, final BiFunction<Realm, List<T>, T2> function) {
        // Same callback as objectWriteList; only the OnSubscribe class differs, so any difference
        // in behaviour between the two comes from OnSubscribeRealmWriteListAndReturnSomething.
        return Observable.create(new OnSubscribeRealmWriteListAndReturnSomething<T, T2>(realmConfiguration, objectList) {
            @Override
            public T2 put(Realm realm, List<T> objectList) {
                T2 put = null;
                try {
                    put = function.apply(realm, objectList);
                } catch (Exception e) {
                    e.printStackTrace();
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
        // results stays null when the getter throws; nothing here substitutes an empty list.
        return Observable.create(new OnSubscribeRealmList<T>(realmConfiguration) {
            @Override
            public List<T> get(Realm realm) {
                List<T> results = null;
                try {
                    results = function.apply(realm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return results;
            }

        });
    }



    /**
     * Returns a {@code Observable} that returns a list of objects that need not be {@code RealmObject}s.
     *
     * @param function getter to take actions after get Realm instance.
     */
    public static <T> Observable<List<T>> nonRealmObjectList(RealmConfiguration realmConfiguration, Function<Realm, List<T>> function) {
        // T need not extend RealmObject, so the list can hold plain values built from query
        // results. It goes to OnSubscribeList rather than OnSubscribeRealmList.
        return Observable.create(new OnSubscribeList<T>(realmConfiguration) {
            @Override
            public List<T> get(Realm realm) {
                List<T> results = null;
                try {
                    results = function.apply(realm);
                } catch (Exception e) {
                    e.printStackTrace();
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
        // The function builds the RealmResults against the Realm passed in. A thrown exception is
        // printed and null returned.
        return Observable.create(new OnSubscribeRealmResults<T>(realmConfiguration) {
            @Override
            public RealmResults<T> get(Realm realm) {
                RealmResults<T> results = null;
                try {
                    results = function.apply(realm);
                } catch (Exception e) {
                    e.printStackTrace();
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
        // T is unbounded, so the derived value need not be a RealmObject; a failure yields null
        // after the stack trace is printed.
        return Observable.create(new OnSubscribeRealmDerivedObject<T>(realmConfiguration) {
            @Override
            public T get(Realm realm) {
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
