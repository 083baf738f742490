/*
 * Receives a comment id, its publication id and a view to anchor an options menu.
 */
package com.caltevia.app.adapters.publication_comments

import android.view.View

interface IActionsComment {
    fun onOptionsMenu(commentId: Int, publicationId: Int, view: View)
}
