// Stand-in for the QRGenerator library (not served): encodes text as a QR bitmap with zxing core.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The bundle and type are ignored here and the data is always encoded as plain text, unlike the
 * library, which formats other content types from them.
 */
class QRGEncoder(private val data: String, bundle: Bundle?, type: String, private val dimension: Int) {
    var colorBlack: Int = 0xFF000000.toInt()
    var colorWhite: Int = 0xFFFFFFFF.toInt()

    fun getBitmap(margin: Int): Bitmap? {
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension,
            mapOf(EncodeHintType.MARGIN to margin))
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) colorBlack else colorWhite
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
