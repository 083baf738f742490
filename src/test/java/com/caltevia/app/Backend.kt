package com.caltevia.app

import android.os.Looper
import java.time.Duration
import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.ui.login.Interface
import com.caltevia.app.ui.login.LoginPresenter
import com.caltevia.app.utils.AppPreferences
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** Runs the stand-in backend for one test, with the app pointed at it. */
class Backend : ExternalResource() {
    lateinit var server: StandInBackend

    override fun before() {
        // FileProvider keeps the roots it resolved in a static cache; each test has its own data
        // directory, so the cache is emptied as a fresh app process would have it.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        server = StandInBackend()
        server.start()
    }

    override fun after() = server.stop()

    /** Signs in through the app's own login flow, as the login screen does, and marks the session. */
    fun signIn(user: String, password: String) {
        var done = false
        LoginPresenter(object : Interface.View {
            override fun showLoginLoading() = Unit
            override fun hideLoginLoading() = Unit
            override fun onLoginSuccess(data: LoginResponse) { done = true }
            override fun onLoginError(data: String) = error(data)
            override fun showRestoreLoading() = Unit
            override fun hideRestoreLoading() = Unit
            override fun onResetPasswordSuccess(data: ApiResponse) = Unit
            override fun onResetPasswordError(data: String) = Unit
        }).login(LoginRequest(user, password))
        waitUntil { done }
        AppPreferences.logged = true
    }
}

/** Runs the main looper until the condition holds, as network answers arrive. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
