package co.normetec.swips.main;

/**
 * Lets certain Fragment subclasses know when they become visible,
 * that is when they become the primary item and thus end user can see,
 * and when they become invisible.
 */

public interface FragmentVisibleInterface {
    /**
     * Call when Fragment become completely visible.
     */
    void fragmentBecameVisible();

    /**
     * Call when Fragment become invisible.
     */
    void fragmentBecameInvisible();
}
