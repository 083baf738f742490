/*
 * Encodes accessId as a QR bitmap and has Coil load it asynchronously into the personal QR dialog
 * image. preview_image is shown as the placeholder while loading and as the error image if loading
 * fails.
 */
package com.caltevia.app.ui.main_activity

import android.graphics.Bitmap

import coil.Coil
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.utils.Utils

internal fun MainActivity.loadPersonalQrImage(accessId: String) {
    val qr: Bitmap? = Utils.textToQr(accessId)
    with(personalQrDialogBinding.imgQr) {
        val loader = Coil.imageLoader(context)
        val requestBuilder = ImageRequest.Builder(context).apply {
            data(qr)
            target(this@with)
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }
        loader.enqueue(requestBuilder.build())
    }
}
