/*
 * Robolectric tests for the community screens: notices, the group chat and the contact form, each
 * run against the Backend rule after signing in as a given user. The notice tests read results
 * from the list adapters and check writes through backend.server.rows. The second test creates a
 * notice as the administrator. It then switches to the tenant and finally back to the
 * administrator, and later steps depend on the notice it created. Dialogs are reached through
 * ShadowDialog.getLatestDialog, and started screens through the activity shadow's next started
 * intent.
 */
package com.caltevia.app.ui.principal

import com.caltevia.app.tap
import com.caltevia.app.row
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.pickPhotos
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.avisos.crear_aviso.CrearAvisoActivity
import com.caltevia.app.ui.principal.avisos.historial_avisos.NoticiasActivity
import com.caltevia.app.ui.principal.contacto.ContactoActivity
import com.caltevia.app.findIn
import com.caltevia.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    @get:Rule
    val backend = Backend()


    @Test
    fun noticesAreListedByTagAndOpenInDetail() {
        backend.signIn("owner@pinos.example", "owner123")
        val notices = Robolectric.buildActivity(NoticiasActivity::class.java).setup().get()
        // The notices list keeps the view id rvSuperheroList; the owner sees one notice here.
        val list = notices.findViewById<RecyclerView>(R.id.rvSuperheroList)
        waitUntil { list.adapter?.itemCount == 1 }
        // The tap goes to the row's inner card view, which opens the notice's detail as a dialog.
        list.row(0).findViewById<View>(R.id.card).tap()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDetalle).text.contains("elevadores"))

        // All tags start selected, so the picker opens with each one checked.
        waitUntil {
            // The tap runs again on every poll until an AlertDialog is the latest dialog, so the
            // test does not depend on when the tags are ready.
            notices.findViewById<View>(R.id.txtTags).tap()
            ShadowDialog.getLatestDialog() is android.app.AlertDialog
        }
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The picker's ListView is found by walking its content view, since the dialog exposes no
        // id for it.
        val choices = (picker.window!!.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup)
        val listView = findIn(choices, android.widget.ListView::class.java)!!
        assertEquals(3, listView.checkedItemCount)
    }

    @Test
    fun anAdministratorCreatesANoticeWithAPhotoForOwnersAndDeletesIt() {
        backend.signIn("admin@pinos.example", "admin123")
        val form = Robolectric.buildActivity(CrearAvisoActivity::class.java).setup().get()
        form.findViewById<TextView>(R.id.txtNoticiaContent).text = "Corte de agua el lunes"
        // Owners and tenants are both selected as recipients; the mail switch is a premium option.
        form.findViewById<CompoundButton>(R.id.swPropietario).tap()
        form.findViewById<CompoundButton>(R.id.swInquilino).tap()
        form.findViewById<CompoundButton>(R.id.sendByMail).tap()
        // The mail switch stays off after the tap, and the premium prompt is shown in its place.
        assertFalse(form.findViewById<CompoundButton>(R.id.sendByMail).isChecked)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOne) != null)

        pickPhotos(form, R.id.btnOpenImageOptions)
        shadowOf(form).clickMenuItem(R.id.action_save)
        waitUntil { form.isFinishing }
        val created = backend.server.rows("noticias").last()
        // enviar_a holds the recipients' ids joined with a comma and a space; here they are users
        // 3 and 4, picked through the two switches.
        assertEquals("3, 4", created.get("enviar_a").asString)
        assertEquals(1, created.getAsJsonArray("fotos").size())
        // Each recipient gets exactly one notification whose element_id is the new notice's id.
        for (user in listOf(3, 4)) assertEquals(1, backend.server.rows("notificaciones").count { it.get("usuario_id").asInt == user && it.get("element_id").asInt == created.get("id").asInt })

        // The tenant sees it, also once every tag is picked: a notice without tags is not filtered out.
        backend.signIn("tenant@pinos.example", "tenant123")
        val tenant = Robolectric.buildActivity(NoticiasActivity::class.java).setup().get()
        val tenantList = tenant.findViewById<RecyclerView>(R.id.rvSuperheroList)
        // The tenant sees two notices: the one already listed plus the one just created.
        waitUntil { tenantList.adapter?.itemCount == 2 }
        waitUntil {
            tenant.findViewById<View>(R.id.txtTags).tap()
            ShadowDialog.getLatestDialog() is android.app.AlertDialog
        }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { tenant.findViewById<TextView>(R.id.txtTags).text.isNotEmpty() }
        // This is a fixed 500 ms pause: a wait that can never succeed, with its failure swallowed,
        // lets any filtering settle before the count is checked.
        runCatching { waitUntil(500) { false } }
        assertEquals(2, tenantList.adapter!!.itemCount)

        backend.signIn("admin@pinos.example", "admin123")

        val notices = Robolectric.buildActivity(NoticiasActivity::class.java).setup().get()
        val list = notices.findViewById<RecyclerView>(R.id.rvSuperheroList)
        waitUntil { list.adapter?.itemCount == 2 }
        // Opens the row's overflow menu.
        list.row(0).findViewById<View>(R.id.imageButton).tap()
        // The row's menu has one item; choosing it reaches the screen as a popup menu click.
        val menu = androidx.appcompat.widget.PopupMenu(notices, list).apply { inflate(R.menu.noticias_item_menu) }.menu
        (notices as androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener).onMenuItemClick(menu.findItem(R.id.action_delete))
        // After the delete only one notice is left, so the list shrinks back to one row.
        waitUntil { list.adapter?.itemCount == 1 }
    }

    @Test
    fun theGroupChatShowsAndSendsMessages() {
        backend.signIn("tenant@pinos.example", "tenant123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A mobile_info row on the server shows that MainActivity finished its start-up calls
        // before the tab is switched.
        waitUntil { backend.server.rows("mobile_info").isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.nav_bottom_chat
        // The RecyclerView is looked up again on every call because it only exists once the chat
        // tab has been built.
        val chat = { main.findViewById<RecyclerView>(R.id.mRecyclerView) }
        waitUntil { chat()?.adapter?.itemCount ?: 0 > 0 }
        val before = chat().adapter!!.itemCount
        main.findViewById<TextView>(R.id.txtMessage).text = "¿A qué hora abre la alberca?"
        main.findViewById<View>(R.id.bt_send).tap()
        // Sending adds a second row to the chats table, and the adapter then lists more messages
        // than before.
        waitUntil { backend.server.rows("chats").size == 2 && chat().adapter!!.itemCount > before }
    }

    @Test
    fun theContactFormInvitesTheAdministratorAndTheInvitationIsShared() {
        backend.signIn("owner@pinos.example", "owner123")
        val contact = Robolectric.buildActivity(ContactoActivity::class.java).setup().get()
        contact.findViewById<TextView>(R.id.nombrePropiedad).text = "Residencial Los Pinos"
        contact.findViewById<TextView>(R.id.nombrePropietario).text = "Olga Núñez"
        contact.findViewById<TextView>(R.id.emailContacto).text = "admin@lospinos.example"
        contact.findViewById<View>(R.id.btnSave).tap()
        // Saving the form records a mail whose subject is invita_admin.
        waitUntil { backend.server.rows("correos").any { it.get("asunto").asString == "invita_admin" } }

        contact.findViewById<View>(R.id.inviteAdmin).tap()
        val invitation = ShadowDialog.getLatestDialog()
        invitation.findViewById<View>(R.id.txtCompartir).tap()
        val share = shadowOf(contact).nextStartedActivity
        // Sharing the invitation goes through a system chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }
}
