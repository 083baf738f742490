package com.caltevia.app.ui.principal.publications.comments

import com.caltevia.app.models.PublicationComment
import com.caltevia.app.network.responses.PublicationCommentFireStore
import com.caltevia.app.network.responses.PublicationFireStore

/**
 * Contract for the comments of a publication: the View displays results, the Presenter reads and
 * writes them, and the Model reports REST results back through the Presenter.
 */
interface Interface {
    interface View {
        fun showComments(comments: List<PublicationCommentFireStore>)
        fun commentAdded(commentId: String, publication: PublicationFireStore)
        fun sendCommentError()
    }
    interface Presenter {
        fun getComments(publicationId: String)
        fun sendComment(publicationId: String, comment: String, publication: PublicationFireStore?, commentModel: HashMap<String, Comparable<*>>)
        fun onLoadComments(comments: List<PublicationComment>)
        fun onCommentSended(publicationId: Int)
        fun onCommentError()
        fun onDeleteComment(commentId: Int, publicationId: Int)
    }
    interface Model {
        fun getComments(publicationId: Int)
        fun sendComment(publicationId: Int, comment: String)
        fun onDeleteComment(commentId: Int, publicationId: Int)
    }
}
