/*
 * Callbacks the publication feed hands to its adapter. The row actions report the whole
 * publication, except likes, which pass an id, the row position and whether the user already liked
 * it. Poll answers carry the answer id, the ids of users who voted and the poll. Menus get an
 * anchor view.
 */
package com.caltevia.app.adapters.publications

import android.view.View

import com.caltevia.app.network.responses.Poll
import com.caltevia.app.network.responses.PublicationFireStore

interface IPublications {
    fun onLikeClick(id: Int, position: Int, hasLiked: Boolean)
    fun onOpenComments(publication: PublicationFireStore)
    fun onCallClick(item: PublicationFireStore)
    fun onEmailClick(item: PublicationFireStore)
    fun onOpenMenuItem(publication: PublicationFireStore, view: View)
    fun onAnswerReacted(
        answerId: String,
        userIds: List<Int>,
        poll: Poll,
        publication: PublicationFireStore
    )
    fun onLongClick(publication: PublicationFireStore, emojiDescription: String, position: Int)
}
