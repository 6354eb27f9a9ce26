/*
 * Bus event carrying a spinner index, a fragment index and a call type in a Bundle, under the keys
 * spinner, fragment and callType.
 */
package co.normetec.swips.main;

import android.os.Bundle;

public class LoadMoreDataEvent {
    Bundle bundle  = new Bundle();
    public LoadMoreDataEvent(int spinnerIndex, int fragmentIndex, int callType) {
        bundle.putInt("spinner", spinnerIndex);
        bundle.putInt("fragment", fragmentIndex);
        bundle.putInt("callType", callType);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
