/*
 * Exercises Utils and its top-level helpers under Robolectric. Saving a Perfil fills the profile
 * preferences (user, display name, selected property name). Changing the selection then updates
 * both those preferences and the cached dataUser. exitApp clears the login flag, the cookie and
 * the profile, opens LoginActivity and finishes the current activity. The remaining tests pin down
 * three helpers: 12-hour time conversion, amount formatting with separators, and reading one
 * parameter from a scanned URL or bare query.
 */
package com.caltevia.app.utils

import android.app.Activity
import com.caltevia.app.models.Perfil
import com.caltevia.app.models.Propiedad
import com.caltevia.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    /**
     * Builds a PROPIETARIO with two properties, ids 1 and 2, so the selected id decides which
     * property name is stored.
     */
    private fun perfil(selected: Int) = Perfil().apply {
        id = 12
        nombre = "Ana"
        apellidoPaterno = "Ruiz"
        perfilId = AccessPermissions.PROPIETARIO
        propiedadSeleccionadaId = selected
        propiedades = listOf(Propiedad(1, 1, "Torre Norte", "", "", "", ""), Propiedad(2, 1, "Torre Sur", "", "", "", ""))
    }

    @Test
    fun theStoredProfileAndItsSelectedPropertyRoundTrip() {
        // Nothing has been saved yet at this point, so there is no profile to read.
        assertNull(Utils.getDataProfile())
        Utils.saveProfileStorage(perfil(1))
        assertEquals(12, Utils.getDataUser().id)
        // The display name joins nombre and apellidoPaterno with one space, "Ana" and "Ruiz"
        // giving "Ana Ruiz".
        assertEquals("Ana Ruiz", ProfilePrecefences.profile_name)
        assertEquals("Torre Norte", ProfilePrecefences.propiedad_seleccionada_name)

        Utils.changePropiedadSeleccionada(2)
        assertEquals(2, ProfilePrecefences.propiedad_seleccionada_id)
        assertEquals("Torre Sur", ProfilePrecefences.propiedad_seleccionada_name)
        assertEquals(2, Utils.dataUser.propiedadSeleccionadaId)
    }

    @Test
    fun exitAppEndsTheSessionAndGoesBackToLogin() {
        AppPreferences.logged = true
        AppPreferences.cookie = "session=1"
        Utils.saveProfileStorage(perfil(1))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        Utils.exitApp(activity)

        assertFalse(AppPreferences.logged)
        assertEquals("", AppPreferences.cookie)
        assertNull(Utils.getDataProfile())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun twelveHourTimesBecomeTwentyFourHourTimes() {
        assertEquals("13:05", time12to24("01:05:PM"))
        assertEquals("00:30", "12:30:AM".time12to24())
        // Both the "hh:mm:AM" and "h:mm AM" forms are accepted. 12 PM stays 12, 12 AM becomes 00,
        // and a one-digit hour is padded to two digits.
        assertEquals("12:00", time12to24("12:00 PM"))
        assertEquals("09:15", time12to24("9:15 AM"))
    }

    @Test
    fun amountsGetThousandsSeparatorsAndTwoDecimals() {
        assertEquals("1,234.50", Utils.currencyFormat("1234.5"))
        assertEquals("0.00", formatAmount("0"))
        // Input that already has commas is read as a number again. Text that is not a number comes
        // back unchanged.
        assertEquals("1,000,000.00", Utils.currencyFormat("1,000,000"))
        assertEquals("n/a", Utils.currencyFormat("n/a"))
    }

    @Test
    fun scannedParametersAreReadFromUrlsAndBareQueries() {
        assertEquals("15", Utils.getParamFromUrl("https://app.example/scan?unit_id=15&x=1", "unit_id"))
        assertEquals("7", Utils.getParamFromUrl("activo_fijo_id=7", "activo_fijo_id"))
        // The key must match whole: "xunit_id=3" gives nothing for unit_id.
        assertNull(Utils.getParamFromUrl("xunit_id=3", "unit_id"))
        assertNull(Utils.getParamFromUrl("activo_fijo_id=7", "unit_id"))
    }
}
