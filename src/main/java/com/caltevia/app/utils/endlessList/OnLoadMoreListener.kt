/*
 * Single-method callback used to ask for more items to load.
 */
package com.caltevia.app.utils.endlessList

interface OnLoadMoreListener {
    fun onLoadMore()
}
