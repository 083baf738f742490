// Stand-in for base64image (not served): a bitmap as Base64 JPEG text, handed back at once.
package com.justinnguyenme.base64image

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

class Base64Image private constructor() {
    fun encode(bitmap: Bitmap, callback: (String?) -> Unit) {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        callback(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
    }

    companion object {
        private val instance = Base64Image()

        @JvmStatic
        fun getInstance(): Base64Image = instance
    }
}
