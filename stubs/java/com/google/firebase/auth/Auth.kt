// Stand-in for Firebase Auth's Kotlin extension (Firebase is not on the class path): Firebase.auth.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
