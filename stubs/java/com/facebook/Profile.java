// Stand-in for the Facebook SDK's profile (the SDK is not on the class path): a name and a picture
// address; the "current" profile is whatever was last set here (nothing sets it outside tests).
package com.facebook;

import android.net.Uri;

public class Profile {
    private static Profile current;

    private final String name;
    private final Uri pictureUri;

    public Profile(String name, Uri pictureUri) {
        this.name = name;
        this.pictureUri = pictureUri;
    }

    public String getName() {
        return name;
    }

    /** The stand-in keeps one picture; the asked size is not applied. */
    public Uri getProfilePictureUri(int width, int height) {
        return pictureUri;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }
}
