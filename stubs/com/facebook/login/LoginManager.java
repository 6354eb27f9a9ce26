// Stand-in for the Facebook SDK's LoginManager (com.facebook.login.LoginManager): a login completes at once with a
// stand-in account (its token and profile become current); logOut clears them.
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.Profile;

public class LoginManager {
    public static final String STAND_IN_EMAIL = "facebook.standin@example.com";
    private static final String STAND_IN_ID = "fb-standin-1";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginResult logInStandIn() {
        AccessToken token = new AccessToken("fb-standin-token", STAND_IN_ID);
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(STAND_IN_ID, "Facebook", "Facebook Stand-in"));
        return new LoginResult(token);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
