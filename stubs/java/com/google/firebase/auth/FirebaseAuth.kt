/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served), with only
 * the members the app calls. It is a sign-in service, so it signs nobody in: currentUser stays null
 * and every sign-in with a Google or Facebook credential fails.
 */
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseAuth private constructor() {

    val currentUser: FirebaseUser?
        get() = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(Exception("Firebase sign-in (${credential.provider}) is not available"))

    fun signOut() {
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

abstract class FirebaseUser {
    abstract val uid: String
    abstract val photoUrl: Uri?
    abstract val email: String?
    abstract val phoneNumber: String?
    abstract val displayName: String?
}

interface AuthResult

class AuthCredential internal constructor(val provider: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com")
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com")
}
