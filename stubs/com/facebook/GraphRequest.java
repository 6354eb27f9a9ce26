// Stand-in for the Facebook SDK's GraphRequest (com.facebook.GraphRequest): only the "me" request is called. The
// stand-in answers it from the stand-in login's account (id, name, email; link when asked), on the main thread;
// without a current token it answers with a login error, as Graph would.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing, unlike the SDK, which returns a GraphRequestAsyncTask; the answer here is
     * built locally, with no network call.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response = execute();
                if (callback != null) callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    private GraphResponse execute() {
        Profile profile = Profile.getCurrentProfile();
        // Checks the token against the current Profile instead of asking Graph, so a token for
        // another user fails as a login error.
        if (accessToken == null || profile == null || !accessToken.getUserId().equals(profile.getId())) {
            return new GraphResponse(null, new FacebookRequestError(FacebookRequestError.Category.LOGIN_RECOVERABLE,
                    "no signed-in user"));
        }
        String fields = parameters.getString("fields", "id,name");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id": me.put("id", profile.getId()); break;
                    case "name": me.put("name", profile.getName()); break;
                    case "email": me.put("email", LoginManager.STAND_IN_EMAIL); break;
                    case "link": me.put("link", "https://www.facebook.com/" + profile.getId()); break;
                    default: break;
                }
            }
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(FacebookRequestError.Category.OTHER, e.toString()));
        }
        return new GraphResponse(me, null);
    }
}
