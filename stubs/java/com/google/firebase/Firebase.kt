// Stand-in for Firebase's Kotlin entry object (Firebase is not on the class path); the service
// stand-ins hang off it as extensions (Firebase.auth, Firebase.crashlytics).
package com.google.firebase

object Firebase
