// Stand-in for Pdf-Viewer (its served version needs newer androidx than fits): downloads a PDF
// and shows its pages one under another, with a menu action that saves it to Downloads.
package com.rajat.pdfviewer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.rajat.pdfviewer.util.saveTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class PdfViewerActivity : AppCompatActivity() {
    private val pdf by lazy { File(cacheDir, "viewer.pdf") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        val pages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(pages) })
        lifecycleScope.launch {
            try {
                val bitmaps = withContext(Dispatchers.IO) { download(); render() }
                bitmaps.forEach { pages.addView(ImageView(this@PdfViewerActivity).apply { setImageBitmap(it); adjustViewBounds = true }) }
            } catch (e: Exception) {
                Toast.makeText(this@PdfViewerActivity, "No se pudo abrir el PDF", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (intent.getBooleanExtra(ENABLE_DOWNLOAD, false)) menu.add(0, 1, 0, "Descargar")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != 1 || !pdf.exists()) return super.onOptionsItemSelected(item)
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${title ?: "documento"}.pdf")
        pdf.copyTo(target, overwrite = true)
        Toast.makeText(this, target.path, Toast.LENGTH_LONG).show()
        return true
    }

    private fun download() {
        OkHttpClient().newCall(Request.Builder().url(intent.getStringExtra(URL)!!).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            pdf.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
    }

    /**
     * Renders every page up front at twice its size in points and keeps all the bitmaps, where
     * Pdf-Viewer renders pages as they scroll into view.
     */
    private fun render(): List<Bitmap> =
        PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }

    companion object {
        private const val URL = "pdf_file_url"
        private const val TITLE = "pdf_file_title"
        private const val ENABLE_DOWNLOAD = "enable_download"

        /**
         * Ignores saveTo, unlike Pdf-Viewer, which can ask where to save; here the menu action
         * always copies into the public Downloads folder.
         */
        fun launchPdfFromUrl(context: Context?, pdfUrl: String?, pdfTitle: String?, saveTo: saveTo,
                             enableDownload: Boolean = true): Intent =
            Intent(context, PdfViewerActivity::class.java)
                .putExtra(URL, pdfUrl)
                .putExtra(TITLE, pdfTitle)
                .putExtra(ENABLE_DOWNLOAD, enableDownload)
    }
}
