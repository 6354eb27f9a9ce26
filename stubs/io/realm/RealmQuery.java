// Stand-in for Realm's io.realm.RealmQuery: part of a small in-memory replacement of Realm, whose native core (an
// Android-only library) can't run here. Conditions on the stored objects of one class, read by field name; the
// conditions join with AND, and or() starts another group of them (a match of any group is found).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean test(Object object);
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<List<Condition>> groups = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        final Field field = field(fieldName, String.class, value);
        final boolean ignoreCase = casing == Case.INSENSITIVE;
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                return equal(RealmStore.get(object, field), value, ignoreCase);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, Number.class, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        final Field field = field(fieldName, Number.class, value);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                return !equal(RealmStore.get(object, field), value, false);
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        final Field field = field(fieldName, String.class, value);
        final boolean ignoreCase = casing == Case.INSENSITIVE;
        final String wanted = ignoreCase ? value.toLowerCase(Locale.ROOT) : value;
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                String text = (String) RealmStore.get(object, field);
                if (text == null) {
                    return false;
                }
                return (ignoreCase ? text.toLowerCase(Locale.ROOT) : text).contains(wanted);
            }
        });
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Condition>());
        return this;
    }

    /**
     * Unlike Realm, this stub never checks that the realm is still open or is being used on the
     * thread that opened it; Realm's queries throw an IllegalStateException in either case.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this, null);
    }

    /** All objects found, ascending by the field (nulls first). */
    public RealmResults<E> findAllSorted(String fieldName) {
        RealmStore.field(clazz, fieldName);
        return new RealmResults<>(store, this, fieldName);
    }

    /** The first object found, or null. */
    public E findFirst() {
        List<E> found = run(null);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The largest value of a numeric field among the objects found (a Long or a Double), or null if none. */
    public Number max(String fieldName) {
        Field field = field(fieldName, Number.class, null);
        boolean integral = !(field.getType() == double.class || field.getType() == float.class
                || field.getType() == Double.class || field.getType() == Float.class);
        Number max = null;
        for (E object : run(null)) {
            Number value = (Number) RealmStore.get(object, field);
            if (value == null) {
                continue;
            }
            if (integral) {
                if (max == null || value.longValue() > max.longValue()) {
                    max = value.longValue();
                }
            } else if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value.doubleValue();
            }
        }
        return max;
    }

    /** The stored objects that match, in the order stored or sorted by a field. */
    @SuppressWarnings("unchecked")
    List<E> run(String sortField) {
        List<E> found = new ArrayList<>();
        for (RealmModel object : store.objects(clazz)) {
            if (matches(object)) {
                found.add((E) object);
            }
        }
        if (sortField != null) {
            final Field field = RealmStore.field(clazz, sortField);
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings({"rawtypes"})
                public int compare(E a, E b) {
                    Comparable x = (Comparable) RealmStore.get(a, field);
                    Comparable y = (Comparable) RealmStore.get(b, field);
                    if (x == null || y == null) {
                        return x == y ? 0 : x == null ? -1 : 1;
                    }
                    return compareValues(x, y);
                }
            });
        }
        return found;
    }

    private boolean matches(Object object) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition condition : group) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> equalToValue(String fieldName, Class<?> kind, final Object value) {
        final Field field = field(fieldName, kind, value);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                return equal(RealmStore.get(object, field), value, false);
            }
        });
    }

    private RealmQuery<E> add(Condition condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    /** The named field of the queried class; its type must hold values of the given kind. */
    private Field field(String fieldName, Class<?> kind, Object value) {
        Field field = RealmStore.field(clazz, fieldName);
        Class<?> type = boxed(field.getType());
        if (!kind.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is a " + field.getType().getSimpleName()
                    + ", not a " + kind.getSimpleName() + (value == null ? "" : " like " + value));
        }
        return field;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        return type;
    }

    private static boolean equal(Object stored, Object value, boolean ignoreCase) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return compareValues(stored, value) == 0;
        }
        if (ignoreCase && stored instanceof String) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return stored.equals(value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static int compareValues(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            Number a = (Number) x;
            Number b = (Number) y;
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(a.doubleValue(), b.doubleValue());
            }
            return Long.compare(a.longValue(), b.longValue());
        }
        return ((Comparable) x).compareTo(y);
    }
}
