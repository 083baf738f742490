/*
 * Calls the listener's onLoadMore when a downward scroll brings the last visible row near the end
 * of the list. It then sets loading and makes no further calls until the caller invokes setLoaded,
 * which it should do after the page has arrived or failed.
 */
package com.caltevia.app.utils.endlessList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page when the list is scrolled near its end, once until setLoaded. */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var loading = false
    private var listener: OnLoadMoreListener? = null
    private val visibleThreshold = 5

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    fun setLoaded() {
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward and horizontal-only scrolls are ignored.
        if (dy <= 0) return
        // With 20 items, a last visible position of 15 gives 15 + 5 >= 20, which triggers a load.
        if (!loading && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.itemCount) {
            loading = true
            listener?.onLoadMore()
        }
    }
}
