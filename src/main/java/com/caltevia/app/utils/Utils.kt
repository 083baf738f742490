/*
 * Helpers shared across screens: storing and reading the signed-in profile, ending the session,
 * permission checks, image scaling, rotation and saving, sharing, and text formatting. The profile
 * lives as JSON in ProfilePrecefences. saveProfileStorage writes it together with derived name
 * fields, getDataUser parses it back, and changePropiedadSeleccionada reads it, changes it and
 * writes it again. exitApp clears the stored session values. Shared images pass from bitmapToFile
 * into the cache directory and then out through the FileProvider.
 */
package com.caltevia.app.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.exifinterface.media.ExifInterface
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import com.caltevia.app.R
import com.caltevia.app.models.Perfil
import com.caltevia.app.ui.commons.ImageViewActivity
import com.caltevia.app.ui.login.LoginActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {

    /**
     * Codes 101 and 102 differ from each other and from the 103 used for notifications, so a
     * permission result can be matched to its request.
     */
    private const val PERMISSION_REQUEST_CODE = 101
    private const val PERMISSION_REQUEST_QR = 102

    // ----- Stored profile

    /** Stores the signed-in profile and the property it has selected. */
    fun saveProfileStorage(perfil: Perfil) {
        // The whole profile is kept as JSON; getDataUser parses it back on every read.
        ProfilePrecefences.profile_data = Gson().toJson(perfil)
        // trim() removes the joining space when either part is empty.
        ProfilePrecefences.profile_name = "${perfil.nombre} ${perfil.apellidoPaterno}".trim()
        ProfilePrecefences.propiedad_seleccionada_id = perfil.propiedadSeleccionadaId
        // Only a property whose id matches the selected id gives a name; no match stores an empty
        // string.
        ProfilePrecefences.propiedad_seleccionada_name =
            perfil.propiedades.firstOrNull { it.id == perfil.propiedadSeleccionadaId }?.nombrePropiedad ?: ""
    }

    /** The stored profile; throws when none is stored. */
    fun getDataUser(): Perfil = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)

    val dataUser: Perfil
        /**
         * Each access parses the stored JSON again; the JvmName stops the getter from compiling to
         * getDataUser() and clashing with the function above.
         */
        @JvmName("dataUser") get() = getDataUser()

    /** The stored profile, or null when none can be read. */
    fun getDataProfile(): Perfil? = try {
        getDataUser()
    } catch (e: Exception) {
        null
    }

    fun changePropiedadSeleccionada(id: Int) {
        val perfil = getDataUser()
        perfil.propiedadSeleccionadaId = id
        // Saving again also recomputes the stored property name for the new id; with no stored
        // profile, getDataUser throws before anything is written.
        saveProfileStorage(perfil)
    }

    /** Ends the session and goes back to the login screen. */
    fun exitApp(activity: Activity?) {
        // Session values are cleared before the null check, so the session ends even without an
        // activity.
        AppPreferences.logged = false
        AppPreferences.cookie = ""
        AppPreferences.api_token = ""
        ProfilePrecefences.profile_data = ""
        activity ?: return
        // CLEAR_TASK removes the signed-in screens, so Back cannot return to them.
        activity.startActivity(Intent(activity, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    // ----- Screens

    fun backGroundColor(window: Window, activity: Activity) {
        // This flag lets the window paint the system bar backgrounds, so the gradient can reach
        // behind them.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_gradient))
    }

    fun openImageFullScreen(url: String, context: Context) {
        val intent = Intent(context, ImageViewActivity::class.java).putExtra("image_url", url)
        // Starting an activity from a non-Activity context requires NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun startShimmer(view: ShimmerFrameLayout) {
        view.visibility = View.VISIBLE
        view.startShimmer()
    }

    fun stopShimmer(view: ShimmerFrameLayout) {
        view.stopShimmer()
        view.visibility = View.GONE
    }

    // ----- Permissions

    fun checkPersmission(activity: Activity) = granted(activity, Manifest.permission.CAMERA) &&
            granted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Each request lands in the activity's onRequestPermissionsResult with its own code.
     */
    fun requestPermission(activity: Activity) = ActivityCompat.requestPermissions(activity,
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)

    fun checkQRPersmission(activity: Activity) = granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestQRPermission(activity: Activity) = ActivityCompat.requestPermissions(activity,
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_QR)

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    // ----- Images

    /** Scales the image down to fit maxWidth x maxHeight, keeping its proportions. */
    fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        // A non-positive limit returns the same bitmap untouched.
        if (maxWidth <= 0 || maxHeight <= 0) return image
        // The ratio is capped at 1, so images are never enlarged: 4000x3000 into 1000x1000 gives
        // min(0.25, 0.333, 1) = 0.25, which is 1000x750.
        val ratio = minOf(maxWidth.toFloat() / image.width, maxHeight.toFloat() / image.height, 1f)
        // coerceAtLeast(1) keeps a very thin image from getting a zero side, which
        // createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(image, (image.width * ratio).toInt().coerceAtLeast(1),
            (image.height * ratio).toInt().coerceAtLeast(1), true)
    }

    /** Turns a photo upright by the orientation its file records. */
    fun rotateImageIfRequired(img: Bitmap, selectedImage: Uri): Bitmap {
        val orientation = try {
            // A Uri without a path, or a file that cannot be read, throws here and counts as
            // normal orientation.
            ExifInterface(selectedImage.path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return img
        }
        // createBitmap applies the rotation, so a 90 or 270 degree turn swaps width and height.
        return Bitmap.createBitmap(img, 0, 0, img.width, img.height, Matrix().apply { postRotate(degrees) }, true)
    }

    /** Writes the bitmap as a JPEG file of the app's own and returns its address. */
    fun bitmapToFile(bitmap: Bitmap, context: Context): Uri {
        // The time and hash give each file a separate name in the cache directory.
        val file = File(context.cacheDir, "img_${System.currentTimeMillis()}_${bitmap.hashCode()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    fun textToQr(text: String): Bitmap? = try {
        // Any encoding failure gives null instead of throwing.
        QRGEncoder(text, null, QRGContents.Type.TEXT, 500).getBitmap(1)
    } catch (e: Exception) {
        null
    }

    /** Downloads an image; call it off the main thread. */
    fun getBitmapFromURL(src: String): Bitmap? = try {
        (URL(src).openConnection() as HttpURLConnection).run {
            doInput = true
            connect()
            // use closes the stream; decodeStream gives null for data that is not an image.
            inputStream.use { BitmapFactory.decodeStream(it) }
        }
    } catch (e: Exception) {
        null
    }

    // ----- Sharing

    fun sendToWhatsap(text: String, image: Bitmap, context: Context) {
        val intent = shareIntent(image, context).putExtra(Intent.EXTRA_TEXT, text)
            .setPackage("com.whatsapp").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "WhatsApp no está instalado", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareContentApplication(bitmap: Bitmap, activity: Activity) {
        activity.startActivity(Intent.createChooser(shareIntent(bitmap, activity), null))
    }

    private fun shareIntent(image: Bitmap, context: Context): Intent {
        val file = File(bitmapToFile(image, context).path!!)
        // The authority must match the FileProvider the app declares, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "com.caltevia.app.fileprovider", file)
        return Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // ----- Text

    /** The hour of a 12-hour clock, where hour 0 reads 12. */
    fun getMedioDia(hour: Int) = if (hour == 0) "12" else hour.toString()

    /** Two digits of the number after the one given: callers pass a minute less one, so 16:00 reads "00". */
    fun zeroLeft(number: Int) = (number + 1).toString().padStart(2, '0')

    /**
     * Hours 0–11 give AM and 12–23 give PM.
     */
    fun getAmPm(hourOfDay: Int) = if (hourOfDay < 12) "AM" else "PM"

    /** An amount with thousands separators and two decimals, e.g. "1,234.50". */
    fun currencyFormat(amount: String): String {
        // Commas are removed first, so "1,234.5" parses as 1234.5 and prints as "1,234.50"; text
        // that does not parse comes back unchanged.
        val value = amount.replace(",", "").toDoubleOrNull() ?: return amount
        // US symbols keep '.' as the decimal point and ',' as the grouping mark whatever the
        // device's locale.
        return DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value)
    }

    fun html2text(html: String?) =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

    /** A ticket category as shown to people: its string resource, or the key made readable. */
    fun translateRubroToDisplay(context: Context, rubro: String): String {
        // getIdentifier returns 0 when no string named "rubro_<key>" exists.
        val id = context.resources.getIdentifier("rubro_" + rubro.lowercase(Locale.ROOT), "string", context.packageName)
        if (id != 0) return context.getString(id)
        // Without a resource, "agua_potable" shows as "Agua potable".
        return rubro.replace('_', ' ').replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    /** The value of a query parameter in a URL or a bare "a=1&b=2" text, or null. */
    fun getParamFromUrl(url: String, param: String): String? =
        Regex("(?:^|[?&;])" + Regex.escape(param) + "=([^&#;]*)").find(url)?.groupValues?.get(1)
}
