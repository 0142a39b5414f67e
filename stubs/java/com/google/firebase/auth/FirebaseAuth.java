// Stand-in for Firebase Auth (sign-in services are not rebuilt). Phone verification has no server
// behind it: signInWithCredential fails unless a test put a user in the static slot setNextUser.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static FirebaseUser nextUser;

    private boolean useAppLanguage;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Test hook: the user the next signInWithCredential signs in (null makes it fail). */
    public static void setNextUser(FirebaseUser user) {
        nextUser = user;
    }

    public void useAppLanguage() {
        useAppLanguage = true;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = nextUser;
        nextUser = null;
        if (user == null) {
            return Tasks.forException(new FirebaseException("Phone verification is not available"));
        }
        return Tasks.forResult(new AuthResult(user));
    }
}
