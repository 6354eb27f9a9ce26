// Stand-in for the Facebook SDK's Profile (com.facebook.Profile): the signed-in user's profile, set by the
// stand-in login and cleared by LoginManager.logOut. Trackers hear of each change.
package com.facebook;

public final class Profile {
    private static Profile current;

    private final String id;
    private final String firstName;
    private final String name;

    public Profile(String id, String firstName, String name) {
        this.id = id;
        this.firstName = firstName;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        ProfileTracker.notifyChanged(old, profile);
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getName() {
        return name;
    }
}
