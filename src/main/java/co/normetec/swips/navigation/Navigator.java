/*
 * Exposes an empty injectable method that member injection calls.
 */
package co.normetec.swips.navigation;

import javax.inject.Inject;

public class Navigator {

    @Inject
    public void Navigator() {
    }
}
