// Stand-in for Google Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin.GoogleSignInAccount):
// the signed-in account; the stand-in sign-in always gives the same stand-in account, with no photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    static GoogleSignInAccount standIn() {
        return new GoogleSignInAccount("google-standin-1", "google-standin-id-token", "google.standin@example.com",
                "Google Stand-in", null);
    }

    public String getId() {
        return id;
    }

    /**
     * Always set here, unlike Play services, where this is null unless the sign-in options asked
     * for an ID token.
     */
    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
