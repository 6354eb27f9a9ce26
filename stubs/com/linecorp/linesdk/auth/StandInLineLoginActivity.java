// Stand-in for the LINE login screen of the LINE SDK: it asks nothing, marks the stand-in LINE account signed in
// and returns RESULT_OK at once.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.api.LineApiClient;

public class StandInLineLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LineApiClient.setSignedIn(this, true);
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
