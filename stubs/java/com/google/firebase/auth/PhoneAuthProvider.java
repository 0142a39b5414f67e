// Stand-in for Firebase Auth's phone provider (sign-in services are not rebuilt; no SMS is sent).
// verifyPhoneNumber reports onVerificationFailed, unless a test put a verification id in the static
// slot setNextVerificationId, which is then handed to onCodeSent.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static String nextVerificationId;

    /** Test hook: the id the next verifyPhoneNumber sends to onCodeSent (null makes it fail). */
    public static void setNextVerificationId(String verificationId) {
        nextVerificationId = verificationId;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String id = nextVerificationId;
        nextVerificationId = null;
        if (id == null) {
            options.callbacks.onVerificationFailed(
                    new FirebaseException("Phone verification is not available"));
        } else {
            options.callbacks.onCodeSent(id, new ForceResendingToken());
        }
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
