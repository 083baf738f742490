// Stand-in for PhotoView (not served): an image view that fits its picture and zooms it with a
// pinch or a double tap, and pans it with a drag.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val zoom = Matrix()
    private var scale = 1f

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The zoom is kept between 1 and 4 here, whereas PhotoView's default maximum scale is
            // 3.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // Panning is not held to the picture's edges here, unlike PhotoView, which keeps the
            // image within the view's bounds.
            if (scale > 1f) { zoom.postTranslate(-dx, -dy); apply() }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap toggles between 1x and 2x here, while PhotoView steps through its
            // minimum, medium and maximum scales.
            val factor = if (scale > 1f) 1f / scale else 2f
            scale *= factor
            zoom.postScale(factor, factor, e.x, e.y)
            apply()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        reset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reset()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }

    private fun reset() {
        scale = 1f
        zoom.reset()
        apply()
    }

    private fun apply() {
        val d = drawable
        val m = Matrix()
        if (d != null && d.intrinsicWidth > 0 && width > 0) {
            m.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        m.postConcat(zoom)
        imageMatrix = m
    }
}
