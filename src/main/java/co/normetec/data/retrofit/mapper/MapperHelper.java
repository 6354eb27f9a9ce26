/*
 * Unboxes nullable Integer and Float values, returning zero in place of null.
 */
package co.normetec.data.retrofit.mapper;

public class MapperHelper {
    public static int return0IfNull(Integer i) {
        return i == null ? 0 : i;
    }

    public static float return0fIfNull(Float f) {
        return f == null ? 0 : f;
    }

}
