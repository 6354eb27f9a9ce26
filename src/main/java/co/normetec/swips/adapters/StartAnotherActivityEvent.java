/*
 * Carries an activity class, an optional Bundle and a request code as one value. The one-argument
 * constructor sets bundle to null and requestCode to 0.
 */
package co.normetec.swips.adapters;

import android.os.Bundle;

public class StartAnotherActivityEvent {
    Class activityClass;
    Bundle bundle;
    int requestCode;

    public StartAnotherActivityEvent(Class activityClass, Bundle bundle, int requestCode) {
        this.activityClass = activityClass;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    public StartAnotherActivityEvent(Class activityClass) {
        this.activityClass = activityClass;
        this.bundle = null;
        this.requestCode = 0;
    }

    /**
     * Object.getClass() is final, so this accessor cannot be named getClass.
     */
    public Class getClass1() {
        return activityClass;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
