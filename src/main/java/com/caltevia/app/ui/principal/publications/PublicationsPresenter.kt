/*
 * Combines two sources for one wall. The REST model supplies the member count, users and backend
 * likes and reactions, and forwards results back through the on-prefixed methods. Firestore
 * supplies the posts themselves through a snapshot listener filtered by the selected property and
 * sorted newest first. Each snapshot is sent to the view with the last member count received.
 * Deletions, poll votes and like changes are written straight to the post document, and the view
 * hears of them only when a write succeeds.
 */
package com.caltevia.app.ui.principal.publications

import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.responses.Poll
import com.caltevia.app.network.responses.Publication
import com.caltevia.app.network.responses.PublicationFireStore
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query

/**
 * The wall's posts and polls live in the Firestore "post" collection of the selected property;
 * the REST model gives the group's size, its users, and likes and reactions on the backend.
 */
class PublicationsPresenter(val view: Interface.View) : Interface.Presenter {

    private val db = FirebaseFirestore.getInstance()
    private val model: Interface.Model = PublicationsModel(this)
    /**
     * Holds 0 until the REST answer arrives, so snapshots that come earlier report 0 members.
     */
    private var totalUsersGroup = 0
    private var listener: ListenerRegistration? = null

    override fun getPublications() {
        model.getPublications()
        // Removing the earlier registration stops repeated calls from stacking listeners that
        // would each push the list.
        listener?.remove()
        listener = db.collection("post")
            .whereEqualTo("propertyId", ProfilePrecefences.propiedad_seleccionada_id)
            .orderBy("date", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshot, e ->
                if (snapshot == null) {
                    view.showError(e?.message ?: "Ocurrio un error inesperado, contacte a soporte")
                    return@addSnapshotListener
                }
                // The document id is copied into the object so that later deletes and updates can
                // address that document.
                val posts = snapshot.map { it.toObject(PublicationFireStore::class.java).apply { id = it.id } }
                view.showPublicationsFireStore(posts, totalUsersGroup)
            }
    }

    /** The wall follows the store until its screen is destroyed. */
    override fun stopListening() {
        listener?.remove()
        listener = null
    }

    override fun onLoadPublications(data: List<Publication>, totalUsersGroup: Int) {
        this.totalUsersGroup = totalUsersGroup
        view.showPublications(data, totalUsersGroup)
    }

    override fun onLoadError(value: String) {
        view.showError(value)
    }

    override fun getPublicationById(id: Int) {
        model.getPublicationById(id)
    }

    override fun onLoadPublication(publictionId: Publication) {
        view.refreshPublicationData(publictionId)
    }

    override fun setLike(id: Int, position: Int) {
        model.setLike(id, position)
    }

    override fun onSuccessLike(id: Int, position: Int) {
        view.successLike(id, position)
    }

    override fun setDislike(id: Int, position: Int) {
        model.setDislike(id, position)
    }

    override fun onSuccessDislike(id: Int, position: Int) {
        view.successDislike(id, position)
    }

    override fun deletePublication(publication: PublicationFireStore) {
        // After a successful delete the listener also sends a new snapshot without the post.
        db.collection("post").document(publication.id).delete()
            .addOnSuccessListener { onDeletePublicationSuccess() }
            .addOnFailureListener { onLoadError("Ocurrio un error inesperado, contacte a soporte") }
    }

    override fun onDeletePublicationSuccess() {
        view.deletePublicationSuccess()
    }

    override fun getUsers() {
        model.getUsers()
    }

    override fun onLoadUsers(list: List<UserConnection>) {
        view.showUsers(list)
    }

    override fun addReaction(publictionId: Int, reactionId: Int) {
        model.addReaction(publictionId, reactionId)
    }

    override fun onReactionSucces(reactionId: Int) {
        view.successReaction(reactionId)
    }

    /** A user holds one answer of a poll: choosing one moves them there, choosing it again clears it. */
    override fun selectAnswer(answerId: String, userIds: List<Int>, poll: Poll, publication: PublicationFireStore) {
        val userId = Utils.getDataUser().id
        val ref = db.collection("post").document(publication.id)
        // The transaction reads the document again so that votes written meanwhile are not
        // overwritten; if the document cannot be read, the poll passed in is used.
        db.runTransaction { transaction ->
            val current = transaction.get(ref).toObject(PublicationFireStore::class.java)?.poll ?: poll
            // Example: answers A [7] and B [] with user 7. Choosing B gives A [] and B [7];
            // choosing A again finds chosen true and leaves both empty.
            val chosen = current.answers.any { it.answerId == answerId && userId in it.userIds }
            val answers = current.answers.map { answer ->
                val others = answer.userIds - userId
                answer.copy(userIds = if (answer.answerId == answerId && !chosen) others + userId else others)
            }
            // Only the "poll" field is written; the copy of the passed post carries the new poll
            // back to the view.
            val updated = publication.copy(poll = current.copy(answers = answers))
            transaction.update(ref, mapOf("poll" to updated.poll))
            updated
        }.addOnSuccessListener { updated -> view.updatePublicationFirestore(publication.id, updated) }
    }

    override fun updateLikesOrDislikes(publication: PublicationFireStore, position: Int) {
        // Both arrays are replaced whole with the caller's values; nothing reaches the view if the
        // write fails.
        db.collection("post").document(publication.id)
            .update(mapOf("like" to publication.like, "dislike" to publication.dislike))
            .addOnSuccessListener { view.updatePublication(publication, position) }
    }
}
