// Stand-in for the Google sign-in screen of Google Play services: it asks nothing and returns RESULT_OK at once
// with the stand-in account's id, so that the caller reads that account from GoogleSignInApi.getSignInResultFromIntent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StandInSignInActivity extends Activity {
    static final String EXTRA_ACCOUNT_ID = "com.google.android.gms.auth.api.signin.standInAccountId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT_ID, GoogleSignInAccount.standIn().getId()));
        finish();
    }
}
