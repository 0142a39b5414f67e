// Stand-in for Firebase Auth's sign-in result (Firebase is not on the class path).
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
