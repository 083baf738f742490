/*
 * Checks the profile-based screen permissions. Each test writes a JSON profile that holds only
 * perfil_id into ProfilePrecefences.profile_data. It then asks AccessPermissions.hasAccess about a
 * screen code, using a Robolectric activity. The first test swaps profiles between calls on one
 * activity, which proves the stored profile is read again on every call. The second shows that
 * passing false keeps a denial silent, while leaving that argument out shows a dialog that closes
 * on its accept button.
 */
package com.caltevia.app.utils

import android.app.Activity
import com.caltevia.app.tap
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccessPermissionsTest {

    /**
     * Only perfil_id is written, so these assertions depend on the profile id alone and on no
     * other profile field.
     */
    private fun asProfile(perfilId: Int) {
        ProfilePrecefences.profile_data = """{"perfil_id":$perfilId}"""
    }

    @Test
    fun screensFollowTheProfileListsAndTheStoredProfileIsReadOnEveryCall() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        asProfile(AccessPermissions.ADMIN)
        assertTrue(AccessPermissions.hasAccess(AccessPermissions.CREAR_NOTICIAS, activity, false))
        asProfile(AccessPermissions.PROPIETARIO)
        assertFalse(AccessPermissions.hasAccess(AccessPermissions.CREAR_NOTICIAS, activity, false))
        assertTrue(AccessPermissions.hasAccess(AccessPermissions.VER_NOTICIAS, activity, false))
        asProfile(AccessPermissions.GUARDIA_VIRTUAL)
        assertFalse(AccessPermissions.hasAccess(AccessPermissions.VER_NOTICIAS, activity, false))
        // A screen code that no list knows is denied rather than throwing.
        assertFalse(AccessPermissions.hasAccess("UNKNOWN", activity, false))
    }

    @Test
    fun aDenialShowsTheNoAccessDialogUnlessAskedNotTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        asProfile(AccessPermissions.GUARDIA)
        assertFalse(AccessPermissions.hasAccess(AccessPermissions.CREAR_NOTICIAS, activity, false))
        // With false, a denial creates no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(AccessPermissions.hasAccess(AccessPermissions.CREAR_NOTICIAS, activity))
        // Idling the main looper runs pending UI work, so the dialog raised by the denial can be
        // found afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(com.caltevia.app.R.id.btnAccept).tap()
        assertFalse(dialog.isShowing)
        // The same GUARDIA profile that cannot create notices still passes the access-check
        // screen.
        assertTrue(AccessPermissions.hasAccess(AccessPermissions.CHECAR_ACCESO, activity, false))
    }
}
