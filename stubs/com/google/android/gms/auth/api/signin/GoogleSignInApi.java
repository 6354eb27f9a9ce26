// Stand-in for Google Play services' GoogleSignInApi (com.google.android.gms.auth.api.signin.GoogleSignInApi).
// Sign-in completes with a stand-in account: the sign-in intent opens StandInSignInActivity, which returns
// RESULT_OK at once with the account's id; a result read from that answer, or asked for silently, is a success
// with that account. Any other answer (a cancelled sign-in: no data) is a failure, SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), StandInSignInActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignInAccount.standIn();
        if (data == null || !account.getId().equals(data.getStringExtra(StandInSignInActivity.EXTRA_ACCOUNT_ID)))
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    /** Google's status code for a sign-in the user cancelled (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    static final int SIGN_IN_CANCELLED = 12501;

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(new GoogleSignInResult(GoogleSignInAccount.standIn(), Status.RESULT_SUCCESS));
    }

    public PendingResult<Status> revokeAccess(GoogleApiClient client) {
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }
}
