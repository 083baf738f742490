// Stand-in for Firebase Auth (a sign-in service, not served): accounts kept in memory.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class FirebaseAuthException(message: String) : Exception(message)
class FirebaseAuthUserCollisionException(message: String) : FirebaseAuthException(message)
class FirebaseAuthWeakPasswordException(message: String) : FirebaseAuthException(message)
class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseAuthException(message)

class AuthResult(val email: String)

class FirebaseAuth private constructor() {
    private val accounts = mutableMapOf<String, String>()

    /**
     * Completes at once and checks only this map, unlike Firebase Auth, whose tasks finish after a
     * server call and whose accounts outlast the process.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        if (accounts[email] == password) Tasks.forResult(AuthResult(email))
        else Tasks.forException(FirebaseAuthInvalidCredentialsException("Wrong e-mail or password"))

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = when {
        !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) ->
            Tasks.forException(FirebaseAuthInvalidCredentialsException("Badly formatted e-mail"))
        email in accounts -> Tasks.forException(FirebaseAuthUserCollisionException("E-mail already in use"))
        password.length < 6 -> Tasks.forException(FirebaseAuthWeakPasswordException("Password under 6 characters"))
        else -> {
            accounts[email] = password
            Tasks.forResult(AuthResult(email))
        }
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
