/*
 * Maps the RealmLeagueSimple model onto one Realm table row, so its 27 persisted fields are read
 * and written in the row that proxyState holds instead of in Java fields. A column-index cache
 * resolves each field name to its column once, and every getter and setter uses those indexes.
 * Static helpers bring data in from a JSONObject, from a streaming JsonReader, by copying or
 * updating an unmanaged object, or by native Table writes in insert and insertOrUpdate;
 * createDetachedCopy brings data back out. Managed accessors work only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread's object context.
 * The id column is the primary key: rows are found by id, and id cannot change once construction
 * ends.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import co.normetec.data.storage.model.simple.RealmLeagueSimple;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model type so an instance can be returned wherever a RealmLeagueSimple is expected,
 * while its realmGet$ and realmSet$ methods go to the row held in proxyState rather than to fields
 * of its own.
 */
@SuppressWarnings("all")
public class RealmLeagueSimpleRealmProxy extends co.normetec.data.storage.model.simple.RealmLeagueSimple
        implements RealmObjectProxy, RealmLeagueSimpleRealmProxyInterface {

    /**
     * Caches the column index of each persisted property, looked up by name in the schema, so
     * accessors use a stored number rather than a name on every read or write.
     */
    static final class RealmLeagueSimpleColumnInfo extends ColumnInfo {
        /**
         * Each index field below is the column position of the property with the matching name;
         * all 27 are set in the schema constructor and kept in step by copy(ColumnInfo,
         * ColumnInfo), so a new field needs a line in both places.
         */
        long idIndex;
        long countryIndex;
        long short_nameIndex;
        long sportIndex;
        long nameIndex;
        long normalizedNameIndex;
        long normalizedMidNameIndex;
        long normalizedShortNameIndex;
        long name_koIndex;
        long name_thIndex;
        long name_ptIndex;
        long name_viIndex;
        long name_idIndex;
        long name_pt_normalizedIndex;
        long name_vi_normalizedIndex;
        long categoryIndex;
        long leagueTypeIndex;
        long numConferenceIndex;
        long numDivisionsIndex;
        long playOffTeamsApplicableToDivisionsIndex;
        long playOffTeamsIndex;
        long uefaTeamsIndex;
        long wildCardTeamsIndex;
        long wildCardTeamsApplicableToDivisionsIndex;
        long knockOutTeamsIndex;
        long knockOutPlayoffTeamsIndex;
        long league_image_urlIndex;

        /**
         * Resolves every property's column by name from the schema. The 27 passed to super matches
         * the number of addColumnDetails calls below, so the count and the calls must change
         * together when a field is added or removed.
         */
        RealmLeagueSimpleColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // The lookup name has to be the same table name that getSimpleClassName returns and
            // that the schema builder uses, or no schema entry is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLeagueSimple");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", objectSchemaInfo);
            this.short_nameIndex = addColumnDetails("short_name", objectSchemaInfo);
            this.sportIndex = addColumnDetails("sport", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.normalizedNameIndex = addColumnDetails("normalizedName", objectSchemaInfo);
            this.normalizedMidNameIndex = addColumnDetails("normalizedMidName", objectSchemaInfo);
            this.normalizedShortNameIndex = addColumnDetails("normalizedShortName", objectSchemaInfo);
            this.name_koIndex = addColumnDetails("name_ko", objectSchemaInfo);
            this.name_thIndex = addColumnDetails("name_th", objectSchemaInfo);
            this.name_ptIndex = addColumnDetails("name_pt", objectSchemaInfo);
            this.name_viIndex = addColumnDetails("name_vi", objectSchemaInfo);
            this.name_idIndex = addColumnDetails("name_id", objectSchemaInfo);
            this.name_pt_normalizedIndex = addColumnDetails("name_pt_normalized", objectSchemaInfo);
            this.name_vi_normalizedIndex = addColumnDetails("name_vi_normalized", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", objectSchemaInfo);
            this.leagueTypeIndex = addColumnDetails("leagueType", objectSchemaInfo);
            this.numConferenceIndex = addColumnDetails("numConference", objectSchemaInfo);
            this.numDivisionsIndex = addColumnDetails("numDivisions", objectSchemaInfo);
            this.playOffTeamsApplicableToDivisionsIndex = addColumnDetails("playOffTeamsApplicableToDivisions", objectSchemaInfo);
            this.playOffTeamsIndex = addColumnDetails("playOffTeams", objectSchemaInfo);
            this.uefaTeamsIndex = addColumnDetails("uefaTeams", objectSchemaInfo);
            this.wildCardTeamsIndex = addColumnDetails("wildCardTeams", objectSchemaInfo);
            this.wildCardTeamsApplicableToDivisionsIndex = addColumnDetails("wildCardTeamsApplicableToDivisions", objectSchemaInfo);
            this.knockOutTeamsIndex = addColumnDetails("knockOutTeams", objectSchemaInfo);
            this.knockOutPlayoffTeamsIndex = addColumnDetails("knockOutPlayoffTeams", objectSchemaInfo);
            this.league_image_urlIndex = addColumnDetails("league_image_url", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base keeps the mutable flag, then copy fills every index from src,
         * so the new instance starts equal to the source.
         */
        RealmLeagueSimpleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmLeagueSimpleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmLeagueSimpleColumnInfo src = (RealmLeagueSimpleColumnInfo) rawSrc;
            final RealmLeagueSimpleColumnInfo dst = (RealmLeagueSimpleColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.countryIndex = src.countryIndex;
            dst.short_nameIndex = src.short_nameIndex;
            dst.sportIndex = src.sportIndex;
            dst.nameIndex = src.nameIndex;
            dst.normalizedNameIndex = src.normalizedNameIndex;
            dst.normalizedMidNameIndex = src.normalizedMidNameIndex;
            dst.normalizedShortNameIndex = src.normalizedShortNameIndex;
            dst.name_koIndex = src.name_koIndex;
            dst.name_thIndex = src.name_thIndex;
            dst.name_ptIndex = src.name_ptIndex;
            dst.name_viIndex = src.name_viIndex;
            dst.name_idIndex = src.name_idIndex;
            dst.name_pt_normalizedIndex = src.name_pt_normalizedIndex;
            dst.name_vi_normalizedIndex = src.name_vi_normalizedIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.leagueTypeIndex = src.leagueTypeIndex;
            dst.numConferenceIndex = src.numConferenceIndex;
            dst.numDivisionsIndex = src.numDivisionsIndex;
            dst.playOffTeamsApplicableToDivisionsIndex = src.playOffTeamsApplicableToDivisionsIndex;
            dst.playOffTeamsIndex = src.playOffTeamsIndex;
            dst.uefaTeamsIndex = src.uefaTeamsIndex;
            dst.wildCardTeamsIndex = src.wildCardTeamsIndex;
            dst.wildCardTeamsApplicableToDivisionsIndex = src.wildCardTeamsApplicableToDivisionsIndex;
            dst.knockOutTeamsIndex = src.knockOutTeamsIndex;
            dst.knockOutPlayoffTeamsIndex = src.knockOutPlayoffTeamsIndex;
            dst.league_image_urlIndex = src.league_image_urlIndex;
        }
    }

    /**
     * Built once when the class loads and shared afterwards; it describes the table layout this
     * class expects and is handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 27 here equals the number of addPersistedProperty calls that follow, one per
        // persisted field; the call order matches the field order used in the column info and in
        // FIELD_NAMES.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmLeagueSimple", 27, 0);
        // id alone is primary key and indexed; the update path in createOrUpdateUsingJsonObject
        // and copyOrUpdate, and both insert variants, all look rows up by this column.
        builder.addPersistedProperty("id", io.realm.RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("country", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // STRING columns are added without REQUIRED and so accept null, while INTEGER and BOOLEAN
        // columns are REQUIRED. The JSON readers follow this split: a null string is stored, and a
        // null number or boolean throws.
        builder.addPersistedProperty("short_name", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sport", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("name", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("normalizedName", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("normalizedMidName", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("normalizedShortName", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_ko", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_th", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_pt", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_vi", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_id", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_pt_normalized", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name_vi_normalized", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("category", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("leagueType", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("numConference", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("numDivisions", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // One of the two BOOLEAN columns; it is read with getBoolean and written with setBoolean
        // or nativeSetBoolean everywhere in this class.
        builder.addPersistedProperty("playOffTeamsApplicableToDivisions", io.realm.RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("playOffTeams", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("uefaTeams", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("wildCardTeams", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("wildCardTeamsApplicableToDivisions", io.realm.RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("knockOutTeams", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("knockOutPlayoffTeams", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The last persisted property; like every STRING property here it is nullable and
        // unindexed.
        builder.addPersistedProperty("league_image_url", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Hands back the shared instance built at class load rather than a new one, so every caller
     * sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Null until realm$injectObjectContext copies it from the object context; every accessor
     * dereferences it to find a column.
     */
    private RealmLeagueSimpleColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy. A non-null
     * value also marks injection as done, which is why realm$injectObjectContext returns early
     * once it is set.
     */
    private ProxyState<co.normetec.data.storage.model.simple.RealmLeagueSimple> proxyState;

    /**
     * Package-private, so only code in io.realm builds proxies, and the code in this class does so
     * inside object-context set/clear blocks. proxyState must already be set by
     * realm$injectObjectContext when this body runs, or this line throws NullPointerException. The
     * call marks construction finished, which the setters check through isUnderConstruction.
     */
    RealmLeagueSimpleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Its values mean something only while a caller has set it,
        // which is why createOrUpdateUsingJsonObject and copyOrUpdate construct the proxy between
        // set and clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; a ColumnInfo of another
        // model would throw ClassCastException here.
        this.columnInfo = (RealmLeagueSimpleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<co.normetec.data.storage.model.simple.RealmLeagueSimple>(this);
        // Copies the Realm, row, default-value flag and excluded fields into proxyState. The
        // accessors read them long after the shared context has been cleared, so the copies are
        // the only lasting reference.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed. While under construction the value is dropped; after that the call
     * always throws, either from checkIfValid on an unusable Realm or with the RealmException
     * below.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so a closed Realm is reported as such rather than as an
        // attempt to change the key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIndex);
    }

    /**
     * Setters have two paths. During construction, a value is kept only if the context accepted
     * default values, and it is written through the Table with the row index and a trailing true.
     * Afterwards the Realm is checked and the value goes straight to the row.
     */
    public void realmSet$country(int value) {
        if (proxyState.isUnderConstruction()) {
            // If default values are not accepted, a construction-time assignment is dropped and
            // the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true is passed only on this construction path; later writes through Row
            // and the native setters in insert and insertOrUpdate pass no such true flag.
            row.getTable().setLong(columnInfo.countryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before the write, so a write to an unusable Realm fails before the row
        // is changed.
        proxyState.getRow$realm().setLong(columnInfo.countryIndex, value);
    }

    public String realmGet$short_name() {
        // String getters return whatever the column holds, including null, because every STRING
        // column in this schema is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.short_nameIndex);
    }

    /**
     * Nullable string setter: null goes to setNull and any other value to setString, on both the
     * construction path and the normal path, so a null argument is stored as a real null.
     */
    public void realmSet$short_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction-time null also carries the trailing true, so it is treated like
                // any other construction-time value.
                row.getTable().setNull(columnInfo.short_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.short_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty string is not null: it takes the setString branch and is stored as an empty
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.short_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.short_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$sport() {
        // sport is a REQUIRED INTEGER column, so it always holds a number and this getter has no
        // null case.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sportIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive int and the column is REQUIRED;
     * the JSON readers reject null for this field before it gets here.
     */
    public void realmSet$sport(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sportIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sportIndex, value);
    }

    public String realmGet$name() {
        // name is nullable; callers must handle a null return, and toString prints it as the text
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path nullable pattern as short_name; nothing in this class derives the normalized
     * columns from name, so they must be set on their own.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    public String realmGet$normalizedName() {
        // normalizedName is its own column; no code in this class computes it from name, so it
        // holds whatever was last written to it.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizedNameIndex);
    }

    /**
     * Stores the given value unchanged; the class does no normalizing of its own here or in any
     * import path.
     */
    public void realmSet$normalizedName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizedNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.normalizedNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizedNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizedNameIndex, value);
        }
    }

    public String realmGet$normalizedMidName() {
        // Returns null when the column was never set or was cleared by insertOrUpdate with a null
        // source value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizedMidNameIndex);
    }

    /**
     * Nullable setter for normalizedMidName; under construction it writes nothing unless the
     * context accepts default values.
     */
    public void realmSet$normalizedMidName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizedMidNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.normalizedMidNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizedMidNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizedMidNameIndex, value);
        }
    }

    public String realmGet$normalizedShortName() {
        // Getter for the nullable normalizedShortName column; it has no link to short_name in this
        // class.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizedShortNameIndex);
    }

    /**
     * Nullable setter; copy, update and createDetachedCopy all pass values through it one for one,
     * null included.
     */
    public void realmSet$normalizedShortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizedShortNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.normalizedShortNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizedShortNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizedShortNameIndex, value);
        }
    }

    public String realmGet$name_ko() {
        // Each localized name column, starting with this one, is nullable and independent: a null
        // here does not fall back to name anywhere in this class.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_koIndex);
    }

    /**
     * Same nullable two-path pattern; a null argument clears the column through setNull rather
     * than storing an empty string.
     */
    public void realmSet$name_ko(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_koIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_koIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_koIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_koIndex, value);
        }
    }

    public String realmGet$name_th() {
        // Returns the stored name_th value or null, after the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_thIndex);
    }

    /**
     * Nullable setter for name_th; during construction the trailing true goes with both the null
     * and the string write.
     */
    public void realmSet$name_th(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_thIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_thIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_thIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_thIndex, value);
        }
    }

    public String realmGet$name_pt() {
        // Returns name_pt as stored; name_pt_normalized is a separate column and is not consulted.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_ptIndex);
    }

    /**
     * Nullable setter; writing name_pt leaves name_pt_normalized unchanged.
     */
    public void realmSet$name_pt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_ptIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_ptIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_ptIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_ptIndex, value);
        }
    }

    public String realmGet$name_vi() {
        // Returns name_vi as stored; name_vi_normalized is kept in its own column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_viIndex);
    }

    /**
     * Nullable setter; writing name_vi leaves name_vi_normalized unchanged.
     */
    public void realmSet$name_vi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_viIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_viIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_viIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_viIndex, value);
        }
    }

    public String realmGet$name_id() {
        // name_id is an ordinary nullable STRING column, separate from the INTEGER primary key id.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_idIndex);
    }

    /**
     * Because this writes a STRING column, it is not bound by the fixed-key rule that makes
     * realmSet$id throw.
     */
    public void realmSet$name_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_idIndex, value);
        }
    }

    public String realmGet$name_pt_normalized() {
        // Reads the stored value only; nothing in this class derives it from name_pt.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_pt_normalizedIndex);
    }

    /**
     * Nullable setter; the JSON readers, copy and update each set this column directly from their
     * source.
     */
    public void realmSet$name_pt_normalized(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_pt_normalizedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_pt_normalizedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_pt_normalizedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_pt_normalizedIndex, value);
        }
    }

    public String realmGet$name_vi_normalized() {
        // Reads the stored value only; nothing in this class derives it from name_vi.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_vi_normalizedIndex);
    }

    /**
     * Nullable setter, last of the localized string columns; the two-path pattern matches
     * short_name.
     */
    public void realmSet$name_vi_normalized(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.name_vi_normalizedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.name_vi_normalizedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_vi_normalizedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.name_vi_normalizedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIndex);
    }

    /**
     * Integer setter: the int widens to long for setLong, so every int value fits the column.
     */
    public void realmSet$category(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$leagueType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.leagueTypeIndex);
    }

    /**
     * Integer setter with the same construction and normal paths as country; any int is accepted.
     */
    public void realmSet$leagueType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.leagueTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.leagueTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$numConference() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numConferenceIndex);
    }

    /**
     * Stores any int, including zero or negatives; this class checks no range.
     */
    public void realmSet$numConference(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numConferenceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numConferenceIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$numDivisions() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numDivisionsIndex);
    }

    /**
     * Stores any int; this class does not relate numDivisions to numConference or to any other
     * field.
     */
    public void realmSet$numDivisions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numDivisionsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numDivisionsIndex, value);
    }

    public boolean realmGet$playOffTeamsApplicableToDivisions() {
        // The (boolean) cast does nothing to the boolean that getBoolean already returns; REQUIRED
        // means there is no null state.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.playOffTeamsApplicableToDivisionsIndex);
    }

    /**
     * Boolean setter: construction-time writes use Table.setBoolean with the trailing true, later
     * writes use Row.setBoolean.
     */
    public void realmSet$playOffTeamsApplicableToDivisions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.playOffTeamsApplicableToDivisionsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.playOffTeamsApplicableToDivisionsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$playOffTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.playOffTeamsIndex);
    }

    /**
     * Integer setter; this class does not tie the value to playOffTeamsApplicableToDivisions.
     */
    public void realmSet$playOffTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.playOffTeamsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.playOffTeamsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$uefaTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uefaTeamsIndex);
    }

    /**
     * Integer setter; any int is stored as given.
     */
    public void realmSet$uefaTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uefaTeamsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uefaTeamsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$wildCardTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.wildCardTeamsIndex);
    }

    /**
     * Integer setter; this class does not tie the value to wildCardTeamsApplicableToDivisions.
     */
    public void realmSet$wildCardTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wildCardTeamsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wildCardTeamsIndex, value);
    }

    public boolean realmGet$wildCardTeamsApplicableToDivisions() {
        // Second boolean column; like the first, it can only be true or false.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wildCardTeamsApplicableToDivisionsIndex);
    }

    /**
     * Boolean setter with the usual two paths; the JSON readers throw on null before calling it.
     */
    public void realmSet$wildCardTeamsApplicableToDivisions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wildCardTeamsApplicableToDivisionsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.wildCardTeamsApplicableToDivisionsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$knockOutTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.knockOutTeamsIndex);
    }

    /**
     * Integer setter; any int is stored as given.
     */
    public void realmSet$knockOutTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.knockOutTeamsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.knockOutTeamsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$knockOutPlayoffTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.knockOutPlayoffTeamsIndex);
    }

    /**
     * Integer setter for the last INTEGER column in schema order.
     */
    public void realmSet$knockOutPlayoffTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.knockOutPlayoffTeamsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.knockOutPlayoffTeamsIndex, value);
    }

    public String realmGet$league_image_url() {
        // Returns the stored text or null; this class never checks its format.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.league_image_urlIndex);
    }

    /**
     * Nullable setter for the last column; the text is stored exactly as given.
     */
    public void realmSet$league_image_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.league_image_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.league_image_urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.league_image_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.league_image_urlIndex, value);
        }
    }

    /**
     * Holds the same 27 names in the same order as the schema builder and the column info.
     */
    private static final java.util.List<java.lang.String> FIELD_NAMES;
    static {
        // Sized for the 27 names added below, so the list does not have to grow.
        List<String> field_names = new ArrayList<String>(27);
        field_names.add("id");
        field_names.add("country");
        field_names.add("short_name");
        field_names.add("sport");
        field_names.add("name");
        field_names.add("normalizedName");
        field_names.add("normalizedMidName");
        field_names.add("normalizedShortName");
        field_names.add("name_ko");
        field_names.add("name_th");
        field_names.add("name_pt");
        field_names.add("name_vi");
        field_names.add("name_id");
        field_names.add("name_pt_normalized");
        field_names.add("name_vi_normalized");
        field_names.add("category");
        field_names.add("leagueType");
        field_names.add("numConference");
        field_names.add("numDivisions");
        field_names.add("playOffTeamsApplicableToDivisions");
        field_names.add("playOffTeams");
        field_names.add("uefaTeams");
        field_names.add("wildCardTeams");
        field_names.add("wildCardTeamsApplicableToDivisions");
        field_names.add("knockOutTeams");
        field_names.add("knockOutPlayoffTeams");
        field_names.add("league_image_url");
        // Wrapped as unmodifiable, so the list that getFieldNames returns cannot be changed by
        // callers.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Builds a new column-index cache from the given schema on each call; the proxy itself never
     * calls this and instead receives its cache through the object context.
     */
    public static RealmLeagueSimpleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmLeagueSimpleColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table name used by the schema builder and by the column lookup in
     * RealmLeagueSimpleColumnInfo.
     */
    public static String getSimpleClassName() {
        return "RealmLeagueSimple";
    }

    public static java.util.List<java.lang.String> getFieldNames() {
        // Returns the shared unmodifiable list, not a copy.
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object from a JSONObject, or with update reuses the row whose id matches.
     * Only keys present in the JSON are written, so on update any key left out keeps its old
     * column value. A null on a REQUIRED numeric or boolean key throws IllegalArgumentException
     * after earlier keys have already been written to the object.
     */
    @SuppressWarnings("cast")
    public static co.normetec.data.storage.model.simple.RealmLeagueSimple createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded for objects created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        co.normetec.data.storage.model.simple.RealmLeagueSimple obj = null;
        // With update, an existing row with the same id is reused: a proxy is attached to it and
        // the keys below overwrite its columns.
        if (update) {
            Table table = realm.getTable(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
            RealmLeagueSimpleColumnInfo columnInfo = (RealmLeagueSimpleColumnInfo) realm.getSchema().getColumnInfo(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for JSON null, so both leave
            // rowIndex at NO_MATCH and fall through to creation.
            if (!json.isNull("id")) {
                // The id is read as a long for the lookup but as an int when a new object is
                // created below; for example id 42 finds the row whose id column holds 42.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is set just before
                // the proxy is built and cleared in finally, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(co.normetec.data.storage.model.simple.RealmLeagueSimple.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmLeagueSimpleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; creating a new object needs the id key.
        if (obj == null) {
            if (json.has("id")) {
                // A key present with a null value passes null as the primary key instead of
                // throwing here.
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(co.normetec.data.storage.model.simple.RealmLeagueSimple.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(co.normetec.data.storage.model.simple.RealmLeagueSimple.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key there is nothing to look up and nothing to key a new object
                // by.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Fields are set through the interface, so on this managed object each realmSet$ call
        // writes straight to the row.
        final io.realm.RealmLeagueSimpleRealmProxyInterface objProxy = (io.realm.RealmLeagueSimpleRealmProxyInterface) obj;
        // Each REQUIRED numeric or boolean key follows this pattern: absent leaves the column
        // alone, null throws, anything else is stored.
        if (json.has("country")) {
            if (json.isNull("country")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            } else {
                objProxy.realmSet$country((int) json.getInt("country"));
            }
        }
        // Each nullable string key follows this pattern: absent leaves the column alone, and JSON
        // null clears it, which on update erases an old value.
        if (json.has("short_name")) {
            if (json.isNull("short_name")) {
                objProxy.realmSet$short_name(null);
            } else {
                objProxy.realmSet$short_name((String) json.getString("short_name"));
            }
        }
        if (json.has("sport")) {
            if (json.isNull("sport")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sport' to null.");
            } else {
                objProxy.realmSet$sport((int) json.getInt("sport"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("normalizedName")) {
            if (json.isNull("normalizedName")) {
                objProxy.realmSet$normalizedName(null);
            } else {
                objProxy.realmSet$normalizedName((String) json.getString("normalizedName"));
            }
        }
        if (json.has("normalizedMidName")) {
            if (json.isNull("normalizedMidName")) {
                objProxy.realmSet$normalizedMidName(null);
            } else {
                objProxy.realmSet$normalizedMidName((String) json.getString("normalizedMidName"));
            }
        }
        if (json.has("normalizedShortName")) {
            if (json.isNull("normalizedShortName")) {
                objProxy.realmSet$normalizedShortName(null);
            } else {
                objProxy.realmSet$normalizedShortName((String) json.getString("normalizedShortName"));
            }
        }
        if (json.has("name_ko")) {
            if (json.isNull("name_ko")) {
                objProxy.realmSet$name_ko(null);
            } else {
                objProxy.realmSet$name_ko((String) json.getString("name_ko"));
            }
        }
        if (json.has("name_th")) {
            if (json.isNull("name_th")) {
                objProxy.realmSet$name_th(null);
            } else {
                objProxy.realmSet$name_th((String) json.getString("name_th"));
            }
        }
        if (json.has("name_pt")) {
            if (json.isNull("name_pt")) {
                objProxy.realmSet$name_pt(null);
            } else {
                objProxy.realmSet$name_pt((String) json.getString("name_pt"));
            }
        }
        if (json.has("name_vi")) {
            if (json.isNull("name_vi")) {
                objProxy.realmSet$name_vi(null);
            } else {
                objProxy.realmSet$name_vi((String) json.getString("name_vi"));
            }
        }
        if (json.has("name_id")) {
            if (json.isNull("name_id")) {
                objProxy.realmSet$name_id(null);
            } else {
                objProxy.realmSet$name_id((String) json.getString("name_id"));
            }
        }
        if (json.has("name_pt_normalized")) {
            if (json.isNull("name_pt_normalized")) {
                objProxy.realmSet$name_pt_normalized(null);
            } else {
                objProxy.realmSet$name_pt_normalized((String) json.getString("name_pt_normalized"));
            }
        }
        if (json.has("name_vi_normalized")) {
            if (json.isNull("name_vi_normalized")) {
                objProxy.realmSet$name_vi_normalized(null);
            } else {
                objProxy.realmSet$name_vi_normalized((String) json.getString("name_vi_normalized"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            } else {
                objProxy.realmSet$category((int) json.getInt("category"));
            }
        }
        if (json.has("leagueType")) {
            if (json.isNull("leagueType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leagueType' to null.");
            } else {
                objProxy.realmSet$leagueType((int) json.getInt("leagueType"));
            }
        }
        if (json.has("numConference")) {
            if (json.isNull("numConference")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numConference' to null.");
            } else {
                objProxy.realmSet$numConference((int) json.getInt("numConference"));
            }
        }
        if (json.has("numDivisions")) {
            if (json.isNull("numDivisions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numDivisions' to null.");
            } else {
                objProxy.realmSet$numDivisions((int) json.getInt("numDivisions"));
            }
        }
        // Read with getBoolean; like the integer keys, a null here is rejected because the column
        // is REQUIRED.
        if (json.has("playOffTeamsApplicableToDivisions")) {
            if (json.isNull("playOffTeamsApplicableToDivisions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playOffTeamsApplicableToDivisions' to null.");
            } else {
                objProxy.realmSet$playOffTeamsApplicableToDivisions((boolean) json.getBoolean("playOffTeamsApplicableToDivisions"));
            }
        }
        if (json.has("playOffTeams")) {
            if (json.isNull("playOffTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playOffTeams' to null.");
            } else {
                objProxy.realmSet$playOffTeams((int) json.getInt("playOffTeams"));
            }
        }
        if (json.has("uefaTeams")) {
            if (json.isNull("uefaTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uefaTeams' to null.");
            } else {
                objProxy.realmSet$uefaTeams((int) json.getInt("uefaTeams"));
            }
        }
        if (json.has("wildCardTeams")) {
            if (json.isNull("wildCardTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wildCardTeams' to null.");
            } else {
                objProxy.realmSet$wildCardTeams((int) json.getInt("wildCardTeams"));
            }
        }
        if (json.has("wildCardTeamsApplicableToDivisions")) {
            if (json.isNull("wildCardTeamsApplicableToDivisions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wildCardTeamsApplicableToDivisions' to null.");
            } else {
                objProxy.realmSet$wildCardTeamsApplicableToDivisions((boolean) json.getBoolean("wildCardTeamsApplicableToDivisions"));
            }
        }
        if (json.has("knockOutTeams")) {
            if (json.isNull("knockOutTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'knockOutTeams' to null.");
            } else {
                objProxy.realmSet$knockOutTeams((int) json.getInt("knockOutTeams"));
            }
        }
        if (json.has("knockOutPlayoffTeams")) {
            if (json.isNull("knockOutPlayoffTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'knockOutPlayoffTeams' to null.");
            } else {
                objProxy.realmSet$knockOutPlayoffTeams((int) json.getInt("knockOutPlayoffTeams"));
            }
        }
        // Last key handled; keys not named in this method are ignored, because the object is only
        // read one key at a time.
        if (json.has("league_image_url")) {
            if (json.isNull("league_image_url")) {
                objProxy.realmSet$league_image_url(null);
            } else {
                objProxy.realmSet$league_image_url((String) json.getString("league_image_url"));
            }
        }
        // Returns the managed object, whether it was found for update or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance, then copies it into the
     * Realm with copyToRealm. The reader must be positioned at the start of an object and is left
     * just past its end. There is no update option here, so what happens to an id that already
     * exists is up to copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static co.normetec.data.storage.model.simple.RealmLeagueSimple createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only after an id key with a non-null value has been read, and checked once the whole
        // object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, so nothing reaches the Realm until copyToRealm at the end; an
        // exception along the way leaves the Realm unchanged by this method.
        final co.normetec.data.storage.model.simple.RealmLeagueSimple obj = new co.normetec.data.storage.model.simple.RealmLeagueSimple();
        final io.realm.RealmLeagueSimpleRealmProxyInterface objProxy = (io.realm.RealmLeagueSimpleRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order; each name is matched exactly, so a key that differs in case
        // is treated as unknown and skipped.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader has moved
                // past the value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a number that is not an
                    // int, such as 1.5, so fractional ids are rejected.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after the read succeeds, so a true flag means a non-null id was stored.
                jsonHasPrimaryKey = true;
            } else if (name.equals("country")) {
                // Same rule for every REQUIRED numeric or boolean key: consume the null, then
                // throw; otherwise read the typed value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
                } else {
                    objProxy.realmSet$country((int) reader.nextInt());
                }
            } else if (name.equals("short_name")) {
                // Nullable string keys consume the null and clear the field, so a JSON null ends
                // up stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$short_name(null);
                } else {
                    objProxy.realmSet$short_name((String) reader.nextString());
                }
            } else if (name.equals("sport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sport' to null.");
                } else {
                    objProxy.realmSet$sport((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("normalizedName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizedName(null);
                } else {
                    objProxy.realmSet$normalizedName((String) reader.nextString());
                }
            } else if (name.equals("normalizedMidName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizedMidName(null);
                } else {
                    objProxy.realmSet$normalizedMidName((String) reader.nextString());
                }
            } else if (name.equals("normalizedShortName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizedShortName(null);
                } else {
                    objProxy.realmSet$normalizedShortName((String) reader.nextString());
                }
            } else if (name.equals("name_ko")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_ko(null);
                } else {
                    objProxy.realmSet$name_ko((String) reader.nextString());
                }
            } else if (name.equals("name_th")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_th(null);
                } else {
                    objProxy.realmSet$name_th((String) reader.nextString());
                }
            } else if (name.equals("name_pt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_pt(null);
                } else {
                    objProxy.realmSet$name_pt((String) reader.nextString());
                }
            } else if (name.equals("name_vi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_vi(null);
                } else {
                    objProxy.realmSet$name_vi((String) reader.nextString());
                }
            } else if (name.equals("name_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_id(null);
                } else {
                    objProxy.realmSet$name_id((String) reader.nextString());
                }
            } else if (name.equals("name_pt_normalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_pt_normalized(null);
                } else {
                    objProxy.realmSet$name_pt_normalized((String) reader.nextString());
                }
            } else if (name.equals("name_vi_normalized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name_vi_normalized(null);
                } else {
                    objProxy.realmSet$name_vi_normalized((String) reader.nextString());
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
                } else {
                    objProxy.realmSet$category((int) reader.nextInt());
                }
            } else if (name.equals("leagueType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leagueType' to null.");
                } else {
                    objProxy.realmSet$leagueType((int) reader.nextInt());
                }
            } else if (name.equals("numConference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numConference' to null.");
                } else {
                    objProxy.realmSet$numConference((int) reader.nextInt());
                }
            } else if (name.equals("numDivisions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numDivisions' to null.");
                } else {
                    objProxy.realmSet$numDivisions((int) reader.nextInt());
                }
            } else if (name.equals("playOffTeamsApplicableToDivisions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playOffTeamsApplicableToDivisions' to null.");
                } else {
                    // nextBoolean needs a real JSON true or false token; a quoted string here
                    // makes the reader throw.
                    objProxy.realmSet$playOffTeamsApplicableToDivisions((boolean) reader.nextBoolean());
                }
            } else if (name.equals("playOffTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playOffTeams' to null.");
                } else {
                    objProxy.realmSet$playOffTeams((int) reader.nextInt());
                }
            } else if (name.equals("uefaTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uefaTeams' to null.");
                } else {
                    objProxy.realmSet$uefaTeams((int) reader.nextInt());
                }
            } else if (name.equals("wildCardTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wildCardTeams' to null.");
                } else {
                    objProxy.realmSet$wildCardTeams((int) reader.nextInt());
                }
            } else if (name.equals("wildCardTeamsApplicableToDivisions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wildCardTeamsApplicableToDivisions' to null.");
                } else {
                    objProxy.realmSet$wildCardTeamsApplicableToDivisions((boolean) reader.nextBoolean());
                }
            } else if (name.equals("knockOutTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'knockOutTeams' to null.");
                } else {
                    objProxy.realmSet$knockOutTeams((int) reader.nextInt());
                }
            } else if (name.equals("knockOutPlayoffTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'knockOutPlayoffTeams' to null.");
                } else {
                    objProxy.realmSet$knockOutPlayoffTeams((int) reader.nextInt());
                }
            } else if (name.equals("league_image_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$league_image_url(null);
                } else {
                    objProxy.realmSet$league_image_url((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported at the end, not
        // at the first key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy made by copyToRealm; the unmanaged instance built above is
        // dropped.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into a managed one in this Realm. An object already managed by the same
     * Realm file is returned as is; objects of another thread's instance are rejected. With
     * update, an existing row with the same id is overwritten through update; otherwise copy
     * creates a new row. The cache makes one source object map to one managed result for the whole
     * operation.
     */
    public static co.normetec.data.storage.model.simple.RealmLeagueSimple copyOrUpdate(Realm realm, co.normetec.data.storage.model.simple.RealmLeagueSimple object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects that already belong to some Realm take part in these checks; unmanaged
        // objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Realm objects are confined to their thread, so an object from another thread's
            // instance is rejected before anything is written.
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object is already in place and is returned with no
            // copy and no cache entry.
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so a source seen before returns the
        // managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLeagueSimple) cachedRealmObject;
        }
        RealmLeagueSimple realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up by the source's id; for example, if id 7 sits at row
        // 3, a proxy on row 3 is built and update overwrites its fields, while no match turns this
        // into a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(RealmLeagueSimple.class);
            RealmLeagueSimpleColumnInfo columnInfo = (RealmLeagueSimpleColumnInfo) realm.getSchema().getColumnInfo(RealmLeagueSimple.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads this context, so it is set right before
                    // construction and cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmLeagueSimple.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmLeagueSimpleRealmProxy();
                    // Cached before update runs, so a repeat of the same source later in this
                    // operation reuses the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when a matching row was found, and only then is update used.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row keyed by the source's id and copies every other field through the
     * managed setters. id is set by createObjectInternal, since realmSet$id on the new proxy would
     * throw. The source may be managed or unmanaged, because only its getters are used.
     */
    public static co.normetec.data.storage.model.simple.RealmLeagueSimple copy(Realm realm, co.normetec.data.storage.model.simple.RealmLeagueSimple newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier managed object and creates
        // no second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (co.normetec.data.storage.model.simple.RealmLeagueSimple) cachedRealmObject;
        } else {
            co.normetec.data.storage.model.simple.RealmLeagueSimple realmObject = realm.createObjectInternal(co.normetec.data.storage.model.simple.RealmLeagueSimple.class, ((RealmLeagueSimpleRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, matching copyOrUpdate, so the same source
            // always maps to this one result.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            io.realm.RealmLeagueSimpleRealmProxyInterface realmObjectSource = (io.realm.RealmLeagueSimpleRealmProxyInterface) newObject;
            io.realm.RealmLeagueSimpleRealmProxyInterface realmObjectCopy = (io.realm.RealmLeagueSimpleRealmProxyInterface) realmObject;

            // Fields are copied in schema order; nullable strings carry null across unchanged, and
            // REQUIRED numbers and booleans copy their values as they are.
            realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
            realmObjectCopy.realmSet$short_name(realmObjectSource.realmGet$short_name());
            realmObjectCopy.realmSet$sport(realmObjectSource.realmGet$sport());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$normalizedName(realmObjectSource.realmGet$normalizedName());
            realmObjectCopy.realmSet$normalizedMidName(realmObjectSource.realmGet$normalizedMidName());
            realmObjectCopy.realmSet$normalizedShortName(realmObjectSource.realmGet$normalizedShortName());
            realmObjectCopy.realmSet$name_ko(realmObjectSource.realmGet$name_ko());
            realmObjectCopy.realmSet$name_th(realmObjectSource.realmGet$name_th());
            realmObjectCopy.realmSet$name_pt(realmObjectSource.realmGet$name_pt());
            realmObjectCopy.realmSet$name_vi(realmObjectSource.realmGet$name_vi());
            realmObjectCopy.realmSet$name_id(realmObjectSource.realmGet$name_id());
            realmObjectCopy.realmSet$name_pt_normalized(realmObjectSource.realmGet$name_pt_normalized());
            realmObjectCopy.realmSet$name_vi_normalized(realmObjectSource.realmGet$name_vi_normalized());
            realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
            realmObjectCopy.realmSet$leagueType(realmObjectSource.realmGet$leagueType());
            realmObjectCopy.realmSet$numConference(realmObjectSource.realmGet$numConference());
            realmObjectCopy.realmSet$numDivisions(realmObjectSource.realmGet$numDivisions());
            realmObjectCopy.realmSet$playOffTeamsApplicableToDivisions(realmObjectSource.realmGet$playOffTeamsApplicableToDivisions());
            realmObjectCopy.realmSet$playOffTeams(realmObjectSource.realmGet$playOffTeams());
            realmObjectCopy.realmSet$uefaTeams(realmObjectSource.realmGet$uefaTeams());
            realmObjectCopy.realmSet$wildCardTeams(realmObjectSource.realmGet$wildCardTeams());
            realmObjectCopy.realmSet$wildCardTeamsApplicableToDivisions(realmObjectSource.realmGet$wildCardTeamsApplicableToDivisions());
            realmObjectCopy.realmSet$knockOutTeams(realmObjectSource.realmGet$knockOutTeams());
            realmObjectCopy.realmSet$knockOutPlayoffTeams(realmObjectSource.realmGet$knockOutPlayoffTeams());
            realmObjectCopy.realmSet$league_image_url(realmObjectSource.realmGet$league_image_url());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table with native calls, without building a managed
     * proxy, and returns its row index. It never overwrites: an id that already exists is passed
     * to throwDuplicatePrimaryKeyException. The row index is recorded in cache under the source
     * object.
     */
    public static long insert(Realm realm, co.normetec.data.storage.model.simple.RealmLeagueSimple object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not written again; its current row
        // index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        // The raw table pointer is what the static nativeSet calls below take, so they write
        // without Row objects.
        long tableNativePtr = table.getNativePtr();
        RealmLeagueSimpleColumnInfo columnInfo = (RealmLeagueSimpleColumnInfo) realm.getSchema().getColumnInfo(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Autoboxed from an int getter, so it is never null and the lookup below always runs.
        Integer primaryKeyValue = ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
        }
        // No match means a new row is created with the id as its key; a match means the id is
        // already taken, since insert never reuses a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are filled; the key is the source object and the value its
        // row index.
        cache.put(object, rowIndex);
        // REQUIRED numeric and boolean columns are always written, with a trailing false where the
        // construction-time setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$country(), false);
        String realmGet$short_name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$short_name();
        // A null string is skipped rather than written, because the row was just created and has
        // no earlier value to clear.
        if (realmGet$short_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_nameIndex, rowIndex, realmGet$short_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$sport(), false);
        String realmGet$name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$normalizedName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedName();
        if (realmGet$normalizedName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedNameIndex, rowIndex, realmGet$normalizedName, false);
        }
        String realmGet$normalizedMidName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedMidName();
        if (realmGet$normalizedMidName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedMidNameIndex, rowIndex, realmGet$normalizedMidName, false);
        }
        String realmGet$normalizedShortName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedShortName();
        if (realmGet$normalizedShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedShortNameIndex, rowIndex, realmGet$normalizedShortName, false);
        }
        String realmGet$name_ko = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_ko();
        if (realmGet$name_ko != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_koIndex, rowIndex, realmGet$name_ko, false);
        }
        String realmGet$name_th = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_th();
        if (realmGet$name_th != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_thIndex, rowIndex, realmGet$name_th, false);
        }
        String realmGet$name_pt = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt();
        if (realmGet$name_pt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_ptIndex, rowIndex, realmGet$name_pt, false);
        }
        String realmGet$name_vi = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi();
        if (realmGet$name_vi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_viIndex, rowIndex, realmGet$name_vi, false);
        }
        String realmGet$name_id = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_id();
        if (realmGet$name_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_idIndex, rowIndex, realmGet$name_id, false);
        }
        String realmGet$name_pt_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt_normalized();
        if (realmGet$name_pt_normalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_pt_normalizedIndex, rowIndex, realmGet$name_pt_normalized, false);
        }
        String realmGet$name_vi_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi_normalized();
        if (realmGet$name_vi_normalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_vi_normalizedIndex, rowIndex, realmGet$name_vi_normalized, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$category(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leagueTypeIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$leagueType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numConferenceIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numConference(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numDivisions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playOffTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeamsApplicableToDivisions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playOffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uefaTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$uefaTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wildCardTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeams(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wildCardTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeamsApplicableToDivisions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.knockOutTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.knockOutPlayoffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutPlayoffTeams(), false);
        String realmGet$league_image_url = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$league_image_url();
        if (realmGet$league_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.league_image_urlIndex, rowIndex, realmGet$league_image_url, false);
        }
        // The index of the newly created row, also stored in cache.
        return rowIndex;
    }

    /**
     * Applies the same writes as the single-object insert to each object in turn, fetching the
     * table, pointer and column indexes once for the whole batch. Objects already in cache are
     * skipped, so a repeated object is written once. Managed objects of this Realm only have their
     * row index cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long tableNativePtr = table.getNativePtr();
        RealmLeagueSimpleColumnInfo columnInfo = (RealmLeagueSimpleColumnInfo) realm.getSchema().getColumnInfo(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long pkColumnIndex = columnInfo.idIndex;
        co.normetec.data.storage.model.simple.RealmLeagueSimple object = null;
        while (objects.hasNext()) {
            object = (co.normetec.data.storage.model.simple.RealmLeagueSimple) objects.next();
            // A cached object was written earlier in this batch or operation and is not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm file is recorded by its existing row
                    // index and skipped; continue moves on to the next object.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, an existing id is not reused; it goes to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.countryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$country(), false);
                String realmGet$short_name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$short_name();
                // As in the single insert, a null string on a new row is left unwritten.
                if (realmGet$short_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.short_nameIndex, rowIndex, realmGet$short_name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sportIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$sport(), false);
                String realmGet$name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$normalizedName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedName();
                if (realmGet$normalizedName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedNameIndex, rowIndex, realmGet$normalizedName, false);
                }
                String realmGet$normalizedMidName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedMidName();
                if (realmGet$normalizedMidName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedMidNameIndex, rowIndex, realmGet$normalizedMidName, false);
                }
                String realmGet$normalizedShortName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedShortName();
                if (realmGet$normalizedShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedShortNameIndex, rowIndex, realmGet$normalizedShortName, false);
                }
                String realmGet$name_ko = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_ko();
                if (realmGet$name_ko != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_koIndex, rowIndex, realmGet$name_ko, false);
                }
                String realmGet$name_th = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_th();
                if (realmGet$name_th != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_thIndex, rowIndex, realmGet$name_th, false);
                }
                String realmGet$name_pt = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt();
                if (realmGet$name_pt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_ptIndex, rowIndex, realmGet$name_pt, false);
                }
                String realmGet$name_vi = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi();
                if (realmGet$name_vi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_viIndex, rowIndex, realmGet$name_vi, false);
                }
                String realmGet$name_id = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_id();
                if (realmGet$name_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_idIndex, rowIndex, realmGet$name_id, false);
                }
                String realmGet$name_pt_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt_normalized();
                if (realmGet$name_pt_normalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_pt_normalizedIndex, rowIndex, realmGet$name_pt_normalized, false);
                }
                String realmGet$name_vi_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi_normalized();
                if (realmGet$name_vi_normalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_vi_normalizedIndex, rowIndex, realmGet$name_vi_normalized, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$category(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.leagueTypeIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$leagueType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numConferenceIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numConference(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numDivisions(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.playOffTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeamsApplicableToDivisions(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playOffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uefaTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$uefaTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wildCardTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeams(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wildCardTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeamsApplicableToDivisions(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.knockOutTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.knockOutPlayoffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutPlayoffTeams(), false);
                String realmGet$league_image_url = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$league_image_url();
                if (realmGet$league_image_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.league_image_urlIndex, rowIndex, realmGet$league_image_url, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of rejected. Every column is written, null strings included, so the row ends up matching the
     * object field for field. Returns the row index and records it in cache.
     */
    public static long insertOrUpdate(Realm realm, co.normetec.data.storage.model.simple.RealmLeagueSimple object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is left as it is and its row index
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long tableNativePtr = table.getNativePtr();
        RealmLeagueSimpleColumnInfo columnInfo = (RealmLeagueSimpleColumnInfo) realm.getSchema().getColumnInfo(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
        }
        // For example, id 9 already at row 4 gives rowIndex 4 and all columns below are rewritten;
        // a missing id 10 gets a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the writes, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$country(), false);
        String realmGet$short_name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$short_name();
        if (realmGet$short_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.short_nameIndex, rowIndex, realmGet$short_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.short_nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$sport(), false);
        String realmGet$name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$normalizedName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedName();
        if (realmGet$normalizedName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedNameIndex, rowIndex, realmGet$normalizedName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedNameIndex, rowIndex, false);
        }
        String realmGet$normalizedMidName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedMidName();
        if (realmGet$normalizedMidName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedMidNameIndex, rowIndex, realmGet$normalizedMidName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedMidNameIndex, rowIndex, false);
        }
        String realmGet$normalizedShortName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedShortName();
        if (realmGet$normalizedShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedShortNameIndex, rowIndex, realmGet$normalizedShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedShortNameIndex, rowIndex, false);
        }
        String realmGet$name_ko = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_ko();
        if (realmGet$name_ko != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_koIndex, rowIndex, realmGet$name_ko, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_koIndex, rowIndex, false);
        }
        String realmGet$name_th = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_th();
        if (realmGet$name_th != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_thIndex, rowIndex, realmGet$name_th, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_thIndex, rowIndex, false);
        }
        String realmGet$name_pt = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt();
        if (realmGet$name_pt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_ptIndex, rowIndex, realmGet$name_pt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_ptIndex, rowIndex, false);
        }
        String realmGet$name_vi = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi();
        if (realmGet$name_vi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_viIndex, rowIndex, realmGet$name_vi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_viIndex, rowIndex, false);
        }
        String realmGet$name_id = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_id();
        if (realmGet$name_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_idIndex, rowIndex, realmGet$name_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_idIndex, rowIndex, false);
        }
        String realmGet$name_pt_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt_normalized();
        if (realmGet$name_pt_normalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_pt_normalizedIndex, rowIndex, realmGet$name_pt_normalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_pt_normalizedIndex, rowIndex, false);
        }
        String realmGet$name_vi_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi_normalized();
        if (realmGet$name_vi_normalized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_vi_normalizedIndex, rowIndex, realmGet$name_vi_normalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_vi_normalizedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$category(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leagueTypeIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$leagueType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numConferenceIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numConference(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numDivisions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playOffTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeamsApplicableToDivisions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playOffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uefaTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$uefaTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wildCardTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeams(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wildCardTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeamsApplicableToDivisions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.knockOutTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.knockOutPlayoffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutPlayoffTeams(), false);
        String realmGet$league_image_url = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$league_image_url();
        if (realmGet$league_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.league_image_urlIndex, rowIndex, realmGet$league_image_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.league_image_urlIndex, rowIndex, false);
        }
        // Either the reused row or the newly created one.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: for each object not yet in cache, reuse the row with the same
     * id or create one, then write every column, writing null where a string is null. Table,
     * pointer and column indexes are fetched once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long tableNativePtr = table.getNativePtr();
        RealmLeagueSimpleColumnInfo columnInfo = (RealmLeagueSimpleColumnInfo) realm.getSchema().getColumnInfo(co.normetec.data.storage.model.simple.RealmLeagueSimple.class);
        long pkColumnIndex = columnInfo.idIndex;
        co.normetec.data.storage.model.simple.RealmLeagueSimple object = null;
        while (objects.hasNext()) {
            object = (co.normetec.data.storage.model.simple.RealmLeagueSimple) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate-key branch here: a matching id simply selects the row to overwrite.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmLeagueSimpleRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.countryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$country(), false);
                String realmGet$short_name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$short_name();
                if (realmGet$short_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.short_nameIndex, rowIndex, realmGet$short_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.short_nameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sportIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$sport(), false);
                String realmGet$name = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$normalizedName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedName();
                if (realmGet$normalizedName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedNameIndex, rowIndex, realmGet$normalizedName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizedNameIndex, rowIndex, false);
                }
                String realmGet$normalizedMidName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedMidName();
                if (realmGet$normalizedMidName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedMidNameIndex, rowIndex, realmGet$normalizedMidName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizedMidNameIndex, rowIndex, false);
                }
                String realmGet$normalizedShortName = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$normalizedShortName();
                if (realmGet$normalizedShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedShortNameIndex, rowIndex, realmGet$normalizedShortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizedShortNameIndex, rowIndex, false);
                }
                String realmGet$name_ko = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_ko();
                if (realmGet$name_ko != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_koIndex, rowIndex, realmGet$name_ko, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_koIndex, rowIndex, false);
                }
                String realmGet$name_th = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_th();
                if (realmGet$name_th != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_thIndex, rowIndex, realmGet$name_th, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_thIndex, rowIndex, false);
                }
                String realmGet$name_pt = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt();
                if (realmGet$name_pt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_ptIndex, rowIndex, realmGet$name_pt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_ptIndex, rowIndex, false);
                }
                String realmGet$name_vi = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi();
                if (realmGet$name_vi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_viIndex, rowIndex, realmGet$name_vi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_viIndex, rowIndex, false);
                }
                String realmGet$name_id = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_id();
                if (realmGet$name_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_idIndex, rowIndex, realmGet$name_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_idIndex, rowIndex, false);
                }
                String realmGet$name_pt_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_pt_normalized();
                if (realmGet$name_pt_normalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_pt_normalizedIndex, rowIndex, realmGet$name_pt_normalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_pt_normalizedIndex, rowIndex, false);
                }
                String realmGet$name_vi_normalized = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$name_vi_normalized();
                if (realmGet$name_vi_normalized != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_vi_normalizedIndex, rowIndex, realmGet$name_vi_normalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_vi_normalizedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$category(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.leagueTypeIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$leagueType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numConferenceIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numConference(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$numDivisions(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.playOffTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeamsApplicableToDivisions(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playOffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$playOffTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uefaTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$uefaTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wildCardTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeams(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wildCardTeamsApplicableToDivisionsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$wildCardTeamsApplicableToDivisions(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.knockOutTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.knockOutPlayoffTeamsIndex, rowIndex, ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$knockOutPlayoffTeams(), false);
                String realmGet$league_image_url = ((RealmLeagueSimpleRealmProxyInterface)object).realmGet$league_image_url();
                if (realmGet$league_image_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.league_image_urlIndex, rowIndex, realmGet$league_image_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.league_image_urlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth and shared through cache. For
     * example, with maxDepth 0 only a call at depth 0 copies anything, and a call at depth 1
     * returns null. The cache remembers the shallowest depth at which each object was copied.
     */
    public static co.normetec.data.storage.model.simple.RealmLeagueSimple createDetachedCopy(co.normetec.data.storage.model.simple.RealmLeagueSimple realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps managed objects to their unmanaged copies plus the shallowest depth each
        // copy was made at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        co.normetec.data.storage.model.simple.RealmLeagueSimple unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new co.normetec.data.storage.model.simple.RealmLeagueSimple();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is. If it
            // was first seen at depth 2 and is now reached at depth 1, it is filled again and
            // minDepth drops to 1, because a shallower copy may reach further before hitting
            // maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (co.normetec.data.storage.model.simple.RealmLeagueSimple) cachedObject.object;
            }
            unmanagedObject = (co.normetec.data.storage.model.simple.RealmLeagueSimple) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.RealmLeagueSimpleRealmProxyInterface unmanagedCopy = (io.realm.RealmLeagueSimpleRealmProxyInterface) unmanagedObject;
        io.realm.RealmLeagueSimpleRealmProxyInterface realmSource = (io.realm.RealmLeagueSimpleRealmProxyInterface) realmObject;
        // Unlike copy and update, id is copied here because the target is unmanaged and so not
        // bound by the managed key rule.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$short_name(realmSource.realmGet$short_name());
        unmanagedCopy.realmSet$sport(realmSource.realmGet$sport());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$normalizedName(realmSource.realmGet$normalizedName());
        unmanagedCopy.realmSet$normalizedMidName(realmSource.realmGet$normalizedMidName());
        unmanagedCopy.realmSet$normalizedShortName(realmSource.realmGet$normalizedShortName());
        unmanagedCopy.realmSet$name_ko(realmSource.realmGet$name_ko());
        unmanagedCopy.realmSet$name_th(realmSource.realmGet$name_th());
        unmanagedCopy.realmSet$name_pt(realmSource.realmGet$name_pt());
        unmanagedCopy.realmSet$name_vi(realmSource.realmGet$name_vi());
        unmanagedCopy.realmSet$name_id(realmSource.realmGet$name_id());
        unmanagedCopy.realmSet$name_pt_normalized(realmSource.realmGet$name_pt_normalized());
        unmanagedCopy.realmSet$name_vi_normalized(realmSource.realmGet$name_vi_normalized());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$leagueType(realmSource.realmGet$leagueType());
        unmanagedCopy.realmSet$numConference(realmSource.realmGet$numConference());
        unmanagedCopy.realmSet$numDivisions(realmSource.realmGet$numDivisions());
        unmanagedCopy.realmSet$playOffTeamsApplicableToDivisions(realmSource.realmGet$playOffTeamsApplicableToDivisions());
        unmanagedCopy.realmSet$playOffTeams(realmSource.realmGet$playOffTeams());
        unmanagedCopy.realmSet$uefaTeams(realmSource.realmGet$uefaTeams());
        unmanagedCopy.realmSet$wildCardTeams(realmSource.realmGet$wildCardTeams());
        unmanagedCopy.realmSet$wildCardTeamsApplicableToDivisions(realmSource.realmGet$wildCardTeamsApplicableToDivisions());
        unmanagedCopy.realmSet$knockOutTeams(realmSource.realmGet$knockOutTeams());
        unmanagedCopy.realmSet$knockOutPlayoffTeams(realmSource.realmGet$knockOutPlayoffTeams());
        unmanagedCopy.realmSet$league_image_url(realmSource.realmGet$league_image_url());

        // The same unmanaged instance stored in cache, so later lookups return this object.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values and
     * returns realmObject. id is left out because both already share it and the managed setter
     * would throw. cache is not read or written here.
     */
    static co.normetec.data.storage.model.simple.RealmLeagueSimple update(Realm realm, co.normetec.data.storage.model.simple.RealmLeagueSimple realmObject, co.normetec.data.storage.model.simple.RealmLeagueSimple newObject, Map<RealmModel, RealmObjectProxy> cache) {
        io.realm.RealmLeagueSimpleRealmProxyInterface realmObjectTarget = (io.realm.RealmLeagueSimpleRealmProxyInterface) realmObject;
        io.realm.RealmLeagueSimpleRealmProxyInterface realmObjectSource = (io.realm.RealmLeagueSimpleRealmProxyInterface) newObject;
        // Values go through the managed setters, so each write goes straight to the row; nullable
        // strings copy null across and clear the column.
        realmObjectTarget.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectTarget.realmSet$short_name(realmObjectSource.realmGet$short_name());
        realmObjectTarget.realmSet$sport(realmObjectSource.realmGet$sport());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$normalizedName(realmObjectSource.realmGet$normalizedName());
        realmObjectTarget.realmSet$normalizedMidName(realmObjectSource.realmGet$normalizedMidName());
        realmObjectTarget.realmSet$normalizedShortName(realmObjectSource.realmGet$normalizedShortName());
        realmObjectTarget.realmSet$name_ko(realmObjectSource.realmGet$name_ko());
        realmObjectTarget.realmSet$name_th(realmObjectSource.realmGet$name_th());
        realmObjectTarget.realmSet$name_pt(realmObjectSource.realmGet$name_pt());
        realmObjectTarget.realmSet$name_vi(realmObjectSource.realmGet$name_vi());
        realmObjectTarget.realmSet$name_id(realmObjectSource.realmGet$name_id());
        realmObjectTarget.realmSet$name_pt_normalized(realmObjectSource.realmGet$name_pt_normalized());
        realmObjectTarget.realmSet$name_vi_normalized(realmObjectSource.realmGet$name_vi_normalized());
        realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectTarget.realmSet$leagueType(realmObjectSource.realmGet$leagueType());
        realmObjectTarget.realmSet$numConference(realmObjectSource.realmGet$numConference());
        realmObjectTarget.realmSet$numDivisions(realmObjectSource.realmGet$numDivisions());
        realmObjectTarget.realmSet$playOffTeamsApplicableToDivisions(realmObjectSource.realmGet$playOffTeamsApplicableToDivisions());
        realmObjectTarget.realmSet$playOffTeams(realmObjectSource.realmGet$playOffTeams());
        realmObjectTarget.realmSet$uefaTeams(realmObjectSource.realmGet$uefaTeams());
        realmObjectTarget.realmSet$wildCardTeams(realmObjectSource.realmGet$wildCardTeams());
        realmObjectTarget.realmSet$wildCardTeamsApplicableToDivisions(realmObjectSource.realmGet$wildCardTeamsApplicableToDivisions());
        realmObjectTarget.realmSet$knockOutTeams(realmObjectSource.realmGet$knockOutTeams());
        realmObjectTarget.realmSet$knockOutPlayoffTeams(realmObjectSource.realmGet$knockOutPlayoffTeams());
        realmObjectTarget.realmSet$league_image_url(realmObjectSource.realmGet$league_image_url());
        return realmObject;
    }

    /**
     * An invalid object returns fixed text without touching the row, because every getter would
     * fail the validity check. Otherwise fields are printed in schema order as {name:value},
     * joined by commas inside proxy[...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLeagueSimple = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{short_name:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value, and null is printed as the text null.
        stringBuilder.append(realmGet$short_name() != null ? realmGet$short_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sport:");
        stringBuilder.append(realmGet$sport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedName:");
        stringBuilder.append(realmGet$normalizedName() != null ? realmGet$normalizedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedMidName:");
        stringBuilder.append(realmGet$normalizedMidName() != null ? realmGet$normalizedMidName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedShortName:");
        stringBuilder.append(realmGet$normalizedShortName() != null ? realmGet$normalizedShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_ko:");
        stringBuilder.append(realmGet$name_ko() != null ? realmGet$name_ko() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_th:");
        stringBuilder.append(realmGet$name_th() != null ? realmGet$name_th() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_pt:");
        stringBuilder.append(realmGet$name_pt() != null ? realmGet$name_pt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_vi:");
        stringBuilder.append(realmGet$name_vi() != null ? realmGet$name_vi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_id:");
        stringBuilder.append(realmGet$name_id() != null ? realmGet$name_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_pt_normalized:");
        stringBuilder.append(realmGet$name_pt_normalized() != null ? realmGet$name_pt_normalized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_vi_normalized:");
        stringBuilder.append(realmGet$name_vi_normalized() != null ? realmGet$name_vi_normalized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leagueType:");
        stringBuilder.append(realmGet$leagueType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numConference:");
        stringBuilder.append(realmGet$numConference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numDivisions:");
        stringBuilder.append(realmGet$numDivisions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playOffTeamsApplicableToDivisions:");
        stringBuilder.append(realmGet$playOffTeamsApplicableToDivisions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playOffTeams:");
        stringBuilder.append(realmGet$playOffTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uefaTeams:");
        stringBuilder.append(realmGet$uefaTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wildCardTeams:");
        stringBuilder.append(realmGet$wildCardTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wildCardTeamsApplicableToDivisions:");
        stringBuilder.append(realmGet$wildCardTeamsApplicableToDivisions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{knockOutTeams:");
        stringBuilder.append(realmGet$knockOutTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{knockOutPlayoffTeams:");
        stringBuilder.append(realmGet$knockOutPlayoffTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{league_image_url:");
        stringBuilder.append(realmGet$league_image_url() != null ? realmGet$league_image_url() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened after the type name; there is no trailing comma after the last
        // field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 chaining; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain RealmLeagueSimple is never equal to a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLeagueSimpleRealmProxy aRealmLeagueSimple = (RealmLeagueSimpleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmLeagueSimple.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmLeagueSimple.proxyState.getRow$realm().getTable().getName();
        // The table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test; by this point path and table already match.
        if (proxyState.getRow$realm().getIndex() != aRealmLeagueSimple.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
