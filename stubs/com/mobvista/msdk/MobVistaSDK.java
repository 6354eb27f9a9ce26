// Stand-in for the Mobvista ads SDK (com.mobvista.msdk.MobVistaSDK): no ad network is reached here, so a
// preload fetches nothing.
package com.mobvista.msdk;

import android.util.Log;

import java.util.Map;

public class MobVistaSDK {
    public void preload(Map<String, Object> properties) {
        Log.i("MobVistaSDK", "preload " + properties + ": stand-in loads no ads");
    }
}
