// Stand-in for Firebase Auth's credential base (Firebase is not on the class path).
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
