// Stand-in for the QRGenerator library (not served): the content types the app names.
package androidmads.library.qrgenearator

object QRGContents {
    object Type {
        const val TEXT = "TEXT_TYPE"
    }
}
