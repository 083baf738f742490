/*
 * Helpers for views and values: rendering a view into a bitmap through success and failure
 * callbacks, converting 12-hour time text, naming profile ids, formatting amounts, grossing up a
 * card payment for fees, and keeping a tinted icon at a text field's end.
 * addTextChangedListenerWithDrawable calls setDrawableEndAndTint on each edit that leaves text and
 * clears the field's icons when it empties. Callers get results only through the callbacks or
 * return values, and nothing here keeps state between calls.
 */
package com.caltevia.app.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import coil.load
import java.util.Locale

/** Draws the view (a scroll view's whole content) into a bitmap. */
fun View.toBitmap(dialog: Dialog?, success: (Bitmap) -> Unit, failure: (Throwable) -> Unit) {
    try {
        // A scroll view is only as tall as its visible area, while its first child has the full
        // content height, so the child is drawn instead.
        val target = if ((this is ScrollView || this is NestedScrollView) && (this as android.view.ViewGroup).childCount > 0) getChildAt(0) else this
        // Before layout the width or height is 0, and createBitmap then throws; the catch passes
        // that error to failure.
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is filled first, so transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE)
        target.draw(canvas)
        success(bitmap)
    } catch (e: Exception) {
        failure(e)
    }
}

/** Shows the bitmap, dropping whatever the view showed before. */
fun ImageView.setBitmapClean(bitmap: Bitmap?) {
    setImageDrawable(null)
    setImageBitmap(bitmap)
}

fun ImageView.loadGif(context: Context, @DrawableRes resource: Int) {
    load(resource)
}

/** "hh:mm:AM" or "hh:mm AM" as a 24-hour "HH:mm". */
@JvmName("time12to24Of")
fun String.time12to24(): String = time12to24(this)

fun time12to24(time12: String): String {
    // Splitting on both ':' and ' ' and dropping empty pieces gives ["07", "30", "PM"] for both
    // "07:30 PM" and "07:30:PM".
    val parts = time12.trim().split(':', ' ').filter { it.isNotEmpty() }
    // The % 12 maps 12 to 0, so "12:15 AM" becomes 00:15; a missing or non-numeric part throws
    // here or at parts[1].
    var hour = parts[0].toInt() % 12
    // PM adds 12, so "07:30 PM" gives 19:30 and "12:15 PM" gives 12:15; without a third part the
    // time counts as AM.
    if (parts.getOrNull(2)?.uppercase(Locale.ROOT) == "PM") hour += 12
    return String.format(Locale.ROOT, "%02d:%02d", hour, parts[1].toInt())
}

/** The role name of a profile id (ids as in AccessPermissions). */
@JvmName("profileNameOf")
fun Int.getProfileById(): String = getProfileById(this)

fun getProfileById(id: Int): String = when (id) {
    AccessPermissions.SUPER_ADMIN -> "Super administrador"
    AccessPermissions.ADMIN -> "Administrador"
    AccessPermissions.PROPIETARIO -> "Propietario"
    AccessPermissions.INQUILINO -> "Inquilino"
    AccessPermissions.GUARDIA -> "Guardia"
    AccessPermissions.TECNICO -> "Técnico"
    AccessPermissions.AUDITOR -> "Auditor"
    AccessPermissions.ADMIN_AUX -> "Administrador auxiliar"
    AccessPermissions.GUARDIA_VIRTUAL -> "Guardia virtual"
    else -> ""
}

fun formatAmount(amount: String): String = Utils.currencyFormat(amount)

/** Card payments: the total that leaves the amount after the processor's fee and its tax. */
fun calcTotalWithComission(amount: Double): Double =
    (amount + CARD_FIXED_FEE * (1 + FEE_TAX)) / (1 - CARD_PERCENT_FEE * (1 + FEE_TAX))

/**
 * Solving T − (T·CARD_PERCENT_FEE + CARD_FIXED_FEE)·(1 + FEE_TAX) = amount for T gives
 * calcTotalWithComission; for 100 it is (100 + 3.48) / (1 − 0.04176), about 107.99.
 */
private const val CARD_PERCENT_FEE = 0.036
private const val CARD_FIXED_FEE = 3.0
private const val FEE_TAX = 0.16

fun TextView.setDrawableEndAndTint(@DrawableRes drawable: Int, @ColorRes tint: Int, @DimenRes size: Int) {
    // mutate() keeps the tint from changing the drawable that other users of the same resource
    // share.
    val icon = ContextCompat.getDrawable(context, drawable)?.mutate()?.let { DrawableCompat.wrap(it) }
    icon?.let {
        val px = resources.getDimensionPixelSize(size)
        // setCompoundDrawablesRelative uses the drawable's own bounds, so without them the icon
        // would not show at the requested size.
        it.setBounds(0, 0, px, px)
        DrawableCompat.setTint(it, ContextCompat.getColor(context, tint))
    }
    // The start, top and bottom drawables are kept; a missing icon clears only the end slot.
    setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], icon, compoundDrawablesRelative[3])
}

/** Shows the icon at the end of the field while it holds text. */
fun EditText.addTextChangedListenerWithDrawable(@DrawableRes drawable: Int, @ColorRes tint: Int, @DimenRes size: Int) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Emptying the field removes all four compound drawables, not just the end icon.
            if (s.isNullOrEmpty()) setCompoundDrawablesRelative(null, null, null, null)
            else setDrawableEndAndTint(drawable, tint, size)
        }
    })
}
