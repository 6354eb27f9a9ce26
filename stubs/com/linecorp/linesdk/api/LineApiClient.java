// Stand-in for the LINE SDK's LineApiClient (com.linecorp.linesdk.api.LineApiClient): answers for the stand-in LINE
// account. It counts as signed in (as a kept LINE login would) until logout(); a later stand-in login signs it in
// again. Signed out, the calls fail with 401 as LINE's server would.
package com.linecorp.linesdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

public class LineApiClient {
    public static final LineProfile STAND_IN_PROFILE = new LineProfile("line-standin-1", "LINE Stand-in", null);
    public static final LineAccessToken STAND_IN_TOKEN = new LineAccessToken("line-standin-token");

    private final Context context;

    LineApiClient(Context context) {
        this.context = context;
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("standin_line", Context.MODE_PRIVATE);
    }

    public static void setSignedIn(Context context, boolean signedIn) {
        store(context).edit().putBoolean("signedOut", !signedIn).apply();
    }

    private boolean isSignedIn() {
        return !store(context).getBoolean("signedOut", false);
    }

    private <T> LineApiResponse<T> answer(T data) {
        if (isSignedIn()) return LineApiResponse.createAsSuccess(data);
        return LineApiResponse.createAsError(LineApiResponseCode.SERVER_ERROR, new LineApiError(401, "not signed in"));
    }

    public LineApiResponse<LineProfile> getProfile() {
        return answer(STAND_IN_PROFILE);
    }

    public LineApiResponse<LineAccessToken> getCurrentAccessToken() {
        return answer(STAND_IN_TOKEN);
    }

    public LineApiResponse<?> logout() {
        LineApiResponse<Boolean> response = answer(Boolean.TRUE);
        setSignedIn(context, false);
        return response;
    }
}
