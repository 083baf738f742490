/*
 * Builds the whole screen in code: a title, the SignatureView taking the remaining height, and
 * clear and save buttons sharing the bottom row. save refuses a blank pad, renders the view to a
 * bitmap, writes it to the cache directory and finishes with RESULT_OK; backing out leaves the
 * caller with RESULT_CANCELED.
 */
package com.caltevia.app.ui.principal.control_accesos.detalle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.caltevia.app.ui.BaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Takes the receiver's signature for a parcel delivery: it is drawn with a finger, saved as a
 * PNG file and handed back in "firma_file".
 */
class FirmaActivity : BaseActivity() {

    private lateinit var signature: SignatureView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signature = SignatureView(this)
        val clear = Button(this).apply { text = "Borrar"; setOnClickListener { signature.clear() } }
        val save = Button(this).apply { text = "Guardar firma"; setOnClickListener { save() } }
        val buttons = LinearLayout(this).apply {
            addView(clear, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(save, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val title = TextView(this).apply { text = "Firma de quien recibe el paquete"; textSize = 20f; setPadding(32, 32, 32, 16) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // Height 0 with weight 1 gives the drawing area all the height the title and buttons
            // leave.
            addView(signature, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
    }

    private fun save() {
        if (signature.isEmpty()) {
            Toast.makeText(this, "Firme antes de guardar", Toast.LENGTH_SHORT).show()
            return
        }
        // The millisecond timestamp makes each save a separate file; it sits in the cache
        // directory, which the system may clear.
        val file = File(cacheDir, "firma_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws; the quality of 100 is ignored for PNG,
        // which is lossless.
        FileOutputStream(file).use { signature.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("firma_file", file.absolutePath))
        finish()
    }

    class SignatureView(context: Context) : View(context) {
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            // 4 dp turned into pixels, e.g. 12 px at density 3.0.
            strokeWidth = 4 * context.resources.displayMetrics.density
        }

        init {
            setBackgroundColor(Color.WHITE)
        }

        /**
         * Used by save to refuse a blank pad; clear puts the path back into this empty state.
         */
        fun isEmpty() = path.isEmpty

        fun clear() {
            path.reset()
            invalidate()
        }

        /**
         * draw also paints the white background set in init, so the PNG shows black strokes on
         * white, not on transparent pixels.
         */
        fun toBitmap(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Only down and move change the path; other actions return true without redrawing, so
            // the gesture stays with this view. Each down starts a new stroke with moveTo, so
            // separate strokes are not joined.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
                else -> return true
            }
            invalidate()
            return true
        }
    }
}
