/*
 * Loads, sends and deletes publication comments, mostly through Firestore, and hands the results
 * to the view. getComments queries the "comment" collection for one post, newest first, and also
 * opens a live listener on the same query. sendComment stores a new comment document and then
 * appends its generated id to the "comments" array of the matching "post" document before telling
 * the view. Deletion and the reload after a REST send go through the model, whose callbacks come
 * back into this presenter.
 */
package com.caltevia.app.ui.principal.publications.comments

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.caltevia.app.models.PublicationComment
import com.caltevia.app.network.responses.PublicationCommentFireStore
import com.caltevia.app.network.responses.PublicationFireStore

class PublicationCommentsPresenter(val view: Interface.View) : Interface.Presenter {
    private val db: FirebaseFirestore
    val model: PublicationCommentsModel
    init {
        db = FirebaseFirestore.getInstance()
        // The model gets this presenter, so its network callbacks land in the methods below.
        model = PublicationCommentsModel(this)
    }
    override fun onLoadComments(comments: List<PublicationComment>) {
    }

    override fun onCommentSended(publicationId: Int) {
        // A REST send is followed by a fresh REST fetch, and its result arrives in onLoadComments.
        model.getComments(publicationId)
    }

    override fun onCommentError() {
        view.sendCommentError()
    }

    override fun onDeleteComment(commentId: Int, publicationId: Int) {
        model.onDeleteComment(commentId, publicationId)
    }

    override fun getComments(publicationId: String) {
        // The list is filled inside the success callback and copied with toList, so the view gets
        // a read-only snapshot of this one fetch.
        val commentsArray = arrayListOf<PublicationCommentFireStore>()
        db.collection("comment").whereEqualTo("postId",publicationId).orderBy("date", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener {
                    it.forEach { document ->
                        val commentAdded = document.toObject(PublicationCommentFireStore::class.java)
                        commentsArray.add(commentAdded)
                    }
                    // If the query fails, this callback never runs and the view is not called.
                    view.showComments(commentsArray.toList())
                }
        val docRef = db.collection("comment").whereEqualTo("postId", publicationId).orderBy("date", Query.Direction.DESCENDING)
        // On its first snapshot, Firestore reports every matching document as ADDED; later
        // snapshots carry only the changes.
        docRef.addSnapshotListener { snapshot, e ->
            if (snapshot != null) {
                snapshot.documentChanges.forEach {
                    when (it.type) {
                        DocumentChange.Type.ADDED -> {

                        }
                        DocumentChange.Type.MODIFIED -> {
                            val editComment = it.document.toObject(PublicationCommentFireStore::class.java)
                        }
                        DocumentChange.Type.REMOVED -> {

                        }
                    }
                }
            }
        }
    }

    override fun sendComment(publicationId: String, comment: String, publication: PublicationFireStore?, commentModel: HashMap<String, Comparable<*>>) {
        db.collection("comment").add(commentModel).addOnCompleteListener {
            if (it.isSuccessful) {
                // it.result.id is the id Firestore generated for the new comment document.
                addComment(publicationId, publication, it.result.id)
            } else {
                view.sendCommentError()
            }
        }
    }

    // Appends the new comment id to the post's comment list and notifies the view
    private fun addComment(publicationId: String, publication: PublicationFireStore?, comment: String) {
        val publicationDocumentReference = db.collection("post")
        val updateDocument = publicationDocumentReference.document(publicationId)
        // With a null publication nothing is written and the view is never told, so neither
        // success nor error is reported.
        publication?.let { publicationItem ->
            val publicationModel = publicationItem.copy(comments =
                    if (publicationItem.comments.isEmpty()) listOf(comment)
                    else publicationItem.comments + comment)

            // Only the "comments" field is written, and the new id is appended to the stored list.
            // For example, ["a","b"] plus "c" is stored as ["a","b","c"].
            updateDocument.update(mapOf(
                    "comments" to FieldValue.arrayUnion(comment)
            )).addOnSuccessListener {
                // The view receives the locally built copy rather than a re-read of the post; for
                // example, comments [] plus "x" gives ["x"].
                view.commentAdded(comment, publicationModel)
            }.addOnFailureListener {
                view.sendCommentError()
            }
        }
    }
}
