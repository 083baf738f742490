/*
 * Full-screen image viewer that loads the URL from the "image_url" extra into a zoomable PhotoView
 * through Coil and closes when its button is pressed.
 */
package com.caltevia.app.ui.commons

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import coil.Coil
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.PhotoView
import com.caltevia.app.R

class ImageViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)

        val closeBtn: AppCompatButton = findViewById(R.id.closeImageBtn)

        // This is null if the caller put no such extra; it is passed to Coil unchanged.
        val imageURL = intent.getStringExtra("image_url")
        val imagePhoto: PhotoView = findViewById(R.id.photo_view)

        val imageLoader = Coil.imageLoader(imagePhoto.context)
        val request = ImageRequest.Builder(imagePhoto.context)
            .data(imageURL)
            .target(imagePhoto)
            .apply {
                // One drawable serves both as the placeholder while loading and as the image shown
                // when loading fails.
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
            .build()
        // enqueue loads asynchronously, so onCreate returns without waiting for the image.
        imageLoader.enqueue(request)

        closeBtn.setOnClickListener {
            finish()
        }

    }
}
