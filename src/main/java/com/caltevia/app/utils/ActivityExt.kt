/*
 * Requests Play review info and, on success, launches the in-app review flow over this activity.
 * onComplete runs after either path ends.
 */
package com.caltevia.app.utils

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory

fun Activity.launchInAppReview(onComplete: (() -> Unit)? = null) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            // The flow's result is not inspected, so onComplete fires even if no review appeared.
            flow.addOnCompleteListener {
                Log.d("InAppReview", "Review flow completed")
                onComplete?.invoke()
            }
        } else {
            onComplete?.invoke()
        }
    }
}
