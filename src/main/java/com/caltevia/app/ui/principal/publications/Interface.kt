/*
 * Declares the contract for the publications screen, split into Presenter, Model and View roles.
 * The Model holds the network operations and answers through the Presenter's on-prefixed
 * callbacks, which the Presenter turns into View updates. The Presenter also declares operations
 * with no Model counterpart, such as selectAnswer, updateLikesOrDislikes and stopListening. The
 * View has Firestore-specific update methods alongside the plain Publication ones.
 */
package com.caltevia.app.ui.principal.publications

import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.responses.Poll
import com.caltevia.app.network.responses.Publication
import com.caltevia.app.network.responses.PublicationFireStore

interface Interface {
    interface Presenter {
        fun getPublications()
        /**
         * totalUsersGroup comes from the total_users_group field of the list response.
         */
        fun onLoadPublications(data: List<Publication>, totalUsersGroup: Int)
        fun onLoadError(value: String)
        fun getPublicationById(id: Int)
        fun onLoadPublication(publictionId: Publication)
        /**
         * The position is carried through the like and dislike round trips unchanged, so the
         * success callbacks can report which position was affected.
         */
        fun setLike(id: Int, position: Int)
        fun onSuccessLike(id: Int, position: Int)
        fun setDislike(id: Int, position: Int)
        fun onSuccessDislike(id: Int, position: Int)
        /**
         * Takes a PublicationFireStore, whereas the Model's deletePublication takes a Publication.
         */
        fun deletePublication(publication: PublicationFireStore)
        fun onDeletePublicationSuccess()
        fun getUsers()
        fun onLoadUsers(list: List<UserConnection>)
        fun addReaction(publictionId: Int, reactionId: Int)
        fun onReactionSucces(reactionId: Int)
        fun selectAnswer(answerId: String, userIds: List<Int>, poll: Poll, publication: PublicationFireStore)
        fun updateLikesOrDislikes(publication: PublicationFireStore, position: Int)
        fun stopListening()
    }
    interface Model {
        fun getPublications()
        fun getPublicationById(id: Int)
        fun setLike(id: Int, position: Int)
        fun setDislike(id: Int, position: Int)
        fun deletePublication(publication: Publication)
        fun getUsers()
        fun addReaction(publictionId: Int, reactionId: Int)
    }
    interface View {
        fun showPublications(data: List<Publication>, totalUsersGroup: Int)
        fun showPublicationsFireStore(data: List<PublicationFireStore>, totalUsersGroup: Int)
        fun showError(value: String)
        fun refreshPublicationData(data: Publication)
        fun successLike(id: Int, position: Int)
        fun successDislike(id: Int, position: Int)
        fun deletePublicationSuccess()
        fun showUsers(list: List<UserConnection>)

        fun successReaction(reactionId: Int)
        fun updatePublicationFirestore(id: String, publication: PublicationFireStore)
        fun updatePublication(publication: PublicationFireStore, position: Int)
    }
}
