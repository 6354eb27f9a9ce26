// Stand-in for the Mobvista ads SDK's app-wall screen (com.mobvista.msdk.shell.MVActivity). No ad network is
// reached here, so the wall has no ads to show: it closes at once.
package com.mobvista.msdk.shell;

import android.app.Activity;
import android.os.Bundle;

public class MVActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
