// Stand-in for the Facebook SDK's CallbackManager (com.facebook.CallbackManager): routes activity results to the
// login and share callbacks. The stand-in login and share finish without another activity, so no result
// comes back through it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
