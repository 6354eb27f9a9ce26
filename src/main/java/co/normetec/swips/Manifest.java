/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package co.normetec.swips;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "co.normetec.swips.permission.C2D_MESSAGE";
    }
}
