/*
 * Routes every per-class operation Realm asks of this module to the proxy class that matches one
 * of ten fixed model classes. Each dispatching method first turns its argument into a model class,
 * either the class passed in or one read from an object's runtime type, and then runs an if/else
 * chain of exact class comparisons. A model with no branch reaches getMissingProxyClassException,
 * so the set of model classes, the schema map and every chain must list the same classes. The only
 * state is the unmodifiable MODEL_CLASSES set. The collection insert methods read the first
 * element to pick the proxy for the whole collection.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmProxyMediator in charge of providing interfaces to the generated proxy classes of RealmModule.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the model classes this module handles, built once when the class loads and
     * shared by every caller of getModelClasses; it holds the same ten classes that each dispatch
     * chain below tests for.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 10 matches the ten entries, but HashSet iteration order has nothing to
        // do with the order of the add calls that follow, so callers should not depend on the
        // order of the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(10);
        modelClasses.add(co.normetec.data.storage.model.RealmInfo.class);
        modelClasses.add(co.normetec.data.storage.model.RealmUserPreference.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmCountrySimple.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmTeamSimple.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmTeamSimple2.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmPlayerSimple.class);
        modelClasses.add(co.normetec.data.storage.model.simple.RealmMatchSimple.class);
        modelClasses.add(co.normetec.data.storage.model.RealmUserFollowing.class);
        // Wrapping the set makes the shared instance read-only, so a caller that tries to add or
        // remove a class from the result of getModelClasses gets an exception instead of changing
        // the registry for everyone.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call that pairs each of the ten model classes with the schema its
     * proxy expects. The keys must stay in step with MODEL_CLASSES: a class registered there but
     * missing here would have no expected schema. The caller owns the returned map, since it is
     * not cached.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        infoMap.put(co.normetec.data.storage.model.RealmInfo.class, io.realm.RealmInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.RealmUserPreference.class, io.realm.RealmUserPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmCountrySimple.class, io.realm.RealmCountrySimpleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmTeamSimple.class, io.realm.RealmTeamSimpleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmTeamSimple2.class, io.realm.RealmTeamSimple2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class, io.realm.RealmPlayerSimple2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmLeagueSimple.class, io.realm.RealmLeagueSimpleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmPlayerSimple.class, io.realm.RealmPlayerSimpleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.simple.RealmMatchSimple.class, io.realm.RealmMatchSimpleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(co.normetec.data.storage.model.RealmUserFollowing.class, io.realm.RealmUserFollowingRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column information for one model class by handing the schema to that class's
     * proxy. Like the other clazz-based lookups, it runs checkClass first and then matches clazz
     * exactly with equals. A subclass of a model class therefore does not match its parent's
     * branch and falls through to the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The validation runs before any branch, so an argument it rejects never reaches the proxy
        // lookups.
        checkClass(clazz);

        ColumnInfo columnInfo;

        // Each branch compares Class objects with equals, which for Class is identity. Only the
        // exact model class picks a proxy, so passing a proxy class here would not match any
        // branch.
        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            columnInfo = io.realm.RealmInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            columnInfo = io.realm.RealmUserPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            columnInfo = io.realm.RealmCountrySimpleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            columnInfo = io.realm.RealmTeamSimpleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            columnInfo = io.realm.RealmTeamSimple2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            columnInfo = io.realm.RealmPlayerSimple2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            columnInfo = io.realm.RealmLeagueSimpleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            columnInfo = io.realm.RealmPlayerSimpleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            columnInfo = io.realm.RealmMatchSimpleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            columnInfo = io.realm.RealmUserFollowingRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for a class that passed checkClass but has no branch in this chain, for
            // example a model added to MODEL_CLASSES without a matching case here; the call throws
            // rather than returning null.
            throw getMissingProxyClassException(clazz);
        }

        return columnInfo;
    }

    /**
     * Gives back the field-name list for one model class as supplied by its proxy, using the same
     * checkClass-then-exact-match dispatch as createColumnInfo. The list comes straight from the
     * proxy, so this method makes no copy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        List<String> fieldNames;

        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            fieldNames = io.realm.RealmInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            fieldNames = io.realm.RealmUserPreferenceRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            fieldNames = io.realm.RealmCountrySimpleRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            fieldNames = io.realm.RealmTeamSimpleRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            fieldNames = io.realm.RealmTeamSimple2RealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            fieldNames = io.realm.RealmPlayerSimple2RealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            fieldNames = io.realm.RealmLeagueSimpleRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            fieldNames = io.realm.RealmPlayerSimpleRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            fieldNames = io.realm.RealmMatchSimpleRealmProxy.getFieldNames();
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            fieldNames = io.realm.RealmUserFollowingRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return fieldNames;
    }

    /**
     * Returns the simple class name that the matching proxy reports for the model. The name comes
     * from the proxy's getSimpleClassName, not from clazz.getSimpleName, so whatever naming the
     * proxy uses is what callers see.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        String realmProxyClassSimpleName;

        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            realmProxyClassSimpleName = io.realm.RealmInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            realmProxyClassSimpleName = io.realm.RealmUserPreferenceRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            realmProxyClassSimpleName = io.realm.RealmCountrySimpleRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            realmProxyClassSimpleName = io.realm.RealmTeamSimpleRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            realmProxyClassSimpleName = io.realm.RealmTeamSimple2RealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            realmProxyClassSimpleName = io.realm.RealmPlayerSimple2RealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            realmProxyClassSimpleName = io.realm.RealmLeagueSimpleRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            realmProxyClassSimpleName = io.realm.RealmPlayerSimpleRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            realmProxyClassSimpleName = io.realm.RealmMatchSimpleRealmProxy.getSimpleClassName();
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            realmProxyClassSimpleName = io.realm.RealmUserFollowingRealmProxy.getSimpleClassName();
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return realmProxyClassSimpleName;
    }

    /**
     * Creates an empty proxy object of the requested model type that is bound to a realm, a row
     * and column info. These values are not passed to the proxy constructor. They are placed in
     * the shared BaseRealm.objectContext just before construction and removed again afterwards.
     * The order matters: the context is filled first, then the proxy is constructed, then the
     * context is cleared.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once so that the same instance is filled and later cleared
        // in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any constructor runs, so the realm, row, column
            // info, default-value flag and excluded fields are in place during construction. The
            // cast to BaseRealm means a baseRealm argument of any other type fails here with
            // ClassCastException.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation comes after the context is set, but a failure here still goes through the
            // finally block, so no context values are left behind.
            checkClass(clazz);

            // The proxy is cast to the requested class, so a RealmInfoRealmProxy comes back typed
            // as RealmInfo; the cast succeeds because the proxy is an instance of that model
            // class.
            if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
                return clazz.cast(new io.realm.RealmInfoRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
                return clazz.cast(new io.realm.RealmUserPreferenceRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
                return clazz.cast(new io.realm.RealmCountrySimpleRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
                return clazz.cast(new io.realm.RealmTeamSimpleRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
                return clazz.cast(new io.realm.RealmTeamSimple2RealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
                return clazz.cast(new io.realm.RealmPlayerSimple2RealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
                return clazz.cast(new io.realm.RealmLeagueSimpleRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
                return clazz.cast(new io.realm.RealmPlayerSimpleRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
                return clazz.cast(new io.realm.RealmMatchSimpleRealmProxy());
            } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
                return clazz.cast(new io.realm.RealmUserFollowingRealmProxy());
            } else {
                // An unmatched class throws from inside the try, so the finally block still clears
                // the context before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every path, whether a value is returned or an exception is thrown, keeps
            // the values of one call from being seen by the next object created through the same
            // context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only registry itself, the same instance on every call, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies a standalone object into the realm, or updates an existing one when update is true,
     * and returns the realm-managed result. Unlike the clazz-based lookups, the model class is
     * taken from the object, and checkClass is not called: an unknown type is caught only by the
     * final else. The cache map is passed to the proxy unchanged, so the caller's map is the one
     * the proxy works with.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ?
                (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // For example, a RealmInfoRealmProxy argument resolves through getSuperclass to RealmInfo
        // and a plain RealmInfo resolves to itself; both take this branch and are cast to
        // RealmInfo before the proxy call.
        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            return clazz.cast(io.realm.RealmInfoRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.RealmInfo) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            return clazz.cast(io.realm.RealmUserPreferenceRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.RealmUserPreference) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            return clazz.cast(io.realm.RealmCountrySimpleRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmCountrySimple) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            return clazz.cast(io.realm.RealmTeamSimpleRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            return clazz.cast(io.realm.RealmTeamSimple2RealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple2) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            return clazz.cast(io.realm.RealmPlayerSimple2RealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple2) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            return clazz.cast(io.realm.RealmLeagueSimpleRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmLeagueSimple) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            return clazz.cast(io.realm.RealmPlayerSimpleRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            return clazz.cast(io.realm.RealmMatchSimpleRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmMatchSimple) obj, update, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            return clazz.cast(io.realm.RealmUserFollowingRealmProxy.copyOrUpdate(realm, (co.normetec.data.storage.model.RealmUserFollowing) obj, update, cache));
        } else {
            // A model object whose resolved class is in none of the branches, such as a subclass
            // of a model class, ends here with the missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object into the realm without returning a managed copy. The class is resolved
     * from the object in the same way as copyOrUpdate. The cache maps model objects to Long values
     * and is shared with the proxy, so several calls given the same map see what earlier calls
     * placed in it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Exact-class dispatch. The object is cast to the model type that matched, so the proxy
        // receives a statically typed argument.
        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            io.realm.RealmInfoRealmProxy.insert(realm, (co.normetec.data.storage.model.RealmInfo) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            io.realm.RealmUserPreferenceRealmProxy.insert(realm, (co.normetec.data.storage.model.RealmUserPreference) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            io.realm.RealmCountrySimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmCountrySimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            io.realm.RealmTeamSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            io.realm.RealmTeamSimple2RealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple2) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            io.realm.RealmPlayerSimple2RealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple2) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            io.realm.RealmLeagueSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmLeagueSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            io.realm.RealmPlayerSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            io.realm.RealmMatchSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmMatchSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            io.realm.RealmUserFollowingRealmProxy.insert(realm, (co.normetec.data.storage.model.RealmUserFollowing) object, cache);
        } else {
            // There is no checkClass call in this method, so this throw is the only rejection of
            // an unsupported type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of a collection, assuming all elements share the type of the first
     * one. The first element is inserted on its own through the single-object path of its proxy.
     * The remaining elements are then handed over as the same iterator, already one step in, to
     * that proxy's batch insert. Both steps share one new cache. An empty collection inserts
     * nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Only one iterator is used, so the element consumed to learn the class is not offered
        // again to the batch call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and created per call, so entries never carry over
        // between separate insert calls; both the single insert and the batch insert below write
        // into it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Everything down to the matching closing brace runs only when the collection has at least
        // one element; with zero elements the method returns without touching the realm.
        if(iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The first element is routed by its own resolved class. With three RealmTeamSimple
        // objects, the first is inserted here and the other two go to the batch call below.
        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            io.realm.RealmInfoRealmProxy.insert(realm, (co.normetec.data.storage.model.RealmInfo) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            io.realm.RealmUserPreferenceRealmProxy.insert(realm, (co.normetec.data.storage.model.RealmUserPreference) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            io.realm.RealmCountrySimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmCountrySimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            io.realm.RealmTeamSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            io.realm.RealmTeamSimple2RealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple2) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            io.realm.RealmPlayerSimple2RealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple2) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            io.realm.RealmLeagueSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmLeagueSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            io.realm.RealmPlayerSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            io.realm.RealmMatchSimpleRealmProxy.insert(realm, (co.normetec.data.storage.model.simple.RealmMatchSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            io.realm.RealmUserFollowingRealmProxy.insert(realm, (co.normetec.data.storage.model.RealmUserFollowing) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // With a one-element collection the iterator is now empty and this block is skipped, so
        // only the single insert above has run.
        if(iterator.hasNext()) {
            // The branch is chosen again by the first element's class, so any later element is
            // handed to that proxy whatever its own type is.
            if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
                io.realm.RealmInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
                io.realm.RealmUserPreferenceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
                io.realm.RealmCountrySimpleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
                io.realm.RealmTeamSimpleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
                io.realm.RealmTeamSimple2RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
                io.realm.RealmPlayerSimple2RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
                io.realm.RealmLeagueSimpleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
                io.realm.RealmPlayerSimpleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
                io.realm.RealmMatchSimpleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
                io.realm.RealmUserFollowingRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }

        }
    }

    /**
     * Inserts one object or overwrites the stored one. It mirrors the single-object insert: the
     * class comes from the object's runtime type (the superclass when the object is a proxy),
     * dispatch is by exact match, and the caller's cache goes to the proxy's insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ?
                (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Same routing as insert; only the proxy method differs, so adding a model class means
        // adding a branch here as well as in every other chain.
        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            io.realm.RealmInfoRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.RealmInfo) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            io.realm.RealmUserPreferenceRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.RealmUserPreference) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            io.realm.RealmCountrySimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmCountrySimple) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            io.realm.RealmTeamSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            io.realm.RealmTeamSimple2RealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple2) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            io.realm.RealmPlayerSimple2RealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple2) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            io.realm.RealmLeagueSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmLeagueSimple) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            io.realm.RealmPlayerSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            io.realm.RealmMatchSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmMatchSimple) obj, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            io.realm.RealmUserFollowingRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.RealmUserFollowing) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch counterpart of insertOrUpdate, with the same shape as the collection insert. The first
     * element picks the proxy and is written alone. The rest of the same iterator is passed to
     * that proxy's batch insertOrUpdate, and one cache per call is shared by both steps. An empty
     * collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A new cache per call, sized to the element count, shared by the first-element call and
        // the batch call that follows.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the whole routing block, so an empty collection never reaches getClass and never
        // throws.
        if(iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            io.realm.RealmInfoRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.RealmInfo) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            io.realm.RealmUserPreferenceRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.RealmUserPreference) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            io.realm.RealmCountrySimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmCountrySimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            io.realm.RealmTeamSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            io.realm.RealmTeamSimple2RealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmTeamSimple2) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            io.realm.RealmPlayerSimple2RealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple2) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            io.realm.RealmLeagueSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmLeagueSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            io.realm.RealmPlayerSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmPlayerSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            io.realm.RealmMatchSimpleRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.simple.RealmMatchSimple) object, cache);
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            io.realm.RealmUserFollowingRealmProxy.insertOrUpdate(realm, (co.normetec.data.storage.model.RealmUserFollowing) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // Only runs when more than one element was supplied; the iterator now starts at the second
        // element.
        if(iterator.hasNext()) {
            if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
                io.realm.RealmInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
                io.realm.RealmUserPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
                io.realm.RealmCountrySimpleRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
                io.realm.RealmTeamSimpleRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
                io.realm.RealmTeamSimple2RealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
                io.realm.RealmPlayerSimple2RealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
                io.realm.RealmLeagueSimpleRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
                io.realm.RealmPlayerSimpleRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
                io.realm.RealmMatchSimpleRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
                io.realm.RealmUserFollowingRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }

        }
    }

    /**
     * Creates or updates one object of the requested class from a parsed JSON object, returning
     * the proxy's result cast to that class. It validates with checkClass and dispatches by exact
     * match, passing the update flag through unchanged. A JSONException raised by the proxy is not
     * caught here and reaches the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Checked before dispatch because the class comes from the caller rather than from an
        // existing object.
        checkClass(clazz);

        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            return clazz.cast(io.realm.RealmInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            return clazz.cast(io.realm.RealmUserPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            return clazz.cast(io.realm.RealmCountrySimpleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            return clazz.cast(io.realm.RealmTeamSimpleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            return clazz.cast(io.realm.RealmTeamSimple2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            return clazz.cast(io.realm.RealmPlayerSimple2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            return clazz.cast(io.realm.RealmLeagueSimpleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            return clazz.cast(io.realm.RealmPlayerSimpleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            return clazz.cast(io.realm.RealmMatchSimpleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            return clazz.cast(io.realm.RealmUserFollowingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object of the requested class by reading it from a streaming JSON reader. The
     * reader is handed to the matching proxy, which advances it. Unlike the JSON-object variant
     * there is no update flag. An IOException from reading propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Validation happens before the reader is touched, so a rejected class leaves the stream
        // where it was.
        checkClass(clazz);

        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            return clazz.cast(io.realm.RealmInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            return clazz.cast(io.realm.RealmUserPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            return clazz.cast(io.realm.RealmCountrySimpleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            return clazz.cast(io.realm.RealmTeamSimpleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            return clazz.cast(io.realm.RealmTeamSimple2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            return clazz.cast(io.realm.RealmPlayerSimple2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            return clazz.cast(io.realm.RealmLeagueSimpleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            return clazz.cast(io.realm.RealmPlayerSimpleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            return clazz.cast(io.realm.RealmMatchSimpleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            return clazz.cast(io.realm.RealmUserFollowingRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a realm object, following references up to maxDepth levels. The
     * class is always taken from getSuperclass, so the argument is expected to be a proxy
     * instance. A plain model object would resolve to its parent class, match no branch, and end
     * in the missing-proxy exception. The cache map is passed to the proxy unchanged.
     */
    @SuppressWarnings({"unchecked", "unused", "cast"})
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For a RealmPlayerSimpleRealmProxy instance this yields RealmPlayerSimple, the branch
        // that is then taken.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(co.normetec.data.storage.model.RealmInfo.class)) {
            // The copy starts at depth 0 and the caller's maxDepth is the limit, so with maxDepth
            // 1 the proxy starts one level below the limit.
            return clazz.cast(io.realm.RealmInfoRealmProxy.createDetachedCopy((co.normetec.data.storage.model.RealmInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserPreference.class)) {
            return clazz.cast(io.realm.RealmUserPreferenceRealmProxy.createDetachedCopy((co.normetec.data.storage.model.RealmUserPreference)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmCountrySimple.class)) {
            return clazz.cast(io.realm.RealmCountrySimpleRealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmCountrySimple)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple.class)) {
            return clazz.cast(io.realm.RealmTeamSimpleRealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmTeamSimple)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmTeamSimple2.class)) {
            return clazz.cast(io.realm.RealmTeamSimple2RealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmTeamSimple2)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple2.class)) {
            return clazz.cast(io.realm.RealmPlayerSimple2RealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmPlayerSimple2)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmLeagueSimple.class)) {
            return clazz.cast(io.realm.RealmLeagueSimpleRealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmLeagueSimple)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmPlayerSimple.class)) {
            return clazz.cast(io.realm.RealmPlayerSimpleRealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmPlayerSimple)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.simple.RealmMatchSimple.class)) {
            return clazz.cast(io.realm.RealmMatchSimpleRealmProxy.createDetachedCopy((co.normetec.data.storage.model.simple.RealmMatchSimple)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(co.normetec.data.storage.model.RealmUserFollowing.class)) {
            return clazz.cast(io.realm.RealmUserFollowingRealmProxy.createDetachedCopy((co.normetec.data.storage.model.RealmUserFollowing)realmObject, 0, maxDepth, cache));
        } else {
            // Thrown when the superclass of the object is none of the ten model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true on every call; nothing in this class reads or changes the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
