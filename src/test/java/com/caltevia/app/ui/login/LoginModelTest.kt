/*
 * Drives the login presenter against the test backend through a view stub that turns each result
 * callback into a line of text in outcomes. The loading callbacks are ignored. Replies arrive
 * asynchronously, so each test starts a request and waits until the expected number of lines has
 * arrived. It then checks their text together with the session cookie, user and profile the app
 * stored.
 */
package com.caltevia.app.ui.login

import com.caltevia.app.Backend
import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.requests.ResetPasswordRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginModelTest {

    /**
     * The rule supplies the server whose rows the tests read and change; as a JUnit rule it wraps
     * every test.
     */
    @get:Rule
    val backend = Backend()

    /**
     * Filled only by the stub's result callbacks, one line each, with the kind of outcome as a
     * prefix so a failure and a success can't be confused in the asserts.
     */
    private val outcomes = mutableListOf<String>()
    /**
     * Built with the test's fields, so every test gets a fresh presenter whose callbacks append to
     * that test's own list.
     */
    private val presenter = LoginPresenter(object : Interface.View {
        override fun showLoginLoading() = Unit
        override fun hideLoginLoading() = Unit
        override fun onLoginSuccess(data: LoginResponse) { outcomes.add("ok ${data.perfil_id}") }
        override fun onLoginError(data: String) { outcomes.add("error $data") }
        override fun showRestoreLoading() = Unit
        override fun hideRestoreLoading() = Unit
        override fun onResetPasswordSuccess(data: ApiResponse) { outcomes.add("sent ${data.mensaje}") }
        override fun onResetPasswordError(data: String) { outcomes.add("reset error $data") }
    })

    @Test
    fun aWrongPasswordGivesTheServersMessageAndARightOneStoresTheSessionAndProfile() {
        presenter.login(LoginRequest("owner@pinos.example", "nope"))
        waitUntil { outcomes.isNotEmpty() }
        // removeAt empties the list again, so the wait after the second login blocks until its own
        // outcome arrives instead of passing at once on this one.
        assertEquals("error Usuario o contraseña incorrectos", outcomes.removeAt(0))
        // A rejected login leaves no session cookie stored.
        assertEquals("", AppPreferences.cookie)

        presenter.login(LoginRequest("owner@pinos.example", "owner123"))
        waitUntil { outcomes.isNotEmpty() }
        // The success line carries the login body's profile id, 3 for this account, which the next
        // asserts also find as the stored user id.
        assertEquals("ok 3", outcomes[0])
        assertTrue(AppPreferences.cookie.startsWith("caltevia_session="))
        assertEquals(3, Utils.getDataUser().id)
        assertEquals("Residencial Los Pinos", ProfilePrecefences.propiedad_seleccionada_name)
    }

    @Test
    fun aServerErrorAtSignInIsALoginError() {
        // The account's row is broken, so the server answers 500 with no login body.
        backend.server.user(3)!!.remove("password")
        // The failing server still reaches the view through onLoginError, with the app's generic
        // message rather than the server's.
        presenter.login(LoginRequest("owner@pinos.example", "owner123"))
        waitUntil { outcomes.isNotEmpty() }
        assertEquals("error Ocurrio un error inesperado, contacte a soporte", outcomes[0])
    }

    @Test
    fun aPasswordResetIsSentOnlyForAKnownEmail() {
        // Both requests go out before any wait, so their replies may come back in either order;
        // the asserts use contains and any, not positions.
        presenter.reset_password(ResetPasswordRequest("nobody@pinos.example"))
        presenter.reset_password(ResetPasswordRequest("tenant@pinos.example"))
        waitUntil { outcomes.size == 2 }
        assertTrue(outcomes.contains("reset error No existe una cuenta con ese correo"))
        // Only the prefix is checked for the known address, so the server's confirmation text can
        // change freely.
        assertTrue(outcomes.any { it.startsWith("sent ") })
    }
}
