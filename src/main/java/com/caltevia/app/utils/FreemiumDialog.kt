package com.caltevia.app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.caltevia.app.databinding.DialogFreemiumBinding

/** Told when the premium prompt is closed. */
interface iFreemiumEvent {
    fun onItemClose() {}
}

/** Tells a user without the premium licence that the screen needs it. */
object FreemiumDialog {
    fun showDialog(context: Context, event: iFreemiumEvent) {
        val binding = DialogFreemiumBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnDelete.setOnClickListener {
            dialog.dismiss()
            event.onItemClose()
        }
        dialog.show()
    }
}
