// Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk.auth.LineLoginApi). A login completes with the
// stand-in LINE account: the login intent opens StandInLineLoginActivity, which returns RESULT_OK at once, and
// the result read from it is a success with that account.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.api.LineApiClient;

public class LineLoginApi {

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, StandInLineLoginActivity.class);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        return new LineLoginResult(LineApiResponseCode.SUCCESS, LineApiClient.STAND_IN_PROFILE,
                new LineCredential(LineApiClient.STAND_IN_TOKEN), null);
    }
}
