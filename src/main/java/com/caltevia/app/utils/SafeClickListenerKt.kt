/*
 * Installs a SafeClickListener with its default 1000 ms interval as the view's click listener.
 */
@file:JvmName("SafeClickListenerKt")

package com.caltevia.app.utils

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: View.OnClickListener) {
    val safeClickListener = SafeClickListener(onSafeClick = onSafeClick)
    setOnClickListener(safeClickListener)
}
