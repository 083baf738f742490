/*
 * Asks the user to confirm leaving the app. exitApplication inflates dialog_close_app and shows it
 * in a transparent window with a custom animation. Its accept button dismisses the dialog and then
 * calls Utils.exitApp, while its cancel button only dismisses it.
 */
package com.caltevia.app.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.caltevia.app.R

class ExitDialog {

    companion object{

        fun exitApplication(context: Activity) {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_close_app, null)
            val builder = AlertDialog.Builder(context)
                .setView(dialogView)
            // Every later window setting and listener acts on this dialog instance, not on the
            // builder.
            val alertDialog: AlertDialog = builder.create()
            //  setting transparent background
            alertDialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            val acceptButton: AppCompatButton = dialogView.findViewById(R.id.dialogAcceptBtn)

            acceptButton.setOnClickListener {
                // The dialog is dismissed before Utils.exitApp receives the same activity.
                alertDialog.dismiss()
                Utils.exitApp(context)
            }
            dialogView.findViewById<AppCompatButton>(R.id.dialogCancelBtn).setOnClickListener { alertDialog.dismiss() }
            builder.setCancelable(true)
        }




    }

}
