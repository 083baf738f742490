/*
 * Decides whether the signed-in profile may use a given feature. Each feature key string is paired
 * with a private array of profile ids. hasAccess reads the stored profile JSON, picks the array
 * for the key and checks whether the profile's perfilId is in it. When the check fails, it can
 * show a modal telling the user they have no access. The arrays are fixed when the class loads, so
 * granting a role a feature means adding its id to that feature's array.
 */
package com.caltevia.app.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.models.Perfil

class AccessPermissions {
    companion object{

        //----------------- Perfiles
        const val SUPER_ADMIN = 1
        /**
         * Profile ids compared against Perfil.perfilId. SUPER_ADMIN and GUARDIA_VIRTUAL appear in
         * none of the arrays below, so hasAccess returns false for them on every key.
         */
        const val ADMIN = 2
        const val PROPIETARIO = 3
        const val INQUILINO = 4
        const val GUARDIA = 5
        const val TECNICO = 6
        const val AUDITOR = 7
        const val ADMIN_AUX = 8
        const val GUARDIA_VIRTUAL = 10

        //---------------------------

        const val CREAR_NOTICIAS = "CREAR_NOTICIAS"
        /**
         * Keys are the strings callers pass to hasAccess. A new key needs a constant, an array and
         * a branch in the when expression inside hasAccess, or it falls to the else branch and is
         * denied.
         */
        const val VER_NOTICIAS = "VER_NOTICIAS"
        private val crear_noticias: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            AUDITOR
        )
        private val ver_noticias: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            PROPIETARIO,
            INQUILINO,
            AUDITOR
        )
        const val INGRESOS_EGRESOS = "INGRESOS_EGRESOS"
        private val ver_ingresos_egresos: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            PROPIETARIO,
            INQUILINO,
            AUDITOR
        )
        const val EXPEDIENTES = "EXPEDIENTES"
        private val ver_expedientes: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            PROPIETARIO,
            INQUILINO,
            AUDITOR
        )
        const val VER_ACCESO = "VER_ACCESO"
        private val ver_accesos: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            PROPIETARIO,
            INQUILINO,
            GUARDIA,
            AUDITOR
        )
        /**
         * The key text is "ACCESOS", which differs from the constant's name, so callers must pass
         * CREAR_ACCESO rather than writing a literal.
         */
        const val CREAR_ACCESO = "ACCESOS"
        private val crear_accesos: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            PROPIETARIO,
            INQUILINO,
            GUARDIA
        )
        const val CHECAR_ACCESO = "CHECAR_ACCESO"
        /**
         * CHECAR_ACCESO is granted to GUARDIA alone.
         */
        private val checar_accesos: Array<Int> = arrayOf(
            GUARDIA
        )
        const val EVENTOS = "EVENTOS"
        /**
         * The EVENTOS key is tested against this array. ADMIN_AUX is absent here, though it is
         * present in most of the other lists.
         */
        private val crear_eventos: Array<Int> = arrayOf(
            ADMIN,
            PROPIETARIO,
            INQUILINO,
            AUDITOR
        )

        const val VER_TICKETS_USUARIO = "VER_TICKETS_USUARIO"
        private val ver_ticket_usuario: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            INQUILINO,
            PROPIETARIO,
            AUDITOR,
            TECNICO
        )
        const val CREAR_TICKETS_USUARIO = "CREAR_TICKETS_USUARIO"
        /**
         * Restricted to INQUILINO and PROPIETARIO, while viewing user tickets also admits roles
         * such as ADMIN and TECNICO.
         */
        private val crear_ticket_usuario: Array<Int> = arrayOf(
            INQUILINO,
            PROPIETARIO
        )
        const val CREAR_TICKETS_TECNICO = "CREAR_TICKETS_TECNICO"
        private val crear_ticket_tecnico: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            TECNICO,
            AUDITOR,
            GUARDIA
        )
        const val VER_TICKETS_TECNICO = "VER_TICKETS_TECNICO"
        private val ver_ticket_tecnicos: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            TECNICO,
            AUDITOR,
            GUARDIA
        )
        const val ACTIVOS = "ACTIVOS"
        private val ver_activos: Array<Int> = arrayOf(
            ADMIN,
            ADMIN_AUX,
            TECNICO,
            AUDITOR
        )

        const val CREAR_PUBLICATIONS = "CREAR_PUBLICATIONS"
        private val crear_publications: Array<Int> = arrayOf(
            ADMIN,ADMIN_AUX,PROPIETARIO,INQUILINO,AUDITOR
        )

        /**
         * Returns true when the stored profile's perfilId is in the array for screen, and an
         * unknown key yields false. For example, CHECAR_ACCESO with perfilId 5 returns true. With
         * perfilId 4 it returns false and, because showDialog defaults to true, also opens the
         * no-access dialog. Pass showDialog = false to test silently.
         */
        fun hasAccess(screen : String,ctx: Context, showDialog:Boolean = true):Boolean{
            // The profile is parsed again from ProfilePrecefences.profile_data on every call, so a
            // change to that stored JSON applies to the next check.
            val perfil = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
            var hasAccess : Boolean
            if (when (screen) {
                    CREAR_NOTICIAS -> crear_noticias.contains(perfil.perfilId)
                    VER_NOTICIAS -> ver_noticias.contains(perfil.perfilId)
                    INGRESOS_EGRESOS -> ver_ingresos_egresos.contains(perfil.perfilId)
                    EXPEDIENTES -> ver_expedientes.contains(perfil.perfilId)
                    VER_ACCESO -> ver_accesos.contains(perfil.perfilId)
                    CREAR_ACCESO -> crear_accesos.contains(perfil.perfilId)
                    CHECAR_ACCESO -> checar_accesos.contains(perfil.perfilId)
                    EVENTOS -> crear_eventos.contains(perfil.perfilId)
                    VER_TICKETS_USUARIO -> ver_ticket_usuario.contains(perfil.perfilId)
                    CREAR_TICKETS_USUARIO -> crear_ticket_usuario.contains(perfil.perfilId)
                    CREAR_TICKETS_TECNICO -> crear_ticket_tecnico.contains(perfil.perfilId)
                    VER_TICKETS_TECNICO -> ver_ticket_tecnicos.contains(perfil.perfilId)
                    ACTIVOS -> ver_activos.contains(perfil.perfilId)
                    CREAR_PUBLICATIONS -> crear_publications.contains(perfil.perfilId)

                    else -> false
                }
            ) {
                hasAccess = true
            } else {
                hasAccess = false
                // The dialog appears only on denial, never when access is granted.
                if(showDialog)
                    showDialog(ctx)
            }

            return hasAccess
        }
        /**
         * Builds the denial modal from dialog_no_access_screen, inflated without a parent since
         * AlertDialog hosts it.
         */
        private fun showDialog(ctx: Context){
            val dialogBinding = LayoutInflater.from(ctx).inflate(R.layout.dialog_no_access_screen,null)
            val dialog = AlertDialog.Builder(ctx)
                .setView(dialogBinding).create()
            // Clearing the window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.show()
            // btnAccept closes the dialog. The listener captures dialog, so it is wired after
            // create.
            dialogBinding.findViewById<TextView>(R.id.btnAccept).setOnClickListener{
                dialog.dismiss()
            }
        }
    }
}
