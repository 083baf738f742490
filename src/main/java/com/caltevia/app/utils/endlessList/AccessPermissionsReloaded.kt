/*
 * Wraps permission checks so that a denied result can show a shared no-access dialog. The
 * ticket-creation check combines the CREAR_TICKETS_TECNICO permission with the stored
 * _verMenuTickets flag.
 */
package com.caltevia.app.utils.endlessList

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caltevia.app.R
import com.caltevia.app.utils.AccessPermissions
import com.caltevia.app.utils.UserPermissionsPreferences

class AccessPermissionsReloaded {

    companion object {

        /**
         * Returns the given result unchanged and shows the dialog only when it is false and
         * showDialog is true.
         */
        fun hasAccess(hasAccess:Boolean, ctx: Context, showDialog:Boolean=true):Boolean{
            if(!hasAccess && showDialog){
                showDialog(ctx)
            }
            return hasAccess
        }

        fun hasAccessToCreateTicketsTecnico(ctx: Context, showDialog:Boolean=true):Boolean{
            // Queried with showDialog false so that a denial shows at most one dialog, the one
            // below.
            var hasAccess = AccessPermissions.hasAccess("CREAR_TICKETS_TECNICO", ctx,false)
            var _verMenuTickets=UserPermissionsPreferences._verMenuTickets
            // True only when both hold; a granted permission with the flag false gives false.
            hasAccess = if(hasAccess && _verMenuTickets){
                true
            }else{
                false
            }
            if(!hasAccess && showDialog){
                showDialog(ctx)
            }
            return hasAccess
        }

        fun showDialog(ctx: Context) {
            val dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_no_access_screen, null)
            val dialog = AlertDialog.Builder(ctx).setView(dialogView).create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.show()

            dialogView.findViewById<TextView>(R.id.btnAccept).setOnClickListener {
                dialog.dismiss()
            }
        }
    }


}
