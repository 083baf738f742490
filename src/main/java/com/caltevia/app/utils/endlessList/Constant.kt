/*
 * Distinct view-type ids for item rows and the loading row.
 */
package com.caltevia.app.utils.endlessList

object Constant {
    const val VIEW_TYPE_ITEM = 0
    const val VIEW_TYPE_LOADING = 1
}
