// Stand-in for Google Play services' InstanceID (com.google.android.gms.iid.InstanceID): gives the push
// registration token. With no GCM here the token is a stand-in one, made once per install and kept.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences store;

    private InstanceID(Context context) {
        store = context.getApplicationContext().getSharedPreferences("standin_instance_id", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        String key = authorizedEntity + "|" + scope;
        String token = store.getString(key, null);
        if (token == null) {
            token = "standin-" + UUID.randomUUID();
            store.edit().putString(key, token).apply();
        }
        return token;
    }
}
