/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served), with only
 * the members the app calls. It is a sign-in service, so it checks nothing: signInWithCredential
 * signs in the user of the credential it is given, whose uid is derived from the provider and the
 * credential's token (the same token gives the same user), kept as currentUser until signOut().
 */
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAuth private constructor() {

    /**
     * Kept only in memory, so a restarted process starts signed out; Firebase Auth persists the
     * signed-in user.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential.token.isNullOrEmpty()) {
            return Tasks.forException(Exception("Firebase sign-in (${credential.provider}) has no token"))
        }
        val user = CredentialUser(UUID.nameUUIDFromBytes("${credential.provider}:${credential.token}".toByteArray()).toString())
        currentUser = user
        // Already complete on return; the real task completes after the server checks the
        // credential.
        return Tasks.forResult(object : AuthResult {})
    }

    fun signOut() {
        currentUser = null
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

private class CredentialUser(override val uid: String) : FirebaseUser() {
    override val photoUrl: Uri? = null
    override val email: String? = null
    override val phoneNumber: String? = null
    override val displayName: String? = null
}

interface AuthResult

class AuthCredential internal constructor(val provider: String, internal val token: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken ?: accessToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}
